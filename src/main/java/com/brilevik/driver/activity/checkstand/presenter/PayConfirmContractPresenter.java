/*
 * Sends three GET requests keyed by the order id (confirm the contract, fetch its content, fetch
 * its text) and reports each outcome to a PayConfirmView callback. A response code of 0 counts as
 * success. A nonzero code passes the server message to the matching failure method, and a
 * transport failure passes its error text to the same method. confirmContract and
 * getOrderContractCopyText show a loading indicator and dismiss it in both callbacks, while
 * getOrderContract shows none. Each callback calls getView(), so a view must be attached when the
 * response returns.
 */
package com.brilevik.driver.activity.checkstand.presenter;

import android.content.Context;

import com.brilevik.driver.activity.checkstand.view.PayConfirmView;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.PayContractBean;
import com.brilevik.driver.bean.PayContractCopyBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;

import java.util.HashMap;

public class PayConfirmContractPresenter extends BasePresenter<PayConfirmView> {
    /**
     * Kept here as well as in super, because the loading indicator and each request need it.
     */
    private Context mContext;
    public PayConfirmContractPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void confirmContract(String orderId){
        LoadingUtils.show(mContext,"");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        OkGoUtils.httpGetRequest(mContext, "order_v2/driver/confirm_contract", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                getView().confirmPayFail(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                LoadingUtils.dismiss();
                // Only code 0 reaches confirmPaySuccess, and both branches pass the server message
                // to the view.
                if(commmenBean.getCode()==0){
                    getView().confirmPaySuccess(commmenBean.getMsg());
                }else{
                    getView().confirmPayFail(commmenBean.getMsg());
                }
            }
        });
    }

    public void getOrderContract(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        OkGoUtils.httpGetRequest(mContext, "order_v2/driver/order_contract", true, params, new GsonResponseHandler<PayContractBean>() {
            @Override
            public void onSuccess(int statusCode, PayContractBean payContractBean) {
                if (payContractBean.getCode() == 0) {
                    // The view receives the nested content string, not the whole data object.
                    String content = payContractBean.getData().getContent();
                    getView().getContractSuccess(content);
                } else {
                    getView().getContractFail(payContractBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                getView().getContractFail(error_msg);
            }
        });
    }

    public void getOrderContractCopyText(String orderId) {
        LoadingUtils.show(mContext,"");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        OkGoUtils.httpGetRequest(mContext, "order_v2/driver/order_contract_text", true, params, new GsonResponseHandler<PayContractCopyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Unlike the other handlers, this one calls the view before dismissing the loading
                // indicator.
                getView().getContractTextFailure(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PayContractCopyBean payContractBean) {
                LoadingUtils.dismiss();
                if (payContractBean.getCode() == 0) {
                    // Here getData() is already the text, whereas getOrderContract has to read
                    // content from a nested object.
                    String content = payContractBean.getData();
                    getView().getContractTextSuccess(content);
                } else {
                    getView().getContractTextFailure(payContractBean.getMsg());
                }
            }
        });
    }

}
