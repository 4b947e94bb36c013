/*
 * Base fragment for MVP screens that pairs a typed view binding with a presenter. onCreateView
 * keeps the inflater and attaches a presenter, then leaves view creation to BaseFragment. The
 * container-only createViewBinding override forwards to the typed one and stores the result in
 * binding. Retry clicks on the failure page reach onRetry.
 */
package com.brilevik.driver.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.base.BaseFragment;

/**
 * MVP 碎片基类：onCreateView 中先创建并绑定 presenter，再由 BaseFragment 创建视图和调用 initView；
 * onViewCreated 中 initData 之后调用 initListener。
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseFragment implements IView {

    protected VB binding;
    protected P presenter;
    private LayoutInflater mInflater;

    public abstract VB createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract P createPresenter();

    public abstract void initListener() throws Exception;

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // Uses the inflater saved in onCreateView; if called before that, it falls back to
        // getLayoutInflater().
        binding = createViewBinding(mInflater != null ? mInflater : getLayoutInflater(), container);
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // Created only once per fragment instance, so a view rebuilt on the same instance keeps
        // the presenter it had.
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Exceptions are printed and swallowed, leaving the page shown without its listeners.
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载失败页点击重试
     */
    public void onRetry() {

    }

    @Override
    public void onRetryBtnClick() {
        onRetry();
    }

    @Override
    public void onDestroy() {
        // Detaching here rather than on view teardown means the presenter keeps this fragment as
        // its view until onDestroy.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
