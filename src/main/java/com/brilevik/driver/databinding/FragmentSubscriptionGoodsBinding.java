/*
 * Binds the fragment_subscription_goods layout, whose root is a RelativeLayout, to eighteen
 * required views plus a nested binding for an included toolbar. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed sequence and returns a binding only when every
 * lookup succeeds, so none of the eighteen view fields is null. The toolbar is the one child not
 * stored as found: its view is passed to ToolbarLayoutBinding.bind, and the resulting binding is
 * what gets kept. The first missing id stops bind with a NullPointerException naming that id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentSubscriptionGoodsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns RelativeLayout and bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout llNotifiTop;

  @NonNull
  public final LinearLayout llStartAudio;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout myCarsourceBgRl;

  @NonNull
  public final LinearLayout myCarsourceDecLl;

  @NonNull
  public final TextView myCarsourceGoodsTvBtn;

  @NonNull
  public final RecyclerView myCarsourceListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout subscriptionBgRl;

  @NonNull
  public final LinearLayout subscriptionDecLl;

  @NonNull
  public final TextView subscriptionGoodsTvBtn;

  @NonNull
  public final RecyclerView subscriptionListRv;

  /**
   * Not a View but the binding built from the toolBar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvStart;

  /**
   * Called only from bind after every lookup succeeds. Argument order must match exactly, because
   * many parameters share a type (LinearLayout, TextView, RecyclerView), and a swapped pair would
   * still compile.
   */
  private FragmentSubscriptionGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull RelativeLayout llNotifiTop,
      @NonNull LinearLayout llStartAudio, @NonNull LinearLayout llTime,
      @NonNull LinearLayout myCarsourceBgRl, @NonNull LinearLayout myCarsourceDecLl,
      @NonNull TextView myCarsourceGoodsTvBtn, @NonNull RecyclerView myCarsourceListRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout subscriptionBgRl, @NonNull LinearLayout subscriptionDecLl,
      @NonNull TextView subscriptionGoodsTvBtn, @NonNull RecyclerView subscriptionListRv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvContent, @NonNull TextView tvPushTime, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.llNotifiTop = llNotifiTop;
    this.llStartAudio = llStartAudio;
    this.llTime = llTime;
    this.myCarsourceBgRl = myCarsourceBgRl;
    this.myCarsourceDecLl = myCarsourceDecLl;
    this.myCarsourceGoodsTvBtn = myCarsourceGoodsTvBtn;
    this.myCarsourceListRv = myCarsourceListRv;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscriptionBgRl = subscriptionBgRl;
    this.subscriptionDecLl = subscriptionDecLl;
    this.subscriptionGoodsTvBtn = subscriptionGoodsTvBtn;
    this.subscriptionListRv = subscriptionListRv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvContent = tvContent;
    this.tvPushTime = tvPushTime;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the RelativeLayout root that bind casts. With
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_subscription_goods, parent, false);
    // attachToParent true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id outlives the block, so whichever of the nineteen lookups breaks leaves its own id for the
    // error. If content_ll and tv_start are both missing, only content_ll is reported, because it
    // is checked first.
    missingId: {
      id = R.id.content_ll;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at the assignment instead of counting as missing.
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.ll_notifi_top;
      RelativeLayout llNotifiTop = ViewBindings.findChildViewById(rootView, id);
      if (llNotifiTop == null) {
        break missingId;
      }

      id = R.id.ll_start_Audio;
      LinearLayout llStartAudio = ViewBindings.findChildViewById(rootView, id);
      if (llStartAudio == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.my_carsource_bg_rl;
      LinearLayout myCarsourceBgRl = ViewBindings.findChildViewById(rootView, id);
      if (myCarsourceBgRl == null) {
        break missingId;
      }

      id = R.id.my_carsource_dec_ll;
      LinearLayout myCarsourceDecLl = ViewBindings.findChildViewById(rootView, id);
      if (myCarsourceDecLl == null) {
        break missingId;
      }

      id = R.id.my_carsource_goods_tv_btn;
      TextView myCarsourceGoodsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCarsourceGoodsTvBtn == null) {
        break missingId;
      }

      id = R.id.my_carsource_list_rv;
      RecyclerView myCarsourceListRv = ViewBindings.findChildViewById(rootView, id);
      if (myCarsourceListRv == null) {
        break missingId;
      }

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

      id = R.id.subscription_bg_rl;
      LinearLayout subscriptionBgRl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBgRl == null) {
        break missingId;
      }

      id = R.id.subscription_dec_ll;
      LinearLayout subscriptionDecLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDecLl == null) {
        break missingId;
      }

      id = R.id.subscription_goods_tv_btn;
      TextView subscriptionGoodsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGoodsTvBtn == null) {
        break missingId;
      }

      id = R.id.subscription_list_rv;
      RecyclerView subscriptionListRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListRv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Kept as a plain View because it is not stored; only the binding made from it is.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The wrapping happens as soon as the toolbar view is found, before toolBar_ll and the
      // remaining ids are looked up.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Arguments follow the field order, with binding_toolBar in the toolbar slot. The
      // RelativeLayout cast runs only after every lookup has passed, so a wrong root type shows up
      // here as ClassCastException.
      return new FragmentSubscriptionGoodsBinding((RelativeLayout) rootView, contentLl,
          llNotifiTop, llStartAudio, llTime, myCarsourceBgRl, myCarsourceDecLl, myCarsourceGoodsTvBtn,
          myCarsourceListRv, refreshLayout, statusBarLl, subscriptionBgRl, subscriptionDecLl,
          subscriptionGoodsTvBtn, subscriptionListRv, binding_toolBar, toolBarLl, tvContent,
          tvPushTime, tvStart);
    }
    // Gives "package:type/entry", e.g. "com.brilevik.driver:id/tv_start" when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, for example one ending in ":id/content_ll", tells which lookup ended the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
