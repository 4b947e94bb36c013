/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo, not served by any registry): the entry point. It keeps the
 * application context, the OkHttpClient the app configures (okhttp 3.14.9, served), the retry count and the
 * main-thread Handler that delivers callbacks, and hands out request builders.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private final Handler mDelivery;
    private OkHttpClient okHttpClient;
    private int mRetryCount = 3;

    private OkGo() {
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** A new application (e.g. the next test) starts with its own cache dir: the in-memory cache is dropped. */
    public OkGo init(Application app) {
        context = app;
        CacheStore.clearMemory();
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        synchronized (this) {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            return okHttpClient;
        }
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        synchronized (this) {
            okHttpClient = client;
        }
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        mRetryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }
}
