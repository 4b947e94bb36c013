/*
 * Binds each job application entry into a card that shows the name, area, skill, publish time,
 * avatar and a horizontal row of tags. Tapping the card opens the entry's detail link in
 * WebViewActivity. The tags sit in a nested RecyclerView whose touches are passed on to the card,
 * so the card stays tappable over them.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.bean.ApplyJobBean;

public class ApplyJobListAdapter extends BaseQuickAdapter<ApplyJobBean.DataBean.DataBeanX, BaseViewHolder> {
    private final Context mContext;

    public ApplyJobListAdapter(Context context) {
        super(R.layout.layout_adapter_apply_job_list);
        mContext = context;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never reused for a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ApplyJobBean.DataBean.DataBeanX item) {
        helper.setText(R.id.apply_job_name_tv, item.getName());
        helper.setText(R.id.apply_job_region_tv, item.getArea());
        helper.setText(R.id.apply_job_publish_dectibe_tv, item.getSkill());
        helper.setText(R.id.apply_job_publish_time_tv, item.getPublish_time() + " 发布");

        // Avatar loads cache on disk and in memory, and show the default head image both while
        // loading and on failure.
        RequestOptions headOption = new RequestOptions();
        headOption.diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.d_mine_default_head)
                .placeholder(R.mipmap.d_mine_default_head);

        Glide.with(mContext).load(item.getUser().getAvatar()).apply(headOption).into((ImageView) helper.getView(R.id.apply_job_headimg_img));

        // A new layout manager and SupplyTagAdapter are created on every bind, so the tag list
        // always shows this item's getTags().
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        helper.<RecyclerView>getView(R.id.job_tag_rv).setLayoutManager(linearLayoutManager);
        BaseQuickAdapter labelAdapter = new SupplyTagAdapter(mContext, "1");
        labelAdapter.setList(item.getTags());
        helper.<RecyclerView>getView(R.id.job_tag_rv).setAdapter(labelAdapter);
        helper.getView(R.id.job_tag_rv).setNestedScrollingEnabled(false);
        // Touches on the tag list go to the card's onTouchEvent, whose result decides whether the
        // touch is consumed, so a tap on the tags still fires the card's click listener.
        helper.getView(R.id.job_tag_rv).setOnTouchListener((view, motionEvent) -> {
            return helper.itemView.onTouchEvent(motionEvent);
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The url comes from the entry's detail link, and page_type is sent as the string
                // "3".
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", item.getDetail_link());
                intent.putExtra("page_type", "3");
                mContext.startActivity(intent);
            }
        });
    }
}
