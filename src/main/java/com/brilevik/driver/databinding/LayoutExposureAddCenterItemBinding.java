/*
 * Binds layout_exposure_add_center_item, giving typed access to four text inputs, three radio
 * buttons, a RadioGroup and a RelativeLayout under a LinearLayout root. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind resolves the nine views in a fixed
 * order and gives up at the first one that is absent. All fields are final and set once, so a
 * binding keeps pointing at the same views; a fresh inflation needs a new binding.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_exposure_add_center_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureAddCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etExposureMoney;

  @NonNull
  public final EditText etExposureName;

  @NonNull
  public final EditText etExposurePhone;

  /**
   * The three deal buttons are exposed one by one. Whether they sit inside rgDetail is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbDeal1;

  @NonNull
  public final RadioButton rbDeal2;

  @NonNull
  public final RadioButton rbDeal3;

  @NonNull
  public final RadioGroup rgDetail;

  /**
   * Typed as RelativeLayout, so the view with id rr_contnet must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rrContnet;

  /**
   * Private, so a binding exists only after bind has resolved every view. The argument order
   * matches the lookup order in bind.
   */
  private LayoutExposureAddCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankNumber, @NonNull EditText etExposureMoney,
      @NonNull EditText etExposureName, @NonNull EditText etExposurePhone,
      @NonNull RadioButton rbDeal1, @NonNull RadioButton rbDeal2, @NonNull RadioButton rbDeal3,
      @NonNull RadioGroup rgDetail, @NonNull RelativeLayout rrContnet) {
    this.rootView = rootView;
    this.etBankNumber = etBankNumber;
    this.etExposureMoney = etExposureMoney;
    this.etExposureName = etExposureName;
    this.etExposurePhone = etExposurePhone;
    this.rbDeal1 = rbDeal1;
    this.rbDeal2 = rbDeal2;
    this.rbDeal3 = rbDeal3;
    this.rgDetail = rgDetail;
    this.rrContnet = rrContnet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied through
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout's root and not
    // the parent; attaching is done below.
    View root = inflater.inflate(R.layout.layout_exposure_add_center_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one, starting
      // from et_bank_number, is reported.
      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_exposure_money;
      EditText etExposureMoney = ViewBindings.findChildViewById(rootView, id);
      if (etExposureMoney == null) {
        break missingId;
      }

      id = R.id.et_exposure_name;
      EditText etExposureName = ViewBindings.findChildViewById(rootView, id);
      if (etExposureName == null) {
        break missingId;
      }

      id = R.id.et_exposure_phone;
      EditText etExposurePhone = ViewBindings.findChildViewById(rootView, id);
      if (etExposurePhone == null) {
        break missingId;
      }

      id = R.id.rb_deal1;
      RadioButton rbDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal1 == null) {
        break missingId;
      }

      id = R.id.rb_deal2;
      RadioButton rbDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal2 == null) {
        break missingId;
      }

      id = R.id.rb_deal3;
      RadioButton rbDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal3 == null) {
        break missingId;
      }

      id = R.id.rg_detail;
      RadioGroup rgDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgDetail == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for this cast.
      return new LayoutExposureAddCenterItemBinding((LinearLayout) rootView, etBankNumber,
          etExposureMoney, etExposureName, etExposurePhone, rbDeal1, rbDeal2, rbDeal3, rgDetail,
          rrContnet);
    }
    // Example: if et_bank_number and et_exposure_money are found but et_exposure_name is not, id
    // still holds R.id.et_exposure_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
