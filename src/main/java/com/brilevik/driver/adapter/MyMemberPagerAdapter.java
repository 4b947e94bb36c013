/*
 * Shows the same VIP price cards as the RecyclerView adapter, but as ViewPager pages, one per plan
 * DTO, created in instantiateItem and removed in destroyItem. notifyDataSetChanged and
 * getItemPosition work as a pair: the notify sets a countdown equal to the page count, and each
 * getItemPosition call that sees a positive count returns POSITION_NONE. That makes ViewPager
 * destroy and rebuild its live pages so new data is shown. Each page view carries its holder as a
 * tag, and the holder's fields are set and read through accessor methods that take the holder as
 * an argument.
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

import androidx.viewpager.widget.PagerAdapter;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MyMemberPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<GalleryLayoutPriceBean.DataDTO> mGalleryLayoutPriceBeanList = new ArrayList<>();
    private LinkedList<View> mCaches;        //用于缓存未显示的itemView;
    /**
     * Counts how many more getItemPosition calls should return POSITION_NONE. It is zero except
     * just after notifyDataSetChanged.
     */
    private int mChildCount = 0;

    public MyMemberPagerAdapter(Context context, List<GalleryLayoutPriceBean.DataDTO> galleryLayoutPriceBeanList) {
        mCaches = new LinkedList<>();
        mContext = context;
        this.mGalleryLayoutPriceBeanList = galleryLayoutPriceBeanList;

    }

    @Override
    public int getCount() {
        // There is no null guard here, so the list must be non-null.
        return mGalleryLayoutPriceBeanList.size();
    }


    /**
     * 解决刷新的数据无更新问题：调用notifyDataSetChanged()时给计数器重新赋值，然后在getItemPosition方法中返回POSITION_NONE，这样就能保证刷新时ViewPager中的View也能对应刷新。
     */
    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 plans and 3 live pages, the counter goes from 3 to 2 to 1 to 0, and each
        // of those calls forces its page to be rebuilt. Calls after that fall back to the default
        // answer.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter must be set before super runs, because super makes ViewPager query
        // getItemPosition straight away. If the order were reversed, the rebuild would see the old
        // counter value.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate;
        ItemViewHolder holder;
        if (mCaches.size() != 0) {
            throw new NullPointerException();
        } else {
            holder = new ItemViewHolder();
            // Inflated without a parent; the view is attached later by container.addView.
            inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_gallery_price_member_item, null);
            holder.setPriceBgRl(holder, inflate.findViewById(R.id.price_bg_rl));
            holder.setRecommendedLl(holder, inflate.findViewById(R.id.recommended_ll));
            holder.setFirstChargeDiscountLl(holder, inflate.findViewById(R.id.first_charge_discount_ll));
            holder.setMonthTv(holder, inflate.findViewById(R.id.month_tv));
            holder.setOriginalPriceTv(holder, inflate.findViewById(R.id.original_price_tv));
            holder.setPriceTv(holder, inflate.findViewById(R.id.price_tv));
            holder.setOrPriceTv(holder, inflate.findViewById(R.id.or_price_tv));
            holder.setVipTv(holder, inflate.findViewById(R.id.vip_tv));
            // Keeps the holder with its page view.
            inflate.setTag(holder);
        }


        mGalleryLayoutPriceBeanList.get(position).getId();
        String month = mGalleryLayoutPriceBeanList.get(position).getName();
        int price = mGalleryLayoutPriceBeanList.get(position).getPice();
        int discount_price = mGalleryLayoutPriceBeanList.get(position).getDiscount_pice();
        mGalleryLayoutPriceBeanList.get(position).getDescription();
        // As in the RecyclerView adapter, the price typeface is loaded per page and applied only
        // to vip_tv.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/price.ttf");
        holder.getVipTv(holder).setTypeface(font);
        // Uses the same position rules as the RecyclerView adapter: banner plus a distinct
        // background for 0 and 1, no banner for 2, and the march background from 3 onward.
        if (position == 0) {
            holder.getRecommendedLl(holder).setVisibility(View.VISIBLE);
            holder.getRecommendedLl(holder).setBackgroundResource(R.mipmap.vip_card_december_suggest);
            holder.getPriceBgRl(holder).setBackgroundResource(R.mipmap.vip_card_bg_december);
        } else if (position == 1) {
            holder.getRecommendedLl(holder).setVisibility(View.VISIBLE);
            holder.getRecommendedLl(holder).setBackgroundResource(R.mipmap.vip_card_february_suggest);
            holder.getPriceBgRl(holder).setBackgroundResource(R.mipmap.vip_card_bg_february);
        } else if (position == 2) {
            holder.getRecommendedLl(holder).setVisibility(View.GONE);
            holder.getPriceBgRl(holder).setBackgroundResource(R.mipmap.vip_card_bg_january);
        } else {
            holder.getRecommendedLl(holder).setVisibility(View.GONE);
            holder.getPriceBgRl(holder).setBackgroundResource(R.mipmap.vip_card_bg_march);
        }

        holder.getMonthTv(holder).setText(" • " + month);

        // or_price_tv receives the same text as the original price but is hidden below.
        holder.getOrPriceTv(holder).setText(price + "元");
        holder.getOriginalPriceTv(holder).setText(price + "元");
        // The discounted price is shown as a bare number, without the 元 suffix used for the
        // original price.
        holder.getPriceTv(holder).setText(discount_price + "");
        holder.getOrPriceTv(holder).setVisibility(View.GONE);
        holder.getOriginalPriceTv(holder).setVisibility(View.VISIBLE);
        holder.getFirstChargeDiscountLl(holder).setVisibility(View.VISIBLE);

        // The page must be in the container before its view is returned as the key, so ViewPager
        // can match it through isViewFromObject.
        container.addView(inflate);

        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Also drops the view from mCaches if the list holds it.
        mCaches.remove(object);
    }

    /**
     * A plain holder for pager pages. Each accessor reads or writes the fields of the holder
     * passed in rather than this, so callers pass the same holder they call on. Setters return the
     * view they were given.
     */
    public class ItemViewHolder {
        private TextView original_price_tv;
        private TextView month_tv;
        private TextView price_tv;
        private TextView vip_tv;
        private TextView or_price_tv;
        private LinearLayout first_charge_discount_ll;
        private RelativeLayout price_bg_rl;
        private LinearLayout recommended_ll;

        /**
         * Private constructor, so only the enclosing adapter creates holders.
         */
        private ItemViewHolder() {}

        public TextView getVipTv(ItemViewHolder holder) {
            return holder.vip_tv;
        }

        public LinearLayout getRecommendedLl(ItemViewHolder holder) {
            return holder.recommended_ll;
        }

        public RelativeLayout setPriceBgRl(ItemViewHolder holder, RelativeLayout price_bg_rl) {
            holder.price_bg_rl = price_bg_rl;
            return price_bg_rl;
        }

        public RelativeLayout getPriceBgRl(ItemViewHolder holder) {
            return holder.price_bg_rl;
        }

        public LinearLayout setRecommendedLl(ItemViewHolder holder, LinearLayout recommended_ll) {
            holder.recommended_ll = recommended_ll;
            return recommended_ll;
        }

        public TextView setMonthTv(ItemViewHolder holder, TextView month_tv) {
            holder.month_tv = month_tv;
            return month_tv;
        }

        public TextView getMonthTv(ItemViewHolder holder) {
            return holder.month_tv;
        }

        public TextView getOrPriceTv(ItemViewHolder holder) {
            return holder.or_price_tv;
        }

        public TextView setOrPriceTv(ItemViewHolder holder, TextView or_price_tv) {
            holder.or_price_tv = or_price_tv;
            return or_price_tv;
        }

        public TextView getOriginalPriceTv(ItemViewHolder holder) {
            return holder.original_price_tv;
        }

        public TextView setOriginalPriceTv(ItemViewHolder holder, TextView original_price_tv) {
            holder.original_price_tv = original_price_tv;
            return original_price_tv;
        }

        public TextView getPriceTv(ItemViewHolder holder) {
            return holder.price_tv;
        }

        public TextView setPriceTv(ItemViewHolder holder, TextView price_tv) {
            holder.price_tv = price_tv;
            return price_tv;
        }

        public LinearLayout getFirstChargeDiscountLl(ItemViewHolder holder) {
            return holder.first_charge_discount_ll;
        }

        public LinearLayout setFirstChargeDiscountLl(ItemViewHolder holder, LinearLayout first_charge_discount_ll) {
            holder.first_charge_discount_ll = first_charge_discount_ll;
            return first_charge_discount_ll;
        }

        public TextView setVipTv(ItemViewHolder holder, TextView vip_tv) {
            holder.vip_tv = vip_tv;
            return vip_tv;
        }
    }

}
