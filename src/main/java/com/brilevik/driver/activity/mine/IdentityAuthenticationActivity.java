/*
 * Runs the driver identity-card verification screen: it loads any ID images already on file, lets
 * the driver capture or pick a front or back photo, uploads it, and shows the recognised details.
 * Tapping a card side records which side is in play in mCardType, then a bottom sheet, a
 * permission explanation and a PermissionX request lead to either the ID-card camera or the image
 * picker. Both return through onActivityResult, which hands the file path to uploadCard. The
 * upload response sets is_authentication, which decides whether the toolbar exit and the back key
 * close the screen at once or ask first.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.AuthenticationDataBean;
import com.brilevik.driver.bean.UploadCardBean;
import com.brilevik.driver.databinding.ActivityIdentityAuthenticationBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityAuthenticationActivity extends BaseActivity {

    private ActivityIdentityAuthenticationBinding binding;

    /**
     * Card side in progress: 0 until a side is tapped, 1 for the front, 2 for the back. The click
     * handler sets it, and the camera choice, the upload "type" parameter and the response
     * handling all read it later, so it must hold the tapped side until the upload callback runs.
     */
    private int mCardType = 0;
    /**
     * Verification flag taken from the upload response; 1 means verified. It starts at 0 and only
     * uploadCard changes it, so a driver who verified earlier still gets the exit confirmation
     * until a new upload returns 1.
     */
    private int is_authentication = 0;


    /**
     * Loading dialog created in initView; every use checks for null because it does not exist
     * until that method has run.
     */
    private Dialog waiting = null;

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field because initView, the network callbacks and the click
        // handler all write to its views.
        binding = ActivityIdentityAuthenticationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Reports an analytics event for opening this screen, with an empty parameter map.
        Utils.clickUploadParamUmeng(this, "my_authentication", new HashMap<>(), "IdentityAuthenticationActivity");
        getAuthenticationData();
    }

    private void getAuthenticationData() {
        if (null != waiting)
            waiting.show();

        Map<String, Object> params = new HashMap<>();
        // GET with no parameters; the response decides between the consent prompt and filling in
        // the stored card data.
        OkGoUtils.httpGetRequest(IdentityAuthenticationActivity.this, "user/authentication/data", true, params,
                new GsonResponseHandler<AuthenticationDataBean>() {
                    @Override
                    public void onSuccess(int code, AuthenticationDataBean bean) {
                        if (bean.isSuccess()) {
                            // Only when both the front and back URLs are empty does the screen
                            // treat the user as new and ask for consent to collect ID-card data.
                            // Declining closes the screen, while agreeing just leaves the empty
                            // placeholders in place.
                            if (TextUtils.isEmpty(bean.getData().getFront()) && TextUtils.isEmpty(bean.getData().getVerso())){
                                Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "收集使用个人敏感信息", "我们将收集您提交的【身份证】信息，用于道路运输个人资料安全合规补全，如果不同意该项授权，我们将不会获取您提交的个人信息，并且当前功能将无法正常使用", "不同意", " 同意 ", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerBack() {
                                        finish();
                                    }

                                    @Override
                                    public void dialogInnerSure() {

                                    }
                                });
                            }else {
                                // If the stored URL fails to load, the bundled front placeholder
                                // is shown instead; the back image below works the same way with
                                // its own placeholder.
                                Glide.with(IdentityAuthenticationActivity.this)
                                        .load(bean.getData().getFront())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false)
                                                .error(R.mipmap.certified_identification_front))
                                        .into(binding.idcardRightSideImg);
                                Glide.with(IdentityAuthenticationActivity.this)
                                        .load(bean.getData().getVerso())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false)
                                                .error(R.mipmap.certified_identification_back))
                                        .into(binding.idcardReverseSideImg);
                                // Name and ID number come straight from the stored record, so they
                                // appear without a new upload.
                                binding.driverNameTv.setText(bean.getData().getNickname());
                                binding.driverIdcardTv.setText(bean.getData().getCard());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure only a toast is shown, and the image views keep their layout
                        // defaults.
                        Utils.showToast(message);
                    }
                });

        // This runs straight after the request is dispatched, before either callback has fired.
        if (null != waiting)
            waiting.dismiss();
    }

    @Override
    public void initView() throws Exception {
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // Status bar spacer height is read from preferences under "statusbarhight", with 75 pixels
        // used when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        // The toolbar exit button and both card images share one listener, which tells them apart
        // by view id.
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarTitle.setText("司机身份认证");
        binding.idcardRightSideImg.setOnClickListener(clickListener);
        binding.idcardReverseSideImg.setOnClickListener(clickListener);

        // The wait dialog exists only from here on; calls made before this point skip it through
        // their null checks.
        waiting = Utils.showWaitDialog(IdentityAuthenticationActivity.this);
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    // Same exit rule as the back key in onKeyDown: leave at once when verified,
                    // otherwise ask "exit" or "continue", and only "exit" finishes.
                    if (is_authentication == 1) {
                        finish();
                    } else {
                        Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "温馨提示", "您还未认证成功！确定要退出吗？", "退出", "继续", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                                finish();
                            }

                            @Override
                            public void dialogInnerSure() {

                            }
                        });
                    }
                    break;
                case R.id.idcard_right_side_img:
                    //身份证正面
                    mCardType = 1;
                    // "Up" is the take-picture row and "Down" is the album row. They map to type 1
                    // (camera) and type 2 (gallery).
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerUp() {
                            getCameraPremisses(1);
                        }

                        @Override
                        public void dialogInnerDown() {
                            getCameraPremisses(2);
                        }
                    });
                    break;
                // mCardType is set before the sheet opens, so a later camera or gallery choice and
                // the upload both apply to the back side.
                case R.id.idcard_reverse_side_img:
                    //身份证反面
                    mCardType = 2;
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerUp() {
                            getCameraPremisses(1);
                        }

                        @Override
                        public void dialogInnerDown() {
                            getCameraPremisses(2);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Both sheet rows lead here: type 1 is the camera and type 2 the gallery. Pressing back on the
     * explanation dialog does nothing, so no picker opens.
     */
    private void getCameraPremisses(final int type) {
        // Only the camera choice with camera and both storage permissions already granted skips
        // the explanation dialog. The gallery choice (type 2) always shows it first.
        if (type == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takephotoORGallery(type);
        } else {
            // The explanation dialog is only a notice; the system permission request itself
            // happens inside takephotoORGallery after the user confirms.
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }
            });
        }
    }

    /**
     * Callbacks for the two action rows of the bottom sheet: Up is the top "take picture" row and
     * Down the "album" row. Each one fires after the sheet has been dismissed.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }

    // 相册选择器 Bottomdialog
    private void showBottomDialog(OnBottomDialogClick click) {
        // A new dialog and view are built on every call, so no listener state carries over between
        // taps.
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View v = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        TextView tvCamera = (TextView) v.findViewById(R.id.taking_pictures);
        TextView tvGallery = (TextView) v.findViewById(R.id.choose_album);
        TextView tvCancel = (TextView) v.findViewById(R.id.cancel);
        View lineView = v.findViewById(R.id.line);
        // An alpha of 153 out of 255 leaves the divider at about 60% opacity.
        lineView.getBackground().setAlpha(153);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so the permission dialogs that
                // follow are not shown on top of it.
                dialog.dismiss();
                click.dialogInnerUp();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.dialogInnerDown();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Gravity BOTTOM anchors the sheet to the bottom edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(v);
        dialog.show();
        // 获取当前Activity所在的窗体
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set to the full display width and written back to the dialog window after
        // show, so the sheet spans the whole screen.
        params.width = d.getWidth();
        // 设置dialog的一些属性
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Type 1 asks for camera and storage permissions, then opens the ID card camera on the front
     * (1) or back (2) according to mCardType. Type 2 asks only for storage and opens a
     * single-choice picker with a 1:1 crop.
     */
    private void takephotoORGallery(final int type) {
        // The camera path needs camera and both storage permissions. If any is denied, allGranted
        // is false and nothing opens; permanently denied ones are routed to the settings dialog.
        if (type == 1) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            if (mCardType == 1){
                                // The ID-card camera reports back through onActivityResult with
                                // IDCardCamera.RESULT_CODE, whatever the request code is.
                                IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            }else {
                                IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            }
                        }
                    });
        } else {
            // The gallery path asks only for storage permissions.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        // The picker is started with request code 1000001, which onActivityResult
                        // matches to read the "select_result" list.
                        if (allGranted) {
                            // 图片选择
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.0f)
                                    .canPreview(true) //是否可以预览图片
                                    .start(this, 1000001); // 打开相册
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证拍照成功的结果码
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                uploadCard(path);
            }
        }
        // The picker is single-choice, so only the first entry in the list is uploaded; a null
        // intent or an empty list uploads nothing.
        if (requestCode == 1000001) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    uploadCard(images.get(0));
                }
            }
        }
    }

    /**
     * Sends one local image as a multipart upload under the field "file". The server replies with
     * the recognised fields and the current verification state.
     */
    private void uploadCard(String path) {
        if (null != waiting)
            waiting.show();

        File f = new File(path);
        List<File> fs = new ArrayList<>();
        fs.add(f);
        Map<String, Object> params = new HashMap<>();
        // Side is sent as "1" for the front or "2" for the back, taken from mCardType as it is
        // when the upload starts.
        params.put("type", String.valueOf(mCardType));
        OkGoUtils.httpUploadRequest(this, "user/upload/card", true, params, "file", fs,
                new GsonResponseHandler<UploadCardBean>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // Unlike getAuthenticationData, this method closes the wait dialog inside
                        // both callbacks, so it stays up until the server answers.
                        if (waiting != null)
                            waiting.dismiss();
                        Utils.showToast(message);
                    }

                    @Override
                    public void onSuccess(int code, UploadCardBean bean) {
                        if (waiting != null)
                            waiting.dismiss();
                        if (bean.isSuccess()) {
                            //身份证图片信息上传后得到的数据显示在本地
                            if (mCardType == 1) {
                                // Only a front-side response fills in the name and ID number; a
                                // back-side upload leaves the text as it was.
                                binding.driverNameTv.setText(bean.getData().getName());
                                binding.driverIdcardTv.setText(bean.getData().getId_card());
                            }
                            if (mCardType == 1) {
                                // The preview shows the local file just uploaded, not a server
                                // URL; if it cannot be decoded, the matching placeholder is used.
                                Glide.with(IdentityAuthenticationActivity.this)
                                        .load(path)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false)
                                                .error(R.mipmap.certified_identification_front))
                                        .into(binding.idcardRightSideImg);
                            } else if (mCardType == 2) {
                                Glide.with(IdentityAuthenticationActivity.this)
                                        .load(path)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false)
                                                .error(R.mipmap.certified_identification_back))
                                        .into(binding.idcardReverseSideImg);
                            }

                            // The flag is saved under "authentication" so other screens can read
                            // it. Every successful response overwrites it, including with 0.
                            is_authentication = bean.getData().getIs_authentication();
                            SpUtil.getInstance().putInt("authentication", is_authentication);
                            // When verified, a one-button dialog appears, and its confirm button
                            // both broadcasts and closes the screen. The toast below is still
                            // shown in either case.
                            if (is_authentication == 1) {
                                //认证成功！
                                Utils.showCommonOneBtnTitleDialog(IdentityAuthenticationActivity.this, true, "温馨提示", "您已经认证成功！", "我知道了", new Utils.OnOneBtnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        //广播展示积分
                                        Intent intent = new Intent("tpmy_driver_showpointdialog.action");
                                        // Implicit broadcast with the action
                                        // "tpmy_driver_showpointdialog.action"; it is sent only
                                        // after the driver confirms the success dialog.
                                        sendBroadcast(intent);
                                        finish();
                                    }
                                });
                            }

                            Utils.showToast(bean.getMsg());
                        } else {
                            // A rejected upload shows the server message in a dialog whose button
                            // only closes it, so the driver can retry on the same screen.
                            Utils.showCommonOneBtnTitleDialog(IdentityAuthenticationActivity.this, true, "温馨提示", bean.getMsg(), "我知道了", new Utils.OnOneBtnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                }
                            });
                        }
                        // The ID-card camera's cached files are cleared after every onSuccess
                        // response, whether or not it reported success, but not after onFailure.
                        FileUtils.clearCache(IdentityAuthenticationActivity.this);
                    }
                });
    }

    /**
     * 监听点击返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key events always return true, so the system never handles back here and the screen
        // closes only through finish.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) { //表示按返回键 时的操作
            // Only the first key-down event acts, which keeps a held back key from opening several
            // confirmation dialogs.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                //监听到返回按钮点击事件
                if (is_authentication == 1) {
                    finish();
                } else {
                    Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "温馨提示", "您还未认证成功！确定要退出吗？", "退出", "继续", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                            finish();
                        }

                        @Override
                        public void dialogInnerSure() {

                        }
                    });
                }
            }
            return true; //已处理
        }
        // All keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
