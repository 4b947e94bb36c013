/*
 * Binds the eighteen views of the fragment_publish_apply_job_one layout to typed final fields on a
 * LinearLayout root. The inflate overloads create the layout and then call bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the binding only when all eighteen are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * The private constructor means that bind is the only way to obtain an instance, so any binding in
 * use has all of its views resolved.
 */
public final class FragmentPublishApplyJobOneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor from the bind lookup of its
   * matching R.id and cannot be null on a returned binding.
   */
  @NonNull
  public final TextView asteriskTv;

  @NonNull
  public final LinearLayout drivingLicenceLl;

  @NonNull
  public final TextView drivingLicenceTv;

  @NonNull
  public final LinearLayout experienceRequirementLl;

  @NonNull
  public final LinearLayout jobSeekerAgeLl;

  @NonNull
  public final TextView jobSeekerAgeTv;

  @NonNull
  public final LinearLayout jobSeekerBirthdayLl;

  @NonNull
  public final TextView jobSeekerBirthdayTv;

  @NonNull
  public final EditText jobSeekerIntroductionEt;

  /**
   * Typed as RelativeLayout even though the name ends in Ll, so calls that exist only on
   * LinearLayout will not compile against it.
   */
  @NonNull
  public final RelativeLayout jobSeekerNameLl;

  @NonNull
  public final TextView jobSeekerNameTv;

  @NonNull
  public final LinearLayout jobSeekerSexLl;

  @NonNull
  public final TextView jobSeekerSexTv;

  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView toVerifyTv;

  @NonNull
  public final LinearLayout workExperienceLl;

  @NonNull
  public final TextView workExperienceTv;

  /**
   * Copies the views in without checks; callers other than bind would bypass the null checks,
   * which is why the constructor is private.
   */
  private FragmentPublishApplyJobOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asteriskTv, @NonNull LinearLayout drivingLicenceLl,
      @NonNull TextView drivingLicenceTv, @NonNull LinearLayout experienceRequirementLl,
      @NonNull LinearLayout jobSeekerAgeLl, @NonNull TextView jobSeekerAgeTv,
      @NonNull LinearLayout jobSeekerBirthdayLl, @NonNull TextView jobSeekerBirthdayTv,
      @NonNull EditText jobSeekerIntroductionEt, @NonNull RelativeLayout jobSeekerNameLl,
      @NonNull TextView jobSeekerNameTv, @NonNull LinearLayout jobSeekerSexLl,
      @NonNull TextView jobSeekerSexTv, @NonNull TextView nextStepTvBtn,
      @NonNull TextView textNumTv, @NonNull TextView toVerifyTv,
      @NonNull LinearLayout workExperienceLl, @NonNull TextView workExperienceTv) {
    this.rootView = rootView;
    this.asteriskTv = asteriskTv;
    this.drivingLicenceLl = drivingLicenceLl;
    this.drivingLicenceTv = drivingLicenceTv;
    this.experienceRequirementLl = experienceRequirementLl;
    this.jobSeekerAgeLl = jobSeekerAgeLl;
    this.jobSeekerAgeTv = jobSeekerAgeTv;
    this.jobSeekerBirthdayLl = jobSeekerBirthdayLl;
    this.jobSeekerBirthdayTv = jobSeekerBirthdayTv;
    this.jobSeekerIntroductionEt = jobSeekerIntroductionEt;
    this.jobSeekerNameLl = jobSeekerNameLl;
    this.jobSeekerNameTv = jobSeekerNameTv;
    this.jobSeekerSexLl = jobSeekerSexLl;
    this.jobSeekerSexTv = jobSeekerSexTv;
    this.nextStepTvBtn = nextStepTvBtn;
    this.textNumTv = textNumTv;
    this.toVerifyTv = toVerifyTv;
    this.workExperienceLl = workExperienceLl;
    this.workExperienceTv = workExperienceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishApplyJobOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishApplyJobOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root, which
    // bind expects; the parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_publish_apply_job_one, parent, false);
    // When this flag is true, parent must be non-null, otherwise addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishApplyJobOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left at the failing
    // entry. For example, if asterisk_tv and driving_licence_ll are found but driving_licence_tv
    // is not, the message names driving_licence_tv and the remaining fifteen ids are skipped.
    missingId: {
      id = R.id.asterisk_tv;
      TextView asteriskTv = ViewBindings.findChildViewById(rootView, id);
      if (asteriskTv == null) {
        break missingId;
      }

      id = R.id.driving_licence_ll;
      LinearLayout drivingLicenceLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceLl == null) {
        break missingId;
      }

      id = R.id.driving_licence_tv;
      TextView drivingLicenceTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceTv == null) {
        break missingId;
      }

      id = R.id.experience_requirement_ll;
      LinearLayout experienceRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_age_ll;
      LinearLayout jobSeekerAgeLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerAgeLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_age_tv;
      TextView jobSeekerAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerAgeTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_birthday_ll;
      LinearLayout jobSeekerBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerBirthdayLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_birthday_tv;
      TextView jobSeekerBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerBirthdayTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_introduction_et;
      // If a view with this id exists but is not an EditText, the implicit cast at this assignment
      // throws ClassCastException instead of reporting a missing view.
      EditText jobSeekerIntroductionEt = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerIntroductionEt == null) {
        break missingId;
      }

      id = R.id.job_seeker_name_ll;
      RelativeLayout jobSeekerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerNameLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_name_tv;
      TextView jobSeekerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerNameTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_sex_ll;
      LinearLayout jobSeekerSexLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerSexLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_sex_tv;
      TextView jobSeekerSexTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerSexTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.to_verify_tv;
      TextView toVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (toVerifyTv == null) {
        break missingId;
      }

      id = R.id.work_experience_ll;
      LinearLayout workExperienceLl = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLl == null) {
        break missingId;
      }

      id = R.id.work_experience_tv;
      TextView workExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceTv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's top element is
      // another type. The argument order must match the constructor, because views of the same
      // type can be swapped silently.
      return new FragmentPublishApplyJobOneBinding((LinearLayout) rootView, asteriskTv,
          drivingLicenceLl, drivingLicenceTv, experienceRequirementLl, jobSeekerAgeLl,
          jobSeekerAgeTv, jobSeekerBirthdayLl, jobSeekerBirthdayTv, jobSeekerIntroductionEt,
          jobSeekerNameLl, jobSeekerNameTv, jobSeekerSexLl, jobSeekerSexTv, nextStepTvBtn,
          textNumTv, toVerifyTv, workExperienceLl, workExperienceTv);
    }
    // Resolves the int id to its package:id/entry resource name, so the failure message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
