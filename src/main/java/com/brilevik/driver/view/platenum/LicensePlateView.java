/*
 * Builds a key pad from two layouts and turns clicks into key events. The constructor inflates
 * both layouts into this frame, walks each view tree to give every text key a click listener, and
 * shows the province layout first. Only one layout is visible at a time, switched by showProvince.
 * Clicks go to the single OnKeyClickListener, or are dropped while none is set.
 */
package com.brilevik.driver.view.platenum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilevik.driver.R;

/**
 * Plate-number keyboard: the province keys (layout_keyboard_province) for the first character,
 * the letter and digit keys (layout_keyboard_num) for the rest. Each key is a TextView whose text
 * is the character it types; select_province_delete_tv and select_num_delete_tv delete. Key
 * presses go to the {@link OnKeyClickListener} (the {@link PlateNumView} it is attached to).
 */
public class LicensePlateView extends FrameLayout {

    private final View mProvinceKeyboard;
    private final View mNumKeyboard;
    private OnKeyClickListener mOnKeyClickListener;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the root layout parameters are kept, then added
        // explicitly below.
        mProvinceKeyboard = inflater.inflate(R.layout.layout_keyboard_province, this, false);
        mNumKeyboard = inflater.inflate(R.layout.layout_keyboard_num, this, false);
        addView(mProvinceKeyboard);
        addView(mNumKeyboard);
        // Binding happens once, right after inflation, so keys added to the layouts later get no
        // listener.
        bindKeys(mProvinceKeyboard);
        bindKeys(mNumKeyboard);
        showProvince(true);
    }

    private void bindKeys(View view) {
        // Depth-first walk. Groups are only descended into, never bound themselves, so a key must
        // be a TextView leaf.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindKeys(group.getChildAt(i));
            }
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            final TextView key = (TextView) view;
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read on each click, so one set after construction still
                    // receives presses.
                    if (mOnKeyClickListener == null) {
                        return;
                    }
                    // Delete keys are recognised by id, not text, so their label can be anything.
                    // Any other key with empty text sends nothing.
                    if (v.getId() == R.id.select_province_delete_tv || v.getId() == R.id.select_num_delete_tv) {
                        mOnKeyClickListener.onDelete();
                    } else if (key.getText().length() > 0) {
                        // The key's text at click time is what gets sent, so relabelling a key
                        // changes what it types.
                        mOnKeyClickListener.onKey(key.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * true: the province keys; false: letters and digits.
     */
    public void showProvince(boolean province) {
        // Both layouts sit in the same frame. GONE rather than INVISIBLE takes the hidden one out
        // of the layout.
        mProvinceKeyboard.setVisibility(province ? VISIBLE : GONE);
        mNumKeyboard.setVisibility(province ? GONE : VISIBLE);
    }

    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        this.mOnKeyClickListener = onKeyClickListener;
    }

    public interface OnKeyClickListener {
        void onKey(String key);

        void onDelete();
    }
}
