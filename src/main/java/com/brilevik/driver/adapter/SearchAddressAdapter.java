/*
 * Lists address search results as text rows, each showing getSearch() of its DataBean, using
 * HeaderViewRecyclerAdapter with no headers or footers. A tap on a row passes the Context and that
 * row's bean to the listener given through setOnItemSearchAddressClickListener. That listener has
 * to be set before any row is tapped.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.SearchAddressBean;
import com.brilevik.driver.listener.OnItemSearchAddressClickListener;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

public class SearchAddressAdapter extends HeaderViewRecyclerAdapter {

    private final Context mContext;
    /**
     * Holds the caller's list itself, not a copy; a null list counts as zero rows.
     */
    private ArrayList<SearchAddressBean.DataBean> dataBeans = new ArrayList<>();
    private OnItemSearchAddressClickListener onItemSearchAddressClickListener;

    public SearchAddressAdapter(Context context, ArrayList<SearchAddressBean.DataBean> datas) {
        this.mContext = context;
        this.dataBeans = datas;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView address_tv;

        public ItemViewHolder(View view) {
            super(view);
            address_tv = view.findViewById(R.id.address_tv);
        }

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
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.address_tv.setText(dataBeans.get(position).getSearch());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read only when the tap happens, so it must be set by then,
                // though not necessarily before binding.
                onItemSearchAddressClickListener.itemClick(mContext, dataBeans.get(position));
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_search_address_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Header and footer counts are zero, so these factories return null.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void setOnItemSearchAddressClickListener(OnItemSearchAddressClickListener onItemSearchAddressClickListener) {
        this.onItemSearchAddressClickListener = onItemSearchAddressClickListener;
    }
}
