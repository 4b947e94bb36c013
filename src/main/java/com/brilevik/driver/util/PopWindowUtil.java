package com.brilevik.driver.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * @Description popWindow 显示 工具类
 */

public class PopWindowUtil {

    /**
     * @param pop                 需要显示的PopupWindow
     * @param view                需要显示在的view组件
     * @param offX                x方向的偏移量
     * @param offY                y方向的偏移量
     * @param height_Above_Screen 当前view距离底部的 距离  负数 将会抬高 popupwindow的值
     * @return void
     * @Description 用于解决 setHeight 一直不起作用的问题  ,在不定高的popwindow 使用最佳(底部布局抬高显示)
     * @Params [pop, view, offX, offY] view
     */
    public static void showAsDropDown(PopupWindow pop, View view, int offX, int offY, int height_Above_Screen) {
        // Height is the window's visible frame height minus the view's bottom edge, plus
        // height_Above_Screen. Example: frame 1920, view bottom 400, extra 0 gives 1520, filling
        // the space below the view; an extra of -100 gives 1420.
        Rect visibleFrame = new Rect();
        //获取当前view的矩形
        view.getGlobalVisibleRect(visibleFrame);
        // 创建view所属窗口的矩形
        Rect frame = new Rect();
        // 获取该view所属的窗口所占的矩形区域，
        Activity activity = (Activity) view.getContext();
        // The view's context must be an Activity, or this cast throws ClassCastException.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // 设置pop的高度,设置之后，pop就完整的显示出来了
        pop.setHeight(frame.height() - visibleFrame.bottom + height_Above_Screen);
        //在view组件的相对坐标(offx,offy)显示
        pop.showAsDropDown(view, offX, offY);
    }
}
