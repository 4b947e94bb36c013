/*
 * Holds typed references to the views of the fragment_new_supply_hall layout, so callers reach
 * them through fields rather than repeated id lookups. Callers get an instance through inflate,
 * which inflates the layout and can attach it, or through bind on a root that is already inflated.
 * bind resolves each required child id in a fixed order, wraps the included toolbar in its own
 * ToolbarLayoutBinding, and passes everything to the private constructor. If any lookup fails it
 * throws instead of returning, so a returned instance has every field non-null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentNewSupplyHallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given root to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView arrivalCityArrowImg;

  @NonNull
  public final TextView arrivalCityTv;

  @NonNull
  public final ImageView closeToastImgBtn;

  @NonNull
  public final ImageView departureCityArrowImg;

  @NonNull
  public final LinearLayout departureCityLl;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final LinearLayout destinationCityLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RelativeLayout filterAddressEntryRl;

  @NonNull
  public final LinearLayout filterItemLl;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout locationPermissionLl;

  @NonNull
  public final TextView locationPermissionTv;

  @NonNull
  public final ImageView middleArrowImg;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final LinearLayout nullLocationPermissionLl;

  @NonNull
  public final LinearLayout publishRequirementLlBtn;

  @NonNull
  public final TextView publishRequirementTvBtn;

  /**
   * The layout id is written refreshLayout rather than in snake case, so the layout must keep the
   * id R.id.refreshLayout or bind will throw.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout screenRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyHallGoodsListRv;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view with id
   * toolbar_include; reach the included views through this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored unchanged and
   * nothing is checked here, because bind has already rejected every null before calling.
   */
  private FragmentNewSupplyHallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView arrivalCityArrowImg, @NonNull TextView arrivalCityTv,
      @NonNull ImageView closeToastImgBtn, @NonNull ImageView departureCityArrowImg,
      @NonNull LinearLayout departureCityLl, @NonNull TextView departureCityTv,
      @NonNull LinearLayout destinationCityLl, @NonNull LinearLayout emptyLl,
      @NonNull RelativeLayout filterAddressEntryRl, @NonNull LinearLayout filterItemLl,
      @NonNull TextView filterItemTv, @NonNull LinearLayout locationPermissionLl,
      @NonNull TextView locationPermissionTv, @NonNull ImageView middleArrowImg,
      @NonNull TabLayout mytabSticky, @NonNull LinearLayout nullLocationPermissionLl,
      @NonNull LinearLayout publishRequirementLlBtn, @NonNull TextView publishRequirementTvBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout screenRl,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView supplyHallGoodsListRv,
      @NonNull LinearLayout titleBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull LinearLayout toolbarLinearLayoutLl) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.appbarLayout = appbarLayout;
    this.arrivalCityArrowImg = arrivalCityArrowImg;
    this.arrivalCityTv = arrivalCityTv;
    this.closeToastImgBtn = closeToastImgBtn;
    this.departureCityArrowImg = departureCityArrowImg;
    this.departureCityLl = departureCityLl;
    this.departureCityTv = departureCityTv;
    this.destinationCityLl = destinationCityLl;
    this.emptyLl = emptyLl;
    this.filterAddressEntryRl = filterAddressEntryRl;
    this.filterItemLl = filterItemLl;
    this.filterItemTv = filterItemTv;
    this.locationPermissionLl = locationPermissionLl;
    this.locationPermissionTv = locationPermissionTv;
    this.middleArrowImg = middleArrowImg;
    this.mytabSticky = mytabSticky;
    this.nullLocationPermissionLl = nullLocationPermissionLl;
    this.publishRequirementLlBtn = publishRequirementLlBtn;
    this.publishRequirementTvBtn = publishRequirementTvBtn;
    this.refreshLayout = refreshLayout;
    this.screenRl = screenRl;
    this.statusBarLl = statusBarLl;
    this.supplyHallGoodsListRv = supplyHallGoodsListRv;
    this.titleBarLl = titleBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentNewSupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is then used for addView.
   */
  @NonNull
  public static FragmentNewSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent, which bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_new_supply_hall, parent, false);
    // Adding the root by hand afterwards attaches it the same way as attachToRoot true while
    // keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top element of this layout, since it is cast and kept as the root; any
   * view inflated from fragment_new_supply_hall will do.
   */
  @NonNull
  public static FragmentNewSupplyHallBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in this fixed order, so if both empty_ll and screen_rl were absent the error
    // would name empty_ll, the earlier one.
    missingId: {
      id = R.id.advanced_screening_tv;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast by the assignment, so a view of the wrong class under a correct id
      // fails with a ClassCastException rather than the missing-view error.
      TextView advancedScreeningTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedScreeningTv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.arrival_city_arrow_img;
      ImageView arrivalCityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCityArrowImg == null) {
        break missingId;
      }

      id = R.id.arrival_city_tv;
      TextView arrivalCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCityTv == null) {
        break missingId;
      }

      id = R.id.close_toast_img_btn;
      ImageView closeToastImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeToastImgBtn == null) {
        break missingId;
      }

      id = R.id.departure_city_arrow_img;
      ImageView departureCityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (departureCityArrowImg == null) {
        break missingId;
      }

      id = R.id.departure_city_ll;
      LinearLayout departureCityLl = ViewBindings.findChildViewById(rootView, id);
      if (departureCityLl == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.destination_city_ll;
      LinearLayout destinationCityLl = ViewBindings.findChildViewById(rootView, id);
      if (destinationCityLl == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.filter_address_entry_rl;
      RelativeLayout filterAddressEntryRl = ViewBindings.findChildViewById(rootView, id);
      if (filterAddressEntryRl == null) {
        break missingId;
      }

      id = R.id.filter_item_ll;
      LinearLayout filterItemLl = ViewBindings.findChildViewById(rootView, id);
      if (filterItemLl == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.location_permission_ll;
      LinearLayout locationPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLl == null) {
        break missingId;
      }

      id = R.id.location_permission_tv;
      TextView locationPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTv == null) {
        break missingId;
      }

      id = R.id.middle_arrow_img;
      ImageView middleArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (middleArrowImg == null) {
        break missingId;
      }

      // If only mytab_sticky is absent, the sixteen lookups above succeed, this one returns null,
      // and the thrown message ends with the resource name for mytab_sticky.
      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.null_location_permission_ll;
      LinearLayout nullLocationPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLocationPermissionLl == null) {
        break missingId;
      }

      id = R.id.publish_requirement_ll_btn;
      LinearLayout publishRequirementLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishRequirementLlBtn == null) {
        break missingId;
      }

      id = R.id.publish_requirement_tv_btn;
      TextView publishRequirementTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishRequirementTvBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.screen_rl;
      RelativeLayout screenRl = ViewBindings.findChildViewById(rootView, id);
      if (screenRl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_hall_goods_list_rv;
      RecyclerView supplyHallGoodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyHallGoodsListRv == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because its structure is handled by the included layout's own
      // binding.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built before the last lookup, so binding the include runs even if toolbar_linearLayout_ll
      // turns out to be missing; the nested binding is then dropped.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list, since many neighbours share a type and a swap would compile but mix up the
      // fields.
      return new FragmentNewSupplyHallBinding((RelativeLayout) rootView, advancedScreeningTv,
          appbarLayout, arrivalCityArrowImg, arrivalCityTv, closeToastImgBtn, departureCityArrowImg,
          departureCityLl, departureCityTv, destinationCityLl, emptyLl, filterAddressEntryRl,
          filterItemLl, filterItemTv, locationPermissionLl, locationPermissionTv, middleArrowImg,
          mytabSticky, nullLocationPermissionLl, publishRequirementLlBtn, publishRequirementTvBtn,
          refreshLayout, screenRl, statusBarLl, supplyHallGoodsListRv, titleBarLl,
          binding_toolbarInclude, toolbarLinearLayoutLl);
    }
    // getResourceName turns the numeric id left by the break into its full package:id/entry name
    // for a readable message; it throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on the return value for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
