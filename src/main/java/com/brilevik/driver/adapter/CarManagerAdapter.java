/*
 * Binds CarManagerBean.DataDTO.DTO vehicles into layout_car_manager_item rows. Each row shows the
 * plate number as its title, the vehicle image loaded by Glide, and a one-line summary of type,
 * length, layer and supply type. The edit button is registered as a child click view, so its taps
 * reach the host through the base adapter's child click listener, not through this class.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarManagerBean;

public class CarManagerAdapter extends BaseQuickAdapter<CarManagerBean.DataDTO.DTO, BaseViewHolder> {

    private Context mContext;
    public CarManagerAdapter(Context context) {
        super(R.layout.layout_car_manager_item);
        mContext = context;
        // Registers bt_edit with the base adapter, which reports taps on it together with the row
        // position.
        addChildClickViewIds(R.id.bt_edit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarManagerBean.DataDTO.DTO item) {

        baseViewHolder.setText(R.id.tv_title,item.getPlateNumber());
        ImageView iconImg = baseViewHolder.getView(R.id.iv_icon);

        // Glide caches both source and decoded data on disk and keeps memory caching on. A failed
        // load shows the default head image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)//设置缓存
                .error(R.mipmap.d_mine_default_head);//加载失败显示的图片

        Glide.with(mContext).load(item.getImg()).apply(options).into(iconImg);

        StringBuilder stringBuilder = new StringBuilder();



        // The four fields are joined with " | ", and the length gets an "m" unit. For example,
        // type A, length 4.2, layer L2 and supply S give "A | 4.2m | L2 | S".
        stringBuilder.append(item.getCarTypeDetail() + " | ");
        stringBuilder.append(item.getCarLengthDetail() + "m | ");
        stringBuilder.append(item.getStr_car_layer() + " | ");
        stringBuilder.append(item.getStr_supply_type());

        baseViewHolder.setText(R.id.tv_decribe,stringBuilder.toString());
    }
}
