/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.model.Response (library not served): the converted body, the raw
 * okhttp3 response (if any) and the exception of a failed call. code() is -1 when no response arrived.
 */
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private boolean isFromCache;
    private int cacheCode = -1;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean isFromCache, T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.body = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> fromCache(T body, int code) {
        Response<T> response = new Response<>();
        response.isFromCache = true;
        response.body = body;
        response.cacheCode = code;
        return response;
    }

    public static <T> Response<T> error(boolean isFromCache, Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    public Response() {
    }

    /**
     * Without a raw response this returns the code given to fromCache, else -1; OkGo's Response
     * has no fromCache and returns -1 whenever there is no raw response.
     */
    public int code() {
        if (rawResponse == null) return cacheCode;
        return rawResponse.code();
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

}
