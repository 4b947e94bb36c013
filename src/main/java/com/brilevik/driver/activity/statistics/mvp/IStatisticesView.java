/*
 * Declares the callbacks StatisticesPresenter calls on its view. One pair reports success with the
 * goods type list or an error message. The other pair, loadShowHorizontalBa, reports success with
 * province detail rows or an error.
 */
package com.brilevik.driver.activity.statistics.mvp;

import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.base.mvp.IView;

import java.util.List;

public interface IStatisticesView extends IView {
    void loadShowErro(String error);
    void loadShowDataSuccess(List<TypeNameBean.DataDTO> data);
    void loadShowHorizontalBaErro(String error);
    void loadShowHorizontalBaSuccess( List<SupplyProvinceCicyDetailBean.DataDTO> data);

}
