package com.brilevik.driver.activity.carwash.mvp;

import android.app.Activity;
import android.util.Log;

import com.brilevik.driver.activity.carwash.bean.CarWashListBean;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashListView;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the paged car wash list.
 */
public class CarWashListPresenter extends BasePresenter<CarWashListView> {

    private Activity context;

    public CarWashListPresenter(Activity activity) {
        super(activity);
        this.context = activity;
    }

    /*
     获取所有司机洗车
     */
    public void getListWashCarSource(boolean isRefresh, int pageNum, String lon, String lat, String status, String areaNo, HashMap<String, Object> hmData) {
        // The fixed parameters go in first and putAll(hmData) comes last, so a caller key with the
        // same name, such as "page" or "limit", overrides them. Page size is 10, and status (the
        // tab's store status, in the order the list fragments pass it) is sent as "new_status".
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("limit", "10");
        params.put("region", areaNo);
        params.put("new_status", status);
        params.putAll(hmData);
        OkGoUtils.httpGetRequest(context, "car_wash/get_wash_list", true, params, new GsonResponseHandler<CarWashListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                getView().showError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashListBean carWashListBean) {
                if (carWashListBean.getCode() == 0) {
                    List<CarWashListBean.DataDTOX.DataDTO> data = carWashListBean.getData().getData();
                    // A refresh replaces the list; any other call appends this page.
                    if (isRefresh) {
                        getView().refreshData(data);
                    } else {
                        getView().loadMoreData(data);
                    }

                } else {
                    getView().showError(carWashListBean.getMsg());
                }

            }
        });

    }
}
