/*
 * Presenter callbacks that deliver wash list items, with a refresh path and a load-more path using
 * the same item type.
 */
package com.brilevik.driver.activity.carwash.mvp.View;

import com.brilevik.driver.activity.carwash.bean.CarWashListBean;
import com.brilevik.driver.base.mvp.IView;

import java.util.List;

public interface CarWashListView extends IView {
    void refreshData(List<CarWashListBean.DataDTOX.DataDTO> dataDTOS);
    void loadMoreData(List<CarWashListBean.DataDTOX.DataDTO> dataDTOS);
}
