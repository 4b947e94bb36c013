package com.brilevik.driver.listener;

public interface OnFunctionButtonClickListener {
    void itemClick(int position, String platform, String activeTo, String activeId, String deepLinking);
}
