package com.brilevik.driver.activity.statistics.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilevik.driver.activity.statistics.bean.SumeryDetailDataBean;
import com.brilevik.driver.bean.GoodsCountBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

public class StatisicsViewModel extends ViewModel {
    public static final String TYPE_ID = "type_id";
    public static final String PROVINCE = "province";
    public static final String START = "start";
    public static final String END = "end";
    /**
     * Summary list, replaced only when a summary reply comes back with code 0.
     */
    private MutableLiveData<List<GoodsCountBean.DataDTO>> mSupplySumeryData=new MutableLiveData<>();
    /**
     * A single detail object rather than a list, replaced only on a code-0 detail reply.
     */
    private MutableLiveData<SumeryDetailDataBean.DataDTO> mSupplySumerDetailData=new MutableLiveData<>();
    /**
     * Sends start, end and province to report/supply_sumery_data; parameter order in the map does
     * not matter because a HashMap is used.
     */
    public void getSupplySumeryData(Context context, String province, String start, String end) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(START, start);
        map.put(END,end);
        map.put(PROVINCE,province);
        OkGoUtils.httpGetRequest(context, "report/supply_sumery_data", true,
                map, new GsonResponseHandler<GoodsCountBean>() {
                    @Override
                    public void onSuccess(int statusCode, GoodsCountBean response) {
                        // A non-zero code falls through silently; no error is stored or logged
                        // here.
                        if (response.getCode()==0) {
                            mSupplySumeryData.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Failures go only to the log under the TPMY_DRIVER tag, as
                        // "status---message", for example "500---timeout".
                        Log.i("TPMY_DRIVER",statusCode +"---"+error_msg);
                    }
                });
    }

    /**
     * Same filters as the summary request plus type_id, selecting which goods type's detail to
     * fetch.
     */
    public void getSupplySumeryDetailData(Context context, String province,int type_id ,String start, String end) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(START, start);
        map.put(END,end);
        map.put(PROVINCE,province);
        map.put(TYPE_ID,type_id);
        OkGoUtils.httpGetRequest(context, "report/supply_sumery_detail_data", true,
                map, new GsonResponseHandler<SumeryDetailDataBean>() {
                    @Override
                    public void onSuccess(int statusCode, SumeryDetailDataBean response) {
                        if (response.getCode()==0) {
                            mSupplySumerDetailData.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Log.i("TPMY_DRIVER",statusCode +"---"+error_msg);
                    }
                });
    }

    /**
     * Observers read results through these getters; the fields themselves are private.
     */
    public MutableLiveData<SumeryDetailDataBean.DataDTO> getmSupplySumerDetailData() {
        return mSupplySumerDetailData;
    }
    public MutableLiveData<List<GoodsCountBean.DataDTO>> getmSupplySumeryData() {
        return mSupplySumeryData;
    }
}
