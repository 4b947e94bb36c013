/*
 * Shows a paged list of cargo supplies matched to one route, with pull-to-refresh and load-more.
 * initView reads the route and the two place names from the launching intent and sets up the
 * toolbar, refresh layout and list. initData loads the first page and wires the refresh, load-more
 * and two item click callbacks. getDataList is the single network path: it sends route_id plus a
 * supply_id cursor, replaces the rows on refresh and appends them otherwise, and records the last
 * item's id as the next cursor. Row taps are gated by a stored login flag, an authentication check
 * and, for opening details, location permissions.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.databinding.ActivitySupplyMatchingBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description : 货源匹配
 */
public class SupplyMatchingActivity extends BaseActivity {

    /**
     * Assigned only in getViewBinding. initView, initData and the request callbacks all
     * dereference it, so they rely on getViewBinding having run first.
     */
    private ActivitySupplyMatchingBinding binding;
    private NewSupplyHallAdapter mTpmySupplyAdapter;
    private String supply_id = "";//货源id
    /**
     * Sent as route_id on every request. It becomes null if the intent lacks the extra, because
     * getStringExtra replaces the empty default.
     */
    private String route_id = "";//路线id
    //已读列表
    private List<Integer> mReadIdList = new ArrayList<>();
    /**
     * Mirror of the adapter's rows, used to look up the tapped item by position. It must stay
     * aligned with the adapter, so getDataList replaces both on refresh and appends the same page
     * to both on load-more.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysHallList = new ArrayList<>();
    /**
     * Intent extra keys a caller sets before starting this screen; the send and receive names go
     * straight into the toolbar title views.
     */
    public static final String SUPPLYID = "supply_id";
    public static final String ROUTEID = "route_id";
    public static final String SEND_NAME = "send_name";
    public static final String RECEIVE_NAME = "receive_name";

    /**
     * Paging cursor holding the id of the last item of the most recent non-empty page. It stays 0
     * until a page arrives, so a load-more before any data sends "0".
     */
    private int mLastSupplyId = 0;//最后一条货源id

    /**
     * Configures the screen from the intent and prepares the refresh layout and list. It creates
     * the adapter that initData attaches listeners to, so it must run before initData.
     */
    @Override
    public void initView() throws Exception {
        if (getIntent() != null) {
            Intent intent = getIntent();
            supply_id = intent.getStringExtra(SUPPLYID);
            route_id = intent.getStringExtra(ROUTEID);
            String sendName = intent.getStringExtra(SEND_NAME);
            String receiveName = intent.getStringExtra(RECEIVE_NAME);
            // A missing name extra yields null, which setText shows as empty text.
            binding.toolBar.titleSendTv.setText(sendName);
            binding.toolBar.titleReceiveTv.setText(receiveName);
        }
        // The status bar spacer takes its pixel height from the value stored under
        // "statusbarhight", falling back to 75 when nothing was stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setVisibility(View.GONE);
        binding.toolBar.titleSendReceiveLl.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                SupplyMatchingActivity.this.finish();
            }
        });
        //设置经典风格 Header
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Header 高度
        binding.refreshLayout.setHeaderHeight(60);
        //内容不满一页时也可上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //刷新时不可操作列表
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        //加载中不可操作
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Auto load-more fires onLoadMore when the list reaches its end; with the not-full setting
        // above, even a short first page can trigger it.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.supplyHallGoodsListRv.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a vertical divider drawn with the rounded white drawable instead of the
        // default line.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //通过setDrawable（）方法自定义分割线样式
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.corners_white_white_5dp);
        dividerItemDecoration.setDrawable(drawable);
        binding.supplyHallGoodsListRv.addItemDecoration(dividerItemDecoration);
        // The adapter owns the displayed rows, and getDataList feeds it through setList or
        // addData.
        mTpmySupplyAdapter = new NewSupplyHallAdapter(this);
        binding.supplyHallGoodsListRv.setAdapter(mTpmySupplyAdapter);
    }

    /**
     * Starts the first load and registers every listener. The refresh callbacks and click handlers
     * all share mTpmySupplyAdapter, mReadIdList and mSupplysHallList.
     */
    @Override
    public void initData() throws Exception {
        // An empty cursor with refresh true shows the loading dialog and replaces any rows with
        // the first page.
        getDataList("", true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore(500) ends the footer animation after 500 ms even if the request
                // is still pending. getDataList's callbacks also end it if it is still loading
                // when the response arrives.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(500);
                }
                //获取最后一条
                List<NewSupplyGoodsBean.DataBean.DataBeanX> data = mTpmySupplyAdapter.getData();
                NewSupplyGoodsBean.DataBean.DataBeanX dataBeanX = data.isEmpty() ? null : data.get(data.size() - 1);
                // Requests the page after mLastSupplyId. For example, if the last page ended with
                // id 873, this sends supply_id "873" and appends the result.
                getDataList(String.valueOf(mLastSupplyId), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same 500 ms fallback as load-more, applied to the refresh header.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(500);
                }
                //清空已读列表
                mReadIdList.clear();
                // Reloads from an empty cursor, which resets the rows and, on a non-empty reply,
                // the cursor as well.
                getDataList("", true);
            }
        });
        // Call button flow: a logged-out user gets a login prompt, an unauthenticated user is
        // offered the ID card screen, and only an authenticated user reaches the call helper.
        mTpmySupplyAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, String supplyId, int verifyReal, String lookNum, String phoneNum, List<FeedbackUidArrayListBean> feedbackUidList) {
                // The login state is the boolean stored under "islogin"; a missing value counts as
                // logged out.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(SupplyMatchingActivity.this, "登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(SupplyMatchingActivity.this, 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    return;
                }
                if (!Utils.IsAuthentication(SupplyMatchingActivity.this)) {
                    Utils.showAuthenticationDialog(SupplyMatchingActivity.this, new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(SupplyMatchingActivity.this, IdentificationCardActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                } else {
                    // No reference to the helper is kept, so all of its work happens in the
                    // constructor. The supply's phone list and feedback list are passed through
                    // unchanged.
                    new CallPhoneNumberUtil(SupplyMatchingActivity.this, supplyId, verifyReal, phoneList, false, feedbackUidList);
                }
            }
        });
        // Row tap flow: login check, then authentication check, then location permission. The row
        // is marked read and the detail screen opened only when both location permissions are
        // granted.
        mTpmySupplyAdapter.setOnItemSupplyGoodsClickListener((context, readId, position) -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                Utils.showLoginDialog(SupplyMatchingActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(SupplyMatchingActivity.this, 2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                return;
            }
            // Here an unauthenticated user only sees the dialog; both buttons do nothing and the
            // tap is dropped.
            if (!Utils.IsAuthentication(SupplyMatchingActivity.this)) {
                Utils.showAuthenticationDialog(SupplyMatchingActivity.this, new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                return;
            }
            if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                Utils.showLoginDialog(SupplyMatchingActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(SupplyMatchingActivity.this, 2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                return;
            }
            // Coarse and fine location must both be granted already to go straight to details.
            // Otherwise the user first sees an explanation dialog.
            if (ContextCompat.checkSelfPermission(SupplyMatchingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(SupplyMatchingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The id is appended even if already present, so repeated taps on one row add
                // duplicates. The adapter receives the whole list plus the tapped position.
                mReadIdList.add(readId);
                //更新已读id列表
                mTpmySupplyAdapter.setReadId(mReadIdList, position);
                Intent intent = new Intent(SupplyMatchingActivity.this, SupplysGoodsDetailActivity.class);
                // The detail screen gets the item id as a string, taken from mSupplysHallList at
                // the adapter position, so that list must match the adapter's order.
                intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                intent.putExtra("sala", 1);
                intent.putExtra("source", 2);
                startActivity(intent);
            } else {
                //请求定位权限
                Utils.showCommPermissionDialog(SupplyMatchingActivity.this, getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // PermissionX asks for both location permissions. If the user has
                        // permanently denied them, onForwardToSettings offers a jump to system
                        // settings with the same explanation text.
                        PermissionX.init(SupplyMatchingActivity.this)
                                .permissions(
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                        , Manifest.permission.ACCESS_FINE_LOCATION
                                )
                                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    // The mark-read and open-details steps are repeated only when
                                    // every requested permission is granted; a partial grant does
                                    // nothing.
                                    if (allGranted) {
                                        //开始使用权限
                                        mReadIdList.add(readId);
                                        //更新已读id列表
                                        mTpmySupplyAdapter.setReadId(mReadIdList, position);
                                        Intent intent = new Intent(SupplyMatchingActivity.this, SupplysGoodsDetailActivity.class);
                                        intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                                        intent.putExtra("sala", 1);
                                        intent.putExtra("source", 2);
                                        startActivity(intent);
                                    }
                                });
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });
    }

    /**
     * Fetches one page of matching supplies for route_id. An empty id with refresh true asks for
     * the first page and replaces the rows. A numeric id with refresh false appends the page after
     * that cursor.
     */
    private void getDataList(String id, boolean refresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("route_id", route_id);
        params.put("supply_id", id);
        // The blocking loading dialog appears only for full reloads, while load-more relies on the
        // footer animation. Both callbacks dismiss the dialog.
        if (refresh) {
            LoadingUtils.show(SupplyMatchingActivity.this, "");
        }
        OkGoUtils.httpGetRequest(SupplyMatchingActivity.this, "carSource/matching/supply", true, params, new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean mData) {
                LoadingUtils.dismiss();
                // A reply not marked successful leaves the rows, cursor and empty view untouched
                // and shows no message; only the refresh indicators are closed below.
                if (mData.isSuccess()) {
                    if (mData.getData().getData().isEmpty()) {
                        // An empty page on refresh only reveals the empty view. An empty load-more
                        // page leaves everything as is, including the cursor.
                        if (refresh) {
                            //展示空布局
                            binding.emptyLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //隐藏空布局
                        binding.emptyLl.setVisibility(View.GONE);
                        if (mData.getData().getData() != null && mData.getData().getData().size() > 0) {
                            // The next load-more cursor is the id of this page's last item,
                            // whether the call was a refresh or an append.
                            mLastSupplyId = mData.getData().getData().get(mData.getData().getData().size() - 1).getId();
                        }
                        if (refresh) {
                            mSupplysHallList.clear();
                            // After a refresh the field refers to the page list returned by the
                            // server, and later load-more pages are appended to it.
                            mSupplysHallList = mData.getData().getData();
                            mTpmySupplyAdapter.setList(mData.getData().getData());
                        } else {
                            mSupplysHallList.addAll(mData.getData().getData());
                            mTpmySupplyAdapter.addData(mData.getData().getData());
                        }
                    }
                }
                //关闭上拉和下拉刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            // When the request fails, the rows and cursor stay as they were. The dialog and both
            // indicators are closed, and the error text is shown as a toast.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                //关闭上拉和下拉刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Inflates the layout and stores the binding before returning it, which is what makes binding
     * non-null for the rest of the class.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySupplyMatchingBinding.inflate(getLayoutInflater());
        return binding;
    }
}
