/*
 * Shows a popup through XPopup's PositionPopupView that holds the body text passed in and binds
 * the text and layout views of a notification card. The views are looked up only once p() runs,
 * after the parent's p(), from the layout that getImplLayoutId returns.
 */
package com.brilevik.driver.mqqt;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.brilevik.driver.R;

public class NotificationToast extends PositionPopupView{
    private TextView tv_start_address;
    private TextView tv_end_address;
    private TextView supply_tag_tv;
    private TextView sold_tag_tv;
    private TextView tv_price;
    private Typeface typeface;
    private RelativeLayout detail_rl;
    private Context mContext;
    /**
     * Stored by the constructor; nothing shown here writes it into the views.
     */
    private String mBody;
    private TextView tv_description;

    public NotificationToast(@NonNull Context context, String body) {
        super(context);
        this.mBody = body;
        this.mContext = context;
    }



    @Override
    public void p() {
        // The parent call comes first, and the lookups follow it so that they search the layout
        // named by getImplLayoutId.
        super.p();
        tv_start_address = findViewById(R.id.tv_start_address);
        tv_end_address = findViewById(R.id.tv_end_address);
        supply_tag_tv = findViewById(R.id.supply_tag_tv);
        sold_tag_tv = findViewById(R.id.sold_tag_tv);
       tv_price = findViewById(R.id.tv_price);
       detail_rl = findViewById(R.id.detail_rl);
        tv_description = findViewById(R.id.tv_description);
    }

    private void initData() {

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.layout_notifaction_toast;
    }
}
