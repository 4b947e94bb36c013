/*
 * Lists membership privileges as rows through the header-capable recycler base, with no headers or
 * footers. Each row shows the privilege title, the plain user's entitlement and the member's
 * description in a highlight-capable text view. A divider sits under every row except the last.
 * The list is the one passed in, kept by reference in a public field, so row count and content
 * follow whatever it holds when the adapter is refreshed.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CheckCallPhoneBean;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeCallMemberAdapter extends HeaderViewRecyclerAdapter{
    private final Context mContext;
    public List<CheckCallPhoneBean.DataBean.EquityBean> equityList = new ArrayList<>();

    public PrivilegeCallMemberAdapter(Context context, List<CheckCallPhoneBean.DataBean.EquityBean> equityList) {
        this.mContext = context;
        this.equityList = equityList;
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
        // A null list gives zero rows.
        return equityList == null ? 0 : equityList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_privilege_call_member_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder builds only ItemViewHolder.
        PrivilegeCallMemberAdapter.ItemViewHolder itemViewHolder = (PrivilegeCallMemberAdapter.ItemViewHolder) holder;
        ItemViewHolder.getTitleTv(itemViewHolder).setText(equityList.get(position).getTitle());
        String user_equity = equityList.get(position).getUser_equity();
        String description = equityList.get(position).getDescription();
        // def_user_tv is made visible on every bind before its text is set, so it shows whatever
        // user_equity holds, even an empty value.
        ItemViewHolder.getDefUserTv(itemViewHolder).setVisibility(View.VISIBLE);
        ItemViewHolder.getDefUserTv(itemViewHolder).setText(user_equity);
        ItemViewHolder.getVipUserTv(itemViewHolder).setText(description);
        // Compares against the current list size: with 4 rows, positions 0 to 2 keep the divider
        // and position 3 hides it. If rows are appended later, the former last row must be rebound
        // to show its divider again.
        if (position == equityList.size() -1) {
            ItemViewHolder.getLineView(itemViewHolder).setVisibility(View.GONE);
        } else {
            // Setting VISIBLE here matters because a recycled holder may come from the last row,
            // where the divider was hidden.
            ItemViewHolder.getLineView(itemViewHolder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the seven child views once per holder. The title, both entitlement texts and the
     * divider are reached through the static getters the outer bind uses.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView title_tv;
        private TextView def_user_tv;
        private HighlightTextView vip_user_tv;
        private LinearLayout title_ll;
        private LinearLayout def_user_ll;
        private LinearLayout vip_user_ll;
        private View line_view;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            def_user_tv = itemView.findViewById(R.id.def_user_tv);
            vip_user_tv = itemView.findViewById(R.id.vip_user_tv);
            title_ll = itemView.findViewById(R.id.title_ll);
            def_user_ll = itemView.findViewById(R.id.def_user_ll);
            vip_user_ll = itemView.findViewById(R.id.vip_user_ll);
            line_view = itemView.findViewById(R.id.line_view);
        }

        public static TextView getTitleTv (PrivilegeCallMemberAdapter.ItemViewHolder obj){
            return obj.title_tv;
        }

        public static TextView getDefUserTv (PrivilegeCallMemberAdapter.ItemViewHolder obj){
            return obj.def_user_tv;
        }

        public static HighlightTextView getVipUserTv (PrivilegeCallMemberAdapter.ItemViewHolder obj){
            return obj.vip_user_tv;
        }

        public static View getLineView (PrivilegeCallMemberAdapter.ItemViewHolder obj){
            return obj.line_view;
        }

    }

}
