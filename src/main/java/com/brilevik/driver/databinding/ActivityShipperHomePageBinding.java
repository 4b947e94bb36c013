/*
 * Gives typed access to the views of the activity_shipper_home_page layout, whose top view is a
 * RelativeLayout. It holds a round head image, labels, a tab strip, a page container and an
 * included toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up fifteen required views in a fixed order and throws on the first absent one. Otherwise
 * it hands them all to the private constructor. The binding only stores references. Filling the
 * labels, attaching listeners and linking the tabs to the pages are left to the code that uses it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShipperHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the circle image library's view, so the view under head_img must be of that class or
   * a subclass.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIsattention;

  /**
   * No link between this TabLayout and viewPager is made here; any pairing of tabs and pages has
   * to be set up by the caller.
   */
  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final LinearLayout shieldLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Named toolbarInclude here, while other bindings in this package call their toolbar toolBar, so
   * shared toolbar code has to use the name that matches each binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIsattention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShipperHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headImg, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llIsattention, @NonNull TabLayout mytabSticky,
      @NonNull RelativeLayout rrTop, @NonNull LinearLayout shareLl, @NonNull LinearLayout shieldLl,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout statusLl,
      @NonNull LinearLayout titleBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvIp, @NonNull TextView tvIsattention, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivIcon = ivIcon;
    this.llIsattention = llIsattention;
    this.mytabSticky = mytabSticky;
    this.rrTop = rrTop;
    this.shareLl = shareLl;
    this.shieldLl = shieldLl;
    this.statusBarLl = statusBarLl;
    this.statusLl = statusLl;
    this.titleBarLl = titleBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvIp = tvIp;
    this.tvIsattention = tvIsattention;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, which suits use as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs. The parent is still passed so the root's layout params fit that container. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_shipper_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, skipping the return so that id still holds
    // the failing lookup. Example: if head_img and iv_icon exist but ll_isattention does not, the
    // third check breaks and the message names ll_isattention; mytab_sticky and every later id are
    // never looked up.
    missingId: {
      id = R.id.head_img;
      // The lookup returns the view cast to the variable's type, so a plain ImageView under
      // head_img fails with ClassCastException instead of reaching the missing-view path.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_isattention;
      LinearLayout llIsattention = ViewBindings.findChildViewById(rootView, id);
      if (llIsattention == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.shield_ll;
      LinearLayout shieldLl = ViewBindings.findChildViewById(rootView, id);
      if (shieldLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included layout's root becomes a nested binding after its null check, so it is never
      // built from a null view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_isattention;
      TextView tvIsattention = ViewBindings.findChildViewById(rootView, id);
      if (tvIsattention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; reaching the return means all fifteen views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the view given to bind to be a RelativeLayout; any other root class fails on this
      // cast even though every child was found.
      return new ActivityShipperHomePageBinding((RelativeLayout) rootView, headImg, ivIcon,
          llIsattention, mytabSticky, rrTop, shareLl, shieldLl, statusBarLl, statusLl, titleBarLl,
          binding_toolbarInclude, tvIp, tvIsattention, tvName, viewPager);
    }
    // Turns the numeric id into its resource name so the failure message shows which view is
    // absent; throwing keeps callers from ever getting a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
