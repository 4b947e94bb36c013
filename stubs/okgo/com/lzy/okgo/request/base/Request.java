/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.request.base.Request (library not served): the request builder shared
 * by GET/POST/PUT/DELETE. execute(Callback) sends it asynchronously on the OkHttp client and delivers the
 * callbacks on the main thread; execute() sends it synchronously. Routing as OkGo does it: HTTP 404 and >= 500
 * (and failures without a response, code -1) go to onError, every other status to onSuccess.
 * CacheMode.FIRST_CACHE_THEN_REQUEST: the last successful String body stored under cacheKey (if younger than
 * cacheTime) is delivered to onCacheSuccess first, then the network is asked.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected String baseUrl;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected final HttpHeaders headers = new HttpHeaders();
    /** Text params in order, each key with its values. */
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected Callback<T> callback;

    // OkGo's Request constructor also adds the default Accept-Language and User-Agent headers,
    // copies OkGo's common params and common headers, and takes cacheMode and cacheTime from the
    // global settings. This one copies only the retry count, so cacheMode stays NO_CACHE and only
    // headers(...) calls reach the request.
    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(String key, String value) {
        putParam(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, float value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, double value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, long value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, char value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, boolean value) {
        putParam(key, String.valueOf(value));
        return (R) this;
    }

    // A later value always replaces earlier ones under the same key, so each key holds one value;
    // OkGo's params also take an isReplace flag that can append instead.
    private void putParam(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Milliseconds a stored body stays valid; -1 = forever. */
    public R cacheTime(long cacheTime) {
        if (cacheTime <= -1) cacheTime = -1;
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public abstract String getMethod();

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The okhttp3 request for the built body. */
    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected okhttp3.Request.Builder generateRequestBuilder(String targetUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(targetUrl).tag(tag);
        for (String name : headers.getNames()) {
            builder.header(name, headers.get(name));
        }
        return builder;
    }

    /** url + the text params as query ("?" or "&" as the url needs). */
    protected String urlWithParams() {
        if (urlParamsMap.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        if (url.indexOf('?') > 0 || url.indexOf('&') > 0) {
            if (!url.endsWith("&") && !url.endsWith("?")) sb.append('&');
        } else {
            sb.append('?');
        }
        try {
            boolean first = true;
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    if (!first) sb.append('&');
                    first = false;
                    sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    protected OkHttpClient getClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    public Call getRawCall() {
        okhttp3.Request request = generateRequest(wrapRequestBody(generateRequestBody()));
        return getClient().newCall(request);
    }

    /** Hook for upload progress (BodyRequest). */
    protected RequestBody wrapRequestBody(RequestBody body) {
        return body;
    }

    /** Synchronous call on the current thread. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /** Asynchronous call; the callbacks run on OkGo.getInstance().getDelivery(). */
    public void execute(final Callback<T> callback) {
        this.callback = callback;
        final Handler delivery = OkGo.getInstance().getDelivery();
        final String key = cacheKey != null ? cacheKey : baseUrl;
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        // FIRST_CACHE_THEN_REQUEST is the only cache mode acted on, and only String bodies are
        // stored for it. Every other mode goes straight to the network without reading or writing
        // a cache, whereas OkGo has cache policies for its other modes.
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            CacheStore.Entry entry = CacheStore.get(key);
            if (entry != null && entry.isExpired(cacheTime, System.currentTimeMillis())) {
                CacheStore.remove(key);
                entry = null;
            }
            if (entry != null) {
                final Response<T> cached = Response.fromCache((T) entry.body, entry.code);
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess(cached);
                    }
                });
            }
        }
        final Call call;
        try {
            call = getRawCall();
        } catch (final Throwable t) {
            deliverError(Response.<T>error(false, null, null, t));
            return;
        }
        enqueue(call, 0, key);
    }

    private void enqueue(Call call, final int attempt, final String key) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && attempt < retryCount) {
                    enqueue(call.clone(), attempt + 1, key);
                    return;
                }
                deliverError(Response.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                int code = rawResponse.code();
                if (code == 404 || code >= 500) {
                    rawResponse.close();
                    deliverError(Response.<T>error(false, call, rawResponse, new HttpException(code, rawResponse.message())));
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(rawResponse);
                } catch (Throwable t) {
                    rawResponse.close();
                    deliverError(Response.<T>error(false, call, rawResponse, t));
                    return;
                }
                rawResponse.close();
                if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && rawResponse.isSuccessful()
                        && body instanceof String) {
                    CacheStore.put(key, (String) body, code);
                }
                final Response<T> success = Response.success(false, body, call, rawResponse);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(success);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final Response<T> error) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
