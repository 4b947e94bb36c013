/*
 * Binds the views of the dialog_calling_car_wash_layout resource: a cancel text, a divider-like
 * view named line, a tips text and a RecyclerView. inflate produces the root and passes it to
 * bind, which requires all four children before it calls the private constructor. A missing child
 * raises a NullPointerException naming its id, and a root that is not a LinearLayout raises a
 * ClassCastException.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogCallingCarWashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  /**
   * Declared as a plain View, so any view class that carries the id R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView porformTipsTv;

  /**
   * bind only finds this list; no adapter or layout manager is set here, so the caller has to
   * supply both before it shows any rows.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsCallingList;

  private DialogCallingCarWashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn, @NonNull View line, @NonNull TextView porformTipsTv,
      @NonNull RecyclerView supplyOfGoodsDetailsCallingList) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.line = line;
    this.porformTipsTv = porformTipsTv;
    this.supplyOfGoodsDetailsCallingList = supplyOfGoodsDetailsCallingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater call itself; the root is added to parent below,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_calling_car_wash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Lookups go in alphabetical order: cancel_call_tv_btn, line, porform_tips_tv, then the list.
    // If line is absent, the loop stops there and the list is never searched.
    missingId: {
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.supply_of_goods_details_calling_list;
      RecyclerView supplyOfGoodsDetailsCallingList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsCallingList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast fails if the layout's top
      // element is not a LinearLayout.
      return new DialogCallingCarWashLayoutBinding((LinearLayout) rootView, cancelCallTvBtn, line,
          porformTipsTv, supplyOfGoodsDetailsCallingList);
    }
    // id still holds the value of the failed step, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
