/*
 * Binds the views of the activity_we_chat_group_ceshi layout to typed final fields. The inflate
 * overloads inflate that layout and hand the root to bind. bind reuses the root as chatBgRl, looks
 * up ten children by id in a fixed order, including groupBgImg but not wechatCodeLl, and wraps the
 * toolBar include in ToolbarLayoutBinding. All of them go to the private constructor. Any absent
 * child ends bind with a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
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

public final class ActivityWeChatGroupCeshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, assigned in bind, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout chatBgRl;

  @NonNull
  public final TextView equityComparisonTv;

  /**
   * Declared as the app's AutoRecyclerView; a view of another class under this id makes the typed
   * lookup throw a ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView groudListRv;

  @NonNull
  public final ImageView groupBgImg;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Binding of the included toolbar layout, through which its inner views are reached.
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
  public final LinearLayout wechatGroupHistoryLl;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityWeChatGroupCeshiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatBgRl, @NonNull TextView equityComparisonTv,
      @NonNull AutoRecyclerView groudListRv, @NonNull ImageView groupBgImg,
      @NonNull NestedScrollView nsView, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull CardView wechatCodeCv, @NonNull ImageView wechatCodeImg,
      @NonNull LinearLayout wechatGroupHistoryLl) {
    this.rootView = rootView;
    this.chatBgRl = chatBgRl;
    this.equityComparisonTv = equityComparisonTv;
    this.groudListRv = groudListRv;
    this.groupBgImg = groupBgImg;
    this.nsView = nsView;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.wechatCodeCv = wechatCodeCv;
    this.wechatCodeImg = wechatCodeImg;
    this.wechatGroupHistoryLl = wechatGroupHistoryLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityWeChatGroupCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatGroupCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, while the attach flag stays false.
    // Attaching is done below, only on request.
    View root = inflater.inflate(R.layout.activity_we_chat_group_ceshi, parent, false);
    // attachToParent set to true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatGroupCeshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-RelativeLayout root throws ClassCastException
      // instead of reporting a missing id.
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

      // Looked up between groud_list_rv and ns_view, so a missing group_bg_img is reported only
      // when the two ids before it were found.
      id = R.id.group_bg_img;
      ImageView groupBgImg = ViewBindings.findChildViewById(rootView, id);
      if (groupBgImg == null) {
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
      // ToolbarLayoutBinding.bind runs immediately, so a view missing inside the toolbar layout
      // throws there before toolBar_ll and later ids are checked.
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

      id = R.id.wechat_group_history_ll;
      LinearLayout wechatGroupHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupHistoryLl == null) {
        break missingId;
      }

      // chatBgRl and the cast rootView are the same object, passed twice, so two fields share one
      // RelativeLayout.
      return new ActivityWeChatGroupCeshiBinding((RelativeLayout) rootView, chatBgRl,
          equityComparisonTv, groudListRv, groupBgImg, nsView, statusBarLl, binding_toolBar,
          toolBarLl, wechatCodeCv, wechatCodeImg, wechatGroupHistoryLl);
    }
    // getResourceName converts the first absent id into a package:type/entry string, for example
    // com.brilevik.driver:id/group_bg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
