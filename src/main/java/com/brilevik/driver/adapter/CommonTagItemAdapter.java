/*
 * Shows a list of named items as tag chips, all drawn with the same text color and background and
 * with no selection state.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;

import java.util.HashMap;

public class CommonTagItemAdapter extends BaseQuickAdapter<WashScopeBean.DataDTO.ScopesDTO, BaseViewHolder> {

    private Context mContext;
    private HashMap<String, Object> mParam = new HashMap<>();

    public CommonTagItemAdapter(Context mContext) {
        super(R.layout.layout_tag2_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WashScopeBean.DataDTO.ScopesDTO item) {
        helper.setText(R.id.filter_type_tv,item.getName());
        helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));
        helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_f6f8ff_f6f8ff_5dp);


    }
    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView never reuses one row's view at
        // another position.
        return position;
    }

}
