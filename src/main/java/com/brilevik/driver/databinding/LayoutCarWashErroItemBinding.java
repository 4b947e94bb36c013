/*
 * Binds the layout_car_wash_erro_item tree to three typed fields: an image view, a LinearLayout
 * container and a text view. The inflate overloads build the tree and pass its root to bind. bind
 * requires all three ids below the root and otherwise throws with the first missing one's name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarWashErroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Looked up by R.id.rr_content and typed as a LinearLayout, as the assignment in bind shows.
   */
  @NonNull
  public final LinearLayout rrContent;

  @NonNull
  public final TextView tvName;

  private LayoutCarWashErroItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull LinearLayout rrContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.rrContent = rrContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashErroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashErroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_car_wash_erro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashErroItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing id. For example, it is
      // R.id.tv_name if iv_checked and rr_content were found but tv_name was not.
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.rr_content;
      LinearLayout rrContent = ViewBindings.findChildViewById(rootView, id);
      if (rrContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutCarWashErroItemBinding((LinearLayout) rootView, ivChecked, rrContent,
          tvName);
    }
    // Converts the failing id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
