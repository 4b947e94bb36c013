/*
 * Binds complaint rows from ExposureBean.DataDTO.DataDTOx items into layout_home_exposure_item,
 * and every row gets its report type, name, phone, amount and creation time. The type given to the
 * constructor stays fixed. With "1" each row shows an info icon, and with any other value it shows
 * a status badge whose colours depend on the status text.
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
public class ExposureHomeAdapter extends BaseQuickAdapter<ExposureBean.DataDTO.DataDTOx, BaseViewHolder> {
    private String mType;
    private Context mContext;


    public ExposureHomeAdapter(Context context, String type) {
        super(R.layout.layout_home_exposure_item);
        mType = type;
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExposureBean.DataDTO.DataDTOx item) {
        // mType must be non-null, since equals is called on it each time a row is bound.
        if (mType.equals("1")) {
            // BaseViewHolder.setVisible(false) sets the view invisible rather than gone, so the
            // hidden view still takes up its space.
            helper.setVisible(R.id.iv_info, true);
            helper.setVisible(R.id.bt_staus, false);
        } else {
            helper.setVisible(R.id.iv_info, false);
            helper.setVisible(R.id.bt_staus, true);
            // Only "审核中", "未通过" and "已曝光" pick a text colour and background. Other statuses keep
            // the recycled view's previous styling but still get their text below. getStatus must
            // not be null here.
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
        // The amount gets a 元 suffix, for example 50 becomes "50元".
        helper.setText(R.id.tv_exposure_money, item.getExposure_money() + "元");
        helper.setText(R.id.tv_create_time, item.getCreate_time());

    }

}
