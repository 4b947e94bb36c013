/*
 * Shows the driver's profile page and lets the driver change the avatar. initView wires the views
 * and one shared click listener. initData starts two GET requests: one fills the avatar, nickname,
 * ID card and phone rows, the other fills a 4-column grid of preset avatars. Tapping the avatar
 * row first checks storage and camera permissions, then opens a bottom dialog with three choices:
 * camera, gallery, or the preset panel. Camera and gallery results return through onActivityResult
 * and are uploaded as a file. A preset is sent by path through a PUT request, after which the
 * profile data is fetched again. Shared state is selectList (the last picker result), faceData
 * (the list the grid adapter reads) and the visibility of the preset panel and its dark backdrop.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import com.permissionx.guolindev.PermissionX;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentActivity;
import android.provider.Settings;
import android.net.Uri;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.FaceDataAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AuthenticationDataBean;
import com.brilevik.driver.bean.FaceBean;
import com.brilevik.driver.bean.UploadHeadImageBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.driver.util.GlideEngine;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity behind the profile screen; the view fields below are filled in initView and read by the
 * network callbacks, so those callbacks assume initView has already run.
 */
public class PersonalDataActivity extends BaseActivity {

    private CircleImageView head_img;
    private TextView nickname_tv,phone_num_tv,idcard_num_tv;

    /**
     * Holds the last picker result; onActivityResult replaces it, and both picker flows pass it
     * back in as the preselected media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private RelativeLayout edit_headimg_rl,idcard_rl;
    private LinearLayout phone_ll;

    /**
     * The preset-avatar panel; it is always shown or hidden together with black_tran_bg_view, the
     * dark backdrop declared below.
     */
    private LinearLayout system_pic_ll;
    private TextView cancel_heagimg_dialog_tv_btn;
    private RecyclerView system_pictures_rv;
    private View black_tran_bg_view;

    /**
     * One listener serves three ids: the toolbar back button, the avatar row, and the cancel
     * button of the preset panel; any other id falls through the switch and does nothing.
     */
    public View.OnClickListener clickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.toolbar_exit_btn:
                    PersonalDataActivity.this.finish();
                    break;
                // The avatar row runs one of two paths: if a permission is missing it shows a
                // dialog and returns, otherwise it clears the picture caches and opens the choice
                // dialog. The same cache-and-dialog steps also run in permissionSuccess case 1, so
                // a change to one path should be mirrored in the other.
                case R.id.edit_headimg_rl:

                    // Fails if any one of the three permissions is missing, not only when all of
                    // them are; for example, with storage granted but camera denied, the code
                    // still enters the dialog branch.
                    if (ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Android's shouldShowRequestPermissionRationale is true only for a
                        // permission that was denied earlier without being blocked. Here all three
                        // must be true to take the branch that sends the user to the app's
                        // settings page; in every other case the common dialog asks again in-app.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(PersonalDataActivity.this, Manifest.permission.CAMERA)
                                && ActivityCompat.shouldShowRequestPermissionRationale(PersonalDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && ActivityCompat.shouldShowRequestPermissionRationale(PersonalDataActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Utils.showPermissionDialog(PersonalDataActivity.this, PersonalDataActivity.this.getString(R.string.permission_to_modify_personalinfo_publish), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    startAppSettings();
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        } else {
                            // In this branch, confirming the dialog starts the PermissionX
                            // request; pressing back does nothing and the picker stays closed.
                            Utils.showCommPermissionDialog(PersonalDataActivity.this,
                                    PersonalDataActivity.this.getString(R.string.permission_to_modify_personalinfo_publish),
                                    "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                    // The type value 1 is the key that permissionSuccess switches
                                    // on, so it must match its case 1 for the flow to continue
                                    // after the grant.
                                    requestPermission(permissions, 1, PersonalDataActivity.this,
                                            PersonalDataActivity.this.getString(R.string.permission_to_modify_personalinfo_publish));
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        }
                        // Without this return, the picker would open before the permissions were
                        // granted; after a grant, the picker opens only from permissionSuccess.
                        return;
                    }

                    // 清空图片缓存，包括裁剪、压缩后的图片
                    PictureFileUtils.deleteCacheDirFile(PersonalDataActivity.this, PictureMimeType.ofImage());
                    // Clears the selector's cache folders before a new pick, so crop and compress
                    // output from an earlier pick does not pile up.
                    PictureCacheManager.deleteAllCacheDirFile(PersonalDataActivity.this);
                    PictureCacheManager.deleteAllCacheDirRefreshFile(PersonalDataActivity.this);

                    // For each cached image file removed, the callback gets its path and opens a
                    // media scanner connection on it, so the system media index is updated for
                    // that path.
                    PictureCacheManager.deleteCacheDirFile(PersonalDataActivity.this,
                            PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                                @Override
                                public void onCall(String filePath) {
                                    new PictureMediaScannerConnection(PersonalDataActivity.this, filePath);
                                }
                            });


                    // The dialog's camera button calls dialogInnerUp, and its album button calls
                    // dialogInnerDown; the preset and cancel buttons never reach this callback.
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerDown() {
                            // Gallery flow: a single 1:1 circular crop, compressed, returned under
                            // PictureConfig.CHOOSE_REQUEST.
                            PictureSelector.create(PersonalDataActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCamera(false)
                                    .previewImage(false)
                                    .imageFormat(".jpeg")
                                    .isZoomAnim(true)
                                    .setOutputCameraPath(Utils.createCustomCameraOutPath(PersonalDataActivity.this, PictureMimeType.ofImage()))
                                    .enableCrop(true)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .withAspectRatio(1, 1)// 裁剪比例
                                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(true)// 是否圆形裁剪
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(selectList)// 传入已选图片
                                    .cropCompressQuality(80)// 裁剪压缩质量
                                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                                    .forResult(PictureConfig.CHOOSE_REQUEST);

                        }

                        @Override
                        public void dialogInnerUp() {
                            // Camera flow: a single 1:1 circular crop with a draggable frame,
                            // compressed at quality 60, returned under
                            // PictureConfig.REQUEST_CAMERA.
                            PictureSelector.create(PersonalDataActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .isUseCustomCamera(false)// 是否使用自定义相机
                                    .setOutputCameraPath(Utils.createCustomCameraOutPath(
                                            PersonalDataActivity.this, PictureMimeType.ofImage()))
                                    .minSelectNum(1)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isPreviewImage(false)
                                    .isPreviewVideo(false)
                                    .isEnablePreviewAudio(false) //是否可播放音频
                                    .isCamera(true)
                                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对拍照有效
                                    .isEnableCrop(true)// 是否裁剪
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(60)
                                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                    .hideBottomControls(false)
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .freeStyleCropMode(0)// 0裁剪框能拖动缩放，1裁剪框不能拖动缩放
                                    .circleDimmedLayer(true)// 是否圆形裁剪
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .isOpenClickSound(false)
                                    .selectionData(selectList)
                                    .isAutoScalePreviewImage(true)
                                    .cutOutQuality(80)
                                    .minimumCompressSize(80)//小于80kb的图片不压缩
                                    .forResult(PictureConfig.REQUEST_CAMERA);

                        }
                    });


                    break;
                // Hides the preset panel and its backdrop, which are the pair of views that the
                // preset button in showBottomDialog made visible.
                case R.id.cancel_heagimg_dialog_tv_btn:

                    system_pic_ll.setVisibility(View.GONE);
                    black_tran_bg_view.setVisibility(View.GONE);

                    break;
            }
        }
    };
    private RelativeLayout toolbar_bg;
    private LinearLayout status_bar_ll;
    private TextView tpmy_driver_tv;
    /**
     * The same list instance is handed to FaceDataAdapter, so getFaceData must change its contents
     * in place rather than assign a new list.
     */
    private List<FaceBean.DataDTO> faceData = new ArrayList<>();
    private FaceDataAdapter mFaceDataAdapter;

    /**
     * ViewBinding has the single method getRoot, so the lambda on the return line is a valid
     * binding that returns the freshly inflated root.
     */
    @Override
    public ViewBinding getViewBinding() {
        // No binding class for this layout: initView sets it again and looks its views up by id.
        View root = getLayoutInflater().inflate(R.layout.activity_personal_data, null);
        return () -> root;
    }

    @Override
    public void initView() throws Exception {
        // The views are looked up from the layout set here, not from the root inflated in
        // getViewBinding, so every findViewById below reads this hierarchy.
        setContentView(R.layout.activity_personal_data);
        status_bar_ll = findViewById(R.id.status_bar_ll);
        toolbar_bg = findViewById(R.id.toolbar_bg);
        toolbar_bg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // The status bar spacer gets its height from IApp.getIntValue, called with 75 as the
        // fallback argument. LayoutParams.height is measured in pixels, so the number read here is
        // applied as pixels.
        int statusbarhight = IApp.getIntValue(this,
                "TPMY_DRIVER", "statusbarhight", 75);


        status_bar_ll.getLayoutParams().height = statusbarhight;
        status_bar_ll.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        LinearLayout toolbar_back_ll = findViewById(R.id.toolbar_exit_btn);
        TextView tv_title = findViewById(R.id.toolbar_title);
        toolbar_back_ll.setVisibility(View.VISIBLE);
        // The toolbar title is set as a literal Chinese string rather than from a string resource.
        tv_title.setText("个人资料");
        toolbar_back_ll.setOnClickListener(clickListener);

        tpmy_driver_tv = findViewById(R.id.tpmy_driver_tv);
        // Loads a custom font from the assets folder at fonts/refresh.ttf and applies it to
        // tpmy_driver_tv.
        Typeface iconfont = Typeface.createFromAsset(this.getAssets(), "fonts/refresh.ttf");
        tpmy_driver_tv.setTypeface(iconfont);

        head_img = findViewById(R.id.head_img);
        nickname_tv = findViewById(R.id.nickname_tv);
        phone_num_tv = findViewById(R.id.phone_num_tv);
        idcard_num_tv = findViewById(R.id.idcard_num_tv);
        edit_headimg_rl = findViewById(R.id.edit_headimg_rl);
        edit_headimg_rl.setOnClickListener(clickListener);
        idcard_rl = findViewById(R.id.idcard_rl);
        phone_ll = findViewById(R.id.phone_ll);
        system_pic_ll = findViewById(R.id.system_pic_ll);

        cancel_heagimg_dialog_tv_btn = findViewById(R.id.cancel_heagimg_dialog_tv_btn);
        cancel_heagimg_dialog_tv_btn.setOnClickListener(clickListener);

        system_pictures_rv = findViewById(R.id.system_pictures_rv);

        black_tran_bg_view = findViewById(R.id.black_tran_bg_view);

        // The grid is 4 columns wide; the item decoration on the next line is also given 4, so the
        // two numbers must change together.
        system_pictures_rv.setLayoutManager(new GridLayoutManager(this, 4));
        system_pictures_rv.addItemDecoration(new GridSpacingItemDecoration(this, 4, 15, true));

        // The adapter is built on faceData while the list is still empty; getFaceData fills the
        // list later and notifies the adapter.
        mFaceDataAdapter = new FaceDataAdapter(this, faceData);
        system_pictures_rv.setAdapter(mFaceDataAdapter);
        // Tapping a preset avatar passes its path straight to uploadSystemFaceData; the position
        // argument is not used.
        mFaceDataAdapter.setOnSelectFaceDataItemClickListener(new OnSelectFaceDataItemClickListener() {
            @Override
            public void itemClick(Context context, int position, String path) {
                uploadSystemFaceData(path);
            }
        });

    }

    /**
     * Fetches the profile with an empty parameter map. On failure it shows the error message as a
     * toast. On a success flag it fills the avatar, nickname and the two optional rows; when the
     * flag is false, nothing on screen changes. uploadSystemFaceData calls this method again to
     * refresh the avatar after a preset is chosen.
     */
    private void getAuthenticationData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "user/authentication/data", true, params,
                new GsonResponseHandler<AuthenticationDataBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, AuthenticationDataBean response) {

                        if (response.isSuccess()){
                            String face = response.getData().getFace();

                            // Glide caches every variant on disk and keeps the memory cache on. If
                            // the face URL fails to load, it shows the placeholder_member image
                            // instead.
                            RequestOptions options = new RequestOptions();
                            options.diskCacheStrategy( DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .error(R.mipmap.placeholder_member);
                            Glide
                                    .with(PersonalDataActivity.this)
                                    .load(face)
                                    .apply(options)
                                    .into(head_img);
                            nickname_tv.setText(response.getData().getNickname());

                            String card = response.getData().getCard();
                            String phone = response.getData().getPhone();

                            // TextUtils.isEmpty is true for both null and "", so a missing card
                            // number hides the whole row instead of showing an empty value; the
                            // phone row below follows the same rule.
                            if (!TextUtils.isEmpty(card)){
                                idcard_rl.setVisibility(View.VISIBLE);
                                idcard_num_tv.setText(card);
                            }else{
                                idcard_rl.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(phone)){
                                phone_ll.setVisibility(View.VISIBLE);
                                phone_num_tv.setText(phone);
                            }else{
                                phone_ll.setVisibility(View.GONE);
                            }

                        }

                    }
                });


    }

    /**
     * Fetches the list of preset avatars for the grid. Failures show a toast; a response whose
     * success flag is false leaves the current list as it is.
     */
    private void getFaceData() {

        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(PersonalDataActivity.this,
                "user/face/data", true, params, new GsonResponseHandler<FaceBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, FaceBean response) {

                        if (response.isSuccess()){
                            // Clearing and then adding keeps the same list instance the adapter
                            // holds; for example, a response with 8 entries replaces 12 old ones,
                            // and the grid shows 8 after the notify below.
                            faceData.clear();
                            faceData.addAll(response.getData());

                            mFaceDataAdapter.notifyDataSetChanged();

                        }


                    }
                });
    }


    /**
     * Starts both requests one right after the other; they are handled independently, and either
     * response may arrive first.
     */
    @Override
    public void initData() throws Exception {

        getAuthenticationData();
        getFaceData();


    }

    /**
     * Handles results from both picker flows in one branch. Only the first item is used, and it is
     * uploaded only if it is marked as compressed, using its compressed path. An empty list, a
     * null list or an uncompressed item sends nothing. Other request codes only pass through to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
            case PictureConfig.REQUEST_CAMERA:
                // Reassigning selectList here means the next picker session gets this result as
                // its preselection.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList!= null && selectList.size() > 0) {
                    if (selectList.get(0).isCompressed()){
                       uploadFaceData(selectList.get(0).getCompressPath());
                    }
                }
                break;
        }
    }

    /**
     * Asks for the permissions; when all are granted the flow goes on in permissionSuccess with
     * the same type, otherwise the tip is shown.
     */
    private void requestPermission(String[] permissions, int permissionType, Activity activity, String tip) {
        // The Activity argument is cast to FragmentActivity, so any caller must pass one or the
        // cast throws; the only caller passes this activity.
        PermissionX.init((FragmentActivity) activity).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        permissionSuccess(permissionType);
                    } else {
                        Utils.showToast(tip);
                    }
                });
    }

    /** Opens this app's page in the system settings. */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Called from the permission callback with the type that was given to requestPermission. Only
     * type 1 is handled, and any other value does nothing.
     */
    public void permissionSuccess(int permissionType) {
        switch (permissionType) {
            case 1:

                // 清空图片缓存，包括裁剪、压缩后的图片
                PictureFileUtils.deleteCacheDirFile(PersonalDataActivity.this, PictureMimeType.ofImage());
                PictureCacheManager.deleteAllCacheDirFile(PersonalDataActivity.this);
                PictureCacheManager.deleteAllCacheDirRefreshFile(PersonalDataActivity.this);

                PictureCacheManager.deleteCacheDirFile(PersonalDataActivity.this,
                        PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String filePath) {
                                new PictureMediaScannerConnection(PersonalDataActivity.this, filePath);
                            }
                        });


                // The same choice dialog as the avatar-row click, reached only after all three
                // permissions have been granted.
                showBottomDialog(new OnBottomDialogClick() {
                    @Override
                    public void dialogInnerDown() {
                        // The result returns to onActivityResult under CHOOSE_REQUEST, where the
                        // compressed path is uploaded.
                        PictureSelector.create(PersonalDataActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(false)
                                .previewImage(false)
                                .imageFormat(".jpeg")
                                .isZoomAnim(true)
                                .setOutputCameraPath(Utils.createCustomCameraOutPath(PersonalDataActivity.this, PictureMimeType.ofImage()))
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例
                                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .selectionMedia(selectList)// 传入已选图片
                                .cropCompressQuality(80)// 裁剪压缩质量
                                .minimumCompressSize(80)// 小于80kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }

                    @Override
                    public void dialogInnerUp() {
                        // The result returns to onActivityResult under REQUEST_CAMERA, which
                        // shares the upload branch with the gallery result.
                        PictureSelector.create(PersonalDataActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .setOutputCameraPath(Utils.createCustomCameraOutPath(
                                        PersonalDataActivity.this, PictureMimeType.ofImage()))
                                .minSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .isPreviewImage(false)
                                .isPreviewVideo(false)
                                .isEnablePreviewAudio(false) //是否可播放音频
                                .isCamera(true)
                                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对拍照有效
                                .isEnableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .compressQuality(60)
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .hideBottomControls(false)
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .freeStyleCropMode(0)// 0裁剪框能拖动缩放，1裁剪框不能拖动缩放
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .isOpenClickSound(false)
                                .selectionData(selectList)
                                .isAutoScalePreviewImage(true)
                                .cutOutQuality(80)
                                .minimumCompressSize(80)//小于80kb的图片不压缩
                                .forResult(PictureConfig.REQUEST_CAMERA);

                    }
                });


                break;
        }
    }


    /**
     * Callback for the bottom dialog: dialogInnerUp is bound to the taking_pictures button and
     * dialogInnerDown to the choose_album button.
     */
    public interface OnBottomDialogClick{
        void dialogInnerDown();
        void dialogInnerUp();
    }

    /**
     * Builds and shows a full-width dialog anchored to the bottom of the screen. Each button
     * dismisses the dialog before it acts. The preset button does not use the callback; it reveals
     * the preset panel in this activity instead.
     */
    private void showBottomDialog(OnBottomDialogClick click ){
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView btn_up = (TextView) view.findViewById(R.id.taking_pictures);
        TextView btn_down = (TextView) view.findViewById(R.id.choose_album);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView system_pictures = (TextView) view.findViewById(R.id.system_pictures);
        View line = view.findViewById(R.id.line);

        Drawable backgroundDraw = line.getBackground();
        // Alpha runs from 0 to 255, so 153 makes the divider drawable about 60% opaque (153 / 255
        // = 0.6).
        backgroundDraw.setAlpha(153);

        // Shows the preset panel and its backdrop together; the panel's cancel button in
        // clickListener hides the same two views.
        system_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                system_pic_ll.setVisibility(View.VISIBLE);
                black_tran_bg_view.setVisibility(View.VISIBLE);

                dialog.dismiss();


            }
        });

        // Dismissing before the callback means the dialog is already closed when the camera screen
        // opens.
        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                click.dialogInnerUp();

            }
        });

        // Same order for the album: dismiss first, then hand off to the gallery flow.
        btn_down.setOnClickListener(new View.OnClickListener() {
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
        // Gravity is set on the dialog's window, so it pins the whole dialog to the bottom edge
        // rather than aligning its content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.setContentView(view);

        dialog.show();

        //获取屏幕宽、高用
        WindowManager wm = getWindowManager();

        Display d = wm.getDefaultDisplay();
        // The window attributes are read and written back after show, setting the dialog's width
        // to the display's width in pixels so that it spans the whole screen.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = d.getWidth();// 宽度为手机屏幕的宽度
        dialog.getWindow().setAttributes(params);


    }


    /**
     * Uploads one image file as a multipart upload under the form field "file", with no other
     * parameters. On any parsed response it shows the server message and clears the picture
     * caches. Only when the success flag is set does it load the returned face URL into the
     * avatar; the profile is not fetched again here.
     */
    private void uploadFaceData(String path) {

        File file = new File(path);
        ArrayList<File> filesList = new ArrayList<>();
        filesList.add(file);

        HashMap<String, Object> params = new HashMap<>();

        // The path comes from the picker's compressed output; the method does not check that the
        // file exists before sending it.
        OkGoUtils.httpUploadRequest(PersonalDataActivity.this,
                "user/upload/face", true, params, "file", filesList,
                new GsonResponseHandler<UploadHeadImageBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadHeadImageBean response) {

                        // The server message is shown whether or not the success flag is set, so
                        // the user sees rejections as well as confirmations.
                        Utils.showToast(response.getMsg());

                        // Cache cleanup runs only in the success callback, after the request has
                        // finished with the file; the failure callback leaves the cached files in
                        // place.
                        PictureFileUtils.deleteCacheDirFile(PersonalDataActivity.this, PictureMimeType.ofImage());
                        PictureCacheManager.deleteAllCacheDirFile(PersonalDataActivity.this);
                        PictureCacheManager.deleteAllCacheDirRefreshFile(PersonalDataActivity.this);

                        PictureCacheManager.deleteCacheDirFile(PersonalDataActivity.this,
                                PictureMimeType.ofImage(), new OnCallbackListener<String>() {
                                    @Override
                                    public void onCall(String filePath) {
                                        new PictureMediaScannerConnection(PersonalDataActivity.this, filePath);
                                    }
                                });

                        // The avatar is updated from the URL in the response rather than from the
                        // local file, so the image shown is the one the server returned.
                        if (response.isSuccess()){
                          RequestOptions options = new RequestOptions();
                            options.diskCacheStrategy( DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .error(R.mipmap.placeholder_member);
                            Glide
                                    .with(PersonalDataActivity.this)
                                    .load(response.getData().getFace())
                                    .apply(options)
                                    .into(head_img);

                        }

                    }
                });

    }



    /**
     * Sends a preset avatar's path to the server as the "face" parameter in a PUT request. After
     * the response it fetches the profile again, and that fetch redraws the avatar.
     */
    private void uploadSystemFaceData(String path){


        HashMap<String, Object> params = new HashMap<>();
        params.put("face",path);


        OkGoUtils.httpPutRequest(PersonalDataActivity.this,
                "user/face", true, params,
                new GsonResponseHandler<UploadHeadImageBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadHeadImageBean response) {

                        Utils.showToast(response.getMsg());

                        // Instead of loading the path directly, the avatar is redrawn through
                        // getAuthenticationData, which also refreshes the nickname, card and phone
                        // rows.
                        getAuthenticationData();

                    }
                });

        // The panel and backdrop are hidden as soon as the request has been started, without
        // waiting for its response, so a failure is reported only by the toast.
        black_tran_bg_view.setVisibility(View.GONE);
        system_pic_ll.setVisibility(View.GONE);

    }

}
