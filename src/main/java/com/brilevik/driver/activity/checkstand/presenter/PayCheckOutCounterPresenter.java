package com.brilevik.driver.activity.checkstand.presenter;

import android.content.Context;

import com.brilevik.driver.activity.checkstand.view.PayCheckOutCounterView;
import com.brilevik.driver.base.mvp.BasePresenter;

/**
 * Presenter bound to PayCheckOutCounterView (the view PayCheckOutCounterActivity implements) that
 * adds no requests of its own.
 */
public class PayCheckOutCounterPresenter extends BasePresenter<PayCheckOutCounterView> {
    public PayCheckOutCounterPresenter(Context context) {
        super(context);
    }
}
