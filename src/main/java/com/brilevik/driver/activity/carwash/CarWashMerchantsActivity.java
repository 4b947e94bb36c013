/*
 * Entry screen for car wash merchant onboarding. The start button opens
 * CarWashMerchantOnboardingActivity only after two checks pass: device location services are on,
 * and both coarse and fine location permissions are granted. A failed check shows a dialog and
 * ends the tap. The permission dialog can request the permissions through PermissionX and opens
 * the next screen if all are granted. Any value posted on the carwashsucess LiveDataBus channel
 * closes this screen.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashMerchantsBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

public class CarWashMerchantsActivity extends BaseActivity {

    private ActivityCarWashMerchantsBinding binding;

    @Override
    public void initData() throws Exception {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Location services are checked first. If they are off, the dialog only offers to
                // open GPS settings, and the tap ends without navigating, so the user must tap
                // again once location is enabled.
                boolean enabled = Utils.isLocationEnabled(CarWashMerchantsActivity.this);
                if (!enabled) {
                    DialogUtils.showCommPermissionDialog(CarWashMerchantsActivity.this, getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.openGpsSettings(CarWashMerchantsActivity.this);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    return;
                }
                // Both permissions must already be granted. If either one is missing, the request
                // dialog is shown.
                boolean permission = ContextCompat.checkSelfPermission(CarWashMerchantsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(CarWashMerchantsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (!permission) {
                    Utils.showCommPermissionDialog(CarWashMerchantsActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // Requests both permissions. If the user has denied them permanently,
                            // a dialog offers to open the system settings instead. The onboarding
                            // screen opens only when every requested permission is granted; on a
                            // partial grant nothing happens.
                            PermissionX.init(CarWashMerchantsActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            startActivity(new Intent(CarWashMerchantsActivity.this, CarWashMerchantOnboardingActivity.class));
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    return;
                }

                // Reached only when location services are on and both permissions are already
                // held.
                startActivity(new Intent(CarWashMerchantsActivity.this, CarWashMerchantOnboardingActivity.class));
            }
        });
        binding.dragButton.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                wxKefu();
            }
        });
        // Bound to this activity's lifecycle. Any value posted on the carwashsucess channel
        // finishes the screen.
        LiveDataBus.get().with("carwashsucess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家入驻");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity's observers from the shared carwashsucess channel as the activity
        // is destroyed.
        LiveDataBus.get().with("carwashsucess").removeObservers(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashMerchantsBinding.inflate(getLayoutInflater());
        return binding;
    }
}
