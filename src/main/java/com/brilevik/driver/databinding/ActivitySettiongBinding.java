/*
 * Gives typed access to the views of the activity_settiong layout, with a RelativeLayout as its
 * top view. Each inflate overload builds the view tree and passes its root to bind. bind looks up
 * fifteen required views in a fixed order and stops at the first one that is absent. When all are
 * present, they go to the private constructor, and the resulting binding only holds final
 * references. Screen code reads the public fields to set text or attach click handlers and uses
 * getRoot as its content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivitySettiongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView closeAccountTvBtn;

  @NonNull
  public final RelativeLayout editPwdRl;

  @NonNull
  public final RelativeLayout fontSizeRl;

  @NonNull
  public final TextView logoutTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * The included toolbar is exposed as its own binding, so its inner views are reached through
   * toolBar instead of a second lookup on the root.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final RelativeLayout updateAppRl;

  @NonNull
  public final TextView versionCodeClickTvBtn;

  @NonNull
  public final TextView versionCodeTv;

  private ActivitySettiongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView cacheTv, @NonNull RelativeLayout clearCacheRl,
      @NonNull TextView closeAccountTvBtn, @NonNull RelativeLayout editPwdRl,
      @NonNull RelativeLayout fontSizeRl, @NonNull TextView logoutTvBtn,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tv, @NonNull TextView tvId,
      @NonNull RelativeLayout updateAppRl, @NonNull TextView versionCodeClickTvBtn,
      @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cacheTv = cacheTv;
    this.clearCacheRl = clearCacheRl;
    this.closeAccountTvBtn = closeAccountTvBtn;
    this.editPwdRl = editPwdRl;
    this.fontSizeRl = fontSizeRl;
    this.logoutTvBtn = logoutTvBtn;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tv = tv;
    this.tvId = tvId;
    this.updateAppRl = updateAppRl;
    this.versionCodeClickTvBtn = versionCodeClickTvBtn;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned bare and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs; passing
    // parent still lets layout params be created for it. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_settiong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettiongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check exits this labeled block past the return, leaving id at the view that was
    // missing. Example: if arrow_img through font_size_rl are present but logout_tv_btn is absent,
    // seven lookups run, six succeed, and the exception names logout_tv_btn. Later ids such as
    // update_app_rl are never checked, so only the first missing view is reported.
    missingId: {
      id = R.id.arrow_img;
      // findChildViewById returns the view already cast to the declared type, so a view of another
      // class under this id fails with ClassCastException instead of being reported as missing.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.close_account_tv_btn;
      TextView closeAccountTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTvBtn == null) {
        break missingId;
      }

      id = R.id.edit_pwd_rl;
      RelativeLayout editPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (editPwdRl == null) {
        break missingId;
      }

      id = R.id.font_size_rl;
      RelativeLayout fontSizeRl = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeRl == null) {
        break missingId;
      }

      id = R.id.logout_tv_btn;
      TextView logoutTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvBtn == null) {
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
      // The nested binding is built only after the null check, so it always receives an existing
      // view.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.update_app_rl;
      RelativeLayout updateAppRl = ViewBindings.findChildViewById(rootView, id);
      if (updateAppRl == null) {
        break missingId;
      }

      id = R.id.version_code_click_tv_btn;
      TextView versionCodeClickTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeClickTvBtn == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      // Requires the view given to bind to be a RelativeLayout; a root of another class fails on
      // this cast after all lookups succeed.
      return new ActivitySettiongBinding((RelativeLayout) rootView, arrowImg, cacheTv,
          clearCacheRl, closeAccountTvBtn, editPwdRl, fontSizeRl, logoutTvBtn, statusBarLl,
          binding_toolBar, toolBarLl, tv, tvId, updateAppRl, versionCodeClickTvBtn, versionCodeTv);
    }
    // The resource name of the last id tried turns the numeric id into a readable name in the
    // message. Throwing here means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
