/*
 * Inflates or wraps the activity_reservation_search layout, a RelativeLayout root holding
 * twenty-seven required views, and exposes them as typed final fields. The inflate overloads end
 * in bind, which checks the ids in id-name order, builds the nested toolbar binding as soon as
 * toolbar_include is found, and calls the private constructor only when every lookup has
 * succeeded. The binding holds references and nothing else: it sets no text, listeners or
 * adapters, so callers configure all behaviour after construction.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Typed handles to the views of activity_reservation_search. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityReservationSearchBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type; getRoot returns it with that
   * narrower type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCarNumberHint;

  /**
   * departureTimeLl and departureTimeTv come from separate ids, so a layout holding only one of
   * them is still rejected by bind.
   */
  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final TextView departureTimeTv;

  /**
   * The only editable view among these fields; the binding neither reads nor filters its text, so
   * any parsing of what is typed is left to the caller.
   */
  @NonNull
  public final EditText etPrice;

  /**
   * flSelectEndAdress and flSelectStartAdress share a type, so swapping them at a call site
   * compiles; only the id each was found by, fl_select_end_adress or fl_select_start_adress, tells
   * them apart.
   */
  @NonNull
  public final FrameLayout flSelectEndAdress;

  @NonNull
  public final FrameLayout flSelectStartAdress;

  @NonNull
  public final ImageView idImvDele;

  @NonNull
  public final ImageView ivEndDel;

  @NonNull
  public final ImageView ivIsInsure;

  @NonNull
  public final ImageView ivIsTop;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llEndAdress;

  @NonNull
  public final LinearLayout llStartAdress;

  @NonNull
  public final TextView newMineSlognTv;

  /**
   * Bound without adapter or layout manager; it stays empty until a caller sets both.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LinearLayout selectDeparturePointLl;

  @NonNull
  public final LinearLayout selectDestinationLl;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding created from the view found by toolbar_include; the toolbar's children are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvEndAdress;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartAdress;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView yuanKmTv;

  @NonNull
  public final TextView yuanPerRideTv;

  private ActivityReservationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCarNumberHint, @NonNull LinearLayout departureTimeLl,
      @NonNull TextView departureTimeTv, @NonNull EditText etPrice,
      @NonNull FrameLayout flSelectEndAdress, @NonNull FrameLayout flSelectStartAdress,
      @NonNull ImageView idImvDele, @NonNull ImageView ivEndDel, @NonNull ImageView ivIsInsure,
      @NonNull ImageView ivIsTop, @NonNull LinearLayout llCar, @NonNull LinearLayout llEndAdress,
      @NonNull LinearLayout llStartAdress, @NonNull TextView newMineSlognTv,
      @NonNull RecyclerView rvContacts, @NonNull LinearLayout selectDeparturePointLl,
      @NonNull LinearLayout selectDestinationLl, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCarInfo,
      @NonNull TextView tvEndAdress, @NonNull TextView tvPulish, @NonNull TextView tvRemark,
      @NonNull TextView tvStartAdress, @NonNull TextView tvStartHint, @NonNull TextView yuanKmTv,
      @NonNull TextView yuanPerRideTv) {
    this.rootView = rootView;
    this.cbCarNumberHint = cbCarNumberHint;
    this.departureTimeLl = departureTimeLl;
    this.departureTimeTv = departureTimeTv;
    this.etPrice = etPrice;
    this.flSelectEndAdress = flSelectEndAdress;
    this.flSelectStartAdress = flSelectStartAdress;
    this.idImvDele = idImvDele;
    this.ivEndDel = ivEndDel;
    this.ivIsInsure = ivIsInsure;
    this.ivIsTop = ivIsTop;
    this.llCar = llCar;
    this.llEndAdress = llEndAdress;
    this.llStartAdress = llStartAdress;
    this.newMineSlognTv = newMineSlognTv;
    this.rvContacts = rvContacts;
    this.selectDeparturePointLl = selectDeparturePointLl;
    this.selectDestinationLl = selectDestinationLl;
    this.statusBarLl = statusBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvCarInfo = tvCarInfo;
    this.tvEndAdress = tvEndAdress;
    this.tvPulish = tvPulish;
    this.tvRemark = tvRemark;
    this.tvStartAdress = tvStartAdress;
    this.tvStartHint = tvStartHint;
    this.yuanKmTv = yuanKmTv;
    this.yuanPerRideTv = yuanPerRideTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the container it
    // is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root; parent only supplies layout
    // params, and the explicit addView attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Checks run in id-name order; the first null breaks out with id still set to that view's
      // id, so of the twenty-seven required views only the earliest missing one is ever reported.
      id = R.id.cb_car_number_hint;
      ImageView cbCarNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (cbCarNumberHint == null) {
        break missingId;
      }

      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.departure_time_tv;
      TextView departureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTv == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.fl_select_end_adress;
      FrameLayout flSelectEndAdress = ViewBindings.findChildViewById(rootView, id);
      if (flSelectEndAdress == null) {
        break missingId;
      }

      id = R.id.fl_select_start_adress;
      FrameLayout flSelectStartAdress = ViewBindings.findChildViewById(rootView, id);
      if (flSelectStartAdress == null) {
        break missingId;
      }

      id = R.id.id_imv_dele;
      ImageView idImvDele = ViewBindings.findChildViewById(rootView, id);
      if (idImvDele == null) {
        break missingId;
      }

      id = R.id.iv_end_del;
      ImageView ivEndDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDel == null) {
        break missingId;
      }

      id = R.id.iv_is_insure;
      ImageView ivIsInsure = ViewBindings.findChildViewById(rootView, id);
      if (ivIsInsure == null) {
        break missingId;
      }

      id = R.id.iv_is_top;
      ImageView ivIsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIsTop == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_end_adress;
      LinearLayout llEndAdress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAdress == null) {
        break missingId;
      }

      id = R.id.ll_start_adress;
      LinearLayout llStartAdress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAdress == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.select_departure_point_ll;
      LinearLayout selectDeparturePointLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDeparturePointLl == null) {
        break missingId;
      }

      id = R.id.select_destination_ll;
      LinearLayout selectDestinationLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDestinationLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View since only its binding is kept.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built mid-sequence: if a later view such as tv_car_info is missing, this toolbar binding
      // has already been created and is dropped when the break leaves the block, and an exception
      // from ToolbarLayoutBinding.bind surfaces before any later id is checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_adress;
      TextView tvEndAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAdress == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_adress;
      TextView tvStartAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAdress == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.yuan_km_tv;
      TextView yuanKmTv = ViewBindings.findChildViewById(rootView, id);
      if (yuanKmTv == null) {
        break missingId;
      }

      id = R.id.yuan_per_ride_tv;
      TextView yuanPerRideTv = ViewBindings.findChildViewById(rootView, id);
      if (yuanPerRideTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; neighbours such as the
      // TextViews tvEndAdress through yuanPerRideTv share a type, so a swap would compile and bind
      // the wrong view. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityReservationSearchBinding((RelativeLayout) rootView, cbCarNumberHint,
          departureTimeLl, departureTimeTv, etPrice, flSelectEndAdress, flSelectStartAdress,
          idImvDele, ivEndDel, ivIsInsure, ivIsTop, llCar, llEndAdress, llStartAdress,
          newMineSlognTv, rvContacts, selectDeparturePointLl, selectDestinationLl, statusBarLl,
          binding_toolbarInclude, tvCarInfo, tvEndAdress, tvPulish, tvRemark, tvStartAdress,
          tvStartHint, yuanKmTv, yuanPerRideTv);
    }
    // Example: if only yuan_per_ride_tv is absent, all twenty-six earlier lookups and the toolbar
    // binding succeed, id ends as R.id.yuan_per_ride_tv, and the message ends in
    // id/yuan_per_ride_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
