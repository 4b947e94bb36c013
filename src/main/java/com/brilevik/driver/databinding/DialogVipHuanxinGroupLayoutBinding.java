/*
 * Wraps dialog_vip_huanxin_group_layout, exposing its root LinearLayout, a nested LinearLayout and
 * three TextViews as final fields. The inflate overloads build the view tree and funnel into bind.
 * bind resolves each child by ID in a fixed order and then builds the object through the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first absent
 * ID instead of returning a binding.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogVipHuanxinGroupLayoutBinding implements ViewBinding {
  /**
   * The same view passed to bind, held as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  /**
   * Every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private DialogVipHuanxinGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSure, @NonNull TextView tvCancel, @NonNull TextView tvMsg,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llSure = llSure;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHuanxinGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHuanxinGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the method returning the layout root; the explicit addView below then
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_vip_huanxin_group_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHuanxinGroupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // ll_sure is checked first, so a tree lacking every child reports ll_sure, while a tree
    // lacking only tv_ok passes three lookups before failing.
    missingId: {
      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // A view with ID tv_ok that is not a TextView throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogVipHuanxinGroupLayoutBinding((LinearLayout) rootView, llSure, tvCancel,
          tvMsg, tvOk);
    }
    // getResourceName throws Resources.NotFoundException if id is not known to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
