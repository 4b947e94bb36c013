/*
 * Shows a paged, searchable list of exposure reports fetched by POST from "exposure/list", with
 * pull-to-refresh and load-more. initView builds the adapter and refresh layout; initData then
 * loads page 1 and attaches all view listeners, but only when the stored login flag is true, and
 * otherwise offers a login dialog. curpage, max_page, mSearchContent and mType are shared state:
 * listeners change them, and getListExposureSource reads them to build each request. initlistener
 * dereferences mExposureAdapter, which only initView creates, so initView must have run before
 * initData.
 */
package com.brilevik.driver.activity.exposure;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ExposureHomeAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ExposureBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityExposureBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckDoubleClick;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

/**
 * Describe：舆论曝光
 */
public class ExposureActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding; every listener and response handler reads views through it.
     */
    private ActivityExposureBinding binding;

    /**
     * One-based page sent as "page". It is reset to 1 on refresh, search and clear, raised by
     * load-more, and lowered again when an appended page fails.
     */
    private int curpage = 1;
    /**
     * Taken from the most recent successful response. It starts at 0, so a load-more before any
     * success raises curpage to 2, which is greater than 0, and sends nothing.
     */
    private int max_page = 0;
    /**
     * Trimmed search text sent as "search"; an empty string is sent when there is no filter.
     */
    private String mSearchContent = "";

    /**
     * Sent as "type" with every request and also given to the adapter; nothing shown here changes
     * it.
     */
    private String mType = "1";

    private ExposureHomeAdapter mExposureAdapter;

    @Override

    public ViewBinding getViewBinding() {
        binding = ActivityExposureBinding.inflate(getLayoutInflater());
        return binding;
    }


    private void initlistener() {
        //退出
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the tab host activity is already open, finishing is enough to return to it;
                // otherwise it is started first so that closing this screen still lands on it.
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    ExposureActivity.this.finish();
                } else {
                    startActivity(new Intent(ExposureActivity.this, TestBottomTabBaseActivity.class));
                    ExposureActivity.this.finish();
                }
            }
        });

        // 列表下拉刷新、上啦加载
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // getListExposureSource reads curpage, so it must be reset before the call for the
                // refresh to fetch the first page.
                curpage = 1;
                getListExposureSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);

                // The increment happens before the bound check and is not undone when skipped. For
                // example, with max_page 3 and curpage 3, each load-more raises curpage to 4, then
                // 5, without any request until a refresh resets it.
                curpage++;
                if (curpage <= max_page) {
                    getListExposureSource(false);

                }
            }
        });


        //搜索栏
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a non-empty query starts a search. Returning true consumes the editor
                // action even when the text is blank.
                mSearchContent = binding.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListExposureSource(true);

                    //隐藏软键盘
                    Utils.hideSoftKeyBoard(ExposureActivity.this, binding.searchEt);
                }                return true;
            }
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emptying the box, whether by typing or through ivClear, drops the filter
                        // and reloads the first page unfiltered.
                        if (TextUtils.isEmpty(s.toString())) {
                            binding.ivClear.setVisibility(View.GONE);
                            mSearchContent = "";
                            curpage = 1;

                            getListExposureSource(true);

                            //隐藏软键盘
                            Utils.hideSoftKeyBoard(ExposureActivity.this, binding.ivClear);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload itself happens in afterTextChanged above, which this empty setText
                // triggers.
                binding.searchEt.setText("");
            }
        });
        //新增舆论曝光
        binding.dragButton.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(ExposureAddActivity.class);
            }
        });
        //item 点击
        mExposureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that come too soon after the previous one are ignored, so the detail screen
                // is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ExposureBean.DataDTO.DataDTOx dataDTOX = mExposureAdapter.getItem(position);
                Intent intent = new Intent();
                // The detail screen receives the type "2" and the item id, both as strings.
                intent.putExtra("type", "2");
                intent.putExtra("id", "" + dataDTOX.getId());
                intent.setClass(ExposureActivity.this, ExposureDetailActivity.class);
                ExposureActivity.this.startActivity(intent);
            }
        });
        //右上角点击事件
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                //历史曝光
                startActivity(ExposurehistoryActivity.class);
            }
        });
    }


    /**
     * isRefresh true replaces the list with the result (page 1), and false appends a further page.
     * The request uses the current curpage, mSearchContent and mType.
     */
    public void getListExposureSource(boolean isRefresh) {
        // All values are sent as strings, so curpage is converted with String.valueOf.
        HashMap<String, Object> postParams = new HashMap<String, Object>();
        postParams.put("page", String.valueOf(curpage));
        postParams.put("search", mSearchContent);
        postParams.put("type", mType);

        OkGoUtils.httpPostRequest(this, "exposure/list", true, postParams,
                new GsonResponseHandler<ExposureBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Log.e("statusCode", error_msg);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. For example, a failed page 3 sets curpage back to 2, and the
                        // next load-more requests 3 again.
                        if (!isRefresh) {
                            curpage--;
                        }
                        // Closes whichever indicator is still spinning, because the request may
                        // have come from either a pull or a load-more.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // The failure state is shown for failed appends as well as failed
                        // refreshes.
                        showFailure(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ExposureBean response) {
                        // showContent runs before response.isSuccess() is checked. When
                        // isSuccess() is false, the list and max_page stay as they were.
                        showContent();

                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }

                        if (response.isSuccess()) {
                            List<ExposureBean.DataDTO.DataDTOx> result = response.getData().getData();
                            // max_page is refreshed on every successful response, so the bound
                            // used by load-more follows the latest search and type.
                            max_page = response.getData().getMax_page();
                            if (isRefresh) {
                                // An empty first page shows the empty state. setList is not called
                                // in that case, so the adapter keeps its previous items.
                                if (result == null || result.size() == 0) {
                                    showEmpty();
                                } else {
                                    mExposureAdapter.setList(result);
                                }
                            } else {
                                // An empty appended page changes nothing in the list.
                                if (result != null && result.size() != 0) {
                                    mExposureAdapter.addData(result);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() throws Exception {
        //判断是否登陆
        boolean islogin = SpUtil.getInstance().getBoolean("islogin", false);
        // When the flag is false, initlistener is not called, so none of the view listeners above
        // are attached on this path.
        if (islogin) {
            getListExposureSource(true);
            initlistener();
        } else {
            Utils.showLoginDialog(this, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    // Opens the login screen, passing 2 to the base-class helper.
                    loadAnimLoginActivity(ExposureActivity.this, 2);
                }
            });
        }
    }

    @Override
    public void initView() throws Exception {
        // Registers the refresh layout with the base class before the showContent, showEmpty and
        // showFailure calls used by the request handlers.
        setLoadSir(binding.refreshLayout);
        // The status bar spacer uses the height saved in preferences, or 75 when no value is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.profession_exposure);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("举报记录");
        //内容不满一屏时不允许上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Must be created here because initlistener attaches its item click listener to this
        // adapter.
        mExposureAdapter = new ExposureHomeAdapter(ExposureActivity.this, mType);
        LinearItemDecoration itemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(20)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(itemDecoration);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mExposureAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Reads the key code from the event rather than the keyCode parameter. Back presses always
        // return true, so the base class never handles them, and only the first non-repeated
        // ACTION_DOWN triggers navigation.
        int KeyCode = event.getKeyCode();
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    ExposureActivity.this.finish();
                } else {
                    startActivity(new Intent(ExposureActivity.this, TestBottomTabBaseActivity.class));
                    ExposureActivity.this.finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it. The list is not reloaded
        // here.
        setIntent(intent);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Reloads with isRefresh true, using whatever curpage, search text and type the fields
        // currently hold.
        getListExposureSource(true);
    }

}
