/*
 * Shows a list of named options as tag chips that the user toggles by tapping. Each tap flips that
 * item's select flag and rebinds the whole list, and convert draws each chip's background and text
 * color from that flag alone.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarWashSconeBean;

public class CarWashTypeAdapter extends BaseQuickAdapter<CarWashSconeBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    public CarWashTypeAdapter(Context mContext) {
        super(R.layout.layout_tag_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CarWashSconeBean.DataDTO item) {
        helper.setText(R.id.filter_type_tv, item.getName());
        getData();
        // Both branches set background and text color, so a recycled chip never keeps the style of
        // the other state.
        if (item.isSelect()){
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
            helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));

        }
        // Only this item's flag changes, so several items can be selected at once;
        // notifyDataSetChanged then redraws every chip from its flag.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if ( item.isSelect()){
                   item.setSelect(false);
               } else {
                   item.setSelect(true);
               }
                notifyDataSetChanged();

            }
        });

    }
}
