/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorPushDataMsg (Honor push SDK, not served): a data message.
 * Only a test makes one (nothing is pushed here).
 */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
