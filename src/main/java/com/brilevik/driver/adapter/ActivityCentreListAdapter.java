/*
 * Fills a RecyclerView list of activity entries through HeaderViewRecyclerAdapter with zero header
 * and footer rows, so every row comes from dataBeanList. Binding a row loads its icon with Glide,
 * colours red each substring named in the entry's red list inside its content, pads two-character
 * button labels, and styles the button and click state from the entry's status. Row clicks go to
 * the listener given to setOnItemActiveClickListener, which is called without a null check and so
 * has to be set before any row is clicked.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.ActivityCentreBean;
import com.brilevik.driver.listener.OnItemActiveClickListener;
import com.brilevik.driver.util.StringColorUtil;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityCentreListAdapter extends HeaderViewRecyclerAdapter {

    private Context mContext;
    /**
     * Replaced by the constructor's list, which is kept by reference; a null list yields zero
     * items.
     */
    private List<ActivityCentreBean.DataBean> dataBeanList = new ArrayList<>();
    private OnItemActiveClickListener onItemActiveClickListener;

    public ActivityCentreListAdapter(Context mContext, List<ActivityCentreBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Header and footer counts are both zero, so only item rows are created and bound.
     */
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
        return null == dataBeanList ? 0 : dataBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_activity_centre_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder returns an ItemViewHolder for every item
        // row.
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        //图标
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存所有版本
                .skipMemoryCache(false)  //不跳过内存缓存
                .error(R.mipmap.placeholder_member);  //加载错误展示默认图片
        //使用glide加载
        Glide.with(mContext).load(dataBeanList.get(position).getIcon())
                .apply(requestOptions)
                .into(holder1.active_img);

        //标题
        holder1.active_title_tv.setText(dataBeanList.get(position).getTitle().trim());
        //内容
        List<String> red = dataBeanList.get(position).getRed();
        /*需要标红的字符串与颜色的集合*/
        HashMap<String, Integer> titleColorMap = new HashMap();
        // Each red word is trimmed and mapped to the red colour; repeated words collapse into one
        // map key, and an empty list leaves the content uncoloured.
        if (red.size() > 0) {
            for (int i = 0; i < red.size(); i++) {
                titleColorMap.put(red.get(i).trim(), R.color.color_red_02);
            }
        }

        // Content is trimmed as well, so it lines up with the trimmed keys passed to
        // StringColorUtil.
        holder1.active_decribe_tv.setText(new StringColorUtil(mContext).fillColorByStr(dataBeanList.get(position).getContent().trim(), titleColorMap).getResult());

        //按钮
        String button = dataBeanList.get(position).getButton();

        // Two-character labels are widened to match longer ones: "AB" becomes "A  B", then " A
        // B", then " A   B", one leading space and three between.
        if (button.length() == 2) {
            //判断按钮的内容是2字
            StringBuilder builder = new StringBuilder(button);
            builder.insert(1, "  ");
            builder.insert(0, " ");
            builder.insert(2, " ");
            button = builder.toString();
            holder1.active_btn_tv.setText(button);
        } else {
            holder1.active_btn_tv.setText(button);
        }

        //状态
        String status = dataBeanList.get(position).getStatus();
        //活动Id
        int id = dataBeanList.get(position).getId();
        //活动项点击监听
        holder1.activite_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemActiveClickListener.itemClick(mContext, id, position);
            }
        });
        // Status "1" greys the button and turns off clicks; setClickable(false) must follow
        // setOnClickListener, which makes the view clickable again. Both branches set every style
        // because holders are recycled.
        if ("1".equals(status)) {
            //已到期
            holder1.active_btn_tv.setBackgroundResource(R.drawable.corner_grey5_grey38_100dp);
            holder1.active_btn_tv.setTextColor(mContext.getResources().getColor(R.color.color_grey_10));
            holder1.activite_ll.setClickable(false);
        } else {
            holder1.active_btn_tv.setVisibility(View.VISIBLE);
            holder1.active_btn_tv.setBackgroundResource(R.drawable.corner_brown30_brown31_100dp);
            holder1.active_btn_tv.setTextColor(mContext.getResources().getColor(R.color.brown_27));
            holder1.activite_ll.setClickable(true);
        }
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Caches the row's views once so binding does not search the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView active_img;
        private TextView active_title_tv;
        private TextView active_decribe_tv;
        private TextView active_btn_tv;
        private LinearLayout activite_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            active_img = itemView.findViewById(R.id.active_img);
            active_title_tv = itemView.findViewById(R.id.active_title_tv);
            active_decribe_tv = itemView.findViewById(R.id.active_decribe_tv);
            active_btn_tv = itemView.findViewById(R.id.active_btn_tv);
            activite_ll = itemView.findViewById(R.id.activite_ll);
        }
    }


    public void setOnItemActiveClickListener(OnItemActiveClickListener onItemActiveClickListener) {
        this.onItemActiveClickListener = onItemActiveClickListener;
    }
}
