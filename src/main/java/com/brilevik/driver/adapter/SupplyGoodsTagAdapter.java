/*
 * Shows a list of goods tags as plain text rows and reports taps by position. The base header
 * adapter asks for header, footer and item counts. This adapter reports item rows only, inflating
 * each row in onCreateItemViewHolder and filling it in onBindItemViewHolder.
 * setOnItemTagClickListener must be called before a tag is tapped, because the click calls the
 * listener directly.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.listener.OnItemTagClickListener;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 货物标签adapter
 */
public class SupplyGoodsTagAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * Holds the caller's list reference, so tags added to that list appear after the adapter is
     * notified.
     */
    private List<String> mSupplyTag = new ArrayList<>();
    private OnItemTagClickListener onItemTagClickListener;

    public SupplyGoodsTagAdapter(Context context, List<String> supplyTag) {
        mContext = context;
        mSupplyTag = supplyTag;
    }


    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // A null list is counted as zero tags.
        return mSupplyTag == null ? 0 : mSupplyTag.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView supply_tag_tv;

        public ItemViewHolder(View view) {
            super(view);
            supply_tag_tv = view.findViewById(R.id.supply_tag_tv);
        }

    }

    /**
     * No header or footer rows are created, which matches the zero counts above.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_supply_goods_tag_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        String sub = mSupplyTag.get(position);
        itemViewHolder.supply_tag_tv.setText(sub);
        // The position is captured at bind time, so if the list changes without a rebind, the
        // reported index can differ from the tag's current index.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemTagClickListener.itemClick(mContext, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Replaces any earlier listener; only one receives tag taps.
     */
    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener;
    }
}
