/*
 * Wraps the bottom_sheet_paymet_layout view tree and exposes its five required children as final
 * fields. Callers get an instance from inflate, which builds the tree and then hands it to bind,
 * or from bind on a view that is already inflated. bind looks each child up by ID in a fixed order
 * and either builds the binding or throws naming the first absent ID, so a returned binding never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class BottomSheetPaymetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsc;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvSure;

  private BottomSheetPaymetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEsc,
      @NonNull RecyclerView rvPayInfo, @NonNull TextView tvPayMoney, @NonNull TextView tvReduction,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivEsc = ivEsc;
    this.rvPayInfo = rvPayInfo;
    this.tvPayMoney = tvPayMoney;
    this.tvReduction = tvReduction;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // which is what bind expects; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_paymet_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymetLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so after a break this still names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_esc;
      ImageView ivEsc = ViewBindings.findChildViewById(rootView, id);
      // For example, if iv_esc is found but rv_pay_info is absent, the break leaves id equal to
      // R.id.rv_pay_info and the rest of the lookups are skipped.
      if (ivEsc == null) {
        break missingId;
      }

      id = R.id.rv_pay_info;
      RecyclerView rvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_reduction;
      TextView tvReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new BottomSheetPaymetLayoutBinding((LinearLayout) rootView, ivEsc, rvPayInfo,
          tvPayMoney, tvReduction, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
