/*
 * Gives typed access to the views of the layout_my_car_source layout under a LinearLayout root. It
 * covers two ImageViews, two RelativeLayouts and ten TextViews. The inflate overloads end in bind,
 * which finds each required child by id in a fixed order. If all are found it builds one immutable
 * binding, and otherwise it throws naming the first absent id. The root itself fills the llRoot
 * field, so llRoot and getRoot() return the same object.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutMyCarSourceBinding implements ViewBinding {
    /**
     * Returned by getRoot and shared with llRoot. Both are set once, in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageView, so the view with id cb_select must be an ImageView or bind fails on
     * assignment.
     */
    @NonNull
    public final ImageView cbSelect;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Holds the root view, not a child. bind assigns the root here without a lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView matching01Tv;

    @NonNull
    public final TextView matchingNumTv;

    @NonNull
    public final TextView matchingTv;

    @NonNull
    public final TextView noLongerAvailableTv;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final TextView tvEndName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvStartName;

    @NonNull
    public final TextView tvSupplymatch;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bindings are only created by bind after all fifteen child references have been
     * resolved.
     */
    private LayoutMyCarSourceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cbSelect, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llRoot, @NonNull TextView matching01Tv,
            @NonNull TextView matchingNumTv, @NonNull TextView matchingTv,
            @NonNull TextView noLongerAvailableTv, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlGroup, @NonNull TextView tvEndName,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
            @NonNull TextView tvStartName, @NonNull TextView tvSupplymatch,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.matching01Tv = matching01Tv;
        this.matchingNumTv = matchingNumTv;
        this.matchingTv = matchingTv;
        this.noLongerAvailableTv = noLongerAvailableTv;
        this.rlBottom = rlBottom;
        this.rlGroup = rlGroup;
        this.tvEndName = tvEndName;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvStartName = tvStartName;
        this.tvSupplymatch = tvSupplymatch;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyCarSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyCarSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root instead of the parent. The parent, when
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.layout_my_car_source, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyCarSourceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id on the view that failed. For
        // example, if cb_select, iv_arrow and the three matching views exist but
        // no_longer_available_tv does not, the block exits with id equal to
        // R.id.no_longer_available_tv, and the eight later views are never searched.
        missingId: {
            // findChildViewById is generic, so assigning its result to ImageView casts it. A view
            // with this id of another type throws ClassCastException rather than breaking out.
            id = R.id.cb_select;
            ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // The cast runs after cb_select and iv_arrow are found. A root that is not a
            // LinearLayout fails here with ClassCastException instead of the missing-view message.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.matching_01_tv;
            TextView matching01Tv = ViewBindings.findChildViewById(rootView, id);
            if (matching01Tv == null) {
                break missingId;
            }

            id = R.id.matching_num_tv;
            TextView matchingNumTv = ViewBindings.findChildViewById(rootView, id);
            if (matchingNumTv == null) {
                break missingId;
            }

            id = R.id.matching_tv;
            TextView matchingTv = ViewBindings.findChildViewById(rootView, id);
            if (matchingTv == null) {
                break missingId;
            }

            id = R.id.no_longer_available_tv;
            TextView noLongerAvailableTv = ViewBindings.findChildViewById(rootView, id);
            if (noLongerAvailableTv == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.tv_end_name;
            TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
            if (tvEndName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_start_name;
            TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
            if (tvStartName == null) {
                break missingId;
            }

            id = R.id.tv_supplymatch;
            TextView tvSupplymatch = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplymatch == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The root is cast again for the
            // rootView field, so rootView and llRoot are the same object.
            return new LayoutMyCarSourceBinding((LinearLayout) rootView, cbSelect, ivArrow, llRoot,
                    matching01Tv, matchingNumTv, matchingTv, noLongerAvailableTv, rlBottom,
                    rlGroup, tvEndName, tvPrice, tvPriceName, tvStartName, tvSupplymatch, tvTime);
        }
        // Only a break reaches this point. getResourceName turns the last assigned id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
