/*
 * Wraps the include_card_record_sheet_item layout: a RelativeLayout root holding a CardView, two
 * ImageViews, a LinearLayout and two TextViews, all required. inflate creates the tree and passes
 * the root to bind, which resolves the six ids in sequence. bind returns a binding only if each id
 * is found, and otherwise throws a NullPointerException naming the first absent one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class IncludeCardRecordSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRecord;

  /**
   * Bound to id_card_front_img, the same id used by the authentication and driving licence
   * bindings. It resolves only under this binding's own root.
   */
  @NonNull
  public final ImageView idCardFrontImg;

  @NonNull
  public final ImageView ivRecordSwitch;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRecordTitle;

  private IncludeCardRecordSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvRecord, @NonNull ImageView idCardFrontImg,
      @NonNull ImageView ivRecordSwitch, @NonNull LinearLayout llRecord,
      @NonNull TextView tvRecordHint, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.cvRecord = cvRecord;
    this.idCardFrontImg = idCardFrontImg;
    this.ivRecordSwitch = ivRecordSwitch;
    this.llRecord = llRecord;
    this.tvRecordHint = tvRecordHint;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardRecordSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardRecordSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout parameters and returns the
    // layout root that bind requires.
    View root = inflater.inflate(R.layout.include_card_record_sheet_item, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardRecordSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so on a break id points at the missing view; when all six
    // are present, the return inside the block is taken instead.
    missingId: {
      id = R.id.cv_record;
      CardView cvRecord = ViewBindings.findChildViewById(rootView, id);
      if (cvRecord == null) {
        break missingId;
      }

      id = R.id.id_card_front_img;
      ImageView idCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImg == null) {
        break missingId;
      }

      id = R.id.iv_record_switch;
      ImageView ivRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordSwitch == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException for any other type.
      return new IncludeCardRecordSheetItemBinding((RelativeLayout) rootView, cvRecord,
          idCardFrontImg, ivRecordSwitch, llRecord, tvRecordHint, tvRecordTitle);
    }
    // Example: if every view up to ll_record is present but tv_record_hint is not, id holds
    // R.id.tv_record_hint, and the message reports its package:id/tv_record_hint name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
