/*
 * Binds the views of the layout_black_list_item layout, a LinearLayout root with four required
 * TextViews, to public final fields. The inflate overloads create the view tree and hand it to
 * bind. bind looks up the four IDs in a fixed order and either builds the binding or throws with
 * the name of the first ID it could not find.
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

public final class LayoutBlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackItemIdcardTv;

  @NonNull
  public final TextView blackItemNameTv;

  @NonNull
  public final TextView blackItemPhoneTv;

  @NonNull
  public final TextView blackItemTitleTv;

  private LayoutBlackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackItemIdcardTv, @NonNull TextView blackItemNameTv,
      @NonNull TextView blackItemPhoneTv, @NonNull TextView blackItemTitleTv) {
    this.rootView = rootView;
    this.blackItemIdcardTv = blackItemIdcardTv;
    this.blackItemNameTv = blackItemNameTv;
    this.blackItemPhoneTv = blackItemPhoneTv;
    this.blackItemTitleTv = blackItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root, which bind expects. A
    // given parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_black_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null result jumps past the return to the
    // error path.
    missingId: {
      id = R.id.black_item_idcard_tv;
      TextView blackItemIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemIdcardTv == null) {
        break missingId;
      }

      id = R.id.black_item_name_tv;
      TextView blackItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemNameTv == null) {
        break missingId;
      }

      id = R.id.black_item_phone_tv;
      TextView blackItemPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemPhoneTv == null) {
        break missingId;
      }

      id = R.id.black_item_title_tv;
      TextView blackItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemTitleTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws a ClassCastException
      // here, but only after all four children have been found.
      return new LayoutBlackListItemBinding((LinearLayout) rootView, blackItemIdcardTv,
          blackItemNameTv, blackItemPhoneTv, blackItemTitleTv);
    }
    // Reached only through a break. getResourceName turns the stored integer id into a readable
    // name, so a missing phone view reports black_item_phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
