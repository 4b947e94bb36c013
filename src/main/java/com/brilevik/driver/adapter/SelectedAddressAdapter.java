/*
 * Shows chosen address entries (province, city or area, picked by each bean's selectType) as rows,
 * and keeps two parallel lists of the selected ids and labels. Binding a row adds its id and label
 * through updateSelectId. Clicking a row removes them through removeSelectId and then passes the
 * bean to the registered listener. getSelectStr and getSelectNameStr turn the two lists into
 * comma-joined strings, and the public lists can also be read or cleared by callers.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnSelectedAddressItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectedAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Ids of the selected entries, kept index-aligned with selectidStrList because every add and
     * remove below touches both lists together.
     */
    public List<String> selectidList = new ArrayList<>();
    public List<String> selectidStrList = new ArrayList<>();
    private OnSelectedAddressItemClickListener onSelectedAddressItemClickListener;

    /**
     * Returning the position makes each row its own view type, so a row's holder is reused only
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public SelectedAddressAdapter(Context context) {
        super(R.layout.adapter_item_selection);
        this.mContext = context;
    }

    public void setOnSelectionItemClickListener(OnSelectedAddressItemClickListener onSelectedAddressItemClickListener) {
        this.onSelectedAddressItemClickListener = onSelectedAddressItemClickListener;
    }

    /**
     * Joins the labels with commas and drops the final comma: for labels "A" and "B" the builder
     * holds "A,B," and the result is "A,B". An empty list gives "".
     */
    public String getSelectNameStr() {
        StringBuilder stringBuilder = new StringBuilder();

        if (selectidStrList != null) {
            for (int i = 0; i < selectidStrList.size(); i++) {
                stringBuilder.append(selectidStrList.get(i)).append(",");
            }

            String resultString = stringBuilder.toString();

            if (!TextUtils.isEmpty(resultString)) {
                return resultString.substring(0, resultString.length() - 1);
            }
        }

        return "";
    }

    public String getSelectStr() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectidList != null) {
            for (int i = 0; i < selectidList.size(); i++) {
                stringBuilder.append(selectidList.get(i)).append(",");
            }

            String resultString = stringBuilder.toString();

            if (!TextUtils.isEmpty(resultString)) {
                return resultString.substring(0, resultString.length() - 1);
            }
        }

        return "";
    }

    /**
     * Acts only when the id is present. Both lists remove the first element equal to the given
     * value, so the label removed is the first one matching nameId, not necessarily the one at the
     * id's index.
     */
    public void removeSelectId(String id, String nameId) {
        if (selectidList != null && selectidList.size() > 0 && selectidList.contains(id)) {
            selectidList.remove(id);
            selectidStrList.remove(nameId);
        }
    }

    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectidStrList.clear();
        }
    }

    /**
     * Skips an id that is already selected, so rebinding the same row adds no duplicates to either
     * list.
     */
    public void updateSelectId(String id, String nameId) {
        if (selectidList != null) {
            if (!selectidList.contains(id)) {
                selectidList.add(id);
                selectidStrList.add(nameId);
            }
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AddressNewSelectBean bean) {

        // Types 1, 2 and 3 pick the province, city or area fields; any other type leaves the text
        // and the selection lists unchanged.
        if (bean.getSelectType() == 1) {
            holder.setText(R.id.select_area_tv, bean.getProvinceLabel());
            updateSelectId(bean.getProvinceValue(), bean.getProvinceLabel());
        } else if (bean.getSelectType() == 2) {
            holder.setText(R.id.select_area_tv, bean.getCityLabel());
            updateSelectId(bean.getCityValue(), bean.getCityLabel());
        } else if (bean.getSelectType() == 3) {
            holder.setText(R.id.select_area_tv, bean.getAreaLabel());
            updateSelectId(bean.getAreaValue(), bean.getAreaLabel());
        }
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (bean.getSelectType() == 1) {
                    removeSelectId(bean.getProvinceValue(), bean.getProvinceLabel());
                } else if (bean.getSelectType() == 2) {
                    removeSelectId(bean.getCityValue(), bean.getCityLabel());
                } else if (bean.getSelectType() == 3) {
                    removeSelectId(bean.getAreaValue(), bean.getAreaLabel());
                }
                // The listener must be set before any row is clicked, since it is called without a
                // null check.
                onSelectedAddressItemClickListener.itemClick(mContext, bean);
            }
        });

    }
}
