/*
 * Holds the item list for an XMarqueeView and reports changes to it. The view registers a listener
 * through setOnDataChangedListener. setData or notifyDataChanged then calls that listener, so the
 * view rebuilds its pages from getItemCount, onCreateView and onBindView.
 */
package com.brilevik.driver.view.marqueeview;

import android.view.View;

import java.util.List;

/**
 * Items of an {@link XMarqueeView}. The list is taken as given (raw, so both a list of T and a
 * T that is itself the list can be passed); notifyDataChanged rebuilds the marquee.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List mDatas;
    private XMarqueeView.OnDataChangedListener mOnDataChangedListener;

    public XMarqueeViewAdapter(List datas) {
        this.mDatas = datas;
    }

    public void setData(List datas) {
        this.mDatas = datas;
        notifyDataChanged();
    }

    public int getItemCount() {
        // A null list counts as empty, so fill builds no pages.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /**
     * @param parent   the page holding the item
     * @param view     the item made by onCreateView
     * @param position index into the data
     */
    public abstract void onBindView(View parent, View view, int position);

    public void notifyDataChanged() {
        // Until a view has taken the adapter there is no listener and the call does nothing.
        // setAdapter calls it again itself.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    /**
     * Package-private, so only the view classes in this package set it. A second call replaces the
     * first listener.
     */
    void setOnDataChangedListener(XMarqueeView.OnDataChangedListener listener) {
        this.mOnDataChangedListener = listener;
    }
}
