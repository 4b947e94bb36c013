/*
 * Shows a reminder whose confirm button stays disabled and grey until the countdown started by
 * startCountdown ends. After that the button is enabled and dismisses the dialog when tapped. The
 * dialog cannot be closed by back or by tapping outside, and the close icon only notifies the
 * listener without dismissing. Any dismiss cancels a running timer.
 */
package com.brilevik.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilevik.driver.R;

public class CommonKeepTimeDialogManager extends Dialog {
    private TextView mTvDialogOk;
    private Context mContext;
    public  onDialogClickListener onDialogClickListener;
    public  CountDownTimer countDownTimer;

    public CommonKeepTimeDialogManager(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }

    /**
     * Safe to call more than once: clearing the field makes a second call, or a later dismiss, do
     * nothing.
     */
    private void stopCountdown(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public void dismiss() {
        stopCountdown();
        super.dismiss();
    }

    public void init() {
        setContentView(R.layout.dialog_common_remind_layout);
        mTvDialogOk = findViewById(R.id.tv_ok);
        mTvDialogOk.setText("我以阅读并知晓");
        LinearLayout cancelLayout = findViewById(R.id.ll_cancel);
        // Hides the cancel row so that only the confirm button remains.
        cancelLayout.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setEnabled(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_grey_100dp);
        findViewById(R.id.iv_cancel).setOnClickListener((v) -> {
            if(onDialogClickListener!=null) {
                onDialogClickListener.onCancelClick();
            }
        });

        mTvDialogOk.setOnClickListener((v) -> {
            dismiss();
        });


    }


    public interface onDialogClickListener{
        void onCancelClick();
    }


    /**
     * Cancels any earlier timer first, so a second call restarts the countdown instead of running
     * two at once.
     */
    public void startCountdown(long ltime){
        stopCountdown();
        countDownTimer = new CountDownTimer(ltime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               // Adds one second before dividing, so the label rounds up: 4990 ms left shows 5,
               // and 10 ms left shows 1.
               mTvDialogOk.setText("我已阅读并知晓("+(millisUntilFinished+1000)/1000+")");
            }

            @Override
            public void onFinish() {
                mTvDialogOk.setText("我已阅读并知晓");
                mTvDialogOk.setEnabled(true);
                mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                // Cleared here, so stopCountdown on a later dismiss does not touch a finished
                // timer.
                countDownTimer = null;
            }
        }.start();
    }


    public void setOnDialogClickListener(onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
