/*
 * Binds layout_car_wash_supply, a LinearLayout root holding a Material TabLayout and an androidx
 * ViewPager, to typed references. inflate expands the layout and calls bind. bind finds
 * comment_tab, then comment_viewpager, and throws naming the first absent id, so a returned
 * binding always holds both.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilevik.driver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of layout_car_wash_supply. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutCarWashSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout commentTab;

  @NonNull
  public final ViewPager commentViewpager;

  /**
   * Stores the two views as given. The parameters differ in type, so a swapped call would not
   * compile.
   */
  private LayoutCarWashSupplyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout commentTab,
      @NonNull ViewPager commentViewpager) {
    this.rootView = rootView;
    this.commentTab = commentTab;
    this.commentViewpager = commentViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. When attachToParent is true, the root is
    // added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_car_wash_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashSupplyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_tab;
      TabLayout commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.comment_viewpager;
      ViewPager commentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commentViewpager == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutCarWashSupplyBinding((LinearLayout) rootView, commentTab, commentViewpager);
    }
    // If comment_tab exists but comment_viewpager does not, id is R.id.comment_viewpager and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
