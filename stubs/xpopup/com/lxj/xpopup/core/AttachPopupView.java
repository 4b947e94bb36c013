/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (com.lxj:xpopup, not served): a popup shown just
 * under its atView, moved right by offsetX (at the top left without an atView).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected int popupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(popupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams params = window.getAttributes();
        int x = 0;
        int y = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            x = location[0];
            // Always just below atView here, while XPopup's attach popup opens above it when there
            // is no room below.
            y = location[1] + atView.getHeight();
        }
        params.x = popupWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : x + popupInfo.offsetX;
        params.y = y;
        window.setAttributes(params);
    }
}
