/*
 * Adapts the Tencent location SDK to two consumers: a LocationCallback passed to startLocation and
 * a map listener registered through activate. startLocation requests updates on the main looper
 * with a request built once in the constructor. Each successful fix is copied into an android
 * Location, cached as mLastLocation, and forwarded to both consumers if they are set. Status
 * updates reach only the callback. stopLocation and deactivate both unregister the SDK listener.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.brilevik.driver.base.IApp;

public class TencentLocationHelper implements LocationSource, TencentLocationListener {

    /**
     * Update interval in milliseconds: 3 × 1000 = 3000.
     */
    private static final int LOCATION_INTERVAL = 3 * 1000;
    private static final int REQUEST_LEVEL = 3;
    private LatLng mLastLocation;
    private Context mContext;
    private OnLocationChangedListener mOnLocationChangedListener;

    /**
     * 定位结果与定位状态变化的回调,boolean表示状态是否为1,String为定位来源
     */
    public interface LocationCallback {
        void onLocation(LatLng latLng);
        void onStatus(boolean success, String reason);
    }

    /**
     * Builds the location request once, and every later startLocation reuses it.
     */
    public TencentLocationHelper(Context context) {
        mContext = context;
        initLocationRequest();
    }

    /**
     * 配置定位请求
     */
    private TencentLocationRequest mLocationRequest;

    /**
     * Sets the interval from LOCATION_INTERVAL and enables GPS, direction and indoor mode.
     */
    private void initLocationRequest() {
        mLocationRequest = TencentLocationRequest.create()
            .setInterval(LOCATION_INTERVAL)
            .setRequestLevel(4)
            .setAllowGPS(true)
            .setAllowDirection(true)
            .setIndoorLocationMode(true)
            .setLocMode(10);
    }

    /**
     * Refreshes the cache from the SDK's last known location when there is one. Otherwise it
     * returns the previously cached value, which is null before any fix.
     */
    public LatLng getLastLocationLatLng() {
        TencentLocation lastKnownLocation = TencentLocationManager.getInstance(mContext).getLastKnownLocation();
        if (lastKnownLocation != null) {
            mLastLocation = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
        }
        return mLastLocation;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Fixes with any error code other than ERROR_OK are dropped, and neither consumer hears
        // about them.
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setAltitude(tencentLocation.getAltitude());
            location.setBearing(tencentLocation.getBearing());

            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setSpeed(tencentLocation.getSpeed());
            location.setTime(tencentLocation.getTime());
            // Cached so getLastLocationLatLng has a fallback when the SDK has no last known
            // location.
            mLastLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // 回调
            if (mLocationCallback != null) {
                mLocationCallback.onLocation(mLastLocation);
            }

            // Set only by activate, so map updates flow only after the map has registered.
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
        }
    }

    @Override
    public void onStatusUpdate(String provider, int status, String desc) {

        // status == 1 is reported as success, and the provider name is passed as the reason
        // string.
        if (mLocationCallback != null) {
            mLocationCallback.onStatus(status == 1, provider);
        }
    }


    private LocationCallback mLocationCallback;
    /**
     * 开始定位
     */
    public void startLocation(LocationCallback callback) {
        mLocationCallback = callback;
        // Callbacks arrive on the app's main looper. A second call replaces the stored callback.
        TencentLocationManager.getInstance(mContext).requestLocationUpdates(mLocationRequest, this, IApp.getInstance().getMainLooper());
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Only stores the listener. Updates start only when startLocation requests them.
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Unregisters from the SDK but keeps both stored listeners.
        TencentLocationManager.getInstance(mContext).removeUpdates(this);
    }

    /**
     * Returns the SDK object directly, which may be null, and does not update mLastLocation.
     */
    public TencentLocation getLastLocation() {
        return TencentLocationManager.getInstance(mContext).getLastKnownLocation();
    }

    /**
     * 结束定位
     */
    public void stopLocation() {
        TencentLocationManager.getInstance(mContext).removeUpdates(this);
    }

}
