/*
 * Binds fragment_car_wash, a RelativeLayout root holding an included search layout, a TextView, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the view tree and pass its
 * root to bind. bind checks the four ids in order and either returns a complete binding or throws
 * at the first absent one.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of fragment_car_wash. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentCarWashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding: bind finds the included view under R.id.layout_fit and wraps it with
   * LayoutSearchItemBinding.bind.
   */
  @NonNull
  public final LayoutSearchItemBinding layoutFit;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCar;

  private FragmentCarWashBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCar) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root. When attachToParent is true the
    // root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarWashBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_fit;
      View layoutFit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFit == null) {
        break missingId;
      }
      // The nested bind runs as soon as layout_fit is found, ahead of the three remaining lookups.
      LayoutSearchItemBinding binding_layoutFit = LayoutSearchItemBinding.bind(layoutFit);

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      // The cast happens only once all four views are found, so a non-RelativeLayout root with
      // every id throws ClassCastException.
      return new FragmentCarWashBinding((RelativeLayout) rootView, binding_layoutFit,
          newMineSlognTv, refreshLayout, rvCar);
    }
    // id still names the lookup that broke out, for example R.id.rv_car when only the RecyclerView
    // is absent, so the message points at that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
