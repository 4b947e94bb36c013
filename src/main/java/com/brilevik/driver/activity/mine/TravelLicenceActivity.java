/*
 * Lets a driver photograph or pick an image for the front or back of a vehicle licence, compress
 * it and upload it, after first showing the stored images. A tap on either side records the side
 * in mCardType and opens a bottom sheet. The chosen action passes a permission explanation and a
 * runtime request before ImageSelector starts with request code 1000001. onActivityResult hands
 * the returned path to compressImage, whose success callback calls uploadCard, and the upload
 * response redraws the view picked by mCardType. The click handler also accepts driving-card view
 * ids, so the same flow serves a layout that uses those ids.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.UploadCardBean;
import com.brilevik.driver.databinding.ActivityTravelLicenceBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 行驶证信息
 */
public class TravelLicenceActivity extends BaseActivity {
    /**
     * Set only in getViewBinding; initView and initData dereference it, so they depend on that
     * call having run first.
     */
    private ActivityTravelLicenceBinding binding;
    /**
     * Side being replaced: 0 before any tap, 1 for the front, 2 for the reverse. It is sent as the
     * upload's type parameter and read again when the response arrives to choose which ImageView
     * to refresh.
     */
    private int mCardType = 0;
    // 驾驶证页（DrivingLicenceActivity）沿用本页，换成它的两面图片和上传路径
    ImageView frontImg, versoImg;
    /**
     * Relative endpoint passed to OkGoUtils.httpUploadRequest; it is not final, so it can be
     * changed at any time before uploadCard builds the request.
     */
    String uploadPath = "driverUser/upload/driving/license";

    @Override
    public void initData() throws Exception {
        // Loads the image URLs saved in SpUtil; placeholder and error both use the side's default
        // artwork, so a missing or failed image leaves that artwork visible.
        Glide.with(this).load(SpUtil.getInstance().getString("driving_license_front")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_run_owner).error(R.mipmap.personal_run_owner)).into(binding.travelCardRightSideImg);
        Glide.with(this).load(SpUtil.getInstance().getString("driving_license_verso")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_run_assistant).error(R.mipmap.personal_run_assistant)).into(binding.travelCardReverseSideImg);
    }

    @Override
    public void initView() throws Exception {
        // Sizes the spacer under the status bar from a stored height in pixels, falling back to 75
        // when no height was saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("行驶证信息");
        binding.travelCardRightSideRl.setOnClickListener(clickListener);
        binding.travelCardReverseSideRl.setOnClickListener(clickListener);
        // These fields, not the binding, are what uploadCard draws into, so reassigning them
        // changes where a fresh upload appears.
        frontImg = binding.travelCardRightSideImg;
        versoImg = binding.travelCardReverseSideImg;
    }

    /**
     * Both the travel-card and driving-card ids map to the same two cases. Each case stores the
     * side before the sheet opens, because every later step learns the side only from mCardType.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.driving_card_right_side_rl:
                case R.id.travel_card_right_side_rl:
                    mCardType = 1;
                    // The upper button (camera) passes index 1 and the lower button (album) passes
                    // index 2; the same index then drives takephotoORGallery.
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerUp() {
                            //拍照
                            getCameraPremisses(1 );
                        }

                        @Override
                        public void dialogInnerDown() {
                            //相册
                            getCameraPremisses(2 );
                        }
                    });
                    break;
                case R.id.driving_card_reverse_side_rl:
                case R.id.travel_card_reverse_side_rl:
                    mCardType = 2;
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerUp() {
                            //拍照
                            getCameraPremisses(1 );
                        }

                        @Override
                        public void dialogInnerDown() {
                            //相册
                            getCameraPremisses(2 );
                        }
                    });
                    break;
                default: {
                    break;
                }
            }
        }
    };

    /**
     * If the permissions for the chosen source are already granted, goes straight to
     * takephotoORGallery. Otherwise it shows an explanation dialog first and continues only on
     * confirm; backing out does nothing. Index 1 checks CAMERA and MANAGE_EXTERNAL_STORAGE.
     */
    private void getCameraPremisses(int index) {
        //判断相机权限
        if (index == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                takephotoORGallery(index);
            } else {
                Utils.showCommPermissionDialog(TravelLicenceActivity.this,getResources().getString(R.string.permission_write_upload_publish),"", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        takephotoORGallery(index);
                    }
                });
            }
        } else {
            // Reached for every index other than 1; only index 2 with READ_MEDIA_IMAGES and
            // MANAGE_EXTERNAL_STORAGE both granted skips the dialog, and after confirmation
            // takephotoORGallery treats any non-1 index as the album path.
            if (index == 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                takephotoORGallery(index);
            } else {
                Utils.showCommPermissionDialog(TravelLicenceActivity.this,getResources().getString(R.string.permission_write_upload_publish),"", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        takephotoORGallery(index);
                    }
                });
            }
        }

    }

    /**
     * Builds a sheet anchored to the bottom of the screen. The camera and album buttons dismiss it
     * before invoking their callback, while cancel only dismisses.
     */
    private void showBottomDialog(OnBottomDialogClick click) {
        Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        TextView take = view.findViewById(R.id.taking_pictures);
        TextView gallery = view.findViewById(R.id.choose_album);
        TextView cancel = view.findViewById(R.id.cancel);
        View line = view.findViewById(R.id.line);
        // Alters the divider's background drawable; 153 out of 255 gives 60% opacity.
        line.getBackground().setAlpha(153);//0~255透明度值
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.dialogInnerUp();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        // The width is applied after show(), taken from the default display in pixels, so the
        // sheet spans the full screen width.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();

        dialog.getWindow().setAttributes(p);
    }

    /**
     * Requests runtime permissions through XXPermissions and opens the picker only when allGranted
     * is true; a partial grant returns silently. Both branches use request code 1000001, which
     * onActivityResult matches.
     */
    private void takephotoORGallery(int i) {
        if (i == 1) {
            XXPermissions.with(TravelLicenceActivity.this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        return;
                    }
                    ImageSelector.builder().onlyTakePhoto(true) // 仅拍照，不打开相册
                            .start(TravelLicenceActivity.this, 1000001);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    // Falls back to the interface's default denial handling. The album branch
                    // instead attaches a PermissionInterceptor and does not override onDenied.
                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                }
            });
        } else {
            XXPermissions.with(TravelLicenceActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        return;
                    }
                    // useCamera(false) hides the camera entry in the gallery; a 1.0 ratio means
                    // the crop width equals its height.
                    ImageSelector.builder().useCamera(false).setSingle(true) // 设置是否单选
                            .setCropRatio(1.0f) // 图片裁剪比例
                            .canPreview(true) // 是否可以预览图片
                            .start(TravelLicenceActivity.this, 1000001);
                }
            });
        }

    }
    /**
     * Compresses the selected image with Luban into Utils.getPath() and passes the resulting file
     * to uploadCard. A compression error is only logged, so nothing is uploaded and the user sees
     * no message.
     */
    public void compressImage(final String imagePath) {
        Log.e("compress", imagePath);
        Luban.with(this).load(imagePath).ignoreBy(80) // 不压缩的阈值，单位为K
                .setTargetDir(Utils.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; the lowercase check
                        // means a name such as photo.GIF also matches.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("compress", "压缩完成");
                        uploadCard(file.getAbsolutePath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("compress", "失败" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Uploads one file under the form field file, with type set to the current side, and shows a
     * loading dialog until either callback fires. A transport failure only toasts its message.
     * After any parsed response, successful or not, FileUtils clears the camera library's cache.
     */
    private void uploadCard(String imagePath) {
        LoadingUtils.show(TravelLicenceActivity.this, "");//载入框作用
        File file = new File(imagePath);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(mCardType));
        OkGoUtils.httpUploadRequest(this, uploadPath, true, params, "file", files, new GsonResponseHandler<UploadCardBean>() {
            @Override
            public void onFailure(int statusCode, String errMsg) {
                LoadingUtils.dismiss();
                Utils.showToast(errMsg);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    if (mCardType == 1) {
                        // Shows the compressed local file rather than a server URL, so the view
                        // shows exactly what was sent; with mCardType 0 neither view changes.
                        Glide.with(TravelLicenceActivity.this).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_run_owner).error(R.mipmap.personal_run_owner)).into(frontImg);
                    } else if (mCardType == 2) {
                        Glide.with(TravelLicenceActivity.this).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_run_assistant).error(R.mipmap.personal_run_assistant)).into(versoImg);
                    }
                    Utils.showToast(response.getMsg());
                } else {
                    // A response the server marks unsuccessful keeps the old image and shows the
                    // server message in a one-button dialog that does nothing on confirm.
                    Utils.showCommonOneBtnTitleDialog(TravelLicenceActivity.this, false, "温馨提示", response.getMsg(), "我知道了", new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
                }

                FileUtils.clearCache(TravelLicenceActivity.this);
            }
        });
    }
    /**
     * Runs two independent checks. The ID-card camera result is recognised by its result code
     * whatever the request code. The picker result is recognised by request code 1000001, and only
     * the first entry of select_result is compressed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证相机拍照结果回调
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                compressImage(imagePath);
            }
        }
        // 图片选择结果回调
        if (requestCode == 1000001 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Guards against a missing or empty list, for example when the picker returns without
            // a selection.
            if (images != null && images.size() > 0) {
                compressImage(images.get(0));
            }
        }
    }


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityTravelLicenceBinding.inflate(getLayoutInflater());
        return binding;
    }
    /**
     * Callbacks for the bottom sheet: dialogInnerUp fires for the upper take-photo button and
     * dialogInnerDown for the album button.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();
        void dialogInnerDown();
    }
}
