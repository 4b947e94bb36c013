package com.brilevik.driver.activity.checkstand.presenter;

import android.content.Context;

import com.brilevik.driver.activity.checkstand.view.PayMentView;
import com.brilevik.driver.base.mvp.BasePresenter;

/**
 * Presenter bound to PayMentView that adds no requests of its own.
 */
public class PayCheckOutCounterPresenter extends BasePresenter<PayMentView> {
    public PayCheckOutCounterPresenter(Context context) {
        super(context);
    }
}
