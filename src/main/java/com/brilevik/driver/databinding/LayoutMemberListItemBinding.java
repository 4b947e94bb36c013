/*
 * Gives typed access to the views of the layout_member_list_item layout. It holds a LinearLayout
 * root and three required children. The inflate overloads end in bind, which either finds every
 * child by id or throws naming the first one missing.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutMemberListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView monthNumTv;

    @NonNull
    public final TextView nameTv;

    private LayoutMemberListItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
            @NonNull TextView monthNumTv, @NonNull TextView nameTv) {
        // All four references are fixed at construction, so one binding always refers to a single
        // inflated tree.
        this.rootView = rootView;
        this.lineView = lineView;
        this.monthNumTv = monthNumTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root even when a parent is given. The parent
        // then only supplies layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_member_list_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMemberListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Lookups run in the order line_view, month_num_tv, name_tv. If line_view exists but
        // month_num_tv does not, id still holds R.id.month_num_tv when the block is left, and
        // name_tv is never checked.
        missingId: {
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.month_num_tv;
            TextView monthNumTv = ViewBindings.findChildViewById(rootView, id);
            if (monthNumTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all three children are found, so a root
            // of another type throws ClassCastException here.
            return new LayoutMemberListItemBinding((LinearLayout) rootView, lineView, monthNumTv,
                    nameTv);
        }
        // Reached only through a break. The numeric id becomes its package:type/entry resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
