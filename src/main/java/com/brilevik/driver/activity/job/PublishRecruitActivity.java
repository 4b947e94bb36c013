/*
 * Runs a two-step form for publishing a recruitment post: the activity hosts two step fragments in
 * one container and switches between them with show/hide transactions. Step one collects IDs and
 * display names into two maps. The IDs come from popups, an address picker, a preference screen
 * and EventBus. Step one checks the required keys, then copies its IDs into the shared static
 * mAllParams. Step two adds salary and welfare IDs, phone and description, and posts everything to
 * "recruit/create". On start, the activity caches the scope lists on IApp if they are empty and
 * turns the device location into a region that prefills step one's work place.
 */
package com.brilevik.driver.activity.job;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.bean.WashRegionBean;
import com.brilevik.driver.databinding.ActivityPublishRecruitBinding;
import com.brilevik.driver.databinding.FragmentPublishRecruitOneBinding;
import com.brilevik.driver.databinding.FragmentPublishRecruitTwoBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.listener.OnFilterItemClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.FilterItemPopupWindow;
import com.brilevik.driver.view.FilterPayItemPopupWindow;
import com.brilevik.driver.view.dialog.CommonKeepTimeDialogManager;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishRecruitActivity extends BaseActivity {
    //当前显示的步骤碎片
    public static Fragment currentStepFragment;
    /**
     * Filled by getViewBinding and read in initView for the status bar, toolbar and fragment
     * container.
     */
    private ActivityPublishRecruitBinding binding;
    /**
     * A FragmentTransaction can be committed only once, so every step switch begins a new one and
     * stores it here; both fragments reach it through the static getter and setter.
     */
    private static FragmentTransaction transaction;
    /**
     * Both step fragments are static and created once when the class loads, so the same instances,
     * with their maps and bindings, are reused by every instance of this activity. getFirstStep
     * and getSecondStep return these instances.
     */
    private static FirstStepPublishRecruit firstStepPublishRecruit = new FirstStepPublishRecruit();
    private static SecondStepPublishRecruit secondStepPublishRecruit = new SecondStepPublishRecruit();
    //第一步和第二步填写的所有数据 （包括用户填写和选择的数据）
    private static HashMap<String, Object> mAllParams = new HashMap<>();
    /**
     * Request code for the location settings screen; onActivityResult matches it to run the
     * location flow again.
     */
    private final static int REQUESTCODE = 100;
    /**
     * Created in initView, while initData sets its listener, so initView has to run before
     * initData or that call fails on null.
     */
    private CommonKeepTimeDialogManager mCommonDialogManager;

    //筛选数据请求
    private void getFilterRecruitBeanData() {
        // No query parameters; on success the list is cached on IApp, which is why initData only
        // calls this when the cached list is null or empty.
        HashMap mParams = new HashMap();
        OkGoUtils.httpGetRequest(this, "recruit/scope/list", true, mParams, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean responseBean) {
                if (responseBean.isSuccess()) {
                    // Only a successful response is cached; otherwise the cache stays empty and
                    // the next initData fetches again.
                    IApp.getInstance().setmTypeRecruitScopeDTOBeanList(responseBean.getData());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    //筛选数据(二级)请求
    private void getFilterRecruitsecondBeanData() {
        // Same flow as the first-level list, but the result fills the second-level cache on IApp.
        HashMap mParams = new HashMap();
        OkGoUtils.httpGetRequest(this, "recruit/scope/second/list", true, mParams, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean responseBean) {
                if (responseBean.isSuccess()) {
                    IApp.getInstance().setmTypeRecruitScopeSecondDTOBeanList(responseBean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    //获取当前地区
    private void getWashRegionData(String cityCode) {
        // The argument is the "longitude,latitude" string built in getPermissionLoction, sent as
        // the "location" field.
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("location", cityCode);
        OkGoUtils.httpPostRequest(this, "wash/city/region", true, mParams, new GsonResponseHandler<WashRegionBean>() {
            @Override
            public void onSuccess(int statusCode, WashRegionBean washRegionBean) {
                if (washRegionBean.isSuccess()) {
                    // setRegion on the static step-one fragment writes region_id into both of its
                    // maps and shows the name. A failed request is ignored, so the user must then
                    // pick the work place by hand.
                    PublishRecruitActivity.getFirstStep().setRegion(washRegionBean.getData().getId(), washRegionBean.getData().getName());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    //获取用户当前定位的权限并展示城市
    public void getPermissionLoction() {
        // Three branches in order: location services off leads to a dialog offering the settings
        // screen; a missing permission leads to an explanation dialog and then a PermissionX
        // request; otherwise the location is fetched at once.
        if (!Utils.isLocationEnabled(this)) {//开启定位服务
            DialogUtils.showCommPermissionDialog(this, getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // openGpsSettings starts the settings screen with REQUESTCODE, so returning
                    // from it re-enters this method, which checks everything again from the top.
                    openGpsSettings();
                }

                @Override
                public void dialogInnerBack() {

                }

            });
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//开启权限
            // If either coarse or fine location is missing, both are requested together.
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    PermissionX.init(PublishRecruitActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                // When PermissionX reports the permissions can only be granted in
                                // system settings, it shows this dialog pointing the user there.
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                // Location is requested only when both permissions are granted; a
                                // partial grant does nothing, and location errors are ignored here
                                // as in the direct branch.
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationBean locData) {
                                            // Longitude comes first, then latitude: for example
                                            // 116.4 and 39.9 give "116.4,39.9".
                                            String location = String.valueOf(locData.getLongitude()) + "," + String.valueOf(locData.getLatitude());
                                            requestWashRegion(PublishRecruitActivity.this, location);
                                        }

                                        @Override
                                        public void onLocationError(String err_code, String err_msg) {
                                        }
                                    });
                                }
                            });
                }

                @Override
                public void dialogInnerBack() {

                }

            });
        } else {
            LocationGpsUtils.getLocation(new ICallback() {
                @Override
                public void onLocationData(LocationBean locData) {
                    String location = String.valueOf(locData.getLongitude()) + "," + String.valueOf(locData.getLatitude());
                    requestWashRegion(PublishRecruitActivity.this, location);
                }

                @Override
                public void onLocationError(String err_code, String err_msg) {
                }
            });
        }

    }

    @Override
    public void initData() throws Exception {

        // Null and empty are treated alike, so a failed earlier fetch is retried each time the
        // activity initializes.
        if (IApp.getInstance().getmTypeRecruitScopeDTOBeanList() == null || IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size() == 0) {
            getFilterRecruitBeanData();
        }
        if (IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList() == null || IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().size() == 0) {
            getFilterRecruitsecondBeanData();
        }

        // Starts the location flow every time the activity initializes, so the work place is
        // prefilled when a region is found.
        getPermissionLoction();
        // Cancelling the countdown dialog dismisses it and closes the whole publish screen.
        mCommonDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                getCommonDialogManager(PublishRecruitActivity.this).dismiss();
                finish();
            }
        });

    }

    @Override
    public void initView() throws Exception {

        // Pads the custom status bar to the height stored under "statusbarhight", or 75 when no
        // value is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("发布招聘信息");
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the back key: from step two it returns to step one; from step one it
                // clears step two's description and phone fields, which belong to the static
                // fragment and would otherwise survive, then finishes.
                if (v.getId() == R.id.toolbar_exit_btn && !getSecondStep().isHidden()) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(getFirstStep()).hide(getSecondStep()).commit();
                } else if (v.getId() == R.id.toolbar_exit_btn && !getFirstStep().isHidden()) {
                    SecondStepPublishRecruit.getBinding(getSecondStep()).decribeEt.setText("");
                    SecondStepPublishRecruit.getBinding(getSecondStep()).inputPhoneNumEt.setText("");
                    finish();
                }
            }
        });
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setText("历史发布");
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishRecruitActivity.this, PublishJobHistoryActivity.class);
                startActivity(intent);
            }
        });
        // Both fragments are added to the same container at once and the second is hidden, so
        // moving between steps only toggles visibility and the entered values stay in place.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.act_publish_recruit_ll, firstStepPublishRecruit);
        transaction.add(R.id.act_publish_recruit_ll, secondStepPublishRecruit);
        transaction.show(firstStepPublishRecruit).hide(secondStepPublishRecruit).commit();

        // Shows the countdown dialog right away and starts its countdown with 3000; its cancel
        // action is set later in initData.
        mCommonDialogManager = new CommonKeepTimeDialogManager(this);
        mCommonDialogManager.show();
        mCommonDialogManager.startCountdown(3000);

    }

    //从定位服务设置页返回后重新获取定位
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the location settings request is handled; returning from it runs the permission and
        // location checks again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            getPermissionLoction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAllParams and the step fragments are static, so they are cleared here; otherwise the
        // next time this activity opens it would start with the old submission data and text.
        mAllParams.clear();
        SecondStepPublishRecruit.getBinding(secondStepPublishRecruit).decribeEt.setText("");
        SecondStepPublishRecruit.getBinding(secondStepPublishRecruit).inputPhoneNumEt.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key event is consumed; only the first ACTION_DOWN acts, so key repeats and
        // the matching ACTION_UP do nothing. From step two it returns to step one; from step one
        // it clears step two's fields and finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (!secondStepPublishRecruit.isHidden()) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(firstStepPublishRecruit).hide(secondStepPublishRecruit).commit();
                    return true;
                } else {
                    SecondStepPublishRecruit.getBinding(secondStepPublishRecruit).decribeEt.setText("");
                    SecondStepPublishRecruit.getBinding(secondStepPublishRecruit).inputPhoneNumEt.setText("");
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * description：打开位置服务
     */
    public void openGpsSettings() {
        // Opens the system location source settings screen; the result comes back through
        // onActivityResult with REQUESTCODE.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Step one keeps two maps with the same keys: mFilterParams holds the IDs sent to the server,
     * and mFilterParamsName holds the text shown for each choice.
     */
    @SuppressLint("ValidFragment")
    public static class FirstStepPublishRecruit extends BaseFragment {
        private FragmentPublishRecruitOneBinding binding;
        private FilterItemPopupWindow mFilterItemPopupWindow;
        private AddressSelectView mAddressSelectView;
        /**
         * Registered in initData; its result callback merges the returned names and shows the
         * preference title.
         */
        private ActivityResultLauncher<Intent> launcher;//接收招聘偏好页面返回的数据

        /**
         * Current work place, set either by setRegion from the location lookup or by the address
         * picker, and passed back to the picker as the current selection.
         */
        private String mRegionId;
        private String mRegionName;
        /**
         * Keys used here are position_id, paper_id, work_id, age_id, region_id, position_type_id
         * and position_nature_id; all are checked before step two.
         */
        private HashMap<String, Object> mFilterParams = new HashMap<>();
        private HashMap<String, Object> mFilterParamsName = new HashMap<>();

        /**
         * Receives any HashMap posted on the default EventBus while this fragment is registered
         * (from initView until onDestroy) and merges it into the ID map, overwriting keys that are
         * already there.
         */
        @Subscribe
        public void getParams(HashMap<String, Object> params) {
            mFilterParams.putAll(params);
        }

        public View.OnClickListener stepOneClickListener = new CustomClickListener() {

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.job_title_ll:
                        // The popup gets both maps and the key it should fill; its choice comes
                        // back through the listener set in initData.
                        getFilterItemPopupWindow(FirstStepPublishRecruit.this).showPublishRecruitBottom(getFilterParams(FirstStepPublishRecruit.this), getFilterParamsName(FirstStepPublishRecruit.this), "position_id", 4, 1);
                        break;
                    case R.id.driving_license_requirement_ll:
                        getFilterItemPopupWindow(FirstStepPublishRecruit.this).showPublishRecruitBottom(getFilterParams(FirstStepPublishRecruit.this), getFilterParamsName(FirstStepPublishRecruit.this), "paper_id", 4, 1);
                        break;
                    case R.id.experience_requirement_ll:
                        getFilterItemPopupWindow(FirstStepPublishRecruit.this).showPublishRecruitBottom(getFilterParams(FirstStepPublishRecruit.this), getFilterParamsName(FirstStepPublishRecruit.this), "work_id", 4, 1);
                        break;
                    case R.id.age_requirement_ll:
                        getFilterItemPopupWindow(FirstStepPublishRecruit.this).showPublishRecruitBottom(getFilterParams(FirstStepPublishRecruit.this), getFilterParamsName(FirstStepPublishRecruit.this), "age_id", 4, 1);
                        break;
                    case R.id.work_place_ll:
                        // Opens the address picker on the current region; the pick arrives in the
                        // OnAddressSelectItemClickListener set in initData.
                        getAddressSelectView(FirstStepPublishRecruit.this).showLocation(getRegionId(FirstStepPublishRecruit.this), getRegionName(FirstStepPublishRecruit.this), 1, false, true);
                        break;
                    case R.id.recruitment_preference_ll:
                        // Sends type 4 and both current maps to the preference screen; the result
                        // is handled by the launcher registered in initData.
                        Intent mIntent = new Intent(requireActivity(), RecruitmentPreferenceActivity.class);
                        mIntent.putExtra("type", 4);
                        mIntent.putExtra("id", getFilterParams(FirstStepPublishRecruit.this));
                        mIntent.putExtra("name", getFilterParamsName(FirstStepPublishRecruit.this));
                        getLauncher(FirstStepPublishRecruit.this).launch(mIntent);
                        break;
                    case R.id.next_step_tv_btn:
                        // Only the ID map is checked, in a fixed order, and the first missing key
                        // shows its toast and stops. For example, with every key set except
                        // age_id, the age message shows and step two is not opened.
                        if (getFilterParams(FirstStepPublishRecruit.this).get("position_id") == null) {
                            Utils.showToast("请选择职位名称");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("paper_id") == null) {
                            Utils.showToast("请选择驾证要求");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("work_id") == null) {
                            Utils.showToast("请选择经验要求");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("region_id") == null) {
                            Utils.showToast("请选择工作地点");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("age_id") == null) {
                            Utils.showToast("请选择年龄要求");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("position_type_id") == null) {
                            Utils.showToast("请选择工作类型");
                            break;
                        }
                        if (getFilterParams(FirstStepPublishRecruit.this).get("position_nature_id") == null) {
                            Utils.showToast("请选择工作性质");
                            break;
                        }
                        // Copies the IDs into the shared map before switching; putAll overwrites,
                        // so going back and changing a choice replaces the earlier value the next
                        // time this runs.
                        getAllParams().putAll(getFilterParams(FirstStepPublishRecruit.this));
                        // A new transaction is begun because the previous one was already
                        // committed.
                        setFragmentTransaction(requireActivity().getSupportFragmentManager().beginTransaction());
                        getFragmentTransaction().show(getSecondStep()).hide(getFirstStep()).commit();
                        break;
                }
            }
        };

        @Override
        public void initData() throws Exception {
            // A picked address updates the stored region, the work place text and region_id in
            // both maps.
            mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                @Override
                public void itemClick(Context mContext, String regionId, String regionName, int position, List<AddressNewSelectBean> addressSelectBeanList) {
                    setRegionId(FirstStepPublishRecruit.this, regionId);
                    setRegionName(FirstStepPublishRecruit.this, regionName);
                    getBinding(FirstStepPublishRecruit.this).workPlaceTv.setText(getRegionName(FirstStepPublishRecruit.this));
                    getFilterParams(FirstStepPublishRecruit.this).put("region_id", regionId);
                    getFilterParamsName(FirstStepPublishRecruit.this).put("region_id", getRegionName(FirstStepPublishRecruit.this));
                }
            });
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context mContext, Map<String, Object> filterItemMap, Map<String, Object> filterItemMapName, String moreType) {
                    // After merging, every stored name is walked again, not just the new ones, so
                    // all four labels show the latest text; keys without a label here are skipped.
                    getFilterParams(FirstStepPublishRecruit.this).putAll(filterItemMap);
                    getFilterParamsName(FirstStepPublishRecruit.this).putAll(filterItemMapName);
                    for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) getFilterParamsName(FirstStepPublishRecruit.this).entrySet()) {
                        if ("position_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishRecruit.this).jobTitleTv.setText((String) entry.getValue());
                        } else if ("paper_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishRecruit.this).drivingLicenseRequirementTv.setText((String) entry.getValue());
                        } else if ("work_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishRecruit.this).experienceRequirementTv.setText((String) entry.getValue());
                        } else if ("age_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishRecruit.this).ageRequirementTv.setText((String) entry.getValue());
                        }
                    }
                }
            });

            // The "name" extra is expected to be a HashMap; it is merged into the name map only,
            // and its "preference_title" entry becomes the label text.
            launcher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // 处理返回值
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent != null) {
                                HashMap<String, Object> resultData = (HashMap<String, Object>) intent.getSerializableExtra("name");
                                mFilterParamsName.putAll(resultData);
                                binding.recruitmentPreferenceTv.setText((String) resultData.get("preference_title"));
                            }
                        }
                    }
            );

        }

        @Override
        public void initView() throws Exception {
            // Registered for EventBus here and unregistered in onDestroy, so getParams only
            // receives events posted while the fragment exists.
            EventBus.getDefault().register(this);
            currentStepFragment = getFirstStep();
            binding.jobTitleLl.setOnClickListener(stepOneClickListener);
            binding.recruitmentPreferenceLl.setOnClickListener(stepOneClickListener);
            binding.experienceRequirementLl.setOnClickListener(stepOneClickListener);
            binding.drivingLicenseRequirementLl.setOnClickListener(stepOneClickListener);
            binding.workPlaceLl.setOnClickListener(stepOneClickListener);
            binding.ageRequirementLl.setOnClickListener(stepOneClickListener);
            binding.nextStepTvBtn.setOnClickListener(stepOneClickListener);
            // The popup and address picker are created here, and initData sets their listeners, so
            // initView has to run first.
            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
            mAddressSelectView = new AddressSelectView(requireActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            // The fragment instance is static and reused, so its selections are cleared when it is
            // destroyed.
            mFilterParams.clear();
            mFilterParamsName.clear();

        }

        //碎片隐藏和显示会调用此方法
        @Override
        public void onHiddenChanged(boolean hidden) {
            // Called on each show/hide switch; when this step is hidden it stores the first step
            // as the current fragment.
            super.onHiddenChanged(hidden);
            if (hidden) {
                currentStepFragment = getFirstStep();
            }

        }

        //传值到第一步界面初始化工作地点
        public void setRegion(String Id, String Name) {
            this.mRegionId = Id;
            this.mRegionName = Name;
            mFilterParams.put("region_id", Id);
            mFilterParamsName.put("region_id", mRegionName);
            binding.workPlaceTv.setText(mRegionName);
        }

        public FirstStepPublishRecruit() {
        }

        /**
         * Static accessors take the fragment instance, which lets the anonymous listeners reach
         * its private fields.
         */
        public static FilterItemPopupWindow getFilterItemPopupWindow(FirstStepPublishRecruit f) {
            return f.mFilterItemPopupWindow;
        }

        public static AddressSelectView getAddressSelectView(FirstStepPublishRecruit f) {
            return f.mAddressSelectView;
        }

        public static String getRegionId(FirstStepPublishRecruit f) {
            return f.mRegionId;
        }

        public static String getRegionName(FirstStepPublishRecruit f) {
            return f.mRegionName;
        }

        /**
         * Stores the value on the given fragment and returns the same value.
         */
        public static String setRegionId(FirstStepPublishRecruit f, String mRegionId) {
            f.mRegionId = mRegionId;
            return mRegionId;
        }

        public static String setRegionName(FirstStepPublishRecruit f, String mRegionName) {
            f.mRegionName = mRegionName;
            return mRegionName;
        }

        /**
         * The returned binding is null until createViewBinding has run.
         */
        public static FragmentPublishRecruitOneBinding getBinding(FirstStepPublishRecruit f) {
            return f.binding;
        }

        /**
         * Returns the live map, not a copy, so callers change the fragment's own selections.
         */
        public static HashMap getFilterParams(FirstStepPublishRecruit f) {
            return f.mFilterParams;
        }

        public static HashMap getFilterParamsName(FirstStepPublishRecruit f) {
            return f.mFilterParamsName;
        }

        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            // Kept in the field so the static getBinding accessor can reach the views.
            this.binding = FragmentPublishRecruitOneBinding.inflate(getLayoutInflater(), container, false);
            return this.binding;
        }

        public static ActivityResultLauncher getLauncher(FirstStepPublishRecruit f) {
            return f.launcher;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
        }
    }

    /**
     * Step two collects salary and welfare IDs in mParam, takes phone and description from its
     * text fields, merges them into the shared map and submits the full form.
     */
    @SuppressLint("ValidFragment")
    public static class SecondStepPublishRecruit extends BaseFragment {
        private FragmentPublishRecruitTwoBinding binding;
        private FilterPayItemPopupWindow mFilterPayItemPopupWindow;
        private HashMap<String, Object> mParam = new HashMap<>();//获取薪资筛选和福利筛选的itemID

        public View.OnClickListener stepTwoClickListener = new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.salary_range_ll:
                        // The same popup serves both keys; the key tells it which value to fill
                        // into mParam.
                        getFilterPayItemPopupWindow(SecondStepPublishRecruit.this).showBottom(getParam(SecondStepPublishRecruit.this), "balance_id", 4);
                        break;
                    case R.id.welfare_treatment_ll:
                        getFilterPayItemPopupWindow(SecondStepPublishRecruit.this).showBottom(getParam(SecondStepPublishRecruit.this), "welfare", 4);
                        break;
                    case R.id.next_step_tv_btn:
                        // The merge happens before validation, so a rejected attempt still leaves
                        // phone and describe in the shared map; the next attempt overwrites them.
                        getAllParams().putAll(getParam(SecondStepPublishRecruit.this));
                        getAllParams().put("phone", getBinding(SecondStepPublishRecruit.this).inputPhoneNumEt.getText().toString());
                        getAllParams().put("describe", getBinding(SecondStepPublishRecruit.this).decribeEt.getText().toString());
                        // Only salary and phone are required; welfare and description may stay
                        // empty. For example, with a salary picked and an empty phone field, the
                        // phone toast shows and nothing is sent.
                        if (getAllParams().get("balance_id") == null) {
                            Utils.showToast("请选择薪资范围");
                        } else if (TextUtils.isEmpty(getBinding(SecondStepPublishRecruit.this).inputPhoneNumEt.getText().toString())) {
                            Utils.showToast("请填写联系电话");
                        } else {
                            getRecruitCreateBeanData();
                        }
                        break;
                }
            }
        };

        //提交第一步（包括用户填写和选择）+ 第二步填写和选择的数据
        private void getRecruitCreateBeanData() {
            // The request gets its own copy of the shared map.
            HashMap mParams = new HashMap();
            mParams.putAll(getAllParams());
            OkGoUtils.httpPostRequest(requireActivity(), "recruit/create", true, mParams, new GsonResponseHandler<CommmenBean>() {
                @Override
                public void onSuccess(int statusCode, CommmenBean responseBean) {
                    // The server message is shown whether or not the request succeeded.
                    Utils.showToast(responseBean.getMsg());
                    if (responseBean.isSuccess()) {
                        // On success the fields are cleared, the response is posted on EventBus
                        // for any subscriber, and AppManager removes this activity.
                        getBinding(getSecondStep()).decribeEt.setText("");
                        getBinding(getSecondStep()).inputPhoneNumEt.setText("");
                        EventBus.getDefault().post(responseBean);
                        AppManager.getInstance().removeActivity(PublishRecruitActivity.class);
                    }
                }
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Utils.showToast(error_msg);
                }
            });
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
        }

        @Override
        public void initData() throws Exception {
            mFilterPayItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context mContext, Map<String, Object> filterItemMap, Map<String, Object> filterItemMapName, String moreType) {
                    // IDs are merged into mParam, then each stored key refreshes its label. The
                    // label text comes from this call's name map, because step two keeps no name
                    // map of its own.
                    getParam(SecondStepPublishRecruit.this).putAll(filterItemMap);
                    for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) getParam(SecondStepPublishRecruit.this).entrySet()) {
                        if ("balance_id".equals(entry.getKey())) {
                            getBinding(SecondStepPublishRecruit.this).salaryRangeTv.setText((String) filterItemMapName.get("balance_id"));
                        } else if ("welfare".equals(entry.getKey())) {
                            getBinding(SecondStepPublishRecruit.this).welfareTreatmentTv.setText((String) filterItemMapName.get("welfare"));
                        }
                    }
                }
            });
            binding.decribeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length against 200: for example, 57 characters give
                    // "57/200". The limit itself is not enforced here.
                    getBinding(SecondStepPublishRecruit.this).textNumTv.setText(s.length() + "/200");
                }
            });
        }

        @Override
        public void initView() throws Exception {
            // Marks step two as the current fragment when its view is set up.
            currentStepFragment = getSecondStep();
            binding.salaryRangeLl.setOnClickListener(stepTwoClickListener);
            binding.welfareTreatmentLl.setOnClickListener(stepTwoClickListener);
            binding.nextStepTvBtn.setOnClickListener(stepTwoClickListener);
            // The popup is created here because initData sets its listener.
            mFilterPayItemPopupWindow = new FilterPayItemPopupWindow(requireActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The fragment is static and reused, so its salary and welfare IDs are cleared when it
            // is destroyed.
            mParam.clear();
        }

        @Override
        public void onResume() {
            super.onResume();
            // The phone field is reset from the stored "phone_origin" on every resume, so an edit
            // made before leaving the screen (for example to open the history list) is replaced on
            // return.
            binding.inputPhoneNumEt.setText(SpUtil.getInstance().getString("phone_origin"));
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden) {
                // When this step is hidden it stores the second step as the current fragment.
                currentStepFragment = getSecondStep();
            }

        }

        /**
         * Returns the live ID map of the given fragment.
         */
        public static HashMap getParam(SecondStepPublishRecruit f) {
            return f.mParam;
        }

        public static FilterPayItemPopupWindow getFilterPayItemPopupWindow(SecondStepPublishRecruit f) {
            return f.mFilterPayItemPopupWindow;
        }

        /**
         * Lets code outside the fragment start the submission on a given instance.
         */
        public static void createRecruit(SecondStepPublishRecruit f) {
            f.getRecruitCreateBeanData();
        }

        public SecondStepPublishRecruit() {
        }

        /**
         * The returned binding is null until createViewBinding has run.
         */
        public static FragmentPublishRecruitTwoBinding getBinding(SecondStepPublishRecruit f) {
            return f.binding;
        }

        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            this.binding = FragmentPublishRecruitTwoBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }
    }

    /**
     * Returns the static step-two instance shared by every activity instance.
     */
    public static SecondStepPublishRecruit getSecondStep() {
        return secondStepPublishRecruit;
    }

    public static FragmentTransaction getFragmentTransaction() {
        return transaction;
    }

    /**
     * Stores the new transaction and returns it.
     */
    public static FragmentTransaction setFragmentTransaction(FragmentTransaction fragmentTransaction) {
        transaction = fragmentTransaction;
        return transaction;
    }

    /**
     * Returns the live static map that step one fills and step two completes and submits.
     */
    public static HashMap getAllParams() {
        return mAllParams;
    }

    /**
     * Gives the location callbacks a way to call the private region request on a given activity.
     */
    public static void requestWashRegion(PublishRecruitActivity publishRecruitActivity, String location) {
        publishRecruitActivity.getWashRegionData(location);
    }

    public static FirstStepPublishRecruit getFirstStep() {
        return firstStepPublishRecruit;
    }

    /**
     * Gives the dialog listener access to the private dialog field.
     */
    public static CommonKeepTimeDialogManager getCommonDialogManager(PublishRecruitActivity publishRecruitActivity) {
        return publishRecruitActivity.mCommonDialogManager;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the activity layout and keeps the binding for initView.
        binding = ActivityPublishRecruitBinding.inflate(getLayoutInflater());
        return binding;
    }


}
