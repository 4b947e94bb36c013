/*
 * Callbacks that PayMentPresenter invokes. payError receives transport failures, payCodeError
 * receives a nonzero code's message, and the cancellation callbacks carry no message.
 */
package com.brilevik.driver.activity.checkstand.view;

import com.brilevik.driver.base.mvp.IView;
import com.brilevik.driver.bean.PayMentInfoBean;

public interface PayMentView extends IView {

    void paySuccess(PayMentInfoBean.DataDTO dataDTO);

    void payError(String msg);

    void orderCancelSupplySuceess();

    void orderCancelSupplyError();

    void payCodeError(String errorMsg);
}
