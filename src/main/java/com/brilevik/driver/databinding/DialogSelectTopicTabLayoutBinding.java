/*
 * Binds the dialog_select_topic_tab_layout tree, whose root must be a RelativeLayout, to typed
 * final fields. Among them are four RecyclerViews, one EditText, several TextViews and
 * LinearLayouts, and two views typed as plain View. Inflation, through either inflate overload,
 * always ends in bind. bind resolves each child by id in a fixed order and stops at the first
 * absent one with a NullPointerException that carries that id's resource name. A returned binding
 * therefore has every field non-null. The class sets no adapters, listeners or text on these
 * views, so callers configure them after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogSelectTopicTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four RecyclerViews here; nothing in this class gives them an adapter or layout manager,
   * so the caller must do so before they show items.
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
  public final TextView confirmSelectTvBtn;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final RecyclerView historyAreaRv;

  @NonNull
  public final TextView locationsTv;

  @NonNull
  public final TextView privanceTv;

  @NonNull
  public final TextView resetSelectTvBtn;

  @NonNull
  public final RecyclerView searchAreaRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RecyclerView selectedAreaRv;

  @NonNull
  public final TextView selectedAreaTv;

  @NonNull
  public final LinearLayout selectedLl;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its widget
   * class.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine02;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have succeeded;
   * each field is assigned exactly once here.
   */
  private DialogSelectTopicTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull LinearLayout areaLl,
      @NonNull TextView areaTv, @NonNull TextView backTv, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout cityLl, @NonNull TextView cityTv,
      @NonNull TextView confirmSelectTvBtn, @NonNull LinearLayout dataLl,
      @NonNull RecyclerView historyAreaRv, @NonNull TextView locationsTv,
      @NonNull TextView privanceTv, @NonNull TextView resetSelectTvBtn,
      @NonNull RecyclerView searchAreaRv, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLl, @NonNull RecyclerView selectedAreaRv,
      @NonNull TextView selectedAreaTv, @NonNull LinearLayout selectedLl, @NonNull View topLine,
      @NonNull View topLine02) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.backTv = backTv;
    this.btnLl = btnLl;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.dataLl = dataLl;
    this.historyAreaRv = historyAreaRv;
    this.locationsTv = locationsTv;
    this.privanceTv = privanceTv;
    this.resetSelectTvBtn = resetSelectTvBtn;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.selectedAreaRv = selectedAreaRv;
    this.selectedAreaTv = selectedAreaTv;
    this.selectedLl = selectedLl;
    this.topLine = topLine;
    this.topLine02 = topLine02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the RelativeLayout that bind received as its root, which is what a caller puts
    // into a dialog or container.
    return rootView;
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built for any container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root's layout params for that
    // parent's class while attaching happens explicitly below; if attachToParent is true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_topic_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, for
      // example address_recyclerView before area_ll.
      id = R.id.address_recyclerView;
      // findChildViewById returns null when no view with this id exists under rootView; a view
      // with the id but a different class fails with ClassCastException at this assignment instead
      // of reaching the null check.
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

      id = R.id.history_area_rv;
      RecyclerView historyAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (historyAreaRv == null) {
        break missingId;
      }

      id = R.id.locations_tv;
      TextView locationsTv = ViewBindings.findChildViewById(rootView, id);
      if (locationsTv == null) {
        break missingId;
      }

      id = R.id.privance_tv;
      TextView privanceTv = ViewBindings.findChildViewById(rootView, id);
      if (privanceTv == null) {
        break missingId;
      }

      id = R.id.reset_select_tv_btn;
      TextView resetSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.search_area_rv;
      RecyclerView searchAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaRv == null) {
        break missingId;
      }

      // The only lookup typed as EditText, so a layout that swaps this view for a plain TextView
      // breaks here with ClassCastException.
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

      id = R.id.top_line;
      // For the two View-typed lookups any view class matches, so only an absent id can end the
      // block at these steps.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_line_02;
      View topLine02 = ViewBindings.findChildViewById(rootView, id);
      if (topLine02 == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null; the cast throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new DialogSelectTopicTabLayoutBinding((RelativeLayout) rootView, addressRecyclerView,
          areaLl, areaTv, backTv, btnLl, cityLl, cityTv, confirmSelectTvBtn, dataLl, historyAreaRv,
          locationsTv, privanceTv, resetSelectTvBtn, searchAreaRv, searchEt, searchLl,
          selectedAreaRv, selectedAreaTv, selectedLl, topLine, topLine02);
    }
    // Reached only via a break, when id holds the first lookup that failed; its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
