/*
 * Binds the views of the dialog_calling_layout resource, ten required children in all. Among them
 * are several text fields, a LinearLayout that wraps a marquee, the custom
 * XMarqueeSupplyDetailView itself, a RecyclerView and a plain View named line. The inflate
 * overloads create the tree and delegate to bind. bind resolves every child before it calls the
 * private constructor, so a built instance never holds a null field. The first id in alphabetical
 * order that is not found is reported in a NullPointerException.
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
import com.brilevik.driver.view.marqueeview.XMarqueeSupplyDetailView;

/**
 * 电话呼叫中的弹窗
 */
public final class DialogCallingLayoutBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout given to bind; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final View line;

  /**
   * marqueeLl and marqueeView are looked up separately by id; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final LinearLayout marqueeLl;

  /**
   * Typed as the app's own marquee view class, so the layout element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final XMarqueeSupplyDetailView marqueeView;

  @NonNull
  public final TextView numberVisitorsTv;

  @NonNull
  public final TextView porformTipsTv;

  /**
   * No adapter or layout manager is attached in this class; the caller supplies them.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsCallingList;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvTips;

  /**
   * All ten views are assigned unchanged. Private, so bind is the only caller and has already
   * rejected nulls.
   */
  private DialogCallingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn, @NonNull TextView contactNumberTv, @NonNull View line,
      @NonNull LinearLayout marqueeLl, @NonNull XMarqueeSupplyDetailView marqueeView,
      @NonNull TextView numberVisitorsTv, @NonNull TextView porformTipsTv,
      @NonNull RecyclerView supplyOfGoodsDetailsCallingList, @NonNull TextView tvCallName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.contactNumberTv = contactNumberTv;
    this.line = line;
    this.marqueeLl = marqueeLl;
    this.marqueeView = marqueeView;
    this.numberVisitorsTv = numberVisitorsTv;
    this.porformTipsTv = porformTipsTv;
    this.supplyOfGoodsDetailsCallingList = supplyOfGoodsDetailsCallingList;
    this.tvCallName = tvCallName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the root of this layout. Passing parent lets it
    // build layout params that match that container.
    View root = inflater.inflate(R.layout.dialog_calling_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // The ten ids are tried in alphabetical order. For example, with marquee_view and tv_tips both
    // missing, the break at marquee_view fires first and tv_tips is never searched.
    missingId: {
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.contact_number_tv;
      TextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.marquee_ll;
      LinearLayout marqueeLl = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLl == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // The lookup is generic. If the element with this id is some other view type, the assignment
      // throws ClassCastException rather than returning null.
      XMarqueeSupplyDetailView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.number_visitors_tv;
      TextView numberVisitorsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberVisitorsTv == null) {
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

      id = R.id.tv_call_name;
      TextView tvCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; children alone do not
      // satisfy bind.
      return new DialogCallingLayoutBinding((LinearLayout) rootView, cancelCallTvBtn,
          contactNumberTv, line, marqueeLl, marqueeView, numberVisitorsTv, porformTipsTv,
          supplyOfGoodsDetailsCallingList, tvCallName, tvTips);
    }
    // id holds the last value assigned before the break, which is always the missing one, and it
    // is turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
