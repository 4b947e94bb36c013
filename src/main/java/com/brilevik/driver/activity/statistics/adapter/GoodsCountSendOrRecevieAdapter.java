/*
 * Uses the same item layout as GoodsCountAdapter but shows the province name on every row and
 * keeps both action areas hidden. Only the rank, the name and the total are filled in. Rank
 * numbering and the per-position colours follow the same rules as the other count adapter.
 */
package com.brilevik.driver.activity.statistics.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

public class GoodsCountSendOrRecevieAdapter extends BaseQuickAdapter<SupplyProvinceCicyDetailBean.DataDTO, BaseViewHolder> {
    public static final String province = "province";
    public static final String city = "city";
    public static final String send = "send";
    public static final String receive = "receive";
    private Context mContext;
    private String mType;
    private String mKeyType;

    /**
     * The item layout is shared with GoodsCountAdapter, so the same child click ids are registered
     * here.
     */
    public GoodsCountSendOrRecevieAdapter(Context context, String type,String keyType) {
        super(R.layout.item_goods_province__count);
        this.mType = type;
        this.mContext = context;
        this.mKeyType=keyType;
        addChildClickViewIds(R.id.rr_Check);
        addChildClickViewIds(R.id.rr_call_in);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SupplyProvinceCicyDetailBean.DataDTO dataDTO) {
        // Both action areas are set gone on every bind, so neither can appear on a reused holder.
        holder.setGone(R.id.rr_Check,true);
        holder.setGone(R.id.rr_call_in,true);
        // Appending "" turns a null province name into the text "null" instead of throwing.
        holder.setText(R.id.tv_name, dataDTO.getProvince_name() + "");
        holder.setText(R.id.tv_total_num, dataDTO.getTotal_num() + "");

        int layoutPosition = holder.getLayoutPosition();
        // Rank text is the position plus one, padded to two digits: position 2 gives "03".
        String numberPosition = String.format("%02d", layoutPosition + 1);
        // The first three positions get distinct colours and later ones share color_666666.
        if (layoutPosition == 0) {
            holder.setTextColor(R.id.tv_number,
                    mContext.getResources().getColor(R.color.color_FB5521));
        } else if (layoutPosition == 1) {
            holder.setTextColor(R.id.tv_number,
                    mContext.getResources().getColor(R.color.color_fbbc19));
        } else if (layoutPosition == 2) {
            holder.setTextColor(R.id.tv_number,
                    mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.setTextColor(R.id.tv_number,
                    mContext.getResources().getColor(R.color.color_666666));
        }
        holder.setText(R.id.tv_number, numberPosition);
    }
}
