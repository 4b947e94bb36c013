/*
 * Shows an ad banner fetched from the "car_wash/ad" endpoint, together with a back button and a
 * drag button that opens customer service through the inherited wxKefu. initView creates the
 * banner adapter and indicator, and initData then wires the clicks and calls getData. The success
 * handler of getData feeds that adapter, so it relies on initView having run first.
 */
package com.brilevik.driver.activity.carwash;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.ViewPageAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashBanerBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashOperationsBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.HashMap;

public class CarWashOperationsActivity extends BaseActivity {



    public ActivityCarWashOperationsBinding binding;

    private ViewPageAdapter mViewPageAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashOperationsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Same dot style as the car wash screen but larger: 10dp square unselected dots and a 13dp
     * wide selected one, 2.5dp apart.
     */
    private IIndicator getVectorDrawableIndicator() {
        int w = getResources().getDimensionPixelOffset(R.dimen._10dp);
        return new DrawableIndicator(this)
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_navigation_normal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(w, w, getResources().getDimensionPixelOffset(R.dimen._13dp), w);
    }

    /**
     * Sends an empty parameter map. A network failure shows a toast with the error and switches to
     * the failure view.
     */
    public void getData(){
        HashMap<String,Object> map =new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/ad", true, map, new GsonResponseHandler<CarWashBanerBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
                showFailure(error);
            }

            @Override
            public void onSuccess(int statusCode, CarWashBanerBean response) {
                // Only code 0 fills the carousel with the response data. Any other code shows the
                // server message as both a failure view and a toast.
                if (response.getCode()==0){
                    binding.bannerView.setAdapter(mViewPageAdapter).create(response.getData());
                }else{
                    showFailure(response.getMsg());
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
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
        getData();
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from the stored height, defaulting to 75 px.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("提升浏览量");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        // Created here so it exists before getData's response calls setAdapter with it.
        mViewPageAdapter =new ViewPageAdapter(this);

        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0);
    }
}
