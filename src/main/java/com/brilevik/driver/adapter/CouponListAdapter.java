/*
 * Binds coupon rows in a RecyclerView through BaseQuickAdapter. Each row gets its money, title,
 * validity and threshold text from its CouponListBean.DataBean. The whole row's look comes from
 * one status string shared by the adapter, not from any field of the item. The status starts as
 * "0" and is changed with setStatus, which rebinds every row so convert runs again with the new
 * value. Status "0" gives the coupon_bg look and opens NewMemberActivity on tap, while "1" and "2"
 * swap in their own background, icon and colours and turn taps off.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.bean.CouponListBean;
import com.brilevik.driver.listener.OnItemCallingClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.DataBean, BaseViewHolder> {
    private List<CouponListBean.DataBean> mCouponListBeanList;
    private OnItemCallingClickListener onItemCallingClickListener;
    private Context mContext;
    /**
     * Shared by all rows. Only "0", "1" and "2" pick a style in convert, so any other value leaves
     * a row's colours, background and visibility as its last binding set them, while its text
     * still updates.
     */
    private String mStatus = "0";

    public CouponListAdapter(Context context) {
        super(R.layout.layout_coupon_list_item);
        mCouponListBeanList = new ArrayList<>();
        mContext = context;
    }

    /**
     * Every row's styling depends on mStatus, so the whole list is rebound with
     * notifyDataSetChanged instead of per-item notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setStatus(String status) {
        mStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never hands a
     * holder bound at one position to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponListBean.DataBean item) {
        item.getCoupon_id();
        // The regex removes a trailing dot and the digits after it, so it truncates rather than
        // rounds. For example, 10.0 shows as "10" and 12.5 as "12", and a value with no decimal
        // point is left unchanged.
        helper.setText(R.id.coupon_money_tv, String.valueOf(item.getMoney()).replaceAll("\\.\\d+$", ""));
        helper.setText(R.id.coupon_title_tv, item.getTitle());
        helper.setText(R.id.coupon_validity_tv, item.getTime_limit());
        helper.setText(R.id.coupon_sill_tv, item.getRequire());
        if ("0".equals(mStatus)) {
            helper.setBackgroundResource(R.id.coupons_bg_ll, R.mipmap.coupon_bg);
            helper.setVisible(R.id.coupon_use_tv, true);
            helper.setGone(R.id.coupon_not_available_img, true);
            helper.setTextColor(R.id.coupon_money_symbol_tv, mContext.getResources().getColor(R.color.color_red_08));
            helper.setTextColor(R.id.coupon_money_unit_tv, mContext.getResources().getColor(R.color.color_red_08));
            helper.setTextColor(R.id.coupon_money_tv, mContext.getResources().getColor(R.color.color_red_08));
            helper.setTextColor(R.id.coupon_title_tv, mContext.getResources().getColor(R.color.yellow_05));
            helper.setTextColor(R.id.coupon_validity_tv, mContext.getResources().getColor(R.color.yellow_05));
            helper.setTextColor(R.id.coupon_sill_tv, mContext.getResources().getColor(R.color.yellow_05));
            // Clickable is set back to true here because statuses "1" and "2" turn it off, and the
            // same holder is rebound after setStatus.
            helper.getView(R.id.coupons_ll).setClickable(true);
            helper.getView(R.id.coupons_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到VIP权益界面
                    Intent intent = new Intent(mContext, NewMemberActivity.class);
                    intent.putExtra("source", 10);
                    mContext.startActivity(intent);
                }
            });
        } else if ("1".equals(mStatus)) {
            helper.setBackgroundResource(R.id.coupons_bg_ll, R.mipmap.coupon_bg_use);
            helper.setGone(R.id.coupon_use_tv, true);
            helper.setVisible(R.id.coupon_not_available_img, true);
            // The same image view shows coupon_use_icon here and coupon_expired under status "2",
            // while under "0" it is gone.
            helper.setImageResource(R.id.coupon_not_available_img, R.mipmap.coupon_use_icon);
            helper.setTextColor(R.id.coupon_money_symbol_tv, mContext.getResources().getColor(R.color.color_red_10));
            helper.setTextColor(R.id.coupon_money_unit_tv, mContext.getResources().getColor(R.color.color_red_10));
            helper.setTextColor(R.id.coupon_money_tv, mContext.getResources().getColor(R.color.color_red_10));
            helper.setTextColor(R.id.coupon_title_tv, mContext.getResources().getColor(R.color.color_red_10));
            helper.setTextColor(R.id.coupon_validity_tv, mContext.getResources().getColor(R.color.color_red_10));
            helper.setTextColor(R.id.coupon_sill_tv, mContext.getResources().getColor(R.color.color_red_10));
            // The listener attached under status "0" stays on the view, so turning clickable off
            // is what stops a tap from reaching it.
            helper.getView(R.id.coupons_ll).setClickable(false);
        } else if ("2".equals(mStatus)) {
            helper.setBackgroundResource(R.id.coupons_bg_ll, R.mipmap.coupon_bg_expired);
            helper.setGone(R.id.coupon_use_tv, true);
            helper.setVisible(R.id.coupon_not_available_img, true);
            helper.setImageResource(R.id.coupon_not_available_img, R.mipmap.coupon_expired);
            helper.setTextColor(R.id.coupon_money_symbol_tv, mContext.getResources().getColor(R.color.color_grey_15));
            helper.setTextColor(R.id.coupon_money_unit_tv, mContext.getResources().getColor(R.color.color_grey_15));
            helper.setTextColor(R.id.coupon_money_tv, mContext.getResources().getColor(R.color.color_grey_15));
            helper.setTextColor(R.id.coupon_title_tv, mContext.getResources().getColor(R.color.color_grey_16));
            helper.setTextColor(R.id.coupon_validity_tv, mContext.getResources().getColor(R.color.color_grey_16));
            helper.setTextColor(R.id.coupon_sill_tv, mContext.getResources().getColor(R.color.color_grey_16));
            helper.getView(R.id.coupons_ll).setClickable(false);
        }

    }
}
