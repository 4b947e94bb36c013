/*
 * Callbacks that PayConfirmContractPresenter uses to report its three contract requests, with one
 * success method and one failure method each.
 */
package com.brilevik.driver.activity.checkstand.view;

import com.brilevik.driver.base.mvp.IView;

public interface PayConfirmView extends IView {

    void getContractSuccess(String text);

    void getContractFail(String text);

    void getContractTextSuccess(String text);

    void getContractTextFailure(String text);

    void confirmPayFail(String msg);

    void confirmPaySuccess(String msg);
}
