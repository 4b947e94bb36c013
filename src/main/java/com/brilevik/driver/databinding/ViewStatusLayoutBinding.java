/*
 * Binds a status layout that holds a loading part (container, ProgressWheel, background text and
 * tip) and an empty part (container, image, tip and a Button), exposing each as a typed public
 * field. Both inflate overloads pass the inflated root to bind. bind checks all eight IDs in a
 * fixed order and constructs the holder only when every one resolves. The first missing ID ends
 * the search and is reported by name in a NullPointerException, so a caller never receives a
 * partly filled binding.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.ProgressWheel;

public final class ViewStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final ImageView ivNoDataImg;

  @NonNull
  public final ConstraintLayout llEmptyContainer;

  /**
   * The type is the project's own ProgressWheel, so the layout must declare that class under this
   * ID, not a stock Android progress view.
   */
  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView rtvLoadingBg;

  @NonNull
  public final Button stvRetry;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final TextView tvNoDataTip;

  private ViewStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingContainer, @NonNull ImageView ivNoDataImg,
      @NonNull ConstraintLayout llEmptyContainer, @NonNull ProgressWheel progress,
      @NonNull TextView rtvLoadingBg, @NonNull Button stvRetry, @NonNull TextView tvLoadingTip,
      @NonNull TextView tvNoDataTip) {
    this.rootView = rootView;
    this.clLoadingContainer = clLoadingContainer;
    this.ivNoDataImg = ivNoDataImg;
    this.llEmptyContainer = llEmptyContainer;
    this.progress = progress;
    this.rtvLoadingBg = rtvLoadingBg;
    this.stvRetry = stvRetry;
    this.tvLoadingTip = tvLoadingTip;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent's layout parameters apply while the caller still
    // controls the attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // Lookups run in the order of the constructor's parameters; a break skips the remaining ones,
    // so only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.cl_loading_container;
      ConstraintLayout clLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_data_img;
      ImageView ivNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImg == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      ConstraintLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns the generic type of the target variable, so a view with this ID
      // of another class fails with ClassCastException on assignment instead of returning null.
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rtv_loading_bg;
      TextView rtvLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvLoadingBg == null) {
        break missingId;
      }

      id = R.id.stv_retry;
      Button stvRetry = ViewBindings.findChildViewById(rootView, id);
      if (stvRetry == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws ClassCastException for any
      // other root type.
      return new ViewStatusLayoutBinding((ConstraintLayout) rootView, clLoadingContainer,
          ivNoDataImg, llEmptyContainer, progress, rtvLoadingBg, stvRetry, tvLoadingTip,
          tvNoDataTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable, for example ending in id/stv_retry when the retry button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
