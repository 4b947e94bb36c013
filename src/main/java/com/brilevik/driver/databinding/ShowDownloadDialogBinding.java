/*
 * Gives typed access to a ProgressBar and a TextView in the show_download_dialog layout, whose
 * root is a LinearLayout. inflate inflates the layout and hands its root to bind, which finds
 * progress and then progress_progress and creates the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ShowDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once bind returns; the binding sets no max or progress value on it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressProgress;

  private ShowDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView progressProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressProgress = progressProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this root, not parent, reaches bind; a true attachToParent
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.show_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDownloadDialogBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.progress;
      // progress is checked first, so if both views are missing the exception names progress.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_progress;
      TextView progressProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressProgress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ShowDownloadDialogBinding((LinearLayout) rootView, progress, progressProgress);
    }
    // A missing progress_progress gives "Missing required view with ID:
    // <package>:id/progress_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
