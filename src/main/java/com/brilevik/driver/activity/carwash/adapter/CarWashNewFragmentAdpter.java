/*
 * Supplies two store-list tabs to a ViewPager. Each tab is a CarWashTpmyListFragment built with
 * the same longitude and latitude but a different list type. Fragments are created on first
 * request and cached by position in mFragments, so repeated getItem calls for a position return
 * the same instance.
 */
package com.brilevik.driver.activity.carwash.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilevik.driver.activity.carwash.fragment.CarWashTpmyListFragment;

import java.util.HashMap;
import java.util.Map;

public class CarWashNewFragmentAdpter extends FragmentPagerAdapter {


    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private String[] titles = new String[]{"天蓬优选门店", "全部门店"};
    private String mloction;
    private String lon;
    private String lat;

    public CarWashNewFragmentAdpter(@NonNull FragmentManager fm, String lon, String lat) {
        super(fm);
        this.lat = lat;
        this.lon = lon;
    }

    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            if (position == 0) {
                // Tab 0 requests list type "5" and tab 1 requests type "2". Both pass an empty
                // string as the last argument.
                fragment = CarWashTpmyListFragment.newInstance(lon, lat, "5", "");
            } else if (position == 1) {
                fragment = CarWashTpmyListFragment.newInstance(lon, lat, "2", "");
            }

            if (fragment != null) {
                // Null is not cached, so a position other than 0 or 1 returns null on every call.
                mFragments.put(position, fragment);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (titles == null) {
            return 0;
        }
        // The titles array fixes the tab count at two.
        return titles.length;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {

        return createFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title instead of an array exception.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return "";
    }


}
