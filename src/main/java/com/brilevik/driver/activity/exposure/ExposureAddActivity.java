/*
 * Collects a report form, uploads its chosen images and then posts the report. initView builds the
 * image grid adapter, and initListener wires the radio groups, image picker, character counter and
 * submit button to it. Picking an image goes through getCameraPremisses and then
 * takephotoORGallery, and the picker returns file paths to onActivityResult, which appends them to
 * the adapter. Submitting runs checkInfo to fill mExposureAddBean, then uploads each local image
 * on a pool thread with uploadImag, which adds the returned URLs to mImageUrlList; back on the UI
 * thread those URLs are joined into the bean and sent by publishAddExposureInfo.
 */
package com.brilevik.driver.activity.exposure;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CommonGridImageAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarUploadImageResponeBean;
import com.brilevik.driver.bean.CommonImagBean;
import com.brilevik.driver.bean.ExposureAddBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.databinding.ActivityExposureAddBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.ThreadPool;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 举报界面
 */
public class ExposureAddActivity extends BaseActivity {

    //界面绑定
    private ActivityExposureAddBinding binding;

    //界面适配器
    private CommonGridImageAdapter mCommonGridImageAdapter;

    //界面图片列表
    private List<CommonImagBean> mImgList = new ArrayList<>();

    //交易方式
    private String mDeal_type = "";

    //举报类型
    private String mReport_type;

    //上传图片服务器的列表
    private List<String> mImageUrlList = new ArrayList<>();

    /**
     * Rebuilt from scratch by every checkInfo call, so fields from an earlier failed submit never
     * carry over; uploadData adds the joined image URLs to it just before it is posted.
     */
    private ExposureAddBean mExposureAddBean;

    /**
     * Type 1 means camera and type 2 means gallery. When the needed permissions are already
     * granted it goes straight to the picker. Otherwise it first shows an explanation dialog, and
     * only its confirm button continues to takephotoORGallery, where the actual permission request
     * happens. The gallery check here needs both media permissions, so holding only one of them
     * still shows the dialog.
     */
    private void getCameraPremisses(int type) {
        if ((type == 1 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
                || (type == 2 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish),
                    "",
                    new Utils.OnDialogClick() {
                        // Dismissing the dialog does nothing, so the picker is not opened.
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
     * 设置button 事件监听
     */
    private void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳转到举报记录界面
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(ExposurehistoryActivity.class);
            }
        });
        //单选框监听
        binding.layoutExposureAddTop.rgTopContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the report_type code sent to the server. Only the
                // third choice shows the extra reason field, and checkInfo copies that field only
                // when the code is "3".
                switch (checkedId){
                    case R.id.rb1://买票
                        mReport_type = "1";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.GONE);
                        break;
                    case R.id.rb2://倒票
                        mReport_type = "2";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.GONE);
                        break;
                    case R.id.rb3://其他
                        mReport_type = "3";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });

        //单选框监听
        binding.layoutExposureAddCenter.rgDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the extra field first and then hides it again for the first two choices,
                // so it stays visible only for the third (bank card) choice, whose number
                // checkInfo reads into deal_num.
                binding.layoutExposureAddCenter.rrContnet.setVisibility(View.VISIBLE);
                switch (checkedId){
                    case R.id.rb_deal1://钱包
                        mDeal_type = "1";
                        binding.layoutExposureAddCenter.rrContnet.setVisibility(View.GONE);

                        break;
                    case R.id.rb_deal2://手机号
                        mDeal_type = "2";
                        binding.layoutExposureAddCenter.rrContnet.setVisibility(View.GONE);

                        break;
                    case R.id.rb_deal3://银行卡
                        mDeal_type = "3";
                        break;
                }
            }
        });


        //背景内容上传图片事件监听
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // The add tile opens a bottom sheet; the upper choice goes to the camera path
                // (type 1) and the lower one to the gallery path (type 2).
                Utils.showTakePicBottomDialog(ExposureAddActivity.this, new Utils.OnBottomDialogClick() {
                    @Override
                    public void dialogCancel() {

                    }

                    @Override
                    public void dialogInnerUp() {
                        //拍照
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        //相册
                        getCameraPremisses(2);
                    }
                });
            }
        });

        //检测输入框输入的内容
        binding.layoutExposureAddCenterx.etContent.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, e.g. 15 typed characters give "15/200";
                // the count is only displayed here, not enforced.
                binding.layoutExposureAddCenterx.textNumTv.setText(editable.length() + "/200");

            }

        });

        //提交按钮的点击
        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                uploadData();
            }
        });


    }


    /**
     * 开始执行上传操作
     */
    private void uploadData() {
        // Cleared first so URLs from a previous attempt are not posted again with this one.
        mImageUrlList.clear();
        // Validation fills mExposureAddBean; if any check fails, the user has already seen a toast
        // and nothing is uploaded.
        boolean resultCheckState = checkInfo();
        if (resultCheckState) {
            LoadingUtils.show(this,"");
            // The adapter's list is read from the pool thread below.
            ArrayList<CommonImagBean> images = mCommonGridImageAdapter.getData();
            Runnable r1 = new Runnable() {
                @Override
                public void run() {
                    // Entries with an empty path are skipped, and each remaining file is sent in
                    // its own upload request.
                    for (CommonImagBean commonImagBean : images) {
                        if (!TextUtils.isEmpty(commonImagBean.getImg())) {
                            ArrayList<File> localImags = new ArrayList<>();
                            localImags.add(new File(commonImagBean.getImg()));
                            uploadImag(localImags);//本地图片上传
                        }
                    }
                    // Joining and posting happen back on the UI thread, using whatever URLs
                    // mImageUrlList holds when this runnable runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder sb = new StringBuilder();
                            for (String url : mImageUrlList) {
                                sb.append(url).append(",");
                            }
                            //没有上传成功的图片时不提交
                            if (sb.length() == 0) {
                                return;
                            }
                            // Drops the trailing comma: URLs "a" and "b" build "a,b," of length 4,
                            // so substring(0, 3) gives "a,b".
                            int endIndex = sb.length() - 1;
                            String result = sb.substring(0, endIndex);
                            mExposureAddBean.setProof_images(result);
                            publishAddExposureInfo(mExposureAddBean);

                        }
                    });
                }
            };
            // The uploads run off the UI thread through the shared pool; checkInfo and the loading
            // indicator have already run on the UI thread before this.
            ThreadPool.getInstance().addTask(r1);
        }
    }

    //检测信息是否完善
    public boolean checkInfo(){

        // Checks run in form order and stop at the first failure with a toast: report type, target
        // name, phone, description, then at least one image.
        mExposureAddBean = new ExposureAddBean();
        if (TextUtils.isEmpty(mReport_type)){
            Utils.showToast("请选择举报原因");
            return false;
        }
        mExposureAddBean.setReport_type(mReport_type);
        //如果是其他就需要填写其他原因
        String et_report_content = binding.layoutExposureAddTop.etReportContent.getText().toString();
        // The free-text reason is stored only for the "other" type; for types 1 and 2,
        // report_content is left unset even if text was typed before switching.
        if (mReport_type.equals("3")){
            mExposureAddBean.setReport_content(et_report_content);
        }

        String et_exposure_name = binding.layoutExposureAddCenter.etExposureName.getText().toString().trim();
        if (TextUtils.isEmpty(et_exposure_name)){
            Utils.showToast("请输入曝光对象");
            return false;
        }
        mExposureAddBean.setExposure_name(et_exposure_name);

        String et_exposure_phone = binding.layoutExposureAddCenter.etExposurePhone.getText().toString().trim();
        // The trimmed phone must pass CheckUtil.isMobileNO; an empty field goes through the same
        // check.
        if (!CheckUtil.isMobileNO(et_exposure_phone)){
            Utils.showToast("请输入正确的手机号");
            return false;
        }
        mExposureAddBean.setExposure_phone(et_exposure_phone);

        String et_exposure_money = binding.layoutExposureAddCenter.etExposureMoney.getText().toString().trim();
        // The amount is stored without any check, so it may be empty.
        mExposureAddBean.setExposure_money(et_exposure_money);

        String et_content = binding.layoutExposureAddCenterx.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(et_content)){
            Utils.showToast("请输入举报描述");
            return false;
        }
        // mDeal_type starts as "", so with no deal choice the bean carries an empty code, and the
        // equals("3") below cannot throw.
        mExposureAddBean.setDeal_type(mDeal_type);
        mExposureAddBean.setContent(et_content);
        //图片列表比已选图片多一项，只有1项表示未选图片
        int imgSize = mCommonGridImageAdapter.getItemCount();

        String et_bank_number = binding.layoutExposureAddCenter.etBankNumber.getText().toString().trim();
        if (mDeal_type.equals("3")){
            mExposureAddBean.setDeal_num(et_bank_number);
        }
        // An item count of 1 means only the add tile is present; for example, two picked images
        // give a count of 3.
        if ( imgSize == 1){
            Utils.showToast("最少上传一张图片");
            return false;
        }
        return true;
    }

    @Override
    public void initView() throws Exception {
        //解决因布局使用adjustResize软键盘将固定在底部的提交按钮显示但软键盘下或窗口底部的问题
        AndroidBug5497Workaround.assistActivity(findViewById(R.id.rr_contnet));

        // Sizes the status-bar spacer from the stored "statusbarhight" value, falling back to 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        //设置界面标题
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.my_exposure);

        //设置右上角
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("举报记录");

        // The adapter is given mImgList and must exist before initListener attaches its click
        // listener.
        mCommonGridImageAdapter = new CommonGridImageAdapter(ExposureAddActivity.this,mImgList);


        // Caps the grid at 6 images; the gallery request in takephotoORGallery derives its own
        // limit from the same 6.
        mCommonGridImageAdapter.setSelectMax(6);
        binding.layoutExposureAddBottomItem.rvExposureImage.addItemDecoration(new GridSpacingItemDecoration(this, 4, 4, false));
        // Lays the grid out in four columns, with spacing 4 set by the decoration above.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.layoutExposureAddBottomItem.rvExposureImage.setLayoutManager(manager);
        binding.layoutExposureAddBottomItem.rvExposureImage.setAdapter(mCommonGridImageAdapter);


    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding so the other methods can reach the views.
        binding = ActivityExposureAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // initListener dereferences mCommonGridImageAdapter, so it relies on initView having
        // created the adapter first.
        initListener();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code both picker paths pass to ImageSelector, and "select_result"
        // holds the chosen file paths.
        if (requestCode == 10000 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                // Each path becomes its own grid item, and the grid is refreshed once after all of
                // them are added.
                for (String url : images) {
                    CommonImagBean commonImagBean = new CommonImagBean();
                    commonImagBean.setImg(url);
                    mCommonGridImageAdapter.anddata(commonImagBean);
                }
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }


    //打开相机或相册
    private void takephotoORGallery(int type) {
        // The camera path requests the camera permission and opens the picker in take-photo-only
        // mode only if all requested permissions are granted.
        if (type == 1) {
            //调起相机
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)//仅仅拍照，不打开相册
                                    .start(ExposureAddActivity.this, 10000);

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // Falls back to the callback's default denial handling.
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);

                        }
                    });
        } else {
            // The gallery path requests four media permissions, but the grant callback needs only
            // one of the two image permissions.
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                             // Proceeds when either full image access or user-selected access is
                             // in the granted list, so partial access still opens the gallery.
                             if (!permissions.contains("android.permission.READ_MEDIA_IMAGES")
                                     && !permissions.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                                return;
                            }
                            // The limit is 6 minus the count plus 1 for the add tile: with two
                            // images the count is 3, so up to 4 more can be chosen, reaching the
                            // cap of 6.
                            int imgSize = mCommonGridImageAdapter.getItemCount();

                            //从相册获取
                            ImageSelector.builder()
                                    //不使用相机
                                    .useCamera(false)
                                    // 设置是否单选
                                    .setSingle(false)
                                    //设置图片选中的最大数量
                                    .setMaxSelectCount(6 - imgSize + 1)
                                    // 设置裁剪（单选的时候如果设置为true就会裁剪，多选不会裁剪）
                                    .setCropRatio(1.0f)
                                    // 如果使用相机就忽略这个设置
                                    .canPreview(true)
                                    .start(ExposureAddActivity.this, 10000); // 打开相册

                        }
                    });
        }
    }


    /**
     * 上传图片
     */
    public void uploadImag(ArrayList<File> files) {
        // Posts the files as the multipart field "file" to carGoods/updateImage with no extra
        // parameters.
        OkGoUtils.httpUploadExecuteRequest(this, "carGoods/updateImage",
                true, new HashMap<>(),"file", files, new GsonResponseHandler<CarUploadImageResponeBean>() {
                    @Override
                    public void onSuccess(int statusCode, CarUploadImageResponeBean response) {
                        // Only a successful response adds its URL; the upload loop in uploadData
                        // carries on regardless.
                        if (response.isSuccess()) {
                            String url = response.getData().getUrl();
                            mImageUrlList.add(url);
                        }else {
                            // A rejected upload hides the loading indicator and shows a
                            // network-error toast on the UI thread, just as onFailure does.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingUtils.dismiss();
                                    Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.dismiss();
                                Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * 发布举报
     */
    public void publishAddExposureInfo(ExposureAddBean exposureAddBean) {
        // Sends the whole bean as a JSON body to exposure/add.
        OkGoUtils.httpPostUpString(this, "exposure/add",
                true, new Gson().toJson(exposureAddBean),new GsonResponseHandler<ResponseBean>() {

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                // Dismisses the loading indicator started in uploadData; the failure callback
                // below dismisses it as well.
                LoadingUtils.dismiss();
                if (response.getSuccess()) {
                    // On success the screen closes and the server's message is shown; on a
                    // rejected post the form stays open for another try.
                    finish();
                    Toast.makeText(ExposureAddActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExposureAddActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }
        });
    }
}
