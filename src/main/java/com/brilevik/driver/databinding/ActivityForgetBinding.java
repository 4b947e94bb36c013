/*
 * Binds the views of the activity_forget layout, with a LinearLayout root, to typed final fields.
 * inflate produces the view tree and passes the root to bind. bind requires four children by id,
 * wraps the toolBar include in a ToolbarLayoutBinding, and throws naming the first one it cannot
 * find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Holds the root cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actForgetPwd;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds the nested binding for the include with id toolBar, kept apart from the toolBarLl
   * container.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityForgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actForgetPwd, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.actForgetPwd = actForgetPwd;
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
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it is unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below attaches the root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break carry the id of the missing view out to the
    // exception after the block.
    missingId: {
      id = R.id.act_forget_pwd;
      LinearLayout actForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (actForgetPwd == null) {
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
      // Made before toolBar_ll is checked; if that check fails, this binding is discarded and bind
      // throws.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, actForgetPwd, statusBarLl,
          binding_toolBar, toolBarLl);
    }
    // Example: if act_forget_pwd is missing, the first lookup breaks and the message ends with
    // package:id/act_forget_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
