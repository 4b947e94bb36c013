/*
 * Binds the car-purchase posting form, a RelativeLayout root holding seventeen named children.
 * These include two EditText inputs, a CheckBox, a RadioButton, a custom MyScrollView and
 * ScrollTextView, and included contact and toolbar layouts. inflate loads activity_car_pulish_buy
 * and always ends in bind. bind looks up the children one at a time in a fixed order and builds
 * the instance only after all of them are present. If any is missing, it throws a
 * NullPointerException carrying that view's resource name. The contact and toolbar includes are
 * exposed as nested bindings.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.MyScrollView;
import com.brilevik.driver.view.ScrollTextView;

/**
 * Fields are public and final, and set only by bind through the private constructor, so none of
 * them is ever null on a live instance.
 */
public final class ActivityCarPulishBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final MyScrollView myScrollview;

  /**
   * Gives access to the views inside the included contact layout through its own binding class.
   */
  @NonNull
  public final LayoutContactPersonItemBinding phoneInclude;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Gives access to the views inside the included toolbar through its own binding class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvX;

  /**
   * The parameter list has many repeated types: seven TextView, two EditText and two LinearLayout.
   * Swapping two same-typed arguments in bind would still compile but bind the wrong views, so
   * that call must follow this order exactly.
   */
  private ActivityCarPulishBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTextView advertisementEntryTv, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText etBudget,
      @NonNull EditText etDescribe, @NonNull MyScrollView myScrollview,
      @NonNull LayoutContactPersonItemBinding phoneInclude, @NonNull RadioButton radiobutton2,
      @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tv, @NonNull TextView tvBrand, @NonNull TextView tvPulish,
      @NonNull TextView tvType, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.advertisementEntryTv = advertisementEntryTv;
    this.cbSelect = cbSelect;
    this.departureTimeLl = departureTimeLl;
    this.etBudget = etBudget;
    this.etDescribe = etDescribe;
    this.myScrollview = myScrollview;
    this.phoneInclude = phoneInclude;
    this.radiobutton2 = radiobutton2;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tvBrand = tvBrand;
    this.tvPulish = tvPulish;
    this.tvType = tvType;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityCarPulishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPulishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params here. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_pulish_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPulishBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this labeled block with id still set to the view just
    // searched for. Lookups follow the order below, so if both cb_select and tv_x are absent, the
    // exception names cb_select and tv_x is never checked.
    missingId: {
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

      id = R.id.et_budget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.phone_include;
      // phone_include is an included layout. It is found as a generic View and wrapped by
      // LayoutContactPersonItemBinding.bind before later lookups run.
      View phoneInclude = ViewBindings.findChildViewById(rootView, id);
      if (phoneInclude == null) {
        break missingId;
      }
      LayoutContactPersonItemBinding binding_phoneInclude = LayoutContactPersonItemBinding.bind(phoneInclude);

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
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
      // The toolbar include is handled the same way: its root view is wrapped by
      // ToolbarLayoutBinding.bind and stored as a nested binding.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise. Arguments
      // are passed in the constructor's parameter order.
      return new ActivityCarPulishBuyBinding((RelativeLayout) rootView, advertisementEntryTv,
          cbSelect, departureTimeLl, etBudget, etDescribe, myScrollview, binding_phoneInclude,
          radiobutton2, statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tv, tvBrand,
          tvPulish, tvType, tvX);
    }
    // Runs only after a break, so id is the first unresolved view, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
