/*
 * Shows a paged, pull-to-refresh list of job entries, and the source is chosen by the job type
 * passed to the constructor. Types 4 and 6 query "recruit/list" into a JobListAdapter, types 5 and
 * 7 query "job/list" into an ApplyJobListAdapter, and types 6 and 7 also send is_mine=1.
 * createViewBinding must run before initView, and initView before initData, because initData uses
 * the binding, the address selector and the filter popup that those methods create. Region picks,
 * filter picks, keyword searches, clearing the search box and EventBus events all lead into
 * refreshData or an auto refresh, which resets the page to 1. The response handlers replace or
 * append the adapter's items depending on the shared page counter.
 */
package com.brilevik.driver.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ApplyJobListAdapter;
import com.brilevik.driver.adapter.JobListAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.ApplyJobBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.JobHuntingListBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.databinding.FragmentJobHuntingBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnFilterItemClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.FilterItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must be constructed with a job type; a type outside 4 to 7 installs no adapter and sends no
 * request.
 */
public class JobHuntingFragment extends BaseFragment {
    private FragmentJobHuntingBinding binding;

    /**
     * Page last requested. refreshData sets it to 1 and loadMoreData adds 1, and the response
     * handlers read it to decide whether to replace or append.
     */
    private int curpage = 0;
    /**
     * Last selection from the filter popup. It is replaced whole on each pick and passed back to
     * the popup when the popup reopens.
     */
    private HashMap<String, Object> mFilterParam = new HashMap<>();
    /**
     * Query parameters shared by both request methods. The map is never cleared, so every key once
     * put into it goes out with each later request. page, region_id and keyword are overwritten on
     * every call.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    /**
     * Holds every item loaded so far for types 4 and 6; its size decides whether the empty view
     * shows.
     */
    private List<JobHuntingListBean.DataBean.DataBeanX> jobHuntingListBeans = new ArrayList<>();
    private JobListAdapter mJobListAdapter;
    private List<ApplyJobBean.DataBean.DataBeanX> ApplyjobHuntingListBeans = new ArrayList<>();
    private ApplyJobListAdapter mApplyJobListAdapter;
    /**
     * Also decides which adapter initView installs and whether the region and filter bar is
     * visible: 4 and 5 show it, 6 and 7 hide it.
     */
    private int mJobtype = 0;//列表类型：4、6 使用 recruit/list，5、7 使用 job/list

    private String mRegionId = ""; //区域id
    private String mRegionName = ""; //区域
    private String mSearchContent = ""; //查询内容

    /**
     * Decides whether the next request shows the blocking loading dialog. It starts true, so the
     * first load shows the dialog. Each request method sets it to false right after issuing the
     * request, and user-driven reloads set it back to true. Pull-to-refresh and load-more
     * therefore rely on the layout's own header and footer instead.
     */
    private boolean mIsShowLoading = true;

    private AddressSelectView mAddressSelectView;
    private FilterItemPopupWindow mFilterItemPopupWindow;

    public JobHuntingFragment(int jobType) {
        this.mJobtype = jobType;
    }

    /**
     * Reloads only when the event's page type is "3". autoRefresh goes through the refresh
     * listener below, so the login check still applies.
     */
    @Subscribe
    public void handleEvent(CommenEvent event) {
        if (event.getPageType().equals("3")) {//重新加载界面
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void initData() throws Exception {

        // This first load skips the login check that pull-to-refresh and load-more apply.
        refreshData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a stored login flag the user gets a login prompt instead of data.
                // Cancelling does nothing, and confirming opens the login screen through the base
                // class.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);

                        }
                    });
                } else {
                    refreshData();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);

                        }
                    });
                } else {
                    // Load-more uses the same login check as refresh, so only a logged-in user
                    // advances the page counter.
                    loadMoreData();
                }
            }
        });

        mAddressSelectView.setOnAddressSelectItemClickListener((context, regionId, regionName, pos, data) -> {
            // An empty region id means the selection was cleared, so the label falls back to the
            // generic text.
            if (TextUtils.isEmpty(regionId)) {
                binding.regionTv.setText("区域");
            } else {
                binding.regionTv.setText(regionName);
            }
            mRegionId = regionId;
            mRegionName = regionName;
            mIsShowLoading = true;
            refreshData();
        });

        //筛选项点击回调
        mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
            @Override
            public void itemClick(Context mContext, Map<String, Object> mData, Map<String, Object> mItemPosMap, String filterType) {
                // The popup's map replaces the previous selection entirely instead of merging with
                // it.
                mFilterParam.clear();
                mFilterParam.putAll(mData);
                // A filter type of "0" hides the summary label; any other value becomes the label
                // text.
                if ("0".equals(filterType)) {
                    binding.advancedScreeningTv.setVisibility(View.GONE);
                } else {
                    binding.advancedScreeningTv.setText(filterType);
                    binding.advancedScreeningTv.setVisibility(View.VISIBLE);
                }
                // Filter keys are copied into the request parameters and overwrite keys of the
                // same name.
                mParams.putAll(mFilterParam);
                mIsShowLoading = true;
                refreshData();
            }
        });

        binding.jobSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.jobSearchEt.getText().toString().trim();
                    // Inner spaces are removed as well, so "  a b " becomes "ab".
                    mSearchContent = mSearchContent.replace(" ", "");
                    // A blank query consumes the action without reloading. Emptying the box is
                    // handled by the text watcher below instead.
                    if (TextUtils.isEmpty(mSearchContent)) {
                        return true;
                    }
                    mIsShowLoading = true;
                    refreshData();
                    Utils.hideSoftKeyBoard(requireActivity(), binding.jobSearchEt);
                    return true;
                }
                return false;
            }
        });

        binding.jobSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs on every edit that leaves the box empty, including the clear button setting
                // "". In that case the keyword is dropped and the list without a keyword is
                // reloaded with the dialog.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.jobClearImg.setVisibility(View.GONE);
                    mSearchContent = "";
                    mIsShowLoading = true;
                    refreshData();
                    Utils.hideSoftKeyBoard(requireActivity(), binding.jobSearchEt);
                } else {
                    binding.jobClearImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 初始化View
     *
     * @throws Exception Exception
     */
    @Override
    public void initView() throws Exception {
        // Registered here and unregistered in onDestroy, so both event handlers can run only
        // between those two calls.
        EventBus.getDefault().register(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.jobHuntingListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.corners_white_white_5dp);
        dividerItemDecoration.setDrawable(drawable);
        binding.jobHuntingListRv.addItemDecoration(dividerItemDecoration);
        // Types 4 and 6 share JobListAdapter with the type passed along, and 5 and 7 share
        // ApplyJobListAdapter. Type 6 also gets its own search hint.
        if (mJobtype == 4) {
            mJobListAdapter = new JobListAdapter(requireActivity(), 4);
            binding.jobHuntingListRv.setAdapter(mJobListAdapter);
            binding.screenRl.setVisibility(View.VISIBLE);
        } else if (mJobtype == 5) {
            mApplyJobListAdapter = new ApplyJobListAdapter(requireActivity());
            binding.jobHuntingListRv.setAdapter(mApplyJobListAdapter);
            binding.screenRl.setVisibility(View.VISIBLE);
        } else if (mJobtype == 6) {
            mJobListAdapter = new JobListAdapter(requireActivity(), 6);
            binding.jobHuntingListRv.setAdapter(mJobListAdapter);
            binding.screenRl.setVisibility(View.GONE);
            binding.jobSearchEt.setHint("可按职位和地区搜索");
        } else if (mJobtype == 7) {
            mApplyJobListAdapter = new ApplyJobListAdapter(requireActivity());
            binding.jobHuntingListRv.setAdapter(mApplyJobListAdapter);
            binding.screenRl.setVisibility(View.GONE);
        }

        binding.regionLl.setOnClickListener(clickListener);
        binding.screenLl.setOnClickListener(clickListener);
        binding.searchJobLl.setOnClickListener(clickListener);
        binding.jobClearImg.setOnClickListener(clickListener);

        // initData attaches listeners to both of these objects, so they must exist before it runs.
        mAddressSelectView = new AddressSelectView(requireActivity());
        mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps are dispatched by view id to the region selector, the filter popup or the clear
            // action.
            switch (view.getId()) {
                case R.id.region_ll:
                    // The status bar height is read from preferences and falls back to 75 when
                    // none was stored. The current region id and name are passed so the selector
                    // starts from them.
                    mAddressSelectView.showLocation(binding.regionLl, SpUtil.getInstance().getInt("statusbarhight", 75), mRegionId, mRegionName, 1, false, false);
                    break;
                case R.id.screen_ll:
                    // Only types 4 and 5 open the filter popup, and the current selection is
                    // passed in.
                    if (mJobtype == 4) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 4);
                    } else if (mJobtype == 5) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 5);
                    }

                    break;
                case R.id.job_clear_img:
                    // Setting empty text triggers the text watcher, which hides this button and
                    // reloads.
                    binding.jobSearchEt.setText("");
                    break;
            }
        }
    };

    /**
     * Starts over from page 1, so the response handler replaces the list instead of appending.
     */
    private void refreshData() {
        curpage = 1;
        if (mJobtype == 4 || mJobtype == 6) {
            getJobHuntingData();
        } else if (mJobtype == 5 || mJobtype == 7) {
            getHuntingData();
        }
    }

    /**
     * Requests the next page. If that request fails, the handler steps the counter back: a failed
     * page 3 leaves curpage at 2, and the next load-more asks for 3 again.
     */
    private void loadMoreData() {
        curpage++;
        if (mJobtype == 4 || mJobtype == 6) {
            getJobHuntingData();
        } else if (mJobtype == 5 || mJobtype == 7) {
            getHuntingData();
        }
    }

    /**
     * Loads one page of "recruit/list" for types 4 and 6, using the current page, region and
     * keyword.
     */
    private void getJobHuntingData() {

        if (mIsShowLoading) {
            LoadingUtils.show(requireActivity(), "");
        }
        // The page is sent as a string, for example "1" right after refreshData.
        mParams.put("page", String.valueOf(curpage));
        mParams.put("region_id", mRegionId);
        mParams.put("keyword", mSearchContent);
        if (mJobtype == 6)//只查询自己的
        {
            mParams.put("is_mine", "1");
        }

        OkGoUtils.httpGetRequest(getActivity(), "recruit/list", true, mParams, new GsonResponseHandler<JobHuntingListBean>() {

            @Override
            public void onFailure(int statusCode, String msg) {
                LoadingUtils.dismiss();
                // Page 1 is never decremented, so a failed refresh leaves the counter at 1.
                if (curpage > 1) {
                    curpage--;
                }
                Utils.showToast(msg);
                // Both the refresh header and the load-more footer are closed if active, whichever
                // gesture started the request.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, JobHuntingListBean bean) {
                LoadingUtils.dismiss();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    // Page 1 replaces both the local list and the adapter contents; later pages
                    // append to both.
                    if (curpage == 1) {
                        jobHuntingListBeans.clear();
                        jobHuntingListBeans.addAll(bean.getData().getData());
                        mJobListAdapter.setList(bean.getData().getData());
                    } else {
                        jobHuntingListBeans.addAll(bean.getData().getData());
                        mJobListAdapter.addData(bean.getData().getData());
                    }

                    // The empty view follows the accumulated list, so an empty later page keeps
                    // the existing rows visible. Scrolling to the top happens only after a
                    // first-page load with data.
                    if (jobHuntingListBeans != null && jobHuntingListBeans.size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        if (curpage == 1) {
                            binding.jobHuntingListRv.smoothScrollToPosition(0);
                        }
                    } else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response flagged unsuccessful leaves the list untouched and only shows the
                    // server message.
                    Utils.showToast(bean.getMsg());
                }
            }
        });
        // Cleared as soon as the request is issued, so only the first request after a user-driven
        // change shows the dialog.
        mIsShowLoading = false;
    }

    /**
     * Works like getJobHuntingData, but for types 5 and 7 against "job/list", and fills the
     * ApplyJobListAdapter and its own local list.
     */
    private void getHuntingData() {

        if (mIsShowLoading) {
            LoadingUtils.show(requireActivity(), "");
        }
        mParams.put("page", String.valueOf(curpage));
        mParams.put("region_id", mRegionId);
        mParams.put("keyword", mSearchContent);
        if (mJobtype == 7)//只查询自己的
        {
            mParams.put("is_mine", "1");
        }

        OkGoUtils.httpGetRequest(getActivity(), "job/list", true, mParams, new GsonResponseHandler<ApplyJobBean>() {

            @Override
            public void onFailure(int statusCode, String msg) {
                LoadingUtils.dismiss();
                // Same step-back as in getJobHuntingData, so a retried load-more asks for the page
                // that failed.
                if (curpage > 1) {
                    curpage--;
                }
                Utils.showToast(msg);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, ApplyJobBean bean) {
                LoadingUtils.dismiss();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    if (curpage == 1) {
                        ApplyjobHuntingListBeans.clear();
                        ApplyjobHuntingListBeans.addAll(bean.getData().getData());
                        mApplyJobListAdapter.setList(bean.getData().getData());
                    } else {
                        ApplyjobHuntingListBeans.addAll(bean.getData().getData());
                        mApplyJobListAdapter.addData(bean.getData().getData());
                    }

                    if (ApplyjobHuntingListBeans != null && ApplyjobHuntingListBeans.size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        if (curpage == 1) {
                            binding.jobHuntingListRv.smoothScrollToPosition(0);
                        }
                    } else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }
        });
        // Same reset as in getJobHuntingData.
        mIsShowLoading = false;
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // The binding must exist before initView, because every other method reaches the views
        // through it.
        binding = FragmentJobHuntingBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshJobList(CommmenBean commmenBean) {
        // Any CommmenBean event reloads without looking at its contents; the login check in the
        // refresh listener still applies.
        binding.refreshLayout.autoRefresh();
    }
}
