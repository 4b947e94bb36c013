/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.dialog.DialogConfig (JitPack only, not served): the
 * global dialog style (0 = default: a panel at the bottom of the screen; 3 = a centred panel).
 */
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle = 0;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }
}
