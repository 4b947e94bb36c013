/*
 * Callback passing a Context plus a start Date and an end Date.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import java.util.Date;

public interface OnDepartureTimeClickListener {
    void itemClick(Context context, Date startDate,Date endDate);
}
