/*
 * Fetches the device position once per call from one of three sources and hands it to an
 * ICallback: LocationGdUtils through getLocation, the platform LocationManager through
 * nativeLoaction, and TencentLocationHelper through tencentLoaction. nativeLoaction and
 * tencentLoaction pass successes to deliver, which first stores the LocationBean in IApp with
 * setmLocation and then calls onLocationData. getLocation calls onLocationData itself. Reported
 * failures go through error as a short code string plus a message, and every use of the callback
 * accepts a null callback.
 */
package com.brilevik.driver.util.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brilevik.driver.activity.carwash.TencentLocationHelper;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.util.LocationGdUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 定位入口，每次调用回调一次结果：
 * getLocation - 高德定位（LocationGdUtils，结果含地址和城市）；
 * nativeLoaction - 系统 LocationManager（可在后台任务中调用，不弹加载框）；
 * tencentLoaction - 腾讯定位（TencentLocationHelper）。
 * 成功的结果同时保存到 IApp.setmLocation。
 */
public class LocationGpsUtils {

    /**
     * Codes passed to onLocationError: "1" when neither location permission is granted, "2" when
     * no provider is enabled, "3" when a LocationGdUtils start or reply fails.
     */
    private static final String ERROR_NO_PERMISSION = "1";
    private static final String ERROR_NO_PROVIDER = "2";
    private static final String ERROR_LOCATION_FAIL = "3";

    /**
     * Either the fine or the coarse permission is enough, so a user who granted only approximate
     * location still passes.
     */
    private static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores the bean in IApp before the callback runs, so the callback can already read it there;
     * a null callback still updates IApp.
     */
    private static void deliver(ICallback callback, LocationBean bean) {
        IApp.getInstance().setmLocation(bean);
        if (callback != null) {
            callback.onLocationData(bean);
        }
    }

    private static void error(ICallback callback, String code, String msg) {
        if (callback != null) {
            callback.onLocationError(code, msg);
        }
    }

    /**
     * 高德定位
     */
    public static void getLocation(ICallback callback) {
        try {
            LocationGdUtils gdUtils = LocationGdUtils.getInstance(IApp.getInstanceIapp());
            gdUtils.setOnCallBackListener(new LocationGdUtils.onCallBackListener() {
                @Override
                public void onCallBack(LocationBean mLocation, boolean isSuccess) {
                    // LocationGdUtils has already stored the position in IApp
                    if (callback != null) {
                        callback.onLocationData(mLocation);
                    }
                }

                @Override
                public void onCallBackError(String error) {
                    // The error text from LocationGdUtils becomes the message under code "3".
                    error(callback, ERROR_LOCATION_FAIL, error);
                }
            });
            // onCallBack only fires while this flag is false
            LocationGdUtils.firstFixDelivered.set(false);
            // Reset just before starting, so this call's first fix is passed on even if an earlier
            // call already delivered one.
            gdUtils.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            error(callback, ERROR_LOCATION_FAIL, "定位失败");
        }
    }

    /**
     * 系统定位：先取最近一次的位置，没有时向每个可用的提供器请求，取最先到的一个新位置
     */
    @SuppressWarnings("MissingPermission")
    public static void nativeLoaction(ICallback callback) {
        Context context = IApp.getInstanceIapp();
        // Checked up front because getLastKnownLocation and requestLocationUpdates throw a
        // SecurityException without one of the permissions; the lint warning is suppressed on the
        // method for that reason.
        if (!hasLocationPermission(context)) {
            error(callback, ERROR_NO_PERMISSION, "没有定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; a missing LocationManager is treated
        // like an empty list.
        List<String> providers = manager == null ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            error(callback, ERROR_NO_PROVIDER, "没有可用的位置提供器");
            return;
        }
        // Keeps the newest cached fix across all providers by getTime; for example, a fix with
        // time 5000 replaces one with time 2000, whichever provider comes first in the list.
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // A cached fix answers at once and no new request is made, however old that fix is.
        if (best != null) {
            deliver(callback, toBean(best));
            return;
        }
        // One listener is shared by all providers; the first fix from any of them removes it from
        // every provider, which stops later fixes from the others.
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                manager.removeUpdates(this);
                deliver(callback, toBean(location));
            }
        };
        for (String provider : providers) {
            // Zero minimum time and distance ask for the next fix as soon as possible; the main
            // looper makes onLocationChanged run on the UI thread.
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
    }

    /**
     * 腾讯定位，取到一次结果后停止
     */
    public static void tencentLoaction(ICallback callback) {
        TencentLocationHelper helper = new TencentLocationHelper(IApp.getInstanceIapp());
        helper.startLocation(new TencentLocationHelper.LocationCallback() {
            // Only the first LatLng is delivered; later reports that reach this callback before
            // deactivate takes effect are dropped.
            private boolean delivered = false;

            @Override
            public void onLocation(LatLng latLng) {
                if (delivered) {
                    return;
                }
                delivered = true;
                // Stops the helper before delivering, so no updates keep running after the single
                // result.
                helper.deactivate();
                deliver(callback, new LocationBean(latLng.latitude, latLng.longitude, "", ""));
            }

            @Override
            public void onStatus(boolean success, String reason) {
            }
        });
    }

    /**
     * Copies only latitude and longitude; address and city stay empty because a platform Location
     * carries neither.
     */
    private static LocationBean toBean(Location location) {
        return new LocationBean(location.getLatitude(), location.getLongitude(), "", "");
    }
}
