/*
 * A text field with a live character counter, built in code. init creates an EditText that fills
 * the frame and a TextView pinned to its bottom-right corner, both inset by 5dp margins. A
 * TextWatcher rewrites the counter as "typed/max" on every edit, and setMaxLength caps input with
 * a length filter. The counter and the filter read the same maxLength field.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilevik.driver.R;

public class CommomNumEditText extends FrameLayout {
    /**
     * Default cap of 120 characters, used both by the length filter and as the counter's
     * denominator.
     */
    private int maxLength = 120;
    private EditText mEdText;
    private TextView mNumText;
    private Context mContext;

    public CommomNumEditText(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;

        FrameLayout.LayoutParams param;
        mEdText = new EditText(mContext);
        param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        setChildMargin(param);
        mEdText.setLayoutParams(param);
        mEdText.setBackgroundResource(R.color.white);
        mEdText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        mEdText.setTextColor(mContext.getResources().getColor(R.color.color_grey_14));
        mEdText.setPadding(dip2px(15),dip2px(15),dip2px(15),dip2px(15));
        // watcher is a field initializer, which runs before any constructor body calls init, so a
        // non-null listener is registered here.
        mEdText.addTextChangedListener(watcher);
        mEdText.setGravity(Gravity.LEFT);
        // This must come after mEdText is assigned, because setMaxLength uses it.
        setMaxLength(maxLength);

        mNumText = new TextView(mContext);
        param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        param.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        setChildMargin(param);
        mNumText.setLayoutParams(param);
        mNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        mNumText.setTextColor(mContext.getResources().getColor(R.color.color_grey_14));
        // The counter starts at zero over the cap, for example "0/120".
        mNumText.setText("0/" + maxLength);

        // The counter is added after the edit text, so it draws on top of the text field's corner.
        addView(mEdText);
        addView(mNumText);
    }

    private void setChildMargin(FrameLayout.LayoutParams params){
        params.leftMargin = dip2px(5);
        params.topMargin = dip2px(5);
        params.rightMargin = dip2px(5);
        params.bottomMargin = dip2px(5);
    }

    public void setMaxLength(int maxlength) {
        maxLength = maxlength;
        // This replaces any existing filters with a single LengthFilter, so input beyond maxLength
        // is cut off.
        mEdText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public CommomNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CommomNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s holds the full current text, so 7 characters under the default cap shows "7/120".
            mNumText.setText(s.length() + "/" + maxLength);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private int dip2px(float dpValue) {

        final float scale = mContext.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to the nearest pixel: 15dp at density 2.75 gives
        // 41.25 + 0.5 = 41.75, which becomes 41.
        return (int) (dpValue * scale + 0.5f);

    }

    public void setHintText(String text){
        mEdText.setHint(text);
    }
}
