/*
 * Gives typed access to the views of the toolbar_layout resource, whose root is an AppCompat
 * Toolbar. Both inflate methods end in bind, and bind can also be given a root that was inflated
 * elsewhere. bind looks up 26 child views by ID in a fixed order and throws on the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding never holds a null view. An instance holds nothing but these view references.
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

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * The same Toolbar object as the public toolbar field, because bind passes the cast root into
   * both parameters. It is reached through getRoot().
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Each public field below holds the view bind found under the matching ID, e.g. ivRightIcon
   * under R.id.iv_right_icon. If the layout changes a widget's class, the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightMoreIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  /**
   * Not looked up by ID: it is the layout root itself.
   */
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
  public final RelativeLayout toolbarPushRightBtn;

  @NonNull
  public final ImageView toolbarPushRightBtnImg;

  @NonNull
  public final TextView toolbarPushRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final RelativeLayout toolbarRightBtn;

  @NonNull
  public final ImageView toolbarRightBtnImg;

  @NonNull
  public final TextView toolbarRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRightWebShareBtn;

  @NonNull
  public final ImageView toolbarRightWebShareBtnImg;

  @NonNull
  public final TextView toolbarRightWebShareBtnTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded. Parameters of the same type are matched by position, so reordering them here or
   * in bind's call would still compile but would bind the wrong widgets.
   */
  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivRightMoreIcon, @NonNull LinearLayout llBack, @NonNull LinearLayout llMore,
      @NonNull LinearLayout shareLl, @NonNull TextView titleReceiveTv,
      @NonNull LinearLayout titleSendReceiveLl, @NonNull TextView titleSendTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg, @NonNull LinearLayout toolbarExitBtn,
      @NonNull ImageView toolbarExitImg, @NonNull LinearLayout toolbarForkBtn,
      @NonNull ImageView toolbarForkImg, @NonNull LinearLayout toolbarLeftBtn,
      @NonNull RelativeLayout toolbarPushRightBtn, @NonNull ImageView toolbarPushRightBtnImg,
      @NonNull TextView toolbarPushRightBtnTv, @NonNull RelativeLayout toolbarRight,
      @NonNull RelativeLayout toolbarRightBtn, @NonNull ImageView toolbarRightBtnImg,
      @NonNull TextView toolbarRightBtnTv, @NonNull RelativeLayout toolbarRightWebShareBtn,
      @NonNull ImageView toolbarRightWebShareBtnImg, @NonNull TextView toolbarRightWebShareBtnTv,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.ivRightMoreIcon = ivRightMoreIcon;
    this.llBack = llBack;
    this.llMore = llMore;
    this.shareLl = shareLl;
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
    this.toolbarPushRightBtn = toolbarPushRightBtn;
    this.toolbarPushRightBtnImg = toolbarPushRightBtnImg;
    this.toolbarPushRightBtnTv = toolbarPushRightBtnTv;
    this.toolbarRight = toolbarRight;
    this.toolbarRightBtn = toolbarRightBtn;
    this.toolbarRightBtnImg = toolbarRightBtnImg;
    this.toolbarRightBtnTv = toolbarRightBtnTv;
    this.toolbarRightWebShareBtn = toolbarRightWebShareBtn;
    this.toolbarRightWebShareBtnImg = toolbarRightWebShareBtnImg;
    this.toolbarRightWebShareBtnTv = toolbarRightWebShareBtnTv;
    this.toolbarTitle = toolbarTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params, and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and attachToParent decides
   * whether the root is then added to it. Passing true with a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, so bind
    // receives the Toolbar. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, falling through to
    // the throw. Because id is assigned before each lookup, it still names the view that was
    // missing.
    missingId: {
      id = R.id.iv_right_icon;
      // findChildViewById searches rootView's children, not rootView itself.
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_more_icon;
      ImageView ivRightMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Example: if ll_more is absent, the three lookups above succeed and this one returns null.
      // id is left as R.id.ll_more, and the message ends with that ID's resource name, in the form
      // package:id/ll_more.
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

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

      // This step cannot fail on a missing ID. A root that is not a Toolbar throws
      // ClassCastException here, before the remaining lookups run.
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

      id = R.id.toolbar_push_right_btn;
      RelativeLayout toolbarPushRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_img;
      ImageView toolbarPushRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_tv;
      TextView toolbarPushRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      RelativeLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn;
      RelativeLayout toolbarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_img;
      ImageView toolbarRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_tv;
      TextView toolbarRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnTv == null) {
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

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, ivRightIcon, ivRightMoreIcon, llBack,
          llMore, shareLl, titleReceiveTv, titleSendReceiveLl, titleSendTv, toolbar, toolbarBg,
          toolbarExitBtn, toolbarExitImg, toolbarForkBtn, toolbarForkImg, toolbarLeftBtn,
          toolbarPushRightBtn, toolbarPushRightBtnImg, toolbarPushRightBtnTv, toolbarRight,
          toolbarRightBtn, toolbarRightBtnImg, toolbarRightBtnTv, toolbarRightWebShareBtn,
          toolbarRightWebShareBtnImg, toolbarRightWebShareBtnTv, toolbarTitle, tvRightTitle);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
