/*
 * Shows a paged list of system notices for the type id passed in the intent, loaded 20 at a time
 * from "inform/systemList". initView sets up the toolbar, refresh layout, list and adapter, and
 * initData reads the type id, fetches page 1 and wires pull-to-refresh and load-more. Both
 * listeners and the response handler share mCurpage, and the handler decides from it whether to
 * replace or append rows and whether more pages can be loaded.
 */
package com.brilevik.driver.activity.message;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.SystemMessageAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.SystemListBean;
import com.brilevik.driver.databinding.ActivitySystemMessageBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

/**
 * 系统公告
 */
public class SystemMessageActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding and used by every other method to reach the views.
     */
    private ActivitySystemMessageBinding binding;
    /**
     * One-based. Refresh resets it to 1, load-more increments it, and a failed load-more steps it
     * back.
     */
    private int mCurpage = 1;//请求页码
    /**
     * Read from the intent, with 0 when the extra is absent, and sent unchanged with every
     * request.
     */
    private int mType_id = 0;//通知类型id
    private SystemMessageAdapter mSystemMessageAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        return binding;
    }




    /**
     * Only the exit button's id is handled, so clicks from any other view do nothing.
     */
    public View.OnClickListener toolbarExitListener =new CustomClickListener() {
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

    @Override
    public void initData() throws Exception {
        mType_id = getIntent().getIntExtra("type_id",0);
        getSystemListData();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With the page back at 1, the success handler replaces the list instead of
                // appending to it.
                mCurpage = 1;
                getSystemListData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page number advances before the request is sent, and onFailure steps it
                // back.
                mCurpage++;
                getSystemListData();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Height comes from the stored "statusbarhight" int, or 75 if nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarExitListener);
        binding.toolBar.toolbarTitle.setText("系统公告");


        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more starts enabled. The success handler turns it off once the last page has
        // arrived.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        binding.messageListRv.setLayoutManager(new LinearLayoutManager(this));
        mSystemMessageAdapter = new SystemMessageAdapter(this);
        binding.messageListRv.setAdapter(mSystemMessageAdapter);

        binding.emptyTv.setText("暂无系统消息");

    }

    private void getSystemListData() {
        HashMap<String, Object> map = new HashMap<>();
        // The page is sent as a string, and the limit is fixed at 20 rows per page.
        map.put("page", String.valueOf(mCurpage));
        map.put("limit", "20");
        map.put("type_id", mType_id);
        OkGoUtils.httpPostRequest(this, "inform/systemList", true, map, new GsonResponseHandler<SystemListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // One handler serves the first load, refresh and load-more, so whichever indicator
                // is active gets finished.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    // Example: loading page 3 fails, so the page drops back to 2 and the next
                    // load-more asks for page 3 again. The guard keeps the page from going below
                    // 1.
                    if (mCurpage > 1) {
                        mCurpage--;
                    }
                }
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SystemListBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // If isSuccess is false, only the indicators are finished. The list and load-more
                // state stay as they were, and no toast is shown.
                if (response.isSuccess()) {
                    // Example with max_page 3: after page 3 loads, load-more is disabled. A
                    // refresh fetches page 1 again, which turns load-more back on.
                    if (mCurpage == response.getData().getMax_page()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                    // An empty or null page shows the empty view but leaves the rows already in
                    // the adapter.
                    if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        // Page 1 goes through setList, and every later page goes through addData.
                        if (mCurpage == 1) {
                            mSystemMessageAdapter.setList(response.getData().getData());
                        } else {
                            mSystemMessageAdapter.addData(response.getData().getData());
                        }
                    } else {//数据为空时
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
