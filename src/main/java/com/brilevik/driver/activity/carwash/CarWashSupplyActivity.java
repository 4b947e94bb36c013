/*
 * Runs a car-wash order-entry screen that holds two CarWashSupplyFragment instances in one
 * container and switches between them with two tab-like text views. The launch extra is read in
 * initData, which then shows the wash fragment and wires the click listeners. Each tab click
 * restyles both tabs and calls loadFragment. On first use a fragment is added; after that it is
 * only shown or hidden, so each fragment keeps its state across switches. getViewBinding must run
 * before initView and initData, because both dereference the binding field it sets.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarWashRequestDeliveryBean;
import com.brilevik.driver.databinding.ActivityCarWashSupplyBinding;
import com.brilevik.driver.fragment.car.CarWashSupplyFragment;
import com.brilevik.driver.util.SpUtil;

/**
 * 洗车服务录单页
 */
@Deprecated
public class CarWashSupplyActivity extends BaseActivity {

    /**
     * Intent extra key: startActivity stores the request bean under it and initData reads the bean
     * back.
     */
    public static final String KEY_DATA = "keydata";

    /**
     * Both fragments are created when the activity is constructed, one per tab. loadFragment tells
     * them apart by reference identity, so these instances must not be replaced.
     */
    private CarWashSupplyFragment mCarWashSupplyFragment = new CarWashSupplyFragment();
    private CarWashSupplyFragment mFlushWaterSupplyfragment = new CarWashSupplyFragment();

    public static final String KEY_WASH = "1";
    public static final String KEY_FLUSH_WATER = "2";

    private CarWashRequestDeliveryBean mCarWashRequestDeliveryBean;

    private ActivityCarWashSupplyBinding binding;

    private void initlistener(){
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        binding.tvCarWashing.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // The tapped tab gets the white background with primary-coloured text, and the
                // other tab gets the inverse, so only one tab looks selected at a time.
                binding.tvCarWashing.setBackgroundResource(R.drawable.corners_colorprimay_white_5dp);
                binding.tvCarWashing.setTextColor(getResources().getColor(R.color.colorPrimary));

                binding.tvFlushWater.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_5dp);
                binding.tvFlushWater.setTextColor(getResources().getColor(R.color.white));

                loadFragment(mCarWashSupplyFragment);

            }
        });

        binding.tvFlushWater.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Mirrors the wash-tab handler with the roles of the two text views swapped.
                binding.tvFlushWater.setBackgroundResource(R.drawable.corners_colorprimay_white_5dp);
                binding.tvFlushWater.setTextColor(getResources().getColor(R.color.colorPrimary));

                binding.tvCarWashing.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_5dp);
                binding.tvCarWashing.setTextColor(getResources().getColor(R.color.white));

                loadFragment(mFlushWaterSupplyfragment);
            }
        });
    }

    /**
     * Builds one transaction that adds or shows the target and hides whichever of the two
     * fragments is added but is not the target. For example, the first tap on flush-water after
     * startup adds the flush fragment and hides the wash fragment in the same commit.
     */
    private void loadFragment(Fragment fragment) {
        // 开启Fragment事务
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Adding the same fragment instance a second time makes FragmentManager throw, so an
        // already added fragment is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }

        // Only fragments that are already added can be hidden, so a fragment that was never shown
        // is skipped.
        if (mCarWashSupplyFragment.isAdded()) {
            if (fragment != mCarWashSupplyFragment) {
                transaction.hide(mCarWashSupplyFragment);
            }
        }

        if (mFlushWaterSupplyfragment.isAdded()) {
            if (fragment != mFlushWaterSupplyfragment) {
                transaction.hide(mFlushWaterSupplyfragment);
            }
        }



        transaction.commit();
    }

    /**
     * Static launcher. The bean goes into the intent as an extra and initData casts it back from
     * getSerializableExtra.
     */
    public static void startActivity(AppCompatActivity appCompatActivity, CarWashRequestDeliveryBean data) {
        Intent mIntent = null;
        mIntent = new Intent(appCompatActivity, CarWashSupplyActivity.class);
        mIntent.putExtra(KEY_DATA, data);
        appCompatActivity.startActivity(mIntent);
    }

    @Override
    public void initData() throws Exception {
        // The bean stays null if the activity was started without this extra.
        if (null != getIntent()) {
            mCarWashRequestDeliveryBean = (CarWashRequestDeliveryBean) getIntent().getSerializableExtra(KEY_DATA);
        }

            // The wash tab is the initial selection, which matches the tab styling the layout is
            // expected to start with.
            loadFragment(mCarWashSupplyFragment);

        initlistener();
    }



    @Override
    public void initView() throws Exception {
        // Sizes the status-bar spacer from the stored "statusbarhight" value. It falls back to 75
        // (layout-param pixels) if nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarExitBtn.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");

    }

    @Override
    public ViewBinding getViewBinding() {
        // Keeps the inflated binding in a field, because initView, initData and the listeners all
        // read views through it.
        binding = ActivityCarWashSupplyBinding.inflate(getLayoutInflater());
        return binding;
    }


}
