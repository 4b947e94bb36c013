/*
 * Shows the driver's car-source routes in a compact home-screen list with bold start and end
 * names, a transparent background and a badge counting matching supplies. The voice icon is hidden
 * and the arrow shown on every row. Tapping a row's list area opens MyCarSourceActivity, the same
 * screen whichever row is tapped.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.bean.CarSourceListBean;

public class MyCarSourceHomeAdapter extends BaseQuickAdapter<CarSourceListBean.DataDTO.DataDTOX, BaseViewHolder> {

    private Context mContext;

    public MyCarSourceHomeAdapter(Context context) {
        super(R.layout.layout_subscribe_route_item);
        mContext = context;

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CarSourceListBean.DataDTO.DataDTOX item) {
        holder.setGone(R.id.subscription_voice_img, true);
        holder.setText(R.id.subscription_start_tv, item.getBegin_show());
        holder.setText(R.id.subscription_end_tv, item.getFinish_show());
        ((TextView) holder.getView(R.id.subscription_start_tv)).setTypeface(null, Typeface.BOLD);
        ((TextView) holder.getView(R.id.subscription_end_tv)).setTypeface(null, Typeface.BOLD);
        holder.setBackgroundColor(R.id.subscribe_route_ll, mContext.getResources().getColor(R.color.tran));
        int count = item.getCount();//货源条数
        // The badge is hidden at 0, capped at "99+" above 99 and otherwise shows the number, so
        // 150 shows "99+" and 42 shows "42"; each visible case sets visibility again because a
        // recycled row may have been hidden.
        if (count == 0) {
            holder.setGone(R.id.supply_num_tv, true);
        } else if (count > 99) {
            (holder.setText(R.id.supply_num_tv, "99+")).setVisible(R.id.supply_num_tv, true);
        } else {
            (holder.setText(R.id.supply_num_tv, count + "")).setVisible(R.id.supply_num_tv, true);
        }
        holder.setVisible(R.id.arrow_img, true);
        //订阅货源列表
        holder.getView(R.id.step_subcribe_route_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyCarSourceActivity.class));
            }
        });
    }
}
