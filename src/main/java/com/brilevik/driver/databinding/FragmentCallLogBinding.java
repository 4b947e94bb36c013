/*
 * Maps the fragment_call_log resource onto typed fields for an empty-state group, its text, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and bind looks up the four
 * children by id in order, throwing with the missing id's resource name if any is absent. Every
 * field is final and non-null, so code using the binding can switch between the list and the empty
 * state without null checks.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

/**
 * A view binding class for the layout file fragment_call_log.xml.
 */
public final class FragmentCallLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView messageListRv;

  /**
   * Typed as the SmartRefreshLayout library class, so the view carrying the refreshLayout id must
   * be that widget for the lookup's result to be usable.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCallLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull TextView emptyTv, @NonNull RecyclerView messageListRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.messageListRv = messageListRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by the inflater, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallLogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The order of checks decides which id is reported when several are absent. With both empty_tv
    // and refreshLayout missing, empty_tv is named because the search stops there.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.message_list_rv;
      RecyclerView messageListRv = ViewBindings.findChildViewById(rootView, id);
      if (messageListRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails on this cast.
      return new FragmentCallLogBinding((LinearLayout) rootView, emptyLl, emptyTv, messageListRv,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
