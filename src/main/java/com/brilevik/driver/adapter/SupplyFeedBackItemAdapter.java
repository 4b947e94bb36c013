/*
 * Renders feedback reasons as selectable chips and tracks the selection in two parallel lists, one
 * for ids and one for names. A tap calls updateSelectId, which toggles the selection in multi mode
 * or replaces it in single mode. It then calls getSelectMap to write the joined selection into the
 * caller's two maps under mParamName, and redraws the rows. Finally it tells the listener whether
 * anything remains selected. The listener must be set before any chip is tapped.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.SupplyFeedbackBean;
import com.brilevik.driver.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupplyFeedBackItemAdapter extends BaseQuickAdapter<SupplyFeedbackBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private OnAdapterItemClickListener mOnAdapterItemClickListener;
    /**
     * selectidList and selectNameList must stay index-aligned, so entry i of each describes the
     * same chip.
     */
    public List<Integer> selectidList = new ArrayList<>();
    public List<String> selectNameList = new ArrayList<>();
    private String mParamName = "";
    /**
     * Both maps are the caller's own instances, so values written here are visible to whoever
     * built the adapter.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamNameArr = new HashMap<>();
    /**
     * A value of 1 allows several selections; any other value allows at most one.
     */
    private int mIs_multi;

    public SupplyFeedBackItemAdapter(Context context, String paramName, HashMap<String, Object> map, HashMap<String, Object> arrmap, int ismulti) {
        super(R.layout.layout_filter_item);
        mContext = context;
        mParamName = paramName;
        mParam = map;
        mParamNameArr = arrmap;
        mIs_multi = ismulti;
        selectidList.clear();
        selectNameList.clear();
    }

    /**
     * Joins the ids and names with commas and drops the trailing comma. For example, ids [3, 7]
     * build "3,7," and store "3,7"; a single id 5 builds "5," and stores "5". An empty selection
     * has length 0 and stores an empty string.
     */
    public void getSelectMap() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectidList != null) {
            for (int i = 0; i < selectidList.size(); i++) {
                stringBuilder.append(selectidList.get(i)).append(",");
            }
            String arrayid = stringBuilder.toString();
            // A single-character id string always contains its comma, so an ending comma exists
            // whenever the length is above zero.
            if (arrayid.length() > 1) {
                mParam.put(mParamName, arrayid.substring(0, arrayid.length() - 1));
            } else {
                mParam.put(mParamName, arrayid);
            }
         }
        StringBuilder name = new StringBuilder();
        if (selectNameList != null) {
            for (int i = 0; i < selectNameList.size(); i++) {
                name.append(selectNameList.get(i)).append(",");
            }
            String arrayName = name.toString();
            if (arrayName.length() > 1) {
                mParamNameArr.put(mParamName, arrayName.substring(0, arrayName.length() - 1));
            } else {
                mParamNameArr.put(mParamName, arrayName);
            }

        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectNameList.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectId(int selectId, String selectName) {
        if (selectidList != null) {
            if (mIs_multi == 1) {
                if (selectidList.size() > 0 && selectidList.contains(selectId)) {
                    // Removes by index from indexOf, because a plain remove with an int argument
                    // would be treated as an index, not as the id value.
                    selectidList.remove(selectidList.indexOf(selectId));
                    // The name is found by its own value, so if two chips share a name the first
                    // matching entry is removed.
                    selectNameList.remove(selectNameList.indexOf(selectName));
                } else {
                    selectidList.add(selectId);
                    selectNameList.add(selectName);
                }
            } else {
                // In single mode, tapping the selected chip clears the selection, and tapping
                // another chip replaces it.
                if (selectidList.contains(selectId)) {
                    selectidList.clear();
                    selectNameList.clear();
                } else {
                    selectidList.clear();
                    selectidList.add(selectId);
                    selectNameList.clear();
                    selectNameList.add(selectName);
                }
            }

            // The maps are rewritten after every change so they always match the lists when the
            // listener fires.
            getSelectMap();
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, SupplyFeedbackBean.DataBean item) {
        viewHolder.setText(R.id.filter_type_tv, item.getContent());
        final String selectName = item.getContent();
        final int selectId = item.getId();
        // Rows are reused, so the unselected style is applied first and then overridden when this
        // id is selected.
        viewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_white_white_4dp);
        viewHolder.getView(R.id.filter_type_rl).setElevation(2);
        viewHolder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        if (selectidList != null && selectidList.size() > 0 && selectidList.contains(selectId)) {
            viewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            viewHolder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_white_white_4dp);
            viewHolder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectId(selectId, selectName);
                // The listener receives true while at least one chip remains selected after the
                // toggle.
                if (selectidList.size() > 0) {
                    mOnAdapterItemClickListener.itemClick(mContext, true);
                } else {
                    mOnAdapterItemClickListener.itemClick(mContext, false);
                }

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, which keeps chip views from being shared
        // between positions.
        return position;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnAdapterItemClickListener = onItemClickListener;
    }
}
