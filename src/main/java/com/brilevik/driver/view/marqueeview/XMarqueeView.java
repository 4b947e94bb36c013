/*
 * Splits a flat list of items into pages of a fixed size and flips through them upward. setAdapter
 * hooks a listener on the adapter, the adapter's notifyDataChanged calls fill, and fill rebuilds
 * every page through an ItemBinder and decides whether flipping runs. Page size, flip interval and
 * animation length are read from the layout attributes once, in the constructor. The in and out
 * animations slide each page up by its own height.
 */
package com.brilevik.driver.view.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.brilevik.driver.R;

/**
 * Vertical marquee: the adapter's items, marquee_count to a page, scroll up one page every
 * marquee_interval ms (animation marquee_animDuration ms). Flipping starts when items are set.
 * isFlippingLessCount=false keeps a single page still.
 */
public class XMarqueeView extends ViewFlipper {

    private final int mCount;
    private final int mAnimDuration;
    /**
     * Not final because setFlippingLessCount can change it after the layout attributes have been
     * read.
     */
    private boolean mFlippingLessCount;
    private XMarqueeViewAdapter mAdapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XMarqueeView);
        mFlippingLessCount = ta.getBoolean(R.styleable.XMarqueeView_isFlippingLessCount, true);
        // A count below 1 in the layout is raised to 1, so the paging loop in fill always advances
        // and every page holds at least one item.
        mCount = Math.max(1, ta.getInteger(R.styleable.XMarqueeView_marquee_count, 1));
        mAnimDuration = ta.getInteger(R.styleable.XMarqueeView_marquee_animDuration, 1000);
        setFlipInterval(ta.getInteger(R.styleable.XMarqueeView_marquee_interval, 3000));
        ta.recycle();
        // The incoming page starts one full height below its place and slides up to it. The
        // outgoing page moves from its place to one height above, so both move up together over
        // mAnimDuration.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(mAnimDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(mAnimDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(XMarqueeViewAdapter adapter) {
        mAdapter = adapter;
        adapter.setOnDataChangedListener(new OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                fill(mAdapter.getItemCount(), new ItemBinder() {
                    @Override
                    public View create() {
                        return mAdapter.onCreateView(XMarqueeView.this);
                    }

                    @Override
                    public void bind(View page, View item, int position) {
                        mAdapter.onBindView(page, item, position);
                    }
                });
            }
        });
        adapter.notifyDataChanged();
    }

    /**
     * false: do not flip while all items fit on one page.
     */
    public void setFlippingLessCount(boolean flippingLessCount) {
        mFlippingLessCount = flippingLessCount;
        // getChildCount counts pages, not items. Turning the flag on leaves flipping as it is
        // until the next fill.
        if (!flippingLessCount && getChildCount() <= 1) {
            stopFlipping();
        }
    }

    /**
     * Rebuilds the pages from itemCount items and starts or stops flipping.
     */
    protected void fill(int itemCount, ItemBinder binder) {
        // Flipping stops before the pages are removed, so the flipper never animates views that
        // are being removed. With itemCount 0 no page is added and flipping stays stopped.
        stopFlipping();
        removeAllViews();
        // Example with mCount 3 and 7 items: pages start at 0, 3 and 6 and hold positions 0-2, 3-5
        // and 6.
        for (int start = 0; start < itemCount; start += mCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int position = start; position < Math.min(start + mCount, itemCount); position++) {
                View item = binder.create();
                // Each item spans the page width, takes its own height, and is stacked below the
                // previous one.
                page.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                // The item is added before bind, so the binder sees it already inside its page.
                binder.bind(page, item, position);
            }
            addView(page);
        }
        // Two or more pages always flip. A single page flips only while mFlippingLessCount is
        // true.
        if (getChildCount() > 1 || (mFlippingLessCount && getChildCount() == 1)) {
            startFlipping();
        }
    }

    /**
     * Listener set on an adapter. Its one call makes the view rebuild its pages.
     */
    interface OnDataChangedListener {
        void onDataChanged();
    }

    /**
     * Bridge between fill and an adapter: create makes an empty item view, and bind fills it for
     * one data position.
     */
    interface ItemBinder {
        View create();

        void bind(View page, View item, int position);
    }
}
