/*
 * Connects an XMarqueeViewSupplyDetailAdapter to the paging and flipping of XMarqueeView.
 * setAdapter registers a listener on the adapter, and every notifyDataChanged on the adapter calls
 * the inherited fill. fill gets the adapter's item count and a binder that passes view creation
 * and binding back to the adapter.
 */
package com.brilevik.driver.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marquee of the supply detail and call screens: an {@link XMarqueeView} fed by an
 * {@link XMarqueeViewSupplyDetailAdapter} (feedback lines).
 */
public class XMarqueeSupplyDetailView extends XMarqueeView {

    /**
     * The listener reads this field each time it fires, so after a second setAdapter even the
     * first adapter's listener uses the newest adapter.
     */
    private XMarqueeViewSupplyDetailAdapter mSupplyDetailAdapter;

    public XMarqueeSupplyDetailView(Context context) {
        this(context, null);
    }

    public XMarqueeSupplyDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XMarqueeViewSupplyDetailAdapter adapter) {
        mSupplyDetailAdapter = adapter;
        adapter.setOnDataChangedListener(new OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                fill(mSupplyDetailAdapter.getItemCount(), new ItemBinder() {
                    @Override
                    public View create() {
                        return mSupplyDetailAdapter.onCreateView(XMarqueeSupplyDetailView.this);
                    }

                    @Override
                    public void bind(View page, View item, int position) {
                        mSupplyDetailAdapter.onBindView(page, item, position);
                    }
                });
            }
        });
        // Fires the listener once right away, so pages are built from the data the adapter already
        // holds instead of waiting for a later change.
        adapter.notifyDataChanged();
    }
}
