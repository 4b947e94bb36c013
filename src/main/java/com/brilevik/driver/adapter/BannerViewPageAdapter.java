/*
 * Feeds banner pages to the bannerview library. Every page uses one layout and shows its image
 * through GlideUtils. A titled bottom overlay appears only for entries that have a wash id, and
 * taps are forwarded to OnFunctionButtonClickListener with the entry's fields.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewPageAdapter extends BaseBannerAdapter<NewBannerBean.DataBean> {
    private OnFunctionButtonClickListener onFunctionButtonClickListener;
    private Context mcontext;
    private boolean mIsStartAd = false;

    public BannerViewPageAdapter(Context context) {
        mcontext = context;
    }

    /**
     * The page index is ignored, so all pages share one layout.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.adapter_banner_viewpage;
    }

    public void setFlag(boolean isStartAd) {
        mIsStartAd = isStartAd;
    }

    @Override
    public void bindData(BaseViewHolder<NewBannerBean.DataBean> holder, NewBannerBean.DataBean bean, int position, int pageSize) {

        if (mIsStartAd) {
            GlideUtils.loadBannerImage(mcontext, bean.getImg(), holder.findViewById(R.id.banner_image));
        } else {
            GlideUtils.loadBannerImage(mcontext, bean.getImg(), holder.findViewById(R.id.banner_image));
        }

        RelativeLayout bottomOverlay = holder.findViewById(R.id.bottom_overlay);
        TextView tvTitle = holder.findViewById(R.id.tv_title);

        // TextUtils.isEmpty treats null and "" alike, so both hide the overlay. The title is
        // cleared in that case because holders are reused across pages.
        if (!TextUtils.isEmpty(bean.getWash_id())) {
            bottomOverlay.setVisibility(View.VISIBLE);
            tvTitle.setText("" + bean.getTitle());
        } else {
            bottomOverlay.setVisibility(View.GONE);
            tvTitle.setText("");
        }



        // The listener is used without a null check, so setOnFunctionButtonClickListener has to be
        // called before any page can be tapped. The numeric id is passed on as a string made with
        // String.valueOf.
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                onFunctionButtonClickListener.itemClick(bean.getModel(), bean.getLink(), bean.getAndroid_use(),
                        String.valueOf(bean.getId()), bean.getWash_id());

            }
        });


    }


    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }
}
