/*
 * Shows a list of face image URLs from FaceBean.DataDTO entries. Each URL is loaded into an image
 * view with Glide, and taps are reported to a listener. The adapter extends
 * HeaderViewRecyclerAdapter but reports zero headers and footers, so only the item methods do any
 * work. The list given to the constructor is stored by reference, not copied, so later changes to
 * it show up after the caller notifies the adapter.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FaceBean;
import com.brilevik.driver.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像信息列表
 *
 */
public class FaceDataAdapter extends HeaderViewRecyclerAdapter {

    /**
     * The constructor always replaces this empty list with the one passed in. That list may be
     * null, in which case getItemViewCount reports zero items.
     */
    private List<FaceBean.DataDTO> faceBeans = new ArrayList<>();
    private Context context;
    private OnSelectFaceDataItemClickListener onSelectFaceDataItemClickListener;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.face_headimg_img);
        }
    }

    public FaceDataAdapter(Context context, List<FaceBean.DataDTO> faceBeanList) {
        this.context = context;
        faceBeans = faceBeanList;
    }

    /**
     * Header and footer counts are both fixed at zero, which is why their create methods return
     * null and their bind methods are empty.
     */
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
        return faceBeans == null ? 0 : faceBeans.size();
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
        View v = LayoutInflater.from(context).inflate(R.layout.layout_face_date_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Uses DiskCacheStrategy.ALL, which caches both the original and the transformed image on
        // disk, and keeps the memory cache on. A failed load shows d_vip_privilege_01_icon
        // instead.
        Glide.with(context).load(faceBeans.get(position).getUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.d_vip_privilege_01_icon))
                .into(itemHolder.imageView);
        itemHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked, so setOnSelectFaceDataItemClickListener must
                // be called before any image is tapped. The position used is the one captured when
                // this row was bound.
                onSelectFaceDataItemClickListener.itemClick(context, position, faceBeans.get(position).getUrl());
            }
        });
    }

    public void setOnSelectFaceDataItemClickListener(OnSelectFaceDataItemClickListener onSelectFaceDataItemClickListener) {
        this.onSelectFaceDataItemClickListener = onSelectFaceDataItemClickListener;
    }
}
