/*
 * Binds the item_my_im_fleets_group_layout layout to typed fields: a RelativeLayout root, a card
 * and four text views, all found below the root by ID. The inflate overloads create the tree and
 * pass it to bind; callers holding an existing tree call bind directly. bind checks each view in a
 * fixed order, throws on the first one missing, and otherwise builds the instance through the
 * private constructor. The fields then refer to that same tree for as long as the instance is
 * used.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ItemMyImFleetsGroupLayoutBinding implements ViewBinding {
  /**
   * Given back by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGroupItem;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ItemMyImFleetsGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvGroupItem, @NonNull TextView tvAdd, @NonNull TextView tvGroupDesc,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum) {
    this.rootView = rootView;
    this.cvGroupItem = cvGroupItem;
    this.tvAdd = tvAdd;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyImFleetsGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyImFleetsGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's own root, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_im_fleets_group_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyImFleetsGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means the break leaves id naming the first view, in this
    // order, that is missing.
    missingId: {
      id = R.id.cv_group_item;
      CardView cvGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupItem == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemMyImFleetsGroupLayoutBinding((RelativeLayout) rootView, cvGroupItem, tvAdd,
          tvGroupDesc, tvGroupName, tvGroupNum);
    }
    // For example, with cv_group_item and tv_add found but tv_group_desc missing, the message ends
    // in tv_group_desc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
