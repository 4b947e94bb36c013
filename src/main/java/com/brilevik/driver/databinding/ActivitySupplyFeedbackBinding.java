/*
 * Gives typed access to the views of the activity_supply_feedback layout, including an EditText, a
 * RecyclerView and the toolbar. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each required child by id, wraps the toolBar child in a
 * ToolbarLayoutBinding, and constructs the instance only after every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

import com.brilevik.driver.R;

public final class ActivitySupplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout failSubcribeSupplysLl;

  @NonNull
  public final RecyclerView failSubcribeSupplysRv;

  /**
   * Typed as EditText, so the view under idea_et must be an EditText or subclass. Another class
   * throws ClassCastException during bind.
   */
  @NonNull
  public final EditText ideaEt;

  @NonNull
  public final TextView nothingFeedbackTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView submitFeedbackTvBtn;

  @NonNull
  public final ImageView successSubcribeSupplysImg;

  @NonNull
  public final RelativeLayout successSubcribeSupplysRl;

  @NonNull
  public final TextView textNumTv;

  /**
   * Stored as the nested binding so the toolbar's inner views are reached through its fields
   * rather than by new lookups.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so instances come only from bind, which passes views it has already found under
   * rootView.
   */
  private ActivitySupplyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout failSubcribeSupplysLl,
      @NonNull RecyclerView failSubcribeSupplysRv, @NonNull EditText ideaEt,
      @NonNull TextView nothingFeedbackTvBtn, @NonNull LinearLayout statusBarLl,
      @NonNull TextView submitFeedbackTvBtn, @NonNull ImageView successSubcribeSupplysImg,
      @NonNull RelativeLayout successSubcribeSupplysRl, @NonNull TextView textNumTv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.failSubcribeSupplysLl = failSubcribeSupplysLl;
    this.failSubcribeSupplysRv = failSubcribeSupplysRv;
    this.ideaEt = ideaEt;
    this.nothingFeedbackTvBtn = nothingFeedbackTvBtn;
    this.statusBarLl = statusBarLl;
    this.submitFeedbackTvBtn = submitFeedbackTvBtn;
    this.successSubcribeSupplysImg = successSubcribeSupplysImg;
    this.successSubcribeSupplysRl = successSubcribeSupplysRl;
    this.textNumTv = textNumTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the layout's own root;
    // with true, the inflater would return parent instead. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_supply_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step assigns id before its search, so leaving this labeled block by break carries the
    // first absent view's id to the error below. If idea_et and text_num_tv are both missing, only
    // idea_et is reported, since it is checked first.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fail_subcribe_supplys_ll;
      LinearLayout failSubcribeSupplysLl = ViewBindings.findChildViewById(rootView, id);
      if (failSubcribeSupplysLl == null) {
        break missingId;
      }

      id = R.id.fail_subcribe_supplys_rv;
      RecyclerView failSubcribeSupplysRv = ViewBindings.findChildViewById(rootView, id);
      if (failSubcribeSupplysRv == null) {
        break missingId;
      }

      id = R.id.idea_et;
      EditText ideaEt = ViewBindings.findChildViewById(rootView, id);
      if (ideaEt == null) {
        break missingId;
      }

      id = R.id.nothing_feedback_tv_btn;
      TextView nothingFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nothingFeedbackTvBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.submit_feedback_tv_btn;
      TextView submitFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackTvBtn == null) {
        break missingId;
      }

      id = R.id.success_subcribe_supplys_img;
      ImageView successSubcribeSupplysImg = ViewBindings.findChildViewById(rootView, id);
      if (successSubcribeSupplysImg == null) {
        break missingId;
      }

      id = R.id.success_subcribe_supplys_rl;
      RelativeLayout successSubcribeSupplysRl = ViewBindings.findChildViewById(rootView, id);
      if (successSubcribeSupplysRl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is only passed to the nested bind on the next line. An
      // exception from that bind is not turned into the missing-view message.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other class throws
      // ClassCastException even when all children exist.
      return new ActivitySupplyFeedbackBinding((RelativeLayout) rootView, bottomLl,
          failSubcribeSupplysLl, failSubcribeSupplysRv, ideaEt, nothingFeedbackTvBtn, statusBarLl,
          submitFeedbackTvBtn, successSubcribeSupplysImg, successSubcribeSupplysRl, textNumTv,
          binding_toolBar, toolBarLl);
    }
    // getResourceName turns the int id into a package:id/entry name, for example one ending in
    // id/bottom_ll, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
