/*
 * View binding for a layout with a RelativeLayout root and one required TextView, open_app_tv_btn.
 * inflate builds the tree without attaching it, adds it to parent only on request, and passes it
 * to bind. bind looks the button up and throws a NullPointerException naming the resource when the
 * button is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActGuideImgThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openAppTvBtn;

  private ActGuideImgThirdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView openAppTvBtn) {
    this.rootView = rootView;
    this.openAppTvBtn = openAppTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_guide_img_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared throw; id holds the ID
    // last tried, so the message names the view that was missing.
    missingId: {
      id = R.id.open_app_tv_btn;
      // Searched among rootView's descendants; null means no view in the tree has this ID.
      TextView openAppTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (openAppTvBtn == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActGuideImgThirdLayoutBinding((RelativeLayout) rootView, openAppTvBtn);
    }
    // Reached only through the break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
