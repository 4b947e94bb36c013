/*
 * Gives typed access to the two Buttons and two TextViews of the show_agreement_dialog layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to
 * bind, which checks the four ids in alphabetical order and builds the binding only when all are
 * found, otherwise throwing a NullPointerException naming the first missing id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ShowAgreementDialogBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myinfCancel;

  @NonNull
  public final Button myinfConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yinsixieyiTv;

  /**
   * Only bind calls this, after all four lookups are non-null.
   */
  private ShowAgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull Button myinfCancel,
      @NonNull Button myinfConfirm, @NonNull TextView tvTitle, @NonNull TextView yinsixieyiTv) {
    this.rootView = rootView;
    this.myinfCancel = myinfCancel;
    this.myinfConfirm = myinfConfirm;
    this.tvTitle = tvTitle;
    this.yinsixieyiTv = yinsixieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this root rather than parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAgreementDialogBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // myinf_cancel is checked first, so if it is missing the exception names it even when other
      // views are also absent.
      id = R.id.myinf_cancel;
      Button myinfCancel = ViewBindings.findChildViewById(rootView, id);
      if (myinfCancel == null) {
        break missingId;
      }

      id = R.id.myinf_confirm;
      Button myinfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myinfConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yinsixieyi_tv;
      TextView yinsixieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsixieyiTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShowAgreementDialogBinding((LinearLayout) rootView, myinfCancel, myinfConfirm,
          tvTitle, yinsixieyiTv);
    }
    // For example, a missing tv_title yields "Missing required view with ID:
    // <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
