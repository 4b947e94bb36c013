/*
 * Exposes the eight required child views of the layout_call_log_item layout as public final
 * fields: six TextViews, one ImageView and a nested LinearLayout. The inflate overloads build the
 * tree with attaching deferred, then call bind. bind resolves every child in declaration order and
 * builds the binding only when all are present; otherwise it throws for the first ID missing.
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

public final class LayoutCallLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLogDecribeTv;

  @NonNull
  public final TextView callLogPhoneNumTv;

  @NonNull
  public final TextView callLogPhoneTvBtn;

  @NonNull
  public final TextView callLogTailNumberTv;

  @NonNull
  public final TextView callLogTimeTv;

  @NonNull
  public final ImageView callLogTypeIcon;

  /**
   * A LinearLayout that is itself a descendant of the root; the views inside it are bound here
   * only if they appear among the required fields.
   */
  @NonNull
  public final LinearLayout footerLl;

  /**
   * Looked up by the same ID, new_mine_slogn_tv, that LayoutCalllogFooterViewBinding uses for its
   * only field.
   */
  @NonNull
  public final TextView newMineSlognTv;

  private LayoutCallLogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callLogDecribeTv, @NonNull TextView callLogPhoneNumTv,
      @NonNull TextView callLogPhoneTvBtn, @NonNull TextView callLogTailNumberTv,
      @NonNull TextView callLogTimeTv, @NonNull ImageView callLogTypeIcon,
      @NonNull LinearLayout footerLl, @NonNull TextView newMineSlognTv) {
    this.rootView = rootView;
    this.callLogDecribeTv = callLogDecribeTv;
    this.callLogPhoneNumTv = callLogPhoneNumTv;
    this.callLogPhoneTvBtn = callLogPhoneTvBtn;
    this.callLogTailNumberTv = callLogTailNumberTv;
    this.callLogTimeTv = callLogTimeTv;
    this.callLogTypeIcon = callLogTypeIcon;
    this.footerLl = footerLl;
    this.newMineSlognTv = newMineSlognTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout root; when
    // attachToParent is true, addView below attaches it instead.
    View root = inflater.inflate(R.layout.layout_call_log_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one exit: each stores its ID in id first, so a break leaves id on the
    // view that was not found, and the later lookups never run.
    missingId: {
      id = R.id.call_log_decribe_tv;
      TextView callLogDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (callLogDecribeTv == null) {
        break missingId;
      }

      id = R.id.call_log_phone_num_tv;
      TextView callLogPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (callLogPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.call_log_phone_tv_btn;
      TextView callLogPhoneTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (callLogPhoneTvBtn == null) {
        break missingId;
      }

      id = R.id.call_log_tail_number_tv;
      TextView callLogTailNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (callLogTailNumberTv == null) {
        break missingId;
      }

      id = R.id.call_log_time_tv;
      TextView callLogTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (callLogTimeTv == null) {
        break missingId;
      }

      id = R.id.call_log_type_icon;
      // findChildViewById is generic, so the declared type sets the cast. If the view with this ID
      // is not an ImageView, a ClassCastException is thrown instead of the missing-view error.
      ImageView callLogTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (callLogTypeIcon == null) {
        break missingId;
      }

      id = R.id.footer_ll;
      LinearLayout footerLl = ViewBindings.findChildViewById(rootView, id);
      if (footerLl == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      // If this ID occurs more than once under the root, the first match found is the one bound.
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is checked only after all eight children are
      // found.
      return new LayoutCallLogItemBinding((LinearLayout) rootView, callLogDecribeTv,
          callLogPhoneNumTv, callLogPhoneTvBtn, callLogTailNumberTv, callLogTimeTv, callLogTypeIcon,
          footerLl, newMineSlognTv);
    }
    // For example, if call_log_time_tv is absent, the first four lookups succeed, id holds
    // R.id.call_log_time_tv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
