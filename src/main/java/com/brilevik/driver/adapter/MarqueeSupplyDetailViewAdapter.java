/*
 * Feeds driver-feedback entries to XMarqueeSupplyDetailView and fills each item with a count line
 * and the quoted feedback text. It inflates one of two item layouts, chosen by the isDetail flag.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.view.marqueeview.XMarqueeSupplyDetailView;
import com.brilevik.driver.view.marqueeview.XMarqueeViewSupplyDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarqueeSupplyDetailViewAdapter extends XMarqueeViewSupplyDetailAdapter<List<FeedbackUidArrayListBean>> {

    private Context mContext;
    private List<FeedbackUidArrayListBean> feedback_uid_ArrayList = new ArrayList<>();
    private boolean mIsDetail;

    public MarqueeSupplyDetailViewAdapter(Context context, List<FeedbackUidArrayListBean> marqueeData,boolean isDetail) {
        super(marqueeData);
        this.mContext = context;
        // Binding reads entries by position from this reference.
        this.feedback_uid_ArrayList = marqueeData;
        this.mIsDetail=isDetail;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        TextView marquee_name_tv = convertView.findViewById(R.id.marquee_name_tv);
        TextView marquee_num_tv = convertView.findViewById(R.id.marquee_num_tv);
        // A count of 3 gives "3位司机反馈了", and content "ok" becomes "“ok”" on the next line.
        marquee_num_tv.setText(feedback_uid_ArrayList.get(position).getNum()+"位司机反馈了");
        marquee_name_tv.setText("“"+feedback_uid_ArrayList.get(position).getContent()+"”");
    }

    @Override
    public View onCreateView(XMarqueeSupplyDetailView parent) {
        // The flag is fixed at construction, so every item uses the same layout.
        if(mIsDetail){
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied here.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marquee_supply_details_item, null);
        }else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marquee_supply_call_item, null);
        }
    }
}
