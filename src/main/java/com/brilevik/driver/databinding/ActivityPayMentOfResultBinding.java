/*
 * Holds typed references to the views of layout activity_pay_ment_of_result, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind searches nine
 * child views in a fixed order and wraps the included toolbar in a nested binding. It constructs
 * the object only when all were found, and otherwise throws with the name of the first missing id.
 * The fields are final and never reassigned.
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

public final class ActivityPayMentOfResultBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, the root here is a LinearLayout, so getRoot and the cast in
   * bind use that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSucess;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Wraps the included toolbar; its children are read through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvSucess;

  private ActivityPayMentOfResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llSucess,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvFail, @NonNull TextView tvFailReason,
      @NonNull TextView tvSucess) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFail = llFail;
    this.llSucess = llSucess;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvFail = tvFail;
    this.tvFailReason = tvFailReason;
    this.tvSucess = tvSucess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMentOfResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMentOfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; with attachToParent
    // true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.activity_pay_ment_of_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMentOfResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Both ll_fail and ll_sucess must be present for binding to succeed, so the layout has to
    // carry both; for example, if ll_fail is missing, id stops at R.id.ll_fail and ll_sucess is
    // never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_sucess;
      LinearLayout llSucess = ViewBindings.findChildViewById(rootView, id);
      if (llSucess == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is made before toolBar_ll is looked up.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_sucess;
      TextView tvSucess = ViewBindings.findChildViewById(rootView, id);
      if (tvSucess == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if bind was given a root that is not a
      // LinearLayout, and only after all nine children were found.
      return new ActivityPayMentOfResultBinding((LinearLayout) rootView, ivIcon, llFail, llSucess,
          statusBarLl, binding_toolBar, toolBarLl, tvFail, tvFailReason, tvSucess);
    }
    // The message carries the full resource name, for example "com.brilevik.driver:id/ll_sucess",
    // spelled exactly as the id is declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
