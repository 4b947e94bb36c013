/*
 * Lists the names of a list of SelectBean items, one text row each, and reports a tapped row's
 * bean and position to an optional OnSelectionItemClickListener. The adapter keeps the caller's
 * list object itself, so getItemCount and binding follow later changes to that list once the
 * RecyclerView is notified. Rows use the adapter_item_selection layout, and only its
 * select_area_tv is filled.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.SelectBean;
import com.brilevik.driver.listener.OnSelectionItemClickListener;

import java.util.ArrayList;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<SelectBean> mSelectbeans;
    private OnSelectionItemClickListener onSelectionItemClickListener;

    public SelectionAdapter(Context context, ArrayList<SelectBean> selectbeans) {
        this.mContext = context;
        mSelectbeans = selectbeans;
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

        // The row text comes only from getName; the layout's other views are left as inflated.
        String name = mSelectbeans.get(position).getName();

        holder.select_area_tv.setText(name);

        // position is the index captured at bind time, so the click reads whatever bean sits at
        // that index of the list when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are ignored until a listener has been set.
                if (onSelectionItemClickListener != null) {
                    onSelectionItemClickListener.itemClick(mContext, mSelectbeans.get(position), position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mSelectbeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView select_area_tv;
        public View itemView;

        public MyViewHolder(View view) {
            super(view);
            itemView = view;
            select_area_tv = itemView.findViewById(R.id.select_area_tv);
        }
    }
}
