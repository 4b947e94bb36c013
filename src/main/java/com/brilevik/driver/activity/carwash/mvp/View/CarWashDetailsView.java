package com.brilevik.driver.activity.carwash.mvp.View;

import com.brilevik.driver.activity.carwash.bean.CarWashDetailBean;
import com.brilevik.driver.base.mvp.IView;

/**
 * Receives wash detail data and a coordinate pair, given as longitude then latitude.
 */
public interface CarWashDetailsView extends IView {
    void setDetails(CarWashDetailBean.DataDTO dataDTO);
    void loctionData(double lng, double lat);
}
