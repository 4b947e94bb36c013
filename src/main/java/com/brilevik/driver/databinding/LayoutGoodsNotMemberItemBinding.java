/*
 * Binds an item layout rooted in a LinearLayout and keeps final references to its two TextViews,
 * so callers read fields instead of looking views up by id. Both inflate overloads inflate the
 * layout resource and hand the root to bind. bind resolves each child and builds an instance only
 * when every one is found, so an instance never holds a null view.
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

public final class LayoutGoodsNotMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notMemberDecribeTv;

  @NonNull
  public final TextView notMemberTitleTv;

  private LayoutGoodsNotMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notMemberDecribeTv, @NonNull TextView notMemberTitleTv) {
    this.rootView = rootView;
    this.notMemberDecribeTv = notMemberDecribeTv;
    this.notMemberTitleTv = notMemberTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is left to the addView below, while a non-null
    // parent still supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_goods_not_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.not_member_decribe_tv;
      TextView notMemberDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (notMemberDecribeTv == null) {
        break missingId;
      }

      id = R.id.not_member_title_tv;
      TextView notMemberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notMemberTitleTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new LayoutGoodsNotMemberItemBinding((LinearLayout) rootView, notMemberDecribeTv,
          notMemberTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
