/*
 * Binds CarSellBean.DataDTO.DataDTOx listings into layout_car_sell_item rows. Each row shows a
 * rounded image loaded through GlideUtils, the title, the tags joined into one description line,
 * the sell price and the creation time. Status 3 shows the iv_dis overlay; any other status hides
 * it.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CarSellBean;
import com.brilevik.driver.util.GlideUtils;

import java.util.List;

public class CarSellAdapter extends BaseQuickAdapter<CarSellBean.DataDTO.DataDTOx, BaseViewHolder> {


    private Context mContext;
    public CarSellAdapter(Context context) {
        super(R.layout.layout_car_sell_item);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarSellBean.DataDTO.DataDTOx item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        int status = item.getStatus();
        // Both branches set visibility, so a recycled row never keeps the overlay from an earlier
        // item.
        if (status==3){
            baseViewHolder.setVisible(R.id.iv_dis,true);
        }else {
            baseViewHolder.setVisible(R.id.iv_dis,false);
        }
        // 20 is passed as the rounding amount to GlideUtils.loadRoundCircleImage.
        GlideUtils.loadRoundCircleImage(mContext, item.getImg(),imageView, 20);

        StringBuilder mStringBuilder = new StringBuilder();

        baseViewHolder.setText(R.id.tv_title, item.getTitle());

        List<String> tags = item.getTags();
        // The separator goes between tags, never after the last one. For example, ["A","B","C"]
        // gives "A | B | C", and a null or empty list leaves the builder empty.
        if (tags!=null&&tags.size()>0){
            for (int i=0;i<tags.size();i++){
                String str = tags.get(i);
                if (i==tags.size()-1){
                    mStringBuilder.append(str);
                }else {
                    mStringBuilder.append(str + " | ");
                }
            }
        }
        // Set for every item, so a recycled row bound to an item without tags shows none.
        baseViewHolder.setText(R.id.tv_description, mStringBuilder.toString());

        baseViewHolder.setText(R.id.tv_sell_price,item.getSell_price());
        baseViewHolder.setText(R.id.tv_time,item.getCreate_time());
    }
}
