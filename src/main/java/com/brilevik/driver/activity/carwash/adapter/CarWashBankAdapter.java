/*
 * Shows a list of bank cards with single-choice radio icons. A row's click handler marks its card
 * selected and clears the flag on the other cards whose id differs. It then notifies the optional
 * listener and redraws the whole list. Selection is stored on the DataDTO items themselves, so it
 * stays in getData() across redraws. The type passed in decides whether the radio icon is shown at
 * all.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.BankInfoBean;

import java.util.List;

public class CarWashBankAdapter extends BaseQuickAdapter<BankInfoBean.DataDTO, BaseViewHolder> {
    private Context mContext;
    /**
     * Type "1" hides the selection icon and any other value shows it. The type is compared with
     * equals, so a null type throws when rows are bound.
     */
    private String mType;
    private OnItemSelectedListener listener;

    public CarWashBankAdapter(Context context, String type) {
        super(R.layout.layout_bank_item);
        mContext = context;
        mType = type;
        // Registers rr_content for the base adapter's child-click dispatch. convert also sets its
        // own click listener on the same view.
        addChildClickViewIds(R.id.rr_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BankInfoBean.DataDTO item) {
        if (mType.equals("1")) {
            baseViewHolder.setVisible(R.id.iv_checked, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_checked, true);

        }

        if (item.isSelect()) {
            baseViewHolder.setBackgroundResource(R.id.iv_checked, R.mipmap.d_public_radio_button_select);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_checked, R.mipmap.d_public_radio_button);
        }
        baseViewHolder.setText(R.id.tv_bank_num, item.getCard_number());
        // Captured by the click handler below so that it can clear the selection across the
        // current data list.
        List<BankInfoBean.DataDTO> models = getData();

        baseViewHolder.getView(R.id.rr_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a card that is already selected changes no flags, but still notifies the
                // listener and redraws.
                if (!item.isSelect()) {
                    item.setSelect(true);
                    for (BankInfoBean.DataDTO dataDTO : models) {
                        if (dataDTO.getId() != item.getId()) {
                            dataDTO.setSelect(false);
                        }
                    }
                }
                if (listener != null) {
                    listener.onItemSelected(item);
                }
                // A full redraw is needed because other rows' icons may have changed, not just the
                // tapped row.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BankInfoBean.DataDTO data);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
