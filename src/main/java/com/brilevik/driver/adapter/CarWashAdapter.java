/*
 * Binds CarWashBean.DataDTO.ListDTO places into layout_car_wash_new_item rows. Each row shows a
 * center-cropped, rounded photo, the name, a horizontal list of scope tags, an optional discount,
 * the score, the visit count and a distance line. Two constructor settings steer the output: mType
 * picks the placeholder image and whether a direction follows the distance, and mTag picks between
 * the item's own distance and distance from a named area. Once the title has laid out, the photo
 * height is set from the title's line count.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.brilevik.driver.bean.CarWashBean;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.loadsir.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CarWashAdapter extends BaseQuickAdapter<CarWashBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context mContext;

    /**
     * Values for mType. CAR_WASH_TYPE selects the carwash_list_img_01 placeholder and any other
     * value the flush placeholder. CAR_WASH_PIG_TYPE also appends the direction to the distance.
     */
    public static final int CAR_WASH_TYPE = 1;
    public static final int CAR_WASH_PIG_TYPE = 2;

    /**
     * Values for mTag. CAR_WASH_PAGE_TYPE always shows the item's own dis. Any other value, such
     * as SUPPLY_PAGE_TYPE, uses the area's name and distance when the area has a name.
     */
    public static final String CAR_WASH_PAGE_TYPE = "1";
    public static final String SUPPLY_PAGE_TYPE = "2";

    private int mType;
    private String mTag;
    public CarWashAdapter(Context context,int type,String tag) {
        super(R.layout.layout_car_wash_new_item);
        mContext = context;
        mType = type;
        mTag = tag;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarWashBean.DataDTO.ListDTO item) {

        final ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        final TextView titleTv = baseViewHolder.getView(R.id.tv_title);
        baseViewHolder.setText(R.id.tv_title,item.getName());
        // An exception while building the options or starting the load is printed and skipped, so
        // the rest of the row still binds.
        try {


        if (mContext != null) {
                /*CenterCrop  缩放到足够大来覆盖整个ImageView ,然后这个图片被剪切成中心的ImageView .
                 FitCenter  按比例缩放图片，使得图片的所有边都能适应ImageView里,这个图片会在缩放的过程中留白.
                 如果图片的大小原来远大于那个容器，这个缩放会工作的很完美。
                 如果这个容器大于图像大小，这个缩放将只会放大图片，但由于缩小比较大，图片会变得模糊
                 CenterInside  如果图片比ImageView的容器大,这个缩放类型将以fitcenter一样的形式来进行缩放
                 如果图片比ImageView的容器小,那么这张图片会在容器中居中而不进行缩放*/
                RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.px2dip(mContext, 20), 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(mType == CAR_WASH_TYPE?R.mipmap.carwash_list_img_01:R.mipmap.carwash_list_flush_img_02)//加载中显示的图片
                        .error(mType == CAR_WASH_TYPE?R.mipmap.carwash_list_img_01:R.mipmap.carwash_list_flush_img_02);//加载失败显示的图片
                // Glide center-crops first and then rounds all four corners, with a radius of
                // px2dip applied to 20. Both the placeholder and the error image depend on mType.
                Glide.with(mContext)
                        .load(item.getImg())
                        .apply(options)
                        .into(imageView);

        }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The title's line count is only known after layout, so the image is sized in a one-shot
        // layout listener. It removes itself on its first call; without that, every later layout
        // pass would run it again.
        titleTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = titleTv.getLineCount();
                ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
                // The width is 115 dp in both cases. A title of two or more lines gets the _130dp
                // height, and a single line gets the _110dp height.
                if (lineCount>1){
                    linearParams.width = Utils.Dp2Px(mContext,115);
                    linearParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen._130dp);
                    imageView.setLayoutParams(linearParams);
                }else {
                    linearParams.width = Utils.Dp2Px(mContext,115);
                    linearParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen._110dp);
                    imageView.setLayoutParams(linearParams);
                }
            }
        });


        RecyclerView tag_rv = baseViewHolder.itemView.findViewById(R.id.tag_rv);
        // A new layout manager and a new CommomTagNewAdapter are set on every bind, so a recycled
        // row never shows the previous item's tags. A null or empty list replaces them with an
        // empty adapter.
        tag_rv.setLayoutManager( new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false));
        List<String> list = item.getScopesCategory();

        if (list!=null&&list.size()>0){
            tag_rv.setAdapter(new CommomTagNewAdapter(list, mContext));
            tag_rv.setNestedScrollingEnabled(false);
        }else {
            tag_rv.setAdapter(new CommomTagNewAdapter(new ArrayList<>(), mContext));
            tag_rv.setNestedScrollingEnabled(false);
        }

        // ACTION_UP on the tag list, when the list is not being dragged, is passed on as a click on
        // the whole row, so tapping tags opens the item. Returning false lets the list still scroll.
        tag_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP && tag_rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    baseViewHolder.itemView.performClick();
                }
                return false;
            }
        });

        // An empty discount hides the view as gone. A non-empty one sets the text and shows it
        // again, which matters for recycled rows.
        if (!TextUtils.isEmpty(item.getDiscount())){
            baseViewHolder.setText(R.id.tv_discount,item.getDiscount());
            baseViewHolder.setVisible(R.id.tv_discount,true);
        }else {
            baseViewHolder.setGone(R.id.tv_discount,true);
        }

        if (!TextUtils.isEmpty(item.getScore())){
            baseViewHolder.setText(R.id.tv_score,item.getScore());
        }else {
            baseViewHolder.setText(R.id.tv_score,"");
        }
        // A visit count of 0 leaves the text empty. Otherwise, score "4.8" with 12 visits gives
        // "|12人去过" after the score, and with no score it gives just "12人去过", so the bar appears
        // only when a score is shown.
        if (item.getVisit_count()==0){
            baseViewHolder.setText(R.id.tv_visit_count,"");
        }else {
            if (!TextUtils.isEmpty(item.getScore())){
                baseViewHolder.setText(R.id.tv_visit_count,"|" + item.getVisit_count()+"人去过");
            }else {
                baseViewHolder.setText(R.id.tv_visit_count,item.getVisit_count()+"人去过");
            }
        }


        // With no distance, both distance views are cleared.
        if (TextUtils.isEmpty(item.getDis())){
            baseViewHolder.setText(R.id.tv_distance,"");
            baseViewHolder.setText(R.id.tv_did,"");
        }else {
            // On the CAR_WASH_PAGE_TYPE page the label is fixed. For example, dis "3.2" with
            // direction "NE" gives "3.2公里(NE)" only for CAR_WASH_PIG_TYPE; other types ignore the
            // direction.
            if (mTag.equals(CAR_WASH_PAGE_TYPE)){
                baseViewHolder.setText(R.id.tv_distance,"距您约");
                if (mType==CAR_WASH_PIG_TYPE){

                    if (!TextUtils.isEmpty(item.getDirection())){
                        baseViewHolder.setText(R.id.tv_did,item.getDis() + "公里(" + item.getDirection() + ")");
                    }else {
                        baseViewHolder.setText(R.id.tv_did,item.getDis()  + "公里");
                    }
                }else {
                    baseViewHolder.setText(R.id.tv_did,item.getDis() + "公里");
                }



            }else {
                // This branch is reached only when dis is non-empty. An unnamed area falls back to
                // the item's dis. A named area shows 距 plus the name and takes the number from the
                // area's own dis, not the item's.
                if (TextUtils.isEmpty(item.getAreaDis().getName())){
                    baseViewHolder.setText(R.id.tv_distance,"距您约");
                    baseViewHolder.setText(R.id.tv_did,item.getDis() + "公里");
                }else {
                    baseViewHolder.setText(R.id.tv_distance,"距" + item.getAreaDis().getName());

                    if (mType==CAR_WASH_PIG_TYPE){
                        if (!TextUtils.isEmpty(item.getDirection())){
                            baseViewHolder.setText(R.id.tv_did,item.getAreaDis().getDis() + "公里(" + item.getDirection() + ")");
                        }else {
                            baseViewHolder.setText(R.id.tv_did,item.getAreaDis().getDis()  + "公里");
                        }
                    }else {
                        baseViewHolder.setText(R.id.tv_did,item.getAreaDis().getDis() + "公里");
                    }
                }
            }
        }
    }
}
