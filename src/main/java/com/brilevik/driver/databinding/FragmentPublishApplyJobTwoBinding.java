/*
 * Binds fragment_publish_apply_job_two, a LinearLayout root with four LinearLayout and TextView
 * pairs, the EditText input_phone_num_et and the TextView publish_tv_btn. inflate creates and
 * optionally attaches the tree, then calls bind. bind resolves ten ids in alphabetical order of
 * their resource names and passes the results to the private constructor. The first id that cannot
 * be found stops bind with a NullPointerException naming that resource, so no binding is created
 * with a view missing.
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
 * Typed handles to the views of fragment_publish_apply_job_two. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentPublishApplyJobTwoBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as LinearLayout, narrowing the View declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expectedSalaryLl;

  @NonNull
  public final TextView expectedSalaryTv;

  @NonNull
  public final EditText inputPhoneNumEt;

  @NonNull
  public final LinearLayout jobTitleLl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView publishTvBtn;

  @NonNull
  public final LinearLayout recruitmentPreferenceLl;

  @NonNull
  public final TextView recruitmentPreferenceTv;

  @NonNull
  public final LinearLayout workPlaceLl;

  @NonNull
  public final TextView workPlaceTv;

  private FragmentPublishApplyJobTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expectedSalaryLl, @NonNull TextView expectedSalaryTv,
      @NonNull EditText inputPhoneNumEt, @NonNull LinearLayout jobTitleLl,
      @NonNull TextView jobTitleTv, @NonNull TextView publishTvBtn,
      @NonNull LinearLayout recruitmentPreferenceLl, @NonNull TextView recruitmentPreferenceTv,
      @NonNull LinearLayout workPlaceLl, @NonNull TextView workPlaceTv) {
    // Every argument goes to the field of the same name. With five TextView and four LinearLayout
    // parameters in a row, the order here and in bind must agree or fields will silently hold the
    // wrong views.
    this.rootView = rootView;
    this.expectedSalaryLl = expectedSalaryLl;
    this.expectedSalaryTv = expectedSalaryTv;
    this.inputPhoneNumEt = inputPhoneNumEt;
    this.jobTitleLl = jobTitleLl;
    this.jobTitleTv = jobTitleTv;
    this.publishTvBtn = publishTvBtn;
    this.recruitmentPreferenceLl = recruitmentPreferenceLl;
    this.recruitmentPreferenceTv = recruitmentPreferenceTv;
    this.workPlaceLl = workPlaceLl;
    this.workPlaceTv = workPlaceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishApplyJobTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is unattached, and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishApplyJobTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because inflate would otherwise return
    // parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.fragment_publish_apply_job_two, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishApplyJobTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.expected_salary_ll;
      LinearLayout expectedSalaryLl = ViewBindings.findChildViewById(rootView, id);
      if (expectedSalaryLl == null) {
        break missingId;
      }

      id = R.id.expected_salary_tv;
      TextView expectedSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedSalaryTv == null) {
        break missingId;
      }

      id = R.id.input_phone_num_et;
      EditText inputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.job_title_ll;
      LinearLayout jobTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleLl == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.publish_tv_btn;
      TextView publishTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishTvBtn == null) {
        break missingId;
      }

      id = R.id.recruitment_preference_ll;
      LinearLayout recruitmentPreferenceLl = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentPreferenceLl == null) {
        break missingId;
      }

      id = R.id.recruitment_preference_tv;
      TextView recruitmentPreferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentPreferenceTv == null) {
        break missingId;
      }

      id = R.id.work_place_ll;
      LinearLayout workPlaceLl = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceLl == null) {
        break missingId;
      }

      id = R.id.work_place_tv;
      TextView workPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast then requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentPublishApplyJobTwoBinding((LinearLayout) rootView, expectedSalaryLl,
          expectedSalaryTv, inputPhoneNumEt, jobTitleLl, jobTitleTv, publishTvBtn,
          recruitmentPreferenceLl, recruitmentPreferenceTv, workPlaceLl, workPlaceTv);
    }
    // id is left at the failed lookup. For example, it is R.id.job_title_tv when job_title_ll
    // exists but job_title_tv does not, and getResourceName yields that entry's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
