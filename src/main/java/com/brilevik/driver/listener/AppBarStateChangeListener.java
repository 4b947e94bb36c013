package com.brilevik.driver.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offset updates into three states: an offset of 0 is EXPANDED, an absolute
 * offset at or beyond the total scroll range is COLLAPSED, and anything in between is IDLE. Every
 * raw offset first goes to onOffSetChanged, while onStateChanged fires only when the state differs
 * from the last one, starting from IDLE. For example, with a range of 300, offsets -120 and then
 * -300 give IDLE with no call, then COLLAPSED with one call.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = "AppBarStateChangeListen";

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        onOffSetChanged(appBarLayout, i);

        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onOffSetChanged(AppBarLayout appBarLayout, int offsetChanged);

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
