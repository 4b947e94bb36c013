/*
 * Shows obtain-record rows through the header-capable recycler base, with no headers or footers.
 * Each row is an inflated item layout whose three text views take the matching record's content,
 * time and award. The list comes from the constructor and is kept by reference, and the row count
 * reads its current size.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.ObtainRecordBean;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ObtainRecordAdapter extends HeaderViewRecyclerAdapter {
    private List<ObtainRecordBean.DataBean.ResultBean> mResultBeanList = new ArrayList<>();
    private final Context mContext;

    /**
     * Stores the caller's list itself, so later edits to that list change what is shown once the
     * adapter is notified.
     */
    public ObtainRecordAdapter(Context context, List<ObtainRecordBean.DataBean.ResultBean> mResultBeanList) {
        this.mContext = context;
        this.mResultBeanList = mResultBeanList;
    }

    /**
     * Header and footer counts are both zero, which is why the header and footer factory and bind
     * methods below return null or do nothing.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemViewCount() {
        return mResultBeanList == null ? 0 : mResultBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView without adding it yet; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.obtain_record_adapter_item_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder creates nothing but ItemViewHolder
        // instances.
        ObtainRecordAdapter.ItemViewHolder itemViewHolder = (ObtainRecordAdapter.ItemViewHolder) holder;
        ItemViewHolder.getTitleTv(itemViewHolder).setText(mResultBeanList.get(position).getContent());
        ItemViewHolder.getTimeTv(itemViewHolder).setText(mResultBeanList.get(position).getTime());
        ItemViewHolder.getAwardTv(itemViewHolder).setText(mResultBeanList.get(position).getAward());
    }

    /**
     * Looks up the three text views once per holder so binding does not repeat findViewById. The
     * static getters give the outer adapter access to them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView obtain_title_tv;
        private TextView obtain_time_tv;
        private TextView obtain_award_tv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            obtain_title_tv = itemView.findViewById(R.id.obtain_title_tv);
            obtain_time_tv = itemView.findViewById(R.id.obtain_time_tv);
            obtain_award_tv = itemView.findViewById(R.id.obtain_award_tv);
        }

        public static TextView getTitleTv (ObtainRecordAdapter.ItemViewHolder obj){
            return obj.obtain_title_tv;
        }

        public static TextView getTimeTv (ObtainRecordAdapter.ItemViewHolder obj){
            return obj.obtain_time_tv;
        }

        public static TextView getAwardTv (ObtainRecordAdapter.ItemViewHolder obj){
            return obj.obtain_award_tv;
        }

    }

}
