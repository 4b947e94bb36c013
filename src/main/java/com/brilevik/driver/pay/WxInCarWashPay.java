/*
 * Runs a car-wash payment through the WeChat app and reports the outcome to a Handler supplied by
 * the caller. One shared instance holds the activity, handler, deposit flag, amount and order
 * number, so initWxPay must run first: both getWxUnifiedOrder and the receiver read these fields.
 * getWxUnifiedOrder asks car_wash/prepare_pay for signed prepay data, hands a PayReq to WeChat and
 * keeps the returned order_no. When a broadcast with a payflag extra arrives, WXammRecultreceiver
 * either reports 9521 or calls CheckWxOrder, which asks car_wash/check_order whether that order_no
 * is paid.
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
import com.brilevik.driver.activity.carwash.bean.PayCarWashResult;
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
public class WxInCarWashPay {

    private Activity activity;
    private Handler payhandler;
    private IWXAPI api;

    private String is_deposit;
    private String money;
    /**
     * Set only when prepare_pay answers with code 0, and read by CheckWxOrder; it stays null until
     * then.
     */
    private String order_no;
    private Dialog wxDialog;
    /**
     * Created eagerly and returned by every newInstance call, so each initWxPay call replaces the
     * fields set by the one before it.
     */
    private static WxInCarWashPay instance = new WxInCarWashPay();

    private WxInCarWashPay() {
    }

    public static WxInCarWashPay newInstance() {
        return instance;
    }

    /**
     * Must run before getWxUnifiedOrder. is_deposit and money must hold integer text, because
     * getWxUnifiedOrder parses them with Integer.valueOf. The IWXAPI is created without an app id,
     * and the id is registered just before sending.
     */
    public void initWxPay(Activity activity, String is_deposit, String money, Handler payhandler) {
        this.activity = activity;
        this.payhandler = payhandler;
        this.is_deposit = is_deposit;
        this.money = money;
        api = WXAPIFactory.createWXAPI(activity, null);
    }

    /**
     * 从服务器端请求生成预订单 然后调起微信支付
     */
    public void getWxUnifiedOrder() {
        // If the WeChat package is absent, no request is made, the handler gets 9522 and a toast
        // is shown.
        Boolean wx_committed = Utils.isAvilible(activity, "com.tencent.mm");
        if (wx_committed) {
            HashMap<String, Object> params = new HashMap<>();
            // Integer.valueOf throws NumberFormatException on null or non-integer text before any
            // request is sent: money "15" becomes 15, while "15.5" throws.
            params.put("is_deposit",Integer.valueOf(is_deposit));
            params.put("pay_type",0);
            params.put("money",Integer.valueOf(money));

            // The loading indicator is dismissed in both onFailure and onSuccess.
            LoadingUtils.show(activity,"");
            OkGoUtils.httpPostUpString(activity, "car_wash/prepare_pay", true, new Gson().toJson(params), new GsonResponseHandler<WxUnifiedOrderBean>() {
                @Override
                public void onFailure(int statusCode, String response) {
                    Log.i("TPMY_DRIVER",statusCode+"---"+response);
                    LoadingUtils.dismiss();
                    // A transport or parse failure sends 9521 to the handler.
                    payhandler.sendEmptyMessage(9521);
                    Utils.showToast("微信异常，请稍后重试");
                }

                @Override
                public void onSuccess(int statusCode, WxUnifiedOrderBean response) {
                    LoadingUtils.dismiss();
                    // Code 0 carries the prepay fields. Any other code shows the server's msg, or
                    // serverError3 when msg is empty, and then sends 9521.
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
                        // WeChat's app-pay request uses this fixed package value alongside the
                        // server's paySign.
                        req.packageValue = "Sign=WXPay";
                        req.sign = sign;
                        Utils.showToast(activity.getResources().getString(R.string.WX_open_weixin));
                        // Registration happens here because the API from initWxPay was created
                        // with a null app id.
                        api.registerApp(Keys.WECHAT_ID);
                        api.sendReq(req);
                        // Stored after sendReq so that CheckWxOrder can query this order once the
                        // result broadcast arrives.
                        order_no = response.getData().getOrder_no();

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
            // Each broadcast shows a new wait dialog. Only payflag values 0, -2 and -1 are handled
            // below, and each of these branches dismisses it.
            wxDialog = Utils.showWaitDialog(context);
            wxDialog.show();
            String flag = intent.getStringExtra("payflag");
            // On flag 0 the server is asked to confirm the payment instead of relying on the
            // client-side flag alone.
            if (flag.equals("0")) {
                //支付成功后服务器验证订单状态
                CheckWxOrder();
                wxDialog.dismiss();
            } else if (flag.equals("-2")){
                // Flags -2 and -1 both send 9521, and differ only in the toast text.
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
        // The Message is created up front so that onSuccess can send it with what set to 9520.
        final Message message = new Message();
        HashMap<String, Object> map = new HashMap<>();
        LoadingUtils.show(activity,"");
        map.put("order_no", order_no);
        // Sends a GET with the stored order_no. A response code of 0 with status 1 sends 9520; any
        // other status sends 9521.
        OkGoUtils.httpGetRequest(activity, "car_wash/check_order", true, map,new GsonResponseHandler<PayCarWashResult>(){
            @Override
            public void onFailure(int statusCode, String response) {
                // On this path a toast is shown and the response is logged, but the handler
                // receives no message.
                Log.i("TPMY_DRIVER",statusCode+"---"+response);
                Utils.showToastLong("异常，请联系客服，请勿重复支付");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PayCarWashResult response) {
                LoadingUtils.dismiss();
                if (response.getCode()==0){

                    if (response.getData().getStatus()==1){
                        message.what = 9520;
                        payhandler.sendMessage(message);
                    }else {
                        payhandler.sendEmptyMessage(9521);
                    }
                }else {
                    // A non-zero code shows the server's msg, or a fixed text when msg is empty,
                    // and then sends 9521.
                    if (!TextUtils.isEmpty(response.getMsg())){
                        Utils.showToastLong(response.getMsg());
                    }else {
                        Utils.showToastLong("异常，请联系客服，请勿重复支付");
                    }
                    payhandler.sendEmptyMessage(9521);
                }
            }
        });
        // Runs as soon as the request is queued rather than when it completes, closing the wait
        // dialog that onReceive opened.
        if (wxDialog != null) wxDialog.dismiss();
    }
}
