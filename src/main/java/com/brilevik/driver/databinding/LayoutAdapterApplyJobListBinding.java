/*
 * Binds the layout_adapter_apply_job_list layout, a RelativeLayout root with eight required
 * children: a round image, four text views, two RelativeLayouts and a RecyclerView. inflate
 * creates the view tree and passes it to bind. bind looks up each child by id in declaration order
 * and calls the private constructor only when all are found. A missing child stops the lookups and
 * raises NullPointerException naming that id. The binding only holds references; filling the
 * views, including giving the RecyclerView an adapter, is left to the caller.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdapterApplyJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView applyJobHeadimgImg;

  @NonNull
  public final TextView applyJobNameTv;

  @NonNull
  public final TextView applyJobPublishDectibeTv;

  @NonNull
  public final TextView applyJobPublishTimeTv;

  @NonNull
  public final TextView applyJobRegionTv;

  @NonNull
  public final RelativeLayout jobItemRl;

  /**
   * 标签
   */
  @NonNull
  public final RecyclerView jobTagRv;

  @NonNull
  public final RelativeLayout jobTitleRl;

  /**
   * Only bind calls this, and it supplies each argument after its null check, which keeps every
   * public field non-null.
   */
  private LayoutAdapterApplyJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView applyJobHeadimgImg, @NonNull TextView applyJobNameTv,
      @NonNull TextView applyJobPublishDectibeTv, @NonNull TextView applyJobPublishTimeTv,
      @NonNull TextView applyJobRegionTv, @NonNull RelativeLayout jobItemRl,
      @NonNull RecyclerView jobTagRv, @NonNull RelativeLayout jobTitleRl) {
    this.rootView = rootView;
    this.applyJobHeadimgImg = applyJobHeadimgImg;
    this.applyJobNameTv = applyJobNameTv;
    this.applyJobPublishDectibeTv = applyJobPublishDectibeTv;
    this.applyJobPublishTimeTv = applyJobPublishTimeTv;
    this.applyJobRegionTv = applyJobRegionTv;
    this.jobItemRl = jobItemRl;
    this.jobTagRv = jobTagRv;
    this.jobTitleRl = jobTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.layout_adapter_apply_job_list, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so the first missing child ends the block and is the
    // one reported. With the first five views present and job_item_rl absent, job_tag_rv and
    // job_title_rl are never looked up and the message names job_item_rl.
    missingId: {
      id = R.id.apply_job_headimg_img;
      CircleImageView applyJobHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (applyJobHeadimgImg == null) {
        break missingId;
      }

      id = R.id.apply_job_name_tv;
      TextView applyJobNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobNameTv == null) {
        break missingId;
      }

      id = R.id.apply_job_publish_dectibe_tv;
      TextView applyJobPublishDectibeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobPublishDectibeTv == null) {
        break missingId;
      }

      id = R.id.apply_job_publish_time_tv;
      TextView applyJobPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.apply_job_region_tv;
      TextView applyJobRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobRegionTv == null) {
        break missingId;
      }

      id = R.id.job_item_rl;
      RelativeLayout jobItemRl = ViewBindings.findChildViewById(rootView, id);
      if (jobItemRl == null) {
        break missingId;
      }

      id = R.id.job_tag_rv;
      // Only located here; bind sets no adapter or layout manager on it.
      RecyclerView jobTagRv = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRv == null) {
        break missingId;
      }

      id = R.id.job_title_rl;
      RelativeLayout jobTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRl == null) {
        break missingId;
      }

      // All eight views were found by this point; the root is cast to RelativeLayout, so a layout
      // with another root type fails with ClassCastException.
      return new LayoutAdapterApplyJobListBinding((RelativeLayout) rootView, applyJobHeadimgImg,
          applyJobNameTv, applyJobPublishDectibeTv, applyJobPublishTimeTv, applyJobRegionTv,
          jobItemRl, jobTagRv, jobTitleRl);
    }
    // Converts the failing numeric id into its resource name, so the message shows the view's name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
