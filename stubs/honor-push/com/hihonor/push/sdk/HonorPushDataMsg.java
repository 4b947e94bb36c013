/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorPushDataMsg (Honor push SDK, not served): a data message.
 * Only a test makes one (nothing is pushed here).
 */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String msgId;
    private String data;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
