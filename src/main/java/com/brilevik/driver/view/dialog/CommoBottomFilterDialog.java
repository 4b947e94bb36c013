/*
 * Shows a bottom-sheet filter panel whose groups come from setData and are handed to
 * CommonFilterAdapter when the view is created. It turns the user's choices into a map of real_id
 * to selected value, plus a selection count, for a caller-supplied OnItemClickListener. Save runs
 * handleData to rebuild mSelectItme, selectedIdList and mMultiGroupCount from the adapter, then
 * onItemClick to count and notify, then dismisses. Clear resets each group in place and, when a
 * listener is set, reports an empty map with count 0 without dismissing. Close re-sends the last
 * computed selection only while mAtomicBoolean is true, and the listener always receives the
 * dialog's own map instance.
 */
package com.brilevik.driver.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CommonFilterAdapter;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.listener.CustomClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 底部筛选弹窗
 */
public class CommoBottomFilterDialog extends BottomSheetDialogFragment {

    private ImageView mCloseBtn;
    private TextView mClearBtn;
    private TextView mSaveBtn;
    private View rootview;
    private RecyclerView recyclerView;
    /**
     * Computed once in onCreate and applied to the sheet in onStart.
     */
    private int peekHeight = 0;
    private BottomSheetBehavior mBehavior;
    private CommonFilterAdapter mCommonFilterAdapter;
    /**
     * Keyed by group real_id and rebuilt by handleData; the same instance is passed to the
     * listener, so a caller that keeps it sees it emptied and refilled on the next save or clear.
     */
    private HashMap<String, String> mSelectItme = new HashMap<>();
    /**
     * Holds every selected id from multi-select groups as a string, so its size counts ids rather
     * than groups.
     */
    private List<String> selectedIdList = new ArrayList<>();
    private int mMultiGroupCount = 0;//已选的多选分组数
    private List<FilterNewDataBean.DataBean> mData = new ArrayList<>();//列表数据
    /**
     * Save resets it to false; only while it is true does the close button call onItemClick before
     * dismissing.
     */
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);//列表元素是否发生改变
    /**
     * Overlay view created in onCreateView and handed to the adapter.
     */
    private View mBackgroundView;

    private void initlistener() {
        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getDataChanged(CommoBottomFilterDialog.this).get()) {
                    onItemClick();
                }
                dismiss();
            }
        });

        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing edits the adapter's beans in place rather than building new ones.
                List<FilterNewDataBean.DataBean> list = getFilterAdapter(CommoBottomFilterDialog.this).getData();
                for (int i = 0; i < list.size(); i++) {
                    FilterNewDataBean.DataBean bean = list.get(i);
                    // Types 2 and 3 keep their choice in valueId and valueName, so blanking both
                    // empties them; every other type, type 1 included, is cleared by deselecting
                    // each of its items.
                    if (bean.getType() == 2 || bean.getType() == 3) {
                        bean.setValueId("");
                        bean.setValueName("");
                    } else {
                        List<FilterNewDataBean.DataBean.DataBeanX> mList = bean.getData();
                        for (int j = 0; j < mList.size(); j++) {
                            FilterNewDataBean.DataBean.DataBeanX item = mList.get(j);
                            if (item.isSelect()) {
                                item.setSelect(false);
                            }
                        }
                    }
                }
                // A full refresh is used because any row may have changed.
                getFilterAdapter(CommoBottomFilterDialog.this).notifyDataSetChanged();
                if (getItemClickListener(CommoBottomFilterDialog.this) != null) {
                    // Empties the shared map and id list directly, so the listener receives the
                    // empty map with a count of 0.
                    getSelectedItems(CommoBottomFilterDialog.this).clear();
                    getSelectedIdList(CommoBottomFilterDialog.this).clear();
                    getItemClickListener(CommoBottomFilterDialog.this).itemClick(getSelectedItems(CommoBottomFilterDialog.this), getSelectedIdList(CommoBottomFilterDialog.this).size());
                }
            }
        });

        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                getDataChanged(CommoBottomFilterDialog.this).set(false);
                // handleData must run before onItemClick, because onItemClick reads the map, id
                // list and group count that handleData writes.
                handleData();
                onItemClick();
                dismiss();
            }
        });
    }

    /**
     * Rebuilds the map from the adapter, keyed by real_id. Groups with nothing chosen get no key.
     * Type 2 stores valueId and type 3 stores valueName. Type 1 stores ids: single-select keeps
     * the last selected item, and multi-select joins the ids, e.g. ids 4 and 7 give "4,7".
     * selectedIdList collects the multi-select ids of every group.
     */
    public void handleData() {
        // All three outputs are reset together because the count in onItemClick assumes they
        // describe the same pass.
        mSelectItme.clear();
        selectedIdList.clear();
        mMultiGroupCount = 0;
        StringBuilder addstring = new StringBuilder();
        List<FilterNewDataBean.DataBean> plist = mCommonFilterAdapter.getData();
        // Groups of any type other than 1, 2 or 3 add nothing to the map.
        for (int i = 0; i < plist.size(); i++) {
            FilterNewDataBean.DataBean group = plist.get(i);
            if (group.getType() == 2) {
                // An empty or null value counts as no choice, since TextUtils.isEmpty is true for
                // both.
                if (!TextUtils.isEmpty(group.getValueId())) {
                    mSelectItme.put(group.getReal_id(), group.getValueId() + "");
                }
            } else if (group.getType() == 3) {
                if (!TextUtils.isEmpty(group.getValueName())) {
                    mSelectItme.put(group.getReal_id(), group.getValueName() + "");
                }
            } else if (group.getType() == 1) {
                // 每个分组单独拼接已选id
                addstring.setLength(0);
                List<FilterNewDataBean.DataBean.DataBeanX> datalist = group.getData();
                for (int f = 0; f < datalist.size(); f++) {
                    FilterNewDataBean.DataBean.DataBeanX selectbean = datalist.get(f);
                    if (group.getIs_multi() == 1) {
                        if (selectbean.isSelect()) {
                            addstring.append(selectbean.getId());
                            addstring.append(",");
                            selectedIdList.add(selectbean.getId() + "");
                        }
                        // The joined string is written only after the group's last item, so a
                        // group with an empty item list writes nothing and does not raise the
                        // count.
                        if (f == datalist.size() - 1) {
                            if (addstring.length() != 0) {
                                // substring drops the trailing comma, so "4,7," becomes "4,7".
                                mSelectItme.put(group.getReal_id(), addstring.substring(0, addstring.length() - 1));
                                // Counts multi-select groups that produced a key; onItemClick
                                // subtracts this back out.
                                mMultiGroupCount++;
                            }
                        }
                    } else {
                        if (selectbean.isSelect()) {
                            mSelectItme.put(group.getReal_id(), selectbean.getId() + "");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sheet height is 95% of the display height, truncated by the cast: a 2000-pixel display
        // gives 1900.
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.95);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("CommoBottomFilterDialog", "onCreateView");
        rootview = inflater.inflate(R.layout.layout_filter_item_dialog, container, false);

        // 添加背景遮罩
        mBackgroundView = new View(getActivity());
        // MATCH_PARENT in these params lets the overlay cover the whole root.
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Added after inflation, the overlay becomes the root's last child and is drawn above the
        // others; the cast below needs the layout's root to be a ViewGroup.
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000"));
        ((ViewGroup) rootview).addView(mBackgroundView);
        // 默认隐藏背景view
        mBackgroundView.setVisibility(View.GONE);


        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);
        mClearBtn = rootview.findViewById(R.id.clear_filter_item_tv_btn);
        mSaveBtn = rootview.findViewById(R.id.verify_filter_item_tv_btn);
        recyclerView = rootview.findViewById(R.id.pop_filter_item_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mCommonFilterAdapter = new CommonFilterAdapter(requireActivity(), new ArrayList<>());
        // Nothing else in this class changes the overlay's visibility after it is hidden here.
        mCommonFilterAdapter.setBackgroundView(mBackgroundView);
        recyclerView.setAdapter(mCommonFilterAdapter);

        // setData only updates mData and does not call the adapter, so it must run before the view
        // is created for its groups to be listed.
        mCommonFilterAdapter.setList(getData());
        return rootview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("CommoBottomFilterDialog", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("CommoBottomFilterDialog", "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("CommoBottomFilterDialog", "onDetach");
    }

    public void onItemClick() {
        // Does nothing without a listener, and the count it sends is only right after handleData
        // has run.
        if (onItemClickListener != null) {
            // The map counts each joined multi-select entry as one, so those entries are replaced by the
            // number of ids. For example, 3 keys with one of them "4,7" and 2 ids in selectedIdList
            // give 3 - 1 + 2 = 4.
            int size = selectedIdList.size() == 0 ? mSelectItme.size() : mSelectItme.size() - mMultiGroupCount + selectedIdList.size();
            onItemClickListener.itemClick(mSelectItme, size);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e("CommoBottomFilterDialog", "onCreateView");
        /**
         * 设置dialog的高度
         */
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        // Layout height and peek height are set to the same value so the sheet opens at that
        // height; getDialog is non-null by onStart.
        view.getLayoutParams().height = peekHeight;
        mBehavior = BottomSheetBehavior.from(view);//获取BottomSheetBehavior
        mBehavior.setPeekHeight(peekHeight);//设置弹出高度
        mBehavior.setDraggable(false);//设置是否可以下滑取消
    }

    @Override
    public void onStop() {
        Log.e("CommoBottomFilterDialog", "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("CommoBottomFilterDialog", "onViewCreated");
        // Listeners are attached here because the button fields are assigned in onCreateView,
        // which runs first.
        initlistener();
    }

    /**
     * Copies the elements into mData; a null list throws from addAll.
     */
    public void setData(List<FilterNewDataBean.DataBean> data) {
        mData.clear();
        mData.addAll(data);
    }


    /**
     * These static accessors return the live fields rather than copies; the raw HashMap and List
     * return types drop their generic checks.
     */
    public static AtomicBoolean getDataChanged(CommoBottomFilterDialog commoBottomFilterDialog) {
        return commoBottomFilterDialog.mAtomicBoolean;
    }

    public static CommonFilterAdapter getFilterAdapter(CommoBottomFilterDialog commoBottomFilterDialog) {
        return commoBottomFilterDialog.mCommonFilterAdapter;
    }

    public static OnItemClickListener getItemClickListener(CommoBottomFilterDialog commoBottomFilterDialog) {
        return commoBottomFilterDialog.onItemClickListener;
    }

    public static HashMap getSelectedItems(CommoBottomFilterDialog commoBottomFilterDialog) {
        return commoBottomFilterDialog.mSelectItme;
    }

    public static List getSelectedIdList(CommoBottomFilterDialog commoBottomFilterDialog) {
        return commoBottomFilterDialog.selectedIdList;
    }

    public static CommoBottomFilterDialog newInstance() {

        return new CommoBottomFilterDialog();
    }

    public List<FilterNewDataBean.DataBean> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        /**
         * selectSize counts each multi-select id separately, and selectItme is the dialog's own
         * map, not a copy.
         */
        void itemClick(HashMap<String, String> selectItme, int selectSize);
    }
}
