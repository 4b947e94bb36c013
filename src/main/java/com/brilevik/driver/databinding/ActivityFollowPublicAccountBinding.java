/*
 * Binds the views of the activity_follow_public_account layout, which has a LinearLayout root, to
 * typed final fields. inflate creates the view tree and passes the root to bind. bind looks up
 * five required children by id, wraps the toolBar include in a ToolbarLayoutBinding, and throws on
 * the first one that is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityFollowPublicAccountBinding implements ViewBinding {
  /**
   * Holds the root cast to LinearLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageView decribeImg;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds the nested binding made from the included view with id toolBar, separate from the
   * toolBarLl container.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityFollowPublicAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeImg, @NonNull ImageView decribeImg, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.decribeImg = decribeImg;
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
  public static ActivityFollowPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below. Because
    // addView is called on the parent, a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_follow_public_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowPublicAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view used in the
    // exception below.
    missingId: {
      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.decribe_img;
      ImageView decribeImg = ViewBindings.findChildViewById(rootView, id);
      if (decribeImg == null) {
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
      // Built as soon as the include is found, so a later failure on toolBar_ll discards this
      // binding before the throw.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFollowPublicAccountBinding((LinearLayout) rootView, codeImg, decribeImg,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if decribe_img is missing, the break happens on the second lookup and the message
    // ends with package:id/decribe_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
