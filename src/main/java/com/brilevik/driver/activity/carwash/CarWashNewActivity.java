/*
 * Shows the car wash screen, made of a banner carousel, a region picker, a bottom filter dialog
 * and a tabbed pager of car wash pages. initView creates the banner adapter, the filter dialog and
 * the address view, and initData and initListener use those fields, so they rely on initView
 * having run first. getData only runs the presenter requests when the "islogin" flag is set, and
 * otherwise opens login and closes this screen. The presenter answers through the CarWashView
 * callbacks. Filter and region choices go to no page directly: they are posted under two
 * LiveDataBus keys.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashNewFragmentAdpter;
import com.brilevik.driver.activity.carwash.bean.CarWashFiftBean;
import com.brilevik.driver.activity.carwash.bean.RegionDataBean;
import com.brilevik.driver.activity.carwash.mvp.CarWashPresenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashView;
import com.brilevik.driver.adapter.BannerViewPageAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityNewCarWashBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.dialog.CommoBottomFilterDialog;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashNewActivity extends BaseMvpActivity<CarWashPresenter> implements CarWashView {


    public ActivityNewCarWashBinding binding;

    private BannerViewPageAdapter mBannerViewPageAdapter;

    private CommoBottomFilterDialog mCommoBottomFilterDialog;

    /**
     * The current filter selection. It is cleared and refilled on each dialog confirm, and this
     * same map instance is what refreshFiltData posts.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<String, Object>();
    /**
     * Holds at most one element, the filter list as JSON. Both writers clear it before adding, and
     * opening the dialog parses it back into a new list.
     */
    private List<String> mDataFiltTag = new ArrayList<>();

    /**
     * An empty id means no region is chosen and the label shows defaultAddress. The id is handed
     * back to showLocation as the current selection.
     */
    private String mRegionId = "";
    private String mRegionName = "";

    /**
     * The address list returned by the picker's last selection. It is replaced wholesale each time
     * and passed back to the picker when it is next shown.
     */
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList();


    /**
     * Read from the "location" intent extra in initView, so it stays null when the extra is
     * absent, and it is passed as is to getLoaction.
     */
    private String mLoction;
    private CarWashNewFragmentAdpter mCarWashFragmentAdapter;

    private String defaultAddress="全国";
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityNewCarWashBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public CarWashPresenter createPresenter() {
        return new CarWashPresenter(this);
    }

    /**
     * Builds drawable dots spaced 2.5dp apart. Unselected dots are 6dp by 6dp, and the selected
     * one widens to 13dp at the same 6dp height.
     */
    private IIndicator getVectorDrawableIndicator() {
        int w = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(this)
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(w, w, getResources().getDimensionPixelOffset(R.dimen._13dp), w);
    }


    private AddressSelectView mAddressSelectView;


    /**
     * Sends three presenter requests: tags, banners and location. Without the login flag it
     * instead starts login with mode 2 and finishes, so none of the CarWashView callbacks follow.
     */
    public void getData() {
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            presenter.getCarWashTag();
            presenter.getBannerData();
            presenter.getLoaction(mLoction);
        } else {
            loadAnimLoginActivity(this, 2);
            finish();
        }
    }

    @Override
    public void initData() throws Exception {
        getData();
        // A banner tap always navigates. It only logs the banner id when the login flag is still
        // set at tap time.
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int model, String link, String androidUse, String bannerId, String washId) {
                Utils.jumpClick(CarWashNewActivity.this, model, link, androidUse, 11, washId);
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.bannerCreateBannerLog(CarWashNewActivity.this, bannerId);
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the tab activity is still in the stack, closing this screen returns to it.
                // Otherwise it is started first so the user lands on it rather than leaving the
                // app.
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarWashNewActivity.this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
        });


        binding.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // With a cached list, the dialog gets a newly parsed copy. With nothing cached
                    // it opens showing whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()) {
                        String jsonString = mDataFiltTag.get(0);

                        Gson gson = new Gson();
                        java.lang.reflect.Type listType = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();

                        List<FilterNewDataBean.DataBean> myObjectList = gson.fromJson(jsonString, listType);
                        mCommoBottomFilterDialog.setData(myObjectList);
                    }
                    mCommoBottomFilterDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Anchors the picker under the address label and offsets it by the stored status bar
        // height, 75 px if none is stored.
        binding.tvAdress.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 点击地址筛选更多
                mAddressSelectView.showLocation(binding.tvAdress, SpUtil.getInstance().getInt("statusbarhight", 75),
                        mRegionId, mLatestStartaddressNewSelectBeanList, 1, false, false);
            }
        });

        // On a selection, the recent list is replaced and the label shows the city, or
        // defaultAddress when the id is empty. The id is then posted, so an empty id is broadcast
        // too.
        mAddressSelectView.setOnAddressSelectItemClickListener((context, regionId, cityName, carSystemType, addressList) -> {
            mLatestStartaddressNewSelectBeanList.clear();
            mLatestStartaddressNewSelectBeanList.addAll(addressList);
            if (TextUtils.isEmpty(regionId)) {
                binding.tvAdress.setText(defaultAddress);
            } else {
                binding.tvAdress.setText(cityName);
            }
            mRegionId = regionId;
            mRegionName = cityName;
            refreshAddressData(regionId);
        });


        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> parmes, int count) {
                // Re-serializes the dialog's current data so the next open restores the user's
                // choices rather than the server list from setFitData.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                Gson gson = new Gson();
                String jsonString = gson.toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(jsonString);

                // The badge shows the selected count and is hidden when there are no params. For
                // example, 3 chosen options show "3".
                if (parmes == null || parmes.size() == 0) {
                    binding.tvScreening.setVisibility(View.GONE);
                    binding.tvScreening.setText("");

                } else {
                    binding.tvScreening.setVisibility(View.VISIBLE);
                    binding.tvScreening.setText("" + count);
                }
                // Clears before copying, so a null or empty result posts an empty map that drops
                // every earlier filter.
                mSelectparam.clear();
                if (parmes != null) {
                    mSelectparam.putAll(parmes);
                }
                refreshFiltData(mSelectparam);
            }
        });
    }


    @Override
    public void initView() throws Exception {
        if (getIntent() != null) {
            mLoction = getIntent().getStringExtra("location");
        }
        setLoadSir(binding.clContent);
        // Sizes the status bar spacer from the stored height, defaulting to 75 px.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
        mBannerViewPageAdapter = new BannerViewPageAdapter(this);
        // The dialog and address view must exist here, because initListener attaches listeners to
        // both.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();

        mAddressSelectView = new AddressSelectView(this);

        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0)
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._5dp)
                        , getResources().getDimensionPixelSize(R.dimen._5dp)
                        , getResources().getDimensionPixelSize(R.dimen._5dp)
                        , getResources().getDimensionPixelSize(R.dimen._5dp));

        binding.tvAdress.setText(defaultAddress);

    }

    @Override
    public void setBanerData(List<NewBannerBean.DataBean> banerData) {
        // Switches the load state set up by setLoadSir on clContent to its content view before
        // filling the carousel.
        showContent();
        binding.bannerView.setAdapter(mBannerViewPageAdapter).create(banerData);

    }




    @Override
    public void setFitData(List<FilterNewDataBean.DataBean> filterDataBeanList) {
        // Stores the server filter list as JSON, so a later dialog open starts from it, and also
        // hands the list to the dialog directly.
        mDataFiltTag.clear();
        Gson gson = new Gson();
        String jsonString = gson.toJson(filterDataBeanList);
        mDataFiltTag.add(jsonString);
        mCommoBottomFilterDialog.setData(filterDataBeanList);
    }

    @Override
    public void loctionData(double longitude, double latitude) {
        // The pager is only built once coordinates arrive, and they are passed as strings. For
        // example, 116.4 becomes "116.4".
        mCarWashFragmentAdapter = new CarWashNewFragmentAdpter(getSupportFragmentManager(), String.valueOf(longitude), String.valueOf(latitude));
        binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
        // Setting the offscreen limit to the page count keeps every page alive rather than
        // destroying pages away from the current one.
        binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
        binding.vpCarPager.setCurrentItem(0);
        // Must come after setAdapter so the tab layout takes its tabs from the adapter just set.
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
    }

    @Override
    public void setAdress(RegionDataBean.DataDTO dataDTO) {
    }


    /**
     * When relaunched while logged in, this leaves for the tab activity the same way the exit
     * button does. When not logged in, it only stores the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                finish();
            } else {
                startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                finish();
            }
        }
    }

    /**
     * Wraps the selection map in a CarWashFiftBean and posts it under "carwash_filt_parms".
     */
    public void refreshFiltData(HashMap<String, Object> parmes) {
        CarWashFiftBean carWashFiftBean = new CarWashFiftBean();
        carWashFiftBean.setmSelectparam(parmes);
        LiveDataBus.get().with("carwash_filt_parms").postValue(carWashFiftBean);
    }

    /**
     * Posts the region id under "carwash_filt_address"; an empty id stands for the default
     * nationwide choice.
     */
    public void refreshAddressData(String regionId) {
        LiveDataBus.get().with("carwash_filt_address").postValue(regionId);
    }

}
