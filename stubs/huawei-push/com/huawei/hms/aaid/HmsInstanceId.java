/*
 * Stand-in for Huawei's com.huawei.hms.aaid.HmsInstanceId (HMS push kit, not served by any registry). No HMS
 * server is reached: getToken answers a stable token kept in the app's files dir on a Huawei phone
 * (Build.MANUFACTURER "HUAWEI") when an app id is given; otherwise it fails as the SDK does.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * This returns at once on any thread and ignores scope; the SDK's call blocks on the network
     * and must not run on the main thread.
     */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(907135000, "the app id is empty (no agconnect-services.json)");
        }
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new ApiException(907135001, "HMS core is not available on this device");
        }
        return PushIdStore.get(mContext);
    }
}
