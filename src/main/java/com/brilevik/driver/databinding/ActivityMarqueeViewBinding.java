/*
 * Gives typed references to the views of R.layout.activity_marquee_view, including a RecyclerView,
 * a SmartRefreshLayout and an included toolbar held as its own ToolbarLayoutBinding. inflate
 * builds the tree and passes it to bind, which looks up six IDs in order and throws a
 * NullPointerException naming the first one missing. The nested binding is created from the
 * toolBar view during that same pass.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView marqueeViewList;

  @NonNull
  public final TextView openMemberTvBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding rather than a plain view, built by passing the view found under R.id.toolBar
   * to ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityMarqueeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView marqueeViewList, @NonNull TextView openMemberTvBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.marqueeViewList = marqueeViewList;
    this.openMemberTvBtn = openMemberTvBtn;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; attachToParent=true
    // then adds it to parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marquee_view_list;
      RecyclerView marqueeViewList = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewList == null) {
        break missingId;
      }

      id = R.id.open_member_tv_btn;
      TextView openMemberTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (openMemberTvBtn == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is camelCase, and the field name takes it
      // unchanged.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The included layout is fetched as a plain View, since only its presence is checked here; a
      // null result takes the missing-ID path with R.id.toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarLayoutBinding.bind propagates from here, before toolBar_ll
      // is looked up.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the nested binding is passed
      // in place of the raw toolBar view.
      return new ActivityMarqueeViewBinding((RelativeLayout) rootView, marqueeViewList,
          openMemberTvBtn, refreshLayout, statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
