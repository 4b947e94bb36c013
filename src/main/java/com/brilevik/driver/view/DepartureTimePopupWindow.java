/*
 * Shows a popup holding a horizontal calendar for picking a date range from now up to three months
 * ahead, and reports that range when the user confirms. The constructor configures the popup,
 * caches the host Activity window's attributes, binds both buttons in initView and then builds the
 * calendar in initData. mStartDate and mEndDate begin as now and 24 hours later, are replaced by
 * each range callback and are read by the confirm button. The show overrides dim the host window
 * to alpha 0.5 after showing, and dismiss restores 1 before closing.
 */
package com.brilevik.driver.view;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider;
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener;
import com.brilevik.driver.R;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnDepartureTimeClickListener;
import com.brilevik.driver.util.PopWindowUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DepartureTimePopupWindow extends PopupWindow {

    /**
     * Must be an Activity, because it is cast in the constructor, in backgroundAlpha and in both
     * show helpers.
     */
    private Context mContext;
    /**
     * Host window attributes, fetched once; backgroundAlpha edits their alpha and reapplies them.
     */
    private WindowManager.LayoutParams mLp;
    private ImageView close_departure_time_img_btn;//关闭
    private CalendarView calendar_picker_body_horizontal;
    private TextView departure_time_verify_tv_btn;//确认

    /**
     * Start as now and 24 hours later, then follow each onRangeSelected callback.
     */
    private Date mStartDate;//起始日期
    private Date mEndDate;//终止日期
    /**
     * Used directly by the confirm handler, so it has to be set before the user can press confirm.
     */
    private OnDepartureTimeClickListener mOnDepartureTimeClickListener;

    /**
     * Field initializers, clickListener among them, run after super(mContext) and before this
     * body, so initView can attach it.
     */
    public DepartureTimePopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_departure_time_layout, null, false);
        setContentView(view);//设置主布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高
        setOutsideTouchable(false);//设置弹框菜单点击其余处是否可以取消
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(this.mContext.getResources().getDrawable(R.color.tran));//设置背景
       // Cached here for backgroundAlpha, which relies on mContext, stored above, being an
       // Activity.
       mLp = ((Activity)mContext).getWindow().getAttributes();
        // initView runs first because initData uses the calendar view that initView looks up.
        initView(view);
        initData();
    }

    /**
     * 设置外部背景的透明
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Applies to the entire host window, so 0.5 draws the Activity behind the popup half
        // transparent and 1 restores it.
        mLp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(mLp);
    }


    /**
     * Sets the bounds from now to three months ahead, the default range and the range callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        //起始时间
        Date start = new Date(System.currentTimeMillis());
        //结束时间
        Date end = new Date(System.currentTimeMillis() + 86400000L);


        //起始日期
        mStartDate = start;
        //设置3个月后截止
        Calendar departCanlender = DateUtils.calendar(start);
        // Calendar.add clamps the day to the target month's length, so day 31 moved three months
        // into a 30-day month becomes day 30; the time of day is kept.
        departCanlender.add(Calendar.MONTH, 3);
        Date departEnd = departCanlender.getTime();
        //终止日期
        mEndDate = end;


        //设置样式
        ColorScheme departCole = new ColorScheme()
                .dayNormalTextColor(mContext.getResources().getColor(R.color.color_grey_15))//普通日期文本颜色
                .daySelectTextColor(mContext.getResources().getColor(R.color.white))//单选日期文本颜色
                .daySelectBackgroundColor(   mContext.getResources().getColor(R.color.colorPrimary)                 )//单选日期背景颜色
                .dayStressTextColor(mContext.getResources().getColor(R.color.color_grey_15));//重点日期文本颜色
        calendar_picker_body_horizontal.setColorScheme(departCole);
        // 启用分页吸附滚动
        calendar_picker_body_horizontal.enablePagerSnap();
        CalendarAdapter adapter = calendar_picker_body_horizontal.getAdapter();
        // Configured in one chain ending in refresh(); valid and range share start..departEnd, and
        // the preselected pair, start and start plus 24 hours, matches the initial mStartDate and
        // mEndDate.
        adapter.notify(false).single(false)
                .festivalProvider(new MyFestivalProvider())
                .valid(start, departEnd)
                .intervalNotes("起始日期","结束日期")//选中日期前的提示文本
                .select(start.getTime(), start.getTime() + 86400000L)//默认选中的日期
                .range(start ,departEnd)
                .refresh();

        // onSingleSelected is empty, so only a range callback changes what confirm sends.
        calendar_picker_body_horizontal.getAdapter().setOnCalendarSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onSingleSelected(@NonNull Date date) {
            }

            @Override
            public void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate) {
                // Both fields are replaced together, so they come from one selection.
                mStartDate = startDate;
                mEndDate = endDate;
            }
        });
    }

    /**
     * The two buttons share clickListener, which branches on the view id.
     */
    private void initView(View view) {
        close_departure_time_img_btn = view.findViewById(R.id.close_departure_time_img_btn);
        close_departure_time_img_btn.setOnClickListener(clickListener);
        calendar_picker_body_horizontal = view.findViewById(R.id.calendar_picker_body_horizontal);
        departure_time_verify_tv_btn = view.findViewById(R.id.departure_time_verify_tv_btn);
        departure_time_verify_tv_btn.setOnClickListener(clickListener);
    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing; both buttons finish through here.
        backgroundAlpha(1f);
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dims only after super returns, so if showing throws, the host window stays undimmed.
        super.showAsDropDown(anchor, xoff, yoff);
        backgroundAlpha(0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }


    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        // Close only dismisses; confirm passes the stored range to the listener first and then
        // dismisses.
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.close_departure_time_img_btn:
                    dismiss();
                    break;
                case R.id.departure_time_verify_tv_btn:
                    mOnDepartureTimeClickListener.itemClick(mContext , mStartDate ,  mEndDate );
                    dismiss();
                    break;
            }
        }
    };

    /**
     * 显示至底部
     */
    public void showBottom() {
        // isShowing makes a repeat call while the popup is open do nothing; BOTTOM gravity on the
        // decor view pins the popup to the lower screen edge.
        if (mContext != null && !isShowing()) {
            showAtLocation(
                    ((Activity)mContext).getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 显示顶部
     */
    public void showTop() {
        // Same guard as showBottom, with the popup pinned to the top edge instead.
        if (mContext != null && !isShowing()) {
            showAtLocation(((Activity)mContext).getWindow().getDecorView(),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Dims the host window like the other show overrides.
        super.showAsDropDown(anchor);
        backgroundAlpha(0.5f);
    }

    /**
     * 日历中显示节日文本
     */
    public static class MyFestivalProvider implements FestivalProvider {

        /**
         * Private, but still reachable from the outer class, which creates one in initData.
         */
        private MyFestivalProvider() {
        }

        /**
         * Maps the month and day, formatted as four digits, to a festival label; month 10, day 1
         * gives "1001" and 国庆节, and unlisted days get an empty text.
         */
        @Override
        public String provideText(Date date) {
            String text = "";
            // A new formatter on each call, using the default time zone, so labels follow the
            // local calendar day.
            String ymdStr = new SimpleDateFormat("MMdd", Locale.PRC).format(date);
            switch (ymdStr) {
                case "0101":
                    text = "元旦节";
                    break;
                case "0214":
                    text = "情人节";
                    break;
                case "0308":
                    text = "妇女节";
                    break;
                case "0312":
                    text = "植树节";
                    break;
                case "0401":
                    text = "愚人节";
                    break;
                case "0501":
                    text = "劳动节";
                    break;
                case "0504":
                    text = "青年节";
                    break;
                case "0601":
                    text = "儿童节";
                    break;
                case "0701":
                    text = "建党节";
                    break;
                case "0801":
                    text = "建军节";
                    break;
                case "0910":
                    text = "教师节";
                    break;
                case "1001":
                    text = "国庆节";
                    break;
                case "1111":
                    text = "光棍节";
                    break;
                case "1225":
                    text = "圣诞节";
                    break;
            }
            return text;
        }

    }

    public void showLocation(View anchor, int heightAboveScreen) {
        // Places the popup below anchor with zero offsets through PopWindowUtil, which adds
        // heightAboveScreen to the height of the room below anchor.
        PopWindowUtil.showAsDropDown(this , anchor , 0 , 0 , heightAboveScreen);
    }


    /**
     * Needs to be called before confirm can be pressed, since the confirm branch of clickListener
     * calls the listener.
     */
    public void  setOnDepartureTimeClickListener(OnDepartureTimeClickListener onDepartureTimeClickListener) {
        this.mOnDepartureTimeClickListener = onDepartureTimeClickListener;
    }
}
