/*
 * Binds the views of the fragment_new_tpmy_driver layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * twenty-six child views by id in a fixed order and passes them to the private constructor. The
 * resulting object holds only final references, and getRoot returns the layout's RelativeLayout
 * root. If any id is absent, no binding is built and a NullPointerException naming the first
 * missing id is thrown instead.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, because the constructor is private, so every binding that exists
 * has passed all twenty-six lookups.
 */
public final class FragmentNewTpmyDriverBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, already cast to RelativeLayout; getRoot is
   * its only reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from the bind lookup of the
   * matching R.id, so none is null on a binding that bind returned.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout clickGetWeatherLl;

  @NonNull
  public final RelativeLayout featureTitleRl;

  @NonNull
  public final TextView myCarTitleInvisibleTv;

  @NonNull
  public final TextView myCarTitleTv;

  @NonNull
  public final RelativeLayout newTpmyCarsourceRl;

  @NonNull
  public final LinearLayout newTpmyCustomerServiceLl;

  @NonNull
  public final RecyclerView newTpmyFunctionButtonRv;

  /**
   * Its id, new_tpmy_my_car_source_tv, differs from new_tpmy_my_carsource_ll and
   * new_tpmy_my_carsource_rv only by an underscore, so check the exact id before moving views in
   * the layout.
   */
  @NonNull
  public final TextView newTpmyMyCarSourceTv;

  @NonNull
  public final LinearLayout newTpmyMyCarsourceLl;

  @NonNull
  public final RecyclerView newTpmyMyCarsourceRv;

  @NonNull
  public final ImageView newTpmyMycarsourceOpenPushImgBtn;

  @NonNull
  public final TextView newTpmyMycarsourceSeeMoreTvBtn;

  @NonNull
  public final ImageView newTpmySubscriptionOpenPushImgBtn;

  @NonNull
  public final TextView newTpmySubscriptionSeeMoreTvBtn;

  @NonNull
  public final LinearLayout newTpmySubscriptionSourceLl;

  @NonNull
  public final RecyclerView newTpmySubscriptionSourceRv;

  @NonNull
  public final ImageView newTpmyWeatherImg;

  @NonNull
  public final TextView newTpmyWeatherTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView subscribeRoteTvBtn;

  @NonNull
  public final TextView subscriptionSourceTitleInvisibleTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View subscriptionSourceTitleLine;

  @NonNull
  public final TextView subscriptionSourceTitleTv;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Assigns the views without any null checks; the non-null guarantee comes entirely from bind,
   * which breaks out before reaching this call if any lookup fails.
   */
  private FragmentNewTpmyDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout clickGetWeatherLl,
      @NonNull RelativeLayout featureTitleRl, @NonNull TextView myCarTitleInvisibleTv,
      @NonNull TextView myCarTitleTv, @NonNull RelativeLayout newTpmyCarsourceRl,
      @NonNull LinearLayout newTpmyCustomerServiceLl,
      @NonNull RecyclerView newTpmyFunctionButtonRv, @NonNull TextView newTpmyMyCarSourceTv,
      @NonNull LinearLayout newTpmyMyCarsourceLl, @NonNull RecyclerView newTpmyMyCarsourceRv,
      @NonNull ImageView newTpmyMycarsourceOpenPushImgBtn,
      @NonNull TextView newTpmyMycarsourceSeeMoreTvBtn,
      @NonNull ImageView newTpmySubscriptionOpenPushImgBtn,
      @NonNull TextView newTpmySubscriptionSeeMoreTvBtn,
      @NonNull LinearLayout newTpmySubscriptionSourceLl,
      @NonNull RecyclerView newTpmySubscriptionSourceRv, @NonNull ImageView newTpmyWeatherImg,
      @NonNull TextView newTpmyWeatherTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull TextView subscribeRoteTvBtn,
      @NonNull TextView subscriptionSourceTitleInvisibleTv,
      @NonNull View subscriptionSourceTitleLine, @NonNull TextView subscriptionSourceTitleTv,
      @NonNull LinearLayout titleBarLl) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clickGetWeatherLl = clickGetWeatherLl;
    this.featureTitleRl = featureTitleRl;
    this.myCarTitleInvisibleTv = myCarTitleInvisibleTv;
    this.myCarTitleTv = myCarTitleTv;
    this.newTpmyCarsourceRl = newTpmyCarsourceRl;
    this.newTpmyCustomerServiceLl = newTpmyCustomerServiceLl;
    this.newTpmyFunctionButtonRv = newTpmyFunctionButtonRv;
    this.newTpmyMyCarSourceTv = newTpmyMyCarSourceTv;
    this.newTpmyMyCarsourceLl = newTpmyMyCarsourceLl;
    this.newTpmyMyCarsourceRv = newTpmyMyCarsourceRv;
    this.newTpmyMycarsourceOpenPushImgBtn = newTpmyMycarsourceOpenPushImgBtn;
    this.newTpmyMycarsourceSeeMoreTvBtn = newTpmyMycarsourceSeeMoreTvBtn;
    this.newTpmySubscriptionOpenPushImgBtn = newTpmySubscriptionOpenPushImgBtn;
    this.newTpmySubscriptionSeeMoreTvBtn = newTpmySubscriptionSeeMoreTvBtn;
    this.newTpmySubscriptionSourceLl = newTpmySubscriptionSourceLl;
    this.newTpmySubscriptionSourceRv = newTpmySubscriptionSourceRv;
    this.newTpmyWeatherImg = newTpmyWeatherImg;
    this.newTpmyWeatherTv = newTpmyWeatherTv;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeRoteTvBtn = subscribeRoteTvBtn;
    this.subscriptionSourceTitleInvisibleTv = subscriptionSourceTitleInvisibleTv;
    this.subscriptionSourceTitleLine = subscriptionSourceTitleLine;
    this.subscriptionSourceTitleTv = subscriptionSourceTitleTv;
    this.titleBarLl = titleBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTpmyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the root
    // element's layout_ attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTpmyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose even when attaching: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_new_tpmy_driver, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTpmyDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block, while id still holds the
    // lookup that failed. For example, if banner_view is found but click_get_weather_ll is not, id
    // is R.id.click_get_weather_ll when the exception is built. Later ids are never checked, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.banner_view;
      // The generic return type is cast at this assignment, so a view that has this id but a
      // different class throws ClassCastException here rather than taking the missing-id path.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.click_get_weather_ll;
      LinearLayout clickGetWeatherLl = ViewBindings.findChildViewById(rootView, id);
      if (clickGetWeatherLl == null) {
        break missingId;
      }

      id = R.id.feature_title_rl;
      RelativeLayout featureTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleRl == null) {
        break missingId;
      }

      id = R.id.my_car_title_invisible_tv;
      TextView myCarTitleInvisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (myCarTitleInvisibleTv == null) {
        break missingId;
      }

      id = R.id.my_car_title_tv;
      TextView myCarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myCarTitleTv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_carsource_rl;
      RelativeLayout newTpmyCarsourceRl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyCarsourceRl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_customer_service_ll;
      LinearLayout newTpmyCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_function_button_rv;
      RecyclerView newTpmyFunctionButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyFunctionButtonRv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_my_car_source_tv;
      TextView newTpmyMyCarSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyMyCarSourceTv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_my_carsource_ll;
      LinearLayout newTpmyMyCarsourceLl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyMyCarsourceLl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_my_carsource_rv;
      RecyclerView newTpmyMyCarsourceRv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyMyCarsourceRv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_mycarsource_open_push_img_btn;
      ImageView newTpmyMycarsourceOpenPushImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyMycarsourceOpenPushImgBtn == null) {
        break missingId;
      }

      id = R.id.new_tpmy_mycarsource_see_more_tv_btn;
      TextView newTpmyMycarsourceSeeMoreTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyMycarsourceSeeMoreTvBtn == null) {
        break missingId;
      }

      id = R.id.new_tpmy_subscription_open_push_img_btn;
      ImageView newTpmySubscriptionOpenPushImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (newTpmySubscriptionOpenPushImgBtn == null) {
        break missingId;
      }

      id = R.id.new_tpmy_subscription_see_more_tv_btn;
      TextView newTpmySubscriptionSeeMoreTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (newTpmySubscriptionSeeMoreTvBtn == null) {
        break missingId;
      }

      id = R.id.new_tpmy_subscription_source_ll;
      LinearLayout newTpmySubscriptionSourceLl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmySubscriptionSourceLl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_subscription_source_rv;
      RecyclerView newTpmySubscriptionSourceRv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmySubscriptionSourceRv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_img;
      ImageView newTpmyWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherImg == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_tv;
      TextView newTpmyWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherTv == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase in the layout, so its resource name is
      // refreshLayout, not refresh_layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_tv_btn;
      TextView subscribeRoteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteTvBtn == null) {
        break missingId;
      }

      id = R.id.subscription_source_title_invisible_tv;
      TextView subscriptionSourceTitleInvisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceTitleInvisibleTv == null) {
        break missingId;
      }

      id = R.id.subscription_source_title_line;
      View subscriptionSourceTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceTitleLine == null) {
        break missingId;
      }

      id = R.id.subscription_source_title_tv;
      TextView subscriptionSourceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here with ClassCastException. The arguments must stay in constructor-parameter order,
      // because swapping two views of the same type compiles but binds each to the wrong field.
      return new FragmentNewTpmyDriverBinding((RelativeLayout) rootView, bannerView,
          clickGetWeatherLl, featureTitleRl, myCarTitleInvisibleTv, myCarTitleTv,
          newTpmyCarsourceRl, newTpmyCustomerServiceLl, newTpmyFunctionButtonRv,
          newTpmyMyCarSourceTv, newTpmyMyCarsourceLl, newTpmyMyCarsourceRv,
          newTpmyMycarsourceOpenPushImgBtn, newTpmyMycarsourceSeeMoreTvBtn,
          newTpmySubscriptionOpenPushImgBtn, newTpmySubscriptionSeeMoreTvBtn,
          newTpmySubscriptionSourceLl, newTpmySubscriptionSourceRv, newTpmyWeatherImg,
          newTpmyWeatherTv, refreshLayout, statusBarLl, subscribeRoteTvBtn,
          subscriptionSourceTitleInvisibleTv, subscriptionSourceTitleLine, subscriptionSourceTitleTv,
          titleBarLl);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message names the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers that only catch inflation
    // errors will not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
