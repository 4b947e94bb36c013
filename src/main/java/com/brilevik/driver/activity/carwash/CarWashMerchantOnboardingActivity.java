/*
 * Hosts a two-step merchant onboarding flow. A CarShaoInfoFragment and a CarShaoPersonInfoFragment
 * share one container, and show/hide transactions keep exactly one of them visible. A navigation
 * event from the activity-scoped SharedViewModel moves forward to the person-info step. The
 * toolbar exit button and the hardware Back key return from that step to the first one, or close
 * the screen when the first step is showing. Fragments register through ActivityResultForwarder so
 * that activity results are passed on to them through weak references.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.fragment.ActivityResultForwarder;
import com.brilevik.driver.activity.carwash.fragment.CarShaoInfoFragment;
import com.brilevik.driver.activity.carwash.fragment.CarShaoPersonInfoFragment;
import com.brilevik.driver.activity.carwash.viewmodel.SharedViewModel;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityMerchantOnboardingBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.SpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarWashMerchantOnboardingActivity extends BaseActivity implements ActivityResultForwarder {

    /**
     * Activity-scoped instance whose navigation event triggers the switch to the second step.
     */
    private SharedViewModel viewModel;
    private ActivityMerchantOnboardingBinding binding;

    private static String carShaoPersonInfoTag = "CarShaoPersonInfoFragment";
    private CarShaoPersonInfoFragment mCarShaoPersonInfoFragment;
    private static String carShaoInfoTag = "CarShaoInfoFragment";
    private CarShaoInfoFragment mCarShaoInfoFragment;
    /**
     * Weak references, so holding a registered fragment here does not keep it alive. Each slot
     * holds one fragment, and a new registration replaces the old one.
     */
    private WeakReference<Fragment> mFragmentRef, mFragmentRef1;
    public List<WeakReference<Fragment>> fragmentRefs = new ArrayList<>();

    @Override
    public void initData() throws Exception {
        // Records privacy consent for the Tencent map SDK before either fragment is created.
        TencentMapInitializer.setAgreePrivacy(true);
        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // While the second step is visible, this goes back to the first step instead of
                // closing. The activity finishes only when the first step is the visible one.
                if (v.getId() == R.id.toolbar_exit_btn && !mCarShaoPersonInfoFragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().
                            show(mCarShaoInfoFragment).
                            hide(mCarShaoPersonInfoFragment).commit();
                } else if (v.getId() == R.id.toolbar_exit_btn && !mCarShaoInfoFragment.isHidden()) {
                    finish();

                }
            }
        });

        // After a restore, the fragment manager may already hold fragments under these tags.
        // Looking them up first avoids adding duplicate copies to the container.
        mCarShaoInfoFragment = (CarShaoInfoFragment) getSupportFragmentManager().findFragmentByTag(carShaoInfoTag);
        mCarShaoPersonInfoFragment = (CarShaoPersonInfoFragment) getSupportFragmentManager().findFragmentByTag(carShaoPersonInfoTag);
        // True only when both fragments were found. In that case no visibility change is
        // committed, and each fragment keeps the visibility the fragment manager restored.
        boolean restored = mCarShaoInfoFragment != null && mCarShaoPersonInfoFragment != null;

        // Any missing fragment is added in this same transaction, so the adds and the show/hide
        // below are committed together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCarShaoInfoFragment == null) {
            mCarShaoInfoFragment = new CarShaoInfoFragment();
            transaction.add(R.id.fragment_container, mCarShaoInfoFragment, carShaoInfoTag);
        }
        if (mCarShaoPersonInfoFragment == null) {
            mCarShaoPersonInfoFragment = new CarShaoPersonInfoFragment();
            transaction.add(R.id.fragment_container, mCarShaoPersonInfoFragment, carShaoPersonInfoTag);
        }

        // On a fresh start, this commits the adds with the first step shown and the second hidden.
        if (!restored) {
            switchCarShaoInfoFragment(transaction);
        }
        // Any posted value switches to the second step; the string's content is ignored.
        viewModel.getNavigationEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                switchCarShaoPersonInfoFragment();
            }
        });

        binding.dragButton.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                wxKefu();
            }
        });

    }

    /**
     * Commits the transaction it receives, so the caller must pass one that has not been committed
     * yet.
     */
    public void switchCarShaoInfoFragment(FragmentTransaction transaction) {
        transaction
                .show(mCarShaoInfoFragment)
                .hide(mCarShaoPersonInfoFragment)
                .commit();
    }

    @Override
    public void initView() throws Exception {
        // Status bar spacer height comes from statusbarhight, falling back to 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("商家入驻");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragmentRef != null && mFragmentRef.get() != null) {
            mFragmentRef.get().onActivityResult(requestCode, resultCode, data);
        }
        if (mFragmentRef1 != null && mFragmentRef1.get() != null) {
            mFragmentRef1.get().onActivityResult(requestCode, resultCode, data);
        }
        Log.e("DEBUG", "Activity收到结果: " + requestCode);
    }

    @Override
    public void registerFragment(Fragment fragment) {
        // Replaces any earlier registration in the first slot.
        mFragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void registerFragment1(Fragment fragment) {
        mFragmentRef1 = new WeakReference<>(fragment);
    }

    @Override
    public void unregisterFragment() {
        // Clears the referent but keeps the reference object. onActivityResult then sees get()
        // return null and skips this slot.
        mFragmentRef.clear();
    }

    @Override
    public void unregisterFragment1() {
        mFragmentRef1.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and never reaches the system. Only the first down press
        // acts; repeats and the up event do nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (!mCarShaoPersonInfoFragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().
                            show(mCarShaoInfoFragment).
                            hide(mCarShaoPersonInfoFragment).commit();
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Shows the second step and hides the first. Called from the navigation event observer.
     */
    public void switchCarShaoPersonInfoFragment() {

        getSupportFragmentManager().beginTransaction()
                .show(mCarShaoPersonInfoFragment)
                .hide(mCarShaoInfoFragment)
                .commit();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMerchantOnboardingBinding.inflate(getLayoutInflater());
        return binding;
    }
}
