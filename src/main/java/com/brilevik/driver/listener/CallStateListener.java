/*
 * Watches the call state of one phone call and reports to the server whether it connected.
 * startListening records the phone and supply id, clears startTime and registers the listener.
 * OFFHOOK stamps startTime, and the next IDLE after that posts to driverUser/phone/connect with
 * is_connect "1" if time has passed since OFFHOOK, else "0". Either server response unregisters
 * the listener, so one report ends the session, and stopListening can also be called directly.
 */
package com.brilevik.driver.listener;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.Utils;

import java.util.Date;
import java.util.HashMap;

public class CallStateListener {
    private TelephonyManager    telephonyManager;
    private Context mContext;
    private PhoneStateListener  phoneStateListener;
    private Date startTime;

    private String              mPhone;
    private String              mSupplyId;

    public CallStateListener(Context mContext) {

        this.mContext = mContext;
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:

                        // IDLE is also delivered right after registering, before any call;
                        // startTime is still null then, so nothing is reported.
                        if(startTime!=null) {

                            Date endTime = new Date();
                            // Milliseconds from going off-hook to idle; for example, a start at
                            // 1000 ms and an end at 6000 ms gives 5000, so "1" is sent, while "0"
                            // is sent only when the end time is equal to or before the start.
                            long timeDuration = endTime.getTime() - startTime.getTime();
                            if (timeDuration > 0) {
                                //通话1
                                callphoneMethod("1");
                            } else {
                                callphoneMethod("0");
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        startTime = new Date();
                        break;
                }
            }

            @Override
            public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
                super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause);
            }



        };

    }

    /**
     * 开始监听
     */
    public void startListening(String phone,String supply_id) {
        mPhone=phone;
        mSupplyId=supply_id;
        // Cleared so that an off-hook time from an earlier session cannot trigger a report on the
        // first IDLE.
        startTime=null;
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 停止监听
     */
    public void stopListening() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Sends phone, supply_id and is_connect as a POST; on failure it shows the server's error
     * message as a toast, and on both outcomes it stops listening.
     */
    private void callphoneMethod(String isConnect){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("phone",mPhone);
        hashMap.put("supply_id",mSupplyId);
        hashMap.put("is_connect",isConnect);
        OkGoUtils.httpPostRequest(mContext, "driverUser/phone/connect", true, hashMap, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                stopListening();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SendSmsBean bean) {
                stopListening();
                bean.isSuccess();
            }

        });
    }




}
