/*
 * Shows a paged, searchable list of supply goods fetched from the supply/browseList endpoint, with
 * pull-to-refresh and pull-up loading. The refresh, load-more and search triggers, and the
 * clearing of the search field, all set the shared curpage, and mSearchContent where needed,
 * before calling getSupplyData. On success, getSupplyData replaces the accumulated list for page 1
 * and appends to it for later pages. Tapping a row opens the goods detail screen, but only once
 * both location permissions are granted. The call button first requires a login flag and then
 * authentication before it hands off to CallPhoneNumberUtil.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.databinding.ActivityBrowseHistoryBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能:找货记录Activity
 */
public class BrowseHistoryActivity extends BaseActivity {
    /**
     * Set as a side effect of getViewBinding, and every other method reaches its views through it,
     * so they all depend on getViewBinding having run first.
     */
    private ActivityBrowseHistoryBinding binding;
    private NewSupplyHallAdapter historyTpmyAdapter;
    /**
     * Rows accumulated across pages; the adapter receives this same list through setList, and a
     * clicked position is used as an index into it.
     */
    private ArrayList<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysBrowseList = new ArrayList<>();
    /**
     * Ids of rows opened from this screen, passed to the adapter with setReadId; only
     * pull-to-refresh clears it, so a new search keeps the marks.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    /**
     * Starts as null, so the very first request puts a null "search" value into the request map
     * until a search or a clear sets it.
     */
    private String mSearchContent;
    /**
     * One-based page number: raised before a load-more request and lowered again when that request
     * fails.
     */
    private int curpage = 1;

    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding in the field and returns it in one expression.
        return binding = ActivityBrowseHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() throws Exception {
        // Height of the status bar spacer comes from preferences, with 75 used when nothing is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.color_grey_7));

        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.color_grey_7));
        binding.toolBar.toolbarTitle.setText("找货记录");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(commonClickListener);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
        // Allows pulling up for more even when fewer rows than fit on screen are shown, and blocks
        // touches on the content while either indicator is active.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.supplyBrowswHistoryList.setLayoutManager(new LinearLayoutManager(this));
        historyTpmyAdapter = new NewSupplyHallAdapter(this);
        binding.supplyBrowswHistoryList.setAdapter(historyTpmyAdapter);
        binding.blackListClearImg.setOnClickListener(commonClickListener);
        setLoadSir(binding.refreshLayout);
    }

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener commonClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.black_list_clear_img:
                    // Emptying the text fires afterTextChanged below, which resets the search and
                    // reloads page 1, so the clear icon needs no reload of its own.
                    binding.searchBlacklistEt.setText("");
                    break;
            }
        }
    };

    @Override
    public void initData() throws Exception {
        Utils.clickUploadUmeng(this, "supply_browsingHistory");
        // Initial load of the first page with no search term.
        curpage = 1;
        getSupplyData();
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the read marks and restarts from page 1.
                mReadIdList.clear();
                curpage = 1;
                getSupplyData();
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailure steps it back if the load
                // fails.
                curpage++;
                getSupplyData();
            }
        });

        historyTpmyAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, int id, int position) {
                int coarsePermission = ContextCompat.checkSelfPermission(BrowseHistoryActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                int finePermission = ContextCompat.checkSelfPermission(BrowseHistoryActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                // Both coarse and fine location must be granted; with either missing, the
                // explanation dialog is shown instead of opening the detail screen.
                if (coarsePermission == PackageManager.PERMISSION_GRANTED && finePermission == PackageManager.PERMISSION_GRANTED) {
                    mReadIdList.add(id);
                    historyTpmyAdapter.setReadId(mReadIdList, position);
                    Intent intent = new Intent(BrowseHistoryActivity.this, SupplysGoodsDetailActivity.class);
                    // The id sent comes from the accumulated list at the clicked position rather
                    // than from the id parameter, so the list and the adapter contents must stay
                    // aligned.
                    intent.putExtra("id", String.valueOf(mSupplysBrowseList.get(position).getId()));
                    intent.putExtra("sala", 0);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                    return;
                }
                Utils.showCommPermissionDialog(BrowseHistoryActivity.this, getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        // Requests both location permissions; if they are denied in a way that
                        // needs the system settings, a dialog leads there, and the detail screen
                        // opens only when every permission is granted.
                        PermissionX.init(BrowseHistoryActivity.this)
                                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        // Repeats the same read-mark and navigation steps as the
                                        // already-granted path, with identical extras.
                                        mReadIdList.add(id);
                                        historyTpmyAdapter.setReadId(mReadIdList, position);
                                        Intent intent = new Intent(BrowseHistoryActivity.this, SupplysGoodsDetailActivity.class);
                                        intent.putExtra("id", String.valueOf(mSupplysBrowseList.get(position).getId()));
                                        intent.putExtra("sala", 0);
                                        intent.putExtra("source", 2);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
            }
        });

        historyTpmyAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, String supplyId, int verifyReal, String lookNum, String phoneNum, List<FeedbackUidArrayListBean> feedbackUidList) {
                // The login state is read from preferences and counts as logged out when the flag
                // is absent.
                boolean islogin = SpUtil.getInstance().getBoolean("islogin", false);
                if (!islogin) {
                    Utils.showLoginDialog(BrowseHistoryActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(BrowseHistoryActivity.this, 2);
                        }
                    });
                } else {
                    // A logged-in user who is not yet authenticated is offered the ID card screen
                    // instead of the call.
                    if (!Utils.IsAuthentication(BrowseHistoryActivity.this)) {
                        Utils.showAuthenticationDialog(BrowseHistoryActivity.this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(BrowseHistoryActivity.this, IdentificationCardActivity.class));
                            }
                        });
                    } else {
                        // Constructed only for its side effects; the instance is not kept.
                        new CallPhoneNumberUtil(BrowseHistoryActivity.this, supplyId,verifyReal, phoneList, false,feedbackUidList);
                    }
                }
            }
        });

        binding.searchBlacklistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; it returns true even when the text is blank,
                // so a blank search does nothing and leaves the keyboard open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.searchBlacklistEt.getText().toString().trim();
                    // All inner spaces are removed too, so " ab c " becomes "abc" before it is
                    // sent.
                    mSearchContent = mSearchContent.replace(" ", "");
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        // A new search restarts at page 1, so the page-1 success replaces the
                        // current rows.
                        curpage = 1;
                        getSupplyData();
                        Utils.hideSoftKeyBoard(BrowseHistoryActivity.this, binding.searchBlacklistEt);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.searchBlacklistEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change that leaves the field empty reloads the unfiltered first page
                // immediately; non-empty text only shows the clear icon, and searching waits for
                // the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.blackListClearImg.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getSupplyData();
                    Utils.hideSoftKeyBoard(BrowseHistoryActivity.this, binding.searchBlacklistEt);
                } else {
                    binding.blackListClearImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getSupplyData() {
        HashMap<String, Object> map = new HashMap<>();
        // Values are sent as strings, with 20 rows requested per page.
        map.put("page", String.valueOf(curpage));
        map.put("limit", "20");
        map.put("search", mSearchContent);
        map.put("sala", "1");
        OkGoUtils.httpPostRequest(this, "supply/browseList", true, map, new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Stops whichever indicator is running so the layout accepts input again.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    // The page that failed to load is requested again on the next pull-up.
                    if (curpage > 1) {
                        curpage--;
                    }
                }
                // A failure that reports code 200 is silent; any other code shows a toast and the
                // failure view.
                if (code != 200) {
                    Utils.showToast(msg);
                    showFailure(msg);
                }
            }

            @Override
            public void onSuccess(int code, NewSupplyGoodsBean bean) {
                // The content view is restored even when the body reports no success.
                showContent();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    // Page 1 replaces the rows and later pages append, e.g. after pages 1 and 2
                    // with 20 rows each, page 3 adds its rows after the first 40.
                    if (curpage == 1) {
                        mSupplysBrowseList.clear();
                    }
                    mSupplysBrowseList.addAll(bean.getData().getData());
                    historyTpmyAdapter.setList(mSupplysBrowseList);
                    // The empty view shows when no rows have accumulated, e.g. a page-1 search
                    // with no matches.
                    if (mSupplysBrowseList == null || mSupplysBrowseList.size() == 0) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful body only shows its message; the rows already shown and the
                    // page number are left as they were.
                    Utils.showToast(bean.getMsg());
                }
            }
        });
    }
}
