/*
 * Binds the bank list layout's six required children to typed public fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes it to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks each child up by id, wraps
 * the included toolbar in its own ToolbarLayoutBinding, and throws on the first child it cannot
 * find. Instances never change once built.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityBankListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView nsContent;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RecyclerView rvBank;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Holds a binding over the include's root view rather than the raw view, so the toolbar's own
     * children are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    private ActivityBankListBinding(@NonNull RelativeLayout rootView,
            @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rlAdd,
            @NonNull RecyclerView rvBank, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
        this.rootView = rootView;
        this.nsContent = nsContent;
        this.rlAdd = rlAdd;
        this.rvBank = rvBank;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that suit
        // the parent but still return the new root. Attaching is done by hand below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so only that view is
        // named. For example, if rl_add is missing, id holds R.id.rl_add and rv_bank is never
        // searched.
        missingId: {
            id = R.id.ns_content;
            NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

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
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            // The cast requires the root to be a RelativeLayout; a root of any other type throws
            // ClassCastException here.
            return new ActivityBankListBinding((RelativeLayout) rootView, nsContent, rlAdd, rvBank,
                    statusBarLl, toolBarLl, binding_toolbarInclude);
        }
        // Turns the numeric id left by the failed step back into its package:type/entry resource
        // name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
