/*
 * Keeps one LiveData per string key in a process-wide singleton, so senders and observers that
 * share a key exchange values. Every observer is wrapped with the value count seen at registration
 * and only gets values set after that point.
 */
package com.brilevik.driver.im.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 非粘性事件总线：观察者只收到注册之后发送的值。
 */
public class LiveDataBus {

    private static volatile LiveDataBus instance;
    /**
     * Guarded by the lock on the synchronized with. Entries are never removed, so a key keeps the
     * same LiveData for the life of the process.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        if (instance == null) {
            synchronized (LiveDataBus.class) {
                if (instance == null) {
                    instance = new LiveDataBus();
                }
            }
        }
        return instance;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    /**
     * The Class argument only fixes T; nothing checks that the values stored under the key have
     * that type.
     */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) with(key);
    }

    /**
     * Counts the values set; an observer only gets values set after it registered.
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        private int mVersion = 0;
        /**
         * Maps each forever observer to its wrapper, so removeObserver can find the wrapper the
         * LiveData actually holds.
         */
        private final Map<Observer<? super T>, Observer<T>> mForeverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Counted before delivery so the wrappers compare against the new count. postValue
            // also ends in setValue, so posted values are counted too.
            mVersion++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new VersionObserver<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            VersionObserver<T> wrapper = new VersionObserver<>(this, observer);
            mForeverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = mForeverWrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                super.removeObserver(observer);
            }
        }
    }

    private static class VersionObserver<T> implements Observer<T> {
        private final BusMutableLiveData<T> mLiveData;
        private final Observer<? super T> mObserver;
        private final int mStartVersion;

        VersionObserver(BusMutableLiveData<T> liveData, Observer<? super T> observer) {
            this.mLiveData = liveData;
            this.mObserver = observer;
            this.mStartVersion = liveData.mVersion;
        }

        @Override
        public void onChanged(T t) {
            // Example: an observer added when mVersion is 2 gets the replayed value, 2 > 2 is
            // false, and it ignores it. The next setValue makes the count 3, and that value is
            // delivered.
            if (mLiveData.mVersion > mStartVersion) {
                mObserver.onChanged(t);
            }
        }
    }
}
