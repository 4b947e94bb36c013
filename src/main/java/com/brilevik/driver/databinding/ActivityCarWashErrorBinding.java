/*
 * Binds the car wash error layout, whose root is a RelativeLayout, to typed references. inflate
 * builds the tree and calls bind. bind resolves the children by id in a fixed order, stops at the
 * first absent one, wraps the included toolbar in its own binding, and builds the instance.
 * rrContnet is not searched for like the other views: it is the root itself, so rrContnet and
 * getRoot() return the same object.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etDescribe;

    @NonNull
    public final NestedScrollView nsContent;

    /**
     * Same object as rootView. bind sets it from a cast of the root, not from an id lookup, so it
     * can never be absent.
     */
    @NonNull
    public final RelativeLayout rrContnet;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final TextView textNumTv;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Nested binding built from the view with id toolbar_include; toolbar children are reached
     * through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    @NonNull
    public final TextView tvGo;

    private ActivityCarWashErrorBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDescribe,
            @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rv,
            @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv, @NonNull LinearLayout toolBarLl,
            @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.etDescribe = etDescribe;
        this.nsContent = nsContent;
        this.rrContnet = rrContnet;
        this.rv = rv;
        this.statusBarLl = statusBarLl;
        this.textNumTv = textNumTv;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarWashErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarWashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; with attachToParent true, addView does it,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_car_wash_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarWashErrorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id records the current one so the error after the block
        // can name it.
        missingId: {
            id = R.id.et_describe;
            // The target type drives the lookup's cast, so an et_describe view that is not an
            // EditText throws ClassCastException.
            EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
            if (etDescribe == null) {
                break missingId;
            }

            id = R.id.ns_content;
            NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root of another type therefore throws
            // ClassCastException before rv, status_bar_ll or any later id is checked.
            RelativeLayout rrContnet = (RelativeLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.text_num_tv;
            TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
            if (textNumTv == null) {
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
            // Only the include's root is verified here; ToolbarLayoutBinding.bind handles its
            // inner views.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // This second cast of rootView succeeds whenever the earlier one for rrContnet did.
            return new ActivityCarWashErrorBinding((RelativeLayout) rootView, etDescribe, nsContent, rrContnet, rv,
                    statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tvGo);
        }
        // Turns the failed id into its full resource name, for example ending in :id/tv_go, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
