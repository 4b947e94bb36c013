/*
 * Binds layout_exposure_bottom_item, exposing a RecyclerView for proof images and two TextViews
 * for content and creation time over a LinearLayout root. The inflate overloads produce a detached
 * tree and pass it to bind. bind finds rv_proof_images, tv_content and tv_create_time in that
 * order. Any missing view ends binding with an exception naming it, so a caller never sees a
 * half-filled binding.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_exposure_bottom_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no adapter; filling the image list is left to the holder of this binding.
   */
  @NonNull
  public final RecyclerView rvProofImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  private LayoutExposureBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProofImages, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.rvProofImages = rvProofImages;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here. The inflater never attaches, so bind gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_exposure_bottom_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_proof_images;
      RecyclerView rvProofImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProofImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // All three lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new LayoutExposureBottomItemBinding((LinearLayout) rootView, rvProofImages, tvContent,
          tvCreateTime);
    }
    // id is the lookup that failed. If rv_proof_images is found but tv_content is not, the message
    // names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
