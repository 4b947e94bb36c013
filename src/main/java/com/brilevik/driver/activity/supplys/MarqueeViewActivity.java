/*
 * Shows a paged notification list with pull-to-refresh and load-more, plus a button that leads
 * toward the member page. Each request goes through getReportData, which reads the shared curpage
 * counter. Refresh resets curpage to 1, and load-more increments it before the request. The
 * response handler either replaces or appends rows in dataBeans, the list the adapter also holds,
 * and steps curpage back when a later page fails. Tapping the member button checks login first,
 * then authentication, before opening the member page.
 */
package com.brilevik.driver.activity.supplys;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.adapter.MarqueeViewDetailAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.MarqueeViewBean;
import com.brilevik.driver.databinding.ActivityMarqueeViewBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通知列表
 */
public class MarqueeViewActivity extends BaseActivity {
    private ActivityMarqueeViewBinding binding;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<MarqueeViewBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private MarqueeViewDetailAdapter marqueeViewDetailAdapter;
    /**
     * One-based number of the page most recently requested; page 1 means the list will be replaced
     * on success.
     */
    private int curpage = 1;

    @Override
    public void initData() throws Exception {
        // Only a stored is_member of 1 hides the member button; any other value, including the
        // default 0, shows it. This is checked once per initData call.
        if (SpUtil.getInstance().getInt("is_member", 0) == 1) {
            binding.openMemberTvBtn.setVisibility(View.GONE);
        } else {
            binding.openMemberTvBtn.setVisibility(View.VISIBLE);
        }
        // The first page loads before the refresh listeners are attached.
        getReportData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list before adding the
                // fresh rows.
                curpage = 1;
                getReportData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; the response handler undoes this if the
                // page fails.
                curpage++;
                getReportData();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("云途通知");
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarLeftBtn.setOnClickListener(clickListener);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);
        // Load-more may trigger even when the first page does not fill the screen, and it fires on
        // its own near the bottom because auto load-more is on.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Content interaction is disabled while either indicator is running.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.marqueeViewList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.corners_grey7_grey7_height1dp));
        binding.marqueeViewList.addItemDecoration(dividerItemDecoration);
        binding.openMemberTvBtn.setOnClickListener(clickListener);
        marqueeViewDetailAdapter = new MarqueeViewDetailAdapter(this, dataBeans);
        binding.marqueeViewList.setAdapter(marqueeViewDetailAdapter);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMarqueeViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void getReportData() {
        Map<String, Object> params = new HashMap<>();
        // Captures the page this request asked for. For example, load-more moves curpage from 2 to
        // 3; if page 3 fails and curpage is still 3, it returns to 2, so the next load-more asks
        // for 3 again. If a refresh had set it to 1 meanwhile, no rollback happens.
        final int requestedPage = curpage;
        params.put("page", String.valueOf(curpage));
        // Each page asks for at most 20 rows.
        params.put("limit", "20");
        OkGoUtils.httpGetRequest(this, "report/list", true, params, new GsonResponseHandler<MarqueeViewBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Whichever indicator is active is stopped on failure as well as success, so the
                // layout never stays spinning.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Page 1 is never rolled back, so curpage cannot drop below 1.
                if (requestedPage > 1 && curpage == requestedPage) {
                    curpage--;
                }
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MarqueeViewBean marqueeViewBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (marqueeViewBean.isSuccess()) {
                    // Uses curpage as it stands when the response arrives to decide between
                    // clearing the list and appending to it.
                    if (curpage == 1) {
                        dataBeans.clear();
                    }
                    dataBeans.addAll(marqueeViewBean.getData().getData());
                    marqueeViewDetailAdapter.notifyDataSetChanged();
                } else if (requestedPage > 1 && curpage == requestedPage) {
                    curpage--;
                }
            }
        });
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_left_btn:
                    finish();
                    break;
                case R.id.open_member_tv_btn: //查看开通会员
                    // A user who is not logged in gets the login dialog; only a logged-in user
                    // reaches the authentication check.
                    if (SpUtil.getInstance().getBoolean("islogin", false)) {
                        if (Utils.IsAuthentication(MarqueeViewActivity.this)) {
                            startActivity(new Intent(MarqueeViewActivity.this, NewMemberActivity.class));
                        } else {
                            // An unauthenticated user is offered the identification screen instead
                            // of the member page.
                            Utils.showAuthenticationDialog(MarqueeViewActivity.this, new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(MarqueeViewActivity.this, IdentificationCardActivity.class));
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        }
                    } else {
                        Utils.showLoginDialog(MarqueeViewActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Starts login through the inherited loadAnimLoginActivity helper,
                                // passing 2.
                                loadAnimLoginActivity(MarqueeViewActivity.this, 2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
            }
        }
    };
}
