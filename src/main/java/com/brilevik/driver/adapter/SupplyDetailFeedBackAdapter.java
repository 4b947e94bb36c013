/*
 * Shows each feedback reason as a text row and reports taps to an external listener together with
 * the item's id and text. The base quick adapter inflates the layout and calls convert for each
 * item. setOnItemSupplyDetailFeedBackClickListener must be called before any row is tapped.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.SupplyFeedbackBean;
import com.brilevik.driver.listener.OnItemSupplyDetailFeedBackClickListener;

/**
 * 货源反馈详情页
 */
public class SupplyDetailFeedBackAdapter extends BaseQuickAdapter<SupplyFeedbackBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private OnItemSupplyDetailFeedBackClickListener onItemSupplyDetailFeedBackClickListener;

    public SupplyDetailFeedBackAdapter(Context context) {
        super(R.layout.layout_supply_detail_feedback_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, SupplyFeedbackBean.DataBean item) {
        viewHolder.setText(R.id.feedback_cause_tv, item.getContent());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured from convert, so the id and content passed are those of the
                // row as it was last bound.
                onItemSupplyDetailFeedBackClickListener.itemClick(mContext, item.getId(), item.getContent());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row gets its own view type and rows are not
        // recycled across positions.
        return position;
    }

    public void setOnItemSupplyDetailFeedBackClickListener(OnItemSupplyDetailFeedBackClickListener onItemClickListener) {
        this.onItemSupplyDetailFeedBackClickListener = onItemClickListener;
    }
}
