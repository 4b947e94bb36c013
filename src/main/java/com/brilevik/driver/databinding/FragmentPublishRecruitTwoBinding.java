/*
 * Binds fragment_publish_recruit_two, a LinearLayout root with two EditText views, four TextView
 * views and two LinearLayout containers. inflate expands the layout and calls bind. bind checks
 * eight ids in alphabetical order of their names and either returns a binding holding all of them
 * or throws naming the first absent id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of fragment_publish_recruit_two. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentPublishRecruitTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText decribeEt;

  @NonNull
  public final EditText inputPhoneNumEt;

  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final LinearLayout salaryRangeLl;

  @NonNull
  public final TextView salaryRangeTv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout welfareTreatmentLl;

  @NonNull
  public final TextView welfareTreatmentTv;

  /**
   * Field-by-field copy. nextStepTvBtn, salaryRangeTv, textNumTv and welfareTreatmentTv are all
   * TextView, so their positions in this signature and in bind's call must stay aligned.
   */
  private FragmentPublishRecruitTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText decribeEt, @NonNull EditText inputPhoneNumEt,
      @NonNull TextView nextStepTvBtn, @NonNull LinearLayout salaryRangeLl,
      @NonNull TextView salaryRangeTv, @NonNull TextView textNumTv,
      @NonNull LinearLayout welfareTreatmentLl, @NonNull TextView welfareTreatmentTv) {
    this.rootView = rootView;
    this.decribeEt = decribeEt;
    this.inputPhoneNumEt = inputPhoneNumEt;
    this.nextStepTvBtn = nextStepTvBtn;
    this.salaryRangeLl = salaryRangeLl;
    this.salaryRangeTv = salaryRangeTv;
    this.textNumTv = textNumTv;
    this.welfareTreatmentLl = welfareTreatmentLl;
    this.welfareTreatmentTv = welfareTreatmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishRecruitTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, no attaching, and the root's
    // LayoutParams are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishRecruitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attachment, if requested, is done by addView next.
    View root = inflater.inflate(R.layout.fragment_publish_recruit_two, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishRecruitTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each check breaks out of this block on null, skipping the return. Control never falls off
    // the end of the block, because its last statement returns.
    missingId: {
      id = R.id.decribe_et;
      EditText decribeEt = ViewBindings.findChildViewById(rootView, id);
      if (decribeEt == null) {
        break missingId;
      }

      id = R.id.input_phone_num_et;
      EditText inputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
        break missingId;
      }

      id = R.id.salary_range_ll;
      LinearLayout salaryRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeLl == null) {
        break missingId;
      }

      id = R.id.salary_range_tv;
      TextView salaryRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.welfare_treatment_ll;
      LinearLayout welfareTreatmentLl = ViewBindings.findChildViewById(rootView, id);
      if (welfareTreatmentLl == null) {
        break missingId;
      }

      id = R.id.welfare_treatment_tv;
      TextView welfareTreatmentTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareTreatmentTv == null) {
        break missingId;
      }

      // The cast is performed only after eight successful lookups, so a non-LinearLayout root with
      // all ids present throws ClassCastException here.
      return new FragmentPublishRecruitTwoBinding((LinearLayout) rootView, decribeEt,
          inputPhoneNumEt, nextStepTvBtn, salaryRangeLl, salaryRangeTv, textNumTv,
          welfareTreatmentLl, welfareTreatmentTv);
    }
    // Worked case: decribe_et and input_phone_num_et are found but next_step_tv_btn is absent, so
    // id equals R.id.next_step_tv_btn and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
