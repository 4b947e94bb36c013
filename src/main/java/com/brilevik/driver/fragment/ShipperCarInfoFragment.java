/*
 * Inflates the shipper vehicle-info layout and does nothing else: initView and initData are empty,
 * so the screen shows only what the layout itself defines.
 */
package com.brilevik.driver.fragment;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.databinding.FragmentShipperCarInfoBinding;

public class ShipperCarInfoFragment extends BaseFragment {
    private FragmentShipperCarInfoBinding binding;
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        binding = FragmentShipperCarInfoBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {

    }

    @Override
    public void initData() throws Exception {

    }
}
