/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.request.PostRequest (library not served): an HTTP POST with a body
 * (form, multipart or JSON, see BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    /**
     * OkGo returns HttpMethod.POST, not a String.
     */
    @Override
    public String getMethod() {
        return "POST";
    }
}
