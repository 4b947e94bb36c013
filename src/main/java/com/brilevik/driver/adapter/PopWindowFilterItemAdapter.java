/*
 * Builds the sections of a filter popup, each with a title and a nested RecyclerView driven by its
 * own FilterItemAdapter. Every nested adapter gets the same two maps from the constructor, so
 * choices from any section feed one shared parameter set, which getParams returns. The style code
 * and the hide-title flag apply to the whole adapter and are read during convert, and each setter
 * redraws every section. Clicks inside any section are forwarded to the one listener set here.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.listener.OnAdapterItemClickListener;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.HashMap;

public class PopWindowFilterItemAdapter extends BaseQuickAdapter<FilterMultipleDataBean.DataBean, BaseViewHolder> {

    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamName = new HashMap<>();
    private Context mContext;
    private OnAdapterItemClickListener mOnAdapterItemClickListener;
    /**
     * Style code: 2 turns the position_id section into a plain vertical list. 3 shows the required
     * marker with tinted text and a transparent background. Any other value uses grey text on a
     * white top-rounded background.
     */
    private int mIsHaveRequired = 1;
    private boolean mIsGone = false;

    private GridSpacingItemDecoration gridSpacingItemDecoration;

    public PopWindowFilterItemAdapter(Context mContext, HashMap<String, Object> mParam
            , HashMap<String, Object> mParamName) {
        super(R.layout.filter_item_layout);
        this.mContext = mContext;
        this.mParam = mParam;
        this.mParamName = mParamName;
        // One decoration instance is shared by every grid section. Because convert removes it
        // before adding it, a rebound holder never stacks the same spacing twice.
        gridSpacingItemDecoration = new GridSpacingItemDecoration(mContext, 3, 4, false);
    }

    public void setTitleStyle(int isHaveRequired) {
        mIsHaveRequired = isHaveRequired;
        notifyDataSetChanged();
    }

    public void setTitlegone(boolean isGone) {
        mIsGone = isGone;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterMultipleDataBean.DataBean item) {
        // An is_multi of 1 adds a suffix to the title; any other value shows the title alone.
        if (item.getIs_multi() == 1) {
            helper.setText(R.id.filter_item_tv, item.getTitle() + "(可多选)");
        } else {
            helper.setText(R.id.filter_item_tv, item.getTitle());
        }

        // position_id 在样式 2 下用列表，其余用三列网格
        if ("position_id".equals(item.getReal_id()) && mIsHaveRequired == 2) {
            ((RecyclerView) helper.getView(R.id.filter_item_rv)).setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            ((RecyclerView) helper.getView(R.id.filter_item_rv)).setLayoutManager(new GridLayoutManager(mContext, 3));
            ((RecyclerView) helper.getView(R.id.filter_item_rv)).removeItemDecoration(gridSpacingItemDecoration);
            ((RecyclerView) helper.getView(R.id.filter_item_rv)).addItemDecoration(gridSpacingItemDecoration);
        }

        // A new nested adapter is made on every bind from the section's real_id, its is_multi and
        // the shared maps. It then gets the section's options and the current style code.
        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(mContext, item.getReal_id(),
                mParam, mParamName, item.getIs_multi());
        ((RecyclerView) helper.getView(R.id.filter_item_rv)).setAdapter(filterItemAdapter);
        filterItemAdapter.setList(item.getData());
        filterItemAdapter.setTitleStyle(mIsHaveRequired);

        filterItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isChange) {
                // The outer listener is looked up at click time rather than at bind time, so a
                // listener set after the rows were bound still gets the event.
                PopWindowFilterItemAdapter.getOnAdapterItemClickListener(PopWindowFilterItemAdapter.this).itemClick(context, isChange);
            }
        });

        if (mIsHaveRequired == 3) {
            // skill 不显示必填标识
            if ("skill".equals(item.getReal_id())) {
                helper.setVisible(R.id.filter_title_required_tv, false);
            } else {
                helper.setVisible(R.id.filter_title_required_tv, true);
            }
            helper.setTextColor(R.id.filter_item_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            helper.setBackgroundResource(R.id.filter_item_bg_rl, R.drawable.corner_tran_tran_7dp);
        } else {
            // Outside style 3 the required marker is removed from layout entirely, not just made
            // invisible.
            helper.setGone(R.id.filter_title_required_tv, true);
            helper.setTextColor(R.id.filter_item_tv, mContext.getResources().getColor(R.color.color_grey_15));
            helper.setBackgroundResource(R.id.filter_item_bg_rl, R.drawable.half_top_corner_white_white_10dp);
        }

        // 是否隐藏标题
        if (mIsGone) {
            helper.setGone(R.id.filter_item_tv, true);
        } else {
            helper.setVisible(R.id.filter_item_tv, true);
        }
    }

    public static OnAdapterItemClickListener getOnAdapterItemClickListener(PopWindowFilterItemAdapter adapter) {
        return adapter.mOnAdapterItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public HashMap<String, Object> getParams() {
        return mParam;
    }

    /**
     * Merges into the map held since the constructor instead of replacing it. The caller that
     * passed that map and every nested adapter holding it see the new entries.
     */
    public void setParams(HashMap<String, Object> param) {
        mParam.putAll(param);
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener mOnAdapterItemClickListener) {
        this.mOnAdapterItemClickListener = mOnAdapterItemClickListener;
    }

}
