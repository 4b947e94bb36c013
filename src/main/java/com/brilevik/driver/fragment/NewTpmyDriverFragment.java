/*
 * Builds the driver home screen, showing a banner carousel, a grid of function buttons, a short
 * preview of subscribed routes and of the driver's own car sources, a weather chip and a customer
 * service popup. initView creates the adapters and registers every click target on one shared
 * listener. initData then loads the banner, menu, ad and region data and wires the banner and
 * location callbacks. initData therefore needs initView to have run first, because it sets a
 * listener on the banner adapter created there. The "islogin" flag in SpUtil decides whether the
 * subscription and car source sections are fetched or shown as placeholders. Weather flows from a
 * location request through the LocationGdUtils callback into getWeatherListData.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.adapter.BannerViewPageAdapter;
import com.brilevik.driver.adapter.FunctionButtonAdapter;
import com.brilevik.driver.adapter.MyCarSourceHomeAdapter;
import com.brilevik.driver.adapter.SubscribeDateAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewBean;
import com.brilevik.driver.bean.AdvertisBean;
import com.brilevik.driver.bean.CarSourceListBean;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bean.NewSubscriptionDataBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.SupplyRegionBean;
import com.brilevik.driver.bean.WeatherListBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.databinding.FragmentNewTpmyDriverBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.LocationGdUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class NewTpmyDriverFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding and read by every view update, including those made later
     * inside network and location callbacks.
     */
    private FragmentNewTpmyDriverBinding binding;
    /**
     * Adapter for the subscription preview list, which never holds more than three routes because
     * getSubscriptonData trims the list before handing it over.
     */
    private SubscribeDateAdapter mSubscribeRouteAdapter;
    /**
     * Push switch state from the server: 1 means on, 2 means off, and 0 means not loaded yet.
     * While it is 0, tapping the switch does nothing.
     */
    private int mSubscriptonSatus = 0;
    /**
     * Created in initView, given a click listener in initData, and attached to bannerView again
     * every time banner data arrives.
     */
    private BannerViewPageAdapter mBannerViewPageAdapter;
    /**
     * Adapter for the driver's own car sources, fed only entries whose status is 1, and at most
     * three of them.
     */
    private MyCarSourceHomeAdapter mMyCarSourceHomeAdapter;
    /**
     * Location helper singleton; its fixes reach this fragment only through the weather listener
     * registered in initData.
     */
    private LocationGdUtils mInstance;
    /**
     * Holds "latitude,longitude" from the most recent location callback that had the weather flag
     * raised; it stays null until that first happens.
     */
    private String coordinate;

    @Override
    public ViewBinding createViewBinding(ViewGroup viewGroup) {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        binding = FragmentNewTpmyDriverBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Fetched with the application instance, so the helper is not tied to the hosting
        // activity.
        mInstance = LocationGdUtils.getInstance(IApp.getInstance());
        //首页banner
        getBannerData();
        //功能按钮
        getNavigationMenuData();
        // The user info refresh is fired only for logged-in users, and its completion callback
        // deliberately does nothing here.
        if (SpUtil.getInstance().getBoolean("islogin",false)) {
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {
                }
            });
        }
        // On pull to refresh, the banner and menu are requested again. Each of their handlers ends
        // the refresh on success or failure, so whichever response comes back first stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBannerData();
                getNavigationMenuData();
                // Logged-out users get the subscription placeholder, and both push switches stay
                // hidden, because these sections need an account.
                if (SpUtil.getInstance().getBoolean("islogin",false)) {
                    //我的订阅
                    getSubscriptonData();
                    //我的货源
                    getListCarSource();
                } else {
                    binding.newTpmySubscriptionSourceLl.setVisibility(View.VISIBLE);
                    binding.newTpmySubscriptionSourceRv.setVisibility(View.GONE);
                    binding.newTpmySubscriptionOpenPushImgBtn.setVisibility(View.GONE);
                    binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.GONE);
                }
            }
        });
        // The ad and both region lists are loaded once per initData call; pull to refresh does not
        // reload them.
        getAdvertisData();
        getSupplyRegionJsonData();
        getSupplyMiniRegionJsonData();
        // Banner taps are routed through Utils.jumpClick using the banner's model, link and
        // android_use values, with the fixed source code 11. A banner log entry is written only
        // when the user is logged in.
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int model, String link, String androidUse, String bannerId, String washId) {
                Utils.jumpClick(requireActivity(), model, link, androidUse, 11);
                if (SpUtil.getInstance().getBoolean("islogin",false)) {
                    Utils.bannerCreateBannerLog(requireActivity(), bannerId);
                }
            }
        });

        // This callback runs for every location result, but it acts only while the weather flag is
        // raised. The flag is raised by getWeatherData, the weather chip click or a granted
        // permission request. Clearing the flag afterwards keeps later location updates from
        // requesting the weather again.
        mInstance.setOnCallWeatherBackListener(new LocationGdUtils.onCallWeatherBackListener() {
            @Override
            public void onCallBack(double latitude, double longitude, boolean isGetLocation, boolean isLoadWeather) {
                if (isLoadWeather) {
                    // For example, latitude 30.5 and longitude 114.3 produce the string
                    // "30.5,114.3", which is sent as the address parameter.
                    coordinate = latitude + "," + longitude;
                    getWeatherListData(coordinate);
                    mInstance.setLoadWeather(false);
                }
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The status bar spacer takes its height from the stored "statusbarhight" value,
        // defaulting to 75. The height is changed directly on the existing params object.
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The header is 60 tall, and load more is disabled because the home sections are fixed
        // previews with no paging.
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMore(false);
        // The function buttons are laid out in a four-column grid.
        binding.newTpmyFunctionButtonRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFunctionButtonAdapter = new FunctionButtonAdapter(getActivity());
        binding.newTpmyFunctionButtonRv.setAdapter(mFunctionButtonAdapter);

        // Every clickable view shares clickListener, which tells them apart by view id in
        // onSingleClick.
        binding.newTpmySubscriptionSeeMoreTvBtn.setOnClickListener(clickListener);
        binding.subscribeRoteTvBtn.setOnClickListener(clickListener);
        binding.newTpmyMyCarSourceTv.setOnClickListener(clickListener);
        binding.newTpmyMycarsourceSeeMoreTvBtn.setOnClickListener(clickListener);
        binding.newTpmySubscriptionOpenPushImgBtn.setOnClickListener(clickListener);
        binding.newTpmyMycarsourceOpenPushImgBtn.setOnClickListener(clickListener);

        binding.newTpmySubscriptionSourceRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSubscribeRouteAdapter = new SubscribeDateAdapter(requireActivity(),true);
        binding.newTpmySubscriptionSourceRv.setAdapter(mSubscribeRouteAdapter);

        // The car source adapter is created before its RecyclerView gets a layout manager; both
        // must be in place before getListCarSource calls setList.
        mMyCarSourceHomeAdapter = new MyCarSourceHomeAdapter(getActivity());
        binding.newTpmyMyCarsourceRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.newTpmyMyCarsourceRv.setAdapter(mMyCarSourceHomeAdapter);
        binding.clickGetWeatherLl.setOnClickListener(clickListener);
        // The weather chip starts out clickable so a tap can trigger loading. getWeatherListData
        // makes it unclickable once weather has been shown.
        binding.clickGetWeatherLl.setClickable(true);
        binding.newTpmyCustomerServiceLl.setOnClickListener(clickListener);
        // This adapter must exist before initData calls setOnFunctionButtonClickListener on it.
        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());

        // The same asset font is applied to each section title and to its invisible twin view, so
        // both measure text identically.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/price.ttf");
        binding.subscriptionSourceTitleTv.setTypeface(typeface);
        binding.subscriptionSourceTitleInvisibleTv.setTypeface(typeface);
        binding.myCarTitleTv.setTypeface(typeface);
        binding.myCarTitleInvisibleTv.setTypeface(typeface);
    }


    /**
     * One shared dispatcher for every view registered in initView; it chooses its branch by the id
     * of the tapped view.
     */
    public CustomClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.new_tpmy_customer_service_ll:
                    getKefuInfo();
                    break;
                // Both subscription entry points share one login gate. A logged-out user gets a
                // login dialog whose confirm button calls loadAnimLoginActivity with 2. A
                // logged-in user opens the subscribed route supply screen.
                case R.id.subscribe_rote_tv_btn:
                case R.id.new_tpmy_subscription_see_more_tv_btn:
                    if (!SpUtil.getInstance().getBoolean("islogin",false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                    } else {
                        startActivity(new Intent(getActivity(), SubscribeRouteSupplysGoodsActivity.class));
                    }
                    break;
                // The switch sends the opposite state to the server through Utils.editAllStatus.
                // The field and the image change only inside the success callback, so a failed
                // request leaves both as they were.
                case R.id.new_tpmy_subscription_open_push_img_btn:
                    if (mSubscriptonSatus == 1) {
                        Utils.editAllStatus(requireActivity(), 2, () -> {
                            mSubscriptonSatus = 2;
                            binding.newTpmySubscriptionOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_off);
                        });
                    } else if (mSubscriptonSatus == 2) {
                        Utils.editAllStatus(requireActivity(), 1, () -> {
                            mSubscriptonSatus = 1;
                            binding.newTpmySubscriptionOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_on);
                        });
                    }
                    break;
                // The car source title and its see-more button use the same login gate as the
                // subscription entries, then open MyCarSourceActivity.
                case R.id.new_tpmy_my_car_source_tv:
                case R.id.new_tpmy_mycarsource_see_more_tv_btn:
                    if (!SpUtil.getInstance().getBoolean("islogin",false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                    } else {
                        startActivity(new Intent(getActivity(), MyCarSourceActivity.class));
                    }
                    break;
                // When listening is 1, the request asks for 0; any other value asks for 1. The
                // local field is flipped in the response handler of setCarSourcelisteningStatus,
                // not here.
                case R.id.new_tpmy_mycarsource_open_push_img_btn:
                    if (mCarListeningSatus == 1) {
                        setCarSourcelisteningStatus(0);
                    } else {
                        setCarSourcelisteningStatus(1);
                    }
                    break;
                // With both location permissions already granted, the tap raises the weather flag
                // and starts location. It also requests weather at once using whatever coordinate
                // the last callback stored.
                case R.id.click_get_weather_ll:
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        mInstance.setLoadWeather(true);
                        mInstance.startLocation();
                        getWeatherListData(coordinate);
                    } else {
                        // Without both permissions, the tap shows the explanation dialog and the
                        // PermissionX request flow instead.
                        getPermissionWeatherData();
                    }
                    break;
            }
        }
    };

    /**
     * Adapter for the function button grid, created in initView and filled from
     * NavigationMenu/list.
     */
    private FunctionButtonAdapter mFunctionButtonAdapter;


    /**
     * Builds, but does not show, the customer service popup from layout_customer_service. The
     * phone row and the service time row are hidden together when no phone number is present; the
     * WeChat row is always visible. getKefuInfo decides where the popup appears.
     */
    private PopupWindow ejectPopup(kefuInfoBean.DataDTO dataDTO) {
        View popupView = View.inflate(requireActivity(), R.layout.layout_customer_service, null);
        //设置弹出窗口View,宽，高
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗口在窗口外点击后取消
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LinearLayout tell_customer_service_ll = popupView.findViewById(R.id.tell_customer_service_ll);
        LinearLayout wx_customer_service_ll = popupView.findViewById(R.id.wx_customer_service_ll);
        LinearLayout llTime = popupView.findViewById(R.id.ll_time);
        if (TextUtils.isEmpty(dataDTO.getPhone())) {
            tell_customer_service_ll.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        } else {
            tell_customer_service_ll.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
        }
        tell_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If call permission is already granted, a confirm dialog shows the hotline and
                // service time, and confirming places the call. Otherwise an explanation dialog
                // leads into a PermissionX request, with a forward-to-settings dialog when the
                // permission has been permanently denied.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Utils.showCommonOneBtnTitleDialog(requireActivity(), true, "联系客服", "客服热线：" + dataDTO.getPhone() + "\n" + dataDTO.getService_time(), "拨打", new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.callingPhone(requireActivity(),dataDTO.getPhone());
                        }
                    });
                } else {
                    Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionBuilder builder = PermissionX.init(requireActivity())
                                    .permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                    });
                            builder.request((allGranted, grantedList, deniedList) -> {
                                // Only when all requested permissions are granted does the same
                                // confirm dialog appear; on denial nothing further happens.
                                if (allGranted == true) {
                                    Utils.showCommonOneBtnTitleDialog(getActivity(), true, "联系客服", "客服热线：" + dataDTO.getPhone() + "\n" + dataDTO.getService_time(), "拨打", new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            Utils.callingPhone(requireActivity(),dataDTO.getPhone());
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        wx_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only open the customer service chat when the installed WeChat supports it
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    // The request carries the corp id and url from the fetched service info and is
                    // sent through the app-wide WeChat API instance.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = dataDTO.getWeixin_id();
                    req.url = dataDTO.getWeixin_url();
                    IApp.mApi.sendReq(req);
                }
            }
        });
        return popupWindow;
    }

    /**
     * Posts an empty map to advertis/data and uses only the first ad in the result. The image is
     * fetched as a file through Glide. When the cached file path differs from the stored
     * "acfilepaht", every ad field is saved to SpUtil, the voice clip is downloaded and the
     * display height is recomputed.
     */
    private void getAdvertisData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(getActivity(), "advertis/data", true, map, new GsonResponseHandler<AdvertisBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, AdvertisBean bean) {
                if (bean.isSuccess()) {
                    String imgUrl = bean.getData().get(0).getImg();
                    int mode = bean.getData().get(0).getModel();
                    String link = bean.getData().get(0).getLink();
                    String title = bean.getData().get(0).getTitle();
                    String img_type = bean.getData().get(0).getImg_type();
                    int second = bean.getData().get(0).getSecond();
                    int status = bean.getData().get(0).getStatus();
                    String voice = bean.getData().get(0).getVoice();
                    String android_use = bean.getData().get(0).getAndroid_use();
                    Glide.with(requireActivity()).asFile().load(imgUrl).into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            String acfilepaht = resource.getPath();
                            // An unchanged file path means this ad is already stored, so the
                            // preferences are not rewritten and the audio is not downloaded again.
                            if (!acfilepaht.equals(SpUtil.getInstance().getString("acfilepaht", ""))) {
                                SpUtil.getInstance().putString("acfilepaht", acfilepaht);
                                SpUtil.getInstance().putString("activityurl", imgUrl);
                                SpUtil.getInstance().putInt("mode", mode);
                                SpUtil.getInstance().putInt("second", second);
                                SpUtil.getInstance().putInt("status", status);
                                SpUtil.getInstance().putString("link", link);
                                SpUtil.getInstance().putString("img_type", img_type);
                                SpUtil.getInstance().putString("voice", voice);
                                SpUtil.getInstance().putString("title", title);
                                SpUtil.getInstance().putString("android_use", android_use);
                                downloadSound(voice);
                                // The bitmap skips the memory cache; it is decoded only to read
                                // its dimensions.
                                RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap().load(imgUrl).skipMemoryCache(true);
                                requestBuilder.into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Scales the height so the image fills the screen width.
                                        // For example, a 600×300 image on a 1080-wide screen gives
                                        // 300 * 1080 / 600 = 540. Multiplying before dividing
                                        // keeps integer precision.
                                        int imgHeight = resource.getHeight() * Utils.getScreenWidth() / resource.getWidth();
                                        SpUtil.getInstance().putInt("ad_img_height", imgHeight);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Performs a cached GET of banner/list with place 1 and type 1 under the cache key "banner".
     * On success the adapter is attached and the carousel is built from the returned data. A
     * failure shows the error toast, and both outcomes end a running refresh.
     */
    private void getBannerData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("place", "1");
        map.put("type", "1");
        OkGoUtils.httpGetCacheRequest(getActivity(), "banner/list", true, map, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewBannerBean bean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (bean.isSuccess()) {
                    binding.bannerView.setAdapter(mBannerViewPageAdapter).create(bean.getData());
                }
            }
        });
    }


    /**
     * Performs a cached GET of the navigation menu under the key "NavigationMenu" and replaces the
     * function grid's list on success. Like the banner, it ends a running refresh on either
     * outcome.
     */
    private void getNavigationMenuData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetCacheRequest(getActivity(), "NavigationMenu/list", true, map, "NavigationMenu", new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean bean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (bean.isSuccess()) {
                    mFunctionButtonAdapter.setList(bean.getData());
                }
            }
        });
    }

    /**
     * Posts to subscription/data. An empty list shows the placeholder and hides the list, the
     * switch and the see-more button. Otherwise the first three routes are shown, and the switch
     * image follows the returned push status.
     */
    private void getSubscriptonData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(requireActivity(), "subscription/data", true, map, new GsonResponseHandler<NewSubscriptionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewSubscriptionDataBean bean) {
                if (bean.isSuccess()) {
                    if (bean.getData().getData().size() == 0) {
                        binding.newTpmySubscriptionSourceLl.setVisibility(View.VISIBLE);
                        binding.newTpmySubscriptionSourceRv.setVisibility(View.GONE);
                        binding.newTpmySubscriptionOpenPushImgBtn.setVisibility(View.GONE);
                        binding.newTpmySubscriptionSeeMoreTvBtn.setVisibility(View.GONE);
                    } else {
                        if (bean.getData().getData().size() > 3) {
                            // subList returns a view of the first three elements of the response
                            // list, not a copy.
                            mSubscribeRouteAdapter.setList(bean.getData().getData().subList(0, 3));
                        } else {
                            mSubscribeRouteAdapter.setList(bean.getData().getData());
                        }
                        binding.newTpmySubscriptionSourceLl.setVisibility(View.GONE);
                        binding.newTpmySubscriptionSourceRv.setVisibility(View.VISIBLE);
                        binding.newTpmySubscriptionOpenPushImgBtn.setVisibility(View.VISIBLE);
                        binding.newTpmySubscriptionSeeMoreTvBtn.setVisibility(View.VISIBLE);
                        //订阅推送状态:（1：开  2:关）
                        mSubscriptonSatus = bean.getData().getStatus();
                        if (mSubscriptonSatus == 1) {
                            binding.newTpmySubscriptionOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_on);
                        } else if (mSubscriptonSatus == 2) {
                            binding.newTpmySubscriptionOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_off);
                        }
                    }

                }
            }
        });
    }

    /**
     * Signs the request by sending a timestamp and the lowercase MD5 of that timestamp joined to a
     * fixed salt. On success, the data field, a JSON string, is parsed into AddressNewBean objects
     * and stored on the application as the mini region list.
     */
    private void getSupplyMiniRegionJsonData() {
        HashMap map = new HashMap();
        String timestamp = Utils.getTemp();
        map.put("timestamp", timestamp);
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(timestamp + "YOUR_API_SALT").toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is rethrown unchecked, so the failure propagates out of
            // initData instead of sending an unsigned request.
            throw new RuntimeException(e);
        }
        map.put("secret", md5);
        OkGoUtils.httpPostRequest(getActivity(), "supply/miniRegionJson", true, map,timestamp, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, SupplyRegionBean bean) {
                if (bean.isSuccess()) {
                    Type type = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    //将json转成List<AddressNewBean>
                    ArrayList<AddressNewBean> regionList = new Gson().fromJson(bean.getData(), type);
                    IApp.getInstance().setmMiniRegionBeanList(regionList);
                }
            }
        });
    }

    /**
     * Same signing and parsing as the mini region request, but against supply/v2/regionJson, and
     * the result is stored as the full region list.
     */
    private void getSupplyRegionJsonData() {
        HashMap map = new HashMap();
        String timestamp = Utils.getTemp();
        map.put("timestamp", timestamp);
        String md5 = null;
        try {
            md5 = Utils.MD5.getMD5(timestamp + "YOUR_API_SALT").toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        map.put("secret", md5);
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/regionJson", true, map,timestamp, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, SupplyRegionBean bean) {
                if (bean.isSuccess()) {
                    Type type = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    //将json转成List<AddressNewBean>
                    ArrayList<AddressNewBean> regionList = new Gson().fromJson(bean.getData(), type);
                    IApp.getInstance().setmRegionBeanList(regionList);
                }
            }
        });
    }

    /**
     * Called from onResume only while weather has not been loaded and location services are on.
     * With both permissions, it shows the loading text and starts location, and the result arrives
     * through the listener set in initData. Without them, it shows the tap prompt and hides the
     * icon, leaving the chip clickable.
     */
    private void getWeatherData() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.newTpmyWeatherTv.setText("获取中...");
            mInstance.setLoadWeather(true);
            mInstance.startLocation();
        }else{
            binding.newTpmyWeatherTv.setText("点击查看天气");
            binding.newTpmyWeatherImg.setVisibility(View.GONE);
        }
    }

    /**
     * Performs a GET of banner/weather/list with the coordinate as the address. The loading dialog
     * is dismissed on both outcomes because the permission path shows it. On success, the app-wide
     * flag stops onResume from repeating the load and the chip becomes unclickable.
     */
    private void getWeatherListData(String coordinate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", coordinate);
        OkGoUtils.httpGetRequest(getActivity(), "banner/weather/list", true, map, new GsonResponseHandler<WeatherListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, WeatherListBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    IApp.isGetWeatherData = true;
                    binding.clickGetWeatherLl.setClickable(false);
                    // Only the first image URL is used. An empty URL switches to a text-only
                    // display.
                    String imgUrl = bean.getData().getImg().get(0);
                    if (TextUtils.isEmpty(imgUrl)) {
                        // For example, weather "Sunny" and temperature 25 show "Sunny 25°C". When
                        // an icon exists, only "25°C" is shown next to it.
                        binding.newTpmyWeatherTv.setText(bean.getData().getWeather() + " " + bean.getData().getTemperature() + "°C");
                        binding.newTpmyWeatherImg.setVisibility(View.GONE);
                    } else {
                        binding.newTpmyWeatherTv.setText(bean.getData().getTemperature() + "°C");
                        binding.newTpmyWeatherImg.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions = new RequestOptions();
                        // The icon is cached on disk for every variant, and placeholder_member is
                        // shown if loading fails.
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.placeholder_member);
                        Glide.with(requireActivity()).load(imgUrl).apply(requestOptions).into(binding.newTpmyWeatherImg);
                    }

                }
            }
        });
    }

    /**
     * Logged-out users get a login dialog. Logged-in users get the service info from HttpUtils and
     * then the popup, anchored top-right with an x offset of 20 and a y offset of status bar
     * height plus this view's height plus 10.
     */
    public void getKefuInfo(){
        if (!SpUtil.getInstance().getBoolean("islogin",false)){
            Utils.showLoginDialog(getActivity(), "登录后可联系客服", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(getActivity(),2);
                }

                @Override
                public void dialogInnerBack() {
                }
            });
        }else {
            HttpUtils.getKefuInfo(requireActivity(), new HttpUtils.OnKefuStatusListener() {
                @Override
                public void KefuStatus(boolean isSuccess, kefuInfoBean.DataDTO dataDTO) {
                    if (isSuccess) {
                        // Posting to the view delays the work until after layout, so
                        // getMeasuredHeight returns the real height rather than 0.
                        binding.newTpmyCustomerServiceLl.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a stored status bar height of 75 and a view height
                                // of 120 give 75 + 120 + 10 = 205.
                                int window_hight = SpUtil.getInstance().getInt("statusbarhight", 75) + binding.newTpmyCustomerServiceLl.getMeasuredHeight() + 10;
                                ejectPopup(dataDTO).showAtLocation(binding.newTpmyCustomerServiceLl, Gravity.TOP | Gravity.RIGHT, 20, window_hight);
                            }
                        });
                    }else {
                        Utils.showToast("获取客服信息失败");
                    }
                }
            });
        }
    }

    /**
     * Gets the driver's own car sources (is_mine 1, empty route_id). An empty list shows the
     * placeholder. Otherwise the switches are shown, the listening state is read from is_hear, and
     * only entries with status 1 are kept, at most three of them.
     */
    public void getListCarSource() {
        HashMap<String, Object> map = new HashMap<>();
        //路线id
        map.put("route_id", "");
        map.put("is_mine", "1");
        OkGoUtils.httpGetRequest(getActivity(), "carSource/list", true, map, new GsonResponseHandler<CarSourceListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, CarSourceListBean bean) {
                if (bean.isSuccess()) {
                    List<CarSourceListBean.DataDTO.DataDTOX> dataDTOXES = bean.getData().getData();
                    if (dataDTOXES.isEmpty()) {
                        binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.GONE);
                        binding.newTpmyMycarsourceSeeMoreTvBtn.setVisibility(View.GONE);
                        binding.newTpmyMyCarsourceLl.setVisibility(View.VISIBLE);
                        binding.newTpmyMyCarsourceRv.setVisibility(View.GONE);
                    } else {
                        binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.VISIBLE);
                        binding.newTpmyMycarsourceSeeMoreTvBtn.setVisibility(View.VISIBLE);
                        binding.newTpmyMyCarsourceRv.setVisibility(View.VISIBLE);
                        binding.newTpmyMyCarsourceLl.setVisibility(View.GONE);
                        // An is_hear of 1 shows the switch as on; any other value shows it as off.
                        int isHear = bean.getData().getIs_hear();
                        mCarListeningSatus = bean.getData().getIs_hear();
                        if (isHear == 1) {
                            binding.newTpmyMycarsourceOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_on);
                        } else {
                            binding.newTpmyMycarsourceOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_off);
                        }
                        // With more than three entries, the loop stops as soon as three status-1
                        // entries are collected. For example, statuses 1,0,1,1,1 keep the first,
                        // third and fourth entries.
                        if (dataDTOXES.size() > 3) {
                            List<CarSourceListBean.DataDTO.DataDTOX> list = new ArrayList<>();
                            for (int i = 0; i < dataDTOXES.size(); i++) {
                                CarSourceListBean.DataDTO.DataDTOX dataDTOX = dataDTOXES.get(i);
                                if (dataDTOX.getStatus() == 1) {
                                    if (list.size() <3) {
                                        list.add(dataDTOX);
                                        if (list.size() == 3) {
                                            break;
                                        }
                                    }else {
                                        break;
                                    }
                                }
                            }
                            mMyCarSourceHomeAdapter.setList(list);
                            // If none of the entries has status 1, the section reverts to the
                            // placeholder even though the server list was not empty.
                            if (list.size() == 0){
                                binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.GONE);
                                binding.newTpmyMycarsourceSeeMoreTvBtn.setVisibility(View.GONE);
                                binding.newTpmyMyCarsourceLl.setVisibility(View.VISIBLE);
                                binding.newTpmyMyCarsourceRv.setVisibility(View.GONE);
                            }
                        } else {
                            List<CarSourceListBean.DataDTO.DataDTOX> list = new ArrayList<>();
                            list.clear();
                            for (int i = 0; i < dataDTOXES.size(); i++) {
                                CarSourceListBean.DataDTO.DataDTOX dataDTOX = dataDTOXES.get(i);
                                if (dataDTOX.getStatus() == 1) {
                                    list.add(dataDTOX);
                                }
                            }
                            // In the short-list branch, an all-filtered result skips setList, so
                            // the adapter keeps its previous items while hidden.
                            if (list.size() == 0){
                                binding.newTpmyMyCarsourceLl.setVisibility(View.VISIBLE);
                                binding.newTpmyMyCarsourceRv.setVisibility(View.GONE);
                                binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.GONE);
                                binding.newTpmyMycarsourceSeeMoreTvBtn.setVisibility(View.GONE);
                            }else {
                                mMyCarSourceHomeAdapter.setList(list);
                            }

                        }
                    }

                }
            }
        });
    }


    /**
     * Every resume reloads the subscription and car source previews and the user info for
     * logged-in users; logged-out users get the placeholders. The static IApp.isGetWeatherData
     * flag limits the automatic weather load to one success per process; with location services
     * off, the weather text is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtil.getInstance().getBoolean("islogin",false)) {
            getSubscriptonData();
            getListCarSource();
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {

                }
            });
        } else {
            binding.newTpmySubscriptionSourceLl.setVisibility(View.VISIBLE);
            binding.newTpmySubscriptionSourceRv.setVisibility(View.GONE);
            binding.newTpmySubscriptionOpenPushImgBtn.setVisibility(View.GONE);
            binding.newTpmyMycarsourceOpenPushImgBtn.setVisibility(View.GONE);
            binding.newTpmyMycarsourceSeeMoreTvBtn.setVisibility(View.GONE);
            binding.newTpmySubscriptionSeeMoreTvBtn.setVisibility(View.GONE);
        }
        if (!IApp.isGetWeatherData) {
                if (Utils.isLocationEnabled(requireActivity())) {
                    getWeatherData();
                }else {
                    binding.newTpmyWeatherTv.setText("");
                }
        }

    }

    /**
     * Car source listening state: 1 means on and 0 means off. It is set from is_hear and flipped
     * after each successful toggle.
     */
    private int mCarListeningSatus = 0;

    /**
     * Sends the requested status as a string. On success, the local field is flipped from its
     * current value instead of being set to the requested one, and the server message is shown as
     * a toast whether or not the change succeeded.
     */
    public void setCarSourcelisteningStatus(int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", String.valueOf(status));
        OkGoUtils.httpPostRequest(requireActivity(), "carSource/listening", true, map, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean bean) {
                if (bean.getSuccess()) {
                    // For example, with the field at 1, a tap sends 0, and success sets the field
                    // to 0 and shows the off image.
                    if (mCarListeningSatus == 0) {
                        mCarListeningSatus = 1;
                        binding.newTpmyMycarsourceOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_on);
                    } else {
                        mCarListeningSatus = 0;
                        binding.newTpmyMycarsourceOpenPushImgBtn.setImageResource(R.mipmap.controls_switches_txt_off);
                    }
                }
                Utils.showToast(bean.getMsg());
            }
        });
    }


    /**
     * Shows the location explanation dialog, then asks for both location permissions through
     * PermissionX. If both are granted, it shows a loading dialog, raises the weather flag and
     * starts location; getWeatherListData later dismisses the dialog. On denial, nothing else
     * happens.
     */
    private void getPermissionWeatherData(){
        Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
            @Override
            public void dialogInnerSure() {
                PermissionBuilder builder = PermissionX.init(requireActivity())
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                        });
                builder.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted == true) {
                        LoadingUtils.show(requireActivity(),"");
                        mInstance.setLoadWeather(true);
                        mInstance.startLocation();
                    }
                });
            }

            @Override
            public void dialogInnerBack() {

            }
        });
    }

    /**
     * A non-empty sound URL is downloaded as adv.mp3 into the app file directory, overwriting any
     * earlier clip, and its path is saved under "sound_adv" once the download succeeds. An empty
     * URL stores an empty path instead.
     */
    private void downloadSound(String sound) {
        String filePath = Utils.getFilePath(getActivity()).getPath();
        String bePath = filePath + "/adv.mp3";
        if (!TextUtils.isEmpty(sound)) {
            OkGoUtils.httpDownloadFileRequest(getActivity(), filePath, "adv.mp3", sound, new OkGoUtils.OnDownloadRequestExecute() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Response<File> response) {
                    SpUtil.getInstance().putString("sound_adv", bePath);
                }

                @Override
                public void onError(Response<File> response) {

                }

                @Override
                public void downloadProgress(Progress progress) {

                }
            });
        } else {
            // The result of isFileExists is not used; only the cleared preference affects later
            // reads.
            Utils.isFileExists(bePath);
            SpUtil.getInstance().putString("sound_adv", "");
        }
    }

}
