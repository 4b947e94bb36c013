/*
 * Callback passing a Context, an int supply id and the item's position.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemSupplyGoodsClickListener {
    void itemClick(Context context, int supplyId, int position);
}
