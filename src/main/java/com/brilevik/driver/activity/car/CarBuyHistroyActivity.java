/*
 * Lists the user's own buy-car posts as a paged, searchable list with pull-to-refresh and
 * load-more, and opens a web detail page when a row is tapped. Every load goes through
 * getListBuyCarSource, which sends the page number, mine=1 and the current keyword, then replaces
 * the list on a refresh or appends on load-more. curpage and the max_page taken from each response
 * bound paging, and a failed load-more moves curpage back one page. Reloads from page 1 come from
 * the first load in initData, pull-down, a search submit, emptying the search box, the retry
 * button and a CommenEvent with page type "2". The EventBus subscription opens in initView and
 * closes in onDestroy.
 */
package com.brilevik.driver.activity.car;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.CarBuyAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CallBuyBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.databinding.ActivityCarBuyHistroyBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarBuyHistroyActivity extends BaseActivity {

    /**
     * The last page asked for; load-more raises it before checking max_page, so it can sit above
     * max_page until a refresh resets it to 1.
     */
    private int curpage = 1;
    /**
     * Page count from the last successful response; it is 0 before any success, so a load-more at
     * that point (curpage 2 > 0) sends nothing.
     */
    private int max_page;
    private ActivityCarBuyHistroyBinding binding;
    /**
     * Sent as key_words on every request; it changes only on a search submit or when the box is
     * emptied, so typing alone does not alter the filter.
     */
    private String mSearchContent = "";
    private CarBuyAdapter mCarBuyAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarBuyHistroyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarBuy);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_histroy);
        binding.searcheInclude.llFit.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.searcheInclude.searchEt.setHint("请输入关键词搜索");
        // Load-more stays off while the list doesn't fill the screen, and the content ignores
        // touches during a refresh or a load.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        //刷新尾部
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        //设置尾部高度
        binding.refreshLayout.setFooterHeight(60f);
        mCarBuyAdapter = new CarBuyAdapter(this);
        binding.rvCarBuy.setLayoutManager(new LinearLayoutManager(CarBuyHistroyActivity.this));
        binding.rvCarBuy.setAdapter(mCarBuyAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Reloads from the first page as a refresh, so it replaces the list instead of appending.
        curpage = 1;
        getListBuyCarSource(curpage, true);
    }

    /**
     * Only page type "2" reloads from page 1, keeping the current keyword; other page types are
     * ignored.
     */
    @Subscribe
    public void handleEvent(CommenEvent commenEvent) {
        //买车信息
        if (commenEvent.getPageType().equals("2")) {
            curpage = 1;
            getListBuyCarSource(1, true);
        }
    }


    @Override
    public void initData() throws Exception {

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the header after a delay; the check below and the
                // response handler may close it sooner.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListBuyCarSource(curpage, true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the footer after 500 ms even when the early return below skips the
                // request.
                refreshLayout.finishLoadMore(500);
                // Example: with max_page 3 and curpage 3, the next pull makes curpage 4, which is
                // above 3, so no request is sent and curpage stays 4 until a refresh.
                curpage++;
                if (curpage > max_page) {
                    return;
                }
                getListBuyCarSource(curpage, false);
            }
        });

        binding.searcheInclude.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action acts. Input that is empty after trimming sends
                // no request, yet returning true still consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.searcheInclude.searchEt.getText().toString().trim();
                    //过滤掉空格
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        curpage = 1;
                        getListBuyCarSource(curpage, true);
                        Utils.hideSoftKeyBoard(CarBuyHistroyActivity.this, binding.searcheInclude.searchEt);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.searcheInclude.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for typing and for the clear icon's setText(""); an empty box drops the
                // keyword and reloads page 1, so the list goes back to unfiltered.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.searcheInclude.ivClear.setVisibility(View.GONE);
                    //如果EditText的字符被删完后重置
                    mSearchContent = "";
                    curpage = 1;
                    getListBuyCarSource(curpage, true);
                    Utils.hideSoftKeyBoard(CarBuyHistroyActivity.this, binding.searcheInclude.searchEt);
                } else {
                    binding.searcheInclude.ivClear.setVisibility(View.VISIBLE);
                }

            }
        });

        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(CarBuyHistroyActivity.this, WebViewActivity.class);
                // The tapped row's detail link is passed on, with "2", the same page type the
                // event subscriber above reacts to.
                intent.putExtra("url", mCarBuyAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "2");
                startActivity(intent);
            }
        });

        binding.searcheInclude.ivClear.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                //清空搜索框搜索
                binding.searcheInclude.searchEt.setText("");
            }
        });

        // First load, made after every listener is in place; adding the TextWatcher did not
        // trigger a request on its own.
        getListBuyCarSource(curpage, true);
    }


    /**
     * Loads one page. isrefresh decides whether results replace or append and whether a failure
     * moves curpage back.
     */
    public void getListBuyCarSource(int nextPage, boolean isrefresh) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(nextPage));
        param.put("mine", "1");
        param.put("key_words", mSearchContent);
        OkGoUtils.httpGetRequest(this, "buyCar/v2/getData", true, param, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // Example: a load-more for page 3 fails, so curpage becomes 2 and the next pull
                // asks for page 3 again; a failed refresh leaves curpage at 1.
                if (!isrefresh) {
                    curpage = nextPage - 1;
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean callListBean) {
                // Content is shown before isSuccess is checked, so a response the server marks
                // unsuccessful leaves the current list in view unchanged.
                showContent();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (callListBean.isSuccess()) {
                    List<CallBuyBean.DataDTO.DataDTOx> data = callListBean.getData().getData();
                    CallBuyBean.DataDTO data_ = callListBean.getData();
                    // Updated on every successful response, so a new keyword's page count replaces
                    // the previous search's.
                    max_page = data_.getMax_page();
                    if (isrefresh) {
                        // An empty first page shows the empty state and returns before setList, so
                        // the adapter keeps its previous items.
                        if ((data == null || data.size() == 0)) {
                            showEmpty();
                            return;
                        }
                        mCarBuyAdapter.setList(data);
                    } else {
                        // An empty extra page adds nothing and leaves curpage on the page just
                        // requested.
                        if ((data == null || data.size() == 0)) {
                            return;
                        }
                        mCarBuyAdapter.addData(data);
                    }
                }
            }

        });
    }
}
