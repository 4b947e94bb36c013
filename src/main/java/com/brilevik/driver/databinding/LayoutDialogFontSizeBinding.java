/*
 * Exposes the views of a font size dialog: ok and cancel text views, a sample text view, and four
 * option rows named small, standard, middle and large, each a RelativeLayout paired with an
 * ImageView. inflate builds the tree from R.layout.layout_dialog_font_size, optionally attaches
 * it, and calls bind. bind looks up eleven required children in alphabetical order of their ids
 * and throws, naming the first one absent. Every field is final and non-null once constructed, so
 * callers can use the fields without null checks.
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

public final class LayoutDialogFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so callers get only TextView methods on it; okButton is the
   * same.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView fontSampleTv;

  @NonNull
  public final ImageView largeFontImg;

  @NonNull
  public final RelativeLayout largeFontRl;

  @NonNull
  public final ImageView middleFontImg;

  @NonNull
  public final RelativeLayout middleFontRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView smallFontImg;

  @NonNull
  public final RelativeLayout smallFontRl;

  @NonNull
  public final ImageView standardFontImg;

  @NonNull
  public final RelativeLayout standardFontRl;

  /**
   * Private: instances come only from bind, after all eleven lookups have succeeded.
   */
  private LayoutDialogFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView fontSampleTv,
      @NonNull ImageView largeFontImg, @NonNull RelativeLayout largeFontRl,
      @NonNull ImageView middleFontImg, @NonNull RelativeLayout middleFontRl,
      @NonNull TextView okButton, @NonNull ImageView smallFontImg,
      @NonNull RelativeLayout smallFontRl, @NonNull ImageView standardFontImg,
      @NonNull RelativeLayout standardFontRl) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fontSampleTv = fontSampleTv;
    this.largeFontImg = largeFontImg;
    this.largeFontRl = largeFontRl;
    this.middleFontImg = middleFontImg;
    this.middleFontRl = middleFontRl;
    this.okButton = okButton;
    this.smallFontImg = smallFontImg;
    this.smallFontRl = smallFontRl;
    this.standardFontImg = standardFontImg;
    this.standardFontRl = standardFontRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the explicit addView below does, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error code. With
    // eleven checks in sequence, a layout missing both small_font_img and ok_button reports
    // ok_button, because it is checked first.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.font_sample_tv;
      TextView fontSampleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSampleTv == null) {
        break missingId;
      }

      id = R.id.large_font_img;
      ImageView largeFontImg = ViewBindings.findChildViewById(rootView, id);
      if (largeFontImg == null) {
        break missingId;
      }

      id = R.id.large_font_rl;
      RelativeLayout largeFontRl = ViewBindings.findChildViewById(rootView, id);
      if (largeFontRl == null) {
        break missingId;
      }

      id = R.id.middle_font_img;
      ImageView middleFontImg = ViewBindings.findChildViewById(rootView, id);
      if (middleFontImg == null) {
        break missingId;
      }

      id = R.id.middle_font_rl;
      RelativeLayout middleFontRl = ViewBindings.findChildViewById(rootView, id);
      if (middleFontRl == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.small_font_img;
      ImageView smallFontImg = ViewBindings.findChildViewById(rootView, id);
      if (smallFontImg == null) {
        break missingId;
      }

      id = R.id.small_font_rl;
      RelativeLayout smallFontRl = ViewBindings.findChildViewById(rootView, id);
      if (smallFontRl == null) {
        break missingId;
      }

      id = R.id.standard_font_img;
      ImageView standardFontImg = ViewBindings.findChildViewById(rootView, id);
      if (standardFontImg == null) {
        break missingId;
      }

      id = R.id.standard_font_rl;
      RelativeLayout standardFontRl = ViewBindings.findChildViewById(rootView, id);
      if (standardFontRl == null) {
        break missingId;
      }

      // All lookups succeeded; the root must also be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutDialogFontSizeBinding((LinearLayout) rootView, cancelButton, fontSampleTv,
          largeFontImg, largeFontRl, middleFontImg, middleFontRl, okButton, smallFontImg,
          smallFontRl, standardFontImg, standardFontRl);
    }
    // Only reached by a break; the message names the resource rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
