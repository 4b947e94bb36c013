/*
 * Two register/unregister method pairs a host implements so a fragment can announce itself, then
 * withdraw.
 */
package com.brilevik.driver.activity.carwash.fragment;

import androidx.fragment.app.Fragment;

public interface  ActivityResultForwarder {
    void registerFragment(Fragment fragment);
    void unregisterFragment();
    void registerFragment1(Fragment fragment);
    void unregisterFragment1();
}
