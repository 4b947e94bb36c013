package com.brilevik.driver.base.mvp;

/**
 * MVP 视图层基接口
 */
public interface IView {
    /**
     * 请求失败时的提示信息
     */
    void showError(String msg);
}
