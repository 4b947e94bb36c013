/*
 * Draws supply tags, with the first row styled as a highlighted price tag and the rest as outlined
 * chips. The colour family depends on the status string given at construction. "2" selects the
 * grey palette and any other value selects blue. The price font is loaded once in the constructor
 * and reused for every first row.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;

/**
 * 货源标签   新版
 */
public class SupplyNewTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mConext;

    private String status;

    private Typeface typeface;

    public SupplyNewTagAdapter(Context context, String st) {
        super(R.layout.layout_new_supply_goods_tag_item);
        mConext = context;
        status = st;
        // The font is read from the app assets when the adapter is built, so a missing file fails
        // there rather than during binding.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/price.ttf");
    }


    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, String item) {
        TextView tagTv = viewHolder.getView(R.id.supply_tag_tv);
        // The status string must be non-null, since equals is called on it directly.
        if (status.equals("2")) {

            // Which row gets the highlight depends on its layout position, so reordering the list
            // moves the highlight to whichever tag comes first.
            if (viewHolder.getLayoutPosition() == 0) {
                tagTv.setTypeface(typeface);
                tagTv.setTextSize(17);
                tagTv.setTextColor(mConext.getResources().getColor(R.color.white));
                viewHolder.setBackgroundResource(R.id.supply_tag_tv, R.drawable.corner_2dp_grey_sold_shape);
            } else {
                tagTv.setTypeface(Typeface.DEFAULT);
                tagTv.setTextSize(13);
                tagTv.setTextColor(mConext.getResources().getColor(R.color.colorPrimary));
                // This second colour call targets the same TextView and overrides the colour set
                // just above, so grey is what shows.
                viewHolder.setTextColor(R.id.supply_tag_tv, mConext.getResources().getColor(R.color.color_grey_10));
                viewHolder.setBackgroundResource(R.id.supply_tag_tv, R.drawable.corner_2dp_grey_strok_shape);

            }
        } else {

            if (viewHolder.getLayoutPosition() == 0) {
                tagTv.setTypeface(typeface);
                tagTv.setTextSize(17);
                tagTv.setTextColor(mConext.getResources().getColor(R.color.white));
                viewHolder.setBackgroundResource(R.id.supply_tag_tv, R.drawable.corner_2dp_blue_sold_shape);
            } else {
                // The typeface and size are reset on each bind because a reused view may have held
                // the first-row style.
                tagTv.setTypeface(Typeface.DEFAULT);
                tagTv.setTextSize(13);
                tagTv.setTextColor(mConext.getResources().getColor(R.color.colorPrimary));
                viewHolder.setTextColor(R.id.supply_tag_tv, mConext.getResources().getColor(R.color.colorPrimary));
                viewHolder.setBackgroundResource(R.id.supply_tag_tv, R.drawable.corner_2dp_blue_strok_shape);
            }
        }

        viewHolder.setText(R.id.supply_tag_tv, item);


    }



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Changing the status affects only rows bound afterwards; already shown rows keep their
        // colours until they are rebound.
        this.status = status;
    }
}
