/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (com.kingja.loadsir:loadsir, not served): one
 * state page (loading, empty, error ...). Its view is inflated from onCreateView() once per LoadService; a
 * click on it calls onReloadEvent and, unless that returns true, the OnReloadListener.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    /** Binds this copy to a LoadService's context and reload listener. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state page, inflated on first use. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View built = onBuildView(context);
        rootView = built != null ? built : View.inflate(context, onCreateView(), null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    /** Whether the content stays visible under this page. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    /** Return true to consume a click on the page (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh, unbound copy of this callback for another LoadService. */
    public Callback copy() {
        try {
            // The copy comes from the subclass's no-argument constructor, so only
            // successViewVisible carries over and fields set after construction are lost; the
            // library copies a callback by Java serialization, which keeps its serializable
            // fields.
            java.lang.reflect.Constructor<? extends Callback> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Callback copy = constructor.newInstance();
            copy.successViewVisible = successViewVisible;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback needs a no-argument constructor: " + getClass(), e);
        }
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
