/*
 * Shows CarTypeBean.DataDTO entries as single-choice filter chips, each labelled with its
 * description. Selection state is the items' own select flag. convert paints selected chips with
 * the primary-color background and text, and all others with the grey ones. A tap toggles the
 * tapped item, clears items with other ids when selecting, and redraws every row.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarTypeBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarTypeBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    public CarTypeAdapter(Context context) {
        super(R.layout.layout_filter_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarTypeBean.DataDTO item) {
        baseViewHolder.setText(R.id.filter_type_tv,item.getDescription());

        // The click listener captures this list. It is the adapter's live data, so flags changed
        // there are what the next convert pass reads.
        List<CarTypeBean.DataDTO> data = getData();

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
                // Tapping a selected chip only clears it. Tapping an unselected one selects it and
                // clears every item with a different id. For example, with ids 5 and 6 and 5 on,
                // tapping 6 leaves only 6 on.
                if (item.isSelect()){
                    item.setSelect(false);
                }else {
                    item.setSelect(true);
                    for (CarTypeBean.DataDTO datum : data) {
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
