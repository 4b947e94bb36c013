/*
 * Stand-in for luozm's com.luozm.captcha.Captcha (slide-to-verify captcha view, not served by any registry).
 * A real slider check: a picture with a gap at a random place, a puzzle piece that follows a slider, and a
 * line for the listener's answer. Letting go of the slider with the piece within 3% of the slider's travel
 * from the gap calls onAccess(milliseconds the slide took); otherwise the failure is counted and onFailed
 * (count) is called, or onMaxFailed once 3 failures are reached. After an answer the slider stays locked
 * until reset; reset(clearFailed) makes a new gap, puts the slider back and unlocks it, and with true also
 * sets the failure count back to 0.
 */
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        /**
         * The slide matched; time is how long it took, in milliseconds. Returns the text to show.
         */
        String onAccess(long time);

        /**
         * The slide missed; count is the number of failures so far. Returns the text to show.
         */
        String onFailed(int count);

        /**
         * The slide missed for the last allowed time. Returns the text to show.
         */
        String onMaxFailed();
    }

    private static final int MAX = 1000;
    private static final int TOLERANCE = 30;
    private static final int MAX_FAILED_COUNT = 3;

    private final Random random = new Random();
    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView messageView;
    private CaptchaListener listener;
    private int targetProgress;
    private int failedCount;
    private long startTime;
    private boolean locked;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(160)));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        messageView.setVisibility(GONE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        LayoutParams seekParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = dp(8);
        addView(seekBar, seekParams);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                startTime = SystemClock.uptimeMillis();
                messageView.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check(bar.getProgress());
            }
        });
        newPuzzle();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void reset(boolean clearFailed) {
        if (clearFailed) {
            failedCount = 0;
        }
        locked = false;
        seekBar.setEnabled(true);
        seekBar.setProgress(0);
        messageView.setVisibility(GONE);
        newPuzzle();
    }

    private void check(int progress) {
        if (locked) {
            return;
        }
        locked = true;
        seekBar.setEnabled(false);
        String message = null;
        if (Math.abs(progress - targetProgress) <= TOLERANCE) {
            long time = SystemClock.uptimeMillis() - startTime;
            if (listener != null) {
                message = listener.onAccess(time);
            }
        } else {
            failedCount++;
            if (listener != null) {
                message = failedCount >= MAX_FAILED_COUNT ? listener.onMaxFailed() : listener.onFailed(failedCount);
            }
        }
        // A listener may have reset the captcha already; its text is shown only while locked.
        if (locked && message != null) {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
        }
    }

    private void newPuzzle() {
        targetProgress = 300 + random.nextInt(551);
        puzzleView.invalidate();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The picture: a gradient with the gap outlined at the target and the piece at the slider's place.
     */
    private final class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w == 0 || h == 0) {
                return;
            }
            paint.setStyle(Paint.Style.FILL);
            // The library draws its gap and piece from a picture; here a gradient stands in for
            // it.
            paint.setShader(new LinearGradient(0, 0, w, h, Color.rgb(0x8D, 0xBD, 0xFF), Color.rgb(0x21, 0x6C, 0xFF),
                    Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            int piece = Math.min(dp(50), h / 2);
            int top = (h - piece) / 2;
            float travel = w - piece;
            float gapLeft = travel * targetProgress / MAX;
            paint.setColor(Color.argb(0x99, 0, 0, 0));
            canvas.drawRect(gapLeft, top, gapLeft + piece, top + piece, paint);
            float pieceLeft = travel * seekBar.getProgress() / MAX;
            paint.setColor(Color.WHITE);
            canvas.drawRect(pieceLeft, top, pieceLeft + piece, top + piece, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(pieceLeft, top, pieceLeft + piece, top + piece, paint);
        }
    }
}
