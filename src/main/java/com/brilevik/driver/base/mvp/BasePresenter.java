/*
 * Holds the construction Context and the attached view. getView returns null before attachView and
 * after detachView, so callers check it before touching the view.
 */
package com.brilevik.driver.base.mvp;

import android.content.Context;

/**
 * MVP 控制层基类：持有上下文与视图，视图由 BaseMvpActivity/BaseMvpFragment 绑定和解绑。
 */
public class BasePresenter<V extends IView> {
    protected Context mContext;
    private V mView;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * 页面销毁后返回null
     */
    public V getView() {
        return mView;
    }
}
