/*
 * Shows a bottom popup for picking a time range on a two-column linked wheel, and dims the host
 * Activity window while it is open. The wheel selection, the all-day check row and showBottom's
 * defaults all write the same startTime and endTime fields and the range label. The confirm button
 * passes those fields to the registered OnItemClickListener and then dismisses. The Context must
 * be an Activity, because the window attributes are read and written through a cast.
 */
package com.brilevik.driver.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.custom.DataTimeCarWashTuneLikeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 筛选时间弹出框
 */
public class FilterTimePopupWindow extends PopupWindow implements OnLinkagePickedListener, OnLinkageSelectedListener {
    private View view;
    private Context mContext;
    private WindowManager.LayoutParams mLp;
    private LinkageWheelLayout mLinkageWheelLayout;
    /**
     * Hold the range reported on confirm as "HH:mm" strings. Whichever of wheel scroll, check-row
     * tap or showBottom ran last sets them.
     */
    private String startTime, endTime;
    private TextView mTvtime;
    private LinearLayout mllcheck;
    private ImageView ivCheck, close_filter_item_img_btn;
    private TextView verify_filter_item_tv_btn;
    private OnItemClickListener mOnItemClickListener;
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();
    private HashMap<String, Object> mParamName = new HashMap<>();
    /**
     * Only chooses the check icon. The check-row tap resets the range to 00:00-23:00 whether it
     * turns the icon on or off.
     */
    private boolean isCheck = false;

    public FilterTimePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_filter_time_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A transparent background lets the popup's own layout draw over the dimmed Activity
        // window.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // This is the Activity window's live attributes object. backgroundAlpha changes its alpha
        // and writes it back, so a non-Activity context fails here with a ClassCastException.
        mLp = ((Activity) context).getWindow().getAttributes();
        //初始化View
        initView(view);
        //初始化Data
        initData();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        mLp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    private void initView(View view) {
        mllcheck = view.findViewById(R.id.ll_check);
        ivCheck = view.findViewById(R.id.iv_check);
        close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        close_filter_item_img_btn.setOnClickListener(clickListener);
        verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        mTvtime = view.findViewById(R.id.tv_time);
        verify_filter_item_tv_btn.setOnClickListener(clickListener);
        mLinkageWheelLayout = view.findViewById(R.id.wheel_linkage);
        mLinkageWheelLayout.setData(new DataTimeCarWashTuneLikeProvider());
        // The first column is labelled "至", placed between the start and end columns. The other
        // two labels are empty.
        mLinkageWheelLayout.setLabel("至", "", "");
        mLinkageWheelLayout.setOnLinkageSelectedListener(this);

    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing, so the close button, the confirm button and any
        // other dismiss all undo the 0.5 dim.
        backgroundAlpha(1f);
        super.dismiss();
    }

    @Override
    public void onLinkagePicked(Object firstItem, Object secondItem, Object thirdItem) {

    }

    @Override
    public void onLinkageSelected(Object firstItem, Object secondItem, Object thirdItem) {
        // Runs when the wheel settles. For example, first "08:00" and second "18:00" store both
        // values and show "08:00-18:00".
        startTime = firstItem.toString();
        endTime = secondItem.toString();
        mTvtime.setText(firstItem.toString() + "-" + secondItem.toString());
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the Activity only after the popup is actually shown. dismiss is what undoes this.
        backgroundAlpha(0.5f);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showBottom(String startTime, String endTime) {
        // Replaces the MATCH_PARENT height set in the constructor with a fixed 500dp dimension.
        setHeight((int) mContext.getResources().getDimension(R.dimen._500dp));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Both values must be non-empty. If either is null or "", the range falls back to
        // 07:00-20:00 as a pair, so one given value is ignored.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            mTvtime.setText("07:00-20:00");
            this.startTime = "07:00";
            this.endTime = "20:00";
        } else {
            mTvtime.setText(startTime + "-" + endTime);
            this.startTime = startTime;
            this.endTime = endTime;
        }
        // Runs last so the wheel matches the resolved fields. The third column gets no default.
        mLinkageWheelLayout.setDefaultValue(this.startTime, this.endTime, null);

    }

    private void initData() {

        mllcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the wheel to 00:00 and 23:00, then keeps the fields and the label in step
                // with it.
                mLinkageWheelLayout.setDefaultValue("00:00", "23:00", null);
                startTime = "00:00";
                endTime = "23:00";
                mTvtime.setText("00:00-23:00");
                if (isCheck) {
                    isCheck = false;
                    ivCheck.setImageResource(R.mipmap.public_checkbox);
                } else {
                    isCheck = true;
                    ivCheck.setImageResource(R.mipmap.public_checkbox_selected);

                }
            }
        });

    }

    public void setItemOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(String startTime, String endTime);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            switch (v.getId()) {
                //关闭
                case R.id.close_filter_item_img_btn:
                    dismiss();
                    break;
                //确定
                case R.id.verify_filter_item_tv_btn:
                    // Without a listener, confirm just dismisses and the chosen range is not
                    // reported.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.itemClick(startTime, endTime);
                    }
                    dismiss();
                    break;
            }
        }
    };
}
