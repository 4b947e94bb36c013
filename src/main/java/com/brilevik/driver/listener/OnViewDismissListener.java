/*
 * No-argument callback whose onViewDismiss carries no data to the implementer.
 */
package com.brilevik.driver.listener;

public interface OnViewDismissListener {
    void onViewDismiss();
}
