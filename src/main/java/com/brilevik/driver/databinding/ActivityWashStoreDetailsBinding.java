/*
 * Binds the views of the activity_wash_store_details layout to typed final fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate that layout and hand the
 * root to bind. bind looks up seven required children by id in a fixed order, wraps the three
 * included layouts in their own binding classes, and passes everything to the private constructor.
 * A returned binding therefore has every field set; an absent child ends bind with a
 * NullPointerException instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityWashStoreDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a RelativeLayout rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included layout; the views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutCarWashInfoBottomIncBinding incBottom;

  @NonNull
  public final LayoutCarWashInfoTopIncBinding incTop;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every view has
   * been found.
   */
  private ActivityWashStoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCarWashInfoBottomIncBinding incBottom,
      @NonNull LayoutCarWashInfoTopIncBinding incTop, @NonNull NestedScrollView nsContent,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.incBottom = incBottom;
    this.incTop = incTop;
    this.nsContent = nsContent;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityWashStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater build layout params
    // from the parent without adding the view, which happens below only when asked.
    View root = inflater.inflate(R.layout.activity_wash_store_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashStoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.inc_bottom;
      View incBottom = ViewBindings.findChildViewById(rootView, id);
      if (incBottom == null) {
        break missingId;
      }
      // The nested bind runs here, so a view missing inside the included layout throws from
      // LayoutCarWashInfoBottomIncBinding.bind before the later ids of this layout are checked.
      LayoutCarWashInfoBottomIncBinding binding_incBottom = LayoutCarWashInfoBottomIncBinding.bind(incBottom);

      id = R.id.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      LayoutCarWashInfoTopIncBinding binding_incTop = LayoutCarWashInfoTopIncBinding.bind(incTop);

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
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
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; each view
      // above was found, so no argument is null.
      return new ActivityWashStoreDetailsBinding((RelativeLayout) rootView, binding_incBottom,
          binding_incTop, nsContent, statusBarLl, toolBarLl, binding_toolbarInclude, tvSave);
    }
    // Only the first missing id in lookup order is reported, in a form like
    // "com.brilevik.driver:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so their callers get this exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
