/*
 * Keeps the typed characters in one StringBuilder and draws them as boxes. setLicensePlateView
 * registers a listener on the keyboard. Each key press, delete, clear or length change goes
 * through changed, which switches the keyboard between province and other keys, updates the
 * content description and redraws. The number of boxes follows mLength, but boxes are always sized
 * for eight, so the row keeps its geometry when the eighth box is shown or hidden.
 */
package com.brilevik.driver.view.platenum;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.brilevik.driver.R;

/**
 * The plate number being typed, drawn as a row of boxes (7, or 8 for a new-energy plate), one
 * character in each; the box to be filled next has the checked line colour. Characters come from
 * the {@link LicensePlateView} keyboard set with {@link #setLicensePlateView}, which shows the
 * province keys while the first box is empty (attribute pnvShowProvince, default true).
 * Attributes: pnvLineCheckedColor, pnvLineNormalColor, pnvLineWidth, pnvTextColor, pnvTextSize,
 * pnvitemMargin.
 */
public class PlateNumView extends View {

    private static final int LENGTH_NORMAL = 7;
    private static final int LENGTH_NEW_ENERGY = 8;

    /**
     * Never longer than mLength: onKey stops appending at the limit, and setLength cuts the text
     * when the limit shrinks.
     */
    private final StringBuilder mPlateNum = new StringBuilder();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mLineCheckedColor;
    private final int mLineNormalColor;
    private final float mItemMargin;
    /**
     * false keeps the keyboard on letters and digits even while the plate is empty.
     */
    private final boolean mShowProvince;
    private int mLength = LENGTH_NORMAL;
    private LicensePlateView mLicensePlateView;

    public PlateNumView(Context context) {
        this(context, null);
    }

    public PlateNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlateNumView);
        mLineCheckedColor = ta.getColor(R.styleable.PlateNumView_pnvLineCheckedColor, 0xFF2A82E4);
        mLineNormalColor = ta.getColor(R.styleable.PlateNumView_pnvLineNormalColor, 0xFFCCCCCC);
        // The stroke defaults to one dp (density pixels), the text to 18sp and the gap between
        // boxes to 6dp.
        mLinePaint.setStrokeWidth(ta.getDimension(R.styleable.PlateNumView_pnvLineWidth, density));
        mTextPaint.setColor(ta.getColor(R.styleable.PlateNumView_pnvTextColor, 0xFF333333));
        mTextPaint.setTextSize(ta.getDimension(R.styleable.PlateNumView_pnvTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
        mItemMargin = ta.getDimension(R.styleable.PlateNumView_pnvitemMargin, 6 * density);
        mShowProvince = ta.getBoolean(R.styleable.PlateNumView_pnvShowProvince, true);
        ta.recycle();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes key presses from the keyboard.
     */
    public void setLicensePlateView(LicensePlateView licensePlateView) {
        this.mLicensePlateView = licensePlateView;
        licensePlateView.setOnKeyClickListener(new LicensePlateView.OnKeyClickListener() {
            @Override
            public void onKey(String key) {
                // Once the plate is full, further keys are ignored without notice; a delete must
                // free a box first.
                if (mPlateNum.length() < mLength) {
                    mPlateNum.append(key);
                    changed();
                }
            }

            @Override
            public void onDelete() {
                delete();
            }
        });
        // Called once so the keyboard matches the current text right away, for example showing the
        // province keys while nothing is typed yet.
        changed();
    }

    /**
     * "1" ordinary plate (7 characters), "2" new-energy plate (8 characters).
     */
    public void setType(String type) {
        // Any value other than "2", null included, gives the ordinary length.
        setLength("2".equals(type) ? LENGTH_NEW_ENERGY : LENGTH_NORMAL);
    }

    /**
     * true shows the eighth (new-energy) box, false hides it.
     */
    public void setVisibility(boolean showLast) {
        setLength(showLast ? LENGTH_NEW_ENERGY : LENGTH_NORMAL);
    }

    private void setLength(int length) {
        mLength = length;
        // Shrinking from 8 to 7 drops an eighth character already typed. Growing keeps the text as
        // it is.
        if (mPlateNum.length() > length) {
            mPlateNum.setLength(length);
        }
        changed();
    }

    /**
     * Removes the last character.
     */
    public void delete() {
        // Deleting from an empty plate does nothing and skips the redraw.
        if (mPlateNum.length() > 0) {
            mPlateNum.deleteCharAt(mPlateNum.length() - 1);
            changed();
        }
    }

    public void clearPlateNum() {
        mPlateNum.setLength(0);
        changed();
    }

    public String getPlateNum() {
        return mPlateNum.toString();
    }

    private void changed() {
        if (mLicensePlateView != null) {
            // The province keys show only for the first character. After one key the keyboard
            // switches to letters and digits, and deleting back to empty switches it back.
            mLicensePlateView.showProvince(mShowProvince && mPlateNum.length() == 0);
        }
        setContentDescription(mPlateNum.toString());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Worked example: width 360, no padding and a margin of 6 give a box of (360 - 42) / 8 =
        // 39.75 and a wanted height of 47 (39.75 * 1.2, truncated).
        float box = (width - getPaddingLeft() - getPaddingRight() - mItemMargin * (LENGTH_NEW_ENERGY - 1)) / LENGTH_NEW_ENERGY;
        int height = (int) (box * 1.2f) + getPaddingTop() + getPaddingBottom();
        // The height spec can still override the wanted height, and the width takes what the
        // parent offers.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top and bottom are inset by half the stroke, so the outline, which straddles the
        // rectangle edge, is not clipped.
        float top = getPaddingTop() + mLinePaint.getStrokeWidth() / 2f;
        float bottom = getHeight() - getPaddingBottom() - mLinePaint.getStrokeWidth() / 2f;
        float box = (getWidth() - getPaddingLeft() - getPaddingRight() - mItemMargin * (LENGTH_NEW_ENERGY - 1)) / LENGTH_NEW_ENERGY;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the glyphs vertically. ascent is negative, so subtracting the mean of ascent and
        // descent moves the baseline down from the box centre by half the text's height.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < mLength; i++) {
            float left = getPaddingLeft() + i * (box + mItemMargin);
            mRect.set(left, top, left + box, bottom);
            // The box whose index equals the text length is the next to be filled. On a full plate
            // no box gets the checked colour.
            mLinePaint.setColor(i == mPlateNum.length() ? mLineCheckedColor : mLineNormalColor);
            // The corner radius of 4 is in pixels and is not scaled by density.
            canvas.drawRoundRect(mRect, 4, 4, mLinePaint);
            if (i < mPlateNum.length()) {
                canvas.drawText(String.valueOf(mPlateNum.charAt(i)), mRect.centerX(), baseline, mTextPaint);
            }
        }
    }
}
