/*
 * Binds payment-history entries into one row layout. Each row shows the type name and description
 * joined by a full-width colon, the creation time, and the amount after a yuan sign.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.PaymentRecordBean;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean.DataBeanX.DataBean, BaseViewHolder> {
    private Context mContext;

    public PaymentRecordAdapter(Context mContext) {
        super(R.layout.payment_record_adapter_item_layout);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentRecordBean.DataBeanX.DataBean item) {
        helper.setText(R.id.payment_title_tv, item.getType_name() + "：" + item.getDescription());
        helper.setText(R.id.payment_time_tv, item.getCreate_time());
        helper.setText(R.id.payment_price_tv, "¥ " + item.getMoney());

    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one row is
     * not reused for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
