/*
 * Holds state shared between screens of the car wash feature: a navigation tag that observers
 * react to, and the list of wash scopes loaded from the server. getWashScope fills the list
 * through a GET request with no parameters. Observers of getWashScopeData receive the list when it
 * arrives.
 */
package com.brilevik.driver.activity.carwash.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;
import java.util.List;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<String> navigationEvent = new MutableLiveData<>();
    private final MutableLiveData<List<WashScopeBean.DataDTO>> WashScopeData = new MutableLiveData<>();

    public LiveData<String> getNavigationEvent() {
        return navigationEvent;
    }

    public MutableLiveData<List<WashScopeBean.DataDTO>> getWashScopeData() {
        return WashScopeData;
    }

    /**
     * setValue delivers the tag to observers that are active at that moment, and LiveData requires
     * it to run on the main thread.
     */
    public void navigateTo(String tag) {
        navigationEvent.setValue(tag);
    }

    public void getWashScope(final Context context) {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "car_wash/wash_scope", true, params, new GsonResponseHandler<WashScopeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, WashScopeBean washScopeBean) {
                // A nonzero code leaves the previous list in place and shows nothing, unlike the
                // failure path, which toasts the error.
                if (washScopeBean.getCode() == 0) {
                    List<WashScopeBean.DataDTO> data = washScopeBean.getData();
                    WashScopeData.setValue(data);
                }
            }
        });
    }
}
