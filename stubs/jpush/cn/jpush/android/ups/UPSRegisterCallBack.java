/*
 * Stand-in for JPush's cn.jpush.android.ups.UPSRegisterCallBack (JPush Android SDK, not served).
 */
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
