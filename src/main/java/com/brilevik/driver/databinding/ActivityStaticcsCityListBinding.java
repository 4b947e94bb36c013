/*
 * Binds the views of the activity_staticcs_city_list layout, a list with a header row and a
 * toolbar, to typed final fields. Callers either inflate the layout through one of the inflate
 * methods or hand an already inflated root to bind. bind resolves twelve views by id in a fixed
 * order, turns the included toolbar into a ToolbarLayoutBinding, and constructs the binding only
 * once every lookup has succeeded. A missing view ends the lookup with an exception carrying that
 * view's resource name. Apart from the view references it holds, the binding keeps no state.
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

public final class ActivityStaticcsCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView departureCityArrowImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llTime;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager, so the
   * caller must supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * The included toolbar's binding, built from the toolbar view found inside this layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which passes it non-null views.
   */
  private ActivityStaticcsCityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView departureCityArrowImg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvCountName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.departureCityArrowImg = departureCityArrowImg;
    this.llContent = llContent;
    this.llGoodsType = llGoodsType;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvCountName = tvCountName;
    this.tvGoodsType = tvGoodsType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned root for setContentView or for adding to a parent; the other fields all sit below
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityStaticcsCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching, which leaves the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticcsCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_staticcs_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticcsCityListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed, which the
    // code after the block uses for the message.
    missingId: {
      id = R.id.departure_city_arrow_img;
      // Only descendants of rootView are searched; a null result means the layout has no view with
      // this id.
      ImageView departureCityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (departureCityArrowImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because the toolbar is an included layout whose inner views
      // ToolbarLayoutBinding.bind resolves.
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

      id = R.id.tv_count_name;
      TextView tvCountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All twelve lookups succeeded to reach here, so the constructor receives no null view.
      return new ActivityStaticcsCityListBinding((LinearLayout) rootView, departureCityArrowImg,
          llContent, llGoodsType, llTime, recyclerView, rlTop, statusBarLl, binding_toolBar,
          toolBarLl, tvCountName, tvGoodsType, tvTime);
    }
    // Turns the id of the first absent view into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
