/*
 * Binds the views of the activity_we_chat_group layout to typed final fields. The inflate
 * overloads inflate that layout and pass the root to bind. bind takes the root itself as chatBgRl,
 * then looks up ten children by id in a fixed order, wraps the toolBar include in
 * ToolbarLayoutBinding, and hands them all to the private constructor. The first absent child
 * stops bind and is named in the thrown NullPointerException, so a returned binding has every
 * field set.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.AutoRecyclerView;

public final class ActivityWeChatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field, so chatBgRl and getRoot() return
   * one view.
   */
  @NonNull
  public final RelativeLayout chatBgRl;

  @NonNull
  public final TextView equityComparisonTv;

  /**
   * Typed as the app's AutoRecyclerView. If a view with this id is of another class, the typed
   * lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView groudListRv;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final CardView wechatCodeCv;

  @NonNull
  public final ImageView wechatCodeImg;

  @NonNull
  public final LinearLayout wechatCodeLl;

  @NonNull
  public final LinearLayout wechatGroupHistoryLl;

  /**
   * Private, so only bind, after all lookups succeed, creates instances.
   */
  private ActivityWeChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatBgRl, @NonNull TextView equityComparisonTv,
      @NonNull AutoRecyclerView groudListRv, @NonNull NestedScrollView nsView,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull CardView wechatCodeCv,
      @NonNull ImageView wechatCodeImg, @NonNull LinearLayout wechatCodeLl,
      @NonNull LinearLayout wechatGroupHistoryLl) {
    this.rootView = rootView;
    this.chatBgRl = chatBgRl;
    this.equityComparisonTv = equityComparisonTv;
    this.groudListRv = groudListRv;
    this.nsView = nsView;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.wechatCodeCv = wechatCodeCv;
    this.wechatCodeImg = wechatCodeImg;
    this.wechatCodeLl = wechatCodeLl;
    this.wechatGroupHistoryLl = wechatGroupHistoryLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container until one adds it.
   */
  @NonNull
  public static ActivityWeChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. The view is
    // attached separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_we_chat_group, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout chatBgRl = (RelativeLayout) rootView;

      id = R.id.equity_comparison_tv;
      TextView equityComparisonTv = ViewBindings.findChildViewById(rootView, id);
      if (equityComparisonTv == null) {
        break missingId;
      }

      id = R.id.groud_list_rv;
      AutoRecyclerView groudListRv = ViewBindings.findChildViewById(rootView, id);
      if (groudListRv == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapping the include at once runs ToolbarLayoutBinding.bind, which can throw for a view
      // missing inside the toolbar layout before toolBar_ll and the later ids are checked.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.wechat_code_cv;
      CardView wechatCodeCv = ViewBindings.findChildViewById(rootView, id);
      if (wechatCodeCv == null) {
        break missingId;
      }

      id = R.id.wechat_code_img;
      ImageView wechatCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCodeImg == null) {
        break missingId;
      }

      id = R.id.wechat_code_ll;
      LinearLayout wechatCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatCodeLl == null) {
        break missingId;
      }

      id = R.id.wechat_group_history_ll;
      LinearLayout wechatGroupHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupHistoryLl == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside chatBgRl, so both fields hold the same
      // RelativeLayout.
      return new ActivityWeChatGroupBinding((RelativeLayout) rootView, chatBgRl, equityComparisonTv,
          groudListRv, nsView, statusBarLl, binding_toolBar, toolBarLl, wechatCodeCv, wechatCodeImg,
          wechatCodeLl, wechatGroupHistoryLl);
    }
    // Only the first absent id in lookup order gets here. getResourceName turns it into a readable
    // package:type/entry name, for example com.brilevik.driver:id/ns_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload receive this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
