/*
 * Provides a feedback form. Categories are fetched from "feedback/group" into a wrapping flexbox
 * list, the user types content (a counter shows length/300), and may attach one image from the
 * camera or gallery. On submit, the wait dialog is shown. If an image is attached,
 * uploadFeedBackPicData first sends it to "feedback/upload" and passes the returned URL on;
 * otherwise feedbackPush is called with an empty URL. feedbackPush checks content and category,
 * POSTs to "feedback/push" and finishes the activity on success. Every exit path of this submit
 * chain dismisses mWaitDialog. mSelectId and mPicPath carry the user's choices between the click
 * handlers and the requests.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.FeedBackTypeAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.FeedBackTypeBean;
import com.brilevik.driver.bean.FeedbackUploadBean;
import com.brilevik.driver.databinding.ActivityFeedBackBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnSelectFeedBackTypeItemClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedBackBinding binding;
    private FeedBackTypeAdapter feedBackTypeAdapter;
    /**
     * 0 means no category chosen; feedbackPush refuses to submit while it is 0. It is set from the
     * value the adapter's item listener reports.
     */
    private int mSelectId = 0;
    /**
     * Created once in initData and reused for every submit; it is shown in the submit click and
     * dismissed by whichever step ends the chain.
     */
    private Dialog mWaitDialog = null;
    /**
     * An empty string means no image is attached, which makes submit skip the upload. It is set in
     * onActivityResult and cleared by the delete control.
     */
    private String mPicPath = "";


    /**
     * GET with no parameters; on success the adapter's list is replaced by the server's
     * categories, and a rejection only shows its message.
     */
    private void feedbackData() {
        // 请求参数
        HashMap<String, Object> map = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(this, "feedback/group", true, map,
                new GsonResponseHandler<FeedBackTypeBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(int statusCode, FeedBackTypeBean response) {
                        if (response.isSuccess()) {
                            feedBackTypeAdapter.setList(response.getData());
                        } else {
                            Utils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                }
        );

    }

    /**
     * imgUrl is the uploaded image URL, or "" when none was attached. Both checks dismiss the wait
     * dialog before returning, because the submit click already showed it.
     */
    private void feedbackPush(String imgUrl) {
        // The check uses the raw text, so content made only of spaces counts as non-empty.
        if (TextUtils.isEmpty(binding.feedbackTv.getText().toString())) {
            if (mWaitDialog != null) {
                mWaitDialog.dismiss();
            }
            Utils.showToast("请输入反馈内容！");
            return;
        }
        if (mSelectId == 0) {
            if (mWaitDialog != null) {
                mWaitDialog.dismiss();
            }
            Utils.showToast("请选择反馈类型！");
            return;
        }

        // 请求参数
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("content", binding.feedbackTv.getText().toString());
        map.put("img", imgUrl);
        // The category goes out as text, for example 3 becomes "3".
        map.put("group", String.valueOf(mSelectId));
        OkGoUtils.httpPostRequest(this, "feedback/push", true, map,
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean response) {
                        if (mWaitDialog != null) {
                            mWaitDialog.dismiss();
                        }
                        Utils.showToast(response.getMsg());
                        // The server message is shown either way, but the screen closes only on
                        // success, so the user can retry after a rejection.
                        if (response.isSuccess()) {
                            FeedBackActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (mWaitDialog != null) {
                            mWaitDialog.dismiss();
                        }
                        Utils.showToast(error_msg);
                    }

                }
        );
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    FeedBackActivity.this.finish();
                    break;
                case R.id.add_pic_rl:
                    // In the bottom dialog, the "up" choice maps to type 1 (camera) and "down" to
                    // type 2 (gallery); getCameraPremisses and takephotoORGallery rely on this
                    // numbering.
                    Utils.showTakePicBottomDialog(FeedBackActivity.this, new Utils.OnBottomDialogClick() {
                        @Override
                        public void dialogCancel() {

                        }

                        @Override
                        public void dialogInnerDown() {
                            getCameraPremisses(2);
                        }

                        @Override
                        public void dialogInnerUp() {
                            getCameraPremisses(1);
                        }
                    });
                    break;
                case R.id.delete_img_rl:
                    binding.deleteImgRl.setVisibility(View.GONE);
                    binding.addPicRl.setVisibility(View.VISIBLE);
                    // Clearing the path makes the next submit skip the upload and send an empty
                    // image URL.
                    mPicPath = "";
                    break;
                case R.id.submit_feedback_tv_btn:
                    // The dialog is shown before branching; whichever path follows is responsible
                    // for dismissing it.
                    if (mWaitDialog != null) {
                        mWaitDialog.show();
                    }
                    if (!TextUtils.isEmpty(mPicPath)) {
                        uploadFeedBackPicData(mPicPath);
                    } else {
                        feedbackPush("");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * If the needed permissions are already granted, the picker opens directly. Type 1 needs
     * CAMERA; type 2 needs both READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED. Otherwise
     * an explanatory dialog appears first, and only confirming it continues to the request; the
     * back choice does nothing.
     */
    private void getCameraPremisses(int type) {
        if ((type == 1 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
                || (type == 2 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(FeedBackActivity.this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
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
     * Requests the permission through XXPermissions with PermissionInterceptor, then opens
     * ImageSelector with request code 1000001, which onActivityResult matches to read the result.
     * The camera path allows only taking a photo. The gallery path picks a single image, crops it
     * 1:1, allows preview and offers the camera inside the picker.
     */
    private void takephotoORGallery(int type) {

        if (type == 1) {//拍照
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                            // A partial grant returns without opening the picker.
                            if (!allGranted) {
                                return;
                            }
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)    //选择模式(只拍照)
                                    .start(FeedBackActivity.this, 1000001);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });

        } else {//从相册读取
            // Only READ_MEDIA_IMAGES is requested here, even though getCameraPremisses checks two
            // media permissions before skipping its dialog.
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                            if (!allGranted) {
                                return;
                            }
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.0f)   //设置裁剪比例
                                    .canPreview(true) //是否点击放大图片查看
                                    .start(FeedBackActivity.this, 1000001); // 打开相册
                        }
                    });
        }
    }

    /**
     * Sends the single file as the multipart field "file" with no other parameters. On success the
     * returned URL is chained into feedbackPush, which keeps the wait dialog up until its own
     * callbacks dismiss it.
     */
    private void uploadFeedBackPicData(String picPath) {
        File file = new File(picPath);
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpUploadRequest(this, "feedback/upload", true, params, "file", fileList, new GsonResponseHandler<FeedbackUploadBean>() {
            @Override
            public void onSuccess(int code, FeedbackUploadBean response) {
                if (response.isSuccess()) {

                    String url = response.getData().getUrl();
                    feedbackPush(url);

                } else {
                    mWaitDialog.dismiss();
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mWaitDialog.dismiss();
                Utils.showToast(msg);
            }
        });
    }

    @Override
    public void initData() throws Exception {
        mWaitDialog = Utils.showWaitDialog(this);

        // The adapter is created and attached before feedbackData runs, so its setList call always
        // has a target.
        feedBackTypeAdapter = new FeedBackTypeAdapter(this);

        binding.feedbackTypeRv.setAdapter(feedBackTypeAdapter);

        // Stores the reported value as the chosen category and passes it back to the adapter
        // through setSelectId.
        feedBackTypeAdapter.setOnSelectFeedBackTypeItemClickListener(new OnSelectFeedBackTypeItemClickListener() {
            @Override
            public void itemClick(Context context, int position, String item) {
                mSelectId = position;
                feedBackTypeAdapter.setSelectId(mSelectId);
            }
        });

        feedbackData();

        binding.feedbackTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300, for example 12 characters
                // gives "12/300".
                binding.textNumTv.setText(s.length() + "/" + "300");
            }
        });
    }

    @Override
    public void initView() throws Exception {
        //状态栏高度
        int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);

        // 设置状态栏高度
        binding.statusBarLl.getLayoutParams().height = statusBarHeight;

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarTitle.setText("意见反馈");

        binding.addPicRl.setOnClickListener(clickListener);
        binding.deleteImgRl.setOnClickListener(clickListener);
        binding.submitFeedbackTvBtn.setOnClickListener(clickListener);

        // Lays the categories out in rows that wrap, centered on the cross axis and packed toward
        // the start. The decoration draws its drawable both between items in a row and between
        // rows as spacing.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.feedbackTypeRv.setLayoutManager(manager);
        FlexboxItemDecoration decoration = new FlexboxItemDecoration(this);
        decoration.setOrientation(FlexboxItemDecoration.BOTH);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.corners_white_white_0dp_width10dp));
        binding.feedbackTypeRv.addItemDecoration(decoration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the picker's request code 1000001 are handled, and only the first path
        // in "select_result" is used. The delete control is swapped in for the add control, and
        // loading failures are caught so a bad image does not end the activity.
        if (requestCode == 1000001 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                mPicPath = images.get(0);
                binding.deleteImgRl.setVisibility(View.VISIBLE);
                binding.addPicRl.setVisibility(View.GONE);
                try {
                    GlideUtils.loadImage(FeedBackActivity.this, mPicPath, binding.uploadPicImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The only place binding is assigned; every other method depends on it.
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding;
    }

}
