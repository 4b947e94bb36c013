/*
 * Binds the views of the activity_feed_back layout, with a LinearLayout root, to typed final
 * fields. inflate builds the view tree, and bind then looks up ten required children by id in a
 * fixed order. The child with id toolBar is wrapped in a ToolbarLayoutBinding; the other nine are
 * stored as found. The holder is created only when every lookup succeeds; otherwise bind throws
 * and names the first missing id. All fields are final and set once in the private constructor, so
 * the binding never changes after bind returns.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout; callers read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final RelativeLayout deleteImgRl;

  @NonNull
  public final EditText feedbackTv;

  @NonNull
  public final RecyclerView feedbackTypeRv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView submitFeedbackTvBtn;

  @NonNull
  public final TextView textNumTv;

  /**
   * Holds the nested binding built from the include with id toolBar. It is a different view from
   * toolBarLl, which is a plain LinearLayout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ImageView uploadPicImg;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addPicRl,
      @NonNull RelativeLayout deleteImgRl, @NonNull EditText feedbackTv,
      @NonNull RecyclerView feedbackTypeRv, @NonNull LinearLayout statusBarLl,
      @NonNull TextView submitFeedbackTvBtn, @NonNull TextView textNumTv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull ImageView uploadPicImg) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.deleteImgRl = deleteImgRl;
    this.feedbackTv = feedbackTv;
    this.feedbackTypeRv = feedbackTypeRv;
    this.statusBarLl = statusBarLl;
    this.submitFeedbackTvBtn = submitFeedbackTvBtn;
    this.textNumTv = textNumTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.uploadPicImg = uploadPicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take matching layout params;
    // attaching is done by the addView below. attachToParent true with a null parent fails at that
    // addView call.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so breaking out leaves id pointing at the view
    // that was not found. The order of the steps decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.add_pic_rl;
      RelativeLayout addPicRl = ViewBindings.findChildViewById(rootView, id);
      if (addPicRl == null) {
        break missingId;
      }

      id = R.id.delete_img_rl;
      RelativeLayout deleteImgRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgRl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      EditText feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.feedback_type_rv;
      RecyclerView feedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.submit_feedback_tv_btn;
      TextView submitFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackTvBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built before toolBar_ll is checked. If that later lookup fails, this
      // binding is dropped and the exception is thrown anyway.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.upload_pic_img;
      ImageView uploadPicImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicImg == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, so the toolbar binding goes between
      // textNumTv and toolBarLl. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, addPicRl, deleteImgRl, feedbackTv,
          feedbackTypeRv, statusBarLl, submitFeedbackTvBtn, textNumTv, binding_toolBar, toolBarLl,
          uploadPicImg);
    }
    // Example: with upload_pic_img absent, the last lookup breaks, id stays R.id.upload_pic_img,
    // and the message ends with package:id/upload_pic_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
