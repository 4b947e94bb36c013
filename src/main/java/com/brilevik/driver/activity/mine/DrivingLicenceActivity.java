/*
 * Reuses TravelLicenceActivity's image and upload handling for a second licence. It supplies its
 * own binding, toolbar title, stored-image keys and upload path, and points the parent's frontImg
 * and versoImg at its own views. initView reads the binding field, which getViewBinding must have
 * set first.
 */
package com.brilevik.driver.activity.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.databinding.ActivityDrivingLicenceBinding;
import com.brilevik.driver.util.SpUtil;

/**
 * 驾驶证信息（个人资料页 "驾驶证" 行；资料里对应 vehicle_license 字段）：行驶证页换成本页的绑定、标题、存储键和上传路径
 */
public class DrivingLicenceActivity extends TravelLicenceActivity {
    private ActivityDrivingLicenceBinding binding;

    @Override
    public void initData() throws Exception {
        // Shows the stored images. With nothing stored, the layout's own pictures stay.
        String front = SpUtil.getInstance().getString("vehicle_license_front");
        String verso = SpUtil.getInstance().getString("vehicle_license_verso");
        if (!TextUtils.isEmpty(front)) {
            // With DiskCacheStrategy.ALL and the memory cache kept on, a return to this page can
            // show the images without downloading them again.
            Glide.with(this).load(front).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(frontImg);
        }
        if (!TextUtils.isEmpty(verso)) {
            Glide.with(this).load(verso).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(versoImg);
        }
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("驾驶证信息");
        binding.drivingCardRightSideRl.setOnClickListener(clickListener);
        binding.drivingCardReverseSideRl.setOnClickListener(clickListener);
        // The parent's fields are reassigned here, so parent code that uses frontImg, versoImg or
        // uploadPath acts on this page's views and path.
        frontImg = binding.drivingCardRightSideImg;
        versoImg = binding.drivingCardReverseSideImg;
        uploadPath = "driverUser/upload/vehicle/license";
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDrivingLicenceBinding.inflate(getLayoutInflater());
        return binding;
    }
}
