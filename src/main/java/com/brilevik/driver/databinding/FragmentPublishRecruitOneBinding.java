/*
 * Binds fragment_publish_recruit_one, a LinearLayout root with six LinearLayout and TextView pairs
 * plus the TextView next_step_tv_btn. The inflate overloads expand the layout and delegate to
 * bind. bind resolves thirteen ids in alphabetical order of their names and returns a binding only
 * when all are present. The lookups run in sequence and stop at the first gap, so the error always
 * reports the earliest missing id in that order, even if several are absent.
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
 * Typed handles to the views of fragment_publish_recruit_one. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentPublishRecruitOneBinding implements ViewBinding {
  /**
   * Private root held for getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageRequirementLl;

  @NonNull
  public final TextView ageRequirementTv;

  @NonNull
  public final LinearLayout drivingLicenseRequirementLl;

  @NonNull
  public final TextView drivingLicenseRequirementTv;

  @NonNull
  public final LinearLayout experienceRequirementLl;

  @NonNull
  public final TextView experienceRequirementTv;

  @NonNull
  public final LinearLayout jobTitleLl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final LinearLayout recruitmentPreferenceLl;

  @NonNull
  public final TextView recruitmentPreferenceTv;

  @NonNull
  public final LinearLayout workPlaceLl;

  @NonNull
  public final TextView workPlaceTv;

  /**
   * Only bind calls this constructor. Most parameters are LinearLayout or TextView, so the
   * positional order must match bind's call exactly, or an Ll/Tv pair would be crossed without a
   * compile error.
   */
  private FragmentPublishRecruitOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ageRequirementLl, @NonNull TextView ageRequirementTv,
      @NonNull LinearLayout drivingLicenseRequirementLl,
      @NonNull TextView drivingLicenseRequirementTv, @NonNull LinearLayout experienceRequirementLl,
      @NonNull TextView experienceRequirementTv, @NonNull LinearLayout jobTitleLl,
      @NonNull TextView jobTitleTv, @NonNull TextView nextStepTvBtn,
      @NonNull LinearLayout recruitmentPreferenceLl, @NonNull TextView recruitmentPreferenceTv,
      @NonNull LinearLayout workPlaceLl, @NonNull TextView workPlaceTv) {
    this.rootView = rootView;
    this.ageRequirementLl = ageRequirementLl;
    this.ageRequirementTv = ageRequirementTv;
    this.drivingLicenseRequirementLl = drivingLicenseRequirementLl;
    this.drivingLicenseRequirementTv = drivingLicenseRequirementTv;
    this.experienceRequirementLl = experienceRequirementLl;
    this.experienceRequirementTv = experienceRequirementTv;
    this.jobTitleLl = jobTitleLl;
    this.jobTitleTv = jobTitleTv;
    this.nextStepTvBtn = nextStepTvBtn;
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
  public static FragmentPublishRecruitOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishRecruitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout's own root for bind. A non-null
    // parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_publish_recruit_one, parent, false);
    if (attachToParent) {
      // Attaching is a separate step that dereferences parent, so attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishRecruitOneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets every failed check jump straight to the throw below, so all failures
    // share one exit path.
    missingId: {
      id = R.id.age_requirement_ll;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent,
      // and the null checks rely on that.
      LinearLayout ageRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (ageRequirementLl == null) {
        break missingId;
      }

      id = R.id.age_requirement_tv;
      TextView ageRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (ageRequirementTv == null) {
        break missingId;
      }

      id = R.id.driving_license_requirement_ll;
      LinearLayout drivingLicenseRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRequirementLl == null) {
        break missingId;
      }

      id = R.id.driving_license_requirement_tv;
      TextView drivingLicenseRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRequirementTv == null) {
        break missingId;
      }

      id = R.id.experience_requirement_ll;
      LinearLayout experienceRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementLl == null) {
        break missingId;
      }

      id = R.id.experience_requirement_tv;
      TextView experienceRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementTv == null) {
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

      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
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

      // All thirteen views exist at this point. The cast to LinearLayout happens last, so a wrong
      // root type surfaces as ClassCastException only after the id checks pass.
      return new FragmentPublishRecruitOneBinding((LinearLayout) rootView, ageRequirementLl,
          ageRequirementTv, drivingLicenseRequirementLl, drivingLicenseRequirementTv,
          experienceRequirementLl, experienceRequirementTv, jobTitleLl, jobTitleTv, nextStepTvBtn,
          recruitmentPreferenceLl, recruitmentPreferenceTv, workPlaceLl, workPlaceTv);
    }
    // id holds whatever was assigned just before the break. If age_requirement_ll and
    // age_requirement_tv are both absent, only R.id.age_requirement_ll is reported, since the
    // first check already exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
