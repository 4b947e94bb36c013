/*
 * Binds a filter popup rooted in a LinearLayout containing title TextViews, a title
 * RelativeLayout, a RecyclerView, close, clear, confirm and verify controls, and two bottom
 * LinearLayouts. bind resolves ten children by id in a fixed order and jumps to the error path at
 * the first miss. It exposes the root twice: through getRoot() and through the public field
 * popupwindowContentRl, which refer to the same LinearLayout. Either inflate variant produces the
 * root and hands it to bind.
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

public final class PopupwindowFilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomViewLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final TextView confirmFilterItemBtn;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final TextView popTitleCenterTv;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final LinearLayout popupwindowContentRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  private PopupwindowFilterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomViewLl,
      @NonNull TextView clearFilterItemTvBtn, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull TextView confirmFilterItemBtn, @NonNull RecyclerView popFilterItemRv,
      @NonNull TextView popTitleCenterTv, @NonNull TextView popTitleTv,
      @NonNull LinearLayout popupwindowContentRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomViewLl = bottomViewLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.confirmFilterItemBtn = confirmFilterItemBtn;
    this.popFilterItemRv = popFilterItemRv;
    this.popTitleCenterTv = popTitleCenterTv;
    this.popTitleTv = popTitleTv;
    this.popupwindowContentRl = popupwindowContentRl;
    this.titleRl = titleRl;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView below attaches the root when asked,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block turns each null lookup into a jump to the code after it, where the last
    // assigned id is reported.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_view_ll;
      LinearLayout bottomViewLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLl == null) {
        break missingId;
      }

      id = R.id.clear_filter_item_tv_btn;
      TextView clearFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      id = R.id.confirm_filter_item_btn;
      TextView confirmFilterItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilterItemBtn == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by the
      // binding.
      id = R.id.pop_filter_item_rv;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterItemRv == null) {
        break missingId;
      }

      id = R.id.pop_title_center_tv;
      TextView popTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // No lookup happens here: popupwindowContentRl is the root itself, so id is left unchanged
      // and this step cannot fail. A later failure still reports title_rl or
      // verify_filter_item_tv_btn.
      LinearLayout popupwindowContentRl = (LinearLayout) rootView;

      // title_rl is checked after the root alias. If it is missing, the message names title_rl
      // even though eight earlier views were found.
      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, so the root argument and popupwindowContentRl are
      // the same object. A non-LinearLayout root would already have failed at the earlier cast.
      return new PopupwindowFilterItemLayoutBinding((LinearLayout) rootView, bottomLl, bottomViewLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, confirmFilterItemBtn, popFilterItemRv,
          popTitleCenterTv, popTitleTv, popupwindowContentRl, titleRl, verifyFilterItemTvBtn);
    }
    // Example: if every view up to pop_title_tv is found but title_rl is missing, id holds
    // title_rl's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
