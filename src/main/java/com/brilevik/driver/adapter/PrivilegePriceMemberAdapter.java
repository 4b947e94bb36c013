/*
 * Renders a membership-benefit comparison table in which each EquityBean becomes a row with a
 * title, a regular-user cell and a VIP cell. For each cell, convert decides whether to show an
 * icon or text. It then picks background drawables by row parity and by whether the row is first
 * or last, so the outer corners of the whole table are rounded. The divider under the last row is
 * hidden. getItemViewType returns the position, giving every row its own view type.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;

public class PrivilegePriceMemberAdapter extends BaseQuickAdapter<GalleryLayoutPriceBean.DataBean.EquityBean, BaseViewHolder> {

    private Context mContext;

    public PrivilegePriceMemberAdapter(Context context) {
        super(R.layout.layout_privilege_price_member_item);
        this.mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GalleryLayoutPriceBean.DataBean.EquityBean item) {

        helper.setText(R.id.title_tv, item.getTitle());
        // The regular-user value comes from getUser_equity and the VIP value from getDescription.
        // Both follow the same rule: "1" shows the mistake icon, "2" the hook icon, and any other
        // value is shown as text.
        String def_name = item.getUser_equity();
        String vip_name = item.getDescription();

        // Icon cases make the text view GONE and show the image, while the text case does the
        // opposite, so a rebound holder never shows both.
        if ("1".equals(def_name)) {
            helper.setVisible(R.id.status_def_img, true);
            helper.setGone(R.id.def_user_tv, true);
            helper.setImageResource(R.id.status_def_img, R.mipmap.d_vip_list_mistake_icon);
        } else if ("2".equals(def_name)) {
            helper.setVisible(R.id.status_def_img, true);
            helper.setGone(R.id.def_user_tv, true);
            helper.setImageResource(R.id.status_def_img, R.mipmap.d_vip_list_hook_icon);
        } else {
            helper.setGone(R.id.status_def_img, true);
            helper.setVisible(R.id.def_user_tv, true);
            helper.setText(R.id.def_user_tv, def_name);
        }

        if ("1".equals(vip_name)) {
            helper.setVisible(R.id.status_vip_img, true);
            helper.setGone(R.id.vip_user_tv, true);
            helper.setImageResource(R.id.status_vip_img, R.mipmap.d_vip_list_mistake_icon);
        } else if ("2".equals(vip_name)) {
            helper.setVisible(R.id.status_vip_img, true);
            helper.setGone(R.id.vip_user_tv, true);
            helper.setImageResource(R.id.status_vip_img, R.mipmap.d_vip_list_hook_icon);
        } else {
            //换行符
            if (vip_name.contains(" ")) {
                // Every space becomes a line break, so "A B C" shows on three lines.
                vip_name = vip_name.replace(" ", "\n");
            }
            helper.setVisible(R.id.vip_user_tv, true);
            helper.setGone(R.id.status_vip_img, true);
            helper.setText(R.id.vip_user_tv, vip_name);
        }


        // Even rows (0, 2, 4, …) use the tran and tran6 drawables and odd rows the tran8 and tran7
        // ones, giving alternating stripes. Row 0 gets top corners and the last row bottom
        // corners. With a single row, position 0 is also the last, but the first branch wins, so
        // only the top corners are rounded.
        if (helper.getLayoutPosition() % 2 == 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundResource(R.id.title_ll, R.drawable.half_lefttop_corner_tran_tran_7dp);
                helper.setBackgroundResource(R.id.vip_user_ll, R.drawable.half_righttop_corner_tran6_tran6_7dp);
            } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setBackgroundResource(R.id.title_ll, R.drawable.half_leftbottom_corner_tran_tran_7dp);
                helper.setBackgroundResource(R.id.vip_user_ll, R.drawable.half_rightbottom_corner_tran6_tran6_7dp);
            } else {
                helper.setBackgroundResource(R.id.title_ll, R.drawable.corner_tran_tran_7dp);
                helper.setBackgroundResource(R.id.vip_user_ll, R.drawable.corner_tran6_tran6_7dp);
            }
            // Alpha runs from 0 to 255; even rows dim the regular-user cell's existing background
            // to 74, while odd rows replace it with a fixed colour.
            helper.getView(R.id.def_user_ll).getBackground().setAlpha(74);
        } else {

            // An odd row can never be row 0, so only the last-row case needs rounded corners here;
            // with 4 rows, for example, row 3 takes the bottom-corner drawables.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setBackgroundResource(R.id.title_ll, R.drawable.half_leftbottom_corner_tran8_tran8_7dp);
                helper.setBackgroundResource(R.id.vip_user_ll, R.drawable.half_rightbottom_corner_tran7_tran7_7dp);
            } else {
                helper.setBackgroundResource(R.id.title_ll, R.drawable.corner_tran8_tran8_7dp);
                helper.setBackgroundResource(R.id.vip_user_ll, R.drawable.corner_tran7_tran7_7dp);
            }
            helper.setBackgroundColor(R.id.def_user_ll, Color.parseColor("#4D505064"));
        }

        // Every row except the last shows its divider line.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.line_view, true);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
    }


}
