/*
 * Binds the car wash detail layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by id, wraps the
 * included toolbar in its own binding, and only then creates the instance. getRoot returns the top
 * LinearLayout. Every reference is final and resolved once, so callers can use the fields without
 * null checks. A layout lacking any of the thirteen ids fails at bind time instead.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree, exposed through getRoot. bind casts the view it is given to
     * LinearLayout, so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llNav;

    @NonNull
    public final NestedScrollView nsContent;

    @NonNull
    public final RecyclerView rvScope;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Holds a nested binding rather than a view. It is built by ToolbarLayoutBinding.bind from the
     * view with id toolbar_include, so toolbar children are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvBusinessHoure;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already found every argument before
     * calling it.
     */
    private ActivityCarWashDetailBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
            @NonNull LinearLayout llCall, @NonNull LinearLayout llNav, @NonNull NestedScrollView nsContent,
            @NonNull RecyclerView rvScope, @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
            @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAdress,
            @NonNull TextView tvBusinessHoure, @NonNull TextView tvCount, @NonNull TextView tvDistance,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.llCall = llCall;
        this.llNav = llNav;
        this.nsContent = nsContent;
        this.rvScope = rvScope;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
        this.tvAdress = tvAdress;
        this.tvBusinessHoure = tvBusinessHoure;
        this.tvCount = tvCount;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached;
        // placing it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; a given parent only supplies
        // layout params. Attaching is done by addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_car_wash_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarWashDetailBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view. The labeled block lets each failed check jump straight to the error path
        // below.
        int id;
        missingId: {
            id = R.id.banner_view;
            // findChildViewById takes its type from the target variable. A view with this id but a
            // different class therefore fails with ClassCastException rather than a null result.
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.ll_call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_nav;
            LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
            if (llNav == null) {
                break missingId;
            }

            id = R.id.ns_content;
            NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            id = R.id.rv_scope;
            RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
            if (rvScope == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // Only the include's root view is checked here; its inner views are resolved by
            // ToolbarLayoutBinding.bind.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_adress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tv_business_houre;
            TextView tvBusinessHoure = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHoure == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root cast happens here, after
            // every child check has passed.
            return new ActivityCarWashDetailBinding((LinearLayout) rootView, bannerView, llCall, llNav, nsContent,
                    rvScope, statusBarLl, toolBarLl, binding_toolbarInclude, tvAdress, tvBusinessHoure, tvCount,
                    tvDistance, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so an absent tv_title yields a
        // message ending in com.brilevik.driver:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
