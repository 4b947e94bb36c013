/*
 * Callback passing a Context, an int coupon id and the money value as a string.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemDialogCouponsListClickListener {
    void itemClick(Context context, int couponId, String money);
}
