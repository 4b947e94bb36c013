/*
 * Lists individual system messages with an image, title, publish time and a read/unread label.
 * Read state combines the server flag on each item with readList, which holds the ids tapped
 * during this adapter's life. A tap opens the message link in WebViewActivity, reports the message
 * read through the "inform/read" request, records the id locally and rebinds that row. The label
 * therefore flips at once without reloading the list.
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
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.bean.SystemListBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemListBean.DataBean.DataBeanX, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the ids of messages tapped in this adapter's life. Repeated taps can add duplicates,
     * which do no harm because the list is only checked with contains. The list is lost when the
     * adapter is recreated, and after that only the server flag marks a message read.
     */
    private List<Integer> readList = new ArrayList<>();

    public SystemMessageAdapter(Context mContext) {
        super(R.layout.layout_system_message_list_item);
        this.mContext = mContext;
        readList.clear();
    }

    /**
     * Failures are ignored, and nothing else in this class waits for or reads the response.
     */
    private void getInformReadData(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_id", id);
        OkGoUtils.httpPostRequest(mContext, "inform/read", true, params, new GsonResponseHandler<SystemListBean>() {
            @Override
            public void onFailure(int code, String errStr) {

            }

            @Override
            public void onSuccess(int code, SystemListBean result) {
            result.isSuccess();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemListBean.DataBean.DataBeanX item) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        Glide.with(mContext).load(item.getImg()).apply(options).into((ImageView) baseViewHolder.getView(R.id.message_img));
        baseViewHolder.setText(R.id.message_title_tv,item.getTitle());
        baseViewHolder.setText(R.id.message_publish_time_tv,item.getCreate_time());

        // 服务端已读或本地已点击过的消息显示为已读
        if(item.isIs_read() || readList.contains(item.getId())){
            baseViewHolder.setText(R.id.read_or_not_tv,"已读");
            baseViewHolder.setTextColor(R.id.read_or_not_tv, mContext.getResources().getColor(R.color.color_red_14));
            baseViewHolder.setBackgroundResource(R.id.read_or_not_tv,R.drawable.corner_red15_red16_2dp);
        }else {
            baseViewHolder.setText(R.id.read_or_not_tv,"未读");
            baseViewHolder.setTextColor(R.id.read_or_not_tv, mContext.getResources().getColor(R.color.color_grey_56));
            baseViewHolder.setBackgroundResource(R.id.read_or_not_tv,R.drawable.corner_grey57_grey57_2dp);
        }
        baseViewHolder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url",item.getLink());
                intent.putExtra("wv_type",1);
                mContext.startActivity(intent);
                // The id is added to readList right after the request is sent, so the row shows
                // read even if the request fails.
                getInformReadData(String.valueOf(item.getId()));
                readList.add(item.getId());
                // Rebinding only this row runs convert again, and the readList check now finds the
                // id. For example, an unread message with id 42 shows the read label after this
                // call.
                notifyItemChanged(baseViewHolder.getLayoutPosition());
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
