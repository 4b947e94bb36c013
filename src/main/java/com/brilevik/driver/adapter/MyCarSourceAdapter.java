/*
 * Lists the driver's own car-source routes, each row showing start and end names, creation time,
 * price with unit and the number of matching supply routes. An edit mode, switched with
 * setEditMode, shows a selection marker on active rows and moves the time and match text right to
 * make room. Rows with status 1 are drawn as active; any other status greys the row, shows the
 * unavailable label and hides the bottom bar. The match text opens SupplyMatchingActivity for that
 * route unless it has no matches.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.supplys.SupplyMatchingActivity;
import com.brilevik.driver.bean.CarSourceListBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.Utils;

import java.util.List;

public class MyCarSourceAdapter extends BaseQuickAdapter<CarSourceListBean.DataDTO.DataDTOX, BaseViewHolder> {


    private Context mContext;
    /**
     * 0 is the default, non-editing mode; any other value counts as edit mode.
     */
    private int mEditMode = STATE_DEFAULT;

    private static final int STATE_DEFAULT = 0;

    public MyCarSourceAdapter(Context context, List<CarSourceListBean.DataDTO.DataDTOX> mList) {
        super(R.layout.layout_my_car_source, mList);
        mContext = context;
        // Registers the row root and the match text as child-click views for BaseQuickAdapter's
        // child click callback.
        addChildClickViewIds(R.id.ll_root, R.id.tv_supplymatch);
    }

    /**
     * "1" picks the kilometre unit and any other value the per-trip unit; the caller builds the
     * argument by appending "", so it never passes null.
     */
    public String getUnit(String unit) {
        if (unit.equals("1")) {
            return "元 /公里";
        } else {
            return "元 /趟";
        }
    }

    /**
     * Every row is rebound so the marker and margins follow the new mode at once.
     */
    public void setEditMode(int editedMode) {
        mEditMode = editedMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CarSourceListBean.DataDTO.DataDTOX bean) {
        holder.setText(R.id.tv_start_name, bean.getBegin_show());//出发城市
        holder.setText(R.id.tv_end_name, bean.getFinish_show());//目的地城市
        holder.setText(R.id.tv_time, bean.getCreate_time());
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView supplyMatchtv = holder.getView(R.id.tv_supplymatch);
        RelativeLayout.LayoutParams layoutParams_tvTime = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_tv = (RelativeLayout.LayoutParams) supplyMatchtv.getLayoutParams();

        bean.getCarSource().getPrice_unit();
        // Price 300 with unit 1 shows "300 " followed by the kilometre unit; the match count is
        // turned into text because an int passed to setText would be read as a string resource id.
        holder.setText(R.id.tv_price, bean.getCarSource().getPrice() + " " + getUnit(bean.getCarSource().getPrice_unit() + ""));
        holder.setText(R.id.matching_num_tv, bean.getSupplyRouteCount() + "");

        // In default mode the marker is hidden and both right margins are set to 1 through
        // Utils.Dp2Px, replacing the negative margin a recycled row may carry from edit mode.
        if (mEditMode == STATE_DEFAULT) {
            holder.getView(R.id.cb_select).setVisibility(View.GONE);
            layoutParams_tvTime.rightMargin = Utils.Dp2Px(mContext, 1);
            tvTime.setLayoutParams(layoutParams_tvTime);
            layoutParams_tv.rightMargin = Utils.Dp2Px(mContext, 1);
            supplyMatchtv.setLayoutParams(layoutParams_tv);
        } else if (bean.getStatus() == 1) {
            holder.getView(R.id.cb_select).setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                holder.getView(R.id.cb_select).setBackgroundResource(R.mipmap.d_public_radio_button_select);
            } else {
                holder.getView(R.id.cb_select).setBackgroundResource(R.mipmap.d_public_radio_button);
            }
            layoutParams_tvTime.rightMargin = Utils.Dp2Px(mContext, -30);
            tvTime.setLayoutParams(layoutParams_tvTime);
            layoutParams_tv.rightMargin = Utils.Dp2Px(mContext, -30);
            supplyMatchtv.setLayoutParams(layoutParams_tv);
        } else {
            holder.getView(R.id.cb_select).setVisibility(View.GONE);
        }
        // Both branches set every colour and the arrow image, so a recycled row never keeps the
        // look of a row with the other status.
        if (bean.getStatus() == 1) {//正常
            holder.getView(R.id.no_longer_available_tv).setVisibility(View.GONE);
            holder.getView(R.id.rl_group).setBackgroundResource(R.color.white);
            holder.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_start_name, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.tv_end_name, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.orange_09));

            holder.setTextColor(R.id.tv_price_name, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setImageResource(R.id.iv_arrow, R.mipmap.index_subscribe_list_arrow);
        } else {//已过期
            holder.getView(R.id.no_longer_available_tv).setVisibility(View.VISIBLE);//已失效显示
            holder.getView(R.id.rl_group).setBackgroundResource(R.color.color_grey_5);
            holder.setTextColor(R.id.tv_start_name, mContext.getResources().getColor(R.color.color_grey_51));
            holder.setTextColor(R.id.tv_end_name, mContext.getResources().getColor(R.color.color_grey_51));
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_grey_51));

            holder.setTextColor(R.id.tv_price_name, mContext.getResources().getColor(R.color.color_grey_51));
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_grey_51));
            holder.getView(R.id.rl_bottom).setVisibility(View.GONE);//失效时，底部布局隐藏
            holder.setImageResource(R.id.iv_arrow, R.mipmap.index_subscribe_list_arrow_forbidden);
        }

        supplyMatchtv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With zero matching routes only a toast is shown and no screen opens.
                if (bean.getSupplyRouteCount() == 0) {
                    Utils.showToast("暂无匹配货源");
                    return;
                }
                Intent intent = new Intent();//路线ID //出发地中文简称 //目的地中文简称
                // The route id is sent as a string alongside the start and end display names.
                intent.putExtra("route_id", bean.getId() + "");
                intent.putExtra("send_name", bean.getBegin_show());
                intent.putExtra("receive_name", bean.getFinish_show());
                intent.setClass(mContext, SupplyMatchingActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
