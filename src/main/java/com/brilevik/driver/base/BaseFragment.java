/*
 * Base fragment whose subclasses supply a view binding and two init hooks: createViewBinding and
 * initView run in onCreateView, initData in onViewCreated, so data loading starts only after the
 * view exists. Exceptions from either hook are printed and swallowed. A LoadSir service registered
 * on demand through setLoadSir backs the show methods, which switch between loading, shimmer,
 * empty, search-empty, error and content pages.
 */
package com.brilevik.driver.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.loadsir.EmptyCallback;
import com.brilevik.driver.util.loadsir.ErrorCallback;
import com.brilevik.driver.util.loadsir.LoadingCallback;
import com.brilevik.driver.util.loadsir.SearchEmptyCallback;
import com.brilevik.driver.util.loadsir.ShimmerCallback;

/**
 * @Description: The use of this class is very simple, you just need to inherit from
 * this class, and then implement the content view
 * 使用很简单，只要继承该类，然后实现下列方法
 */
@SuppressLint("SimpleDateFormat")
public abstract class BaseFragment extends Fragment {

    private ViewBinding binding;
    /**
     * Null until setLoadSir; every show method does nothing before then.
     */
    public LoadService loadService;//切换页面布局
    /**
     * Set by showContent; afterwards showFailure toasts instead of showing the error page.
     */
    private boolean isShowedContent = false;
    private Toast toast;

    /**
     * 调转登录界面
     */
    public void loadAnimLoginActivity(Context context, int logintype) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        startActivity(intent);
        // requireActivity throws if the fragment is not attached, so this must be called while it
        // is attached.
        requireActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is passed for inflation; initView runs before the root is returned to the
        // framework.
        binding = createViewBinding(container);

        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    public abstract ViewBinding createViewBinding(ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created; a thrown exception is only printed.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void initView() throws Exception;

    public abstract void initData() throws Exception;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setLoadSir(View view) {
        // Registers with the default LoadSir only when no service exists yet; reload clicks go to
        // onRetryBtnClick.
        if (loadService == null) {
            LoadSir loadSir = new LoadSir.Builder()
                    .addCallback(new ErrorCallback())//添加各种状态页
                    .addCallback(new EmptyCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new ShimmerCallback())
                    .setDefaultCallback(LoadingCallback.class)//设置默认状态页
                    .build();
            loadService = LoadSir.getDefault().register(view, v -> {
                // 如果网络异常则重新加载数据
                onRetryBtnClick();
            });
        }
    }

    /**
     * 设置LoadSir响应事件
     */
    public void onRetryBtnClick() {

    }

    /**
     * 显示主页面内容
     */
    public void showContent() {
        if (loadService != null) {
            isShowedContent = true;
            loadService.showSuccess();
        }
    }

    /**
     * 显示无数据页面
     */
    public void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 显示失败页面
     */
    public void showFailure(String message) {
        if (loadService != null) {
            // Before any content has been shown the error page replaces the view; afterwards only
            // the message is toasted.
            if (!isShowedContent) {
                loadService.showCallback(ErrorCallback.class);
            } else {
                Utils.showToast(message);
            }
        }
    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 显示搜索无数据页面
     */
    public void showSearchEmpty() {
        if (loadService != null) {
            loadService.showCallback(SearchEmptyCallback.class);
        }
    }

    /**
     * 显示占位图页面
     */
    public void showShimmer() {
        if (loadService != null) {
            loadService.showCallback(ShimmerCallback.class);
        }
    }

}
