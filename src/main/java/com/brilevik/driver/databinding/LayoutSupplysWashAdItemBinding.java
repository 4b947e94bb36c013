/*
 * Holds typed references to the views of the layout_supplys_wash_ad_item layout, whose root is a
 * CardView. Either inflate overload builds that layout and hands its root to bind. bind finds
 * twelve required children by id, throws on the first one that is absent, and passes the views to
 * the private constructor. Each child is then exposed as a final public field, and getRoot returns
 * the card so a caller can place it in a list or screen.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSupplysWashAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBusinessHoure;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvIsAd;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private LayoutSupplysWashAdItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RecyclerView tagRv, @NonNull TextView tv, @NonNull TextView tvAdress,
      @NonNull TextView tvBusinessHoure, @NonNull TextView tvDes, @NonNull TextView tvDid,
      @NonNull TextView tvIsAd, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tagRv = tagRv;
    this.tv = tv;
    this.tvAdress = tvAdress;
    this.tvBusinessHoure = tvBusinessHoure;
    this.tvDes = tvDes;
    this.tvDid = tvDid;
    this.tvIsAd = tvIsAd;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static LayoutSupplysWashAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplysWashAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that suit
    // that parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_supplys_wash_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView inflated from this layout; any other root type fails the cast with
   * a ClassCastException.
   */
  @NonNull
  public static LayoutSupplysWashAdItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails at once instead of after
      // the child searches.
      CardView cardView = (CardView) rootView;

      // Each id is stored before its lookup, so when a lookup returns null the break leaves id
      // holding exactly the view that was missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_business_houre;
      TextView tvBusinessHoure = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHoure == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_did;
      TextView tvDid = ViewBindings.findChildViewById(rootView, id);
      if (tvDid == null) {
        break missingId;
      }

      id = R.id.tv_is_ad;
      TextView tvIsAd = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root is passed twice, once as the
      // binding root and once as cardView.
      return new LayoutSupplysWashAdItemBinding((CardView) rootView, cardView, ivIcon, llContent,
          llTop, tagRv, tv, tvAdress, tvBusinessHoure, tvDes, tvDid, tvIsAd, tvMore, tvTitle);
    }
    // The numeric id becomes its full resource name, in the form package:id/entry such as
    // …:id/tv_title, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
