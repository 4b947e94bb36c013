/*
 * Feeds the scrolling-notice entries to an XMarqueeView, inflating layout_marquee_tpmy_item for
 * each item view and filling it with a type icon and the entry's message. The list goes both to
 * the base adapter through super and to a local field that onBindView reads by position.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.MarqueeViewBean;
import com.brilevik.driver.view.marqueeview.XMarqueeView;
import com.brilevik.driver.view.marqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;

public class MarqueetpmyViewAdapter extends XMarqueeViewAdapter<ArrayList<MarqueeViewBean.DataBeanX.DataBean>> {
    private Context mContext;
    private ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    public MarqueetpmyViewAdapter(Context context,ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans) {
        super(dataBeans);
        mContext = context;
        this.dataBeans = dataBeans;
    }
    @Override
    public void onBindView(View rootView, View view, int position) {
        // Views are looked up on every bind because this adapter keeps no holder.
        ImageView marquee_img =  view.findViewById(R.id.marquee_img);
        TextView marquee_tv =  view.findViewById(R.id.marquee_tv);
        view.findViewById(R.id.view_line);
        String msg = dataBeans.get(position).getMsg();
        int type = dataBeans.get(position).getType();//1.认证成功2.认证失败3.领取会员4.到期5.我要运货
        // Same mapping as the detail list: 1 or 2 authentication, 3 or 4 membership, 5 publish,
        // anything else leaves the image unchanged.
        if (type==1||type==2){
            (marquee_img).setImageResource(R.mipmap.d_index_roll_authentication_icon);
        }
        if (type==3||type==4){
            (marquee_img).setImageResource(R.mipmap.d_index_roll_vip_icon);
        }
        if (type==5){
            (marquee_img).setImageResource(R.mipmap.d_index_roll_publish_icon);
        }
        marquee_tv.setText(msg);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null parent the item root's XML layout parameters are not applied at inflation.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marquee_tpmy_item, null);
    }
}
