/*
 * Edits a list of phone numbers. Row 0 is a read-only entry that carries the add button, which
 * reports its position to the listener set through setOnAddClickListener. Later rows are editable
 * and expose a delete icon registered for child-click handling. Typed text is written straight
 * back into getData() at the row's current position, so the adapter's list holds the edited
 * numbers without any notify call.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ContactPersonAdepater;

public class CarWashPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContactPersonAdepater.OnitemAddListtener mOnClickListener;
    private Context mContext;

    public CarWashPhoneAdapter(Context context) {
        super(R.layout.layout_add_phone_item);
        this.mContext = context;
        // Delete taps go through the base adapter's child-click listener, not through
        // mOnClickListener.
        addChildClickViewIds(R.id.iv_delete);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String string) {

        baseViewHolder.setText(R.id.et_phone, string);
        EditText etContent = baseViewHolder.getView(R.id.et_phone);
        // First row: the add button is shown, the divider is hidden, the delete icon is removed
        // from layout, and the text is locked.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_add, true);
            baseViewHolder.setVisible(R.id.driver, false);
            baseViewHolder.setGone(R.id.iv_delete, true);
            etContent.setEnabled(false);
        } else {
            baseViewHolder.setVisible(R.id.iv_add, false);
            baseViewHolder.setVisible(R.id.driver, true);
            baseViewHolder.setVisible(R.id.iv_delete, true);
            etContent.setEnabled(true);
        }

        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects where the row currently sits.
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes. set replaces the item in place
                // without changing the list size or redrawing.
                int pos = baseViewHolder.getLayoutPosition();
                getData().set(pos, s.toString());
            }
        });
    }

    public void setOnAddClickListener(ContactPersonAdepater.OnitemAddListtener listener) {
        mOnClickListener = listener;
    }

    public interface OnitemAddListtener {
        void onitemClick(int position);
    }
}
