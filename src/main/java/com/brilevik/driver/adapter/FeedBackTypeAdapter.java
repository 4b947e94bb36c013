/*
 * Lists feedback types and highlights the row whose id equals selectId. A tapped row's id and name
 * are passed to a listener. Tapping does not change selectId. The highlight moves only when
 * setSelectId is called, which rebinds every row.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FeedBackTypeBean;
import com.brilevik.driver.listener.OnSelectFeedBackTypeItemClickListener;

import java.util.ArrayList;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedBackTypeBean.DataBean, BaseViewHolder> {
    private ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList = new ArrayList<>();
    private Context mContext;
    //反馈类型
    private int selectId = 0;
    private OnSelectFeedBackTypeItemClickListener onSelectFeedBackTypeItemClickListener;

    public FeedBackTypeAdapter(Context context) {
        super(R.layout.adapter_item_feedbacktype);
        mContext = context;
    }

    public void setSelectId(int id) {
        selectId = id;
        // The old and new highlighted rows can be anywhere in the list, so all rows are rebound
        // rather than tracking which two changed.
        notifyDataSetChanged();
    }

    /**
     * Using the position as the view type keeps each row's holder tied to its own position instead
     * of being shared through the recycled pool.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedBackTypeBean.DataBean item) {
        String name = item.getName();
        int id = item.getId();
        helper.setText(R.id.select_feedbacktype_tv, name);

        // Both branches set the background and the text colour, so a rebound row never keeps a
        // stale highlight.
        if (selectId == id) {
            helper.setBackgroundResource(R.id.select_feedbacktype_rl, R.drawable.corners_colorprimary_white_5dp);
            helper.setTextColor(R.id.select_feedbacktype_tv, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundResource(R.id.select_feedbacktype_rl, R.drawable.corners_grey5_white_5dp);
            helper.setTextColor(R.id.select_feedbacktype_tv, mContext.getResources().getColor(R.color.color_grey_16));
        }

        // The id and name are captured from this binding and sent with the click. If no listener
        // has been set, the tap does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectFeedBackTypeItemClickListener != null)
                    onSelectFeedBackTypeItemClickListener.itemClick(mContext, id, name);
            }
        });
    }

    public void setOnSelectFeedBackTypeItemClickListener(OnSelectFeedBackTypeItemClickListener onSelectFeedBackTypeItemClickListener) {
        this.onSelectFeedBackTypeItemClickListener = onSelectFeedBackTypeItemClickListener;
    }
}
