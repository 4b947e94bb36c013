/*
 * Gives typed access to the views of the R.layout.activity_car_wash_add layout: twenty-two views
 * plus one nested toolbar binding, so callers need not look each one up by id. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up every id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, which only bind calls after all of
 * its lookups have succeeded, so no field of an instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * The constructor is private, so callers get instances only through bind or the inflate overloads
 * that end in it.
 */
public final class ActivityCarWashAddBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout, and getRoot returns it as the top
   * of the bound tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, unlike the other et fields, which are EditText, so bind requires the
   * view under R.id.et_address to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAddressifo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDirection;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llNa;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llName3;

  @NonNull
  public final LinearLayout llName4;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding built over the included toolbar's root, not the raw View found under
   * R.id.toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPulish;

  /**
   * Several parameters share a type, such as the four llName LinearLayouts, so if the argument
   * order in bind's call drifted from this list the fields would be swapped silently, with no
   * compile error.
   */
  private ActivityCarWashAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView etAddress,
      @NonNull EditText etAddressifo, @NonNull EditText etContent, @NonNull EditText etDirection,
      @NonNull EditText etName, @NonNull LinearLayout llDirection, @NonNull LinearLayout llNa,
      @NonNull LinearLayout llName1, @NonNull LinearLayout llName2, @NonNull LinearLayout llName3,
      @NonNull LinearLayout llName4, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvScope, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAdressTitle, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull TextView tvPulish) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAddressifo = etAddressifo;
    this.etContent = etContent;
    this.etDirection = etDirection;
    this.etName = etName;
    this.llDirection = llDirection;
    this.llNa = llNa;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llName3 = llName3;
    this.llName4 = llName4;
    this.nsContent = nsContent;
    this.rvContacts = rvContacts;
    this.rvImage = rvImage;
    this.rvScope = rvScope;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAdressTitle = tvAdressTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPulish = tvPulish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When inflate attaches, it returns the parent instead of
    // this layout's root, and bind would then search the wrong tree. A given parent therefore only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_car_wash_add, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because the null check happens only in
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends either in the return or in a break. For example, if et_address and
    // et_addressifo are found but et_content is not, id is left as R.id.et_content, the later
    // lookups never run, and the exception below names et_content.
    missingId: {
      id = R.id.et_address;
      // findChildViewById is generic, so its result is cast to the declared type. A view that has
      // this id but a different class throws ClassCastException here instead of yielding null.
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_addressifo;
      EditText etAddressifo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressifo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_direction;
      EditText etDirection = ViewBindings.findChildViewById(rootView, id);
      if (etDirection == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_na;
      LinearLayout llNa = ViewBindings.findChildViewById(rootView, id);
      if (llNa == null) {
        break missingId;
      }

      id = R.id.ll_name1;
      LinearLayout llName1 = ViewBindings.findChildViewById(rootView, id);
      if (llName1 == null) {
        break missingId;
      }

      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.ll_name3;
      LinearLayout llName3 = ViewBindings.findChildViewById(rootView, id);
      if (llName3 == null) {
        break missingId;
      }

      id = R.id.ll_name4;
      LinearLayout llName4 = ViewBindings.findChildViewById(rootView, id);
      if (llName4 == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_scope;
      RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
      if (rvScope == null) {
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
      // A found include root is wrapped at once, so the constructor receives a
      // ToolbarLayoutBinding rather than a View.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityCarWashAddBinding((RelativeLayout) rootView, etAddress, etAddressifo,
          etContent, etDirection, etName, llDirection, llNa, llName1, llName2, llName3, llName4,
          nsContent, rvContacts, rvImage, rvScope, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvAdressTitle, tvLocation, tvName, tvOther, tvPulish);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a custom type, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
