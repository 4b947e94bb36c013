/*
 * Gives typed access to the twenty-one required views of the popupwindow_select_address_layout
 * layout, among them three RecyclerViews and one EditText, through final public fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each view by id in
 * alphabetical order of id name and builds the binding through the private constructor only once
 * all of them are found. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id and returns nothing. The binding holds views only: it sets no adapter, layout
 * manager, listener or text on them.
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

public final class PopupwindowSelectAddressLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the type bind casts the inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three separate RecyclerViews in this binding, alongside searchAreaRv and
   * selectedAreaRv; each needs its own adapter and layout manager from the caller before it can
   * show items.
   */
  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView clearSelectTvBtn;

  @NonNull
  public final TextView confirmSelectTvBtn;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final ImageView popupwindowCloseImg;

  @NonNull
  public final RelativeLayout popupwindowTitleRl;

  @NonNull
  public final TextView privanceTv;

  @NonNull
  public final RecyclerView searchAreaRv;

  /**
   * The only EditText in the layout; because the field is typed, callers can read or watch its
   * text without casting.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView selectMaxNumTipTv;

  @NonNull
  public final RecyclerView selectedAreaRv;

  @NonNull
  public final TextView selectedAreaTv;

  @NonNull
  public final LinearLayout selectedLl;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this constructor only
   * after all twenty-one lookups are non-null.
   */
  private PopupwindowSelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull LinearLayout areaLl,
      @NonNull TextView areaTv, @NonNull TextView backTv, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout cityLl, @NonNull TextView cityTv,
      @NonNull TextView clearSelectTvBtn, @NonNull TextView confirmSelectTvBtn,
      @NonNull LinearLayout dataLl, @NonNull TextView departureCityTv,
      @NonNull ImageView popupwindowCloseImg, @NonNull RelativeLayout popupwindowTitleRl,
      @NonNull TextView privanceTv, @NonNull RecyclerView searchAreaRv,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLl,
      @NonNull TextView selectMaxNumTipTv, @NonNull RecyclerView selectedAreaRv,
      @NonNull TextView selectedAreaTv, @NonNull LinearLayout selectedLl) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.backTv = backTv;
    this.btnLl = btnLl;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.clearSelectTvBtn = clearSelectTvBtn;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.dataLl = dataLl;
    this.departureCityTv = departureCityTv;
    this.popupwindowCloseImg = popupwindowCloseImg;
    this.popupwindowTitleRl = popupwindowTitleRl;
    this.privanceTv = privanceTv;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.selectMaxNumTipTv = selectMaxNumTipTv;
    this.selectedAreaRv = selectedAreaRv;
    this.selectedAreaTv = selectedAreaTv;
    this.selectedLl = selectedLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root, not the parent; the
    // parent, when given, still provides layout params for the root.
    View root = inflater.inflate(R.layout.popupwindow_select_address_layout, parent, false);
    // Attaching happens before bind, so a lookup failure throws after the root is already in
    // parent. A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, from address_recyclerView to selected_ll, so
      // when several views are missing the exception names only the earliest in that order.
      id = R.id.address_recyclerView;
      // findChildViewById searches descendants of the root; the view's class is checked at this
      // assignment, so a view with the right id but the wrong class throws ClassCastException, not
      // the missing-view exception.
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.area_ll;
      LinearLayout areaLl = ViewBindings.findChildViewById(rootView, id);
      if (areaLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.city_ll;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.clear_select_tv_btn;
      TextView clearSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.confirm_select_tv_btn;
      TextView confirmSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.popupwindow_close_img;
      ImageView popupwindowCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCloseImg == null) {
        break missingId;
      }

      id = R.id.popupwindow_title_rl;
      RelativeLayout popupwindowTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTitleRl == null) {
        break missingId;
      }

      id = R.id.privance_tv;
      TextView privanceTv = ViewBindings.findChildViewById(rootView, id);
      if (privanceTv == null) {
        break missingId;
      }

      id = R.id.search_area_rv;
      RecyclerView searchAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaRv == null) {
        break missingId;
      }

      // Same check as the others: a view with id search_et that is not an EditText fails on the
      // cast at this assignment rather than being reported as missing.
      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.select_max_num_tip_tv;
      TextView selectMaxNumTipTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMaxNumTipTv == null) {
        break missingId;
      }

      id = R.id.selected_area_rv;
      RecyclerView selectedAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaRv == null) {
        break missingId;
      }

      id = R.id.selected_area_tv;
      TextView selectedAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaTv == null) {
        break missingId;
      }

      id = R.id.selected_ll;
      LinearLayout selectedLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedLl == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The cast then requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown at this point.
      return new PopupwindowSelectAddressLayoutBinding((RelativeLayout) rootView, addressRecyclerView,
          areaLl, areaTv, backTv, btnLl, cityLl, cityTv, clearSelectTvBtn, confirmSelectTvBtn,
          dataLl, departureCityTv, popupwindowCloseImg, popupwindowTitleRl, privanceTv,
          searchAreaRv, searchEt, searchLl, selectMaxNumTipTv, selectedAreaRv, selectedAreaTv,
          selectedLl);
    }
    // id still holds the failing lookup's id, and getResourceName gives its full name; for example
    // a missing search_et yields "Missing required view with ID: <package>:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
