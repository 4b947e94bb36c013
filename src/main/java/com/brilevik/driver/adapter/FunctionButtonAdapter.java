/*
 * Lays out navigation menu buttons, each a fifth of the screen width less a margin, with a
 * Glide-loaded icon, a label and an optional corner badge. Taps are routed through Utils.jumpClick
 * with the item's model, link and android_use values.
 */
package com.brilevik.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.Utils;

public class FunctionButtonAdapter extends BaseQuickAdapter<NavigationMenuBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public FunctionButtonAdapter(Context context) {
        super(R.layout.layout_function_btn_item);

        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, NavigationMenuBean.DataBean item) {

        int item_margin = 20;
        int screen_widht = Utils.getScreenWidth();
        // Width is (screen width minus the 20dp margin in pixels) divided by 5, so five buttons
        // fill a row; for example, a 1080px screen where 20dp comes to 60px gives 1020/5 = 204px.
        int item_width = (int)((screen_widht - Utils.dp2px(mContext,item_margin))/5.0f);
        viewHolder.itemView.getLayoutParams().width = item_width;

        try{
            RequestOptions options = new RequestOptions();
            // Caches loaded images on disk and keeps memory caching on; a failure while setting up
            // the load is caught so the label and badge still bind.
            options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) viewHolder.getView(R.id.function_btn_img));
        }catch (Exception e){
            e.printStackTrace();
        }

        viewHolder.setText(R.id.function_btn_tv,item.getNick_name());

        if(!TextUtils.isEmpty(item.getCorner())){
            viewHolder.setText(R.id.function_corner_tv,item.getCorner());
            viewHolder.setVisible(R.id.function_corner_tv,true);
        }else{
            // Gone instead of invisible, so a missing badge takes up no space.
            viewHolder.setGone(R.id.function_corner_tv,true);
        }


        viewHolder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The context is cast to Activity, so this adapter has to be built with an
                // Activity context; the click goes through CustomClickListener's onSingleClick.
                Utils.jumpClick((Activity) mContext, item.getModel(), item.getLink(), item.getAndroid_use(),0);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
