/*
 * Binds R.layout.layout_privilege_new_call_balance_member_item, whose root is a RelativeLayout, to
 * five TextView fields. The inflate overloads create the root, optionally add it to a parent, and
 * hand it to bind. bind looks up def_user_tv, subscription_route_tv, supply_connection_tv,
 * title_tv and vip_user_tv in that order. It builds the binding only when all five are present and
 * otherwise throws, naming the first one not found.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutPrivilegeNewCallBalanceMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defUserTv;

  @NonNull
  public final TextView subscriptionRouteTv;

  @NonNull
  public final TextView supplyConnectionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vipUserTv;

  /**
   * Every parameter after rootView is a TextView, so the compiler cannot catch a reordering. The
   * argument order in bind must match this parameter order exactly, or fields would point at the
   * wrong views.
   */
  private LayoutPrivilegeNewCallBalanceMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defUserTv, @NonNull TextView subscriptionRouteTv,
      @NonNull TextView supplyConnectionTv, @NonNull TextView titleTv,
      @NonNull TextView vipUserTv) {
    this.rootView = rootView;
    this.defUserTv = defUserTv;
    this.subscriptionRouteTv = subscriptionRouteTv;
    this.supplyConnectionTv = supplyConnectionTv;
    this.titleTv = titleTv;
    this.vipUserTv = vipUserTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegeNewCallBalanceMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegeNewCallBalanceMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the inflated RelativeLayout rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_privilege_new_call_balance_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegeNewCallBalanceMemberItemBinding bind(@NonNull View rootView) {
    int id;
      // id is updated before each lookup, so when a null breaks out of this block it still holds
      // the failing id. If title_tv and vip_user_tv are both missing, the message names title_tv.
      missingId: {
      id = R.id.def_user_tv;
      TextView defUserTv = ViewBindings.findChildViewById(rootView, id);
      if (defUserTv == null) {
        break missingId;
      }

      id = R.id.subscription_route_tv;
      TextView subscriptionRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteTv == null) {
        break missingId;
      }

      id = R.id.supply_connection_tv;
      TextView supplyConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyConnectionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_user_tv;
      TextView vipUserTv = ViewBindings.findChildViewById(rootView, id);
      if (vipUserTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException only after all five lookups have succeeded.
      return new LayoutPrivilegeNewCallBalanceMemberItemBinding((RelativeLayout) rootView, defUserTv,
          subscriptionRouteTv, supplyConnectionTv, titleTv, vipUserTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
