/*
 * Shows at most the first three strings of a tag list as text labels, using the newer tag item
 * layout.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class CommomTagNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private final Context mContext;
    private List<String> mSupplyTag;

    public CommomTagNewAdapter(@Nullable List<String> supplyTag, Context context) {
        super(R.layout.layout_supply_goods_new_tag_item, supplyTag);
        new ArrayList<>();
        this.mContext = context;
        // getItemCount reads this reference rather than the base class data, so the count follows
        // the list passed in here.
        this.mSupplyTag = supplyTag;
    }

    /**
     * Caps the row count at three: a null list gives 0, one tag gives 1, four tags give 3.
     */
    @Override
    public int getItemCount() {
        if (mSupplyTag == null) {
            return 0;
        } else {
            if (mSupplyTag.size() < 3) {
                return mSupplyTag.size();
            } else {
                return 3;
            }

        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.supply_tag_tv, item);
    }


}
