/*
 * Binds the layout_sort_popupwindow layout, a RelativeLayout root with twelve named children, to
 * typed fields. Nine of the children form three groups, distance, synthetic and time, each made of
 * an ImageView, a LinearLayout and a TextView. The other three are another LinearLayout, a plain
 * View and a nested RelativeLayout. inflate builds the tree, and bind resolves each child below
 * the root in alphabetical field order, constructing the binding only when none is missing. All
 * fields are final, so callers reach each child through its field without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSortPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView distanceSortImg;

  @NonNull
  public final LinearLayout distanceSortLl;

  @NonNull
  public final TextView distanceSortTv;

  @NonNull
  public final LinearLayout emptySortLl;

  /**
   * Declared as a plain View, so any view class is accepted at R.id.line_view, whereas the typed
   * fields need a view of a matching class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout sortRl;

  @NonNull
  public final ImageView syntheticSortImg;

  @NonNull
  public final LinearLayout syntheticSortLl;

  @NonNull
  public final TextView syntheticSortTv;

  @NonNull
  public final ImageView timeSortImg;

  @NonNull
  public final LinearLayout timeSortLl;

  @NonNull
  public final TextView timeSortTv;

  /**
   * Private and called only from bind, after each of the twelve children has been checked against
   * null, so no child field is null after construction.
   */
  private LayoutSortPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView distanceSortImg, @NonNull LinearLayout distanceSortLl,
      @NonNull TextView distanceSortTv, @NonNull LinearLayout emptySortLl,
      @NonNull View lineView, @NonNull RelativeLayout sortRl, @NonNull ImageView syntheticSortImg,
      @NonNull LinearLayout syntheticSortLl, @NonNull TextView syntheticSortTv,
      @NonNull ImageView timeSortImg, @NonNull LinearLayout timeSortLl,
      @NonNull TextView timeSortTv) {
    this.rootView = rootView;
    this.distanceSortImg = distanceSortImg;
    this.distanceSortLl = distanceSortLl;
    this.distanceSortTv = distanceSortTv;
    this.emptySortLl = emptySortLl;
    this.lineView = lineView;
    this.sortRl = sortRl;
    this.syntheticSortImg = syntheticSortImg;
    this.syntheticSortLl = syntheticSortLl;
    this.syntheticSortTv = syntheticSortTv;
    this.timeSortImg = timeSortImg;
    this.timeSortLl = timeSortLl;
    this.timeSortTv = timeSortTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so the returned view is
    // always the layout's own root rather than the parent. Attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sort_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup stores its ID and breaks to the throw below, so the reported ID is the
    // first absent one in this order. For example, if the three distance views and empty_sort_ll
    // exist but line_view does not, id is R.id.line_view and the remaining seven lookups never
    // run.
    missingId: {
      ImageView distanceSortImg = ViewBindings.findChildViewById(rootView, R.id.distance_sort_img);
      if (distanceSortImg == null) {
        id = R.id.distance_sort_img;
        break missingId;
      }
      LinearLayout distanceSortLl = ViewBindings.findChildViewById(rootView, R.id.distance_sort_ll);
      if (distanceSortLl == null) {
        id = R.id.distance_sort_ll;
        break missingId;
      }
      TextView distanceSortTv = ViewBindings.findChildViewById(rootView, R.id.distance_sort_tv);
      if (distanceSortTv == null) {
        id = R.id.distance_sort_tv;
        break missingId;
      }
      LinearLayout emptySortLl = ViewBindings.findChildViewById(rootView, R.id.empty_sort_ll);
      if (emptySortLl == null) {
        id = R.id.empty_sort_ll;
        break missingId;
      }
      View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
      if (lineView == null) {
        id = R.id.line_view;
        break missingId;
      }
      RelativeLayout sortRl = ViewBindings.findChildViewById(rootView, R.id.sort_rl);
      if (sortRl == null) {
        id = R.id.sort_rl;
        break missingId;
      }
      ImageView syntheticSortImg = ViewBindings.findChildViewById(rootView,
          R.id.synthetic_sort_img);
      if (syntheticSortImg == null) {
        id = R.id.synthetic_sort_img;
        break missingId;
      }
      LinearLayout syntheticSortLl = ViewBindings.findChildViewById(rootView,
          R.id.synthetic_sort_ll);
      if (syntheticSortLl == null) {
        id = R.id.synthetic_sort_ll;
        break missingId;
      }
      TextView syntheticSortTv = ViewBindings.findChildViewById(rootView, R.id.synthetic_sort_tv);
      if (syntheticSortTv == null) {
        id = R.id.synthetic_sort_tv;
        break missingId;
      }
      ImageView timeSortImg = ViewBindings.findChildViewById(rootView, R.id.time_sort_img);
      if (timeSortImg == null) {
        id = R.id.time_sort_img;
        break missingId;
      }
      LinearLayout timeSortLl = ViewBindings.findChildViewById(rootView, R.id.time_sort_ll);
      if (timeSortLl == null) {
        id = R.id.time_sort_ll;
        break missingId;
      }
      TextView timeSortTv = ViewBindings.findChildViewById(rootView, R.id.time_sort_tv);
      if (timeSortTv == null) {
        id = R.id.time_sort_tv;
        break missingId;
      }
      // The root itself is not looked up, only cast here, so a root that is not a RelativeLayout
      // fails with a ClassCastException even after all twelve children were found.
      return new LayoutSortPopupwindowBinding((RelativeLayout) rootView, distanceSortImg,
          distanceSortLl, distanceSortTv, emptySortLl, lineView, sortRl, syntheticSortImg,
          syntheticSortLl, syntheticSortTv, timeSortImg, timeSortLl, timeSortTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
