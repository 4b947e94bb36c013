/*
 * Shows a payment summary in a popup capped at half the screen height. A list of named price lines
 * shows their amounts in yuan, and two texts give the total reduction and the amount to pay, each
 * number in red. The constructor's data fills the views in onCreate. setData can later replace it
 * and redraw the same views, with the numbers also bold. The close icon dismisses the popup.
 */
package com.brilevik.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.PayMentInfoBean;
import com.brilevik.driver.listener.CustomClickListener;

public class CommonBottomPayMentDialog extends PartShadowPopupView {

    /**
     * The data currently shown; setData replaces it.
     */
    private PayMentInfoBean.DataDTO mDataDTO;
    private Context mContext;
    public ImageView iv_esc;
    private TextView tv_reduction;
    private TextView tv_pay_money;
    private PayInfoAdepater payInfoAdepater;

    public CommonBottomPayMentDialog(@NonNull Context context, PayMentInfoBean.DataDTO dataDTO) {
        super(context);
        mDataDTO = dataDTO;
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_sheet_paymet_layout;
    }

    @Override
    public int getMaxHeight() {
        // Half the screen height, e.g. (int)(1920 * 0.5f) = 960 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        iv_esc = findViewById(R.id.iv_esc);
        tv_reduction = findViewById(R.id.tv_reduction);
        tv_pay_money = findViewById(R.id.tv_pay_money);
        RecyclerView rv_pay_info = findViewById(R.id.rv_pay_info);
        //设置线性布局管理器，默认就是垂直布局

        payInfoAdepater = new PayInfoAdepater();
        rv_pay_info.setLayoutManager(new LinearLayoutManager(mContext));
        rv_pay_info.setAdapter(payInfoAdepater);
        // Each SumeryPriceDTO becomes one row through PayInfoAdepater.convert.
        payInfoAdepater.setList(mDataDTO.getSumery_price());
        // SpanUtils styles only the segment appended just before setForegroundColor. A reduction
        // of 5 reads 共计减5元, with only 5 in red.
        SpanUtils.with(tv_reduction)
                .append("共计减")
                .append(mDataDTO.getReduction() + "")
                .setForegroundColor(getResources().getColor(R.color.color_red_17))
                .append("元")
                .create();
        SpanUtils.with(tv_pay_money)
                .append("需支付")
                .append(mDataDTO.getRelay_pay() + "")
                .setForegroundColor(getResources().getColor(R.color.color_red_17))
                .append("元")
                .create();
        initListener();
    }

    /**
     * Must run after onCreate, since payInfoAdepater, tv_reduction and tv_pay_money are assigned
     * there and are null before it.
     */
    public void setData(PayMentInfoBean.DataDTO dataDTO) {
        mDataDTO = dataDTO;
        payInfoAdepater.setList(mDataDTO.getSumery_price());
        SpanUtils.with(tv_reduction)
                .append("共计减")
                .append(mDataDTO.getReduction() + "")
                .setForegroundColor(getResources().getColor(R.color.color_red_17))
                .setBold()
                .append("元")
                .create();
        SpanUtils.with(tv_pay_money)
                .append("需支付")
                .append(mDataDTO.getRelay_pay() + "")
                .setForegroundColor(getResources().getColor(R.color.color_red_17))
                .setBold()
                .append("元")
                .create();
    }


    private void initListener() {
        iv_esc.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Adapter for the price lines; it starts with no data and receives its list through setList.
     */
    public class PayInfoAdepater extends BaseQuickAdapter<PayMentInfoBean.DataDTO.SumeryPriceDTO, BaseViewHolder> {

        public PayInfoAdepater() {
            super(R.layout.item_payment_layout, null);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, PayMentInfoBean.DataDTO.SumeryPriceDTO sumeryPriceDTO) {

            baseViewHolder.setText(R.id.tv_name, sumeryPriceDTO.getName());
            // The value is shown with 元 appended, e.g. 12.5 shows as 12.5元.
            baseViewHolder.setText(R.id.tv_value, sumeryPriceDTO.getValue() + "元");

        }
    }

}
