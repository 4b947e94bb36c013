package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemAddressClickListener {
    void itemClick(Context context, int position, String activeId, String platform, String activeTo, String deepLinking);
}
