/*
 * Resolves the views of the activity_welcome_ad layout into one immutable holder. These are the ad
 * image and its container, the title and subheading rows, the title text, a bottom button row, the
 * skip controls and texts, and the sound image and its row. inflate produces the tree from the
 * layout and forwards its root to bind. bind performs twelve lookups in declaration order and
 * builds the instance only when every one succeeds. getRoot hands back the LinearLayout root for
 * use as the screen's content.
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

public final class ActivityWelcomeAdBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as the layout's LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * This is the container found under id ad_img_rl, stored separately from the image inside it.
   */
  @NonNull
  public final RelativeLayout adImgRl;

  @NonNull
  public final LinearLayout adTitleLL;

  @NonNull
  public final LinearLayout adTitleSubheadingLl;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final LinearLayout bottomBtnLl;

  /**
   * This is a TextView, so text and click handling for the skip control are set on it directly.
   */
  @NonNull
  public final TextView skipAd;

  @NonNull
  public final LinearLayout skipDetailLl;

  @NonNull
  public final TextView skipDetailOnimgTv;

  @NonNull
  public final TextView skipDetailTv;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final LinearLayout soundLl;

  private ActivityWelcomeAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull RelativeLayout adImgRl, @NonNull LinearLayout adTitleLL,
      @NonNull LinearLayout adTitleSubheadingLl, @NonNull TextView adTitleTv,
      @NonNull LinearLayout bottomBtnLl, @NonNull TextView skipAd,
      @NonNull LinearLayout skipDetailLl, @NonNull TextView skipDetailOnimgTv,
      @NonNull TextView skipDetailTv, @NonNull ImageView soundImg,
      @NonNull LinearLayout soundLl) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgRl = adImgRl;
    this.adTitleLL = adTitleLL;
    this.adTitleSubheadingLl = adTitleSubheadingLl;
    this.adTitleTv = adTitleTv;
    this.bottomBtnLl = bottomBtnLl;
    this.skipAd = skipAd;
    this.skipDetailLl = skipDetailLl;
    this.skipDetailOnimgTv = skipDetailOnimgTv;
    this.skipDetailTv = skipDetailTv;
    this.soundImg = soundImg;
    this.soundLl = soundLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes the layout params; attaching, when
    // asked, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeAdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order listed, and only the first missing id is reported: if both ad_img
    // and sound_ll were absent, the message would name ad_img alone.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_img_rl;
      RelativeLayout adImgRl = ViewBindings.findChildViewById(rootView, id);
      if (adImgRl == null) {
        break missingId;
      }

      id = R.id.ad_title_LL;
      LinearLayout adTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLL == null) {
        break missingId;
      }

      id = R.id.ad_title_subheading_ll;
      LinearLayout adTitleSubheadingLl = ViewBindings.findChildViewById(rootView, id);
      if (adTitleSubheadingLl == null) {
        break missingId;
      }

      id = R.id.ad_title_tv;
      TextView adTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      // skip_ad, skip_detail_ll, skip_detail_onimg_tv and skip_detail_tv are four separate ids,
      // and each must be present for bind to succeed.
      id = R.id.skip_ad;
      TextView skipAd = ViewBindings.findChildViewById(rootView, id);
      if (skipAd == null) {
        break missingId;
      }

      id = R.id.skip_detail_ll;
      LinearLayout skipDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailLl == null) {
        break missingId;
      }

      id = R.id.skip_detail_onimg_tv;
      TextView skipDetailOnimgTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailOnimgTv == null) {
        break missingId;
      }

      id = R.id.skip_detail_tv;
      TextView skipDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailTv == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twelve views were found.
      id = R.id.sound_ll;
      LinearLayout soundLl = ViewBindings.findChildViewById(rootView, id);
      if (soundLl == null) {
        break missingId;
      }

      // The constructor takes the views positionally, so any reordering of fields must be matched
      // in this argument list.
      return new ActivityWelcomeAdBinding((LinearLayout) rootView, adImg, adImgRl, adTitleLL,
          adTitleSubheadingLl, adTitleTv, bottomBtnLl, skipAd, skipDetailLl, skipDetailOnimgTv,
          skipDetailTv, soundImg, soundLl);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
