/*
 * Shows a paged list of buy-car listings from the "buyCar/v2/getData" GET endpoint, narrowed by a
 * keyword and filter conditions, and each row opens its detail link in WebViewActivity. Pull to
 * refresh, search, clearing the search, applying filters, retry and an event of page type "2" all
 * reset curpage to 1 and call getListBuyCarSource(true). Paging goes through loadMoreData, which
 * the footer pull and the scroll listener both reach. curpage, nextPage and isLoading are shared
 * by these paths. initView must run before initData, because the listeners are attached to the
 * adapter that initView creates.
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
import com.brilevik.driver.adapter.CarBuyAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.CallBuyBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.databinding.FragmentCarBuyBinding;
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

/**
 * The fragment registers with the default EventBus in initView and unregisters in onDestroy, so
 * handleEvent only receives events between those two calls.
 */
public class CarBuyFragment extends BaseFragment {
    private FragmentCarBuyBinding binding;
    private CarBuyAdapter mCarBuyAdapter;
    /**
     * One-based page number sent as "page". Every full reload sets it back to 1, loadMoreData
     * raises it, and a failed load-more request lowers it again.
     */
    private int curpage = 1;
    /**
     * Set from each successful response, including refreshes. loadMoreData raises curpage only
     * while this is true.
     */
    private boolean nextPage = false;
    /**
     * The trimmed keyword sent as "key_words"; an empty string is still sent when no search is
     * active.
     */
    private String mSearchContent = "";
    /**
     * Filter conditions from the dialog, copied into every list request. Each selection made in
     * the dialog replaces the whole map.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    /**
     * Holds at most one entry, the JSON form of the dialog's tag list, because both writers clear
     * the list before adding.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Set true when loadMoreData starts a page request. Both response callbacks set it false
     * again, and so does loadMoreData when there is no next page. This stops the scroll listener
     * and the footer pull from starting two page requests at once.
     */
    private boolean isLoading = false;

    @Override
    public ViewBinding createViewBinding(ViewGroup parent) {
        binding = FragmentCarBuyBinding.inflate(getLayoutInflater(), parent, false);
        return binding;
    }

    /**
     * Uses mCommoBottomFilterDialog and mCarBuyAdapter, so it must run after the adapter is built
     * in initView and after the dialog is created in initData.
     */
    private void initListener() {
        //Tag选取器
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // Parses the stored JSON back into tag beans and passes them to the dialog
                    // before showing it, so the dialog reopens with the last fetched or applied
                    // tags. Any exception is caught and printed, and the dialog then does not
                    // open.
                    if (!mDataFiltTag.isEmpty()) {
                        Gson gson = new Gson();
                        String filterdatajson = mDataFiltTag.get(0);
                        Type listType = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();
                        List<FilterNewDataBean.DataBean> mDataFilterTags = gson.fromJson(filterdatajson, listType);
                        mCommoBottomFilterDialog.setData(mDataFilterTags);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed here, before the response arrives, and page 1 is requested
                // again with the current keyword and filters.
                refreshlayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListBuyCarSource(true);

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        //edittext监听器
        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action reloads only when the trimmed text is non-empty. It always
                // returns true, which consumes the action. An empty field is handled by the text
                // watcher instead.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListBuyCarSource(true);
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
                // Fires whenever the text becomes empty, whether by typing or through setText("").
                // It drops the keyword and reloads page 1, so the list goes back to results
                // without a keyword.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListBuyCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, and that is what does the reset
                // and reload.
                binding.layoutFit.searchEt.setText("");
            }
        });


        //筛选器监听器
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> outhashMap, int conditionCount) {

                // Saves the dialog's current tag state as JSON in place of the stored copy, so the
                // next time the dialog opens it can restore that state.
                List<FilterNewDataBean.DataBean> mDataFilterTags = mCommoBottomFilterDialog.getData();

                Gson gson = new Gson();
                String json = gson.toJson(mDataFilterTags);
                mDataFiltTag.clear();
                mDataFiltTag.add(json);

                // The badge shows conditionCount only when the dialog returns at least one
                // condition; otherwise the badge is hidden and its text cleared.
                if (outhashMap == null || outhashMap.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");

                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText(String.valueOf(conditionCount));
                }

                // The returned map replaces all earlier filter values instead of merging with
                // them. After that, the loading view is shown and page 1 is reloaded.
                mSelectparam.clear();
                mSelectparam.putAll(outhashMap);
                showLoading();
                curpage = 1;
                getListBuyCarSource(true);
            }
        });

        //item点击事件
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                // Opens the row's detail_link with page_type "2", which is the same page type that
                // handleEvent listens for to reload this list.
                intent.putExtra("url", mCarBuyAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "2");
                startActivity(intent);
            }
        });

        // 添加滚动监听器用于检测滑动到接近底部时提前加载更多数据
        binding.rvCarBuy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // 当最后可见的项目离总项目数还有3个或以下时，触发加载更多
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 3 && !isLoading) {
                        loadMoreData();
                    }
                }
            }
        });
    }
    
    /**重新加载网络请求*/
    @Override
    public void onRetryBtnClick() {
        // Retrying from the failure view starts again at page 1 with the current keyword and
        // filters.
        super.onRetryBtnClick();
        curpage = 1;
        getListBuyCarSource(true);
    }

    /**
     * isRefresh true replaces the list and shows the empty state when there are no rows. false
     * appends, and an empty page then changes nothing.
     */
    public void getListBuyCarSource(boolean isRefresh) {
        // The page number (sent as a string) and the keyword are added first and the filter map
        // last, so a filter entry with the same key overwrites them.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(curpage));
        hashMap.put("key_words", mSearchContent);
        hashMap.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "buyCar/v2/getData", true, hashMap, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // A failed load-more undoes the increment made by loadMoreData, so the next
                // attempt asks for the same page again. For example, curpage 3 goes back to 2, and
                // the next call raises it to 3 again. A failed refresh leaves curpage at 1.
                if (!isRefresh && curpage > 1) {
                    curpage--;
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // 加载错误时重置加载状态
                isLoading = false;
                // The header and the footer are both closed and isLoading is cleared before the
                // failure view appears, so the user can pull or scroll again.
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean response) {
                showContent();
                //重置加载状态
                isLoading = false;
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (response.isSuccess()) {
                    List<CallBuyBean.DataDTO.DataDTOx> data = response.getData().getData();
                     // Because every successful response sets nextPage, a refresh that reports no
                     // next page also stops further load-more until the next reload.
                     nextPage = response.getData().isNextPage();
                    if (isRefresh) {
                        if (data == null || data.size() == 0) {
                            showEmpty();
                        } else {
                            mCarBuyAdapter.setList(data);
                        }
                    } else {
                        if (data == null || data.size() == 0) {
                        } else {
                            mCarBuyAdapter.addData(data);
                        }
                    }
                } else {
                    // When a response arrives but isSuccess is false, the failure view is shown
                    // with a fixed message instead of the server's.
                    showFailure("网络异常");
                }
            }
        });
    }

    /**
     * Fetches the filter tag definitions from "buyCar/filter/list", stores their JSON for later
     * reopening and passes them to the dialog. A failure only shows a toast, and the dialog keeps
     * whatever data it already had.
     */
    public void getbuyCarTag() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "buyCar/filter/list", true, hashMap, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                if (response.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = response.getData();
                    mDataFiltTag.clear();
                    Gson gson = new Gson();
                    String json = gson.toJson(data);
                    mDataFiltTag.add(json);
                    mCommoBottomFilterDialog.setData(data);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);

            }
        });
    }
    
    //观察事件
    @Subscribe
    public void handleEvent(CommenEvent commenEvent) {
        // Only events whose page type is "2" reload the list, and the reload starts from page 1.
        if (commenEvent.getPageType().equals("2")) {
            curpage = 1;
            getListBuyCarSource(true);
        }
    }

    @Override
    public void initData() throws Exception {
        // The dialog is created first because initListener and the tag response both use it. The
        // first page and the tag list are requested before the listeners are attached.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        getListBuyCarSource(true);
        getbuyCarTag();
        initListener();

    }

    @Override
    public void initView() throws Exception {
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarBuy);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false); //列表只有在滚动时，可以显示“没有更多内容”，如果是可以一直上拉加载更多数据时，可以关闭这选项
        binding.refreshLayout.setDisableContentWhenRefresh(true);  // 刷新时，是否禁止列表的操作//这里设置了true  刷新的时候禁止列表的操作
        // Loads a font from the app's assets for the slogan text; createFromAsset throws if the
        // asset is missing.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        mCarBuyAdapter = new CarBuyAdapter(requireActivity());
        binding.rvCarBuy.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCarBuy.setAdapter(mCarBuyAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    /**加载更多方法*/
    public void loadMoreData() {
        // 检查是否已经在加载或已经加载中，避免重复加载
        if (isLoading) {
            // Returns at once while a page request is in flight, so overlapping scroll callbacks
            // and footer pulls produce only one request.
            return;
        }
        isLoading = true;
        // The page advances only when the last response said there is a next page. Otherwise
        // nothing is requested and the footer animation is closed.
        if (nextPage) {
            curpage++;
            getListBuyCarSource(false);
        } else {
            // 没有更多数据，重置加载状态
            isLoading = false;
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
    
    //结束观察事件
    @Override
    public void onDestroy() {
        // Ends event delivery to this fragment once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
