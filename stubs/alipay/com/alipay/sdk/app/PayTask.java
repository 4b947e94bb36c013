/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay SDK; the served AAR is not used). No payment can
 * be made here (no Alipay app or service): pay() answers as the SDK does when the user cancels,
 * "resultStatus={6001};memo={用户中途取消};result={}". Only a test makes a payment answer otherwise, with
 * setNextResult; nothing in the app calls it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay() ignores orderInfo and isShowPayLoading and returns at once, with no wait. Alipay's SDK
 * instead blocks the calling thread until its payment flow ends.
 */
public class PayTask {

    private static final String CANCELED_RESULT = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String sNextResult;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * Blocks as the SDK does (call it off the main thread) and returns Alipay's result string.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            String result = sNextResult;
            sNextResult = null;
            return result != null ? result : CANCELED_RESULT;
        }
    }

    /**
     * For tests only: the next pay() returns this result string (once), e.g.
     * "resultStatus={9000};memo={};result={...}".
     */
    public static void setNextResult(String result) {
        synchronized (PayTask.class) {
            sNextResult = result;
        }
    }
}
