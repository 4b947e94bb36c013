/*
 * Lists region search results as rows showing the item's show_region names joined with "/". A tap
 * reports the id of the last show_region entry to the listener set through
 * setOnItemSearchRegionClickListener, which must be set before a row is tapped. Each position gets
 * its own view type.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.RegionNameBean;
import com.brilevik.driver.listener.OnItemSearchRegionClickListener;

public class SearchRegionAddressAdapter extends BaseQuickAdapter<RegionNameBean.DataBean, BaseViewHolder> {

    private final Context mContext;
    private OnItemSearchRegionClickListener onItemSearchRegionClickListener;

    public SearchRegionAddressAdapter(Context context) {
        super(R.layout.layout_search_address_item);
        this.mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RegionNameBean.DataBean item) {
        // Empty or null names are skipped, and each kept name gets a trailing slash that is cut
        // off afterwards. For example, names "A", "", "B" build "A/B/" and show "A/B".
        StringBuilder sb = new StringBuilder();
        for (RegionNameBean.DataBean.ShowRegionBean showRegionBean : item.getShow_region()) {
            if (!TextUtils.isEmpty(showRegionBean.getName())) {
                sb.append(showRegionBean.getName());
                sb.append("/");
            }
        }
        // If no name was kept, the text view is left as it was.
        if (!TextUtils.isEmpty(sb.toString())) {
            helper.setText(R.id.address_tv, sb.substring(0, sb.length() - 1));
        }

        // The id is taken from the last entry even when that entry's name was skipped, so
        // show_region must hold at least one entry.
        final String regionId = item.getShow_region().get(item.getShow_region().size() - 1).getId();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSearchRegionClickListener.itemClick(mContext, regionId);
            }
        });
    }

    public void setOnItemSearchRegionClickListener(OnItemSearchRegionClickListener onItemSearchRegionClickListener) {
        this.onItemSearchRegionClickListener = onItemSearchRegionClickListener;
    }

}
