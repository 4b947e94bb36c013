/*
 * Holds one record row from the obtain_record_adapter_item_layout layout: a LinearLayout root with
 * award, time and title TextViews. inflate creates the row without attaching, optionally adds it
 * to a parent, and passes it to bind. bind resolves the three TextViews in a fixed order and
 * throws a NullPointerException naming the first absent id, so a returned holder always has every
 * field set.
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

public final class ObtainRecordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView obtainAwardTv;

  @NonNull
  public final TextView obtainTimeTv;

  @NonNull
  public final TextView obtainTitleTv;

  private ObtainRecordAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView obtainAwardTv, @NonNull TextView obtainTimeTv,
      @NonNull TextView obtainTitleTv) {
    this.rootView = rootView;
    this.obtainAwardTv = obtainAwardTv;
    this.obtainTimeTv = obtainTimeTv;
    this.obtainTitleTv = obtainTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtainRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtainRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, not the parent. The parent, if given,
    // only shapes layout params, and attachment happens explicitly next.
    View root = inflater.inflate(R.layout.obtain_record_adapter_item_layout, parent, false);
    // A true flag with a null parent fails at addView, so true needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtainRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups go award, time, title. If only obtain_title_tv is missing, the first two succeed and
    // the message names obtain_title_tv.
    missingId: {
      id = R.id.obtain_award_tv;
      TextView obtainAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (obtainAwardTv == null) {
        break missingId;
      }

      id = R.id.obtain_time_tv;
      TextView obtainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (obtainTimeTv == null) {
        break missingId;
      }

      id = R.id.obtain_title_tv;
      TextView obtainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (obtainTitleTv == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a LinearLayout.
      return new ObtainRecordAdapterItemLayoutBinding((LinearLayout) rootView, obtainAwardTv,
          obtainTimeTv, obtainTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
