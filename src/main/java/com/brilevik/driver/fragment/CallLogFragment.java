/*
 * Shows the user's call records from the server as a paged list, 20 per page, with pull-to-refresh
 * and load-more. initView sets up the refresh layout and the list adapter, and initData then
 * attaches listeners to that adapter, so initData must run after initView. Pull-to-refresh,
 * load-more and each onResume while logged in all go through getPhoneListData, which shares the
 * page counter mCurpage with its callbacks. Tapping a number places a call when CALL_PHONE is
 * granted; otherwise it explains the need and asks for the permission through PermissionX first.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CallLogListAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.PhoneListBean;
import com.brilevik.driver.databinding.FragmentCallLogBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnCallClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

public class CallLogFragment extends BaseFragment {
    private CallLogListAdapter mCallLogListAdapter;
    /**
     * One-based page number sent as "page". Load-more raises it before the request and a failed
     * request lowers it again, so on page 2 a failed load-more goes 2 → 3 → 2.
     */
    private int mCurpage = 1;
    /**
     * Set only in initView from the current READ_CALL_LOG state and handed to the adapter there,
     * so a grant made later is not seen by this adapter.
     */
    private boolean mIsPermission = false;
    private FragmentCallLogBinding binding;

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        binding = FragmentCallLogBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // Only reads the permission state; this fragment never asks the user for READ_CALL_LOG.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            mIsPermission = true;
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.messageListRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mCallLogListAdapter = new CallLogListAdapter(requireActivity(), mIsPermission);
        binding.messageListRv.setAdapter(mCallLogListAdapter);
        binding.emptyTv.setText("暂无通话记录");
    }

    /**
     * True until the first request answers, so the full-screen loading dialog is shown only once;
     * later loads rely on the refresh header and footer instead.
     */
    private boolean isFirstRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to the fragment while the stored "islogin" flag is
        // true, which replaces whatever pages were loaded before.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            mCurpage = 1;
            getPhoneListData();
        }
    }

    private void getPhoneListData() {
        if (isFirstRefresh) {
            LoadingUtils.show(requireActivity(), "");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(mCurpage));
        params.put("limit", "20");
        // Posts the page request and parses the reply into PhoneListBean; the reply arrives in
        // exactly one of the two callbacks below.
        OkGoUtils.httpPostRequest(getActivity(), "inform/phoneList", true, params,
                new GsonResponseHandler<PhoneListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if (isFirstRefresh) {
                    LoadingUtils.dismiss();
                }
                isFirstRefresh = false;
                // Refresh and load-more both use this method, so each indicator is checked and
                // closed separately, whichever one started the request.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Undoes the load-more step; page 1 is never lowered, so the counter stays at 1 or
                // above.
                if (mCurpage > 1) {
                    mCurpage--;
                }
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, PhoneListBean response) {
                if (isFirstRefresh) {
                    LoadingUtils.dismiss();
                }
                isFirstRefresh = false;
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // A reply that arrives but reports failure shows no message; it only rolls the
                // page back.
                if (response.isSuccess()) {
                    // Page 1 replaces the list, so a refresh drops older pages; later pages are
                    // appended.
                    if (mCurpage == 1) {
                        mCallLogListAdapter.setList(response.getData().getData());
                    }
                    else {
                        mCallLogListAdapter.addData(response.getData().getData());
                        mCallLogListAdapter.notifyDataSetChanged();
                    }
                    // Decides from the total item count, not this page's count, so an empty later
                    // page leaves the list visible.
                    if (mCallLogListAdapter.getData().size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                    }
                    else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }
                else if (mCurpage > 1) {
                    mCurpage--;
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from page 1.
                mCurpage = 1;
                getPhoneListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mCurpage++;
                getPhoneListData();
            }
        });
        mCallLogListAdapter.setOnCallClickListener(new OnCallClickListener() {
            @Override
            public void itemClick(String phoneNumber) {
                // Checked on each tap because the user can grant or revoke the permission at any
                // time.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    Utils.callingPhone(requireActivity(), phoneNumber);
                }
                else {
                    // Explains the permission first; the system request runs only if the user
                    // confirms, and backing out does nothing.
                    Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(requireActivity())
                                    .permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // The call goes ahead only when CALL_PHONE is granted; a
                                        // denial ends the tap without any message.
                                        if (allGranted) {
                                            Utils.callingPhone(requireActivity(), phoneNumber);
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }

            }
        });
    }
}
