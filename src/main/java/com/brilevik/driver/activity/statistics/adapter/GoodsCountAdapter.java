/*
 * Binds province or city rows into a ranked list item showing a two-digit rank, a name and a total
 * count. The type given at construction chooses between city and province display. The key type
 * chooses which detail label is shown. Rank colours follow the row's layout position, so the first
 * three rows each get their own colour. Clicks on the rr_Check and rr_call_in areas are registered
 * for the hosting screen to handle.
 */
package com.brilevik.driver.activity.statistics.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

public class GoodsCountAdapter extends BaseQuickAdapter<SupplyProvinceCicyDetailBean.DataDTO, BaseViewHolder> {
    public static final String province = "province";
    public static final String city = "city";
    public static final String send = "send";
    public static final String receive = "receive";
    private Context mContext;
    private String mType;
    private String mKeyType;

    /**
     * Only the exact value city selects city mode, and any other type takes the province branch.
     * Likewise only send picks the first label. Both strings must be non-null, because convert
     * calls equals on them.
     */
    public GoodsCountAdapter(Context context, String type,String keyType) {
        super(R.layout.item_goods_province__count);
        this.mType = type;
        this.mContext = context;
        this.mKeyType=keyType;
        addChildClickViewIds(R.id.rr_Check);
        addChildClickViewIds(R.id.rr_call_in);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SupplyProvinceCicyDetailBean.DataDTO dataDTO) {
        // City rows hide both actions; province rows show rr_Check (city list) and rr_call_in.
        if (mType.equals(city)) {
            holder.setText(R.id.tv_name, dataDTO.getCity_name() + "");
            holder.setGone(R.id.rr_Check,true);
            holder.setGone(R.id.rr_call_in,true);

        } else {
            holder.setText(R.id.tv_name, dataDTO.getProvince_name() + "");
            holder.setGone(R.id.rr_Check,false);
            holder.setGone(R.id.rr_call_in,false);
        }
        if (mKeyType.equals(send)){
            holder.setText(R.id.tv_call_in, "调出明细");
        }else{
            holder.setText(R.id.tv_call_in, "调入明细");
        }

        holder.setText(R.id.tv_total_num, dataDTO.getTotal_num() + "");

        int layoutPosition = holder.getLayoutPosition();
        // The rank is the position plus one, zero-padded to two digits: position 0 gives "01" and
        // position 11 gives "12". From position 99 on the text grows to three digits, e.g. "100".
        String numberPosition = String.format("%02d", layoutPosition + 1);
        // Positions 0, 1 and 2 each get their own colour, and every later row falls back to
        // color_666666. The colour is set on every bind because holders are reused across
        // positions.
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
