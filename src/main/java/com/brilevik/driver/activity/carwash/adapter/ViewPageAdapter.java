/*
 * Fills each page of a banner view from one CarWashBanerBean.DataDTO: getLayoutId gives the shared
 * page layout, and onBind loads the entry's image URL into the page's ImageView through Glide and
 * puts its title into the TextView. The Context passed to the constructor is used for every Glide
 * request.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashBanerBean;
import com.brilevik.driver.util.glide.GlideApp;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewPageAdapter extends BaseBannerAdapter<CarWashBanerBean.DataDTO> {
    /**
     * Held for the adapter's whole lifetime and handed to GlideApp.with on every bind.
     */
    private Context mcontext;
    private boolean mIsStartAd = false;


    public ViewPageAdapter(Context cont) {
        mcontext = cont;
    }

    @Override
    protected void onBind(BaseViewHolder<CarWashBanerBean.DataDTO> holder, CarWashBanerBean.DataDTO data, int position, int pageSize) {
        // Only the image load sits in the try block, so an exception there is printed and the
        // title below is still set.
        try {
            // The same default image is shown while loading and after a failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.placeholder_defult_img)
                    .error(R.mipmap.placeholder_defult_img);
            ImageView view = holder.findViewById(R.id.banner_image);
            GlideApp.with(mcontext).load(data.getUrl()).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvTitle = holder.findViewById(R.id.tv_title);
        tvTitle.setText(data.getTitle());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_car_wash_banner_viewpage;
    }


    public void setFlag(boolean isStartAd) {
        this.mIsStartAd = isStartAd;

    }
}
