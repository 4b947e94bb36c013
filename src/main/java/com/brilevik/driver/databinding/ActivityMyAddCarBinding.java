/*
 * Holds typed references to the views of the activity_my_add_car layout, so callers never look
 * them up by id again. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child in a fixed order and wraps the included toolbar in its
 * own ToolbarLayoutBinding. It then either builds the instance or throws with the name of the
 * first id it could not find. Every field is final and set once by the private constructor, so one
 * binding always describes exactly one inflated tree.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityMyAddCarBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object as the public root field, because bind passes
   * the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterItemRv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final RecyclerView rvLenth;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * A nested binding built by ToolbarLayoutBinding.bind over the view with id toolbar_include; the
   * toolbar's own children are reached through it, not through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarGoods;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field ends up null.
   */
  private ActivityMyAddCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterItemRv, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvLayer, @NonNull RecyclerView rvLenth, @NonNull RecyclerView rvType,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCar,
      @NonNull TextView tvCarGoods, @NonNull TextView tvNumber, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.filterItemRv = filterItemRv;
    this.root = root;
    this.rvLayer = rvLayer;
    this.rvLenth = rvLenth;
    this.rvType = rvType;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCar = tvCar;
    this.tvCarGoods = tvCarGoods;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached anywhere, and layout params a parent
    // would supply are not applied; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done by hand below.
    // inflate with attach set to true would return the parent instead of the layout's root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_my_add_car, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; the first miss stops all later lookups, so only one id is ever reported.
      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; because this comes
      // after the first lookup, a missing filter_item_rv is reported before a wrong root type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_layer;
      RecyclerView rvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.rv_lenth;
      RecyclerView rvLenth = ViewBindings.findChildViewById(rootView, id);
      if (rvLenth == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw its own missing-view
      // error, naming an id inside the toolbar layout.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_goods;
      TextView tvCarGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGoods == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private rootView and once as the
      // public root.
      return new ActivityMyAddCarBinding((RelativeLayout) rootView, filterItemRv, root, rvLayer,
          rvLenth, rvType, statusBarLl, toolBarLl, binding_toolbarInclude, tv, tv1, tv2, tv3, tv4,
          tvCar, tvCarGoods, tvNumber, tvSave);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tv_save is
    // absent, the message ends with id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
