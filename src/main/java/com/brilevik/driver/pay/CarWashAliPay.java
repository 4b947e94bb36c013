/*
 * Runs an Alipay SDK payment for a car wash order through a shared singleton. initAliPay stores
 * the activity, is_deposit, money and the caller's result Handler. getAliPayUnifiedOrder posts
 * those values to car_wash/prepare_pay, stores the returned order_no, runs PayTask.pay on a worker
 * thread and posts the result to mHandler as what 1. mHandler answers status 6001 and 6002 with
 * 9521 and sends every other status to CheckAliV2Order. CheckAliV2Order queries
 * car_wash/check_order by order_no and sends 9520 or 9521 to payhandler.
 */
package com.brilevik.driver.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.PayCarWashResult;
import com.brilevik.driver.bean.WxUnifiedOrderBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

public class CarWashAliPay {
    /**
     * Created eagerly and returned by newInstance, so all callers share one set of fields.
     */
    private static CarWashAliPay instance = new CarWashAliPay();

    private CarWashAliPay() {
    }

    private String mPayPrice = "";
    private String mCouponId = "0";
    private Handler payhandler;
    /**
     * Filled from the prepare_pay response before the pay thread starts and used as the key of the
     * later status check.
     */
    private String order_no;

    /**
     * is_deposit and money are parsed with Integer.valueOf, so they must be decimal integer
     * strings: "1500" is sent as the number 1500. A value like "15.00", or null, throws
     * NumberFormatException before the loading view or the request.
     */
    private String is_deposit;
    private String money;
    private Activity activity;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The String in obj is parsed first; only what 1 is handled, and other what values are
            // parsed and then ignored.
            AliPayResult mPayResult = new AliPayResult((String) msg.obj);
            String resultStatus = mPayResult.getResultStatus();
            switch (msg.what) {
                case 1:
                    // 此处的resultStatus为支付宝返回结果
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 sends 9521, calls Utils.cancelPay and shows pay_state_03;
                        // status 6002 sends 9521 and shows Ali_error_6002, without cancelPay.
                        getPayHandler(CarWashAliPay.this).sendEmptyMessage(9521);
                        Utils.cancelPay(getActivity(CarWashAliPay.this));
                        Utils.showToast(getActivity(CarWashAliPay.this).getResources().getString(R.string.pay_state_03));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        getPayHandler(CarWashAliPay.this).sendEmptyMessage(9521);
                        Utils.showToast(getActivity(CarWashAliPay.this).getResources().getString(R.string.Ali_error_6002));
                    } else {
                        // 其他
                        runCheckAliV2Order(CarWashAliPay.this);
                    }
                    break;
            }
        }
    };


    /**
     * A GET to car_wash/check_order with order_no. Code 0 with status 1 sends 9520, any other
     * status sends 9521 silently, and a non-zero code shows msg or a fallback and sends 9521. A
     * failure only toasts and dismisses the loading view, sending nothing to payhandler.
     */
    private void CheckAliV2Order() {
        // A fresh Message per check, sent only on the paid branch.
        final Message message = new Message();
        HashMap<String, Object> params = new HashMap<>();
        LoadingUtils.show(activity, "");
        params.put("order_no", order_no);
        OkGoUtils.httpGetRequest(activity, "car_wash/check_order", true, params, new GsonResponseHandler<PayCarWashResult>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PayCarWashResult bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    if (bean.getData().getStatus() == 1) {
                        message.what = 9520;
                        getPayHandler(CarWashAliPay.this).sendMessage(message);
                    } else {
                        getPayHandler(CarWashAliPay.this).sendEmptyMessage(9521);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    getPayHandler(CarWashAliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * 获取预支付交易流水
     */
    public void getAliPayUnifiedOrder() {
        HashMap<String, Object> afterOnWorkmap = new HashMap<String, Object>();
        afterOnWorkmap.put("is_deposit", Integer.valueOf(is_deposit));
        // pay_type is fixed at 1 for this flow.
        afterOnWorkmap.put("pay_type", 1);
        afterOnWorkmap.put("money", Integer.valueOf(money));
        LoadingUtils.show(activity, "");
        // The JSON body is sent as a string, with is_deposit and money as numbers. The response's
        // prepayid is the string passed to PayTask.pay.
        OkGoUtils.httpPostUpString(activity, "car_wash/prepare_pay", true, new Gson().toJson(afterOnWorkmap), new GsonResponseHandler<WxUnifiedOrderBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                Utils.showToast("支付宝异常，请稍后重试");
            }

            @Override
            public void onSuccess(int statusCode, WxUnifiedOrderBean bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {

                    final String prepayid = bean.getData().getPrepayid();
                    // Stored before the thread starts, so any fallback check after the SDK returns
                    // uses this order's number.
                    setOrderNo(CarWashAliPay.this, bean.getData().getOrder_no());
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(getActivity(CarWashAliPay.this));
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(prepayid, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            getHandler(CarWashAliPay.this).sendMessage(msg);
                        }
                    };

                    // PayTask.pay blocks, so it runs off the calling thread; its result comes back
                    // through mHandler.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong(getActivity(CarWashAliPay.this).getResources().getString(R.string.serverError3));
                    }
                    // A non-zero code sends 9521, while onFailure above only shows a toast and
                    // sends nothing.
                    getPayHandler(CarWashAliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * Must run before getAliPayUnifiedOrder, which reads every field set here.
     */
    public void initAliPay(Activity activity, String is_deposit, String money, Handler payhandler) {
        this.is_deposit = is_deposit;
        this.money = money;
        this.activity = activity;
        this.payhandler = payhandler;
    }

    public static Handler getPayHandler(CarWashAliPay aliPay) {
        return aliPay.payhandler;
    }

    public static Activity getActivity(CarWashAliPay aliPay) {
        return aliPay.activity;
    }

    /**
     * 再次检查订单是否支付成功
     */
    public static void runCheckAliV2Order(CarWashAliPay aliPay) {
        aliPay.CheckAliV2Order();
    }

    /**
     * Returns its argument; the call site ignores it.
     */
    public static String setOrderNo(CarWashAliPay aliPay, String orderNo) {
        aliPay.order_no = orderNo;
        return orderNo;
    }

    public static Handler getHandler(CarWashAliPay aliPay) {
        return aliPay.mHandler;
    }

    /**
     * Returns the shared instance rather than a new object.
     */
    public static CarWashAliPay newInstance() {
        return instance;
    }
}
