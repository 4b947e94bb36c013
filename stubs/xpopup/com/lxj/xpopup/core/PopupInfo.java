/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (com.lxj:xpopup, not served): the options a
 * XPopup.Builder gives its popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean hasShadowBg = true;
    public View atView;
    public int offsetX;
    public PopupAnimation popupAnimation;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = true;
}
