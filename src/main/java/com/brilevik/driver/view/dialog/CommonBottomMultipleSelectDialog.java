/*
 * Shows a bottom sheet with a title and a grid of ScopesDTO items taken from setData. On confirm
 * it passes a new list of the items whose isSelect is true to a caller-supplied
 * OnItemClickListener, then dismisses. The title goes into the fragment arguments in newInstance,
 * is read back in onCreate and shown in onCreateView. The close button dismisses without sending
 * anything: it calls onItemClick only while mAtomicBoolean is true, and onItemClick has an empty
 * body.
 */
package com.brilevik.driver.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.adapter.SelectMulitiCommonItemAdapter;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 多项选择弹窗
 */
public class CommonBottomMultipleSelectDialog extends BottomSheetDialogFragment {

    private ImageView mCloseBtn;
    private TextView mSaveBtn;
    private View rootview;
    private RecyclerView recyclerView;
    private int peekHeight = 0;
    private BottomSheetBehavior mBehavior;
    private SelectMulitiCommonItemAdapter mSelectCommonItemAdapter;
    /**
     * Checked only by the close button.
     */
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);//列表元素是否发生改变
    private HashMap<String, String> mSelectItme = new HashMap<>();
    /**
     * Filled by setData and handed to the adapter in onCreateView, so setData must run before the
     * sheet is shown.
     */
    private List<WashScopeBean.DataDTO.ScopesDTO> mData = new ArrayList<>();//列表数据
    private TextView tv_title;

    private void initlistener() {
        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getDataChanged(CommonBottomMultipleSelectDialog.this).get()) {
                    onItemClick();
                }
                dismiss();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list for each click, so the listener can keep it without later saves
                // changing it; it holds the adapter's own item objects.
                List<WashScopeBean.DataDTO.ScopesDTO> selectList=new ArrayList<>();
                selectList.clear();
                // Selection is read from the items' isSelect flags at the time of the click, so an
                // empty list is still sent when a listener is set.
                List<WashScopeBean.DataDTO.ScopesDTO> list = getSelectAdapter(CommonBottomMultipleSelectDialog.this).getData();
                for (WashScopeBean.DataDTO.ScopesDTO dto:list){
                    if(dto.isSelect()){
                        selectList.add(dto);
                    }
                }
                if (getItemClickListener(CommonBottomMultipleSelectDialog.this) != null) {

                    getItemClickListener(CommonBottomMultipleSelectDialog.this).itemClick(selectList);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    private String title;

    /**
     * The title is stored in the arguments rather than a field so it survives the system
     * recreating the fragment.
     */
    public static CommonBottomMultipleSelectDialog newInstance(String title) {
        CommonBottomMultipleSelectDialog fragment = new CommonBottomMultipleSelectDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 45% of the display height, truncated by the cast: a 2000-pixel display gives 900.
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.45);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (getArguments() != null) {
            // Without arguments, as after a plain constructor call, title stays null.
            title = getArguments().getString(ARG_PARAM1);
        }
    }

    private TextView tvtile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_select_item_dialog, container, false);
        tvtile = rootview.findViewById(R.id.tv_title);
        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);
        mSaveBtn = rootview.findViewById(R.id.tv_sure);
        recyclerView = rootview.findViewById(R.id.pop_filter_item_rv);
        mSelectCommonItemAdapter = new SelectMulitiCommonItemAdapter(requireActivity(),1);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(requireActivity(), 4, 1, false);
        recyclerView.setLayoutManager(manager);
        //添加分割线
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(requireActivity(), 4, 5, false));
        recyclerView.setAdapter(mSelectCommonItemAdapter);
        // Hands mData to the adapter here; later setData calls do not notify it.
        mSelectCommonItemAdapter.setList(mData);
        tvtile.setText(title);
        return rootview;
    }

    /**
     * Empty, so the close button's conditional call has no effect.
     */
    public void onItemClick() {

    }

    @Override
    public void onStart() {
        super.onStart();
        /**
         * 设置dialog的高度
         */
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        // Layout height and peek height match, so the sheet opens at the full computed height;
        // getDialog is non-null by onStart.
        view.getLayoutParams().height = peekHeight;
        mBehavior = BottomSheetBehavior.from(view);//获取BottomSheetBehavior
        mBehavior.setPeekHeight(peekHeight);//设置弹出高度
        mBehavior.setDraggable(false);//设置是否可以下滑取消
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners need the button fields that onCreateView assigns, which is why they are
        // attached here.
        initlistener();
    }

    /**
     * Copies the elements into mData; a null list throws from addAll.
     */
    public void setData(List<WashScopeBean.DataDTO.ScopesDTO> data) {
        mData.clear();
        mData.addAll(data);
    }


    /**
     * These static accessors return the live fields, not copies.
     */
    public static AtomicBoolean getDataChanged(CommonBottomMultipleSelectDialog dialog) {
        return dialog.mAtomicBoolean;
    }

    public static SelectMulitiCommonItemAdapter getSelectAdapter(CommonBottomMultipleSelectDialog dialog) {
        return dialog.mSelectCommonItemAdapter;
    }

    public static OnItemClickListener getItemClickListener(CommonBottomMultipleSelectDialog dialog) {
        return dialog.onItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives a new list on each save, possibly empty.
         */
        void itemClick(List<WashScopeBean.DataDTO.ScopesDTO> selectList);
    }
}
