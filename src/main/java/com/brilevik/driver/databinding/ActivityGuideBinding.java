/*
 * Binds the activity_guide layout's ViewPager and LinearLayout to final fields under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, which looks up both
 * ids and either constructs the binding or throws, naming the first id that is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilevik.driver.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final LinearLayout llNaviPoint;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager guideViewPager, @NonNull LinearLayout llNaviPoint) {
    this.rootView = rootView;
    this.guideViewPager = guideViewPager;
    this.llNaviPoint = llNaviPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while
    // parent still supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the missing id out of the block; if both
    // views are absent, guide_view pager's id, guideViewPager, is the one reported.
    missingId: {
      id = R.id.guideViewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.ll_navi_point;
      LinearLayout llNaviPoint = ViewBindings.findChildViewById(rootView, id);
      if (llNaviPoint == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout at the top of activity_guide, or this cast fails.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideViewPager, llNaviPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
