/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (com.lxj:xpopup, not served): an attached
 * popup as wide as the screen, under its atView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int popupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
