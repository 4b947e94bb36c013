/*
 * Shows a popup holding a horizontal range calendar, dims the host activity while it is open, and
 * hands the chosen start and end dates to a registered callback when the user confirms. The
 * constructor inflates the layout, wires the close and confirm buttons, then sets up the calendar
 * with a preselected five-day range. Range picks overwrite the two date fields that confirm later
 * reads. Each show override lowers the activity window alpha to 0.5 after showing, and dismiss
 * restores it to 1. The context must be an Activity, because it is cast to reach the window used
 * for dimming and as the popup parent.
 */
package com.brilevik.driver.view.platenum;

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

public class PlateNumPopupWindow extends PopupWindow {
    private Context mContext;
    /**
     * Attributes of the activity window, read once in the constructor and changed by
     * backgroundAlpha. Writing them back is what dims or restores the screen behind the popup.
     */
    private WindowManager.LayoutParams mLp;

    /**
     * Start and end of the range handed to the callback on confirm.
     */
    private Date mStartDate;
    private Date mEndDate;

    private OnDepartureTimeClickListener mOnDepartureTimeClickListener;

    private ImageView close_departure_time_img_btn;
    private CalendarView calendar_picker_body_horizontal;
    private TextView departure_time_verify_tv_btn;

    public PlateNumPopupWindow(Context context) {
        super(context);
        mContext = context;

        View mMenuView = LayoutInflater.from(context).inflate(R.layout.plate_num_layout, null, false);
        setContentView(mMenuView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        mLp = ((Activity) context).getWindow().getAttributes();

        // initView must run first, because initData uses calendar_picker_body_horizontal and that
        // field is only assigned in initView.
        initView(mMenuView);
        initData();

    }

    private void backgroundAlpha(float alpha) {
        mLp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    private void initData() {
        long currentTimeMillis = System.currentTimeMillis();
        // Five days in milliseconds is 432,000,000, which still fits in an int, so the product
        // does not overflow before the subtraction. The calendar therefore starts five days before
        // now.
        Date firstDay = new Date(currentTimeMillis - 60 * 60 * 24 * 1000 * 5);
        Calendar lastCalendar = DateUtils.calendar(firstDay);
        // lastDay ends up three months after the shifted start and is used as the upper bound for
        // both valid and range.
        lastCalendar.add(Calendar.MONTH, 3);
        Date lastDay = lastCalendar.getTime();


        ColorScheme colorScheme = new ColorScheme()
                .dayNormalTextColor(mContext.getResources().getColor(R.color.color_grey_15))
                .daySelectTextColor(mContext.getResources().getColor(R.color.white))
                .daySelectBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                .dayStressTextColor(mContext.getResources().getColor(R.color.color_grey_15));
        calendar_picker_body_horizontal.setColorScheme(colorScheme);
        calendar_picker_body_horizontal.enablePagerSnap();
        // single(false) puts the adapter in range mode, so picks arrive through onRangeSelected.
        // The preselection runs from firstDay to five days later, which is about the current
        // moment. valid and range share the same three-month window.
        calendar_picker_body_horizontal.getAdapter()
                .notify(false)
                .single(false)
                .festivalProvider(new MyFestivalProvider())
                .valid(firstDay, lastDay)
                .intervalNotes("起始日期", "结束日期")
                .select(firstDay.getTime(), firstDay.getTime() + 60 * 60 * 24 * 1000 * 5)
                .range(firstDay, lastDay)
                .refresh();
        mStartDate = firstDay;
        // Uses the same five-day offset as the select call above. The two must match, or confirm
        // would report a range other than the one highlighted.
        mEndDate = new Date(firstDay.getTime() + 60 * 60 * 24 * 1000 * 5);

        calendar_picker_body_horizontal.getAdapter().setOnCalendarSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onSingleSelected(@NonNull Date single) {
                // do nothing
            }

            @Override
            public void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate) {
                // Both fields hold the preselected range until a range is picked, and the confirm
                // button passes them on as they are.
                mStartDate = startDate;
                mEndDate = endDate;
            }
        });
    }

    private void initView(View mMenuView) {
        close_departure_time_img_btn = mMenuView.findViewById(R.id.close_departure_time_img_btn);
        close_departure_time_img_btn.setOnClickListener(clickListener);

        calendar_picker_body_horizontal = mMenuView.findViewById(R.id.calendar_picker_body_horizontal);

        departure_time_verify_tv_btn = mMenuView.findViewById(R.id.departure_time_verify_tv_btn);
        departure_time_verify_tv_btn.setOnClickListener(clickListener);

    }

    @Override
    public void dismiss() {
        // Restores full opacity before dismissing, so the activity is not left dimmed once the
        // popup is gone.
        backgroundAlpha(1f);
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims only after the superclass has shown the window; the same order is used in every
        // show override.
        backgroundAlpha(0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置menu显示在底部
     */
    public void showBottom() {
        if (mContext != null) {
            // The isShowing check stops a second call from showing the window again while it is
            // open. Anchoring to the decor view with zero offsets places the popup flush against
            // the bottom edge.
            if (!isShowing()) {
                showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * 设置menu显示在顶部
     */
    public void showTop() {
        if (mContext != null) {
            if (!isShowing()) {
                // Same guard as showBottom, but the popup is placed flush against the top edge
                // instead.
                showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        backgroundAlpha(0.5f);
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.close_departure_time_img_btn:
                    dismiss();
                    break;
                case R.id.departure_time_verify_tv_btn:
                    // setOnDepartureTimeClickListener must be called before the user can confirm.
                    // The callback receives the dates before dismiss runs, so the popup is still
                    // showing and the background still dimmed when it is called.
                    mOnDepartureTimeClickListener.itemClick(mContext, mStartDate, mEndDate);
                    dismiss();
                    break;
                default:
            }
        }
    };

    public void setOnDepartureTimeClickListener(OnDepartureTimeClickListener onDepartureTimeClickListener) {
        this.mOnDepartureTimeClickListener = onDepartureTimeClickListener;
    }

    public static class MyFestivalProvider implements FestivalProvider {

        /**
         * The private constructor leaves creation to the enclosing class, and initData makes a new
         * instance each time it runs.
         */
        private MyFestivalProvider() {
        }

        @Override
        public String provideText(Date date) {
            // Formats the date as a two-digit month and day, so 1 October becomes "1001". The year
            // is ignored, so a label repeats every year. Only the listed fixed dates get a label,
            // and every other day yields an empty string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMdd", Locale.PRC);
            String monthDay = simpleDateFormat.format(date);
            switch (monthDay) {
                case "0101":
                    return "元旦节";
                case "0308":
                    return "妇女节";
                case "0312":
                    return "植树节";
                case "0401":
                    return "愚人节";
                case "0501":
                    return "劳动节";
                case "0504":
                    return "青年节";
                case "0601":
                    return "儿童节";
                case "0701":
                    return "建党节";
                case "0801":
                    return "建军节";
                case "0910":
                    return "教师节";
                case "1001":
                    return "国庆节";
                case "1111":
                    return "光棍节";
                case "1225":
                    return "圣诞节";
                case "0214":
                    return "情人节";
                default:
                    return "";
            }
        }

    }

    public void showLocation(View parentView, int heightAboveScreen) {
        // Delegates positioning to PopWindowUtil with zero x and y offsets, passing
        // heightAboveScreen through unchanged.
        PopWindowUtil.showAsDropDown(this, parentView, 0, 0, heightAboveScreen);
    }

}
