/*
 * Binds the car wash merchants layout: a RelativeLayout root holding the DragFloatActionButton
 * with id drag_button, the status bar and toolbar rows, the included toolbar and the tv_go text.
 * inflate builds the tree and passes it to bind. bind resolves the five ids in order and throws on
 * the first one it cannot find.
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
import com.brilevik.driver.view.DragFloatActionButton;

public final class ActivityCarWashMerchantsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's own DragFloatActionButton. A drag_button view of another class fails the
     * typed lookup in bind with ClassCastException.
     */
    @NonNull
    public final DragFloatActionButton dragButton;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout toolBarLl;

    /**
     * Nested binding for the included toolbar layout, built from the toolbar_include view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    @NonNull
    public final TextView tvGo;

    private ActivityCarWashMerchantsBinding(@NonNull RelativeLayout rootView,
            @NonNull DragFloatActionButton dragButton, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.dragButton = dragButton;
        this.statusBarLl = statusBarLl;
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
    public static ActivityCarWashMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarWashMerchantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; addView does when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_car_wash_merchants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarWashMerchantsBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks out of this block with id still holding the missing view's id.
        missingId: {
            id = R.id.drag_button;
            DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
            if (dragButton == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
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
            // Checks only that the include's root exists; its children are resolved inside
            // ToolbarLayoutBinding.bind.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a RelativeLayout or
            // this cast throws.
            return new ActivityCarWashMerchantsBinding((RelativeLayout) rootView, dragButton, statusBarLl, toolBarLl,
                    binding_toolbarInclude, tvGo);
        }
        // The id is resolved to its full resource name so the exception names the absent view, for
        // example one ending in :id/drag_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
