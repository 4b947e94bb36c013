/*
 * Binds R.layout.layout_privilege_price_member_item, a LinearLayout root, to nine final fields.
 * These are grouped as a title LinearLayout with its TextView, a def_user LinearLayout with a
 * TextView and status ImageView, a matching vip_user group whose text is a HighlightTextView, and
 * a plain View. Both inflate overloads end in bind. bind looks up all nine ids in a fixed order
 * and throws on the first missing one, so every field of a constructed binding is non-null.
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

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.brilevik.driver.R;

public final class LayoutPrivilegePriceMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defUserLl;

  @NonNull
  public final TextView defUserTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView statusDefImg;

  @NonNull
  public final ImageView statusVipImg;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout vipUserLl;

  @NonNull
  public final HighlightTextView vipUserTv;

  /**
   * The constructor only stores references, and several parameters share a type: three
   * LinearLayouts, two ImageViews and two TextViews. The argument order at the new call in bind
   * must match this list, since a swap between same-typed arguments would still compile.
   */
  private LayoutPrivilegePriceMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defUserLl, @NonNull TextView defUserTv, @NonNull View lineView,
      @NonNull ImageView statusDefImg, @NonNull ImageView statusVipImg,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv, @NonNull LinearLayout vipUserLl,
      @NonNull HighlightTextView vipUserTv) {
    this.rootView = rootView;
    this.defUserLl = defUserLl;
    this.defUserTv = defUserTv;
    this.lineView = lineView;
    this.statusDefImg = statusDefImg;
    this.statusVipImg = statusVipImg;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.vipUserLl = vipUserLl;
    this.vipUserTv = vipUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegePriceMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegePriceMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself instead of parent; a non-null
    // parent still provides layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_privilege_price_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegePriceMemberItemBinding bind(@NonNull View rootView) {
    int id;
      // Lookups run from def_user_ll to vip_user_tv, and each failure breaks out with id set to
      // the id just tried. A layout lacking status_vip_img and title_ll is reported as missing
      // status_vip_img, because that lookup comes first.
      missingId: {
      id = R.id.def_user_ll;
      LinearLayout defUserLl = ViewBindings.findChildViewById(rootView, id);
      if (defUserLl == null) {
        break missingId;
      }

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

      id = R.id.status_def_img;
      ImageView statusDefImg = ViewBindings.findChildViewById(rootView, id);
      if (statusDefImg == null) {
        break missingId;
      }

      id = R.id.status_vip_img;
      ImageView statusVipImg = ViewBindings.findChildViewById(rootView, id);
      if (statusVipImg == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_user_ll;
      LinearLayout vipUserLl = ViewBindings.findChildViewById(rootView, id);
      if (vipUserLl == null) {
        break missingId;
      }

      id = R.id.vip_user_tv;
      // The result is cast to HighlightTextView, so a view of another class under vip_user_tv
      // throws ClassCastException here instead of reaching the missing-id message.
      HighlightTextView vipUserTv = ViewBindings.findChildViewById(rootView, id);
      if (vipUserTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all nine lookups have succeeded.
      return new LayoutPrivilegePriceMemberItemBinding((LinearLayout) rootView, defUserLl,
          defUserTv, lineView, statusDefImg, statusVipImg, titleLl, titleTv, vipUserLl, vipUserTv);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which the
    // exception message carries so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
