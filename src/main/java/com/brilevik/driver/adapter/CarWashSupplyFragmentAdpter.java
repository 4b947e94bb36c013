/*
 * Pager adapter over a fragment list supplied by the caller. The page count is the list size, and
 * each page is the fragment at that index.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarWashSupplyFragmentAdpter extends FragmentPagerAdapter{
    private Context mContext;
    private List<Fragment> mFragments = new ArrayList<>();
    public CarWashSupplyFragmentAdpter(@NonNull FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        mContext = context;
        // The caller's list is kept by reference, not copied. A null list gives zero pages in
        // getCount.
        mFragments = fragmentList;

    }
    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

}
