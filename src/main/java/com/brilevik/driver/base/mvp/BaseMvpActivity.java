/*
 * Base activity for MVP screens. onCreate gets a presenter and attaches this activity as its view,
 * runs BaseActivity's setup, then calls initListener. onDestroy detaches the view again.
 */
package com.brilevik.driver.base.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.util.Utils;

/**
 * MVP 页面基类：在 BaseActivity 的 initView/initData 之前创建并绑定 presenter，之后调用 initListener。
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P presenter;

    /**
     * 创建本页面的 presenter
     */
    public P createPresenter() {
        // The default null makes onCreate fall back to getPresenter, so a subclass overrides one
        // of the two.
        return null;
    }

    /**
     * 当 createPresenter 未创建时，由此取得 presenter
     */
    public P getPresenter() {
        return presenter;
    }

    public abstract void initListener() throws Exception;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter == null) {
            presenter = getPresenter();
        }
        // If neither method supplies a presenter, the field stays null and both attach and detach
        // are skipped.
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        try {
            // An exception here is printed and swallowed, so the screen still opens, just without
            // those listeners.
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            Utils.showToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
