/*
 * Runs the checkout screen for an order. It shows the amount and a payment countdown passed in by
 * the launcher, lets the user pick WeChat or Alipay, and starts the chosen payment with the order
 * id. Both payment helpers report back through one Handler, which opens the result screen and, on
 * success, closes this one. When the countdown ends the pay button stops responding. Any
 * "paysucessid" event on LiveDataBus also closes this screen; the contract confirmation screen
 * posts that event.
 */
package com.brilevik.driver.activity.checkstand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.checkstand.presenter.PayCheckOutCounterPresenter;
import com.brilevik.driver.activity.checkstand.view.PayCheckOutCounterView;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.databinding.ActivityPayCheckOutCounterBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.pay.AliPay;
import com.brilevik.driver.pay.WxInformationFeePay;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.countdownview.CountdownView;

public class PayCheckOutCounterActivity extends BaseMvpActivity<PayCheckOutCounterPresenter> implements PayCheckOutCounterView {

    /**
     * Intent extra keys shared by actionStart and initData; TIME carries a long and the other two
     * carry strings.
     */
    public static final String TIME = "time";
    public static final String RELAY_PAY = "relay_pay";
    public static final String ORDER_ID = "order_id";

    private ActivityPayCheckOutCounterBinding binding;
    /**
     * 1微信   2 支付宝
     **/
    private int mPayType = 1;
    private WxInformationFeePay WxPay;
    /**
     * Set only once the WeChat branch has registered its result receiver, so onDestroy unregisters
     * only a receiver that was actually registered.
     */
    private boolean lock = false;
    private String mPayPrice = "";
    private String order_id = "";


    /**
     * Status values passed to the result screen to tell it which outcome to show.
     */
    public static final String PAYSUCESS = "1";
    public static final String PAYERROR = "2";

    @SuppressLint("HandlerLeak")
    private final Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both cases pass the chosen pay type and order id. Only the first finishes this
            // screen, so after the second the user comes back here and can pay again while the
            // countdown runs.
            switch (msg.what) {
                // 支付成功
                case 9520:
                    PayMentOfResultActivity.actionStart(PayCheckOutCounterActivity.this, PAYSUCESS, order_id, mPayType);
                    finish();
                    break;
                // 支付失败
                case 9521:
                    PayMentOfResultActivity.actionStart(PayCheckOutCounterActivity.this, PAYERROR, order_id, mPayType);
                    break;
            }
        }
    };

    public static void actionStart(Context context, long time, String relay_pay, String id) {
        Intent intent = new Intent(context, PayCheckOutCounterActivity.class);
        intent.putExtra(TIME, time);
        intent.putExtra(RELAY_PAY, relay_pay);
        intent.putExtra(ORDER_ID, id);
        context.startActivity(intent);
    }

    @Override
    public PayCheckOutCounterPresenter createPresenter() {
        return new PayCheckOutCounterPresenter(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPayCheckOutCounterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // The status bar spacer takes a height stored in preferences, falling back to 75 when none
        // is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("收银台");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.GONE);
        //第一次默认微信支付
        mPayType = 1;
        binding.ivWxChecked.setImageResource(R.mipmap.public_radio_button_select);
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
            long time = getIntent().getLongExtra(TIME, 0L);
            String relay_pay = getIntent().getStringExtra(RELAY_PAY);
            order_id = getIntent().getStringExtra(ORDER_ID);

            binding.countdownView.start(time);
            binding.tvMoney.setText(relay_pay + "元");
        }

        // The event's value is ignored; any post on this key closes the checkout.
        LiveDataBus.get().with("paysucessid").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.tvPayMoney.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                payMoney();
            }
        });

        // The two rows act as a radio group: each sets mPayType and swaps the two check icons, and
        // the last tap decides which branch payMoney takes.
        binding.rlAlipay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPayType = 2;
                binding.ivAlipayChecked.setImageResource(R.mipmap.public_radio_button_select);
                binding.ivWxChecked.setImageResource(R.mipmap.d_public_radio_unchecked);
            }
        });
        binding.rlWx.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPayType = 1;
                binding.ivWxChecked.setImageResource(R.mipmap.public_radio_button_select);
                binding.ivAlipayChecked.setImageResource(R.mipmap.d_public_radio_unchecked);
            }
        });

        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Turning off clickability stops further payment attempts; the grey background and
                // the timeout text show why.
                binding.tvPayMoney.setClickable(false);
                binding.tvPayMoney.setBackgroundResource(R.drawable.type_03_redius_7_stork_bababa_sloid);
                binding.tvPayTip.setText("支付超时");
            }
        });
    }

    /**
     * The WeChat branch reuses one helper across taps and hands it the order id and the Handler.
     * It then registers the helper's receiver for "xmWXApi.action" before requesting the unified
     * order, so the receiver is in place before any result is requested. The Alipay branch builds
     * a new helper on each tap and has no receiver to manage.
     */
    private void payMoney() {
        if (mPayType == 1) {
            lock = true;
            if (WxPay == null) {
                WxPay = WxInformationFeePay.newInstance();
            }
            WxPay.initWxPay(this, order_id, payhandler);
// 注册微信支付结果接收器
            IntentFilter filter = new IntentFilter("xmWXApi.action");
            // From Tiramisu the exported flag is available; RECEIVER_NOT_EXPORTED limits the
            // receiver to broadcasts from this app, and older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PayCheckOutCounterActivity.this.registerReceiver(WxPay.WXammRecultreceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                PayCheckOutCounterActivity.this.registerReceiver(WxPay.WXammRecultreceiver, filter);
            }
            WxPay.getWxUnifiedOrder();
        } else if (mPayType == 2) {
            AliPay aliPay = AliPay.newInstance();
            aliPay.initAliPay(this, order_id, payhandler);
            aliPay.orederV2PreparePay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lock becomes true only after the WeChat branch has created WxPay, so WxPay is
        // dereferenced here only when it exists.
        if (lock && WxPay.WXammRecultreceiver != null) {
            unregisterReceiver(WxPay.WXammRecultreceiver);
        }
    }
}
