/*
 * A bottom or top popup that lists filter categories in a RecyclerView and collects the user's
 * choices in two maps: mParam for values and mParamName for display names. Both maps are handed to
 * the adapter at construction, and after that they are only cleared and refilled, never
 * reassigned. Each show method clears the category list and refills it from lists held by IApp,
 * chosen by a "requires" code. It then sets which title and buttons are visible before or after
 * showing the popup. The shared click listener either clears the values, or counts them and passes
 * them to OnFilterItemClickListener. Showing dims the host activity's window, and dismissing
 * restores it, so the context must be an Activity.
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
import com.brilevik.driver.listener.OnFilterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterItemPopupWindow extends PopupWindow {

    private View view;
    private RecyclerView pop_filter_item_rv;
    /**
     * This list is handed to the adapter, and every show method clears it and fills it again.
     */
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();
    private TextView pop_title_tv;
    private ImageView close_filter_item_img_btn;
    private PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;
    private WindowManager.LayoutParams mLp;
    private Context mContext;
    /**
     * Keys stay in place across close and clear; only their values are set to null.
     */
    private HashMap<String, Object> mParam = new HashMap();
    private HashMap<String, Object> mParamName = new HashMap();
    private TextView confirm_filter_item_btn;
    private TextView clear_filter_item_tv_btn;
    private TextView verify_filter_item_tv_btn;
    /**
     * Holds the total number of comma-separated values across mParam, and is recomputed each time
     * the user confirms.
     */
    private int mSelectNum = 0;
    private LinearLayout bottom_ll;
    private TextView pop_title_center_tv;
    private OnFilterItemClickListener mOnFilterItemClickListener;
    private LinearLayout popupwindow_content_rl;

    public FilterItemPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_filter_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // The cast fails with ClassCastException unless the context is an Activity. This
        // attributes object is kept and later changed in place by backgroundAlpha.
        mLp = ((Activity) mContext).getWindow().getAttributes();
        initView(view);
        initData();
    }

    /**
     * 设置透明度
     */
    private void backgroundAlpha(float f) {
        // 0.5 dims the activity behind the popup while it is showing; 1 restores full opacity.
        mLp.alpha = f;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }


    /**
     * 根据等级显示区域
     */
    private void getRecruitScopeFilterData(String realid, int requires, int levels) {
        // Code 5 with level 1 searches the first scope list, and code 5 with any other level
        // searches the second. Every other code searches the recruit scope list.
        if (requires == 5) {
            if (levels == 1) {
                for (int i = 0; i < IApp.getInstance().getmTypeJopScopeOneDTOBeanList().size(); i++) {
                    String part_realid = IApp.getInstance().getmTypeJopScopeOneDTOBeanList().get(i).getReal_id();
                    // Only the first entry whose real id matches is added, so the list ends with
                    // at most one item. An empty realid adds nothing. showPublishRecruitBottom
                    // reads its title from element 0, so callers pass an id that matches an entry.
                    if (!TextUtils.isEmpty(realid) && realid.equals(part_realid)) {
                        mTypeDTOBeanList.add(IApp.getInstance().getmTypeJopScopeOneDTOBeanList().get(i));
                        break;
                    }
                }
            } else {
                for (int i = 0; i < IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size(); i++) {
                    String part_realid = IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getReal_id();
                    if (!TextUtils.isEmpty(realid) && realid.equals(part_realid)) {
                        mTypeDTOBeanList.add(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i));
                        break;
                    }
                }
            }
        } else if (requires != 5) {
            for (int i = 0; i < IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size(); i++) {
                String part_realid = IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getReal_id();
                if (!TextUtils.isEmpty(realid) && realid.equals(part_realid)) {
                    mTypeDTOBeanList.add(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i));
                    break;
                }
            }
        }

    }

    private void initView(View view) {
        pop_title_tv = view.findViewById(R.id.pop_title_tv);
        close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        close_filter_item_img_btn.setOnClickListener(clickListener);
        pop_filter_item_rv = view.findViewById(R.id.pop_filter_item_rv);
        clear_filter_item_tv_btn = view.findViewById(R.id.clear_filter_item_tv_btn);
        clear_filter_item_tv_btn.setOnClickListener(clickListener);
        verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        verify_filter_item_tv_btn.setOnClickListener(clickListener);
        confirm_filter_item_btn = view.findViewById(R.id.confirm_filter_item_btn);
        confirm_filter_item_btn.setOnClickListener(clickListener);
        bottom_ll = view.findViewById(R.id.bottom_ll);
        pop_title_center_tv = view.findViewById(R.id.pop_title_center_tv);
        popupwindow_content_rl = view.findViewById(R.id.popupwindow_content_rl);
        pop_filter_item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the same two map instances that the click handlers and show methods
        // work on.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(mContext, mParam, mParamName);
        pop_filter_item_rv.setAdapter(mPopWindowFilterItemAdapter);
    }

    /**
     * Must be set before the user confirms, because the confirm branch calls it without a null
     * check.
     */
    public void setFilterItemOnClickListener(OnFilterItemClickListener listener) {
        this.mOnFilterItemClickListener = listener;
    }

    private void initData() {
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_filter_item_img_btn:
                    // Closing keeps every key but sets its value to null before dismissing, so the
                    // caller receives nothing.
                    for (Map.Entry<String, Object> entry : mParam.entrySet()) {
                        entry.setValue(null);
                    }
                    for (Map.Entry<String, Object> entry : mParamName.entrySet()) {
                        entry.setValue(null);
                    }
                    dismiss();
                    break;
                case R.id.confirm_filter_item_btn:
                case R.id.verify_filter_item_tv_btn:
                    mSelectNum = 0;
                    for (Map.Entry<String, Object> entry : mParam.entrySet()) {
                        // Every value must be a String or null, or this cast throws. For example,
                        // {"a":"1,3","b":"2","c":null} gives 2+1 = 3, and "3" is passed to the
                        // listener.
                        String mvalue = (String) entry.getValue();
                        String[] split;
                        if (!TextUtils.isEmpty(mvalue)) {
                            split = mvalue.split(",");
                            mSelectNum += split.length;
                        }
                    }
                    mOnFilterItemClickListener.itemClick(mContext, mParam, mParamName, String.valueOf(mSelectNum));
                    dismiss();
                    break;
                // Clearing nulls the values and redraws the list but leaves the popup open.
                case R.id.clear_filter_item_tv_btn:
                    mSelectNum = 0;
                    for (Map.Entry<String, Object> entry : mParam.entrySet()) {
                        entry.setValue(null);
                    }
                    for (Map.Entry<String, Object> entry : mParamName.entrySet()) {
                        entry.setValue(null);
                    }
                    mPopWindowFilterItemAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 底部显示
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showBottom(HashMap<String, Object> params, int requires) {
        // Takes 85% of the screen height, so a 2000px screen gives a 1700px popup.
        setHeight((int) (IApp.screenHeight * 0.85));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shows the popup before the maps and list below are filled; the adapter then receives the
        // new list through setList.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mParam.clear();
        mParam.putAll(params);
        mTypeDTOBeanList.clear();
        // Codes 4 and 5 load the same recruit list and set the same title. Any code other than 1,
        // 2, 4 or 5 leaves the list empty.
        if (requires == 1) {
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeDTOBeanList());
        } else if (requires == 2) {
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeNearByDTOBeanList());
        } else if (requires == 4) {
            pop_title_tv.setText("筛选");
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitDTOBeanList());
        } else if (requires == 5) {
            pop_title_tv.setText("筛选");
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitDTOBeanList());
        }
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitleStyle(1);
        // This mode shows the bottom clear/verify bar and the left-aligned title, and hides the
        // single confirm button and the centred title.
        confirm_filter_item_btn.setVisibility(View.GONE);
        bottom_ll.setVisibility(View.VISIBLE);
        pop_title_center_tv.setVisibility(View.GONE);
        pop_title_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Restores the activity's opacity before the popup itself is dismissed.
        backgroundAlpha(1f);
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Every show method in this class goes through this override, so each of them dims the
        // activity after the popup appears.
        backgroundAlpha(0.5f);
    }


    /**
     * 发布招聘
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showPublishRecruitBottom(HashMap<String, Object> params, HashMap<String, Object> name, String mRdLevelRealid, int requires, int levels) {
        // Unlike showBottom, both maps are replaced here, so previously chosen names are carried
        // into the popup.
        mParam.clear();
        mParam.putAll(params);
        mParamName.clear();
        mParamName.putAll(name);
        mTypeDTOBeanList.clear();
        getRecruitScopeFilterData(mRdLevelRealid, requires, levels);
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitlegone(true);
        mPopWindowFilterItemAdapter.setTitleStyle(2);
        // This mode is the reverse of showBottom: a single confirm button and a centred title,
        // with the bottom bar hidden.
        confirm_filter_item_btn.setVisibility(View.VISIBLE);
        bottom_ll.setVisibility(View.GONE);
        pop_title_center_tv.setVisibility(View.VISIBLE);
        pop_title_center_tv.setText(mTypeDTOBeanList.get(0).getTitle());
        pop_title_tv.setVisibility(View.GONE);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 顶部显示
     */
    public void showTop() {
        // Shows the popup only when it is not already showing, and leaves the list and maps as
        // they were.
        if (mContext != null && !isShowing()) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /***
     * 筛选点击
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showBottom(String selectStr, int offSetY) {
        // offSetY is measured up from the bottom edge because of Gravity.BOTTOM.
        if (mContext != null && !isShowing()) {
            setAnimationStyle(R.style.mypopwindow_anim_style);
            //在屏幕上的显示位置
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offSetY);
        }
        // The list is refilled from the general filter list even when the popup was already
        // showing and was not shown again.
        mTypeDTOBeanList.clear();
        mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeDTOBeanList());
        if (!TextUtils.isEmpty(selectStr)) {
            selectStr.split(",");
        }
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
    }


}
