/*
 * Shows a message as a full-width banner pinned to the top of an activity's window, without
 * dimming what is behind it. The constructor inflates the banner layout, fills the title and
 * message, and makes the whole view one click target. showDialogAutoDismiss shows the banner and
 * schedules its own dismissal on the main thread. The click listener can be set at any time before
 * the tap, because the field is read only when the banner is clicked.
 */
package com.brilevik.driver.mqqt.notifi;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilevik.driver.R;

/**
 * 应用内顶部横幅通知，显示后自动消失，点击回调后关闭
 */
public class NotificationDialog extends Dialog {

    private static final long AUTO_DISMISS_MILLIS = 3000L;
    private final AppCompatActivity mActivity;
    /**
     * Bound to the main looper, so the delayed dismiss always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnNotificationClick mOnNotificationClick;

    public NotificationDialog(AppCompatActivity activity, String title, String content) {
        super(activity, R.style.Translucent_NoTitle);
        this.mActivity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.banner_notification, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(content);
        view.setOnClickListener(v -> {
            if (mOnNotificationClick != null) {
                mOnNotificationClick.onClick();
            }
            // The banner closes on every tap, after the listener has run and even when no listener
            // is set.
            dismiss();
        });
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * 显示，3 秒后自动关闭
     */
    public void showDialogAutoDismiss() {
        // A dialog whose activity is finishing or destroyed would throw when its window is added,
        // so the call does nothing then.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        show();
        mHandler.postDelayed(() -> {
            // A tap may already have closed the banner, and the pending callback is not removed
            // when that happens, so it checks isShowing first. It also leaves the window alone
            // once the activity is going away.
            if (isShowing() && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                dismiss();
            }
        }, AUTO_DISMISS_MILLIS);
    }

    public void setOnNotificationClickListener(OnNotificationClick listener) {
        this.mOnNotificationClick = listener;
    }

    public interface OnNotificationClick {
        void onClick();
    }
}
