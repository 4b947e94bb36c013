/*
 * Binds layout_filter_item_dialog to a holder with its root RelativeLayout, a RecyclerView, two
 * TextViews, an ImageView, a LinearLayout and two RelativeLayouts. Control runs from inflate to
 * bind to the private constructor. bind resolves the children in a fixed order and throws on the
 * first one that is absent. designBottomSheet is not looked up: it is the root itself, so it
 * refers to the same object that getRoot returns.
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

public final class LayoutFilterItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Holds the same reference as rootView, because bind assigns it from the root rather than from a
   * child search.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * Private; bind reaches it only after all six searched children are non-null, and it passes the
   * root twice, once as rootView and once as designBottomSheet.
   */
  private LayoutFilterItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearFilterItemTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull RelativeLayout designBottomSheet,
      @NonNull RecyclerView popFilterItemRv, @NonNull RelativeLayout title,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.popFilterItemRv = popFilterItemRv;
    this.title = title;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, determines the root's layout params, while attach stays false so that
    // the flag below controls adding.
    View root = inflater.inflate(R.layout.layout_filter_item_dialog, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // The order here decides the reported id. For example, with both close_filter_item_img_btn
      // and title missing, the message names close_filter_item_img_btn.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, R.id.bottom_ll);
      if (bottomLl == null) {
        id = R.id.bottom_ll;
        break missingId;
      }
      TextView clearFilterItemTvBtn = ViewBindings.findChildViewById(rootView, R.id.clear_filter_item_tv_btn);
      if (clearFilterItemTvBtn == null) {
        id = R.id.clear_filter_item_tv_btn;
        break missingId;
      }
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, R.id.close_filter_item_img_btn);
      if (closeFilterItemImgBtn == null) {
        id = R.id.close_filter_item_img_btn;
        break missingId;
      }
      // The root is cast after the first three lookups. A non-RelativeLayout root therefore
      // reports a missing bottom_ll, clear or close child first, and otherwise fails here with
      // ClassCastException before the later lookups run. This step has no missing-id branch,
      // because the root itself is never null.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, R.id.pop_filter_item_rv);
      if (popFilterItemRv == null) {
        id = R.id.pop_filter_item_rv;
        break missingId;
      }
      RelativeLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, R.id.verify_filter_item_tv_btn);
      if (verifyFilterItemTvBtn == null) {
        id = R.id.verify_filter_item_tv_btn;
        break missingId;
      }
      // The root cast again here cannot fail, because the same cast already succeeded above.
      return new LayoutFilterItemDialogBinding((RelativeLayout) rootView, bottomLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, designBottomSheet, popFilterItemRv, title,
          verifyFilterItemTvBtn);
    }
    // Runs only after a break, so id is the first missing child's id, turned into its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
