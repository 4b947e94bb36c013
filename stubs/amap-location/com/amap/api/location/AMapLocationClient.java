/*
 * Stand-in for com.amap.api.location.AMapLocationClient, part of the stand-in for the AMap location SDK
 * (served com.amap.api:location:6.5.1 cannot create its client under Robolectric; a location provider is a
 * device/host service). There is no location service here: the position is a setting, System properties
 * "driver.location.lat" and "driver.location.lng" (default 39.9042, 116.4074; address 北京市东城区, province
 * 北京市, city 北京市, district 东城区). startLocation gives the listener a fix on the main thread at once and then
 * every interval of the option (one fix only when the option is once-location) until stopLocation or onDestroy.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The context is only checked for null, and the API key and disableBackgroundLocation are stored
 * but change nothing. No permission, provider or network is used, unlike the SDK, which locates
 * through the device and its service.
 */
public class AMapLocationClient {

    private static volatile String sApiKey;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean backgroundLocationDisabled;
    private Runnable tick;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
    }

    public static void setApiKey(String apiKey) {
        sApiKey = apiKey;
    }

    public synchronized void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public synchronized void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        this.listener = listener;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        backgroundLocationDisabled = true;
    }

    public synchronized void startLocation() {
        stopLocation();
        final boolean once = option.isOnceLocation();
        final long interval = Math.max(1000, option.getInterval());
        tick = new Runnable() {
            @Override
            public void run() {
                AMapLocationListener target;
                synchronized (AMapLocationClient.this) {
                    if (tick != this) {
                        return;
                    }
                    if (once) {
                        tick = null;
                    } else {
                        handler.postDelayed(this, interval);
                    }
                    target = listener;
                }
                if (target != null) {
                    target.onLocationChanged(currentFix());
                }
            }
        };
        handler.post(tick);
    }

    public synchronized void stopLocation() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    public synchronized void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        double lat = parse(System.getProperty("driver.location.lat"), 39.9042);
        double lng = parse(System.getProperty("driver.location.lng"), 116.4074);
        return new AMapLocation(lat, lng, "北京市东城区", "北京市", "北京市", "东城区");
    }

    private static double parse(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
