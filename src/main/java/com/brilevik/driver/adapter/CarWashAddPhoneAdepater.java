/*
 * Edits a list of ContactPersonBean phone numbers in place: each row's EditText writes its text
 * back into that row's bean. The first row shows an add button and the others a delete button. A
 * tap on add goes to the listener set by setOnAddClickListener with the row position. Delete is
 * registered as a child click view, so the base adapter's child click callback receives it.
 */
package com.brilevik.driver.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.ContactPersonBean;

public class CarWashAddPhoneAdepater extends BaseQuickAdapter<ContactPersonBean, BaseViewHolder> {

    /**
     * Set through setOnAddClickListener; while it is null, taps on add do nothing.
     */
    public OnitemAddListtener mOnClickListener;

    public CarWashAddPhoneAdepater() {
        super(R.layout.layout_car_phone_item);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContactPersonBean item) {

        EditText phone = baseViewHolder.getView(R.id.et_phone);
        // The watcher from the previous bind is kept in the view's tag under R.id.et_phone and
        // removed first. Otherwise a recycled EditText would keep writing into the bean it showed
        // before, and the setText below would overwrite that bean with this item's phone.
        Object oldWatcher = phone.getTag(R.id.et_phone);
        if (oldWatcher instanceof TextWatcher) {
            phone.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        baseViewHolder.setText(R.id.et_phone,item.getPhone());

        // Only layout position 0 gets the add button, so there is one add control however many
        // rows exist.
        if (baseViewHolder.getLayoutPosition() == 0){
            baseViewHolder.setVisible(R.id.iv_add,true);
            baseViewHolder.setVisible(R.id.iv_delete,false);
        }else {
            baseViewHolder.setVisible(R.id.iv_add,false);
            baseViewHolder.setVisible(R.id.iv_delete,true);
        }


        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener!=null){
                    // The position is read at tap time, not at bind time, so it matches the row's
                    // current place.
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPhone(s.toString());
            }
        };
        // The watcher is added after setText, so filling in the stored phone does not fire it.
        // From here on, each edit copies the full text into this row's bean.
        phone.addTextChangedListener(watcher);
        phone.setTag(R.id.et_phone, watcher);


    }

    public interface OnitemAddListtener {
      void onitemClick(int pos);
    }

    public void setOnAddClickListener(OnitemAddListtener clickListener){
        this.mOnClickListener = clickListener;
    }

}
