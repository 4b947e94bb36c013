/*
 * Shows a list of text tags, binding each string into the tag label and picking its colors from
 * one status string shared by every row. The status is set in the constructor and can be swapped
 * with setStatus, but a row only uses the new value when it is next bound.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

public class SupplyTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mConext;
    private String status;

    public SupplyTagAdapter(Context mConext, String status ) {
        super(R.layout.layout_supply_goods_tag_item);
        this.mConext = mConext;
        this.status = status;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String bean) {
        baseViewHolder.setText(R.id.supply_tag_tv, bean);

        // Only the exact string "1" gets the primary color on the blue gradient. Any other value,
        // such as "0" or "", gets the muted style. status must be non-null here.
        if(status.equals("1")){
            baseViewHolder.setTextColor(R.id.supply_tag_tv,mConext.getResources().getColor(R.color.colorPrimary));
            baseViewHolder.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corner_2dp_blue_gradient);
        }else{
            baseViewHolder.setTextColor(R.id.supply_tag_tv,mConext.getResources().getColor(R.color.colorPrimary_12));
            baseViewHolder.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corner_2dp__primary23);
        }
    }

    public String getStatus() {
        return status;
    }

    /**
     * Does not refresh the list, so rows already on screen need a notify call to change style.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
