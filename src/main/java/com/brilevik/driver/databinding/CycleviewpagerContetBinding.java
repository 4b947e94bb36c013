/*
 * Binds cycleviewpager_contet, whose FrameLayout root doubles as the content container, with an
 * indicator row, a page-number TextView and a CycleViewPagerBase pager. inflate builds the tree
 * and calls bind. bind casts the root to use it as the content layout, then looks up the other
 * three views by ID in order. It returns a binding only when all are present and otherwise throws
 * naming the missing ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.CycleViewPagerBase;

public final class CycleviewpagerContetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind reuses the root for it.
   */
  @NonNull
  public final FrameLayout layoutViewagerContent;

  @NonNull
  public final LinearLayout layoutViewpagerIndicator;

  @NonNull
  public final TextView pagerNumIndicator;

  @NonNull
  public final CycleViewPagerBase viewPager;

  private CycleviewpagerContetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutViewagerContent, @NonNull LinearLayout layoutViewpagerIndicator,
      @NonNull TextView pagerNumIndicator, @NonNull CycleViewPagerBase viewPager) {
    this.rootView = rootView;
    this.layoutViewagerContent = layoutViewagerContent;
    this.layoutViewpagerIndicator = layoutViewpagerIndicator;
    this.pagerNumIndicator = pagerNumIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleviewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleviewpagerContetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cycleviewpager_contet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleviewpagerContetBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any ID is assigned, so a root that is not a FrameLayout fails
    // with a ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself serves as the content layout.
      FrameLayout layoutViewagerContent = (FrameLayout) rootView;

      // The indicator row is the first child looked up, so a layout missing all three children
      // reports layout_viewpager_indicator.
      id = R.id.layout_viewpager_indicator;
      LinearLayout layoutViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_num_indicator;
      TextView pagerNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerNumIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup is typed, so the view with this ID has to be a CycleViewPagerBase, not a plain
      // ViewPager.
      CycleViewPagerBase viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears twice here: once as the binding root and once as the content layout.
      return new CycleviewpagerContetBinding((FrameLayout) rootView, layoutViewagerContent,
          layoutViewpagerIndicator, pagerNumIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
