/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (com.lxj:xpopup, not served): a FrameLayout that
 * holds the layout of getImplLayoutId() and is shown in its own Dialog window. On the first show p() (the
 * content-init hook, an obfuscated name the app overrides) inflates the layout, then onCreate() runs.
 * Back and a touch outside close it; getMaxHeight() caps its height; hasShadowBg dims what is behind.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Shows a subclass's layout in its own Dialog window. The first show() builds the dialog, inflates
 * getImplLayoutId() through p() and then runs onCreate(); later calls reuse that dialog and view.
 * popupInfo decides dimming and keyboard handling, placeWindow() sizes and places the window,
 * dismiss() or delayDismiss() close it, and onMeasure() caps the height when getMaxHeight() is
 * positive.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean isCreated;
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** Height cap in px (0: none). */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the layout into the popup. */
    public void p() {
        int layoutId = getImplLayoutId();
        if (layoutId > 0 && getChildCount() == 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(content);
        }
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /**
     * No show animation is played and popupInfo.popupAnimation is never read here, unlike XPopup,
     * which animates the popup in.
     */
    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    removeCallbacks(dismissTask);
                    BasePopupView.this.onDismiss();
                }
            });
        }
        if (!isCreated) {
            isCreated = true;
            p();
            onCreate();
        }
        if (getParent() == null) {
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (Boolean.FALSE.equals(popupInfo.isMoveUpToKeyboard)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            placeWindow(window);
        }
        dialog.show();
        return this;
    }

    /** Sets the window's size and place; subclasses choose. */
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(android.view.Gravity.CENTER);
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int cap = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
