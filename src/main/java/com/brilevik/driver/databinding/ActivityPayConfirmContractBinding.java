/*
 * Holds typed references to the views of layout activity_pay_confirm_contract. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up six child views in a
 * fixed order, wraps the included toolbar in its own binding, and calls the private constructor
 * only once all were found. A missing view ends in an exception, so a returned instance has every
 * field set.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.brilevik.driver.R;

public final class ActivityPayConfirmContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrPayConfirm;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvPayConfirm;

  /**
   * Typed as the WebView imported from the SDK package, not android.webkit.WebView; if the view
   * with id webView is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityPayConfirmContractBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrPayConfirm, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvPayConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rrPayConfirm = rrPayConfirm;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvPayConfirm = tvPayConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_confirm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Checks run in declaration order; with both tv_pay_confirm and webView absent, id ends on
    // R.id.tv_pay_confirm, the first one missed.
    missingId: {
      id = R.id.rr_pay_confirm;
      RelativeLayout rrPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rrPayConfirm == null) {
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
      // Built right after the toolbar view is found, before toolBar_ll is searched.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_pay_confirm;
      TextView tvPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPayConfirm == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root of the wrong class surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityPayConfirmContractBinding((RelativeLayout) rootView, rrPayConfirm,
          statusBarLl, binding_toolBar, toolBarLl, tvPayConfirm, webView);
    }
    // For example, a missing web view is reported as "com.brilevik.driver:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
