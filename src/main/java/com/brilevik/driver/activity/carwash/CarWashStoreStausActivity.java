/*
 * Merchant onboarding status screen that shows the audit, passed, rejected or deactivated panel.
 * The static startActivity puts a status in the intent, and initData uses it to pick a first
 * panel. initData then fires the wash_store and category_deposit requests, and the server's
 * new_status re-selects the panel when its response arrives. setData styles the deposit notice and
 * wires the modify and pay buttons. The modify button checks location first, opens the onboarding
 * form and closes this screen. The floating button opens a WeChat customer-service chat through
 * the shared API held in IApp.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashDepositBean;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.CarWashStoreInfo;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.databinding.ActivityCarWashStoreStausBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Onboarding status page. It shows one of the audit, passed (pay the deposit), rejected or
 * deactivated panels: "1", "3" or "4" from the intent extra, then "1" to "4" from the server response.
 */
public class CarWashStoreStausActivity extends BaseActivity {

    private ActivityCarWashStoreStausBinding binding;

    /**
     * Starts as "1" and is replaced only by the intent extra; the server response in
     * getWashStoreInfo uses its own local variable and never updates this field.
     */
    private String status = "1";

    /**
     * Intent extra key shared by startActivity and initData.
     */
    private static final String STATUS = "status";

    /**
     * Called at the end of initData, after both requests have been started. On a status-3
     * response, getWashStoreInfo writes the rejection text into tvDes as well, so whichever of the
     * two runs last decides what tvDes shows.
     */
    private void setData() {
        // Builds a two-part notice: the first sentence in the color_333333 color, then the
        // refundable clause in the FC4B5F color at 17 with the dp flag set.
        SpanUtils.with(binding.tvDes)
                .append(" 恭喜您完成入驻审核，正常开店还需缴纳店铺保证金，用以保证您在平台合法合规经营服务 项目，")
                .setForegroundColor(getResources().getColor(R.color.color_333333))
                .append("该款项随时可退")
                .setForegroundColor(getResources().getColor(R.color.FC4B5F_color))
                .setFontSize(17, true)
                .create();
        binding.tvModify.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same gate as the store home screen: with location services off, the dialog can
                // open the GPS settings, and the click returns without doing anything else.
                if(!Utils.isLocationEnabled(CarWashStoreStausActivity.this)){
                    DialogUtils.showCommPermissionDialog(CarWashStoreStausActivity.this, getResources().getString(R.string.location_permission),"取消", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.openGpsSettings(CarWashStoreStausActivity.this);
                        }
                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    return;
                }
                if(ContextCompat.checkSelfPermission(CarWashStoreStausActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(CarWashStoreStausActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    startActivity(new Intent(CarWashStoreStausActivity.this, CarWashMerchantOnboardingActivity.class));
                    // Finishing here means backing out of the onboarding form does not return to
                    // this status screen.
                    finish();
                }else{
                    Utils.showCommPermissionDialog(CarWashStoreStausActivity.this, getResources().getString(R.string.setting_location_pernission),"", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(CarWashStoreStausActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                            }
                                    )
                                    .request((allGranted, grantedList, deniedList) -> {
                                                if (allGranted) {
                                                    startActivity(new Intent(CarWashStoreStausActivity.this, CarWashMerchantOnboardingActivity.class));
                                                    finish();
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

        binding.tvPay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the deposit text stored by getDepostitInfo; until that response arrives,
                // money has not been set.
                CheckoutCounterActivity.actionStart(CarWashStoreStausActivity.this,"1",money);
            }
        });
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.rrContnet);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家入驻");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashStoreStausBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Puts the status under STATUS so that initData can choose the first panel before the server
     * answers.
     */
    public static void startActivity(Activity activity, String status) {
        Intent intent = new Intent(activity, CarWashStoreStausActivity.class);
        intent.putExtra(STATUS, status);
        activity.startActivity(intent);
    }

    @Override
    public void initData() throws Exception {

        // With no extra, the default "1" stays in place and no visibility is changed, so the
        // layout's own defaults show. Any value other than "1", "3" or "4" (for example "2") also
        // leaves the layout unchanged until the server responds.
        if (getIntent().getStringExtra(STATUS) != null) {
            status = getIntent().getStringExtra(STATUS);
            if (status.equals("1")) {
                binding.rlDeactivate.setVisibility(View.GONE);
                binding.llAudit.setVisibility(View.VISIBLE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.GONE);

            } else if (status.equals("3")) {
                binding.rlDeactivate.setVisibility(View.GONE);
                binding.llAudit.setVisibility(View.GONE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.VISIBLE);

            } else if (status.equals("4")) {
                binding.llAudit.setVisibility(View.GONE);
                binding.rlPass.setVisibility(View.GONE);
                binding.rlNoPass.setVisibility(View.GONE);
                binding.rlDeactivate.setVisibility(View.VISIBLE);
            }
        }

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
               finish();
            }
        });

        binding.dragButton.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                wxKefu();
            }
        });

        // Both requests are started once per creation rather than in onResume. Each callback
        // updates its own views or the money field independently, in whatever order the responses
        // arrive.
        getWashStoreInfo();
        // The pay button passes this deposit on to the checkout counter.
        getDepostitInfo();

        setData();
    }

    /**
     * Same flow as on the store home screen: a transport failure or a non-zero code shows a toast
     * and the failure state, while code 0 stores the deposit as text.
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
                    money = "" + bean.getData().getDeposit();
                } else {
                    showFailure(bean.getMsg());
                    Utils.showToast(bean.getMsg());

                }

            }
        });
    }

    /**
     * Chooses exactly one of the four panels from the server's new_status. An unmatched value
     * keeps whichever panel initData or an earlier response made visible.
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
                            // This local status hides the field of the same name, so the panel
                            // chosen here is not written back to the field.
                            String status = bean.getData().getNew_status();
                            CarWashRequestBean carWashRequestBean = bean.getData();
                            if (status.equals("1")) {
                                // The audit panel heading is built as the store name followed by
                                // the in-review suffix.
                                binding.tvAduit.setText(bean.getData().getName() + "-审核中");
                                binding.llAudit.setVisibility(View.VISIBLE);
                                binding.rlPass.setVisibility(View.GONE);
                                binding.rlNoPass.setVisibility(View.GONE);
                                binding.rlDeactivate.setVisibility(View.GONE);
                            } else if (status.equals("2")) {
                                binding.rlDeactivate.setVisibility(View.GONE);
                                binding.llAudit.setVisibility(View.GONE);
                                binding.rlNoPass.setVisibility(View.GONE);
                                binding.rlPass.setVisibility(View.VISIBLE);
                            } else if (status.equals("3")) {
                                binding.rlDeactivate.setVisibility(View.GONE);
                                binding.llAudit.setVisibility(View.GONE);
                                binding.rlPass.setVisibility(View.GONE);
                                binding.rlNoPass.setVisibility(View.VISIBLE);
                                // Replaces the styled deposit notice in tvDes with the server's
                                // rejection content; concatenating with "" turns the value into a
                                // String before it is set.
                                binding.tvDes.setText("" + carWashRequestBean.getStatus_content());
                            } else if (status.equals("4")) {
                                binding.llAudit.setVisibility(View.GONE);
                                binding.rlPass.setVisibility(View.GONE);
                                binding.rlNoPass.setVisibility(View.GONE);
                                binding.rlDeactivate.setVisibility(View.VISIBLE);
                            }

                        } else {
                            showFailure(bean.getMsg());
                            Utils.showToast(bean.getMsg());
                        }

                    }
                }

        );
    }

    /**
     * Written by getDepostitInfo (called from initData) on a response with code 0.
     */
    private String money;


    /**
     * 点击客服跳转到企业微信客服会话，这个方法统一处理跳转事件
     *
     */
    @Override
    public void wxKefu() {
        // 微信版本需支持客服会话
        if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
            // Fills the customer-service request with the corp id and URL from Keys and sends it
            // through IApp.mApi. On an older WeChat below the version check, nothing is sent and
            // no message is shown.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = Keys.CORP_ID;
            req.url = Keys.CUSTOMER_SERVICE_URL;
            IApp.mApi.sendReq(req);
        }
    }
}
