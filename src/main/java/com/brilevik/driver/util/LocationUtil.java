/*
 * Fetches one device location fix for a caller and hands it to a registered callback. location()
 * stores the callback, clears the delivered flag and runs getLocation(). getLocation() shows a
 * loading dialog, checks location permission, tries each enabled provider's last known fix, then
 * registers the shared listener for live updates. Both the cached fix and listener updates go
 * through setLocation(), which closes the dialog, calls the callback only for the first fix after
 * location(), and unregisters the listener. All state is static, so a second call to location()
 * replaces the first caller's callback.
 */
package com.brilevik.driver.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.brilevik.driver.base.AppManager;

import java.util.List;

/**
 * @Description 获取定位类
 */

public class LocationUtil {
    private static LocationManager locationManager;
    /**
     * location() does not reset this, so when a later run finds no enabled providers it keeps the
     * provider chosen by an earlier run.
     */
    private static String locationProvider;
    //标记是否获取到定位信息
    private static boolean mIsGetLocationData;
    private static onLocationData mOnLocationData;


    /**
     * getLocation() registers this listener and removeLocationUpdatesListener() removes it; only
     * onLocationChanged does work, passing each fix on to setLocation().
     */
    public static LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            location.getAccuracy();
            handleLocationChanged(location);
        }
    };

    /**
     * Shows the loading dialog, then uses the first enabled provider that already has a last known
     * fix. That fix is delivered at once, and the same provider is then registered for live
     * updates. When no enabled provider has a fix yet (e.g. a fresh device), the best enabled
     * provider is registered and its first fix is delivered.
     */
    private static void getLocation() {
        LoadingUtils.show(AppManager.getInstance().getTopActivity(), "");
        //创建一个位置的管理器
        locationManager = (LocationManager) AppManager.getInstance().getTopActivity().getSystemService(Context.LOCATION_SERVICE);
        List<String> mProviders = locationManager.getProviders(true);
        // Without fine or coarse permission the dialog is closed and no callback is ever made.
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            LoadingUtils.dismiss();
            return;
        }
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            if (mProviders.size() != 0) {
                // The best provider is the fallback; a provider with a last known fix replaces it
                // in the loop below.
                locationProvider = locationManager.getBestProvider(new Criteria(), true);
                for (String provider : mProviders) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        Log.d("TPMY_DRIVER_TAG", "location: " + location);
                        locationProvider = provider;
                        // Delivers the cached fix at once. The listener registered afterwards
                        // still gets updates, but its first update only unregisters it, because
                        // the delivered flag is already set.
                        setLocation(location);
                        break;
                    }
                }
            } else {
                LoadingUtils.dismiss();
                Utils.showToast("定位失败 ,此模块需要定位权限 请手动打开GPS开关");
                Log.d("TPMY_DRIVER_TAG", "没有可用的位置提供器");
            }

        }

        // getBestProvider can return null when no provider matches, so nothing is registered and
        // the dialog is closed.
        if (locationProvider == null) {
            LoadingUtils.dismiss();
            return;
        }

        //给位置管理器设置一个监听器
        //参数1，位置提供器
        //参数2，位置信息更新周期，单位毫秒
        //参数3，位置变化最小距离
        //参数4，监听
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * Resetting mIsGetLocationData here lets the next fix reach the new callback.
     */
    public static void location(onLocationData mOnLocationData) {
        LocationUtil.mOnLocationData = mOnLocationData;
        mIsGetLocationData = false;
        getLocation();
    }

    /***
     * 移除定位监听器
     */
    public static void removeLocationUpdatesListener() {
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // This is null until getLocation() has run, so a call made before any request does
        // nothing.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private static void setLocation(Location location) {
        LoadingUtils.dismiss();
        // The flag makes delivery one-shot: a cached fix followed by a live update calls
        // locationData once, with the cached fix.
        if (!mIsGetLocationData) {
            mIsGetLocationData = true;
            if (mOnLocationData != null) {
                mOnLocationData.locationData(location);
            }
        }
        // This is always true after the block above, so every fix that reaches here unregisters
        // the listener.
        if (mIsGetLocationData) {
            removeLocationUpdatesListener();
        }
    }

    /**
     * @param location
     * @return void
     * @Description 当获取到定位 数据时时候的处理
     * @Params [location]
     */
    public static void handleLocationChanged(Location location) {
        setLocation(location);
    }

    /***
     * @Description 获取定位数据的回调接口
     */
    public interface onLocationData {
        /**
         * Receives at most one fix per call to location().
         */
        void locationData(Location location);
    }
}
