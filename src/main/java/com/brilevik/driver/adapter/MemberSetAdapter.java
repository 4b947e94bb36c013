/*
 * Renders membership package options for a ListView-style widget, one row per GoodPriceListBean
 * entry with its description, a struck-through original price and the current price. The row whose
 * id equals that of the bean passed to setSelectBean draws its price in red, the others in brown.
 * Tapping the price area hands the context and that row's entry to the listener set through
 * setOnMemberSetMealItemClickListener. Row views are recycled through a ViewHolder stored as the
 * view's tag, so every field is reset on each getView call.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.GoodPriceListBean;
import com.brilevik.driver.listener.OnMemberSetMealItemClickListener;

import java.util.ArrayList;

public class MemberSetAdapter extends BaseAdapter {
    private ArrayList<GoodPriceListBean.DataBean> mGoodDescription = new ArrayList<>();
    private Context mContext;
    /**
     * Starts as an empty bean so the id comparison in getView has an object to read before any
     * selection is made.
     */
    private GoodPriceListBean.DataBean selectPriceBean = new GoodPriceListBean.DataBean();
    /**
     * The list is kept by reference and getCount reads its size directly, so it must not be null.
     */
    public MemberSetAdapter(Context context, ArrayList<GoodPriceListBean.DataBean> goodDescription) {
        this.mContext = context;
        mGoodDescription = goodDescription;
    }

    @Override
    public int getCount() {
        return mGoodDescription.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change whenever entries shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row already carries its ViewHolder as its tag; a new row is inflated and tagged
        // so the view lookups run once per row view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_member_set_meal_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding to it.
        ViewHolder.getMemberOriginalPriceTv(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        ViewHolder.getMemberTimeTv(holder).setText(mGoodDescription.get(position).getDescription());
        String discount_pice = mGoodDescription.get(position).getDiscount_pice();
        String pice = mGoodDescription.get(position).getPice();
        int id = mGoodDescription.get(position).getId();
        ViewHolder.getMemberTimeTv(holder).setText(mGoodDescription.get(position).getDescription());
        // Selection is matched by id, not object identity, so a different bean with the same id
        // still highlights the row; setSelectBean does not refresh the list, so colours change on
        // the next getView.
        if (selectPriceBean.getId() == id) {
            ViewHolder.getMemberPriceTv(holder).setTextColor(mContext.getResources().getColor(R.color.color_red_03));
            ViewHolder.getMemberPriceSignTv(holder).setTextColor(mContext.getResources().getColor(R.color.color_red_03));
        } else {
            ViewHolder.getMemberPriceTv(holder).setTextColor(mContext.getResources().getColor(R.color.brown_02));
            ViewHolder.getMemberPriceSignTv(holder).setTextColor(mContext.getResources().getColor(R.color.brown_02));
        }
        // Visibility is set on every bind because a recycled row may come from any position.
        ViewHolder.getFirstSetMealLl(holder).setVisibility(View.VISIBLE);
        ViewHolder.getMemberOriginalPriceTv(holder).setVisibility(View.VISIBLE);
        // discount_pice fills the struck-through field with a ¥ prefix and pice the current price,
        // so discount_pice 30 and pice 19.9 show ¥30 crossed out beside 19.9.
        ViewHolder.getMemberOriginalPriceTv(holder).setText("¥" + discount_pice);
        ViewHolder.getMemberPriceTv(holder).setText(pice);
        // A new listener is attached on each bind capturing this call's position, so a recycled
        // view reports the entry it now shows; the listener field is read at click time and may be
        // set after rows are drawn.
        ViewHolder.getPriceLl(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMemberSetMealItemClickListener.itemClick(mContext, mGoodDescription.get(position));
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views, found once at construction; the static getters take the holder
     * as an argument.
     */
    public static class ViewHolder {
        public static TextView getMemberOriginalPriceTv(ViewHolder holder) {
            return holder.member_original_price_tv;
        }

        public static TextView getMemberTimeTv(ViewHolder holder) {
            return holder.member_time_tv;
        }

        public static TextView getMemberPriceTv(ViewHolder holder) {
            return holder.member_price_tv;
        }

        public static TextView getMemberPriceSignTv(ViewHolder holder) {
            return holder.member_price_sign_tv;
        }

        public static LinearLayout getFirstSetMealLl(ViewHolder holder) {
            return holder.first_set_meal_ll;
        }

        private TextView member_events_tv;
        private TextView member_time_tv;
        private TextView member_price_tv;
        private LinearLayout first_set_meal_ll;
        private TextView member_price_sign_tv;

        public static LinearLayout getPriceLl(ViewHolder holder) {
            return holder.price_ll;
        }

        private LinearLayout price_ll;
        private TextView member_original_price_tv;

        public ViewHolder(View view) {
            member_events_tv = view.findViewById(R.id.member_events_tv);
            member_time_tv = view.findViewById(R.id.member_time_tv);
            member_price_tv = view.findViewById(R.id.member_price_tv);
            first_set_meal_ll = view.findViewById(R.id.first_set_meal_ll);
            member_price_sign_tv = view.findViewById(R.id.member_price_sign_tv);
            price_ll = view.findViewById(R.id.price_ll);
            member_original_price_tv = view.findViewById(R.id.member_original_price_tv);
        }
    }

    private OnMemberSetMealItemClickListener onMemberSetMealItemClickListener;

    public void setOnMemberSetMealItemClickListener(OnMemberSetMealItemClickListener onMemberSetMealItemClickListener) {
        this.onMemberSetMealItemClickListener = onMemberSetMealItemClickListener;
    }

    public void setSelectBean(GoodPriceListBean.DataBean dataBean) {
        selectPriceBean = dataBean;
    }
}
