/*
 * Shows an editable list of contacts, each with a name and a phone field that write every edit
 * straight back into the row's bean. The first row carries an add icon that reports its position
 * to the registered OnitemAddListtener; the others show a delete icon that reports through the
 * base adapter's child-click callback.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.ContactPersonBean;

/**
 * 联系人
 */
public class ContactPersonAdepater extends BaseQuickAdapter<ContactPersonBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Public, and also set through setOnAddClickListener; while null, add taps are ignored.
     */
    public OnitemAddListtener mOnClickListener;



    public ContactPersonAdepater(Context mContext) {
        super(R.layout.layout_contact_item);
        this.mContext = mContext;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactPersonBean item) {
        EditText et_name = helper.getView(R.id.et_name);
        EditText et_phone = helper.getView(R.id.et_phone);
        // Each field keeps its watcher in a tag keyed by its own id and drops it before setText;
        // otherwise setting this row's text would fire the watcher of the bean this view showed
        // before and overwrite that bean.
        if (et_name.getTag(R.id.et_name) instanceof TextWatcher) {
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag(R.id.et_name));
        }
        if (et_phone.getTag(R.id.et_phone) instanceof TextWatcher) {
            et_phone.removeTextChangedListener((TextWatcher) et_phone.getTag(R.id.et_phone));
        }
        helper.setText(R.id.et_name,item.getName());
        helper.setText(R.id.et_phone,item.getPhone());
        // Row 0 shows the add icon and hides the divider and delete icon; every other row shows
        // the reverse.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.iv_add,true);
            helper.setVisible(R.id.driver,false);
            helper.setVisible(R.id.iv_delete,false);
        } else {
            helper.setVisible(R.id.iv_add,false);
            helper.setVisible(R.id.driver,true);
            helper.setVisible(R.id.iv_delete,true);
        }

        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    // Reports the layout position at click time; as only row 0 shows the icon,
                    // this is normally 0.
                    mOnClickListener.onitemClick(helper.getLayoutPosition());
                }
            }
        });


        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Writes the full field text, so clearing the field stores an empty name.
            @Override
            public void afterTextChanged(Editable s) {
                item.setName(s.toString());
            }
        };
        et_name.addTextChangedListener(nameWatcher);
        // Kept so the next bind of this view can remove it before changing the text.
        et_name.setTag(R.id.et_name, nameWatcher);

        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the full field text, so clearing the field stores an empty phone.
                item.setPhone(s.toString());
            }
        };
        et_phone.addTextChangedListener(phoneWatcher);
        et_phone.setTag(R.id.et_phone, phoneWatcher);
    }




    public void setOnAddClickListener(OnitemAddListtener onitemAddListtener) {
        this.mOnClickListener = onitemAddListtener;
    }


    public interface OnitemAddListtener {
        void onitemClick(int postion);
    }

}
