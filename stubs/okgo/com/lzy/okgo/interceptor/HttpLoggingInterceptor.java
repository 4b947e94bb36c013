/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.interceptor.HttpLoggingInterceptor (library not served): an okhttp3
 * interceptor that logs each call through java.util.logging (logger named by the tag) at the colour level;
 * the print level chooses how much: NONE, BASIC (request and status lines), HEADERS, BODY (text bodies too).
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private final Logger logger;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = printLevel == Level.BODY;
        boolean logHeaders = printLevel == Level.BODY || printLevel == Level.HEADERS;

        // This stub's request line has no protocol, while OkGo's interceptor adds the protocol
        // after the URL.
        log("--> " + request.method() + ' ' + request.url());
        RequestBody requestBody = request.body();
        if (logHeaders) {
            logHeaders(request.headers());
            if (logBody && requestBody != null && isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                log("\tbody:" + buffer.readString(charsetOf(requestBody.contentType())));
            }
            log("--> END " + request.method());
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            ResponseBody body = response.body();
            if (logBody && body != null && isText(body.contentType())) {
                // This stub logs the body from a peek capped at 1 MB and returns the original
                // response. OkGo's interceptor reads the whole body and returns a response rebuilt
                // around those bytes.
                ResponseBody peek = response.peekBody(1024 * 1024);
                log("\tbody:" + new String(peek.bytes(), charsetOf(body.contentType())));
            }
            log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            log("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType type) {
        Charset charset = type != null ? type.charset(UTF8) : UTF8;
        return charset != null ? charset : UTF8;
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        if ("text".equals(type.type())) return true;
        String subtype = type.subtype().toLowerCase();
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html");
    }
}
