/*
 * Builds menu buttons, one per NavigationMenuBean entry, showing its icon through GlideUtils and
 * its nick name as the label. A tap passes the entry's model, link, Android use value, id and an
 * empty string to the listener set with setOnFunctionButtonClickListener.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.GlideUtils;

public class MineFunctionButtonAdapter extends BaseQuickAdapter<NavigationMenuBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public MineFunctionButtonAdapter(Context context) {
        super(R.layout.layout_mine_function_btn_item);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final NavigationMenuBean.DataBean dataBean) {
        // Any exception while loading the icon is printed and swallowed, so the label and click
        // handler are still set.
        try {
            String icon = dataBean.getIcon();
            GlideUtils.loadMenuImage(mContext, icon, holder.getView(R.id.function_btn_img));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setText(R.id.function_btn_tv, dataBean.getNick_name());
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id is converted to a string here, and the listener field is read at tap
                // time, so it can be set after binding.
                onFunctionButtonClickListener.itemClick(dataBean.getModel(), dataBean.getLink(), dataBean.getAndroid_use(), String.valueOf(dataBean.getId()),"");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a view is reused only for the same position.
        return position;
    }

    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }
}
