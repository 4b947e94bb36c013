/*
 * Merchant home screen for a car-wash store. Each time it resumes, it fetches the store record
 * from car_wash/wash_store and fills the header views. When the store's new_status is "2", it
 * shows the pay button and fetches the deposit amount from car_wash/category_deposit into the
 * money field. The click listeners set in initData open the detail, balance, operations and
 * checkout screens. The store-detail row first requires system location to be on, then requires
 * both location permissions. The pay button hands over whatever money holds when it is tapped, so
 * it depends on the deposit response having arrived first.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashDepositBean;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.CarWashStoreInfo;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashStoreBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class CarWashStoreActivity extends BaseActivity {

    /**
     * Assigned in getViewBinding, and every view access in this class goes through it.
     */
    private ActivityCarWashStoreBinding binding;
    /**
     * Deposit amount as text, for example "500". Only getDepostitInfo writes it, on a response
     * with code 0, and only the pay button reads it.
     */
    private String money;

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.nsContent);
        // Sizes the status-bar spacer from the stored "statusbarhight" value, falling back to 75
        // when nothing has been stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家首页");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashStoreBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Only listeners are set up here; loading happens in onResume so the header is refreshed
        // every time the screen comes back to the foreground.
        initListenr();
    }

    private void initListenr(){
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.llItem.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If system location is off, the dialog's confirm button opens the GPS settings
                // and this click returns without navigating, so the user has to tap the row again
                // after enabling it.
                if(!Utils.isLocationEnabled(CarWashStoreActivity.this)){
                    DialogUtils.showCommPermissionDialog(CarWashStoreActivity.this, getResources().getString(R.string.location_permission),"取消", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.openGpsSettings(CarWashStoreActivity.this);
                        }
                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    return;
                }
                // Both coarse and fine location must already be granted to go straight to the
                // details screen; otherwise an explanation dialog comes first and the permissions
                // are requested from there.
                if(ContextCompat.checkSelfPermission(CarWashStoreActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(CarWashStoreActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    startActivity(new Intent(CarWashStoreActivity.this, WashStoreDetailsActivity.class));
                }else{
                    Utils.showCommPermissionDialog(CarWashStoreActivity.this, getResources().getString(R.string.setting_location_pernission),"", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // PermissionX asks for both permissions. If they were permanently
                            // denied, onForwardToSettings offers a jump to system settings. The
                            // request callback navigates only when allGranted is true, so a
                            // partial grant such as coarse-only leaves the user on this screen.
                            PermissionX.init(CarWashStoreActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                            }
                                    )
                                    .request((allGranted, grantedList, deniedList) -> {
                                                if (allGranted) {
                                                    startActivity(new Intent(CarWashStoreActivity.this, WashStoreDetailsActivity.class));
                                                }
                                            }
                                    );
                        }
                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                }

            }
        });

        binding.llBalance.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(CarWashStoreActivity.this, CarWashBalanceMangerActivity.class));
            }
        });

        //运营活动
        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(CarWashStoreActivity.this, CarWashOperationsActivity.class));
            }
        });

        binding.tvPay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes type "1" and the current deposit text to the checkout counter.
                CheckoutCounterActivity.actionStart(CarWashStoreActivity.this,"1",money);
            }
        });
    }

    /**
     * GET with an empty parameter map. A transport failure shows a toast and switches to the
     * failure state. A delivered response switches back to content first, and then a non-zero code
     * turns it into a failure that shows the server's message.
     */
    public void getDepostitInfo() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/category_deposit", true, params, new GsonResponseHandler<CarWashDepositBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                Utils.showToast(error_msg);

                showFailure(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CarWashDepositBean bean) {

                showContent();

                if (bean.getCode() == 0) {
                    // Concatenating with "" turns the numeric deposit into text, for example a
                    // deposit of 500 becomes "500".
                    money = "" + bean.getData().getDeposit();
                } else {
                    showFailure(bean.getMsg());
                    Utils.showToast(bean.getMsg());

                }

            }
        });
    }

    /**
     * Started from onResume, so it runs on first display and again after every return from another
     * screen.
     */
    public void getWashStoreInfo() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/wash_store", true, params, new GsonResponseHandler<CarWashStoreInfo>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        Utils.showToast(error_msg);

                        showFailure(error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, CarWashStoreInfo bean) {

                        showContent();

                        if (bean.getCode() == 0) {
                            CarWashRequestBean carWashRequestBean = bean.getData();

                            // Shows the store's first wash image with a corner radius of 10.
                            GlideUtils.loadRoundCircleImage(CarWashStoreActivity.this,carWashRequestBean.getWash_img1(),binding.ivIcon,10f);
                            binding.tvTitle.setText("" + carWashRequestBean.getName());
                            binding.tvTime.setText(carWashRequestBean.getBusiness_hours());
                            binding.tvCount.setText(carWashRequestBean.getView_count());

                            // Only new_status "2" exposes the pay button and triggers the deposit
                            // request; any other value hides the button and leaves money at
                            // whatever it last held.
                            if (carWashRequestBean.getNew_status().equals("2")) {
                                getDepostitInfo();
                                binding.tvPay.setVisibility(View.VISIBLE);
                            }else{
                                binding.tvPay.setVisibility(View.GONE);
                            }

                        } else {
                            showFailure(bean.getMsg());
                            Utils.showToast(bean.getMsg());
                        }

                    }
                }

        );
    }
    @Override
    public void onResume() {
        super.onResume();
        getWashStoreInfo();
    }
}
