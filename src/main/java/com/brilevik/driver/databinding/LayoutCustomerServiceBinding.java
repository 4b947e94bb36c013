/*
 * Gives typed access to the views of the customer service layout, whose root is a RelativeLayout.
 * Both inflate overloads create the tree from R.layout.layout_customer_service and delegate to
 * bind. bind looks up seven required children by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. All
 * view fields are final and set once, so a binding always refers to the single tree it was built
 * from.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final LinearLayout tellCustomerServiceLl;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView upArrowImg;

  @NonNull
  public final LinearLayout wxCustomerServiceLl;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private LayoutCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull LinearLayout selectionLl,
      @NonNull LinearLayout tellCustomerServiceLl, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTitle, @NonNull ImageView upArrowImg,
      @NonNull LinearLayout wxCustomerServiceLl) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.selectionLl = selectionLl;
    this.tellCustomerServiceLl = tellCustomerServiceLl;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
    this.upArrowImg = upArrowImg;
    this.wxCustomerServiceLl = wxCustomerServiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching; the explicit addView below does that step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id left at the failing value; ll_time is
    // checked first, up_arrow_img sixth and wx_customer_service_ll last.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
        break missingId;
      }

      id = R.id.tell_customer_service_ll;
      LinearLayout tellCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tellCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      id = R.id.wx_customer_service_ll;
      LinearLayout wxCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxCustomerServiceLl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutCustomerServiceBinding((RelativeLayout) rootView, llTime, selectionLl,
          tellCustomerServiceLl, tvServiceTime, tvTitle, upArrowImg, wxCustomerServiceLl);
    }
    // Only reachable through a break, so id names the first absent view; the exception thrown is a
    // NullPointerException carrying that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
