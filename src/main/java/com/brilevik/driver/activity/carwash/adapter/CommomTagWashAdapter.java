/*
 * Shows service tags as short text chips over a rounded-border background, capped at three items.
 * The constructor's list is both given to the base adapter and kept in mSupplyTag, which
 * getItemCount reads to apply the cap.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CommomTagWashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;
    private List<String> mSupplyTag = new ArrayList<>();

    public CommomTagWashAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.layout_supply_goods_new_tag_item, data);
        mContext = context;
        // getItemCount reads this reference rather than getData().
        mSupplyTag = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, two tags give 2, and five tags give 3. Only the first three
        // positions are ever bound.
        if (mSupplyTag == null) {
            return 0;
        } else if (mSupplyTag.size() < 3) {
            return mSupplyTag.size();
        } else {
            return 3;
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.supply_tag_tv, s);
        baseViewHolder.setBackgroundResource(R.id.supply_tag_tv, R.drawable.corner_3dp_bfc3cb_bfc3cb_shape);

    }


}
