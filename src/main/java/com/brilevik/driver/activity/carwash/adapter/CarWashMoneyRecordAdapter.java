/*
 * Lists wallet money records, showing each record's title, formatted creation time, signed amount
 * and status name. Type "charge" gets a plus sign. Every other type, including null, gets a minus
 * sign.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashMoneyRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CarWashMoneyRecordAdapter extends BaseQuickAdapter<CarWashMoneyRecordBean.DataDTO, BaseViewHolder> {
    private Context mContext;
    public static final String withdraw = "withdraw";
    private static final String charge = "charge";

    public CarWashMoneyRecordAdapter(Context context) {
        super(R.layout.layout_money_record_item);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_item);
    }

    /**
     * Treats the timestamp as seconds. For example, 1 becomes 1000 ms after the epoch and is
     * formatted in the device's default time zone as year-month-day hour:minute:second.
     */
    public String getTtime(long timestamp) {
        Date date = new Date(timestamp * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarWashMoneyRecordBean.DataDTO t) {
        baseViewHolder.setText(R.id.tv_title, t.getTitle());
        baseViewHolder.setText(R.id.tv_time, getTtime(t.getCreate_time()));
        // Putting the constant first means a null type falls to the minus branch instead of
        // throwing.
        if (charge.equals(t.getType())) {
            baseViewHolder.setText(R.id.tv_money, "+" + t.getMoney());
        } else {
            baseViewHolder.setText(R.id.tv_money, "-" + t.getMoney());
        }
        baseViewHolder.setText(R.id.tv_status, t.getStatus_name());
    }


}
