/*
 * Binds a RelativeLayout holding three buttons to typed fields. inflate produces the tree and bind
 * resolves each button by id. The first button that is missing aborts binding with a
 * NullPointerException naming its id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonStart;

  /**
   * This is a separate view from buttonStart, found under its own id button_startt.
   */
  @NonNull
  public final Button buttonStartt;

  @NonNull
  public final Button buttonStop;

  private ActivityTest2Binding(@NonNull RelativeLayout rootView, @NonNull Button buttonStart,
      @NonNull Button buttonStartt, @NonNull Button buttonStop) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.buttonStartt = buttonStartt;
    this.buttonStop = buttonStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so root is the layout's top view. Attaching
    // happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order matters only for reporting. If both button_start and button_stop are missing, the
    // exception names button_start, because the first failure breaks out.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.button_startt;
      Button buttonStartt = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartt == null) {
        break missingId;
      }

      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTest2Binding((RelativeLayout) rootView, buttonStart, buttonStartt,
          buttonStop);
    }
    // Reached only through a break, with id holding the first missing button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
