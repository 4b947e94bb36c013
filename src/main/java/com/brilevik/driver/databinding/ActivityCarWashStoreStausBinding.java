/*
 * Turns the activity_car_wash_store_staus layout into typed references, among them a
 * DragFloatActionButton from the app's own view package and the RelativeLayouts rlDeactivate,
 * rlNoPass and rlPass. inflate builds the RelativeLayout-rooted tree, bind looks up eighteen
 * required views in order and wraps the toolbar include, and the private constructor stores them
 * all. The layout must contain every one of those RelativeLayouts at once. The binding sets no
 * visibility or content on any view; it only holds the references.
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

public final class ActivityCarWashStoreStausBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind's generic lookup is cast to this declared type, so R.id.drag_button must name a
   * DragFloatActionButton or a subclass; a view of any other class throws ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RelativeLayout rlDeactivate;

  @NonNull
  public final RelativeLayout rlNoPass;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * The include is exposed only through its nested binding, not as a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAduit;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ActivityCarWashStoreStausBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull LinearLayout llAudit,
      @NonNull LinearLayout llDes, @NonNull RelativeLayout rlDeactivate,
      @NonNull RelativeLayout rlNoPass, @NonNull RelativeLayout rlPass,
      @NonNull RelativeLayout rrContnet, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAduit, @NonNull TextView tvCause, @NonNull TextView tvDes,
      @NonNull TextView tvModify, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.llAudit = llAudit;
    this.llDes = llDes;
    this.rlDeactivate = rlDeactivate;
    this.rlNoPass = rlNoPass;
    this.rlPass = rlPass;
    this.rrContnet = rrContnet;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAduit = tvAduit;
    this.tvCause = tvCause;
    this.tvDes = tvDes;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root rather than the View that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching; the XML root's
    // layout parameters stay unresolved until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_car_wash_store_staus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss exits this block with id naming the missing view, and any later lookups are
    // skipped. drag_button is searched first, so if it is absent, the error names R.id.drag_button
    // and none of the other seventeen views are checked.
    missingId: {
      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.rl_deactivate;
      RelativeLayout rlDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeactivate == null) {
        break missingId;
      }

      id = R.id.rl_no_pass;
      RelativeLayout rlNoPass = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPass == null) {
        break missingId;
      }

      id = R.id.rl_pass;
      RelativeLayout rlPass = ViewBindings.findChildViewById(rootView, id);
      if (rlPass == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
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
      // The include view was found just above; only this wrapper is passed to the constructor.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_aduit;
      TextView tvAduit = ViewBindings.findChildViewById(rootView, id);
      if (tvAduit == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The cast fails with ClassCastException
      // unless the tree's root is a RelativeLayout.
      return new ActivityCarWashStoreStausBinding((RelativeLayout) rootView, dragButton, llAudit,
          llDes, rlDeactivate, rlNoPass, rlPass, rrContnet, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvAduit, tvCause, tvDes, tvModify, tvName, tvPay, tvPhone,
          tvTitle);
    }
    // The resource name has the form package:type/entry. With drag_button missing, the exception
    // text is the fixed prefix followed by a name ending in id/drag_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
