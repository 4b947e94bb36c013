/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.request.PutRequest (library not served): an HTTP PUT with a body
 * (form, multipart or JSON, see BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    /**
     * OkGo returns HttpMethod.PUT, not a String.
     */
    @Override
    public String getMethod() {
        return "PUT";
    }
}
