/*
 * Shows the result of an information-fee payment, then lets the driver go on to the contract or
 * pay again. initData reads the result, order id and pay type from the intent and shows the
 * success panel only when the result is "1". The success button and the exit confirmation open
 * PayConfirmContractActivity for the order. The failure button retries through WxInformationFeePay
 * (type 1) or AliPay (type 2); both get payhandler, whose message codes switch between the panels.
 * A "paysucessid" event closes the page.
 */
package com.brilevik.driver.activity.checkstand;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityPayMentOfResultBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.pay.AliPay;
import com.brilevik.driver.pay.WxInformationFeePay;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

/**
 * 信息费支付界面  支付结果
 */
public class PayMentOfResultActivity extends BaseActivity {


    /**
     * Intent extra keys shared by actionStart and initData.
     */
    public static final String PAY_RESULT = "pay_result";
    public static final String ORDER_ID = "order_id";
    public static final String PAY_TYPE = "pay_type";

    public String payResult;

    public String orderId;

    /**
     * Payment channel: 1 uses WxInformationFeePay, 2 uses AliPay, and any other value makes retry
     * do nothing. Defaults to 1 when the extra is absent.
     */
    public int mPayType;


    private WxInformationFeePay WxPay;
    private ActivityPayMentOfResultBinding binding;
    /**
     * Set once payMoney has registered WxPay's receiver, so onDestroy unregisters it only after it
     * was registered.
     */
    private boolean lock = false;


    /**
     * Bound to the looper of the thread that builds the activity. Code 9520 shows the success
     * panel, 9521 and 9522 show the failure panel, and other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9520:
                    binding.llSucess.setVisibility(View.VISIBLE);
                    binding.llFail.setVisibility(View.GONE);
                    break;
                case 9521:
                case 9522:
                    binding.llSucess.setVisibility(View.GONE);
                    binding.llFail.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPayMentOfResultBinding.inflate(getLayoutInflater());
        return binding;
    }


    public static void actionStart(Context context, String payResult, String orderId, int payType) {
        Intent intent = new Intent(context, PayMentOfResultActivity.class);
        intent.putExtra(PAY_RESULT, payResult);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(PAY_TYPE, payType);
        context.startActivity(intent);
    }


    @Override
    public void initData() throws Exception {

        if (getIntent() != null) {
            Intent mIntent = getIntent();
            payResult = mIntent.getStringExtra(PAY_RESULT);
            orderId = mIntent.getStringExtra(ORDER_ID);
            mPayType = mIntent.getIntExtra(PAY_TYPE, 1);
        }

        // payResult must be non-null here; only the exact string "1" counts as success.
        if (payResult.equals("1")) {
            binding.llSucess.setVisibility(View.VISIBLE);
            binding.llFail.setVisibility(View.GONE);
        } else {
            binding.llSucess.setVisibility(View.GONE);
            binding.llFail.setVisibility(View.VISIBLE);
        }

        //退出点击事件
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

                // After a successful payment, leaving means the contract is confirmed, so the exit
                // button opens contract confirmation instead of closing.
                if (payResult.equals("1")) {
                    DialogUtils.showEscPayDialog(PayMentOfResultActivity.this, "温馨提示", "退出页面自动为您确认合同", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            PayConfirmContractActivity.actionStart(PayMentOfResultActivity.this, orderId);
                        }
                    });
                } else {
                    finish();
                }


            }
        });


        binding.tvSucess.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                PayConfirmContractActivity.actionStart(PayMentOfResultActivity.this, orderId);
            }
        });

        binding.tvFail.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                payMoney();
            }
        });


        LiveDataBus.get().with("paysucessid").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });


    }


    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("支付结果");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.GONE);

        // Only the success panel is set here; initData sets both panels from payResult.
        binding.llSucess.setVisibility(View.VISIBLE);


    }


    private void payMoney() {
        // One WxPay object is reused across retries, so onDestroy unregisters the same receiver it
        // holds.
        if (mPayType == 1) {
            lock = true;
            if (WxPay == null) {
                WxPay = WxInformationFeePay.newInstance();
            }
            WxPay.initWxPay(this, orderId, payhandler);
            // From Android 13 (TIRAMISU) the receiver is registered as not exported, so broadcasts
            // from other apps cannot reach it.
            IntentFilter intentFilter = new IntentFilter("xmWXApi.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(WxPay.WXammRecultreceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(WxPay.WXammRecultreceiver, intentFilter);
            }

            // The receiver is registered before the order request, so the result broadcast has a
            // listener.
            WxPay.getWxUnifiedOrder();

        } else if (mPayType == 2) {
            // A new AliPay object is made for each attempt; its result comes back through
            // payhandler.
            AliPay aliPay = AliPay.newInstance();
            aliPay.initAliPay(this, orderId, payhandler);
            aliPay.orederV2PreparePay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is read from WxPay at destroy time and unregistered only if it is non-null.
        if (lock) {
            BroadcastReceiver receiver = WxPay.WXammRecultreceiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }


    }
}
