/*
 * Binds layout_exposure_center_item: a RelativeLayout container, a RecyclerView for audit images
 * and TextViews for audit content, audit time and tvSatus, all under a LinearLayout root. inflate
 * creates the view tree without attaching and delegates to bind. bind resolves the five ids in
 * order and throws on the first one not found; otherwise it builds the binding through the private
 * constructor.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_exposure_center_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id rr_center must be one.
   */
  @NonNull
  public final RelativeLayout rrCenter;

  /**
   * No adapter is attached here; the code holding the binding fills this list.
   */
  @NonNull
  public final RecyclerView rvAuditImages;

  @NonNull
  public final TextView tvAuditContent;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvSatus;

  private LayoutExposureCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rrCenter, @NonNull RecyclerView rvAuditImages,
      @NonNull TextView tvAuditContent, @NonNull TextView tvAuditTime, @NonNull TextView tvSatus) {
    this.rootView = rootView;
    this.rrCenter = rrCenter;
    this.rvAuditImages = rvAuditImages;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditTime = tvAuditTime;
    this.tvSatus = tvSatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and parentless; the caller attaches the root if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.layout_exposure_center_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Order decides the error. If both rr_center and tv_satus are missing, only rr_center is
      // reported.
      id = R.id.rr_center;
      RelativeLayout rrCenter = ViewBindings.findChildViewById(rootView, id);
      if (rrCenter == null) {
        break missingId;
      }

      id = R.id.rv_audit_images;
      RecyclerView rvAuditImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAuditImages == null) {
        break missingId;
      }

      id = R.id.tv_audit_content;
      TextView tvAuditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_satus;
      TextView tvSatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutExposureCenterItemBinding((LinearLayout) rootView, rrCenter, rvAuditImages,
          tvAuditContent, tvAuditTime, tvSatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
