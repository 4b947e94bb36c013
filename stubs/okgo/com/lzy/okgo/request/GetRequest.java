/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.request.GetRequest (library not served): an HTTP GET; the params are
 * appended to the url as query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    /**
     * OkGo's GetRequest returns HttpMethod.GET here, not a String.
     */
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        return generateRequestBuilder(urlWithParams()).get().build();
    }
}
