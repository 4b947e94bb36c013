/*
 * Callback passing a Context, the chosen GalleryLayoutPriceBean.DataBean and its index in the
 * list.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.GalleryLayoutPriceBean;

public interface OnMemberPriceItemClickListener {
    void itemClick(Context context, GalleryLayoutPriceBean.DataBean dataBean,int index);
}
