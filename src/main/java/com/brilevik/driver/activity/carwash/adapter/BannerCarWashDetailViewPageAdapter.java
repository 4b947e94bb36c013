/*
 * Shows car-wash detail banner pages by loading each URL string into an image view through
 * GlideUtils, and opens a full-screen preview when a page is tapped. The preview list is kept
 * separately in tempImages, so setPrevewIamgData must be called with the same URLs, in the same
 * order, that the banner shows. Otherwise the tapped position will not match the previewed image.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.donkingliang.imageselector.entry.Image;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.common.CommonPreviewActivity;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

public class BannerCarWashDetailViewPageAdapter extends BaseBannerAdapter<String> {
    private Context mcontext;
    /**
     * Preview copies of the banner URLs. setPrevewIamgData rebuilds this list, and every tap hands
     * it to CommonPreviewActivity.
     */
    private final ArrayList<Image> tempImages = new ArrayList<>();

    public BannerCarWashDetailViewPageAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.adapter_banner_carwash_detail_viewpage;
    }

    @Override
    public void c(BaseViewHolder<String> baseViewHolder, String data, int position, int pageSize) {
        GlideUtils.loadCarWashBannerImage(mcontext, data, baseViewHolder.findViewById(R.id.banner_image));
        baseViewHolder.findViewById(R.id.banner_image).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Casts the stored context to Activity, so the adapter must be built with an
                // Activity context. The page position is used as the start index into tempImages.
                CommonPreviewActivity.openActivity((Activity) mcontext, tempImages, false, tempImages.size(), position);
            }
        });
    }

    public void setPrevewIamgData(Collection<? extends String> img) {
        // Clearing first means each call replaces the previous preview set, and a null collection
        // leaves it empty.
        tempImages.clear();
        if (img != null) {
            for (String dataDTO : img) {
                Image image = new Image(dataDTO.toString(), 0, "", "", null);
                tempImages.add(image);
            }
        }

    }

}
