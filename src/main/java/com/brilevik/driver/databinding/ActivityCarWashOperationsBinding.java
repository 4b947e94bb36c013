/*
 * Binds the car wash operations layout: a RelativeLayout root with a BannerViewPager, the
 * DragFloatActionButton drag_button, the status bar and toolbar rows, the included toolbar and the
 * tv_carwash_operation text. inflate builds the tree and passes it to bind. bind resolves the six
 * ids in field order, wraps the toolbar include in its own binding, and creates the instance only
 * when all are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashOperationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * BannerViewPager from the com.zhpan.bannerview library. This binding only looks it up and
     * sets no pages on it.
     */
    @NonNull
    public final BannerViewPager bannerView;

    /**
     * App-specific button type. A drag_button view of another class makes the typed lookup throw
     * ClassCastException.
     */
    @NonNull
    public final DragFloatActionButton dragButton;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Nested binding for the included toolbar layout, built from the toolbar_include view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    @NonNull
    public final TextView tvCarwashOperation;

    private ActivityCarWashOperationsBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager bannerView,
            @NonNull DragFloatActionButton dragButton, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
            @NonNull TextView tvCarwashOperation) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.dragButton = dragButton;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
        this.tvCarwashOperation = tvCarwashOperation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarWashOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarWashOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; addView below does, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_car_wash_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarWashOperationsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit, with id still holding the id that
        // was not found.
        missingId: {
            id = R.id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.drag_button;
            DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
            if (dragButton == null) {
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
            // Only the include's root view is checked; ToolbarLayoutBinding.bind resolves its
            // children.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_carwash_operation;
            TextView tvCarwashOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvCarwashOperation == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ActivityCarWashOperationsBinding((RelativeLayout) rootView, bannerView, dragButton, statusBarLl,
                    toolBarLl, binding_toolbarInclude, tvCarwashOperation);
        }
        // Converts the id into its full resource name, for example ending in :id/banner_view, so
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
