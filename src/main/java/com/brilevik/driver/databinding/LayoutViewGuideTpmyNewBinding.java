/*
 * Binds the layout_view_guide_tpmy_new layout to a holder with the root LinearLayout and two named
 * children. inflate produces the tree unattached, attaches it only when asked, and hands it to
 * bind. bind either returns a fully populated holder or throws if a child is missing.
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

public final class LayoutViewGuideTpmyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tpmyGuideNewNext, @NonNull View yuandianTv) {
    this.rootView = rootView;
    this.tpmyGuideNewNext = tpmyGuideNewNext;
    this.yuandianTv = yuandianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewGuideTpmyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is always this layout's root,
    // which bind below expects.
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // tpmy_guide_new_next is checked first, so it is the id reported when both children are
      // missing.
      id = R.id.tpmy_guide_new_next;
      TextView tpmyGuideNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tpmyGuideNewNext == null) {
        break missingId;
      }

      id = R.id.yuandian_tv;
      View yuandianTv = ViewBindings.findChildViewById(rootView, id);
      if (yuandianTv == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutViewGuideTpmyNewBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
