/*
 * Wraps the fragment_tymy_driver layout and holds typed references to its thirteen required views.
 * Two of them, ad_layout and toolbar_include, are themselves wrapped in nested bindings. inflate
 * builds the view tree and passes its root to bind; bind can also be called on a tree that already
 * exists. bind resolves each id in a fixed sequence and builds the instance only after all of them
 * are found, so the fields are never null. The first absent id stops the process with a
 * NullPointerException that names that resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentTymyDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view: the view found under ad_layout is passed to TpDriverAdLayoutBinding.bind, so
   * views inside that include are reached through this nested binding.
   */
  @NonNull
  public final TpDriverAdLayoutBinding adLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyOfGoodsList;

  @NonNull
  public final RelativeLayout tabTitleRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same arrangement as adLayout: the view found under toolbar_include is wrapped with
   * ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  private FragmentTymyDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TpDriverAdLayoutBinding adLayout, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout emptyLl, @NonNull TabLayout mytabSticky,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sortLl,
      @NonNull TextView sortTv, @NonNull LinearLayout statusBarLl,
      @NonNull RecyclerView supplyOfGoodsList, @NonNull RelativeLayout tabTitleRl,
      @NonNull Toolbar toolbar, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull LinearLayout toolbarLinearLayoutLl) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appbarLayout = appbarLayout;
    this.emptyLl = emptyLl;
    this.mytabSticky = mytabSticky;
    this.refreshLayout = refreshLayout;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.statusBarLl = statusBarLl;
    this.supplyOfGoodsList = supplyOfGoodsList;
    this.tabTitleRl = tabTitleRl;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentTymyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTymyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters, while
    // the call still returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_tymy_driver, parent, false);
    // parent is used here without a check, so attachToParent may be true only when a non-null
    // parent is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTymyDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so any break leaves id holding exactly the resource that was
    // not found. The normal path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ad_layout;
      // A null result means no view with this id exists under rootView. Because lookups run in the
      // listed sequence, only the first missing id is ever reported.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built at this point, before any of the ids after ad_layout are
      // looked up.
      TpDriverAdLayoutBinding binding_adLayout = TpDriverAdLayoutBinding.bind(adLayout);

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_of_goods_list;
      RecyclerView supplyOfGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsList == null) {
        break missingId;
      }

      id = R.id.tab_title_rl;
      RelativeLayout tabTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root class fails here with
      // ClassCastException, even though every lookup succeeded.
      return new FragmentTymyDriverBinding((RelativeLayout) rootView, binding_adLayout, appbarLayout,
          emptyLl, mytabSticky, refreshLayout, sortLl, sortTv, statusBarLl, supplyOfGoodsList,
          tabTitleRl, toolbar, binding_toolbarInclude, toolbarLinearLayoutLl);
    }
    // Example: if sort_ll is found but sort_tv is not, id still holds R.id.sort_tv.
    // getResourceName then yields a package:id/sort_tv style name, and that name follows "Missing
    // required view with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
