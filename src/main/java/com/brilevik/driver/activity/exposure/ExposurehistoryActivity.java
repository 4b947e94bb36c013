/*
 * Shows a paged list of exposure records inside a pull-to-refresh layout, each page fetched by a
 * POST to "exposure/list" with the page number and a fixed type. curpage and max_page are shared
 * between the refresh and load-more listeners and the response handler: refresh resets to page 1
 * and replaces the list, while load-more advances the page and appends. initlistener dereferences
 * mExposureAdapter, so initView must run before initData. Tapping a row opens
 * ExposureDetailActivity for that record's id.
 */
package com.brilevik.driver.activity.exposure;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ExposureAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ExposureBean;
import com.brilevik.driver.databinding.ActivityExposurehistoryBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.CheckDoubleClick;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

/**
 * 历史爆料
 */
public class ExposurehistoryActivity extends BaseActivity {
    private ActivityExposurehistoryBinding binding;
    /**
     * 1-based page number sent with each request; load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int curpage = 1;
    /**
     * Last page count reported by the server; it stays 0 until the first successful response, so
     * load-more sends nothing before then.
     */
    private int max_page = 0;
    private ExposureAdapter mExposureAdapter;
    /**
     * Sent as the "type" request parameter and also handed to the adapter.
     */
    private  String mType="2";

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityExposurehistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is told to finish after 1000 ms and, if still refreshing, finished at
                // once, so the spinner does not wait for the network reply below.
                refreshLayout.finishRefresh(1000);

                //结束加载、刷新
                if ( binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // Back to the first page so the response replaces the list instead of extending
                // it.
                curpage = 1;

                getListExposureSource(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
                // The page is raised before the check. For example, with max_page 3 and curpage 3
                // it becomes 4, no request is sent, and only a refresh brings it back to 1.
                curpage++;
                if (curpage <= max_page) {
                    getListExposureSource(false);
                }
            }
        });
        mExposureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rapid repeated taps are dropped so the detail screen is not opened twice.
                if(CheckDoubleClick.isFastDoubleClick()){
                    return;
                }
                ExposureBean.DataDTO.DataDTOx item =mExposureAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                intent.putExtra("id", item.getId() + "");
                intent.setClass(ExposurehistoryActivity.this, ExposureDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * isRefresh picks whether the result replaces or appends to the adapter, and whether an empty
     * result shows the empty state.
     */
    public void getListExposureSource(boolean isRefresh) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page", String.valueOf(curpage));
        requestMap.put("type", mType);
        OkGoUtils.httpPostRequest(ExposurehistoryActivity.this, "exposure/list", true, requestMap, new GsonResponseHandler<ExposureBean>() {
            @Override
            public void onFailure(int statusCode, String responseString) {
                Log.e("statusCode", responseString);
                if (!isRefresh) {
                    // Rolls back the increment made in onLoadMore. For example, a failed request
                    // for page 2 leaves curpage at 1, so the next pull asks for page 2 again.
                    curpage--;
                }
                //结束加载、刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                //结束加载、刷新
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(responseString);
            }

            @Override
            public void onSuccess(int statusCode, ExposureBean response) {
                // Content state is restored before the success flag is checked, so a failed flag
                // then switches to the failure state.
                showContent();
                //结束加载、刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                //结束加载、刷新
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (response.isSuccess()) {
                    List<ExposureBean.DataDTO.DataDTOx> beanList = response.getData().getData();
                    // Updated on every successful response, including refreshes, so load-more uses
                    // the newest count.
                    max_page = response.getData().getMax_page();
                    if (isRefresh) {
                        // An empty first page shows the empty state and leaves the adapter's
                        // current rows untouched.
                        if (beanList == null || beanList.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mExposureAdapter.setList(beanList);
                    } else {
                        if (beanList == null || beanList.size() == 0) {
                            // An empty later page is ignored and the list keeps what it already
                            // has.
                            return;
                        }
                        mExposureAdapter.addData(beanList);
                    }
                } else {
                    showFailure("网络错误");
                }
            }
        });
    }


    @Override
    public void initData() throws Exception {
        initlistener();
        getListExposureSource(true);

    }

    @Override
    public void initView() throws Exception {

        setLoadSir(binding.refreshLayout);
        // The status bar spacer takes its height from a stored preference, or 75 when none is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility( View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.exposure_history);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(ExposurehistoryActivity.this));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more is off while the list doesn't fill the screen, and list touches are blocked
        // during refresh and load.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Must exist before initlistener attaches the item click listener.
        mExposureAdapter = new ExposureAdapter(this,mType);
        binding.rvList.setLayoutManager(new LinearLayoutManager(ExposurehistoryActivity.this));
        binding.rvList.setAdapter(mExposureAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(ExposurehistoryActivity.this));
        binding.refreshLayout.setFooterHeight(60);


    }
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retries with the current curpage as a refresh, so the result replaces the list rather
        // than appending.
        getListExposureSource(true);
    }
}
