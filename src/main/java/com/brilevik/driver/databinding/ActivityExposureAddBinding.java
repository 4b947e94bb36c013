/*
 * Binds the activity_exposure_add layout, whose top view is a RelativeLayout, into final fields: a
 * ScrollTextView, a TextView, the status bar and toolbar containers, and five included layouts.
 * Four of the included layouts are wrapped in their own bindings, and so is the toolbar. The
 * inflate methods create the tree and delegate to bind, which may also be given a root inflated
 * elsewhere. bind checks each id in order and stops at the first one that is absent. The root
 * itself fills two fields, rootView and rrContnet.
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
import com.brilevik.driver.view.ScrollTextView;

/**
 * Only bind creates instances, so a returned binding has every field set.
 */
public final class ActivityExposureAddBinding implements ViewBinding {
  /**
   * The top view, typed as RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  /**
   * This field and the three after it are nested bindings for included layouts, so their inner
   * views are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutExposureAddBottomItemBinding layoutExposureAddBottomItem;

  @NonNull
  public final LayoutExposureAddCenterItemBinding layoutExposureAddCenter;

  @NonNull
  public final LayoutExposureAddCenter2ItemBinding layoutExposureAddCenterx;

  @NonNull
  public final LayoutExposureAddTopItemBinding layoutExposureAddTop;

  /**
   * This is the same object as rootView, because bind assigns the root directly rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvPulish;

  /**
   * Private, so callers cannot create a binding without going through the checks in bind.
   */
  private ActivityExposureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTextView advertisementEntryTv,
      @NonNull LayoutExposureAddBottomItemBinding layoutExposureAddBottomItem,
      @NonNull LayoutExposureAddCenterItemBinding layoutExposureAddCenter,
      @NonNull LayoutExposureAddCenter2ItemBinding layoutExposureAddCenterx,
      @NonNull LayoutExposureAddTopItemBinding layoutExposureAddTop,
      @NonNull RelativeLayout rrContnet, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvPulish) {
    this.rootView = rootView;
    this.advertisementEntryTv = advertisementEntryTv;
    this.layoutExposureAddBottomItem = layoutExposureAddBottomItem;
    this.layoutExposureAddCenter = layoutExposureAddCenter;
    this.layoutExposureAddCenterx = layoutExposureAddCenterx;
    this.layoutExposureAddTop = layoutExposureAddTop;
    this.rrContnet = rrContnet;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvPulish = tvPulish;
  }

  /**
   * Returns the top view typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout's own root rather than the parent,
    // which bind needs; a given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_exposure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each null lookup breaks out with id left holding the id that failed; only a full pass
    // reaches the return inside the block.
    missingId: {
      id = R.id.advertisement_entry_tv;
      // A view with this id that is not a ScrollTextView throws ClassCastException at this
      // assignment, because the lookup's return type comes from the variable.
      ScrollTextView advertisementEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisementEntryTv == null) {
        break missingId;
      }

      id = R.id.layout_exposure_add_bottom_item;
      View layoutExposureAddBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddBottomItem == null) {
        break missingId;
      }
      // Each included layout is found as a plain View and wrapped only after its null check, so a
      // nested bind never runs on null.
      LayoutExposureAddBottomItemBinding binding_layoutExposureAddBottomItem = LayoutExposureAddBottomItemBinding.bind(layoutExposureAddBottomItem);

      id = R.id.layout_exposure_add_center;
      View layoutExposureAddCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddCenter == null) {
        break missingId;
      }
      LayoutExposureAddCenterItemBinding binding_layoutExposureAddCenter = LayoutExposureAddCenterItemBinding.bind(layoutExposureAddCenter);

      id = R.id.layout_exposure_add_centerx;
      View layoutExposureAddCenterx = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddCenterx == null) {
        break missingId;
      }
      LayoutExposureAddCenter2ItemBinding binding_layoutExposureAddCenterx = LayoutExposureAddCenter2ItemBinding.bind(layoutExposureAddCenterx);

      id = R.id.layout_exposure_add_top;
      View layoutExposureAddTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddTop == null) {
        break missingId;
      }
      LayoutExposureAddTopItemBinding binding_layoutExposureAddTop = LayoutExposureAddTopItemBinding.bind(layoutExposureAddTop);

      // The root is cast and assigned without a lookup, so this entry can never be the missing
      // one; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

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
      // As with the earlier included layouts, the toolbar is wrapped before tv_pulish is checked,
      // so a failure there drops all five nested bindings.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      return new ActivityExposureAddBinding((RelativeLayout) rootView, advertisementEntryTv,
          binding_layoutExposureAddBottomItem, binding_layoutExposureAddCenter,
          binding_layoutExposureAddCenterx, binding_layoutExposureAddTop, rrContnet, statusBarLl,
          toolBarLl, binding_toolbarInclude, tvPulish);
    }
    // For example, if the four included layouts are found but status_bar_ll is absent, id holds
    // R.id.status_bar_ll, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
