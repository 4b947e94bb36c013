/*
 * Binds job-posting rows through BaseQuickAdapter: title, salary, description, publish time and a
 * nested horizontal tag list. The type passed at construction switches between two forms of the
 * row. Type 6 hides the call button and shows a bare time plus an expired badge driven by status;
 * any other type shows the call button and the "发布" time. Tapping the call button places a phone
 * call, first asking for CALL_PHONE through a dialog and PermissionX when it is not yet granted.
 * Tapping the row opens the job's detail link in WebViewActivity.
 */
package com.brilevik.driver.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.bean.JobHuntingListBean;
import com.brilevik.driver.util.Utils;

public class JobListAdapter extends BaseQuickAdapter<JobHuntingListBean.DataBean.DataBeanX, BaseViewHolder> {
    private final Context mContext;
    private int mType;

    public JobListAdapter(Context context, int type) {
        super(R.layout.layout_adapter_job_list);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, JobHuntingListBean.DataBean.DataBeanX dataBeanX) {

        holder.setText(R.id.job_title_tv, dataBeanX.getTitle());
        holder.setText(R.id.job_price_tv, dataBeanX.getSalary_name());
        holder.setText(R.id.job_publish_dectibe_tv, dataBeanX.getDescribe());
        holder.setText(R.id.job_publish_time_tv, dataBeanX.getPublish_time() + " 发布");
        holder.setText(R.id.job_publish_time_time_tv, dataBeanX.getPublish_time());
        // A new layout manager and tag adapter are built on each bind, so the nested list always
        // shows this row's tags.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ((RecyclerView) holder.getView(R.id.job_tag_rv)).setLayoutManager(manager);
        SupplyTagAdapter supplyTagAdapter = new SupplyTagAdapter(mContext, "1");
        supplyTagAdapter.setList(dataBeanX.getTags());
        ((RecyclerView) holder.getView(R.id.job_tag_rv)).setAdapter(supplyTagAdapter);
        holder.getView(R.id.job_tag_rv).setNestedScrollingEnabled(false);
        holder.getView(R.id.job_tag_rv).setClickable(false);
        // Touches on the tag list are handed to the row view, so tapping a tag acts like tapping
        // the row. The row's return value decides whether the tag list consumes the event.
        holder.getView(R.id.job_tag_rv).setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));


        // Each branch sets the publish-time views and the call button, so their visibility does
        // not depend on what the row showed before.
        if (mType == 6) {
            holder.setGone(R.id.job_publish_time_tv, true);
            holder.setGone(R.id.job_tell_ll, true);
            holder.setVisible(R.id.job_publish_time_time_tv, true);

            // 1有效 0 失效
            if (dataBeanX.getStatus() == 1) {
                holder.setGone(R.id.delist_img, true);
            } else {
                holder.setVisible(R.id.delist_img, true);
            }
        } else {
            holder.setVisible(R.id.job_publish_time_tv, true);
            holder.setVisible(R.id.job_tell_ll, true);
            holder.setGone(R.id.job_publish_time_time_tv, true);
        }


        holder.getView(R.id.job_tell_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CALL_PHONE is already granted, the call goes out at once without any
                // dialog.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Utils.callingPhone(mContext, dataBeanX.getPhone());
                } else {
                    // mContext must be an Activity here, and a FragmentActivity for PermissionX
                    // below.
                    Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init((FragmentActivity) mContext)
                                    .permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // When the user has refused for good, this offers to open
                                        // the app settings, using the same explanation text.
                                        scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // The call is made only when CALL_PHONE is granted; a
                                        // denial ends the flow without any message.
                                        if (allGranted) {
                                            Utils.callingPhone(mContext, dataBeanX.getPhone());
                                        }
                                    });
                        }

                        // Cancelling the explanation dialog requests nothing and places no call.
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row, including the tag list, opens the posting's detail
                // link in WebViewActivity.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", dataBeanX.getDetail_link());
                intent.putExtra("page_type", "3");
                mContext.startActivity(intent);
            }
        });

    }
}
