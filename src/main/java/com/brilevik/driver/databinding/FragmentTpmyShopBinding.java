/*
 * Binds the fragment_tpmy_shop layout, exposing its LinearLayout root and a single empty-state
 * container. inflate builds the view tree and passes the root to bind. bind looks up the one
 * required view and throws, naming its ID, when it is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class FragmentTpmyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Private, so instances come only from bind after the empty-state view was found.
   */
  private FragmentTpmyShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpmyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpmyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_tpmy_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpmyShopBinding bind(@NonNull View rootView) {
    // With one required view, the lookup and failure are written inline, with no labeled block.
    int id = R.id.empty_ll;
    LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
    if (emptyLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout; a different root class throws ClassCastException.
    return new FragmentTpmyShopBinding((LinearLayout) rootView, emptyLl);
  }
}
