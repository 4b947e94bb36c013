/*
 * Binds the views of the activity_new_member layout to typed, final fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves thirty child ids in a fixed order and builds an instance only once
 * every one of them is found. The toolBar id is resolved a second time through
 * ToolbarLayoutBinding, so that field holds a nested binding rather than a view. Instances do not
 * change after construction, and getRoot returns the same root view that bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.AutoRecyclerView;

public final class ActivityNewMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * RelativeLayout, so a layout whose root is another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advertisementEntryTv;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final ImageView alipayPayImg;

  @NonNull
  public final RelativeLayout alipayRl;

  @NonNull
  public final LinearLayout couponNumLl;

  @NonNull
  public final LinearLayout couponPriceLl;

  @NonNull
  public final TextView equityComparisonTv;

  @NonNull
  public final TextView experienceMemberTv;

  @NonNull
  public final RelativeLayout ipenMemberRl;

  @NonNull
  public final LinearLayout memberAdLl;

  @NonNull
  public final TextView memberCouponGreynumTv;

  @NonNull
  public final LinearLayout memberCouponLl;

  @NonNull
  public final TextView memberCouponPriceTv;

  /**
   * Typed as the project's AutoRecyclerView. The generic lookup in bind casts at assignment, so if
   * the view under member_list_rv is of another class, bind throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final AutoRecyclerView memberListRv;

  @NonNull
  public final TextView memberServiceAgreementTv;

  @NonNull
  public final TextView openImmediatelyTvBtn;

  @NonNull
  public final TextView originalPriceNumTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView priceNumTv;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final RecyclerView privilegeRv;

  @NonNull
  public final NestedScrollView scrllView;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView titleBgImg;

  /**
   * Not a view but the binding built in bind from the view found under R.id.toolBar, so the
   * included toolbar is reached through this object rather than directly.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final RelativeLayout toolbarBgRl;

  @NonNull
  public final ImageView wechatImg;

  @NonNull
  public final ImageView wechatPayImg;

  @NonNull
  public final RelativeLayout wechatRl;

  /**
   * Private, so bind is the only way to create an instance. The arguments arrive in the order the
   * fields are declared and are stored unchanged.
   */
  private ActivityNewMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advertisementEntryTv, @NonNull ImageView alipayImg,
      @NonNull ImageView alipayPayImg, @NonNull RelativeLayout alipayRl,
      @NonNull LinearLayout couponNumLl, @NonNull LinearLayout couponPriceLl,
      @NonNull TextView equityComparisonTv, @NonNull TextView experienceMemberTv,
      @NonNull RelativeLayout ipenMemberRl, @NonNull LinearLayout memberAdLl,
      @NonNull TextView memberCouponGreynumTv, @NonNull LinearLayout memberCouponLl,
      @NonNull TextView memberCouponPriceTv, @NonNull AutoRecyclerView memberListRv,
      @NonNull TextView memberServiceAgreementTv, @NonNull TextView openImmediatelyTvBtn,
      @NonNull TextView originalPriceNumTv, @NonNull TextView paymentMethodTv,
      @NonNull TextView priceNumTv, @NonNull RecyclerView priceRv,
      @NonNull RecyclerView privilegeRv, @NonNull NestedScrollView scrllView,
      @NonNull LinearLayout statusBarLl, @NonNull ImageView titleBgImg,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull RelativeLayout toolbarBgRl, @NonNull ImageView wechatImg,
      @NonNull ImageView wechatPayImg, @NonNull RelativeLayout wechatRl) {
    this.rootView = rootView;
    this.advertisementEntryTv = advertisementEntryTv;
    this.alipayImg = alipayImg;
    this.alipayPayImg = alipayPayImg;
    this.alipayRl = alipayRl;
    this.couponNumLl = couponNumLl;
    this.couponPriceLl = couponPriceLl;
    this.equityComparisonTv = equityComparisonTv;
    this.experienceMemberTv = experienceMemberTv;
    this.ipenMemberRl = ipenMemberRl;
    this.memberAdLl = memberAdLl;
    this.memberCouponGreynumTv = memberCouponGreynumTv;
    this.memberCouponLl = memberCouponLl;
    this.memberCouponPriceTv = memberCouponPriceTv;
    this.memberListRv = memberListRv;
    this.memberServiceAgreementTv = memberServiceAgreementTv;
    this.openImmediatelyTvBtn = openImmediatelyTvBtn;
    this.originalPriceNumTv = originalPriceNumTv;
    this.paymentMethodTv = paymentMethodTv;
    this.priceNumTv = priceNumTv;
    this.priceRv = priceRv;
    this.privilegeRv = privilegeRv;
    this.scrllView = scrllView;
    this.statusBarLl = statusBarLl;
    this.titleBgImg = titleBgImg;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.toolbarBgRl = toolbarBgRl;
    this.wechatImg = wechatImg;
    this.wechatPayImg = wechatPayImg;
    this.wechatRl = wechatRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Attaching is always refused here and done by addView below instead, which keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_member, parent, false);
    // Calling with attachToParent true and a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMemberBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in this fixed sequence and the first null wins. For example, with both
    // alipay_img and wechat_rl absent, id holds R.id.alipay_img when the break happens, and only
    // that name is reported.
    missingId: {
      id = R.id.advertisement_entry_tv;
      // findChildViewById searches the root's descendants, so the root's own id never satisfies a
      // lookup. If the root is not a ViewGroup, this first lookup already comes back null and
      // advertisement_entry_tv is the name reported.
      TextView advertisementEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisementEntryTv == null) {
        break missingId;
      }

      id = R.id.alipay_img;
      ImageView alipayImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayImg == null) {
        break missingId;
      }

      id = R.id.alipay_pay_img;
      ImageView alipayPayImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayImg == null) {
        break missingId;
      }

      id = R.id.alipay_rl;
      RelativeLayout alipayRl = ViewBindings.findChildViewById(rootView, id);
      if (alipayRl == null) {
        break missingId;
      }

      id = R.id.coupon_num_ll;
      LinearLayout couponNumLl = ViewBindings.findChildViewById(rootView, id);
      if (couponNumLl == null) {
        break missingId;
      }

      id = R.id.coupon_price_ll;
      LinearLayout couponPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLl == null) {
        break missingId;
      }

      id = R.id.equity_comparison_tv;
      TextView equityComparisonTv = ViewBindings.findChildViewById(rootView, id);
      if (equityComparisonTv == null) {
        break missingId;
      }

      id = R.id.experience_member_tv;
      TextView experienceMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceMemberTv == null) {
        break missingId;
      }

      id = R.id.ipen_member_rl;
      RelativeLayout ipenMemberRl = ViewBindings.findChildViewById(rootView, id);
      if (ipenMemberRl == null) {
        break missingId;
      }

      id = R.id.member_ad_ll;
      LinearLayout memberAdLl = ViewBindings.findChildViewById(rootView, id);
      if (memberAdLl == null) {
        break missingId;
      }

      id = R.id.member_coupon_greynum_tv;
      TextView memberCouponGreynumTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponGreynumTv == null) {
        break missingId;
      }

      id = R.id.member_coupon_ll;
      LinearLayout memberCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponLl == null) {
        break missingId;
      }

      id = R.id.member_coupon_price_tv;
      TextView memberCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.member_list_rv;
      AutoRecyclerView memberListRv = ViewBindings.findChildViewById(rootView, id);
      if (memberListRv == null) {
        break missingId;
      }

      id = R.id.member_service_agreement_tv;
      TextView memberServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.open_immediately_tv_btn;
      TextView openImmediatelyTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (openImmediatelyTvBtn == null) {
        break missingId;
      }

      id = R.id.original_price_num_tv;
      TextView originalPriceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceNumTv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.price_num_tv;
      TextView priceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNumTv == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.privilege_rv;
      RecyclerView privilegeRv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRv == null) {
        break missingId;
      }

      id = R.id.scrll_view;
      NestedScrollView scrllView = ViewBindings.findChildViewById(rootView, id);
      if (scrllView == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.title_bg_img;
      ImageView titleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Matched as a plain View and passed to ToolbarLayoutBinding.bind before toolBar_ll and the
      // later ids are looked up. Anything that call throws therefore surfaces ahead of their
      // missing-view errors.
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

      id = R.id.toolbar_bg_rl;
      RelativeLayout toolbarBgRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgRl == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatImg == null) {
        break missingId;
      }

      id = R.id.wechat_pay_img;
      ImageView wechatPayImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayImg == null) {
        break missingId;
      }

      id = R.id.wechat_rl;
      RelativeLayout wechatRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatRl == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The RelativeLayout cast runs last, so a
      // missing child is reported before a root of the wrong type.
      return new ActivityNewMemberBinding((RelativeLayout) rootView, advertisementEntryTv,
          alipayImg, alipayPayImg, alipayRl, couponNumLl, couponPriceLl, equityComparisonTv,
          experienceMemberTv, ipenMemberRl, memberAdLl, memberCouponGreynumTv, memberCouponLl,
          memberCouponPriceTv, memberListRv, memberServiceAgreementTv, openImmediatelyTvBtn,
          originalPriceNumTv, paymentMethodTv, priceNumTv, priceRv, privilegeRv, scrllView,
          statusBarLl, titleBgImg, binding_toolBar, toolBarLl, toolbarBgRl, wechatImg, wechatPayImg,
          wechatRl);
    }
    // getResourceName yields the qualified name, of the form package:id/entry, of the id that
    // stopped the block. For example, it ends in id/wechat_rl when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name so the failure points at the absent layout child instead of
    // at a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
