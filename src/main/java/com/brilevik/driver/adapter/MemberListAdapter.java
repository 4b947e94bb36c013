/*
 * Lists membership purchases, one row per IndentDataBean entry, showing the buyer's phone inside a
 * fixed sentence beside the purchased description. The divider is hidden on the last row so the
 * list does not end with a line.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.IndentDataBean;

public class MemberListAdapter extends BaseQuickAdapter<IndentDataBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public MemberListAdapter(Context context) {
        super(R.layout.layout_member_list_item);
        this.mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IndentDataBean.DataBean dataBean) {
        String phone = dataBean.getPhone();
        String description = dataBean.getDescription();
        holder.setText(R.id.name_tv, "用户 " + phone + " 开通了");
        holder.setText(R.id.month_num_tv, description);
        // With three items, position 2 equals 3 - 1 and loses its divider, while positions 0 and 1
        // have it shown explicitly.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            holder.setGone(R.id.line_view, true);
        }else{
            holder.setVisible(R.id.line_view, true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a view only for the same
        // position.
        return position;
    }
}
