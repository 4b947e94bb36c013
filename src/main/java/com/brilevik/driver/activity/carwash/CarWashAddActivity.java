/*
 * Drives a form for creating a car-wash point or, for any other type value, a pig point, and
 * submits it to the wash/create endpoint. initView reads the type extra and builds the contact,
 * scope-tag and image lists; initData then loads the scope tags and attaches the listeners.
 * Location lookup fills the address fields through getRegion, and the region picker fills the
 * region text. Publishing runs pulishInfo to validate and build the request bean, uploads each
 * picked image on a pool thread, joins the returned URLs into the bean, and only then posts it
 * through washCreate. State is shared through fields: the bean, the saved region strings and the
 * collected image URLs.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CarWashAddPhoneAdepater;
import com.brilevik.driver.adapter.CarWashTypeAdapter;
import com.brilevik.driver.adapter.CommonGridImageAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.CarUploadImageResponeBean;
import com.brilevik.driver.bean.CarWashAndPigAddBean;
import com.brilevik.driver.bean.CarWashGetRegionBean;
import com.brilevik.driver.bean.CarWashSconeBean;
import com.brilevik.driver.bean.CommonImagBean;
import com.brilevik.driver.bean.ContactPersonBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.databinding.ActivityCarWashAddBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.ThreadPool;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.util.permission.PermissionInterceptor;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.FlowLayoutManager;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增洗车点、浇猪点页面
 */
public class CarWashAddActivity extends BaseActivity {

    /**
     * Intent extra key read in initView; its value picks the form variant and is sent both as the
     * type of the scope request and as the type of the created record.
     */
    public static final String TYPE = "type";
    public static final String TITLE = "TITLE";

    /**
     * TYPE_CAR hides the direction row, and any other value gets the pig labels in initView, while
     * pulishInfo requires a direction only when the type equals TYPE_PIG.
     */
    public static final String TYPE_CAR = "1";
    public static final String TYPE_PIG = "2";

    /**
     * Set in getViewBinding; every view access in this class goes through it, so it must exist
     * before initView runs.
     */
    private ActivityCarWashAddBinding binding;
    private CarWashAddPhoneAdepater mContactPersonAdepater;
    /**
     * Backing list for the contact rows; it starts with one blank contact in initView and is reset
     * to one blank contact in clearData.
     */
    private ArrayList<ContactPersonBean> mContactPersonBeanData = new ArrayList<>();
    private String mtype;
    private AddressSelectView mAddressSelectView;

    //基础接口返回的地址信息
    private String mEtAddress;
    //基础接口返回的地址详情
    private String mEtAddressifo;
    /**
     * Region id of the last address-picker selection.
     */
    private String region_id;
    /**
     * Built afresh by each pulishInfo call and read by uploadImageData, which adds the joined
     * image URLs before posting it.
     */
    private CarWashAndPigAddBean mCarWashAndPigAddBean;

    //图片适配器
    private CommonGridImageAdapter mCommonGridImageAdapter;
    private CarWashTypeAdapter mCarWashTypeAdapter;
    //地址选择器选中的地址
    private List<AddressNewSelectBean> mRegionaddressNewSelectBeanList = new ArrayList<>();
    //gridview图片适配器图片集合
    private List<CommonImagBean> mImgList = new ArrayList<CommonImagBean>();
    //上传后返回的图片地址
    private List<String> mImageUrlList = new ArrayList<>();

    /**
     * Copy of the scope tags last loaded by getScopeList.
     */
    private List<CarWashSconeBean.DataDTO> mTagdata = new ArrayList<>();

    /**
     * 权限检查，根据权限处理图片来源拍照还是本地图片
     */
    private void getCameraPremisses(int imageSource) {

        // Source 1 is the camera and source 2 the gallery. If the needed permissions are already
        // held, the picker opens at once; the gallery case needs both READ_MEDIA_IMAGES and
        // READ_MEDIA_VISUAL_USER_SELECTED.
        if ((imageSource == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) || (imageSource == 2
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(imageSource);
        } else {
            // Otherwise an explanation dialog comes first. Confirming it runs takephotoORGallery,
            // which makes the actual permission request; backing out does nothing.
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {

                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(imageSource);
                }
            });
        }
    }

    /**
     * Attaches every click handler. It reads mAddressSelectView and the three adapters created in
     * initView, so initView must have run before initData calls this.
     */
    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvLocation.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both coarse and fine location must already be granted to fetch a position
                // directly. getRegion then reads the position held by IApp rather than the bean
                // passed to the callback.
                if (ContextCompat.checkSelfPermission(CarWashAddActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CarWashAddActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationGpsUtils.getLocation(new ICallback() {

                        @Override
                        public void onLocationError(String code, String message) {

                        }

                        @Override
                        public void onLocationData(LocationBean bean) {
                            getRegion();
                        }
                    });
                } else {
                    // Without both permissions, an explanation dialog is shown first, and
                    // confirming it asks for both through PermissionX; a request refused for good
                    // leads to a dialog pointing to the settings.
                    Utils.showCommPermissionDialog(CarWashAddActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {


                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(CarWashAddActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).setDialogTintColor(
                                            getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // The position is fetched only when both permissions are
                                        // granted; on this path a location error is shown as a
                                        // toast.
                                        if (allGranted) {
                                            LocationGpsUtils.getLocation(new ICallback() {

                                                @Override
                                                public void onLocationError(String code, String message) {
                                                    Utils.showToast(message);
                                                }

                                                @Override
                                                public void onLocationData(LocationBean bean) {
                                                    getRegion();
                                                }
                                            });
                                        }
                                    });
                        }
                    });
                }
            }
        });
        binding.etAddress.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The previous selection list is passed back in each time the bottom region picker
                // opens.
                mAddressSelectView.showBottomLocation(0, 1, mRegionaddressNewSelectBeanList, false, false,
                        "洗车点地址");
            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String regionId, String province, int type, List<AddressNewSelectBean> selectBeans) {
                // The kept list is refilled in place rather than replaced, because this same
                // object is handed to the picker on its next open.
                region_id = regionId;
                mRegionaddressNewSelectBeanList.clear();
                mRegionaddressNewSelectBeanList.addAll(selectBeans);

                // The label comes from the first selected bean: province, city and area joined
                // with no separator, with an empty city or area skipped. For province P, an empty
                // city and area A, the field shows PA. An empty result leaves the field unchanged.
                AddressNewSelectBean detailBean = selectBeans.get(0);
                StringBuilder builder = new StringBuilder();
                builder.append(detailBean.getProvinceLabel());
                if (!TextUtils.isEmpty(detailBean.getCityLabel())) {
                    builder.append(detailBean.getCityLabel());
                }
                if (!TextUtils.isEmpty(detailBean.getAreaLabel())) {
                    builder.append(detailBean.getAreaLabel());
                }

                if (!TextUtils.isEmpty(builder.toString())) {
                    binding.etAddress.setText(builder.toString());
                }
            }
        });
        // The add control appends one blank contact row.
        mContactPersonAdepater.setOnAddClickListener(new CarWashAddPhoneAdepater.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                ContactPersonBean contactPersonBean = new ContactPersonBean();
                mContactPersonAdepater.addData(contactPersonBean);
            }
        });
        // Deleting removes the row at the clicked position from the adapter data, which pulishInfo
        // later reads.
        mContactPersonAdepater.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewid = view.getId();
                if (viewid == R.id.iv_delete) {
                    adapter.removeAt(position);
                }
            }
        });
        // The add-picture tile opens a two-choice sheet: the upper choice goes to the camera
        // (source 1) and the lower one to the gallery (source 2).
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                Utils.showTakePicBottomDialog(CarWashAddActivity.this, new Utils.OnBottomDialogClick() {
                    @Override
                    public void dialogCancel() {

                    }

                    @Override
                    public void dialogInnerUp() {
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        getCameraPremisses(2);
                    }
                });

        }});
        mCommonGridImageAdapter.setmOnItemClickPreviewListener(new CommonGridImageAdapter.OnItemClickPreviewListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        // Publishing starts with uploadImageData, which validates the form before any upload.
        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                uploadImageData();
            }
        });
    }

    /**
     * 处理拍照还是本地图片
     */
    private void takephotoORGallery(int imageSource) {
        // Both branches start ImageSelector with request code 10000, which onActivityResult
        // handles. The camera branch requests only CAMERA through XXPermissions.
        if (imageSource == 1) {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // If any requested permission is refused, the method stops here without
                    // opening the camera.
                    if (!all) {
                        return;
                    }
                    ImageSelector.builder().onlyTakePhoto(true).start(CarWashAddActivity.this, 10000); // 打开相机
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                }
            });
        } else {
            // All four media permissions are requested together. The gallery is opened once
            // image access is granted, even if another one is refused.
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).permission(Manifest.permission.READ_MEDIA_AUDIO).permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                // The selection limit shrinks with the grid: with an item count of 4, the selector
                // allows 5 - 4 + 1 = 2 picks.
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (!permissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                        return;
                    }
                    //最大数需要减去原来的数量
                    int imageCount = mCommonGridImageAdapter.getItemCount();
                    // 打开相册
                    ImageSelector.builder().useCamera(false) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .setMaxSelectCount(5 - imageCount + 1) // 图片的最大选择数量
                            .setCropRatio(1.0f) // 裁图比例
                            .canPreview(true) //是否可以预览图片
                            .start(CarWashAddActivity.this, 10000); // 打开相册
                }
            });
        }
    }


    /**
     * 上传图片开始处理图片地址
     */
    private void uploadImageData() {
        // Cleared first so that URLs from an earlier failed attempt are not counted again.
        mImageUrlList.clear();
        // pulishInfo shows its own toast for the first invalid field and returns false; in that
        // case nothing is uploaded and no loading dialog appears.
        boolean hasdata = pulishInfo();
        if (hasdata) {
            LoadingUtils.show(this, "");
            ArrayList<CommonImagBean> images = mCommonGridImageAdapter.getData();
            // Uploads run on a pool thread, one request per image, each with a one-file list. URLs
            // reach mImageUrlList through the callback in uploadImag.
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {

                    for (CommonImagBean commonImagBean : images) {
                        ArrayList<File> file = new ArrayList<>();
                        file.add(new File(commonImagBean.getImg()));
                        uploadImag(file);
                    }
                    // Back on the UI thread, the number of collected URLs is compared with the
                    // number of images. If any image has no URL, the method stops here with the
                    // loading dialog dismissed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mImageUrlList.size() != images.size()) {
                                LoadingUtils.dismiss();
                                return;
                            }
                            if (mImageUrlList.size() > 0) {
                                StringBuilder builder = new StringBuilder();
                                for (String url: mImageUrlList) {
                                    builder.append(url).append(",");
                                }
                                // Dropping the last character removes the trailing comma: u1 and
                                // u2 give "u1,u2," and then "u1,u2". The list is non-empty here,
                                // so the builder always holds at least one character.
                                String str =  builder.substring(0, builder.length() - 1);
                                mCarWashAndPigAddBean.setImgs(str);
                            }
                            // When no image was selected, imgs is left unset on the bean. An
                            // upload failure dismisses the loading dialog and shows a toast; the
                            // remaining files are still sent, but this call is skipped.
                            washCreate(mCarWashAndPigAddBean);
                        }
                    });
                }
            });
        }
    }


    /**
     * Resets the form when the user chooses to add another entry after a successful create. It
     * empties the text fields, brings the contacts back to a single blank row, deselects every
     * scope tag and hands mImgList to the image grid again.
     */
    public void clearData() {
        binding.etName.setText("");
        binding.etAddress.setText("");
        binding.etAddressifo.setText("");
        binding.etDirection.setText("");
        binding.etContent.setText("");
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        mContactPersonBeanData.clear();
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.setList(mContactPersonBeanData);
        List<CarWashSconeBean.DataDTO> data = mCarWashTypeAdapter.getData();
        for (CarWashSconeBean.DataDTO dataDTO: data) {
            dataDTO.setSelect(false);
        }
        mCarWashTypeAdapter.notifyDataSetChanged();
        mCommonGridImageAdapter.setList(mImgList);
    }

    //调用基础接口拿到地址
    public void getRegion(){
        // Sends the stored position as "longitude,latitude"; for example, longitude 120.1 and
        // latitude 30.2 give "120.1,30.2".
        HashMap params = new HashMap<>();
        params.put("location", IApp.getInstance().getmLocation().getLongitude() + "," + IApp.getInstance().getmLocation().getLatitude());
        LoadingUtils.show(this,"");
        OkGoUtils.httpPostRequest(this, "wash/region", true, params, new GsonResponseHandler<CarWashGetRegionBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashGetRegionBean baseResponseBean) {
                LoadingUtils.dismiss();
                // A non-200 status or a body that reports failure only dismisses the loading
                // dialog, with no message.
                if (statusCode == 200 && baseResponseBean.isSuccess()) {
                    CarWashGetRegionBean.DataDTO data = baseResponseBean.getData();
                    // The region names are concatenated with no separator to form the address
                    // text.
                    List<String> name = data.getName();
                    StringBuilder b = new StringBuilder();
                    for (String bean:name){
                        b.append(bean);
                    }
                    // Both strings are kept so that pulishInfo can tell whether the user left the
                    // located address unchanged.
                    mEtAddress = b.toString();
                    mEtAddressifo = data.getFormatted_address();
                    binding.etAddress.setText(b.toString());
                    binding.etAddressifo.setText(data.getFormatted_address());
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                Utils.showToast(errorMessage);
                LoadingUtils.dismiss();
            }
        });
    }
    //获取洗车业务范围列表
    public void getScopeList() {
        // Requests the scope tags for the current type. Both outcomes call showContent, so the
        // page content is shown even when loading fails.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", mtype);
        OkGoUtils.httpGetRequest(this, "wash/scope", true, params, new GsonResponseHandler<CarWashSconeBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashSconeBean baseResponseBean) {
                showContent();
                if (baseResponseBean.isSuccess()) {
                    List<CarWashSconeBean.DataDTO> data = baseResponseBean.getData();
                   mTagdata.clear();
                   mTagdata.addAll(data);
                   // The adapter items carry each tag's select flag, which pulishInfo reads and
                   // clearData resets.
                   mCarWashTypeAdapter.setList(data);
                }else {
                    Utils.showToast(baseResponseBean.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String errorMessage) {
                Utils.showToast(errorMessage);
                showContent();
            }
        });
    }


    @Override
    public void initData() throws Exception {
        // Loads the scope tags and then attaches the listeners; both depend on mtype and on the
        // adapters set up in initView.
        getScopeList();
        initlistener();
    }

    @Override
    public void initView() throws Exception {
        if (getIntent() != null) {
            // mtype is dereferenced below, so the TYPE extra must be present.
            mtype = getIntent().getStringExtra(TYPE);
        }
        setLoadSir(binding.nsContent);
        // The status-bar spacer height, in pixels, comes from a stored value and defaults to 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);

        // Any type other than TYPE_CAR gets the pig title and labels.
        if (mtype.equals(TYPE_CAR)) {
            binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash_add);
            binding.tvAdressTitle.setText("洗车点地址");
        } else {
            binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash_pig_add);
            binding.tvName.setText("浇猪点名称");
            binding.tvAdressTitle.setText("浇猪点地址");
        }
        mContactPersonAdepater = new CarWashAddPhoneAdepater();
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContacts.setAdapter(mContactPersonAdepater);

        mCarWashTypeAdapter = new CarWashTypeAdapter(this);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvScope.setLayoutManager(flowLayoutManager);
        binding.rvScope.setAdapter(mCarWashTypeAdapter);

        //图片上传展示
        mCommonGridImageAdapter = new CommonGridImageAdapter(this, mImgList);
        // Images appear in a three-column grid, limited to five.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        FullyGridLayoutManager mFullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvImage.setLayoutManager(mFullyGridLayoutManager);
        binding.rvImage.setAdapter(mCommonGridImageAdapter);
        mCommonGridImageAdapter.setSelectMax(5);
        // The contact list opens with one blank row to fill in.
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.addData(mContactPersonBeanData);

        // The direction row is visible only for the non-car variant, in line with the direction
        // check in pulishInfo.
        if (mtype.equals(TYPE_CAR)){
            binding.llDirection.setVisibility(View.GONE);
        }else {
            binding.llDirection.setVisibility(View.VISIBLE);
        }
        //初始化地址选择器
        mAddressSelectView = new AddressSelectView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10000 is shared by the camera and gallery pickers, and both results are read from
        // the "select_result" list.
        if (requestCode == 10000 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (result != null && result.size() > 0) {
                // Each returned path becomes one grid item, and the grid is refreshed once after
                // all of them are added.
                for (String img : result) {
                    CommonImagBean commonImagBean = new CommonImagBean();
                    commonImagBean.setImg(img);
                    mCommonGridImageAdapter.anddata(commonImagBean);
                }
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 发布的验证
     */
    public boolean pulishInfo() {
        // A new bean on each call keeps values from an earlier rejected attempt out of this one.
        // Checks run in a fixed order and stop at the first failure with a toast naming the field.
        mCarWashAndPigAddBean = new CarWashAndPigAddBean();
        mCarWashAndPigAddBean.setType(mtype);
        String carwashName = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(carwashName)){
            Utils.showToast("请填写"+binding.tvName.getText());
            return false;
        }
        mCarWashAndPigAddBean.setName(carwashName);
        String adress = binding.etAddress.getText().toString().trim();
        String addressInfo = binding.etAddressifo.getText().toString().trim();
        // Coordinates are attached only when both address fields still exactly match what
        // getRegion filled in. If the user edited either field, or getRegion never ran and the
        // saved strings are null, the location is sent as an empty string.
        if (adress.equals(mEtAddress) && addressInfo.equals(mEtAddressifo)){
            mCarWashAndPigAddBean.setLocation(IApp.getInstance().getmLocation().getLongitude()+","+IApp.getInstance().getmLocation().getLatitude());
        }else {
            mCarWashAndPigAddBean.setLocation("");
        }

        if (TextUtils.isEmpty(adress)){
            Utils.showToast("请填写"+binding.tvAdressTitle.getText().toString());
            return false;
        }
        if (TextUtils.isEmpty(addressInfo)){
            Utils.showToast("请填写详细地址");
            return false;
        }
        // A direction is required and stored only for TYPE_PIG.
        if (mtype.equals(TYPE_PIG)){
            String direction = binding.etDirection.getText().toString().trim();
            if (TextUtils.isEmpty(direction)){
                Utils.showToast("请填写方向");
                return false;
            }
            mCarWashAndPigAddBean.setDirection(direction);
        }

        List<ContactPersonBean> dataList = mContactPersonAdepater.getData();
        StringBuilder builder = new StringBuilder();
        // The address sent is the region text followed directly by the detail text, with no
        // separator.
        mCarWashAndPigAddBean.setAddress(adress+addressInfo);
        // 遍历联系人并拼接手机号
        for (ContactPersonBean bean: dataList) {
            // A null phone is turned into the text "null" before the check, and one invalid number
            // rejects the whole form.
            if (!CheckUtil.isMobileNO(bean.getPhone() + "")) {
                Utils.showToast("请输入正确的手机号");
                return false;
            }
            builder.append(bean.getPhone()).append(",");
        }

        //去掉结尾逗号
        String str = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        // Phones are joined with commas and the last comma trimmed, so two rows give "p1,p2". With
        // no contact rows, the value is empty.
        mCarWashAndPigAddBean.setPhones(str);
        List<CarWashSconeBean.DataDTO> data = mCarWashTypeAdapter.getData();
        List<CarWashSconeBean.DataDTO> datalist = new ArrayList<>();
        // Only tags with the select flag set are sent, and at least one is required.
        for (CarWashSconeBean.DataDTO bean: data) {
            if (bean.isSelect()){
                datalist.add(bean);
            }
        }
        //遍历出业务范围
        if (datalist.size()==0){
            Utils.showToast("请选择业务范围");
            return false;
        }
        mCarWashAndPigAddBean.setScopes(datalist);
        String remark = binding.etContent.getText().toString().trim();
        // The remark is optional and may be empty.
        mCarWashAndPigAddBean.setContent(remark);
        return true;
    }
    /**
     * 上传图片
     */
    public void uploadImag(ArrayList<File> file) {
        // Posts one image as the multipart field "file" and, on success, adds the returned URL to
        // mImageUrlList. A body that reports failure, or a request failure, dismisses the loading
        // dialog and shows a toast on the UI thread without adding a URL. The count check in
        // uploadImageData then stops before the create request.
        OkGoUtils.httpUploadExecuteRequest(this, "carGoods/updateImage", true, new HashMap<>(), "file", file, new GsonResponseHandler<CarUploadImageResponeBean>() {

            @Override
            public void onSuccess(int statusCode, CarUploadImageResponeBean baseResponseBean) {
                if (baseResponseBean.isSuccess()) {
                    String img = baseResponseBean.getData().getUrl();
                    mImageUrlList.add(img);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast toast = Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.dismiss();
                        Toast toast = Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                });
            }
        });

    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in the field as well as returning it, so that every other method can
        // reach the views.
        binding = ActivityCarWashAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    //新建洗车点，浇猪点
    public void washCreate(CarWashAndPigAddBean mCarWashAddBean) {
        // Serializes the whole bean to JSON with Gson and posts it as the request body of
        // wash/create.
        Gson gson = new Gson();
        String json = gson.toJson(mCarWashAddBean);
        OkGoUtils.httpPostUpString(this, "wash/create", true,json, new GsonResponseHandler<ResponseBean>() {

            @Override
            public void onSuccess(int statusCode, ResponseBean responseBean) {
                // On success, a dialog offers two choices: confirming closes the page, and the
                // other choice clears the form for another entry. A body that reports failure
                // shows its own message instead.
                LoadingUtils.dismiss();
                if (responseBean.getSuccess()) {
                    Utils.showCommonTitleDialog(CarWashAddActivity.this, false, "温馨提示", getResources().getString(R.string.common_meseeage), "再填一个", " 确  定 ", new Utils.OnDialogClick() {

                        @Override
                        public void dialogInnerSure() {
                            finish();
                        }

                        @Override
                        public void dialogInnerBack() {
                            clearData();
                        }
                    });
                }else {
                    Toast toast = Toast.makeText(CarWashAddActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            @Override
            public void onFailure(int code, String errorMessage) {
                // A request failure shows a generic network message and dismisses the loading
                // dialog.
                Toast toast = Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT);
                toast.show();
                LoadingUtils.dismiss();
            }
        });

    }



}
