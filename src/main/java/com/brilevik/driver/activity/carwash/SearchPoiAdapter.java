/*
 * Binds PoiBean rows to the item_loction layout for a location list. A checked row's title is
 * drawn in the primary colour and other rows in 333333. The distance is cut to whole metres by
 * dropping the fractional part of its string form, and the address is shown as given.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.lbssearch.httpresponse.Poi;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.PoiBean;

public class SearchPoiAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {

    private Context mContext;

    public SearchPoiAdapter(Context appCompatActivity) {
        super(R.layout.item_loction);
        mContext = appCompatActivity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiBean bean) {
        Poi itemData = bean.getPoi();
        if (bean.isChecked()) {
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_333333));

        }
        holder.setText(R.id.tv_title, itemData.title);

        // Strips a trailing ".digits" from the distance's string form; for example, 123.45 becomes
        // "123m" and 80.0 becomes "80m".
        holder.setText(R.id.tv_distance, String.valueOf(itemData._distance).replaceAll("\\.\\d+$", "") + "m");
        holder.setText(R.id.tv_adress, itemData.address);
    }
}
