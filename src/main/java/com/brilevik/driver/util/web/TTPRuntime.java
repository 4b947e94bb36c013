/*
 * Supplies the SonicRuntime that the page preloading engine needs, built from a Context and
 * inheriting all other behaviour.
 */
package com.brilevik.driver.util.web;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * VasSonic 运行时（网页预加载引擎所需的应用环境）
 */
public class TTPRuntime extends SonicRuntime {

    public TTPRuntime(Context context) {
        super(context);
    }
}
