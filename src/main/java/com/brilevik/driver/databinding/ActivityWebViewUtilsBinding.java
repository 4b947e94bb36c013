/*
 * Maps the activity_web_view_utils layout onto typed fields for a progress bar, a status bar row,
 * an included toolbar, a toolbar row and a WebView. inflate creates the tree, optionally adds it
 * to a parent, and always ends in bind. bind resolves the five views in a fixed order and either
 * returns a fully populated instance or throws on the first id it cannot find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.brilevik.driver.R;

public final class ActivityWebViewUtilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * This is the nested toolbar binding, created from the include's root during bind, not a view.
   */
  @NonNull
  public final ToolbarWebLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final WebView webView;

  private ActivityWebViewUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarWebLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent's layout params on the root; with
    // attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_web_view_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewUtilsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labelled block is the success path; each break skips the constructor and falls through
    // to the exception with the current id.
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own child views are resolved by this nested bind before toolBar_ll is
      // searched.
      ToolbarWebLayoutBinding binding_toolBar = ToolbarWebLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout for this cast to hold.
      return new ActivityWebViewUtilsBinding((LinearLayout) rootView, myProgressBar, statusBarLl,
          binding_toolBar, toolBarLl, webView);
    }
    // For example, if toolBar_ll is absent, id still holds R.id.toolBar_ll here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
