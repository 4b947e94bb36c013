/*
 * Runs the driver's personal-profile screen. It shows cached profile values from SpUtil, fetches
 * certificate status and preset avatars from the server, and lets the user change the avatar, open
 * the certificate screens, bind WeChat and share a profile. An avatar change takes one of two
 * paths. A bottom dialog either opens an in-page grid of preset avatars, where a tap sends the
 * chosen URL by PUT, or runs permission checks, ImageSelector, Luban compression and a multipart
 * upload, joined by request code 1000001 in onActivityResult. Certificate state is fetched again
 * on every onResume. The public static helpers only forward to private instance methods through an
 * explicit activity reference.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.FaceDataAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.FaceBean;
import com.brilevik.driver.bean.MyBusinessBean;
import com.brilevik.driver.bean.UploadHeadImageBean;
import com.brilevik.driver.bean.UserCertificateBean;
import com.brilevik.driver.databinding.ActivityPersonalDataNewBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.WeChatLoginUtils;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalDataNewActivity extends BaseActivity {


    /**
     * Set only in getViewBinding. Every view access in this class goes through it, so nothing
     * below works before that call.
     */
    private ActivityPersonalDataNewBinding binding;

    /**
     * Adapter of the preset-avatar grid. It is created in initView and notified by getFaceData
     * when new data arrives.
     */
    private FaceDataAdapter mFaceDataAdapter;
    /**
     * Backing list of the preset-avatar grid. The adapter receives this same instance, so
     * getFaceData refills it in place with clear and addAll. Assigning a new list here would leave
     * the adapter showing the old one.
     */
    private List<FaceBean.DataDTO> faceData = new ArrayList<>();


    /**
     * Routes clicks from the views registered in initView. The see and upload ids of one document
     * type share a case, so a first upload and a re-upload open the same screen.
     */
    public View.OnClickListener viewClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.personal_see_idcard_tv://查看证件信息 上传证件
                case R.id.personal_authentication_tv://前往认证
                case R.id.personal_idcard_upload_tv_btn:
                    startActivity(new Intent(PersonalDataNewActivity.this, IdentificationCardActivity.class));
                    break;
                case R.id.personal_steer_see_tv_btn:
                case R.id.personal_steer_upload_tv_btn:
                    startActivity(new Intent(PersonalDataNewActivity.this, DrivingLicenceActivity.class));
                    break;
                case R.id.personal_run_see_tv_btn:
                case R.id.personal_run_upload_tv_btn:
                    startActivity(new Intent(PersonalDataNewActivity.this, TravelLicenceActivity.class));
                    break;
                case R.id.personal_record_see_tv_btn://查看车辆备案表
                case R.id.personal_record_upload_tv_btn://车辆备案表
                    startActivity(new Intent(PersonalDataNewActivity.this, RecordFormActivity.class));
                    break;
                case R.id.personal_record_favorable_tv://车辆备案办理
                    // The page URL is the second entry of IApp.SERVER_BODY_ADDRESS plus a fixed
                    // path. It is passed under the extra key url, and the page title under title.
                    Intent intent = new Intent(PersonalDataNewActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/filing/filing");
                    intent.putExtra("title", "车辆备案办理");
                    startActivity(intent);
                    break;
                case R.id.personal_head_rl:
                    //头像上传
                    launchPhotoChooser(PersonalDataNewActivity.this);
                    break;
                case R.id.personal_change_phonenum_tv:
                    //更改手机号
                    startActivity(new Intent(PersonalDataNewActivity.this, EditPhoneActivity.class));
                    break;
                // Closes the in-page preset-avatar panel opened from the bottom dialog. The panel
                // and its dimmed backdrop are hidden together so no backdrop is left covering the
                // screen.
                case R.id.cancel_heagimg_dialog_tv_btn:
                    //隐藏底部dialog
                    binding.systemPicLl.setVisibility(View.GONE);
                    binding.blackTranBgView.setVisibility(View.GONE);
                    break;
                // No bound name is set here. It appears once getUserCertificateData returns a
                // non-empty wxapp_name, and that call runs again on each onResume.
                case R.id.personal_wechatid_arrow_rl:
                    //绑定微信
                    new WeChatLoginUtils(PersonalDataNewActivity.this).sendWeChatAuthRequest("wechat_bind");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        // Assigns the field and returns the same binding in one expression, so the base class and
        // this class use one binding instance.
        return binding = ActivityPersonalDataNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() throws Exception {
        // Shows the cached avatar URL from the SpUtil key headimg. The member placeholder appears
        // when loading fails. DiskCacheStrategy.ALL keeps both original and transformed data on
        // disk for later loads of the same URL.
        RequestOptions requestOptionsPlace = new RequestOptions();
        requestOptionsPlace.diskCacheStrategy(DiskCacheStrategy.ALL).
                skipMemoryCache(false).error(R.mipmap.placeholder_member);
        Glide.with(this).load(SpUtil.getInstance().getString("headimg")).apply(requestOptionsPlace).into(binding.personalHeadImg);
        binding.personalNameTv.setText(SpUtil.getInstance().getString("nickname"));
        binding.personalPhonenumTv.setText(SpUtil.getInstance().getString("phone"));

        // Only the value 1 counts as authenticated. This first hides the ID-card upload button,
        // but getUserCertificateData makes it visible again in both of its branches, with new
        // text, once its reply arrives.
        if (SpUtil.getInstance().getInt("authentication") == 1) {
            binding.personalIdcardUploadTvBtn.setVisibility(View.GONE);
        } else {
            binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
        }
        // The reply fills faceData and notifies mFaceDataAdapter. That adapter is created in
        // initView, so initView must have run before this reply is handled.
        getFaceData();
    }

    @Override
    public void initView() throws Exception {
        // Sizes the spacer above the toolbar to the stored status-bar height, falling back to 75
        // when none was stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarTitle.setText("个人资料");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(viewClickListener);
        binding.personalSeeIdcardTv.setOnClickListener(viewClickListener);
        binding.personalIdcardUploadTvBtn.setOnClickListener(viewClickListener);
        binding.personalSteerSeeTvBtn.setOnClickListener(viewClickListener);
        binding.personalSteerUploadTvBtn.setOnClickListener(viewClickListener);
        binding.personalRunSeeTvBtn.setOnClickListener(viewClickListener);
        binding.personalRunUploadTvBtn.setOnClickListener(viewClickListener);
        binding.personalRecordSeeTvBtn.setOnClickListener(viewClickListener);
        binding.personalRecordUploadTvBtn.setOnClickListener(viewClickListener);
        binding.personalHeadRl.setOnClickListener(viewClickListener);
        binding.cancelHeagimgDialogTvBtn.setOnClickListener(viewClickListener);
        binding.personalChangePhonenumTv.setOnClickListener(viewClickListener);
        binding.personalWechatidArrowRl.setOnClickListener(viewClickListener);
        binding.personalAuthenticationTv.setOnClickListener(viewClickListener);
        binding.personalRecordFavorableTv.setOnClickListener(viewClickListener);


        // Preset avatars are laid out four per row. The spacing decoration is given the same
        // column count of 4 so its gaps follow the grid.
        binding.systemPicturesRv.setLayoutManager(new GridLayoutManager(PersonalDataNewActivity.this, 4));
        binding.systemPicturesRv.addItemDecoration(new GridSpacingItemDecoration(PersonalDataNewActivity.this, 4, 15, true));
        mFaceDataAdapter = new FaceDataAdapter(PersonalDataNewActivity.this, faceData);
        binding.systemPicturesRv.setAdapter(mFaceDataAdapter);

        // A tap on a preset avatar sends its URL straight to the avatar PUT. The position and
        // context passed by the adapter are not used.
        mFaceDataAdapter.setOnSelectFaceDataItemClickListener(new OnSelectFaceDataItemClickListener() {
            @Override
            public void itemClick(Context context, int position, String imageUrl) {
                uploadSystemFace(PersonalDataNewActivity.this, imageUrl);
            }
        });

        // Sharing is refused with a toast while Utils.isAuthenticationStatus returns 0. Any other
        // value opens the share popup.
        binding.toolbarInclude.toolbarRightWebShareBtnImg.setOnClickListener(v -> {
            if (Utils.isAuthenticationStatus(this) == 0) {
                Utils.showToast("请先完成认证！");
            } else {
                // The runnable runs on the UI thread after the current click has been handled, and
                // reads the icon's measured height there.
                binding.toolbarInclude.toolbarRightWebShareBtnImg.post(new Runnable() {
                    @Override
                    public void run() {
                        // The vertical offset is the status-bar height plus the icon height plus
                        // 60. With the default 75 and a 48 px icon that gives 75 + 48 + 60 = 183.
                        // With TOP|RIGHT gravity the popup sits 20 px in from the right edge.
                        int bottomOffset = SpUtil.getInstance().getInt("statusbarhight", 75) +
                                binding.toolbarInclude.toolbarRightWebShareBtnImg.getMeasuredHeight() + 60;
                        getSharePopup(PersonalDataNewActivity.this).showAtLocation(binding.toolbarInclude.toolbarRightWebShareBtnImg,
                                Gravity.TOP | Gravity.RIGHT, 20, bottomOffset);
                    }
                });

            }

        });
    }

    /**
     * Forwards to uploadSystemFaceData so the adapter callback can reach it through an explicit
     * activity reference.
     */
    public static void uploadSystemFace(PersonalDataNewActivity personalDataNewActivity, String imageUrl) {
        personalDataNewActivity.uploadSystemFaceData(imageUrl);
    }

    /**
     * Forwards to checkPermissionAndTakePhoto. It is used by the head-row click.
     */
    public static void launchPhotoChooser(PersonalDataNewActivity personalDataNewActivity) {
        personalDataNewActivity.checkPermissionAndTakePhoto();
    }

    /**
     * 选择图片
     */
    private void checkPermissionAndTakePhoto() {
        // The dialog's take-photo option calls dialogInnerUp and its album option calls
        // dialogInnerDown. These map to camera type 1 and gallery type 2 for getCameraPremisses.
        showBottomDialog(new OnBottomDialogClick() {
            @Override
            public void dialogInnerDown() {
                checkCameraPermissions(PersonalDataNewActivity.this, 2);
            }

            @Override
            public void dialogInnerUp() {
                checkCameraPermissions(PersonalDataNewActivity.this, 1);
            }
        });
    }

    /**
     * Forwards the chosen type, 1 for camera or 2 for gallery, to getCameraPremisses.
     */
    public static void checkCameraPermissions(PersonalDataNewActivity personalDataNewActivity, int cameraType) {
        personalDataNewActivity.getCameraPremisses(cameraType);
    }

    /**
     * 获取权限
     */
    private void getCameraPremisses(int cameraType) {
        // && binds tighter than ||, so this reads as type 1 with CAMERA and
        // MANAGE_EXTERNAL_STORAGE granted, or type 2 with READ_MEDIA_IMAGES and
        // MANAGE_EXTERNAL_STORAGE granted. For example, type 2 with only CAMERA granted falls into
        // the else branch.
        if (cameraType == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || cameraType == 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // When the checked permissions are already granted, the explanation dialog is skipped.
            // takephotoORGallery still goes through its XXPermissions request before opening the
            // picker.
            takephotoORGallery(cameraType);

        } else {
            //没有权限
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_to_modify_personalinfo_publish), "", new Utils.OnDialogClick() {
                // The back choice is left empty, so declining the explanation ends the flow with
                // no permission request and no picker.
                @Override
                public void dialogInnerBack() {
                }

                @Override
                public void dialogInnerSure() {
                    // Confirming takes the same path as the granted case, where XXPermissions asks
                    // for the permissions it lists.
                    launchTakePhotoOrGallery(PersonalDataNewActivity.this, cameraType);
                }
            });
        }
    }

    /**
     * Forwards the type unchanged to takephotoORGallery so the dialog callback can reach it.
     */
    public static void launchTakePhotoOrGallery(PersonalDataNewActivity personalDataNewActivity, int finalCameraType) {
        personalDataNewActivity.takephotoORGallery(finalCameraType);
    }

    //1是相机，2是系统相册
    private void takephotoORGallery(int cameraType) {
        // Both branches start ImageSelector with request code 1000001, the value onActivityResult
        // matches. A photo taken and a photo picked therefore reach compressImage the same way.
        if (cameraType == 1) {
            // 拍照
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant, where all is false, stops here silently. The camera
                            // path needs both requested permissions before ImageSelector opens.
                            if (!all) {
                                return;
                            }
                            //拍摄
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)
                                    .start(PersonalDataNewActivity.this, 1000001);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Calls the interface's default onDenied. This screen adds no handling
                            // of its own for a denial.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        } else {
            //图库选择
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Same partial-grant guard as the camera branch, here for the single
                            // storage permission. This branch has no onDenied override.
                            if (!all) {
                                return;
                            }
                            // Gallery mode allows one image, hides the in-picker camera, enables
                            // preview and asks for a square crop with ratio 1.0.
                            ImageSelector.builder()
                                    .useCamera(false) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.0f)
                                    .canPreview(true) //是否可以预览图片
                                    .start(PersonalDataNewActivity.this, 1000001);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for 1000001 are handled. ImageSelector returns the chosen paths under
        // select_result, and only the first is used. A null intent or an empty list, for example
        // after backing out, leaves the avatar unchanged.
        if (requestCode == 1000001) {
            if (data != null) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
                if (imagePaths != null && imagePaths.size() > 0) {
                    compressImage(imagePaths.get(0));
                }
            }
        }
    }

    /**
     * Forwards the compressed file to uploadFaceData so the compression callback can reach it.
     */
    public static void uploadHeadImage(PersonalDataNewActivity personalDataNewActivity, File compressFile) {
        personalDataNewActivity.uploadFaceData(compressFile);
    }

    /**
     * 压缩图片
     */
    public void compressImage(String imagePath) {
        Log.e("compress", imagePath);
        // Luban writes its output into Utils.getPath(), and ignoreBy(50) sets the size below which
        // it skips compression. The filter keeps empty paths and GIFs out of compression, compared
        // in lower case, so photo.GIF is excluded like photo.gif.
        Luban.with(this).load(imagePath).ignoreBy(50).setTargetDir(Utils.getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File compressFile) {
                Log.e("compress", "压缩完成");
                // The upload starts only from onSuccess. onError only logs, so a failed
                // compression shows the user nothing and sends no request.
                uploadHeadImage(PersonalDataNewActivity.this, compressFile);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("compress", "失败" + e.getMessage());
            }
        }).launch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means that coming back from the ID, licence, record or phone
        // screens refreshes the rows with whatever was just uploaded.
        getUserCertificateData();
    }


    /**
     * Forwards to ejectPopup and returns the new popup for the share icon to place.
     */
    public static PopupWindow getSharePopup(PersonalDataNewActivity personalDataNewActivity) {
        return personalDataNewActivity.ejectPopup();
    }


    /**
     * Builds a new popup on each call. It is focusable and outside-touchable, so a tap outside
     * closes it, and the next tap on the share icon creates a fresh one.
     */
    private PopupWindow ejectPopup() {
        // 加载弹出层的布局
        View view = View.inflate(this, R.layout.layout_share_service, null);
        PopupWindow popup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 获取焦点
        popup.setFocusable(true);
        //点击空白处让popup消失
        popup.setOutsideTouchable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LinearLayout shareTxtLl = (LinearLayout) view.findViewById(R.id.share_txt_ll);
        LinearLayout shareUrlLl = (LinearLayout) view.findViewById(R.id.share_url_ll);
        //发布服务文本
        shareTxtLl.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                //请求网络数据，复制到剪切板
                getShareUsersInfodata();
                // The popup closes at once. The network reply comes later and reports through a
                // toast.
                popup.dismiss();
            }
        });
        //发布服务链接
        shareUrlLl.setOnClickListener(new CustomClickListener() {
            // Opens the business-card screen in its share mode, selected by the PAGE_SHARE_TYPE
            // constant, then closes the popup.
            @Override
            public void onSingleClick(View v) {
                //分享名片
                MyBusinessCardActivtiy.openActivity(PersonalDataNewActivity.this, MyBusinessCardActivtiy.PAGE_SHARE_TYPE);
                popup.dismiss();
            }
        });
        return popup;
    }

    /**
     * 获取分享的名片信息
     */
    public void getShareUsersInfodata() {
        // Fetches the driver's card data and turns it into plain text on the clipboard. A code
        // other than 0 shows the server message instead, and a failed request shows the error
        // text.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "business_card/driver_info", true,
                params, new GsonResponseHandler<MyBusinessBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, MyBusinessBean bean) {
                        if (bean.getCode() == 0) {
                            MyBusinessBean.DataDTO data = bean.getData();
                            StringBuilder share_content = new StringBuilder();
                            //车辆信息
                            share_content.append("车辆信息").append("\n\n");
                            // car
                            List<MyBusinessBean.DataDTO.CarDTO> list = data.getCar();
                            // Each car adds one line with the plate, the length with an m suffix,
                            // the type and the layer, separated by bars. For example, car X1 of
                            // length 9.6 gives 车牌号:X1 | 9.6m | type | layer. A null or empty list
                            // writes one 暂无 placeholder instead.
                            if (list != null && list.size() > 0) {
                                for (MyBusinessBean.DataDTO.CarDTO carDTO : list) {
                                    share_content.append("车牌号:")
                                            .append(carDTO.getCar_number()).append(" | ")
                                            .append(carDTO.getCar_length() + "m").append(" | ").append(carDTO.getCar_type())
                                            .append(" | ").append(carDTO.getCar_layer()).append("\n");
                                }
                            } else {
                                share_content.append("车牌号:").append("暂无");
                            }
                            share_content.append("\n");


                            //行驶证
                            if (bean.getData().getDriving_license() != null) {
                                // The driving-licence block lists the front and back image URLs,
                                // each tagged (点击查看). A null licence collapses to a single 暂无
                                // line.
                                share_content.append("行驶证主页：")
                                        .append(bean.getData().getDriving_license().getCard_front())
                                        .append(" (点击查看)")
                                        .append("\n");
                                share_content.append("行驶证副页：")
                                        .append(bean.getData().getDriving_license().getCard_verso())
                                        .append(" (点击查看)")
                                        .append("\n");
                            } else {
                                share_content.append("行驶证：").append("暂无")
                                        .append("\n");
                            }

                            //备案表
                            share_content.append("车辆备案表：");
                            // Only the first filing URL is copied, even when the list holds
                            // several.
                            if (bean.getData().getFilings() != null && bean.getData().getFilings().size() > 0) {
                                share_content.append(bean.getData().getFilings().get(0))
                                        .append(" (点击查看)")
                                        .append("\n\n");
                            } else {
                                share_content.append("暂无")
                                        .append("\n\n");
                            }

                            //司机信息
                            share_content.append("司机信息").append("\n\n");
                            //姓名
                            share_content.append("司机姓名:")
                                    .append(bean.getData().getReal_name()).append("\n");
                            //电话
                            share_content.append("司机电话:")
                                    .append(bean.getData().getPhone()).append("\n");
                            //身份证 正面反面
                            share_content.append("身份证正面：")
                                    .append(bean.getData().getAuthentication().getCard_front())
                                    .append(" (点击查看)").append("\n");
                            share_content.append("身份证反面：")
                                    .append(bean.getData().getAuthentication().getCard_verso())
                                    .append(" (点击查看)").append("\n");
                            //驾驶证
                            if (bean.getData().getVehicle_license() != null) {
                                // The populated vehicle-licence branch ends without a trailing
                                // newline, so the copied text ends right after its last (点击查看).
                                share_content.append("驾驶证主页：")
                                        .append(bean.getData().getVehicle_license().getCard_front())
                                        .append(" (点击查看)").append("\n");
                                share_content.append("驾驶证副页：")
                                        .append(bean.getData().getVehicle_license().getCard_verso())
                                        .append(" (点击查看)");

                            } else {
                                share_content.append("驾驶证:").append("暂无").append("\n");
                            }
                            // The whole text is placed on the clipboard with the label label.
                            // Nothing is sent anywhere from here; the toast asks the user to paste
                            // it in WeChat.
                            String copyStr = share_content.toString();
                            ClipboardUtils.copyText("label", copyStr);
                            ToastUtils.showShort("已复制到剪切板,请在微信中分享查看");
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * 显示底部弹出框
     */
    private void showBottomDialog(OnBottomDialogClick listener) {
        // Uses a translucent no-title style anchored to the bottom. It offers four actions:
        // camera, album, preset avatars and cancel.
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView chooseAlbumTv = (TextView) view.findViewById(R.id.choose_album);
        TextView takingPicturesTv = (TextView) view.findViewById(R.id.taking_pictures);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
        TextView systemPicTv = (TextView) view.findViewById(R.id.system_pictures);

        // The preset-avatar row of this layout is made visible explicitly before the dialog is
        // shown.
        view.findViewById(R.id.system_dialog_pic_ll).setVisibility(View.VISIBLE);

        // Preset avatars are not a separate dialog. This reveals a panel and a dimmed backdrop
        // inside the activity layout, which stay open until the cancel button or a chosen avatar
        // hides them.
        systemPicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.systemPicLl.setVisibility(View.VISIBLE);
                binding.blackTranBgView.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        // The sheet is dismissed before the callback, so the permission dialog or picker that
        // follows does not appear over it.
        takingPicturesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.dialogInnerUp();
            }
        });

        // Same order as the camera option: dismiss first, then continue to gallery type 2.
        chooseAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.dialogInnerDown();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Anchors the sheet at the bottom. After the dialog is shown, its width is set to the
        // default display's width in pixels, for example 1080 on a 1080-px-wide screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 底部弹框 点击事件处理
     */
    public interface OnBottomDialogClick {

        /**
         * Called for the album option; it leads to gallery type 2.
         */
        void dialogInnerDown();

        /**
         * Called for the take-photo option; it leads to camera type 1.
         */
        void dialogInnerUp();

    }

    /**
     * 获取用户证件信息
     */
    private void getUserCertificateData() {
        HashMap<String, Object> params = new HashMap<>();
        // The loading indicator is dismissed in both callbacks. When isSuccess is false it is
        // dismissed, but no view and no cached value changes.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "driverUser/certificate/data", true, params, new GsonResponseHandler<UserCertificateBean>() {
            @Override
            public void onSuccess(int statusCode, UserCertificateBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    // Whether the user is authenticated comes from the cached SpUtil flag, not
                    // from this reply. Only the name and ID number are taken from the reply.
                    if (SpUtil.getInstance().getInt("authentication") == 1) {
                        //已认证 隐藏身份证状态提示
                        binding.tvIdcardHint.setVisibility(View.GONE);
                        binding.personalIdcardNameTv.setText(bean.getData().getReal_name());
                        binding.personalIdcardNumTv.setText(bean.getData().getId_card());
                        binding.personalIdcardUploadTvBtn.setText("查看证件信息");
                        binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvIdcardHint.setVisibility(View.VISIBLE);
                        binding.personalIdcardUploadTvBtn.setText("上传");
                        binding.personalAuthenticationTv.setVisibility(View.VISIBLE);
                        binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
                    }

                    // The steer row counts as uploaded only when vehicle_license_front and
                    // vehicle_license_verso are both non-empty. One side alone still shows the
                    // upload state.
                    if (!TextUtils.isEmpty(bean.getData().getVehicle_license_front()) && !TextUtils.isEmpty(bean.getData().getVehicle_license_verso())) {
                        //已上传 显示查看证件按钮
                        binding.rlSteer.setVisibility(View.GONE);
                        binding.personalSteerSeeTvBtn.setText("查看证件信息");
                        binding.personalSteerSeeTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.personalSteerSeeTvBtn.setVisibility(View.VISIBLE);
                        binding.personalSteerUploadTvBtn.setVisibility(View.VISIBLE);
                        binding.personalSteerUploadTvBtn.setText("重新上传");
                        binding.personalSteerUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                        binding.personalSteerUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
                    } else {
                        // 未上传 显示上传按钮
                        binding.personalSteerSeeTvBtn.setVisibility(View.GONE);
                        binding.rlSteer.setVisibility(View.VISIBLE);
                        binding.personalSteerUploadTvBtn.setText("上传");
                        binding.personalSteerUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.personalSteerUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);

                    }

                    // The run row makes the same check with driving_license_front and
                    // driving_license_verso. In the missing case it also resets its hint to 未上传.
                    if (!TextUtils.isEmpty(bean.getData().getDriving_license_front()) && !TextUtils.isEmpty(bean.getData().getDriving_license_verso())) {
                        //已上传 显示查看证件按钮
                        binding.personalRunSeeTvBtn.setVisibility(View.VISIBLE);
                        binding.personalRunSeeTvBtn.setText("查看证件信息");
                        binding.personalRunSeeTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.personalRunUploadTvBtn.setText("重新上传");
                        binding.personalRunUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
                        binding.personalRunUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                        binding.rlRun.setVisibility(View.GONE);
                    } else {
                        // 未上传 显示上传按钮
                        binding.personalRunSeeTvBtn.setVisibility(View.GONE);
                        binding.personalRunUploadTvBtn.setText("上传");
                        binding.personalRunUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.personalRunUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                        binding.rlRun.setVisibility(View.VISIBLE);
                        binding.tvRunHint.setText("未上传");
                    }

                    // Filings is read here as a single string, and any non-empty value marks the
                    // record form as uploaded. The hint becomes INVISIBLE rather than GONE, so it
                    // keeps its space in the row.
                    if (!TextUtils.isEmpty(bean.getData().getFilings())) {
                        //备案表已上传 显示查看证件按钮
                        binding.personalRecordSeeTvBtn.setVisibility(View.VISIBLE);
                        binding.personalRecordSeeTvBtn.setText("查看证件信息");
                        binding.personalRecordUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
                        binding.personalRecordUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                        binding.personalRecordUploadTvBtn.setText("重新上传");
                        binding.tvRecordHint.setVisibility(View.INVISIBLE);
                    } else {
                        // 备案表未上传 显示上传按钮
                        binding.personalRecordSeeTvBtn.setVisibility(View.GONE);
                        binding.tvRecordHint.setVisibility(View.VISIBLE);
                        binding.tvRecordHint.setText("未上传");
                        binding.personalRecordUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.personalRecordUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                        binding.personalRecordUploadTvBtn.setText("上传");
                    }

                    // Each certificate field is cached in SpUtil under a key equal to its field
                    // name, overwriting what an earlier visit stored.
                    SpUtil.getInstance().putString("id_card_front", bean.getData().getId_card_front());
                    SpUtil.getInstance().putString("id_card_verso", bean.getData().getId_card_verso());

                    SpUtil.getInstance().putString("vehicle_license_front", bean.getData().getVehicle_license_front());
                    SpUtil.getInstance().putString("vehicle_license_verso", bean.getData().getVehicle_license_verso());

                    SpUtil.getInstance().putString("driving_license_front", bean.getData().getDriving_license_front());
                    SpUtil.getInstance().putString("driving_license_verso", bean.getData().getDriving_license_verso());

                    SpUtil.getInstance().putString("filings", bean.getData().getFilings());
                    SpUtil.getInstance().putString("real_name", bean.getData().getReal_name());
                    SpUtil.getInstance().putString("id_card", bean.getData().getId_card());
                    SpUtil.getInstance().putString("wxapp_name", bean.getData().getWxapp_name());
                    // The WeChat row shows the name just written to SpUtil, read back from there.
                    // An empty name shows the bind prompt instead.
                    if (!TextUtils.isEmpty(bean.getData().getWxapp_name())) {
                        binding.personalWechatidArrowTv.setText(SpUtil.getInstance().getString("wxapp_name"));
                    } else {
                        binding.personalWechatidArrowTv.setText("点击绑定");
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * 获取系统头像数据
     */
    private void getFaceData() {
        HashMap<String, Object> params = new HashMap<>();
        // Loads the preset-avatar list with no loading indicator. On failure the grid keeps what
        // it held and a toast shows the error.
        OkGoUtils.httpGetRequest(this, "driverUser/avatar/data", true, params, new GsonResponseHandler<FaceBean>() {
            @Override
            public void onSuccess(int statusCode, FaceBean bean) {
                if (bean.isSuccess()) {
                    faceData.clear();
                    faceData.addAll(bean.getData());
                    mFaceDataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Sends the chosen preset URL as avatar by PUT; no file is uploaded.
     */
    private void uploadSystemFaceData(String imageUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar", imageUrl);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPutRequest(this, "driverUser/modify/avatar", true, params,
                new GsonResponseHandler<UploadHeadImageBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadHeadImageBean bean) {
                        // The toast shows the server message. The head image is then reloaded from
                        // the URL that was sent, not from the reply, using the same cache options
                        // as initData.
                        LoadingUtils.dismiss();
                        Utils.showToast(bean.getMsg());
                        RequestOptions requestOptionsPlace = new RequestOptions();
                        requestOptionsPlace.diskCacheStrategy(DiskCacheStrategy.ALL).
                                skipMemoryCache(false).error(R.mipmap.placeholder_member);
                        Glide.with(PersonalDataNewActivity.this).load(imageUrl).apply(requestOptionsPlace).into(binding.personalHeadImg);

                    }
                });
        // Runs right after the request is queued, not in a callback, so the preset panel closes
        // before the reply arrives.
        binding.blackTranBgView.setVisibility(View.GONE);
        binding.systemPicLl.setVisibility(View.GONE);
    }

    /**
     * 上传用户头像
     */
    private void uploadFaceData(File file) {
        HashMap<String, Object> params = new HashMap<>();

        ArrayList<File> listFiles = new ArrayList<>();
        listFiles.add(file);
        LoadingUtils.show(this, "");
        // Sends the compressed file as a single multipart part named file, with an empty parameter
        // map.
        OkGoUtils.httpUploadRequest(this, "driverUser/upload/avatar", true, params, "file", listFiles,
                new GsonResponseHandler<UploadHeadImageBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadHeadImageBean bean) {
                        LoadingUtils.dismiss();
                        Utils.showToast(bean.getMsg());
                        if (bean.isSuccess()) {
                            try {
                                // The new avatar URL comes from the reply's face field and is
                                // drawn as a circle by GlideUtils. Any exception while reading it,
                                // such as missing data, is printed and the previous image stays.
                                GlideUtils.loadCircleImage(PersonalDataNewActivity.this, bean.getData().getFace(), binding.personalHeadImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
