/*
 * A deprecated fragment that only inflates its layout binding; it loads no data and sets up no
 * views.
 */
package com.brilevik.driver.fragment;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.databinding.FragmentTpmyShopBinding;

@Deprecated
public class TpmyShopFragment extends BaseFragment {
    private FragmentTpmyShopBinding binding;

    @Override
    public ViewBinding createViewBinding(ViewGroup parent) {
        binding = FragmentTpmyShopBinding.inflate(getLayoutInflater(), parent, false);
        return binding;
    }

    /**
     * Both lifecycle hooks are empty, so the layout is shown exactly as inflated.
     */
    @Override
    public void initData() throws Exception {


    }

    @Override
    public void initView() throws Exception {

    }

}
