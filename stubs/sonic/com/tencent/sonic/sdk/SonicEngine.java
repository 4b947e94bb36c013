/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicEngine (VasSonic, not served by any registry).
 * The engine exists once createInstance was called (isGetInstanceAllowed answers false before). Sessions
 * have no offline cache: a session lets its client load the page itself (see SonicSession). A session
 * pre-created for a URL is handed out by the next createSession for that URL.
 */
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicEngine {

    private static SonicEngine sInstance;

    private final SonicRuntime mRuntime;
    private final SonicConfig mConfig;
    private final Map<String, SonicSession> mPreloaded = new HashMap<>();

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        mRuntime = runtime;
        mConfig = config;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return sInstance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (sInstance == null) {
            sInstance = new SonicEngine(runtime, config);
        }
        return sInstance;
    }

    public static synchronized SonicEngine getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return sInstance;
    }

    public synchronized boolean preCreateSession(String url, SonicSessionConfig config) {
        if (url == null || mPreloaded.containsKey(url)) {
            return false;
        }
        mPreloaded.put(url, new SonicSession(url, config));
        return true;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig config) {
        if (url == null) {
            return null;
        }
        SonicSession session = mPreloaded.remove(url);
        return session != null ? session : new SonicSession(url, config);
    }
}
