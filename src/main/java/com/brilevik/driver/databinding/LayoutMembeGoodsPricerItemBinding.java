/*
 * Gives typed access to the views of the layout_membe_goods_pricer_item layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind checks each required child by id
 * in a fixed order. If all are found it builds one immutable binding, and otherwise it throws
 * naming the first id that is absent. The LinearLayout root also fills the priceLl field, so that
 * field and getRoot() return the same object.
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

public final class LayoutMembeGoodsPricerItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. It is set only through the private
     * constructor, after bind has found every child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView averagePriceTv;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final RelativeLayout priceBgRl;

    /**
     * Holds the same object as rootView. bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout priceLl;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout recommendedLl;

    @NonNull
    public final TextView recommendedTv;

    @NonNull
    public final RelativeLayout vipCardBottomRl;

    @NonNull
    public final TextView vipCardBottomTv;

    /**
     * Private, so every instance comes from bind, which passes only views it has already found.
     */
    private LayoutMembeGoodsPricerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView averagePriceTv, @NonNull TextView monthTv,
            @NonNull RelativeLayout priceBgRl, @NonNull LinearLayout priceLl,
            @NonNull TextView priceTv, @NonNull LinearLayout recommendedLl,
            @NonNull TextView recommendedTv, @NonNull RelativeLayout vipCardBottomRl,
            @NonNull TextView vipCardBottomTv) {
        this.rootView = rootView;
        this.averagePriceTv = averagePriceTv;
        this.monthTv = monthTv;
        this.priceBgRl = priceBgRl;
        this.priceLl = priceLl;
        this.priceTv = priceTv;
        this.recommendedLl = recommendedLl;
        this.recommendedTv = recommendedTv;
        this.vipCardBottomRl = vipCardBottomRl;
        this.vipCardBottomTv = vipCardBottomTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMembeGoodsPricerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMembeGoodsPricerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps root pointing at the inflated layout.
        // With true, LayoutInflater would return the parent, and bind would search the wrong view.
        // A given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.layout_membe_goods_pricer_item, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMembeGoodsPricerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Each step stores its id before the lookup, so on a break id names the view that was not
        // found. For example, if average_price_tv and month_tv exist but price_bg_rl does not, the
        // block exits with id equal to R.id.price_bg_rl, and the later views are never searched.
        missingId: {
            id = R.id.average_price_tv;
            TextView averagePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (averagePriceTv == null) {
                break missingId;
            }

            id = R.id.month_tv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.price_bg_rl;
            RelativeLayout priceBgRl = ViewBindings.findChildViewById(rootView, id);
            if (priceBgRl == null) {
                break missingId;
            }

            // The cast runs only after the first three lookups succeed. A root that is not a
            // LinearLayout then fails here with ClassCastException instead of the missing-view
            // message.
            LinearLayout priceLl = (LinearLayout) rootView;

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.recommended_ll;
            LinearLayout recommendedLl = ViewBindings.findChildViewById(rootView, id);
            if (recommendedLl == null) {
                break missingId;
            }

            id = R.id.recommended_tv;
            TextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
            if (recommendedTv == null) {
                break missingId;
            }

            id = R.id.vip_card_bottom_rl;
            RelativeLayout vipCardBottomRl = ViewBindings.findChildViewById(rootView, id);
            if (vipCardBottomRl == null) {
                break missingId;
            }

            id = R.id.vip_card_bottom_tv;
            TextView vipCardBottomTv = ViewBindings.findChildViewById(rootView, id);
            if (vipCardBottomTv == null) {
                break missingId;
            }

            return new LayoutMembeGoodsPricerItemBinding((LinearLayout) rootView, averagePriceTv,
                    monthTv, priceBgRl, priceLl, priceTv, recommendedLl, recommendedTv,
                    vipCardBottomRl, vipCardBottomTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
