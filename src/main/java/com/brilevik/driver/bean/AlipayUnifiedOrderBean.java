/*
 * Holds the reply to an Alipay payment order. The code, msg and success envelope wraps a nested
 * DataBean with the order string and the order id. Every level implements Serializable, so the
 * whole object can be written out in one piece with Java serialization.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** driverUser/pay/wx reply with type 2 (Alipay). */
public class AlipayUnifiedOrderBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested type must be Serializable as well. Serializing the outer bean while data is
     * non-null would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /** Order string handed to PayTask. */
        private String body;
        /** Order id polled at indent/status. */
        private String id;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
