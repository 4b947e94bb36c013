/*
 * Shows a payment screen for either a deposit or a top-up, chosen by the relay_pay extra. The
 * amount is fixed when one is passed in, and the user types it when "0" is passed. The user picks
 * WeChat Pay, which is the default, or Alipay. The pay button checks the amount and then hands
 * relay_pay, the amount and payhandler to the chosen pay helper. payhandler shows the outcome and
 * closes the screen on its success code. On the WeChat path a broadcast receiver is registered,
 * and onDestroy unregisters it.
 */
package com.brilevik.driver.activity.carwash.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCheckoutCounterBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.pay.CarWashAliPay;
import com.brilevik.driver.pay.WxInCarWashPay;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

public class CheckoutCounterActivity extends BaseActivity {
    public ActivityCheckoutCounterBinding binding;
    public static final  String PAYSUCESS = "1";
    public static final  String PAYERROR = "2";
    public static final String MONEY = "money";
    public static final String RELAY_PAY ="relay_pay";
    public static final String PAGE = "page";
    /**
     * Values compared against relay_pay: only a match with insure_money gives the deposit title,
     * and any other value gets the top-up title.
     */
    public static final String insure_money = "1";
    public static final String top_up_money = "0";
    /**
     * Read from the intent in initData and passed unchanged to whichever pay helper runs.
     */
    public String relay_pay;
    /**
     * Starts as the intent amount and is replaced by the trimmed field text on every valid pay
     * click.
     */
    private String money;
    /**
     * 支付方式 0微信支付 1支付宝支付
     */
    private int mPayType = 0;
    /**
     * 微信支付
     */
    private WxInCarWashPay WxPay;
    /**
     * Becomes true only on the WeChat path, the same path that creates WxPay and registers its
     * receiver; onDestroy checks it before touching WxPay.
     */
    private boolean lock = false;
    @SuppressLint("HandlerLeak")
    private final Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Success code: shows a toast, then finishes, which returns to the previous
                // screen.
                case 9520:
                    Utils.showToast("支付成功");
                    if (relay_pay.equals(insure_money)) {
                        if (relay_pay.equals(insure_money)){
                        }
                    }
                    finish();
                    break;
                // Both failure codes share one toast and leave the screen open, so the user can
                // pay again.
                case 9521:
                case 9522:
                    Utils.showToast("支付失败");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both strings should be non-null, because initData calls equals on each. For example,
     * actionStart(ctx, "1", "0") opens the deposit screen with an editable amount.
     */
    public static void actionStart(Context mContext, String relay_pay, String money) {
        Intent intent = new Intent(mContext, CheckoutCounterActivity.class);
        intent.putExtra(RELAY_PAY, relay_pay);
        intent.putExtra(MONEY, money);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
          relay_pay = getIntent().getStringExtra(RELAY_PAY);
          money = getIntent().getStringExtra(MONEY);
            if (relay_pay.equals(insure_money)){
                binding.toolBar.toolbarTitle.setText("保证金支付");
            }else {
                binding.toolBar.toolbarTitle.setText("充值");
            }
          // "0" means the amount is open: llTop is hidden and the field stays editable with a
          // hint. Any other value, such as "50", is shown in a disabled field so it can't be
          // changed.
          if (money.equals("0")){
              binding.llTop.setVisibility(View.INVISIBLE);
              binding.tvMoney.setHint("请输入");
          }else {
              binding.llTop.setVisibility(View.VISIBLE);
              binding.tvMoney.setText(money);
              binding.tvMoney.setEnabled(false);
          }
        }


        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.tvPayMoney.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Trimming makes a field of only spaces count as empty. Only an empty field or
                // exactly "0" is rejected, so text such as "0.00" goes through.
                String trim = binding.tvMoney.getText().toString().trim();
                if (TextUtils.isEmpty(trim)||trim.equals("0")){
                    Utils.showToast("支付金额异常");
                }else {
                    // Replaces the intent amount, so the helper gets what is in the field, whether
                    // it was typed or fixed.
                    money =trim;
                    payMoney();
                }
            }
        });

        // Each option sets mPayType and swaps the two radio images, so only one shows as selected.
        binding.rlAlipay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPayType = 1;
                binding.ivAlipayChecked.setImageResource(R.mipmap.public_radio_button_select);
                binding.ivWxChecked.setImageResource(R.mipmap.d_public_radio_unchecked);
            }
        });
        binding.rlWx.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPayType = 0;
                binding.ivWxChecked.setImageResource(R.mipmap.public_radio_button_select);
                binding.ivAlipayChecked.setImageResource(R.mipmap.d_public_radio_unchecked);
            }
        });
    }

    private void payMoney(){
        // Only 0 and 1 are ever assigned to mPayType in this class, so exactly one branch runs.
        if (mPayType == 0) { //微信支付
            lock = true;
            // The WeChat helper is created once and reused across clicks, while Alipay gets a new
            // helper on each click.
            if (WxPay == null) {
                WxPay = WxInCarWashPay.newInstance();
            }
            WxPay.initWxPay(this, relay_pay, money, payhandler);
            IntentFilter WXammRecultfilter = new IntentFilter("xmWXApi.action");
            // Registered before the order call starts payment. RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(this, WxPay.WXammRecultreceiver, WXammRecultfilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            WxPay.getWxUnifiedOrder(); //调用订单创建接口 获取订单信息，拉起微信app支付界面
        } else if (mPayType == 1) { //支付宝支付
            CarWashAliPay aliPay = CarWashAliPay.newInstance();
            aliPay.initAliPay(this, relay_pay ,money, payhandler);
            aliPay.getAliPayUnifiedOrder(); //调用订单创建接口 获取订单信息，拉起支付宝app支付界面
        }
    }



    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned only here, as it is returned. initView and initData both rely on it,
        // so this must run before them.
        return binding = ActivityCheckoutCounterBinding.inflate(getLayoutInflater());
    }



    @Override
    public void initView() throws Exception {
        // Sizes the status bar strip from a height saved in preferences, falling back to 75 pixels
        // when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.GONE);
        // Starts with WeChat selected, so the default radio image matches mPayType.
        mPayType = 0;
        binding.ivWxChecked.setImageResource(R.mipmap.public_radio_button_select);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when lock shows that a WeChat payment began, because WxPay stays null
        // otherwise.
        if (lock && WxPay.WXammRecultreceiver != null)
            unregisterReceiver(WxPay.WXammRecultreceiver);
    }
}
