/*
 * Binds the dialog_subscription_open_member_layout tree, rooted at a LinearLayout, to typed fields
 * for its title, content text, two TextView buttons, a close ImageView and a RelativeLayout. Both
 * inflate overloads delegate to bind. bind resolves each child by id and returns a binding only
 * when all are present; otherwise it throws with the first missing id's resource name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogSubscriptionOpenMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout forkRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every child; fields are final and set
   * once.
   */
  private DialogSubscriptionOpenMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeDialog, @NonNull TextView content,
      @NonNull RelativeLayout forkRl, @NonNull TextView okButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeDialog = closeDialog;
    this.content = content;
    this.forkRl = forkRl;
    this.okButton = okButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionOpenMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionOpenMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params match the parent's type;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_subscription_open_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionOpenMemberLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id the error names: cancel_button is checked first and tv_title
      // last.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fork_rl;
      RelativeLayout forkRl = ViewBindings.findChildViewById(rootView, id);
      if (forkRl == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogSubscriptionOpenMemberLayoutBinding((LinearLayout) rootView, cancelButton,
          closeDialog, content, forkRl, okButton, tvTitle);
    }
    // Only reached by a break; id still holds the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
