/*
 * Renders subscribed routes (sender and receiver names, alert state and a count badge) in one of
 * two styles chosen by the constructor flag. Row and badge taps open SubscribeRouteListActivity
 * with the route's ids and names. A tap on the voice icon hands the subscription id and status to
 * the listener set through setOnItemSubscriptionClickListener. Every bind sets the row's style,
 * text and badge, and hides the divider under the last row.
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
import com.brilevik.driver.activity.supplys.SubscribeRouteListActivity;
import com.brilevik.driver.bean.NewSubscriptionDataBean;
import com.brilevik.driver.listener.OnItemSubscriptionClickListener;

public class SubscribeDateAdapter extends BaseQuickAdapter<NewSubscriptionDataBean.DataBean.DataBeanX, BaseViewHolder> {

    private final Context mContext;
    /**
     * True selects the first-page style: bold primary-colored names, transparent background, arrow
     * shown and voice icon removed. False gives plain grey names on white, with the voice icon
     * shown and no arrow.
     */
    private boolean mIsfirstPage = false;
    private OnItemSubscriptionClickListener mOnItemSubscriptionClickListener;

    public SubscribeDateAdapter(Context context, boolean isfirstPage) {
        super(R.layout.layout_subscribe_route_item);
        mContext = context;
        mIsfirstPage = isfirstPage;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewSubscriptionDataBean.DataBean.DataBeanX dataBeanX) {
        int id = dataBeanX.getId();
        int send = dataBeanX.getSend();
        int receive = dataBeanX.getReceive();
        String sendName = dataBeanX.getSend_name();
        String receiveName = dataBeanX.getReceive_name();
        int status = dataBeanX.getStatus();
        if (mIsfirstPage) {
            holder.setGone(R.id.subscription_voice_img,true);
            holder.setVisible(R.id.arrow_img,true);
            ((TextView) holder.getView(R.id.subscription_start_tv)).setTypeface(null, Typeface.BOLD);
            ((TextView) holder.getView(R.id.subscription_end_tv)).setTypeface(null, Typeface.BOLD);
            holder.setTextColor(R.id.subscription_start_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.subscription_end_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setBackgroundColor(R.id.subscribe_route_ll, mContext.getResources().getColor(R.color.tran));
        } else {
            ((TextView) holder.getView(R.id.subscription_start_tv)).setTypeface(Typeface.DEFAULT);
            ((TextView) holder.getView(R.id.subscription_end_tv)).setTypeface(Typeface.DEFAULT);
            holder.setTextColor(R.id.subscription_start_tv, mContext.getResources().getColor(R.color.color_grey_15));
            holder.setTextColor(R.id.subscription_end_tv, mContext.getResources().getColor(R.color.color_grey_15));
            holder.setVisible(R.id.subscription_voice_img,true);
            holder.setGone(R.id.arrow_img,true);
            holder.setBackgroundColor(R.id.subscribe_route_ll, mContext.getResources().getColor(R.color.white));
            // Status 1 shows the voice-on icon and status 2 the voice-off icon; any other status
            // keeps whatever icons the views already hold.
            if (status == 1) {
                holder.setImageResource(R.id.subscription_voice_img, R.mipmap.d_subscription_voice_on);
                holder.setImageResource(R.id.subscription_arrow_img, R.mipmap.index_subscribe_list_arrow);
            } else if (status == 2) {
                holder.setImageResource(R.id.subscription_voice_img, R.mipmap.d_subscription_voice_off);
                holder.setImageResource(R.id.subscription_arrow_img, R.mipmap.index_subscribe_list_arrow);
            }
        }

        holder.setText(R.id.subscription_start_tv, sendName);
        holder.setText(R.id.subscription_end_tv, receiveName);

        // Badge rules: 0 hides it and anything above 99 is capped, so 150 shows "99+" while 42
        // shows "42".
        int count = dataBeanX.getCount();
        // setGone with true sets GONE and setVisible with true sets VISIBLE, so each branch fully
        // decides the badge's visibility.
        if (count == 0) {
            holder.setGone(R.id.supply_num_tv, true);
        } else if (count > 99) {
            holder.setText(R.id.supply_num_tv, "99+");
            holder.setVisible(R.id.supply_num_tv, true);
        } else {
            holder.setText(R.id.supply_num_tv, "" + count);
            holder.setVisible(R.id.supply_num_tv, true);
        }

        // The id and status sent are the values read at bind time. The listener must be set before
        // the icon is tapped, since it is called without a null check.
        holder.getView(R.id.subscription_voice_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemSubscriptionClickListener.itemClick(mContext, id, status);
            }
        });

        holder.getView(R.id.step_subcribe_route_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the badge at once; the next bind shows it again if getCount is still
                // nonzero.
                holder.getView(R.id.supply_num_tv).setVisibility(View.GONE);
                Intent intentB = new Intent(mContext, SubscribeRouteListActivity.class);
                intentB.putExtra("send", send);
                intentB.putExtra("send_name", sendName);
                intentB.putExtra("receive", receive);
                intentB.putExtra("receive_name", receiveName);
                intentB.putExtra("subscription_id", id);
                mContext.startActivity(intentB);
            }
        });

        // Tapping the badge opens the same route list with the same extras, but leaves the badge
        // visible.
        holder.getView(R.id.supply_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentB = new Intent(mContext, SubscribeRouteListActivity.class);
                intentB.putExtra("send", send);
                intentB.putExtra("send_name", sendName);
                intentB.putExtra("receive", receive);
                intentB.putExtra("receive_name", receiveName);
                intentB.putExtra("subscription_id", id);
                mContext.startActivity(intentB);
            }
        });
        // Compares the holder's layout position with the data size, so only the last row loses its
        // divider; with 3 routes, position 2 hides it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line,true);
        }
    }

    public void setOnItemSubscriptionClickListener(OnItemSubscriptionClickListener onItemSubscriptionClickListener) {
        this.mOnItemSubscriptionClickListener = onItemSubscriptionClickListener;
    }

    // Each position gets its own view type so that views are not recycled between rows
    @Override
    public int getItemViewType(int postion) {
        return postion;
    }
}
