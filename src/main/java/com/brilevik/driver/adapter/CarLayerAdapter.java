/*
 * Shows CarLayerBean.DataDTO entries as tappable filter chips in layout_filter_item, each labelled
 * with its number followed by 层. Selection lives in each item's own select flag. convert paints
 * the chip from that flag, and a tap flips the flag and redraws the whole list. Several chips can
 * be selected at once, because a tap never clears the other items.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarLayerBean;

public class CarLayerAdapter extends BaseQuickAdapter<CarLayerBean.DataDTO, BaseViewHolder> {


    private Context mContext;

    public CarLayerAdapter(Context context) {
        super(R.layout.layout_filter_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarLayerBean.DataDTO item) {
        baseViewHolder.setText(R.id.filter_type_tv,item.getNumber()+"层");
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's highlight.
        if (item.isSelect()){
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            baseViewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
            baseViewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));

        }

        // Only this item's flag changes. notifyDataSetChanged then rebinds every row, so convert
        // repaints the tapped chip from its new flag.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelect()){
                    item.setSelect(false);
                }else {
                    item.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });
    }
}
