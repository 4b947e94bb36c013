/*
 * Binds the broadcast problem list layout to fields of an object that never changes: a
 * RecyclerView, three TextViews, the status bar and toolbar containers, and an included toolbar.
 * Both inflate overloads build the layout and hand it to bind. bind finds each child by id, binds
 * the toolbar include through ToolbarLayoutBinding, and throws with the resource name of the first
 * view it cannot find. A root that is not a LinearLayout fails at the final cast.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityBroadcastProblemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView broadcastListRv;

    @NonNull
    public final TextView broadcastProblemItemTv;

    @NonNull
    public final TextView problemTv;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final TextView toSettingTvBtn;

    /**
     * Binding over the included toolbar. It is created inside bind before toolBar_ll is searched,
     * so it exists only on an instance whose lookups all succeeded.
     */
    @NonNull
    public final ToolbarLayoutBinding toolBar;

    @NonNull
    public final LinearLayout toolBarLl;

    private ActivityBroadcastProblemListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView broadcastListRv, @NonNull TextView broadcastProblemItemTv,
            @NonNull TextView problemTv, @NonNull LinearLayout statusBarLl,
            @NonNull TextView toSettingTvBtn, @NonNull ToolbarLayoutBinding toolBar,
            @NonNull LinearLayout toolBarLl) {
        this.rootView = rootView;
        this.broadcastListRv = broadcastListRv;
        this.broadcastProblemItemTv = broadcastProblemItemTv;
        this.problemTv = problemTv;
        this.statusBarLl = statusBarLl;
        this.toSettingTvBtn = toSettingTvBtn;
        this.toolBar = toolBar;
        this.toolBarLl = toolBarLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBroadcastProblemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBroadcastProblemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. If attachToParent is true the root is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_broadcast_problem_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBroadcastProblemListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // Seven lookups run in declaration order. If problem_tv is absent, the first two succeed,
        // id is left at R.id.problem_tv, and the four later views are never searched.
        missingId: {
            id = R.id.broadcast_list_rv;
            RecyclerView broadcastListRv = ViewBindings.findChildViewById(rootView, id);
            if (broadcastListRv == null) {
                break missingId;
            }

            id = R.id.broadcast_problem_item_tv;
            TextView broadcastProblemItemTv = ViewBindings.findChildViewById(rootView, id);
            if (broadcastProblemItemTv == null) {
                break missingId;
            }

            id = R.id.problem_tv;
            TextView problemTv = ViewBindings.findChildViewById(rootView, id);
            if (problemTv == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.to_setting_tv_btn;
            TextView toSettingTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (toSettingTvBtn == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The include is bound right away, so ToolbarLayoutBinding.bind runs even when the
            // following toolBar_ll lookup fails and the method throws.
            ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            // broadcastProblemItemTv, problemTv and toSettingTvBtn are all TextViews. Their order
            // here must match the constructor's, or they would be bound to the wrong fields
            // without any compile error.
            return new ActivityBroadcastProblemListBinding((LinearLayout) rootView, broadcastListRv,
                    broadcastProblemItemTv, problemTv, statusBarLl, toSettingTvBtn, binding_toolBar,
                    toolBarLl);
        }
        // Turns the id from the step that failed into its resource name, so the exception tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
