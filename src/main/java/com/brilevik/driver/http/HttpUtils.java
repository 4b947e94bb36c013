/*
 * Wraps three server calls, for customer-service info, car-wash store status and the map key,
 * around OkGoUtils; each one sends an empty parameter map and handles the reply in an anonymous
 * GsonResponseHandler. The kefu and store calls report through a listener: they pass true and data
 * when the response code is 0, and otherwise false and null after a toast of the server message or
 * the error. getGdConfiInfo instead saves the returned key in SpUtil, installs it on
 * AMapLocationClient and then obtains LocationGdUtils, with nothing done on failure.
 */
package com.brilevik.driver.http;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.CarWashStoreInfo;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.GdInfoBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.LocationGdUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
    /**
     * Dismisses the LoadingUtils dialog in both callbacks, so a caller may show it beforehand; the
     * listener gets true and the DataDTO only when the code is 0.
     */
    public static void getKefuConfiInfo(Context context , OnKefuStatusListener onKefuStatusListener) {
        Map<String,Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(context , ApiService.hot_screen_kefu_info, true, map, new GsonResponseHandler<kefuInfoBean>() {

            @Override
            public void onSuccess(int statusCode, kefuInfoBean response) {
                LoadingUtils.dismiss();
                // Any non-zero code counts as failure: the server's msg is shown, and the listener
                // receives false and null.
                if(response.getCode() == 0){
                    onKefuStatusListener.KefuStatus(true, response.getData());
                }else{
                    Utils.showToast(response.getMsg());
                    onKefuStatusListener.KefuStatus(false, null);
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
                onKefuStatusListener.KefuStatus(false, null);
            }
        });
    }
    /**
     * Shared by both kefu calls; data is null whenever status is false, so implementations should
     * check status first.
     */
    public interface OnKefuStatusListener{
        void KefuStatus(boolean status, kefuInfoBean.DataDTO data);


    }

    /**
     * Sends the same request and handles the reply like getKefuConfiInfo, except that only the
     * failure path calls LoadingUtils.dismiss().
     */
    public static void getKefuInfo(Context context , OnKefuStatusListener onKefuStatusListener) {
        Map<String,Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(context , ApiService.hot_screen_kefu_info, true, map, new GsonResponseHandler<kefuInfoBean>() {

            @Override
            public void onSuccess(int statusCode, kefuInfoBean response) {
                if(response.getCode() == 0){
                    kefuInfoBean.DataDTO data = response.getData();

                    onKefuStatusListener.KefuStatus(true, data);
                }else{
                    Utils.showToast(response.getMsg());
                    onKefuStatusListener.KefuStatus(false, null);
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
                onKefuStatusListener.KefuStatus(false, null);
            }
        });
    }
    public interface OnWashStoreStatusListener{
        void WashStoreStatus(boolean status , String washstatus);


    }
    /**
     * Shows the loading dialog itself and dismisses it in both callbacks; it sends a GET, where
     * the kefu calls use POST.
     */
    public static void getWashStoreInfo(Context context, OnWashStoreStatusListener onWashStoreStatusListener) {
        LoadingUtils.show(context,"");
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, ApiService.car_wash_wash_store, true, params, new GsonResponseHandler<CarWashStoreInfo>() {
            @Override
            public void onSuccess(int statusCode, CarWashStoreInfo carWashStoreInfo) {
                LoadingUtils.dismiss();
                if (carWashStoreInfo.getCode() == 0) {
                    CarWashRequestBean data = carWashStoreInfo.getData();
                    onWashStoreStatusListener.WashStoreStatus(true, data.getNew_status());
                } else {
                    onWashStoreStatusListener.WashStoreStatus(false, null);
                    Utils.showToast(carWashStoreInfo.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
                onWashStoreStatusListener.WashStoreStatus(false, null);
            }
        });
    }

    /**
     * gd地图key的获取
     */
    public static void getGdConfiInfo(Context context) {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(context, ApiService.hot_screen_map_key, true, params, new GsonResponseHandler<GdInfoBean>() {

            @Override
            public void onSuccess(int statusCode, GdInfoBean gdInfoBean) {
                // On a non-zero code nothing happens, so any gd_key stored earlier and the API key
                // already set stay in place.
                if (gdInfoBean.getCode() == 0) {
                    Log.e("getGdConfiInfo", "onSuccess");
                    // The key is stored first and then read back, so setApiKey receives the value
                    // just written; the fallback string applies only when nothing is stored under
                    // gd_key.
                    SpUtil.getInstance().putString("gd_key", gdInfoBean.getData().getMap_key());
                    AMapLocationClient.setApiKey(SpUtil.getInstance().getString("gd_key", "YOUR_AMAP_KEY"));
                    // Runs after setApiKey, so the key is in place before the location helper is
                    // obtained; it uses the application instance from IApp, not the caller's
                    // context.
                    LocationGdUtils.getInstance(IApp.getInstanceIapp());
                }
            }

            // A failure shows no toast and calls no listener, so the app keeps whatever map key it
            // already had.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

        });

    }
}
