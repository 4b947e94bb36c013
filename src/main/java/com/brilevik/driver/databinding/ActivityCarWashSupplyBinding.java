/*
 * Gives typed, non-null access to the views of the car wash supply layout, so callers need not
 * look each one up. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up every required child by ID in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first ID it could not find. The included toolbar is kept
 * as a nested ToolbarLayoutBinding, and no field changes after construction.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashSupplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the binding of the included toolbar layout rather than the include's view; bind builds
   * it from the view found under R.id.toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCarWashing;

  @NonNull
  public final TextView tvFlushWater;

  private ActivityCarWashSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvCarWashing, @NonNull TextView tvFlushWater) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvCarWashing = tvCarWashing;
    this.tvFlushWater = tvFlushWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parameters from a container;
    // use the three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater make layout parameters
    // for that parent without adding the view, which happens explicitly below. When attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_car_wash_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashSupplyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID; if several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // ToolbarLayoutBinding.bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_car_washing;
      TextView tvCarWashing = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashing == null) {
        break missingId;
      }

      id = R.id.tv_flush_water;
      TextView tvFlushWater = ViewBindings.findChildViewById(rootView, id);
      if (tvFlushWater == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCarWashSupplyBinding((LinearLayout) rootView, fragmentContainer,
          statusBarLl, toolBarLl, binding_toolbarInclude, tvCarWashing, tvFlushWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.brilevik.driver:id/tv_flush_water".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
