/*
 * Gives typed, final-field access to the views of the dialog_login_layout resource, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind; bind can also be called on its own with a root
 * inflated elsewhere. bind resolves five children by ID in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException that names the first child it could not
 * find.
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

public final class DialogLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLoginDialogLl;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout loginBtnLl;

  @NonNull
  public final LinearLayout memberContentLl;

  @NonNull
  public final TextView rightBtnTv;

  private DialogLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLoginDialogLl, @NonNull TextView content,
      @NonNull RelativeLayout loginBtnLl, @NonNull LinearLayout memberContentLl,
      @NonNull TextView rightBtnTv) {
    this.rootView = rootView;
    this.closeLoginDialogLl = closeLoginDialogLl;
    this.content = content;
    this.loginBtnLl = loginBtnLl;
    this.memberContentLl = memberContentLl;
    this.rightBtnTv = rightBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params built from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params; attaching is done
    // separately below, which throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants at any depth, not the root
      // itself, so nesting depth does not matter; lookups run in this order, so if content and
      // right_btn_tv are both absent only content is reported.
      id = R.id.close_login_dialog_ll;
      LinearLayout closeLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogLl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.login_btn_ll;
      RelativeLayout loginBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLl == null) {
        break missingId;
      }

      id = R.id.member_content_ll;
      LinearLayout memberContentLl = ViewBindings.findChildViewById(rootView, id);
      if (memberContentLl == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // Each of the five children was found; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new DialogLoginLayoutBinding((LinearLayout) rootView, closeLoginDialogLl, content,
          loginBtnLl, memberContentLl, rightBtnTv);
    }
    // Reached only by a break; getResourceName gives the package:id/name form, so a missing
    // content view yields a message ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
