/*
 * Binds dialog_departure_time_layout: a LinearLayout root with a CalendarView from the calendar
 * picker library, a close ImageView and a confirm TextView. Inflation and binding meet in bind,
 * which checks the three children in that order and builds the object only when all exist.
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

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.brilevik.driver.R;

public final class DialogDepartureTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CalendarView, so the layout must declare that class for this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CalendarView calendarPickerBodyHorizontal;

  @NonNull
  public final ImageView closeDepartureTimeImgBtn;

  @NonNull
  public final TextView departureTimeVerifyTvBtn;

  private DialogDepartureTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarPickerBodyHorizontal,
      @NonNull ImageView closeDepartureTimeImgBtn, @NonNull TextView departureTimeVerifyTvBtn) {
    this.rootView = rootView;
    this.calendarPickerBodyHorizontal = calendarPickerBodyHorizontal;
    this.closeDepartureTimeImgBtn = closeDepartureTimeImgBtn;
    this.departureTimeVerifyTvBtn = departureTimeVerifyTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because bind needs the layout root and
    // an attached inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_departure_time_layout, parent, false);
    // parent is nullable in the signature, but this branch needs it non-null: inflate(inflater,
    // null, true) ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calendar_picker_body_horizontal;
      CalendarView calendarPickerBodyHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerBodyHorizontal == null) {
        break missingId;
      }

      id = R.id.close_departure_time_img_btn;
      ImageView closeDepartureTimeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDepartureTimeImgBtn == null) {
        break missingId;
      }

      id = R.id.departure_time_verify_tv_btn;
      TextView departureTimeVerifyTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeVerifyTvBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout's root element
      // is a LinearLayout.
      return new DialogDepartureTimeLayoutBinding((LinearLayout) rootView,
          calendarPickerBodyHorizontal, closeDepartureTimeImgBtn, departureTimeVerifyTvBtn);
    }
    // Example: the calendar is found and the close image is missing, so id is
    // R.id.close_departure_time_img_btn and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
