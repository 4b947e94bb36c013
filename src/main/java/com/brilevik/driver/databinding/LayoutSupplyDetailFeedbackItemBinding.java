/*
 * Binds the supply detail feedback item layout, whose LinearLayout root holds an ImageView and a
 * TextView. bind looks both up by id, feedback_cause_img first, and throws a NullPointerException
 * naming the first one absent. The inflate methods inflate the layout and hand the result to bind.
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

public final class LayoutSupplyDetailFeedbackItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView feedbackCauseImg;

    @NonNull
    public final TextView feedbackCauseTv;

    private LayoutSupplyDetailFeedbackItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView feedbackCauseImg, @NonNull TextView feedbackCauseTv) {
        this.rootView = rootView;
        this.feedbackCauseImg = feedbackCauseImg;
        this.feedbackCauseTv = feedbackCauseTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached; the caller must add getRoot() wherever
     * it is needed.
     */
    @NonNull
    public static LayoutSupplyDetailFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since addView is called on it directly;
     * the inflater itself is always told not to attach.
     */
    @NonNull
    public static LayoutSupplyDetailFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_supply_detail_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the final cast throws a ClassCastException.
     */
    @NonNull
    public static LayoutSupplyDetailFeedbackItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.feedback_cause_img;
            ImageView feedbackCauseImg = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCauseImg == null) {
                break missingId;
            }

            id = R.id.feedback_cause_tv;
            TextView feedbackCauseTv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCauseTv == null) {
                break missingId;
            }

            return new LayoutSupplyDetailFeedbackItemBinding((LinearLayout) rootView, feedbackCauseImg,
                    feedbackCauseTv);
        }
        // If both views are missing, the message names only feedback_cause_img, because the block
        // is left at the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
