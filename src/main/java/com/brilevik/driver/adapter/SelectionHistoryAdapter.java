/*
 * Shows the names of history SelectBean items as rows in the shared adapter_item_selection layout,
 * hiding that layout's add_img icon on every row. A tapped row's bean and position go to an
 * optional OnSelectionItemClickListener. The list passed to the constructor is held itself, so row
 * count and content track that list after the RecyclerView is notified of changes.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.SelectBean;
import com.brilevik.driver.listener.OnSelectionItemClickListener;

import java.util.ArrayList;

public class SelectionHistoryAdapter extends RecyclerView.Adapter<SelectionHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<SelectBean> mSelectHistoryBeans;
    private OnSelectionItemClickListener onSelectionItemClickListener;

    public SelectionHistoryAdapter(Context context, ArrayList<SelectBean> addNewHistoryBeans) {
        this.mContext = context;
        mSelectHistoryBeans = addNewHistoryBeans;
    }

    public void setOnSelectionItemClickListener(OnSelectionItemClickListener onSelectionItemClickListener) {
        this.onSelectionItemClickListener = onSelectionItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        String name = mSelectHistoryBeans.get(position).getName();

        holder.select_area_tv.setText(name);
        // Set on every bind, so history rows never show the add icon, whatever the layout's
        // default visibility is.
        holder.add_img.setVisibility(View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onSelectionItemClickListener != null) {
                    // Reads the bean at the position captured when the row was bound; with no
                    // listener set, the tap does nothing.
                    onSelectionItemClickListener.itemClick(mContext, mSelectHistoryBeans.get(position), position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mSelectHistoryBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView select_area_tv;
        public ImageView add_img;
        public View itemView;

        public MyViewHolder(View view) {
            super(view);
            itemView = view;
            select_area_tv = itemView.findViewById(R.id.select_area_tv);
            // add_img is looked up in the same inflated row as select_area_tv; onBindViewHolder
            // relies on it being found there.
            add_img = itemView.findViewById(R.id.add_img);
        }
    }
}
