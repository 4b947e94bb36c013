/*
 * Sends two GET requests through OkGoUtils and forwards the parsed results to the IStatisticesView
 * returned by getView(). getSupplySumeryTypeData sends no parameters and passes the type list on.
 * getSupplyProvinceCicyData sends the direction, type id and range bounds and passes on the detail
 * rows. In both requests only a response with code 0 reaches a success callback. Transport
 * failures are written to the log only.
 */
package com.brilevik.driver.activity.statistics.mvp;

import android.content.Context;
import android.util.Log;

import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticesPresenter extends BasePresenter<IStatisticesView> {
    /**
     * These public constants are the query keys for the range bounds, so callers and the request
     * share the same names.
     */
    public static final String START = "start";
    public static final String END = "end";

    private static final String SEND_OR_RECEIVE = "send_or_receive";

    private static final String TYPE_ID = "type_id";
    /**
     * Each argument goes into the query map under its key. For example, ("send", 3, s, e) sends
     * send_or_receive=send, type_id=3, start=s and end=e.
     */
    public void getSupplyProvinceCicyData(Context context, String sendOrReceive, int typeId, String start, String end) {
        Map<String, Object> maps = new HashMap<>();
        maps.put(SEND_OR_RECEIVE, sendOrReceive);
        maps.put(TYPE_ID, typeId);
        maps.put(START, start);
        maps.put(END, end);
        OkGoUtils.httpGetRequest(context, "report/supply_province_detail_data", true, maps, new GsonResponseHandler<SupplyProvinceCicyDetailBean> () {

            @Override
            public void onSuccess(int statusCode, SupplyProvinceCicyDetailBean bean) {
                // A response with a non-zero code calls no view method in this request, so the
                // view sees nothing.
                if (bean.getCode() == 0) {
                    List<SupplyProvinceCicyDetailBean.DataDTO> data = bean.getData();
                    getView().loadShowHorizontalBaSuccess(data);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Failures are logged under TPMY_DRIVER with the status and message.
                // loadShowHorizontalBaErro is not called from here.
                Log.i("TPMY_DRIVER", i + "---" + s);
            }
        });
    }

    public void getSupplySumeryTypeData(Context context) {
        Map<String, Object> maps = new HashMap<>();
        // The empty map means the request carries no query parameters.
        OkGoUtils.httpGetRequest(context, "report/supply_sumery_type_data", true, maps, new GsonResponseHandler<TypeNameBean>() {

            @Override
            public void onSuccess(int statusCode, TypeNameBean bean) {
                if (bean.getCode() == 0) {
                    List<TypeNameBean.DataDTO> data = bean.getData();
                    getView().loadShowDataSuccess(data);
                } else {
                    // A non-zero code forwards the server message to the view as the error text.
                    getView().loadShowErro(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A transport failure only writes to the log, and the view gets no callback.
                Log.i("TPMY_DRIVER", i + "---" + s);
            }
        });
    }

    public StatisticesPresenter(Context context) {
        super(context);
    }
}
