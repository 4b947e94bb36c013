/*
 * Wraps the AMap location client in a process-wide singleton and passes each fix on to four
 * optional listeners. getInstance builds the instance, which sets privacy consent and the API key
 * before initLocation configures the client; callers then register listeners and call
 * startLocation. On a successful fix, locationListener updates the static coordinates and the
 * app's stored LocationBean, then notifies the weather, nearby-hall and hall-detail listeners. The
 * general listener hears about success only for the first fix. A failure reports error text and
 * zero coordinates, and after any non-null result the client is stopped.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.util.location.LocationBean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Describe： Gps定位
 */

public class LocationGdUtils {
    /**
     * Guards the general success callback so it fires once per process; nothing in this class
     * resets it, so later fixes reach only the other three listeners.
     */
    public static AtomicBoolean firstFixDelivered = new AtomicBoolean(false);
    /**
     * Last successful coordinates, written by the location callback; they stay 0 until a fix
     * arrives and keep their old values when a fix fails.
     */
    public static double latitude;
    public static double longitude;
    private static final String TAG = "LocationGps";
    private static volatile LocationGdUtils instance = null;
    private Context mContext;

    /**
     * These three flags decide nothing here; each is passed unchanged as the last argument of the
     * matching listener's onCallBack, on success and failure alike.
     */
    private boolean isLoadWeather = false;//是否加载了天气数据
    private boolean isLoadNearbyHall = false;//是否加载了附近营业厅数据
    private boolean isLoadHallDetail = false;//是否加载了营业厅详情数据
    /**
     * 定位客户端对象引用
     */
    private AMapLocationClient locationClient = null;
    /**
     * 客户端配置对象
     */
    private AMapLocationClientOption locationOption = null;
    private onCallBackListener mOnCallBackListener = null;
    private onCallWeatherBackListener mOnCallWeatherBackListener = null;
    private onCallNearbyHallBackListener mOnCallNearbyHallListener = null;
    private onCallHallDetailLoctionBackListener mOnCallHallDetailLoctionListener = null;
    /**
     * For each result the order is: the three specific listeners, then the first-fix callback,
     * then stopLocation.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {

        /**
         * 接受定位回调
         *
         * @param aMapLocation 定位对象包含定位结果以及地址
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            StringBuilder sb = new StringBuilder();
            if (aMapLocation != null) {
                // In the AMap SDK error code 0 means success; any other code takes the failure
                // branch.
                if (aMapLocation.getErrorCode() == 0) {//可在其中解析amapLocation获取相应内容。
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                    LocationBean locationBean = new LocationBean(latitude, longitude, aMapLocation.getAddress(), aMapLocation.getCity());
                    // Stored on the application object before any listener runs, so listeners can
                    // read the same fix from there.
                    IApp.getInstance().setmLocation(locationBean);

                    locationWeatherSuccess(longitude, latitude, true, isLoadWeather());
                    locationNearbyHallSuccess(longitude, latitude, true, isLoadNearbyHall());
                    locationHallDetailSuccess(longitude, latitude, true, isLoadHallDetail());
                    // The flag is set only after the callback returns, so a callback that throws
                    // leaves it false and the next successful fix calls it again.
                    if (!firstFixDelivered.get()) {
                        LocationBean location = new LocationBean(latitude, longitude, aMapLocation.getAddress(), aMapLocation.getCity());
                        locationSuccess(location, true);
                        firstFixDelivered.set(true);
                        Log.e(TAG, longitude + "-------" + latitude);

                    }

                    Log.e(TAG, "高德-------");
                    Log.e(TAG, aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                    Log.e(TAG, longitude + "-------" + latitude);
                } else {
                    //定位失败:
                    sb.append("定位失败" + "\n");
                    //错误码:
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    //错误信息:
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    //错误描述:
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    Log.e(TAG, (sb.toString()));
                    // The same text that is logged is handed to the general listener's
                    // onCallBackError.
                    locationError(sb.toString());

                    // The specific listeners get longitude and latitude 0 with isSuccess false, so
                    // 0,0 here means no fix, not a real position.
                    callWeatherFailure(LocationGdUtils.this, false, isLoadWeather());
                    callNearbyHallFailure(LocationGdUtils.this, false, isLoadNearbyHall());
                    callHallDetailFailure(LocationGdUtils.this, false, isLoadHallDetail());
                }
                // Stopping after any non-null result turns the 1000 ms continuous mode into a
                // single result per startLocation.
                stopLocation();
            } else {
                // A null location reports failure to the three specific listeners but not to the
                // general one, and leaves the client running.
                callWeatherFailure(LocationGdUtils.this, false, isLoadWeather());
                callNearbyHallFailure(LocationGdUtils.this, false, isLoadNearbyHall());
                callHallDetailFailure(LocationGdUtils.this, false, isLoadHallDetail());
            }
        }
    };

    private LocationGdUtils(Context mContext) {
        this.mContext = mContext;
        // Consent and the key are set before initLocation creates the client. The key is read from
        // SpUtil under gd_key, with a built-in default when nothing is stored.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        AMapLocationClient.setApiKey(SpUtil.getInstance().getString("gd_key", "YOUR_AMAP_API_KEY"));

        initLocation();
    }

    /**
     * 定位失败
     */
    private void locationHallDetailFailure(boolean isSuccess, boolean isLoadHallDetail) {
        if (null != mOnCallHallDetailLoctionListener) {
            mOnCallHallDetailLoctionListener.onCallBack(0, 0, isSuccess, isLoadHallDetail);
        }
    }

    /**
     * 定位失败
     */
    private void locationNearbyHallFailure(boolean isSuccess, boolean isNearbyHall) {
        if (null != mOnCallNearbyHallListener) {
            mOnCallNearbyHallListener.onCallBack(0, 0, isSuccess, isNearbyHall);
        }
    }

    /**
     * This and the two failure methods above are private; the location listener reaches them
     * through the static call*Failure helpers.
     */
    private void locationWeatherFailure(boolean isSuccess, boolean isWeather) {
        if (null != mOnCallWeatherBackListener) {
            mOnCallWeatherBackListener.onCallBack(0, 0, isSuccess, isWeather);
        }
    }

    /**
     * 默认的定位参数
     *
     * @return
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // With a connection, high-accuracy mode combines network and GPS positioning; without one,
        // Device_Sensors uses GPS alone. The choice is made only when initLocation runs.
        if (NetWorkUtils.isConnected(mContext)) {
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
            mOption.setGpsFirst(true);//设置gps优先
        } else {
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);//设置定位模式
            mOption.setGpsFirst(true);//设置gps优先
        }
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(1000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This is a static setter, so it changes the protocol for every client in the process, not
        // just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 单例
     *
     * @param mContext
     * @return
     */
    public static LocationGdUtils getInstance(Context mContext) {
        // Double-checked locking on the volatile field. The context from the first call is kept,
        // and contexts passed later are ignored.
        if (instance == null) {
            synchronized (LocationGdUtils.class) {
                if (instance == null) {
                    instance = new LocationGdUtils(mContext);
                }
            }
        }
        return instance;
    }

    /**
     * 销毁定位对象
     */
    public void destroyLocation() {
        // After this, initLocation must run again before startLocation or stopLocation, because
        // both call the client directly.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.fillInStackTrace();
            }

        }
        // The option is rebuilt on every call, so calling initLocation again re-reads connectivity
        // for the mode choice, while an existing client is reused.
        locationOption = getDefaultOption();
        //設置定位參數
        locationClient.setLocationOption(locationOption);
        // 設置定位監聽
        locationClient.setLocationListener(locationListener);
        //禁止后台定位
        locationClient.disableBackgroundLocation(true);
    }


    /**
     * 定位错误回调
     *
     * @param error
     */
    public void locationError(String error) {
        if (null != mOnCallBackListener) {
            mOnCallBackListener.onCallBackError(error);
        }
    }

    /**
     * 营业厅地址成功定位回调
     */
    public void locationHallDetailSuccess(double longitude, double latitude, boolean isSuccess, boolean isLoadHallDetail) {
        if (null != mOnCallHallDetailLoctionListener) {
            mOnCallHallDetailLoctionListener.onCallBack(longitude, latitude, isSuccess, isLoadHallDetail);
        }
    }

    /**
     * 附近营业厅成功定位回调
     */
    public void locationNearbyHallSuccess(double longitude, double latitude, boolean isSuccess, boolean isNearbyHall) {
        if (null != mOnCallNearbyHallListener) {
            mOnCallNearbyHallListener.onCallBack(longitude, latitude, isSuccess, isNearbyHall);
        }
    }

    /**
     * 定位成功回调
     * LocationBean 位置实体类
     */
    public void locationSuccess(LocationBean mLocation, boolean isSuccess) {
        // The location listener calls this only for the first fix; other callers can also push a
        // LocationBean through it.
        if (null != mOnCallBackListener) {
            mOnCallBackListener.onCallBack(mLocation, isSuccess);
        }
    }

    /**
     * 成功定位回调（天气）
     */
    public void locationWeatherSuccess(double longitude, double latitude, boolean isSuccess, boolean isWeather) {
        if (null != mOnCallWeatherBackListener) {
            mOnCallWeatherBackListener.onCallBack(longitude, latitude, isSuccess, isWeather);
        }
    }

    /**
     * Sets the hall-detail listener and its flag in one call; the other listeners' flags use
     * separate setters.
     */
    public void setOnCallHallDetailLoctionListener(onCallHallDetailLoctionBackListener l, boolean isLoadHallDetailUtils) {
        this.mOnCallHallDetailLoctionListener = l;
        this.isLoadHallDetail = isLoadHallDetailUtils;

    }

    /**
     * 开始定位
     */
    public void startLocation() {
        Log.e(TAG, "开始定位");
        // Needs a client from initLocation. Results arrive on locationListener, which stops the
        // client after the first non-null one, so call this again for a fresh fix.
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        Log.e(TAG, "停止定位");
        locationClient.stopLocation();
    }

    /**
     * Static form of isLoadHallDetail() that takes the instance as an argument.
     */
    public static boolean isHallDetailLoaded(LocationGdUtils utils) {
        return utils.isLoadHallDetail;
    }

    /**
     * Lets the anonymous listener call the private failure methods; it passes LocationGdUtils.this
     * as utils.
     */
    public static void callWeatherFailure(LocationGdUtils utils, boolean isSuccess, boolean isWeather) {
        utils.locationWeatherFailure(isSuccess, isWeather);
    }

    public static void callNearbyHallFailure(LocationGdUtils utils, boolean isSuccess, boolean isNearbyHall) {
        utils.locationNearbyHallFailure(isSuccess, isNearbyHall);
    }

    public static void callHallDetailFailure(LocationGdUtils utils, boolean isSuccess, boolean isLoadHallDetail) {
        utils.locationHallDetailFailure(isSuccess, isLoadHallDetail);
    }

    public boolean isLoadHallDetail() {
        return isLoadHallDetail;
    }

    public boolean isLoadNearbyHall() {
        return isLoadNearbyHall;
    }

    public boolean isLoadWeather() {
        return isLoadWeather;
    }

    public void setLoadHallDetail(boolean loadHallDetail) {
        isLoadHallDetail = loadHallDetail;
    }

    public void setLoadNearbyHall(boolean loadNearbyHall) {
        isLoadNearbyHall = loadNearbyHall;
    }

    public void setLoadWeather(boolean loadWeather) {
        isLoadWeather = loadWeather;
    }

        /**
         * Replaces any earlier listener. One registered after the first fix gets no success
         * callback, since firstFixDelivered is already true.
         */
        public void setOnCallBackListener(onCallBackListener l) {
        this.mOnCallBackListener = l;
    }

        /**
         * Each listener kind holds one reference; a new registration replaces the old one, and
         * null stops delivery.
         */
        public void setOnCallNearbyHallListener(onCallNearbyHallBackListener l) {
        this.mOnCallNearbyHallListener = l;
    }

        public void setOnCallWeatherBackListener(onCallWeatherBackListener l) {
        this.mOnCallWeatherBackListener = l;
    }

        /**
         * onCallBack receives success only, at most once while firstFixDelivered stays true;
         * onCallBackError fires on every failed fix.
         */
        public interface onCallBackListener {

                void onCallBack(LocationBean mLocation, boolean isSuccess);

                void onCallBackError(String error);
    }


        /**
         * When isSuccess is false the coordinates are 0,0; isWeather carries the instance's
         * isLoadWeather flag as it was at callback time.
         */
        public interface onCallWeatherBackListener {
                void onCallBack(double longitude, double latitude, boolean isSuccess, boolean isWeather);
    }

        public interface onCallNearbyHallBackListener {
                void onCallBack(double longitude, double latitude, boolean isSuccess, boolean isNearbyHall);
    }

        public interface onCallHallDetailLoctionBackListener {
                void onCallBack(double longitude, double latitude, boolean isSuccess, boolean isLoadHallDetail);
    }

}
