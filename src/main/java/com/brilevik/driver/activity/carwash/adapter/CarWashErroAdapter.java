/*
 * Shows error reason tags as a single-choice list. Selection state lives on each
 * CarWashErroTagSelectBean. Tapping a row selects it, clears the other tags whose name differs,
 * passes the tapped item to the optional listener, and redraws every row so the radio icons match
 * the flags.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashErroTagSelectBean;

import java.util.List;

public class CarWashErroAdapter extends BaseQuickAdapter<CarWashErroTagSelectBean, BaseViewHolder> {
    private OnItemSelectedListener listener;

    public CarWashErroAdapter() {
        super(R.layout.layout_car_wash_erro_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarWashErroTagSelectBean data) {
        if (data.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.iv_checked, R.mipmap.d_public_radio_button_select);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_checked, R.mipmap.d_public_radio_button);
        }
        baseViewHolder.setText(R.id.tv_name, data.getName());
        // Captured for the click handler so that it can walk the whole data list when the
        // selection changes.
        List<CarWashErroTagSelectBean> models = getData();

        baseViewHolder.getView(R.id.rr_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected tag again keeps it selected, so tapping cannot deselect. The
                // listener is still called either way.
                if (!data.isSelect()) {
                    data.setSelect(true);
                    for (CarWashErroTagSelectBean dataDTO : models) {
                        if (dataDTO.getName() != data.getName()) {
                            dataDTO.setSelect(false);
                        }
                    }
                }
                if (listener != null) {
                    listener.onItemSelected(data);
                }
                // Redraws every row so all radio icons reflect the updated flags, not only the
                // tapped one.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CarWashErroTagSelectBean data);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
