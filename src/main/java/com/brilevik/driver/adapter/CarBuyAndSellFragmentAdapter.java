/*
 * Supplies two pager pages: position 0 is CarSellFragment, titled "卖车信息", and position 1 is
 * CarBuyFragment, titled "买车信息". Each fragment is created on first request and cached in
 * mFragments, so getItem returns the same instance for a position afterwards.
 */
package com.brilevik.driver.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilevik.driver.fragment.car.CarBuyFragment;
import com.brilevik.driver.fragment.car.CarSellFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 买车卖车适配器
 */
public class CarBuyAndSellFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The length of this array sets the page count, which is 2.
     */
    private String[] titles = {"卖车信息", "买车信息"};

    private Map<Integer, Fragment> mFragments = new HashMap<>();

    public CarBuyAndSellFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Looks in the cache first. On a miss it builds the fragment for position 0 or 1 and stores
     * it. Any other position yields null and is not cached.
     */
    public Fragment createFragment(int position){
        Fragment fragment = null;
        fragment = mFragments.get(position);
        if (fragment != null) {
            return fragment;
        }

        if (position == 0) {
            fragment = new CarSellFragment();
        }  else if (position==1){
            fragment = new CarBuyFragment();
        }

        if (fragment != null) {
            mFragments.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {

        return titles == null ? 0 : titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions at or past the end get an empty title instead of an index error.
        if (titles == null || position >= titles.length) {
            return "";
        }
        return titles[position];
    }
}
