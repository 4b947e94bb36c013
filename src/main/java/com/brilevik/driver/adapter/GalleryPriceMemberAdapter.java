/*
 * Fills a RecyclerView with VIP price cards, one per plan DTO, each showing the plan name, the
 * original price, the discounted price, and styling chosen by position. Like the equity adapter,
 * it reports no headers or footers, so item positions index the list directly. Taps on a row go to
 * the listener set through setOnItemClickListener and pass the position captured at bind time.
 * onClick calls that listener without a null check, so it must be set before rows can be tapped.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryPriceMemberAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * Holds the caller's list; a null value is allowed and produces zero rows.
     */
    private List<GalleryLayoutPriceBean.DataDTO> mGalleryLayoutPriceBeanList = new ArrayList<>();
    /**
     * Set only through setOnItemClickListener, and read when a row is clicked.
     */
    private OnItemClickListener mOnItemClickListener;

    public GalleryPriceMemberAdapter(Context context, List<GalleryLayoutPriceBean.DataDTO> galleryLayoutPriceBeanList) {
        this.mContext = context;
        this.mGalleryLayoutPriceBeanList = galleryLayoutPriceBeanList;

    }


    @Override
    public int getHeaderViewCount() {
        // No header or footer rows, so their factories return null and their binders do nothing.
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
        return mGalleryLayoutPriceBeanList == null ? 0 : mGalleryLayoutPriceBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        // Inflated against the parent without attaching, so RecyclerView can add the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_gallery_price_member_item, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        mGalleryLayoutPriceBeanList.get(position).getId();
        String month = mGalleryLayoutPriceBeanList.get(position).getName();
        // Both prices are read as floats and formatted by Utils.getFloatValue before the 元 suffix
        // is added.
        float price = mGalleryLayoutPriceBeanList.get(position).getPice();
        float discount_price = mGalleryLayoutPriceBeanList.get(position).getDiscount_pice();
        mGalleryLayoutPriceBeanList.get(position).getDescription();
        // The price typeface is loaded from assets on every bind and applied only to vip_tv.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/price.ttf");
        itemViewHolder.vip_tv.setTypeface(font);
        // Positions 0 and 1 show the recommended banner with their own backgrounds, position 2
        // hides the banner, and every later position uses the march background. For example, with
        // five plans, positions 3 and 4 look the same.
        if (position == 0) {
            itemViewHolder.recommended_ll.setVisibility(View.VISIBLE);
            itemViewHolder.recommended_ll.setBackgroundResource(R.mipmap.vip_card_december_suggest);
            itemViewHolder.price_bg_rl.setBackgroundResource(R.mipmap.vip_card_bg_december);
        } else if (position == 1) {
            itemViewHolder.recommended_ll.setVisibility(View.VISIBLE);
            itemViewHolder.recommended_ll.setBackgroundResource(R.mipmap.vip_card_february_suggest);
            itemViewHolder.price_bg_rl.setBackgroundResource(R.mipmap.vip_card_bg_february);
        } else if (position == 2) {
            // Visibility is set in every branch because holders are recycled, so a card that
            // showed the banner at position 0 must hide it when rebound at position 2.
            itemViewHolder.recommended_ll.setVisibility(View.GONE);
            itemViewHolder.price_bg_rl.setBackgroundResource(R.mipmap.vip_card_bg_january);
        } else {
            itemViewHolder.recommended_ll.setVisibility(View.GONE);
            itemViewHolder.price_bg_rl.setBackgroundResource(R.mipmap.vip_card_bg_march);
        }

        itemViewHolder.month_tv.setText(" • " + month);

        // Both original-price views get the same text; or_price_tv is then hidden and
        // original_price_tv is shown.
        itemViewHolder.or_price_tv.setText(Utils.getFloatValue(price) + "元");
        itemViewHolder.original_price_tv.setText(Utils.getFloatValue(price) + "元");
        itemViewHolder.price_tv.setText(Utils.getFloatValue(discount_price) + "元");
        itemViewHolder.or_price_tv.setVisibility(View.GONE);
        itemViewHolder.original_price_tv.setVisibility(View.VISIBLE);
        itemViewHolder.first_charge_discount_ll.setVisibility(View.VISIBLE);

        // Each bind replaces the listener and captures that bind's position, so a click reports
        // the index from the row's most recent bind.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });


    }

    /**
     * Must be called before users can tap a row, because onClick uses the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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
     * Receives the clicked row's index into the plan list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Finds the eight views that onBindItemViewHolder styles, once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView original_price_tv;
        private final TextView month_tv;
        private final TextView price_tv;
        private final TextView vip_tv;
        private final TextView or_price_tv;
        private final LinearLayout first_charge_discount_ll;
        private final RelativeLayout price_bg_rl;
        private final LinearLayout recommended_ll;

        public ItemViewHolder(View inflate) {
            super(inflate);
            price_bg_rl = inflate.findViewById(R.id.price_bg_rl);
            recommended_ll = inflate.findViewById(R.id.recommended_ll);
            first_charge_discount_ll = inflate.findViewById(R.id.first_charge_discount_ll);
            month_tv = inflate.findViewById(R.id.month_tv);
            original_price_tv = inflate.findViewById(R.id.original_price_tv);
            price_tv = inflate.findViewById(R.id.price_tv);
            or_price_tv = inflate.findViewById(R.id.or_price_tv);
            vip_tv = inflate.findViewById(R.id.vip_tv);

        }
    }

}
