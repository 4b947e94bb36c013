/*
 * Gives typed access to the views of the toolbar_web_layout resource, whose root is an AppCompat
 * Toolbar. Its 13 looked-up IDs are a subset of those ToolbarLayoutBinding requires, in the same
 * relative order. The inflate methods end in bind, which checks the IDs one by one and throws on
 * the first that is absent. It builds an instance only when all are present, so every field is
 * non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ToolbarWebLayoutBinding implements ViewBinding {
  /**
   * The same object as the toolbar field, since bind passes the cast root into both parameters.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Each public field holds the child found under the ID of the matching name, e.g. toolbarTitle
   * under R.id.toolbar_title.
   */
  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBg;

  @NonNull
  public final LinearLayout toolbarExitBtn;

  @NonNull
  public final ImageView toolbarExitImg;

  @NonNull
  public final LinearLayout toolbarForkBtn;

  @NonNull
  public final ImageView toolbarForkImg;

  @NonNull
  public final LinearLayout toolbarLeftBtn;

  @NonNull
  public final RelativeLayout toolbarRightWebShareBtn;

  @NonNull
  public final ImageView toolbarRightWebShareBtnImg;

  @NonNull
  public final TextView toolbarRightWebShareBtnTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reachable only from bind, after all lookups have succeeded. Same-typed parameters are matched
   * by position, so the order here and in bind's call must stay in step.
   */
  private ToolbarWebLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView titleReceiveTv,
      @NonNull LinearLayout titleSendReceiveLl, @NonNull TextView titleSendTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg, @NonNull LinearLayout toolbarExitBtn,
      @NonNull ImageView toolbarExitImg, @NonNull LinearLayout toolbarForkBtn,
      @NonNull ImageView toolbarForkImg, @NonNull LinearLayout toolbarLeftBtn,
      @NonNull RelativeLayout toolbarRightWebShareBtn, @NonNull ImageView toolbarRightWebShareBtnImg,
      @NonNull TextView toolbarRightWebShareBtnTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.titleReceiveTv = titleReceiveTv;
    this.titleSendReceiveLl = titleSendReceiveLl;
    this.titleSendTv = titleSendTv;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarExitBtn = toolbarExitBtn;
    this.toolbarExitImg = toolbarExitImg;
    this.toolbarForkBtn = toolbarForkBtn;
    this.toolbarForkImg = toolbarForkImg;
    this.toolbarLeftBtn = toolbarLeftBtn;
    this.toolbarRightWebShareBtn = toolbarRightWebShareBtn;
    this.toolbarRightWebShareBtnImg = toolbarRightWebShareBtnImg;
    this.toolbarRightWebShareBtnTv = toolbarRightWebShareBtnTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent's layout params. The caller places getRoot()
   * itself.
   */
  @NonNull
  public static ToolbarWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the Toolbar root rather than parent.
    // The manual addView below attaches it when asked. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.toolbar_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. Throws ClassCastException when
   * rootView is not a Toolbar or a child has a different widget class than its field.
   */
  @NonNull
  public static ToolbarWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks here, so the return is skipped and id still holds the failing ID.
    // For example, a missing toolbar_exit_img leaves id as R.id.toolbar_exit_img for the message.
    missingId: {
      id = R.id.title_receive_tv;
      TextView titleReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (titleReceiveTv == null) {
        break missingId;
      }

      id = R.id.title_send_receive_ll;
      LinearLayout titleSendReceiveLl = ViewBindings.findChildViewById(rootView, id);
      if (titleSendReceiveLl == null) {
        break missingId;
      }

      id = R.id.title_send_tv;
      TextView titleSendTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSendTv == null) {
        break missingId;
      }

      // The root is cast, not searched for. findChildViewById looks only among rootView's
      // children, so it would not find the root.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_btn;
      LinearLayout toolbarExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_img;
      ImageView toolbarExitImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitImg == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_btn;
      LinearLayout toolbarForkBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_img;
      ImageView toolbarForkImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_btn;
      LinearLayout toolbarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn;
      RelativeLayout toolbarRightWebShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_img;
      ImageView toolbarRightWebShareBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_tv;
      TextView toolbarRightWebShareBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWebLayoutBinding((Toolbar) rootView, titleReceiveTv, titleSendReceiveLl,
          titleSendTv, toolbar, toolbarBg, toolbarExitBtn, toolbarExitImg, toolbarForkBtn,
          toolbarForkImg, toolbarLeftBtn, toolbarRightWebShareBtn, toolbarRightWebShareBtnImg,
          toolbarRightWebShareBtnTv, toolbarTitle);
    }
    // Only reached after a break. The ID is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
