/*
 * Binds the broadcast_problem_list_layout tree by finding a RecyclerView and a TextView under a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind resolves both
 * children by ID and constructs the binding only when both exist. If either is missing, it throws
 * an exception that names that ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class BroadcastProblemListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView broadcastProblemItemRv;

  @NonNull
  public final TextView broadcastProblemItemTv;

  private BroadcastProblemListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView broadcastProblemItemRv, @NonNull TextView broadcastProblemItemTv) {
    this.rootView = rootView;
    this.broadcastProblemItemRv = broadcastProblemItemRv;
    this.broadcastProblemItemTv = broadcastProblemItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastProblemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastProblemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout itself; any attaching is done
    // by the addView call below instead.
    View root = inflater.inflate(R.layout.broadcast_problem_list_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastProblemListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both views are absent the error reports
      // broadcast_problem_item_rv.
      id = R.id.broadcast_problem_item_rv;
      RecyclerView broadcastProblemItemRv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastProblemItemRv == null) {
        break missingId;
      }

      id = R.id.broadcast_problem_item_tv;
      TextView broadcastProblemItemTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastProblemItemTv == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws a ClassCastException.
      return new BroadcastProblemListLayoutBinding((RelativeLayout) rootView, broadcastProblemItemRv, broadcastProblemItemTv);
    }
    // The resource name replaces the bare integer ID so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
