/*
 * Shows a car-wash screen with a banner, a tab layout bound to a pager of fragments built for the
 * driver's location, and a toolbar text button that opens a bottom sheet for picking one of two
 * modes before opening CarWashAddActivity. initView reads an optional location extra, sizes the
 * status-bar spacer, and creates the banner adapter and the bottom sheet. initData works only when
 * the stored login flag is set. It takes the location from the extra, from GPS when both location
 * permissions are held, or from GPS after a PermissionX request. As soon as a location string
 * exists, it wires the pager and runs initListener, getBannerData and getWashTopData. The back key
 * and new intents while logged in close the screen, starting TestBottomTabBaseActivity first when
 * AppManager does not track one.
 */
package com.brilevik.driver.activity.carwash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.BannerViewPageAdapter;
import com.brilevik.driver.adapter.CarWashFragmentAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bean.WashTagNameBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;

import java.util.HashMap;

public class CarWashActivity extends BaseActivity {
    private ActivityCarWashBinding binding;
    private BannerViewPageAdapter mBannerViewPageAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    private CarWashFragmentAdapter mCarWashFragmentAdapter;
    /**
     * Holds a "longitude,latitude" string, from the intent extra or from GPS. Null means the
     * location is not yet known, and initData then goes through the permission and GPS branches.
     */
    private String mLoction;
    /**
     * Mode chosen in the bottom sheet: 0 means nothing chosen, 1 is set by the rl_sell_car row,
     * and 2 by the rl_buy_car row. The dismiss listener resets it to 0, and the confirm button
     * reads it.
     */
    private int mSelectMode = 0;





    @Override
    public void initData() throws Exception {
        // The login flag defaults to false when it was never stored. In that case only the login
        // dialog appears and the pager, listeners and network calls are never set up.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (mLoction != null) {
                // The adapter is built with the location string. Setting the offscreen limit to
                // the page count keeps every page's fragment alive across tab switches.
                // setupWithViewPager comes after setAdapter so the tabs are taken from the adapter
                // just set.
                mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                binding.vpCarPager.setCurrentItem(0);
                binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                // initListener uses mBannerViewPageAdapter and mBottomSheetDialog, which are
                // created in initView. Those objects must already exist when this runs.
                initListener();
                getBannerData();
                getWashTopData();
            } else {
                // Both coarse and fine location must be granted to go straight to GPS. If either
                // is missing, the explanation dialog is shown first.
                int coarseLocationPermission = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION);
                int fineLocationPermission = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION);

                if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED
                        && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationError(String s, String s1) {
                        }

                        @Override
                        public void onLocationData(LocationBean locationBean) {
                            // Longitude goes first. For example, longitude 116.4 and latitude 39.9
                            // give "116.4,39.9".
                            String x = String.valueOf(locationBean.getLongitude());
                            String y = String.valueOf(locationBean.getLatitude());
                            mLoction = x + "," + y;
                            // This is the same setup sequence as the branch with a known location.
                            // Each GPS path builds a fresh adapter once its fix arrives.
                            mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                            binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                            binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                            binding.vpCarPager.setCurrentItem(0);
                            binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                            initListener();
                            getBannerData();
                            getWashTopData();
                        }
                    });

                } else {
                    // Pressing back in this dialog does nothing, so the pager stays empty until
                    // the screen is reopened.
                    Utils.showCommPermissionDialog(this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            // Requests both location permissions with tinted dialogs. When the
                            // system will no longer prompt, onForwardToSettings shows a dialog
                            // pointing the user to the settings screen, using the same message and
                            // confirm/cancel labels.
                            PermissionX.init(CarWashActivity.this)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // GPS is queried only when every requested permission was
                                        // granted. A partial grant leaves the screen without its
                                        // pager.
                                        if (allGranted) {
                                            LocationGpsUtils.getLocation(new ICallback() {
                                                @Override
                                                public void onLocationError(String s, String s1) {
                                                }

                                                @Override
                                                public void onLocationData(LocationBean locationBean) {
                                                    String x = String.valueOf(locationBean.getLongitude());
                                                    String y = String.valueOf(locationBean.getLatitude());
                                                    mLoction = x + "," + y;
                                                    mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                                                    binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                                                    binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                                                    binding.vpCarPager.setCurrentItem(0);
                                                    binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                                                    initListener();
                                                    getBannerData();
                                                    getWashTopData();
                                                }
                                            });
                                        }
                                    });
                        }
                    });
                }
            }
        } else {
            // Pressing confirm opens the login screen through the base class helper with the value
            // 2. Pressing back only closes the dialog.
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(CarWashActivity.this, 2);
                }
            });
        }


    }

    @Override
    public void initView() throws Exception {
        // The extra may be missing, which leaves mLoction null so initData fetches the location
        // itself.
        if (getIntent() != null) {
            mLoction = getIntent().getStringExtra("location");
        }
        // The spacer takes its height from the stored "statusbarhight" value and falls back to 75
        // when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash);
        // The adapter is created here, but banner data is attached to it only in getBannerData,
        // and its click listener in initListener.
        mBannerViewPageAdapter = new BannerViewPageAdapter(this);

        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        // The right button text starts blank. getWashTopData later fills it with the tag name from
        // the server.
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
        // The bottom sheet is built once and reused. The right button listener only calls show()
        // on it.
        createDialog();
    }


    private void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarWashActivity.this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
        });
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the shared bottom sheet. Because its dismiss listener clears the selection, each
        // opening starts with nothing chosen.
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                mBottomSheetDialog.show();
            }
        });

        // A banner tap first jumps according to the item's model, link and androidUse with the
        // fixed value 11. The tap is logged by banner id only while the user is logged in.
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int model, String link, String androidUse, String bannerId, String washId) {
                Utils.jumpClick(CarWashActivity.this, model, link, androidUse, 11);
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.bannerCreateBannerLog(CarWashActivity.this, bannerId);
                }
            }
        });
    }

    /**
     * 获取车洗banner
     */
    private void getBannerData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Query parameters for the banner list: place "1" and type "3".
        paramMap.put("place", "1");
        paramMap.put("type", "3");
        OkGoUtils.httpGetCacheRequest(this, "banner/list", true, paramMap, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onSuccess(int statusCode, NewBannerBean newTruckBannerBean) {
                // Only a response flagged as successful fills the banner. An unsuccessful response
                // leaves it empty without a toast, while transport failures reach onFailure and
                // show the error text.
                if (newTruckBannerBean.isSuccess()) {
                    binding.bannerView.setAdapter(mBannerViewPageAdapter).create(newTruckBannerBean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }

    /**
     * 获取车洗头部标签
     */
    private void getWashTopData() {
        // The top-tag request sends an empty parameter map.
        OkGoUtils.httpGetRequest(this, "wash/top/tag", true, new HashMap<String, Object>(), new GsonResponseHandler<WashTagNameBean>() {
            @Override
            public void onSuccess(int statusCode, WashTagNameBean washTagNameBean) {
                if (washTagNameBean.isSuccess()) {
                    // Concatenating with "" shows a null name as the text "null" instead of
                    // throwing.
                    binding.toolbarInclude.toolbarRightBtnTv.setText("" + washTagNameBean.getData().getName());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

        });
    }


    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned only here. Every other method that touches binding depends on this
        // having run first.
        binding = ActivityCarWashBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("MissingInflatedId")
    public void createDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // The layout is inflated without a parent, because setContentView on the dialog supplies
        // the container.
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_car_wash_layout, null);
        mBottomSheetDialog.setContentView(view);
        ImageView ivEsc = view.findViewById(R.id.iv_esc);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        RelativeLayout rlSellCar = view.findViewById(R.id.rl_sell_car);
        RelativeLayout rlBuyCar = view.findViewById(R.id.rl_buy_car);
        ImageView ivBuyCar = view.findViewById(R.id.iv_buy_car);
        ImageView ivSellCar = view.findViewById(R.id.iv_sell_car);

        // The close icon dismisses the sheet. The dismiss listener then also resets both icons and
        // the mode.
        ivEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
            }
        });


        // The two rows act like a radio group: choosing one marks its icon selected, clears the
        // other and records its mode.
        rlSellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button_select);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 1;
            }
        });
        // This listener runs however the sheet closes, whether by the close icon, by confirm or by
        // the system back. Each time, both icons are cleared and the mode returns to 0, so the
        // next opening starts empty.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 0;
            }
        });
        rlBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button_select);
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 2;
            }
        });

        // For example, with mode 2 it starts CarWashAddActivity with extra type "2" and dismisses,
        // which resets the mode to 0. With mode 0 it only shows a prompt toast and the sheet stays
        // open.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                switch (mSelectMode) {
                    case 1:
                        intent.putExtra("type", "1");
                        intent.setClass(CarWashActivity.this, CarWashAddActivity.class);
                        startActivity(intent);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 2:
                        intent.putExtra("type", "2");
                        intent.setClass(CarWashActivity.this, CarWashAddActivity.class);
                        startActivity(intent);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 0:
                        Utils.showToast("请选择");
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key event is consumed because true is returned, so default back handling
        // never runs. Only the first ACTION_DOWN with repeat count 0 navigates, while key-up and
        // repeated events are swallowed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    // When AppManager tracks the tab host activity, finishing alone returns to it.
                    // Otherwise the host is started first so that finishing lands on it.
                    if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                        finish();
                    } else {
                        startActivity(new Intent(CarWashActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // created the activity.
        setIntent(intent);
        // Only a logged-in user is sent away, using the same finish-or-start-host choice as the
        // back key. When not logged in, the screen stays as it is.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                finish();
            } else {
                startActivity(new Intent(CarWashActivity.this, TestBottomTabBaseActivity.class));
                finish();
            }
        }
    }

}
