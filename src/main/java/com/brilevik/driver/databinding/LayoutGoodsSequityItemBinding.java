/*
 * Binds an item layout whose LinearLayout root holds two TextViews and an ImageView, and exposes
 * them as final fields. The inflate overloads create the view tree and then call bind. bind checks
 * the three children in a fixed order, and only a complete set produces a binding. The first child
 * that is missing ends the lookup with a NullPointerException naming that id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutGoodsSequityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsSequityDescribeTv;

  @NonNull
  public final ImageView goodsSequityImg;

  @NonNull
  public final TextView goodsSequityTitleTv;

  private LayoutGoodsSequityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSequityDescribeTv, @NonNull ImageView goodsSequityImg,
      @NonNull TextView goodsSequityTitleTv) {
    this.rootView = rootView;
    this.goodsSequityDescribeTv = goodsSequityDescribeTv;
    this.goodsSequityImg = goodsSequityImg;
    this.goodsSequityTitleTv = goodsSequityTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSequityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or container layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSequityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching happens in the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_sequity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSequityItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run describe text, image, title. For example, if both the image and the title are
      // absent, id still holds R.id.goods_sequity_img when the block is left, so the error names
      // the image only.
      id = R.id.goods_sequity_describe_tv;
      TextView goodsSequityDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityDescribeTv == null) {
        break missingId;
      }

      id = R.id.goods_sequity_img;
      ImageView goodsSequityImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityImg == null) {
        break missingId;
      }

      id = R.id.goods_sequity_title_tv;
      TextView goodsSequityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityTitleTv == null) {
        break missingId;
      }

      // All three views were found. The root is cast to LinearLayout, so a differently typed root
      // fails with ClassCastException.
      return new LayoutGoodsSequityItemBinding((LinearLayout) rootView, goodsSequityDescribeTv,
          goodsSequityImg, goodsSequityTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
