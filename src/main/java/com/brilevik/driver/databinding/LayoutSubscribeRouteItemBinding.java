/*
 * Keeps direct references to the views of the subscribed-route item layout so callers need no
 * repeated lookups. Both inflate methods inflate the layout and pass the tree to bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it builds an instance whose fields are set once and are never
 * null.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSubscribeRouteItemBinding implements ViewBinding {
    /**
     * The top-level LinearLayout; bind passes this same object in again for subscribeRouteLl.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final LinearLayout llSupplyNumTv;

    @NonNull
    public final LinearLayout stepSubcribeRouteList;

    /**
     * Always the root view itself rather than a child found by id, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout subscribeRouteLl;

    @NonNull
    public final ImageView subscriptionArrowImg;

    @NonNull
    public final TextView subscriptionEndTv;

    @NonNull
    public final TextView subscriptionStartTv;

    @NonNull
    public final ImageView subscriptionVoiceImg;

    @NonNull
    public final TextView supplyNumTv;

    @NonNull
    public final View viewLine;

    private LayoutSubscribeRouteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
            @NonNull LinearLayout llSupplyNumTv, @NonNull LinearLayout stepSubcribeRouteList,
            @NonNull LinearLayout subscribeRouteLl, @NonNull ImageView subscriptionArrowImg,
            @NonNull TextView subscriptionEndTv, @NonNull TextView subscriptionStartTv,
            @NonNull ImageView subscriptionVoiceImg, @NonNull TextView supplyNumTv, @NonNull View viewLine) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.llSupplyNumTv = llSupplyNumTv;
        this.stepSubcribeRouteList = stepSubcribeRouteList;
        this.subscribeRouteLl = subscribeRouteLl;
        this.subscriptionArrowImg = subscriptionArrowImg;
        this.subscriptionEndTv = subscriptionEndTv;
        this.subscriptionStartTv = subscriptionStartTv;
        this.subscriptionVoiceImg = subscriptionVoiceImg;
        this.supplyNumTv = supplyNumTv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes get no parameters from a
     * container, and the view is returned detached.
     */
    @NonNull
    public static LayoutSubscribeRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed so the inflater can build layout parameters from it, but attaching is left
     * to this method. When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static LayoutSubscribeRouteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_subscribe_route_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first missing id, and a ClassCastException if
     * rootView is not a LinearLayout.
     */
    @NonNull
    public static LayoutSubscribeRouteItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.arrow_img;
            // Returns null when no descendant of rootView has this id; the generic result is cast
            // to ImageView on assignment.
            ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowImg == null) {
                break missingId;
            }

            id = R.id.ll_supply_num_tv;
            LinearLayout llSupplyNumTv = ViewBindings.findChildViewById(rootView, id);
            if (llSupplyNumTv == null) {
                break missingId;
            }

            id = R.id.step_subcribe_route_list;
            LinearLayout stepSubcribeRouteList = ViewBindings.findChildViewById(rootView, id);
            if (stepSubcribeRouteList == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own id would never
            // match; the cast root is reused instead.
            LinearLayout subscribeRouteLl = (LinearLayout) rootView;

            id = R.id.subscription_arrow_img;
            ImageView subscriptionArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionArrowImg == null) {
                break missingId;
            }

            id = R.id.subscription_end_tv;
            TextView subscriptionEndTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionEndTv == null) {
                break missingId;
            }

            id = R.id.subscription_start_tv;
            TextView subscriptionStartTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionStartTv == null) {
                break missingId;
            }

            id = R.id.subscription_voice_img;
            ImageView subscriptionVoiceImg = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionVoiceImg == null) {
                break missingId;
            }

            id = R.id.supply_num_tv;
            TextView supplyNumTv = ViewBindings.findChildViewById(rootView, id);
            if (supplyNumTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView is passed twice, once as the
            // root and once as subscribeRouteLl.
            return new LayoutSubscribeRouteItemBinding((LinearLayout) rootView, arrowImg, llSupplyNumTv,
                    stepSubcribeRouteList, subscribeRouteLl, subscriptionArrowImg, subscriptionEndTv,
                    subscriptionStartTv, subscriptionVoiceImg, supplyNumTv, viewLine);
        }
        // For example, if arrow_img is found but ll_supply_num_tv is not, id still holds
        // R.id.ll_supply_num_tv here. The message then ends with its full resource name, such as
        // "<package>:id/ll_supply_num_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
