/*
 * Gives typed, final references to the views of the statistics screen layout, all looked up in a
 * single pass. inflate builds the tree from R.layout.activity_statistics and passes its root to
 * bind. bind finds each required id under that root. It then either builds the binding or throws,
 * naming the first id it could not find. The two included sub-layouts, incl and toolBar, are
 * exposed as their own binding objects rather than as bare views. Every field is set once in the
 * private constructor, so a binding always describes the one tree it was bound to.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;
import com.brilevik.driver.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Root of the bound tree, which bind casts to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final ImageView departureCityArrowImg;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Wraps the view with id incl through ItemPublishGoodsCountBinding.bind, so the views inside
   * that included layout are reached through this object and are not fields here.
   */
  @NonNull
  public final ItemPublishGoodsCountBinding incl;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llDepartureCity;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding for the included toolbar layout, built the same way as incl from the view with
   * id toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvDepartureCit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivityStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AAChartView AAChartView, @NonNull ImageView departureCityArrowImg,
      @NonNull FrameLayout fragmentContainer, @NonNull ItemPublishGoodsCountBinding incl,
      @NonNull View lineView1, @NonNull LinearLayout llDepartureCity, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvDepartureCit, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.departureCityArrowImg = departureCityArrowImg;
    this.fragmentContainer = fragmentContainer;
    this.incl = incl;
    this.lineView1 = lineView1;
    this.llDepartureCity = llDepartureCity;
    this.llTime = llTime;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvDepartureCit = tvDepartureCit;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to display or attach; every other field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes have no container to resolve
    // against, and the caller must size or attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, which bind
    // needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in this fixed order, so the first absent id is the one reported. For example, if
    // both tv_time and tv_type_name are missing, the exception names tv_time.
    missingId: {
      id = R.id.AAChartView;
      AAChartView AAChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.departure_city_arrow_img;
      ImageView departureCityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (departureCityArrowImg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.incl;
      // Found as a plain View because only its presence is checked here; the typed wrapper is
      // built on the next step.
      View incl = ViewBindings.findChildViewById(rootView, id);
      if (incl == null) {
        break missingId;
      }
      ItemPublishGoodsCountBinding binding_incl = ItemPublishGoodsCountBinding.bind(incl);

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.ll_departure_city;
      LinearLayout llDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureCity == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_departure_cit;
      TextView tvDepartureCit = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every id
      // was found.
      return new ActivityStatisticsBinding((RelativeLayout) rootView, AAChartView,
          departureCityArrowImg, fragmentContainer, binding_incl, lineView1, llDepartureCity, llTime,
          llTop, recyclerView, rlTop, statusBarLl, binding_toolBar, toolBarLl, tvDepartureCit,
          tvTime, tvTypeName);
    }
    // Reached only through a break. At that point id still holds the id that failed, and
    // getResourceName turns it into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
