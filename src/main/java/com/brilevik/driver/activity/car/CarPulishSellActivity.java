/*
 * Collects a vehicle-for-sale listing from a form, uploads its photos and posts the listing as
 * JSON. initView builds the photo grid, the address picker and a keep-time dialog, and initData
 * then fills the phone number, requests the brand and type lists and wires every listener through
 * initListener, so initView must run before initData. Pickers store the chosen brand, type, region
 * and domicile in fields. The publish button runs uploadImageData, which validates through
 * publishinfo into mCarPublishSellBean, uploads each photo on a pool thread while collecting URLs
 * in mImageUrlList, and then hands the bean to publishSellInfo on the UI thread.
 */
package com.brilevik.driver.activity.car;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CommonGridImageAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.CarPublishSellBean;
import com.brilevik.driver.bean.CarTypeBean;
import com.brilevik.driver.bean.CarUploadImageResponeBean;
import com.brilevik.driver.bean.CommonImagBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.carBrandBean;
import com.brilevik.driver.databinding.ActivityCarPulishSellBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.ThreadPool;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.GridSpacingItemDecoration;
import com.brilevik.driver.view.dialog.CommonBottomDialog;
import com.brilevik.driver.view.dialog.CommonDataDialog;
import com.brilevik.driver.view.dialog.CommonDialogManager;
import com.brilevik.driver.view.dialog.CommonKeepTimeDialogManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车源信息发布
 */
public class CarPulishSellActivity extends BaseActivity {

    private ActivityCarPulishSellBinding binding;

    /**
     * Created and shown in initView; its cancel callback in initListener closes both the dialog
     * and this screen.
     */
    private CommonKeepTimeDialogManager mCommonKeepTimeDialogManager;
    /**
     * Backed by mImgList; onActivityResult appends picked photos to it, and uploadImageData reads
     * its data to decide what to upload.
     */
    private CommonGridImageAdapter mCommonGridImageAdapter;

    private CommonBottomDialog mtvCarBrandDialog;//车辆品牌
    private carBrandBean.DataDTO carBrandData; //选中车辆品牌

    private CommonBottomDialog mtvCarTypeDialog;//车辆类型
    private CarTypeBean.DataDTO carTypedata;//选中车辆类型

    /**
     * One picker serves both address fields: type 0 is the viewing region and type 1 is the
     * vehicle domicile, and the shared callback in initListener sorts results by that type.
     */
    private AddressSelectView mAddressSelectView;
    /**
     * Parses the registration label that the date picker writes, so the picker's text format and
     * this pattern must stay compatible.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private List<CommonImagBean> mImgList = new ArrayList<>();
    /**
     * Holds the last region selection and is handed back to the picker on the next open; it is
     * cleared and refilled by the select callback.
     */
    private List<AddressNewSelectBean> mRegionaddressNewSelectBeanList = new ArrayList<>();
    /**
     * Same role as the region list, but for the domicile picker (type 1).
     */
    private List<AddressNewSelectBean> mDomicileaddressNewSelectBeanList = new ArrayList<>();
    private String mPhone;//手机号
    /**
     * Set only by the address picker callback and copied into the bean during validation.
     */
    private String region_id;//地区id
    private String domicile_id;//户籍id
    /**
     * Emptied at the start of each publish attempt and filled by successful upload callbacks in
     * uploadImag; its size is compared with the image count before publishing.
     */
    private List<String> mImageUrlList = new ArrayList<>();//图片url
    /**
     * Rebuilt from scratch on every publishinfo call, so an earlier failed attempt leaves no stale
     * values behind.
     */
    private CarPublishSellBean mCarPublishSellBean;

    /**
     * Treats the keyboard as open when the bottom of the visible window frame sits above two
     * thirds of the decor view height.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //创建一个Rect对象，用于存储当前窗口可视区域的大小
        Rect rect = new Rect();
        //获取当前窗口可视区域的大小
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //rect.bottom是当前窗口可视区域的底部坐标
        int visibleBottom = rect.bottom;
        Log.i("TAG", "screenHigh: "+screenHeight +" rectViewBom : "+visibleBottom);
        //可视区域底部低于屏幕高度的三分之二时认为软键盘已弹出
        if (screenHeight * 2 / 3 > visibleBottom) {
            return true;
        }
        return false;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarPulishSellBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initListener() {
        // Cancelling the keep-time dialog both dismisses it and leaves the activity.
        mCommonKeepTimeDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                mCommonKeepTimeDialogManager.dismiss();
                finish();
            }
        });

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mtvCarBrandDialog = new CommonBottomDialog(this);
        mtvCarBrandDialog.setTitle("车辆品牌");

        // The picked item is the brand bean itself, and publishinfo later reads its id; the label
        // shows the wheel's formatted text for the same position.
        mtvCarBrandDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object o) {
                carBrandData = (carBrandBean.DataDTO) o;
                binding.tvBrand.setText(mtvCarBrandDialog.getWheelView().formatItem(position));
            }
        });

        mtvCarTypeDialog = new CommonBottomDialog(this);
        mtvCarTypeDialog.setTitle("车辆类型");
        // Mirrors the brand picker: the picked item becomes carTypedata, which publishinfo reads
        // for the type id.
        mtvCarTypeDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                carTypedata = (CarTypeBean.DataDTO) item;
                binding.tvType.setText(mtvCarTypeDialog.getWheelView().formatItem(position));
            }
        });

        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 检测键盘状态
                if (isSoftShowing()) {
                    // 键盘正在展示
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                // The brand, type and date pickers close the keyboard first when isSoftShowing
                // reports it open, then show their bottom dialog.
                mtvCarBrandDialog.show();
            }
        });
        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                mtvCarTypeDialog.show();
            }
        });

        //日期设置开始
        CommonDataDialog dateDialog = new CommonDataDialog(CarPulishSellActivity.this);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added to get the ordinary month number used
        // as the picker's default.
        dateDialog.setDefaultValue(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        dateDialog.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Writes the date as year-month-day joined by hyphens with no zero padding;
                // publishinfo parses this text back with the yyyy-MM-dd format.
                binding.tvRegistrationTime.setText(year + "-" + month + "-" + day);
            }
        });
        dateDialog.getWheelLayout().setResetWhenLinkage(false);
        //日期设置结束
        binding.tvRegistrationTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                dateDialog.show();
            }
        });
        binding.tvRegion.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Region opens as type 0 and passes in the previous region selection; the domicile
                // click below does the same with type 1.
                mAddressSelectView.showBottomLocation(0, 1, mRegionaddressNewSelectBeanList,
                        false, true, "看车地区");
            }
        });
        binding.tvDomicile.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAddressSelectView.showBottomLocation(1, 1, mDomicileaddressNewSelectBeanList,
                        false, true, "车辆户籍");
            }
        });

        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String id, String name, int type, List<AddressNewSelectBean> datas) {
                // Only type 0 updates the region; any other type is treated as domicile.
                if (type == 0) {
                    region_id = id;
                    mRegionaddressNewSelectBeanList.clear();
                    mRegionaddressNewSelectBeanList.addAll(datas);
                    // An empty name leaves the label unchanged, but the id and the stored
                    // selection are still replaced.
                    if (!TextUtils.isEmpty(name)) {
                        binding.tvRegion.setText(name);
                    }
                } else {
                    domicile_id = id;
                    mDomicileaddressNewSelectBeanList.clear();
                    mDomicileaddressNewSelectBeanList.addAll(datas);
                    if (!TextUtils.isEmpty(name)) {
                        binding.tvDomicile.setText(name);
                    }
                }
            }
        });

        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // The bottom dialog's lower choice leads to the gallery (type 2) and its upper
                // choice to the camera (type 1), matching getCameraPremisses.
                Utils.showTakePicBottomDialog(CarPulishSellActivity.this, new Utils.OnBottomDialogClick() {
                    @Override
                    public void dialogCancel() {
                    }

                    @Override
                    public void dialogInnerDown() {
                        //跳转到相册
                        getCameraPremisses(2);
                    }

                    @Override
                    public void dialogInnerUp() {
                        //跳转到相机
                        getCameraPremisses(1);
                    }
                });
            }
        });
        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the live length against 200, so a 37-character description reads "37/200".
                binding.textNumTv.setText(length + "/200");
            }
        });

        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box clears and locks the price field; publishinfo then sends "0" as
                // the price instead of reading the field.
                if (isChecked){
                    binding.etSellPrice.setText("");
                    binding.etSellPrice.setEnabled(false);
                }else {
                    binding.etSellPrice.setEnabled(true);
                }
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All validation, uploading and publishing start from this click.
                uploadImageData();
            }
        });


    }

    /**
     * Validates the form fields in display order and stops at the first empty or invalid one with
     * a toast, returning false. Each accepted value is copied into a fresh mCarPublishSellBean.
     * True means the bean holds every field except the image URLs, which uploadImageData adds
     * later.
     */
    public boolean publishinfo() {
        mCarPublishSellBean = new CarPublishSellBean();
        String selectBrand = binding.tvBrand.getText().toString();
        String selectCarType = binding.tvType.getText().toString();
        String tvRegion = binding.tvRegion.getText().toString();
        String domicile_Region = binding.tvDomicile.getText().toString();
        String sellPrice = binding.etSellPrice.getText().toString().trim();
        String mileageDriven = binding.etMileageDriven.getText().toString().trim();
        String registerTime = binding.tvRegistrationTime.getText().toString().trim();
        String load = binding.etLoad.getText().toString().trim();
        String power = binding.etPower.getText().toString();
        String describe = binding.etDescribe.getText().toString();
        String phone = binding.layoutPhone.etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(selectBrand)) {
            Utils.showToast("请选择车辆品牌");
            return false;
        }
        if (TextUtils.isEmpty(selectCarType)) {
            Utils.showToast("请选择车辆类型");
            return false;
        }
        // Only the visible label is checked here; the id that is stored comes from the region_id
        // field set by the picker.
        if (TextUtils.isEmpty(tvRegion.trim())) {
            Utils.showToast("请选择看车地区");
            return false;
        } else {
            mCarPublishSellBean.setRegion_id(region_id);//车源地区
        }
        if (TextUtils.isEmpty(domicile_Region.trim())) {
            Utils.showToast("请选择户籍地区");
            return false;
        } else {
            mCarPublishSellBean.setDomicile_id(domicile_id);//车辆户籍
        }

        // A checked box skips the price field and stores "0".
        if (binding.cbSelect.isChecked()){
            mCarPublishSellBean.setSell_price("0");//卖车价格
        }else {
            if (TextUtils.isEmpty(sellPrice) && TextUtils.isEmpty(sellPrice)) {
                Utils.showToast("请输入购车预算");
                return false;
            } else {
                mCarPublishSellBean.setSell_price(sellPrice);
            }

        }
        if (TextUtils.isEmpty(mileageDriven)) {
            Utils.showToast("请输入行驶里程");
            return false;
        } else {
            mCarPublishSellBean.setMileage_driven(mileageDriven);
        }
        if (TextUtils.isEmpty(registerTime)) {
            Utils.showToast("请选择上牌日期");
            return false;
        } else {
            try {
                // The parsed time is in milliseconds and is stored as whole seconds, so 1500 ms
                // would become "1". A parse exception is caught, leaving the registration time
                // unset while validation continues.
                Date date = format.parse(registerTime);
                long timestamp = date.getTime();
                mCarPublishSellBean.setRegistration_time(""+(timestamp/1000));//注册日期
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        if (TextUtils.isEmpty(load)) {
            Utils.showToast("请输入核定载重");
            return false;
        } else {
            mCarPublishSellBean.setLoad(load);
        }
        if (TextUtils.isEmpty(power)) {
            Utils.showToast("请输入马力");
            return false;
        } else {
            mCarPublishSellBean.setPower(power);
        }
        if (TextUtils.isEmpty(describe)) {
            Utils.showToast("请输入描述");
            return false;
        } else {
            mCarPublishSellBean.setDescribe(describe);
        }
        // The phone must satisfy CheckUtil.isMobileNO; the field is prefilled from preferences in
        // initData but can be edited.
        if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            return false;
        } else {
            mCarPublishSellBean.setPhone(phone);
        }
        // Both ids come from the objects picked in the wheel dialogs, not from the label text that
        // was checked above.
        mCarPublishSellBean.setCar_type_id(String.valueOf(carTypedata.getId()));
        mCarPublishSellBean.setBrand_id(String.valueOf(carBrandData.getId()));

        return true;
    }

    private void uploadImageData() {
        // Cleared first so URLs from an earlier attempt do not count toward this one.
        mImageUrlList.clear();
        // Validation runs before the image count check, so it can show its own toast first; at
        // least four photos are needed either way.
        boolean formValid = publishinfo();
        final ArrayList imageList = mCommonGridImageAdapter.getData();
        if (imageList.size() < 4) {
            Utils.showToast("最少上传4张图片");
            return;
        }
        if (formValid) {
            LoadingUtils.show(this, "");
            // Each photo is uploaded on a pool thread while the loading indicator is shown; the
            // indicator is dismissed by uploadImag on a failed upload or by publishSellInfo once
            // the post answers.
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    for (Object object : imageList) {
                        CommonImagBean bean = (CommonImagBean)object;
                        ArrayList<File> files = new ArrayList<>();
                        // Every image goes up in its own request holding a one-file list, and each
                        // success appends one URL.
                        files.add(new File(bean.getImg()));
                        uploadImag(files);
                    }
                    // Publishing goes ahead only when the collected URLs at least match the image
                    // count at this point; otherwise the task ends here.
                    if (mImageUrlList.size() < imageList.size()) {
                        return;
                    }
                    // The bean and the network post are handled on the UI thread, which is also
                    // where the image URL list is attached.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCarPublishSellBean.setImg(mImageUrlList);
                            publishSellInfo(mCarPublishSellBean);
                        }
                    });
                }
            });
        }

    }

    /**
     * 检查权限后跳转相册相机选择界面
     *
     * @param type 1 是相机 2是相册
     */
    private void getCameraPremisses(int type) {
        // Camera needs CAMERA; gallery needs both READ_MEDIA_IMAGES and
        // READ_MEDIA_VISUAL_USER_SELECTED. If these are already granted, the selector opens
        // directly.
        if (type == 1 && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else if (type == 2 && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            // Otherwise an explanation dialog appears, and confirming it leads to
            // takephotoORGallery, which makes the actual permission request.
            String permissionMessage = getResources().getString(R.string.permission_write_upload_publish);
            Utils.showCommPermissionDialog(this, permissionMessage, "", new Utils.OnDialogClick() {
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

    @Override
    public void initData() throws Exception {


        //手机号
        mPhone = SpUtil.getInstance().getString("phone_origin");
        // Prefills the contact number from the phone value saved in preferences.
        binding.layoutPhone.etPhone.setText(mPhone);

        // Both list requests fill dialogs that initListener creates on the next line, so they rely
        // on their responses arriving after that call.
        getCarBrandlist();
        getCarType();
        //设置监听
        initListener();
    }

    @Override
    public void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // The status bar spacer takes its height from a saved preference, with a default of 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_sell_info);

        mAddressSelectView = new AddressSelectView(this);
        mCommonGridImageAdapter = new CommonGridImageAdapter(this, mImgList);
        // The photo grid has four columns; the decoration and the layout manager both use the same
        // count.
        binding.rvCarImage.addItemDecoration(new GridSpacingItemDecoration(this, 4, 4, false));
        FullyGridLayoutManager manager = new FullyGridLayoutManager(CarPulishSellActivity.this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvCarImage.setLayoutManager(manager);
        binding.rvCarImage.setAdapter(mCommonGridImageAdapter);
        mCommonKeepTimeDialogManager = new CommonKeepTimeDialogManager(CarPulishSellActivity.this);
        // The keep-time dialog opens as soon as the view is built, with a 3000 ms countdown passed
        // to it.
        mCommonKeepTimeDialogManager.show();
        mCommonKeepTimeDialogManager.startCountdown(3000L);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从相机或相册选择回来
        if (requestCode == 10000 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (pathList != null && pathList.size() > 0) {
                for (String path : pathList) {
                    CommonImagBean bean = new CommonImagBean();
                    bean.setImg(path);
                    // Each returned path becomes a new image bean, and the grid is refreshed once
                    // after the loop.
                    mCommonGridImageAdapter.anddata(bean);
                }
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void takephotoORGallery(int type) {
        if (type == 1) {
            // The camera route requests CAMERA through XXPermissions and opens the selector in
            // photo-only mode; if not every permission is granted, nothing opens.
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            } else {
                                ImageSelector.builder()
                                        .onlyTakePhoto(true)
                                        .start(CarPulishSellActivity.this, 10000);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            } else {
                                // The selection limit is 5 minus the current item count plus one,
                                // so an item count of 3 allows 3 more picks and a count of 1
                                // allows 5.
                                int size = mCommonGridImageAdapter.getItemCount();
                                ImageSelector.builder()
                                        .useCamera(false) // 设置是否使用拍照
                                        .setSingle(false)  //设置是否单选
                                        .setMaxSelectCount(5 - size + 1) // 图片的最大选择数量，小于等于0时，不限数量，单选和多选都有效
                                        .setCropRatio(1f) //裁剪比例 1:1
                                        .canPreview(true) //是否可以预览图片
                                        .start(CarPulishSellActivity.this, 10000); // 打开相册
                            }
                        }
                    });
        }
    }

    //发布车源信息
    public void publishSellInfo(CarPublishSellBean carPublishSellBean) {
        // The whole bean, including the uploaded image URLs, is serialized with Gson and posted as
        // the request body.
        String info =  new Gson().toJson(carPublishSellBean);
        OkGoUtils.httpPostUpString(this, "carGoods/create", true, info, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                Toast.makeText(CarPulishSellActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                LoadingUtils.dismiss();
                // On success, a notice dialog appears and its button closes the screen; otherwise
                // the server's message is shown as a toast.
                if (response.getSuccess()) {
                    CommonDialogManager commonDialogManager = new CommonDialogManager(CarPulishSellActivity.this);
                    commonDialogManager.setMessage("温馨提示", "您的信息已发布，审核通过后同步平台", "确定");
                    commonDialogManager.setOnDialogClickListener(new CommonDialogManager.onDialogClickListener() {
                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    });
                    commonDialogManager.show();
                } else {
                    Toast.makeText(CarPulishSellActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取汽车品牌列表
     */
    public void getCarBrandlist() {
        Map<String, Object> params = new HashMap<>();
        // Loads the brand options with no parameters; on success the list becomes the brand
        // wheel's data, while a failure shows the returned content as a toast.
        OkGoUtils.httpGetRequest(this, "carBrand/list", true, params, new GsonResponseHandler<carBrandBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                Utils.showToast(content);
            }

            @Override
            public void onSuccess(int statusCode, carBrandBean response) {
                if (response.isSuccess()) {
                    List<carBrandBean.DataDTO> data = response.getData();
                    mtvCarBrandDialog.setData(data);
                }
            }
        });
    }

    /**
     * 车辆类型
     */

    public void getCarType() {
        Map<String, Object> params = new HashMap<>();
        // Loads vehicle types in the same way as brands and feeds them to the type wheel.
        OkGoUtils.httpGetRequest(this, "carType/list", true, params, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                Utils.showToast(content);
            }

            @Override
            public void onSuccess(int statusCode, CarTypeBean response) {
                if (response.isSuccess()) {
                    List<CarTypeBean.DataDTO> data = response.getData();
                    mtvCarTypeDialog.setData(data);
                }
            }
        });
    }

    public void uploadImag(ArrayList<File> files) {
        Map<String, Object> params = new HashMap<>();
        // Posts the files under the "file" form field; a successful response contributes its URL
        // to mImageUrlList for the count check in uploadImageData.
        OkGoUtils.httpUploadExecuteRequest(this, "carGoods/updateImage", true, params, "file", files, new GsonResponseHandler<CarUploadImageResponeBean>() {

            @Override
            public void onSuccess(int statusCode, CarUploadImageResponeBean response) {
                if (response.isSuccess()) {
                    String url = response.getData().getUrl();
                    mImageUrlList.add(url);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(CarPulishSellActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Transport failures are handled the same way as an unsuccessful response: the
                // loading indicator is dismissed and an error toast is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.dismiss();
                        Toast.makeText(CarPulishSellActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
}
