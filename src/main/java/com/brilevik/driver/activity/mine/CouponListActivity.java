/*
 * Shows the user's coupons in a pull-to-refresh list split into three tabs, each mapped to a
 * status code sent to the "coupon/data" endpoint. Tab selection, pull-to-refresh, load-more and
 * onResume all set page and mStatus and then call getCouponList. Its callback replaces the
 * adapter's data on page 1 and appends otherwise, then toggles the empty view. initData only
 * attaches the refresh listeners, so requests start from onResume or a tab change.
 * mCouponListAdapter is created in initView, so that must have run before a response arrives.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CouponListAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CouponListBean;
import com.brilevik.driver.databinding.ActivityCouponListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

public class CouponListActivity extends BaseActivity {

    private ActivityCouponListBinding binding;
    private CouponListAdapter mCouponListAdapter;
    private int page = 1;
    private String mStatus = "0";  //优惠券使用类型，0:代表可使用，1:代表已使用，2:代表已失效

    /**
     * Maps the selected tab's label back to its status code and reloads from page 1; the labels
     * must match the texts added in initView exactly, or a selection does nothing.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if ("可使用".equals(tab.getText())) {
                mStatus = "0";
                page = 1;
                getCouponList();
            } else if ("已使用".equals(tab.getText())) {
                mStatus = "1";
                page = 1;
                getCouponList();
            } else if ("已失效".equals(tab.getText())) {
                mStatus = "2";
                page = 1;
                getCouponList();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Reselecting the current tab does nothing, so tapping it again doesn't reload.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
            }
        }
    };

    private void getCouponList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        // Filters the coupons to the status code of the selected tab.
        params.put("status", mStatus);
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "coupon/data", true, params, new GsonResponseHandler<CouponListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Indicators are finished only if active, because requests also come from tab
                // changes and onResume, where neither gesture is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // Only a failed load-more rolls page back, e.g. page 2 returns to 1 so the next
                // pull retries 2; a failed refresh, tab or resume load keeps page at 1.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    page--;
                }
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(int statusCode, CouponListBean couponListBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                if (couponListBean.isSuccess()) {
                    // Page 1 replaces the list, so switching tabs or refreshing shows only rows
                    // for the new status; later pages append.
                    if (page == 1) {
                        mCouponListAdapter.setList(couponListBean.getData());
                    } else {
                        mCouponListAdapter.addData(couponListBean.getData());
                    }
                    // Hands the adapter the status the current rows were requested with.
                    mCouponListAdapter.setStatus(mStatus);
                    // The check uses the adapter's total rows, so an empty later page keeps the
                    // existing rows and no empty view.
                    if (mCouponListAdapter.getData().size() == 0) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                } else {
                    // On a server-reported failure the message is shown and the data and page are
                    // left unchanged.
                    Utils.showToast(couponListBean.getMsg());
                }
            }
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCouponListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCouponList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; onFailure decrements it again only while a
                // load-more is active.
                page++;
                getCouponList();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Status-bar spacer height comes from a stored value in pixels, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        LinearLayout back_ll = (LinearLayout) findViewById(R.id.toolbar_exit_btn);
        back_ll.setVisibility(View.VISIBLE);
        back_ll.setOnClickListener(clickListener);
        TextView title_tv = (TextView) findViewById(R.id.toolbar_title);
        title_tv.setText("优惠券");

        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("可使用"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("已使用"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("已失效"));
        binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.refreshLayout.setEnableAutoLoadMore(true); //是否在列表滚动到底部时自动加载更多


        binding.couponList.setLayoutManager(new LinearLayoutManager(this));
        // Built without a list; rows arrive only through setList and addData in getCouponList.
        mCouponListAdapter = new CouponListAdapter(this);
        binding.couponList.setAdapter(mCouponListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns to the first tab and reloads page 1 of usable coupons, whatever tab
        // or page was showing before.
        binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(0), true);
        page = 1;
        mStatus = "0";
        getCouponList();
    }
}
