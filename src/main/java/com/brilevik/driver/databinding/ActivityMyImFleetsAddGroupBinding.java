/*
 * Binds the views of the activity_my_im_fleets_add_group layout (an EditText, a RecyclerView,
 * several image, text and layout views, and an included toolbar) to typed final fields. The
 * inflate overloads turn the layout resource into a view tree and pass it to bind, which looks up
 * each required id in a fixed order and hands the results to the private constructor. The included
 * toolbar is wrapped in its own binding. If any id is missing, bind throws a NullPointerException
 * naming the first absent one instead of returning a binding.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityMyImFleetsAddGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rrEmpty;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final LinearLayout searchAreaRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding for the include whose id is toolBar; distinct from toolBarLl, which is the
   * LinearLayout with id toolBar_ll.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, so each field is non-null for the
   * binding's lifetime.
   */
  private ActivityMyImFleetsAddGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivEmpty, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rrEmpty, @NonNull RecyclerView rvGroup,
      @NonNull LinearLayout searchAreaRv, @NonNull EditText searchEt,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvAdd, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.rrEmpty = rrEmpty;
    this.rvGroup = rvGroup;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvAdd = tvAdd;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyImFleetsAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyImFleetsAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the parent only shapes layout params; the view is added
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_im_fleets_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyImFleetsAddGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // If rv_group were missing, the lookups for iv_clear through rr_empty succeed, the break fires
    // with id equal to R.id.rv_group, and the exception names rv_group; the remaining ids are
    // never looked up.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rr_empty;
      RelativeLayout rrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rrEmpty == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.search_area_rv;
      LinearLayout searchAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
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
      // Only the include's root is checked here; ToolbarLayoutBinding.bind binds the views inside
      // that subtree.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, the type getRoot returns.
      return new ActivityMyImFleetsAddGroupBinding((RelativeLayout) rootView, ivClear, ivEmpty,
          llContent, rrEmpty, rvGroup, searchAreaRv, searchEt, statusBarLl, binding_toolBar,
          toolBarLl, tvAdd, tvNumber, tvTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into package:type/entry
    // form, such as :id/rv_group, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
