/*
 * RecyclerView that scrolls its content by itself and swallows all touch input. startAutoScrolling
 * sets the running flags and posts an AutoPollTask. Each run of that task scrolls 2 pixels and
 * re-posts itself 35 ms later while both flags stay true. stopAutoScrolling clears running and
 * removes any pending task.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {
    private boolean canRun;
    private boolean running;
    private static final long TIME_AUTO_POLL = 35;

    public static class AutoPollTask implements Runnable {

        /**
         * The reference is held weakly so a queued task does not keep a detached view alive; the
         * task simply stops once the view has been collected.
         */
        private final WeakReference<AutoRecyclerView> mReference;

        public AutoPollTask(AutoRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // Scrolling 2 px every 35 ms comes to roughly 57 px per second, subject to frame
                // timing.
                recyclerView.scrollBy(0, 2);
                recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    private final AutoPollTask autoPollTask ;


    public AutoRecyclerView(@NonNull Context context) {
        super(context);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoPollTask = new AutoPollTask(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // This returns true without calling super, so no touch ever reaches the list or its item
        // views, and the user can neither drag nor tap items.
        return true;
    }

    /**
     * Calling start while already running first cancels the pending task, so only one chain of
     * ticks is ever queued.
     */
    private void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        // The first tick uses a plain delayed post; every later tick is re-posted by the task
        // through postOnAnimationDelayed.
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    public boolean isAutoScrolling() {
        return running;
    }

    public void stopAutoScrolling() {
        stop();
    }

    public void startAutoScrolling() {
        // This guard keeps a second start request from restarting the delay while a scroll is
        // already in progress.
        if (running) return;
        start();
    }
}
