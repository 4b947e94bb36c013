/*
 * Shows the non-member benefit entries as fixed-width cards, each with a title and a description,
 * on top of HeaderViewRecyclerAdapter. Header and footer counts are both zero, so only item
 * holders are created and bound, and the null-returning header and footer factories are never
 * reached. The item count follows the list passed in, and a null list counts as zero.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.GoodsEquityBean;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

/**
 *  未会员权益
 *
 */
public class GoodNotMemberSequityAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * Keeps the caller's list reference, not a copy, so the cards reflect that list's contents.
     */
    private ArrayList<GoodsEquityBean.DataBean.NotMemberBean> mMemberBeans;


    public GoodNotMemberSequityAdapter(Context context, ArrayList<GoodsEquityBean.DataBean.NotMemberBean> memberBeans){
        this.mContext = context;
        this.mMemberBeans= memberBeans;
    }



    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.getTitleTv().setText(mMemberBeans.get(position).getTitle());
        itemViewHolder.getDescribeTv().setText(mMemberBeans.get(position).getDescription());

    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        return mMemberBeans == null ? 0 : mMemberBeans.size();
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_not_member_item, parent, false);
        int screenWidth =mContext.getResources().getDisplayMetrics().widthPixels;
        // Card width is (screen width minus 81dp in pixels) divided by 4, so four cards span the
        // screen; for example, 1080px with 81dp at 243px gives 837/4 = 209px after truncation.
        int width = (int) ((screenWidth - Utils.dip2px(mContext, 81.0f )) / 4f);
        // LinearLayout params with full parent height are put on the inflated view, replacing
        // whatever size the layout declared.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        view.setLayoutParams(layoutParams);
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView not_member_title_tv;

        private TextView not_member_decribe_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);

            not_member_title_tv = itemView.findViewById(R.id.not_member_title_tv);
            not_member_decribe_tv = itemView.findViewById(R.id.not_member_decribe_tv);

        }

        public TextView getTitleTv(){
            return not_member_title_tv;
        }

        public TextView getDescribeTv(){
            return not_member_decribe_tv;
        }


    }
}
