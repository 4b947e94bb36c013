/*
 * Binds the views of the dialog_call_phone_layout resource to typed final fields, so callers reach
 * each child without their own findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up seven required children by id and passes them, with the
 * root, to the private constructor. A missing child ends binding with a NullPointerException that
 * names its id, and the root itself must be a LinearLayout.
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

public final class DialogCallPhoneLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored as a LinearLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callPhoneBtnTv;

  @NonNull
  public final ImageView callPhoneImg;

  @NonNull
  public final RelativeLayout callPhoneRl;

  @NonNull
  public final TextView callTimesTv;

  @NonNull
  public final TextView callTipsTv;

  @NonNull
  public final LinearLayout closeDialogLl;

  @NonNull
  public final TextView numberContactsTv;

  /**
   * Private, so every instance comes from bind, which has already checked each of these arguments
   * for null.
   */
  private DialogCallPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callPhoneBtnTv, @NonNull ImageView callPhoneImg,
      @NonNull RelativeLayout callPhoneRl, @NonNull TextView callTimesTv,
      @NonNull TextView callTipsTv, @NonNull LinearLayout closeDialogLl,
      @NonNull TextView numberContactsTv) {
    this.rootView = rootView;
    this.callPhoneBtnTv = callPhoneBtnTv;
    this.callPhoneImg = callPhoneImg;
    this.callPhoneRl = callPhoneRl;
    this.callTimesTv = callTimesTv;
    this.callTipsTv = callTipsTv;
    this.closeDialogLl = closeDialogLl;
    this.numberContactsTv = numberContactsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so the caller must
    // size and add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_call_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block straight to the throw, with id still holding the
    // id that failed. Reaching the return means all seven were found. The ids are tried in
    // alphabetical order, so if call_phone_img and close_dialog_ll are both absent, only
    // call_phone_img is reported.
    missingId: {
      id = R.id.call_phone_btn_tv;
      TextView callPhoneBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneBtnTv == null) {
        break missingId;
      }

      id = R.id.call_phone_img;
      ImageView callPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneImg == null) {
        break missingId;
      }

      id = R.id.call_phone_rl;
      RelativeLayout callPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneRl == null) {
        break missingId;
      }

      id = R.id.call_times_tv;
      TextView callTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (callTimesTv == null) {
        break missingId;
      }

      id = R.id.call_tips_tv;
      TextView callTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (callTipsTv == null) {
        break missingId;
      }

      id = R.id.close_dialog_ll;
      LinearLayout closeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLl == null) {
        break missingId;
      }

      id = R.id.number_contacts_tv;
      TextView numberContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberContactsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DialogCallPhoneLayoutBinding((LinearLayout) rootView, callPhoneBtnTv, callPhoneImg,
          callPhoneRl, callTimesTv, callTipsTv, closeDialogLl, numberContactsTv);
    }
    // Turns the integer id into its resource name of the form package:id/entry, so the message
    // names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
