/*
 * Shows WashScopeBean.DataDTO.ScopesDTO options as tappable boxes with the same toggle rules as
 * SelectCommonItemAdapter. The difference is that single-select clears items by comparing
 * getScope() rather than category. Selection is stored in each item's select flag, which callers
 * read back from getData(). mIs_multi equal to 1 means multi-select.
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

public class SelectMulitiCommonItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO.ScopesDTO, BaseViewHolder> {

    private Context mContext;
    private int mIs_multi;
    private HashMap<String, Object> mParam = new HashMap<>();

    public SelectMulitiCommonItemAdapter(Context context, int multi) {
        super(R.layout.layout_select_item);
        this.mContext = context;
        this.mIs_multi = multi;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WashScopeBean.DataDTO.ScopesDTO item) {

        helper.setText(R.id.filter_type_tv, item.getName());
        // Captured at bind time and used later by the click handler to clear the other items.
        List<WashScopeBean.DataDTO.ScopesDTO> data = getData();
        helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));

        // Unselected boxes get the default background and grey text, while selected ones keep the
        // primary colour set just above.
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
                    // Selecting clears every item whose getScope() differs by != from the clicked
                    // one, while items with an equal scope stay as they were. Deselecting changes
                    // only the clicked item.
                    if (item.isSelect()) {//如果状态是选中，该点击是取消
                        item.setSelect(false);
                    } else {//如果是未选中，改为选中，其他的清空
                        item.setSelect(true);
                        for (WashScopeBean.DataDTO.ScopesDTO dataDTO : data) {
                            if (dataDTO.getScope() != item.getScope()) {
                                dataDTO.setSelect(false);
                            }
                        }
                    }
                }
                // Redraws every row, since a single tap can change the select flag of many items.
                notifyDataSetChanged();
            }
        });

    }



}
