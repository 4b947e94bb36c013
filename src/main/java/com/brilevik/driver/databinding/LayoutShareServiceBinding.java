/*
 * Binds the layout_share_service layout to typed fields: a RelativeLayout root, three
 * LinearLayouts and an ImageView. inflate builds the tree from the resource and passes it to bind.
 * bind resolves the four children in a fixed order and builds the binding only when all are
 * present. Fields are final and set once in the private constructor, so each binding keeps the
 * references found at bind time.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutShareServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final LinearLayout shareTxtLl;

  @NonNull
  public final LinearLayout shareUrlLl;

  @NonNull
  public final ImageView upArrowImg;

  private LayoutShareServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout selectionLl, @NonNull LinearLayout shareTxtLl,
      @NonNull LinearLayout shareUrlLl, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.selectionLl = selectionLl;
    this.shareTxtLl = shareTxtLl;
    this.shareUrlLl = shareUrlLl;
    this.upArrowImg = upArrowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a break carrying the missing ID. For
    // example, if share_txt_ll is absent, id becomes R.id.share_txt_ll and share_url_ll and
    // up_arrow_img are not looked up.
    missingId: {
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, R.id.selection_ll);
      if (selectionLl == null) {
        id = R.id.selection_ll;
        break missingId;
      }
      LinearLayout shareTxtLl = ViewBindings.findChildViewById(rootView, R.id.share_txt_ll);
      if (shareTxtLl == null) {
        id = R.id.share_txt_ll;
        break missingId;
      }
      LinearLayout shareUrlLl = ViewBindings.findChildViewById(rootView, R.id.share_url_ll);
      if (shareUrlLl == null) {
        id = R.id.share_url_ll;
        break missingId;
      }
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, R.id.up_arrow_img);
      if (upArrowImg == null) {
        id = R.id.up_arrow_img;
        break missingId;
      }
      return new LayoutShareServiceBinding((RelativeLayout) rootView, selectionLl, shareTxtLl,
          shareUrlLl, upArrowImg);
    }
    // Reached only after a break; one missing view is reported per failure, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
