/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.request.DeleteRequest (library not served): an HTTP DELETE with a body
 * (form, multipart or JSON, see BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    /**
     * OkGo returns HttpMethod.DELETE, not a String.
     */
    @Override
    public String getMethod() {
        return "DELETE";
    }
}
