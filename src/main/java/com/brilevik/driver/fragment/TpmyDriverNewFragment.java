/*
 * Drives a home screen with a refreshable page holding a banner carousel, a horizontal row of
 * function buttons, a weather chip, a customer-service popup and two tabbed supply-list pages
 * hosted in a ViewPager2. initView builds the views and the two SupplyGoodsListFragment pages, and
 * initData must run after it because it uses the banner adapter created there; initData then
 * registers a broadcast receiver, shows the loading state and starts network requests whose
 * results fill adapters or are kept on the IApp singleton and in SpUtil preferences.
 * Pull-to-refresh and load-more are forwarded to the page at mCurrentPage, which the tabs and the
 * pager keep in sync, and a refresh also refetches any cached list still empty. A StopRefresh
 * EventBus event, a LiveDataBus key and the broadcast either finish or restart the refresh, and
 * onDestroy releases the receiver and the EventBus registration.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.BannerViewPageAdapter;
import com.brilevik.driver.adapter.MainFunctionButtonAdapter;
import com.brilevik.driver.adapter.MyPagerAdapter;
import com.brilevik.driver.adapter.NavigationViewPageAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewBean;
import com.brilevik.driver.bean.AdvertisBean;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bean.SupplyRegionBean;
import com.brilevik.driver.bean.WeatherListBean;
import com.brilevik.driver.bean.event.LoadSuccessBean;
import com.brilevik.driver.bean.event.StopRefresh;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.databinding.FragmentTpmyDriverNewBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.jpush.NotificationHelper;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.receiver.MyRefrushTpmySupplyBroadCastReceiver;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.HorizontalScrollbarDecoration;
import com.brilevik.driver.util.LocationGdUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen fragment built on BaseFragment's hooks; every view access goes through binding, so
 * nothing here may touch views before createViewBinding has run.
 */
public class TpmyDriverNewFragment extends BaseFragment {
    /**
     * Pager adapter built over mFragmentList in initView.
     */
    private MyPagerAdapter adapter;
    /**
     * Set in createViewBinding and used by every method that touches a view, including the
     * EventBus and broadcast callbacks.
     */
    private FragmentTpmyDriverNewBinding binding;
    /**
     * Adapter of the horizontal function-button row, filled from the NavigationMenu/list response.
     */
    private MainFunctionButtonAdapter mFunctionButtonAdapter;
    /**
     * Created in initView and given its click listener in initData, so initData depends on
     * initView having run first or it fails with a NullPointerException.
     */
    private BannerViewPageAdapter mBannerViewPageAdapter;
    private NavigationViewPageAdapter mNavigationViewPageAdapter;
    /**
     * Last position text in "longitude,latitude" form built by the weather click; stays null until
     * a position is known.
     */
    private String coordinate;
    /**
     * Log tag shared by the weather click and the LiveDataBus refresh observer.
     */
    private static final String TAG = "LocationGdUtils";

    private LocationGdUtils mInstance;

    /**
     * Filled once in initView; refresh, load-more and the scroll-boundary checks cast the entry at
     * mCurrentPage to SupplyGoodsListFragment.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Stays true until the first onResume that finds the user logged in, so the three filter lists
     * and the user info are fetched once per fragment instance.
     */
    private boolean isFirstGetData = true;
    private String mStatus = "0";
    /**
     * Index of the visible list page, written by both the tab listener and the pager callback; it
     * must stay within mFragmentList, i.e. 0 or 1.
     */
    private int mCurrentPage = 0;
    /**
     * Checked and flipped around each register and unregister call, so a repeated call of either
     * one does nothing.
     */
    private boolean mRefrushTpmySupplyReceiverTag = false;       //首页刷新receiver是否已注册标志
    /**
     * Created in initData just before registerReceiver, which registers this instance and attaches
     * its listener.
     */
    private MyRefrushTpmySupplyBroadCastReceiver myRefrushTpmySupplyBroadCastReceiver;       //广播


    /**
     * Inflates without attaching to the container and keeps the binding in the field before
     * returning it to the caller.
     */
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        binding = FragmentTpmyDriverNewBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    /**
     * EventBus subscriber: any posted LoadSuccessBean switches the screen to its content state;
     * events arrive only while the fragment is registered, from initView to onDestroy.
     */
    @Subscribe
    public void loadSuccess(LoadSuccessBean loadSuccessBean) {
        showContent();
    }

    /**
     * A retry from the error state goes through the refresh layout, so it takes the same onRefresh
     * path with its login check and reloads.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * EventBus subscriber that closes whichever of the refresh and load-more indicators is running
     * and then shows the content; each finish call is guarded so an inactive indicator is left
     * alone.
     */
    @Subscribe
    public void endRefreshandLoadMore(StopRefresh stopRefresh) {
        Log.e("首页", "接收---------");
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }

        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        showContent();
    }

    /**
     * Debug helper that logs every notification channel returned by NotificationHelper as JSON.
     */
    public void getALl() {
        List<NotificationChannel> allNotificationChannels = NotificationHelper.getAllNotificationChannels(requireActivity());
        Log.e("getALl", "getALl: " + new Gson().toJson(allNotificationChannels));
    }

    /**
     * Registers the refresh receiver, starts the first data requests and wires the refresh,
     * load-more, banner-click and LiveDataBus handlers.
     */
    @Override
    public void initData() throws Exception {

        // Must be created before registerReceiver, which registers this very instance.
        myRefrushTpmySupplyBroadCastReceiver = new MyRefrushTpmySupplyBroadCastReceiver();
        registerReceiver();
        // The loading state stays until a LoadSuccessBean or StopRefresh event calls showContent.
        showLoading();
        // These five requests are started together and their callbacks arrive asynchronously in
        // any order; each one writes a different adapter, IApp list or preference.
        getBannerData();
        getNavigationMenuData();
        getAdvertisData();
        getSupplyRegionJsonData();
        getSupplyMiniRegionJsonData();
        // A banner tap opens its target through Utils.jumpClick with the constant 11 and, only for
        // a logged-in user, also records the click with the banner id.
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int model, String link, String androidUse, String bannerId, String washId) {
                Utils.jumpClick(requireActivity(), model, link, androidUse, 11, washId);
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.bannerCreateBannerLog(requireActivity(), bannerId);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // The refresh indicator is not finished on the logged-in branch; it stays spinning
            // until a StopRefresh event reaches endRefreshandLoadMore.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A logged-out user gets the login dialog instead of data, and the indicator is
                // closed at once since no request would end it.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            // Confirming the dialog opens the login screen with mode 2; cancelling
                            // does nothing.
                            loadAnimLoginActivity(getActivity(), 2);
                        }
                    });
                    // Without this the header would keep spinning, because nothing else finishes a
                    // refresh for a logged-out user.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    ((SupplyGoodsListFragment) mFragmentList.get(mCurrentPage)).refreshData();
                    //刷新的时候判断数据是否获取到，没有获取到，再次获取
                    if (IApp.getInstance().getmRegionBeanList() == null || IApp.getInstance().getmRegionBeanList().size() == 0) {
                        // Each cached list is refetched only when it is null or empty, so a list
                        // that loaded earlier is kept across refreshes.
                        loadSupplyRegionJson();
                    }
                    if (IApp.getInstance().getmMiniRegionBeanList() == null || IApp.getInstance().getmMiniRegionBeanList().size() == 0) {
                        loadSupplyMiniRegionJson();
                    }
                    if (IApp.getInstance().getmTypeDTOBeanList() == null || IApp.getInstance().getmTypeDTOBeanList().size() == 0) {
                        loadNewSupplyFilter();
                    }
                    if (IApp.getInstance().getmTypeNearByDTOBeanList() == null || IApp.getInstance().getmTypeNearByDTOBeanList().size() == 0) {
                        loadNearbySupplyFilter();
                    }
                    if (IApp.getInstance().getmTypeRecruitDTOBeanList() == null || IApp.getInstance().getmTypeRecruitDTOBeanList().size() == 0) {
                        loadRecruitFilter();
                    }
                    // The banner, unlike the cached lists above, is requested again on every
                    // refresh.
                    loadBannerData();
                    if (mNavigationMenuBeanList == null || mNavigationMenuBeanList.size() == 0) {
                        loadNavigationMenu();
                    }


                }
            }
        });
        // Same login gate as refresh; a logged-in user's load-more is handed to the current page,
        // and its footer is closed later by a StopRefresh event.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }
                    });

                    // Closing the footer here keeps it from staying visible after the login dialog
                    // appears.
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    //加载更多货源信息
                    ((SupplyGoodsListFragment) mFragmentList.get(mCurrentPage)).loadMoreData();
                }

            }
        });
        // Observes with the fragment as lifecycle owner, so changes are delivered only while it is
        // at least started and the observer is dropped when it is destroyed.
        LiveDataBus.get().with("refresh_supply_date").observe(TpmyDriverNewFragment.this, new Observer<Object>() {
            @Override
            public void onChanged(Object type) {
                Log.e(TAG, "刷新数据");
                // The app bar is expanded first so the refresh header is visible, then autoRefresh
                // runs the same onRefresh path as a pull.
                binding.appbarLayout.setExpanded(true);
                binding.refreshLayout.autoRefresh();
            }
        });
    }


    /**
     * Asks a logged-out user to log in; for a logged-in user it fetches the customer-service info
     * and shows the popup only when the listener reports success, otherwise a toast.
     */
    public void getKefuInfo() {
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.showLoginDialog(getActivity(), "登录后可联系客服", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(getActivity(), 2);
                }
            });
        } else {
            HttpUtils.getKefuInfo(requireActivity(), new HttpUtils.OnKefuStatusListener() {
                @Override
                public void KefuStatus(boolean iskefu, kefuInfoBean.DataDTO dataDTO) {
                    if (iskefu) {
                        // Posting to the view's queue runs the placement on the main thread after
                        // pending layout, so getMeasuredHeight returns the laid-out height.
                        binding.newTpmyCustomerServiceLl.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: measured height 120 px, stored status bar height 75
                                // (also the default) gives 120 + 75 + 10 = 205 px from the top, 20
                                // px from the right edge.
                                int statusbarhight = SpUtil.getInstance().getInt("statusbarhight", 75);
                                int measuredHeight = binding.newTpmyCustomerServiceLl.getMeasuredHeight() + statusbarhight + 10;
                                ejectPopup(dataDTO).showAtLocation(binding.newTpmyCustomerServiceLl, Gravity.TOP | Gravity.RIGHT, 20, measuredHeight);
                            }
                        });

                    } else {
                        Utils.showToast("获取客服信息失败");
                    }
                }
            });
        }
    }


    /**
     * Builds a new popup on each call with one row for phone calls and one for chat; the caller
     * positions and shows it.
     */
    private PopupWindow ejectPopup(final kefuInfoBean.DataDTO dataDTO) {
        final View contentView = View.inflate(requireActivity(), R.layout.layout_customer_service, null);
        PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With focus and outside touches enabled, a tap outside the popup or the back key
        // dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LinearLayout mCallLl = contentView.findViewById(R.id.tell_customer_service_ll);
        LinearLayout mWxCustomCall = contentView.findViewById(R.id.wx_customer_service_ll);
        LinearLayout mPhoneTime = contentView.findViewById(R.id.ll_time);
        // TextUtils.isEmpty is true for null and empty, so without a phone number the call row and
        // the service-hours row are both hidden.
        if (TextUtils.isEmpty(dataDTO.getPhone())) {
            mCallLl.setVisibility(View.GONE);
            mPhoneTime.setVisibility(View.GONE);
            //隐藏电话及时间
        } else {
            mCallLl.setVisibility(View.VISIBLE);
            mPhoneTime.setVisibility(View.VISIBLE);
        }
        mCallLl.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With the call permission already granted the number is dialled directly;
                // otherwise an explanation dialog comes first, then the PermissionX request, and
                // the call is made only if every requested permission is granted.
                if (ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    //已经拥有拨打电话权限
                    Utils.callingPhone(requireActivity(), dataDTO.getPhone());
                } else {
                    Utils.showCommPermissionDialog(TpmyDriverNewFragment.this.requireActivity(), TpmyDriverNewFragment.this.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            // When the permission was denied for good, onForwardToSettings shows a
                            // dialog that leads the user to the app settings page.
                            PermissionBuilder permissionBuilder = PermissionX.init(TpmyDriverNewFragment.this.requireActivity()).permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, TpmyDriverNewFragment.this.getResources().getString(R.string.phone_calling_permission), "确定", "取消"));
                            permissionBuilder.request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    Utils.callingPhone(requireActivity(), dataDTO.getPhone());
                                }
                            });
                        }
                    });
                }
            }
        });
        mWxCustomCall.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chat request is sent only when the support API level reported by the
                // installed app reaches this fixed threshold; below it the tap does nothing.
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = dataDTO.getWeixin_id(); // 企业ID
                    req.url = dataDTO.getWeixin_url(); // 客服URL
                    IApp.mApi.sendReq(req);
                }
            }
        });
        return popupWindow;
    }


    /**
     * Builds the views: refresh header and footer, the two tabs with their list pages in the
     * pager, the scroll-boundary rules, the banner indicator and the function-button row.
     */
    @Override
    public void initView() throws Exception {
        // Registered here and released in onDestroy; the subscriber methods rely on binding, which
        // is already set at this point.
        EventBus.getDefault().register(this);

        setLoadSir(binding.refreshLayout);
        ViewGroup.LayoutParams lp = binding.statusBarLl.getLayoutParams();
        // Status bar spacer height from the stored pixel value, 75 when none is saved.
        lp.height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Header and footer heights are given to the refresh layout in dp.
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more may start even when the list is shorter than the screen; the scroll-boundary
        // decider below then makes the final call.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Both clickable rows share clickListener, which dispatches on the view id.
        binding.clickGetWeatherLl.setOnClickListener(clickListener);
        // Set clickable here; a successful weather request turns it off so the chip stops
        // responding.
        binding.clickGetWeatherLl.setClickable(true);
        binding.newTpmyCustomerServiceLl.setOnClickListener(clickListener);
        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());
        mNavigationViewPageAdapter = new NavigationViewPageAdapter(requireActivity());
        // These tab labels are the keys tabSelectedListener compares against, so a changed label
        // must be changed there too.
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("最新货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("附近货源"));
        binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
        // Page 0 lists the newest supply and page 1 the nearby supply; mCurrentPage indexes
        // this list.
        SupplyGoodsListFragment newSuppilyFragment = SupplyGoodsListFragment.newInstance(1);
        SupplyGoodsListFragment nearbySuppilyFragment = SupplyGoodsListFragment.newInstance(2);
        mFragmentList.add(newSuppilyFragment);
        mFragmentList.add(nearbySuppilyFragment);
        // The adapter receives the same list that mCurrentPage indexes, so page positions and list
        // indices match.
        adapter = new MyPagerAdapter(requireActivity(), mFragmentList);
        binding.viewPager.setAdapter(adapter);
        //禁用viewpager滑动事件
        binding.viewPager.setUserInputEnabled(false);
        // Copies the pager position into the tab bar and mCurrentPage; selecting the tab re-enters
        // tabSelectedListener, which requests the same item again.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                mCurrentPage = position;
            }
        });
        // Tells the refresh layout when the current page's list sits at its bottom, allowing
        // load-more, or at its top, allowing refresh.
        binding.refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canLoadMore(View view) {
                try {
                    if (mFragmentList.get(mCurrentPage) != null) {
                        // Both boundary checks read the RecyclerView of the list page at
                        // mCurrentPage, so that index must stay 0 or 1 to match mFragmentList.
                        // getView() returns null before the page has a view; the
                        // NullPointerException that follows is caught below and load-more is then
                        // allowed.
                        RecyclerView recyclerView = ((RecyclerView) (mFragmentList.get(mCurrentPage)).getView().findViewById(R.id.supply_goods_list_rv));
                        // If the page's view has no list with this id, the method falls through
                        // and returns false.
                        if (recyclerView != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Example: 20 items, last fully visible position 19 and an idle list
                            // gives true; during a fling or with item 19 only partly shown it
                            // gives false.
                            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                            int childCount = layoutManager.getChildCount();
                            // 判断是否到底
                            int allItemCount = layoutManager.getItemCount();
                            int scrollState = recyclerView.getScrollState();

                            if (childCount > 0 && (lastVisibleItem == allItemCount - 1 &&
                                    scrollState == RecyclerView.SCROLL_STATE_IDLE)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the check, such as a page whose view does not exist yet,
                    // allows load-more.
                    return true;
                }
                // Reached only when the list view is not found.
                return false;

            }

            @Override
            public boolean canRefresh(View view) {
                try {
                    if (mFragmentList.get(mCurrentPage) != null) {
                        RecyclerView recyclerView = ((RecyclerView) (mFragmentList.get(mCurrentPage)).requireView().findViewById(R.id.supply_goods_list_rv));
                        if (recyclerView != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Position 0 fully visible means the list is at its top; any other
                            // position returns false.
                            int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                            //到顶部
                            if (firstVisibleItem == 0) {
                                View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItem);
                                // The distance is the list's bottom minus its bottom padding,
                                // minus the bottom of the first item view.
                                int itemTop = firstVisibleItemView.getBottom();
                                int layoutTop = ((RecyclerView) (mFragmentList.get(mCurrentPage)).getView().findViewById(R.id.supply_goods_list_rv)).getBottom() - ((RecyclerView) (mFragmentList.get(mCurrentPage)).getView().findViewById(R.id.supply_goods_list_rv)).getPaddingBottom();
                                int distanceToTop = layoutTop - itemTop;
                                // Example: list bottom 1600, padding 0, first item bottom 300
                                // gives 1300, so the list is scrolled up by 1300 px and refresh is
                                // allowed; a distance of zero or less refuses it.
                                if (distanceToTop > 0) {
                                    ((RecyclerView) (mFragmentList.get(mCurrentPage)).getView().findViewById(R.id.supply_goods_list_rv)).smoothScrollBy(0, -distanceToTop);
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions, including a missing first item view, leave refresh refused.
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Banner indicator built by getVectorDrawableIndicator, with a 5dp margin on all four
        // sides.
        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())//添加指示器
                .setIndicatorSlideMode(0)//指示器模式
                .setIndicatorVisibility(0)
                .setIndicatorGravity(0)//指示器位置
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._5dp), getResources().getDimensionPixelSize(R.dimen._5dp), getResources().getDimensionPixelSize(R.dimen._5dp),
                        getResources().getDimensionPixelSize(R.dimen._5dp));

        int dp6 = getResources().getDimensionPixelOffset(R.dimen._6dp);
        // The function buttons scroll horizontally in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.newTpmyFunctionButtonRv.setLayoutManager(linearLayoutManager);
        mFunctionButtonAdapter = new MainFunctionButtonAdapter(getActivity());
        binding.newTpmyFunctionButtonRv.setAdapter(mFunctionButtonAdapter);
        // Spacing, bar width, item weight and the primary and light grey colours are passed as-is
        // to HorizontalScrollbarDecoration.
        int lineSpacing = 10;
        int lineWeight = 100;
        float itemWeight = 5.0F;
        int color = getResources().getColor(R.color.colorPrimary);

        binding.newTpmyFunctionButtonRv.addItemDecoration(new HorizontalScrollbarDecoration(lineSpacing, lineWeight, color, Color.LTGRAY, itemWeight));

    }


    /**
     * Read by the refresh path to decide whether the navigation menu is requested again.
     */
    private List<List<NavigationMenuBean.DataBean>> mNavigationMenuBeanList = new ArrayList<>();

    /**
     * GET with no parameters; success replaces the function-button adapter's list, failure shows
     * the server message as a toast.
     */
    private void getNavigationMenuData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/list", true, params, new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                if (response.isSuccess()) {
                    mFunctionButtonAdapter.setList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                Utils.showToast(errMsg);
            }
        });
    }

    /**
     * Public entry used by the refresh path to request the menu again.
     */
    public void loadNavigationMenu() {
        getNavigationMenuData();
    }


    /**
     * Handles the weather chip and the customer-service row; the lint suppression allows switching
     * on resource ids.
     */
    @SuppressLint("NonConstantResourceId")
    public CustomClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.click_get_weather_ll:
                    //定位已开启时检查权限后获取天气数据
                    if (Utils.isLocationEnabled(requireActivity())) {
                        if (ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                &&
                                ContextCompat.checkSelfPermission(requireActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            //已经拥有读取精确和模糊位置权限
                            Log.e(TAG, "定位点击通过");
                            // The weather is asked for the current position, "longitude,latitude":
                            // the app's last position when it has one, else a new fix.
                            if (IApp.getmLocation() != null) {
                                // Longitude comes first, matching the order sent as the weather
                                // request's address.
                                coordinate = IApp.getmLocation().getLongitude() + "," + IApp.getmLocation().getLatitude();
                                loadWeatherList(getCoordinate());
                                // Leaves the switch so no new location fix is requested.
                                break;
                            }
                            // The callback arrives later; coordinate is overwritten only when a
                            // fix is delivered, and errors only show a toast.
                            LocationGpsUtils.getLocation(new ICallback() {
                                @Override
                                public void onLocationData(LocationBean location) {
                                    coordinate = location.getLongitude() + "," + location.getLatitude();
                                    loadWeatherList(getCoordinate());
                                }

                                @Override
                                public void onLocationError(String errorType, String errorDetail) {
                                    Utils.showToast(errorDetail);
                                }
                            });
                        } else {
                            // Missing permissions lead to the explanation dialog and request; a
                            // grant is only logged, so the user taps again to fetch the weather.
                            requestWeatherPermission();
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                    break;
                case R.id.new_tpmy_customer_service_ll:
                    getKefuInfo();
                    break;
            }
        }
    };

    /**
     * Forwards to getPermissionWeatherData.
     */
    private void requestWeatherPermission() {
        getPermissionWeatherData();
    }

    /**
     * Shows an explanation dialog; confirming asks for coarse and fine location through
     * PermissionX, and cancelling does nothing.
     */
    private void getPermissionWeatherData() {
        Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
            @Override
            public void dialogInnerBack() {
                //取消
            }

            @Override
            public void dialogInnerSure() {
                //确定后申请定位权限
                PermissionBuilder permissionBuilder = PermissionX.init(TpmyDriverNewFragment.this.requireActivity()).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, TpmyDriverNewFragment.this.getResources().getString(R.string.setting_location_pernission), "确定", "取消"));
                permissionBuilder.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Log.e(TAG, "权限通过");
                    }
                });
            }
        });
    }

    /**
     * Forwards the coordinate text to getWeatherListData.
     */
    private void loadWeatherList(String coordinate) {
        getWeatherListData(coordinate);
    }

    /**
     * Returns the last built "longitude,latitude" text, or null before any position was found.
     */
    public String getCoordinate() {
        return coordinate;
    }


    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * GET of the banner list with place and type both "1", passing "banner" as an extra argument
     * to the cached GET helper.
     */
    private void getBannerData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("place", "1");
        params.put("type", "1");
        OkGoUtils.httpGetCacheRequest(getActivity(), "banner/list", true, params, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onSuccess(int statusCode, NewBannerBean response) {
                if (response.isSuccess()) {
                    // Each successful response rebuilds the banner with the adapter and the new
                    // data.
                    binding.bannerView.setAdapter(mBannerViewPageAdapter).create(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                Utils.showToast(errMsg);
            }
        });
    }

    /**
     * Public entry used by each refresh.
     */
    public void loadBannerData() {
        getBannerData();
    }

    //获取过滤条件回调
    private void getFilterNewSupplyGoodsBeanData() {
        // Type "1" asks for the newest-supply filter; getFilterNearbyGoodsBeanData calls the same
        // endpoint with type "2".
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/typeList", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean response) {
                if (response.isSuccess()) {
                    // Kept on the IApp singleton, where the refresh path checks it for emptiness.
                    IApp.getInstance().setmTypeDTOBeanList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                Utils.showToast(errMsg);
            }
        });
    }

    public void loadNewSupplyFilter() {
        getFilterNewSupplyGoodsBeanData();
    }


    /**
     * Signs the request with a timestamp and a "secret" made by lowercasing Utils.MD5.getMD5 of
     * the timestamp joined to a fixed salt string; the timestamp is also passed as an extra
     * argument.
     */
    private void getSupplyMiniRegionJsonData() {
        HashMap<String, Object> params = new HashMap<>();
        String timestamp = Utils.getTemp();
        params.put("timestamp", timestamp);
        String md5Params = timestamp + "YOUR_API_SALT";
        try {
            String md5 = Utils.MD5.getMD5(md5Params);
            params.put("secret", md5.toLowerCase());
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm is rethrown unchecked, which aborts the call before any
            // request is sent.
            throw new RuntimeException(e);
        }
        OkGoUtils.httpPostRequest(getActivity(), "supply/miniRegionJson", true, params, timestamp, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onSuccess(int statusCode, SupplyRegionBean response) {
                if (response.isSuccess()) {
                    // The data field is itself a JSON string holding an array; the TypeToken
                    // supplies the element type that erasure would otherwise drop.
                    String regionJson = response.getData();
                    Type listType = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    ArrayList<AddressNewBean> list = new Gson().fromJson(regionJson, listType);
                    IApp.getInstance().setmMiniRegionBeanList(list);
                }
            }

            // Failures are silent; the next refresh requests the list again while it is still
            // empty.
            @Override
            public void onFailure(int statusCode, String errMsg) {

            }
        });
    }

    /**
     * Public entry used by the refresh path.
     */
    public void loadSupplyMiniRegionJson() {
        getSupplyMiniRegionJsonData();
    }


    //获取过滤条件回调
    private void getFilterNearbyGoodsBeanData() {
        // Type "2" selects the nearby-supply filter on the endpoint shared with the newest filter.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/typeList", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean response) {
                if (response.isSuccess()) {
                    // Stored for the refresh path's emptiness check.
                    IApp.getInstance().setmTypeNearByDTOBeanList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                Utils.showToast(errMsg);
            }
        });
    }

    /**
     * Public entry used by the refresh path.
     */
    public void loadNearbySupplyFilter() {
        getFilterNearbyGoodsBeanData();
    }

    //获取过滤条件回调
    private void getFilterRecruitBeanData() {
        // Recruit filters come from a separate GET endpoint with no parameters.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "recruit/filter/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean response) {
                if (response.isSuccess()) {
                    IApp.getInstance().setmTypeRecruitDTOBeanList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                Utils.showToast(errMsg);
            }
        });
    }


    /**
     * Public entry used by the refresh path.
     */
    public void loadRecruitFilter() {
        getFilterRecruitBeanData();
    }

    /**
     * Same timestamp signing as the mini region request; one response yields two IApp lists, the
     * full region list and a pruned copy.
     */
    private void getSupplyRegionJsonData() {
        HashMap<String, Object> params = new HashMap<>();
        String timestamp = Utils.getTemp();
        params.put("timestamp", timestamp);
        String md5Params = timestamp + "YOUR_API_SALT";
        try {
            String md5 = Utils.MD5.getMD5(md5Params);
            params.put("secret", md5.toLowerCase());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/regionJson", true, params, timestamp, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onSuccess(int statusCode, SupplyRegionBean response) {
                if (response.isSuccess()) {
                    String regionJson = response.getData();
                    Type listType = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    ArrayList<AddressNewBean> list = new Gson().fromJson(regionJson, listType);
                    // The unmodified parse is stored first; the list pruned below comes from a
                    // second, separate parse so its edits cannot reach this stored list.
                    IApp.getInstance().setmRegionBeanList(list);
                    ArrayList<AddressNewBean> list1 = new Gson().fromJson(regionJson, listType);
                    // Working copy that the two loops below prune.
                    ArrayList<AddressNewBean> allbean = new ArrayList<>(list1);
                    //移除全国地址
                    for (AddressNewBean listbean : allbean) {
                        if (listbean.getValue().equals("100000")) {
                            allbean.remove(listbean);
                            break;
                        }
                    }

                    // Second pass: within each remaining entry, children whose value equals their
                    // family are removed from the children list in place.
                    for (int i = 0; i < allbean.size(); i++) {
                        AddressNewBean item = allbean.get(i);
                        // The raw cast lets the children be read as AddressNewBean elements.
                        List<? extends AddressNewBean> items = (List) item.getChildren();
                        for (int j = 0; j < items.size(); j++) {
                            AddressNewBean item1 = items.get(j);
                            if (item1.getValue().equals(item1.getFamily())) {
                                items.remove(j);
                            }
                        }
                    }
                    // The pruned list is stored as the separate car region list.
                    IApp.getInstance().setmRegionCarBeanList(allbean);
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {

            }
        });
    }

    public void loadSupplyRegionJson() {
        getSupplyRegionJsonData();
    }

    /**
     * Matches the selected tab by its label text, moves the pager with animation and updates
     * mCurrentPage; unselect and reselect are ignored.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if ("最新货源".contentEquals(tab.getText())) {
                binding.viewPager.setCurrentItem(0, true);
                mCurrentPage = 0;
            } else if ("附近货源".contentEquals(tab.getText())) {
                binding.viewPager.setCurrentItem(1, true);
                mCurrentPage = 1;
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
     * POST with no parameters; only the first advert in the response is used, and failures are
     * ignored.
     */
    private void getAdvertisData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(getActivity(), "advertis/data", true, params, new GsonResponseHandler<AdvertisBean>() {
            @Override
            public void onSuccess(int statusCode, AdvertisBean response) {
                if (response.isSuccess()) {
                    String path = response.getData().get(0).getImg();
                    int mode = response.getData().get(0).getModel();
                    String link = response.getData().get(0).getLink();
                    String title = response.getData().get(0).getTitle();
                    String img_type = response.getData().get(0).getImg_type();
                    int second = response.getData().get(0).getSecond();
                    int status = response.getData().get(0).getStatus();
                    String voice = response.getData().get(0).getVoice();
                    String android_use = response.getData().get(0).getAndroid_use();
                    //获取图片文件
                    Glide.with(requireActivity()).asFile().load(path).into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            String filepaht = resource.getPath();
                            // The settings are rewritten, and the sound fetched again, only when
                            // the cached file path or the advert's status differs from the one stored.
                            if (!filepaht.equals(SpUtil.getInstance().getString("acfilepaht", ""))
                                    || status != SpUtil.getInstance().getInt("status", 0)) {
                                // All advert keys are written together so they always describe the
                                // same advert as the saved file path.
                                SpUtil.getInstance().putString("acfilepaht", filepaht);
                                SpUtil.getInstance().putString("activityurl", path);
                                SpUtil.getInstance().putInt("mode", mode);
                                SpUtil.getInstance().putInt("second", second);
                                SpUtil.getInstance().putInt("status", status);
                                SpUtil.getInstance().putString("link", link);
                                SpUtil.getInstance().putString("img_type", img_type);
                                SpUtil.getInstance().putString("voice", voice);
                                SpUtil.getInstance().putString("title", title);
                                SpUtil.getInstance().putString("android_use", android_use);
                                // The sound file is fetched again whenever the saved advert
                                // changes.
                                downloadSound(voice);
                                // Decodes the image as a bitmap, bypassing the memory cache, only
                                // to work out its display height.
                                Glide.with(TpmyDriverNewFragment.this.getActivity()).asBitmap().load(path).skipMemoryCache(true)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                //按屏幕宽度计算图片显示高度
                                                int intrinsicHeight = resource.getHeight();
                                                int intrinsicWidth = resource.getWidth();
                                                // Height scaled to the screen width, multiplied
                                                // before dividing to keep precision; example: screen
                                                // 1080, image 750 by 1334 gives 1080 * 1334 / 750 =
                                                // 1920 px.
                                                int dh = Utils.getScreenWidth() * intrinsicHeight / intrinsicWidth;
                                                SpUtil.getInstance().putInt("ad_img_height", dh);
                                            }
                                        });
                            }

                        }

                        // No resource is held by this target, so nothing needs clearing.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
            }
        });
    }

    /**
     * Saves the advert sound as adv.mp3 in the directory from Utils.getFilePath and records its
     * path under "sound_adv"; an empty or null voice clears that key instead.
     */
    private void downloadSound(String voice) {
        File dir = Utils.getFilePath(getActivity());
        String soundPathDir = dir.getPath();
        String soundName = "adv.mp3";
        String soundNamePath = soundPathDir + "/" + soundName;
        if (!TextUtils.isEmpty(voice)) {
            //传递了声音地址
            OkGoUtils.httpDownloadFileRequest(getActivity(), soundPathDir, soundName, voice, new OkGoUtils.OnDownloadRequestExecute() {
                @Override
                public void onStart() {

                }

                @Override
                public void downloadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<File> response) {
                    // The path is recorded only after a successful download, so a failed one
                    // leaves the previous value.
                    SpUtil.getInstance().putString("sound_adv", soundNamePath);
                }

                @Override
                public void onError(Response<File> response) {

                }
            });
        } else {
            Utils.isFileExists(soundNamePath);
            SpUtil.getInstance().putString("sound_adv", "");
        }
    }

    /**
     * With both location permissions it shows an in-progress text and starts a location request
     * flagged for weather; otherwise it shows a tap prompt and hides the icon.
     */
    private void getWeatherData() {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.newTpmyWeatherTv.setText("获取中...");
            //如果权限已获取的话就去获取经纬度
            mInstance.setLoadWeather(true);
            mInstance.startLocation();
        } else {
            binding.newTpmyWeatherTv.setText("点击查看天气");
            binding.newTpmyWeatherImg.setVisibility(View.GONE);
        }
    }

    /**
     * GET of the weather for a "longitude,latitude" address string.
     */
    private void getWeatherListData(String location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", location);
        OkGoUtils.httpGetRequest(getActivity(), "banner/weather/list", true, params, new GsonResponseHandler<WeatherListBean>() {
            @Override
            public void onSuccess(int statusCode, WeatherListBean response) {
                if (response.isSuccess()) {
                    // After one success the global flag is set and the chip stops responding to
                    // taps.
                    IApp.isGetWeatherData = true;
                    binding.clickGetWeatherLl.setClickable(false);
                    if (response.getData() != null) {
                        // Only the first image URL is used; with none, the text shows weather and
                        // temperature, e.g. "Sunny 25°C", and the icon is hidden; otherwise only
                        // the temperature is shown next to the icon.
                        String imgurl = response.getData().getImg().get(0);
                        if (TextUtils.isEmpty(imgurl)) {
                            binding.newTpmyWeatherTv.setText(response.getData().getWeather() + " " + response.getData().getTemperature() + "\u00B0C");
                            binding.newTpmyWeatherImg.setVisibility(View.GONE);
                        } else {
                            binding.newTpmyWeatherTv.setText(response.getData().getTemperature() + "\u00B0C");
                            //显示天气图标
                            binding.newTpmyWeatherImg.setVisibility(View.VISIBLE);
                            try {
                                // Icon load errors are caught so the temperature text stays shown.
                                GlideUtils.loadCarWashImage(requireActivity(), imgurl, binding.newTpmyWeatherImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                // A failure clears the global flag and leaves the chip clickable so the user can
                // try again.
                IApp.isGetWeatherData = false;
            }
        });
    }

    /**
     * Banner indicator: unselected dots 6dp square, the selected one 13dp wide and 6dp tall, with
     * a 2.5dp gap.
     */
    private IIndicator getVectorDrawableIndicator() {
        int dp6 = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(dp6, dp6, getResources().getDimensionPixelOffset(R.dimen._13dp), dp6);
    }

    /**
     * Same sizes as the banner indicator, with a different drawable for unselected dots.
     */
    private IIndicator getNavigationIndicator() {
        int dp6 = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_navigation_normal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(dp6, dp6, getResources().getDimensionPixelOffset(R.dimen._13dp), dp6);
    }

    /**
     * Registers for the "tpmy_refreshdata.action" broadcast at most once; Android 13 and later
     * require an export flag here, and this receiver is registered as exported.
     */
    private void registerReceiver() {
        if (!mRefrushTpmySupplyReceiverTag) {
            IntentFilter filter = new IntentFilter();
            mRefrushTpmySupplyReceiverTag = true;
            filter.addAction("tpmy_refreshdata.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(myRefrushTpmySupplyBroadCastReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(myRefrushTpmySupplyBroadCastReceiver, filter);
            }
            myRefrushTpmySupplyBroadCastReceiver.setOnRefrushTpmySupplyReceiveLinstener(new MyRefrushTpmySupplyBroadCastReceiver.OnReRefrushTpmySupplyReceiveLinstener() {
                // The index carried by the broadcast is ignored; every delivery expands the app
                // bar and starts a refresh.
                @Override
                public void onReceive(int index) {
                    binding.appbarLayout.setExpanded(true);
                    binding.refreshLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * Unregisters only what registerReceiver registered, clearing the flag first.
     */
    private void unregisterReceiver() {
        if (mRefrushTpmySupplyReceiverTag) {
            mRefrushTpmySupplyReceiverTag = false;
            getActivity().unregisterReceiver(myRefrushTpmySupplyBroadCastReceiver);
        }
    }

    /**
     * Releases EventBus only when registered, then the broadcast receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver();
    }

    /**
     * A logged-out resume fetches nothing and leaves isFirstGetData true, so the filters and user
     * info load on the first resume after login.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (isFirstGetData) {
                getFilterNewSupplyGoodsBeanData();
                getFilterNearbyGoodsBeanData();
                getFilterRecruitBeanData();
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                        @Override
                        public void editAllStatus() {
                            Log.e("onResume", "获取用户信息");
                        }
                    });
                }
                isFirstGetData = false;
            }
        }
    }
}
