/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (com.lxj:xpopup, not served): a popup across
 * the top of the screen (where a TranslateFromTop popup ends up), moved right by offsetX.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = popupInfo.offsetX;
        params.y = 0;
        window.setAttributes(params);
    }
}
