/*
 * Keeps at most one loading dialog in a static field. show replaces whatever is on screen with a
 * new dialog that a touch outside can't close. dismiss closes that dialog and forgets it.
 * setOnKeyListener only reaches the dialog built by the latest show.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.content.DialogInterface;

import com.brilevik.driver.R;

/**
 * 加载框管理
 *
 *
 */

public class LoadingUtils {

    private static LoadingDialog dialog;

    /**
     * 关闭加载dialog
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * 设置按键监听
     *
     * @param onKeyListener
     */
    public static void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        // Does nothing before show or after dismiss, so call it after each show, since show builds
        // a new dialog.
        if (dialog != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
    }

    /**
     * 显示加载框
     *
     * @param context
     * @param message
     */
    public static void show(Context context, String message) {
        if (context==null){
            return;
        }
        // A dialog that exists but is not showing is replaced without being dismissed.
        if (dialog!=null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Cleared in finally, so a failed dismiss still lets the new dialog take its
                // place.
                dialog=null;
            }
        }
        dialog = new LoadingDialog(context, R.style.ActionSheetDialogStyle, R.layout.view_tips_loading, message);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
