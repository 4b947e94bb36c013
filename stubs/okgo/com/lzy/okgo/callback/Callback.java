/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.callback.Callback (library not served): the life cycle of one request.
 * All methods except convertResponse run on the main thread (OkGo.getInstance().getDelivery()).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Called before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw response into T; runs on the worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
