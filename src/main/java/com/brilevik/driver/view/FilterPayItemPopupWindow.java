/*
 * Shows a full-width bottom popup with the options of one filter group and reports the chosen
 * values on confirm. showBottom copies the caller's params into mParam, finds the group by real_id
 * in the IApp scope lists, and gives it to PopWindowFilterItemAdapter, which edits mParam and
 * mParamName directly. Each adapter click rechecks whether the salary range wheel should show.
 * Confirm writes the wheel values when the wheel is visible, counts the selected ids, and passes
 * both maps and the count to OnFilterItemClickListener before dismissing. showAtLocation and
 * dismiss are overridden to dim and then restore the activity window.
 */
package com.brilevik.driver.view;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.adapter.PopWindowFilterItemAdapter;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.custom.AntFortuneLikeProvider;
import com.brilevik.driver.listener.OnAdapterItemClickListener;
import com.brilevik.driver.listener.OnFilterItemClickListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom popup for one filter group of the job forms, e.g. salary ("balance_id") or welfare
 * ("welfare"): the options of the group whose real_id is given, from the job scope lists
 * (requires 5, résumé) or the recruit scope lists (other values, recruitment). Salary option "1"
 * is a range: it shows the lower/upper wheel (salary_range_ll), whose values go in as
 * salary_start and salary_end, with "start~end" as the balance_id name. Confirm hands the chosen
 * ids and names to the listener. While shown it dims the hosting activity window.
 */
public class FilterPayItemPopupWindow extends PopupWindow {

    /**
     * Holds the Activity passed to the constructor; it is cast back to Activity to reach the
     * window and the decor view.
     */
    private final Context mContext;
    /**
     * The activity window's attributes. Its alpha is changed and written back to dim the screen.
     */
    private final WindowManager.LayoutParams mLp;
    /**
     * Selected ids by key, shared with the adapter. countSelected counts string values as
     * comma-separated ids.
     */
    private final HashMap<String, Object> mParam = new HashMap<>();
    /**
     * Display names for the selections, keyed like mParam and also shared with the adapter.
     */
    private final HashMap<String, Object> mParamName = new HashMap<>();
    /**
     * Holds at most one group, the one that findGroup finds.
     */
    private final List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();
    private final PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;
    private final TextView pop_title_center_tv;
    private final LinearLayout salary_range_ll;
    private final LinkageWheelLayout wheel_linkage;
    private OnFilterItemClickListener mOnFilterItemClickListener;
    private String mRealId;

    public FilterPayItemPopupWindow(Activity context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_filter_pay_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close the popup, so it closes through the close button, the
        // confirm button or the back key.
        setOutsideTouchable(false);
        setFocusable(true);
        // Allows input focus in the popup, while SOFT_INPUT_ADJUST_NOTHING keeps the window from
        // resizing when the keyboard opens.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        mLp = context.getWindow().getAttributes();

        pop_title_center_tv = view.findViewById(R.id.pop_title_center_tv);
        ImageView close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        TextView verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        salary_range_ll = view.findViewById(R.id.salary_range_ll);
        wheel_linkage = view.findViewById(R.id.wheel_linkage);
        // The wheel data comes from AntFortuneLikeProvider; its default values are set again on
        // each showBottom.
        wheel_linkage.setData(new AntFortuneLikeProvider());
        RecyclerView pop_filter_item_rv = view.findViewById(R.id.pop_filter_item_rv);
        pop_filter_item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps these two map instances, so they are refilled in place.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(mContext, mParam, mParamName);
        mPopWindowFilterItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isChange) {
                // Called after a salary option was (de)selected.
                updateSalaryRange();
            }
        });
        pop_filter_item_rv.setAdapter(mPopWindowFilterItemAdapter);

        close_filter_item_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        verify_filter_item_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel is visible only for the salary range option, so its current items
                // become the range values and the name shown for balance_id.
                if (salary_range_ll.getVisibility() == View.VISIBLE) {
                    Object start = wheel_linkage.getFirstWheelView().getCurrentItem();
                    Object end = wheel_linkage.getSecondWheelView().getCurrentItem();
                    mParam.put("salary_start", String.valueOf(start));
                    mParam.put("salary_end", String.valueOf(end));
                    mParamName.put("balance_id", start + "~" + end);
                } else if ("balance_id".equals(mRealId)) {
                    mParam.replace("salary_start", "");
                    mParam.replace("salary_end", "");
                }
                if (mOnFilterItemClickListener != null) {
                    // The count is sent as a string; e.g. balance_id "1", salary_start "3" and
                    // salary_end "8" count 3.
                    mOnFilterItemClickListener.itemClick(mContext, mParam, mParamName, String.valueOf(countSelected()));
                }
                dismiss();
            }
        });
    }

    /**
     * The range wheel shows while the salary group is open and its option "1" is chosen.
     */
    private void updateSalaryRange() {
        // String.valueOf turns a missing key into "null", which never equals "1", so having no
        // selection hides the wheel.
        boolean range = "balance_id".equals(mRealId) && "1".equals(String.valueOf(mParam.get("balance_id")));
        salary_range_ll.setVisibility(range ? View.VISIBLE : View.GONE);
    }

    private int countSelected() {
        int num = 0;
        for (Map.Entry<String, Object> entry : mParam.entrySet()) {
            Object value = entry.getValue();
            // Non-string and empty values are skipped; "2,5,7" counts 3 and "4" counts 1.
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                num += ((String) value).split(",").length;
            }
        }
        return num;
    }

    public void setFilterItemOnClickListener(OnFilterItemClickListener listener) {
        this.mOnFilterItemClickListener = listener;
    }

    /**
     * Shows the options of the group realId, preselecting the ids already in params.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showBottom(Map<String, Object> params, String realId, int requires) {
        // mRealId must be set before updateSalaryRange below, which reads it.
        mRealId = realId;
        // The caller's map is copied in, so edits made in the popup reach the caller only through
        // the listener on confirm.
        mParam.clear();
        mParam.putAll(params);
        // Names start empty each time, so only names added by the adapter or by confirm are
        // reported.
        mParamName.clear();
        mTypeDTOBeanList.clear();
        // Searches the first list, then the second; findGroup stops once a group has been found.
        if (requires == 5) {
            findGroup(IApp.getInstance().getmTypeJopScopeOneDTOBeanList(), realId);
            findGroup(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList(), realId);
        } else {
            findGroup(IApp.getInstance().getmTypeRecruitScopeDTOBeanList(), realId);
            findGroup(IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList(), realId);
        }
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitlegone(true);
        mPopWindowFilterItemAdapter.setTitleStyle(2);
        // When no group matches, the list is empty and the title is blank.
        pop_title_center_tv.setText(mTypeDTOBeanList.isEmpty() ? "" : mTypeDTOBeanList.get(0).getTitle());
        // Presets the two wheels from the caller's original params rather than from mParam.
        wheel_linkage.setDefaultValue(params.get("salary_start"), params.get("salary_end"), null);
        updateSalaryRange();
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Calling again while the popup is shown only refreshes its content; it is not shown a
        // second time.
        if (!isShowing()) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Adds the first group of list whose real_id is realId, unless one was found already.
     */
    private void findGroup(List<FilterMultipleDataBean.DataBean> list, String realId) {
        // Returns early when a group was already added, the list is null or realId is empty, so
        // the second list is searched only when the first had no match.
        if (!mTypeDTOBeanList.isEmpty() || list == null || TextUtils.isEmpty(realId)) {
            return;
        }
        for (FilterMultipleDataBean.DataBean dataBean : list) {
            if (realId.equals(dataBean.getReal_id())) {
                mTypeDTOBeanList.add(dataBean);
                return;
            }
        }
    }

    private void backgroundAlpha(float alpha) {
        // The alpha is 0.5 while the popup is shown and 1 after it is dismissed; mLp is the
        // attributes object captured in the constructor.
        mLp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims after showing, so any call to showAtLocation, not only from showBottom, dims the
        // activity.
        backgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        // Restores full brightness before dismissing, on every way of closing: the close button,
        // confirm or the back key.
        backgroundAlpha(1f);
        super.dismiss();
    }
}
