/*
 * Shows one freight supply listing to a driver and lets the driver call the shipper, follow them,
 * share the listing or start a paid order for it. initData reads the intent extras, loads the
 * banner and the feedback types, and shows the loading view. Each onResume calls getSupplyData,
 * which checks the location service and permissions and gets a position. That position feeds
 * getSupplyWashCount and getSupplysData, and getSupplysData fills the page and, for fleet
 * supplies, hands off to checkDriverOrder to pick the bottom bar. The handlers share state such as
 * mId, the coordinates, the contacts, the running-order flag and the last wash response.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.carwash.CarWashSupplyNewActivity;
import com.brilevik.driver.activity.carwash.adapter.CommomTagWashAdapter;
import com.brilevik.driver.activity.checkstand.PayCheckOutCounterActivity;
import com.brilevik.driver.activity.checkstand.PayMentActivity;
import com.brilevik.driver.activity.im.MyImFleetsGroupActivity;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.shipper.ShipperHomePageActivity;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.adapter.MarqueeSupplyDetailViewAdapter;
import com.brilevik.driver.adapter.SupplyDetailFeedBackAdapter;
import com.brilevik.driver.adapter.SupplyDetailsiTemAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.CheckOpenSupplyBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.DriverOrderCheckBean;
import com.brilevik.driver.bean.FinishLocationBean;
import com.brilevik.driver.bean.MileageBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.NewSupplysGoodsDataBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.SupplyFeedbackBean;
import com.brilevik.driver.bean.SupplyGoodsWashCountV2Bean;
import com.brilevik.driver.bean.SupplyHotTypeBean;
import com.brilevik.driver.bean.event.SupplysBean;
import com.brilevik.driver.bean.request.CommenRequestBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityNewSupplyGoodsDetailBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyDetailFeedBackClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.LocationGdUtils;
import com.brilevik.driver.util.ShareUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.loadsir.DisplayUtils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.view.ViewStatusLayout;
import com.brilevik.driver.view.countdownview.CountdownView;
import com.brilevik.driver.view.dialog.CommonBottomNearbySupplyDialog;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BaseActivity provides mViewStatusLayout, which switches between loading, empty, error and
 * content. This class overrides the getViewBinding, initData, initView and createViewStatusBuilder
 * hooks.
 */
public class SupplysGoodsDetailActivity extends BaseActivity {

    /**
     * Assigned only in getViewBinding. Every view lookup in this class goes through it.
     */
    private ActivityNewSupplyGoodsDetailBinding binding;

    /**
     * Route rows handed to supplyDetailsiTemAdapter. Index 0 is always the loading place, followed
     * by one entry for each route that has finish places. Each successful detail load clears and
     * rebuilds it.
     */
    private ArrayList<FinishLocationBean> mSupplysListBean = new ArrayList<>();
    /**
     * Created on the first non-empty feedback list and bound to feedback_uid_ArrayList by
     * reference. That list is therefore refilled in place rather than replaced.
     */
    private MarqueeSupplyDetailViewAdapter marqueeSupplyDetailViewAdapter;
    /**
     * Contacts from the latest detail response. Every call path turns them into phone beans for
     * CallPhoneNumberUtil, and an empty list means no call is started.
     */
    private List<NewSupplysGoodsDataBean.DataBean.ContactBean> mContactBeans = new ArrayList<>();
    /**
     * mId comes from the "id" extra and is replaced in onNewIntent; it keys the detail, wash,
     * order-check and payment requests. mCallSupplyId is the id returned in the detail response;
     * it is shown on screen and used for feedback and calls.
     */
    private String mId, mCallSupplyId;
    /**
     * Browse and contact counts are kept as the server's strings and inserted unchanged into the
     * HTML count labels.
     */
    private String mLookSeeNum = "";
    private String mPoneNum = "";
    /**
     * mOwner_id is the publisher id used by the follow request and the shipper page. mGoodsType is
     * shown on the page and placed in the share title.
     */
    private String mOwner_id, mGoodsType;
    /**
     * Uids of recent feedback. The marquee adapter and every CallPhoneNumberUtil call share this
     * one list.
     */
    private ArrayList<FeedbackUidArrayListBean> feedback_uid_ArrayList = new ArrayList<>();
    private boolean mIsLoadDetailData = false;

    /**
     * Read from the "sala" extra, default 0, and sent as a string in every detail request.
     */
    private int mSala = 0;

    private int mMessage_type = 0;

    /**
     * Read from the "search" extra, default 0, and sent as the "search" field of the detail
     * request.
     */
    private int mIsSearch = 0;

    //我当前位置,包含经纬度资料
    private double mLatitude = 0.0, mLongitude = 0.0;

    /**
     * Follow state from the last detail response. Only that response sets it; toggling in
     * attention changes the button label but not this field.
     */
    private boolean mIs_attention = false;
    /**
     * mMode and mLink come from the first banner item. The banner click passes them to
     * Utils.jumpClick.
     */
    private int mMode;
    private String mLink;

    /**
     * The banner's android_use and id, stored with mode and link. The id is logged when the banner
     * is clicked.
     */
    private String mAndroid_use;
    private String mBanner_id;

    /**
     * Group QR image URL passed as "pic" to WeChatGroupActivity. It stays empty until a response
     * with wechat_group 1 arrives and keeps its last value otherwise.
     */
    private String mGroudCodeImg = "";
    /**
     * Equal to "1" for fleet supplies. In that case the fee panel is shown and checkDriverOrder
     * decides the bottom bar.
     */
    private String is_fleet;


    /**
     * Recomputed from AppManager right before each exit decision, so an older value is never
     * relied on.
     */
    private boolean isTestActivityFound = false;

    /**
     * Built at the end of a successful detail load. The share button sends an empty title if no
     * load has finished.
     */
    private String shareTitleStr = "";

    // 司机订单状态
    private DriverOrderCheckBean.DataDTO driverOrderCheckBean;

    /**
     * One dialog instance created lazily and reused. Each show gives it a fresh content view and a
     * fresh timer.
     */
    private Dialog showHotSupplyTimerDialog = null;

    /**
     * Timer and task for the hot-supply countdown. Both are cancelled when the dialog is cancelled
     * and again in onDestroy.
     */
    private Timer timer = null;

    private CountDownTask countDownTask = null;

    /**
     * Created in initView. getSupplysData writes the route and mileage rows into it.
     */
    private SupplyDetailsiTemAdapter supplyDetailsiTemAdapter;

    /**
     * A non-empty opentype makes the call and order buttons go through checkOpenSupply first.
     * mStartId is the most specific begin place of the first route and is passed to the
     * nearby-supply dialog.
     */
    private String opentype, mStartId;

    /**
     * Gets the driver's position and then starts loading. If the location service is off, it only
     * shows a dialog: cancel closes the page, confirm opens the GPS settings, and the next
     * onResume runs this method again. Otherwise it asks for both location permissions. If they
     * are not all granted, nothing is requested and the page stays on the loading view.
     */
    private void getSupplyData() {
        if (!Utils.isLocationEnabled(this)) {
            DialogUtils.showCommPermissionDialog(this, getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {

                @Override
                public void dialogInnerBack() {
                  finish();
                }

                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(SupplysGoodsDetailActivity.this);
                }
            });
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");//上次勾选不在询问这些权限之后,再次向用户说明
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // The app's last known location is used first. The fields are set
                            // before getSupplyWashCount because that method reads mLatitude and
                            // mLongitude, not its arguments.
                            if (!Objects.isNull(IApp.getmLocation())) {
                                mLatitude = IApp.getmLocation().getLatitude();
                                mLongitude = IApp.getmLocation().getLongitude();
                                getSupplyWashCount(mId);
                                getSupplysData(mId, IApp.getmLocation().getLatitude(), IApp.getmLocation().getLongitude());
                                getTengxunLoction();
                            } else {
                                // With no cached location, one GPS lookup is made. A null result
                                // falls back to the native lookup, and a real result follows the
                                // same order: fields first, then the wash and detail requests.
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationData(LocationBean location) {
                                        if (location == null) {
                                            getNativeLocation(true);
                                        } else {
                                            mLatitude = location.getLatitude();
                                            mLongitude = location.getLongitude();

                                            getSupplyWashCount(mId);

                                            getSupplysData(mId, location.getLatitude(), location.getLongitude());
                                        }
                                    }

                                    // On a lookup error, the settings dialog is shown again if the
                                    // location service is now off. Otherwise a retry dialog is
                                    // shown whose confirm runs the native lookup. Only the retry
                                    // case switches to the empty view.
                                    @Override
                                    public void onLocationError(String errorType, String errorDetail) {
                                        // 检查GPS是否开启
                                        if (!Utils.isLocationEnabled(SupplysGoodsDetailActivity.this)) {//如果没开启GPS
                                            DialogUtils.showCommPermissionDialog(SupplysGoodsDetailActivity.this, getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {

                                                @Override
                                                public void dialogInnerBack() {

                                                }

                                                @Override
                                                public void dialogInnerSure() {

                                                    Utils.openGpsSettings(SupplysGoodsDetailActivity.this);
                                                }
                                            });
                                        } else {
                                            //定位失败,可重试原生定位
                                            DialogUtils.showCommPermissionDialog(SupplysGoodsDetailActivity.this, "定位失败请重试", "取消", new Utils.OnDialogClick() {

                                                @Override
                                                public void dialogInnerBack() {

                                                }

                                                @Override
                                                public void dialogInnerSure() {

                                                    getNativeLocation(true);
                                                }
                                            });
                                            // The empty view stays until a retry succeeds, because
                                            // only a successful detail response switches to
                                            // content.
                                            mViewStatusLayout.switchView(ViewStatusLayout.STATUS_EMPTY);
                                        }
                                    }

                                });
                            }
                        }
                    });

        }


    }


    /**
     * Loads the feedback reasons once, from initData. The adapter is created on the first success
     * and its list is replaced. A failure only shows a toast and leaves the adapter as it was.
     */
    private void getSupplyFeedBackTypeData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "supply/feedback/type", true, map, new GsonResponseHandler<SupplyFeedbackBean>() {

            @Override
            public void onSuccess(int statusCode, SupplyFeedbackBean response) {
                if (response.isSuccess()) {
                    if (supplyDetailFeedBackAdapter == null) {
                        supplyDetailFeedBackAdapter = new SupplyDetailFeedBackAdapter(SupplysGoodsDetailActivity.this);
                    }
                    supplyDetailFeedBackAdapter.setList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }


    /**
     * Sends one feedback entry for mCallSupplyId with the given type id. The server message is
     * shown as a toast either way. On success the detail is fetched again with the stored
     * coordinates, which refreshes the feedback marquee and the counts.
     */
    private void getSupplyFeedbackCreateData(String typeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("supply_id", mCallSupplyId);
        map.put("type_id", typeId);
        OkGoUtils.httpPostRequest(this, "supply/addFeedback", true, map, new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                Utils.showToast(response.getMsg());

                if (response.isSuccess()) {
                    getSupplysData(mId, mLatitude, mLongitude);

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Loads the advertising banner. Only the first item of the list is used. An empty list hides
     * the card, and the first item's mode, link, android_use and id are stored for the banner
     * click.
     */
    private void getSupplyImgDetailData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("place", "2");
        map.put("type", "5");
        OkGoUtils.httpGetRequest(this, "banner/list", true, map, new GsonResponseHandler<NewBannerBean>() {

            @Override
            public void onSuccess(int statusCode, NewBannerBean response) {
                if (ObjectUtils.isEmpty(response.getData())) {
                    binding.checkOutCarWashCardView.setVisibility(View.GONE);
                    return;
                }
                String img = response.getData().get(0).getImg();

                setMode(response.getData().get(0).getModel());
                setLink(response.getData().get(0).getLink());
                setAndroidUse(response.getData().get(0).getAndroid_use());
                setBannerId(String.valueOf(response.getData().get(0).getId()));
                if (!TextUtils.isEmpty(img)) {
                    try {
                        // The response can arrive after the page has started finishing, and Glide
                        // does not accept a destroyed activity, so the load is skipped then.
                        if (!isDestroy(SupplysGoodsDetailActivity.this)) {
                            RequestOptions myOptions = new RequestOptions();
                            // Disk-caches everything and bypasses the memory cache. A load error
                            // shows the banner placeholder.
                            myOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).error(R.mipmap.placeholder_index_banner);
                            Glide.with(SupplysGoodsDetailActivity.this).load(img).apply(myOptions).into(binding.checkOutCarWashTvBtn);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The card is shown whenever the image URL is non-empty, even if starting the
                    // Glide load threw.
                    binding.checkOutCarWashCardView.setVisibility(View.VISIBLE);
                } else {
                    binding.checkOutCarWashCardView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Requests the supply detail for id at the given position and fills the whole page from the
     * response. sala and search are sent as strings. A successful response rebuilds the route,
     * mileage, contact and feedback lists, and for fleet supplies it starts checkDriverOrder. An
     * unsuccessful response leaves the page using the same home rule as the exit button.
     */
    private void getSupplysData(String id, double locat_lat, double locat_lon) {
        // The server expects longitude first, then latitude, for example "116.4,39.9". The nearby
        // dialog opened from cvNearby builds the same order.
        String mLocationAddress = locat_lon + "," + locat_lat;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("address", mLocationAddress);
        map.put("sala", String.valueOf(mSala));
        map.put("search", String.valueOf(mIsSearch));
        OkGoUtils.httpPostRequest(this, "supply/detail", true, map, new GsonResponseHandler<NewSupplysGoodsDataBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // A failure that arrives with status 200 only shows the toast and keeps the
                // current view. Any other status shows the error view, whose retry runs
                // getSupplyData.
                if (statusCode != 200) {
                    mViewStatusLayout.switchView(ViewStatusLayout.STATUS_ERROR);
                }
            }

            @Override
            public void onSuccess(int statusCode, NewSupplysGoodsDataBean response) {
                // The content view is shown before the success flag is checked, so an unsuccessful
                // response briefly shows content before the page closes.
                mViewStatusLayout.switchView(ViewStatusLayout.STATUS_CONTENT);
                if (response.isSuccess()) {
                    // Status 2 raises a blocking dialog, but the views below are still filled
                    // behind it.
                    if (response.getData().getStatus() == 2) {
                        Utils.showCommonOneBtnTitleDialog(SupplysGoodsDetailActivity.this, false ,"温馨提示", "该货源已下架", "返回", new Utils.OnOneBtnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // If the bottom-tab home is already in the stack, finishing
                                // returns to it. Otherwise it is started first so closing this
                                // page does not leave the task without a home screen. The same
                                // rule is used for a failed load, the exit button and the back key.
                                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                                if (isTestActivityFound) {
                                    finish();
                                } else {
                                    startActivity(new Intent(SupplysGoodsDetailActivity.this, TestBottomTabBaseActivity.class));
                                    finish();
                                }
                            }
                        });
                    }
                    // The group title is the name of the first begin place of the first route,
                    // followed by a fixed suffix. mGroudCodeImg is only overwritten when the group
                    // flag is 1.
                    if (response.getData().getWechat_group()==1){
                        binding.wechatGroupCv.setVisibility(View.VISIBLE);
                        if (response.getData().getRouter().size() > 0) {
                            binding.wechatGroupTv.setText(response.getData().getRouter().get(0).getBegin().get(0).getName() + "货源信息群");
                        }
                        mGroudCodeImg = response.getData().getGroup_img();
                    }else {
                        binding.wechatGroupCv.setVisibility(View.GONE);
                    }

                    setCallSupplyId(response.getData().getId() + "");

                    // Refilled in place so the existing marquee adapter, which holds this same
                    // list, sees the new items when notifyDataChanged runs.
                    feedback_uid_ArrayList.clear();
                    feedback_uid_ArrayList.addAll(response.getData().getFeedback_uid_list());

                    if(null!=feedback_uid_ArrayList && feedback_uid_ArrayList.size()>0){
                        binding.feedbackInformationLl.setVisibility(View.VISIBLE);
                        if (marqueeSupplyDetailViewAdapter == null) {
                            marqueeSupplyDetailViewAdapter = new MarqueeSupplyDetailViewAdapter(SupplysGoodsDetailActivity.this, feedback_uid_ArrayList, true);
                            binding.marqueeView.setAdapter(marqueeSupplyDetailViewAdapter);
                        }

                        // With one item the marquee is told not to flip. With two or more it
                        // starts flipping, and onStop stops it again.
                        if (feedback_uid_ArrayList.size() == 1) {
                            binding.marqueeView.setFlippingLessCount(false);
                        } else {
                            binding.marqueeView.startFlipping();
                        }
                        marqueeSupplyDetailViewAdapter.notifyDataChanged();
                    }else {
                        binding.feedbackInformationLl.setVisibility(View.GONE);
                    }

                    // Rebuilt on every load. Row 0 is the distance from the driver to the loading
                    // place, and each later row is one route's loading-to-unloading distance.
                    mMileageBeanList.clear();

                    MileageBean mileageBean = new MileageBean();
                    mileageBean.setSetOutName("装货地距您当前位置里程约为");
                    mileageBean.setDestinationName("");
                    mileageBean.setMileage(String.valueOf(response.getData().getDistance()));
                    mMileageBeanList.add(mileageBean);
                    // The regex drops a trailing fractional part, so a distance of 12.56 shows as
                    // "12" and 12 stays "12".
                    binding.tvStartDistance.setText(String.valueOf(response.getData().getDistance()).replaceAll("\\.\\d+$", ""));


                    List<NewSupplysGoodsDataBean.DataBean.RouterBean> routerBeans = response.getData().getRouter();
                    //取出始发地
                    List<NewSupplysGoodsDataBean.DataBean.RouterBean.BeginBean> beginBeans=routerBeans.isEmpty() ? new ArrayList<>() : routerBeans.get(0).getBegin();

                    // The last begin entry is the most specific level, for example the area when
                    // province, city and area are all present. An empty route list leaves mStartId
                    // at its previous value.
                    if (!beginBeans.isEmpty()){
                        mStartId = beginBeans.get(beginBeans.size()-1).getId();

                    }

                    String startCity = "";
                    String startZone = "";
                    String startArea = "";

                    // The begin list is read by depth. Three or more entries fill province, city
                    // and area. Two entries fill province and city, and startCity then takes entry
                    // 0. One entry fills only province. With begin names A, B, C, startZone is "A
                    // B C", startCity is "B" and startArea is "C". Each id goes through
                    // Integer.parseInt, so it must be a numeric string.
                    FinishLocationBean finishLocationBean_begin = new FinishLocationBean();
                    if (routerBeans.size() > 0) {
                        if (TextUtils.isEmpty("") && null != routerBeans.get(0).getBegin()) {
                            if (null != routerBeans.get(0).getBegin() && routerBeans.get(0).getBegin().size() > 0) {
                                if (routerBeans.get(0).getBegin().size() > 2) {
                                    finishLocationBean_begin.setPrivance_name(routerBeans.get(0).getBegin().get(0).getName());
                                    finishLocationBean_begin.setPrivance_id(Integer.parseInt(routerBeans.get(0).getBegin().get(0).getId()));
                                    finishLocationBean_begin.setPrivance_level(routerBeans.get(0).getBegin().get(0).getLevel());

                                    finishLocationBean_begin.setCity_name(routerBeans.get(0).getBegin().get(1).getName());
                                    finishLocationBean_begin.setCity_id(Integer.parseInt(routerBeans.get(0).getBegin().get(1).getId()));
                                    finishLocationBean_begin.setCity_level(routerBeans.get(0).getBegin().get(1).getLevel());

                                    finishLocationBean_begin.setArea_name(routerBeans.get(0).getBegin().get(2).getName());
                                    finishLocationBean_begin.setArea_id(Integer.parseInt(routerBeans.get(0).getBegin().get(2).getId()));
                                    finishLocationBean_begin.setArea_level(routerBeans.get(0).getBegin().get(2).getLevel());

                                    startZone = routerBeans.get(0).getBegin().get(0).getName() + " " + routerBeans.get(0).getBegin().get(1).getName() + " " + routerBeans.get(0).getBegin().get(2).getName();
                                    startCity = routerBeans.get(0).getBegin().get(1).getName();
                                    startArea = routerBeans.get(0).getBegin().get(2).getName();
                                } else if (routerBeans.get(0).getBegin().size() > 1) {
                                    finishLocationBean_begin.setPrivance_name(routerBeans.get(0).getBegin().get(0).getName());
                                    finishLocationBean_begin.setPrivance_id(Integer.parseInt(routerBeans.get(0).getBegin().get(0).getId()));
                                    finishLocationBean_begin.setPrivance_level(routerBeans.get(0).getBegin().get(0).getLevel());

                                    finishLocationBean_begin.setCity_name(routerBeans.get(0).getBegin().get(1).getName());
                                    finishLocationBean_begin.setCity_id(Integer.parseInt(routerBeans.get(0).getBegin().get(1).getId()));
                                    finishLocationBean_begin.setCity_level(routerBeans.get(0).getBegin().get(1).getLevel());

                                    startZone = routerBeans.get(0).getBegin().get(0).getName() + " " + routerBeans.get(0).getBegin().get(1).getName();
                                    startCity = routerBeans.get(0).getBegin().get(0).getName();
                                    startArea = routerBeans.get(0).getBegin().get(1).getName();
                                } else {
                                    finishLocationBean_begin.setPrivance_name(routerBeans.get(0).getBegin().get(0).getName());
                                    finishLocationBean_begin.setPrivance_id(Integer.parseInt(routerBeans.get(0).getBegin().get(0).getId()));
                                    finishLocationBean_begin.setPrivance_level(routerBeans.get(0).getBegin().get(0).getLevel());

                                    startZone = routerBeans.get(0).getBegin().get(0).getName();
                                    startCity = routerBeans.get(0).getBegin().get(0).getName();
                                }
                                finishLocationBean_begin.setAllname(startZone);
                            }
                        }

                    }
                    // The begin bean is added even when there are no routes, which keeps the
                    // loading place at index 0 of the adapter list.
                    mSupplysListBean.clear();
                    mSupplysListBean.add(finishLocationBean_begin);

                    String endZone = "";

                    // Each route adds a mileage row, but a location row only when it has finish
                    // places, so the two lists can differ in length. Finish names are trimmed for
                    // the row label. endZone keeps the untrimmed names and ends up holding the
                    // last route that has finish places.
                    for (int i = 0; i < routerBeans.size(); i++) {
                        MileageBean mileage = new MileageBean();
                        FinishLocationBean finishLocationBean = new FinishLocationBean();
                        finishLocationBean.setPrice(routerBeans.get(i).getPrice());
                        finishLocationBean.setDistance(routerBeans.get(i).getDistance());
                        List<NewSupplysGoodsDataBean.DataBean.RouterBean.FinishBean> finishBeanList = routerBeans.get(i).getFinish();
                        if (null != finishBeanList && finishBeanList.size() > 0) {
                            if (finishBeanList.size() > 2) {
                                finishLocationBean.setPrivance_id(Integer.parseInt(finishBeanList.get(0).getId()));
                                finishLocationBean.setPrivance_name(finishBeanList.get(0).getName());
                                finishLocationBean.setPrivance_level(finishBeanList.get(0).getLevel());

                                finishLocationBean.setCity_level(finishBeanList.get(1).getLevel());
                                finishLocationBean.setCity_id(Integer.parseInt(finishBeanList.get(1).getId()));
                                finishLocationBean.setCity_name(finishBeanList.get(1).getName());

                                finishLocationBean.setArea_level(finishBeanList.get(2).getLevel());
                                finishLocationBean.setArea_id(Integer.parseInt(finishBeanList.get(2).getId()));
                                finishLocationBean.setArea_name(finishBeanList.get(2).getName());


                                finishLocationBean.setAllname(finishBeanList.get(0).getName().trim() + " " + finishBeanList.get(1).getName().trim() + " " + finishBeanList.get(2).getName().trim());
                                mSupplysListBean.add(finishLocationBean);
                                endZone = finishBeanList.get(0).getName() + " " + finishBeanList.get(1).getName() + " " + finishBeanList.get(2).getName();
                            } else if (finishBeanList.size() > 1) {
                                finishLocationBean.setPrivance_id(Integer.parseInt(finishBeanList.get(0).getId()));
                                finishLocationBean.setPrivance_name(finishBeanList.get(0).getName());
                                finishLocationBean.setPrivance_level(finishBeanList.get(0).getLevel());


                                finishLocationBean.setCity_level(finishBeanList.get(1).getLevel());
                                finishLocationBean.setCity_id(Integer.parseInt(finishBeanList.get(1).getId()));
                                finishLocationBean.setCity_name(finishBeanList.get(1).getName());


                                finishLocationBean.setAllname(finishBeanList.get(0).getName().trim() + " " + finishBeanList.get(1).getName().trim());
                                mSupplysListBean.add(finishLocationBean);
                                endZone = finishBeanList.get(0).getName() + " " + finishBeanList.get(1).getName();
                            } else {
                                finishLocationBean.setPrivance_id(Integer.parseInt(finishBeanList.get(0).getId()));
                                finishLocationBean.setPrivance_name(finishBeanList.get(0).getName());
                                finishLocationBean.setPrivance_level(finishBeanList.get(0).getLevel());


                                finishLocationBean.setAllname(finishBeanList.get(0).getName().trim());
                                mSupplysListBean.add(finishLocationBean);
                                endZone = finishBeanList.get(0).getName();
                            }
                        }


                        mileage.setSetOutName("装卸里程约为");
                        mileage.setDestinationName("");
                        mileage.setMileage(routerBeans.get(i).getDistance());
                        // Overwritten on every pass, so the label shows the last route's distance
                        // with its fraction stripped.
                        binding.tvEndDistance.setText(String.valueOf(routerBeans.get(i).getDistance()).replaceAll("\\.\\d+$", ""));
                        mMileageBeanList.add(mileage);
                    }


                    // The mileage rows are handed over before the route list, so both are present
                    // when the list is set.
                    supplyDetailsiTemAdapter.setMileageData(mMileageBeanList);
                    supplyDetailsiTemAdapter.setList(mSupplysListBean);


                    binding.shipperNicknameTv.setText(response.getData().getPublisher().getName());
                    binding.supplyGoodsNumberTv.setText(getCallSupplyId());
                    binding.supplyGoodsPublishTimeTv.setText(response.getData().getCreate_time());
                    // The avatar load uses the same isDestroy guard as the banner, and any
                    // exception from Glide is only printed.
                    try {
                        if (!isDestroy(SupplysGoodsDetailActivity.this)) {
                            GlideUtils.loadCircleImage(SupplysGoodsDetailActivity.this, response.getData().getPublisher().getFace(), binding.shipperHeadimg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The headline price is the first route's price. With no routes the label
                    // keeps its previous text.
                    if (!routerBeans.isEmpty()) {
                        binding.supplyGoodsPriceTv.setText(routerBeans.get(0).getPrice());
                    }
                    binding.supplyGoodsDetailTimeTv.setText(response.getData().getLoad_time());

                    mGoodsType = response.getData().getType();
                    binding.supplyGoodsDetailAnimalTv.setText(getGoodsType());

                    List<NewSupplysGoodsDataBean.DataBean.ContactBean> contact = response.getData().getContact();
                    mContactBeans.clear();
                    mContactBeans.addAll(contact);
                    setPoneNum(response.getData().getPhone_num());
                    setLookSeeNum(response.getData().getLook_num());

                    // The counts are wrapped in font tags and rendered with Html.fromHtml, so only
                    // the number is coloured.
                    String callnumstr = "已联系 <font color=\"#216CFF\">" + getPoneNum() + "</font> 次";
                    String looknumstr = "已浏览 <font color=\"#216CFF\">" + getLookSeeNum() + "</font> 次";
                    binding.numberVisitorsTv.setText(Html.fromHtml(looknumstr));
                    binding.contactNumberTv.setText(Html.fromHtml(callnumstr));
                    binding.supplyGoodsDetailAnimalTv.setText(getGoodsType());

                    setOwnerId(response.getData().getPublisher().getId());

                    // The button's label, background and text colour are set together. attention
                    // later reads this label to decide which way to toggle.
                    setAttention(response.getData().isIs_attention());
                    if (isAttention()) {
                        binding.supplyFollowTvBtn.setText("已关注");
                        binding.supplyFollowTvBtn.setBackgroundResource(R.drawable.corners_grey5_white_5dp);
                        binding.supplyFollowTvBtn.setTextColor(getResources().getColor(R.color.color_grey_5));
                    } else {
                        binding.supplyFollowTvBtn.setText("关注");
                        binding.supplyFollowTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                        binding.supplyFollowTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }

                    // Values 1 and 2 pick one of two warning texts. Any other value leaves the
                    // alert label as it was.
                    verify_real = response.getData().getVerify_real();
                    if (getVerifyReal() == 1) {
                        binding.platformAlertTv.setText("平台提醒：请注意核实该信息的真实性和准确性，核实前请不要轻易转账给对方");
                    } else if (getVerifyReal() == 2) {
                        binding.platformAlertTv.setText("平台提醒：该发货人有多次发货记录，货源信息核实前不要轻易转账给对方。");
                    }

                    // Car types are joined with " | " and the trailing separator is cut off, so A
                    // and B give "A | B". The result is used only in the share title.
                    String car_type = "";
                    if ((null != response.getData().getCar_type()) && (response.getData().getCar_type().size() > 0)) {
                        binding.supplyGoodsCarTypeRl.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (NewSupplysGoodsDataBean.DataBean.CarTypeBean car_typeBean : response.getData().getCar_type()) {
                            stringBuilder.append(car_typeBean.getType());
                            stringBuilder.append(" | ");
                        }
                        car_type = stringBuilder.toString();
                        if (car_type.endsWith(" | ")) {
                            car_type = car_type.substring(0, car_type.length() - 3);
                        }
                    }

                    // Car lengths are joined the same way as car types. Lengths 9.6 and 13 give
                    // "9.6 | 13", and this string is also used only in the share title.
                    String car_length_str = "";
                    if ((null != response.getData().getCar_length()) && (response.getData().getCar_length().size() > 0)) {
                        List<NewSupplysGoodsDataBean.DataBean.CarLengthBean> car_length = response.getData().getCar_length();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (NewSupplysGoodsDataBean.DataBean.CarLengthBean carLengthBean : car_length) {
                            stringBuilder.append(carLengthBean.getLength());
                            stringBuilder.append(" | ");
                        }
                        car_length_str = stringBuilder.toString();
                        if (car_length_str.endsWith(" | ")) {
                            car_length_str = car_length_str.substring(0, car_length_str.length() - 3);
                        }
                    }

                    // A count of 0 hides the vehicle-count row. Otherwise the count is shown with
                    // the vehicle unit.
                    if (response.getData().getNumber() != 0) {
                        binding.supplyGoodsCarNumberRl.setVisibility(View.VISIBLE);
                        binding.supplyGoodsDetailCarNumTv.setText(response.getData().getNumber() + "辆");
                    } else {
                        binding.supplyGoodsCarNumberRl.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(response.getData().getAsk())) {
                        binding.rrAsk.setVisibility(View.VISIBLE);
                        binding.tvCarAsk.setText(response.getData().getAsk());
                    } else {
                        binding.rrAsk.setVisibility(View.GONE);

                    }

                    String multi_end_str = "";

                    if (response.getData().isMulti_end()) {
                        multi_end_str = "多卸货地";
                    } else {
                        multi_end_str = "一装一卸";
                    }

                    binding.supplyGoodsDetailHandlingTypeTv.setText(multi_end_str);
                    binding.supplyGoodsDetailRemarkTv.setText(response.getData().getDescription());

                    // Built from the parts gathered above. For start "A B C", end "D E", type T,
                    // car types "X | Y" and no lengths, it becomes "A B C ⇀ D E T X | Y " with a
                    // trailing space.
                    shareTitleStr = startZone + " ⇀ " + endZone + " " + getGoodsType() + " " + car_type + " " + car_length_str;

                    // When the remark is dimmed, the text is hidden and a prompt is shown instead.
                    // Tapping the prompt opens the membership dialog.
                    if (response.getData().isDim()) {
                        binding.supplyGoodsDetailRemarkTv.setVisibility(View.GONE);
                        binding.supplyDetailClickSeeRemarkTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.supplyGoodsDetailRemarkTv.setVisibility(View.VISIBLE);
                        binding.supplyDetailClickSeeRemarkTv.setVisibility(View.GONE);
                    }

                    // This decides the final visibility of the car-type row, overriding the
                    // VISIBLE set above from the car_type list.
                    String car_reqTv = response.getData().getCar_req();
                    if (!TextUtils.isEmpty(car_reqTv)) {
                        binding.supplyGoodsCarTypeRl.setVisibility(View.VISIBLE);
                        binding.supplyGoodsDetailCarTv.setText(car_reqTv);
                    } else {
                        binding.supplyGoodsCarTypeRl.setVisibility(View.GONE);
                    }


                    // A non-zero count shows the nearby card, with the start name and the count
                    // highlighted in HTML. Tapping it opens the nearby dialog built in initView.
                    if (response.getData().getNearby_supply_count() != 0) {
                        binding.cvNearby.setVisibility(View.VISIBLE);
                        String text = "<strong><font color=\"#216CFF\">【" + response.getData().getStart_name() + "】</font> </strong>附近有" +
                                "<strong><font color=\"#216CFF\">【" + response.getData().getNearby_supply_count() + "条】</font></strong>货源";
                        binding.tvNearbyTitle.setText(Html.fromHtml(text));

                    } else {
                        binding.cvNearby.setVisibility(View.GONE);
                    }

                    if (response.getData().getPublisher().getRelease_num() > 0) {
                        binding.tvSupplyNum.setVisibility(View.VISIBLE);
                        binding.tvSupplyNum.setText("发货数" + response.getData().getPublisher().getRelease_num());
                    } else {
                        binding.tvSupplyNum.setVisibility(View.GONE);
                    }

                    // Fleet supplies show the fee panel and leave the bottom bar to
                    // checkDriverOrder. Other supplies hide the order bar and show the call bar
                    // straight away.
                    is_fleet = response.getData().getIs_fleet();
                    if (response.getData().getIs_fleet().equals("1")) {
                        binding.incPayGoodsDetail.llRoot.setVisibility(View.VISIBLE);
                        binding.incPayGoodsDetail.tvInformationFees.setText("" + response.getData().getInformation_fees() + "元");
                        binding.incPayGoodsDetail.tvPrice.setText(response.getData().getPrice());
                        binding.incPayGoodsDetail.tvServiceCharge.setText("" + response.getData().getService_charge() + "元");
                        checkDriverOrder(response);
                    } else {
                        binding.incPayGoodsDetail.llRoot.setVisibility(View.GONE);
                        binding.llBuyAnOrderBottom.setVisibility(View.GONE);
                        binding.llBottomCall.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A failed lookup uses the same exit rule as the delisted dialog: finish,
                    // opening the bottom-tab home first if it is not in the stack.
                    Utils.showToastLong(response.getMsg());
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        finish();
                    } else {
                        startActivity(new Intent(SupplysGoodsDetailActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                }
            }
        });
        mIsLoadDetailData = true;
    }


    /**
     * Filled by getSupplyFeedBackTypeData. It stays null until that request succeeds.
     */
    private SupplyDetailFeedBackAdapter supplyDetailFeedBackAdapter;

    /**
     * 显示底部反馈弹窗
     */

    private void showBottomDialog() {
        Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = getLayoutInflater().inflate(R.layout.supply_detail_feed_dialog, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_feedback_tv);
        rv_feedback = view.findViewById(R.id.rv_feedback);
        rv_feedback.setLayoutManager(new LinearLayoutManager(this));
        rv_feedback.setAdapter(supplyDetailFeedBackAdapter);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        supplyDetailFeedBackAdapter.setOnItemSupplyDetailFeedBackClickListener(new OnItemSupplyDetailFeedBackClickListener() {
            @Override
            public void itemClick(Context context, int position, String amcostext) {
                getSupplyFeedbackCreateData(String.valueOf(position));
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Starts the order flow. When the stored preference flag is true, it goes straight to
     * PayMentActivity with mId. Otherwise the dialog is shown: its back action calls the contacts
     * instead of ordering, and its confirm action opens the payment page.
     */
    public void actionStartPayMentActivity() {
        Boolean orderhintadd_group_yes = SpUtil.getInstance().getBoolean("orderhint ", false);
        if (orderhintadd_group_yes) {

            PayMentActivity.actionStart(this, mId);
        } else {
            DialogUtils.showVipOrdeHintAddGroupDialog(this, "5", new DialogUtils.OnDialogClick() {

                @Override
                public void dialogInnerBack() {
                    //不加群,直接打电话
                    if (getContactBeans() != null && getContactBeans().size() > 0) {
                        // The detail contacts are copied into the phone bean type that
                        // CallPhoneNumberUtil expects. The same conversion appears in every call
                        // path of this class.
                        List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneBeanList = new ArrayList<>();
                        for (NewSupplysGoodsDataBean.DataBean.ContactBean contactSupplyBean : getContactBeans()) {
                            NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean phoneBean = new NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean();
                            phoneBean.setPhone(contactSupplyBean.getPhone());
                            phoneBean.setName(contactSupplyBean.getName());
                            phoneBeanList.add(phoneBean);

                        }

                        new CallPhoneNumberUtil(SupplysGoodsDetailActivity.this, getCallSupplyId(), getVerifyReal(), phoneBeanList, true, feedback_uid_ArrayList);
                    }
                }

                @Override
                public void dialogInnerSure() {
                    //加群

                    PayMentActivity.actionStart(SupplysGoodsDetailActivity.this, getId());
                }
            });
        }
    }

    /**
     * Sends the follow request for the owner, the same request whichever way the label shows. On
     * success the label is flipped: the unfollowed label becomes followed with a toast, and
     * anything else becomes unfollowed. A reply without success changes nothing.
     */
    public void attention(String id, final String followTv) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", id);
        OkGoUtils.httpPostRequest(this, "owner/attention", true, map, new GsonResponseHandler<ResponseBean>() {

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                if (response.getSuccess()) {
                    // Must compare against the exact text set for the not-followed state in
                    // getSupplysData and in the else branch below.
                    if (followTv.equals("关注")) {
                        binding.supplyFollowTvBtn.setText("已关注");
                        binding.supplyFollowTvBtn.setBackgroundResource(R.drawable.corners_grey5_white_5dp);
                        binding.supplyFollowTvBtn.setTextColor(getResources().getColor(R.color.color_grey_5));
                        Utils.showToast("关注后发货及时通知");
                    } else {
                        binding.supplyFollowTvBtn.setText("关注");
                        binding.supplyFollowTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                        binding.supplyFollowTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }



    /**
     * Asks whether the driver already has an order for mId and sets the bottom bar from the
     * answer. A request failure shows the pending-payment bar as disabled with an error text. A
     * reply with a non-zero code only makes that bar clickable again.
     */
    public void checkDriverOrder(NewSupplysGoodsDataBean data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("supply_id", mId);
        OkGoUtils.httpGetRequest(this, "order_v2/driver/order_check", true, map, new GsonResponseHandler<DriverOrderCheckBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.llUncompletePay.setVisibility(View.VISIBLE);
                binding.llUncompletePay.setClickable(false);
                binding.llUncompletePay.setBackgroundResource(R.drawable.type_03_redius_7_stork_bababa_sloid);
                binding.tvUncompletePay.setText("单号异常");
            }

            @Override
            public void onSuccess(int statusCode, DriverOrderCheckBean driverOrderCheckBean) {
                // The bar is made clickable before the code is checked, so a later success clears
                // the disabled state left by an earlier failure.
                binding.llUncompletePay.setClickable(true);

                if (driverOrderCheckBean.getCode() == 0) {
                    setDriverOrderCheckBean(driverOrderCheckBean.getData());
                    setRunning(driverOrderCheckBean.getData().isRunning());


                    if (driverOrderCheckBean.getData().isRunning()) {
                        // 已有进行中的订单,显示支付倒计时
                        binding.llBuyAnOrderBottom.setVisibility(View.GONE);
                        binding.llBottomCall.setVisibility(View.GONE);
                        binding.llUncompletePay.setVisibility(View.VISIBLE);
                        // The server delay is in seconds and the countdown view takes
                        // milliseconds, so 90 becomes 90000.
                        binding.countdownView.start(driverOrderCheckBean.getData().getDelay() * 1000);


                    } else {
                        //获取货源信息中的已抢数量

                        String order_number = data.getData().getOrder_number();
                        // The taken count is compared with the vehicle count as text. An
                        // order_number of "3" with number 3 shows the sold-out state with the
                        // button disabled, while "2" shows the grab label "(2/3)". An empty
                        // order_number leaves both bottom bars unchanged.
                        if (!TextUtils.isEmpty(order_number)) {

                            if (order_number.equals("" + data.getData().getNumber())) {
                                binding.tvSupplyGoodsDetailCall.setVisibility(View.GONE);
                                binding.tvOrderNumber.setText("已定完" + "(" + order_number + "/" + data.getData().getNumber() + ")");
                                binding.tvOrderNumber.setClickable(false);
                                binding.tvOrderNumber.setBackgroundResource(R.drawable.type_03_redius_7_stork_bababa_sloid);
                            } else {
                                binding.tvOrderNumber.setText("立即抢单" + "(" + order_number + "/" + data.getData().getNumber() + ")");

                            }

                            binding.llBuyAnOrderBottom.setVisibility(View.VISIBLE);
                            binding.llBottomCall.setVisibility(View.GONE);
                        }

                        binding.llUncompletePay.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * 检查是否可以接热货源单
     */
    public void checkHotSuppLysGoods( String id) {
        // Runs before calling the shipper. If the server marks the supply as hot, the countdown
        // dialog is shown with the server's time in seconds, and its button opens the membership
        // page with source 6. Otherwise the contacts are called. An unsuccessful reply only shows
        // its message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("supply_id", id);
        OkGoUtils.httpPostRequest(this, "supply/hot/type", true, map, new GsonResponseHandler<SupplyHotTypeBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyHotTypeBean supplyHotTypeBean) {
                if (supplyHotTypeBean.isSuccess()) {
                    if (supplyHotTypeBean.getData().isType()) {
                        long mTime = supplyHotTypeBean.getData().getTime();
                        showHotSupplyTimerDialog(SupplysGoodsDetailActivity.this, mTime, new Utils.OnOneBtnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent intent;
                                intent = new Intent(SupplysGoodsDetailActivity.this, NewMemberActivity.class);
                                intent.putExtra("source", 6);
                                startActivity(intent);
                            }
                        });
                    } else {
                        if (getContactBeans() != null && getContactBeans().size() > 0) {

                            List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneBeanList = new ArrayList<>();
                            for (NewSupplysGoodsDataBean.DataBean.ContactBean contactSupplyBean : getContactBeans()) {
                                NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean phoneBean = new NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean();
                                phoneBean.setPhone(contactSupplyBean.getPhone());
                                phoneBean.setName(contactSupplyBean.getName());
                                phoneBeanList.add(phoneBean);

                            }
                            new CallPhoneNumberUtil(SupplysGoodsDetailActivity.this, getCallSupplyId(), getVerifyReal(), phoneBeanList, true, feedback_uid_ArrayList);
                        }
                    }
                } else {
                    Utils.showToast(supplyHotTypeBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts the supply id as JSON and branches on the reply code. Code 0 continues: type 1 calls
     * the contacts, and any other type enters actionStartPayMentActivity. Code 20002 shows the
     * join-group dialog, and other codes do nothing.
     */
    public void checkOpenSupply(String id, int type) {
        CommenRequestBean commenRequestBean = new CommenRequestBean();
        commenRequestBean.setSupply_id(id + "");
        OkGoUtils.httpPostUpString(this, "hx_im/driver/check_open_supply", true, new Gson().toJson(commenRequestBean), new GsonResponseHandler<CheckOpenSupplyBean>() {
            @Override
            public void onSuccess(int statusCode, CheckOpenSupplyBean checkOpenSupplyBean) {
                if (checkOpenSupplyBean.getCode() == 0) {
                    if (type == 1) {
                        if (getContactBeans() != null && getContactBeans().size() > 0) {

                            List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneBeanList = new ArrayList<>();
                            for (NewSupplysGoodsDataBean.DataBean.ContactBean contactSupplyBean : getContactBeans()) {
                                NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean phoneBean = new NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean();
                                phoneBean.setPhone(contactSupplyBean.getPhone());
                                phoneBean.setName(contactSupplyBean.getName());
                                phoneBeanList.add(phoneBean);

                            }
                            new CallPhoneNumberUtil(SupplysGoodsDetailActivity.this, getCallSupplyId(), getVerifyReal(), phoneBeanList, true, feedback_uid_ArrayList);
                        }
                    } else {
                        actionStartPayMentActivity();
                    }
                } else if (checkOpenSupplyBean.getCode() == 20002) {
                    //未在群中
                    showHUanxinAddGroupDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

        });
    }

    /**
     * The retry on the error view reruns the whole location and permission chain, not only the
     * detail request.
     */
    @Override
    public ViewStatusLayout.Builder createViewStatusBuilder() {
        return super.createViewStatusBuilder()
                .setNoDataTip("暂无数据")
                .setRetryTip("重新加载")
                .setRetryClickListener(new ViewStatusLayout.IRetryClickListener() {

                    @Override
                    public void click(int i) {
                        getSupplyData();
                    }
                });
    }


    private RecyclerView rv_feedback;

    private List<MileageBean> mMileageBeanList = new ArrayList<>();




    public void getTengxunLoction() {
        LocationGpsUtils.tencentLoaction(new ICallback() {


            @Override
            public void onLocationData(LocationBean result) {
            }

            @Override
            public void onLocationError(String errorType, String errorDetail) {
            }
        });
    }


    /**
     * Shows the loading indicator and posts the cancel with the application context. Any success
     * reply closes the page. A failure only hides the indicator and keeps the page open.
     */
    public void orderCancelSupply(String order_id) {
        CommenRequestBean commenRequestBean = new CommenRequestBean();
        commenRequestBean.setOrder_id(order_id);
        LoadingUtils.show(this,"");
        OkGoUtils.httpPostUpString(IApp.getInstanceIapp(), "order_v2/driver/order_cancel", true, new Gson().toJson(commenRequestBean), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean baseResponseBean) {
                LoadingUtils.dismiss();
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
            }
        });
    }


    /**
     * Shown when the driver is not in a group. Confirm opens the fleet group list, and back only
     * closes the dialog.
     */
    public void showHUanxinAddGroupDialog() {

        DialogUtils.showHanxinAddGroupDialog(this, new DialogUtils.OnDialogClick() {

            @Override
            public void dialogInnerBack() {
            }

            @Override
            public void dialogInnerSure() {
                //确定按钮
                Intent intent = new Intent(SupplysGoodsDetailActivity.this, MyImFleetsGroupActivity.class);
                startActivity(intent);
            }
        });

    }

    private String getId() {
        return mId;
    }


    /**
     * Runs the native location lookup. With isNeedResult true, the fields are stored before the
     * wash and detail requests, in the same order as getSupplyData. Errors are not reported, so
     * the current view stays as it is.
     */
    private void getNativeLocation(boolean isNeedResult) {

        LocationGpsUtils.nativeLoaction(new ICallback() {
            @Override
            public void onLocationData(LocationBean result) {
                if (isNeedResult) {
                    mLatitude = result.getLatitude();
                    mLongitude = result.getLongitude();

                    getSupplyWashCount(mId);

                    getSupplysData(mId, result.getLatitude(), result.getLongitude());
                }
            }

            @Override
            public void onLocationError(String errorType, String errorDetail) {
            }

        });
    }


    /**
     * Runs on the Timer thread once per second, counting down a time in seconds. Text changes are
     * posted to the views so they run on the UI thread.
     */
    public class CountDownTask extends TimerTask {
        private long countDownTime;
        private TextView minutes_tv;
        private TextView seconds_tv;

        public CountDownTask(long countDownTime, TextView minutes_tv, TextView seconds_tv) {
            this.countDownTime = countDownTime;
            this.minutes_tv = minutes_tv;
            this.seconds_tv = seconds_tv;
        }

        /**
         * Whole hours are dropped: 125 shows 2 and 5, and 3725 also shows 2 and 5. The values are
         * shown before the zero check, so 0 and 0 appear on the last tick.
         */
        @Override
        public void run() {
            long minutes = countDownTime % (60 * 60) / 60;
            long sconds = countDownTime % 60;

            minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    minutes_tv.setText(minutes + "");
                }
            });

            seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    seconds_tv.setText(sconds + "");
                }
            });

            // At zero the dialog is cancelled, which runs its cancel listener and stops the timer,
            // and the task cancels itself as well.
            if (countDownTime <= 0) {
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                cancel();
            }

            countDownTime--;
        }
    }

    /**
     * Shows the hot-supply wait dialog and counts down mTime seconds from a new Timer that starts
     * immediately and fires every second. Back and outside taps cannot close it. Only the buttons
     * or the countdown end it, and every cancel stops the timer.
     */
    @SuppressLint("MissingInflatedId")
    public void showHotSupplyTimerDialog(Activity mContext, long mTime, final Utils.OnOneBtnDialogClick sureClick) {
        if (showHotSupplyTimerDialog == null) {
            showHotSupplyTimerDialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        }

        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_hot_supply_timer_new_layout, null);
        showHotSupplyTimerDialog.setContentView(view);
        showHotSupplyTimerDialog.setCanceledOnTouchOutside(false);
        showHotSupplyTimerDialog.setCancelable(false);
        showHotSupplyTimerDialog.show();

        timer = new Timer();
        countDownTask = new CountDownTask(mTime, view.findViewById(R.id.hot_supply_minutes_tv), view.findViewById(R.id.hot_supply_seconds_tv));
        timer.schedule(countDownTask, 0, 1000);

        showHotSupplyTimerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // 取消定时器
                if (countDownTask != null) {
                    countDownTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });

        view.findViewById(R.id.bottom_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog is cancelled, so the membership page is
                // started while the dialog is still showing.
                sureClick.dialogInnerSure();
                showHotSupplyTimerDialog.cancel();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotSupplyTimerDialog.cancel();
            }
        });
    }

    /**
     * Handles the shared click listener that initView attaches to most buttons, branching on the
     * view id.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View view) {
            switch (view.getId()) {
                // A running order must be cancelled through the confirmation dialog first.
                // Otherwise the page closes, opening the bottom-tab home first if it is not in the
                // stack, the same rule used by the back key.
                case R.id.toolbar_exit_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isRunning()) {
                        canclePay();
                    } else {
                        if (isTestActivityFound) {
                            finish();
                        } else {
                            startActivity(new Intent(SupplysGoodsDetailActivity.this, TestBottomTabBaseActivity.class));
                            finish();
                        }
                    }
                    break;
                // The share link combines the second server address, the listing path, mId, the
                // stored uid and the app version code. It is shared with the title built in
                // getSupplysData.
                case R.id.toolbar_right_btn:
                    SpUtil.getInstance().getString("Authorization", "");
                    SpUtil.getInstance().getString("DID", "");
                    int versionCode = Utils.getVersionCode(SupplysGoodsDetailActivity.this);
                    new ShareUtil(SupplysGoodsDetailActivity.this, IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/hall/goods/goods-details?sourceId=" + getId() + "&uid=" + SpUtil.getInstance().getInt("uid") + "&version=" + versionCode, "点击立即抢定货源", shareTitleStr, null);

                    break;
                case R.id.supply_goods_detail_call_btn:
                    // Drivers who are not authenticated get a dialog leading to identity
                    // verification, and the return stops the hot-supply check.
                    if (!Utils.IsAuthentication(SupplysGoodsDetailActivity.this)) {
                        Utils.showAuthenticationDialog(SupplysGoodsDetailActivity.this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(SupplysGoodsDetailActivity.this, IdentificationCardActivity.class));
                            }
                        });
                        return;
                    }
                    checkHotSuppLysGoods(getId());
                    break;

                // A non-empty opentype first checks group membership through checkOpenSupply with
                // type 1. Otherwise the contacts are called directly, and nothing happens when
                // there are none.
                case R.id.tv_supply_goods_detail_call:
                    if (!TextUtils.isEmpty(getOpentype())) {
                        checkOpenSupply(getId(), 1);
                    } else {
                        if (getContactBeans() != null && getContactBeans().size() > 0) {

                            List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneBeanList = new ArrayList<>();
                            for (NewSupplysGoodsDataBean.DataBean.ContactBean contactSupplyBean : getContactBeans()) {
                                NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean phoneBean = new NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean();
                                phoneBean.setPhone(contactSupplyBean.getPhone());
                                phoneBean.setName(contactSupplyBean.getName());
                                phoneBeanList.add(phoneBean);

                            }
                            new CallPhoneNumberUtil(SupplysGoodsDetailActivity.this, getCallSupplyId(), getVerifyReal(), phoneBeanList, true, feedback_uid_ArrayList);
                        }
                    }

                    break;
                case R.id.drag_button:
                    // The feedback page receives mCallSupplyId from the response, not the intent
                    // id.
                    Intent intent = new Intent(SupplysGoodsDetailActivity.this, SupplyFeedbackActivity.class);
                    intent.putExtra("id", getCallSupplyId());
                    startActivity(intent);
                    break;
                case R.id.supply_detail_click_see_remark_tv:
                    // The dimmed remark is unlocked only through membership. The dialog opens the
                    // membership page with source 7.
                    Utils.showMemberHaveExpiredExpirationDialog(SupplysGoodsDetailActivity.this, "非会员暂不能查看", "成为会员", new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Intent intent;
                            intent = new Intent(SupplysGoodsDetailActivity.this, NewMemberActivity.class);
                            intent.putExtra("source", 7);
                            startActivity(intent);
                        }
                    });
                    break;
                case R.id.check_out_car_wash_tv_btn: // 广告位跳转
                    // Uses the fields stored from the first banner item and logs the click with
                    // its id.
                    Utils.jumpClick(SupplysGoodsDetailActivity.this, getMode(), getLink(), getAndroidUse(), 18);
                    Utils.bannerCreateBannerLog(SupplysGoodsDetailActivity.this, getBannerId());
                    break;
                case R.id.supply_follow_tv_btn:
                    // The current button label tells attention which way to toggle.
                    attention(getOwnerId(), binding.supplyFollowTvBtn.getText().toString());
                    break;
                case R.id.supply_shipper_rl:
                    Intent intent_sd = new Intent();
                    intent_sd.putExtra("id", getOwnerId());
                    intent_sd.setClass(SupplysGoodsDetailActivity.this, ShipperHomePageActivity.class);
                    startActivity(intent_sd);
                    break;
                case R.id.wechat_group_cv:
                    // Passes the group QR image URL. It is empty if no loaded response had the
                    // group flag set.
                    Intent intent_wx = new Intent(SupplysGoodsDetailActivity.this, WeChatGroupActivity.class);
                    intent_wx.putExtra("pic", mGroudCodeImg);
                    startActivity(intent_wx);
                    break;

            }


        }
    };


    private List<NewSupplysGoodsDataBean.DataBean.ContactBean> getContactBeans() {
        return mContactBeans;
    }


    private String getGoodsType() {
        return mGoodsType;
    }

    private String getPoneNum() {
        return mPoneNum;
    }


    private String setPoneNum(String mPoneNumStr) {
        mPoneNum = mPoneNumStr;
        return mPoneNumStr;
    }

    private String getLookSeeNum() {
        return mLookSeeNum;
    }

    private String setLookSeeNum(String mLookSeeStr) {
        mLookSeeNum = mLookSeeStr;
        return mLookSeeStr;
    }

    private boolean isAttention() {
        return mIs_attention;
    }

    private boolean setAttention(boolean mIsAttentionStr) {
        mIs_attention = mIsAttentionStr;
        return mIsAttentionStr;
    }

    private String setLink(String link) {
        this.mLink = link;
        return link;
    }

    private String setAndroidUse(String android_use) {
        this.mAndroid_use = android_use;
        return android_use;
    }

    private int getMode() {
        return mMode;
    }

    private String getLink() {
        return mLink;
    }

    private String getAndroidUse() {
        return mAndroid_use;
    }

    private int setMode(int mode) {
        this.mMode = mode;
        return mode;
    }

    private String setBannerId(String bannerId) {
        this.mBanner_id = bannerId;
        return bannerId;
    }

    private String getBannerId() {
        return mBanner_id;
    }

    private int getVerifyReal() {
        return verify_real;
    }

    /**
     * Verification level from the detail response. Values 1 and 2 select the alert text, and it is
     * passed to CallPhoneNumberUtil on every call.
     */
    private int verify_real;

    private String getCallSupplyId() {
        return mCallSupplyId;
    }

    private String setCallSupplyId(String callPhoneSupplysId) {
        mCallSupplyId = callPhoneSupplysId;
        return callPhoneSupplysId;
    }

    private String getOwnerId() {
        return mOwner_id;
    }

    private String setOwnerId(String id) {
        mOwner_id = id;
        return id;
    }

    private double getLatitude() {
        return mLatitude;
    }

    private double getLongitude() {
        return mLongitude;
    }


    /**
     * Loads the car-wash promotion for this supply near the stored coordinates, sending them as
     * numbers. A wash with an id fills the ad card. Without one, a per-city count row is shown
     * instead. A failure or a non-zero code hides both.
     */
    public void getSupplyWashCount(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("supply_id", id);
        map.put("lat", mLatitude);
        map.put("lon", mLongitude);

        OkGoUtils.httpGetRequest(this, "car_wash/get_supply_detail_wash", true,
                map, new GsonResponseHandler<SupplyGoodsWashCountV2Bean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        binding.rrCarWash.setVisibility(View.GONE);
                        binding.supplyWashAd.cardView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, SupplyGoodsWashCountV2Bean supplyGoodsWashCountBean) {
                        if (supplyGoodsWashCountBean.getCode() == 0) {
                            SupplyGoodsWashCountV2Bean.DataDTO data = supplyGoodsWashCountBean.getData();
                            SupplyGoodsWashCountV2Bean.DataDTO.BeginCityDTO beginCity = data.getBeginCity();
                            SupplyGoodsWashCountV2Bean.DataDTO.EndCityDTO endCity = data.getEndCity();
                            SupplyGoodsWashCountV2Bean.DataDTO.WashDTO wash = data.getWash();

                            if (!ObjectUtils.isEmpty(wash.getId())) {
                                try {
                                    // Each image is centre-cropped and given rounded corners, with
                                    // the radius converted through px2dip from 20. The placeholder
                                    // is used while loading and on error.
                                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) DisplayUtils.px2dip(SupplysGoodsDetailActivity.this, 20), 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .placeholder(R.mipmap.placeholder_defult_img)
                                            .error(R.mipmap.placeholder_defult_img);


                                    Glide.with(SupplysGoodsDetailActivity.this)
                                            .load(wash.getImg())
                                            .apply(requestOptions)
                                            .into(binding.supplyWashAd.ivIcon);

                                    binding.rrCarWash.setVisibility(View.GONE);
                                    binding.supplyWashAd.cardView.setVisibility(View.VISIBLE);
                                    binding.supplyWashAd.tvTitle.setText(wash.getName());
                                    binding.supplyWashAd.tvAdress.setText(wash.getArea_name());
                                    binding.supplyWashAd.tvBusinessHoure.setText(wash.getBusiness_hours());
                                    binding.supplyWashAd.tvDid.setText(wash.getDistance() + "公里");


                                    List<String> tags = wash.getScopes();
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(SupplysGoodsDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    binding.supplyWashAd.tagRv.setLayoutManager(layoutManager);
                                    if (null != tags && tags.size() > 0) {
                                        List<String> datas = wash.getScopes();
                                        // 如果数据超过4个，则截取前4个
                                        if (datas != null && datas.size() > 4) {
                                            // subList gives a view of the first four tags, so at
                                            // most four chips are shown. Five tags show the first
                                            // four.
                                            datas = datas.subList(0, 4);
                                        }
                                        CommomTagWashAdapter adapter = new CommomTagWashAdapter(datas, SupplysGoodsDetailActivity.this);
                                        binding.supplyWashAd.tagRv.setAdapter(adapter);
                                        binding.supplyWashAd.tagRv.setNestedScrollingEnabled(false);
                                    } else {
                                        CommomTagWashAdapter adapter = new CommomTagWashAdapter(new ArrayList<>(), SupplysGoodsDetailActivity.this);
                                        binding.supplyWashAd.tagRv.setAdapter(adapter);
                                        binding.supplyWashAd.tagRv.setNestedScrollingEnabled(false);
                                    }

                                    // The more link is hidden only when both cities report a count
                                    // of 0, and shown as soon as either has washes.
                                    if (!ObjectUtils.isEmpty(beginCity) || !ObjectUtils.isEmpty(endCity)) {

                                        if (beginCity.getCount() == 0 && endCity.getCount() == 0) {
                                            binding.supplyWashAd.tvMore.setVisibility(View.GONE);
                                        } else {
                                            binding.supplyWashAd.tvMore.setVisibility(View.VISIBLE);
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            } else {
                                binding.supplyWashAd.cardView.setVisibility(View.GONE);
                                if (ObjectUtils.isEmpty(beginCity) && ObjectUtils.isEmpty(endCity)) {
                                    binding.rrCarWash.setVisibility(View.GONE);
                                } else {
                                    binding.rrCarWash.setVisibility(View.VISIBLE);

                                    // The row is hidden when every present city has a count of 0.
                                    // Otherwise the present cities are joined: begin A with 3 and
                                    // end B with 2 give "A3家 、B2家", and only begin A gives "A3家".
                                    if ((ObjectUtils.isEmpty(beginCity) || beginCity.getCount() == 0) && (ObjectUtils.isEmpty(endCity) || endCity.getCount() == 0)) {
                                        binding.rrCarWash.setVisibility(View.GONE);
                                    } else {
                                        String beginCityText = ObjectUtils.isEmpty(beginCity) ? "" : beginCity.getName() + beginCity.getCount() + "家";
                                        String endCityText = ObjectUtils.isEmpty(endCity) ? "" : endCity.getName() + endCity.getCount() + "家";

                                        binding.tvWashContent.setText(ObjectUtils.isEmpty(beginCity) || ObjectUtils.isEmpty(endCity) ? beginCityText + endCityText : beginCityText + " 、" + endCityText);
                                    }
                                }
                            }
                            // The reply is stored and the click listeners are bound again, because
                            // rrCarWash captures the bean it is given.
                            washCountBean = supplyGoodsWashCountBean;
                            rrCarWash(washCountBean);
                        } else {
                            binding.rrCarWash.setVisibility(View.GONE);
                            binding.supplyWashAd.cardView.setVisibility(View.GONE);

                        }
                    }
                });

    }


    private SupplyGoodsWashCountV2Bean washCountBean;

    /**
     * Stops the hot-supply timer and clears its fields. It also resets the hall-detail flag on the
     * shared location helper and unregisters from EventBus, where initView registered this page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTask != null) {
            countDownTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        countDownTask = null;
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).setLoadHallDetail(false);
        EventBus.getDefault().unregister(this);
    }

    private boolean isRunning;

    /**
     * Set from the last successful order check. It decides whether exit and back open the
     * cancel-payment dialog or leave the page.
     */
    private boolean isRunning() {
        return isRunning;
    }

    private boolean setRunning(boolean running) {
        isRunning = running;
        return isRunning;
    }

    // 支付订单状态
    private DriverOrderCheckBean.DataDTO getDriverOrderCheckBean() {
        return driverOrderCheckBean;
    }

    private DriverOrderCheckBean.DataDTO setDriverOrderCheckBean(DriverOrderCheckBean.DataDTO driverOrderCheckBean) {
        this.driverOrderCheckBean = driverOrderCheckBean;
        return this.driverOrderCheckBean;
    }

    /**
     * True for a null activity or one that is finishing or destroyed. The image loads check it
     * before calling Glide.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Inflates the binding and keeps it in the field every other method reads.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityNewSupplyGoodsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Reads the extras and starts the banner and feedback-type requests, then shows the loading
     * view. The detail itself is loaded from onResume. The map privacy flag is set before any
     * location lookup, and the price font from assets is applied to the wash title.
     */
    @Override
    public void initData() throws Exception {
        TencentMapInitializer.setAgreePrivacy(true);
        mId = getIntent().getStringExtra("id");
        mSala = getIntent().getIntExtra("sala", 0);
        mMessage_type = getIntent().getIntExtra("message_type", 0);
        mIsSearch = getIntent().getIntExtra("search", 0);
        opentype = getIntent().getStringExtra("opentype");
        getSupplyImgDetailData();
        getSupplyFeedBackTypeData();
        mViewStatusLayout.switchView(ViewStatusLayout.STATUS_LOADING);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/price.ttf");

        binding.tvWashTitle.setTypeface(typeface);
    }

    /**
     * Loaded once from assets in initData. Only the wash title uses it.
     */
    private Typeface typeface;

    private String getOpentype() {
        return opentype;
    }

    /**
     * Registers for EventBus, sizes the status bar spacer from the stored height with a default of
     * 75, and sets up the toolbar, the route list adapter and the click handlers. Some buttons use
     * the shared clickListener and others get their own listeners. It ends by binding the car-wash
     * listeners with washCountBean as it stands at that moment.
     */
    @Override
    public void initView() throws Exception {
        EventBus.getDefault().register(this);

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("货源详情");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(clickListener);

        binding.supplyGoodsDetailCallBtn.setOnClickListener(clickListener);


        binding.supplyOfGoodsDetailsList.setLayoutManager(new LinearLayoutManager(this));
        supplyDetailsiTemAdapter = new SupplyDetailsiTemAdapter(this);
        binding.supplyOfGoodsDetailsList.setAdapter(supplyDetailsiTemAdapter);

        binding.dragButton.setOnClickListener(clickListener);

        binding.supplyDetailClickSeeRemarkTv.setOnClickListener(clickListener);
        binding.checkOutCarWashTvBtn.setOnClickListener(clickListener);
        binding.supplyFollowTvBtn.setOnClickListener(clickListener);

        binding.supplyShipperRl.setOnClickListener(clickListener);

        binding.wechatGroupCv.setOnClickListener(clickListener);

        binding.cvNearby.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The nearby dialog gets the most specific begin place id, mId and the current
                // position.
                String mLocationAddress = getLongitude() + "," + getLatitude();
                // 附近货源弹窗
                CommonBottomNearbySupplyDialog bottomNearbySupplyDialog = new CommonBottomNearbySupplyDialog(SupplysGoodsDetailActivity.this, mStartId, getId(), mLocationAddress);
                new XPopup.Builder(SupplysGoodsDetailActivity.this)
                        .asCustom(bottomNearbySupplyDialog)
                        .show();
            }
        });

        binding.tvSupplyGoodsDetailCall.setOnClickListener(clickListener);

        // The order button checks group membership with type 2 when opentype is set, and otherwise
        // goes straight to the order flow.
        binding.tvOrderNumber.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!TextUtils.isEmpty(getOpentype())) {
                    checkOpenSupply(getId(), 2);
                } else {
                    actionStartPayMentActivity();
                }
            }
        });

        // 信息费协议
        binding.incPayGoodsDetail.ivInformationFeesIcon.setOnClickListener(new CustomClickListener() {
            // Opens the information-fee agreement in the web view page.
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(SupplysGoodsDetailActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Information_fee);
                intent.putExtra("title", "信息费");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });

        // 服务费协议
        binding.incPayGoodsDetail.ivServiceChargeIcon.setOnClickListener(new CustomClickListener() {
            // Opens the technical-service agreement in the same web view page.
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(SupplysGoodsDetailActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Technical_service);
                intent.putExtra("title", "技术服务协议");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });

        // 倒计时结束
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            // When the pay countdown ends, the pending-payment bar is disabled and shows the
            // timeout text.
            @Override
            public void onEnd(CountdownView cv) {
                binding.llUncompletePay.setClickable(false);
                binding.llUncompletePay.setBackgroundResource(R.drawable.type_03_redius_7_stork_bababa_sloid);
                binding.tvUncompletePay.setText("支付超时");
            }
        });

        //未完成支付
        binding.llUncompletePay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reads the order stored by checkDriverOrder. The delay is converted from seconds
                // to milliseconds, for example 90 becomes 90000, and passed with the relay-pay
                // flag as text and the order id.
                PayCheckOutCounterActivity.actionStart(SupplysGoodsDetailActivity.this, getDriverOrderCheckBean().getDelay() * 1000L, getDriverOrderCheckBean().getRelay_pay() + "", getDriverOrderCheckBean().getOrder_id());
            }
        });

        rrCarWash(washCountBean);
    }

    /**
     * Binds the car-wash card, the more link and the city row. The listeners read the bean passed
     * in, so each successful wash response must rebind them.
     */
    public void rrCarWash(SupplyGoodsWashCountV2Bean washCountBean) {

        binding.supplyWashAd.cardView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                CarWashDetailActivity.startActivity(SupplysGoodsDetailActivity.this, washCountBean.getData().getWash().getId() + "");
            }
        });

        binding.supplyWashAd.tvMore.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                CarWashSupplyNewActivity.startActivity(SupplysGoodsDetailActivity.this, washCountBean, getLongitude() + "", getLatitude() + "");
            }
        });

        binding.rrCarWash.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                CarWashSupplyNewActivity.startActivity(SupplysGoodsDetailActivity.this, washCountBean, getLongitude() + "", getLatitude() + "");
            }
        });
    }

    /**
     * Only the first down event of a back press acts, with the same rule as the exit button. Every
     * back event returns true, so repeats never fall through to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                    keyEvent.getRepeatCount() == 0
            ) {
                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isRunning) {
                    canclePay();
                } else {
                    if (isTestActivityFound) {
                        finish();
                    } else {
                        startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Asks for confirmation before cancelling the pending order. Confirm cancels the stored order
     * id, and orderCancelSupply closes the page on success.
     */
    public void canclePay() {
        DialogUtils.showEscPayDialog(this, "确定要取消支付吗？", "取消之后需要重新抢单", new Utils.OnDialogClick() {
            @Override
            public void dialogInnerBack() {

            }

            @Override
            public void dialogInnerSure() {
                orderCancelSupply(getDriverOrderCheckBean().getOrder_id());
            }
        });
    }

    /**
     * Any SupplysBean posted on EventBus closes this page, whatever its content.
     */
    @Subscribe
    public void refreshMessage(SupplysBean supplysBean) {
        finish();
    }


    /**
     * Runs the full location and load chain every time the page returns to the front, so coming
     * back from settings or payment refreshes the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSupplyData();
    }

    /**
     * Stops the marquee while the page is hidden. The next successful load restarts it when there
     * are two or more items.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (binding.marqueeView != null) {
            binding.marqueeView.stopFlipping();
        }
        mIsLoadDetailData = false;
    }


    /**
     * Only mId is refreshed from the new intent. sala, search and opentype keep their earlier
     * values, and the following onResume reloads the page with the new id.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mId = getIntent().getStringExtra("id");

    }
}
