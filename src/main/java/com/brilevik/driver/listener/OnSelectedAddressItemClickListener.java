/*
 * Callback passing a Context and the single AddressNewSelectBean chosen by the user.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.AddressNewSelectBean;

public interface OnSelectedAddressItemClickListener {
    void itemClick(Context context, AddressNewSelectBean addressNewSelectBean);
}
