package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.util.FeedbackUidArrayListBean;

import java.util.List;

public interface OnItemSupplyGoodsListCallingClickListener {
    void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phone, String startArea, int loadCemetery, String loadCemeteryName, String time,List<FeedbackUidArrayListBean> uid);
}
