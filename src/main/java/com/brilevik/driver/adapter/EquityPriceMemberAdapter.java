/*
 * Fills a RecyclerView with one row per VIP equity entry, showing the entry's title and an image
 * loaded by Glide from the entry's URL. It uses HeaderViewRecyclerAdapter's header/item/footer
 * split but reports zero headers and zero footers, so item positions are used directly as list
 * indexes. The constructor stores the caller's list reference rather than a copy.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EquityPriceMemberAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * The empty ArrayList is replaced by the constructor argument, which may be null;
     * getItemViewCount handles that case.
     */
    private List<GalleryLayoutPriceBean.DataDTO.VipEquityIdentifyDTO> mVipEquityIdentifyDTOList = new ArrayList<>();

    public EquityPriceMemberAdapter(Context context, List<GalleryLayoutPriceBean.DataDTO.VipEquityIdentifyDTO> vipEquityIdentifyDTOList) {
        this.mContext = context;
        this.mVipEquityIdentifyDTOList = vipEquityIdentifyDTOList;
    }

    @Override
    public int getHeaderViewCount() {
        // Zero header rows, so the header factory and binder below are left as stubs.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewCount() {
        // A null list gives zero rows instead of throwing.
        return mVipEquityIdentifyDTOList == null ? 0 : mVipEquityIdentifyDTOList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        // Passing the parent with attachToRoot false lets the row use the RecyclerView's layout
        // params while RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_equity_price_member_item, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder only creates ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.equity_tv.setText(mVipEquityIdentifyDTOList.get(position).getTitle());

        RequestOptions options = new RequestOptions();
        // Disk caching and memory caching are both enabled, and the placeholder_member mipmap is
        // shown if the image fails to load.
        options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .error(R.mipmap.placeholder_member);

        // The request is bound to mContext's lifecycle and replaces any earlier load into this
        // recycled ImageView.
        Glide.with(mContext).load(mVipEquityIdentifyDTOList.get(position).getUrl())
                .apply(options).into(itemViewHolder.equity_img);

    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Finds the title and image views once per inflated row so later binds do not search the
     * layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView equity_tv;
        private ImageView equity_img;

        public ItemViewHolder(View inflate) {
            super(inflate);
            equity_img = inflate.findViewById(R.id.equity_img);
            equity_tv = inflate.findViewById(R.id.equity_tv);


        }
    }

}
