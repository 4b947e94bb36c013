/*
 * Searches supply listings by keyword and shows them in a paged list with pull-to-refresh and
 * load-more. initView builds the toolbar, the refresh layout and the adapter over
 * mSupplysBrowseList. initData loads the first page and wires the search button, the keyboard
 * search action, the cleared text box, refresh and load-more, each of which sets curpage and the
 * cursor fields before calling getSupplyData. getSupplyData posts the page, the keyword and the
 * last item's id and creation time, then replaces the list on page 1 or appends to it otherwise.
 * Tapping an item marks its id as read and opens the detail screen, but only once both location
 * permissions are granted.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.TpmyAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.SupplyGoodsBean;
import com.brilevik.driver.databinding.ActivitySearchSupplysGoodsBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchSupplysGoodsActivity extends BaseActivity {

    /**
     * Assigned in getViewBinding; every view access below goes through it.
     */
    private ActivitySearchSupplysGoodsBinding binding;

    /**
     * Handed to TpmyAdapter at construction; getSupplyData clears or appends to this same list and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<SupplyGoodsBean.DataBeanX.DataBean> mSupplysBrowseList = new ArrayList<>();//列表

    /**
     * Grows by one id on each allowed tap, so tapping one item twice adds it twice; only a
     * pull-down refresh empties it.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();//已阅id

    /**
     * 1-based page number; a response that arrives while it is 1 replaces the list instead of
     * appending.
     */
    private int curpage = 1;

    private TpmyAdapter searchTpmyAdapter;

    /**
     * Sent as the keyword parameter; it holds an empty string again whenever the search box is
     * cleared.
     */
    private String mSearchContent = "";

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySearchSupplysGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Only the toolbar exit button id is handled; any other view id is ignored.
     */
    public View.OnClickListener exitClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn: {
                    finish();
                    break;
                }
            }
        }
    };

    @Override
    public void initData() throws Exception {
        // Initial load uses the empty keyword and the zero cursor.
        curpage = 1;
        getSupplyData();

        //搜索
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims, then strips every inner space, so " a b " becomes "ab".
                mSearchContent = binding.edtSearch.getText().toString().trim();
                mSearchContent = mSearchContent.replace(" ", "");
                hideSoftKeyBoard(binding.tvSearch);
                // Empty input is silently ignored here, while the keyboard search action below
                // shows a toast.
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    // Resetting the cursor to 0 and "0" together with page 1 makes the request
                    // start from the top of the results.
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    getSupplyData();
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true); other editor actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.edtSearch.getText().toString().trim();
                    mSearchContent = mSearchContent.replace(" ", "");
                    if (TextUtils.isEmpty(mSearchContent)) {
                        Utils.showToast("请输入搜索数据");
                    } else {
                        curpage = 1;
                        mLastSupplyId = 0;
                        mCreateTime = "0";
                        getSupplyData();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully cleared box triggers a reload, which brings back the list with no
                // keyword; other edits wait for an explicit search.
                if (TextUtils.isEmpty(s.toString())) {
                    mSearchContent = "";
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    getSupplyData();
                }
            }
        });

        //下拉加载
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down refresh is the only path that forgets which items were read.
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                getSupplyData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the cursor taken from the last response and only advances the
                // page.
                curpage++;
                getSupplyData();
            }
        });

        // searchTpmyAdapter is created in initView, so initView must have run before initData
        // reaches this line.
        searchTpmyAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, int supplyId, int position) {

                // Both coarse and fine location must be granted; if either is missing the
                // explanation dialog is shown.
                if ((ContextCompat.checkSelfPermission(SearchSupplysGoodsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(SearchSupplysGoodsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    mReadIdList.add(supplyId);
                    searchTpmyAdapter.setReadId(mReadIdList, position);

                    Intent intent = new Intent(SearchSupplysGoodsActivity.this, SupplysGoodsDetailActivity.class);
                    // The detail screen gets the id of the list item at position as a string, plus
                    // fixed int extras sala=1 and source=2.
                    intent.putExtra("id", mSupplysBrowseList.get(position).getId() + "");
                    intent.putExtra("sala", 1);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                } else {

                    // Cancelling this dialog does nothing, so the item is neither marked read nor
                    // opened.
                    Utils.showCommPermissionDialog(SearchSupplysGoodsActivity.this,
                            getResources().getString(R.string.phone_location_permission),
                            "",
                            new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    // PermissionX requests both permissions; when they are
                                    // permanently denied, onForwardToSettings offers a dialog
                                    // leading to system settings.
                                    PermissionX.init(SearchSupplysGoodsActivity.this)
                                            .permissions(
                                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary),
                                                    getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((deniedScope, deniedList) -> deniedScope.showForwardToSettingsDialog(
                                                    deniedList,
                                                    getResources().getString(R.string.phone_location_permission),
                                                    "确定",
                                                    "取消"))
                                            .request((allGranted, grantedList, deniedList) -> {
                                                // If any permission is still denied, nothing happens
                                                // and the tap is dropped.
                                                if (allGranted) {

                                                    mReadIdList.add(supplyId);
                                                    searchTpmyAdapter.setReadId(mReadIdList, position);

                                                    Intent intent = new Intent(SearchSupplysGoodsActivity.this, SupplysGoodsDetailActivity.class);
                                                    intent.putExtra("id", mSupplysBrowseList.get(position).getId() + "");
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
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // Status bar spacer height comes from the stored "statusbarhight" value, 75 when none is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("货源搜索");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(exitClickListener);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(SearchSupplysGoodsActivity.this));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more is allowed even when the list does not fill the screen, and auto load-more
        // fires on reaching the bottom.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Content is disabled during refresh and load, so the list cannot be touched while it is
        // being replaced or extended.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.rvSearchList.setLayoutManager(new LinearLayoutManager(SearchSupplysGoodsActivity.this));
        DividerItemDecoration decoration = new DividerItemDecoration(SearchSupplysGoodsActivity.this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(SearchSupplysGoodsActivity.this, R.drawable.corners_grey7_grey7_0dp));
        binding.rvSearchList.addItemDecoration(decoration);
        searchTpmyAdapter = new TpmyAdapter(SearchSupplysGoodsActivity.this, mSupplysBrowseList);
        binding.rvSearchList.setAdapter(searchTpmyAdapter);
    }

    private void hideSoftKeyBoard(View v) {
        // A null view is skipped; the keyboard is hidden via the view's window token.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Paging cursor taken from the last item of the latest non-empty response; 0 and "0" mean
     * start from the top.
     */
    private int mLastSupplyId = 0;//最后一个货源id
    private String mCreateTime = "0";//最后一个货源时间

    private void getSupplyData() {
        HashMap<String, Object> map = new HashMap<>();
        // All parameters are sent as strings, with a fixed page size of 20.
        map.put("page", String.valueOf(curpage));
        map.put("limit", "20");
        map.put("start", "4018");
        map.put("end", "4018");
        map.put("keyword", mSearchContent);
        map.put("supply_id", String.valueOf(mLastSupplyId));
        map.put("create_time", mCreateTime);

        // A loading dialog is shown per request and dismissed in both the failure and success
        // callbacks.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "supply/v2/list", true, map, new GsonResponseHandler<SupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only whichever indicator is active is stopped, so a refresh and a load-more are
                // each ended correctly.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, SupplyGoodsBean mSupplyGoodsBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                // When isSuccess is false, the server message is shown and the list, cursor and
                // empty view stay as they were.
                if (mSupplyGoodsBean.isSuccess()) {
                    hideSoftKeyBoard(binding.edtSearch);
                    // Page 1 empties the list and scrolls back to the top before new rows are
                    // added.
                    if (curpage == 1) {
                        mSupplysBrowseList.clear();
                        binding.rvSearchList.smoothScrollToPosition(0);
                    }
                    // For example, a 20-item response stores item 20's id and c_time as the next
                    // cursor; a null or empty response keeps the previous cursor.
                    if (mSupplyGoodsBean.getData().getData() != null && mSupplyGoodsBean.getData().getData().size() > 0){
                        mLastSupplyId = mSupplyGoodsBean.getData().getData().get(mSupplyGoodsBean.getData().getData().size()-1).getId();
                        mCreateTime = String.valueOf(mSupplyGoodsBean.getData().getData().get(mSupplyGoodsBean.getData().getData().size()-1).getC_time());
                    }

                    if (mSupplyGoodsBean.getData().getData() != null) {
                        mSupplysBrowseList.addAll(mSupplyGoodsBean.getData().getData());
                    }
                    // The empty view reflects the whole list, so an empty later page keeps earlier
                    // rows visible and hides it.
                    if (mSupplysBrowseList.isEmpty()) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                    // The whole list is redrawn, since rows may have been cleared as well as
                    // appended.
                    searchTpmyAdapter.notifyDataSetChanged();
                } else {
                    Utils.showToast(mSupplyGoodsBean.getMsg());
                }
            }
        });
    }


}
