/*
 * Binds the children of the activity_obtain_record layout to typed final fields through the same
 * inflate-then-bind path. bind looks up six ids in order, stops at the first one that is absent
 * and throws with its resource name, and otherwise builds the instance. The toolBar id is wrapped
 * by ToolbarLayoutBinding, so that field is a nested binding, and the root must be a LinearLayout
 * for the final cast to pass.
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

public final class ActivityObtainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView obtainRecordList;

  /**
   * The lookup casts at assignment, so a different view class under R.id.refreshLayout makes bind
   * throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityObtainRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull RecyclerView obtainRecordList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.obtainRecordList = obtainRecordList;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added with addView only when asked. With
    // attachToParent true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_obtain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainRecordBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.obtain_record_list;
      RecyclerView obtainRecordList = ViewBindings.findChildViewById(rootView, id);
      if (obtainRecordList == null) {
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

      id = R.id.toolBar;
      // Matched as a plain View and wrapped before toolBar_ll is looked up, so the nested binding
      // is already built even when the check after it fails.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The LinearLayout cast runs last, so
      // missing children are reported ahead of a wrong root type.
      return new ActivityObtainRecordBinding((LinearLayout) rootView, emptyLl, obtainRecordList,
          refreshLayout, statusBarLl, binding_toolBar, toolBarLl);
    }
    // If, for example, only obtain_record_list is missing, id still holds R.id.obtain_record_list
    // here and its qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
