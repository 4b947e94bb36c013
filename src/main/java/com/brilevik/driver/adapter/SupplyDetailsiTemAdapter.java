/*
 * Lists the locations of a supply detail, showing each place name with an icon that marks its
 * role. Rows are filled by convert as the base quick adapter binds them.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FinishLocationBean;
import com.brilevik.driver.bean.MileageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源详情页的货源点列表
 */
public class SupplyDetailsiTemAdapter extends BaseQuickAdapter<FinishLocationBean, BaseViewHolder> {
    private Context mContext;
    private List<MileageBean> mData = new ArrayList<>();

    public SupplyDetailsiTemAdapter(Context context) {
        super(R.layout.layout_supplys_locations_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, FinishLocationBean item) {
        // Leading and trailing whitespace is trimmed from the full place name before it is shown.
        viewHolder.setText(R.id.name_of_place_tv, item.getAllname().trim());
        // The role is chosen from the layout position rather than from a field of the item, so the
        // order of the list decides which row gets the loading icon.
        if (viewHolder.getLayoutPosition() == 0) {//                线路规划  第一个是装  其他的是卸
            viewHolder.setImageResource(R.id.supply_rote_place_img, R.mipmap.supply_route_zhuang);
        } else {
            viewHolder.setImageResource(R.id.supply_rote_place_img, R.mipmap.supply_route_xie);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so no row view is reused for another position.
        return position;
    }

    /**
     * Replaces the held mileage list reference; convert does not read it.
     */
    public void setMileageData(List<MileageBean> mData) {
        this.mData = mData;
    }
}
