/*
 * Lists blacklist entries as data rows of a HeaderViewRecyclerAdapter that has no headers or
 * footers. Each row shows the entry's description, the person's name and ID card number taken from
 * the entry's user, and the phone number. The list passed to the constructor is read directly on
 * every count and every bind.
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
import com.brilevik.driver.bean.BlackListBean;
import com.brilevik.driver.listener.OnItemCallingClickListener;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends HeaderViewRecyclerAdapter {


    private Context mContext;
    /**
     * Held by reference from the constructor, not copied.
     */
    private List<BlackListBean.DataBeanX.DataBeanXX> mBeanXXList;
    private List<BlackListBean.DataBeanX.DataBeanXX> list = new ArrayList<>();
    private OnItemCallingClickListener onItemCallingClickListener;

    public BlackListAdapter(Context context, List<BlackListBean.DataBeanX.DataBeanXX> beanXXList) {
        mContext = context;
        mBeanXXList = beanXXList;
    }

    @Override
    public int getItemViewCount() {
        // A null list counts as zero rows.
        return mBeanXXList == null ? 0 : mBeanXXList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // With header and footer counts of zero, these creators return no holder.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Inflated without attaching to the parent. The view is wrapped in ItemViewHolder, which
     * onBindItemViewHolder casts back.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_black_list_item, parent, false);
        return new BlackListAdapter.ItemViewHolder(view);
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder fatherViewHolder, int indexInHeader) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder fatherViewHolder, int indexInFooter) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int indexInDatas) {
        ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
        // A null or empty description shows the fallback text instead.
        if (!TextUtils.isEmpty(mBeanXXList.get(indexInDatas).getDescription())) {
            mViewHolder.black_item_title_tv.setText(mBeanXXList.get(indexInDatas).getDescription());
        } else {
            mViewHolder.black_item_title_tv.setText("无");
        }

        // Each entry needs a non-null getUser(), which supplies the name and the ID card number.
        // The phone number comes from the entry itself.
        mViewHolder.black_item_name_tv.setText("货主姓名 " + mBeanXXList.get(indexInDatas).getUser().getBlack_real_name());
        mViewHolder.black_item_idcard_tv.setText("身份证 " + mBeanXXList.get(indexInDatas).getUser().getBlack_card());
        mViewHolder.black_item_phone_tv.setText("联系电话 " + mBeanXXList.get(indexInDatas).getPhone());
    }


    /**
     * Caches the four TextViews of a row so that binds avoid repeated findViewById calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView black_item_title_tv;
        private TextView black_item_name_tv;
        private TextView black_item_idcard_tv;
        private TextView black_item_phone_tv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            black_item_title_tv = itemView.findViewById(R.id.black_item_title_tv);
            black_item_name_tv = itemView.findViewById(R.id.black_item_name_tv);
            black_item_idcard_tv = itemView.findViewById(R.id.black_item_idcard_tv);
            black_item_phone_tv = itemView.findViewById(R.id.black_item_phone_tv);
        }
    }
}
