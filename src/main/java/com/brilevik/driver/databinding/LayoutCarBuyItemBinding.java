/*
 * Binds the views of the layout_car_buy_item layout to typed, non-null fields, so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up nine required children by id and calls the private constructor only when
 * all of them are found; otherwise it throws an exception naming the first id it could not find.
 * getRoot returns the inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCarBuyItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind. getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final CircleImageView headimgImg;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutCarBuyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomToolRl, @NonNull RelativeLayout headRl,
      @NonNull CircleImageView headimgImg, @NonNull ImageView ivDis,
      @NonNull TextView tvDescription, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomToolRl = bottomToolRl;
    this.headRl = headRl;
    this.headimgImg = headimgImg;
    this.ivDis = ivDis;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_car_buy_item, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is absent, and ClassCastException if rootView
   * is not a RelativeLayout. findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static LayoutCarBuyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if bottom_tool_rl is found but head_rl is not, id ends as R.id.head_rl.
      id = R.id.bottom_tool_rl;
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.headimg_img;
      CircleImageView headimgImg = ViewBindings.findChildViewById(rootView, id);
      if (headimgImg == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCarBuyItemBinding((RelativeLayout) rootView, bottomToolRl, headRl,
          headimgImg, ivDis, tvDescription, tvPhone, tvPrice, tvTime, tvTitle);
    }
    // getResourceName expands the failing id into its full package:id/name form for the message.
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
