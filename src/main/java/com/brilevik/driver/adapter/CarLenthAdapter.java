/*
 * Shows CarLengthBean.DataDTO entries as single-choice filter chips, each labelled with its length
 * plus an "m" suffix. Each item's select flag holds the state. convert paints from that flag, and
 * a tap updates flags across the list returned by getData and then redraws every row. After a tap
 * on an unselected chip, no item with a different id stays selected; tapping the selected chip
 * leaves none selected.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarLengthBean;

import java.util.List;

public class CarLenthAdapter extends BaseQuickAdapter<CarLengthBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    public CarLenthAdapter(Context context) {
        super(R.layout.layout_filter_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarLengthBean.DataDTO item) {
        baseViewHolder.setText(R.id.filter_type_tv,item.getLength()+"m");

        // The click listener captures this list, which is the adapter's own data, so flags changed
        // in onClick are the same ones that convert reads on the next bind.
        List<CarLengthBean.DataDTO> data = getData();

        if (item.isSelect()){
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            baseViewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            baseViewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
            baseViewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting clears every item whose id differs from the tapped one; items sharing
                // its id keep their flag. For example, with ids 1, 2, 3 and 1 selected, tapping 3
                // leaves only 3 selected.
                if (item.isSelect()){
                    item.setSelect(false);
                }else {
                    item.setSelect(true);
                    for (CarLengthBean.DataDTO datum : data) {
                        if (datum.getId().equals(item.getId())){
                        }else {
                            datum.setSelect(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }
}
