/*
 * Stand-in for vivo's com.vivo.push.PushClient (vivo push SDK, not served by any registry). No vivo push
 * server is reached: turning push on succeeds (state 0) once initialize was called, and getRegId answers a
 * stable id kept in the app's files dir. Supported only on vivo phones (Build.MANUFACTURER "vivo").
 * Callbacks come on the main thread. No message is delivered unless a test sends one to the receiver.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {

    private static PushClient sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private PushConfig mConfig;
    private boolean mPushOn;

    private PushClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) {
            throw new VivoPushException("PushConfig is null");
        }
        mConfig = config;
    }

    /**
     * Nothing to check without the vivo services; fails only when initialize was never called.
     */
    public void checkManifest() throws VivoPushException {
        if (mConfig == null) {
            throw new VivoPushException("PushClient is not initialized");
        }
    }

    /**
     * State 0 when push is on; 101 when the SDK was not initialized or the privacy statement not agreed.
     */
    public void turnOnPush(final IPushActionListener listener) {
        final int state = (mConfig != null && mConfig.isAgreePrivacyStatement() && isSupport()) ? 0 : 101;
        mPushOn = state == 0;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        });
    }

    public void getRegId(final IPushQueryActionListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (mPushOn) {
                    listener.onSuccess(PushIdStore.get(mContext));
                } else {
                    listener.onFail(101);
                }
            }
        });
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
