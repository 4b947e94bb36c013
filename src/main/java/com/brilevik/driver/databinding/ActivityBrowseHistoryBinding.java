/*
 * Builds a typed holder for the browse-history layout. inflate loads activity_browse_history and
 * passes its root to bind. bind can also be called directly on a view that is already inflated. It
 * finds each required child by id and either returns an instance whose public final fields point
 * at those views, or throws an exception naming the first child it could not find. The included
 * toolbar is exposed through its own ToolbarLayoutBinding instead of as a plain view.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

/**
 * The constructor is private, so instances come only from bind, and by then every field has passed
 * a null check.
 */
public final class ActivityBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackListClearImg;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchBlacklistEt;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyBrowswHistoryList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Stores the already-verified views unchanged; bind must pass the three LinearLayout arguments
   * in this exact order, since swapping any two still compiles.
   */
  private ActivityBrowseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blackListClearImg, @NonNull LinearLayout emptyLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchBlacklistEt,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView supplyBrowswHistoryList,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.blackListClearImg = blackListClearImg;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.searchBlacklistEt = searchBlacklistEt;
    this.statusBarLl = statusBarLl;
    this.supplyBrowswHistoryList = supplyBrowswHistoryList;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, so callers get the narrower type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it just
    // searched for. Lookups run in a fixed order, so the exception names the first gap: if both
    // empty_ll and toolBar are absent, empty_ll is reported.
    missingId: {
      id = R.id.black_list_clear_img;
      ImageView blackListClearImg = ViewBindings.findChildViewById(rootView, id);
      if (blackListClearImg == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_blacklist_et;
      EditText searchBlacklistEt = ViewBindings.findChildViewById(rootView, id);
      if (searchBlacklistEt == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_browsw_history_list;
      RecyclerView supplyBrowswHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (supplyBrowswHistoryList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // toolBar is an included layout, so it is fetched as a plain View and wrapped by
      // ToolbarLayoutBinding.bind before the last lookup runs.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityBrowseHistoryBinding((LinearLayout) rootView, blackListClearImg, emptyLl,
          refreshLayout, searchBlacklistEt, statusBarLl, supplyBrowswHistoryList, binding_toolBar,
          toolBarLl);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
