/*
 * Lists system message categories. Each row loads the category icon with Glide, fills in the
 * title, content and creation time, and shows an unread count badge. Tapping a row opens
 * SystemMessageActivity for that category. The Context passed in is used both to load images and
 * to start the activity.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.message.SystemMessageActivity;
import com.brilevik.driver.bean.SystemTypeBean;
import com.brilevik.driver.listener.CustomClickListener;

public class SyatemMessageListAdapter extends BaseQuickAdapter<SystemTypeBean.DataBean.DataBeanX, BaseViewHolder> {

    private Context mContext;

    public SyatemMessageListAdapter(Context mContext) {
        super(R.layout.layout_system_message_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemTypeBean.DataBean.DataBeanX item) {
        RequestOptions options = new RequestOptions();
        // Caches source and transformed images on disk and keeps the memory cache on, so rebinding
        // a row can take the icon from cache.
        options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) baseViewHolder.getView(R.id.massage_type_icon));
        baseViewHolder.setText(R.id.message_title_tv,item.getTitle());
        baseViewHolder.setText(R.id.message_decribe_tv,item.getContent());
        baseViewHolder.setText(R.id.message_time_tv,item.getCreate_time());
        // A count of 0 removes the badge from the layout entirely (gone, not just invisible). Any
        // other value, such as 3, is shown as the text "3".
        if(item.getNum() == 0){
            baseViewHolder.setGone(R.id.message_count_tv,true);
        }else{
            baseViewHolder.setVisible(R.id.message_count_tv,true);
            baseViewHolder.setText(R.id.message_count_tv,item.getNum()+"");
        }
        baseViewHolder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, SystemMessageActivity.class);
                // The category id travels under the extra key "type_id", so the receiving side
                // must read that same key.
                intent.putExtra("type_id",item.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
