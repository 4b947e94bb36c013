package com.brilevik.driver.activity.carwash.mvp.View;

import com.brilevik.driver.activity.carwash.bean.RegionDataBean;
import com.brilevik.driver.base.mvp.IView;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.NewBannerBean;

import java.util.List;

/**
 * Presenter callbacks for the wash home screen: region, filter options, banners, and a coordinate
 * pair given as longitude then latitude.
 */
public interface CarWashView extends IView {
    void setAdress(RegionDataBean.DataDTO dataDTO);
    void setFitData(List<FilterNewDataBean.DataBean> dataDTOS);
    void setBanerData(List<NewBannerBean.DataBean> dataBeans);
    void loctionData(double lng, double lat);
}
