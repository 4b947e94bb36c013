/*
 * Shows a page with a QR code image and an optional step image, both fetched from the
 * "banner/official/img" endpoint, and lets the user save the QR code to the photo album. initData
 * starts the request, and its success handler fills mCodeImg, which the save path reads later.
 * Tapping the QR image opens a confirm dialog. Confirming calls triggerApplyPermission, which runs
 * applyPermission. That method saves at once if both storage permissions are granted. Otherwise it
 * shows an explanation dialog and asks through PermissionX, saving only when every permission is
 * granted.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.OfficialImgBean;
import com.brilevik.driver.databinding.ActivityFollowPublicAccountBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SaveUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 关注公众号
 */
public class FollowPublicAccountActivity extends BaseActivity {
    /**
     * Assigned only in getViewBinding; every other method reads it, so they rely on that call
     * having run first.
     */
    private ActivityFollowPublicAccountBinding binding;
    /**
     * QR code URL. It stays empty until a successful response sets it, and both save paths load
     * whatever value it holds when the user confirms.
     */
    private String mCodeImg = "";

    @Override
    public void initView() throws Exception {
        // The status bar spacer height comes from the stored "statusbarhight" value, falling back
        // to 75 when nothing was stored; the height is written into the existing params object.
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.white));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.toolBar.toolbarTitle.setText("关注公众号");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        // The exit button and the QR image share one listener, which picks its action by view id.
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.codeImg.setOnClickListener(clickListener);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding so later methods can reach the views.
        binding = ActivityFollowPublicAccountBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Only starts the network request; the views are filled in its callback.
        getBannerOfficialImgData();
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            // Only the exit button and the QR image are handled; any other id falls through and
            // does nothing.
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.code_img:
                    // Nothing is saved unless the user confirms; the cancel callback is empty.
                    Utils.showCommonTitleDialog(FollowPublicAccountActivity.this, false, "温馨提示",
                            "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    triggerApplyPermission(FollowPublicAccountActivity.this);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                    break;
            }
        }
    };

    /**
     * Static entry point that forwards to the given instance's private applyPermission, so the
     * anonymous dialog callback can reach it.
     */
    public static void triggerApplyPermission(FollowPublicAccountActivity followPublicAccountActivity) {
        followPublicAccountActivity.applyPermission();

    }

   private void applyPermission() {
        // Both WRITE and READ external storage must already be granted for the direct save; if
        // either is missing, control goes to the explanation dialog instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Loads the QR URL again as a Bitmap rather than reading it from the ImageView, so the
            // saved image comes from Glide's load of mCodeImg.
            Glide.with(FollowPublicAccountActivity.this)
                    .asBitmap()
                    .load(mCodeImg)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // Re-encodes the loaded bitmap as JPEG at quality 100 and decodes
                            // those bytes, so the album receives a JPEG-decoded copy, not the
                            // bitmap Glide returned.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            byte[] bytes = byteArrayOutputStream.toByteArray();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                            SaveUtils.saveBitmapToAlbum(FollowPublicAccountActivity.this, bitmap);
                        }

                        // Nothing keeps the bitmap after onResourceReady, so there is nothing to
                        // release when the load is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        } else {
            // Explains why storage access is needed before the system prompt; backing out of it
            // ends the flow without a request.
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_read_publish),
                    "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(FollowPublicAccountActivity.this)
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // PermissionX calls this for permissions the system will
                                        // no longer prompt for; the dialog offers to send the user
                                        // to the app settings.
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // Saving runs only when every requested permission was
                                        // granted; partial or full denial ends silently.
                                        if (allGranted) {
                                            Glide.with(FollowPublicAccountActivity.this)
                                                    .asBitmap()
                                                    .load(mCodeImg)
                                                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                                            byte[] bytes = byteArrayOutputStream.toByteArray();
                                                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                                            SaveUtils.saveBitmapToAlbum(FollowPublicAccountActivity.this, bitmap);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * 引导宣传页
     */
    private void getBannerOfficialImgData() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "banner/official/img", true, params, new GsonResponseHandler<OfficialImgBean>() {
            @Override
            public void onSuccess(int statusCode, OfficialImgBean officialImgBean) {
                // The QR URL is stored before the try block, so it stays available for saving even
                // if a later step throws.
                mCodeImg = officialImgBean.getData().getQrCode();
                //对应的图片url
                try {
                    // The QR image skips the memory cache but uses the disk cache, and shows the
                    // placeholder banner if loading fails.
                    Glide.with(FollowPublicAccountActivity.this)
                            .load(mCodeImg)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .error(R.mipmap.placeholder_index_banner))
                            .into(binding.codeImg);

                    String imgUrl = officialImgBean.getData().getStep();
                    // With an empty or null step URL, both step image loads are skipped and
                    // decribeImg keeps its layout height.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        //对应的图片url
                        Glide.with(FollowPublicAccountActivity.this)
                                .asBitmap()
                                .load(imgUrl)
                                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        // The step image is re-encoded as JPEG at quality 80 and
                                        // decoded before display, so the view shows the compressed
                                        // copy.
                                        resource.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                                        byte[] bytes = byteArrayOutputStream.toByteArray();
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                        binding.decribeImg.setImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                        //获取图片宽高 显示宣传页
                        //先异步加载图片
                        Glide.with(FollowPublicAccountActivity.this)
                                .asBitmap()
                                .load(imgUrl)
                                .skipMemoryCache(true)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        //获取原图的宽高
                                        int width = resource.getWidth();
                                        int height = resource.getHeight();
                                        //按屏幕宽度等比计算高度
                                        int yh = (height * Utils.getScreenWidth()) / width;
                                        binding.decribeImg.getLayoutParams().height = yh;
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failure shows the server message, and mCodeImg keeps its previous value.
                Utils.showToast(error_msg);
            }
        });
    }

}
