/*
 * Shows a paged list of cars for sale from "carGoods/v2/getData", narrowed by a search keyword and
 * by selections from a bottom filter dialog; tapping a row opens its detail link in
 * WebViewActivity. The search text, filter selections and curpage are shared fields that every
 * list request reads. Each refresh path resets curpage to 1 and replaces the list, while load-more
 * increments it and appends. Load-more can start from the pull-up footer or from the scroll
 * listener, and isLoading and nextPage gate both. initListener needs the adapter built in initView
 * and the dialog created just before it in initData.
 */
package com.brilevik.driver.fragment.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.CarSellAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.CarSellBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.databinding.FragmentCarSellBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.dialog.CommoBottomFilterDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarSellFragment extends BaseFragment {
    private FragmentCarSellBinding binding;
    /**
     * Page sent with each request. It is reset to 1 by every refresh path, incremented only in
     * loadMoreData, and stepped back by one when a load-more request fails.
     */
    private int curpage = 1;
    /**
     * Set from each successful response. It starts false, so load-more does nothing until the
     * first page has reported that another page exists.
     */
    private boolean nextPage = false;
    private String mSearchContent = "";
    /**
     * Filter selections from the dialog, merged into every list request after page and key_words,
     * so a selection with either of those names overrides it.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    /**
     * Holds at most one entry, the JSON of the current filter tag list; both writers clear it
     * before adding. The filter click handler parses it back.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    private CarSellAdapter mCarSellAdapter;
    /**
     * Blocks overlapping load-more requests. It is set in loadMoreData and cleared by either
     * response callback, or at once when there is no next page; refreshes never set it.
     */
    private boolean isLoading = false;
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        binding = FragmentCarSellBinding.inflate(getLayoutInflater(),container,false);
        return binding;
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delayed finish alone would leave the header open for a second, so it is
                // finished immediately when still refreshing. The list request then runs behind a
                // closed header.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListSellCarSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Routed through loadMoreData so the footer obeys the same isLoading and nextPage
                // checks as the scroll trigger.
                loadMoreData();
            }
        });
        // 筛选
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Log.e("CarSellFragment", mDataFiltTag.toString());
                try {
                    // If the tag request has not succeeded yet, the cache is empty and the dialog
                    // opens with whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()) {
                        Gson gson = new Gson();
                        // Index 0 is the only entry the cache ever holds.
                        String jsonrtn = mDataFiltTag.get(0);
                        //创建一个Java类型Type，当调用fromJson()方法时，能够知道如何将JSON转换为指定的类型
                        Type type = new TypeToken<List<FilterNewDataBean.DataBean>>(){}.getType();
                        List<FilterNewDataBean.DataBean> data = gson.fromJson(jsonrtn,type);
                        //将缓存的筛选数据传入Dialog
                        mCommoBottomFilterDialog.setData(data);
                    }
                    // Any exception from parsing the cached JSON or showing the dialog is printed
                    // and swallowed, so the dialog then simply does not open.
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // 点击键盘搜索
        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action id and always consumes it. An empty box sends nothing
                // here; clearing is handled by the text watcher.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListSellCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.searchEt);
                }
                return true;
            }
        });
        binding.layoutFit.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or through ivClear, drops the keyword and reloads
                // page 1. Typing alone does not update mSearchContent, so the keyword sent stays
                // the last submitted one until the keyboard action fires.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListSellCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "" triggers afterTextChanged above, which performs the reload.
                binding.layoutFit.searchEt.setText("");
            }
        });
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {

            @Override
            public void itemClick( HashMap<String, String> map, int mFliterCount) {
                // The dialog's current tag list is cached as JSON, so the next time the filter
                // opens, setData receives this same list.
                List<FilterNewDataBean.DataBean> filterTags = mCommoBottomFilterDialog.getData();
                Gson gson = new Gson();
                String strJson = gson.toJson(filterTags);
                mDataFiltTag.clear();
                mDataFiltTag.add(strJson);
                // The badge is hidden when nothing is selected; otherwise it shows the dialog's
                // count, for example 3 displayed as "3".
                if(map == null || map.size()==0){
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                }else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText(mFliterCount  +"");
                }
                // Clearing before putAll replaces the earlier selections, so a key deselected in
                // the dialog is no longer sent.
                mSelectparam.clear();
                mSelectparam.putAll(map);
                // The response callbacks later switch the state away from loading through
                // showContent, showEmpty or showFailure.
                showLoading();
                curpage = 1;
                getListSellCarSource(true);

            }
        });
        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("url", mCarSellAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "1");
                startActivity(intent);

            }
        });
        binding.rvCarSell.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    Log.e("onScrolled", "onScrolled: " +
                            "visibleItemCount = " + visibleItemCount
                            + ",----totalItemCount = " + totalItemCount
                            + ",---firstVisibleItemPosition = " + firstVisibleItemPosition);
                    // Fires when the last visible row is within three rows of the end. For
                    // example, with 20 items, the first visible at 12 and 6 on screen, 18 >= 17
                    // triggers loadMoreData. This repeats on every scroll event near the end, so
                    // isLoading is checked first.
                    if ((visibleItemCount + firstVisibleItemPosition) >= (totalItemCount - 3)) {
                        if (isLoading){
                            return;
                        }
                        loadMoreData();
                    }
                }
            }
        });
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always reloads from the first page with the current keyword and filters.
        curpage = 1;
        getListSellCarSource(true);
    }

    //车辆标签筛选
    public void getCarGoodsTag() {
        HashMap<String, Object> params = new HashMap<>();

        OkGoUtils.httpGetRequest(requireActivity(), "carGoods/filter/list", true, params, new GsonResponseHandler<FilterNewDataBean>() {

            @RequiresApi(api = 24)
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                // On success the tags are cached as JSON and handed straight to the dialog. On
                // failure only a toast appears, and any earlier cache stays in place.
                if (response.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = response.getData();
                    mDataFiltTag.clear();
                    Gson gson = new Gson();
                    String strJson = gson.toJson(data);
                    mDataFiltTag.add(strJson);
                    mCommoBottomFilterDialog.setData(data);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                Utils.showToast(error_msg);
            }


        });
    }

    public void getListSellCarSource(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        // The page is sent as a string. key_words is sent even when empty.
        params.put("page", String.valueOf(curpage));
        params.put("key_words", mSearchContent);
        params.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "carGoods/v2/getData", true, params, new GsonResponseHandler<CarSellBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // loadMoreData incremented curpage before this request, so stepping back lets the
                // next attempt ask for the same page. For example, if page 3 fails, curpage
                // returns to 2 and the next load-more requests 3 again. Refreshes leave curpage at
                // 1.
                if (!isRefresh && curpage > 1) {
                    curpage--;
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error_msg);
                isLoading = false;
            }

            @Override
            public void onSuccess(int statusCode, CarSellBean response) {
                /**
                 * 成功
                 */
                showContent();
                // Cleared before the isSuccess check, so a response the server marks unsuccessful
                // does not block later paging.
                isLoading = false;
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (response.isSuccess()) {
                    List<CarSellBean.DataDTO.DataDTOx> data = response.getData().getData();
                    // Updated before the empty checks, so an empty final page still stops further
                    // load-more requests.
                    nextPage = response.getData().isNextPage();
                    if (isRefresh) {
                        // A refresh replaces the whole list. If the first page is empty, the empty
                        // state is shown and the adapter is left untouched.
                        if (data == null || data.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mCarSellAdapter.setList(data);
                    } else {
                        // An empty appended page leaves the list as it is.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mCarSellAdapter.addData(data);
                    }

                } else {
                    showFailure("网络异常");
                }

            }
        });
    }

    @Subscribe
    public void handleEvent(CommenEvent event) {
        // Only events whose page type is "1" reload the list from page 1; other events are ignored
        // here.
        if (event.getPageType().equals("1")) {
            //刷新车辆列表数据
            curpage = 1;
            getListSellCarSource(true);
        }
    }

    @Override
    public void initData() throws Exception {
        // Created before anything else here, because getCarGoodsTag's response calls setData on it
        // and initListener registers its item callback.
        mCommoBottomFilterDialog = new CommoBottomFilterDialog();
        getListSellCarSource(true);
        getCarGoodsTag();
        initListener();
    }

    @Override
    public void initView() throws Exception {
        // Paired with the isRegistered check in onDestroy, which unregisters it.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarSell);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Keeps the footer from loading more when the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //加载字体样式
        Typeface face = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(face);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        // Created here because initListener, called from initData, attaches its click listener.
        mCarSellAdapter = new CarSellAdapter(requireActivity());
        binding.rvCarSell.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCarSell.setAdapter(mCarSellAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    // 上拉加载更多
    public void loadMoreData() {
        // Both the footer and the scroll listener can call this, so a request already in flight
        // makes later calls return at once.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (nextPage) {
            curpage++;
            getListSellCarSource(false);
        } else {
            // With no next page, the flag is released and any open footer is closed so its spinner
            // does not stay visible.
            isLoading = false;
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
                // 加载完成
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }
}
