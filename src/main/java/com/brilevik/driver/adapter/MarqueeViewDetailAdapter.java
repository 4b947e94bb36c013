/*
 * Shows scrolling-notice entries in a RecyclerView, one row per entry, each pairing an icon picked
 * from the entry's numeric type with its message. The header and footer hooks of
 * HeaderViewRecyclerAdapter answer with zero counts, null holders and empty binds, so only the
 * item methods do work. Rows come from layout_marquee_list_item wrapped in ItemViewHolder, which
 * finds the icon and text views once so each bind only sets them.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.MarqueeViewBean;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;

public class MarqueeViewDetailAdapter extends HeaderViewRecyclerAdapter {

    private final Context mContext;
    /**
     * The empty initial list is replaced by the constructor's argument, kept by reference, so
     * changes the caller makes to that list appear once the adapter is refreshed.
     */
    private ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans=new ArrayList<>();

    public MarqueeViewDetailAdapter(Context context, ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans) {
        mContext = context;
        this.dataBeans = dataBeans;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView marquee_img;
        private TextView marquee_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            marquee_img = itemView.findViewById(R.id.marquee_img);
            marquee_tv = itemView.findViewById(R.id.marquee_tv);
        }

        public static ImageView getMarqueeImg(ItemViewHolder holder) {
            return holder.marquee_img;
        }

        public static TextView getMarqueeTv(ItemViewHolder holder) {
            return holder.marquee_tv;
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
        // A null list counts as zero rows rather than throwing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Inflating against the parent without attaching gives the row its XML layout parameters
        // while leaving the attach to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_marquee_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String msg = dataBeans.get(position).getMsg();
        int type = dataBeans.get(position).getType();//1.认证成功2.认证失败3.领取会员4.到期5.我要运货
        // Types 1 and 2 share the authentication icon, 3 and 4 the membership icon, and 5 the
        // publish icon, so type 4 ends up with d_index_roll_vip_icon. Any other type sets no image
        // and the view keeps whatever icon it held from an earlier bind.
        if (type==1||type==2){
            (ItemViewHolder.getMarqueeImg(itemViewHolder)).setImageResource(R.mipmap.d_index_roll_authentication_icon);
        }
        if (type==3||type==4){
            (ItemViewHolder.getMarqueeImg(itemViewHolder)).setImageResource(R.mipmap.d_index_roll_vip_icon);
        }
        if (type==5){
            (ItemViewHolder.getMarqueeImg(itemViewHolder)).setImageResource(R.mipmap.d_index_roll_publish_icon);
        }
        ItemViewHolder.getMarqueeTv(itemViewHolder).setText(msg);
    }
}
