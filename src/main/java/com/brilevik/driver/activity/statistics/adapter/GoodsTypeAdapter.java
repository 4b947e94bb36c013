/*
 * Binds goods-type filter chips, sizing each chip so that five fit across the screen. Each chip
 * shows the type name and is drawn with the highlighted background and primary colour when its
 * bean is flagged selected, or grey otherwise. Clicks on filter_type_rl are registered, so the
 * hosting screen handles selection.
 */
package com.brilevik.driver.activity.statistics.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.util.Utils;

public class GoodsTypeAdapter extends BaseQuickAdapter<TypeNameBean.DataDTO, BaseViewHolder> {
    private Context mContext;

    public GoodsTypeAdapter(Context context) {
        super(R.layout.layout_type_item);
        this.mContext = context;

        addChildClickViewIds(R.id.filter_type_rl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TypeNameBean.DataDTO dataDTO) {
        getData();
        int width = Utils.getScreenWidth();
        // five items per screen row
        int itemWidth = (int) ((width - Utils.dp2px(mContext, 20)) / 5f);

        // The width is written into the existing layout params on every bind, so reused holders
        // always get the computed width.
        holder.itemView.getLayoutParams().width = itemWidth;
        holder.setText(R.id.filter_type_tv, dataDTO.getType_name());
        holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));

        // Appearance comes only from the item's isSelect flag. Changing the selection therefore
        // means updating the beans and rebinding.
        if(dataDTO.isSelect()){
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corner__216cff_17216cff_100dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.setBackgroundResource(R.id.filter_type_rl, R.drawable.corner_grey7_grey7_100dp);
            holder.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.color_666666));
        }


    }
}
