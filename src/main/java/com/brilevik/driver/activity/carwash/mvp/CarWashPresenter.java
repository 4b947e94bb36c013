/*
 * Backs the main car wash screen. It loads banner entries, filter tags, the region for a lon/lat
 * pair and the user's position, and hands each result to the attached CarWashView only when
 * getView() is not null. Network failures show a toast. Responses with a non-success status are
 * handled per request: the tag list shows the server message, while the banner and region requests
 * drop them silently. The location flow mirrors CarWashDetailsPrsenter.getLoaction, with the same
 * three stages and the same permission pair.
 */
package com.brilevik.driver.activity.carwash.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.RegionDataBean;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashView;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

public class CarWashPresenter extends BasePresenter<CarWashView> {
    /**
     * The constructor's activity. It is used for requests, permission checks and dialogs, and
     * getActivityOf returns it to the callbacks.
     */
    private Activity mContext;

    public CarWashPresenter(Activity activity) {
        super(activity);
        this.mContext = activity;
    }


    /*
    获取横幅数据
     */
    public void getBannerData() {
        HashMap<String, Object> hmData = new HashMap<>();
        hmData.put("place", "1");
        hmData.put("type", "3");
        // Success is judged by isSuccess() rather than by a code of 0. A non-success response is
        // ignored and the view is not told.
        OkGoUtils.httpGetCacheRequest(mContext, "banner/list", true, hmData, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onSuccess(int statusCode, NewBannerBean newBannerBean) {
                if (newBannerBean.isSuccess()) {
                    if (getView() != null) {
                        getView().setBanerData(newBannerBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }


    /*
     洗车标签
     */
    public void getCarWashTag() {
        // Sends no query parameters. A code of 0 passes the tag list to setFitData, and any other
        // code shows the server's msg as a toast.
        HashMap<String, Object> hmData = new HashMap<>();
        OkGoUtils.httpGetRequest(mContext, "car_wash/filter_list", true, hmData, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean filterDataBean) {
                if (filterDataBean.getCode() == 0) {
                    List<FilterNewDataBean.DataBean> data = filterDataBean.getData();
                    if (getView() != null) {
                        getView().setFitData(data);
                    }
                } else {
                    Utils.showToast(filterDataBean.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }


    /**
     * Works in three stages. If location services are off, it offers the GPS settings and returns.
     * If the location argument is non-empty, it reports IApp's stored coordinates. Otherwise it
     * requires both coarse and fine permission before asking LocationGpsUtils for a fix.
     */
    public void getLoaction(String location) {
        boolean locationEnabled = Utils.isLocationEnabled(mContext);
        if (!locationEnabled) {
            DialogUtils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(getActivityOf(CarWashPresenter.this));
                }
            });
            return;
        }
        // The argument is only tested for emptiness, and its text is never parsed. For example,
        // any non-empty value makes the view receive IApp.getmLocation()'s longitude and latitude.
        if (!TextUtils.isEmpty(location)) {
            if (getView() != null) {
                getView().loctionData(IApp.getmLocation().getLongitude(), IApp.getmLocation().getLatitude());
            }
            return;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationGpsUtils.getLocation(new ICallback() {
                @Override
                public void onLocationData(LocationBean locationBean) {
                    if (getView() != null) {
                        getView().loctionData(locationBean.getLongitude(), locationBean.getLatitude());
                    }
                }

                // Location errors are dropped, so the view receives no loctionData call in that
                // case.
                @Override
                public void onLocationError(String errorCode, String errorInfo) {

                }
            });
        } else {
            // Confirming the dialog casts the held activity to FragmentActivity for PermissionX,
            // so a plain Activity would throw ClassCastException there. If permission was denied
            // permanently, onForwardToSettings instead offers the app settings.
            Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // 动态申请权限
                    PermissionX.init((FragmentActivity) getActivityOf(CarWashPresenter.this))
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getActivityOf(CarWashPresenter.this).getResources().getColor(R.color.colorPrimary), getActivityOf(CarWashPresenter.this).getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getActivityOf(CarWashPresenter.this).getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                // Only a full grant of both permissions starts the lookup. A
                                // partial grant leaves the view without a location.
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationBean locationBean) {
                                            if (getView() != null) {
                                                getView().loctionData(locationBean.getLongitude(), locationBean.getLatitude());
                                            }

                                        }

                                        @Override
                                        public void onLocationError(String errorCode, String errorInfo) {

                                        }
                                    });
                                } // permission granted
                            });


                }

                @Override
                public void dialogInnerBack() {

                }
            });

        }
    }


    /**
     * Looks up the region for the given coordinates. A code of 0 passes the data to setAdress, any
     * other code is dropped without a message, and transport failures show a toast.
     */
    public void getRegionData(String lon, String lat) {
        HashMap<String, Object> hmData = new HashMap<>();
        hmData.put("lon", lon);
        hmData.put("lat", lat);
        OkGoUtils.httpGetRequest(mContext, "car_wash/get_region", true, hmData, new GsonResponseHandler<RegionDataBean>() {
            @Override
            public void onSuccess(int statusCode, RegionDataBean regionDataBean) {
                if (regionDataBean.getCode() == 0) {
                    RegionDataBean.DataDTO data = regionDataBean.getData();
                    if (getView() != null) {
                        getView().setAdress(data);
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }

    /**
     * Lets the anonymous dialog and PermissionX callbacks reach the held activity for resources,
     * for the settings screen and as the request host.
     */
    public static Activity getActivityOf(CarWashPresenter presenter) {
        return presenter.mContext;
    }
}
