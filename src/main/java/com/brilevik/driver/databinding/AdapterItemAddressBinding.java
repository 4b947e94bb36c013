/*
 * Binds the adapter_item_address layout, whose only required child is a single TextView. inflate
 * creates the tree and passes its root to bind. bind returns a binding only if that TextView is
 * found among the root's descendants.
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

public final class AdapterItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressTv;

  private AdapterItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is one lookup, so item_address_tv is the only id the exception can ever name.
    missingId: {
      id = R.id.item_address_tv;
      TextView itemAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AdapterItemAddressBinding((LinearLayout) rootView, itemAddressTv);
    }
    // This turns the id into a name of the form package:id/item_address_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
