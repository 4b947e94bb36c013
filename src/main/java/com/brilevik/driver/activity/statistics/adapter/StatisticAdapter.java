/*
 * Binds goods summary cards showing a type name, a total count, an icon loaded through GlideUtils,
 * an increase rate and a trend arrow. The item's is_select flag shows or hides the rr_bg
 * highlight. The increase value picks the arrow image and the rate colour. Clicks on the whole
 * card, cv_item, are registered for the hosting screen.
 */
package com.brilevik.driver.activity.statistics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.GoodsCountBean;
import com.brilevik.driver.util.GlideUtils;

public class StatisticAdapter extends BaseQuickAdapter<GoodsCountBean.DataDTO, BaseViewHolder> {
    private Context mContext;

    public StatisticAdapter(Context context) {
        super(R.layout.item_goods_count);
        this.mContext = context;

        addChildClickViewIds(R.id.cv_item);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsCountBean.DataDTO item) {
        // INVISIBLE rather than GONE keeps the card's size the same whether or not it is
        // highlighted.
        if (item.isIs_select()) {
            holder.getView(R.id.rr_bg).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rr_bg).setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_name, item.getType_name() + "");
        holder.setText(R.id.tv_count, item.getTotal_num() + "");
        // When StringUtils.isEmptyString reports the rate as empty, the placeholder "--" is shown.
        // Otherwise the rate view is made visible and shows the value.
        if (StringUtils.isEmptyString(item.getIncrease_rate())) {
            holder.setText(R.id.tv_increase_rate, "--");
        } else {
            holder.setGone(R.id.tv_increase_rate, false);
            holder.setText(R.id.tv_increase_rate, item.getIncrease_rate());
        }
        ImageView view = holder.getView(R.id.iv_icon_up_down);
        ImageView viewCount = holder.getView(R.id.iv_icon);
        GlideUtils.loadCountImage(mContext, item.getIcon(), viewCount);
        // The arrow is made visible first, and each branch below then sets its final visibility.
        view.setVisibility(View.VISIBLE);
        // A value of -1 selects the green arrow with color_00C652, and 1 selects the orange arrow
        // with color_FB5521.
        if (item.getIncrease() == -1) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.data_arrow_green);
            holder.setTextColorRes(R.id.tv_increase_rate, R.color.color_00C652);
        } else if (item.getIncrease() == 1) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.data_arrow_orange);
            holder.setTextColorRes(R.id.tv_increase_rate, R.color.color_FB5521);
        } else if (item.getIncrease() == 0) {
            view.setVisibility(View.GONE);
            view.setImageResource(R.mipmap.data_fair);
            holder.setTextColorRes(R.id.tv_increase_rate, R.color.color_grey_16);
        }else{
            view.setVisibility(View.INVISIBLE);
        }
    }
}
