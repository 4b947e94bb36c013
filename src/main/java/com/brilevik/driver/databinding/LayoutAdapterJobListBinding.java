/*
 * Keeps typed references to the twelve child views of the job-list item layout, plus its
 * RelativeLayout root, so callers reach them as fields instead of searching by ID. Both inflate
 * methods end in bind, and a view inflated elsewhere can go to bind directly. bind resolves each
 * ID once, in a fixed order. It either returns a fully populated holder or throws a
 * NullPointerException naming the first ID it could not find. All fields are final, so a holder
 * always refers to the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutAdapterJobListBinding implements ViewBinding {
  /**
   * Root of the layout as checked by bind; it is private and handed out only through getRoot,
   * which returns this same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delistImg;

  @NonNull
  public final RelativeLayout jobItemRl;

  @NonNull
  public final TextView jobPriceTv;

  @NonNull
  public final TextView jobPublishDectibeTv;

  @NonNull
  public final TextView jobPublishTimeTimeTv;

  @NonNull
  public final TextView jobPublishTimeTv;

  @NonNull
  public final RecyclerView jobTagRv;

  @NonNull
  public final LinearLayout jobTellLl;

  @NonNull
  public final RelativeLayout jobTitleRl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final RelativeLayout tellTimeRl;

  @NonNull
  public final TextView tvDelist;

  /**
   * Private, so a holder can only come from bind, which has already found every one of these
   * views; the annotations state that none is null.
   */
  private LayoutAdapterJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delistImg, @NonNull RelativeLayout jobItemRl,
      @NonNull TextView jobPriceTv, @NonNull TextView jobPublishDectibeTv,
      @NonNull TextView jobPublishTimeTimeTv, @NonNull TextView jobPublishTimeTv,
      @NonNull RecyclerView jobTagRv, @NonNull LinearLayout jobTellLl,
      @NonNull RelativeLayout jobTitleRl, @NonNull TextView jobTitleTv,
      @NonNull RelativeLayout tellTimeRl, @NonNull TextView tvDelist) {
    this.rootView = rootView;
    this.delistImg = delistImg;
    this.jobItemRl = jobItemRl;
    this.jobPriceTv = jobPriceTv;
    this.jobPublishDectibeTv = jobPublishDectibeTv;
    this.jobPublishTimeTimeTv = jobPublishTimeTimeTv;
    this.jobPublishTimeTv = jobPublishTimeTv;
    this.jobTagRv = jobTagRv;
    this.jobTellLl = jobTellLl;
    this.jobTitleRl = jobTitleRl;
    this.jobTitleTv = jobTitleTv;
    this.tellTimeRl = tellTimeRl;
    this.tvDelist = tvDelist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // container; a container that adds it later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent instead of
    // the new item, and bind needs the item's own top view. A given parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_adapter_job_list, parent, false);
    // Attaching is a separate step; with attachToParent true, parent must not be null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterJobListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to report that ID.
    int id;
    missingId: {
      id = R.id.delist_img;
      // The generic lookup is cast to ImageView at this assignment, so a view with this ID but of
      // another class throws ClassCastException instead of taking the missing-ID path.
      ImageView delistImg = ViewBindings.findChildViewById(rootView, id);
      if (delistImg == null) {
        break missingId;
      }

      id = R.id.job_item_rl;
      RelativeLayout jobItemRl = ViewBindings.findChildViewById(rootView, id);
      if (jobItemRl == null) {
        break missingId;
      }

      id = R.id.job_price_tv;
      TextView jobPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPriceTv == null) {
        break missingId;
      }

      id = R.id.job_publish_dectibe_tv;
      TextView jobPublishDectibeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishDectibeTv == null) {
        break missingId;
      }

      id = R.id.job_publish_time_time_tv;
      TextView jobPublishTimeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishTimeTimeTv == null) {
        break missingId;
      }

      id = R.id.job_publish_time_tv;
      TextView jobPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.job_tag_rv;
      RecyclerView jobTagRv = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRv == null) {
        break missingId;
      }

      id = R.id.job_tell_ll;
      LinearLayout jobTellLl = ViewBindings.findChildViewById(rootView, id);
      if (jobTellLl == null) {
        break missingId;
      }

      id = R.id.job_title_rl;
      RelativeLayout jobTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRl == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.tell_time_rl;
      RelativeLayout tellTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (tellTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other root class fails
      // here with ClassCastException, even after all twelve lookups pass.
      return new LayoutAdapterJobListBinding((RelativeLayout) rootView, delistImg, jobItemRl,
          jobPriceTv, jobPublishDectibeTv, jobPublishTimeTimeTv, jobPublishTimeTv, jobTagRv,
          jobTellLl, jobTitleRl, jobTitleTv, tellTimeRl, tvDelist);
    }
    // Turns the numeric ID into a readable name, for example com.brilevik.driver:id/tv_delist.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if job_price_tv and tv_delist are both absent, the third lookup breaks out
    // while id still holds job_price_tv. Only that name appears in the message, and tv_delist is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
