/*
 * Stand-in for com.tencent.lbssearch.httpresponse.HttpResponseListener, part of the stand-in for the
 * Tencent LBS search SDK (com.tencent.lbssearch, not served by any registry).
 */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
