/*
 * Wraps the fragment_message layout, whose root is a RelativeLayout, with typed fields for a
 * TabLayout, a ViewPager2, an ImageView and three LinearLayouts. The inflate overloads inflate the
 * layout and call bind. bind looks up the six children in field order and builds the instance only
 * if each one is found. Any gap throws a NullPointerException naming the missing id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Unlike the other fields, it is private and reached through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearAttentionImgBtn;

  @NonNull
  public final TabLayout mytabSticky;

  /**
   * 状态栏
   */
  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout tabTitleLl;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearAttentionImgBtn, @NonNull TabLayout mytabSticky,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout tabTitleLl,
      @NonNull LinearLayout titleBarLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clearAttentionImgBtn = clearAttentionImgBtn;
    this.mytabSticky = mytabSticky;
    this.statusBarLl = statusBarLl;
    this.tabTitleLl = tabTitleLl;
    this.titleBarLl = titleBarLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. The actual attach is the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For instance, a missing viewPager leaves id equal to R.id.viewPager.
    missingId: {
      id = R.id.clear_attention_img_btn;
      ImageView clearAttentionImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAttentionImgBtn == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all six children exist.
      return new FragmentMessageBinding((RelativeLayout) rootView, clearAttentionImgBtn, mytabSticky,
          statusBarLl, tabTitleLl, titleBarLl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
