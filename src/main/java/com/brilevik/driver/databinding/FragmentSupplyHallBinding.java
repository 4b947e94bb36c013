/*
 * Binds the views of the fragment_supply_hall layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required view by ID beneath that root and constructs the object only if every
 * lookup succeeds. The toolbar is an included layout, wrapped in its own ToolbarLayoutBinding. The
 * drawer field is not looked up at all: it is the root itself. Fields are final, so they keep the
 * views that existed when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentSupplyHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout destinationArea;

  @NonNull
  public final ImageView destinationImg;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout screenAllRl;

  /**
   * Not found by ID: bind assigns the root view here, so anything done through this field acts on
   * the whole layout root.
   */
  @NonNull
  public final LinearLayout screenDrawerLayoutDl;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final TextView shixuanTv;

  @NonNull
  public final LinearLayout startoffArea;

  @NonNull
  public final ImageView startoffImg;

  @NonNull
  public final TextView startoffTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyHallGoodsList;

  /**
   * A nested binding for the included toolbar layout rather than a raw View; its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentSupplyHallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationArea, @NonNull ImageView destinationImg,
      @NonNull TextView destinationTv, @NonNull LinearLayout emptyLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout screenAllRl,
      @NonNull LinearLayout screenDrawerLayoutDl, @NonNull LinearLayout screenLl,
      @NonNull TextView shixuanTv, @NonNull LinearLayout startoffArea,
      @NonNull ImageView startoffImg, @NonNull TextView startoffTv,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView supplyHallGoodsList,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.destinationArea = destinationArea;
    this.destinationImg = destinationImg;
    this.destinationTv = destinationTv;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.screenAllRl = screenAllRl;
    this.screenDrawerLayoutDl = screenDrawerLayoutDl;
    this.screenLl = screenLl;
    this.shixuanTv = shixuanTv;
    this.startoffArea = startoffArea;
    this.startoffImg = startoffImg;
    this.startoffTv = startoffTv;
    this.statusBarLl = statusBarLl;
    this.supplyHallGoodsList = supplyHallGoodsList;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // attaching; attaching happens explicitly below. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_supply_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyHallBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after an early exit from the block it
    // names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. Views are checked in
    // this fixed order, so if several are absent only the first is reported.
    missingId: {
      id = R.id.destination_area;
      // The generic return type is inferred from the variable, so a view of another class under
      // this ID fails with a ClassCastException, not the missing-view error.
      LinearLayout destinationArea = ViewBindings.findChildViewById(rootView, id);
      if (destinationArea == null) {
        break missingId;
      }

      id = R.id.destination_img;
      ImageView destinationImg = ViewBindings.findChildViewById(rootView, id);
      if (destinationImg == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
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

      id = R.id.screen_all_rl;
      LinearLayout screenAllRl = ViewBindings.findChildViewById(rootView, id);
      if (screenAllRl == null) {
        break missingId;
      }

      // Takes the root itself, cast to LinearLayout, so no null check applies. If the root is
      // another type, the cast throws ClassCastException here.
      LinearLayout screenDrawerLayoutDl = (LinearLayout) rootView;

      id = R.id.screen_ll;
      LinearLayout screenLl = ViewBindings.findChildViewById(rootView, id);
      if (screenLl == null) {
        break missingId;
      }

      id = R.id.shixuan_tv;
      TextView shixuanTv = ViewBindings.findChildViewById(rootView, id);
      if (shixuanTv == null) {
        break missingId;
      }

      id = R.id.startoff_area;
      LinearLayout startoffArea = ViewBindings.findChildViewById(rootView, id);
      if (startoffArea == null) {
        break missingId;
      }

      id = R.id.startoff_img;
      ImageView startoffImg = ViewBindings.findChildViewById(rootView, id);
      if (startoffImg == null) {
        break missingId;
      }

      id = R.id.startoff_tv;
      TextView startoffTv = ViewBindings.findChildViewById(rootView, id);
      if (startoffTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_hall_goods_list;
      RecyclerView supplyHallGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (supplyHallGoodsList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Converts the found include root into the toolbar's own binding, which the constructor
      // expects instead of a plain View.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast to LinearLayout to match
      // getRoot's return type.
      return new FragmentSupplyHallBinding((LinearLayout) rootView, destinationArea, destinationImg,
          destinationTv, emptyLl, refreshLayout, screenAllRl, screenDrawerLayoutDl, screenLl,
          shixuanTv, startoffArea, startoffImg, startoffTv, statusBarLl, supplyHallGoodsList,
          binding_toolBar, toolBarLl);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
