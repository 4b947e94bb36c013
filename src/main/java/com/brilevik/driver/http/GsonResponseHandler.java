/*
 * Records the T of each concrete subclass at construction, so code that parses the body can ask
 * getType() which type to build before calling onSuccess.
 */
package com.brilevik.driver.http;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler {
    public Type responseType;

    public GsonResponseHandler() {
        Type t = getClass().getGenericSuperclass();
        // A subclass declared without a type argument yields a plain Class here, so construction
        // fails; write new GsonResponseHandler<kefuInfoBean>() { ... } with a concrete T.
        if (t instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType p = (ParameterizedType) t;
        // 获取父类泛型参数并进行标准化
        responseType = $Gson$Types.canonicalize(p.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return responseType;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int statusCode, T t);
}
