/*
 * Runs Alipay SDK payments for two order flows through one shared singleton. The caller first
 * calls an initAliPay overload to store the activity, a result Handler and the order data. It then
 * calls getAliUnifiedOrder (using the six-argument overload's fields) or orederV2PreparePay (using
 * order_id). Each asks the server for a pay string, runs PayTask.pay on a worker thread and posts
 * the SDK result to mHandler with what 1 or 2. mHandler either reports the outcome to payhandler
 * as 9521 or has the server confirm the order, which then reports 9520 or 9521.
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
import com.brilevik.driver.bean.AlipayUnifiedOrderBean;
import com.brilevik.driver.bean.PayStatusBean;
import com.brilevik.driver.bean.WxUnifiedOrderBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AliPay {
    /**
     * Built eagerly and handed out by newInstance, so every caller shares these fields; a later
     * initAliPay call overwrites values a pending payment may still read.
     */
    private static AliPay instance = new AliPay();

    private AliPay() {
    }

    private String id;
    private String paytype;
    private Activity activity;
    /**
     * Defaults hold until the six-argument initAliPay runs; mCouponId is sent as coupon_user_id
     * and mPayPrice is only used in the maps passed to Utils.clickUploadParamUmeng.
     */
    private String mPayPrice = "";
    private String mCouponId = "0";
    private Handler payhandler;
    /**
     * Set only from the getAliUnifiedOrder response; it keys the status query in CheckAliOrder and
     * fills the tradeno entries of the logged maps.
     */
    private String out_trade_no;

    /**
     * Set only by the three-argument initAliPay and read by the v2 prepare and confirm requests.
     */
    private String order_id;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The result string is parsed before the switch, so any message reaching this Handler
            // must carry the SDK result String in obj.
            AliPayResult mPayResult = new AliPayResult((String) msg.obj);
            String resultStatus = mPayResult.getResultStatus();
            switch (msg.what) {
                // what 1 comes from getAliUnifiedOrder. Status 6001 and 6002 are answered here.
                // Any other status, including null or empty (TextUtils.equals tolerates null),
                // falls through to runCheckAliOrder, so the server decides whether the payment
                // counts.
                case 1:
                    // 此处的resultStatus为支付宝返回结果
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // For status 6001 the price is logged with a ":3" suffix, e.g. "9.9"
                        // becomes "9.9:3". The caller gets 9521, then Utils.cancelPay runs and
                        // pay_state_03 is shown.
                        Map<String, Object> cancelPay_aliMap = new HashMap<String, Object>();
                        cancelPay_aliMap.put("tradeno", out_trade_no);
                        cancelPay_aliMap.put("payment", "3");
                        cancelPay_aliMap.put("price", getPayPrice(AliPay.this) + ":3");
                        Utils.clickUploadParamUmeng(getActivity(AliPay.this), "my_memberCentre_endPay", cancelPay_aliMap, "Alipay");
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                        Utils.cancelPay(getActivity(AliPay.this));
                        Utils.showToast(getActivity(AliPay.this).getResources().getString(R.string.pay_state_03));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // Status 6002 logs payment "4" and a ":4" price suffix and sends 9521, but
                        // does not call Utils.cancelPay.
                        Map<String, Object> aliPayErrorMap = new HashMap<String, Object>();
                        aliPayErrorMap.put("tradeno", out_trade_no);
                        aliPayErrorMap.put("price", getPayPrice(AliPay.this) + ":4");
                        aliPayErrorMap.put("payment", "4");
                        Utils.clickUploadParamUmeng(getActivity(AliPay.this), "my_memberCentre_endPay", aliPayErrorMap, "Alipay");
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                        Utils.showToast(getActivity(AliPay.this).getResources().getString(R.string.Ali_error_6002));
                    } else {
                        // 其他
                        runCheckAliOrder(AliPay.this);
                    }
                    break;
                // what 2 comes from orederV2PreparePay. It matches case 1 except for the fallback,
                // which confirms by order_id. The maps here still read out_trade_no, which only
                // getAliUnifiedOrder sets.
                case 2:
                    // 此处的resultStatus为支付宝返回结果
                    if (TextUtils.equals(resultStatus, "6001")) {
                        Map<String, Object> cancelPay_aliMap = new HashMap<String, Object>();
                        cancelPay_aliMap.put("tradeno", out_trade_no);
                        cancelPay_aliMap.put("payment", "3");
                        cancelPay_aliMap.put("price", getPayPrice(AliPay.this) + ":3");
                        Utils.clickUploadParamUmeng(getActivity(AliPay.this), "my_memberCentre_endPay", cancelPay_aliMap, "Alipay");
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                        Utils.cancelPay(getActivity(AliPay.this));
                        Utils.showToast(getActivity(AliPay.this).getResources().getString(R.string.pay_state_03));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Map<String, Object> aliPayErrorMap = new HashMap<String, Object>();
                        aliPayErrorMap.put("tradeno", out_trade_no);
                        aliPayErrorMap.put("price", getPayPrice(AliPay.this) + ":4");
                        aliPayErrorMap.put("payment", "4");
                        Utils.clickUploadParamUmeng(getActivity(AliPay.this), "my_memberCentre_endPay", aliPayErrorMap, "Alipay");
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                        Utils.showToast(getActivity(AliPay.this).getResources().getString(R.string.Ali_error_6002));
                    } else {
                        // 其他
                        runCheckAliV2Order(AliPay.this);
                    }
                    break;
            }
        }
    };

    /**
     * 再次检查订单是否支付成功
     */
    public static void runCheckAliOrder(AliPay aliPay) {
        // Static entry points that only delegate to the private check on the given instance.
        aliPay.CheckAliOrder();
    }

    /**
     * 再次检查订单是否支付成功
     */
    public static void runCheckAliV2Order(AliPay aliPay) {
        aliPay.CheckAliV2Order();
    }

    /**
     * Sends a GET to indent/status with id = out_trade_no. Success with data status "2" sends
     * 9520. Any other status shows Ali_error_PAYERROR and sends 9521, and an unsuccessful bean
     * shows its msg or a fallback text and sends 9521. A network failure finishes the stored
     * activity instead and sends nothing to payhandler.
     */
    private void CheckAliOrder() {
        // A fresh Message per check, because a Message instance cannot be enqueued twice; it is
        // only sent on the paid branch.
        final Message message = new Message();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", out_trade_no);
        OkGoUtils.httpGetRequest(activity, "indent/status", true, map, new GsonResponseHandler<PayStatusBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                getActivity(AliPay.this).finish();
            }

            @Override
            public void onSuccess(int statusCode, PayStatusBean bean) {
                if (bean.isSuccess()) {
                    if (bean.getData().getStatus().equals("2")) {
                        message.what = 9520;
                        getPayHandler(AliPay.this).sendMessage(message);
                    } else {
                        Utils.showToast(getActivity(AliPay.this).getResources().getString(R.string.Ali_error_PAYERROR));
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    getPayHandler(AliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * Posts the JSON {"order_id": order_id} to order_v2/driver/confirm_pay and dismisses the
     * loading view in both callbacks. Code 0 with is_pay "1" sends 9520, and code 0 otherwise
     * sends 9521 without a toast. A non-zero code shows msg or a fallback and sends 9521. A
     * failure only toasts, sending no message and keeping the activity open.
     */
    private void CheckAliV2Order() {
        final Message message = new Message();
        Map<String, Object> params = new HashMap<>();
        LoadingUtils.show(activity, "");
        params.put("order_id", order_id);
        OkGoUtils.httpPostUpString(activity, "order_v2/driver/confirm_pay", true, new Gson().toJson(params), new GsonResponseHandler<PayResult>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PayResult bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    if (bean.getData().getIs_pay().equals("1")) {
                        message.what = 9520;
                        getPayHandler(AliPay.this).sendMessage(message);
                    } else {
                        getPayHandler(AliPay.this).sendEmptyMessage(9521);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    getPayHandler(AliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * 获取预支付交易流水
     */
    public void getAliUnifiedOrder() {
        // The id, type and coupon_user_id values come from the six-argument initAliPay; without it
        // they are null, null and "0".
        HashMap<String, Object> afterOnWorkmap = new HashMap<String, Object>();
        afterOnWorkmap.put("id", id);
        afterOnWorkmap.put("type", paytype);
        afterOnWorkmap.put("coupon_user_id", mCouponId);
        LoadingUtils.show(activity, "");
        OkGoUtils.httpPostRequest(activity, "driverUser/pay/wx", true, afterOnWorkmap, new GsonResponseHandler<AlipayUnifiedOrderBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                Utils.showToast("支付宝异常，请稍后重试");
            }

            @Override
            public void onSuccess(int statusCode, AlipayUnifiedOrderBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {

                    // The body is the pay string handed to PayTask.pay. The returned id is stored
                    // as out_trade_no before the thread starts, so the start log and the later
                    // status check both see it.
                    final String payInfo = bean.getData().getBody();
                    setOutTradeNo(AliPay.this, bean.getData().getId());
                    // PayTask.pay blocks until the SDK returns, so it runs on its own thread, and
                    // the result is marshalled back through mHandler as what 1.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(getActivity(AliPay.this));
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(payInfo, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            getHandler(AliPay.this).sendMessage(msg);
                        }
                    };
                    // The start-pay map uses type "AL" and the raw price and is logged before the
                    // pay thread starts.
                    Map<String, Object> afterOnWorkmap = new HashMap<String, Object>();
                    afterOnWorkmap.put("tradeno", out_trade_no);
                    afterOnWorkmap.put("type", "AL");
                    afterOnWorkmap.put("price", getPayPrice(AliPay.this));
                    Utils.clickUploadParamUmeng(getActivity(AliPay.this), "my_memberCentre_startPay", afterOnWorkmap, "AliPay");

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong(getActivity(AliPay.this).getResources().getString(R.string.serverError3));
                    }
                    // An unsuccessful response sends 9521, whereas onFailure above only shows a
                    // toast and sends nothing to payhandler.
                    getPayHandler(AliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * Prepares the v2 flow; it leaves id, paytype, price and coupon from any earlier six-argument
     * call untouched.
     */
    public void initAliPay(Activity activity, String order_id, Handler payhandler) {
        this.order_id = order_id;
        this.activity = activity;
        this.payhandler = payhandler;
    }

    /**
     * Posts {"pay_source":"alipay","order_id":...} to order_v2/driver/prepare_pay. The response is
     * read as WxUnifiedOrderBean, whose prepayid carries the string given to PayTask.pay, and the
     * SDK result returns as what 2.
     */
    public void orederV2PreparePay() {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_source", "alipay");
        params.put("order_id", order_id);
        LoadingUtils.show(activity, "");
        OkGoUtils.httpPostUpString(activity, "order_v2/driver/prepare_pay", true, new Gson().toJson(params), new GsonResponseHandler<WxUnifiedOrderBean>() {
            @Override
            public void onFailure(int i, String s) {
                LoadingUtils.dismiss();
                Log.i("TPMY_DRIVER", i + "---" + s);
                Utils.showToast("支付宝异常，请稍后重试");
            }

            @Override
            public void onSuccess(int i, WxUnifiedOrderBean bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {

                    final String prepayid = bean.getData().getPrepayid();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(getActivity(AliPay.this));
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(prepayid, true);
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = result;
                            getHandler(AliPay.this).sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Utils.showToastLong(bean.getMsg());
                    } else {
                        Utils.showToastLong(getActivity(AliPay.this).getResources().getString(R.string.serverError3));
                    }
                    getPayHandler(AliPay.this).sendEmptyMessage(9521);
                }
            }
        });
    }

    /**
     * Prepares the getAliUnifiedOrder flow by storing every field that method reads, along with
     * the price used in the logged maps.
     */
    public void initAliPay(String id, String paytype, Activity activity, Handler payhandler, String price, String couponId) {
        this.id = id;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payhandler;
        this.mPayPrice = price;
        this.mCouponId = couponId;
    }

    /**
     * Static accessors take the instance explicitly; the anonymous callbacks pass AliPay.this to
     * reach the singleton's fields.
     */
    public static String getOutTradeNo(AliPay aliPay) {
        return aliPay.out_trade_no;
    }

    /**
     * Returns its argument; the call site here ignores the return value.
     */
    public static String setOutTradeNo(AliPay aliPay, String s) {
        aliPay.out_trade_no = s;
        return s;
    }

    public static Activity getActivity(AliPay aliPay) {
        return aliPay.activity;
    }

    public static Handler getHandler(AliPay aliPay) {
        return aliPay.mHandler;
    }

    public static String getPayPrice(AliPay aliPay) {
        return aliPay.mPayPrice;
    }

    public static Handler getPayHandler(AliPay aliPay) {
        return aliPay.payhandler;
    }

    /**
     * Returns the shared instance, not a new object, despite its name.
     */
    public static AliPay newInstance() {
        return instance;
    }
}
