/*
 * Binds the new-tag item layout, a LinearLayout root with one required TextView at id
 * supply_tag_tv. With only one view to find, bind uses a direct null check in place of a labelled
 * block. It throws a NullPointerException naming that id when the view is absent.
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

public final class LayoutSupplyGoodsNewTagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView supplyTagTv;

    private LayoutSupplyGoodsNewTagItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView supplyTagTv) {
        this.rootView = rootView;
        this.supplyTagTv = supplyTagTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and returns the binding with its root detached.
     */
    @NonNull
    public static LayoutSupplyGoodsNewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the inflater never attaches by itself.
     */
    @NonNull
    public static LayoutSupplyGoodsNewTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_supply_goods_new_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSupplyGoodsNewTagItemBinding bind(@NonNull View rootView) {
        // The other tag item layout uses this same id, but the lookup is scoped to this rootView,
        // so each binding finds only its own view.
        int id = R.id.supply_tag_tv;
        TextView supplyTagTv = ViewBindings.findChildViewById(rootView, id);
        if (supplyTagTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a LinearLayout, or this cast throws a ClassCastException.
        return new LayoutSupplyGoodsNewTagItemBinding((LinearLayout) rootView, supplyTagTv);
    }
}
