/*
 * Connects the views of the dialog_wechat_code_layout resource to typed fields so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves six required children in a fixed order and stores them with the root through the
 * private constructor. All fields are final and set once, so a binding keeps the same view objects
 * for its lifetime. A missing child makes bind throw instead of returning a partial binding.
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

/**
 * A view binding class for the layout file dialog_wechat_code_layout.xml.
 */
public final class DialogWechatCodeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, so callers attach or
   * show the whole layout from one place.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callCustomerServiceTv;

  @NonNull
  public final LinearLayout closeWechatCodeDialogLl;

  @NonNull
  public final TextView memberFreeTv;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final ImageView wechatCodeImg;

  @NonNull
  public final LinearLayout wechatCodeLl;

  private DialogWechatCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callCustomerServiceTv, @NonNull LinearLayout closeWechatCodeDialogLl,
      @NonNull TextView memberFreeTv, @NonNull TextView tvServiceTime,
      @NonNull ImageView wechatCodeImg, @NonNull LinearLayout wechatCodeLl) {
    this.rootView = rootView;
    this.callCustomerServiceTv = callCustomerServiceTv;
    this.closeWechatCodeDialogLl = closeWechatCodeDialogLl;
    this.memberFreeTv = memberFreeTv;
    this.tvServiceTime = tvServiceTime;
    this.wechatCodeImg = wechatCodeImg;
    this.wechatCodeLl = wechatCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wechat_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are looked up in this order, and the first one not found stops the search. For
    // example, if close_wechat_code_dialog_ll is absent, id still holds that id at the break, the
    // exception names it, and the four later lookups never run.
    missingId: {
      id = R.id.call_customer_service_tv;
      TextView callCustomerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceTv == null) {
        break missingId;
      }

      id = R.id.close_wechat_code_dialog_ll;
      LinearLayout closeWechatCodeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeWechatCodeDialogLl == null) {
        break missingId;
      }

      id = R.id.member_free_tv;
      TextView memberFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberFreeTv == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.wechat_code_img;
      ImageView wechatCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCodeImg == null) {
        break missingId;
      }

      id = R.id.wechat_code_ll;
      LinearLayout wechatCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatCodeLl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // after every child was found.
      return new DialogWechatCodeLayoutBinding((LinearLayout) rootView, callCustomerServiceTv,
          closeWechatCodeDialogLl, memberFreeTv, tvServiceTime, wechatCodeImg, wechatCodeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
