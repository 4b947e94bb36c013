/*
 * Shows one subscribed route's supply listings as a paged list with pull-to-refresh and load-more.
 * The route endpoints and the subscription id arrive as intent extras and go into every request.
 * getSupplyData posts the page number and the id of the last item already loaded. On success it
 * replaces the list (page 1) or appends to it, then pushes the whole list to the adapter and
 * toggles the empty view. initData registers listeners on the adapter built in initView, so
 * initView has to run first. Tapping a row needs location permission before it marks the row read
 * and opens its details; the call button needs login and then authentication.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.databinding.ActivitySubscribeRouteListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscribeRouteListActivity extends BaseActivity {//订阅路由货源列表

    private ActivitySubscribeRouteListBinding binding;
    private NewSupplyHallAdapter subscribeRouteListAdapter;
    /**
     * Holds every page loaded since the last refresh; the same instance is handed to the adapter
     * after each successful response.
     */
    private ArrayList<NewSupplyGoodsBean.DataBean.DataBeanX> mSubcribeRouteList = new ArrayList<>();//货源大厅订阅路线列表
    /**
     * Ids of rows tapped since the last refresh, passed to the adapter to mark them read; add is
     * unconditional, so tapping a row twice stores its id twice.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    /**
     * One-based page counter; load-more increments it before the request and getSupplyData rolls
     * it back when the request fails, so the next pull asks for the same page again.
     */
    private int curpage = 1;
    private int mSendId, mReceiveId;//发送、接收id
    private int subscriptionId;//订阅路线id
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySubscribeRouteListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {

        Intent intent = getIntent();
        // Missing extras fall back to 4018 for both route ids and 0 for the subscription id, and
        // these values are sent to the server unchanged.
        mSendId = intent.getIntExtra("send", 4018);
        mReceiveId = intent.getIntExtra("receive", 4018);
        subscriptionId = intent.getIntExtra("subscription_id", 0);
        String start_name = intent.getStringExtra("send_name");
        String end_name = intent.getStringExtra("receive_name");
        binding.toolBar.titleSendTv.setText(start_name);
        binding.toolBar.titleReceiveTv.setText(end_name);

        // The first page is requested before the refresh listeners are attached; curpage is still
        // 1 here, so the success path clears the list.
        getSupplyData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets read marks, page and cursor together, so the request asks for
                // page 1 with supply_id 0 and the success path replaces the list instead of
                // appending.
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                getSupplyData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a failed load of page 3 brings curpage back to 2 in onFailure, so the
                // next pull requests page 3 again.
                curpage++;
                getSupplyData();
            }
        });
        //货源大厅列表点击
        subscribeRouteListAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, int supplyId, int position) {
                // Both coarse and fine location must be granted; if either is missing, an
                // explanation dialog comes first and nothing opens until the user confirms.
                if (ContextCompat.checkSelfPermission(SubscribeRouteListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(SubscribeRouteListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    Utils.showCommPermissionDialog(SubscribeRouteListActivity.this, getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            // Requested only after the user confirms the dialog; if any permission
                            // is still denied the row is neither marked read nor opened.
                            PermissionX.init(SubscribeRouteListActivity.this)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, SubscribeRouteListActivity.this.getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            mReadIdList.add(supplyId);
                                            subscribeRouteListAdapter.setReadId(mReadIdList, position);
                                            Intent intent = new Intent(SubscribeRouteListActivity.this, SupplysGoodsDetailActivity.class);//货详情
                                            // The detail id comes from the activity's list at the
                                            // tapped position, while the read mark uses the
                                            // supplyId argument.
                                            intent.putExtra("id", mSubcribeRouteList.get(position) .getId() + "");
                                            intent.putExtra("sala", 0);
                                            intent.putExtra("source", 2);//跳转查询货源来源
                                            startActivity(intent);
                                        }
                                    });
                        }
                    });
                } else {
                    // Permissions already held: the row is marked and its details open at once, by
                    // the same steps as the granted branch above.
                    mReadIdList.add(supplyId);
                    subscribeRouteListAdapter.setReadId(mReadIdList, position);
                    Intent intent = new Intent(SubscribeRouteListActivity.this, SupplysGoodsDetailActivity.class);//货详情
                    intent.putExtra("id", mSubcribeRouteList.get(position).getId() + "");
                    intent.putExtra("sala", 0);
                    intent.putExtra("source", 2);//跳转查询货源来源
                    startActivity(intent);
                }
            }
        });
        //货源大厅电话呼叫
        subscribeRouteListAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, String supplyId, int verifyReal, String lookNum, String phoneNum, List<FeedbackUidArrayListBean> feedbackUidList) {
                // Login state comes from the stored "islogin" flag, and a missing value counts as
                // logged out.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(SubscribeRouteListActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(SubscribeRouteListActivity.this, 2);
                        }
                    });
                } else {
                    // Calling is reached only when the user is both logged in and authenticated;
                    // otherwise a dialog leads to login or to the ID card screen.
                    if (!Utils.IsAuthentication(SubscribeRouteListActivity.this)) {
                        Utils.showAuthenticationDialog(SubscribeRouteListActivity.this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(SubscribeRouteListActivity.this, IdentificationCardActivity.class));
                            }
                        });
                    } else {
                        //拨打电话
                        new CallPhoneNumberUtil(SubscribeRouteListActivity.this, supplyId, verifyReal, phoneList, false, feedbackUidList);
                    }
                }
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status-bar spacer from a stored height, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setVisibility(View.GONE);
        binding.toolBar.titleSendReceiveLl.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//在内容不满一页时是否可以上拉加载更多
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止操作
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否自动加载更多

        binding.subscribeRouteList.setLayoutManager(new LinearLayoutManager(this));
        // Created here because initData attaches its item and call listeners to this instance.
        subscribeRouteListAdapter = new NewSupplyHallAdapter(this);
        binding.subscribeRouteList.setAdapter(subscribeRouteListAdapter);
    }

    /**
     * Paging cursor: the id of the last item in the most recent non-empty page, sent as supply_id
     * next to page; refresh resets it to 0.
     */
    private int mLastSupplyId = 0;

    /**
     * 订阅路由货源列表
     */
    private void getSupplyData() {
        HashMap<String, Object> map = new HashMap<>();
        // Every parameter is sent as a string, with a fixed page size of 20.
        map.put("page", String.valueOf(curpage));//当前页
        map.put("limit", "20");
        map.put("start", String.valueOf(mSendId));
        map.put("end", String.valueOf(mReceiveId));
        map.put("subscription_id", String.valueOf(subscriptionId));
        map.put("supply_id", String.valueOf(mLastSupplyId));
        map.put("sala", "1");
        // A loading dialog is shown for every request and dismissed in both callbacks.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "supply/v2/list", true, map, new GsonResponseHandler<NewSupplyGoodsBean>() {//货源大厅货源列表
            @Override
            public void onFailure(int code, String msg) {
                // Whichever indicator is active is finished, so the refresh header or footer never
                // stays spinning after a failure.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                if (curpage > 1) {
                    curpage--;
                }
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean newSupplyGoodsBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                if (newSupplyGoodsBean.isSuccess()) {
                    // Page 1 replaces the accumulated rows; later pages are appended after them.
                    if (curpage == 1) {
                        mSubcribeRouteList.clear();
                    }
                    if (newSupplyGoodsBean.getData().getData() != null
                            && newSupplyGoodsBean.getData().getData().size() > 0) {
                        // Updated only when the page has rows, so an empty page keeps the previous
                        // cursor.
                        mLastSupplyId = newSupplyGoodsBean.getData().getData().get(newSupplyGoodsBean.getData().getData().size() - 1).getId();
                    }
                    if (newSupplyGoodsBean.getData().getData() != null) {
                        mSubcribeRouteList.addAll(newSupplyGoodsBean.getData().getData());
                    }
                    subscribeRouteListAdapter.setList(mSubcribeRouteList);
                    // The empty view depends on all accumulated rows, not on the latest page, so
                    // an empty later page keeps the list visible.
                    if (mSubcribeRouteList.isEmpty()) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                } else if (curpage > 1) {
                    curpage--;
                }

            }

        });
    }

    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Only the toolbar exit button is handled; it is the single view this listener is
            // attached to.
            if (v.getId() == R.id.toolbar_exit_btn) {
                finish();
            }
        }
    };
}
