/*
 * Callback for a button click carrying an int model and four string fields.
 */
package com.brilevik.driver.listener;

public interface OnFunctionButtonClickListener {
    void itemClick(int model, String link, String androidUse, String id, String washId);
}
