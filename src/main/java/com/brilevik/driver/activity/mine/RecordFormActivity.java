/*
 * Lets a driver view and replace the photo of a filing form. initData shows the image saved under
 * the "filings" preference or, if there is none, the add area. Tapping the add area opens a bottom
 * sheet whose camera or album row becomes type 1 or 2; a rationale dialog appears when the
 * matching permission is missing, then the permission is requested through XXPermissions and
 * ImageSelector is launched with request code 1000001. onActivityResult uploads the first returned
 * path, and a successful response swaps the screen to the image area and loads the URL the server
 * sent back. getViewBinding must have set binding before initView or initData run.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.brilevik.driver.bean.CertificateUploadBean;
import com.brilevik.driver.databinding.ActivityRecordFormBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordFormActivity extends BaseActivity {


    /**
     * Assigned only inside getViewBinding; every view access in this class, including the static
     * getBinding helper, reads this field.
     */
    private ActivityRecordFormBinding binding;
    /**
     * Shared by the back button, the add area and the clear icon, all wired in initView;
     * onSingleClick dispatches on the clicked view's id, and an unlisted id does nothing.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.clean_img ://清空
                    // Clearing only swaps visibility back to the add area; the loaded image and
                    // the stored preference are left as they are.
                    getBinding(RecordFormActivity.this).addFilingFormLl.setVisibility(View.VISIBLE);
                    getBinding(RecordFormActivity.this).addFilingFormCtlayout.setVisibility(View.GONE);
                    break;
                case R.id.add_filing_form_ll ://上传照片
                    openPhotoChooser(RecordFormActivity.this);
                    break;
                case R.id.toolbar_exit_btn://返回
                    finish();
                    break;
            }
        }
    };

    //判断是否有权限
    private void getCameraPremisses(int type){
        // Type 1 checks CAMERA and type 2 checks READ_MEDIA_IMAGES; when the permission for that
        // type is already granted, it goes straight to the picker. Any other type, such as 0 or 3,
        // fails both tests and falls into the dialog branch.
        if ((type == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) || (type == 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        }else{
            // A missing permission first shows a rationale dialog. Only its confirm button
            // continues to takephotoORGallery, which then asks the system; backing out does
            // nothing.
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish),"",new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    openCameraOrGallery(RecordFormActivity.this,type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }

    //弹出选择列表
    private void showBottomDialog(OnBottomDialogClick innerClick) {
        // Builds a fresh dialog on every call. The layout's system_pictures row is hidden and the
        // two-option block is shown; the top row maps to dialogInnerUp and the album row to
        // dialogInnerDown, and each dismisses the dialog before calling back.
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView takingPictures = (TextView) view.findViewById(R.id.taking_pictures);
        TextView chooseAlbum = (TextView) view.findViewById(R.id.choose_album);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        view.findViewById(R.id.system_pictures).setVisibility(View.GONE);
        view.findViewById(R.id.system_dialog_pic_ll).setVisibility(View.VISIBLE);
        takingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                innerClick.dialogInnerUp();

            }
        });
        chooseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                innerClick.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());

        // Gravity is set before show so that the sheet appears at the bottom of the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();

        //设置弹窗大小
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The width is applied after show() from the display width, so the sheet spans the full
        // screen rather than the theme's default width.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Callbacks for the bottom sheet: dialogInnerUp fires for the take-photo row and
     * dialogInnerDown for the album row. checkPermissionAndTakePhoto maps them to types 1 and 2.
     */
    public interface OnBottomDialogClick {
        // implements 后 - 必须重写的方法
        void dialogInnerUp();

        void dialogInnerDown();
    }

    //拍照 或 的开相册
    private void takephotoORGallery(int type) {
        // Type 1 requests CAMERA and opens ImageSelector in take-photo-only mode; every other
        // value takes the gallery branch. Both branches start the picker with request code
        // 1000001, so onActivityResult handles camera and album results the same way.
        if (type == 1) {
            //调用拍照
            XXPermissions.with(RecordFormActivity.this)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(
                            new PermissionInterceptor()
                    )
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // all is false when only part of the requested set was granted, and
                            // the picker is then not opened.
                            if (!all) {
                                return;
                            }
                            //拍照
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)
                                    .start(RecordFormActivity.this, 1000001);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Defers to the library's default denial handling; no picker is
                            // opened.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        } else {
                //打开图库  直接前往
                XXPermissions.with(RecordFormActivity.this)
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .interceptor(
                                new PermissionInterceptor()
                        )
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Same rule as the camera branch. This request has no onDenied
                                // override, so a denial falls to the interface default.
                                if (!all) {
                                    return;
                                }
                                //打开图库  直接前往
                                ImageSelector.builder()
                                        .useCamera(false) // 设置是否使用拍照
                                        .setSingle(true)  //设置是否单选
                                        .setCropRatio(1.0f)  //图片裁剪比例
                                        .canPreview(true)
                                        .start(RecordFormActivity.this, 1000001); // 打开相册
                            }
                        });
        }
    }

    //上传备案表照片
    private void uploadCertificateData(String path){
        // Wraps the single path in a list because the upload helper takes a file list. The file is
        // sent under the form field "file" to driverUser/upload/filings with no extra parameters.
        // The loading overlay is shown before the call and dismissed in both callbacks.
        File file = new File(path);
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        LoadingUtils.show(this,"");
        HashMap<String,Object> stringStringMap = new HashMap<>();
        OkGoUtils.httpUploadRequest(this,"driverUser/upload/filings",true, stringStringMap,"file",fileList,new GsonResponseHandler<CertificateUploadBean>(){

            @Override
            public void onFailure(int statusCode, String error_message) {
                LoadingUtils.dismiss();
                Utils.showToast(error_message);
            }

            @Override
            public void onSuccess(int statusCode, CertificateUploadBean bean) {
                LoadingUtils.dismiss();
                // The server message is toasted whether or not the response reports success. Only
                // a successful response swaps the views and loads bean.getData().getUrl() into the
                // image, with the banner placeholder shown while loading and on error.
                Utils.showToast(bean.getMsg());
                if (bean.isSuccess()) {
                    getBinding(RecordFormActivity.this).addFilingFormLl.setVisibility(View.GONE);
                    getBinding(RecordFormActivity.this).addFilingFormCtlayout.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL) //缓存
                            .skipMemoryCache(false) //不要跳过内存缓存
                            .placeholder(R.mipmap.placeholder_index_banner)   //占位图
                            .error(R.mipmap.placeholder_index_banner);   //错误图片
                    Glide.with(RecordFormActivity.this).load(bean.getData().getUrl()).apply(requestOptions).into(getBinding(RecordFormActivity.this).addFilingFormImg);
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
        //如果备案表照片不为空就显示
      if (!TextUtils.isEmpty(SpUtil.getInstance().getString("filings"))) {
          binding.addFilingFormLl.setVisibility(View.GONE);
          binding.addFilingFormCtlayout.setVisibility(View.VISIBLE);
          Glide.with(this).load(SpUtil.getInstance().getString("filings"))
                  .apply(new RequestOptions()
                          .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存
                          .skipMemoryCache(false) //不要跳过内存缓存
                          .placeholder(R.mipmap.placeholder_index_banner)
                          .error(R.mipmap.placeholder_index_banner))
                  .into(binding.addFilingFormImg);
      }else{
          binding.addFilingFormLl.setVisibility(View.VISIBLE);
          binding.addFilingFormCtlayout.setVisibility(View.GONE);
      }
    }

    @Override
    public void initView() throws Exception {
        //获取状态栏高度进行状态栏适配
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        // Sizes the status-bar spacer from the stored height, or 75 if nothing was saved, by
        // editing its existing layout params.
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("备案表");
        binding.addFilingFormLl.setOnClickListener(clickListener);
        binding.cleanImg.setOnClickListener(clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: an intent carrying a non-empty select_result list is enough,
        // and only the first path in that list is uploaded.
        if (requestCode == 1000001) {
           if (data != null){
               ArrayList<String> images = data.getStringArrayListExtra("select_result");
               if (images != null && images.size() > 0) {
                   //上传备案表照片
                   uploadCertificateData(images.get(0));
               }
           }
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // Assigns the field as a side effect of returning the binding, so this must run before
        // initView and initData dereference binding.
        return binding = ActivityRecordFormBinding.inflate(getLayoutInflater());
    }

    /**
     * Static forwarders like this one let the anonymous listeners reach private members through an
     * explicit activity reference.
     */
    public static void openPhotoChooser(RecordFormActivity activity) {
        activity.checkPermissionAndTakePhoto();
    }

    private void checkPermissionAndTakePhoto() {
        // Album maps to type 2 and camera to type 1. Both go through getCameraPremisses so that
        // the rationale dialog can appear first.
        showBottomDialog(new OnBottomDialogClick() {
            @Override
            public void dialogInnerDown() {
                //打开相册
                checkCameraPermission(RecordFormActivity.this, 2);
            }

            @Override
            public void dialogInnerUp() {
                //打开摄像头
                checkCameraPermission(RecordFormActivity.this, 1);
            }
        });
    }

    public static ActivityRecordFormBinding getBinding(RecordFormActivity activity) {
        return activity.binding;
    }

    public static void checkCameraPermission(RecordFormActivity activity, int state) {
        activity.getCameraPremisses(state);
    }

    public static void openCameraOrGallery(RecordFormActivity activity, int state) {
        activity.takephotoORGallery(state);
    }
}
