package com.brilevik.driver.activity.checkstand.view;

import com.brilevik.driver.base.mvp.IView;

/**
 * Empty view contract: the presenter binds to it but calls nothing on it.
 */
public interface PayCheckOutCounterView extends IView {
}
