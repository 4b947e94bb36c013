/*
 * Loads the system message list with a POST to "inform/systemTypeList" and can mark every message
 * read. onResume and pull to refresh both call getSystemTypeData, which fills the adapter created
 * in initView or shows the empty layout. getInformAllRead posts to "inform/allRead" and, on
 * success, runs the same fetch so the list matches the server. The response callbacks use the
 * binding and the adapter, so initView must have run before onResume or a refresh starts a fetch.
 */
package com.brilevik.driver.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.adapter.SyatemMessageListAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.SystemListBean;
import com.brilevik.driver.bean.SystemTypeBean;
import com.brilevik.driver.databinding.FragmentSystemMessageBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

public class SystemMessageFragment extends BaseFragment {
    private FragmentSystemMessageBinding binding;
    private SyatemMessageListAdapter mSyatemMessageListAdapter;

    @Override
    public ViewBinding createViewBinding(ViewGroup parent) {
        binding = FragmentSystemMessageBinding.inflate(getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Pull to refresh reloads the whole list, and both response callbacks close the header.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSystemTypeData();
            }
        });

    }

    @Override
    public void initView() throws Exception {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more is off because the list comes back from one request that sends no page
        // parameter.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.messageListRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSyatemMessageListAdapter = new SyatemMessageListAdapter(requireActivity());
        binding.messageListRv.setAdapter(mSyatemMessageListAdapter);

        // This text appears in the empty layout, which is shown when a successful response has no
        // rows.
        binding.emptyTv.setText("暂无系统消息");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs only when the stored "islogin" flag is true, with false as the default,
        // so a logged-out user sends no request and the list keeps what it last showed.
        if(SpUtil.getInstance().getBoolean("islogin",false)){
            getSystemTypeData();
        }
    }

    private void getSystemTypeData() {

        // The request sends an empty parameter map.
        HashMap<String, Object> hashMap = new HashMap<>();
        OkGoUtils.httpPostRequest(getActivity(), "inform/systemTypeList", true, hashMap, new GsonResponseHandler<SystemTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // If this request came from a pull, the header is closed first, and then the error
                // is shown as a toast; the list stays as it was.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                Utils.showToast(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, SystemTypeBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // A response whose isSuccess is false changes nothing on screen. Non-empty data
                // hides the empty layout and replaces the adapter list, while null or empty data
                // makes the empty layout visible.
                if (response.isSuccess()) {
                    if ((response.getData().getData() != null)&& response.getData().getData().size()>0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        mSyatemMessageListAdapter.setList(response.getData().getData());              
                    }else {
                    binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * 全部已读
     */
    public void getInformAllRead() {
        // A loading indicator is shown here, and both callbacks dismiss it before doing anything
        // else.
        LoadingUtils.show(requireActivity(), "");
        final HashMap<String, Object> hashMap = new HashMap<>();
        OkGoUtils.httpPostRequest(requireActivity(), "inform/allRead", true, hashMap, new GsonResponseHandler<SystemListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SystemListBean response) {
                LoadingUtils.dismiss();
                // On success the list is fetched again so it reflects the read state on the
                // server; a failure only shows a toast.
                if (response.isSuccess()) {
                    getSystemTypeData();                
                }
            }
        });
    }
    
}
