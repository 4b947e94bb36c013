/*
 * Shows a paged, searchable list of blacklisted phone entries from the "supply/black/phone/list"
 * endpoint in a pull-to-refresh RecyclerView. Every load path changes the shared page and
 * mSearchContent fields and then calls getBlackListData: first load, pull-to-refresh, load-more,
 * the search key and emptying the search box. Its callback replaces blackListItems when page is 1
 * and appends otherwise. binding is set only in getViewBinding and blackListAdapter only in
 * initView, so both must have run before any response arrives. A failed load-more rolls page back
 * so the same page is asked for again.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.BlackListAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.BlackListBean;
import com.brilevik.driver.databinding.ActivityBlackListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackListActivity extends BaseActivity {

    private ActivityBlackListBinding binding;
    private BlackListAdapter blackListAdapter;
    /**
     * 1-based page index sent to the server; every refresh, search or cleared search resets it to
     * 1, and only load-more increments it.
     */
    private int page = 1;
    /**
     * Phone filter for each request; empty means unfiltered, because getBlackListData adds the
     * phone parameter only when this is non-empty.
     */
    private String mSearchContent = "";
    /**
     * Backing rows handed to BlackListAdapter in initView; getBlackListData changes this list in
     * place and then notifies the adapter.
     */
    public List<BlackListBean.DataBeanX.DataBeanXX> blackListItems = new ArrayList<>();
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.black_list_clear_img:
                    // Emptying the field fires afterTextChanged below, which drops the filter and
                    // reloads page 1, so no request is made here.
                    binding.searchBlacklistEt.setText("");
                    break;
            }
        }
    };

    private void getBlackListData() {
        HashMap<String, Object> params = new HashMap<>();
        // Page and the fixed page size of 20 are sent as strings.
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        if (!TextUtils.isEmpty(mSearchContent)) {
            params.put("phone", mSearchContent);
        }
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "supply/black/phone/list", true, params, new GsonResponseHandler<BlackListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both the refresh and load-more indicators are stopped, whichever gesture started
                // the request.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Undoes the load-more increment so the next attempt asks for the same page, e.g.
                // a failed request for page 3 puts page back to 2 and the next load-more retries
                // 3; a failed page-1 load stays at 1.
                if (page > 1) {
                    page--;
                }
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(int statusCode, BlackListBean blackListBean) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LoadingUtils.dismiss();
                if (blackListBean.isSuccess()) {
                    // Page 1 means a first load, refresh or new search, so old rows are dropped;
                    // later pages are appended, e.g. 20 rows plus a 20-row page 2 gives 40.
                    if (page == 1) {
                        blackListItems.clear();
                    }
                    blackListItems.addAll(blackListBean.getData().getData());
                    blackListAdapter.notifyDataSetChanged();
                } else {
                    // On a server-reported failure the message is shown and the list is left
                    // unchanged.
                    Utils.showToast(blackListBean.getMsg());
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKeyBoard(View v) {
        // A null view is ignored; otherwise the keyboard is hidden using that view's window token.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // This is the only place binding is assigned, and every other method dereferences it.
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Resets paging and the filter before the first load.
        page = 1;
        mSearchContent = "";
        binding.searchBlacklistEt.setText("");
        getBlackListData();

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 but keeps the current search filter.
                page = 1;
                getBlackListData();
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances first; onFailure decrements it again if this request fails.
                page++;
                getBlackListData();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // Status-bar spacer height comes from a stored value in pixels, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        LinearLayout back_ll = (LinearLayout) findViewById(R.id.toolbar_exit_btn);
        back_ll.setVisibility(View.VISIBLE);
        back_ll.setOnClickListener(clickListener);
        TextView title_tv = (TextView) findViewById(R.id.toolbar_title);
        title_tv.setText("黑名单公示");

        binding.blackListClearImg.setOnClickListener(clickListener);

        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setHeaderHeight(60);
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        binding.smartRefresh.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        binding.smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.smartRefresh.setEnableAutoLoadMore(true); //是否在列表滚动到底部时自动加载更多

        binding.searchBlacklistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是“搜索”键
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims, then removes every inner space, e.g. " 12 34 " becomes "1234".
                    mSearchContent = binding.searchBlacklistEt.getText().toString().trim();
                    mSearchContent = mSearchContent.replace(" ", "");
                    // A blank query makes no request but still returns true, so the search action
                    // is consumed.
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        page = 1;
                        getBlackListData();
                        hideSoftKeyBoard(binding.searchBlacklistEt);
                    }
                    return true;
                }
                // Other editor actions fall through to default handling.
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
                // An empty box, whether typed away or cleared with the icon, hides the clear icon,
                // drops the filter and reloads the unfiltered first page; any other text only
                // shows the icon and waits for the search key.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.blackListClearImg.setVisibility(View.GONE);
                    mSearchContent = "";
                    page = 1;
                    getBlackListData();
                    hideSoftKeyBoard(binding.searchBlacklistEt);
                } else {
                    binding.blackListClearImg.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.blacklistList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over blackListItems, which getBlackListData fills before calling
        // notifyDataSetChanged.
        blackListAdapter = new BlackListAdapter(this, blackListItems);
        binding.blacklistList.setAdapter(blackListAdapter);
    }
}
