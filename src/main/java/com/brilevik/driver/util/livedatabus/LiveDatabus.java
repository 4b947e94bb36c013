/*
 * A lazily created singleton that hands out one shared LiveData per string key, so every sender
 * and observer using a key meets on the same object.
 */
package com.brilevik.driver.util.livedatabus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 粘性事件总线：后注册的观察者也会收到最后一次发送的值（如登录成功后的 "homejid"）。
 */
public class LiveDatabus {

    /**
     * This is volatile so that the double-checked lock in getInstance never publishes a half-built
     * instance to another thread.
     */
    private static volatile LiveDatabus instance;
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDatabus() {
    }

    public static LiveDatabus getInstance() {
        if (instance == null) {
            synchronized (LiveDatabus.class) {
                if (instance == null) {
                    instance = new LiveDatabus();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because the plain HashMap is shared across callers; the first call for a key
     * creates and stores the channel.
     */
    public synchronized MutableLiveData<Object> withSticky(String key) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }
}
