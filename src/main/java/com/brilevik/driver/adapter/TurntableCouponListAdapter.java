/*
 * Shows coupons in a dialog list where at most one usable coupon can be chosen, like a radio group
 * that can also be left empty. mSelectPosition holds the chosen layout position, or -1 for none.
 * Each tap toggles it through setSelectId, redraws all rows and reports the coupon id and display
 * amount to the registered listener. Coupons whose type is "0" are drawn greyed out, with no radio
 * button and no tap handler, so tapping cannot select them.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.TurntableCouponListBean;
import com.brilevik.driver.listener.OnItemDialogCouponsListClickListener;

public class TurntableCouponListAdapter extends BaseQuickAdapter<TurntableCouponListBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means nothing is selected, and any other value is a position in getData(). The field is
     * public, so outside code can change it without triggering a redraw.
     */
    public int mSelectPosition = -1;
    private OnItemDialogCouponsListClickListener onItemDialogCouponsListClickListener;


    public TurntableCouponListAdapter(Context mContext) {
        super(R.layout.layout_turntable_coupon_list_item);
        this.mContext = mContext;
    }

    /**
     * 获得选中id
     */
    public int getSelectId() {
        //若用户没有选择优惠券则默认为0
        if (mSelectPosition == -1) {
            return 0;
        } else {
            // mSelectPosition must still index into getData(). If the list shrinks after a selection,
            // this lookup can go out of range.
            return getData().get(mSelectPosition).getId();
        }

    }

    /**
     * 设置状态
     *
     * @param position 选中的位置
     * @param isClear  是否重置为第一项
     */
    public void setSelectId(int position, boolean isClear) {
        // isClear takes priority over the toggle and selects position 0, whatever was chosen
        // before.
        if (isClear) {
            mSelectPosition = 0;
        } else if (mSelectPosition == position) {
            mSelectPosition = -1;
        } else {
            mSelectPosition = position;
        }
        // A full refresh is needed because both the old and the new selected rows change their
        // radio image.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TurntableCouponListBean.DataBean item) {
        // The click callback sends coupon_id, while getSelectId returns the item's id field, so
        // the two values may differ.
        final int couponId = item.getCoupon_id();
        // Drops a trailing decimal part for display: "5.0" becomes "5" and "12.5" becomes "12",
        // and a value with no dot is left as is. The listener receives this same string.
        final String money = String.valueOf(item.getMoney()).replaceAll("\\.\\d+$","");
        baseViewHolder.setText(R.id.coupon_money_tv, money);
        baseViewHolder.setText(R.id.coupon_title_tv, item.getTitle());
        baseViewHolder.setText(R.id.coupon_validity_tv, item.getTime_limit());
        baseViewHolder.setText(R.id.coupon_sill_tv, item.getRequire());
        // The type is compared as a string. Only "0" gets the expired look, and any other value,
        // including null, is treated as usable.
        if ("0".equals(item.getType())) {
            baseViewHolder.setBackgroundResource(R.id.coupons_bg_ll, R.mipmap.coupon_bg_expired);
            baseViewHolder.setGone(R.id.coupon_select_img, true);
            baseViewHolder.setTextColor(R.id.coupon_money_symbol_tv, mContext.getResources().getColor(R.color.color_grey_15));
            baseViewHolder.setTextColor(R.id.coupon_money_unit_tv, mContext.getResources().getColor(R.color.color_grey_15));
            baseViewHolder.setTextColor(R.id.coupon_money_tv, mContext.getResources().getColor(R.color.color_grey_15));
            baseViewHolder.setTextColor(R.id.coupon_title_tv, mContext.getResources().getColor(R.color.color_grey_16));
            baseViewHolder.setTextColor(R.id.coupon_validity_tv, mContext.getResources().getColor(R.color.color_grey_16));
            baseViewHolder.setTextColor(R.id.coupon_sill_tv, mContext.getResources().getColor(R.color.color_grey_16));

        } else {
            baseViewHolder.setBackgroundResource(R.id.coupons_bg_ll, R.mipmap.coupon_bg);
            baseViewHolder.setVisible(R.id.coupon_select_img, true);
            baseViewHolder.setTextColor(R.id.coupon_money_symbol_tv, mContext.getResources().getColor(R.color.color_red_08));
            baseViewHolder.setTextColor(R.id.coupon_money_unit_tv, mContext.getResources().getColor(R.color.color_red_08));
            baseViewHolder.setTextColor(R.id.coupon_money_tv, mContext.getResources().getColor(R.color.color_red_08));
            baseViewHolder.setTextColor(R.id.coupon_title_tv, mContext.getResources().getColor(R.color.yellow_05));
            baseViewHolder.setTextColor(R.id.coupon_validity_tv, mContext.getResources().getColor(R.color.yellow_05));
            baseViewHolder.setTextColor(R.id.coupon_sill_tv, mContext.getResources().getColor(R.color.yellow_05));

            baseViewHolder.setImageResource(R.id.coupon_select_img, R.mipmap.coupon_radio_button);
            // Compared against the layout position, since that is what mSelectPosition holds.
            if (mSelectPosition == baseViewHolder.getLayoutPosition()) {
                baseViewHolder.setImageResource(R.id.coupon_select_img, R.mipmap.coupon_radio_button_select);
            } else {
                baseViewHolder.setImageResource(R.id.coupon_select_img, R.mipmap.coupon_radio_button);
            }

            // A new click handler is attached on every bind. onItemDialogCouponsListClickListener
            // must be set before the first tap, or this call throws.
            baseViewHolder.getView(R.id.turntable_coupons_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle runs first, so mSelectPosition then shows whether this tap selected or
                    // deselected.
                    setSelectId(baseViewHolder.getLayoutPosition(), false);

                    // Deselecting still sends this coupon's id, but with the amount "0". For
                    // example, tapping a selected coupon shown as 5 again reports (couponId, "0").
                    if (mSelectPosition == -1) {
                        //若用户没有选择优惠券则默认为0
                        onItemDialogCouponsListClickListener.itemClick(mContext,couponId,"0");
                    }else {
                        onItemDialogCouponsListClickListener.itemClick(mContext,couponId,money);
                    }
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnItemDialogCouponsListClickListener(OnItemDialogCouponsListClickListener onItemDialogCouponsListClickListener) {
        this.onItemDialogCouponsListClickListener = onItemDialogCouponsListClickListener;
    }
}
