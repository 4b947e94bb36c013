/*
 * Process-wide holder for one lazily created java.util.Timer. Every task scheduled through it runs
 * on that timer's single thread, one after another.
 */
package com.brilevik.driver.util;

import java.util.Timer;
import java.util.TimerTask;

public class GlobalTimer {
    private static GlobalTimer instance;

    private Timer timer;

    private GlobalTimer() {
        timer = new Timer();
    }

    public static synchronized GlobalTimer getInstance() {
        if (instance == null) {
            instance = new GlobalTimer();
        }
        return instance;
    }

    /**
     * The same Timer stays in place after cancel, and java.util.Timer then rejects any later
     * schedule call with IllegalStateException.
     */
    public void cancel() {
        timer.cancel();
    }

    public void schedule(TimerTask task, long delay) {
        timer.schedule(task, delay);
    }

    public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
        timer.scheduleAtFixedRate(task, delay, period);
    }
}
