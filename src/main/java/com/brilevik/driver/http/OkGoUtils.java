/*
 * Wraps the OkGo HTTP library for the driver app's server calls. Most request methods sign the
 * call by appending a scene value, a timestamp and an MD5 sign to the server base address plus a
 * method path. They can add device id, Authorization and version headers, copy a parameter map
 * into the request, and refuse to send when a VPN or Wi-Fi proxy is detected. Replies for
 * handler-based calls go through MyCallback, which checks for logout codes, can decrypt a DES3
 * "data" field and dispatches to a Json, Gson or Raw response handler through an Android Handler.
 * Download and upload variants instead forward OkGo's file and string callbacks to the two
 * listener interfaces at the end, and init configures the shared OkGo client that all of them use.
 */
package com.brilevik.driver.http;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.util.AppConfig;
import com.brilevik.driver.util.DES3;
import com.brilevik.driver.util.GsonTypeAdapterFactory;
import com.brilevik.driver.util.LogUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONException;

/**
 * Only static members and two static fields, so every caller in the process shares the same base
 * address and the same last-built URL.
 */
public class OkGoUtils {
    /**
     * Base address for every signed request, read once from the first entry of
     * IApp.SERVER_BODY_ADDRESS when the class loads. Method paths are appended to it by plain
     * string concatenation with no separator added.
     */
    private static String mServerbody = IApp.SERVER_BODY_ADDRESS[0];
    /**
     * Holds the signed URL of the most recent request. Each request method overwrites it and reads
     * it back on the next line, so no method depends on a value left by an earlier call.
     */
    private static String mUrl = "";

    /**
     * Turns an exception's stack trace into a single string for the Logan log written by
     * MyCallback. printStackTrace writes into an in-memory buffer, which is then read back line by
     * line using the platform default charset in both directions.
     */
    public static String getExceptionStr(Exception e) throws IOException {
        //1.将异常栈信息写入内存流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(byteArrayOutputStream));
        //2.转换为String
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteArrayOutputStream.toByteArray())));
        StringBuilder result = new StringBuilder();
        String tmp = "";
        // readLine strips line terminators and nothing is appended between lines, so a trace "X" /
        // "at a" / "at b" comes out as "Xat aat b" on one line.
        while ((tmp = bufferedReader.readLine()) != null) {
            result.append(tmp);
        }
        //3.关闭流
        bufferedReader.close();
        return result.toString();
    }

    /**
     * 发起一个http DELETE请求
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param handler
     */
    public static void httpDelRequest(Context context, String method, boolean isToken, Map<String, Object> body, IResponseHandler handler) {
        // Sends a DELETE whose URL is signed over the body map, and the same map is also copied
        // into request parameters below. Any exception while building or sending the request ends
        // in the catch at the bottom, which only prints it, so the handler gets no callback in
        // that case.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // resetUrl writes "timestamp" and "scene" into the caller's body map before signing.
            // The loop below therefore also sends those two String entries as parameters, and they
            // stay in the caller's map afterwards. A null or immutable body throws inside resetUrl
            // and goes to the catch.
            mUrl = resetUrl(mServerbody + method, body);
            // Tagging with the application context means OkGo's cancel-by-tag must be given that
            // same object to stop this request. The cached and header GET variants tag with the
            // passed context instead.
            DeleteRequest request = OkGo.delete(mUrl).tag(context.getApplicationContext());
            //header 设置的值，全部转换为String
            if (isToken) {
                // The three header values are rebuilt on every call: the device id, the stored
                // Authorization string (empty when none is saved), and the version code converted
                // to text.
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));

                // Three distinct keys were just put, so the map always has three entries and this
                // check always passes.
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        // Only String values become headers. Anything else is logged and left out,
                        // so the request would then go out without that header rather than
                        // failing.
                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        // Character has its own params overload, so the boxed value is passed
                        // straight through without a string round trip.
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // When a VPN or Wi-Fi proxy is detected, nothing is sent and only a toast appears.
            // Neither onSuccess nor onFailure reaches the handler, so a caller waiting for a
            // callback (for example to hide a progress view) never gets one.
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                // Replies go through MyCallback with OkGo's shared delivery Handler rather than
                // one bound to the caller's thread. The response handler's methods run on whatever
                // thread that Handler posts to.
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            // Prints only; a failure here never reaches the handler.
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     *
     * @param context
     * @param savePath
     * @param saveName
     * @param url
     * @param listener
     */

    public static void httpDownloadFileRequest(Context context, String savePath, String saveName, String url, OnDownloadRequestExecute listener) {
        // Downloads from an absolute url exactly as given. Unlike the other methods, it adds no
        // server base, no signature and no headers. The target savePath/saveName is deleted before
        // the proxy check, so a blocked download still leaves no file behind.
        try {

            GetRequest request = OkGo.get(url).tag(context.getApplicationContext());
            File file = new File(savePath, saveName);
            if (file.exists()) {
                file.delete();
            }

            // 判断代理
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                // FileCallback streams the body into savePath/saveName. Each event is forwarded to
                // listener only when listener is not null: onStart first, then progress updates,
                // then onSuccess or onError.
                request.execute(new FileCallback(savePath, saveName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        if (listener != null) {
                            listener.downloadProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Both the response and its exception are null-checked before the cause is
                        // logged. The listener still receives the response unchanged, even when it
                        // carries no exception.
                        if (null != response) {
                            if (null != response.getException()) {
                                Log.e("DRIVER_APP_TAG", "原因：" + response.getException());
                            }
                        }

                        if (listener != null) {
                            listener.onError(response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     *
     * @param context
     * @param savePath
     * @param saveName
     * @param method
     * @param body
     * @param listener
     */

    public static void httpDownloadRequest(Context context, String savePath, String saveName, String method, Map<String, Object> body, OnDownloadRequestExecute listener) {
        // Signed GET download that adds no headers and, unlike the overload further down that
        // takes a header map, runs no VPN or proxy check. It also logs the address and body
        // without checking the debug flag.
        try {
            Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            // body must be non-null and mutable, because resetUrl adds timestamp and scene to it.
            // Those entries then travel with the other values through the parameter loop below.
            mUrl = resetUrl(mServerbody + method, body);
            GetRequest request = OkGo.get(mUrl).tag(context.getApplicationContext());

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // The previous file under the same name is removed before the request starts, so a
            // failed download leaves no older copy in place.
            File file = new File(savePath, saveName);
            if (file.exists()) {
                file.delete();
            }

            // Every callback is forwarded only when listener is not null. A null listener still
            // downloads the file, but nobody is told when it finishes.
            request.execute(new FileCallback(savePath, saveName) {
                @Override
                public void onSuccess(Response<File> response) {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    if (listener != null) {
                        listener.downloadProgress(progress);
                    }
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    if (null != response) {
                        if (null != response.getException()) {
                            Log.e("DRIVER_APP_TAG", "原因：" + response.getException().toString());
                        }
                    }

                    if (listener != null) {
                        listener.onError(response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http GET请求，可以支持缓存
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param cacheKey
     * @param handler
     */
    public static void httpGetCacheRequest(Context context, String method, boolean isToken, Map<String, Object> body, String cacheKey, IResponseHandler handler) {
        // GET whose reply can arrive twice. With FIRST_CACHE_THEN_REQUEST, OkGo first gives any
        // stored reply under cacheKey to MyCallback.onCacheSuccess, then the network reply to
        // onSuccess, so the handler can be called twice for one call.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            mUrl = resetUrl(mServerbody + method, body);
            // Tagged with the passed context itself, not its application context, so cancelling by
            // tag needs that same object.
            GetRequest request = OkGo.get(mUrl).tag(context);
            request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            // A stored reply is used for 240000 ms (four minutes) after it was saved. The
            // temtime-signed overload further down keeps replies for 1440000 ms.
            request.cacheTime(240000L);
            // Each call signs with a new timestamp and a new scene, so the URL changes every time.
            // The explicit cacheKey is what lets a later call find the earlier stored reply.
            request.cacheKey(cacheKey);

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            // Unlike the non-cached variants, this method and the two GETs below
                            // log unsupported header and body types only in debug builds.
                            if (AppConfig.debug) {
                                Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                            }
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            // The proxy check comes after the cache settings are applied, so a blocked call
            // delivers neither the cached nor the network reply.
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个http GET请求
     *
     * @param context
     * @param method
     * @param body
     * @param handler
     */
    public static void httpGetRequest(Context context, String method, Map<String, Object> body, IResponseHandler handler) {
        // GET without headers. Its results are posted through a new Handler() created on the
        // calling thread, so it has to be called from a thread with a Looper (normally the main
        // thread), and the response handler then runs on that same thread.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // resetUrl also adds timestamp and scene to body here, so they are sent both inside
            // the signed query and as GET parameters.
            mUrl = resetUrl(mServerbody + method, body);
            GetRequest request = OkGo.get(mUrl).tag(context.getApplicationContext());
            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                // new Handler() binds to the current thread's Looper. On a thread without one, the
                // constructor throws, the catch below prints it, and no callback is made.
                request.execute(new MyCallback(context, method, new Handler(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http POST请求，PostRequest，传入主要的请求参数，表单提交
     *
     * @param context
     * @param method
     * @param body
     * @param handler
     */
    public static void httpPostRequest(Context context, String method, Map<String, Object> body, IResponseHandler handler) {
        // Form POST without headers. The body map, now including timestamp and scene, is sent as
        // form fields, while the same two values also appear in the signed query string.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            mUrl = resetUrl(mServerbody + method, body);
            PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());
            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // Same proxy gate as the other form requests: when it trips, the handler is left
            // without any callback.
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个http POST请求
     *
     * @param context
     * @param method
     * @param isToken
     * @param data
     * @param handler
     */
    public static void httpPostUpString(Context context, String method, boolean isToken, String data, IResponseHandler handler) {
        // POST with a raw JSON string body. The signature covers the fields parsed out of data
        // plus timestamp and scene, but the body sent is data exactly as passed, with timestamp
        // and scene only in the query. There is no VPN or proxy check, and results come through a
        // Handler bound to the calling thread.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // resetJsonUrl parses data, so data must be a JSON object. A null, empty or non-object
            // string fails there, and the catch ends the call with no callback.
            mUrl = resetJsonUrl(mServerbody + method, data);
            // upJson sets the body to the original data string; it is not rebuilt from the map
            // that resetJsonUrl parsed and extended.
            PostRequest request = OkGo.post(mUrl).upJson(data).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));

                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header);
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            // No proxy check before sending here, and the Handler is built on the calling thread,
            // so a caller without a Looper hits the catch instead.
            request.execute(new MyCallback(context, method, new Handler(), handler));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http PUT请求，PutRequest，传入主要的请求参数，表单提交
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param handler
     */
    public static void httpPutRequest(Context context, String method, boolean isToken, Map<String, Object> body, IResponseHandler handler) {
        // PUT with form parameters and optional headers. It follows the same steps as the header
        // form POST: signing over body, the three headers when isToken is set, the proxy gate, and
        // delivery through OkGo's shared Handler.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // body gains timestamp and scene from resetUrl here, just as in the POST and GET
            // variants.
            mUrl = resetUrl(mServerbody + method, body);
            PutRequest request = OkGo.put(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));

                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个http put请求
     *
     * @param context
     * @param method
     * @param isToken
     * @param data
     * @param handler
     */
    public static void httpPutUpString(Context context, String method, boolean isToken, String data, IResponseHandler handler) {
        // PUT counterpart of httpPostUpString: a raw JSON body signed through resetJsonUrl, no
        // proxy check, and results posted through a Handler bound to the calling thread.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            mUrl = resetJsonUrl(mServerbody + method, data);
            // The request body is data unchanged; only the query string carries the signature
            // fields.
            PutRequest request = OkGo.put(mUrl).upJson(data).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header);
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            request.execute(new MyCallback(context, method, new Handler(), handler));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以“同步”方式发起一个http post请求，上传文件并通过handler回调结果
     * <p>
     * 同步方法，一定要在子线程中执行
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param fileKey
     * @param files
     * @param handler
     */
    public static void httpUploadExecuteRequest(Context context, String method, boolean isToken, Map<String, Object> body, String fileKey, List<File> files, IResponseHandler handler) {
        // Blocking multipart POST. request.execute() without a callback waits on the calling
        // thread for the reply, so it must not run on the main thread. The handler must be a
        // GsonResponseHandler, because success is parsed with its getType(); any other type throws
        // ClassCastException, which the catch reports as onFailure(0, ...). All callbacks run on
        // the calling thread, and there is no VPN or proxy check.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            mUrl = resetUrl(mServerbody + method, body);
            PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else if (value instanceof File) {
                        request.params(entry.getKey(), (File) value);
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // Every file in the list is sent under the same form key, fileKey, alongside any File
            // values from body.
            request.addFileParams(fileKey, files);
            // Blocks until the whole reply has arrived. Connect, read and write timeouts from init
            // apply, and a thrown IOException goes to the catch below.
            okhttp3.Response response = request.execute();

            // okhttp3's isSuccessful is true only for 2xx statuses. Other statuses go straight to
            // onFailure with the status code and skip body parsing, and none of MyCallback's
            // logout checks apply here.
            if (response.isSuccessful()) {
                // A response body can be read only once, so the text is kept in responseBody for
                // every branch below.
                String responseBody = response.body().string();
                final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                // For flag values 1, 2 and 5, the reply's "data" field is treated as a
                // DES3-encoded string: it is decoded, parsed with fastjson, and put back in place
                // of the string. The whole map is then re-serialized with Gson and read as the
                // handler's type. Any other flag value parses the body directly.
                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                    JSONObject jsonMap = JSON.parseObject(responseBody);
                    // The cast requires "data" to be a JSON string or absent. A nested object or
                    // array there throws ClassCastException, which ends in the catch as
                    // onFailure(0, ...).
                    String desStr = (String) jsonMap.get("data");
                    // A missing or empty "data" skips decoding, so a reply like
                    // {"code":0,"data":""} is handed to Gson exactly as received.
                    if (!TextUtils.isEmpty(desStr)) {
                        Object o = JSON.parse(DES3.decode(desStr));
                        jsonMap.put("data", o);
                        // s and jsonStr are the same serialization of the map; s is only used for
                        // the debug log.
                        String s = gson.toJson(jsonMap);
                        if (AppConfig.debug) {
                            Log.e("tss--数据", s);
                        }
                        String jsonStr = gson.toJson(jsonMap);
                        ((GsonResponseHandler) handler).onSuccess(response.code(), gson.fromJson(jsonStr, ((GsonResponseHandler) handler).getType()));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("tss--数据", responseBody);
                        }
                        ((GsonResponseHandler) handler).onSuccess(response.code(), gson.fromJson(responseBody, ((GsonResponseHandler) handler).getType()));
                    }
                } else {
                    ((GsonResponseHandler) handler).onSuccess(response.code(), gson.fromJson(responseBody, ((GsonResponseHandler) handler).getType()));
                }
            } else {
                // Non-2xx replies are reported on the calling thread with the HTTP status, so a
                // 500 gives onFailure(500, "fail status=500").
                handler.onFailure(response.code(), "fail status=" + response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // IO errors, decode or parse failures, and a handler of the wrong type all end here.
            // This is the only path that checks handler for null before calling it.
            if (handler != null) {
                handler.onFailure(0, "网络异常（" + e + "）");
            }
        }
    }

    /**
     * 初始化
     *
     * @param application
     */
    public static void init(Application application) {
        // Builds the OkHttpClient that OkGo uses for every request in this class. It sets 60000 ms
        // read, write and connect timeouts, attaches request and body logging only in debug
        // builds, and sets a retry count of 3. Call it once with the Application before any
        // request is made.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        // The logging interceptor is always created but only attached in debug builds, so release
        // builds log no request or response bodies through it.
        if (AppConfig.debug) {
            builder.addInterceptor(loggingInterceptor); //添加OkGo默认debug日志
        }

        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);//全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);//全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);//全局的连接超时时间

        // The client replaces OkGo's default one, so the timeouts and interceptor above apply to
        // every request made through OkGo.getInstance().
        OkGo.getInstance().init(application)
                .setOkHttpClient(builder.build())                  //设置OkHttpClient，如果不想用OkGo的默认配置，可以自己自定义builder
                .setRetryCount(3);                                 //全局超时重试次数
    }

    /**
     * json 加参
     *
     * @param url
     * @return
     */
    public static String resetJsonUrl(String url, String jsonStr) {
        // Signs a JSON string the same way resetUrl signs a map. The string is parsed into a
        // HashMap, timestamp and scene are added, top-level keys are sorted through a TreeMap, and
        // the result is re-serialized with Gson. "_SIGN_SALT" is appended and the MD5 of that text
        // becomes sign. Only scene, timestamp and sign are appended to url; the JSON body itself
        // is not changed.
        Gson gson = new Gson();
        String jsonStrs = jsonStr;
        HashMap<String, Object> jsonMap = new HashMap<>();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Parsing into Map<String, Object> turns every JSON number into a Double. A body {"id":5}
        // is therefore signed as {"id":5.0,...} while the request body still says 5. Nested
        // objects stay nested and are not re-sorted by the TreeMap below.
        jsonMap = gson.fromJson(jsonStrs, type);

        String randomString = Utils.getStringRandom();
        Long time = 0L;
        // Both branches give whole seconds since the epoch. Clock is used only on API 26 and
        // later, and currentTimeMillis divided by 1000 gives the same number on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            time = Clock.systemUTC().instant().getEpochSecond();
        } else {
            time = System.currentTimeMillis() / 1000;
        }

        // The signed JSON holds the timestamp as a String, e.g. "1000", while the query string
        // carries the bare number 1000.
        jsonMap.put("timestamp", String.valueOf(time));
        jsonMap.put("scene", randomString);
        // The TreeMap orders keys by natural String order. For data {"b":1,"a":"x"}, scene r and
        // time 1000, the text hashed is
        // {"a":"x","b":1.0,"scene":"r","timestamp":"1000"}_SIGN_SALT, and the result is
        // url?scene=r&timestamp=1000&sign=<md5>.
        TreeMap<String, Object> newmap = new TreeMap<>(jsonMap);
        jsonStrs = gson.toJson(newmap) + "_SIGN_SALT";
        if (AppConfig.debug) {
            Log.e("tsss---", jsonStrs);
        }

        String sign = null;
        try {
            sign = Utils.MD5.getMD5(jsonStrs);
            if (AppConfig.debug) {
                Log.e("tsss---", sign);
            }
        } catch (NoSuchAlgorithmException e) {
            // NoSuchAlgorithmException becomes an unchecked RuntimeException. Each request method
            // catches it in its outer catch and only prints it, so no callback follows.
            throw new RuntimeException(e);
        }
        // Values are appended without URL encoding, and "?" is added unconditionally, so url must
        // not already contain a query string.
        return url + "?scene=" + randomString + "&timestamp=" + time + "&sign=" + sign;
    }

    /**
     * url 加参
     *
     * @param url
     * @param jsonMap
     * @return
     */
    public static String resetUrl(String url, Map<String, Object> jsonMap) {
        // Signs a parameter map and returns url with scene, timestamp and sign appended. Unlike
        // resetJsonUrl, it writes timestamp and scene straight into the caller's map, which is why
        // every request method then also sends them as parameters. The map must be non-null and
        // mutable, and must not contain a null key, or the put or the TreeMap copy throws.
        String randomString = Utils.getStringRandom();
        Long time = 0L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            time = Clock.systemUTC().instant().getEpochSecond();
        } else {
            time = System.currentTimeMillis() / 1000;
        }
        jsonMap.put("timestamp", String.valueOf(time));
        jsonMap.put("scene", randomString);
        // Values keep their Java types when serialized, so Integer 1 is signed as 1 and Double 1.0
        // as 1.0. For {"b":1,"a":"x"} with scene r at 1000 seconds, the hashed text is
        // {"a":"x","b":1,"scene":"r","timestamp":"1000"}_SIGN_SALT.
        TreeMap<String, Object> newmap = new TreeMap<>(jsonMap);
        String jsonStrs = new Gson().toJson(newmap) + "_SIGN_SALT";
        if (AppConfig.debug) {
            Log.e("tsss---", jsonStrs);
        }

        String sign = null;
        try {
            sign = Utils.MD5.getMD5(jsonStrs);
            if (AppConfig.debug) {
                Log.e("tsss---", sign);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        // The same timestamp and scene that went into the hash are written into the query, so both
        // must be taken from these locals, not recomputed.
        return url + "?scene=" + randomString + "&timestamp=" + time + "&sign=" + sign;
    }

    /**
     * 使用指定时间戳加参
     *
     * @param url
     * @param jsonMap
     * @param temtime
     * @return
     */
    public static String resetTempUrl(String url, Map<String, Object> jsonMap, String temtime) {
        // Same signing as resetUrl, but the timestamp is the caller's temtime string, used
        // unchanged both in the signed JSON and in the query. No debug logging is done. A null
        // temtime is signed and sent as the text "null".
        String randomString = Utils.getStringRandom();
        jsonMap.put("timestamp", String.valueOf(temtime));
        jsonMap.put("scene", randomString);
        TreeMap<String, Object> newmap = new TreeMap<>(jsonMap);

        // Key sorting and the "_SIGN_SALT" suffix are identical to resetUrl, so both give the same
        // sign for the same map, scene and timestamp.
        String jsonStrs = new Gson().toJson(newmap) + "_SIGN_SALT";
        String sign = null;
        try {
            sign = Utils.MD5.getMD5(jsonStrs);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return url + "?scene=" + randomString + "&timestamp=" + temtime + "&sign=" + sign;
    }

    /**
     * 下载文件
     *
     * @param context
     * @param savePath
     * @param saveName
     * @param method
     * @param header
     * @param body
     * @param listener
     */

    public static void httpDownloadRequest(Context context, String savePath, String saveName, String method, Map<String, Object> header, Map<String, Object> body, final OnDownloadRequestExecute listener) {
        // Signed GET download that takes an explicit header map; DID, Authorization and version
        // are not added for it. Unlike the overload without headers, it runs the VPN and proxy
        // check before starting.
        try {

            Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            mUrl = resetUrl(mServerbody + method, body);
            final GetRequest request = OkGo.get(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (null != header && header.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                }
                HttpHeaders headers = new HttpHeaders();
                for (Map.Entry<String, Object> entry : header.entrySet()) {
                    Object value = entry.getValue();

                    if (value instanceof String) {
                        headers.put(entry.getKey(), String.valueOf(value));
                    } else {
                        Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                    }
                }

                request.headers(headers);
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                // The body is logged here without checking the debug flag, unlike the
                // handler-based request methods.
                Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // The existing file is deleted before the proxy check, so a blocked download still
            // removes the old copy.
            File file = new File(savePath, saveName);
            if (file.exists()) {
                file.delete();
            }
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new FileCallback(savePath, saveName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        if (listener != null) {
                            listener.downloadProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (null != response) {
                            if (null != response.getException()) {
                                Log.e("DRIVER_APP_TAG", "原因：" + response.getException().toString());
                            }
                        }

                        if (listener != null) {
                            listener.onError(response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http POST请求，PostRequest，传入主要的请求参数，表单提交
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param handler
     */
    public static void httpPostRequest(Context context, String method, boolean isToken, Map<String, Object> body, IResponseHandler handler) {
        // Form POST like the overload without isToken, plus the three standard headers when
        // isToken is true. Results go through MyCallback on OkGo's shared delivery Handler.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // body again receives timestamp and scene from resetUrl, so they travel both in the
            // query and as form fields.
            mUrl = resetUrl(mServerbody + method, body);
            PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));

                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }
            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // When this proxy check trips, the handler hears nothing, even though the request and
            // headers were fully prepared.
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     *
     * @param context
     * @param method
     * @param header
     * @param body
     * @param listener
     */

    public static void httpUploadRequest(Context context, String method, Map<String, Object> header, Map<String, Object> body, final OnUploadRequestExecute listener) {
        // Multipart POST with a caller-supplied header map. File values in body become file parts.
        // Start, progress, success and error are forwarded to OnUploadRequestExecute with the raw
        // reply text, bypassing MyCallback, so no logout check or decryption happens.
        try {

            Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            mUrl = resetUrl(mServerbody + method, body);
            final PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (null != header && header.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                }
                HttpHeaders headers = new HttpHeaders();
                for (Map.Entry<String, Object> entry : header.entrySet()) {
                    Object value = entry.getValue();

                    if (value instanceof String) {
                        headers.put(entry.getKey(), String.valueOf(value));
                    } else {
                        Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                    }
                }

                request.headers(headers);
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                // Body values, including any File objects, are logged without checking the debug
                // flag.
                Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else if (value instanceof File) {
                        request.params(entry.getKey(), (File) value);
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                // StringCallback delivers the reply body as text. Reading any error code or
                // encrypted field inside it is left to the listener.
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Each override calls super first and then the listener, so
                        // StringCallback's own handling runs before the listener sees the event.
                        super.uploadProgress(progress);
                        if (listener != null) {
                            listener.uploadProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The cause is logged here before the listener gets the response, so a
                        // null listener still leaves a trace of the failure in the log.
                        super.onError(response);
                        if (null != response) {
                            if (null != response.getException()) {
                                Log.e("DRIVER_APP_TAG", "原因：" + response.getException().toString());
                            }
                        }

                        if (listener != null) {
                            listener.onError(response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     *
     * @param context
     * @param method
     * @param body
     * @param listener
     */

    public static void httpUploadRequest(Context context, String method, Map<String, Object> body, final OnUploadRequestExecute listener) {
        // Same flow as the overload above, without custom headers: signed query, form and File
        // parts, proxy gate, and raw text passed to the listener.
        try {

            Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            mUrl = resetUrl(mServerbody + method, body);
            final PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else if (value instanceof File) {
                        request.params(entry.getKey(), (File) value);
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }
            // A blocked upload only shows a toast; listener.onStart is never called in that case.
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        if (listener != null) {
                            listener.uploadProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (null != response) {
                            if (null != response.getException()) {
                                Log.e("DRIVER_APP_TAG", "原因：" + response.getException().toString());
                            }
                        }

                        if (listener != null) {
                            listener.onError(response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传多个文件
     *
     * @param context
     * @param method
     * @param body
     * @param fileKey
     * @param files
     * @param listener
     */

    public static void httpUploadRequest(Context context, String method, Map<String, Object> body, String fileKey, List<File> files, final OnUploadRequestExecute listener) {
        // Adds a list of files under one key on top of any File values in body. The proxy check
        // runs after the request is fully built, so a blocked upload is simply dropped with a
        // toast and no listener call.
        try {

            Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            mUrl = resetUrl(mServerbody + method, body);
            final PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else if (value instanceof File) {
                        request.params(entry.getKey(), (File) value);
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // addFileParams puts every file in files under fileKey, so the server receives several
            // parts with the same name.
            request.addFileParams(fileKey, files);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        if (listener != null) {
                            listener.uploadProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (null != response) {
                            if (null != response.getException()) {
                                Log.e("DRIVER_APP_TAG", "原因：" + response.getException().toString());
                            }
                        }

                        if (listener != null) {
                            listener.onError(response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传多个文件，结果通过handler回调
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param fileKey
     * @param files
     * @param handler
     */
    public static void httpUploadRequest(Context context, String method, boolean isToken, Map<String, Object> body, String fileKey, List<File> files, IResponseHandler handler) {
        // Asynchronous counterpart of httpUploadExecuteRequest, with the same headers, parameters
        // and file list. The reply goes through MyCallback on OkGo's shared delivery Handler, so
        // any IResponseHandler type works and the logout check applies.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            mUrl = resetUrl(mServerbody + method, body);
            PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else if (value instanceof File) {
                        request.params(entry.getKey(), (File) value);
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            // The files are attached after the body loop, so they follow any File parts taken from
            // body in the multipart request.
            request.addFileParams(fileKey, files);
            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个http GET请求，携带header
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param handler
     */
    public static void httpGetRequest(Context context, String method, boolean isToken, Map<String, Object> body, IResponseHandler handler) {
        // GET with the optional standard headers, tagged with the passed context. Replies use
        // OkGo's shared delivery Handler, unlike the four-argument overload, which posts through a
        // Handler made on the calling thread.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // resetUrl modifies body before the loop below, so the GET parameters include
            // timestamp and scene.
            mUrl = resetUrl(mServerbody + method, body);
            GetRequest request = OkGo.get(mUrl).tag(context);

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            if (AppConfig.debug) {
                                Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                            }
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http GET请求，使用指定时间戳签名，可以支持缓存
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param cacheKey
     * @param temtime
     * @param handler
     */
    public static void httpGetRequest(Context context, String method, boolean isToken, Map<String, Object> body, String cacheKey, String temtime, IResponseHandler handler) {
        // Cached GET signed with the caller's temtime instead of the clock. scene is still taken
        // from Utils.getStringRandom on each call, so cacheKey again decides which stored reply is
        // reused. Stored replies last 1440000 ms (24 minutes) instead of 240000 ms.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // resetTempUrl writes temtime and scene into body, so both also go out as GET
            // parameters.
            mUrl = resetTempUrl(mServerbody + method, body, temtime);
            GetRequest request = OkGo.get(mUrl).tag(context);
            // As in httpGetCacheRequest, the handler can be called twice: first with the stored
            // reply through onCacheSuccess, then with the network reply through onSuccess.
            request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            request.cacheTime(1440000L);
            request.cacheKey(cacheKey);

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));
                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            if (AppConfig.debug) {
                                Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                            }
                        }
                    }

                    request.headers(headers);
                }
            }

            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        if (AppConfig.debug) {
                            Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                        }
                    }
                }
            }

            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一个Http POST请求，使用指定时间戳签名，表单提交
     *
     * @param context
     * @param method
     * @param isToken
     * @param body
     * @param temtime
     * @param handler
     */
    public static void httpPostRequest(Context context, String method, boolean isToken, Map<String, Object> body, String temtime, IResponseHandler handler) {
        // Form POST signed with the caller's temtime. Apart from the timestamp source, it matches
        // the isToken form POST: three optional headers, body as form fields, proxy gate, and the
        // shared delivery Handler.
        try {
            if (AppConfig.debug) {
                Log.e("DRIVER_APP_TAG", "http请求地址：" + mServerbody + method);
            }
            // temtime is written into body as "timestamp", so it is sent as a form field too.
            mUrl = resetTempUrl(mServerbody + method, body, temtime);
            PostRequest request = OkGo.post(mUrl).tag(context.getApplicationContext());

            //header 设置的值，全部转换为String
            if (isToken) {
                HashMap<String, Object> header = new HashMap<>();
                header.put("DID", Utils.getDeviceId(context));
                header.put("Authorization", SpUtil.getInstance().getString("Authorization", ""));
                header.put("version", String.valueOf(Utils.getVersionCode(context)));

                if (header.size() != 0) {
                    if (AppConfig.debug) {
                        Log.e("DRIVER_APP_TAG", "header为：" + header.toString());
                    }
                    HttpHeaders headers = new HttpHeaders();
                    for (Map.Entry<String, Object> entry : header.entrySet()) {
                        Object value = entry.getValue();

                        if (value instanceof String) {
                            headers.put(entry.getKey(), String.valueOf(value));
                        } else {
                            Log.e("DRIVER_APP_TAG", "header中有不支持的类型");
                        }
                    }

                    request.headers(headers);
                }
            }
            //body 设置的值，全部转换为String
            if (null != body && body.size() != 0) {
                if (AppConfig.debug) {
                    Log.e("DRIVER_APP_TAG", "body为：" + body.toString());
                }
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        request.params(entry.getKey(), String.valueOf(value));
                    } else if (value instanceof Integer) {
                        request.params(entry.getKey(), Integer.parseInt(String.valueOf(value)));
                    } else if (value instanceof Float) {
                        request.params(entry.getKey(), Float.parseFloat(String.valueOf(value)));
                    } else if (value instanceof Double) {
                        request.params(entry.getKey(), Double.parseDouble(String.valueOf(value)));
                    } else if (value instanceof Long) {
                        request.params(entry.getKey(), Long.parseLong(String.valueOf(value)));
                    } else if (value instanceof Character) {
                        request.params(entry.getKey(), (Character) value);
                    } else if (value instanceof Boolean) {
                        request.params(entry.getKey(), Boolean.parseBoolean(String.valueOf(value)));
                    } else {
                        Log.e("DRIVER_APP_TAG", "body中有不支持的类型");
                    }
                }
            }

            if (Utils.checkVPN(context) || Utils.isWifiProxy(context)) {
                Utils.showToast("网络错误");
            } else {
                request.execute(new MyCallback(context, method, OkGo.getInstance().getDelivery(), handler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns OkGo string replies into calls on an IResponseHandler. It checks for logout codes,
     * chooses parsing by the handler's concrete type (JsonResponseHandler, GsonResponseHandler or
     * RawResponseHandler), and posts the handler call to mHandler. One instance serves one
     * request, but for cached GETs both onCacheSuccess and onSuccess run on the same instance and
     * share the fields below.
     */
    public static class MyCallback extends StringCallback {
        private Context mContext;
        private Handler mHandler;
        private IResponseHandler mResponseHandler;
        private String mMethod;
        /**
         * jsonMap, jsonStr, desStr and response_body are fields so the posted Runnables can reach
         * them. The Runnables read them when they run, not when they were posted, and onError logs
         * whatever response_body last held ("" before any reply).
         */
        private JSONObject jsonMap = null;
        private String jsonStr = "";
        private String desStr = "";
        private String response_body = "";

        /**
         * handler decides which thread the response handler runs on: OkGo's shared delivery
         * Handler for most callers, or a Handler made on the caller's thread.
         */
        public MyCallback(Context context, String method, Handler handler, IResponseHandler responseHandler) {
            this.mContext = context;
            this.mHandler = handler;
            this.mResponseHandler = responseHandler;
            this.mMethod = method;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(final Response<String> respone) {
            // When OkGo's response does not report success, the handler is told through onFailure
            // with code 0, and the HTTP code appears only inside the message text.
            if (respone.isSuccessful()) {
                // The body text is copied into the field used by the Runnables below and by
                // onError's log.
                response_body = respone.body().toString();

                // The logout check runs only for non-200 statuses. It is a plain text search for
                // "code":4100, "code":4101 or "code":4102 with no space after the colon, so status
                // 401 with body {"code":4101} logs out, while {"code": 4101} does not. After a
                // match, the handler gets no callback at all.
                if (respone.code() != 200) {
                    if (response_body.contains("\"code\":4100") ||
                            response_body.contains("\"code\":4101") ||
                            response_body.contains("\"code\":4102")) {
                        // For these four methods, the logout happens only when the stored islogin
                        // flag is true; any other method logs out unconditionally after a match.
                        if (mMethod.equals("driverUser/info") ||
                                mMethod.equals("driverUser/modifyUserBrand") ||
                                mMethod.equals("subscription/data") ||
                                mMethod.equals("carSource/list")) {
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.memberExit(mContext, "1");
                            }
                        } else {
                            Utils.memberExit(mContext, "1");
                        }
                        return;
                    }
                }

                // For JsonResponseHandler, the body is parsed into an org.json object on OkGo's
                // callback thread and only the handler call is posted. A parse error posts
                // onFailure with the status and the full body in the message.
                if (this.mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        final org.json.JSONObject obj = new org.json.JSONObject(response_body);
                        this.mHandler.post(new Runnable() {
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(respone.code(), obj);
                            }
                        });
                    } catch (JSONException e) {
                        LogUtils.e("onResponse fail parse jsonobject, body=" + response_body);
                        this.mHandler.post(new Runnable() {
                            public void run() {
                                mResponseHandler.onFailure(respone.code(), "fail parse jsonobject, body="
                                        + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    // For GsonResponseHandler, all parsing, including decryption, runs inside the
                    // posted Runnable on mHandler's thread, and so does any failure reporting.
                    mHandler.post(new Runnable() {
                        public void run() {
                            try {
                                // The network path builds its Gson with setLenient, while the
                                // cache path in onCacheSuccess builds it without.
                                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).setLenient().create();
                                // Same decode-and-replace step as in httpUploadExecuteRequest: for
                                // flag values 1, 2 and 5, a non-empty string "data" is
                                // DES3-decoded, parsed with fastjson and put back in jsonMap. The
                                // map is then re-serialized with Gson and read as the handler's
                                // type.
                                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                                    jsonMap = JSON.parseObject(response_body);
                                    // "data" must be a JSON string or absent here; any other JSON
                                    // type fails the cast and goes to the catch below.
                                    desStr = (String) jsonMap.get("data");
                                    if (!TextUtils.isEmpty(desStr)) {
                                        Object o = JSON.parse(DES3.decode(desStr));
                                        jsonMap.put("data", o);
                                        // s duplicates jsonStr and only feeds the debug log.
                                        String s = gson.toJson(jsonMap);
                                        if (AppConfig.debug) {
                                            Log.e("数据", s);
                                        }
                                        jsonStr = gson.toJson(jsonMap);
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(jsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        if (AppConfig.debug) {
                                            Log.e("数据", response_body);
                                        }
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }
                                } else {
                                    ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }

                                if (AppConfig.debug) {
                                    Log.e("respone.code", respone.code() + "");
                                }
                            } catch (Exception e) {
                                // Any failure in decoding or conversion lands here. So does an
                                // exception thrown by the handler's own onSuccess, because that
                                // call sits inside the try.
                                LogUtils.e("onResponse fail parse gson, body=" + response_body, e);

                                // With flag 1, the handler hears of a failure only for non-200
                                // statuses, or for push/push with status 200. A 200 reply to any
                                // other method that fails to parse produces no callback. Other
                                // flag values always report the parse failure with the method
                                // name.
                                if (IApp.mServerbodyFlag == 1) {
                                    if (respone.code() != 200) {
                                        mResponseHandler.onFailure(respone.code(), "网络异常，稍后再试" + respone.code() + "）");
                                    }
                                    if (mMethod.equals("push/push") && respone.code() == 200) {
                                        mResponseHandler.onFailure(respone.code(), respone.code() + "）");
                                    }
                                } else {
                                    mResponseHandler.onFailure(respone.code(), "解析失败（" + respone.code() + "）接口名" + mMethod);
                                }
                                try {
                                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                                    // jsonMap is still null when no reply on this callback got as
                                    // far as fastjson parsing, and Gson then writes the text null
                                    // into the log entry.
                                    String log = gson.toJson(jsonMap);
                                    // The exception text and method name go to Logan after the
                                    // handler has already been told, so a failure in building this
                                    // log line cannot block the callback.
                                    Logan.w("解析失败（1000）" + getExceptionStr(e) + "接口名" + mMethod + "-->" + log, 2);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    this.mHandler.post(new Runnable() {
                        public void run() {
                            ((RawResponseHandler) mResponseHandler).onSuccess(respone.code(), response_body);
                        }
                    });
                }
            } else {
                this.mHandler.post(new Runnable() {
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + respone.code());
                    }
                });
            }
        }

        /**
         * Runs when FIRST_CACHE_THEN_REQUEST finds a stored reply, before the network reply
         * reaches onSuccess, so the handler may be called first with cached and then with fresh
         * data. It differs from onSuccess in four ways: the body is logged in debug builds, Gson
         * is built without setLenient, decoded data is logged only when flag is not 1, and
         * push/push gets no special failure case.
         */
        @Override
        public void onCacheSuccess(final Response<String> respone) {
            if (respone.isSuccessful()) {
                // This overwrites the same response_body field that onSuccess later fills with the
                // network reply.
                response_body = respone.body().toString();
                if (AppConfig.debug) {
                    Log.e("---------------", response_body + "----" + mMethod);
                }
                // The same text-based logout check is run on cached replies, including the
                // four-method exception tied to islogin.
                if (respone.code() != 200) {
                    if (response_body.contains("\"code\":4100") ||
                            response_body.contains("\"code\":4101") ||
                            response_body.contains("\"code\":4102")) {
                        if (mMethod.equals("driverUser/info") ||
                                mMethod.equals("driverUser/modifyUserBrand") ||
                                mMethod.equals("subscription/data") ||
                                mMethod.equals("carSource/list")) {
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.memberExit(mContext, "1");
                            }
                        } else {
                            Utils.memberExit(mContext, "1");
                        }
                        return;
                    }
                }

                // Dispatch by handler type is the same as in onSuccess, so a RawResponseHandler
                // receives the cached text unchanged.
                if (this.mResponseHandler instanceof JsonResponseHandler) {
                    try {
                        final org.json.JSONObject obj = new org.json.JSONObject(response_body);
                        this.mHandler.post(new Runnable() {
                            public void run() {
                                ((JsonResponseHandler) mResponseHandler).onSuccess(respone.code(), obj);
                            }
                        });
                    } catch (JSONException e) {
                        LogUtils.e("onResponse fail parse jsonobject, body=" + response_body);
                        this.mHandler.post(new Runnable() {
                            public void run() {
                                mResponseHandler.onFailure(respone.code(), "fail parse jsonobject, body="
                                        + response_body);
                            }
                        });
                    }
                } else if (mResponseHandler instanceof GsonResponseHandler) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            try {
                                // No setLenient here, unlike the network path.
                                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                                if (IApp.mServerbodyFlag == 1 || IApp.mServerbodyFlag == 2 || IApp.mServerbodyFlag == 5) {
                                    jsonMap = JSON.parseObject(response_body);
                                    desStr = (String) jsonMap.get("data");
                                    if (!TextUtils.isEmpty(desStr)) {
                                        Object o = JSON.parse(DES3.decode(desStr));
                                        jsonMap.put("data", o);
                                        // 打印开关
                                        if (IApp.mServerbodyFlag != 1) {
                                            String s = gson.toJson(jsonMap);
                                            if (AppConfig.debug) {
                                                Log.e("tss--数据", s);
                                            }
                                        }
                                        jsonStr = gson.toJson(jsonMap);
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(jsonStr, ((GsonResponseHandler) mResponseHandler).getType()));
                                    } else {
                                        if (AppConfig.debug) {
                                            Log.e("tss--数据", response_body);
                                        }
                                        ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                    }
                                } else {
                                    ((GsonResponseHandler) mResponseHandler).onSuccess(respone.code(), gson.fromJson(response_body, ((GsonResponseHandler) mResponseHandler).getType()));
                                }

                                if (AppConfig.debug) {
                                    Log.e("respone.code", respone.code() + "");
                                }
                            } catch (Exception e) {
                                // Parse failures from the cache are logged only in debug builds.
                                // With flag 1, a 200 status gets no failure callback, so a caller
                                // relying on the cache alone may see neither success nor failure.
                                if (AppConfig.debug) {
                                    LogUtils.e("onResponse fail parse gson, body=" + response_body, e);
                                }

                                if (IApp.mServerbodyFlag == 1) {
                                    if (respone.code() != 200) {
                                        mResponseHandler.onFailure(respone.code(), "网络异常，稍后再试" + respone.code() + "）");
                                    }
                                } else {
                                    mResponseHandler.onFailure(respone.code(), "解析失败（" + respone.code() + "）接口名" + mMethod);
                                }
                                try {
                                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                                    String log = gson.toJson(jsonMap);
                                    // Entries from the cache path use a different number in the
                                    // Logan text than the network path does, which tells the two
                                    // apart when reading the log.
                                    Logan.w("解析失败（800）" + getExceptionStr(e) + "接口名" + mMethod + "-->" + log, 2);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (mResponseHandler instanceof RawResponseHandler) {
                    this.mHandler.post(new Runnable() {
                        public void run() {
                            ((RawResponseHandler) mResponseHandler).onSuccess(respone.code(), response_body);
                        }
                    });
                }
            } else {
                this.mHandler.post(new Runnable() {
                    public void run() {
                        mResponseHandler.onFailure(0, "fail status=" + respone.code());
                    }
                });
            }
        }

        /**
         * OkGo reports network errors and failed conversions here. Status 501 logs the user out
         * with no handler callback. Everything else is posted to mHandler as onFailure: code -1
         * also shows a centered toast and passes an empty message, and any other code, e.g. 404,
         * passes "网络异常（404）".
         */
        @Override
        public void onError(final Response<String> respone) {
            super.onError(respone);
            // response_body is "" here unless this callback already received a reply, for example
            // a cached one, so this log line shows that earlier text.
            Log.e("error---------------", response_body + "----" + mMethod);
            if (respone.code() == 501) {
                Utils.memberExit(mContext, "1");
            } else {
                // 处理网络异常
                this.mHandler.post(new Runnable() {
                    public void run() {
                        if (null != respone) {
                            if (null != respone.getException()) {
                                // The exception, when present, is logged together with the method
                                // name so the failing call can be found in the log.
                                Log.e("DRIVER_APP_TAG", "原因：" + respone.getException().toString() + "接口名：" + mMethod);
                            }
                        }

                        // Only -1 gets the toast. Callers can tell this case by the empty message,
                        // since every other code carries text.
                        if (respone.code() == -1) {
                            Utils.showCenterToast("网络有问题，请检查后重试");
                            mResponseHandler.onFailure(respone.code(), "");
                        } else {
                            mResponseHandler.onFailure(respone.code(), "网络异常（" + respone.code() + "）");
                        }
                    }
                });
            }
        }
    }

    /**
     * Listener for the upload overloads that bypass MyCallback. onStart, then upload progress,
     * then onSuccess or onError arrive through OkGo's StringCallback, and onSuccess carries the
     * raw reply text with no decryption or logout check.
     */
    public interface OnUploadRequestExecute {
        void onStart();

        void uploadProgress(Progress progress);

        void onSuccess(Response<String> response);

        void onError(Response<String> response);
    }

    /**
     * Listener for the three download methods. onSuccess receives the Response holding the File
     * saved at savePath/saveName, which was deleted beforehand if it already existed.
     */
    public interface OnDownloadRequestExecute {
        void onStart();

        void downloadProgress(Progress progress);

        void onSuccess(Response<File> response);

        void onError(Response<File> response);
    }
}
