/*
 * Shows a shipper's information and business texts from an OwnerDetailBean that arrives over the
 * default EventBus instead of being loaded here. The fragment registers in initView and
 * unregisters in onDestroy, so events posted before initView or after destruction do not reach it.
 */
package com.brilevik.driver.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.OwnerDetailBean;
import com.brilevik.driver.databinding.FragmentShipperBasicInformationBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShipperBasicInformationFragment extends BaseFragment {
    private FragmentShipperBasicInformationBinding binding;
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        binding = FragmentShipperBasicInformationBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // Registration comes after the binding exists, so onMeassage can touch views as soon as it
        // is subscribed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() throws Exception {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is skipped when initView never registered the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMeassage(OwnerDetailBean bean) {
        OwnerDetailBean.DataDTO data = bean.getData();
        // Both cards hide only when both texts are empty; if either has text, both cards show, the
        // empty one with blank text, and the empty layout is hidden.
        if (TextUtils.isEmpty(data.getInformation()) && TextUtils.isEmpty(data.getBusiness())) {
            binding.cvBus.setVisibility(View.GONE);
            binding.cvInfo.setVisibility(View.GONE);
        } else {
            binding.tvInformation.setText(data.getInformation());
            binding.tvBusiness.setText(data.getBusiness());
            binding.cvBus.setVisibility(View.VISIBLE);
            binding.cvInfo.setVisibility(View.VISIBLE);
            binding.emptyLl.setVisibility(View.GONE);
        }

    }
}
