/*
 * Collects the views of the activity_car_pulish_sell layout into final fields, so callers reach
 * the form's text inputs, labels, image list, scroll container and included sections without
 * searching by id again. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each child by id in one fixed order and hands the results to the
 * private constructor. Two included sections are wrapped in their own binding objects instead of
 * being kept as plain views. When a required id is absent, bind throws rather than returning a
 * partly filled object, so a built instance has no null view field.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.MyScrollView;
import com.brilevik.driver.view.ScrollTextView;

/**
 * Instances never change: every public field is final and set once in the constructor. The root is
 * typed RelativeLayout because bind casts the supplied root to that class.
 */
public final class ActivityCarPulishSellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final EditText etMileageDriven;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etSellPrice;

  /**
   * Holds the binding object of the contact section, not its root view; bind builds it from the
   * view found under layout_phone.
   */
  @NonNull
  public final LayoutContactPersonItemBinding layoutPhone;

  @NonNull
  public final MyScrollView myScrollview;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RecyclerView rvCarImage;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Like layoutPhone, this is a nested binding, built from the view found under toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDomicile;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMileageDriven;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvX1;

  /**
   * Private, so instances come only from bind, which has already checked every lookup; the
   * constructor itself just stores references and performs no checks.
   */
  private ActivityCarPulishSellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicRl, @NonNull ScrollTextView advertisementEntryTv,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout departureTimeLl,
      @NonNull EditText etDescribe, @NonNull EditText etLoad, @NonNull EditText etMileageDriven,
      @NonNull EditText etPower, @NonNull EditText etSellPrice,
      @NonNull LayoutContactPersonItemBinding layoutPhone, @NonNull MyScrollView myScrollview,
      @NonNull RadioButton radiobutton2, @NonNull RecyclerView rvCarImage,
      @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvBrand,
      @NonNull TextView tvDescription, @NonNull TextView tvDomicile, @NonNull TextView tvM,
      @NonNull TextView tvMileageDriven, @NonNull TextView tvMl, @NonNull TextView tvPulish,
      @NonNull TextView tvRegion, @NonNull TextView tvRegistrationTime, @NonNull TextView tvType,
      @NonNull TextView tvW, @NonNull TextView tvX, @NonNull TextView tvX1) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.advertisementEntryTv = advertisementEntryTv;
    this.cbSelect = cbSelect;
    this.departureTimeLl = departureTimeLl;
    this.etDescribe = etDescribe;
    this.etLoad = etLoad;
    this.etMileageDriven = etMileageDriven;
    this.etPower = etPower;
    this.etSellPrice = etSellPrice;
    this.layoutPhone = layoutPhone;
    this.myScrollview = myScrollview;
    this.radiobutton2 = radiobutton2;
    this.rvCarImage = rvCarImage;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBrand = tvBrand;
    this.tvDescription = tvDescription;
    this.tvDomicile = tvDomicile;
    this.tvM = tvM;
    this.tvMileageDriven = tvMileageDriven;
    this.tvMl = tvMl;
    this.tvPulish = tvPulish;
    this.tvRegion = tvRegion;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvType = tvType;
    this.tvW = tvW;
    this.tvX = tvX;
    this.tvX1 = tvX1;
  }

  /**
   * Returns the top view of the layout, the same object bind received and cast, so a caller can
   * place the whole tree with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root have no parent to
   * build params for; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies the layout params for the
    // root, and passing true would make inflate return the parent instead of the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_car_pulish_sell, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the root is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout and holds every required id.
   * Lookups follow the field order and stop at the first miss, so only that one id is reported
   * even when several are absent.
   */
  @NonNull
  public static ActivityCarPulishSellBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block works as a forward jump: each break skips the constructor call at its end
    // and falls through to the throw below it.
    missingId: {
      // Each step follows the same pattern: assign id, search, break on null. Keeping id current
      // before every search is what makes the error name the right view.
      id = R.id.add_pic_rl;
      RelativeLayout addPicRl = ViewBindings.findChildViewById(rootView, id);
      if (addPicRl == null) {
        break missingId;
      }

      id = R.id.advertisement_entry_tv;
      ScrollTextView advertisementEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisementEntryTv == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_load;
      EditText etLoad = ViewBindings.findChildViewById(rootView, id);
      if (etLoad == null) {
        break missingId;
      }

      id = R.id.et_mileage_driven;
      EditText etMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (etMileageDriven == null) {
        break missingId;
      }

      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      // The section under layout_phone is found as a plain View and then given to
      // LayoutContactPersonItemBinding.bind, which resolves the views inside it; only that nested
      // binding reaches the constructor.
      id = R.id.layout_phone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups after it never run, so my_scrollview and the later
      // ids are not checked.
      LayoutContactPersonItemBinding binding_layoutPhone = LayoutContactPersonItemBinding.bind(layoutPhone);

      id = R.id.my_scrollview;
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.rv_car_image;
      RecyclerView rvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCarImage == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Same handling as layout_phone: the found view is wrapped by ToolbarLayoutBinding before tv
      // and the later ids are searched.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_domicile;
      TextView tvDomicile = ViewBindings.findChildViewById(rootView, id);
      if (tvDomicile == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_mileage_driven;
      TextView tvMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDriven == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tv_x1;
      TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
      if (tvX1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout. Arguments must
      // stay in the constructor's parameter order; many share the TextView type, so swapping two
      // would still compile but put views in the wrong fields.
      return new ActivityCarPulishSellBinding((RelativeLayout) rootView, addPicRl,
          advertisementEntryTv, cbSelect, departureTimeLl, etDescribe, etLoad, etMileageDriven,
          etPower, etSellPrice, binding_layoutPhone, myScrollview, radiobutton2, rvCarImage,
          statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tv, tv1, tvBrand,
          tvDescription, tvDomicile, tvM, tvMileageDriven, tvMl, tvPulish, tvRegion,
          tvRegistrationTime, tvType, tvW, tvX, tvX1);
    }
    // Reached only through a break. Example: if add_pic_rl through et_load are found but
    // et_mileage_driven is not, id still holds R.id.et_mileage_driven, and getResourceName gives a
    // name of the form package:id/et_mileage_driven.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the failing id can be read
    // straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
