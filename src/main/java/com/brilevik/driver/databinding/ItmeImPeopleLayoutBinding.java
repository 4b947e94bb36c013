/*
 * Binds the itme_im_people_layout layout, which has a RelativeLayout root, to a button, a
 * CircleImageView and two text views. inflate creates the tree and bind resolves each child by id,
 * so that an instance exists only when all four are present. A missing child makes bind throw with
 * the resource name of the first absent id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItmeImPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItmeImPeopleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull CircleImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeImPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeImPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout itself; the optional
    // addView below places it into parent.
    View root = inflater.inflate(R.layout.itme_im_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeImPeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id keeps the id that
    // caused it. With bt_add present and iv_icon missing, the code breaks out and reports iv_icon.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItmeImPeopleLayoutBinding((RelativeLayout) rootView, btAdd, ivIcon, tvName,
          tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the message, so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
