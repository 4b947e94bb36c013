/*
 * Binds the car wash money record list layout: a LinearLayout root with the RecyclerView rv_bank,
 * the status bar and toolbar rows, and the included toolbar. inflate builds the tree and calls
 * bind, which checks just these four ids in order. The binding fails only when one of them is
 * absent or has another view class, or when the root is not a LinearLayout.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashMoneyRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only a reference: nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvBank;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Nested binding created from the toolbar_include view by ToolbarLayoutBinding.bind.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    private ActivityCarWashMoneyRecordListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBank,
            @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
            @NonNull ToolbarLayoutBinding toolbarInclude) {
        this.rootView = rootView;
        this.rvBank = rvBank;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarWashMoneyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarWashMoneyRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_car_wash_money_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarWashMoneyRecordListBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the lookup in progress; a break leaves it naming the missing view.
        missingId: {
            id = R.id.rv_bank;
            RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
            if (rvBank == null) {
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
            // Only the include's root is checked here; its inner views belong to
            // ToolbarLayoutBinding.bind.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            // The root is cast only after all four children are found, so a wrong root type throws
            // ClassCastException at this point.
            return new ActivityCarWashMoneyRecordListBinding((LinearLayout) rootView, rvBank, statusBarLl, toolBarLl,
                    binding_toolbarInclude);
        }
        // The resource name of the missing id, for example ending in :id/rv_bank, becomes part of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
