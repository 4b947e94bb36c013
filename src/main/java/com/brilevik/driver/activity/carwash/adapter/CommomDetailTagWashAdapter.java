/*
 * Shows a list of detail tags, each text set in filter_type_tv over a fixed rounded-border
 * background. Unlike CommomTagWashAdapter, it has no count cap of its own, so every tag passed to
 * the constructor is rendered.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CommomDetailTagWashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;
    private List<String> mSupplyTag = new ArrayList<>();

    public CommomDetailTagWashAdapter(@Nullable List<String> data, Context context) {
        // The list is handed to the base adapter, which renders from it.
        super(R.layout.layout_tag2_item, data);
        mContext = context;
        mSupplyTag = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.filter_type_tv, s);
        baseViewHolder.setBackgroundResource(R.id.filter_type_tv, R.drawable.corner_3dp_bfc3cb_bfc3cb_shape);

    }


}
