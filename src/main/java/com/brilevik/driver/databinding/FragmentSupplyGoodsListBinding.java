/*
 * Binds the views of the fragment_supply_goods_list layout to typed public fields, so callers
 * reach them without repeated id lookups. The inflate methods inflate the layout and hand the root
 * to bind, while bind can also be called directly on a root inflated elsewhere. bind resolves all
 * seventeen required children by id, one after another, and creates an instance only when each is
 * present. Otherwise it throws, naming the first id it could not find. The result holds only final
 * view references, and no nested bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Every public field is final and non-null, because the constructor is reached only after bind has
 * found each view.
 */
public final class FragmentSupplyGoodsListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final ImageView arrivalCityArrowImg;

  @NonNull
  public final TextView arrivalCityTv;

  @NonNull
  public final ImageView departureCityArrowImg;

  @NonNull
  public final ConstraintLayout departureCityLl;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final ConstraintLayout destinationCityLl;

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
  public final LinearLayout nullLocationPermissionLl;

  @NonNull
  public final RelativeLayout screenRl;

  @NonNull
  public final RecyclerView supplyGoodsListRv;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field; the body only stores references.
   */
  private FragmentSupplyGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull ImageView arrivalCityArrowImg,
      @NonNull TextView arrivalCityTv, @NonNull ImageView departureCityArrowImg,
      @NonNull ConstraintLayout departureCityLl, @NonNull TextView departureCityTv,
      @NonNull ConstraintLayout destinationCityLl, @NonNull LinearLayout emptyLl,
      @NonNull RelativeLayout filterAddressEntryRl, @NonNull LinearLayout filterItemLl,
      @NonNull TextView filterItemTv, @NonNull LinearLayout locationPermissionLl,
      @NonNull TextView locationPermissionTv, @NonNull ImageView middleArrowImg,
      @NonNull LinearLayout nullLocationPermissionLl, @NonNull RelativeLayout screenRl,
      @NonNull RecyclerView supplyGoodsListRv) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.arrivalCityArrowImg = arrivalCityArrowImg;
    this.arrivalCityTv = arrivalCityTv;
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
    this.nullLocationPermissionLl = nullLocationPermissionLl;
    this.screenRl = screenRl;
    this.supplyGoodsListRv = supplyGoodsListRv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach, so the root
   * receives no parent-generated layout params.
   */
  @NonNull
  public static FragmentSupplyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is passed only so the root's layout
    // params can be generated from it, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_supply_goods_list, parent, false);
    // With attachToParent true, parent has to be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing required view throws while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each id in sequence and leaves the labeled block at the first miss. For example, if
   * advanced_screening_tv and arrival_city_arrow_img are found but arrival_city_tv is not, id
   * holds arrival_city_tv at the break, and departure_city_arrow_img and everything after it are
   * never checked.
   */
  @NonNull
  public static FragmentSupplyGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.advanced_screening_tv;
      TextView advancedScreeningTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedScreeningTv == null) {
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

      id = R.id.departure_city_arrow_img;
      ImageView departureCityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (departureCityArrowImg == null) {
        break missingId;
      }

      id = R.id.departure_city_ll;
      ConstraintLayout departureCityLl = ViewBindings.findChildViewById(rootView, id);
      if (departureCityLl == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.destination_city_ll;
      ConstraintLayout destinationCityLl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.null_location_permission_ll;
      LinearLayout nullLocationPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLocationPermissionLl == null) {
        break missingId;
      }

      id = R.id.screen_rl;
      RelativeLayout screenRl = ViewBindings.findChildViewById(rootView, id);
      if (screenRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_list_rv;
      // The final lookup; only after it succeeds is the constructor call reachable.
      RecyclerView supplyGoodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsListRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // would throw ClassCastException here even though all children were found.
      return new FragmentSupplyGoodsListBinding((LinearLayout) rootView, advancedScreeningTv,
          arrivalCityArrowImg, arrivalCityTv, departureCityArrowImg, departureCityLl,
          departureCityTv, destinationCityLl, emptyLl, filterAddressEntryRl, filterItemLl,
          filterItemTv, locationPermissionLl, locationPermissionTv, middleArrowImg,
          nullLocationPermissionLl, screenRl, supplyGoodsListRv);
    }
    // Reached only through a break, so id is the first missing id; getResourceName converts it to
    // its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
