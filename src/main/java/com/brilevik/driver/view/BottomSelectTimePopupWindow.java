/*
 * Full-width bottom popup in which the user picks a start time on a linked wheel picker fed by
 * DateTimeTuneLikeProvider; the chosen value is handed to an OnItemClickListener. The constructor
 * inflates the layout, styles the wheels and wires the close and confirm buttons. showBottom then
 * sets a fixed height, preselects a value and shows the window at the bottom of the activity's
 * decor view. While the popup is shown, the host activity's window is dimmed to half alpha through
 * its shared window attributes, and dismiss restores full alpha.
 */
package com.brilevik.driver.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.custom.DateTimeTuneLikeProvider;

public class BottomSelectTimePopupWindow extends PopupWindow {
    private View view;
    private LinkageWheelLayout mLinkageWheelLayout;
    private Context mContext;
    private ImageView btn_close;
    private TextView tv_start;
    private WindowManager.LayoutParams mLp;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void itemClick(String startTime);
    }

    /**
     * The context must be an Activity, because the constructor and later calls cast it in order to
     * read and write its window attributes.
     */
    public BottomSelectTimePopupWindow(Context context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_time_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // This keeps the activity's own attribute object, so backgroundAlpha can change its alpha
        // and write the same object back.
        mLp = ((Activity) context).getWindow().getAttributes();
        mLinkageWheelLayout = view.findViewById(R.id.wheel_linkage);
        btn_close = view.findViewById(R.id.close_filter_item_img_btn);
        tv_start = view.findViewById(R.id.tv_start);


        mLinkageWheelLayout.setData(new DateTimeTuneLikeProvider());
        mLinkageWheelLayout.setAtmosphericEnabled(true);//边缘是否加渐变
        mLinkageWheelLayout.setCyclicEnabled(false);//循环滚动
        mLinkageWheelLayout.setIndicatorEnabled(true);//指示器是否展示
        mLinkageWheelLayout.setIndicatorColor(0xFFDDDDDD);
        // This converts 1 dp to pixels: for example, 3 px at density 3.0, with any fractional
        // result truncated by the cast.
        mLinkageWheelLayout.setIndicatorSize((int) (1.0f * view.getResources().getDisplayMetrics().density));
        mLinkageWheelLayout.setTextColor(0xFF999999);
        mLinkageWheelLayout.setSelectedTextColor(0xFF333333);
        mLinkageWheelLayout.setCurtainEnabled(false);
        mLinkageWheelLayout.setCurvedEnabled(false);
        initView(view);
        initData();
    }

    /**
     * This dims or restores the whole activity window behind the popup, not the popup itself.
     */
    private void backgroundAlpha(float alpha) {
        mLp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    private void initData() {
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the second wheel's current item is reported; the values of the other wheels
                // are not passed on.
                String startTime = mLinkageWheelLayout.getSecondWheelView().getCurrentItem();
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(startTime);
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Restoring the alpha here covers both the close button and the start button, since each
        // of them ends by calling dismiss.
        backgroundAlpha(1.0f);
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    public void showBottom(String startTime) {
        // This replaces the MATCH_PARENT height set in the constructor with the _415dp dimension,
        // so the popup sits at the bottom with that fixed height.
        int intFromDimen = (int) mContext.getResources().getDimension(R.dimen._415dp);
        setHeight(intFromDimen);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // startTime is preselected on the second wheel, while the first wheel gets the fixed label
        // and the third gets an empty string.
        mLinkageWheelLayout.setDefaultValue("开始时间", startTime,"");
        // showAtLocation is overridden, so showing the popup this way also dims the activity
        // window.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initView(View v) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
