/*
 * Loads supply report data from the server and exposes it as LiveData for a screen to observe. The
 * three detail requests (by city, by province, by route) send their filters as GET query
 * parameters and all write into one shared list, so whichever reply arrives last is what observers
 * see. The goods-type request has its own pair of result and error LiveData. Every handler treats
 * response code 0 as success. On any other code, or on a transport failure, it publishes an error
 * message and leaves the previous result untouched.
 */
package com.brilevik.driver.activity.statistics.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

public class StaticcsCityOrProvinceViewModel extends ViewModel {

    /**
     * Query-parameter names sent to the report endpoints; the keys for send/receive and type id
     * stay private because only this class builds requests with them.
     */
    public static final String PROVINCE = "province";
    public static final String START = "start";
    public static final String END = "end";
    private static final String SEND_OR_RECEIVE = "send_or_receive";
    private static final String TYPE_ID = "type_id";

    /**
     * Shared by getSupplyCicyData, getSupplyProvinceCicyData and getSupplyRouteData, so an
     * observer cannot tell from the value alone which of the three requests filled it.
     */
    private MutableLiveData<List<SupplyProvinceCicyDetailBean.DataDTO>> mSupplyProvinceCicy = new MutableLiveData<>();
    /**
     * Error channel for the three detail requests: it receives the server's msg when code is
     * non-zero, or the transport error text from onFailure.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Kept apart from the detail data so a type-list failure never shows up as a detail error, and
     * the reverse.
     */
    public MutableLiveData<List<TypeNameBean.DataDTO>> goodsTypes = new MutableLiveData<>();
    public MutableLiveData<String> goodsTypeError = new MutableLiveData<>();
    /**
     * Returns the same instance as the public field, so observing either one is equivalent.
     */
    public MutableLiveData<String> getError() {
        return errorMessage;
    }
    public MutableLiveData<List<TypeNameBean.DataDTO>> getGetGoodsType() {
        return goodsTypes;
    }

    public MutableLiveData<String> getGoodsTypeErro() {
        return goodsTypeError;
    }
    /**
     * Requests detail rows for the cities of one province, with all five filters. For example,
     * type_id 2 and province "P" send send_or_receive, type_id=2, province=P, start and end to
     * report/supply_city_detail_data.
     */
    public void getSupplyCicyData(Context context, String send_or_receive, int type_id, String province, String start, String end) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SEND_OR_RECEIVE, send_or_receive);
        map.put(TYPE_ID, type_id);
        map.put(PROVINCE, province);
        map.put(START, start);
        map.put(END, end);
        OkGoUtils.httpGetRequest(context, "report/supply_city_detail_data", true,
                map, new GsonResponseHandler<SupplyProvinceCicyDetailBean>() {
                    @Override
                    public void onSuccess(int statusCode, SupplyProvinceCicyDetailBean response) {
                        // Only code 0 counts as success; the list from getData is published as is,
                        // even if it is empty.
                        if (response.getCode() == 0) {
                            List<SupplyProvinceCicyDetailBean.DataDTO> data = response.getData();
                            // setValue rather than postValue, which LiveData allows only on the
                            // main thread.
                            mSupplyProvinceCicy.setValue(data);
                        } else {
                            errorMessage.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        errorMessage.setValue(error_msg);
                    }
                });

    }

    /**
     * Same as the city request but with no province key, so the filter covers every province in
     * the date range.
     */
    public void getSupplyProvinceCicyData(Context context, String send_or_receive, int type_id, String start, String end) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SEND_OR_RECEIVE, send_or_receive);
        map.put(TYPE_ID, type_id);
        map.put(START, start);
        map.put(END, end);
        OkGoUtils.httpGetRequest(context, "report/supply_province_detail_data", true,
                map, new GsonResponseHandler<SupplyProvinceCicyDetailBean>() {
                    @Override
                    public void onSuccess(int statusCode, SupplyProvinceCicyDetailBean response) {
                        if (response.getCode() == 0) {
                            List<SupplyProvinceCicyDetailBean.DataDTO> data = response.getData();
                            mSupplyProvinceCicy.setValue(data);
                        } else {
                            errorMessage.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        errorMessage.setValue(error_msg);
                    }
                });

    }
    /**
     * Sends the same parameters as the city request, but to the route endpoint; its rows land in
     * the same shared LiveData.
     */
    public void getSupplyRouteData(Context context, String send_or_receive, int type_id, String province, String start, String end) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SEND_OR_RECEIVE, send_or_receive);
        map.put(TYPE_ID, type_id);
        map.put(PROVINCE, province);
        map.put(START, start);
        map.put(END, end);
        OkGoUtils.httpGetRequest(context, "report/supply_province_route_data", true,
                map, new GsonResponseHandler<SupplyProvinceCicyDetailBean>() {
                    @Override
                    public void onSuccess(int statusCode, SupplyProvinceCicyDetailBean response) {
                        if (response.getCode() == 0) {
                            List<SupplyProvinceCicyDetailBean.DataDTO> data = response.getData();
                            mSupplyProvinceCicy.setValue(data);
                        } else {
                            errorMessage.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        errorMessage.setValue(error_msg);
                    }
                });

    }
    /**
     * Sends no query parameters; the empty map still goes through the same request helper.
     */
    public void getSupplySumeryTypeData(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "report/supply_sumery_type_data", true,
                map, new GsonResponseHandler<TypeNameBean>() {
                    @Override
                    public void onSuccess(int statusCode, TypeNameBean response) {
                        if (response.getCode() == 0) {
                            List<TypeNameBean.DataDTO> data = response.getData();
                            goodsTypes.setValue(data);
                        } else {
                            goodsTypeError.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        goodsTypeError.setValue(error_msg);
                    }
                });
    }

    public MutableLiveData<List<SupplyProvinceCicyDetailBean.DataDTO>> getmSupplyProvinceCicy() {
        return mSupplyProvinceCicy;
    }

}
