/*
 * Binds the item_goods_count layout, whose root is a CardView, to typed fields for seven views
 * found below it, plus cvItem for the root itself. The inflate overloads build the view tree and
 * pass it to bind; bind can also wrap a tree that already exists. bind throws on the first missing
 * view and calls the private constructor only when every lookup has succeeded. After that, the
 * fields and getRoot stay fixed to the same views.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ItemGoodsCountBinding implements ViewBinding {
  /**
   * Holds the same object as cvItem, because bind passes the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconUpDown;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rrBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIncreaseRate;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ItemGoodsCountBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconUpDown, @NonNull View lineView,
      @NonNull RelativeLayout rrBg, @NonNull TextView tvCount, @NonNull TextView tvIncreaseRate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivIcon = ivIcon;
    this.ivIconUpDown = ivIconUpDown;
    this.lineView = lineView;
    this.rrBg = rrBg;
    this.tvCount = tvCount;
    this.tvIncreaseRate = tvIncreaseRate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that bind always receives the item's own CardView root; a
    // requested attach is done on the next line.
    View root = inflater.inflate(R.layout.item_goods_count, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as cv_item, so this entry can never be reported missing; a root
      // that is not a CardView throws ClassCastException before any lookup.
      CardView cvItem = (CardView) rootView;

      // id is set before each lookup so that a break leaves it naming the first view, in this
      // order, that was not found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_up_down;
      ImageView ivIconUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUpDown == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rr_bg;
      RelativeLayout rrBg = ViewBindings.findChildViewById(rootView, id);
      if (rrBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_increase_rate;
      TextView tvIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGoodsCountBinding((CardView) rootView, cvItem, ivIcon, ivIconUpDown, lineView,
          rrBg, tvCount, tvIncreaseRate, tvName);
    }
    // For example, if iv_icon is found but iv_icon_up_down is not, the exception message carries
    // the full resource name of iv_icon_up_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
