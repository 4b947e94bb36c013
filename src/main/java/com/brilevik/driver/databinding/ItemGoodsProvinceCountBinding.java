/*
 * Gives typed access to the item_goods_province__count layout: a RelativeLayout root and seven
 * views found below it by ID. The inflate overloads create the tree from that layout and hand it
 * to bind, which can also be called on a tree inflated elsewhere. bind looks up each view in a
 * fixed order and stops at the first one missing, throwing with its resource name. Only when all
 * are present does it build the instance, whose fields then stay tied to that tree.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ItemGoodsProvinceCountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the incoming view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rrCallIn;

  @NonNull
  public final RelativeLayout rrCheck;

  @NonNull
  public final TextView tvCallIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemGoodsProvinceCountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rrCallIn,
      @NonNull RelativeLayout rrCheck, @NonNull TextView tvCallIn, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rrCallIn = rrCallIn;
    this.rrCheck = rrCheck;
    this.tvCallIn = tvCallIn;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProvinceCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProvinceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and
    // returns the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.item_goods_province__count, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProvinceCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a lookup returns null, the break carries that
    // ID to the exception below.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rr_call_in;
      RelativeLayout rrCallIn = ViewBindings.findChildViewById(rootView, id);
      if (rrCallIn == null) {
        break missingId;
      }

      id = R.id.rr_Check;
      RelativeLayout rrCheck = ViewBindings.findChildViewById(rootView, id);
      if (rrCheck == null) {
        break missingId;
      }

      id = R.id.tv_call_in;
      TextView tvCallIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, which
      // happens only after all seven lookups succeed.
      return new ItemGoodsProvinceCountBinding((RelativeLayout) rootView, llItem, rrCallIn,
          rrCheck, tvCallIn, tvName, tvNumber, tvTotalNum);
    }
    // For example, with ll_item and rr_call_in present but rr_Check absent, the message names
    // rr_Check's full resource name; views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
