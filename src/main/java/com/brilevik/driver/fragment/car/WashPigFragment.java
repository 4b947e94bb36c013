/*
 * Shows a paged, searchable, filterable list of wash entries for one location, fetched from the
 * "wash/v2/list" endpoint with type "2". Every query goes through getListWashPigSource, which
 * builds its parameters from the shared fields curpage, mSearchContent, mSelectparam and mLoction.
 * Search, clearing, filtering, pull-to-refresh and retry all reset curpage to 1 and request with
 * isRefresh true, which replaces the adapter's list. Load-more comes from both the refresh
 * layout's footer and a scroll listener; both pass through loadMoreData, where isLoading and the
 * server's total count decide whether the next page is fetched. Filter options are loaded from a
 * separate endpoint and kept as a JSON string, so the bottom dialog can be refilled with freshly
 * parsed objects each time it opens.
 */
package com.brilevik.driver.fragment.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brilevik.driver.adapter.CarWashAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.CarWashBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.databinding.FragmentCarWashBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.dialog.CommoBottomFilterDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 猪洗车
 */
public class WashPigFragment extends BaseFragment {

    private FragmentCarWashBinding binding;
    /**
     * Sent as the "type" query parameter on every list request; the local variable of the same
     * name inside the filter click handler hides it there.
     */
    private static final String type = "2";
    /**
     * Location read from the fragment arguments in onCreateView; it stays null when no arguments
     * were set, and is then sent as a null "location" parameter.
     */
    private String mLoction;
    private CarWashAdapter mCarWashAdapter;

    /**
     * Trimmed keyword sent as "keyword"; an empty string means no keyword, and it is only changed
     * on the IME action or when the search box is emptied.
     */
    private String mSearchContent = "";
    /**
     * 1-based page number for the next request; incremented only in loadMoreData and decremented
     * in onFailure when a load-more fails, so a failed page 3 is requested again as page 3 rather
     * than skipped.
     */
    private int curpage = 1;
    /**
     * Selected filter options from the dialog, merged last into the request parameters, so a key
     * here overrides page, location, type or keyword of the same name.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Holds at most one element, the filter options serialized to JSON; each writer clears it
     * before adding.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    /**
     * Guards loadMoreData against overlapping calls; set there and cleared when the request
     * returns, on success or failure, or when no more pages remain.
     */
    private boolean isLoading = false; // 是否正在加载数据
    /**
     * Total item count from the last successful response, compared with the adapter size in
     * loadMoreData; it starts at 0, so before the first response no further page is requested.
     */
    private int count;

    /**
     * 建立列表点击
     */
    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current keyword and filters and only restarts paging.
                curpage=1;
                getListWashPigSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        //搜索框键盘事件处理
        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                // An empty keyword on the action key does nothing here; clearing is handled by the
                // text watcher below. The action is always consumed by returning true.
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListWashPigSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.searchEt);
                }
                return true;
            }
        });

        //edittext
        binding.layoutFit.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or through the clear icon, immediately reloads page
                // 1 without a keyword; non-empty text only shows the clear icon and waits for the
                // action key.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    showLoading();
                    getListWashPigSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        //清除搜索数据
        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged above, which performs the reload.
                binding.layoutFit.searchEt.setText("");
            }
        });
        //筛选框
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    // Parses the stored JSON into new objects so the dialog shows the last saved
                    // selection state; if the tag request has not yet succeeded, the list is empty
                    // and the dialog opens with whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()) {
                        String dataStr = mDataFiltTag.get(0);
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();
                        List<FilterNewDataBean.DataBean> listNewData = gson.fromJson(dataStr, type);
                        mCommoBottomFilterDialog.setData(listNewData);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //弹出框处理
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> selectparam, int selectNum) {
                // Reads the dialog's current data, including the user's choices, and saves it as
                // JSON so reopening the dialog restores them.
                List<FilterNewDataBean.DataBean> listNewData = mCommoBottomFilterDialog.getData();
                Gson gson = new Gson();
                String strNewData = gson.toJson(listNewData);

                //标签数据
                mDataFiltTag.clear();
                mDataFiltTag.add(strNewData);
                // The badge shows how many options are selected, for example "3", and is hidden
                // when nothing is selected.
                if (selectparam == null || selectparam.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText(selectNum + "");
                }
                // Replaced rather than merged, so deselected options drop out of the next request.
                mSelectparam.clear();
                if (selectparam != null) {
                    mSelectparam.putAll(selectparam);
                }
                //接口数据处理
                showLoading();
                curpage=1;
                getListWashPigSource(true);
            }
        });
        //item点击
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the item's detail link in the in-app web view, passed under the "url"
                // extra.
                CarWashBean.DataDTO.ListDTO item = mCarWashAdapter.getItem(position);
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("url",item.getDetail_link());
                startActivity(intent);
            }
        });
        // 监听滚动事件
        binding.rvCar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Requests more when the last visible position is within 3 of the end: with 20
                // items, reaching index 17 gives 20 <= 20. This fires on every scroll event, so
                // duplicate requests are held back only by the isLoading check here and in
                // loadMoreData.
                if (layoutManager != null) {
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    // 判断是否快要滑动到底部
                    if (!isLoading && totalItemCount <= (lastVisibleItemPosition + 3)) {
                        // 加载更多数据
                        Log.e("addOnScrollListener", "isLoading = " + isLoading);
                        loadMoreData();
                    }
                }
            }
        });
    }

    public WashPigFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Reads the location written by newInstance.
        if (getArguments() != null) {
            mLoction = getArguments().getString("location");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Stores the location in the arguments bundle, where onCreateView reads it back.
     */
    public static WashPigFragment newInstance(String location) {
        WashPigFragment fragment = new WashPigFragment();
        Bundle args = new Bundle();
        args.putString("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retries as a refresh, so curpage is reset to 1.
        curpage = 1;
        getListWashPigSource(true);
    }

    /**
     * isRefresh chooses whether the response replaces the adapter list or is appended to it; the
     * page sent is whatever curpage holds at call time, so callers set curpage first.
     */
    public void getListWashPigSource(boolean isRefresh) {
        HashMap<String, Object> paramHashMap = new HashMap<>();
        paramHashMap.put("page", String.valueOf(curpage));
        paramHashMap.put("location", mLoction);
        paramHashMap.put("type", type);
        paramHashMap.put("keyword", mSearchContent);
        paramHashMap.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "wash/v2/list", true, paramHashMap, new GsonResponseHandler<CarWashBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashBean response) {
                showContent();
                isLoading = false;
                // Ends whichever header or footer animation is running, since this callback serves
                // both refreshes and load-mores.
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                if (response.isSuccess()) {
                    List<CarWashBean.DataDTO.ListDTO> list = response.getData().getList();
                    // The total is updated on every successful response, and loadMoreData stops
                    // once the adapter holds this many items.
                    count = response.getData().getCount();
                    if (isRefresh){
                        // An empty first page shows the empty state; an empty later page returns
                        // and leaves the list as it is.
                        if (list == null || list.size() == 0) {
                            showEmpty();
                        }else {
                            mCarWashAdapter.setList(list);
                        }
                    }else {
                        if (list == null || list.size() == 0) {
                          return;
                        }else {
                            mCarWashAdapter.addData(list);
                        }
                    }
                } else {
                    showFailure(response.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String message) {
                Log.e("statusCode",message);
                isLoading = false;
                // Rolls back the increment made in loadMoreData so the same page is requested next
                // time; refreshes stay at page 1.
                if (!isRefresh && curpage > 1) {
                    curpage--;
                }
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(message);
            }
        });
    }

    /**
     * 获取标签
     */
    public void getpigWashTag() {
        // The filter request is sent with no parameters.
        HashMap<String, Object> paramHashMap = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "wash/pig/filter/list", true, paramHashMap, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                // Stores the options both as JSON for later reopenings and directly in the dialog;
                // a non-success response leaves both untouched, and a failure only shows a toast.
                if (response.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = response.getData();
                    mDataFiltTag.clear();
                    Gson gson = new Gson();
                    String str = gson.toJson(data);
                    mDataFiltTag.add(str);
                    mCommoBottomFilterDialog.setData(data);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                Utils.showToast(message);
            }
        });
    }


    @Override
    public void initData() throws Exception {
        // The dialog is created first because getpigWashTag's callback and initListener both use
        // it.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        getListWashPigSource(true);
        getpigWashTag();
        initListener();
    }

    @Override
    public void initView() throws Exception {
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        setLoadSir(binding.rvCar);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        // Footer load-more only becomes available once the list fills the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Blocks touches on the list while a refresh runs.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        Typeface face = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(face);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

        mCarWashAdapter = new CarWashAdapter(requireActivity(), 2, "1");
        LinearItemDecoration mItemMsgDecoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(1)
                .setLeftPadding(16)
                .setRightPadding(16)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        binding.rvCar.addItemDecoration(mItemMsgDecoration);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
    }

    // 加载更多数据
    public void loadMoreData() {
        // Example: with 20 items loaded and count 45, curpage goes from 1 to 2 and page 2 is
        // requested with isRefresh false. With 45 of 45 loaded, nothing is requested, isLoading is
        // cleared at once and any footer animation is stopped.
        if (isLoading){
            return;
        }else {
            isLoading = true;
            if (mCarWashAdapter.getData().size()<count){
                Log.e("TAG","进入");
                curpage++;
                getListWashPigSource(false);
            }else {
                Log.e("TAG","没有更多数据了");
                isLoading = false;
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
       // Stores the inflated binding in the field the rest of the fragment reads, and returns it.
       return binding = FragmentCarWashBinding.inflate(getLayoutInflater(), container, false);
    }
}
