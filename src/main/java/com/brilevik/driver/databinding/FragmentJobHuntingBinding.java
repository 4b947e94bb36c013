/*
 * Gives the fragment_job_hunting layout a typed handle on twelve child views, among them a
 * RecyclerView, an EditText and a SmartRefreshLayout. Either inflate overload inflates the layout
 * and passes its root to bind. bind resolves the twelve children by id in a fixed order and
 * returns an instance only when none is missing. A missing id ends in a NullPointerException that
 * names the resource, so the layout and this binding must change together.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentJobHuntingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the object bind received, cast to LinearLayout, not a lookup
   * result, so it has no null check of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView jobClearImg;

  @NonNull
  public final RecyclerView jobHuntingListRv;

  @NonNull
  public final EditText jobSearchEt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout regionLl;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final RelativeLayout screenRl;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final LinearLayout searchJobLl;

  /**
   * Private, so every instance comes from bind, which ensures all twelve arguments are non-null.
   */
  private FragmentJobHuntingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull LinearLayout emptyLl,
      @NonNull ImageView jobClearImg, @NonNull RecyclerView jobHuntingListRv,
      @NonNull EditText jobSearchEt, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout regionLl, @NonNull TextView regionTv, @NonNull LinearLayout screenLl,
      @NonNull RelativeLayout screenRl, @NonNull TextView screenTv,
      @NonNull LinearLayout searchJobLl) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.emptyLl = emptyLl;
    this.jobClearImg = jobClearImg;
    this.jobHuntingListRv = jobHuntingListRv;
    this.jobSearchEt = jobSearchEt;
    this.refreshLayout = refreshLayout;
    this.regionLl = regionLl;
    this.regionTv = regionTv;
    this.screenLl = screenLl;
    this.screenRl = screenRl;
    this.screenTv = screenTv;
    this.searchJobLl = searchJobLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. With no parent, the layout params of the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single path for both
    // cases. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_hunting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobHuntingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target for every failed lookup. Because id is written before each lookup, the error
    // path reports the first missing view. For example, if search_job_ll is absent, the eleven
    // earlier lookups succeed and id still holds R.id.search_job_ll.
    missingId: {
      id = R.id.advanced_screening_tv;
      TextView advancedScreeningTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedScreeningTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.job_clear_img;
      ImageView jobClearImg = ViewBindings.findChildViewById(rootView, id);
      if (jobClearImg == null) {
        break missingId;
      }

      id = R.id.job_hunting_list_rv;
      RecyclerView jobHuntingListRv = ViewBindings.findChildViewById(rootView, id);
      if (jobHuntingListRv == null) {
        break missingId;
      }

      id = R.id.job_search_et;
      EditText jobSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchEt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts to the declared type. If the view with this id is of another
      // class, the assignment throws ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.region_ll;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = ViewBindings.findChildViewById(rootView, id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.screen_ll;
      LinearLayout screenLl = ViewBindings.findChildViewById(rootView, id);
      if (screenLl == null) {
        break missingId;
      }

      id = R.id.screen_rl;
      RelativeLayout screenRl = ViewBindings.findChildViewById(rootView, id);
      if (screenRl == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.search_job_ll;
      LinearLayout searchJobLl = ViewBindings.findChildViewById(rootView, id);
      if (searchJobLl == null) {
        break missingId;
      }

      return new FragmentJobHuntingBinding((LinearLayout) rootView, advancedScreeningTv, emptyLl,
          jobClearImg, jobHuntingListRv, jobSearchEt, refreshLayout, regionLl, regionTv, screenLl,
          screenRl, screenTv, searchJobLl);
    }
    // Resolves the int id to its full resource name for the message. The method throws instead of
    // returning null because its result is annotated NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
