/*
 * Shows cargo types as toggle chips in layout_filter_item. Each chip's background and text color
 * follow the item's isSelect flag. A tap flips that flag and redraws the whole list. Other items
 * are not cleared, so any number of types can be selected at once.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterSupplyTypeDataBean;

import java.util.List;

//货物类型
public class CarCargoTypeAdapter extends BaseQuickAdapter<FilterSupplyTypeDataBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public CarCargoTypeAdapter(Context mContext) {
        super(R.layout.layout_filter_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterSupplyTypeDataBean.DataBean item) {
        helper.setText(R.id.filter_type_tv, item.getName());
        List<FilterSupplyTypeDataBean.DataBean> data = getData();
        // Both branches set background and color, so recycled chips always match their current
        // item's flag.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the data item itself, so the selection survives scrolling and
                // is visible to whoever holds the list.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                // The whole list is redrawn so that convert repaints this chip with its new state.
                notifyDataSetChanged();
            }
        });
    }

}
