/*
 * Stand-in for com.tencent.map.geolocation.TencentLocationManager, part of the stand-in for the
 * Tencent Location SDK (the served 7.2.8 lacks setUserAgreePrivacy/setLocMode and loads native code). There is no location service here: the position is a setting, System properties
 * "driver.location.lat" and "driver.location.lng" (default 39.9042, 116.4074; address 北京市东城区, city
 * 北京市). requestLocationUpdates gives the listener a fix on the given looper at once and then every
 * interval until removeUpdates.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {

    private static TencentLocationManager sInstance;
    private static volatile boolean sUserAgreePrivacy;

    private final Map<TencentLocationListener, Runnable> running = new HashMap<>();
    private final Map<TencentLocationListener, Handler> handlers = new HashMap<>();
    private volatile TencentLocation lastKnown;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /**
     * The flag is only stored: requestLocationUpdates never checks it, while the real SDK makes no
     * fix until the user's consent is set.
     */
    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    /**
     * Returns 0 (request accepted).
     */
    public synchronized int requestLocationUpdates(TencentLocationRequest request,
                                                   final TencentLocationListener listener, Looper looper) {
        // Only onLocationChanged is ever called here, and always with ERROR_OK; the real SDK also
        // reports failures through the error code and provider changes through onStatusUpdate.
        removeUpdates(listener);
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final long interval = Math.max(1000, request.getInterval());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                synchronized (TencentLocationManager.this) {
                    if (running.get(listener) != this) {
                        return;
                    }
                    handler.postDelayed(this, interval);
                }
                TencentLocation fix = currentFix();
                lastKnown = fix;
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        };
        running.put(listener, tick);
        handlers.put(listener, handler);
        handler.post(tick);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Runnable tick = running.remove(listener);
        Handler handler = handlers.remove(listener);
        if (tick != null && handler != null) {
            handler.removeCallbacks(tick);
        }
    }

    /**
     * The last fix given to a listener, or null when none was given yet.
     */
    public TencentLocation getLastKnownLocation() {
        return lastKnown;
    }

    private static TencentLocation currentFix() {
        double lat = parse(System.getProperty("driver.location.lat"), 39.9042);
        double lng = parse(System.getProperty("driver.location.lng"), 116.4074);
        return new Fix(lat, lng, System.currentTimeMillis());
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

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final long time;

        Fix(double latitude, double longitude, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            // Accuracy, altitude, bearing and speed are fixed values here, not measured as in the
            // real SDK.
            return 30f;
        }

        @Override
        public double getAltitude() {
            return 0;
        }

        @Override
        public float getBearing() {
            return 0f;
        }

        @Override
        public float getSpeed() {
            return 0f;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getCity() {
            // The city is always this one, whatever the coordinates set in the properties.
            return "北京市";
        }

        @Override
        public String toString() {
            return "TencentLocation{" + latitude + "," + longitude + "}";
        }
    }
}
