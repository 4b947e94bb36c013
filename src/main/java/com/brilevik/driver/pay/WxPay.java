/*
 * Starts an in-app payment through the WeChat open SDK and reports the outcome to a Handler
 * supplied by the caller. A caller first takes the shared instance from newInstance and calls
 * initWxPay, which stores the order id, pay type, activity, handler, price and coupon id, and
 * creates the IWXAPI. getWxUnifiedOrder then posts to driverUser/pay/wx, builds a PayReq from the
 * response, keeps the returned id in out_trade_no and sends the request. The result comes back as
 * a broadcast to WXammApi_receiver; for payflag "0" it calls CheckWxOrder, which asks
 * indent/status about out_trade_no. Each completed outcome is sent to the handler as 9520, 9521 or
 * 9522.
 */
package com.brilevik.driver.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.driver.R;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.PayStatusBean;
import com.brilevik.driver.bean.WxUnifiedOrderBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class WxPay {
    /**
     * Created eagerly and shared, so each initWxPay call replaces the state seen by every holder
     * of the instance.
     */
    private static WxPay instance = new WxPay();
    private IWXAPI api;
    /**
     * Sent to the server as "type" in the order request.
     */
    private String paytype;//微信支付宝 type
    private String out_trade_no;// 订单流水号
    private Dialog wxDialog;
    private Handler payhandler;
    private Activity activity;
    private String id;
    private String mPayPrice = "";
    /**
     * Defaults to "0" until initWxPay overrides it, and is sent as "coupon_user_id".
     */
    private String mCouponId = "0";//优惠券id

    private WxPay() {
    }

    public void prepare_pay() {
    }

    //检查微信后台订单信息
    private void CheckWxOrder() {
        // Created outside the callback and declared final so onSuccess can set its what field and
        // send it.
        final Message msg1 = new Message();
        // The request sends out_trade_no under the key "id", while map separately collects the
        // analytics fields tradeno, payment and price.
        final HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", out_trade_no);
        final Map<String, Object> map = new HashMap<>();
        map.put("tradeno", out_trade_no);

        OkGoUtils.httpGetRequest(activity, "indent/status", true, mMap,
                new GsonResponseHandler<PayStatusBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }

                    @Override
                    public void onSuccess(int statusCode, PayStatusBean response) {
                        if (response.isSuccess()) {
                            // Only a successful response whose status is "2" counts as paid and
                            // sends 9520. Any other status, or an unsuccessful response, records
                            // payment "2" and sends 9521.
                            if (response.getData().getStatus().equals("2")) {
                                map.put("payment", "1");
                                msg1.what = 9520;
                                payhandler.sendMessage(msg1);
                            } else {
                                map.put("payment", "2");
                                Utils.showToast(activity.getResources().getString(R.string.serverError3));
                                payhandler.sendEmptyMessage(9521);
                            }
                        } else {
                            map.put("payment", "2");
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                Utils.showToastLong(response.getMsg());
                            } else {
                                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                            }
                            payhandler.sendEmptyMessage(9521);
                        }
                        // Joins the price and the payment code, so a price of "30" on a paid order
                        // gives "30:1".
                        map.put("price", mPayPrice + ":" + map.get("payment"));
                        Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", map, "WxPay");
                    }
                });
        // Runs once httpGetRequest returns, not inside a callback, and the null check covers a
        // missing dialog.
        if (wxDialog != null)
            wxDialog.dismiss();
    }

    public void getWxUnifiedOrder() {
        // An order is requested only when Utils.isAvilible reports the package com.tencent.mm.
        // Otherwise 9522 is sent, and this is the only place that code is used.
        if (Utils.isAvilible(activity, "com.tencent.mm")) {
            final HashMap<String, Object> map1 = new HashMap<String, Object>();
            map1.put("id", id);
            map1.put("type", paytype);
            map1.put("coupon_user_id", mCouponId);
            // The loading indicator opened here is closed first thing in both onFailure and
            // onSuccess.
            LoadingUtils.show(activity, "");
            OkGoUtils.httpPostRequest(activity, "driverUser/pay/wx", true, map1, new GsonResponseHandler<WxUnifiedOrderBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Log.i("TPMY_DRIVER", statusCode + "---" + error_msg);
                    LoadingUtils.dismiss();
                    // A network failure sends 9521, the same code used for a refused order or an
                    // unpaid status.
                    payhandler.sendEmptyMessage(9521);
                    Utils.showToast("微信异常，请稍后重试");
                }

                @Override
                public void onSuccess(int statusCode, WxUnifiedOrderBean response) {
                    LoadingUtils.dismiss();
                    if (response.isSuccess()) {
                        String partnerid = response.getData().getPartnerid();
                        String noncestr = response.getData().getNonceStr();
                        String sign = response.getData().getPaySign();
                        String prepay_id = response.getData().getPrepayid();
                        String timestamp = response.getData().getTimeStamp();
                        // Kept for later use: the result receiver and CheckWxOrder both read
                        // out_trade_no, so they report on the order created by the latest call
                        // here.
                        out_trade_no = response.getData().getId();//订单流水号

                        // Every signed field comes from the server response, except appId, which
                        // is taken from Keys.WECHAT_ID, and packageValue, which is the fixed
                        // string "Sign=WXPay".
                        PayReq req = new PayReq();
                        req.appId = Keys.WECHAT_ID;
                        req.partnerId = partnerid;
                        req.prepayId = prepay_id;
                        req.nonceStr = noncestr;
                        req.timeStamp = timestamp;
                        req.packageValue = "Sign=WXPay";
                        req.sign = sign;

                        Utils.showToast(activity.getResources().getString(R.string.WX_open_weixin));
                        //注册
                        api.registerApp(Keys.WECHAT_ID);              //app注册到微信
                        api.sendReq(req);                        //微信调起支付

                        // A start-of-payment event for Utils.clickUploadParamUmeng, carrying the
                        // trade number, the type "WX" and the price.
                        Map<String, Object> stringMap = new HashMap<>();
                        stringMap.put("tradeno", out_trade_no);
                        stringMap.put("type", "WX");
                        stringMap.put("price", mPayPrice);
                        Utils.clickUploadParamUmeng(activity, "my_memberCentre_startPay", stringMap, "WxPay");

                    } else {
                        // Uses the server's message when there is one, and falls back to the
                        // serverError3 string when it is null or empty.
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            Utils.showToastLong(response.getMsg());
                        } else {
                            Utils.showToastLong(activity.getResources().getString(R.string.serverError3));
                        }
                        payhandler.sendEmptyMessage(9521);
                    }
                }
            });
        } else {
            payhandler.sendEmptyMessage(9522);
            Utils.showToast(activity.getResources().getString(R.string.WX_no_install));
        }
    }

    /**
     * 接收微信支付结果广播.
     */
    public BroadcastReceiver WXammApi_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            // A wait dialog is shown for every broadcast, and then payflag picks the path. "0"
            // checks the order on the server. "-2" records payment "3", calls Utils.cancelPay and
            // shows pay_state_03. "-1" records payment "4" and shows WX_weixin_error. Both
            // non-zero paths send 9521.
            wxDialog = Utils.showWaitDialog(mContext);
            wxDialog.show();
            String wxflat = intent.getStringExtra("payflag");
            if (wxflat.equals("0")) {
                CheckWxOrder();
                wxDialog.dismiss();
            } else if (wxflat.equals("-2")) {
                Map<String, Object> map = new HashMap<>();
                map.put("tradeno", out_trade_no);
                // With a price of "30" this becomes "30:3", and the "-1" branch below gives
                // "30:4".
                map.put("price", mPayPrice + ":" + 3);
                map.put("payment", "3");
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", map, "WxPay");
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.pay_state_03));
                Utils.cancelPay(activity);
                wxDialog.dismiss();
            } else if (wxflat.equals("-1")) {
                Map<String, Object> map = new HashMap<>();
                map.put("tradeno", out_trade_no);
                map.put("price", mPayPrice + ":" + 4);
                map.put("payment", "4");
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", map, "WxPay");
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.WX_weixin_error));
                wxDialog.dismiss();
            }
        }
    };


    /**
     * Returns the singleton, which holds nothing usable until initWxPay has run.
     */
    public static WxPay newInstance() {
        return instance;
    }

    /**
     * Must run before getWxUnifiedOrder, which uses the activity, payhandler and api set here. A
     * later call replaces them for every user of the shared instance.
     */
    public void initWxPay(String ids, String paytype, Activity activity, Handler payHandler, String price, String couponId) {
        this.id = ids;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payHandler;
        this.mPayPrice = price;
        this.mCouponId = couponId;
        // The IWXAPI is created with a null app id, and registerApp supplies Keys.WECHAT_ID just
        // before each payment request.
        api = WXAPIFactory.createWXAPI(activity, null);
    }
}
