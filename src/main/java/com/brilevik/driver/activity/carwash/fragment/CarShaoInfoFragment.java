/*
 * Collects a car wash store's details and submits them through the presenter: name, category,
 * services, business hours, map address, three photos and contact phones. initView creates the
 * phone adapter and initData builds the dialogs, time popup and map. initListener dereferences all
 * of these, so both must run before it. initData asks the presenter for stored info, whose reply
 * in showWashContent fills mCarWashRequestBean and then requests the scope list handled by
 * washScope. Addresses arrive over LiveDataBus and photos through the host activity's forwarded
 * results, and uploadNext validates everything before calling presenter.uplaodInfo, whose success
 * lands in washNext.
 */
package com.brilevik.driver.activity.carwash.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
import com.brilevik.driver.activity.carwash.CarWashSelectAddressActivity;
import com.brilevik.driver.activity.carwash.TencentLocationHelper;
import com.brilevik.driver.activity.carwash.adapter.CarWashPhoneAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashAddressBean;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.PhotoBean;
import com.brilevik.driver.activity.carwash.bean.UploadCardPersonBean;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.activity.carwash.mvp.CarShaoInfoPresenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarShaoInfoView;
import com.brilevik.driver.activity.carwash.viewmodel.SharedViewModel;
import com.brilevik.driver.adapter.CommonTagItemAdapter;
import com.brilevik.driver.adapter.ContactPersonAdepater;
import com.brilevik.driver.base.mvp.BaseMvpFragment;
import com.brilevik.driver.databinding.FragmentCarShaoInfoBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.FlowLayoutManager;
import com.brilevik.driver.view.dialog.CommonBottomMultipleSelectDialog;
import com.brilevik.driver.view.dialog.CommonBottomSingleSelectDialog;
import com.brilevik.driver.view.dialog.FilterTimePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarShaoInfoFragment extends BaseMvpFragment<FragmentCarShaoInfoBinding, CarShaoInfoPresenter> implements CarShaoInfoView {


    /**
     * Built in initView; its rows are the editable phone numbers, and its data list is exactly
     * what uploadNext validates and submits.
     */
    private CarWashPhoneAdapter mPhoneAdapter;
    private SharedViewModel sharedViewModel;
    /**
     * The chosen category, set either by the single-select dialog or by washScope; uploadNext
     * reads the category id from it.
     */
    private WashScopeBean.DataDTO mDataCategoryDTO;
    /**
     * Services of the chosen category; while empty, the service row refuses to open the
     * multiple-select dialog.
     */
    private List<WashScopeBean.DataDTO.ScopesDTO> mScopes = new ArrayList<>();
    /**
     * Holds the list last returned by the multiple-select dialog; the submitted scopes are read
     * from mSelectCommonItemAdapter instead.
     */
    private List<WashScopeBean.DataDTO.ScopesDTO> iSselectScopes = new ArrayList<>();
    /**
     * The host activity, cast in onAttach; registering with it lets the picker result for request
     * code 10000 reach this fragment's onActivityResult.
     */
    private ActivityResultForwarder forwarder;
    /**
     * Local paths of images picked for slots 1 to 3, null until picked; in uploadNext a non-empty
     * path takes over the matching photoBeanMap entry.
     */
    private String iv1Path, iv2Path, iv3Path;
    /**
     * Slot (1, 2 or 3) remembered when a picture source is chosen, because the picker result
     * itself carries no slot.
     */
    private int mPhotoType = 0;
    /**
     * Keys 0, 1, 2 stand for slots 1, 2, 3; showWashContent fills entries from server images and
     * uploadNext adds local paths.
     */
    private Map<Integer, PhotoBean> photoBeanMap = new HashMap<>();
    private UiSettings mUiSettings;
    private Marker mMapCenterPointerMarker;
    private LinearLayoutManager linearLayoutManager;
    private TencentMap mMap;
    /**
     * Starts empty, is replaced by the server copy in showWashContent, then has its fields
     * overwritten by uploadNext before being sent.
     */
    private CarWashRequestBean mCarWashRequestBean = new CarWashRequestBean();
    private List<String> mWashImgs = new ArrayList<>();
    private TencentLocationHelper mTencentLocationHelper;
    private static final int photoType1 = 1;
    private static final int photoType2 = 2;
    private static final int photoType3 = 3;
    /**
     * Both coordinates at 0.0 mean no location is known; the address click handlers test this
     * before passing a preset point.
     */
    public double latitude; // 纬度
    public double longitude; // 经度
    public String adress;
    /**
     * Passed back to the time popup so it opens on the current choice; set by the popup or parsed
     * from the stored business hours.
     */
    private String startTime;
    private String endTime;
    /**
     * Seeded in initData with the saved phone so the first row is pre-filled.
     */
    private ArrayList<String> mPhones = new ArrayList<>();
    /**
     * Shows the chosen services as tags; its data list is the source for the scope ids that
     * uploadNext submits.
     */
    private CommonTagItemAdapter mSelectCommonItemAdapter;


    @Override
    public CarShaoInfoPresenter createPresenter() {
        return new CarShaoInfoPresenter(requireActivity());
    }

    @Override
    public FragmentCarShaoInfoBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with the fragment's own inflater and does not attach to the container argument.
        return FragmentCarShaoInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() throws Exception {


        //联系电话新增


        mPhoneAdapter.setOnAddClickListener(new ContactPersonAdepater.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                // Appends an empty row for the user to type into.
                mPhoneAdapter.addData("");
                // Posting defers the measurement until the RecyclerView has laid out the new row;
                // measuring at once would find the previous last row.
                binding.rvPhoneNumber.post(new Runnable() {
                    @Override
                    public void run() {
                        // After the layout pass the last attached child is the row just added.
                        View childAt = binding.rvPhoneNumber.getChildAt(binding.rvPhoneNumber.getChildCount() - 1);
// 获取Item的位置
                        if (childAt != null) {
                            int[] location = new int[2];
                            childAt.getLocationOnScreen(location); // 获取Item在屏幕上的位置
// 执行滚动操作，例如使用ScrollView的smoothScrollTo方法
                            binding.nestedScrollView.smoothScrollTo(0, location[1]);
                        }
                    }
                });

            }
        });


        binding.llSelectAdress.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker opens on the current point only when both coordinates are non-zero;
                // for example, latitude 30.2 with longitude 0.0 opens it without a preset.
                if (latitude != 0.0 && longitude != 0.0) {
                    CarWashSelectAddressActivity.startActivity(requireActivity(), latitude + "", longitude + "", adress);
                } else {
                    CarWashSelectAddressActivity.startActivity(requireActivity());
                }

            }
        });
        // Map gestures are disabled in init, so a tap on the map area opens the same address
        // picker as the address row.
        binding.rlMap.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (latitude != 0.0 && longitude != 0.0) {
                    CarWashSelectAddressActivity.startActivity(requireActivity(), latitude + "", longitude + "", adress);
                } else {
                    CarWashSelectAddressActivity.startActivity(requireActivity());
                }
            }
        });

        mPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete icon removes a row, and this includes the row seeded with the
                // saved phone.
                if (view.getId() == R.id.iv_delete) {
                    adapter.removeAt(position);
                }
            }
        });


        binding.tvNext.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                uploadNext();
            }
        });

        binding.llSelectCategory.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mCommonBottomSelectCategory != null) {
                    mCommonBottomSelectCategory.show(getChildFragmentManager(), "tag");
                }
            }
        });

        binding.llSelectScope.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // mScopes stays empty until a category is chosen in the dialog or restored by
                // washScope.
                if (mScopes.isEmpty()) {
                    Utils.showToast("请先选择分类");
                    return;
                }
                if (mCommonBottomMultipleSelectCategory != null) {
                    mCommonBottomMultipleSelectCategory.show(getChildFragmentManager(), "tag");
                }

            }
        });

        // Changing category also resets the services: the multiple-select dialog gets the new
        // scopes and the tag list is cleared, so services of the old category cannot be submitted.
        mCommonBottomSelectCategory.setOnItemClickListener(new CommonBottomSingleSelectDialog.OnItemClickListener() {
            @Override
            public void itemClick(WashScopeBean.DataDTO dto) {
                mDataCategoryDTO = dto;
                // A null choice clears the label and leaves no services to pick.
                if (dto != null) {
                    binding.tvSelectCategory.setText(dto.getName());
                    mCommonBottomMultipleSelectCategory.setData(dto.getScopes());
                    mScopes = dto.getScopes();


                } else {
                    binding.tvSelectCategory.setText("");
                    mScopes = new ArrayList<>();
                    mCommonBottomMultipleSelectCategory.setData(new ArrayList<>());
                }

                binding.tvNum.setVisibility(View.INVISIBLE);
                mSelectCommonItemAdapter.setList(new ArrayList<>());
            }
        });

        // The dialog's result replaces the tag list; for example, picking 3 services makes the
        // counter show 3.
        mCommonBottomMultipleSelectCategory.setOnItemClickListener(new CommonBottomMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void itemClick(List<WashScopeBean.DataDTO.ScopesDTO> mList) {
                iSselectScopes = mList;
                if (mList.isEmpty()) {
                    binding.tvNum.setVisibility(View.INVISIBLE);
                    mSelectCommonItemAdapter.setList(new ArrayList<>());
                } else {
                    binding.tvNum.setVisibility(View.VISIBLE);
                    binding.tvNum.setText("已选" + mList.size() + "项");
                    mSelectCommonItemAdapter.setList(mList);
                }


            }
        });

        binding.llSelectTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mFilterTimePopupWindow.showBottom(startTime, endTime);
            }
        });

        mFilterTimePopupWindow.setItemOnClickListener(new FilterTimePopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(String first, String second) {
                startTime = first;
                endTime = second;
                // Label format is start + "-" + end, the same format showWashContent splits on
                // "-".
                binding.tvSelectTime.setText(first + "-" + second);
            }
        });

        // Each photo row passes its own slot constant, which photo stores in mPhotoType.
        binding.llIv1.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                photo(photoType1);
            }
        });

        binding.llIv2.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                photo(photoType2);
            }
        });
        binding.llIv3.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                photo(photoType3);
            }
        });

    }

    private CommonBottomSingleSelectDialog mCommonBottomSelectCategory;
    private CommonBottomMultipleSelectDialog mCommonBottomMultipleSelectCategory;
    private FilterTimePopupWindow mFilterTimePopupWindow;

    @Override
    public void initData() throws Exception {
        // The scroll view is the area whose loading or failure state is switched by showContent
        // and showFailure.
        setLoadSir(binding.nestedScrollView);
        // Scoped to the activity, so sibling fragments share the same instance; washNext uses it
        // to move to the next step.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // The first phone row is pre-filled with whatever string is saved under this key.
        String phone_origin = SpUtil.getInstance().getString("phone_origin");
        mPhones.add(phone_origin);
        mPhoneAdapter.setList(mPhones);
        // Nested scrolling is off so the phone list scrolls with the NestedScrollView rather than
        // on its own.
        binding.rvPhoneNumber.setNestedScrollingEnabled(false);
        // The dialogs and popup must exist here because initListener attaches listeners to them.
        mCommonBottomSelectCategory = CommonBottomSingleSelectDialog.newInstance("请选择分类");
        mCommonBottomMultipleSelectCategory = CommonBottomMultipleSelectDialog.newInstance("请选择服务");
        mFilterTimePopupWindow = new FilterTimePopupWindow(requireActivity());
        mSelectCommonItemAdapter = new CommonTagItemAdapter(requireActivity());
        FlowLayoutManager manager = new FlowLayoutManager();
        binding.rvScope.setLayoutManager(manager);
        binding.rvScope.setAdapter(mSelectCommonItemAdapter);

        // The helper also serves as the map's location source for the my-location layer.
        mTencentLocationHelper = new TencentLocationHelper(requireActivity());
        mMap = binding.mapview.getMap();
        mMap.setLocationSource(mTencentLocationHelper);
        mMap.setMyLocationEnabled(true);
        // init runs before initMap so that gestures are already disabled when the camera starts
        // moving.
        init();
        initMap();

        initViewModeldata();


    }

    /**
     * 初始化 TencentMap.
     */
    private void init() {
        mUiSettings = mMap.getUiSettings();
        // The map is a preview only: all gestures are off and taps go to rlMap's click listener.
        mUiSettings.setAllGesturesEnabled(false);
    }

    private void initMap() {
// 步骤1：定位自己当前位置
        positionMap();
        // positionMap runs first so its camera listener is in place when this location fix moves
        // the camera.
        requestLocation();
    }

    private void requestLocation() {
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onLocation(LatLng latLng) {
                if (latLng != null) {
                    laodMap(latLng);
                }
                // Only one fix is used: location stops after the first callback, whether or not it
                // carried a point.
                mTencentLocationHelper.stopLocation();
            }

            @Override
            public void onStatus(boolean success, String message) {

            }
        });
    }

    public void laodMap(LatLng latLng) {
        // Only the camera moves here; the marker is placed by positionMap's listener once the
        // movement finishes.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                new TencentMap.CancelableCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {
                        Log.e("onLocation", "onFinish" + String.valueOf(latLng));
                    }
                });


    }

    /**
     * 定位图标移动到区域中心点指针.
     */
    public void positionMap() {
        mMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinished(CameraPosition position) {
                // 将地图定位图标移动到区域中心点指针.
                if (mMapCenterPointerMarker != null) {
                    mMapCenterPointerMarker.hideInfoWindow();
                }

                if (mMapCenterPointerMarker != null) {
                    mMapCenterPointerMarker.remove();
                }

                mMapCenterPointerMarker =
                        mMap.addMarker(new MarkerOptions(position.target).icon(BitmapDescriptorFactory.defaultMarker(0)).position(position.target));
                // The target is converted to a screen point and the marker is fixed there, so it
                // stays pinned at the map's centre.
                Point centerPoint = mMap.getProjection().toScreenLocation(position.target);

                mMapCenterPointerMarker.setFixingPoint(centerPoint.x, centerPoint.y);
                mMapCenterPointerMarker.setFixingPointEnable(true);
                mMapCenterPointerMarker.startAnimation();
                mMapCenterPointerMarker.showInfoWindow();
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
    }

    private void initViewModeldata() {
        // Starts the prefill chain: the reply arrives in showWashContent, which then requests the
        // scopes for washScope.
        presenter.getWashStoreInfo();

        // Bound to the fragment's lifecycle; each bean posted on this channel updates the label,
        // the coordinates and the map.
        LiveDataBus.get().with("carwash_address", CarWashAddressBean.class).observe(this, new Observer<CarWashAddressBean>() {
            @Override
            public void onChanged(CarWashAddressBean carWashAddressBean) {
                binding.tvAdress.setText(carWashAddressBean.getAddress());
                // Storing the coordinates makes the next picker launch start at this point.
                latitude = carWashAddressBean.getLatLng().latitude;
                longitude = carWashAddressBean.getLatLng().longitude;
                adress = carWashAddressBean.getAddress();
                laodMap(carWashAddressBean.getLatLng());
            }
        });


    }

    /**
     * 拍照和从相册选择
     */
    public void photo(int type) {
        Utils.showTakePicBottomDialog(requireActivity(), new Utils.OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                // The slot is stored only when a source is chosen; cancelling leaves the previous
                // slot in place.
                mPhotoType = type;
                // Argument 1 means take a photo and 2 means choose from the gallery.
                getCameraPremisses(1);

            }

            @Override
            public void dialogInnerDown() {
                mPhotoType = type;
                getCameraPremisses(2);
            }

            @Override
            public void dialogCancel() {

            }

        });
    }


    /**
     * 拍照 type=1，相册 type=2
     */
    private void getCameraPremisses(int type) {

        // Either permission already held skips the explanation dialog; takephotoORGallery still
        // requests what it needs through XXPermissions.
        if (hasCameraPermission() || hasManageExternalStoragePermission()) {
            takephotoORGallery(type);
        } else {
            //先弹出说明框

            Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });


        }


    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasManageExternalStoragePermission() {
        // From Android 11 the storage check is all-files access; below that it is read access to
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void takephotoORGallery(int type) {

        if (type == 1) {
            // The camera path needs both permissions; if not all are granted, the picker is not
            // opened.
            XXPermissions.with(requireActivity()).permission(Permission.CAMERA).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                @Override
                public void onGranted(@NonNull List<String> allPermissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    // The picker is started on the activity with request 10000, so its result
                    // reaches this fragment only through the forwarder.
                    ImageSelector.builder().onlyTakePhoto(true).start(requireActivity(), 10000);
                }

                @Override
                public void onDenied(@NonNull List<String> allPermissions, boolean all) {
                    OnPermissionCallback.super.onDenied(allPermissions, all);
                }
            });

        } else {

            XXPermissions.with(requireActivity()).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                @Override
                public void onGranted(@NonNull List<String> allPermissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    // Gallery mode picks one image with the camera button off and a crop ratio of
                    // 1, which gives a square.
                    ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1).canPreview(true).start(requireActivity(), 10000);
                }
            });


        }

    }

    @Override
    public void initView() throws Exception {
        // Created here because initListener and initData both use this adapter.
        mPhoneAdapter = new CarWashPhoneAdapter(requireActivity());
        binding.rvPhoneNumber.setAdapter(mPhoneAdapter);
        binding.rvPhoneNumber.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("DEBUG", "Fragment收到消息" + requestCode);
        // Only the first returned path is used, since both picker modes ask for a single image.
        if (requestCode == 10000) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                if (images != null && images.size() > 0) {
                    String imagePath = images.get(0);
                    Log.e("DEBUG", "Fragment收到消息" + requestCode + "path" + imagePath);

                    // mPhotoType decides which slot receives the image; the preview is drawn with
                    // corner value 10.
                    if (mPhotoType == photoType1) {
                        iv1Path = imagePath;
                        GlideUtils.loadRoundCircleImage(requireActivity(), imagePath, binding.iv1, 10);
                    } else if (mPhotoType == photoType2) {
                        iv2Path = imagePath;
                        GlideUtils.loadRoundCircleImage(requireActivity(), imagePath, binding.iv2, 10);
                    } else if (mPhotoType == photoType3) {
                        iv3Path = imagePath;
                        GlideUtils.loadRoundCircleImage(requireActivity(), imagePath, binding.iv3, 10);
                    }

                }
            }
        }
    }


    @Override
    public void phoneCodeError(String response) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ActivityResultForwarder, or this cast throws when the
        // fragment attaches.
        forwarder = (ActivityResultForwarder) context;
        forwarder.registerFragment(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from forwarding results to a detached fragment.
        forwarder.unregisterFragment();

    }

    @Override
    public void phoneCodeSucess() {

    }

    @Override
    public void cardFaceInfo(UploadCardPersonBean.DataDTO dto) {

    }

    @Override
    public void cardVersoInfo(UploadCardPersonBean.DataDTO dto) {

    }

    @Override
    public void showError(String msg) {
        showFailure(msg);
    }

    @Override
    public void washNext(String msg) {
        // Called after a successful upload; the next step is chosen by name through the shared
        // ViewModel.
        sharedViewModel.navigateTo("CarShaoPersonInfoFragment");

    }

    @Override
    public void washScope(List<WashScopeBean.DataDTO> mDataCategory) {
        showContent();


        // Scope ids saved on the server copy, which showWashContent set before requesting this
        // list.
        List<Integer> scope = mCarWashRequestBean.getScope();

        List<WashScopeBean.DataDTO.ScopesDTO> mSelectDataCategory = new ArrayList<>();
        mSelectDataCategory.clear();
        int category = mCarWashRequestBean.getCategory();
        // The first category whose id equals the stored one is restored; for example, stored
        // category 2 with scopes [5, 7] marks both of category 2's matching services selected.
        for (WashScopeBean.DataDTO mDataDTO : mDataCategory) {
            if (mDataDTO.getCategory() == category) {
                mDataCategoryDTO = mDataDTO;
                mDataDTO.setSelect(true);
                String name = mDataDTO.getName();
                binding.tvSelectCategory.setText(name);
                mScopes.clear();
                List<WashScopeBean.DataDTO.ScopesDTO> scopes = mDataDTO.getScopes();
                for (int i = 0; i < scope.size(); i++) {
                    for (WashScopeBean.DataDTO.ScopesDTO scopesDTO : scopes) {
                        if (scope.get(i) == scopesDTO.getScope()) {
                            scopesDTO.setSelect(true);
                            mSelectDataCategory.add(scopesDTO);
                        }
                    }
                }
                // Filling mScopes lets the service row open its dialog without the user choosing a
                // category again.
                mScopes.addAll(scopes);
                mCommonBottomMultipleSelectCategory.setData(scopes);
                break;
            }

        }
        // The counter is shown even when nothing matched, in which case it reports 0.
        binding.tvNum.setVisibility(View.VISIBLE);
        binding.tvNum.setText("已选" + mSelectDataCategory.size() + "项");
        mSelectCommonItemAdapter.setList(mSelectDataCategory);
        // The category dialog gets the full list, including the entry just marked selected.
        mCommonBottomSelectCategory.setData(mDataCategory);


    }

    @Override
    public void showWashContent(CarWashRequestBean data) {
        mCarWashRequestBean = data;

        // Scopes are requested only after mCarWashRequestBean holds the server copy, because
        // washScope reads its category and scope.
        presenter.getWashScope(requireActivity());


        binding.etName.setText(data.getName());
        binding.tvSelectTime.setText(data.getBusiness_hours());
        String business_hours = data.getBusiness_hours();
        // For example, hours "09:00-18:00" give startTime "09:00" and endTime "18:00".
        if (business_hours != null && business_hours.contains("-")) {
            String[] split = business_hours.split("-");
            if (split.length >= 2) {
                startTime = split[0];
                endTime = split[1];
            }
        }

        //位置
        String location = data.getLocation();
        if (!TextUtils.isEmpty(location)) {
            // Location is stored as "longitude,latitude", the same order uploadNext writes;
            // "120.1,30.2" gives longitude 120.1 and latitude 30.2.
            String[] split = location.split(",");
            longitude = Double.parseDouble(split[0]);
            latitude = Double.parseDouble(split[1]);
            binding.tvAdress.setText(data.getAddress());
            laodMap(new LatLng(latitude, longitude));
        }


        //照片
        photoBeanMap.clear();

        // Each slot starts with its server image in the first field and an empty local path;
        // uploadNext later fills the path when the user picks a new image.
        PhotoBean photoBean = new PhotoBean(mCarWashRequestBean.getWash_img1(), "", "门头照片");
        photoBeanMap.put(0, photoBean);
        // A preview is drawn only when the server has an image for the slot.
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img1())) {
            GlideUtils.loadRoundCircleImage(requireActivity(), mCarWashRequestBean.getWash_img1(), binding.iv1, 10);
        }

        PhotoBean photoBean1 = new PhotoBean(mCarWashRequestBean.getWash_img2(), "", "环境照片1");
        photoBeanMap.put(1, photoBean1);
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img2())) {
            GlideUtils.loadRoundCircleImage(requireActivity(), mCarWashRequestBean.getWash_img2(), binding.iv2, 10);
        }

        PhotoBean photoBean2 = new PhotoBean(mCarWashRequestBean.getWash_img3(), "", "环境照片2");
        photoBeanMap.put(2, photoBean2);
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            GlideUtils.loadRoundCircleImage(requireActivity(), mCarWashRequestBean.getWash_img3(), binding.iv3, 10);
        }

        List<String> phones = data.getPhones();
        // The seeded phone list is replaced only when the server returns at least one number.
        if (phones != null && phones.size() > 0) {
            mPhoneAdapter.setList(phones);
        }
    }

    @Override
    public void verify_phone() {

    }


    /**
     * Checks run in order: name, category, services, hours, address, photos, phones; the first
     * failure shows a toast and returns without sending.
     */
    public void uploadNext() {


        String mStoreName = binding.etName.getText().toString().trim();

        if (TextUtils.isEmpty(mStoreName)) {
            Utils.showToast("请添加店铺名称");
            return;
        }

        // Fields set before a failing check stay on the bean and are overwritten on the next
        // attempt.
        mCarWashRequestBean.setName(mStoreName);

        String categoryName = binding.tvSelectCategory.getText().toString().trim();

        // The category is checked through the label text, but its id is read from
        // mDataCategoryDTO.
        if (TextUtils.isEmpty(categoryName)) {
            Utils.showToast("请选择分类");
            return;
        }
        int category = mDataCategoryDTO.getCategory();
        mCarWashRequestBean.setCategory(category);


        // Services come from the tag adapter, so they match what the user sees.
        List<WashScopeBean.DataDTO.ScopesDTO> data = mSelectCommonItemAdapter.getData();
        if (data.isEmpty()) {
            Utils.showToast("请选择服务");
            return;
        }
        List<Integer> selectScopes = new ArrayList<>();
        selectScopes.clear();

        for (WashScopeBean.DataDTO.ScopesDTO mDataDTO : data) {
            selectScopes.add(mDataDTO.getScope());
        }
        mCarWashRequestBean.setScope(selectScopes);

        // Hours are taken from the label text, in the start-end form written by the popup or
        // loaded from the server.
        String timeRange = binding.tvSelectTime.getText().toString().trim();
        if (TextUtils.isEmpty(timeRange)) {
            Utils.showToast("请选择营业时间");
            return;
        }

        mCarWashRequestBean.setBusiness_hours(timeRange);
        String locationPlace = binding.tvAdress.getText().toString().trim();

        if (TextUtils.isEmpty(locationPlace)) {
            Utils.showToast("请选择地址");
            return;
        }

        //location
        mCarWashRequestBean.setAddress(locationPlace);
        mCarWashRequestBean.setLocation(longitude + "," + latitude);

        // With no server image at all, every slot needs a newly picked image; otherwise only newly
        // picked slots get a local path on their existing entry.
        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img1()) && TextUtils.isEmpty(mCarWashRequestBean.getWash_img2()) && TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            if (TextUtils.isEmpty(iv1Path) || TextUtils.isEmpty(iv2Path) || TextUtils.isEmpty(iv3Path)) {
                Utils.showToast("请上传照片");
                return;
            }

            //图片信息
            PhotoBean photoBean1 = new PhotoBean("", iv1Path, "门头照片");
            photoBeanMap.put(0, photoBean1);
            PhotoBean photoBean2 = new PhotoBean("", iv2Path, "环境照片1");
            photoBeanMap.put(1, photoBean2);

            PhotoBean photoBean3 = new PhotoBean("", iv3Path, "环境照片2");
            photoBeanMap.put(2, photoBean3);

        } else {
            if (!TextUtils.isEmpty(iv1Path)) {
                // The else branch reads the entries that showWashContent put in the map; for
                // example, with only a server image in slot 1 and a new pick in slot 2, entry 1
                // receives iv2Path.
                PhotoBean photoBean = photoBeanMap.get(0);
                photoBean.setPath(iv1Path);
                photoBeanMap.put(0, photoBean);
            }
            if (!TextUtils.isEmpty(iv2Path)) {
                PhotoBean photoBean2 = photoBeanMap.get(1);
                photoBean2.setPath(iv2Path);
                photoBeanMap.put(1, photoBean2);
            }
            if (!TextUtils.isEmpty(iv3Path)) {
                PhotoBean photoBean3 = photoBeanMap.get(2);
                photoBean3.setPath(iv3Path);
                photoBeanMap.put(2, photoBean3);
            }


        }

        //联系方式

        List<String> phoneNumbers = mPhoneAdapter.getData();
        // Every row must pass isMobileNO, so an empty added row also blocks the upload.
        for (int i = 0; i < phoneNumbers.size(); i++) {

            if (!CheckUtil.isMobileNO(phoneNumbers.get(i))) {
                Utils.showToast("请输入正确的手机号");
                return;
            }

        }


        // The adapter's own list is set on the bean as the phone list.
        mCarWashRequestBean.setPhones(phoneNumbers);

        // Success comes back through washNext and failure through showError.
        presenter.uplaodInfo(photoBeanMap, mWashImgs, mCarWashRequestBean);
    }

    @Override
    public void onPause() {
        // The map view needs the fragment's lifecycle calls forwarded to it by hand; the same
        // holds for the callbacks below.
        binding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.mapview.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        binding.mapview.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        binding.mapview.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        binding.mapview.onDestroy();
        super.onDestroy();
    }
}
