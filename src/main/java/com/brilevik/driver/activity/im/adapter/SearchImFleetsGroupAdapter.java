/*
 * Fills each row of item_my_im_fleets_group_layout with a group's name and introduction. The
 * status passed to the constructor decides whether the row's add button is visible.
 */
package com.brilevik.driver.activity.im.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.ImGroupSearchBean;

public class SearchImFleetsGroupAdapter extends BaseQuickAdapter<ImGroupSearchBean.DataDTO, BaseViewHolder> {
    private int mStatus ;
    public SearchImFleetsGroupAdapter(int status) {
        super(R.layout.item_my_im_fleets_group_layout);
        // Registering these ids sends taps on the card and on the add button to the listener set
        // through setOnItemChildClickListener.
        addChildClickViewIds(R.id.cv_group_item);
        addChildClickViewIds(R.id.tv_add);
        this.mStatus = status;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImGroupSearchBean.DataDTO dataDTO) {
        baseViewHolder.setText(R.id.tv_group_name,dataDTO.getGroupName());
        baseViewHolder.setText(R.id.tv_group_desc,dataDTO.getIntroduction());
        // Rows are recycled, so both branches set visibility explicitly. Status 1 hides the add
        // button, and any other value shows it.
        if (mStatus == 1){
            baseViewHolder.setVisible(R.id.tv_add,false);
        }else {
            baseViewHolder.setVisible(R.id.tv_add,true);

        }
    }
}
