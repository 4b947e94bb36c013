/*
 * Binds car-buying posts into layout_car_buy_item. Each row shows the title, budget, description,
 * time and the poster's phone. The poster's avatar is drawn through GlideUtils.loadCircleImage. A
 * marker view is shown only for status 3.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CallBuyBean;
import com.brilevik.driver.util.GlideUtils;

/**
 * 买车
 */
public class CarBuyAdapter extends BaseQuickAdapter<CallBuyBean.DataDTO.DataDTOx, BaseViewHolder> {
    private Context mContex;

    public CarBuyAdapter(Context mContex) {
        super(R.layout.layout_car_buy_item);
        this.mContex = mContex;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CallBuyBean.DataDTO.DataDTOx item) {
        helper.setText(R.id.tv_title, item.getTitle());
        //是否过期
        if (item.getStatus() == 3) {
            helper.setVisible(R.id.iv_dis, true);
        } else {
            helper.setVisible(R.id.iv_dis, false);
        }
        ImageView headimg_img = helper.getView(R.id.headimg_img);
        // getDriverUser must not be null here or on the phone line below, because both read from
        // it.
        GlideUtils.loadCircleImage(mContex, item.getDriverUser().getAvatar(), headimg_img);
        helper.setText(R.id.tv_price, item.getBudget());
        helper.setText(R.id.tv_description, item.getDescribe());
        helper.setText(R.id.tv_time, item.getCreate_time());
        //手机号
        helper.setText(R.id.tv_phone, item.getDriverUser().getPhone());
    }
}
