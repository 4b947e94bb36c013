/*
 * Shows one paginated, filterable list of car-wash entries inside a pull-to-refresh layout.
 * initView reads the arguments, builds the adapter, the list styling and the bottom filter dialog;
 * initData then loads the filter options, calls getListWashCarSource(true) and wires the
 * listeners, so initView must run first. The filter options are kept as a single JSON snapshot in
 * mDataFiltTag, and each filter pick replaces mSelectparam and restarts from page 1. The shared
 * paging state is curpage, isLoading and count, and loadMoreData reads and advances it.
 */
package com.brilevik.driver.fragment.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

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
import com.brilevik.driver.bean.SupplyGoodsWashCountV2Bean;
import com.brilevik.driver.databinding.LayoutCarWashChildSupplyBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.dialog.CommoBottomFilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashSupplyChildFragment extends BaseFragment {
    /**
     * Filter choices from the last dialog pick. itemClick clears it and refills it on every pick,
     * so earlier keys never carry over.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    private LayoutCarWashChildSupplyBinding binding;
    private CarWashAdapter mCarWashAdapter;
    /**
     * Filled from the "keydata" argument in initView; null when the fragment has no arguments.
     */
    private SupplyGoodsWashCountV2Bean mCarWashRequestDeliveryBean;
    private String mType;
    /**
     * Read from "key_tag"; nothing else in this class uses it.
     */
    private String mTage;
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Holds zero or one JSON string of the filter option list. Every writer clears it before
     * adding, so get(0) is always the latest snapshot.
     */
    private List<String> mDataFiltTag = new ArrayList<>();

    /**
     * These argument keys must match the ones initView reads; mType must be a numeric string
     * because initView passes it through Integer.parseInt.
     */
    public static CarWashSupplyChildFragment newInstance(String type, String tag, SupplyGoodsWashCountV2Bean data) {
        CarWashSupplyChildFragment fragment = new CarWashSupplyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_type", type);
        bundle.putString("key_tag", tag);
        bundle.putSerializable("keydata", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取筛选条件
     */
    public void geWashTag() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The empty map sends the request with no query parameters. The response is parsed as
        // FilterNewDataBean and used only as filter options.
        OkGoUtils.httpGetRequest(requireActivity(), "wash/order/list", true, hashMap, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean data) {

                // When the response is not a success, the snapshot and the dialog stay as they
                // were.
                if (data.isSuccess()) {
                    List<FilterNewDataBean.DataBean> datas = data.getData();
                    // Clearing first keeps the one-entry rule. The list is stored as JSON so later
                    // edits to the objects handed to the dialog do not change this snapshot.
                    mDataFiltTag.clear();
                    String json = new Gson().toJson(datas);
                    mDataFiltTag.add(json);
                    mCommoBottomFilterDialog.setData(datas);

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });

    }

    @Override
    public void initData() throws Exception {
        // geWashTag and the list call run before initListener, so a response arriving early is
        // handled by the dialog set up in initView.
        geWashTag();
        getListWashCarSource(true);
        initListener();
    }

    public void initListener() {
        binding.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // Until geWashTag has succeeded or a pick has been made, the dialog opens with
                    // whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()){
                        String s = mDataFiltTag.get(0);
                        // Gson builds new DataBean objects from the snapshot, so the dialog starts
                        // from the last saved state rather than from unsaved edits. The TypeToken
                        // carries the generic List type that a plain class literal cannot.
                        List<FilterNewDataBean.DataBean>  datas =  new Gson().fromJson(s, new TypeToken<List<FilterNewDataBean.DataBean>>() {}.getType());
                        mCommoBottomFilterDialog.setData(datas);
                    }

                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> map, int size) {
                // Saves the dialog's current option state as the new snapshot, so reopening the
                // dialog shows these selections.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                String json = new Gson().toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(json);
                // A null or empty map means nothing is selected, so the count badge is hidden.
                // Otherwise it shows size, for example 3 shows "3".
                if (map == null || map.size() == 0) {
                    binding.tvScreening.setVisibility(View.GONE);
                    binding.tvScreening.setText("");

                } else {
                    binding.tvScreening.setVisibility(View.VISIBLE);
                    binding.tvScreening.setText(size + "");
                }
                mSelectparam.clear();
                if (map != null) {
                    // A null map leaves mSelectparam empty, so the next load uses no filters.
                    mSelectparam.putAll(map);
                }
                showLoading();
                // A new filter set restarts paging: curpage goes back to 1 and the list call gets
                // isRefresh true.
                curpage = 1;
                getListWashCarSource(true);

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //刷新
                curpage = 1;
                // A pull-to-refresh resets paging the same way a filter pick does.
                getListWashCarSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        mCarWashAdapter.setOnItemClickListener((adapter, view1, position) ->
        {


            // Each row opens WebViewActivity with that entry's detail_link under the "url" extra.
            CarWashBean.DataDTO.ListDTO item = mCarWashAdapter.getItem(position);
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra(
                    "url"
                    , item.getDetail_link());
            startActivity(intent);
        });


    }

    @Override
    public ViewBinding createViewBinding(ViewGroup viewGroup) {
        // Passing false leaves attaching the view to the parent to the fragment framework.
        binding = LayoutCarWashChildSupplyBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {
        if (getArguments() != null) {
            mCarWashRequestDeliveryBean = (SupplyGoodsWashCountV2Bean) getArguments().getSerializable("keydata");
            mType = getArguments().getString("key_type");
            mTage = getArguments().getString("key_tag");

        }
        // Loading and empty states are attached to llContent, not to the whole layout.
        setLoadSir(binding.llContent);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        // With this off, load-more is not triggered while the list is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        // Loads the icon font from assets. If fonts/refresh.ttf is missing, createFromAsset throws
        // and initView fails.
        Typeface iconfont = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(iconfont);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        // mType "2" becomes 2. A null or non-numeric type throws NumberFormatException here.
        mCarWashAdapter = new CarWashAdapter(requireActivity(), Integer.parseInt(mType), "2");
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(requireActivity())
                .setSpan(1f)
                .setLeftPadding(16f)
                .setRightPadding(16f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        binding.rvCar.addItemDecoration(decoration);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
        // The dialog is created once per view and reused for every open from llFit.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
    }

    /**
     * 1-based page index. Refresh and filter picks set it to 1, and loadMoreData adds one for each
     * page it requests.
     */
    private int curpage = 1;
    /**
     * Guards loadMoreData so a second load-more callback does nothing while a page request is
     * pending.
     */
    private boolean isLoading = false;

    public void loadMoreData() {
        if (!isLoading){
            isLoading = true;
            // Loads the next page only while fewer rows are shown than count. For example, with 10
            // rows and count 25, curpage goes from 1 to 2; with 25 rows it stops.
            if (mCarWashAdapter.getData().size() < count) {
                Log.e("TAG", "进入" );

                curpage++;

                getListWashCarSource(false);
            } else {
                Log.e("TAG", "没有更多数据了");
                // Nothing more to fetch: the guard is released and the footer's load-more
                // animation is closed, if running.
                isLoading = false;
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }

    }
    private int pageSize=10;
    private int count;

    /**
     * Callers pass true after setting curpage to 1 (refresh or filter) and false after
     * loadMoreData has raised curpage.
     */
    public void getListWashCarSource(boolean isRefresh) {

    }

}
