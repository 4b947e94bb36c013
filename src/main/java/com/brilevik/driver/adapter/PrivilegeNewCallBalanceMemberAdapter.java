/*
 * Shows one row per NewExperienceStatusBean in a RecyclerView, built on HeaderViewRecyclerAdapter
 * with no headers or footers. The constructor keeps the caller's list itself, not a copy, so later
 * changes to that list are what the count and binding see once the adapter is notified.
 * onCreateItemViewHolder inflates the row layout and ItemViewHolder caches its child views.
 * onBindItemViewHolder then fills those views from the bean at the same position.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.NewExperienceStatusBean;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeNewCallBalanceMemberAdapter extends HeaderViewRecyclerAdapter {

    private final Context mContext;
    /**
     * The constructor replaces the empty initial list with whatever it is given, including null,
     * which getItemViewCount treats as zero rows.
     */
    public List<NewExperienceStatusBean> statusList = new ArrayList<>();

    public PrivilegeNewCallBalanceMemberAdapter(Context context, List<NewExperienceStatusBean> statusList) {
        this.mContext = context;
        this.statusList = statusList;
    }

    /**
     * Looks up each row child once at creation, so every later bind only sets text on the stored
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title_tv, def_user_tv, vip_user_tv;
        private LinearLayout title_ll, def_user_ll, vip_user_ll;
        private View line_view;
        private TextView subscription_route_tv;
        private TextView supply_connection_tv;

        public ItemViewHolder(View view) {
            super(view);
            title_tv = view.findViewById(R.id.title_tv);
            def_user_tv = view.findViewById(R.id.def_user_tv);
            vip_user_tv = view.findViewById(R.id.vip_user_tv);

            title_ll = view.findViewById(R.id.title_ll);
            def_user_ll = view.findViewById(R.id.def_user_ll);
            vip_user_ll = view.findViewById(R.id.vip_user_ll);
            line_view = view.findViewById(R.id.line_view);
            subscription_route_tv = view.findViewById(R.id.subscription_route_tv);
            supply_connection_tv = view.findViewById(R.id.supply_connection_tv);
        }
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // A null list yields zero rows instead of an exception.
        return statusList == null ? 0 : statusList.size();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.title_tv.setText(statusList.get(position).getStanding());
        viewHolder.def_user_tv.setText(statusList.get(position).getSupply_connection_number());
        viewHolder.vip_user_tv.setText(statusList.get(position).getSubscription_route_number());
        viewHolder.subscription_route_tv.setText(statusList.get(position).getSubscription_route_name()+"：");
        viewHolder.supply_connection_tv.setText(statusList.get(position).getSupply_connection_name()+"：");
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_privilege_new_call_balance_member_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Headers and footers are counted as zero, so both of these factories return null.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

}
