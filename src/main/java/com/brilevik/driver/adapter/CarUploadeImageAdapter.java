/*
 * Backs an image grid with one extra trailing tile. The data list holds image URI strings, and
 * getItemCount reports one more than their count, so the slot just past the last image is the add
 * tile. onBindViewHolder sends that slot straight to convert with a null item, because the base
 * adapter has no data item for it, while image slots go through the normal bind. Tapping the add
 * tile calls openPicture on the listener set by setItemClickListener.
 */
package com.brilevik.driver.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.listener.CustomClickListener;

import java.util.ArrayList;

public class CarUploadeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * A copy of the constructor's list, taken at construction; the constructor does not hand it to
     * the base adapter's data, which is what binding reads.
     */
    private ArrayList<String> mlist = new ArrayList<>();

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_IMAGE = 2;

    public CarUploadeImageAdapter(ArrayList<String> list){
        super(R.layout.layout_car_upload_image_item);
        mlist.addAll(list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The tile type is decided by position, not by the item, because the add tile is bound
        // with a null item.
        final int position = helper.getPosition();
        ImageView imageView = helper.getView(R.id.upload_pic_img);
        ImageView delete_img = helper.getView(R.id.iv_delete);
        // Add tile: it shows the fixed add icon, hides delete, and a tap goes to openPicture when
        // a listener is set.
        if (getItemViewType(position) == TYPE_CAMERA) {
            helper.setImageResource(R.id.upload_pic_img, R.mipmap.personal_record_add);
            delete_img.setVisibility(View.GONE);
            imageView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
        } else {
            // Image tiles parse the item as a URI for the image and show the delete icon.
            imageView.setImageURI(Uri.parse(item));
            delete_img.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mItemClickListener != null) {
                    }
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Log.e("onBind","onBindViewHolder");
        // With 3 images, positions 0 to 2 bind normally and position 3 is the add tile. Passing
        // position 3 to super would ask the base adapter for a fourth data item.
        if (getItemViewType(position) == TYPE_CAMERA) {
            convert(holder, null);
        } else {
            super.onBindViewHolder(holder, position);
        }
        Log.e("onBind","onBindViewHolder");
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_IMAGE;
    }

    /**
     * True only for the index equal to the data size, one past the last image. With an empty list,
     * position 0 is the add tile.
     */
    private boolean isShowAddItem(int position) {
        int size = getData().size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile. Header, footer and empty views of the base adapter are
        // not added into this count.
        return getData().size() + 1;
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void openPicture();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
