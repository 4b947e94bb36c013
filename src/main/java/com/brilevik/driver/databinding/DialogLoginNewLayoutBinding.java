/*
 * Binds the views of dialog_login_new_layout to final fields, using the same inflate-then-bind
 * flow as the other binding classes here. The inflate overloads inflate the layout detached,
 * attach it only on request, and hand the root to bind. bind resolves five children by ID in a
 * fixed order and either returns a binding with all fields non-null or throws naming the first
 * absent view.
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

public final class DialogLoginNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogLl;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout loginBtnLl;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogLl, @NonNull TextView content,
      @NonNull LinearLayout loginBtnLl, @NonNull TextView rightBtnTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeLoginDialogLl = closeLoginDialogLl;
    this.content = content;
    this.loginBtnLl = loginBtnLl;
    this.rightBtnTv = rightBtnTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is neither added to a parent nor given
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent.addView runs only when attachToParent is true and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_login_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the single error path after it,
    // skipping construction of the binding.
    missingId: {
      id = R.id.close_login_dialog_ll;
      ImageView closeLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogLl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.login_btn_ll;
      LinearLayout loginBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLl == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the four views before it all exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoginNewLayoutBinding((LinearLayout) rootView, closeLoginDialogLl, content,
          loginBtnLl, rightBtnTv, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, which is why each lookup
    // stores its ID in id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
