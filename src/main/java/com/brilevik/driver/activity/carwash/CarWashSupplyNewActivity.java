/*
 * Runs the car-wash order-entry screen with a single CarWashSupplyFragment. The fragment is built
 * from the launch extras: a SupplyGoodsWashCountV2Bean plus longitude and latitude strings.
 * initData reads the extras, creates the fragment through newInstance, commits it into the
 * container and wires the exit button. getViewBinding must run first, since initView and initData
 * use the binding field.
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
import com.brilevik.driver.bean.SupplyGoodsWashCountV2Bean;
import com.brilevik.driver.databinding.ActivityCarWashSupplyBinding;
import com.brilevik.driver.fragment.car.CarWashSupplyFragment;
import com.brilevik.driver.util.SpUtil;

/**
 * 洗车服务录单页
 */
public class CarWashSupplyNewActivity extends BaseActivity {

    /**
     * Extra keys shared by startActivity and initData. LON and LAT carry coordinates as strings.
     */
    public static final String KEY_DATA = "keydata";
    public static final String LON = "lon";
    public static final String LAT = "lat";

    /**
     * Null until initData creates it. loadFragment dereferences it, so it must not be called
     * earlier.
     */
    private CarWashSupplyFragment mCarWashSupplyFragment;

    private String lon;
    private String lat;

    public static final String KEY_WASH = "1";
    public static final String KEY_FLUSH_WATER = "2";

    private SupplyGoodsWashCountV2Bean mCarWashRequestDeliveryBean;

    private ActivityCarWashSupplyBinding binding;

    private void initlistener(){
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

    }

    /**
     * Adds the fragment on first use and shows it afterwards. The only call passes
     * mCarWashSupplyFragment itself, so the hide branch does not fire.
     */
    private void loadFragment(Fragment fragment) {
        // 开启Fragment事务
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }

        if (mCarWashSupplyFragment.isAdded()) {
            if (fragment != mCarWashSupplyFragment) {
                transaction.hide(mCarWashSupplyFragment);
            }
        }

        transaction.commit();
    }

    /**
     * Takes longitude before latitude. The order here differs from the one newInstance receives in
     * initData.
     */
    public static void startActivity(AppCompatActivity appCompatActivity, SupplyGoodsWashCountV2Bean data, String lon, String lat) {
        Intent mIntent = null;
        mIntent = new Intent(appCompatActivity, CarWashSupplyNewActivity.class);
        mIntent.putExtra(KEY_DATA, data);
        mIntent.putExtra(LON, lon);
        mIntent.putExtra(LAT, lat);
        appCompatActivity.startActivity(mIntent);
    }

    @Override
    public void initData() throws Exception {
        // Any extra the intent lacks leaves its field null, and that null is passed to newInstance
        // unchanged.
        if (null != getIntent()) {
            Intent intent = getIntent();
            mCarWashRequestDeliveryBean = (SupplyGoodsWashCountV2Bean) intent.getSerializableExtra(KEY_DATA);
            lon = intent.getStringExtra(LON);
            lat = intent.getStringExtra(LAT);
        }

        // Passes lat before lon, the reverse of the launcher's parameter order.
        mCarWashSupplyFragment = CarWashSupplyFragment.newInstance(mCarWashRequestDeliveryBean,lat,lon);
        loadFragment(mCarWashSupplyFragment);

        initlistener();
    }



    @Override
    public void initView() throws Exception {
        // Same stored status-bar height with a default of 75 as the other supply screen.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarExitBtn.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(android.view.View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashSupplyBinding.inflate(getLayoutInflater());
        return binding;
    }


}
