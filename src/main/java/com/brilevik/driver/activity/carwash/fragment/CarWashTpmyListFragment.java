/*
 * Shows a paged, pull-to-refresh list of car washes for one status and location, loaded through
 * CarWashListPresenter. Every request sends the same lon, lat, mStatus, current region and
 * mSelectparam filter map. curpage and isLoading track which page is wanted and whether a
 * load-more is pending. Replies come back through refreshData, which replaces the list,
 * loadMoreData(List), which appends, or showError, which rolls back a failed page. Two LiveDataBus
 * channels push a new region or a new filter map, and each restarts from page 1.
 */
package com.brilevik.driver.activity.carwash.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.carwash.adapter.CarWashTwoAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashFiftBean;
import com.brilevik.driver.activity.carwash.bean.CarWashListBean;
import com.brilevik.driver.activity.carwash.mvp.CarWashListPresenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashListView;
import com.brilevik.driver.base.mvp.BaseMvpFragment;
import com.brilevik.driver.databinding.FragmentNewCarWashBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

public class CarWashTpmyListFragment extends BaseMvpFragment<FragmentNewCarWashBinding, CarWashListPresenter> implements CarWashListView {
    private CarWashTwoAdapter mCarWashAdapter;

    /**
     * 1-based page number. Every refresh-type request resets it to 1, and only loadMoreData raises
     * it.
     */
    private int curpage = 1;

    private String lon;
    private String lat;
    private String mStatus;

    private String distance;

    /**
     * Region from the address filter. It stays null until the first address event, so refresh and
     * load-more send null while the first request in initData sends an empty string.
     */
    private String region;

    /**
     * Filter map sent with every request. It is filled in place rather than replaced, and at first
     * it holds only the distance entry that onCreateView puts in.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();

    /**
     * True while a load-more request is in flight. It blocks a second load-more and lets showError
     * tell a failed load-more from a failed refresh.
     */
    private boolean isLoading = false;

    /**
     * Packs the four values into the arguments Bundle that onCreateView reads back. Latitude is
     * stored under the key "Lat", and both sides must use that same key.
     */
    public static CarWashTpmyListFragment newInstance(String lon, String lat, String status, String distance) {

        CarWashTpmyListFragment fragment = new CarWashTpmyListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("Lat", lat);
        bundle.putString("lon", lon);
        bundle.putString("status", status);
        bundle.putString("distance", distance);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public FragmentNewCarWashBinding createViewBinding(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup viewGroup) {
        return FragmentNewCarWashBinding.inflate(getLayoutInflater());
    }

    @Override
    public CarWashListPresenter createPresenter() {
        return new CarWashListPresenter(requireActivity());
    }

    @Override
    public void initData() throws Exception {
        // Initial page-1 request, sent with an empty region string.
        presenter.getListWashCarSource(true, curpage, lon, lat, mStatus, "",mSelectparam);
        LiveDataBus.get().with("carwash_filt_address", String.class).observe(this, s -> {
            showLoading();
            region=s;
            curpage = 1;
            presenter.getListWashCarSource(true, curpage, lon, lat, mStatus, s,mSelectparam);
        });

        LiveDataBus.get().with("carwash_filt_parms", CarWashFiftBean.class).observe(this, s -> {
            HashMap<String, Object> selectparam = s.getmSelectparam();
            showLoading();
            curpage = 1;
            // Clearing before putAll makes the event's map the whole filter. The distance entry
            // added in onCreateView is dropped unless the event's map carries its own.
            mSelectparam.clear();
            mSelectparam.putAll(selectparam);
            // The region from the last address event is kept, so the two filters combine.
            presenter.getListWashCarSource(true, curpage, lon, lat, mStatus, region, mSelectparam);
        });

    }

    @Override
    public void initListener() throws Exception {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curpage = 1;
                presenter.getListWashCarSource(true, curpage, lon, lat, mStatus, region,mSelectparam);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        // mCarWashAdapter is created in initView, so this must run after initView.
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarWashListBean.DataDTOX.DataDTO item = (CarWashListBean.DataDTOX.DataDTO) adapter.getItem(position);
                // The item id is passed as a string; for example, id 42 becomes "42".
                CarWashDetailActivity.startActivity(requireActivity(), item.getId() + "");

            }
        });


    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.rvCar);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));

        binding.refreshLayout.setHeaderHeight(60);
        // When the content is shorter than the screen, pull-up load-more is off, so a short first
        // page never triggers a request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        Typeface lfontTypFace = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(lfontTypFace);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));


        // The adapter takes mStatus, so onCreateView must have read the arguments before this
        // runs.
        mCarWashAdapter = new CarWashTwoAdapter(requireActivity(), mStatus);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);

    }

    public void loadMoreData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        Log.e("TAG", "进入");
        // The page is advanced before the request. showError steps it back if the request fails.
        curpage++;
        presenter.getListWashCarSource(false, curpage, lon, lat, mStatus, region,mSelectparam);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            lon = getArguments().getString("lon");
            lat = getArguments().getString("Lat");
            mStatus = getArguments().getString("status");
            distance = getArguments().getString("distance");

        }
        // If no arguments were set, distance is null here, and the put still happens.
        mSelectparam.put("distance", distance);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both bus observers registered in initData.
        LiveDataBus.get().with("carwash_filt_address").removeObservers(this);
        LiveDataBus.get().with("carwash_filt_parms").removeObservers(this);
    }

    /**
     * 刷新数据
     *
     * @param dataDTO
     */
    @Override
    public void refreshData(List<CarWashListBean.DataDTOX.DataDTO> dataDTO) {
        // Stops whichever indicator is active and clears isLoading before the results are shown.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        isLoading = false;

        showContent();
        // For a null or empty page, the empty state replaces the content view and setList is
        // skipped, so the adapter keeps its previous rows behind it.
        if (dataDTO == null || dataDTO.size() == 0) {
            showEmpty();
            return;
        }

        mCarWashAdapter.setList(dataDTO);
    }

    @Override
    public void showError(String msg) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        // On page 1 there is no list to keep, so the failure view is shown. On later pages the
        // existing list stays visible.
        if (curpage != 1) {
            showContent();
        }
        if (curpage == 1) {
            showFailure(msg);
        }
        // Example: a load-more for page 3 fails, curpage drops to 2, and the next pull-up asks for
        // page 3 again.
        if (isLoading && curpage > 1) {
            curpage--;
        }
        isLoading = false;

    }

    /**
     * 加载更多
     *
     * @param dataDTO
     */
    @Override
    public void loadMoreData(List<CarWashListBean.DataDTOX.DataDTO> dataDTO) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        isLoading = false;


        // An empty further page leaves the list unchanged, and curpage stays on the page just
        // requested.
        if (dataDTO == null || dataDTO.size() == 0) {
            return;
        }
        mCarWashAdapter.addData(dataDTO);
    }

    @Override
    public void onRetry() {
        super.onRetry();

    }
}
