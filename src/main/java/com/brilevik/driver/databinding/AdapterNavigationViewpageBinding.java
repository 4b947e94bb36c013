/*
 * Binds the adapter_navigation_viewpage layout, whose only required child is a RecyclerView.
 * inflate creates the tree and passes its root to bind, which returns a binding once the
 * RecyclerView is found. The binding only holds that reference; giving the RecyclerView an adapter
 * or layout manager is left to callers.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterNavigationViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView functionButtonRv;

  private AdapterNavigationViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView functionButtonRv) {
    this.rootView = rootView;
    this.functionButtonRv = functionButtonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; addView below does that and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_navigation_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationViewpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, function_button_rv is the only id that can appear in the exception.
    missingId: {
      id = R.id.function_button_rv;
      RecyclerView functionButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (functionButtonRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new AdapterNavigationViewpageBinding((LinearLayout) rootView, functionButtonRv);
    }
    // Resolves the id to a name such as package:id/function_button_rv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
