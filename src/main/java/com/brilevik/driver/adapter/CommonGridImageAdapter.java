/*
 * Shows picked images in a grid with a trailing add cell while fewer than selectMax images are
 * held. Each image is kept twice, as a CommonImagBean in list and as an Image in tempImages at the
 * same index, so every add and remove touches both. Tapping the add cell calls openPicture,
 * tapping an image opens the preview over all held images at that index, and its delete icon
 * removes it in place.
 */
package com.brilevik.driver.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CommonImagBean;
import com.brilevik.driver.util.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonGridImageAdapter extends RecyclerView.Adapter<CommonGridImageAdapter.ViewHolder> {
    /**
     * list and tempImages must keep the same length and order, because an adapter position taken
     * from list is used as an index into tempImages.
     */
    private final ArrayList<CommonImagBean> list = new ArrayList<>();
    private final ArrayList<Image> tempImages = new ArrayList<>();
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;

    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private OnItemClickPreviewListener mOnItemClickPreviewListener;
    private boolean isAndroidQ = VersionUtils.isAndroidQ();
    private Activity mContext;

    public interface OnItemClickListener {

        void openPicture();

    }

    /**
     * 图片点击预览接口
     */
    public interface OnItemClickPreviewListener {

        void onItemClick(View view, int position);
    }


    public CommonGridImageAdapter(Activity context, List<CommonImagBean> list) {
        this.mInflater = LayoutInflater.from(context);
        for (CommonImagBean bean : list) {
            anddata(bean);
        }
        this.mContext = context;
    }

    public void anddata(CommonImagBean commentImageBean) {
        list.add(commentImageBean);
        Image image = null;
        // On Android Q and later each Image also gets a file Uri built from the image path;
        // earlier versions get a null Uri.
        if (isAndroidQ) {
            Uri fromFile = Uri.fromFile(new File(commentImageBean.getImg()));
            image = new Image(commentImageBean.getImg(), 0, "", "", fromFile);
        } else {
            image = new Image(commentImageBean.getImg(), 0, "", "", null);
        }
        tempImages.add(image);
    }

    @Override
    public int getItemCount() {
        // The add cell follows the images while below the cap: 3 images with a cap of 9 give 4
        // cells, the last being the add cell; 9 images give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    /**
     * Out-of-range positions are ignored; nothing is notified here, so the caller must refresh the
     * view.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
            tempImages.remove(position);
        }
    }

    /**
     * Replaces the shown images. Preview entries are rebuilt from the new list.
     */
    public void setList(List<CommonImagBean> commentImageBeans) {
        list.clear();
        tempImages.clear();
        for (CommonImagBean bean : commentImageBeans) {
            anddata(bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Log.e("CarGridadapter", position+"走了几次");

        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivUploadPic.setImageResource(R.mipmap.personal_record_add);
            holder.ivUploadPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null)
                        mItemClickListener.openPicture();
                }
            });
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            CommonImagBean commentImageBean = list.get(position);
            GlideUtils.loadImage(mContext, commentImageBean.getImg(), holder.ivUploadPic);
            holder.ivDelete.setOnClickListener(v -> {
                //删除图片
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    tempImages.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getAbsoluteAdapterPosition();
                // The add cell sits at index list.size(), so this check makes its item click do
                // nothing; it reacts only through its image view listener.
                if (index == RecyclerView.NO_POSITION || index >= tempImages.size()) {
                    return;
                }
                // Every image cell opens the preview at its current adapter position.
                PreviewActivity.openActivity(mContext, tempImages, tempImages, false, tempImages.size(), index);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.layout_car_upload_image_item, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add cell is the position just past the last image.
        return position == size;
    }

    public ArrayList<CommonImagBean> getData() {
        return list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivUploadPic;
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivUploadPic = itemView.findViewById(R.id.upload_pic_img);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public int getSelectMax() {
        return selectMax;
    }

    //设置选择数量
    public void setSelectMax(int selectMax) {
        // Changes the cap without notifying; the cell count follows at the next refresh.
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    //设置预览点击
    public void setmOnItemClickPreviewListener(OnItemClickPreviewListener mOnItemClickPreviewListener) {
        this.mOnItemClickPreviewListener = mOnItemClickPreviewListener;
    }


}
