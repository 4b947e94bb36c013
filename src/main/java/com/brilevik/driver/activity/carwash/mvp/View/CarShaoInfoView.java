/*
 * Callbacks a presenter uses to pass results to a screen: card data for each side, the outcome of
 * a phone code check, a next-step string, a scope list and a wash request to display.
 */
package com.brilevik.driver.activity.carwash.mvp.View;

import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.UploadCardPersonBean;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.base.mvp.IView;

import java.util.List;

public interface CarShaoInfoView extends IView {
    void cardFaceInfo(UploadCardPersonBean.DataDTO dataDTO);

    void cardVersoInfo(UploadCardPersonBean.DataDTO dataDTO);

    void verify_phone();

    void phoneCodeSucess();

    /**
     * Unlike the success callback, the failure callback receives a code string.
     */
    void phoneCodeError(String code);
    void washNext(String next);
    void washScope(List<WashScopeBean.DataDTO> scope);
    void showWashContent(CarWashRequestBean carWashRequestBean);
}
