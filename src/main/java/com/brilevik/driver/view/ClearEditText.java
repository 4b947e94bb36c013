/*
 * Turns the end compound drawable into a clear button. The constructor captures it once, hides it,
 * and registers the view as its own focus listener and text watcher. Focus changes and text edits
 * then toggle the icon, and onTouchEvent empties the field when an ACTION_UP lands inside the
 * drawable's strip.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose right-hand drawable (drawableRight/drawableEnd from the layout) is a clear
 * button: shown while the field has focus and text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Uses the relative end drawable first (drawableEnd), and falls back to the absolute right
        // one (drawableRight).
        mClearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        // Sets bounds when the layout left them empty, because setCompoundDrawables draws nothing
        // for a drawable with empty bounds.
        if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // The view listens to its own focus, so a later setOnFocusChangeListener from outside
        // would replace this and stop the icon from updating on focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the other three drawables as they are and swaps only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit strip runs from the start of the right padding area, which holds the
            // drawable, to the inner padding edge. E.g. width 500, total right padding 80 and
            // plain padding 16 give a hit for x between 420 and 484.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // Always passes the event on, so a tap on the icon still moves focus and the cursor as
        // usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Reacts only while focused, so text set in code on an unfocused field keeps the icon
        // hidden.
        if (mHasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
