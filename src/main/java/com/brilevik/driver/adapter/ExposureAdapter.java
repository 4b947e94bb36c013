/*
 * Binds rows of a complaint list from ExposureBean.DataDTO.DataDTOx items, and every row gets its
 * report type, name, phone, amount and creation time. The type passed to the constructor is fixed
 * for the adapter's life. With "1" rows show an info icon, and with any other value they show a
 * coloured status badge.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.ExposureBean;

/**
 * 我的投诉列表适配器
 */
public class ExposureAdapter extends BaseQuickAdapter<ExposureBean.DataDTO.DataDTOx, BaseViewHolder> {
    private String mType;
    private Context mContext;


    public ExposureAdapter(Context context, String type) {
        super(R.layout.layout_exposure_item);
        mType = type;
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExposureBean.DataDTO.DataDTOx item) {
        // mType must not be null, because equals is called on it for every row.
        if (mType.equals("1")) {
            // BaseViewHolder.setVisible(false) makes the view invisible but keeps its space in the
            // layout.
            helper.setVisible(R.id.iv_info, true);
            helper.setVisible(R.id.bt_staus, false);
        } else {
            helper.setVisible(R.id.iv_info, false);
            helper.setVisible(R.id.bt_staus, true);
            // Only three status strings get a colour and background. Any other status keeps
            // whatever styling the recycled view last had, though its text is still set below.
            // getStatus must not return null on this path.
            if (item.getStatus().equals("审核中")) {
                helper.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.green_05));
                helper.setBackgroundResource(R.id.bt_staus, R.drawable.commom_light_green_shape);
            } else if (item.getStatus().equals("未通过")) {
                helper.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.FC4B5F_color));
                helper.setBackgroundResource(R.id.bt_staus, R.drawable.commom_light_red_shape);
            } else if (item.getStatus().equals("已曝光")) {
                helper.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.colorPrimary));
                helper.setBackgroundResource(R.id.bt_staus, R.drawable.commom_light_blue_shape);
            }
            helper.setText(R.id.bt_staus, item.getStatus());
        }

        helper.setText(R.id.tv_report, item.getReport_type());
        helper.setText(R.id.tv_exposure_name, item.getExposure_name());
        helper.setText(R.id.tv_exposure_phone, item.getExposure_phone());
        // The amount gets a 元 suffix, so 200 is shown as "200元".
        helper.setText(R.id.tv_exposure_money, item.getExposure_money() + "元");
        helper.setText(R.id.tv_create_time, item.getCreate_time());

    }

}
