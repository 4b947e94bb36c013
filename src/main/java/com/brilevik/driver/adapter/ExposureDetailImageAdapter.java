/*
 * Shows image URLs with rounded corners and opens a preview of the whole set when one is tapped.
 * The displayed URLs come from setList, while the preview list is built separately by
 * setPrevewIamgData. Both must be given the same URLs in the same order, or a tapped position will
 * not match its preview.
 */
package com.brilevik.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.entry.Image;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.common.CommonPreviewActivity;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.GlideUtils;

import java.util.ArrayList;
import java.util.Collection;

public class ExposureDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private final ArrayList<Image> tempImages = new ArrayList<>();

    public ExposureDetailImageAdapter(Context context) {
        super(R.layout.layout_exposure_image_item);
        mContext = context;
    }

    public void setPrevewIamgData(Collection<? extends String> collection) {
        tempImages.clear();
        if (collection != null) {
            for (String str : collection) {
                // Each URL becomes an Image holding only its path, with size 0 and the other
                // fields empty or null. A null collection just leaves the preview list empty after
                // the clear.
                Image image = new Image(str, 0L, "", "", null);
                tempImages.add(image);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        GlideUtils.loadRoundCircleImage(mContext, item, imageView, 20.0F);
        holder.getView(R.id.iv_image).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right if rows move. It is -1 if the row has already been removed.
                int position = holder.getAbsoluteAdapterPosition();
                // mContext must be an Activity, or this cast throws ClassCastException.
                CommonPreviewActivity.openActivity((Activity) mContext, tempImages, false, tempImages.size(), position);

            }
        });
    }

    @Override
    public void setList(@Nullable Collection<? extends String> collection) {
        super.setList(collection);
    }
}
