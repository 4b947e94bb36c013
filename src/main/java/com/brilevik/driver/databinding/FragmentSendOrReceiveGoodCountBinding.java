/*
 * Binds the views of the fragment_send_or_receive_good_count layout to typed final fields. Both
 * inflate overloads create the view tree and pass its root to bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up five required children by id in a fixed
 * order and calls the private constructor only once all of them are found, so none of the public
 * fields is null. The first child that is not found ends the process with a NullPointerException
 * naming its id.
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
import com.brilevik.driver.view.HorizontalBarView;

public final class FragmentSendOrReceiveGoodCountBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarView horizontalBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private FragmentSendOrReceiveGoodCountBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarView horizontalBarView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rrTop, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalBarView = horizontalBarView;
    this.recyclerView = recyclerView;
    this.rrTop = rrTop;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendOrReceiveGoodCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendOrReceiveGoodCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Passing false keeps
    // the returned view the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_send_or_receive_good_count, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendOrReceiveGoodCountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id is declared outside the block so that after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.horizontalBarView;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment instead of counting as missing.
      HorizontalBarView horizontalBarView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSendOrReceiveGoodCountBinding((LinearLayout) rootView, horizontalBarView,
          recyclerView, rrTop, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
