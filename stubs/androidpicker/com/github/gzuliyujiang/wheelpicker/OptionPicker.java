/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.OptionPicker (JitPack only, not served):
 * a ModalDialog with one wheel of options (field q, the obfuscated name the app reads); ok hands the chosen
 * position and item to the OnOptionPickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {
    /** The wheel layout. */
    protected OptionWheelLayout q;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createBodyView() {
        q = new OptionWheelLayout(e);
        return q;
    }

    public void setData(List<?> data) {
        q.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public final WheelView getWheelView() {
        return q.getWheelView();
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null) {
            WheelView wheelView = q.getWheelView();
            int position = wheelView.getCurrentPosition();
            onOptionPickedListener.onOptionPicked(position, wheelView.getItem(position));
        }
    }
}
