/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (com.kingja.loadsir:loadsir, not served): the
 * FrameLayout put in the target's place. It keeps the target (the content) as first child and lays the
 * current state page over it; the content is hidden while a page that does not want it visible is shown.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Callback current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        successView = content;
        addView(content, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setupCallback(Callback callback) {
        callback.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    void showSuccess() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                detachCurrent();
                if (successView != null) {
                    successView.setVisibility(VISIBLE);
                }
            }
        });
    }

    void showCallback(final Class<? extends Callback> status) {
        final Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (current == callback) {
                    return;
                }
                detachCurrent();
                View page = callback.getRootView();
                ViewGroup oldParent = (ViewGroup) page.getParent();
                if (oldParent != null) {
                    oldParent.removeView(page);
                }
                addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (successView != null) {
                    successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
                }
                current = callback;
                callback.onAttach(getContext(), page);
            }
        });
    }

    private void detachCurrent() {
        if (current != null) {
            removeView(current.getRootView());
            current.onDetach();
            current = null;
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
