/*
 * Shows address option labels for a province, city or area choice with BaseQuickAdapter, marking
 * those already chosen in the owning AddressSelectView. convert first resets a row to the
 * unselected style, then compares the item's value with each selected entry, using the field that
 * matches the view's current mSelectType. A click highlights the label at once only while the
 * selection count is below mCanSelectMax, and always forwards position, value, label, flag and
 * family to the listener from setOnItemAddressClickListener.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.AddressNewBean;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemAddressClickListener;
import com.brilevik.driver.view.AddressSelectView;

import java.util.Objects;

public class AddressAdapter extends BaseQuickAdapter<AddressNewBean, BaseViewHolder> {

    private Context mContext;
    private OnItemAddressClickListener onItemClickListener;
    private AddressSelectView mAddressSelectView;

    /**
     * Keeps the AddressSelectView so rows can read its live selection list, limit and selection
     * type at bind and click time.
     */
    public AddressAdapter(Context context, AddressSelectView addressSelectView) {
        super(R.layout.layout_address);
        this.mContext = context;
        this.mAddressSelectView = addressSelectView;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AddressNewBean item) {
        holder.setText(R.id.address_item_tv, item.getLabel());
        holder.getView(R.id.address_item_tv).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With mCanSelectMax 3 and three entries selected, the label is not highlighted,
                // yet the listener still runs so the view can decide what the click does.
                if (mAddressSelectView.mAddressNewSelectBeanList.size() < mAddressSelectView.mCanSelectMax) {
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
                onItemClickListener.itemClick(mContext, holder.getLayoutPosition(), item.getValue(), item.getLabel(), item.getFlag(), item.getFamily());
            }
        });
        //默认展示设置
        holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_grey7_grey7_4dp);
        // The unselected style is set on every bind because holders are recycled; a match found in
        // the loop below then overrides it.
        holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary_14));

        //选中状态设置
        for (AddressNewSelectBean addressNewSelectBean : mAddressSelectView.mAddressNewSelectBeanList) {
            //判断选择的元素
            if (mAddressSelectView.mSelectType == mAddressSelectView.PROVINCE_SELECTION) {
                //表示在选择省
                if (Objects.equals(item.getValue(), addressNewSelectBean.getProvinceValue())) {
                    //表示已选中
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }

            } else if (mAddressSelectView.mSelectType == mAddressSelectView.CITY_SELECTION) {
                //表示在选择市
                if (Objects.equals(item.getValue(), addressNewSelectBean.getCityValue())) {
                    //表示已选中
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    // Only the field for the current level is compared; Objects.equals also treats
                    // two null values as a match.
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }

            } else if (mAddressSelectView.mSelectType == mAddressSelectView.AREA_SELECTION) {
                //表示在选择区
                if (Objects.equals(item.getValue(), addressNewSelectBean.getAreaValue())) {
                    //表示已选中
                    holder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    holder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type makes a holder reusable only for that same position.
        return position;
    }

    /**
     * The listener is called without a null check, so it has to be set before any label is
     * clicked.
     */
    public void setOnItemAddressClickListener(OnItemAddressClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
