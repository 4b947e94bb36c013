/*
 * Draws a vertical timeline of withdrawal steps. Each TimeLineBean's showLine flag picks the
 * connector lines and the title colour. The last row then hides both connectors and, when its step
 * is not reached, gets a grey dot and a grey title. Reached steps are green, except that the
 * content "提现失败" (withdrawal failed) turns red.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.TimeLineBean;

public class TimeLineAdapter  extends BaseQuickAdapter<TimeLineBean, BaseViewHolder> {
    private Context mContext;

    public TimeLineAdapter(Context context){
        super(R.layout.item_time_line_layout);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TimeLineBean timeLineBean) {
        // When showLine is true, the upper connector is removed and the lower one shown. When it
        // is false, the reverse applies.
        if (timeLineBean.isShowLine()) {
            baseViewHolder.setGone(R.id.line_up, true);
            baseViewHolder.setGone(R.id.line_down,false);
            baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_5ABC3D));
            // The content is compared with equals, so it must be non-null for rows with showLine
            // set.
            if (timeLineBean.getContent().equals("提现失败")){
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_red_11));
            }

        }else{
            baseViewHolder.setGone(R.id.line_up, false);
            baseViewHolder.setGone(R.id.line_down,true);
            baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_333333));
        }

        // getItemPosition looks the bean up in the data list. Because this check runs after the
        // showLine branch, it overrides that branch's line visibility for the last row. For
        // example, with three items, the bean at index 2 matches size - 1 = 2.
        if (getItemPosition(timeLineBean) ==getData().size()-1){
            baseViewHolder.setGone(R.id.line_up, true);
            baseViewHolder.setGone(R.id.line_down,true);
            if (!timeLineBean.isShowLine()){
                baseViewHolder.setBackgroundResource(R.id.v_over,R.drawable.ovel_grey_nornal);
                baseViewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_999999));
            }

        }
        baseViewHolder.setText(R.id.tv_time, timeLineBean.getTime());
        // Only the text is set here, so the colour chosen above stays in effect.
        baseViewHolder.setText(R.id.tv_title, timeLineBean.getContent());

    }
}
