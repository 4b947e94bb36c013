/*
 * Lists contact phone entries and labels each row with a one-based index instead of the phone
 * string itself.
 */
package com.brilevik.driver.activity.carwash.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

public class CallPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CallPhoneAdapter() {
        super(R.layout.layout_calling_car_wash_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        int i = baseViewHolder.getLayoutPosition();
        // Layout position 0 shows "联系人:1" and position 1 shows "联系人:2". The item string is not
        // displayed.
        baseViewHolder.setText(R.id.call_name_tv, "联系人:" + (i + 1));

    }
}
