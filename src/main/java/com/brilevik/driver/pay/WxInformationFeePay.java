/*
 * Pays an order through the WeChat app for an order_id given by the caller, and reports the result
 * to the caller's Handler. initWxPay stores the activity, handler and order_id in the one shared
 * instance, and must run before getWxUnifiedOrder. getWxUnifiedOrder posts
 * order_v2/driver/prepare_pay with pay_source wechat and launches WeChat with the signed PayReq.
 * WXammRecultreceiver reacts to the payflag broadcast. On flag 0, CheckWxOrder posts the same
 * order_id to order_v2/driver/confirm_pay, and the handler gets 9520 when is_pay is "1".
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

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.driver.R;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.WxUnifiedOrderBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

/**
 * 微信支付
 */
public class WxInformationFeePay {

    private Activity activity;
    private Handler payhandler;
    private IWXAPI api;

    /**
     * Given by the caller and used by both prepare_pay and confirm_pay, so the server's response
     * is never needed to find the order again.
     */
    private String order_id;
    private Dialog wxDialog;
    /**
     * Created eagerly and shared by every newInstance caller; each initWxPay call overwrites the
     * previous activity, handler and order_id.
     */
    private static WxInformationFeePay instance = new WxInformationFeePay();

    private WxInformationFeePay() {
    }

    public static WxInformationFeePay newInstance() {
        return instance;
    }

    /**
     * Must run before getWxUnifiedOrder. A new IWXAPI is created each time without an app id, and
     * Keys.WECHAT_ID is registered just before sendReq.
     */
    public void initWxPay(Activity activity, String order_id, Handler payhandler) {
        this.activity = activity;
        this.payhandler = payhandler;
        this.order_id = order_id;
        api = WXAPIFactory.createWXAPI(activity, null);
    }

    /**
     * 从服务器端请求生成预订单 然后调起微信支付
     */
    public void getWxUnifiedOrder() {
        // Without the WeChat package, the handler gets 9522 and a toast is shown, and no request
        // is made.
        Boolean wx_committed = Utils.isAvilible(activity, "com.tencent.mm");
        if (wx_committed) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pay_source","wechat");
            params.put("order_id",order_id);

            // The loading indicator is dismissed in both response callbacks.
            LoadingUtils.show(activity,"");
            OkGoUtils.httpPostUpString(activity, "order_v2/driver/prepare_pay", true, new Gson().toJson(params), new GsonResponseHandler<WxUnifiedOrderBean>() {
                @Override
                public void onFailure(int statusCode, String response) {
                    Log.i("TPMY_DRIVER",statusCode+"---"+response);
                    LoadingUtils.dismiss();
                    // A network or parse failure sends 9521 to the handler.
                    payhandler.sendEmptyMessage(9521);
                    Utils.showToast("微信异常，请稍后重试");
                }

                @Override
                public void onSuccess(int statusCode, WxUnifiedOrderBean response) {
                    LoadingUtils.dismiss();
                    // Only code 0 carries prepay fields. Any other code shows msg, or serverError3
                    // when msg is empty, and then sends 9521.
                    if (response.getCode() == 0) {
                        String partnerid = response.getData().getPartnerid();
                        String noncestr = response.getData().getNonceStr();
                        String sign = response.getData().getPaySign();
                        String prepayid = response.getData().getPrepayid();
                        String timestamp = response.getData().getTimeStamp();
                        PayReq req = new PayReq();
                        req.appId = Keys.WECHAT_ID;
                        req.partnerId = partnerid;
                        req.prepayId = prepayid;
                        req.nonceStr = noncestr;
                        req.timeStamp = timestamp;
                        req.packageValue = "Sign=WXPay";
                        req.sign = sign;
                        Utils.showToast(activity.getResources().getString(R.string.WX_open_weixin));
                        // Registration is required here because the API was created with a null
                        // app id.
                        api.registerApp(Keys.WECHAT_ID);
                        api.sendReq(req);

                    } else {
                        if (!TextUtils.isEmpty(response.getMsg())){
                            Utils.showToastLong(response.getMsg());
                        }else {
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
     * 接收微信支付通知消息
     */
    public BroadcastReceiver WXammRecultreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast shows a new wait dialog. Only payflag values 0, -2 and -1 are
            // handled, and each of these branches dismisses it.
            wxDialog = Utils.showWaitDialog(context);
            wxDialog.show();
            String flag = intent.getStringExtra("payflag");
            // On flag 0 the payment is confirmed with the server instead of relying on the flag
            // alone.
            if (flag.equals("0")) {
                //支付成功后服务器验证订单状态
                CheckWxOrder();
                wxDialog.dismiss();
            } else if (flag.equals("-2")){
                // Flags -2 and -1 both send 9521, and only the toast text differs.
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.pay_state_03));
                wxDialog.dismiss();
            } else if (flag.equals("-1")){
                payhandler.sendEmptyMessage(9521);
                Utils.showToast(activity.getResources().getString(R.string.WX_weixin_error));
                wxDialog.dismiss();
            }
        }
    };

    /**
     *  验证微信支付状态
     */
    private void CheckWxOrder() {
        // Prepared up front so that onSuccess can send it with what set to 9520.
        final Message message = new Message();
        HashMap<String, Object> map = new HashMap<>();
        LoadingUtils.show(activity,"");
        map.put("order_id", order_id);
        // Posts the order_id as JSON. is_pay is compared as text, so only the exact string "1"
        // counts as paid.
        OkGoUtils.httpPostUpString(activity, "order_v2/driver/confirm_pay", true, new Gson().toJson(map),new GsonResponseHandler<PayResult>(){
            @Override
            public void onFailure(int statusCode, String response) {
                // On failure only a toast and a log line are produced, and the handler receives no
                // message.
                Log.i("TPMY_DRIVER",statusCode+"---"+response);
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PayResult response) {
                LoadingUtils.dismiss();
                if (response.getCode()==0){

                    // Compares as a string, so is_pay "1" sends 9520 while "0" or any other text
                    // sends 9521.
                    if (response.getData().getIs_pay().equals("1")){
                        message.what = 9520;
                        payhandler.sendMessage(message);
                    }else {
                        payhandler.sendEmptyMessage(9521);
                    }
                }else {
                    // A non-zero code shows msg, or a fixed text when msg is empty, and then sends
                    // 9521.
                    if (!TextUtils.isEmpty(response.getMsg())){
                        Utils.showToastLong(response.getMsg());
                    }else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    payhandler.sendEmptyMessage(9521);
                }
            }
        });
        // Runs as soon as the request is queued, not when it finishes, closing the wait dialog
        // that onReceive opened.
        if (wxDialog != null) wxDialog.dismiss();
    }
}
