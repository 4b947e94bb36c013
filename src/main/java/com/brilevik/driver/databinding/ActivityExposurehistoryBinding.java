/*
 * Binds the views of the activity_exposurehistory layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * five required children by id, wraps the toolbar include in a ToolbarLayoutBinding, and builds
 * the immutable holder. If any child is missing, it throws instead of returning a partly filled
 * binding.
 */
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityExposurehistoryBinding implements ViewBinding {
  /**
   * Holds the root view cast to LinearLayout in bind; it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding for the included toolbar, built from the view with id
   * toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityExposurehistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposurehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposurehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params, and the addView below does
    // the attaching. Calling this with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_exposurehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposurehistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break out of this block leaves it holding the id that
    // was not found, which the message after the block reports.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // This line runs only when the include was found, so the nested binding is never built from
      // null.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityExposurehistoryBinding((LinearLayout) rootView, refreshLayout, rvList,
          statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    // Example: if status_bar_ll is missing, the three earlier lookups succeed, the fourth breaks,
    // and the message ends with the package:id/status_bar_ll name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
