/*
 * Renders one push-broadcast problem per row: its message, plus an action label chosen by the
 * item's getDoX() value, and it makes the whole row open the matching screen. go_set and go_back
 * show the same label but lead to different places, PushSettingActivity and
 * Utils.jumpToSettingWhiteList.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.push.PushSettingActivity;
import com.brilevik.driver.activity.push.SpeechBroadcastDetectionActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.bean.PushStatusErrorBean;
import com.brilevik.driver.util.Utils;

public class BroadcastProblemItemAdapter extends BaseQuickAdapter<PushStatusErrorBean.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public BroadcastProblemItemAdapter(Context context) {
        super(R.layout.layout_broadcast_problem_item);
        mContext = context;
    }

    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PushStatusErrorBean.DataBean.ContentBean item) {
        helper.setText(R.id.problem_tv, item.getMsg());
        // The constant is the receiver of equals, so a null getDoX() falls through to the last
        // branch instead of throwing.
        if ("go_set".equals(item.getDoX())) {
            helper.setVisible(R.id.to_setting_tv_btn, true);
            helper.setText(R.id.to_setting_tv_btn, "去设置");
            // The listener is set on the whole row, not on the button view, so tapping anywhere in
            // the row runs the action.
            helper.itemView.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, PushSettingActivity.class);
                mContext.startActivity(intent);
            });
        } else if ("go_detection".equals(item.getDoX())) {
            helper.setVisible(R.id.to_setting_tv_btn, true);
            helper.setText(R.id.to_setting_tv_btn, "去检测");
            helper.itemView.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, SpeechBroadcastDetectionActivity.class);
                mContext.startActivity(intent);
            });
        } else if ("go_back".equals(item.getDoX())) {
            helper.setVisible(R.id.to_setting_tv_btn, true);
            helper.setText(R.id.to_setting_tv_btn, "去设置");
            helper.itemView.setOnClickListener((view) -> {
                Utils.jumpToSettingWhiteList(mContext);
            });
        } else if ("go_web".equals(item.getDoX())) {
            // The item's getUrl() is sent to WebViewActivity as the url extra.
            helper.setVisible(R.id.to_setting_tv_btn, true);
            helper.setText(R.id.to_setting_tv_btn, "去查看");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Unknown or missing actions hide the button, and this branch sets no row listener.
            helper.setGone(R.id.to_setting_tv_btn, true);
        }


    }
}
