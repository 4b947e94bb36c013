/*
 * Shows a paged list of records fetched by GET from "indent/log", 20 per page via the "limit"
 * parameter, with pull-to-refresh and load-more. The records are held by PaymentRecordAdapter
 * itself: page 1 replaces its contents through setList, and later pages are appended through
 * addData. curpage is the shared cursor. initData and refresh set it to 1, load-more increments
 * it, and a failed or unsuccessful response rolls it back. initData relies on binding and
 * paymentRecordAdapter already being set by getViewBinding and initView.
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
import com.brilevik.driver.adapter.PaymentRecordAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.PaymentRecordBean;
import com.brilevik.driver.databinding.ActivityPaymentRecordBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

public class PaymentRecordActivity extends BaseActivity {

    private ActivityPaymentRecordBinding binding;
    /**
     * One-based page number sent as "page"; the response handler also reads it to choose between
     * replacing and appending.
     */
    private int curpage = 1;
    private PaymentRecordAdapter paymentRecordAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPaymentRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        curpage = 1;
        getPaymentRecordData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so onSuccess calls setList and the refreshed page replaces
                // everything shown.
                curpage = 1;
                getPaymentRecordData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request and is rolled back if the request fails.
                curpage++;
                getPaymentRecordData();
            }
        });

    }

    private void getPaymentRecordData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(curpage));
        // The page size goes in "limit" here, fixed at 20.
        paramMap.put("limit", "20");
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "indent/log", true, paramMap, new GsonResponseHandler<PaymentRecordBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                // Finishes only whichever animation is running; on the first load from initData
                // neither is.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Rolls back the load-more increment, so a failed request for page 4 leaves
                // curpage at 3 and the next load-more retries page 4; page 1 is never decremented.
                if (curpage > 1) {
                    curpage--;
                }
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, PaymentRecordBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    if (curpage == 1) {
                        paymentRecordAdapter.setList(response.getData().getData());
                    } else {
                        paymentRecordAdapter.addData(response.getData().getData());
                    }

                    // Checks the adapter's full data rather than just this page, so an empty later
                    // page leaves earlier rows showing.
                    if (paymentRecordAdapter.getData().size() == 0) {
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

    @Override
    public void initView() throws Exception {
        // Spacer height comes from the stored "statusbarhight" value, with 75 as the fallback
        // passed in.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("会员支付记录");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(exitClickListener);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.supplyPaymentrecordList.setLayoutManager(new LinearLayoutManager(this));
        // Created empty; getPaymentRecordData fills it only through setList and addData.
        paymentRecordAdapter = new PaymentRecordAdapter(this);
        binding.supplyPaymentrecordList.setAdapter(paymentRecordAdapter);
    }

    /**
     * Back-button handler; other view ids are ignored.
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
