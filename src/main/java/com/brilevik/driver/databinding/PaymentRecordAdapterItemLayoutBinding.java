/*
 * Holds one payment row from the payment_record_adapter_item_layout layout: a LinearLayout root
 * with price, time and title TextViews. inflate inflates the row unattached, adds it to a parent
 * when asked, then calls bind. bind searches the three ids in order and stops at the first miss.
 * It reports that miss through a NullPointerException carrying the resource name, so a returned
 * holder has no null fields.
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

public final class PaymentRecordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentPriceTv;

  @NonNull
  public final TextView paymentTimeTv;

  @NonNull
  public final TextView paymentTitleTv;

  private PaymentRecordAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentPriceTv, @NonNull TextView paymentTimeTv,
      @NonNull TextView paymentTitleTv) {
    this.rootView = rootView;
    this.paymentPriceTv = paymentPriceTv;
    this.paymentTimeTv = paymentTimeTv;
    this.paymentTitleTv = paymentTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, root is the row layout itself; the parent's only role here is to
    // provide layout params.
    View root = inflater.inflate(R.layout.payment_record_adapter_item_layout, parent, false);
    // addView runs on parent without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Search order is price, time, title. If both payment_time_tv and payment_title_tv are absent,
    // id stops at payment_time_tv and that is the one reported.
    missingId: {
      id = R.id.payment_price_tv;
      TextView paymentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceTv == null) {
        break missingId;
      }

      id = R.id.payment_time_tv;
      TextView paymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeTv == null) {
        break missingId;
      }

      id = R.id.payment_title_tv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new PaymentRecordAdapterItemLayoutBinding((LinearLayout) rootView, paymentPriceTv,
          paymentTimeTv, paymentTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
