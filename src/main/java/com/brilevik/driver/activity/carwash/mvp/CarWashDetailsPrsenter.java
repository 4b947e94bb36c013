/*
 * Drives a car wash detail screen. It fetches the detail for an id and a coordinate pair, finds
 * the user's position, and builds bottom sheets for calling a listed phone number or acting on the
 * location name. Results reach the attached view through getView(), which is null-checked before
 * most updates. Calls pass through callPhone, which needs CALL_PHONE plus READ_PHONE_STATE on
 * Android 12 (API S) and newer, and only CALL_PHONE on older builds. The held activity is used for
 * every dialog, resource lookup, permission check and intent, and the static helpers hand it and
 * callMethod to the anonymous callbacks.
 */
package com.brilevik.driver.activity.carwash.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CallPhoneAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashDetailBean;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashDetailsView;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

public class CarWashDetailsPrsenter extends BasePresenter<CarWashDetailsView> {
    /**
     * The activity given to the constructor. It inflates the sheets, reads strings and colors, is
     * checked for permissions and starts the call intent. getActivityOf returns it.
     */
    private Activity mContext;

    public CarWashDetailsPrsenter(Activity activity) {
        super(activity);
        this.mContext = activity;
    }


    /**
     * Reached only from a tap in the calling sheet. If the needed permissions are already held, it
     * dials at once. Otherwise it shows an explanation dialog, and confirming it starts a runtime
     * request.
     */
    private void callPhone(String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both permissions must be granted to skip the dialog. If either one is missing, the
            // request asks for both together.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                callMethod(phone);
            } else {
                // Dismissing the explanation dialog through dialogInnerBack does nothing, so no
                // call is placed and nothing is requested.
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        // The request is hosted by AppManager's top activity, not by mContext, so
                        // it attaches to whichever activity is in front when the user confirms.
                        PermissionX.init(AppManager.getInstance().getTopActivity())
                                .permissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                                .setDialogTintColor(getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.colorPrimary), getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getActivityOf(CarWashDetailsPrsenter.this).getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    // A partial grant places no call. For example, CALL_PHONE
                                    // allowed but READ_PHONE_STATE denied leaves allGranted false.
                                    if (allGranted) {
                                        dialNumber(CarWashDetailsPrsenter.this, phone);
                                    } // permission granted
                                });

                    }
                });
            }
        } else {
            // Before API S only CALL_PHONE is checked and requested. The rest of the flow matches
            // the branch above.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                callMethod(phone);
            } else {
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(AppManager.getInstance().getTopActivity())
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.colorPrimary), getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getActivityOf(CarWashDetailsPrsenter.this).getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        dialNumber(CarWashDetailsPrsenter.this, phone);
                                    } // permission granted

                                });

                    }

                });

            }
        }
    }


    //高德导航
    public void carWashAmap(String startLon, String startLat, String loactionName) {
        // Navigation starts only if the package named here is installed, otherwise a toast asks
        // the user to install the app. goToNaviActivity receives the name, then startLat, then
        // startLon, which is the reverse of this method's lon-then-lat parameter order.
        boolean amap = Utils.isAvilible(mContext, "com.autonavi.minimap");
        if (amap) {
            Utils.showToast("即将用高德地图打开导航");
            Utils.goToNaviActivity(mContext, loactionName, startLat, startLon);
        } else {
            Utils.showToast("请安装高德地图可使用导航");
        }
    }

    /*
     洗车详情
     */
    public void getData(String lon, String lat, String depart_id) {
        // The server expects the id under the key "id", filled from depart_id, next to the lon and
        // lat strings.
        HashMap<String, Object> hmData = new HashMap<>();
        hmData.put("lon", lon);
        hmData.put("lat", lat);
        hmData.put("id", depart_id);
        // A code of 0 passes the data object to setDetails, and any other code passes the server's
        // msg to showError. Transport failures only show a toast and never reach the view.
        OkGoUtils.httpGetRequest(mContext, "car_wash/get_wash_detail", true, hmData, new GsonResponseHandler<CarWashDetailBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashDetailBean carWashDetailBean) {

                if (carWashDetailBean.getCode() == 0) {
                    CarWashDetailBean.DataDTO dataDTO = carWashDetailBean.getData();
                    // The response can arrive after the view has detached, so the update is
                    // skipped when getView() is null.
                    if (getView() != null) {
                        getView().setDetails(dataDTO);
                    }

                } else {
                    getView().showError(carWashDetailBean.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }

    /**
     * Works in three stages. If location services are off, it offers the GPS settings and stops.
     * If the location argument is non-empty, it reports IApp's stored location. In every other
     * case it needs both coarse and fine permission and asks LocationGpsUtils for a fresh fix.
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
                    Utils.openGpsSettings(getActivityOf(CarWashDetailsPrsenter.this));
                }
            });
            // Stops here, so no location is delivered until the user turns services on and this
            // method is called again.
            return;
        }
        // Only the emptiness of the argument matters. Any non-empty string, whatever its content,
        // makes the view receive IApp.getmLocation()'s longitude and latitude.
        if (!TextUtils.isEmpty(location)) {
            if (getView() != null) {
                getView().loctionData(IApp.getmLocation().getLongitude(), IApp.getmLocation().getLatitude());
            }
            return;
        }
        // Both permissions must already be granted for the direct lookup. If either is missing,
        // the flow goes to the explanation dialog.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationGpsUtils.getLocation(new ICallback() {
                @Override
                public void onLocationData(LocationBean locationBean) {
                    if (getView() != null) {
                        getView().loctionData(locationBean.getLongitude(), locationBean.getLatitude());
                    }
                }

                // Location errors are dropped, so in that case the view gets no loctionData
                // callback at all.
                @Override
                public void onLocationError(String errorCode, String errorInfo) {

                }
            });
        } else {
            // Confirming the dialog casts the held activity to FragmentActivity for PermissionX.
            // An Activity that is not a FragmentActivity would throw ClassCastException there.
            Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // 动态申请权限
                    PermissionX.init((FragmentActivity) getActivityOf(CarWashDetailsPrsenter.this))
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.colorPrimary), getActivityOf(CarWashDetailsPrsenter.this).getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getActivityOf(CarWashDetailsPrsenter.this).getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                // Only a full grant of both permissions triggers the same fresh
                                // lookup as the already-granted branch. A partial grant does
                                // nothing.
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
     * Builds a new sheet on each call, listing phoneNumbers with one row per entry. Cancel
     * dismisses the sheet. Tapping a row closes the sheet and sends that number into callPhone's
     * permission flow.
     */
    public void showCallingDialog(List<String> phoneNumbers) {
        BottomSheetDialog bottomSheetDialog_call = new BottomSheetDialog(mContext,
                R.style.BottomSheetDialog);
        View sheetView_call = LayoutInflater.from(mContext).inflate(R.layout.dialog_calling_car_wash_layout, null);
        bottomSheetDialog_call.setContentView(sheetView_call);
        TextView tvDismiss = sheetView_call.findViewById(R.id.cancel_call_tv_btn);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog_call.dismiss();
            }
        });
        RecyclerView mCallingListRv = sheetView_call.findViewById(R.id.supply_of_goods_details_calling_list);
        mCallingListRv.setVisibility(View.VISIBLE);
        mCallingListRv.setLayoutManager(new LinearLayoutManager(mContext));
        CallPhoneAdapter callPhoneAdapter = new CallPhoneAdapter();
        mCallingListRv.setAdapter(callPhoneAdapter);
        callPhoneAdapter.notifyDataSetChanged();
        // The adapter's items are these strings, which is why the click handler can cast
        // getItem(position) to String.
        callPhoneAdapter.setList(phoneNumbers);
        callPhoneAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String s = (String) adapter.getItem(position);
            // The sheet is dismissed first if it is still showing, and only then does the tapped
            // number go to callPhone.
            if (bottomSheetDialog_call != null && bottomSheetDialog_call.isShowing()) {
                bottomSheetDialog_call.dismiss();
            }
            callPhone(s);
        });
        bottomSheetDialog_call.show();
    }


    /**
     * Offers three actions on a new sheet: cancel, navigate through carWashAmap, or copy
     * loactionName to the clipboard.
     */
    public void showNaviDialog(String start_lon, String start_lat, String loactionName) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext,
                R.style.BottomSheetDialog);
        View naviDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_nav_car_wash_item, null);
        bottomSheetDialog.setContentView(naviDialog);

        TextView tvDismiss = naviDialog.findViewById(R.id.cancel_call_tv_btn);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        TextView tvGaoDe = naviDialog.findViewById(R.id.tv_gd);
        tvGaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转去高德导航
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                // Concatenating with "" leaves a String unchanged, but a null coordinate becomes
                // the text "null".
                carWashAmap("" + start_lon, "" + start_lat, loactionName);
            }
        });
        TextView tvCopy = naviDialog.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the sheet, then copies only loactionName to the clipboard, not the
                // coordinates, and confirms with a toast.
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                //复制地址导航
                ClipboardUtils.copyText(loactionName);
                Utils.showToast("已复制到剪贴板");
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * ACTION_CALL places the call directly without the dialer's confirmation. It needs CALL_PHONE,
     * and callPhone has already checked for it before any path reaches this method. The number is
     * appended unchanged to a "tel:" URI.
     */
    private void callMethod(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);

    }

    /**
     * Used by the permission callbacks to place the call once every requested permission is
     * granted.
     */
    public static void dialNumber(CarWashDetailsPrsenter presenter, String phone) {
        presenter.callMethod(phone);
    }

    /**
     * Gives the callbacks the held activity, for resources, for the GPS settings screen and as the
     * PermissionX host.
     */
    public static Activity getActivityOf(CarWashDetailsPrsenter presenter) {
        return presenter.mContext;
    }

}
