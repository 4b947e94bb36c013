/*
 * Shows a paged list of car-sale entries, requested with mine set to "1", with pull-to-refresh,
 * load-more, keyword search and a tap-through to a web detail page. The fields curpage, max_page
 * and mSearchContent are shared by every trigger. The initial load, a refresh, a search, clearing
 * the box, a CommenEvent with page type "1" and a retry all reset curpage to 1 and call
 * getListSellCarSource with isRefresh true. Load-more advances curpage and appends instead.
 * binding is assigned only in getViewBinding, so that must run before initView or initData touch
 * it.
 */
package com.brilevik.driver.activity.car;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.brilevik.driver.adapter.CarSellAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarSellBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.databinding.ActivityCarSellHistroyBinding;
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

public class CarSellHistroyActivity extends BaseActivity {
    private ActivityCarSellHistroyBinding binding;
    private CarSellAdapter mCarSellAdapter;
    /**
     * Last page number from the most recent successful response; it stays 0 until a reply arrives,
     * so load-more does nothing before then.
     */
    private int max_page;
    /**
     * 1-based page number of the latest request; the failure handler rolls it back after a failed
     * append.
     */
    private int curpage=1;
    /**
     * Trimmed keyword sent as key_words; the empty string means no filter and is also what the
     * first load and load-more use until a search runs.
     */
    private String mSearchContent="";
    @Override
    public void initData() throws Exception {
        mCarSellAdapter=new CarSellAdapter(CarSellHistroyActivity.this);
        binding.rvCarSell.setLayoutManager(new LinearLayoutManager(CarSellHistroyActivity.this));
        binding.rvCarSell.setAdapter(mCarSellAdapter);
        // The first load runs before any listener is attached, with an empty keyword.
        getListSellCarSource(curpage,true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the header to close after 1000 ms whatever the request does; the
                // response handlers may close it sooner.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage=1;
                getListSellCarSource(curpage,true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
                // curpage is incremented before the bound check. With max_page 3 and curpage 3,
                // the next pull makes it 4 and returns with no request. Later pulls keep returning
                // until a refresh resets it to 1.
                curpage++;
                if (curpage > max_page) {
                    return;
                }
                getListSellCarSource(curpage,false);
            }
        });
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarSellHistroyActivity.this.finish();
            }
        });
        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(CarSellHistroyActivity.this,WebViewActivity.class);
                // Passes the tapped item's detail link as "url", with page_type "1", as extras for
                // WebViewActivity.
                intent.putExtra("url",mCarSellAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type","1");
                startActivity(intent);
            }
        });
        binding.searcheInclude.ivClear.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Emptying the text fires afterTextChanged below, which resets the search and
                // reloads page 1.
                binding.searcheInclude.searchEt.setText("");
            }
        });
        binding.searcheInclude.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled. It is consumed even when the trimmed text
                // is blank; in that case no request is sent and the keyboard stays open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent=binding.searcheInclude.searchEt.getText().toString().trim();
                    if(!TextUtils.isEmpty(mSearchContent)){
                        curpage=1;
                        getListSellCarSource(curpage,true);
                        Utils.hideSoftKeyBoard(CarSellHistroyActivity.this,binding.searcheInclude.searchEt);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.searcheInclude.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //s 参数表示改变后的字符串
                if (TextUtils.isEmpty(s.toString())) {
                    binding.searcheInclude.ivClear.setVisibility(View.GONE);
                    mSearchContent="";
                    curpage=1;
                    getListSellCarSource(curpage,true);
                    Utils.hideSoftKeyBoard(CarSellHistroyActivity.this,binding.searcheInclude.searchEt);
                } else {
                    binding.searcheInclude.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initView() throws Exception {
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarSell);
        // Height of the status-bar spacer, read from preferences with 75 px as the default.
        binding.statusBarLl.getLayoutParams().height=SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_histroy);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        // Content is disabled while a refresh or load runs, so items cannot be tapped while the
        // list is being replaced or extended.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/refresh.ttf");
        binding.searcheInclude.llFit.setVisibility(View.GONE);
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        binding.searcheInclude.searchEt.setHint("请输入关键词搜索");
        binding.refreshLayout.setRefreshFooter(new ClassFooter(CarSellHistroyActivity.this));
        binding.refreshLayout.setFooterHeight(60);
    }

    public void getListSellCarSource(int page,boolean isRefresh){
        // All values are sent as strings: page number, keyword and mine "1".
        HashMap<String,Object> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("key_words",mSearchContent);
        map.put("mine","1");
        OkGoUtils.httpGetRequest(this, "carGoods/v2/getData", true, map, new GsonResponseHandler<CarSellBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode",error_msg);
                if (!isRefresh) {
                    // A failed append rolls the page back. If page 4 fails, curpage becomes 3 and
                    // the next pull requests 4 again. A failed refresh leaves curpage at 1.
                    curpage = page - 1;
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Runs after the header and footer are closed, so no spinner stays visible over
                // the failure state.
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarSellBean response) {
                // Content is shown before the server's success flag is checked, so a non-success
                // reply leaves the list as it was with no message.
                showContent();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if(response.isSuccess()){
                    List<CarSellBean.DataDTO.DataDTOx> list = response.getData().getData();
                    // max_page is updated on every successful response, including appends, and the
                    // load-more bound uses it.
                    max_page = response.getData().getMax_page();
                    if (isRefresh) {
                        // For an empty first page the adapter is not cleared; only the empty state
                        // is shown.
                        if(list==null||list.size()==0){
                            showEmpty();
                            return;
                        }
                        mCarSellAdapter.setList(list);
                    }else {
                        if(list==null||list.size()==0){
                            // An empty later page appends nothing and keeps the current list.
                            return;
                        }
                        mCarSellAdapter.addData(list);
                    }
                }
            }
        });
    }
    /**
     * 接收事件
     * @param msgEvent 事件对象
     */
    @Subscribe
    public void handleEvent(CommenEvent msgEvent){
        // Only page type "1" triggers a reload from the first page.
        if(msgEvent.getPageType().equals("1")){
            //需要刷新一下
            curpage=1;
            getListSellCarSource(curpage,true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when this instance is not registered, for example if
        // initView did not reach its register call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry reloads from the first page as a refresh, replacing the list.
        curpage=1;
        // Restarts from page 1 with the current keyword.
        getListSellCarSource(curpage,true);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The only place binding is assigned; every other method reads it.
        binding=ActivityCarSellHistroyBinding.inflate(getLayoutInflater());
        return binding;
    }
}
