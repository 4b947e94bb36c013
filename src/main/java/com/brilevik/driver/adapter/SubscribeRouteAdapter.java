/*
 * Binds each subscribed route in the list to a row that shows its start and end names, a
 * notification toggle icon, and a count badge. Each row is wired to two actions. Tapping the voice
 * icon hands the subscription id and current status to an external listener. Tapping the row or
 * the badge opens SubscribeRouteListActivity with the route's endpoints and id. The listener must
 * be set through setOnItemSubscriptionClickListener before any voice icon is tapped, because the
 * click handler calls it without a check.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.supplys.SubscribeRouteListActivity;
import com.brilevik.driver.bean.SubscriptionDataBean;
import com.brilevik.driver.listener.OnItemSubscriptionClickListener;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

/**
 * 订阅线路列表
 */
public class SubscribeRouteAdapter extends HeaderViewRecyclerAdapter {
    private final Context mContext;
    /**
     * The adapter holds the list reference it was given rather than a copy, so the caller's later
     * edits to that list show up after a refresh; the empty default is replaced in the
     * constructor.
     */
    private ArrayList<SubscriptionDataBean.DataBeanX.DataBean> mSubscriptionDataBeans = new ArrayList<>();
    private OnItemSubscriptionClickListener mOnItemSubscriptionClickListener;


    /**
     * The list may be null; getItemViewCount then reports zero rows.
     */
    public SubscribeRouteAdapter(Context context, ArrayList<SubscriptionDataBean.DataBeanX.DataBean> subscriptionDataBeans) {
        mContext = context;
        mSubscriptionDataBeans = subscriptionDataBeans;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * A null list is treated as empty so the list can be shown before data arrives.
     */
    @Override
    public int getItemViewCount() {
        return mSubscriptionDataBeans == null ? 0 : mSubscriptionDataBeans.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding does not repeat findViewById
     * lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView subscription_start_tv;
        private TextView subscription_end_tv;
        private ImageView subscription_voice_img;
        private ImageView subscription_arrow_img;
        private LinearLayout step_subcribe_route_list;
        private TextView supply_num_tv;
        private LinearLayout subscribe_route_ll;

        public ItemViewHolder(View view) {
            super(view);
            subscription_start_tv = view.findViewById(R.id.subscription_start_tv);
            subscription_end_tv = view.findViewById(R.id.subscription_end_tv);
            subscription_voice_img = view.findViewById(R.id.subscription_voice_img);
            subscription_arrow_img = view.findViewById(R.id.subscription_arrow_img);
            step_subcribe_route_list = view.findViewById(R.id.step_subcribe_route_list);
            supply_num_tv = view.findViewById(R.id.supply_num_tv);
            subscribe_route_ll = view.findViewById(R.id.subscribe_route_ll);

        }
    }

    /**
     * The header and footer hooks return null or do nothing, which matches the zero counts
     * reported above.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe_route_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The route fields are copied into final locals so the click handlers created below
        // capture this row's values rather than reading the list again at click time.
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final int status;
        final int id;
        final int send;
        final int receive;
        final String sendName;
        final String receiveName;
        id = mSubscriptionDataBeans.get(position).getId();
        send = mSubscriptionDataBeans.get(position).getSend();
        receive = mSubscriptionDataBeans.get(position).getReceive();
        sendName = mSubscriptionDataBeans.get(position).getSend_name();
        receiveName = mSubscriptionDataBeans.get(position).getReceive_name();
        status = mSubscriptionDataBeans.get(position).getStatus();
//        1 开启状态 2 关闭状态
        if (status == 1) {
            itemViewHolder.subscription_voice_img.setImageResource(R.mipmap.d_subscription_voice_on);
            itemViewHolder.subscription_arrow_img.setImageResource(R.mipmap.d_index_list_arrow_icon);
        } else if (status == 2) {
            itemViewHolder.subscription_voice_img.setImageResource(R.mipmap.d_subscription_voice_off);
            itemViewHolder.subscription_arrow_img.setImageResource(R.mipmap.d_index_list_arrow_grey_icon);
        }
        itemViewHolder.subscription_start_tv.setText(sendName);
        itemViewHolder.subscription_end_tv.setText(receiveName);
        // A count of 0 hides the badge; for example, a count of 5 shows "5条".
        int num = mSubscriptionDataBeans.get(position).getCount();
        if (num == 0) {
            itemViewHolder.supply_num_tv.setVisibility(View.GONE);
        } else {
            itemViewHolder.supply_num_tv.setText(num + "条");
            itemViewHolder.supply_num_tv.setVisibility(View.VISIBLE);
        }
        // Passes the status captured at bind time, so the listener must refresh the list for the
        // icon to reflect a toggled state.
        itemViewHolder.subscription_voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemSubscriptionClickListener.itemClick(mContext, id, status);
                Utils.clickUploadUmeng(mContext, "subscri_subscribeBroadcast");
            }
        });
        // Hides the badge first as local feedback, then opens the route list with the five extras
        // the target activity reads by these exact keys.
        itemViewHolder.step_subcribe_route_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemViewHolder.supply_num_tv.setVisibility(View.GONE);
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send", send);
                intent.putExtra("send_name", sendName);
                intent.putExtra("receive", receive);
                intent.putExtra("receive_name", receiveName);
                intent.putExtra("subscription_id", id);
                mContext.startActivity(intent);
            }
        });

        // Opens the same screen with the same extras as the row tap, but leaves the badge visible.
        itemViewHolder.supply_num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send", send);
                intent.putExtra("send_name", sendName);
                intent.putExtra("receive", receive);
                intent.putExtra("receive_name", receiveName);
                intent.putExtra("subscription_id", id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Must be called before binding completes any user interaction, since the voice click calls
     * this listener directly.
     */
    public void setOnItemSubscriptionClickListener(OnItemSubscriptionClickListener onItemSubscriptionClickListener) {
        this.mOnItemSubscriptionClickListener = onItemSubscriptionClickListener;
    }
}
