/*
 * Wraps R.layout.layout_new_supply_goods_tag_item, a LinearLayout root holding one TextView, in a
 * binding whose supplyTagTv field is looked up once in bind. The inflate overloads inflate the
 * layout detached and pass its root to bind. bind throws, naming supply_tag_tv, when that child is
 * absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutNewSupplyGoodsTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplyTagTv;

  private LayoutNewSupplyGoodsTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supplyTagTv) {
    this.rootView = rootView;
    this.supplyTagTv = supplyTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSupplyGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSupplyGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent. attachToParent true
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_supply_goods_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSupplyGoodsTagItemBinding bind(@NonNull View rootView) {
    int id;
      // Only one lookup can fail, so this error path can only report supply_tag_tv.
      missingId: {
      id = R.id.supply_tag_tv;
      TextView supplyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyTagTv == null) {
        break missingId;
      }

      return new LayoutNewSupplyGoodsTagItemBinding((LinearLayout) rootView, supplyTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
