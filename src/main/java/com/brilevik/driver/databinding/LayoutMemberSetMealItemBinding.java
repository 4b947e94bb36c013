/*
 * Gives typed access to the views of the layout_member_set_meal_item layout, whose root is a
 * RelativeLayout. The inflate overloads end in bind, which looks up seven required children by id
 * in a fixed order. If all are found it builds an immutable binding, and otherwise it throws with
 * the name of the first missing id. The root itself fills the priceLl field, so priceLl and
 * getRoot() return the same object.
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

public final class LayoutMemberSetMealItemBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind requires the layout root to be one. getRoot returns this
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout firstSetMealLl;

    @NonNull
    public final TextView memberEventsTv;

    @NonNull
    public final TextView memberOriginalPriceTv;

    @NonNull
    public final TextView memberPriceSignTv;

    @NonNull
    public final TextView memberPriceTv;

    @NonNull
    public final LinearLayout memberSellPriceLl;

    @NonNull
    public final TextView memberTimeTv;

    /**
     * Not a child. bind stores the root view here, so it is identical to rootView.
     */
    @NonNull
    public final RelativeLayout priceLl;

    /**
     * Private, so bindings are only built by bind after every argument has been found.
     */
    private LayoutMemberSetMealItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout firstSetMealLl, @NonNull TextView memberEventsTv,
            @NonNull TextView memberOriginalPriceTv, @NonNull TextView memberPriceSignTv,
            @NonNull TextView memberPriceTv, @NonNull LinearLayout memberSellPriceLl,
            @NonNull TextView memberTimeTv, @NonNull RelativeLayout priceLl) {
        this.rootView = rootView;
        this.firstSetMealLl = firstSetMealLl;
        this.memberEventsTv = memberEventsTv;
        this.memberOriginalPriceTv = memberOriginalPriceTv;
        this.memberPriceSignTv = memberPriceSignTv;
        this.memberPriceTv = memberPriceTv;
        this.memberSellPriceLl = memberSellPriceLl;
        this.memberTimeTv = memberTimeTv;
        this.priceLl = priceLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMemberSetMealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemberSetMealItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root rather than the parent. The parent, if
        // any, still supplies layout params.
        View root = inflater.inflate(R.layout.layout_member_set_meal_item, parent, false);
        // Requires a non-null parent. With a null parent and true, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMemberSetMealItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Each id is set before its lookup, so a break leaves id on the failing view. For example,
        // if the first four children exist but member_price_tv is absent, the exception names
        // member_price_tv, and member_sell_price_ll and member_time_tv are not checked.
        missingId: {
            id = R.id.first_set_meal_ll;
            LinearLayout firstSetMealLl = ViewBindings.findChildViewById(rootView, id);
            if (firstSetMealLl == null) {
                break missingId;
            }

            id = R.id.member_events_tv;
            TextView memberEventsTv = ViewBindings.findChildViewById(rootView, id);
            if (memberEventsTv == null) {
                break missingId;
            }

            id = R.id.member_original_price_tv;
            TextView memberOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (memberOriginalPriceTv == null) {
                break missingId;
            }

            id = R.id.member_price_sign_tv;
            TextView memberPriceSignTv = ViewBindings.findChildViewById(rootView, id);
            if (memberPriceSignTv == null) {
                break missingId;
            }

            id = R.id.member_price_tv;
            TextView memberPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (memberPriceTv == null) {
                break missingId;
            }

            id = R.id.member_sell_price_ll;
            LinearLayout memberSellPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (memberSellPriceLl == null) {
                break missingId;
            }

            id = R.id.member_time_tv;
            TextView memberTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (memberTimeTv == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups pass. A root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view message.
            RelativeLayout priceLl = (RelativeLayout) rootView;

            return new LayoutMemberSetMealItemBinding((RelativeLayout) rootView, firstSetMealLl,
                    memberEventsTv, memberOriginalPriceTv, memberPriceSignTv, memberPriceTv,
                    memberSellPriceLl, memberTimeTv, priceLl);
        }
        // Only a break reaches this point. getResourceName gives the package:type/entry form of
        // the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
