/*
 * Gives typed references to the views of R.layout.activity_merchant_onboarding: a
 * DragFloatActionButton, a FrameLayout, two LinearLayouts and an included toolbar held as a
 * ToolbarLayoutBinding. inflate builds the tree and hands it to bind, which looks up five IDs in
 * order and constructs the object only once all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;

public final class ActivityMerchantOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Project view class from com.brilevik.driver.view; bind assigns the lookup result to this type,
   * so a view of another class under R.id.drag_button fails with ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityMerchantOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.fragmentContainer = fragmentContainer;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back; with attachToParent=true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // status_bar_ll and toolBar_ll are the same IDs the marquee screen's binding uses; each
      // lookup is scoped to this rootView, so the shared names do not clash.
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
      // Fetched as a plain View and wrapped by ToolbarLayoutBinding.bind below; this include is
      // the last lookup, so any exception from that bind surfaces just before construction.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      return new ActivityMerchantOnboardingBinding((RelativeLayout) rootView, dragButton,
          fragmentContainer, statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
