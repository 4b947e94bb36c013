/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (com.lxj:xpopup, not served): how a popup enters.
 * TranslateFromTop: it slides in from the top of the screen.
 */
package com.lxj.xpopup.enums;

/**
 * Only TranslateFromTop exists here, while XPopup's enum has many more animations.
 */
public enum PopupAnimation {
    TranslateFromTop
}
