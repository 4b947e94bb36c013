/*
 * Shows WashScopeBean.DataDTO options as tappable boxes whose selected state lives in each bean's
 * select flag. A tap toggles that flag; in single mode it also clears items of other categories,
 * and then every row is redrawn. getSelectData reads the result back. mIs_multi equal to 1 means
 * multi-select, and any other value gives the single-select rule.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;

import java.util.HashMap;
import java.util.List;

public class SelectCommonItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    private int mIs_multi;
    private HashMap<String, Object> mParam = new HashMap<>();

    public SelectCommonItemAdapter(Context context, int multi) {
        super(R.layout.layout_select_item);
        this.mContext = context;
        this.mIs_multi = multi;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the first selected item in list order, or null when none is selected; in multi mode,
     * any further selected items are not reported.
     */
    public WashScopeBean.DataDTO getSelectData(){
        List<WashScopeBean.DataDTO> data = getData();
        for (WashScopeBean.DataDTO item : data) {
            if (item.isSelect())
                return item;
        }
        return null;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, WashScopeBean.DataDTO item) {

        helper.setText(R.id.filter_type_tv, item.getName());
        // Captured at bind time and later walked by the click handler to clear other items.
        List<WashScopeBean.DataDTO> data = getData();
        // Primary colour is the default and is overridden below for unselected items, so every
        // bind sets the colour either way.
        helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));

        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.mipmap.pop_sort_selected_box);
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.mipmap.pop_sort_default_box);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.color_666666));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIs_multi == 1) {//多选模式
                    if (item.isSelect()) {//如果状态是选中，该点击是取消
                        item.setSelect(false);
                    } else {//如果是未选中，改为选中
                        item.setSelect(true);
                    }
                } else {
                    // Selecting clears every item whose getCategory() differs by != from the
                    // clicked one's, while items sharing its category keep their state.
                    // Deselecting touches only the clicked item.
                    if (item.isSelect()) {//如果状态是选中，该点击是取消
                        item.setSelect(false);
                    } else {//如果是未选中，改为选中，其他的清空
                        item.setSelect(true);
                        for (WashScopeBean.DataDTO dataDTO : data) {
                            if (dataDTO.getCategory() != item.getCategory()) {
                                dataDTO.setSelect(false);
                            }
                        }
                    }
                }
                // All rows are redrawn because the tap may have changed items other than the one
                // clicked.
                notifyDataSetChanged();
            }
        });

    }



}
