package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of activity_payment_record. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyPaymentrecordList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView supplyPaymentrecordList,
      @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.supplyPaymentrecordList = supplyPaymentrecordList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_paymentrecord_list;
      RecyclerView supplyPaymentrecordList = ViewBindings.findChildViewById(rootView, id);
      if (supplyPaymentrecordList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      return new ActivityPaymentRecordBinding((LinearLayout) rootView, emptyLl, refreshLayout,
          statusBarLl, supplyPaymentrecordList, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
