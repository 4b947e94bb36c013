/*
 * Lists chat group entries with a user name and a description, drawing a divider under every row
 * except the last.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.WechatGroupDataBean;

public class WechatGroupAdapter extends BaseQuickAdapter<WechatGroupDataBean, BaseViewHolder> {
    private Context mContext;

    public WechatGroupAdapter(Context mContext) {
        super(R.layout.layout_we_chat_group_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, WechatGroupDataBean item) {
        baseViewHolder.setText(R.id.username_tv, item.getUsername());
        baseViewHolder.setText(R.id.decribe_tv, item.getDecribetext());
            // The last row is the one whose layout position equals size - 1. With 4 items,
            // position 3 hides its divider (gone), and positions 0 to 2 show it.
            if(baseViewHolder.getLayoutPosition() == getData().size() - 1 ) {
                baseViewHolder.setGone(R.id.line_view,true);
            } else {
                baseViewHolder.setVisible(R.id.line_view,true);
            }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
