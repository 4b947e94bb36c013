/*
 * Lists the cargo owner's phone entries as rows of layout_calling_item inside
 * HeaderViewRecyclerAdapter. It reports zero headers and zero footers, so every row is an item.
 * Each row shows the entry's name, or a numbered label when the name is empty. A tap sends the
 * context, name and phone to the listener from setOnItemCallingClickListener. A divider line
 * separates rows and is hidden under the last one.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.listener.OnItemCallingClickListener;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CallingSupplysGoodsAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * Holds the caller's list itself, not a copy. A null list counts as zero rows.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> mContactBeans = new ArrayList<>();

    public CallingSupplysGoodsAdapter(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> contactBeans) {
        mContext = context;
        mContactBeans = contactBeans;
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
        return mContactBeans == null ? 0 : mContactBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null; with getHeaderViewCount at zero there are no header rows to build.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null; with getFooterViewCount at zero there are no footer rows to build.
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_calling_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Name and phone are captured at bind time, so the click handler uses this bind's values.
        String name = mContactBeans.get(position).getName();
        String phone = mContactBeans.get(position).getPhone();
        if (!TextUtils.isEmpty(name)) {
            itemHolder.call_name_tv.setText(mContactBeans.get(position).getName());
        } else {
            // The label counts rows from one: position 2 shows "货主号码 3".
            itemHolder.call_name_tv.setText("货主号码 " + (position + 1));
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setOnItemCallingClickListener before a row is
                // tapped.
                onItemCallingClickListener.itemClick(mContext, name, phone);
            }
        });

        // Both branches set visibility explicitly, so a reused holder that last held the final row
        // gets its divider back. With three entries, rows 0 and 1 show the line and row 2 hides
        // it.
        if (position == mContactBeans.size() - 1) {
            itemHolder.line_view_call_01.setVisibility(View.GONE);
        } else {
            itemHolder.line_view_call_01.setVisibility(View.VISIBLE);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView call_name_tv;
        private View line_view_call_01;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            call_name_tv = itemView.findViewById(R.id.call_name_tv);
            line_view_call_01 = itemView.findViewById(R.id.line_view_call_01);
        }
    }

    private OnItemCallingClickListener onItemCallingClickListener;

    public void setOnItemCallingClickListener(OnItemCallingClickListener itemClickListener) {
        onItemCallingClickListener = itemClickListener;
    }
}
