/*
 * Shows push-broadcast problems in groups. Each row displays a group title and a nested vertical
 * list whose items BroadcastProblemItemAdapter renders from the group's content.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.PushStatusErrorBean;

public class BroadcastProblemListAdapter extends BaseQuickAdapter<PushStatusErrorBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public BroadcastProblemListAdapter(Context context) {
        super(R.layout.broadcast_problem_list_layout);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PushStatusErrorBean.DataBean item) {
        helper.setText(R.id.broadcast_problem_item_tv, item.getTitle());
        // A new layout manager and item adapter are built on each bind, and the group's content is
        // handed over after the adapter is attached.
        helper.<RecyclerView>getView(R.id.broadcast_problem_item_rv).setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = new BroadcastProblemItemAdapter(mContext);
        helper.<RecyclerView>getView(R.id.broadcast_problem_item_rv).setAdapter(adapter);
        adapter.setList(item.getContent());

    }
}
