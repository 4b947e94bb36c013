/*
 * Binds car-wash store cards: a rounded cover image through Glide, a highlight header and gradient
 * background, an ad badge, name, hours, area, distance, and a nested horizontal list of service
 * scopes. The status passed to the constructor chooses how the highlight is decided. With "5",
 * only the first row is highlighted; otherwise each store's own new_status decides. The custom
 * font is loaded once in the constructor and reused for every row.
 */
package com.brilevik.driver.activity.carwash.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashListBean;
import com.brilevik.driver.util.loadsir.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description: 洗车-门店
 */
public class CarWashTwoAdapter extends BaseQuickAdapter<CarWashListBean.DataDTOX.DataDTO, BaseViewHolder>{
    private Context mContext;
    private String mStatus;
    private Typeface typeface2;

    public CarWashTwoAdapter(Context context, String status) {
        super(R.layout.layout_car_wash_two_item);
        mContext = context;
        mStatus = status;
        // Read from assets once here and applied to each row's tv view in convert.
        typeface2 = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/point.otf");
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarWashListBean.DataDTOX.DataDTO data) {
        ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
        // Image-loading failures are caught and printed so that a bad options build or load call
        // does not stop the rest of the row from binding.
        try {
            //圆角加载
            if (mContext != null) {
                // Center-crop runs before rounding, so the corners are cut on the cropped bitmap.
                // The corner radius comes from DisplayUtils.px2dip applied to 20, and the same
                // placeholder appears while loading and on error.
                RequestOptions options = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.px2dip(mContext, 20), 0, RoundedCornersTransformation.CornerType.ALL))
                ).placeholder(R.mipmap.placeholder_defult_img).error(R.mipmap.placeholder_defult_img);
                Glide.with(mContext).load(data.getImg()).apply(options).into(iv_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status is compared with equals, so a null status throws. Under "5", only layout
        // position 0 gets the header and gradient, and every other row is reset to transparent.
        if (mStatus.equals("5")) {
            if (baseViewHolder.getLayoutPosition() == 0) {
                baseViewHolder.setGone(R.id.ll_top, false);
                baseViewHolder.setBackgroundResource(R.id.ll_content, R.drawable.color_gradient_cp19_cp1);

            } else {
                baseViewHolder.setGone(R.id.ll_top, true);
                baseViewHolder.setBackgroundResource(R.id.ll_content, R.color.transparence_0);
            }
        } else {
            // In this branch, new_status must be non-null. A store whose new_status is "5" is
            // highlighted wherever it sits in the list.
            if (data.getNew_status().equals("5")) {
                baseViewHolder.setGone(R.id.ll_top, false);
                baseViewHolder.setBackgroundResource(R.id.ll_content, R.drawable.color_gradient_cp19_cp1);
            } else {
                baseViewHolder.setGone(R.id.ll_top, true);
                baseViewHolder.setBackgroundResource(R.id.ll_content, R.color.transparence_0);
            }
        }


        // Any non-zero is_ad value shows the ad label, and 0 hides it.
        if (data.getIs_ad()!=0){
            baseViewHolder.setGone(R.id.tv_is_ad,false);
        }else{
            baseViewHolder.setGone(R.id.tv_is_ad,true);
        }

        TextView tv = baseViewHolder.getView(R.id.tv);
        tv.setTypeface(typeface2);
        baseViewHolder.setText(R.id.tv_title, data.getName());
        // Concatenating with "" turns a null value into the text "null" rather than throwing. The
        // area line below works the same way.
        baseViewHolder.setText(R.id.tv_business_houre, data.getBusiness_hours() + "");

        baseViewHolder.setText(R.id.tv_adress, "" + data.getArea_name());
        // The distance is followed by "公里" (kilometers) and shown as returned, with no rounding.
        baseViewHolder.setText(R.id.tv_did, data.getDis() + " 公里");
        RecyclerView recyclerView = baseViewHolder.itemView.findViewById(R.id.tag_rv);
        // A new layout manager and adapter are set on each bind because the recycled row view may
        // have held another store's tags.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<String> scopes = data.getScopes();
        if (scopes != null && scopes.size() > 0) {
            List<String> scopes1 = data.getScopes();
            // More than four scopes are cut to a subList view of the first four.
            // CommomTagWashAdapter then shows at most three of them.
            if (scopes1 != null && scopes1.size() > 4) {
                List<String> scopes2 = scopes1.subList(0, 4);
                recyclerView.setAdapter(new CommomTagWashAdapter(scopes2, mContext));
                recyclerView.setNestedScrollingEnabled(false);
            } else {
                recyclerView.setAdapter(new CommomTagWashAdapter(scopes1, mContext));
                recyclerView.setNestedScrollingEnabled(false);
            }

        } else {
            // An empty adapter replaces whatever tag adapter the recycled view held, so no tags
            // from a previous store remain.
            List<String> tagList = new ArrayList<>();
            recyclerView.setAdapter(new CommomTagWashAdapter(tagList, mContext));
            recyclerView.setNestedScrollingEnabled(false);
        }

    }
}
