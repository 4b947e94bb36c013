/*
 * Shows membership price packages as fixed-width cells in a RecyclerView through
 * HeaderViewRecyclerAdapter, with no header or footer rows. The caller passes in the package list,
 * sets a click listener and marks the chosen package with setSelectBean. Binding compares each
 * row's id with the chosen bean's id to pick red or brown price text. A tap on a row's price area
 * hands that row's bean to the listener, and the caller decides what selection follows.
 * setSelectBean only stores the bean, so colors change only when rows are bound again.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.GoodPriceListBean;
import com.brilevik.driver.listener.OnMemberSetMealItemClickListener;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

public class GoodPriceMemberAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    //套餐描述
    private ArrayList<GoodPriceListBean.DataBean> mGoodDescription = new ArrayList<>();
    private OnMemberSetMealItemClickListener onMemberSetMealItemClickListener;
    /**
     * Compared by id only, in onBindItemViewHolder, and replaced only through setSelectBean.
     */
    private GoodPriceListBean.DataBean selectPriceBean= new GoodPriceListBean.DataBean();

    public GoodPriceMemberAdapter(Context context, ArrayList<GoodPriceListBean.DataBean> goodDescription) {
        this.mContext = context;
        // The list is kept by reference, so changes the caller makes show up after the next
        // refresh; a null list gives zero rows.
        this.mGoodDescription=goodDescription;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
        //绘制原价删除线
        mViewHolder.getMemberOriginalPriceTv().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mViewHolder.getMemberTimeTv().setText(mGoodDescription.get(position).getDescription());
        // The discounted price is shown as given, with its currency sign in a separate TextView;
        // the original price gets the sign prefixed below.
        String pice = mGoodDescription.get(position).getDiscount_pice();
        String oldPrice = mGoodDescription.get(position).getPice();
        int id = mGoodDescription.get(position).getId();

        mViewHolder.getMemberTimeTv().setText(mGoodDescription.get(position).getDescription());

        // Matching by id rather than by object lets a bean from a freshly loaded list still
        // highlight the row with the same id.
        if (selectPriceBean.getId() == id) {
            //会员选择后的状态
            mViewHolder.getMemberPriceTv().setTextColor(mContext.getResources().getColor(R.color.color_red_03));
            mViewHolder.getMemberPriceSignTv().setTextColor(mContext.getResources().getColor(R.color.color_red_03));
        } else {
            //会员未选择后的状态
            mViewHolder.getMemberPriceTv().setTextColor(mContext.getResources().getColor(R.color.brown_02));
            mViewHolder.getMemberPriceSignTv().setTextColor(mContext.getResources().getColor(R.color.brown_02));
        }

        mViewHolder.getMemberOriginalPriceTv().setVisibility(View.GONE);
        mViewHolder.getFirstSetMealLl().setVisibility(View.VISIBLE);
        mViewHolder.getMemberOriginalPriceTv().setVisibility(View.VISIBLE);
        // For an original price "30" the text becomes "¥30".
        mViewHolder.getMemberOriginalPriceTv().setText("¥"+oldPrice);
        mViewHolder.getMemberPriceTv().setText(pice);



        mViewHolder.getPriceLl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind; each rebind replaces the listener, so
                // it stays in step with the row on screen.
                onMemberSetMealItemClickListener.itemClick(mContext, mGoodDescription.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_member_set_meal_item, parent, false);
        // Each cell gets a quarter of the screen width left after subtracting
        // Utils.dip2px(mContext, 81f). On a 1080 px screen where that call returns 243, the width
        // is (1080 - 243) / 4 = 209.25, truncated to 209. Height follows the parent.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(mContext, 81f)) /4f), ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(params);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewCount() {
        // A null list yields zero rows instead of throwing here.
        return mGoodDescription == null ? 0 : mGoodDescription.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView member_time_tv, member_price_tv, member_price_sign_tv, member_original_price_tv;
        private LinearLayout first_set_meal_ll;
        private RelativeLayout price_ll;
        private TextView member_events_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            member_events_tv = itemView.findViewById(R.id.member_events_tv);
            member_time_tv = itemView.findViewById(R.id.member_time_tv);
            member_price_tv = itemView.findViewById(R.id.member_price_tv);
            first_set_meal_ll = itemView.findViewById(R.id.first_set_meal_ll);
            member_price_sign_tv = itemView.findViewById(R.id.member_price_sign_tv);
            price_ll = itemView.findViewById(R.id.price_ll);
            member_original_price_tv = itemView.findViewById(R.id.member_original_price_tv);
        }

        public TextView getMemberOriginalPriceTv() {
            return member_original_price_tv;
        }

        public TextView getMemberTimeTv() {
            return member_time_tv;
        }

        public TextView getMemberPriceTv() {
            return member_price_tv;
        }

        public TextView getMemberPriceSignTv() {
            return member_price_sign_tv;
        }

        public LinearLayout getFirstSetMealLl() {
            return first_set_meal_ll;
        }

        public RelativeLayout getPriceLl() {
            return price_ll;
        }
    }

    /**
     * Must be set before any price area is tapped, because the click handler calls it directly.
     */
    public void setOnMemberSetMealItemClickListener(OnMemberSetMealItemClickListener listener) {
        this.onMemberSetMealItemClickListener = listener;
    }

    /**
     * Takes effect only on the next bind, so call a notify method afterwards to recolor the
     * visible rows.
     */
    public void setSelectBean(GoodPriceListBean.DataBean dataBean) {
        this.selectPriceBean = dataBean;
    }
}
