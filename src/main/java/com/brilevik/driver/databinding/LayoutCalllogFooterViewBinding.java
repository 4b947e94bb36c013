/*
 * Wraps the layout_calllog_footer_view layout, a LinearLayout root that must contain one TextView
 * with the new_mine_slogn_tv ID. inflate creates the tree without attaching it, optionally adds it
 * to the parent, and passes the root to bind, which returns the binding or throws naming the
 * missing ID.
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

public final class LayoutCalllogFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newMineSlognTv;

  private LayoutCalllogFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newMineSlognTv) {
    this.rootView = rootView;
    this.newMineSlognTv = newMineSlognTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalllogFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalllogFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root. attachToParent true still
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_calllog_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalllogFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ID that LayoutCallLogItemBinding also requires. It is searched only among this
      // root's descendants, so the result is the view inside this footer layout.
      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new LayoutCalllogFooterViewBinding((LinearLayout) rootView, newMineSlognTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
