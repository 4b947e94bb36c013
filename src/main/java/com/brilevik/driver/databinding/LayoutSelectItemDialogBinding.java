/*
 * Binds the layout_select_item_dialog layout to typed fields: a RelativeLayout root holding a
 * LinearLayout, an ImageView, a RecyclerView, a nested RelativeLayout and two TextViews. inflate
 * builds the tree and bind resolves the children one by one, returning the binding only when every
 * looked-up child is found. designBottomSheet is not searched for like the others: it is the root
 * view cast to RelativeLayout, so it and getRoot return the same object. Callers use the fields to
 * fill the list and reach the other views without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSelectItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Same object as rootView, so changes made through this field also apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull RelativeLayout designBottomSheet, @NonNull RecyclerView popFilterItemRv,
      @NonNull RelativeLayout title, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.popFilterItemRv = popFilterItemRv;
    this.title = title;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first absent child, whose ID is then
    // reported. For example, if bottom_ll and close_filter_item_img_btn are found but
    // pop_filter_item_rv is not, id is R.id.pop_filter_item_rv and the title, tv_sure and tv_title
    // lookups are skipped.
    missingId: {
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, R.id.bottom_ll);
      if (bottomLl == null) {
        id = R.id.bottom_ll;
        break missingId;
      }
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView,
          R.id.close_filter_item_img_btn);
      if (closeFilterItemImgBtn == null) {
        id = R.id.close_filter_item_img_btn;
        break missingId;
      }
      // The bottom sheet is the root layout itself.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;
      // findChildViewById searches only below rootView and skips the view itself, which is why the
      // root is taken by cast above rather than looked up.
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView,
          R.id.pop_filter_item_rv);
      if (popFilterItemRv == null) {
        id = R.id.pop_filter_item_rv;
        break missingId;
      }
      RelativeLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new LayoutSelectItemDialogBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, designBottomSheet, popFilterItemRv, title, tvSure, tvTitle);
    }
    // Runs only after a break; getResourceName turns the int ID into its package:type/entry name,
    // so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
