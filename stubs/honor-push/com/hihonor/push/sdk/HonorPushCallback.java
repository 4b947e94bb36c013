/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorPushCallback (Honor push SDK, not served).
 */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
