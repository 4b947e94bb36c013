/*
 * Shows a paged list of records fetched by POST from "activity/logs", 20 per page, with
 * pull-to-refresh and load-more. getViewBinding inflates the layout. initView wires the toolbar,
 * the refresh layout and an adapter built on the shared mResultBeanList. initData makes the first
 * request and installs the listeners. Each request reads the shared curpage field: refresh sets it
 * to 1 and load-more raises it. The response handler then replaces or appends to the list and
 * calls notifyDataSetChanged. initData relies on binding and obtainRecordAdapter already being
 * set.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ObtainRecordAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ObtainRecordBean;
import com.brilevik.driver.databinding.ActivityObtainRecordBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObtainRecordActivity extends BaseActivity {
    private ActivityObtainRecordBinding binding;
    /**
     * The list is only cleared and appended to, never reassigned, because the same object is
     * handed to the adapter in initView.
     */
    private List<ObtainRecordBean.DataBean.ResultBean> mResultBeanList = new ArrayList<>();
    /**
     * One-based page number sent as "page"; refresh, load-more and both response callbacks read or
     * change it.
     */
    private int curpage = 1;
    private ObtainRecordAdapter obtainRecordAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityObtainRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Starting at page 1 makes the first response clear the list instead of appending to it.
        curpage = 1;
        getObtainRecordData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear mResultBeanList first, so a refresh
                // replaces the records rather than duplicating them.
                curpage = 1;
                getObtainRecordData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent and is rolled back on
                // failure.
                curpage++;
                getObtainRecordData();
            }
        });

    }

    private void getObtainRecordData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(curpage));
        // Page size is fixed at 20 and, like the page number, sent as a string.
        paramMap.put("pageSize", "20");
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "activity/logs", true, paramMap, new GsonResponseHandler<ObtainRecordBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                // Only the animation that is actually running is finished. That lets one handler
                // serve refresh, load-more and the first load from initData, where neither is
                // running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Undoes the load-more increment, so a failed request for page 3 leaves curpage at
                // 2 and the next load-more asks for page 3 again; page 1 is never decremented.
                if (curpage > 1) {
                    curpage--;
                }
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, ObtainRecordBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    // Page 1 replaces the list and later pages are appended, so a second page of
                    // 20 after a first page of 20 leaves 40 rows.
                    if (curpage == 1) {
                        mResultBeanList.clear();
                    }
                    mResultBeanList.addAll(response.getData().getResult());
                    // The empty view is judged on the whole accumulated list, so an empty later
                    // page keeps earlier rows visible.
                    if (mResultBeanList.isEmpty()) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                    obtainRecordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status-bar spacer from the stored "statusbarhight" value, with 75 passed as
        // the fallback.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("获得记录");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(exitClickListener);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more may fire even when the rows do not fill the screen, and content is disabled
        // while a refresh or load-more runs.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.obtainRecordList.setLayoutManager(new LinearLayoutManager(this));
        obtainRecordAdapter = new ObtainRecordAdapter(this, mResultBeanList);
        binding.obtainRecordList.setAdapter(obtainRecordAdapter);
    }

    /**
     * Back-button handler; any view id other than toolbar_exit_btn does nothing.
     */
    public View.OnClickListener exitClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
            }
        }
    };
}
