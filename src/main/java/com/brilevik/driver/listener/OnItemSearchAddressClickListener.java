/*
 * Callback for a search address result, handing over the Context and the chosen
 * SearchAddressBean.DataBean.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.SearchAddressBean;

/**搜索地址*/
public interface OnItemSearchAddressClickListener {
    void itemClick(Context context, SearchAddressBean.DataBean dataBean);
}
