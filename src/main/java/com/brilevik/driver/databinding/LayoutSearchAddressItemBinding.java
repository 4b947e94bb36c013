/*
 * Binds the layout_search_address_item layout to typed fields, so callers reach its address text
 * view without repeated lookups. inflate creates the view tree from the layout resource and hands
 * it to bind. bind finds the TextView with R.id.address_tv below the root and wraps it together
 * with the root. The root must be a LinearLayout because bind casts it.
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

public final class LayoutSearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  private LayoutSearchAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params; when attachToParent is
    // true, the addView below attaches the root instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView addressTv = ViewBindings.findChildViewById(rootView, R.id.address_tv);
      if (addressTv == null) {
        id = R.id.address_tv;
        break missingId;
      }
      return new LayoutSearchAddressItemBinding((LinearLayout) rootView, addressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
