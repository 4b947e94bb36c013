/*
 * Renders filter options as chips whose picked state lives on each bean's select flag, not in a
 * separate list. A tap flips the flag; when the multi value passed to the constructor is not 1,
 * selecting an item also clears the flag on every item with a different id, so only one stays
 * picked. After each tap the whole list is rebound, and getSelectData hands back the full list for
 * callers to check by isSelect.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterNewDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//筛选item
public class FilterCommonItemAdapter extends BaseQuickAdapter<FilterNewDataBean.DataBean.DataBeanX, BaseViewHolder> {

    private Context mContext;
    private List<FilterNewDataBean.DataBean.DataBeanX> mData;

    //定义选中的ID
    public List<Integer> selectidList = new ArrayList<>();

    private String mParamName = "";

    private int mIs_multi;

    private HashMap<String,Object> mParam = new HashMap<>();



    public FilterCommonItemAdapter(Context context, int is_multi){
        super(R.layout.layout_filter_item);

        this.mContext=  context;

        this.mIs_multi=  is_multi;

    }



    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, FilterNewDataBean.DataBean.DataBeanX item) {
        viewHolder.setText(R.id.filter_type_tv,item.getName());
        // Read once per bind and captured by the click handler, so the single-choice loop walks
        // the adapter's data list.
        List<FilterNewDataBean.DataBean.DataBeanX> allItems = getData();

        viewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));


        if (item.isSelect()) {
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary_colorprimary04_5dp);
        }else{
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.crice_grey7_grey7_5dp);
            viewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 allows several picks at once; any other value means single choice.
                if (mIs_multi == 1){
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                }else{
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                        for (FilterNewDataBean.DataBean.DataBeanX itemBean : allItems){
                            // Comparing ids and not references means other items sharing the
                            // tapped id keep their flag.
                            if (itemBean.getId() != item.getId()) {
                                itemBean.setSelect(false);
                            }
                        }
                    }
                }

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder built for one row
        // is never rebound to another.
        return position;
    }


    //返回选择的数据
    public List<FilterNewDataBean.DataBean.DataBeanX> getSelectData(){

        // Returns every item, picked or not; the caller has to check isSelect on each one.
        return getData();
    }

}
