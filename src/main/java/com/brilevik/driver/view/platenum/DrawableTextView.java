/*
 * Reads up to four compound drawables and their optional sizes from the layout attributes. Each
 * drawable is sized by sized, then all four go to the TextView in one setCompoundDrawables call. A
 * drawable without a width or height attribute keeps its intrinsic size in that direction.
 */
package com.brilevik.driver.view.platenum;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilevik.driver.R;

/**
 * TextView whose left/top/right/bottom drawables can be given a size in the layout
 * (DrawableTextView_leftDrawable + leftDrawableWidth/Height, and the same for top, right,
 * bottom); without a size a drawable keeps its own.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        Drawable left = sized(ta, R.styleable.DrawableTextView_leftDrawable,
                R.styleable.DrawableTextView_leftDrawableWidth, R.styleable.DrawableTextView_leftDrawableHeight);
        Drawable top = sized(ta, R.styleable.DrawableTextView_topDrawable,
                R.styleable.DrawableTextView_topDrawableWidth, R.styleable.DrawableTextView_topDrawableHeight);
        Drawable right = sized(ta, R.styleable.DrawableTextView_rightDrawable,
                R.styleable.DrawableTextView_rightDrawableWidth, R.styleable.DrawableTextView_rightDrawableHeight);
        Drawable bottom = sized(ta, R.styleable.DrawableTextView_bottomDrawable,
                R.styleable.DrawableTextView_bottomDrawableWidth, R.styleable.DrawableTextView_bottomDrawableHeight);
        ta.recycle();
        // With no drawable attribute at all the call is skipped, so drawables the superclass
        // already set from the standard TextView attributes stay in place.
        if (left != null || top != null || right != null || bottom != null) {
            // setCompoundDrawables uses the bounds set by sized instead of intrinsic sizes, which
            // is what lets the attributes resize the images.
            setCompoundDrawables(left, top, right, bottom);
        }
    }

    private static Drawable sized(TypedArray ta, int drawableIndex, int widthIndex, int heightIndex) {
        Drawable drawable = ta.getDrawable(drawableIndex);
        if (drawable == null) {
            return null;
        }
        // Each dimension falls back on its own. With only a width of 20px on a 48x48 drawable, the
        // bounds become 20 by 48.
        int width = ta.getDimensionPixelSize(widthIndex, drawable.getIntrinsicWidth());
        int height = ta.getDimensionPixelSize(heightIndex, drawable.getIntrinsicHeight());
        // A drawable without an intrinsic size reports -1, so clamping to 0 keeps the bounds from
        // going negative.
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        return drawable;
    }
}
