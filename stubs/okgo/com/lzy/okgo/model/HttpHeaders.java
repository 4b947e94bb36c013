/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.model.HttpHeaders (library not served): request headers in order.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Unlike OkGo's HttpHeaders, this one has no remove or clear, and no default Accept-Language or
 * User-Agent headers.
 */
public class HttpHeaders {
    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public Set<String> getNames() {
        return headersMap.keySet();
    }

    @Override
    public String toString() {
        return "HttpHeaders{headersMap=" + headersMap + '}';
    }
}
