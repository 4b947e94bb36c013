/*
 * Drives the home list screen: a collapsing header with a marquee, a latest tab and a nearby tab
 * for supply listings, a paged list with a sort popup, and a guide shown once. Loading runs as a
 * chain: initData calls getBannerData, whose response calls getReportData, whose response calls
 * getSupplyData. A refresh on the latest tab restarts the chain at the banner. The nearby tab,
 * load-more and the sort choices go straight to getSupplyData after resetting or advancing the
 * shared paging fields (curpage, mLastSupplyId, mCreateTime, mCurrent_city). initView must run
 * before initData, because initData attaches its item listener to the adapter that initView
 * creates. A broadcast receiver registered in initData and unregistered in onDestroy lets a
 * broadcast trigger a refresh.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.supplys.MarqueeViewActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.MarqueetpmyViewAdapter;
import com.brilevik.driver.adapter.TpmyAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.AdvertisBean;
import com.brilevik.driver.bean.BannerBean;
import com.brilevik.driver.bean.MarqueeViewBean;
import com.brilevik.driver.bean.SearchBtnDataBean;
import com.brilevik.driver.bean.SupplyGoodsBean;
import com.brilevik.driver.databinding.FragmentTymyDriverBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.AppBarStateChangeListener;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.receiver.MyRefrushTpmySupplyBroadCastReceiver;
import com.brilevik.driver.util.LocationUtil;
import com.brilevik.driver.util.PopWindowUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

// 首页列表页面
@Deprecated
public class TpmyDriverFragment extends BaseFragment {

    private FragmentTymyDriverBinding binding;
    /**
     * Backing list given to TpmyAdapter in initView as this same instance; item clicks read
     * entries from it by adapter position.
     */
    private ArrayList<SupplyGoodsBean.DataBeanX.DataBean> mSupplysList = new ArrayList<>();
    /**
     * Ids of the items the user has opened, passed whole to the adapter on each click so it can
     * mark them; only a refresh on the latest tab clears it.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    private TpmyAdapter mTpmyAdapter;
    /**
     * 1-based page number: load-more increments it, and each restart from the top sets it back to
     * 1.
     */
    private int curpage = 1;

    /**
     * Gates the login prompt in the refresh and load-more listeners: a guest is stopped only while
     * this is true, and it starts false.
     */
    private boolean isRequest = false;
    private ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * Built in initView on dataBeans; getReportData refills that list and hands it to this
     * adapter.
     */
    private MarqueetpmyViewAdapter marqueeViewAdapter;
    /**
     * The refresh listener reads this to choose between restarting the banner chain and locating
     * again for the nearby list.
     */
    private int tabType = 1; // 1最新货源，2附近货源
    /**
     * Created in initData; every place that shows it checks it for null first.
     */
    private Dialog mWaitDialog = null;
    private LocationManager locationManager;
    private String locationProvider;
    private MyRefrushTpmySupplyBroadCastReceiver myRefrushTpmySupplyBroadCastReceiver;
    /**
     * Records whether the receiver is currently registered, so registerReceiver and
     * unregisterReceiver each act only once per registration.
     */
    private boolean mRefrushTpmySupplyReceiverTag = false;
    /**
     * Measured height of the collapsing toolbar area, 0 until a layout pass reports a size; the
     * alpha calculation in the offset listener divides by it.
     */
    private int toolbarHeigh = 0;
    /**
     * Status bar height in pixels read from SpUtil; it sizes the spacer view and is passed along
     * when the sort popup is shown.
     */
    private int mStatusBarHeight = 0;
    /**
     * Last fix delivered by LocationUtil before a nearby fetch; null until the nearby tab or a
     * nearby refresh has located.
     */
    private Location mLocation = null;

    /**
     * Created on first use by showDrawlayoutPopupWindow and reused, so the row views below stay
     * null until the sort bar is first tapped.
     */
    private PopupWindow selectSortPopupWindow;
    private LinearLayout synthetic_sort_ll;
    private LinearLayout time_sort_ll;
    private LinearLayout distance_sort_ll;
    private ImageView synthetic_sort_img;
    private ImageView time_sort_img;
    private ImageView distance_sort_img;
    private TextView synthetic_sort_tv;
    private TextView time_sort_tv;
    private TextView distance_sort_tv;

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // Keeps the binding in a field before returning it, since every other method reaches its
        // views through binding.
        binding = FragmentTymyDriverBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    /**
     * Switches between the latest list (tabType 1) and the nearby list (tabType 2) by matching the
     * tab text, so these strings must stay identical to the ones passed to addTab in initView.
     * Both branches reset the paging fields before loading. The nearby branch also shows the sort
     * bar and waits for a location fix before it calls getSupplyData.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if ("最新货源".equals(tab.getText())) {
                tabType = 1;
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                // The sort bar applies only to the nearby list; INVISIBLE hides it but keeps its
                // space in the layout.
                binding.sortLl.setVisibility(View.INVISIBLE);
                getSupplyData(true);
            } else if ("附近货源".equals(tab.getText())) {
                // Both coarse and fine location must be granted; if either is missing, the
                // explanation dialog comes first.
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // 申请权限
                            PermissionX.init(getActivity()).
                                    permissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION).
                                    setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16)).
                                    onForwardToSettings((scope, deniedList) -> {
                                        // Runs when the request cannot be shown again and the user
                                        // has to go to system settings.
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    }).request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            // Same reset as the branch for already granted
                                            // permission, including mCurrent_city back to "-1".
                                            tabType = 2;
                                            curpage = 1;
                                            mLastSupplyId = 0;
                                            mCreateTime = "0";
                                            mCurrent_city = "-1";
                                            binding.sortLl.setVisibility(View.VISIBLE);
                                            if (null != mWaitDialog) {
                                                mWaitDialog.show();
                                            }
                                            // getSupplyData runs only inside the location
                                            // callback, so mLocation is set before the nearby
                                            // fetch.
                                            LocationUtil.location(location -> {
                                                mLocation = location;
                                                getSupplyData(false);
                                            });
                                        } else {
                                            // On denial the latest tab is selected again, which
                                            // re-enters onTabSelected and reloads the latest list.
                                            binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(0), true);
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {
                            // Declining the explanation dialog also falls back to the latest tab
                            // and its reload.
                            binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(0), true);
                        }
                    });
                } else {
                    // Permission already held: same reset and location-first load as the granted
                    // path above.
                    tabType = 2;
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    mCurrent_city = "-1";
                    binding.sortLl.setVisibility(View.VISIBLE);
                    if (null != mWaitDialog) {
                        mWaitDialog.show();
                    }
                    LocationUtil.location(location -> {
                        mLocation = location;
                        getSupplyData(false);
                    });
                }
                // The home_nearbySources event is reported on every selection of the nearby tab,
                // before the permission flow finishes and whether or not it is granted.
                Utils.clickUploadParamUmeng(getActivity(), "home_nearbySources", new HashMap<>(), "TpmyDriverFragment");
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Keeps the ad voice clip at a fixed adv.mp3 in the app file path. The path is recorded under
     * sound_adv only after a successful download; an empty url stores an empty string under that
     * key instead.
     */
    private void downloadSound(String url) {
        String path = Utils.getFilePath(getActivity()).getPath();
        String soundpaht = path + "/adv.mp3";
        if (!TextUtils.isEmpty(url)) {
            OkGoUtils.httpDownloadFileRequest(getActivity(), path, "adv.mp3", url, new OkGoUtils.OnDownloadRequestExecute() {
                @Override
                public void onStart() {
                }

                @Override
                public void downloadProgress(Progress progress) {
                }

                @Override
                public void onSuccess(Response<File> response) {
                    // Written only on success; after a failed download sound_adv keeps whatever it
                    // held before.
                    SpUtil.getInstance().putString("sound_adv", soundpaht);
                }

                @Override
                public void onError(Response<File> response) {
                }
            });
        } else {
            Utils.isFileExists(soundpaht);
            SpUtil.getInstance().putString("sound_adv", "");
        }
    }

    /**
     * Fetches the ad config and uses only the first entry of its data. Glide caches the image as a
     * file, and that file's path is compared with the one stored under acfilepaht. Only when they
     * differ are the ad fields stored, the voice clip downloaded and the display height
     * recomputed; the same image again leaves all stored values as they were.
     */
    private void getAdvertisData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "advertis/data", true, paramMap, new GsonResponseHandler<AdvertisBean>() {
            @Override
            public void onFailure(int statusCode, String fialuremsg) {
            }

            @Override
            public void onSuccess(int statusCode, AdvertisBean resultBean) {
                if (resultBean.isSuccess()) {
                    String url = resultBean.getData().get(0).getUrl();
                    int mode = resultBean.getData().get(0).getMode();
                    String link = resultBean.getData().get(0).getLink();
                    String title = resultBean.getData().get(0).getTitle();
                    String img_type = resultBean.getData().get(0).getImg_type();
                    int second = resultBean.getData().get(0).getSecond();
                    int status = resultBean.getData().get(0).getStatus();
                    String voice = resultBean.getData().get(0).getVoice();
                    // asFile makes Glide return its cached file for the url, and the path of that
                    // file serves as the change key for the ad.
                    Glide.with(getActivity()).asFile().load(url).into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            String acfilepaht = resource.getPath();
                            // Holds the path stored under acfilepaht by an earlier load; a match
                            // means this image is already recorded.
                            String activityurl = SpUtil.getInstance().getString("acfilepaht", "");
                            if (TextUtils.equals(acfilepaht, activityurl)) {
                                //相同不处理
                            } else {
                                //下载到缓存、更新
                                SpUtil.getInstance().putString("acfilepaht", acfilepaht);
                                // The image url itself is kept under activityurl, next to the
                                // cached file path under acfilepaht.
                                SpUtil.getInstance().putString("activityurl", url);
                                SpUtil.getInstance().putInt("mode", mode);
                                SpUtil.getInstance().putInt("second", second);
                                SpUtil.getInstance().putInt("status", status);
                                SpUtil.getInstance().putString("link", link);
                                SpUtil.getInstance().putString("img_type", img_type);
                                SpUtil.getInstance().putString("voice", voice);
                                SpUtil.getInstance().putString("title", title);


                                // The voice download starts only when the image has changed, so a
                                // new clip for an unchanged image is not fetched.
                                downloadSound(voice); // 下载语音

                                //获取高度
                                Glide.with(getActivity()).asBitmap().load(url).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        int imgwidth = resource.getWidth();
                                        int imgHeight = resource.getHeight();
                                        int screenWidth = Utils.getScreenWidth();
                                        // Scales the image height to the full screen width,
                                        // keeping the aspect ratio, with integer division: a
                                        // 750x300 image on a screen 1080 pixels wide gives 300 *
                                        // 1080 / 750 = 432.
                                        int height = imgHeight * screenWidth / imgwidth;
                                        SpUtil.getInstance().putInt("ad_img_height", height);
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
     * Lets the server decide whether the nearby tab is offered. The tab's view is child 1 of the
     * TabLayout's first child, and initView hides it until this answer arrives. A failure only
     * shows a toast and leaves the visibility unchanged.
     */
    private void getSearchBtnBeanData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "supply/show/search", true, map, new GsonResponseHandler<SearchBtnDataBean>() {
            @Override
            public void onFailure(int statusCode, String fialuremsg) {
                Utils.showToast(fialuremsg);
            }

            @Override
            public void onSuccess(int statusCode, SearchBtnDataBean resultBean) {
                if (resultBean.isSuccess()) {
                    if (resultBean.getData().isNearby()) {
                        ((ViewGroup) binding.mytabSticky.getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
                    } else {
                        ((ViewGroup) binding.mytabSticky.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Second step of the load chain: it replaces the marquee items and then calls
     * getSupplyData(false). getSupplyData runs after any success response, even one whose success
     * flag is false; in that case the marquee keeps its old items.
     */
    private void getReportData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(curpage));
        map.put("limit", "20");
        OkGoUtils.httpGetRequest(getActivity(), "report/list", true, paramMap, new GsonResponseHandler<MarqueeViewBean>() {
            @Override
            public void onFailure(int statusCode, String fialuremsg) {
                // A failure ends the chain here, so any running refresh or load-more must be
                // finished; initView disables the content while either runs, and the list would
                // otherwise stay disabled.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(fialuremsg);
            }

            @Override
            public void onSuccess(int statusCode, MarqueeViewBean reportbean) {
                if (reportbean.isSuccess()) {
                    // Cleared and refilled in place, because the marquee adapter was built on this
                    // same list.
                    dataBeans.clear();
                    dataBeans.addAll(reportbean.getData().getData());
                    marqueeViewAdapter.setData(dataBeans);
                }
                getSupplyData(false);
            }
        });
    }

    /**
     * First step of the load chain, entered from initData and from a refresh on the latest tab.
     * Any success response moves on to getReportData; a failure ends the chain after finishing the
     * refresh animations and showing the message.
     */
    private void getBannerData() {
        OkGoUtils.httpGetRequest(getActivity(), "banner/data", true, new HashMap<String, Object>(), new GsonResponseHandler<BannerBean>() {
            @Override
            public void onFailure(int statusCode, String fialuremsg) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(fialuremsg);
            }

            @Override
            public void onSuccess(int statusCode, BannerBean bannerBean) {
                if (bannerBean.isSuccess()) {
                }
                getReportData();
            }
        });
    }

    private void getSupplyData(boolean isLastVisibleItemPosition) {
    }

    /**
     * Paging cursor, reset to 0 together with curpage on each restart from the top.
     */
    private int mLastSupplyId = 0;
    /**
     * Paging cursor, reset to "0" together with curpage on each restart from the top.
     */
    private String mCreateTime = "0";
    /**
     * Reset to "-1" on tab changes, refreshes, the empty-view tap and the 综合排序 choice, but not by
     * the time or distance sort choices.
     */
    private String mCurrent_city = "-1";

    /**
     * Sort mode picked in the popup: 0 综合排序, 1 时间排序, 2 距离排序. It starts at 0, and switching tabs
     * does not reset it.
     */
    private int mSort = 0;

    /**
     * The flag is set before registering, so a second call does nothing. On Android 13 and later
     * the overload that takes an export flag is used, with RECEIVER_EXPORTED; older versions use
     * the two-argument call. Each tpmy_refreshdata.action broadcast then calls autoRefresh.
     */
    private void registerReceiver() {
        if (!mRefrushTpmySupplyReceiverTag) {
            IntentFilter myintenFilter = new IntentFilter();
            mRefrushTpmySupplyReceiverTag = true;
            myintenFilter.addAction("tpmy_refreshdata.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(myRefrushTpmySupplyBroadCastReceiver, myintenFilter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(myRefrushTpmySupplyBroadCastReceiver, myintenFilter);
            }
            // The id delivered with the broadcast is not used; any broadcast of the action simply
            // triggers a refresh.
            myRefrushTpmySupplyBroadCastReceiver.setOnRefrushTpmySupplyReceiveLinstener(new MyRefrushTpmySupplyBroadCastReceiver.OnReRefrushTpmySupplyReceiveLinstener() {
                @Override
                public void onReceive(int id) {
                    if (binding.refreshLayout != null) {
                        // autoRefresh shows the header animation and calls the OnRefreshListener
                        // set in initData, so the reload takes the same tab-dependent path as a
                        // pull.
                        binding.refreshLayout.autoRefresh();
                    }
                }
            });
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so the flag
     * keeps this call paired with registerReceiver.
     */
    private void unregisterReceiver() {
        if (mRefrushTpmySupplyReceiverTag) {
            mRefrushTpmySupplyReceiverTag = false;
            getActivity().unregisterReceiver(myRefrushTpmySupplyBroadCastReceiver);
        }
    }

    /**
     * Requires initView to have run, since it attaches the item listener to mTpmyAdapter. It
     * starts the banner, report and supply load chain, wires refresh and load-more, and checks the
     * ad last.
     */
    @Override
    public void initData() throws Exception {
        getSearchBtnBeanData();
        // 初始化receiver、刷新
        myRefrushTpmySupplyBroadCastReceiver = new MyRefrushTpmySupplyBroadCastReceiver();
        registerReceiver();

        mWaitDialog = Utils.showWaitDialog(getActivity());
        getBannerData();

        //刷新、加载
        //刷新组件
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A guest is sent to the login dialog only while isRequest is true; the running
                // refresh is then finished so the header does not stay open.
                if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // The latest tab restarts the whole chain from the banner and clears the read
                    // marks; the nearby tab locates again and goes straight to getSupplyData.
                    if (tabType == 1) {
                        // Flipping stops here; the marquee gets new items when getReportData
                        // answers.
                        binding.adLayout.marqueeView.stopFlipping();
                        mReadIdList.clear();
                        mLastSupplyId = 0;
                        mCreateTime = "0";
                        mCurrent_city = "-1";
                        curpage = 1;
                        getBannerData();
                    } else {
                        curpage = 1;
                        mLastSupplyId = 0;
                        mCreateTime = "0";
                        mCurrent_city = "-1";
                        binding.sortLl.setVisibility(View.VISIBLE);
                        if (null != mWaitDialog) {
                            mWaitDialog.show();
                        }
                        LocationUtil.location(location -> {
                            mLocation = location;
                            getSupplyData(false);
                        });
                    }
                }
            }
        });

        //加载组件
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    if (refreshlayout.isLoading()) {
                        refreshlayout.finishLoadMore();
                    }
                } else {
                    // Load-more leaves the cursor fields as they are and only advances the page,
                    // then fetches without restarting the chain.
                    curpage++;
                    getSupplyData(false);
                }
            }
        });

        mTpmyAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, int supply_id, int position) {
                // An item opens only for a logged-in, authenticated user who has granted both
                // location permissions; each failed check shows its own dialog and stops there.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    return;
                } else if (!Utils.IsAuthentication(getActivity())) {
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                    return;
                }

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // 申请权限
                            PermissionX.init(getActivity()).
                                    permissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION).
                                    setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16)).
                                    onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    }).request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            mReadIdList.add(supply_id);
                                            mTpmyAdapter.setReadId(mReadIdList, position);
                                            Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                            // The detail id comes from mSupplysList at the clicked
                                            // position, while supply_id is used only for the read
                                            // mark.
                                            intent.putExtra("id", "" + mSupplysList.get(position).getId());
                                            intent.putExtra("source", 2);
                                            intent.putExtra("sala", 0);
                                            startActivity(intent);
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                } else {
                    // Permission already held: same read mark and detail launch as the granted
                    // path above.
                    mReadIdList.add(supply_id);
                    mTpmyAdapter.setReadId(mReadIdList, position);
                    Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                    intent.putExtra("id", "" + mSupplysList.get(position).getId());
                    intent.putExtra("source", 2);
                    intent.putExtra("sala", 0);
                    startActivity(intent);
                }
            }
        });

        // The ad check runs last and does not depend on the list chain.
        getAdvertisData();
    }

    /**
     * Sets up the views once: status bar spacer, refresh layout, tabs, list, sort bar and collapse
     * behaviour, and schedules the guide. It creates mTpmyAdapter and marqueeViewAdapter, which
     * initData and getReportData rely on.
     */
    @Override
    public void initView() throws Exception {
        // 初始化topbar

        mStatusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The spacer takes the stored status bar height, or 75 pixels when none was stored.
        binding.statusBarLl.getLayoutParams().height = mStatusBarHeight;
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolbarInclude.toolbarTitle.setText("首页");
        // Starts fully transparent; the offset listener raises the alpha as the header collapses.
        setSystemBarAlpha(0);

        //area
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more stays available even when the list does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Content is disabled while refreshing or loading, so each path that ends a load has to
        // call finishRefresh or finishLoadMore.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);

        // 最新货源  附近货源
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("最新货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("附近货源"));
        // The listener is added after both tabs, so the automatic selection of the first tab added
        // does not trigger a load.
        binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);

        // 货物信息视图
        binding.supplyOfGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_grey7_grey7_0dp));
        binding.supplyOfGoodsList.addItemDecoration(itemDecoration);
        // The adapter is built on mSupplysList itself, which item clicks later index by position.
        mTpmyAdapter = new TpmyAdapter(getActivity(), mSupplysList);
        binding.supplyOfGoodsList.setAdapter(mTpmyAdapter);
        ((ViewGroup) binding.mytabSticky.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        binding.sortLl.setVisibility(View.INVISIBLE);
        binding.sortLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    // The popup is anchored below tabTitleRl, with the status bar height passed
                    // along to PopWindowUtil.
                    PopWindowUtil.showAsDropDown(showDrawlayoutPopupWindow(), binding.tabTitleRl, 0, 0, mStatusBarHeight);
                } else {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        // 获取toolbar高度
        binding.toolbarLinearLayoutLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keeps listening until a nonzero height is measured, then removes itself; until
                // then toolbarHeigh stays 0.
                toolbarHeigh = binding.toolbarLinearLayoutLl.getMeasuredHeight();
                if (toolbarHeigh > 0) {
                    binding.toolbarLinearLayoutLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // 点击空页面刷新
        binding.emptyLl.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Resets the cursors and restarts at the marquee step rather than the banner; that
                // step then calls getSupplyData.
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                mCurrent_city = "-1";
                getReportData();
            }
        });

        // marqueeview
        marqueeViewAdapter = new MarqueetpmyViewAdapter(getActivity(), dataBeans);
        binding.adLayout.marqueeView.setAdapter(marqueeViewAdapter);
        binding.adLayout.marqueeView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), MarqueeViewActivity.class);
                startActivity(intent);
            }
        });

        // 监听滚动刷新数据
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onOffSetChanged(AppBarLayout appBarLayout, int offSet) {
                // Collapsing reports negative offsets, so the absolute value is the distance
                // collapsed.
                offSet = Math.abs(offSet);
                if (offSet == 0) {
                    binding.toolbarInclude.toolbarTitle.setVisibility(View.GONE);
                    setSystemBarAlpha(0);
                } else if (offSet < toolbarHeigh && offSet > 0) {
                    // The title shows only from 10 pixels of collapse on.
                    if (offSet >= 10) {
                        binding.toolbarInclude.toolbarTitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.toolbarInclude.toolbarTitle.setVisibility(View.GONE);
                    }

                    // Alpha reaches 255 at a quarter of the toolbar height. With toolbarHeigh 200,
                    // offset 25 gives 25 * 4 / 200 = 0.5 and alpha 127; offset 60 gives 1.2 and
                    // alpha 306, which setSystemBarAlpha clamps to 255.
                    float bl = (new Float(offSet * 4) / (new Float(toolbarHeigh)));
                    int finalalpha = (int) (255 * bl);
                    setSystemBarAlpha(finalalpha);
                } else if (offSet >= toolbarHeigh) {
                    setSystemBarAlpha(255);
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }
        });

        // The guide runs only once. The flag is saved as soon as the list has a size and its first
        // row is laid out, before the guide is shown.
        if (!SpUtil.getInstance().getBoolean("isalreadyshowtpmyguide", false)) {
            binding.supplyOfGoodsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = binding.supplyOfGoodsList.getWidth();
                    int height = binding.supplyOfGoodsList.getHeight();
                    // Layout can run before the list has a size or rows. The guide waits for a
                    // nonzero width and height and for the first row.
                    if (width > 0 && height > 0 && binding.supplyOfGoodsList.getLayoutManager().findViewByPosition(0) != null) {
                        binding.supplyOfGoodsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        SpUtil.getInstance().putBoolean("isalreadyshowtpmyguide", true);

                        // Circle target around the call area of the first row, in screen
                        // coordinates, with 50 pixels of margin on the left and top and 40 on the
                        // right and bottom. A view at (900, 400) sized 100x60 gives left 850, top
                        // 350, right 1040 and bottom 500.
                        RectF rectF = new RectF();
                        int[] location = new int[2];
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.supplyOfGoodsList.getLayoutManager();
                        View firstView = layoutManager.findViewByPosition(0);
                        // The first row's layout must contain supply_goods_tell_ll for the third
                        // guide page to be placed.
                        LinearLayout supply_goods_tell = firstView.findViewById(R.id.supply_goods_tell_ll);
                        supply_goods_tell.getLocationOnScreen(location);
                        rectF.left = location[0] - 50;
                        rectF.top = location[1] - 50;
                        rectF.right = supply_goods_tell.getWidth() + 90 + rectF.left;
                        rectF.bottom = supply_goods_tell.getHeight() + 90 + rectF.top;

                        // Three pages are shown in order: the tab header with the latest-goods
                        // layout below it, the tab header with the nearby layout below it, then
                        // the circle around the first row's call area with its layout to the left.
                        // The label and show count of 1 also let the library limit the guide to
                        // one showing.
                        NewbieGuide.with(getActivity())
                                .setLabel("fragmenttpmy")
                                .alwaysShow(false)//总是显示，开发时true,默认show一次
                                .setShowCounts(1)//指定显示次数，默认1次，alwaysShow(true)时会无效
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(binding.tabTitleRl, new RelativeGuide(R.layout.layout_view_guide_tpmy_new, Gravity.BOTTOM, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv_tpmy_next = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv_tpmy_next.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(binding.tabTitleRl, new RelativeGuide(R.layout.layout_view_guide_tpmy_nearby, Gravity.BOTTOM, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv_tpmy_next = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv_tpmy_next.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(rectF, HighLight.Shape.CIRCLE, 10, new RelativeGuide(R.layout.layout_view_guide_tpmy_calling, Gravity.LEFT, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv_tpmy_next = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv_tpmy_next.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .show();

                        binding.supplyOfGoodsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in initData; the flag makes this call do nothing if
        // registration never happened.
        super.onDestroy();

        // 注销receiver、刷新
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Applies one alpha to both the toolbar background and the status bar spacer, so they fade
     * together. Values above 255 are clamped; the callers pass 0 or more, since the offset is made
     * absolute first.
     */
    public void setSystemBarAlpha(float alpha) {
        if (alpha >= 255) alpha = 255;
        Drawable drawable = binding.toolbarInclude.toolbarBg.getBackground();
        drawable.setAlpha((int) alpha);
        Drawable statuBarDrawable = binding.statusBarLl.getBackground();
        statuBarDrawable.setAlpha((int) alpha);
    }

    /**
     * Builds the full-screen sort popup on the first call and returns the same instance
     * afterwards, so the highlighted choice carries over between showings. Each choice sets mSort,
     * updates the sort label and row highlights, resets the paging, reloads with
     * getSupplyData(true) and dismisses the popup.
     */
    private PopupWindow showDrawlayoutPopupWindow() {

        if (selectSortPopupWindow == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View popView = layoutInflater.inflate(R.layout.layout_sort_popupwindow, null);

            // MATCH_PARENT in both directions makes the popup cover the screen; taps on
            // empty_sort_ll dismiss it.
            selectSortPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow是否可获得焦点
            selectSortPopupWindow.setFocusable(true);
            // 设置PopupWindow是否能响应外部点击事件
            selectSortPopupWindow.setOutsideTouchable(true);
            // 允许PopupWindow超出屏幕范围
            selectSortPopupWindow.setClippingEnabled(false);
            synthetic_sort_ll = popView.findViewById(R.id.synthetic_sort_ll);
            time_sort_ll = popView.findViewById(R.id.time_sort_ll);
            distance_sort_ll = popView.findViewById(R.id.distance_sort_ll);
            synthetic_sort_img = popView.findViewById(R.id.synthetic_sort_img);
            time_sort_img = popView.findViewById(R.id.time_sort_img);
            distance_sort_img = popView.findViewById(R.id.distance_sort_img);
            synthetic_sort_tv = popView.findViewById(R.id.synthetic_sort_tv);
            time_sort_tv = popView.findViewById(R.id.time_sort_tv);
            distance_sort_tv = popView.findViewById(R.id.distance_sort_tv);

            popView.findViewById(R.id.empty_sort_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != selectSortPopupWindow) {
                        selectSortPopupWindow.dismiss();
                    }
                }
            });
            // 综合排序
            synthetic_sort_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSort = 0;
                    binding.sortTv.setText("综合排序");
                    synthetic_sort_img.setVisibility(View.VISIBLE);
                    time_sort_img.setVisibility(View.INVISIBLE);
                    distance_sort_img.setVisibility(View.INVISIBLE);
                    synthetic_sort_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    time_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    distance_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCurrent_city = "-1";
                    mCreateTime = "0";
                    getSupplyData(true);
                    if (null != selectSortPopupWindow) {
                        selectSortPopupWindow.dismiss();
                    }
                }
            });
            // 时间排序
            time_sort_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSort = 1;
                    binding.sortTv.setText("时间排序");
                    synthetic_sort_img.setVisibility(View.INVISIBLE);
                    time_sort_img.setVisibility(View.VISIBLE);
                    distance_sort_img.setVisibility(View.INVISIBLE);
                    synthetic_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    time_sort_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    distance_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    getSupplyData(true);
                    if (null != selectSortPopupWindow) {
                        selectSortPopupWindow.dismiss();
                    }
                }
            });

            // 距离排序
            distance_sort_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSort = 2;
                    binding.sortTv.setText("距离排序");
                    synthetic_sort_img.setVisibility(View.INVISIBLE);
                    time_sort_img.setVisibility(View.INVISIBLE);
                    distance_sort_img.setVisibility(View.VISIBLE);
                    synthetic_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    time_sort_tv.setTextColor(getResources().getColor(R.color.color_grey_16));
                    distance_sort_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    getSupplyData(true);
                    if (null != selectSortPopupWindow) {
                        selectSortPopupWindow.dismiss();
                    }
                }
            });
        }
        return selectSortPopupWindow;
    }
}
