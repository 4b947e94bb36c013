/*
 * Supplies XMarqueeView with item views inflated from marqueeview_item. onBindView writes nothing,
 * so every item shows the layout exactly as inflated, whatever data is passed in.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.MarqueeViewBean;
import com.brilevik.driver.view.marqueeview.XMarqueeView;
import com.brilevik.driver.view.marqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<MarqueeViewBean.DataBeanX.DataBean> {

    private Context mContext;

    public MarqueeViewAdapter(ArrayList<MarqueeViewBean.DataBeanX.DataBean> marqueeData, Context context) {
        super(marqueeData);
        this.mContext = context;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {

    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // A null parent drops the root element's layout_ attributes from the XML.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }
}
