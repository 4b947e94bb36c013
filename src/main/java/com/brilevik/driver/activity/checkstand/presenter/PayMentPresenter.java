/*
 * Posts JSON bodies built from CommenRequestBean for two order actions: cancelling by order id,
 * and requesting payment info for a supply id. orderCancelSupply shows a loading indicator and
 * dismisses it in both callbacks. Any failure, whether transport or a nonzero code, goes to
 * orderCancelSupplyError without a message. orderSupply shows no loading indicator. It toasts a
 * transport error and passes it to payError, and sends a nonzero code's message to payCodeError,
 * so the view can tell the two cases apart.
 */
package com.brilevik.driver.activity.checkstand.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.brilevik.driver.activity.checkstand.view.PayMentView;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.PayMentInfoBean;
import com.brilevik.driver.bean.request.CommenRequestBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;

public class PayMentPresenter extends BasePresenter<PayMentView> {
    private Context mContext;
    public PayMentPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void orderCancelSupply(String order_id){
        CommenRequestBean commenRequestBean = new CommenRequestBean();
        commenRequestBean.setOrder_id(order_id);
        LoadingUtils.show(mContext,"");
        // The request uses the application instance from IApp, while the loading indicator uses
        // mContext.
        OkGoUtils.httpPostUpString(IApp.getInstanceIapp(), "order_v2/driver/order_cancel", true, new Gson().toJson(commenRequestBean), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                getView().orderCancelSupplyError();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                LoadingUtils.dismiss();
                // Returning early makes each response produce exactly one view callback.
                if(commmenBean.getCode()!=0){
                    getView().orderCancelSupplyError();
                    return;
                }
                getView().orderCancelSupplySuceess();
            }
        });
    }

    public void orderSupply(String supply_id) {
        CommenRequestBean commenRequestBean = new CommenRequestBean();
        commenRequestBean.setSupply_id(supply_id);
        // Only supply_id is set on the bean, so the body carries just that field plus whatever
        // defaults the bean serializes.
        OkGoUtils.httpPostUpString(mContext, "order_v2/driver/order_supply", true, new Gson().toJson(commenRequestBean), new GsonResponseHandler<PayMentInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                getView().payError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, PayMentInfoBean payMentInfoBean) {
                if(payMentInfoBean.getCode()==0){
                    // On code 0 the view gets the data object as it is, with no checks here.
                    PayMentInfoBean.DataDTO data = payMentInfoBean.getData();
                    getView().paySuccess(data);
                }else{
                    getView().payCodeError(payMentInfoBean.getMsg());
                }
            }
        });
    }


}
