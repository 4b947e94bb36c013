/*
 * Follows the same contract as XMarqueeViewAdapter, but is typed to the list itself and serves an
 * XMarqueeSupplyDetailView. The view registers a listener, and notifyDataChanged makes it rebuild
 * its pages from getItemCount, onCreateView and onBindView.
 */
package com.brilevik.driver.view.marqueeview;

import android.view.View;

import java.util.List;

/**
 * Items of an {@link XMarqueeSupplyDetailView}; T is the list itself. notifyDataChanged rebuilds
 * the marquee from the list's current entries.
 */
public abstract class XMarqueeViewSupplyDetailAdapter<T extends List<?>> {

    /**
     * No setter replaces it. Callers change the list's contents and then call notifyDataChanged.
     */
    protected T mDatas;
    private XMarqueeView.OnDataChangedListener mOnDataChangedListener;

    public XMarqueeViewSupplyDetailAdapter(T datas) {
        this.mDatas = datas;
    }

    public int getItemCount() {
        // A null list counts as empty, so no pages are built.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeSupplyDetailView parent);

    /**
     * @param parent   the page holding the item
     * @param view     the item made by onCreateView
     * @param position index into the data
     */
    public abstract void onBindView(View parent, View view, int position);

    public void notifyDataChanged() {
        // Does nothing until a view has taken this adapter.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    void setOnDataChangedListener(XMarqueeView.OnDataChangedListener listener) {
        this.mOnDataChangedListener = listener;
    }
}
