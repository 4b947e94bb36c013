/*
 * Wraps dialog_vip_experience_layout with its root LinearLayout, an ImageView and three TextViews,
 * looked up under the same IDs that DialogVipExperienceEndLayoutBinding uses. Callers obtain an
 * instance from either inflate overload or by calling bind on an existing tree. The
 * single-argument inflate delegates with no parent and no attachment. bind returns a binding only
 * when all four children exist and otherwise throws with the first missing ID.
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

public final class DialogVipExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DialogVipExperienceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvCancel, @NonNull TextView tvNumber, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams; whoever
    // adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_experience_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExperienceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Example: a tree that has img_bg and tv_cancel but no tv_number sets id to tv_number, breaks
    // out at the third check, and tv_ok is never looked up.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogVipExperienceLayoutBinding((LinearLayout) rootView, imgBg, tvCancel,
          tvNumber, tvOk);
    }
    // getResourceName reports the ID that id held when the block was left, giving the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
