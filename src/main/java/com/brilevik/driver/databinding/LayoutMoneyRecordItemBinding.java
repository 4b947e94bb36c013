/*
 * Gives typed access to the views of the layout_money_record_item layout. The LinearLayout root
 * also fills the llItem field, and four required TextViews are found by id. The inflate overloads
 * end in bind. bind casts the root first and then checks the text views in a fixed order, throwing
 * with the first missing id or returning an immutable binding.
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

public final class LayoutMoneyRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so each instance comes from bind with all five views already found.
     */
    private LayoutMoneyRecordItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItem, @NonNull TextView tvMoney,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the call returns the layout root even when a parent is passed. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_money_record_item, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoneyRecordItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException before any id is checked, so no missing-view message is produced.
            LinearLayout llItem = (LinearLayout) rootView;

            // Lookups go tv_money, tv_status, tv_time, tv_title. If tv_money and tv_status exist
            // but tv_time does not, the block exits with id equal to R.id.tv_time, and tv_title is
            // not searched.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutMoneyRecordItemBinding((LinearLayout) rootView, llItem, tvMoney,
                    tvStatus, tvTime, tvTitle);
        }
        // Reached only through a break. The numeric id becomes its package:type/entry resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
