/*
 * Displays membership benefit entries as fixed-width cells through HeaderViewRecyclerAdapter, with
 * no header or footer rows. Each entry has a title, a description and a remote image. The list
 * given at construction is kept and read by position on every bind, and Glide loads each cell's
 * image from the entry's URL.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.GoodsEquityBean;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

public class GoodSequityAdapter extends HeaderViewRecyclerAdapter {

    private final Context mContext;
    private ArrayList<GoodsEquityBean.DataBean.MemberBean> mMemberBeans = new ArrayList<>();

    public GoodSequityAdapter(Context context, ArrayList<GoodsEquityBean.DataBean.MemberBean> memberBeans) {
        this.mContext = context;
        // Kept by reference, so the row count and contents follow this list; null gives zero rows.
        this.mMemberBeans = memberBeans;
    }

    @Override
    public int getItemViewCount() {
        // A null list reports zero rows rather than throwing.
        return mMemberBeans == null ? 0 : mMemberBeans.size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
        mViewHolder.getTitleTv().setText(mMemberBeans.get(position).getTitle());
        mViewHolder.getDescribeTv().setText(mMemberBeans.get(position).getDescription());
        // Glide caches both the original and the transformed images on disk and keeps the memory
        // cache on. It shows the fallback benefit icon when the URL fails to load.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.d_vip_privilege_01_icon);
        // Glide.with(mContext) ties the request to that context's lifecycle. Loading into the
        // ImageView also cancels any earlier request on the same view, so a recycled cell does not
        // show a stale image.
        Glide.with(mContext).load(mMemberBeans.get(position).getUrl()).apply(requestOptions).into(mViewHolder.getImageView());
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_sequity_item, parent, false);
        // Width is a quarter of the screen width minus Utils.dip2px(mContext, 60f). On a 1080 px
        // screen where that returns 180, each cell is (1080 - 180) / 4 = 225 px wide.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(mContext, 60f)) / 4f), ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(params);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView goods_sequity_title_tv, goods_sequity_describe_tv;
        private ImageView goods_sequity_img;

        /**
         * Looks up the three views once, so binding does not search the layout again.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            goods_sequity_describe_tv = itemView.findViewById(R.id.goods_sequity_describe_tv);
            goods_sequity_title_tv = itemView.findViewById(R.id.goods_sequity_title_tv);
            goods_sequity_img = itemView.findViewById(R.id.goods_sequity_img);
        }

        public TextView getTitleTv() {
            return goods_sequity_title_tv;
        }

        public TextView getDescribeTv() {
            return goods_sequity_describe_tv;
        }

        public ImageView getImageView() {
            return goods_sequity_img;
        }
    }
}
