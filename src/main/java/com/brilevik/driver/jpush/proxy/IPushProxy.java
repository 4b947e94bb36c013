/*
 * Implemented by each provider singleton; PushManager calls isSupport before register only for
 * OPPO, vivo and Honor.
 */
package com.brilevik.driver.jpush.proxy;

import android.content.Context;

public interface IPushProxy {
    /**
     * 注册推送，通过handler回调token
     */
    void register(final Context context, final IPushHandler handler);

    /**
     * 是否支持厂商推送 支持就走单独厂商推送，否则走极光推送
     */
    boolean isSupport(Context context);


}
