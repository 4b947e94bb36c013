/*
 * Shows a bottom sheet with a four-column grid of WashScopeBean.DataDTO items and reports the item
 * the adapter holds as selected. A caller builds it with newInstance, fills it through setData and
 * sets the listener before showing it. onCreate computes the sheet height, and onCreateView builds
 * the grid from mData. onStart applies the height to the sheet container, and onViewCreated wires
 * the close and confirm buttons.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.adapter.SelectCommonItemAdapter;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonBottomSingleSelectDialog extends BottomSheetDialogFragment {

    private View rootview;
    private RecyclerView recyclerView;
    private int peekHeight = 0;
    private ImageView mCloseBtn;
    /**
     * Starts false; the close button calls onItemClick only while this is true.
     */
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);
    private TextView mSaveBtn;
    private HashMap<String, String> mSelectItme = new HashMap<>();
    private BottomSheetBehavior mBehavior;
    private SelectCommonItemAdapter mSelectCommonItemAdapter;
    private List<WashScopeBean.DataDTO> mData = new ArrayList<>();
    private TextView tv_title;

    private static final String ARG_PARAM1 = "param1";
    private String title;

    /**
     * Optional receiver of the confirmed selection; when it is null, confirming still dismisses
     * the sheet.
     */
    private OnItemClickListener onItemClickListener;


    /**
     * Needs the buttons found in onCreateView, so it runs from onViewCreated; calling it earlier
     * would hit null views.
     */
    private void initlistener() {
        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAtomicBoolean.get()) {
                    onItemClick();

                }

                CommonBottomSingleSelectDialog.this.dismiss();
            }
        });


        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection lives in the adapter, so it is read when the user confirms rather
                // than tracked in this class.
                WashScopeBean.DataDTO selectData = mSelectCommonItemAdapter.getSelectData();
                if(onItemClickListener!=null){
                    onItemClickListener.itemClick(selectData);
                }
                // Dismisses whether or not a listener is set.
                CommonBottomSingleSelectDialog.this.dismiss();
            }
        });
    }

    /**
     * Keeps the title in the arguments Bundle, so it survives fragment recreation; a constructor
     * argument would be lost because fragments are rebuilt through the no-argument constructor.
     */
    public static CommonBottomSingleSelectDialog newInstance(String title) {
        CommonBottomSingleSelectDialog fragment = new CommonBottomSingleSelectDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        // Sheet height is 45% of the display height, truncated to an int: a display 2000 px tall
        // gives 900.
        peekHeight = (int) (height * 0.45);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_select_item_dialog, container, false);


        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);

        mSaveBtn = rootview.findViewById(R.id.tv_sure);

        recyclerView = rootview.findViewById(R.id.pop_filter_item_rv);

        mSelectCommonItemAdapter = new SelectCommonItemAdapter(requireActivity(), 0);

        // Four columns; the same count goes to the spacing decoration so the gaps match the grid.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(requireActivity(),4, 5, false));
        recyclerView.setAdapter(mSelectCommonItemAdapter);
        // Passes in whatever setData stored before this point, so setData should be called before
        // the sheet is shown.
        mSelectCommonItemAdapter.setList(mData);


        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the material library's sheet container, which exists only once
        // the dialog is showing; that is why this runs in onStart and not in onCreateView.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The container height and the peek height use the same value, and dragging is switched
        // off, so the sheet stays at one fixed size.
        layoutParams.height = peekHeight;

        mBehavior = BottomSheetBehavior.from(view);

        // 设置高度
        mBehavior.setPeekHeight(peekHeight);

        mBehavior.setDraggable(false);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initlistener();
    }


    /**
     * Replaces the contents of mData in place; a null list throws from addAll.
     */
    public void setData(List<WashScopeBean.DataDTO> data) {
        mData.clear();
        mData.addAll(data);
    }



    /**
     * This hook has an empty body here; the close button calls it only while mAtomicBoolean is
     * true.
     */
    public void onItemClick() {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void itemClick(WashScopeBean.DataDTO selectData);
    }
}
