/*
 * Lays out home-menu buttons from navigation menu beans, each with an icon, a name and an optional
 * corner badge. Buttons are sized so that five and a half fit across the screen. A click forwards
 * the item's model, link and android_use fields to Utils.jumpClick.
 */
package com.brilevik.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.Utils;

public class MainFunctionButtonAdapter extends BaseQuickAdapter<NavigationMenuBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public MainFunctionButtonAdapter(Context context) {
        super(R.layout.layout_function_btn_item2);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(BaseViewHolder holder, NavigationMenuBean.DataBean item) {
        // Width is the screen width minus Utils.dp2px(mContext, 20), divided by 5.5. With 1080 and
        // 60 that is 1020 / 5.5 ≈ 185.45, truncated to 185 px. It is set on every bind, before
        // layout.
        int w = (int) ((Utils.getScreenWidth() - Utils.dp2px(mContext, 20)) / 5.5f);
        holder.itemView.getLayoutParams().width = w;

        // A failed icon load is only logged, so the name and badge still bind.
        try {
            GlideUtils.loadMenuImage(mContext, item.getIcon(), holder.getView(R.id.function_btn_img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.function_btn_tv, item.getNick_name());
        // Null or empty corner text hides the badge completely with GONE.
        if (!TextUtils.isEmpty(item.getCorner())) {
            holder.setText(R.id.function_corner_tv, item.getCorner());
            holder.setVisible(R.id.function_corner_tv, true);
        } else {
            holder.setGone(R.id.function_corner_tv, true);
        }
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // mContext must be an Activity for this cast.
                Utils.jumpClick((Activity) mContext, item.getModel(), item.getLink(), item.getAndroid_use(), 0);
            }
        });
    }
}
