/*
 * Loads a car-wash store's saved profile into an editable form and submits the edited profile back
 * through the presenter. showWashContent fills in the name, hours, map location, three store
 * photos, phone list and ID-card fields, then requests the category list, which washScope shows as
 * preselected scope tags. Listeners keep shared field state up to date: the time range, the
 * coordinates and address, the photo paths, and mPhotoType, which names the slot a pending photo
 * pick belongs to. Address picks arrive on the "carwash_address" LiveDataBus key. uploadNext
 * validates the fields in order, merges new local photo paths with stored images in photoBeanMap,
 * and calls the presenter. initView must run before initData and initListener, because both use
 * the adapters, dialogs and popup it creates.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashPhoneAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashAddressBean;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.PhotoBean;
import com.brilevik.driver.activity.carwash.bean.UploadCardPersonBean;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.activity.carwash.mvp.CarShaoInfoPresenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarShaoInfoView;
import com.brilevik.driver.adapter.CommonTagItemAdapter;
import com.brilevik.driver.adapter.ContactPersonAdepater;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.databinding.ActivityWashStoreDetailsBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.FlowLayoutManager;
import com.brilevik.driver.view.dialog.CommonBottomMultipleSelectDialog;
import com.brilevik.driver.view.dialog.CommonBottomSingleSelectDialog;
import com.brilevik.driver.view.dialog.FilterTimePopupWindow;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 门店信息Activity */
public class WashStoreDetailsActivity extends BaseMvpActivity<CarShaoInfoPresenter> implements CarShaoInfoView {


    /**
     * Assigned in getViewBinding. Every view access in this class goes through it, so it must be
     * inflated before initView runs.
     */
    public ActivityWashStoreDetailsBinding binding;
    /**
     * Seeds the phone list in initData with the locally saved phone. showWashContent later
     * replaces the adapter's list with the store's saved phones.
     */
    private ArrayList<String> mPhones = new ArrayList<>();
    private CarWashPhoneAdapter mPhoneAdapter;
    private TencentMap mMap;
    private UiSettings mUiSettings;
    /**
     * Serves as the map's location source and handles the one-shot location request in
     * requestLocation. It is stopped after the first callback.
     */
    private TencentLocationHelper mTencentLocationHelper;

    /**
     * Holds the single marker drawn at the camera target. Each finished camera move removes it and
     * replaces it.
     */
    private Marker mMapCenterPointerMarker;
    private FilterTimePopupWindow mFilterTimePopupWindow;
    /**
     * Both come from splitting the saved business hours and are replaced by popup picks. They only
     * seed the popup; uploadNext reads the displayed text instead.
     */
    private String startTime, endTime;
    /**
     * Starts empty and is replaced by the loaded store in showWashContent. washScope reads its
     * category and scope ids, and uploadNext overwrites its fields before submitting it.
     */
    private CarWashRequestBean mCarWashRequestBean = new CarWashRequestBean();
    private List<WashScopeBean.DataDTO.ScopesDTO> iSselectScopes = new ArrayList<>();
    /**
     * The category entry whose id matches the saved category, set in washScope. uploadNext takes
     * the submitted category id from it.
     */
    private WashScopeBean.DataDTO mDataCategoryDTO;
    /**
     * The full scope list of the matched category. Its emptiness decides whether the scope picker
     * may open.
     */
    private List<WashScopeBean.DataDTO.ScopesDTO> mScopes = new ArrayList<>();
    /**
     * Holds the scopes shown as selected tags. uploadNext submits exactly this list.
     */
    private CommonTagItemAdapter mSelectCommonItemAdapter;

    /**
     * 0.0 in either coordinate counts as "no location yet" when opening the address picker. Values
     * come from the loaded store or from an address pick.
     */
    public double latitude, longitude;
    public String adress;
    private CommonBottomSingleSelectDialog mCommonBottomSelectCategory;
    private CommonBottomMultipleSelectDialog mCommonBottomMultipleSelectCategory;
    /**
     * Local paths of newly picked store photos, one per slot. Each stays null until the user picks
     * one, and a non-empty value overrides or supplies that slot's image in uploadNext.
     */
    private String iv1Path, iv2Path, iv3Path;
    /**
     * Slot of the photo pick in progress (1 to 5). It is set before the permission check and read
     * again when the result returns; it is 0 before any pick.
     */
    private int mPhotoType = 0;
    private List<String> mWashImgs = new ArrayList<>();
    /**
     * Stored ID-card front and back images from the saved auth data. While both are non-empty,
     * taps on the ID-card tiles are ignored.
     */
    private String cad_front, cad_verso;
    /**
     * Keys 0, 1 and 2 hold the door photo and the two environment photos, one less than photoType1
     * to photoType3. Entries are built with the stored image first and a local path second,
     * matching how uploadNext fills and updates them.
     */
    private Map<Integer, PhotoBean> photoBeanMap = new HashMap<>();
    /**
     * Slots 1 to 3 are the store photo tiles. They use ImageSelector, and their results are kept
     * locally until saving.
     */
    private static final int photoType1 = 1;
    private static final int photoType2 = 2;
    private static final int photoType3 = 3;

    /**
     * Slots 4 and 5 are the ID-card front and back. They open IDCardCamera, and their results are
     * uploaded at once.
     */
    private static final int photoType4 = 4;
    private static final int photoType5 = 5;

    /**
     * An explanation dialog appears first only when the camera and storage checks both fail;
     * confirming it continues to takephotoORGallery. If either permission is already held, it goes
     * straight there, and XXPermissions then asks for whatever is still missing. Cancelling the
     * dialog ends the pick.
     */
    private void getCameraPremisses(final int imageSource) {
        if ((!hasCameraPermission()) && (!hasManageExternalStoragePermission())) {
            Utils.showCommPermissionDialog(WashStoreDetailsActivity.this,    getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takePhotoOrGallery(WashStoreDetailsActivity.this, imageSource);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        } else {
            takephotoORGallery(imageSource);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On Android 11 (R) and above it checks all-files access; on older versions it checks
     * READ_EXTERNAL_STORAGE.
     */
    private boolean hasManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
        }    }

    private void init() {
        // Reads settings from mMap, so it has to run after initData assigns the map. With every
        // gesture off, the preview map moves only through laodMap, and taps on its container open
        // the address picker instead.
        mUiSettings = mMap.getUiSettings();
        //设置地图的触摸手势，让地图不响应任何手势操作，但是定位小蓝点保留
        mUiSettings.setAllGesturesEnabled(false);

    }

    private void initMap() {

        //设置地图点击事件监听
        positionMap();
        // positionMap is registered before the location request, so the camera move that request
        // triggers already redraws the centre marker.
        requestLocation();
    }

    private void initViewModeldata() {
        // Starts loading the saved store. The subscription below is tied to this activity's
        // lifecycle; each published address updates the label, coordinates and address text and
        // recenters the map.
        presenter.getWashStoreInfo();

        LiveDataBus.get().with("carwash_address", CarWashAddressBean.class).observe(this, new Observer<CarWashAddressBean>() {
            @Override
            public void onChanged(CarWashAddressBean addressBean) {
                binding.incTop.tvAdress.setText(addressBean.getAddress());
                latitude = addressBean.getLatLng().latitude;
                longitude = addressBean.getLatLng().longitude;
                adress = addressBean.getAddress();
                laodMap(addressBean.getLatLng());
            }
        });

    }

    // imageSource: 1 拍照, 2 相册
    private void takephotoORGallery(int imageSource) {
        // This imageSource is the source chosen in the bottom dialog (1 camera, 2 gallery), not the
        // photo slot. The slot was already stored in mPhotoType by photo(), and the result handler
        // reads it from there.
        if (imageSource == 1) {
            // The camera branch asks for camera and all-files access together. A partial grant
            // returns without opening anything.
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        return;
                    }
                    // Routes on the stored slot rather than on imageSource. Slots 1 to 3 open a
                    // camera-only ImageSelector with request code 10000, and slots 4 and 5 open
                    // the ID-card camera for the front or back.
                    if (getPhotoType(WashStoreDetailsActivity.this) == photoType1 || getPhotoType(WashStoreDetailsActivity.this) == photoType2 || getPhotoType(WashStoreDetailsActivity.this) == photoType3) {
                        // 启动并监听回调
                        ImageSelector.builder()
                                // 是否只使用相机
                                .onlyTakePhoto(true)
                                .start(WashStoreDetailsActivity.this, 10000);
                    } else if (getPhotoType(WashStoreDetailsActivity.this) == photoType4) {
                        //识别身份证正面
                        IDCardCamera.create(WashStoreDetailsActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                    } else if (getPhotoType(WashStoreDetailsActivity.this) == photoType5) {
                        //识别身份证反面
                        IDCardCamera.create(WashStoreDetailsActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    // Denial falls through to the callback interface's default handling, and no
                    // message is shown here.
                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                }
            });

        } else {
            // The gallery branch needs only all-files access. It opens a single-select picker
            // without the camera, with a 1.0 (square) crop ratio and preview, under the same
            // request code 10000.
            XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        return;
                    }
                    // 启动并监听回调
                    ImageSelector.builder()
                            // 是否使用相机
                            .useCamera(false)
                            .setSingle(true)  //设置是否单选
                            .setCropRatio(1.f)  //图片裁剪框比例
                            .canPreview(true)  //是否开启预览
                            .start(WashStoreDetailsActivity.this, 10000);
                }
            });

        }
    }

    @Override
    public void cardFaceInfo(UploadCardPersonBean.DataDTO  dataDTO) {
        // Puts the returned image URL in the front tile and fills the name and ID number fields
        // from the returned card data. cad_front itself is left unchanged.
        GlideUtils.loadRoundCircleImage(this, dataDTO.getUrl(), binding.incBottom.idcardRightSideImg, 10);
        binding.incBottom.etName.setText(dataDTO.getName());
        binding.incBottom.etNumber.setText(dataDTO.getIdNumber());

    }

    @Override
    public void initData() throws Exception {
        // Seeds the list with the phone saved under "phone_origin" so the form shows a number
        // before the store loads.
        String phone = SpUtil.getInstance().getString("phone_origin");
        mPhones.add(phone);
        mPhoneAdapter.setList(mPhones);
        mTencentLocationHelper = new TencentLocationHelper(this);
        mMap = binding.incTop.mapview.getMap();
        // The location source and the my-location layer are attached before init and initMap,
        // which read mMap's settings and start locating.
        mMap.setLocationSource(mTencentLocationHelper);
        mMap.setMyLocationEnabled(true);
        //初始化地图
        init();
        //地图定位mark
        initMap();
        //订阅数据
        initViewModeldata();

    }


    @Override
    public void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Appends an empty row for the user to type into. The post waits until layout has added
        // that row's view, so the last child can be measured; its on-screen y becomes the
        // NestedScrollView's scroll target.
        mPhoneAdapter.setOnAddClickListener(new ContactPersonAdepater.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                getPhoneAdapter(WashStoreDetailsActivity.this).addData("");
                binding.incBottom.rvPhoneNumber.post(new Runnable() {
                    @Override
                    public void run() {
                        // 获取最后一项的位置
                        ViewGroup phoneList = binding.incBottom.rvPhoneNumber;
                        View lastChild = phoneList.getChildAt(phoneList.getChildCount() - 1);
                        if (lastChild != null) {
                            int[] position = new int[2];
                            lastChild.getLocationOnScreen(position);
                            // 滚动到最后一项
                            binding.nsContent.smoothScrollTo(0, position[1]);
                        }
                    }
                });
            }
        });

        mPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete icon removes a row, at the clicked adapter position.
                if (view.getId() == R.id.iv_delete) {
                    adapter.removeAt(position);
                }
            }
        });


        binding.incTop.llSelectScope.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // mScopes is filled only by washScope, so the picker stays closed with a toast
                // until categories have loaded.
                if (getScopes(WashStoreDetailsActivity.this).isEmpty()) {
                    Utils.showToast("请先选择分类");
                } else {
                    if (getCommonBottomMultipleSelectCategory(WashStoreDetailsActivity.this) != null) {
                        getCommonBottomMultipleSelectCategory(WashStoreDetailsActivity.this).show(getSupportFragmentManager(), "tag");

                    }

                }
            }
        });
        // The dialog's result replaces the shown tags. An empty result hides the counter; for
        // example, three picks show "已选3项" with three tags.
        mCommonBottomMultipleSelectCategory.setOnItemClickListener(new CommonBottomMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void itemClick(List<WashScopeBean.DataDTO.ScopesDTO> selectData) {
                setISselectScopes(WashStoreDetailsActivity.this, selectData);
                if (selectData.isEmpty()) {
                    binding.incTop.tvNum.setVisibility(View.INVISIBLE);
                    getSelectCommonItemAdapter(WashStoreDetailsActivity.this).setList(new ArrayList<>());

                } else {
                    binding.incTop.tvNum.setVisibility(View.VISIBLE);
                    binding.incTop.tvNum.setText("已选" + selectData.size() + "项");
                    getSelectCommonItemAdapter(WashStoreDetailsActivity.this).setList(selectData);

                }

            }
        });
        binding.incTop.llSelectTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The popup opens preset to the current start and end, which are null until loaded
                // or picked.
                getFilterTimePopupWindow(WashStoreDetailsActivity.this).showBottom(getStartTime(WashStoreDetailsActivity.this), getEndTime(WashStoreDetailsActivity.this));

            }
        });
        mFilterTimePopupWindow.setItemOnClickListener(new FilterTimePopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(String startTime, String startEnd) {
                // The two picks are stored and joined with "-". For example, "08:00" and "20:00"
                // show as "08:00-20:00", which showWashContent's split turns back into the same
                // two parts.
                setStartTime(WashStoreDetailsActivity.this, startTime);
                setEndTime(WashStoreDetailsActivity.this, startEnd);
                binding.incTop.tvSelectTime.setText(startTime + "-" + startEnd);

            }
        });
        binding.incTop.llSelectAdress.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If either coordinate is exactly 0.0, the picker opens with no preset. Otherwise
                // it gets the latitude and longitude as strings plus the address. The chosen
                // address comes back through the "carwash_address" subscription.
                if (latitude == 0.0 || longitude == 0.0) {
                    CarWashSelectAddressActivity.startActivity(WashStoreDetailsActivity.this);
                } else {
                    CarWashSelectAddressActivity.startActivity(WashStoreDetailsActivity.this, latitude + "", longitude + "", adress);

                }
            }
        });

        binding.incTop.rlMap.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the map area behaves exactly like tapping the address row.
                if (latitude == 0.0 || longitude == 0.0) {
                    CarWashSelectAddressActivity.startActivity(WashStoreDetailsActivity.this);
                } else {
                    CarWashSelectAddressActivity.startActivity(WashStoreDetailsActivity.this, latitude + "", longitude + "", adress);

                }
            }
        });

        binding.incTop.llIv1.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each store-photo tile hands its own slot to photo(), which stores it before any
                // permission or picker step.
                photo(photoType1);

            }
        });

        binding.incTop.llIv2.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                photo(photoType2);


            }
        });


        binding.incTop.llIv3.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                photo(photoType3);


            }
        });

        binding.incBottom.idcardRightSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The card tiles start a capture only while at least one stored side is missing.
                // Once both sides are saved, the tiles no longer respond.
                if (TextUtils.isEmpty(cad_front) || TextUtils.isEmpty(cad_verso)) {
                    photo(photoType4);
                }

            }
        });
        binding.incBottom.idcardReverseSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (TextUtils.isEmpty(cad_front) || TextUtils.isEmpty(cad_verso)) {
                    photo(photoType5);
                }

            }
        });

        binding.tvSave.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
               // Validation and submission both happen in uploadNext; the first failing field
               // stops the save with a toast.
               uploadNext();
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // The status-bar spacer takes its height from the saved "statusbarhight" value, or 75 if
        // none is saved.
        AndroidBug5497Workaround.assistActivity(WashStoreDetailsActivity.this.findViewById(android.R.id.content));

        setLoadSir(binding.nsContent);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarTitle.setText("店铺信息");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);

        mPhoneAdapter = new CarWashPhoneAdapter(this);
        binding.incBottom.rvPhoneNumber.setAdapter(mPhoneAdapter);
        binding.incBottom.rvPhoneNumber.setLayoutManager(new LinearLayoutManager(this));
        binding.incBottom.rvPhoneNumber.setNestedScrollingEnabled(false);

        // This single-select dialog receives the category list in washScope.
        mCommonBottomSelectCategory = CommonBottomSingleSelectDialog.newInstance("请选择分类");

        mCommonBottomMultipleSelectCategory = CommonBottomMultipleSelectDialog.newInstance("请选择服务");
        mFilterTimePopupWindow = new FilterTimePopupWindow(this);
        mSelectCommonItemAdapter = new CommonTagItemAdapter(this);
        // A flow layout lets the selected scope tags wrap across lines.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.incTop.rvScope.setLayoutManager(flowLayoutManager);
        binding.incTop.rvScope.setAdapter(mSelectCommonItemAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The two checks below are independent. An ID-card result is recognised by its result code
        // alone, and a store-photo result by request code 10000 plus a "select_result" list.
        super.onActivityResult(requestCode, resultCode, data);

        // 身份证拍照页返回
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //got image path from crop page
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                // ID-card captures are uploaded at once; the slot stored before capture decides
                // front or back.
                if (mPhotoType == photoType4) {
                    presenter.uploadCardFace(imagePath);
                } else if (mPhotoType == photoType5) {

                    presenter.uploadCardVerso(imagePath);

                }

            }
        }
        if (requestCode == 10000 && data != null) {

            ArrayList<String> images = data.getStringArrayListExtra("select_result");

            if (images != null && images.size() > 0) {
                // Only the first selected image is used, since both picker launches allow a single
                // result.
                String path = images.get(0);
                Log.e("DEBUG", "Fragment收到消息" + requestCode + "path" + path);

                // Slots 1 to 3 only record the local path and show a preview; nothing is uploaded
                // until uploadNext. Any other slot sends the image to a card upload, with slot 4
                // going to the front.
                if (mPhotoType == photoType1) {
                    iv1Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv1, 10);
                } else if (mPhotoType == photoType2) {
                    iv2Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv2, 10);
                } else if (mPhotoType == photoType3) {
                    iv3Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv3, 10);
                } else if (mPhotoType == photoType4){

                    presenter.uploadCardFace(path);
                }else {
                    presenter.uploadCardVerso(path);

                }

            }

        }

    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.incTop.mapview.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        binding.incTop.mapview.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        binding.incTop.mapview.onResume();

        super.onResume();
    }

    @Override
    public void onStart() {
        binding.incTop.mapview.onStart();

        super.onStart();
    }

    @Override
    public void onStop() {
        //在activity执行onStop时执行mMapView.onStop ()
        binding.incTop.mapview.onStop();

        super.onStop();
    }

    /**
     * 地图点定位
     */

    public void positionMap() {
        //监听地图移动事件
        mMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Removes the previous marker and adds a new one at the camera target, then pins it to
            // that target's screen point so it stays at the view's centre. With gestures disabled,
            // these camera moves come from laodMap.
            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // 删除旧的 marker 点
                if (getMapCenterPointerMarker(WashStoreDetailsActivity.this) != null) {
                    getMapCenterPointerMarker(WashStoreDetailsActivity.this).hideInfoWindow();
                }
                if (getMapCenterPointerMarker(WashStoreDetailsActivity.this) != null) {
                    getMapCenterPointerMarker(WashStoreDetailsActivity.this).remove();
                }
                // 绘制新的 marker 点
                setMapCenterPointerMarker(WashStoreDetailsActivity.this, getMap(WashStoreDetailsActivity.this).addMarker(new MarkerOptions(cameraPosition.target)
                        .icon(BitmapDescriptorFactory.defaultMarker(0))
                        .position(cameraPosition.target)));
                //设置锚点居中模式
                Point point = getMap(WashStoreDetailsActivity.this).getProjection().toScreenLocation(cameraPosition.target);
                // The fixing point is the target's projected pixel position, which keeps the
                // marker on screen at that spot instead of on a coordinate.
                getMapCenterPointerMarker(WashStoreDetailsActivity.this).setFixingPoint(point.x, point.y);
                getMapCenterPointerMarker(WashStoreDetailsActivity.this).setFixingPointEnable(true);
                //marker开始动画
                getMapCenterPointerMarker(WashStoreDetailsActivity.this).startAnimation();
                //使marker弹出气泡
                getMapCenterPointerMarker(WashStoreDetailsActivity.this).showInfoWindow();

            }
        });
        mMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });


    }

    @Override
    public void showWashContent(CarWashRequestBean bean) {
        // Keeping the loaded bean means uploadNext submits an edited copy, so fields not on this
        // form keep their saved values.
        mCarWashRequestBean = bean;
        ///获取洗车类型
        presenter.getWashScope(this);
        binding.incTop.etName.setText(bean.getName());
        binding.incTop.tvSelectTime.setText(bean.getBusiness_hours());
        //将营业时间以减号分割成开始和结束时间
        String businessHours = bean.getBusiness_hours();
        // Splits "09:00-21:00" into "09:00" and "21:00". Without a dash, or with fewer than two
        // parts, the previous start and end are kept.
        if (businessHours != null && businessHours.contains("-")) {
            String[] hours = businessHours.split("-");
            if (hours.length >= 2) {
                startTime = hours[0];
                endTime = hours[1];
            }
        }
        String location = bean.getLocation();

        if (!TextUtils.isEmpty(location)) {
            // Location is stored as "longitude,latitude". For example, "116.40,39.90" gives
            // longitude 116.40 and latitude 39.90, and uploadNext writes it back in the same
            // order.
            String[] locations = location.split(",");
            longitude = Double.parseDouble(locations[0]);
            latitude = Double.parseDouble(locations[1]);

            binding.incTop.tvAdress.setText(bean.getAddress());
            laodMap(new LatLng(latitude, longitude));

        }
        // The map is rebuilt with keys 0 to 2 holding the stored images, so uploadNext can attach
        // new local paths to these existing entries.
        photoBeanMap.clear();

        PhotoBean bean1 = new PhotoBean(mCarWashRequestBean.getWash_img1(), "","门头照片");
        photoBeanMap.put(0, bean1);

        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img1())) {
            GlideUtils.loadRoundCircleImage(WashStoreDetailsActivity.this, mCarWashRequestBean.getWash_img1(), binding.incTop.iv1, 10);
        }
        PhotoBean bean2 = new PhotoBean(mCarWashRequestBean.getWash_img2(), "","环境照片1");

        photoBeanMap.put(1, bean2);

        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img2())) {
            GlideUtils.loadRoundCircleImage(WashStoreDetailsActivity.this, mCarWashRequestBean.getWash_img2(), binding.incTop.iv2, 10);
        }
        PhotoBean bean3 = new PhotoBean(mCarWashRequestBean.getWash_img3(),"","环境照片2");

        photoBeanMap.put(2, bean3);

        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            GlideUtils.loadRoundCircleImage(WashStoreDetailsActivity.this, mCarWashRequestBean.getWash_img3(), binding.incTop.iv3, 10);
        }

        List<String> stringList = bean.getPhones();
        // Replaces the phone seeded in initData with the saved list.
        mPhoneAdapter.setList(stringList);

        CarWashRequestBean.AuthDTO authDTO = bean.getAuth();
        if (authDTO != null) {
            cad_front = authDTO.getCard_front();
            cad_verso = authDTO.getCard_verso();
            // Card images, name and number are shown only when both sides are stored. Otherwise,
            // and when auth is null, both tiles prompt for an upload.
            if (!TextUtils.isEmpty(cad_front) && !TextUtils.isEmpty(cad_verso)) {
                GlideUtils.loadRoundCircleImage(this, authDTO.getCard_front(), binding.incBottom.idcardRightSideImg, 10);
                GlideUtils.loadRoundCircleImage(this, authDTO.getCard_verso(), binding.incBottom.idcardReverseSideImg, 10);

                binding.incBottom.etName.setText(authDTO.getName());
                binding.incBottom.etNumber.setText(authDTO.getCard());
            } else {
                binding.incBottom.idcardRight.setText("上传身份证");
                binding.incBottom.idcardLeft.setText("上传身份证");
            }

        } else {
            binding.incBottom.idcardRight.setText("上传身份证");
            binding.incBottom.idcardLeft.setText("上传身份证");
        }


    }


    public void uploadNext() {


          // Each check below returns on its first failure after a toast, so later fields are
          // neither checked nor written.
          String name = binding.incTop.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast("请添加店铺名称");
            return;
        }
        mCarWashRequestBean.setName(name);

        String mCategory = binding.incTop.tvSelectCategory.getText().toString().trim();

        if (TextUtils.isEmpty(mCategory)) {
            Utils.showToast("请选择分类");
            return;

        }

        // The category id comes from the entry washScope matched, not from the displayed text,
        // which only has to be non-empty.
        int category = mDataCategoryDTO.getCategory();
        mCarWashRequestBean.setCategory(category);
        // It reads the scopes shown as selected, not the full scope list of the category.
        List<WashScopeBean.DataDTO.ScopesDTO> selectedScopes = mSelectCommonItemAdapter.getData();
        if (selectedScopes.isEmpty()) {
            Utils.showToast("请选择服务");
            return;
        }
            List<Integer>  scopeIds = new ArrayList<>();
            scopeIds.clear();
            // Only the numeric scope ids are sent. For example, tags with ids 2 and 5 give [2, 5].
            for (WashScopeBean.DataDTO.ScopesDTO bean : selectedScopes){

           scopeIds.add(bean.getScope());
        }
       mCarWashRequestBean.setScope(scopeIds);

        String businessHours = binding.incTop.tvSelectTime.getText().toString().trim();
        if (TextUtils.isEmpty(businessHours)) {
            Utils.showToast("请选择营业时间");
            return;
        }
        mCarWashRequestBean.setBusiness_hours(businessHours);
           String adress = binding.incTop.tvAdress.getText().toString().trim();
           if (TextUtils.isEmpty(adress)) {
               Utils.showToast("请选择地址");
               return;
           }
        mCarWashRequestBean.setAddress(adress);
            // Written as "longitude,latitude", the order showWashContent parses.
            mCarWashRequestBean.setLocation(longitude + "," + latitude);
       // 判断是否已经有存储了图片
        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img1())) {
            // A slot with no stored image needs a newly picked local path, which replaces that map
            // entry. A slot with a stored image keeps it, and only gains the new path when one was
            // picked. The same rule is applied to slots 2 and 3 below.
            if (TextUtils.isEmpty(iv1Path)) {
                Utils.showToast("请上传照片");
                return;
            }else {
                PhotoBean photoBean = new PhotoBean("",iv1Path, "门头照片");
                photoBeanMap.put(0, photoBean);
            }
        }else {
            if (!TextUtils.isEmpty(iv1Path)) {
                PhotoBean photoBean = photoBeanMap.get(0);
                photoBean.setPath(iv1Path);
                photoBeanMap.put(0, photoBean);
            }

        }
           // 判断是否已经有存储了图片
        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img2())) {
            if (TextUtils.isEmpty(iv2Path)) {
                Utils.showToast("请上传照片");
                return;
            }else {
                PhotoBean photoBean = new PhotoBean("",iv2Path, "环境照片1");
                photoBeanMap.put(1, photoBean);
            }
        }else {
            if (!TextUtils.isEmpty(iv2Path)) {
                PhotoBean photoBean = photoBeanMap.get(1);
                photoBean.setPath(iv2Path);
                photoBeanMap.put(1, photoBean);
            }

        }
        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            if (TextUtils.isEmpty(iv3Path)) {
                Utils.showToast("请上传照片");
                return;
            }else {
                PhotoBean photoBean = new PhotoBean("",iv3Path, "环境照片2");
                photoBeanMap.put(2, photoBean);
            }
        }else {
            if (!TextUtils.isEmpty(iv3Path)) {
                PhotoBean photoBean = photoBeanMap.get(2);
                photoBean.setPath(iv3Path);
                photoBeanMap.put(2, photoBean);
            }

        }
        // Every row, including blank ones added by the add button, must pass the mobile-number
        // check. Rows are not trimmed or removed first.
        List<String> phoneNumbers = mPhoneAdapter.getData();
        for (int i = 0; i < phoneNumbers.size(); i++) {
            if (!CheckUtil.isMobileNO(phoneNumbers.get(i))) {
                Utils.showToast("请输入正确的手机号");
                return;
            }
        }
        mCarWashRequestBean.setPhones(phoneNumbers);
        // Sends the photo map, the mWashImgs list and the edited bean together.
        presenter.uplaodInfo(photoBeanMap, mWashImgs, mCarWashRequestBean);
    }

    @Override
    public void washNext(String msg) {
        // Shows the presenter's message and closes the form.
        Utils.showToast(msg);
        finish();
    }

    @Override
    public void washScope(List<WashScopeBean.DataDTO> dataDTOS) {
        // Looks for the entry whose id equals the saved category, marks it selected and shows its
        // name. For each saved scope id it scans that category's scopes; for example, saved [5, 2]
        // against scopes 1, 2 and 5 selects 5 and then 2. Only the first matching category is
        // used.
        showContent();
        //渲染 类型 分类
        List<Integer> ScopeList = mCarWashRequestBean.getScope();
        List<WashScopeBean.DataDTO.ScopesDTO> select = new ArrayList<>();
        select.clear();
        int category = mCarWashRequestBean.getCategory();
        for (WashScopeBean.DataDTO dataDTO : dataDTOS) {
            if (dataDTO.getCategory() != category) {
                continue;
            } else {
                mDataCategoryDTO = dataDTO;
                dataDTO.setSelect(true);
                String name = dataDTO.getName();
                binding.incTop.tvSelectCategory.setText(name);
                mScopes.clear();
                List<WashScopeBean.DataDTO.ScopesDTO> scopes = dataDTO.getScopes();

                // 数据回显
                for (int j = 0; j < ScopeList.size(); j++) {
                    for (WashScopeBean.DataDTO.ScopesDTO item : scopes
                    ) {
                        int scope = ScopeList.get(j);
                        if (scope == item.getScope()){
                            item.setSelect(true);
                            select.add(item);
                        }
                    }

                }
                mScopes.addAll(scopes);
                mCommonBottomMultipleSelectCategory.setData(scopes);

                break;
            }
        }
        // The counter is shown even with no matches, for example "已选0项". If no category matched,
        // mScopes and the scope dialog keep their previous contents.
        binding.incTop.tvNum.setVisibility(View.VISIBLE);
        binding.incTop.tvNum.setText("已选" + select.size() + "项");
        mSelectCommonItemAdapter.setList(select);

        mCommonBottomSelectCategory.setData(dataDTOS);
    }


    /**
     * These static accessors and setters take the activity explicitly, so the anonymous listeners
     * reach private state through it. Each setter returns the value it assigned.
     */
    public static CarWashPhoneAdapter getPhoneAdapter(WashStoreDetailsActivity activity) {
        return activity.mPhoneAdapter;
    }

    public static List getScopes(WashStoreDetailsActivity activity) {
        return activity.mScopes;
    }

    public static Marker getMapCenterPointerMarker(WashStoreDetailsActivity activity) {
        return activity.mMapCenterPointerMarker;
    }

    public static Marker setMapCenterPointerMarker(WashStoreDetailsActivity activity, Marker marker) {
        return activity.mMapCenterPointerMarker = marker;
    }

    public static TencentMap getMap(WashStoreDetailsActivity activity) {
        return activity.mMap;
    }

    public static TencentLocationHelper getTencentLocationHelper(WashStoreDetailsActivity activity) {
        return activity.mTencentLocationHelper;
    }

    public static int getPhotoType(WashStoreDetailsActivity activity) {
        return activity.mPhotoType;
    }

    public static int setPhotoType(WashStoreDetailsActivity activity, int mPhotoType) {
        return activity.mPhotoType = mPhotoType;
    }

    /**
     * Bridges from the photo dialog into the permission check.
     */
    public static void checkCameraPremisses(WashStoreDetailsActivity activity, int imageSource) {
        activity.getCameraPremisses(imageSource);
    }

    /**
     * Bridges from the explanation dialog's confirm button straight into the picker launch.
     */
    public static void takePhotoOrGallery(WashStoreDetailsActivity activity, int imageSource) {
        activity.takephotoORGallery(imageSource);
    }


    public static CommonBottomMultipleSelectDialog getCommonBottomMultipleSelectCategory(WashStoreDetailsActivity activity) {
        return activity.mCommonBottomMultipleSelectCategory;

    }

    public static List setISselectScopes(WashStoreDetailsActivity activity, List selectData) {
        return activity.iSselectScopes = selectData;
    }


    public static CommonTagItemAdapter getSelectCommonItemAdapter(WashStoreDetailsActivity activity) {
        return activity.mSelectCommonItemAdapter;
    }

    public static String getStartTime(WashStoreDetailsActivity activity) {
        return activity.startTime;
    }

    public static String setStartTime(WashStoreDetailsActivity activity, String str) {
        return activity.startTime = str;
    }

    public static String getEndTime(WashStoreDetailsActivity activity) {
        return activity.endTime;
    }

    public static String setEndTime(WashStoreDetailsActivity activity, String str) {
        return activity.endTime = str;
    }

    /**
     * 请求定位，拿到经纬度
     */
    private void requestLocation() {

        // One-shot request: the first callback recenters the map when a location is present and
        // stops the helper either way. Status reports are ignored.
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onLocation(LatLng location) {
                //拿到定位后移动地图
                if (location != null) {
                    laodMap(location);
                }
                getTencentLocationHelper(WashStoreDetailsActivity.this).stopLocation();
            }

            @Override
            public void onStatus(boolean success, String msg) {

            }
        });
    }

    public static FilterTimePopupWindow getFilterTimePopupWindow(WashStoreDetailsActivity activity) {
        return activity.mFilterTimePopupWindow;
    }

    public static String getCadFront(WashStoreDetailsActivity activity) {
        return activity.cad_front;
    }

    public static String getCadVerso(WashStoreDetailsActivity activity) {
        return activity.cad_verso;
    }

    @Override
    public void phoneCodeSucess() {

    }

    @Override
    public void phoneCodeError(String msg) {

    }

    @Override
    public void verify_phone() {

    }


    @Override
    public ViewBinding getViewBinding() {
        // The binding is inflated and stored here, before initView uses it.
        binding = ActivityWashStoreDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }


    public void laodMap(LatLng location) {
        //设置中心点位置
        mMap.animateCamera(CameraUpdateFactory.newLatLng(location), new TencentMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                Log.e("onLocation", "onFinish" + String.valueOf(location));

            }
        });
    }

    public void photo(int photoType) {

        // The upper option (camera) maps to source 1 and the lower (gallery) to source 2. The slot
        // is stored first so onActivityResult can route the result, and cancelling leaves the
        // previous slot in place.
        Utils.showTakePicBottomDialog(WashStoreDetailsActivity.this, new Utils.OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                setPhotoType(WashStoreDetailsActivity.this, photoType);
                checkCameraPremisses(WashStoreDetailsActivity.this, 1);


            }

            @Override
            public void dialogInnerDown() {
                setPhotoType(WashStoreDetailsActivity.this, photoType);

                checkCameraPremisses(WashStoreDetailsActivity.this, 2);

            }

            @Override
            public void dialogCancel() {

            }


        });
    }


    @Override
    public void showError(String errorMsg) {
        // Errors replace the content with the failure state.
        showFailure(errorMsg);

    }

    @Override
    public CarShaoInfoPresenter createPresenter() {
        return new CarShaoInfoPresenter(WashStoreDetailsActivity.this);
    }

    @Override
    public void cardVersoInfo(UploadCardPersonBean.DataDTO dataDTO) {
        // Only the back image is shown; the name and number come from the front-side result.
        GlideUtils.loadRoundCircleImage(this, dataDTO.getUrl(), binding.incBottom.idcardReverseSideImg, 10);

    }
}
