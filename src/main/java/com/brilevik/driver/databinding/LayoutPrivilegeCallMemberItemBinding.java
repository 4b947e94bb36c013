/*
 * Binds R.layout.layout_privilege_call_member_item, a LinearLayout root, exposing two TextViews, a
 * plain View and a HighlightTextView from an external library. Both inflate overloads lead to
 * bind. bind requires all four ids and reports the first absent one by resource name.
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

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.brilevik.driver.R;

public final class LayoutPrivilegeCallMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defUserTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleTv;

  /**
   * Because this field is typed HighlightTextView, the lookup in bind casts to that class. A plain
   * TextView under vip_user_tv fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final HighlightTextView vipUserTv;

  private LayoutPrivilegeCallMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defUserTv, @NonNull View lineView, @NonNull TextView titleTv,
      @NonNull HighlightTextView vipUserTv) {
    this.rootView = rootView;
    this.defUserTv = defUserTv;
    this.lineView = lineView;
    this.titleTv = titleTv;
    this.vipUserTv = vipUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegeCallMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes go unresolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegeCallMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_privilege_call_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegeCallMemberItemBinding bind(@NonNull View rootView) {
    int id;
      // Lookups run in the order def_user_tv, line_view, title_tv, vip_user_tv. The first null
      // breaks out with id still set to that view, so only the earliest missing id appears in the
      // exception.
      missingId: {
      id = R.id.def_user_tv;
      TextView defUserTv = ViewBindings.findChildViewById(rootView, id);
      if (defUserTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_user_tv;
      HighlightTextView vipUserTv = ViewBindings.findChildViewById(rootView, id);
      if (vipUserTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutPrivilegeCallMemberItemBinding((LinearLayout) rootView, defUserTv, lineView,
          titleTv, vipUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
