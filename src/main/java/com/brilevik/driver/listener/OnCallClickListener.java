/*
 * Single-method callback that hands a phone number string to the implementer.
 */
package com.brilevik.driver.listener;

public interface OnCallClickListener {
    void itemClick(String phone);
}
