/*
 * Stand-in for com.tencent.lbssearch.TencentSearch, part of the stand-in for the Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry). Place search
 * and reverse geocoding are an outside service (Tencent's web API): each request is answered on the main
 * thread through the listener's onSuccess with an empty result list.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

public class TencentSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, final HttpResponseListener<SuggestionResultObject> listener) {
        answer(listener, new SuggestionResultObject());
    }

    public void geo2address(Geo2AddressParam param, final HttpResponseListener<Geo2AddressResultObject> listener) {
        answer(listener, new Geo2AddressResultObject());
    }

    private <T> void answer(final HttpResponseListener<T> listener, final T result) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(0, result);
            }
        });
    }
}
