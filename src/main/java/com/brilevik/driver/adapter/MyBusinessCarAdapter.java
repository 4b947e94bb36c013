/*
 * Shows each car of a business profile as one line of text joining its fields with " | "
 * separators.
 */
package com.brilevik.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.MyBusinessBean;

public class MyBusinessCarAdapter extends BaseQuickAdapter<MyBusinessBean.DataDTO.CarDTO, BaseViewHolder> {


    public MyBusinessCarAdapter() {
        super(R.layout.layout_business_car_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyBusinessBean.DataDTO.CarDTO carDTO) {
        String car_number = carDTO.getCar_number();//车牌号
        String car_layer = carDTO.getCar_layer();//车层数
        String car_type = carDTO.getCar_type();//车类型
        // Plate AB123, length 9.6, type van and layer 2 give "AB123 | 9.6m | van | 2"; a null
        // field appears as "null".
        holder.setText(R.id.tv_license_plate, car_number + " | " + carDTO.getCar_length() + "m | " + car_type + " | " + car_layer);
    }
}
