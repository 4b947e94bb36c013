/*
 * Shows one owner's goods listings in a paged list with pull-to-refresh and load-more, fetched by
 * POST to "owner/supplyDetail" with the owner id read from the fragment arguments. initView sets
 * up the refresh layout and adapter, and its refresh and load-more callbacks move curpage before
 * calling getDetailData. initData makes the first request and installs the adapter's call and
 * item-click handlers. Fetched rows are mirrored in mSupplysHallList, in adapter order, so a click
 * position maps back to a row id. Item clicks pass login, authentication and location-permission
 * checks before the detail screen opens.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentityAuthenticationActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.SupplyHallDetalisAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.databinding.FragmentShipperGoodsInfoBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShipperGoodsInfoFragment extends BaseFragment {

    /**
     * Argument key under which createInstance stores the owner id and initView reads it back.
     */
    private static final String ID = "ID";
    private FragmentShipperGoodsInfoBinding binding;
    /**
     * 当前页
     */
    private int curpage = 1;
    /**
     * 每页的数量
     */
    private int limit = 20;
    /**
     * Total page count, taken only from a successful first-page response; it stays 0 before that,
     * so an early load-more increments curpage but sends no request.
     */
    private int max_page;
    /**
     * 是否已经发起请求
     */
    private boolean isRequest = false;
    /**
     * Shown rows; each fetched page is also appended to mSupplysHallList so both keep the same
     * order.
     */
    private SupplyHallDetalisAdapter mSupplyHallDetalisAdapter;
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysHallList = new ArrayList<>();
    /**
     * Ids of tapped items, handed to the adapter on every tap and cleared on refresh; ids are
     * added without a duplicate check.
     */
    private List<Integer> mReadIdList = new ArrayList<>();
    private String mOwerId = "";

    /**
     * Passing the id through an arguments Bundle lets the fragment get it back when the system
     * recreates it.
     */
    public static ShipperGoodsInfoFragment createInstance(String owerId) {
        ShipperGoodsInfoFragment shipperGoodsInfoFragment = new ShipperGoodsInfoFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(ID, owerId);
        shipperGoodsInfoFragment.setArguments(mBundle);
        return shipperGoodsInfoFragment;
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        return binding = FragmentShipperGoodsInfoBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView() throws Exception {
        // getArguments() is non-null only when the fragment was built through createInstance;
        // otherwise this line throws.
        mOwerId = getArguments().getString(ID);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //刷新头高度
        binding.refreshLayout.setHeaderHeight(60);
        //设置内容不满一页时不能开启上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //设置在内容正在刷新（或加载）时禁止内容的一切手势操作
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        mSupplyHallDetalisAdapter = new SupplyHallDetalisAdapter(getActivity());
        binding.supplyHallGoodsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.supplyHallGoodsListRv.setAdapter(mSupplyHallDetalisAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both animations are ended whatever the request does; curpage is bumped even past
                // the last page, e.g. with max_page 3 and curpage 3 it becomes 4 and nothing is
                // requested.
                refreshLayout.finishLoadMore(500);
                refreshLayout.finishRefresh();
                curpage++;
                if (curpage <= max_page) {
                    getDetailData(curpage, limit);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // curpage is reset to 1 before the request so onSuccess treats the response as a
                // first page and replaces the list instead of appending.
                refreshLayout.finishRefresh(1000);
                refreshLayout.resetNoMoreData();//恢复上拉状态
                curpage = 1;
                mReadIdList.clear();
                getDetailData(curpage, limit);
            }
        });
    }

    /**
     * Listeners are set on mSupplyHallDetalisAdapter, so initView must already have created it.
     */
    @Override
    public void initData() throws Exception {
        //请求货源数据
        getDetailData(curpage, limit);
        /**
         * 货源列表 打电话回调事件
         */
        mSupplyHallDetalisAdapter.setOnItemCallingSupplyGoodsClickListener((context, phoneList, supplyId, verifyReal, lookNum, phoneNum, feedbackUidList) -> {
            // Call handler: not logged in gives a login dialog, logged in but unauthenticated
            // gives the authentication dialog, and only otherwise does calling start.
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
            } else if (!Utils.IsAuthentication(getActivity())) {
                Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                    }
                });
            } else {
                // The helper is constructed for its side effects and no reference is kept, so all
                // its work starts from the constructor.
                new CallPhoneNumberUtil(getActivity(), supplyId, verifyReal, phoneList, false, feedbackUidList);
            }
        });
        /**
         * 货源列表 item回调事件
         */
        mSupplyHallDetalisAdapter.setOnItemSupplyGoodsClickListener((Context mContext, int id, int position) -> {
            //跳转详情页
            if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                // The login prompt fires only once isRequest is true, that is after getDetailData
                // has been called at least once.
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(getActivity(), 2);
                    }
                });
            } else if (!Utils.IsAuthentication(getActivity())) {
                // The confirm callback here is empty, so unlike the call handler no authentication
                // screen is opened from this dialog.
                Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {

                    }
                });
            } else if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(getActivity(), 2);
                    }
                });
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Reached when either coarse or fine location is missing; the detail screen opens
                // only after both are granted through PermissionX.
                Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(getActivity())
                                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                                    // For permissions denied permanently, PermissionX shows this
                                    // dialog pointing the user to app settings with the same
                                    // explanation text.
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    // If any permission is still denied nothing happens: the tap
                                    // is not recorded and no screen opens.
                                    if (allGranted) {
                                        // The read id comes from the adapter, while the id extra
                                        // is read from mSupplysHallList at the same position,
                                        // which relies on both lists holding the same order.
                                        mReadIdList.add(id);
                                        mSupplyHallDetalisAdapter.setReadId(mReadIdList, position);
                                        Intent mIntent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                        // The row id is sent as a String through concatenation.
                                        mIntent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                                        mIntent.putExtra("sala", 1);
                                        mIntent.putExtra("source", 2);
                                        startActivity(mIntent);
                                    }
                                });
                    }
                });
            } else {
                // Same steps as the granted branch above, taken when both location permissions are
                // already held.
                mReadIdList.add(id);
                mSupplyHallDetalisAdapter.setReadId(mReadIdList, position);
                Intent mIntent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                mIntent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                mIntent.putExtra("sala", 1);
                mIntent.putExtra("source", 2);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 获取货源列表
     *
     * @param page
     * @param limit
     */
    private void getDetailData(int page, int limit) {
        // The blocking loader is shown only for page 1; later pages rely on the refresh layout's
        // footer animation.
        if (page == 1) {
            LoadingUtils.show(requireActivity(), "");
        }
        HashMap<String, Object> map = new HashMap<>();
        // Every parameter is sent as a String; an owner id of null would become the text "null".
        map.put("owner_id", String.valueOf(mOwerId));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("sala", "1");
        OkGoUtils.httpPostRequest(getActivity(), "owner/supplyDetail", true, map, new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int code, String responseContent) {
                // Whichever animation is running is ended here as well as in onSuccess, so the
                // list is never left stuck refreshing or loading.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();//结束刷新
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(responseContent);
                LoadingUtils.dismiss();
                // Rolls back the bump done in onLoadMore so the next load-more asks for the same
                // page again, e.g. curpage 2 to 3, page 3 fails, curpage back to 2. The curpage ==
                // page check keeps a refresh that already reset curpage to 1 from being undone.
                if (page > 1 && curpage == page) {
                    curpage--;
                }
            }

            @Override
            public void onSuccess(int code, NewSupplyGoodsBean info) {
                LoadingUtils.dismiss();
                if (info.isSuccess()) {
                    // Replace versus append is chosen by the curpage field at response time, not
                    // by the page parameter of this request.
                    if (curpage == 1) {
                        mSupplysHallList.clear();
                        // The server's list is copied into the field. Later pages are appended to
                        // it, and item clicks index it by adapter position, so it must keep the
                        // same order as the adapter rows.
                        if (info.getData().getData() != null) {
                            mSupplysHallList.addAll(info.getData().getData());
                        }
                        //加载列表数据
                        mSupplyHallDetalisAdapter.setList(info.getData().getData());
                        max_page = info.getData().getMax_page();//总页数
                        // The empty view is decided only on a first page; later pages never hide
                        // or show it except on a server-side failure below.
                        if (mSupplysHallList != null && mSupplysHallList.size() > 0) {
                            binding.emptyLl.setVisibility(View.GONE);
                        } else {
                            binding.emptyLl.setVisibility(View.VISIBLE);
                        }
                    } else if (info.getData().getData() != null) {
                        mSupplysHallList.addAll(info.getData().getData());
                        mSupplyHallDetalisAdapter.addData(info.getData().getData());
                    }
                } else {
                    // A response flagged unsuccessful shows the empty view and the server message,
                    // even on later pages where earlier rows stay in the list.
                    binding.emptyLl.setVisibility(View.VISIBLE);
                    Utils.showToast(info.getMsg());
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();//结束刷新
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Set right after the request is queued, before any response arrives, so it marks that a
        // request was started rather than finished.
        isRequest = true;
    }
}
