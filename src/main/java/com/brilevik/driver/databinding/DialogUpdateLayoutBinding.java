/*
 * Binds the dialog_update_layout tree: a root LinearLayout plus six required children, two
 * LinearLayout containers and four TextViews. inflate builds the tree and hands it to bind, while
 * bind can also wrap a tree the caller inflated elsewhere. Either way the private constructor runs
 * only after every child lookup has succeeded, and a missing child ends in an exception that names
 * its ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * 升级dialog
 */
public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final LinearLayout findNewTypeLl;

  @NonNull
  public final TextView leftBtnTv;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLl, @NonNull LinearLayout findNewTypeLl,
      @NonNull TextView leftBtnTv, @NonNull TextView rightBtnTv, @NonNull TextView tipsContentTv,
      @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.findNewTypeLl = findNewTypeLl;
    this.leftBtnTv = leftBtnTv;
    this.rightBtnTv = rightBtnTv;
    this.tipsContentTv = tipsContentTv;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root, but attaching is left to the
    // next step so the method returns the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookup order decides which ID is reported: with both left_btn_tv and version_code_tv absent,
    // the block exits at left_btn_tv, the third lookup, and never reaches version_code_tv.
    missingId: {
      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.find_new_type_ll;
      LinearLayout findNewTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (findNewTypeLl == null) {
        break missingId;
      }

      id = R.id.left_btn_tv;
      TextView leftBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout, even though every
      // child was found.
      return new DialogUpdateLayoutBinding((LinearLayout) rootView, bottomBtnLl, findNewTypeLl,
          leftBtnTv, rightBtnTv, tipsContentTv, versionCodeTv);
    }
    // Converts the ID left in id, the one whose lookup returned null, into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
