/*
 * Callback passing a Context and the selected GoodPriceListBean.DataBean item.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.GoodPriceListBean;

public interface OnMemberSetMealItemClickListener {
    void itemClick(Context context, GoodPriceListBean.DataBean item);
}
