/*
 * Shows membership price cards and tracks which one is selected. Each bind picks the card's
 * background, text colours and bottom activity strip from three flags read through SpUtil, plus
 * whether the card sits at mSelectPosition. Tapping a card reports the item and its position to
 * the listener, moves the selection there, and redraws every card.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;
import com.brilevik.driver.listener.OnMemberPriceItemClickListener;
import com.brilevik.driver.util.SpUtil;

public class PriceMemberGoodsAdapter extends BaseQuickAdapter<GalleryLayoutPriceBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first card is drawn as selected until a tap or setmSelectPosition
     * changes it.
     */
    private int mSelectPosition = 0;
    private OnMemberPriceItemClickListener onMemberSetMealItemClickListener;
    private Context mContext;

    public PriceMemberGoodsAdapter(Context mContext) {
        super(R.layout.layout_membe_goods_pricer_item);
        this.mContext = mContext;
    }

    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GalleryLayoutPriceBean.DataBean item) {
        // discountPrice is filled from getDiscount_pice and is what price_tv shows, followed by 元.
        String month = item.getName();
        int discountPrice = item.getDiscount_pice();
        String monthPrice = item.getMonth_price();
        String recommendedTxt = item.getSubscript();
        // An empty or null subscript hides the recommendation badge; otherwise the badge shows
        // that text.
        if (TextUtils.isEmpty(recommendedTxt)) {
            helper.setVisible(R.id.recommended_ll, false);
        } else {
            helper.setVisible(R.id.recommended_ll, true);
            helper.setText(R.id.recommended_tv, recommendedTxt);
        }
        helper.setText(R.id.month_tv, month);
        helper.setText(R.id.price_tv, discountPrice + "元");
        // month_price is shown as given, with nothing appended.
        helper.setText(R.id.average_price_tv, monthPrice);
        helper.setText(R.id.vip_card_bottom_tv, item.getActivity_name());
        // The flags are read again on each bind, so a change in stored membership state shows up
        // on the next redraw; is_member falls back to 0 when absent.
        int is_member = SpUtil.getInstance().getInt("is_member", 0);
        int is_experience = SpUtil.getInstance().getInt("is_experience");
        int is_first_charge = SpUtil.getInstance().getInt("is_first_charge");
        // A first-charge user, like a member with is_experience 1, gets the hover/normal pair and
        // a visible strip. A member without it gets december when selected, and a non-member gets
        // december or december_black; both lose the strip. Example: is_first_charge 0, is_member
        // 0, card at position 1 while 0 is selected draws december_black.
        if (is_first_charge == 1) {
            helper.setVisible(R.id.vip_card_bottom_rl, true);
            // In every branch a selected card uses brown_23 for the month and orange_03 for the
            // price, and an unselected one uses white and brown_24.
            if (mSelectPosition == helper.getLayoutPosition()) {
                helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_hover_01);
                helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.brown_23));
                helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_03));
            } else {
                helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_normal_01);
                helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.brown_24));
            }
        } else {
            if (is_member == 1) {
                if (is_experience == 1) {
                    if (mSelectPosition == helper.getLayoutPosition()) {
                        helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_hover_01);
                        helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.brown_23));
                        helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_03));
                    } else {
                        helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_normal_01);
                        helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.white));
                        helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.brown_24));
                    }
                    helper.setVisible(R.id.vip_card_bottom_rl, true);
                } else {
                    if (mSelectPosition == helper.getLayoutPosition()) {
                        helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_december);
                        helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.brown_23));
                        helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_03));
                    } else {
                        helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_normal_01);
                        helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.white));
                        helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.brown_24));
                    }
                    helper.setGone(R.id.vip_card_bottom_rl, true);
                }
            } else {
                if (mSelectPosition == helper.getLayoutPosition()) {
                    helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_december);
                    helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.brown_23));
                    helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_03));
                } else {
                    helper.setBackgroundResource(R.id.price_bg_rl, R.mipmap.vip_card_bg_december_black);
                    helper.setTextColor(R.id.month_tv, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.brown_24));
                }
                helper.setGone(R.id.vip_card_bottom_rl, true);
            }
        }
        // The position is read with getLayoutPosition at tap time, not bind time, so it stays
        // right after rows move.
        helper.getView(R.id.price_bg_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the selection is stored. If it calls
                // setmSelectPosition, the tap's own update right after overwrites that value.
                PriceMemberGoodsAdapter.getOnMemberPriceItemClickListener(PriceMemberGoodsAdapter.this)
                        .itemClick(PriceMemberGoodsAdapter.getAdapterContext(PriceMemberGoodsAdapter.this), item, helper.getLayoutPosition());
                PriceMemberGoodsAdapter.updateSelectPosition(PriceMemberGoodsAdapter.this, helper.getLayoutPosition());
                // A full redraw is needed because both the old and the new selected card change
                // style; tapping card 2 while card 0 is selected restyles both.
                PriceMemberGoodsAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public static Context getAdapterContext(PriceMemberGoodsAdapter adapter) {
        return adapter.mContext;
    }

    public static OnMemberPriceItemClickListener getOnMemberPriceItemClickListener(PriceMemberGoodsAdapter adapter) {
        return adapter.onMemberSetMealItemClickListener;
    }

    /**
     * Stores the selection without redrawing and returns the same position, so the caller must
     * notify.
     */
    public static int updateSelectPosition(PriceMemberGoodsAdapter adapter, int layoutPosition) {
        adapter.mSelectPosition = layoutPosition;
        return layoutPosition;
    }

    /**
     * One view type per position, so card holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnMemberSetMealItemClickListener(OnMemberPriceItemClickListener onMemberSetMealItemClickListener) {
        this.onMemberSetMealItemClickListener = onMemberSetMealItemClickListener;
    }
}
