/*
 * Binds the bottom tab layout's two required children, a BottomTabView and a ViewPager2, to fields
 * of an object that never changes. Both inflate overloads build the layout and pass it to bind,
 * which looks each child up by id and throws if either is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.driver.R;
import com.brilevik.driver.view.BottomTabView;

public final class ActivityBaseBottomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomTabView bottomTabView;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityBaseBottomTabBinding(@NonNull LinearLayout rootView,
            @NonNull BottomTabView bottomTabView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomTabView = bottomTabView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next lines, which
        // need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_base_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBottomTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // If bottomTabView is absent, the break leaves id at R.id.bottomTabView and viewPager is
        // never looked up. The method returns only when both are found.
        missingId: {
            id = R.id.bottomTabView;
            BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityBaseBottomTabBinding((LinearLayout) rootView, bottomTabView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
