/*
 * Stand-in for Huawei's com.huawei.hms.common.ApiException (HMS core, not served by any registry).
 */
package com.huawei.hms.common;

public class ApiException extends Exception {

    /**
     * Unlike HMS's, this class has no getStatusCode.
     */
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
