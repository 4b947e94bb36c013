/*
 * Runs a two-step form for publishing a job seeker's resume or editing a saved one. The activity
 * hosts two fragments held as static singletons, shows the first and hides the second, and swaps
 * them on the next button, the toolbar exit button and the back key. Both steps read and write two
 * static maps, one of field ids and one of display names under the same keys. The detail request
 * pre-fills these maps when a saved resume exists, and the second step posts them to create or
 * modify the resume. The static resume id picks the title and the endpoint, and onDestroy resets
 * all shared state so the next launch starts empty.
 */
package com.brilevik.driver.activity.job;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.bean.JobDetailBean;
import com.brilevik.driver.databinding.ActivityPublishApplyJobBinding;
import com.brilevik.driver.databinding.FragmentPublishApplyJobOneBinding;
import com.brilevik.driver.databinding.FragmentPublishApplyJobTwoBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.listener.OnFilterItemClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.FilterItemPopupWindow;
import com.brilevik.driver.view.FilterPayItemPopupWindow;
import com.brilevik.driver.view.dialog.CommonKeepTimeDialogManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishApplyJobActivity extends BaseActivity {
    private ActivityPublishApplyJobBinding binding;

    /**
     * Each FragmentTransaction can be committed only once, so every step switch begins a new one
     * and stores it here before calling show, hide and commit.
     */
    private static FragmentTransaction fragmentTransaction;
    /**
     * Both step fragments are created when the class loads and outlive any single activity
     * instance, so initView has to detach old copies before adding them again.
     */
    private static FirstStepPublishApplyJob firstStepPublishApplyJob = new FirstStepPublishApplyJob();    //第一步
    private static SecondStepPublishApplyJob secondStepPublishApplyJob = new SecondStepPublishApplyJob();    //第二步

    private CommonKeepTimeDialogManager mCommonDialogManager;//倒计时弹窗

    /**
     * Form values keyed by request field, for example "work_id" to "3". The map is shared by both
     * steps and copied into the create or modify request.
     */
    private static HashMap<String, Object> mAllParams = new HashMap<>();//所有参数id
    /**
     * Display labels under the same keys as the id map, used to refill the text views when a saved
     * resume is loaded.
     */
    private static HashMap<String, Object> mAllParamsName = new HashMap<>();//所有参数name
    /**
     * Zero means no saved resume, so the form creates one. Any other value switches the title and
     * the submit endpoint to edit mode and is sent as "id".
     */
    private static int mVitaeId = 0;//简历ID

    @Override
    public void initData() throws Exception {
        // The job scope lists are cached on the application object and fetched only when that
        // cache is null or empty. A failed fetch leaves the cache empty, so the next launch tries
        // again.
        if (IApp.getInstance().getmTypeJopScopeOneDTOBeanList() == null
                || IApp.getInstance().getmTypeJopScopeOneDTOBeanList().size() == 0) {
            getFilterJobScopeBeanData();
        }

        if (IApp.getInstance().getmTypeJopScopeSecondDTOBeanList() == null
                || IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size() == 0) {
            getFilterRecruitsecondBeanData();
        }

        // Always asks for the user's existing resume. The response decides the toolbar title and
        // whether both steps are pre-filled.
        getJobDetailData();

        // The dialog manager is created in initView, so this relies on initView having run before
        // initData. Cancelling the countdown dialog closes it and leaves the screen.
        mCommonDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                getDialogManager(PublishApplyJobActivity.this).dismiss();
                finish();
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // Sizes the placeholder under the status bar from a saved height, or 75 px if nothing was
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit works like back: from step two it returns to step one, and from step one it
                // clears the introduction text and finishes.
                if (v.getId() == R.id.toolbar_exit_btn && !getSecondStepFragment().isHidden()) {
                    setFragmentTransaction(getSupportFragmentManager().beginTransaction());
                    getFragmentTransaction().show(getFirstStepFragment()).hide(getSecondStepFragment()).commit();
                } else if (v.getId() == R.id.toolbar_exit_btn && !getFirstStepFragment().isHidden()) {
                    FirstStepPublishApplyJob.getBinding(getFirstStepFragment()).jobSeekerIntroductionEt.setText("");
                    finish();
                }
            }
        });
        // After a configuration change the fragment manager may already hold restored copies of
        // either step. They are removed in the same transaction that adds the static instances, so
        // only one of each stays attached.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FirstStepPublishApplyJob || fragment instanceof SecondStepPublishApplyJob) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.add(R.id.act_publish_recruit_ll, firstStepPublishApplyJob);
        fragmentTransaction.add(R.id.act_publish_recruit_ll, secondStepPublishApplyJob);
        // Step one starts visible and step two starts hidden. Both stay added, so their views and
        // entered values remain while the user switches between steps.
        fragmentTransaction.show(firstStepPublishApplyJob).hide(secondStepPublishApplyJob).commit();

        // The countdown dialog is shown as soon as the views are built. Its cancel handler is
        // attached later in initData.
        mCommonDialogManager = new CommonKeepTimeDialogManager(this);
        mCommonDialogManager.show();
        mCommonDialogManager.startCountdown(3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The maps and resume id are static, so without this reset the next launch would start
        // with the previous form's values and stay in edit mode.
        mAllParams.clear();
        mAllParamsName.clear();
        mVitaeId = 0;
        // The introduction text lives in the static fragment's view, so it is cleared here as well
        // as on the other exit paths.
        FirstStepPublishApplyJob.getBinding(firstStepPublishApplyJob).jobSeekerIntroductionEt.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of back is acted on. Repeats and ACTION_UP are still consumed
        // by returning true, so the default back handling never runs for this key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//如果是返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {//按下的如果是BACK,同时没有重复
                if (!secondStepPublishApplyJob.isHidden()) {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.show(firstStepPublishApplyJob).hide(secondStepPublishApplyJob).commit();
                } else {
                    FirstStepPublishApplyJob.getBinding(firstStepPublishApplyJob).jobSeekerIntroductionEt.setText("");
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPublishApplyJobBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 获取工作范围一级数据
     */
    private void getFilterJobScopeBeanData() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty query. On success the first-level scope list is stored on the application
        // object for the pickers, and on failure the message is shown as a toast.
        OkGoUtils.httpGetRequest(PublishApplyJobActivity.this, "job/scope/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean responseBean) {
                if (responseBean.isSuccess()) {
                    IApp.getInstance().setmTypeJopScopeOneDTOBeanList(responseBean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String str) {
                Utils.showToast(str);
            }
        });
    }

    /**
     * 获取工作范围二级数据
     */
    private void getFilterRecruitsecondBeanData() {
        HashMap<String, Object> params = new HashMap<>();
        // Works like the first-level fetch, but fills the second-level scope cache.
        OkGoUtils.httpGetRequest(PublishApplyJobActivity.this, "job/scope/second/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean responseBean) {
                if (responseBean.isSuccess()) {
                    IApp.getInstance().setmTypeJopScopeSecondDTOBeanList(responseBean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String str) {
                Utils.showToast(str);
            }
        });
    }

    /**
     * 查询求职信息
     */
    private void getJobDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts an empty body. The server answers with the current user's resume, where an id of 0
        // means none exists yet.
        OkGoUtils.httpPostRequest(PublishApplyJobActivity.this, "job/person/detail", true, params, new GsonResponseHandler<JobDetailBean>() {
            @Override
            public void onSuccess(int statusCode, JobDetailBean responseBean) {
                if (responseBean.isSuccess()) {
                    // The response data object is read without a null check, so a successful
                    // response must carry a data object.
                    setVitaeId(responseBean.getData().getId());

                    if (getVitaeId() != 0) {
                        getBinding(PublishApplyJobActivity.this).toolBar.toolbarTitle.setText("我的简历");
                    } else {
                        getBinding(PublishApplyJobActivity.this).toolBar.toolbarTitle.setText("发布求职信息");
                    }

                    // Ids are stored as strings by appending "", for example position id 12
                    // becomes "12". Labels go into the name map under the same key.
                    if (getVitaeId() != 0) {
                        getAllParams().put("position_id", responseBean.getData().getPosition_id() + "");
                        getAllParamsName().put("position_id", responseBean.getData().getVocation_person());
                        getAllParams().put("region_id", responseBean.getData().getRegion_id() + "");
                        getAllParamsName().put("region_id", responseBean.getData().getArea_person());
                        getAllParams().put("balance_id", responseBean.getData().getBalance_id() + "");
                        getAllParamsName().put("balance_id", responseBean.getData().getSalary_name());
                        getAllParams().put("salary_start", responseBean.getData().getSalary_start() + "");
                        getAllParams().put("salary_end", responseBean.getData().getSalary_end() + "");
                        getAllParams().put("phone", responseBean.getData().getPhone());
                        getAllParams().put("work_id", responseBean.getData().getWork_id() + "");
                        getAllParamsName().put("work_id", responseBean.getData().getWork_name());
                        getAllParams().put("describe", responseBean.getData().getDescribe());
                        getAllParams().put("paper_id", responseBean.getData().getPaper_id() + "");
                        getAllParamsName().put("paper_id", responseBean.getData().getPaper_name());
                        getAllParams().put("position_type_id", responseBean.getData().getPosition_type_id() + "");
                        // Type and nature labels come from the first two entries of the preference
                        // titles, so the list must hold at least two items, or get throws
                        // IndexOutOfBoundsException.
                        getAllParamsName().put("position_type_id", responseBean.getData().getPreference_title().get(0));
                        getAllParams().put("position_nature_id", responseBean.getData().getPosition_nature_id() + "");
                        getAllParamsName().put("position_nature_id", responseBean.getData().getPreference_title().get(1));
                        getAllParams().put("skill", responseBean.getData().getSkill() + "");
                        List<String> mStringList = responseBean.getData().getPreference_title();
                        // Empty titles are dropped before joining, so ["A", "", "B"] becomes the
                        // label "A,B".
                        mStringList.removeAll(Collections.singleton(""));
                        getAllParamsName().put("preference_title", String.join(",", mStringList));

                        // Both fragments refill their views from the maps just written, so their
                        // views must already exist when this response arrives.
                        getFirstStepFragment().setData();
                        getSecondStepFragment().setData();
                    }

                } else {
                    // An unsuccessful response falls back to the publish title, and the form stays
                    // empty.
                    getBinding(PublishApplyJobActivity.this).toolBar.toolbarTitle.setText("发布求职信息");
                }
            }

            @Override
            public void onFailure(int statusCode, String str) {
                Utils.showToast(str);
            }

        });
    }

    @SuppressLint("ValidFragment")
    public static class FirstStepPublishApplyJob extends BaseFragment {
        private FragmentPublishApplyJobOneBinding binding;

        private FilterItemPopupWindow mFilterItemPopupWindow;

        @Override
        public void initData() throws Exception {
            // This replaces the listener that initView sets on the same row. When initView runs
            // first, tapping the name opens the identification screen rather than the shared
            // handler.
            binding.jobSeekerNameLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(FirstStepPublishApplyJob.this.requireActivity(), IdentificationCardActivity.class));
                }
            });

            // The popup is created in initView, so initView must run before this. The chosen id
            // and label maps are merged into the shared maps.
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context mContext, Map<String, Object> publishRecruitItemParams, Map<String, Object> publishRecruitItemParamsName, String type) {
                    getAllParams().putAll(publishRecruitItemParams);
                    getAllParamsName().putAll(publishRecruitItemParamsName);
                    // Scans the whole name map, not just the changed key, so the work and licence
                    // labels always show the latest stored names.
                    Iterator<Map.Entry<String, Object>> iterator = getAllParamsName().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = iterator.next();
                        if ("work_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishApplyJob.this).workExperienceTv.setText((String) entry.getValue());
                        } else if ("paper_id".equals(entry.getKey())) {
                            getBinding(FirstStepPublishApplyJob.this).drivingLicenceTv.setText((String) entry.getValue());
                        }
                    }
                }
            });

            binding.jobSeekerIntroductionEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Shows the current length over 200, for example 37 characters gives "37/200".
                    // This only displays the count and does not limit input.
                    getBinding(FirstStepPublishApplyJob.this).textNumTv.setText(editable.length() + "/200");
                }
            });


        }

        @Override
        public void initView() throws Exception {
            binding.jobSeekerNameLl.setOnClickListener(onClickListener);
            binding.jobSeekerBirthdayLl.setOnClickListener(onClickListener);
            binding.jobSeekerAgeLl.setOnClickListener(onClickListener);
            binding.jobSeekerSexLl.setOnClickListener(onClickListener);
            binding.workExperienceLl.setOnClickListener(onClickListener);
            binding.drivingLicenceLl.setOnClickListener(onClickListener);
            binding.nextStepTvBtn.setOnClickListener(onClickListener);

            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, so coming back from the identification screen shows the new
            // verification state at once. Status 0 counts as unverified.
            if (Utils.isAuthenticationStatus(requireActivity()) == 0) {
                binding.toVerifyTv.setVisibility(View.VISIBLE);
                binding.jobSeekerNameLl.setClickable(true);
                binding.jobSeekerBirthdayLl.setClickable(true);
                binding.jobSeekerAgeLl.setClickable(true);
                binding.jobSeekerSexLl.setClickable(true);
                binding.jobSeekerNameTv.setText("");

            } else {
                binding.toVerifyTv.setVisibility(View.GONE);
                binding.jobSeekerNameTv.setText(SpUtil.getInstance().getString("nickname"));
                binding.jobSeekerBirthdayTv.setText(SpUtil.getInstance().getString("birthday"));
                // Age is stored as an int and shown with the Chinese age unit, for example 30
                // becomes "30周岁".
                binding.jobSeekerAgeTv.setText(SpUtil.getInstance().getInt("age") + "周岁");
                // Gender "1" and "2" map to the two labels. Any other value leaves the text
                // unchanged.
                if ("1".equals(SpUtil.getInstance().getString("gender"))){
                    binding.jobSeekerSexTv.setText("男");
                } else if ("2".equals(SpUtil.getInstance().getString("gender"))){
                    binding.jobSeekerSexTv.setText("女");
                }
                // Identity values are written into the id map on every resume, and age is sent as
                // a string.
                getAllParams().put("name", SpUtil.getInstance().getString("nickname"));
                getAllParams().put("birthday", SpUtil.getInstance().getString("birthday"));
                getAllParams().put("gender", SpUtil.getInstance().getString("gender"));
                getAllParams().put("age", String.valueOf(SpUtil.getInstance().getInt("age")));
                // Once verified, the identity rows stop taking clicks, so these values can only
                // change through verification.
                binding.jobSeekerNameLl.setClickable(false);
                binding.jobSeekerBirthdayLl.setClickable(false);
                binding.jobSeekerAgeLl.setClickable(false);
                binding.jobSeekerSexLl.setClickable(false);
            }
        }

        /**
         * Called from the detail response. A missing key gives null text, which clears the view.
         */
        public void setData() {
            binding.workExperienceTv.setText((String) getAllParamsName().get("work_id"));
            binding.drivingLicenceTv.setText((String) getAllParamsName().get("paper_id"));
            binding.jobSeekerIntroductionEt.setText((String) getAllParams().get("describe"));
            // Recomputes the counter from the text that was just set, in case the text watcher has
            // not been attached yet.
            binding.textNumTv.setText(binding.jobSeekerIntroductionEt.getText().toString().length() + "/200");
        }

        public static FragmentPublishApplyJobOneBinding getBinding(FirstStepPublishApplyJob job) {
            return job.binding;
        }

        public static FilterItemPopupWindow getFilterItemPopupWindow(FirstStepPublishApplyJob job) {
            return job.mFilterItemPopupWindow;
        }

        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            binding = FragmentPublishApplyJobOneBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }

        /**
         * Every row is blocked with a toast until the user is verified. The identity rows have no
         * case below, so once they are clickable a tap does nothing.
         */
        public View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isAuthenticationStatus(requireActivity()) == 0) {
                    Utils.showToast("请先完成认证！");
                } else {
                    switch (v.getId()) {
                        case R.id.work_experience_ll: {
                            mFilterItemPopupWindow.showPublishRecruitBottom(getAllParams(), getAllParamsName(), "work_id", 5, 1);
                            break;
                        }
                        case R.id.driving_licence_ll: {
                            mFilterItemPopupWindow.showPublishRecruitBottom(getAllParams(), getAllParamsName(), "paper_id", 5, 1);
                            break;
                        }
                        case R.id.next_step_tv_btn: {
                            // The introduction is saved before validation, so it is kept in the id
                            // map even when a required choice is still missing.
                            getAllParams().put("describe", getBinding(FirstStepPublishApplyJob.this).jobSeekerIntroductionEt.getText().toString());
                            // Only a missing key fails this check. After a successful detail load
                            // of a saved resume, every id is present as a string, for example "0".
                            if (getAllParams().get("work_id") == null) {
                                Utils.showToast("请选择工作经验");
                            } else if (getAllParams().get("paper_id") == null) {
                                Utils.showToast("请选择驾证");
                            } else {
                                // Moves to step two through the activity's shared transaction
                                // slot, in the same way the back handling does.
                                setFragmentTransaction(requireActivity().getSupportFragmentManager().beginTransaction());
                                getFragmentTransaction().show(getSecondStepFragment()).hide(getFirstStepFragment()).commit();
                            }
                            break;
                        }
                    }
                }
            }
        };
    }

    @SuppressLint("ValidFragment")
    public static class SecondStepPublishApplyJob extends BaseFragment {
        private FragmentPublishApplyJobTwoBinding binding;

        private AddressSelectView mAddressSelectView;

        private FilterItemPopupWindow mFilterItemPopupWindow;
        private FilterPayItemPopupWindow mFilterPayItemPopupWindow;
        private String mRegionId;
        private String mRegionName;

        private ActivityResultLauncher<Intent> launcher;

        @Override
        public void initData() throws Exception {
            // registerForActivityResult has to be called before the fragment reaches STARTED, so
            // the launcher is made here during setup and not in the click handler.
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        //这里可以拿到返回过来的数据。
                        HashMap<String, Object> name = ((HashMap<String, Object>) data.getSerializableExtra("name"));
                        getAllParamsName().putAll(name);
                        binding.recruitmentPreferenceTv.setText((String) name.get("preference_title"));
                    }
                }
            });
            mFilterPayItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context mContext, Map<String, Object> publishRecruitItemParams, Map<String, Object> publishRecruitItemParamsName, String type) {
                    getAllParams().putAll(publishRecruitItemParams);
                    // The salary label is read from the popup's own name map and is not stored in
                    // the shared label map, so setData later uses the stored range or name
                    // instead.
                    Iterator<Map.Entry<String, Object>> iterator = getAllParams().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = iterator.next();
                        if ("balance_id".equals(entry.getKey())) {
                            getBinding(SecondStepPublishApplyJob.this).expectedSalaryTv.setText((String) publishRecruitItemParamsName.get("balance_id"));
                        }
                    }
                }
            });
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context mContext, Map<String, Object> publishRecruitItemParams, Map<String, Object> publishRecruitItemParamsName, String type) {
                    getAllParams().putAll(publishRecruitItemParams);
                    getAllParamsName().putAll(publishRecruitItemParamsName);
                    Iterator<Map.Entry<String, Object>> iterator = getAllParamsName().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = iterator.next();
                        if ("position_id".equals(entry.getKey())) {
                            getBinding(SecondStepPublishApplyJob.this).jobTitleTv.setText((String) entry.getValue());
                        }
                    }
                }
            });
            mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                @Override
                public void itemClick(Context mContext, String regionId, String regionName, int level, List<AddressNewSelectBean> mPublishRecruitCityBeanList) {
                    // Region id and name are kept on the fragment so the picker can reopen on the
                    // current choice. Only the id goes into the request map.
                    mRegionId = regionId;
                    mRegionName = regionName;
                    getBinding(SecondStepPublishApplyJob.this).workPlaceTv.setText(mRegionName);
                    getAllParams().put("region_id", regionId);
                }

            });
        }

        @Override
        public void initView() throws Exception {
            // Registration here is paired with the unregister call in onDestroy. Registering twice
            // without that unregister would make EventBus throw.
            EventBus.getDefault().register(this);
            binding.jobTitleLl.setOnClickListener(onClickListener);
            binding.expectedSalaryLl.setOnClickListener(onClickListener);
            binding.recruitmentPreferenceLl.setOnClickListener(onClickListener);
            binding.workPlaceLl.setOnClickListener(onClickListener);
            binding.publishTvBtn.setOnClickListener(onClickListener);

            mFilterPayItemPopupWindow = new FilterPayItemPopupWindow(requireActivity());
            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
            mAddressSelectView = new AddressSelectView(requireActivity());

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Pre-fills the stored phone number only while the field is empty, so a number the
            // user typed survives a trip to another screen.
            if (TextUtils.isEmpty(binding.inputPhoneNumEt.getText().toString())) {
                binding.inputPhoneNumEt.setText(SpUtil.getInstance().getString("phone_origin"));
            }
        }

        public void setData() {
            binding.jobTitleTv.setText((String) getAllParamsName().get("position_id"));
            // A balance id of "1" shows the numeric range, for example "3000" and "5000" give
            // "3000~5000". A value of "2" shows the stored salary name, and any other value leaves
            // the text unchanged.
            if ("1".equals(getAllParams().get("balance_id"))) {
                binding.expectedSalaryTv.setText(getAllParams().get("salary_start") + "~" + getAllParams().get("salary_end"));
            } else if ("2".equals(getAllParams().get("balance_id"))) {
                binding.expectedSalaryTv.setText((String) getAllParamsName().get("balance_id"));
            }
            binding.workPlaceTv.setText((String) getAllParamsName().get("region_id"));
            binding.recruitmentPreferenceTv.setText((String) getAllParamsName().get("preference_title"));
            binding.inputPhoneNumEt.setText((String) getAllParams().get("phone"));
            // Only the region id is restored here. The region name stays as it was until the user
            // picks a place again.
            mRegionId = (String) getAllParams().get("region_id");
        }

        public static String getRegionName(SecondStepPublishApplyJob job) {
            return job.mRegionName;
        }

        /**
         * Sets the region name and returns the value it was given.
         */
        public static String setRegionName(SecondStepPublishApplyJob job, String mRegionName) {
            job.mRegionName = mRegionName;
            return mRegionName;
        }

        public static FilterItemPopupWindow getFilterItemPopupWindow(SecondStepPublishApplyJob job) {
            return job.mFilterItemPopupWindow;
        }

        public static AddressSelectView getAddressSelectView(SecondStepPublishApplyJob job) {
            return job.mAddressSelectView;
        }

        public static ActivityResultLauncher getLauncher(SecondStepPublishApplyJob job) {
            return job.launcher;
        }

        public static FilterPayItemPopupWindow getFilterPayItemPopupWindow(SecondStepPublishApplyJob job) {
            return job.mFilterPayItemPopupWindow;
        }

        /**
         * Lets code outside this fragment start the same create or modify request with its own
         * endpoint.
         */
        public static void submitJob(SecondStepPublishApplyJob job, String url) {
            job.getJobCreateBeanData(url);
        }

        public static FragmentPublishApplyJobTwoBinding getBinding(SecondStepPublishApplyJob job) {
            return job.binding;
        }

        public static String getRegionId(SecondStepPublishApplyJob job) {
            return job.mRegionId;
        }

        /**
         * Sets the region id and returns the value it was given.
         */
        public static String setRegionId(SecondStepPublishApplyJob job, String mRegionId) {
            job.mRegionId = mRegionId;
            return mRegionId;
        }

        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            binding = FragmentPublishApplyJobTwoBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }

        public View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.job_title_ll: {
                        mFilterItemPopupWindow.showPublishRecruitBottom(getAllParams(), getAllParamsName(), "position_id", 5, 2);
                        break;
                    }
                    case R.id.expected_salary_ll: {
                        mFilterPayItemPopupWindow.showBottom(getAllParams(), "balance_id", 5);
                        break;
                    }
                    case R.id.work_place_ll: {
                        mAddressSelectView.showLocation(mRegionId, mRegionName, 5, false, true);
                        break;
                    }
                    case R.id.recruitment_preference_ll: {
                        Intent intent = new Intent(requireActivity(), RecruitmentPreferenceActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("id", getAllParams());
                        intent.putExtra("name", getAllParamsName());
                        launcher.launch(intent);
                        break;
                    }
                    // Checks run in a fixed order and stop at the first missing value. The phone
                    // check reads the text field, which has just been copied into the id map.
                    case R.id.publish_tv_btn:
                        getAllParams().putAll(getAllParams());
                        getAllParams().put("phone", getBinding(SecondStepPublishApplyJob.this).inputPhoneNumEt.getText().toString());
                        if (getAllParams().get("position_id") == null) {
                            Utils.showToast("请选择职位名称");
                        } else if (getAllParams().get("balance_id") == null) {
                            Utils.showToast("请选择薪资范围");
                        } else if (getAllParams().get("region_id") == null) {
                            Utils.showToast("请选择工作城市");
                        } else if (getAllParams().get("position_type_id") == null) {
                            Utils.showToast("请选择工作类型");
                        } else if (getAllParams().get("position_nature_id") == null) {
                            Utils.showToast("请选择工作性质");
                        } else if (TextUtils.isEmpty(getBinding(SecondStepPublishApplyJob.this).inputPhoneNumEt.getText().toString())) {
                            Utils.showToast("请输入联系电话");
                        } else if (getVitaeId() == 0) {
                            getJobCreateBeanData("job/create");
                        } else {
                            getJobCreateBeanData("job/modify");
                        }
                        break;
                }
            }
        };

        /**
         * 发布或修改求职信息接口
         */
        private void getJobCreateBeanData(String url) {
            HashMap<String, Object> params = new HashMap<>();
            // Copies into a new map so the "id" added for edits never enters the shared form
            // state.
            params.putAll(getAllParams());
            if (getVitaeId() != 0) {
                params.put("id", String.valueOf(getVitaeId()));
            }

            OkGoUtils.httpPostRequest(requireActivity(), url, true, params, new GsonResponseHandler<CommmenBean>() {
                @Override
                public void onSuccess(int statusCode, CommmenBean responseBean) {
                    // The server message is shown whether or not the request succeeded.
                    Utils.showToast(responseBean.getMsg());
                    if (responseBean.isSuccess()) {
                        // On success it clears the introduction text, posts the response object to
                        // EventBus subscribers, and closes the activity through the app's activity
                        // manager.
                        FirstStepPublishApplyJob.getBinding(getFirstStepFragment()).jobSeekerIntroductionEt.setText("");
                        EventBus.getDefault().post(responseBean);
                        AppManager.getInstance().removeActivity(PublishApplyJobActivity.class);
                    }
                }

                @Override
                public void onFailure(int statusCode, String str) {
                    Utils.showToast(str);
                }
            });
        }

        /**
         * Subscribes with EventBus's default thread mode, so it runs on the poster's thread. Any
         * posted HashMap is merged into the id map, overwriting keys that are already there.
         */
        @Subscribe
        public void getParams(HashMap<String, Object> map) {
            getAllParams().putAll(map);
        }
    }

    public static SecondStepPublishApplyJob getSecondStepFragment() {
        return secondStepPublishApplyJob;
    }

    public static FragmentTransaction getFragmentTransaction() {
        return fragmentTransaction;
    }

    /**
     * Stores the transaction that the next show, hide and commit call will use, and returns it.
     */
    public static FragmentTransaction setFragmentTransaction(FragmentTransaction transaction) {
        fragmentTransaction = transaction;
        return fragmentTransaction;
    }

    public static int getVitaeId() {
        return mVitaeId;
    }

    /**
     * Sets the shared resume id and returns the value given. Zero switches submission back to
     * create mode.
     */
    public static int setVitaeId(int mVitaeId) {
        PublishApplyJobActivity.mVitaeId = mVitaeId;
        return mVitaeId;
    }

    /**
     * Gives callbacks the activity's binding, so the detail response can set the toolbar title.
     */
    public static ActivityPublishApplyJobBinding getBinding(PublishApplyJobActivity activity) {
        return activity.binding;
    }

    public static FirstStepPublishApplyJob getFirstStepFragment() {
        return firstStepPublishApplyJob;
    }

    /**
     * Gives the dialog's cancel callback a way to close the countdown dialog.
     */
    public static CommonKeepTimeDialogManager getDialogManager(PublishApplyJobActivity publishApplyJobActivity) {
        return publishApplyJobActivity.mCommonDialogManager;
    }

    /**
     * Returns the raw map of labels. Callers cast the values to String, so only strings should be
     * stored.
     */
    public static HashMap getAllParamsName() {
        return mAllParamsName;
    }

    /**
     * Returns the raw map of ids. Its entries become the body of the create or modify request.
     */
    public static HashMap getAllParams() {
        return mAllParams;
    }
}
