/*
 * Lets a driver photograph or pick images of the front and back of an identity card and upload
 * each one, then shows the name, ID number and images the server returns. initData fills the
 * screen from values kept in SpUtil. Tapping a card side stores the side in mCardType and opens a
 * bottom dialog. Its choice goes through getCameraPremisses and takephotoORGallery to the ID card
 * camera or the image selector, whose result comes back in onActivityResult and goes to
 * uploadCard. The upload reply updates the views and the stored authentication flag, and that flag
 * decides whether leaving by the toolbar or the back key needs a confirmation.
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
import com.brilevik.driver.databinding.ActivityIdentificationCardBinding;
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

/**
 * 功能说明：身份证信息界面
 */
public class IdentificationCardActivity extends BaseActivity {

    /**
     * Set only in getViewBinding; initData, initView, the click handlers and the upload callback
     * all read it, so they rely on getViewBinding having run first.
     */
    private ActivityIdentificationCardBinding binding;
    /**
     * 0 until a side is tapped. It is set before the bottom dialog opens and read later by the
     * camera callback and the upload, so whichever side was tapped last decides which image is
     * taken, sent and refreshed.
     */
    private int mCardType = 0;//类型1正面 2反面
    /**
     * Loaded from the "authentication" key and overwritten after each successful upload. Only the
     * value 1 lets the user leave without the "not yet authenticated" confirmation.
     */
    private int is_authentication = 0;//0未   1已

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding so the other methods can reach the views.
        binding = ActivityIdentificationCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Reads the stored authentication flag, sets up the screen for that state, then loads both
     * stored card images with Glide. The placeholder and error image are the same blank card
     * picture, so an empty or failing stored URL still shows the default front or back artwork.
     */
    @Override
    public void initData() throws Exception {
        // Any stored value other than 1 takes the unauthenticated branch below.
        is_authentication = SpUtil.getInstance().getInt("authentication");
        // Authenticated: hides the "change" overlays and shows the name and ID number saved
        // earlier.
        if (is_authentication == 1) {
            binding.idCardRightSideRl.setClickable(true);
            binding.idCardReverseSideRl.setClickable(true);
            binding.idCardReverseChangeRl.setVisibility(View.GONE);
            binding.idCardRightSideChangeRl.setVisibility(View.GONE);
            binding.driverNameTv.setText(SpUtil.getInstance().getString("real_name"));
            binding.driverIdcardTv.setText(SpUtil.getInstance().getString("id_card"));
        } else {
            // Not authenticated: shows the "change" overlays and asks consent to collect card
            // data. Declining finishes the activity; agreeing only closes the dialog.
            binding.idCardRightSideRl.setClickable(true);
            binding.idCardReverseSideRl.setClickable(true);
            binding.idCardReverseChangeRl.setVisibility(View.VISIBLE);
            binding.idCardRightSideChangeRl.setVisibility(View.VISIBLE);
            Utils.showCommonTitleDialog(this, false, "收集使用个人敏感信息", "我们将收集您提交的【身份证】信息，用于个人资料安全合规补全，如果不同意该项授权，我们将不会获取您提交的个人信息，并且当前功能将无法正常使用"
                    , "不同意", " 同意 ", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                            // Refusing consent closes the screen, because the card cannot be
                            // collected without it.
                            finish();
                        }

                        @Override
                        public void dialogInnerSure() {
                        }
                    });
        }
        //正面
        Glide.with(this)
                .load(SpUtil.getInstance().getString("id_card_front"))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                        .placeholder(R.mipmap.personal_identity_front)
                        .error(R.mipmap.personal_identity_front))
                .into(binding.idCardRightSideImg);
        //反面
        Glide.with(this)
                .load(SpUtil.getInstance().getString("id_card_verso"))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                        .placeholder(R.mipmap.personal_identity_reverse)
                        .error(R.mipmap.personal_identity_reverse))
                .into(binding.idCardReverseSideImg);
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from the stored height, falling back to 75 pixels when
        // nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The exit button and both card areas share one listener, which tells them apart by view
        // id.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("身份证信息");
        binding.idCardRightSideRl.setOnClickListener(clickListener);
        binding.idCardReverseSideRl.setOnClickListener(clickListener);
    }

    //点击事件
    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Dispatches on the id of the tapped view; ids not listed are ignored.
            switch (v.getId()) {
                case R.id.toolbar_exit_btn://返回
                    // Same exit rule as onKeyDown: confirm first unless authenticated, where "退出"
                    // finishes and "继续" just closes the dialog.
                    if (is_authentication != 1) {
                        Utils.showCommonTitleDialog(IdentificationCardActivity.this, false, "温馨提示"
                                , "您还未认证成功！确定要退出吗？"
                                , "退出", "继续"
                                , new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerBack() {
                                        finish();
                                    }

                                    @Override
                                    public void dialogInnerSure() {
                                    }
                                });
                    } else {
                        finish();
                    }
                    break;
                case R.id.id_card_right_side_rl://正面
                    // The side must be recorded before the dialog opens, since the camera and
                    // upload steps read it later. In the dialog, taking a picture passes 1 and
                    // choosing from the album passes 2.
                    mCardType = 1;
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
                case R.id.id_card_reverse_side_rl://反面
                    // Same flow as the front, but records side 2 so the back camera frame and back
                    // image view are used.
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

    //查看相机/相册权限
    private void getCameraPremisses(int type) {
        // If the permission for the chosen source is already granted, the source opens at once.
        // For example, type 1 with CAMERA granted goes straight to takephotoORGallery(1).
        // Otherwise an explanation dialog comes first, and only its confirm button continues.
        if ((type == 1 && ContextCompat.checkSelfPermission(IdentificationCardActivity.this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                || (type == 2 && ContextCompat.checkSelfPermission(IdentificationCardActivity.this,
                Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(IdentificationCardActivity.this, getResources().getString(R.string.permission_write_upload_publish)
                    , "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            // The runtime permission request itself happens inside
                            // takephotoORGallery through XXPermissions.
                            takephotoORGallery(type);
                        }
                    });
        }
    }


    /**
     * 显示弹框效果
     */
    private void showBottomDialog(OnBottomDialogClick clickback) {
        // A new dialog is built on every tap, and its buttons are bound to the callback passed for
        // that tap.
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        //填充对话框的布局
        View inflate = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        //初始化控件
        TextView takingPictures = inflate.findViewById(R.id.taking_pictures);
        TextView chooseAlbum = inflate.findViewById(R.id.choose_album);
        TextView cancel = inflate.findViewById(R.id.cancel);
        View line = inflate.findViewById(R.id.line);
        // An alpha of 153 out of 255 makes the divider about 60 percent opaque.
        line.getBackground().setAlpha(153);
        //拍照
        takingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before running its callback, so the camera or
                // selector does not open with the dialog still showing.
                dialog.dismiss();
                clickback.dialogInnerUp();
            }
        });
        //从相册选择
        chooseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickback.dialogInnerDown();
            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; mCardType keeps the side that was just set.
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog window is aligned to the bottom of the screen.
        dialog.setContentView(inflate);
        //显示对话框
        dialog.show();
        //设置宽度
        Display d = getWindowManager().getDefaultDisplay();
        // After the dialog is shown, its window width is set to the full display width in pixels.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 点击监听弹框
     */
    public interface OnBottomDialogClick {
        //拍照
        void dialogInnerUp();

        //从相册选择
        void dialogInnerDown();

    }

    /**
     * 拍照方式
     *
     * @param type 1拍照 2相册
     */
    private void takephotoORGallery(int type) {
        // 1 opens the camera; any other value opens the album.
        if (type == 1) {
            //拍照
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // If not every requested permission was granted, nothing opens.
                            if (!allGranted) {
                                return;
                            }
                            //拍照
                            if (mCardType == 1) {
                                //正面
                                IDCardCamera.create(IdentificationCardActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            } else {
                                //反面
                                IDCardCamera.create(IdentificationCardActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // Denial is left to the interface's default handling; the interceptor
                            // passed above is also attached to the request.
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });
        } else {
            //相册
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .interceptor(new PermissionInterceptor()).
                            request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // Same rule as the camera: without full permission the selector is not
                            // started.
                            if (!allGranted) {
                                return;
                            }
                            // Single selection with no camera inside the picker, a square crop
                            // ratio and preview enabled. The request code 1000001 is the one
                            // onActivityResult checks.
                            ImageSelector.builder()
                                    .useCamera(false)
                                    .setSingle(true) //设置是否单选
                                    .setCropRatio(1.0f)
                                    .canPreview(true)
                                    .start(IdentificationCardActivity.this, 1000001); // 打开相册
                        }
                    });
        }
    }

    /**
     * 上传图片
     *
     * @param cropImagePath 图片路径
     */
    private void uploadCard(String cropImagePath) {
        // The loading indicator is dismissed in both the failure and success callbacks.
        LoadingUtils.show(IdentificationCardActivity.this, "");
        File file = new File(cropImagePath);
        ArrayList<File> list = new ArrayList<>();
        list.add(file);
        HashMap<String, Object> map = new HashMap<>();
        // The side goes to the server as text, "1" for the front or "2" for the back, taken from
        // mCardType at upload time.
        map.put("type", String.valueOf(mCardType));
        // Sends the single chosen file under the form field "file" together with the type map.
        OkGoUtils.httpUploadRequest(IdentificationCardActivity.this, "driverUser/upload/card", true, map, "file"
                , list, new GsonResponseHandler<UploadCardBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On a transport or HTTP failure the error text is shown as a toast; the
                        // stored flag and the views are left as they were.
                        LoadingUtils.dismiss();
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadCardBean info) {
                        LoadingUtils.dismiss();
                        // For the front, the reply's name and ID number replace the text fields
                        // and its URL replaces the front image. For the back, only the back image
                        // is refreshed.
                        if (info.isSuccess()) {
                            if (mCardType == 1) {
                                //正面
                                binding.driverNameTv.setText(info.getData().getName());
                                binding.driverIdcardTv.setText(info.getData().getId_card());
                                Glide.with(IdentificationCardActivity.this)
                                        .load(info.getData().getUrl())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                                                .placeholder(R.mipmap.personal_identity_front)
                                                .error(R.mipmap.personal_identity_front))
                                        .into(binding.idCardRightSideImg);
                            } else if (mCardType == 2) {
                                //反面
                                Glide.with(IdentificationCardActivity.this)
                                        .load(info.getData().getUrl())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                                                .placeholder(R.mipmap.personal_identity_reverse)
                                                .error(R.mipmap.personal_identity_reverse))
                                        .into(binding.idCardReverseSideImg);
                            }
                            // Saved so that initData shows the authenticated layout next time.
                            // When it is 1, a one-button dialog finishes the activity after it is
                            // acknowledged.
                            is_authentication = info.getData().getIs_authentication();//是否认证，1：已认证
                            SpUtil.getInstance().putInt("authentication", is_authentication);
                            if (is_authentication == 1) {
                                Utils.showCommonOneBtnTitleDialog(IdentificationCardActivity.this, false, "温馨提示"
                                        , "您已经认证成功！"
                                        , "我知道了"
                                        , new Utils.OnOneBtnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                finish();
                                            }
                                        });
                            }
                            // The server message is shown as a toast whether or not authentication
                            // is complete.
                            Utils.showToast(info.getMsg());
                        } else {
                            // A rejected upload shows the server message in a dialog whose button
                            // only closes it, so the user can retry.
                            Utils.showCommonOneBtnTitleDialog(IdentificationCardActivity.this, false, "温馨提示"
                                    , info.getMsg()
                                    , "我知道了"
                                    , new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {

                                        }
                                    });
                        }
                        // Clears the camera library's cached images after every reply handled
                        // here, whether accepted or rejected, but not after onFailure.
                        FileUtils.clearCache(IdentificationCardActivity.this);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are recognised by their result code rather than a request code. An empty
        // path skips the upload.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，上传图片
            final String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                uploadCard(path);
            }
        }
        // Selector results are matched by request code; only the first returned path is uploaded.
        if (requestCode == 1000001 && data != null) {
            // 图片选择结果回调
            ArrayList<String> imagePaths = data.getStringArrayListExtra(com.donkingliang.imageselector.utils.ImageSelector.SELECT_RESULT);
            if (imagePaths != null && imagePaths.size() > 0) {
                uploadCard(imagePaths.get(0));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key event is consumed by returning true, so the default back handling never
        // runs. Only the first down press, with a repeat count of 0, shows the dialog or finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // Not authenticated: the user must confirm before leaving, as with the toolbar
                // exit.
                if (is_authentication != 1) {
                    Utils.showCommonTitleDialog(IdentificationCardActivity.this, false, "温馨提示"
                            , "您还未认证成功！确定要退出吗？"
                            , "退出", "继续"
                            , new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {
                                    finish();
                                }

                                @Override
                                public void dialogInnerSure() {
                                }
                            });
                } else {
                    finish();
                }
            }
            return true;
        }
        // Keys other than back keep the base activity's handling.
        return super.onKeyDown(keyCode, event);
    }

}
