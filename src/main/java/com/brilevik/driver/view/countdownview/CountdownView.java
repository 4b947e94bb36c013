/*
 * TextView that turns a remaining time into text and refreshes itself on the main thread. start()
 * fixes an end time on the elapsedRealtime clock and runs mTick. mTick recomputes the remaining
 * time from that clock, redraws through updateText and reposts itself until the time reaches zero,
 * then calls the end listener once. Because the remaining time always comes from the end time
 * rather than from counting ticks, late or skipped ticks do not make it drift, even while
 * detached. Attach and detach only pause and resume the posting; mRunning is what marks a
 * countdown as live.
 */
package com.brilevik.driver.view.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilevik.driver.R;

import java.util.Locale;

/**
 * Shows the time left of a countdown as text, e.g. "14:59" or "14分59秒", and tells a listener
 * when it reaches zero. Which units are shown and the texts after them come from the
 * CountdownView_* attributes (isShowDay/Hour/Minute/Second/Millisecond, suffix, suffixDay ...
 * suffixMillisecond, timeTextColor, timeTextSize, suffixTextColor, isTimeTextBold). A hidden
 * larger unit is counted into the largest shown unit (e.g. 65 minutes when hours are hidden).
 */
public class CountdownView extends AppCompatTextView {

    private final boolean mShowDay;
    private final boolean mShowHour;
    private final boolean mShowMinute;
    private final boolean mShowSecond;
    private final boolean mShowMillisecond;
    private final String mSuffixDay;
    private final String mSuffixHour;
    private final String mSuffixMinute;
    private final String mSuffixSecond;
    private final String mSuffixMillisecond;
    /**
     * Null means suffixes keep the normal text colour; the field is a boxed Integer because every
     * int is a valid colour.
     */
    private final Integer mSuffixTextColor;

    /**
     * Handler on the main looper that carries the repeating tick.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mEndTime;
    /**
     * mEndTime is on the elapsedRealtime clock, which keeps counting during deep sleep;
     * mRemainTime is the last value computed from it.
     */
    private long mRemainTime;
    private boolean mRunning;
    private OnCountdownEndListener mOnCountdownEndListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            // Clamping at 0 makes a tick that runs late show 0 rather than negative time.
            mRemainTime = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
            updateText();
            if (mRemainTime <= 0) {
                // mRunning is cleared before the listener runs, so a listener that calls start()
                // begins a fresh countdown that this return does not stop.
                mRunning = false;
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            long step = mShowMillisecond ? 10 : 1000;
            // The next tick is aimed at the next change of the shown value. With seconds only and
            // 4300 ms left, the delay is 300 ms, landing on 4000 ms. When already on a boundary
            // the full step is used, and with milliseconds shown the step is 10 ms.
            long delay = mRemainTime % step;
            mHandler.postDelayed(this, delay == 0 ? step : delay);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        mShowDay = ta.getBoolean(R.styleable.CountdownView_isShowDay, false);
        mShowHour = ta.getBoolean(R.styleable.CountdownView_isShowHour, false);
        mShowMinute = ta.getBoolean(R.styleable.CountdownView_isShowMinute, true);
        mShowSecond = ta.getBoolean(R.styleable.CountdownView_isShowSecond, true);
        mShowMillisecond = ta.getBoolean(R.styleable.CountdownView_isShowMillisecond, false);
        // A common suffix set in XML replaces the default ":" for days, hours and minutes, and for
        // seconds when milliseconds follow.
        String suffix = ta.getString(R.styleable.CountdownView_suffix);
        if (suffix == null) {
            suffix = ":";
        }
        mSuffixDay = orDefault(ta.getString(R.styleable.CountdownView_suffixDay), suffix);
        mSuffixHour = orDefault(ta.getString(R.styleable.CountdownView_suffixHour), suffix);
        mSuffixMinute = orDefault(ta.getString(R.styleable.CountdownView_suffixMinute), suffix);
        // The last shown unit gets a suffix only when one is set for it.
        mSuffixSecond = orDefault(ta.getString(R.styleable.CountdownView_suffixSecond), mShowMillisecond ? suffix : "");
        mSuffixMillisecond = orDefault(ta.getString(R.styleable.CountdownView_suffixMillisecond), "");
        if (ta.hasValue(R.styleable.CountdownView_timeTextColor)) {
            setTextColor(ta.getColor(R.styleable.CountdownView_timeTextColor, 0));
        }
        if (ta.hasValue(R.styleable.CountdownView_timeTextSize)) {
            // The size is applied as pixels; the current size is only a fallback.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.CountdownView_timeTextSize, getTextSize()));
        }
        if (ta.getBoolean(R.styleable.CountdownView_isTimeTextBold, false)) {
            setTypeface(getTypeface(), Typeface.BOLD);
        }
        mSuffixTextColor = ta.hasValue(R.styleable.CountdownView_suffixTextColor)
                ? ta.getColor(R.styleable.CountdownView_suffixTextColor, 0) : null;
        ta.recycle();
        // Renders the zero state straight away, so with the default units the view shows "00:00"
        // before start.
        updateText();
    }

    private static String orDefault(String value, String def) {
        return value == null ? def : value;
    }

    /**
     * Starts (or restarts) counting down from ms milliseconds.
     */
    public void start(long ms) {
        // Removing pending ticks first stops a restart from leaving two tick chains running.
        mHandler.removeCallbacks(mTick);
        mRemainTime = Math.max(0, ms);
        // Negative input counts as 0; the first tick then shows zero, ends at once and calls the
        // listener.
        mEndTime = SystemClock.elapsedRealtime() + mRemainTime;
        mRunning = true;
        mTick.run();
    }

    /**
     * Milliseconds left; 0 before start and after the end.
     */
    public long getRemainTime() {
        if (mRunning) {
            // Only a running countdown is recomputed; otherwise the last value stays, which is 0
            // after the end.
            mRemainTime = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
        }
        return mRemainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.mOnCountdownEndListener = onCountdownEndListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resuming on attach brings the text up to date at once, and ends the countdown straight
        // away if it ran out while detached.
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ticks stop while detached but mRunning stays set, so the countdown resumes on reattach;
        // the end listener cannot fire while detached.
        mHandler.removeCallbacks(mTick);
    }

    private void updateText() {
        long rest = mRemainTime;
        // larger is set once days are shown, so hours are then padded to two digits; without days,
        // hours stay unpadded and can exceed 23.
        boolean larger = false;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mShowDay) {
            // Example with every unit shown and 90061500 ms: 1 day, 1 hour, 1 minute, 1 second and
            // 500 ms, giving "1:01:01:01:5" with the default suffix.
            long day = rest / 86400000L;
            rest -= day * 86400000L;
            append(text, String.valueOf(day), mSuffixDay);
            larger = true;
        }
        if (mShowHour) {
            long hour = rest / 3600000L;
            rest -= hour * 3600000L;
            append(text, larger ? two(hour) : String.valueOf(hour), mSuffixHour);
        }
        if (mShowMinute) {
            long minute = rest / 60000L;
            rest -= minute * 60000L;
            // Minutes are padded to at least two digits but never capped, so with days and hours
            // hidden a long time can give three digits.
            append(text, two(minute), mSuffixMinute);
        }
        if (mShowSecond) {
            long second = rest / 1000L;
            rest -= second * 1000L;
            append(text, two(second), mSuffixSecond);
        }
        if (mShowMillisecond) {
            // Only the tenths digit of the leftover milliseconds is shown: 570 ms gives "5".
            append(text, String.valueOf(rest / 100L), mSuffixMillisecond);
        }
        setText(text);
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    private void append(SpannableStringBuilder text, String time, String suffix) {
        text.append(time);
        // An empty suffix adds no text and no span. The colour span covers only the suffix, so the
        // digits keep the TextView's own colour.
        if (suffix.length() > 0) {
            int start = text.length();
            text.append(suffix);
            if (mSuffixTextColor != null) {
                text.setSpan(new ForegroundColorSpan(mSuffixTextColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
