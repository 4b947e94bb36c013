/*
 * Pager adapter with two fixed tabs, titled from the titles array. Position 0 creates a
 * CarWashFragment and position 1 a WashPigFragment, and both get the location string passed to the
 * constructor. createFragment caches each fragment by position in a map, so repeated requests for
 * a position return the same instance.
 */
package com.brilevik.driver.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilevik.driver.fragment.car.CarWashFragment;
import com.brilevik.driver.fragment.car.WashPigFragment;

import java.util.HashMap;
import java.util.Map;

public class CarWashFragmentAdapter  extends FragmentPagerAdapter {
    private final String[] titles = {"洗车点","冲水点"};
    /**
     * Keyed by page position. An entry is stored only when a fragment was created, so any position
     * other than 0 or 1 returns null and stores nothing.
     */
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    private String mloction;

    public CarWashFragmentAdapter(@NonNull FragmentManager fm,String location) {
        super(fm);
        mloction = location;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public Fragment createFragment(int position) {
        // 两个fragment要分开保存
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            // viewpager会从0索引开始
            if (position == 0) {
                fragment = CarWashFragment.newInstance(mloction);
            } else if (position == 1) {
                fragment = WashPigFragment.newInstance(mloction);
            }
            if (fragment != null) {
                mFragments.put(position, fragment);
            }
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // A position at or past the array length gives an empty title instead of throwing.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
