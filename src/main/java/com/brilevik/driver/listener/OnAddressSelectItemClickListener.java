/*
 * Callback passing a Context, selected ids and names as strings, an int address type and the
 * selected address beans.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.AddressNewSelectBean;

import java.util.List;

public interface OnAddressSelectItemClickListener {
    void itemClick(Context context, String ids, String names, int addressType, List<AddressNewSelectBean> addressNewSelectBeans);
}
