/*
 * Shows a paged, searchable and filterable list of car-wash entries for the location passed to
 * newInstance; tapping an entry opens its detail link in a web view. The arguments are read in
 * onCreateView, the views are set up in initView, and initData then creates the filter dialog,
 * loads page 1, fetches the filter options and wires the listeners. All list loads go through
 * getListWashCarSource, using the shared query state: curpage, mSearchContent, mSelectparam and
 * mLoction. Pull-to-refresh, search, clearing the search, the filter dialog and retry all reset
 * curpage to 1 before reloading. Load-more, from the refresh footer or from scrolling, goes
 * through loadMoreData, which uses isLoading and the server-reported count to avoid duplicate or
 * needless requests.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashFragment extends BaseFragment {

    /**
     * Holds the rows shown so far; its size is compared with count to decide whether another page
     * exists.
     */
    private CarWashAdapter mCarWashAdapter;
    private String mSearchContent = "";
    private int curpage = 1;
    /**
     * Filter keys chosen in the dialog, replaced as a whole on each confirm and merged into every
     * list request.
     */
    private HashMap<String,Object>mSelectparam = new HashMap<>();
    /**
     * Holds at most one entry: the filter options serialized to JSON, so a copy can be rebuilt
     * each time the dialog opens.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    private String mLoction;
    /**
     * Total number of matching items as reported by the latest successful list response.
     */
    private int count;
    private FragmentCarWashBinding binding;

    /**
     * Stores the location under "location" in the arguments, which onCreateView copies into
     * mLoction.
     */
    public static CarWashFragment newInstance(String loction) {
        CarWashFragment fragment = new CarWashFragment();
        Bundle args = new Bundle();
        args.putString("location", loction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        //点击重试重新加载列表
        curpage = 1;
        getListWashCarSource(true);
    }

    public void getCarWashTag (){
        HashMap<String, Object> params = new HashMap<>();
        // Asks the server for filter options, keeps a JSON snapshot of them and gives them to the
        // dialog. The dialog must already exist, which is why initData creates it before calling
        // this.
        OkGoUtils.httpGetRequest(requireActivity(), "wash/filter/list", true, params, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean responesBean) {
                if (responesBean.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = responesBean.getData();
                    mDataFiltTag.clear();
                    String specData = new Gson().toJson(data);
                    mDataFiltTag.add(specData);
                    mCommoBottomFilterDialog.setData( data);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * 获取洗车的数据
     * @param mIsRefush 是否刷新
     */
    public void getListWashCarSource(boolean mIsRefush) {
        HashMap<String, Object> params = new HashMap<>();
        // Query values are sent as strings. mSelectparam is merged last, so a filter key with the
        // same name as a base key such as "page" replaces it.
        params.put( "page",String.valueOf(curpage));
        params.put("location",mLoction);
        params.put("type","1");
        params.put( "keyword",mSearchContent);
        params.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "wash/v2/list", true, params, new GsonResponseHandler<CarWashBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashBean responesBean) {
                // This cleanup runs before the success flag is checked, so the spinners and the
                // isLoading guard are reset even when the server reports an error.
                showContent();
                isLoading = false;
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                if (responesBean.isSuccess()) {
                    //刷新数据
                    CarWashBean.DataDTO data = responesBean.getData();
                    List<CarWashBean.DataDTO.ListDTO> list = data.getList();
                    count = responesBean.getData().getCount();
                    // A refresh replaces the whole list, and an empty refresh shows the empty
                    // state. An empty load-more leaves the current rows as they are.
                    if (mIsRefush) {
                        if (list == null || list.size() == 0) {
                            //显示空布局
                            showEmpty();
                            return;
                        } else {
                            mCarWashAdapter.setList(list);
                        }
                    } else {
                        if (list == null || list.size() == 0) {
                            return;
                        } else {
                            mCarWashAdapter.addData(list);
                        }
                    }
                } else {
                    showFailure(responesBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode",error_msg);
                // Undoes the page increment made by loadMoreData, so the next load-more asks for
                // the same page again. For example, if page 3 fails, curpage goes back to 2 and
                // the next attempt requests 3.
                if (!mIsRefush && curpage > 1) {
                    curpage--;
                }
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                isLoading = false;
                showFailure(error_msg);
            }
        });
    }

    @Override
    public void initData() throws Exception {
        // The dialog is created first because both getCarWashTag's callback and initListener use
        // it.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        //获取首页数据
        getListWashCarSource(true);
        getCarWashTag();
        //初始化监听
        initListener();
    }

    @Override
    public void initView() throws Exception {
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        setLoadSir(binding.rvCar);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight( 60);
        // Load-more stays off while the rows do not fill the screen, and the list ignores touches
        // during a refresh.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText( getResources().getText(R.string.tymy_message));

        mCarWashAdapter = new CarWashAdapter(requireActivity(),1,"1");
        LinearItemDecoration build = new LinearItemDecoration.Builder(requireActivity())
                .setSpan( 1)
                .setLeftPadding(16).setRightPadding(16)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        binding.rvCar.addItemDecoration(build);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight( 60);
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curpage = 1;
                getListWashCarSource(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Searches only on non-empty text. An empty keyword is handled by the text watcher
                // below instead. Returning true consumes the action in both cases.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListWashCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.searchEt);
                }
                return true;
            }
        });

        binding.layoutFit.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text covers both manual deletion and the clear button. It resets the
                // keyword and reloads page 1, so the list always matches the visible search box.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    showLoading();
                    getListWashCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which performs the reload.
                binding.layoutFit.searchEt.setText("");
            }
        });

        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // The dialog gets a fresh copy parsed from the saved JSON, not the list it
                    // last edited. This way, choices left unconfirmed on the previous opening are
                    // dropped. Before getCarWashTag succeeds, the dialog is shown with no new
                    // data.
                    if (!mDataFiltTag.isEmpty()){
                        String tags = mDataFiltTag.get(0);
                        Gson gson = new Gson();
                        List<FilterNewDataBean.DataBean> types = gson.fromJson(tags, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomFilterDialog.setData(types);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick( HashMap<String, String> selectedParams,int conditionCount) {
                // Saves the dialog's current options as the new snapshot, so the next opening
                // shows these confirmed selections.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                String tags = new Gson().toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(tags);
                if (selectedParams == null || selectedParams.size() == 0){
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                }else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    // conditionCount is turned into a String first, because TextView.setText(int)
                    // would look it up as a string resource id.
                    binding.layoutFit.tvScreening.setText(conditionCount+"");
                }
                // Cleared before copying, so filters that were removed in the dialog stop being
                // sent. A null or empty selection therefore removes all filters.
                mSelectparam.clear();
                if (selectedParams != null) {
                    mSelectparam.putAll(selectedParams);
                }
                showLoading();
               curpage = 1;
               getListWashCarSource(true);
            }

        });

        // Opens the tapped row's detail link in WebViewActivity under the "url" extra.
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CarWashBean.DataDTO.ListDTO item = mCarWashAdapter.getItem(i);
                Intent startWebToIntent = new Intent(requireActivity(), WebViewActivity.class);
                startWebToIntent.putExtra("url", item.getDetail_link());
                startActivity(startWebToIntent);
            }
        });

        binding.rvCar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Skips the check while a page request is already in flight, because this
                    // callback fires many times during one scroll.
                    if(isLoading){
                        return;
                    }
                    // Starts prefetching when the last visible row is within three of the end. For
                    // example, with 20 rows, reaching position 17 gives 20 <= 20, which triggers
                    // it.
                    if (totalItemCount <= (lastVisibleItem + 3)) {
                        //加载更多
                        Log.e("addOnScrollListener", "isLoading = " + isLoading);
                        loadMoreData();
                    }
                }
            }

        });
    }

    /**
     * Shared by loadMoreData, the scroll listener and the request callbacks. It is set before a
     * load-more request and cleared when that request ends, or at once if there is nothing left to
     * load.
     */
    private boolean isLoading = false;

    /**
     * Can be called from both the refresh footer and the scroll listener. The isLoading check lets
     * only the first of them through until the request finishes.
     */
    public void loadMoreData() {
        if (isLoading){
            return;
        }else {
            isLoading = true;
        }
        // Another page is requested only while fewer rows are shown than the server's total. For
        // example, with count 25 and 20 rows, page 2 is requested; with 25 rows, the footer is
        // closed instead.
        if (mCarWashAdapter.getData().size()<count){
            Log.e("TAG","进入");
            curpage += 1;
            getListWashCarSource(false);
        }else {
            Log.e("TAG","没有更多数据了");
            isLoading = false;
            // Closes the footer animation that the refresh layout started, because no request will
            // run to close it.
            if (binding.refreshLayout.isLoading()){
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, mLoction stays null and is sent that way as the "location" parameter.
        if (getArguments() != null) {
            mLoction = getArguments().getString("location");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup parent) {
        // Inflated without attaching to the parent; the binding is kept here for the listeners and
        // request callbacks that use it.
        binding = FragmentCarWashBinding.inflate(getLayoutInflater(),parent,false);
        return binding;
    }
}
