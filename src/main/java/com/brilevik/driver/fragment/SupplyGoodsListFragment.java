/*
 * Shows a paged list of freight supply items fetched from the "supply/v2/list" POST endpoint, in
 * one of two modes held in mDateType: 1 filters by chosen start and end city codes, 2 lists goods
 * near the device's coordinates once location services and both location permissions are
 * available. refreshData and loadMoreData are the entry points: they reset or advance curpage,
 * then either call getSupplyData directly (mode 1) or go through openNearlyGoods (mode 2), which
 * may first obtain coordinates through getLocation. getParamData builds every request from the
 * shared mParam map, which city picks, filter choices and the nearby sort flag write into and
 * which lasts across requests. Page-1 responses replace mSupplysHallList and the adapter data
 * while later pages append, and item taps and call buttons are gated behind login, authentication
 * and permission checks.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.event.StopRefresh;
import com.brilevik.driver.databinding.FragmentSupplyGoodsListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.im.comman.ThreadUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFilterItemClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsCityUtils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.FilterItemPopupWindow;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 货源列表页
 */
public class SupplyGoodsListFragment extends BaseFragment {
    /**
     * Created in initView, which therefore has to run before initData, where its click listeners
     * are attached.
     */
    private NewSupplyHallAdapter tpmySupplyAdapter;
    /**
     * Rows loaded so far, kept in the same order as the adapter's data because item clicks look up
     * the detail id here by the clicked position.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysHallList = new ArrayList<>();
    /**
     * Ids of items opened from this list, handed to the adapter to mark them read; cleared every
     * time the list restarts from page 1.
     */
    private List<Integer> mReadIdList = new ArrayList<>();
    /**
     * A value of 1 makes the next response replace the list rather than append to it; loadMoreData
     * increments it before requesting.
     */
    private int curpage = 1;    //供应链列表查询分页-页码
    /**
     * Taken from the last item of each non-empty response and sent as supply_id; for example a
     * page ending with ids 51, 48, 40 makes the next request carry supply_id "40". Every restart
     * sets it back to 0.
     */
    private int mLastSupplyId = 0;   //当前页面最后一条Id

    private String city;
    /**
     * Stored as "longitude,latitude", e.g. a location at 120.1, 30.2 gives "120.1,30.2"; sent as
     * the address parameter in mode 2.
     */
    private String mAddress; //附近的货源的定位地址
    /**
     * Request parameters kept across requests: start, end, filter entries and sort_field stay here
     * until overwritten, while getParamData copies the map so per-request defaults are not stored
     * back.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    private AddressSelectView mAddressSelectView;    //城市地址选择器弹框
    //出发城市
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();
    //目的城市
    private List<AddressNewSelectBean> mLatestEndaddressNewSelectBeanList = new ArrayList<>();
    private FilterItemPopupWindow mFilterItemPopupWindow;  //筛选选择器
    /**
     * Banner inside the adapter's header view; hidden by default and made visible only in mode 2
     * when a response reports is_recommend.
     */
    private LinearLayout nothing_goods_ll;
    private View nothingGoodDataView = null;
    private int mDateType = 1;//加载哪个页面的数据：1-货源列表 2-附近的货源
    private int mtoolBarHeight = 0;//标题布局的高度
    /**
     * Copied from each successful response's isDim flag, and forwarded as the "search" extra when
     * a detail screen is opened.
     */
    private int mDim = 0;//搜索方式：0 -否 1 -是
    /**
     * Both city labels are stored only in mode 1, where the picked codes also go into mParam.
     */
    private String mStartAddressStr; // 出发城市
    private String mEndAddressStr;// 目的城市
    /**
     * Last filter selection, replaced as a whole on each pick and passed back to the popup so it
     * can show the current choices; its entries are merged into mParam.
     */
    private HashMap<String, Object> mFilterParam =new HashMap<>();//筛选参数
    /**
     * Public so callers can turn it back on; getSupplyData sets it to false right after sending,
     * so the overlay appears at most once per time it is set, and only in mode 2.
     */
    public boolean showLoading = true;

    private FragmentSupplyGoodsListBinding binding;

    private boolean mIsAccredit = false;
    /**
     * Request code for the system location-settings screen; onActivityResult reruns
     * openNearlyGoods when that screen returns.
     */
    private static final int REQUESTCODE = 100;
    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Used by newInstance; leaves mDateType at its default of 1 unless an argument overrides it in
     * onCreate.
     */
    public SupplyGoodsListFragment(){

    }

    /**
     * Sets the fields directly instead of through arguments, so onCreate does not restore these
     * values from a Bundle.
     */
    public SupplyGoodsListFragment(int mDateType, int mtoolBarHeight){
        this.mDateType = mDateType;
        this.mtoolBarHeight = mtoolBarHeight;
    }

    /**
     * Returns a fresh map per request. Mode 2 adds address and the paging keys; mode 1 adds the
     * paging keys and fills start and end with "100000" only in the copy when unset, so mParam
     * keeps the user's real choice. For example, mode 1 page 3 after last id 40 with no cities
     * sends page "3", sala "1", limit "20", supply_id "40", start "100000", end "100000". Any
     * other mDateType yields an empty map.
     */
    private HashMap<String, Object> getParamData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        if (mDateType == 2) {
            mParam.put("address", mAddress);
            mParam.put("page", String.valueOf(curpage));
            mParam.put("sala", "1");
            mParam.put("limit", "20");
            mParam.put("supply_id", String.valueOf(mLastSupplyId));
            paramMap.putAll(mParam);
        } else if (mDateType == 1) {
            mParam.put("page", String.valueOf(curpage));
            mParam.put("sala", "1");
            mParam.put("limit", "20");
            mParam.put("supply_id", String.valueOf(mLastSupplyId));
            paramMap.putAll(mParam);
            if (TextUtils.isEmpty((String) paramMap.get("start"))) {
                paramMap.put("start", "100000");
            }
            if (TextUtils.isEmpty((String) paramMap.get("end"))) {
                paramMap.put("end", "100000");
            }
        }
        return paramMap;
    }

    //供应链列表查询
    private void getSupplyData() {
        // The loading overlay is shown only for the nearby mode and only while showLoading is set.
        if (showLoading && mDateType == 2) {
            Log.e("locationData", "getSupplyData: " + mAddress);
            LoadingUtils.show(requireActivity(), "");
        }
        // The request is asynchronous; both callbacks dismiss the overlay, clear isLoading so
        // loadMoreData can fire again, and post StopRefresh so any listener can stop its refresh
        // indicator.
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/list", true, getParamData(), new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                EventBus.getDefault().post(new StopRefresh());
                Utils.showToast(error_msg);
                isLoading = false;
            }

            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean response) {
                LoadingUtils.dismiss();
                isLoading = false;
                EventBus.getDefault().post(new StopRefresh());
                if (response.isSuccess()) {
                    if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                        // Updates the paging cursor before the list is merged, so the next
                        // loadMoreData request continues after this page's last id.
                        mLastSupplyId = response.getData().getData().get(response.getData().getData().size() - 1).getId();
                    }
                    // Page 1 replaces both the field list and the adapter data; later pages append
                    // only when the response carries a list.
                    if (curpage == 1) {
                        mSupplysHallList.clear();
                        // Page 1 copies the response list into the field, so a null data list
                        // leaves the field empty. The empty check further down allows for that.
                        if (response.getData().getData() != null) {
                            mSupplysHallList.addAll(response.getData().getData());
                        }

                        tpmySupplyAdapter.setList(response.getData().getData());
                    } else if (response.getData().getData() != null) {
                        mSupplysHallList.addAll(response.getData().getData());
                        tpmySupplyAdapter.addData(response.getData().getData());
                    }
                    // Hidden first for every response; the mode-2 block below may show it again
                    // when the result is a recommendation.
                    nothing_goods_ll.setVisibility(View.GONE);
                    if (mDateType == 2) {
                        // The no-location bar follows the current state of location services on
                        // every mode-2 response, not only when the page loads.
                        if (Utils.isLocationEnabled(requireActivity())) {
                            binding.nullLocationPermissionLl.setVisibility(View.GONE);
                        } else {
                            binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                        }
                        // Shows the server-reported city in the location bar, keeping the previous
                        // text when the response has none.
                        if(!TextUtils.isEmpty(response.getData().getCity())) {
                            binding.locationPermissionTv.setText(response.getData().getCity());
                        }

                        if (response.getData().isIs_recommend()) {
                            nothing_goods_ll.setVisibility(View.VISIBLE);
                        } else {
                            nothing_goods_ll.setVisibility(View.GONE);
                        }
                    }

                    if (response.getData().isDim()) {
                        mDim = 1;
                    } else {
                        mDim = 0;
                    }
                    tpmySupplyAdapter.setDim(response.getData().isDim());

                    // Emptiness is judged on the accumulated list, so an empty later page does not
                    // show the empty view while earlier rows remain.
                    if (mSupplysHallList == null || mSupplysHallList.size() <= 0) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                        // Scrolls back to the top only after a first-page load, so appending pages
                        // keeps the user's position.
                        if (curpage == 1) {
                            //滑动到 第一条数据 位置
                            binding.supplyGoodsListRv.smoothScrollToPosition(0);
                        }
                    }

                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
        // Runs right after the request is sent, before any response arrives.
        showLoading = false;
    }

    /**
     * Puts the mode into the arguments under "TYPE", which onCreate reads back into mDateType.
     */
    public static SupplyGoodsListFragment newInstance(int type) {
        SupplyGoodsListFragment fragment = new SupplyGoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mDateType keeps its constructor value; with arguments a missing TYPE
        // becomes 1, and an explicit -1 stops creation with an exception.
        if (getArguments() != null) {
            mDateType = getArguments().getInt("TYPE", 1);
            if (mDateType == -1) {
                throw new IllegalArgumentException("必须提供 TYPE 参数");
            }
        }
    }

    /**
     * Gate for every mode-2 load. Three outcomes: location services off shows a dialog that either
     * clears the list or opens system settings; both permissions held loads with cached or freshly
     * fetched coordinates; otherwise asks for the permissions first. The current curpage is kept,
     * so loadMoreData reaches the next page through here.
     */
    private void openNearlyGoods() {
        if (binding.filterAddressEntryRl != null) {
            binding.filterAddressEntryRl.setVisibility(View.GONE);
        }
        binding.locationPermissionLl.setVisibility(View.VISIBLE);
        if (!Utils.isLocationEnabled(requireActivity())) {
            // Cancelling clears the list and turns the bar into a grey prompt; confirming opens
            // the settings screen, whose return reruns this method through onActivityResult.
            DialogUtils.showCommPermissionDialog(requireActivity(), requireActivity().getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {
                    binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                    binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                    binding.locationPermissionTv.setText("点击开启位置授权");
                    mSupplysHallList.clear();
                    tpmySupplyAdapter.setList(mSupplysHallList);
                    nothing_goods_ll.setVisibility(View.GONE);
                    EventBus.getDefault().post(new StopRefresh());
                }

                @Override
                public void dialogInnerSure() {
                    openGpsSettings();
                }
            });
            // Without location services no request is made and the method ends here.
            return;
        }
        // Both coarse and fine permission must be granted; holding only one takes the request path
        // below.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.nullLocationPermissionLl.setVisibility(View.GONE);
            binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            mIsAccredit = true;
            // With cached coordinates the list loads at once and a background location fetch runs
            // with isGetData false, which does not reload; without them the list waits for
            // getLocation(true).
            if (IApp.getInstance().getmLocation() != null) {
                mAddress = IApp.getInstance().getmLocation().getLongitude() + "," + IApp.getInstance().getmLocation().getLatitude();
                Log.e("locationData", "getSupplyData: 不为空");
                getSupplyData();
                getLocation(false);
            } else {
                Log.e("locationData", "getSupplyData: 为空");
                getLocation(true);
            }
        } else {
            // Shows the prompt bar before asking, so it stays visible if the user declines.
            binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
            Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {
                    binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                    binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                    binding.locationPermissionTv.setText("点击开启位置授权");
                    mSupplysHallList.clear();
                    tpmySupplyAdapter.setList(mSupplysHallList);
                    nothing_goods_ll.setVisibility(View.GONE);
                    EventBus.getDefault().post(new StopRefresh());
                }

                @Override
                public void dialogInnerSure() {

                    // Asks for both permissions; onGranted with all false means only some were
                    // granted, and the list is cleared as in the cancel path.
                    XXPermissions.with(requireActivity())
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (!all) {
                                        binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                                        binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                                        binding.locationPermissionTv.setText("点击开启位置授权");
                                        mSupplysHallList.clear();
                                        tpmySupplyAdapter.setList(mSupplysHallList);
                                        nothing_goods_ll.setVisibility(View.GONE);
                                        EventBus.getDefault().post(new StopRefresh());
                                    } else {
                                        Log.e("locationData", "getSupplyData: 没有定位");
                                        mIsAccredit = true;
                                        binding.nullLocationPermissionLl.setVisibility(View.GONE);
                                        // Stays in mParam after this point, so every later nearby
                                        // request also carries sort_field "1".
                                        mParam.put("sort_field", "1");
                                        // After a fresh grant no cached location is used; the list
                                        // loads once getLocation delivers coordinates.
                                        getLocation(true);
                                        binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    }
                                }
                            });
                }
            });
        }

    }

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // Assigns the binding field as a side effect of returning it, so later lifecycle methods
        // can use binding.
        return binding = FragmentSupplyGoodsListBinding.inflate(getLayoutInflater(), container, false);
    }


    /**
     * Starts the first load, then attaches listeners to the picker, adapter and filter popup
     * created in initView.
     */
    @Override
    public void initData() throws Exception {
        refreshData();
        // Handles a city pick: mode 1 stores the code and selection; both modes update the label
        // and restart the list from page 1.
        mAddressSelectView.setOnAddressSelectItemClickListener((context, addressCode, addressName, addressType, addressBeanList) -> {
            binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            // 0-出发城市 1-到达城市
            if (addressType == 0) {
                if (mDateType == 1) {
                    // The picked code is what mode 1 sends as start; the selection list is copied
                    // so the picker reopens with it via showAddressView.
                    mParam.put("start", addressCode);
                    mLatestStartaddressNewSelectBeanList.clear();
                    mLatestStartaddressNewSelectBeanList.addAll(addressBeanList);
                    mStartAddressStr = addressName;
                }
                // An empty name resets the label to its placeholder in the dimmer color.
                if (!TextUtils.isEmpty(addressName)) {
                    binding.departureCityTv.setText(addressName);
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {
                    binding.departureCityTv.setText("出发城市");
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                }
                binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            } else if (addressType == 1) {
                if (mDateType == 1) {
                    mParam.put("end", addressCode);
                    mLatestEndaddressNewSelectBeanList.clear();
                    mLatestEndaddressNewSelectBeanList.addAll(addressBeanList);
                    mEndAddressStr = addressName;
                }
                if (!TextUtils.isEmpty(addressName)) {
                    binding.arrivalCityTv.setText(addressName);
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {
                    binding.arrivalCityTv.setText("到达城市");
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                }
                binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            }
            // Same restart sequence as refreshData: clear read ids, page 1, supply_id 0, empty
            // list, then load.
            mReadIdList.clear();
            curpage = 1;
            mLastSupplyId = 0;
            mSupplysHallList.clear();
            getSupplyData();
        });

        // Opening a detail requires login, then authentication, then both location permissions;
        // the first check that fails shows its dialog and stops.
        tpmySupplyAdapter.setOnItemSupplyGoodsClickListener((context, readId, position) -> {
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
                return;
            } else if (!Utils.IsAuthentication(getActivity())) {
                Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {

                    }
                });
                return;
            }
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
                return;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Marks the item read before leaving; the detail screen gets the id as a string
                // plus sala 1, source 2 and search set to mDim.
                mReadIdList.add(readId);
                tpmySupplyAdapter.setReadId(mReadIdList, position);
                Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                intent.putExtra("sala", 1);
                intent.putExtra("source",2);
                intent.putExtra("search",mDim);
                startActivity(intent);
            } else {
                // Only a full grant opens the detail; permanently denied permissions lead to a
                // dialog pointing to system settings, and a partial grant does nothing further.
                Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {

                        //先判断请求权限是否被授予,如果没有去请求，如果有就做逻辑处理;
                        PermissionX.init(getActivity()).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        mReadIdList.add(readId);
                                        tpmySupplyAdapter.setReadId(mReadIdList, position);
                                        Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                        intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                                        intent.putExtra("sala", 1);
                                        intent.putExtra("source",2);
                                        intent.putExtra("search",mDim);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
            }
        });

        // Call button: login is checked first, then authentication, whose confirm opens
        // IdentificationCardActivity; only then is a call handled.
        tpmySupplyAdapter.setOnItemCallingSupplyGoodsClickListener((context, phoneList, supplyId, verifyReal, lookNum, phoneNum, feedbackUidList) -> {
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
                return;
            } else if (!Utils.IsAuthentication(getActivity())) {
                Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                    }
                });
            } else {
                // The helper does its work from its constructor; the instance is not kept. It
                // reuses the dialog created in initView.
                new CallPhoneNumberUtil(requireActivity(), mDialog, supplyId, verifyReal, phoneList, false, feedbackUidList);
            }
        });

        // A filter pick replaces mFilterParam, updates the summary label, merges into mParam and
        // restarts from page 1.
        mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {

            @Override
            public void itemClick(Context context, Map<String, Object> filterParamsMap, Map<String, Object> filterExtrasMap, String content) {
                mFilterParam.clear();
                mFilterParam.putAll(filterParamsMap);
                // A content of "0" hides the summary label instead of showing text.
                if ("0".equals(content)) {
                    binding.advancedScreeningTv.setVisibility(View.GONE);
                } else {
                    binding.advancedScreeningTv.setText(content);
                    binding.advancedScreeningTv.setVisibility(View.VISIBLE);
                }
                mParam.putAll(mFilterParam);
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mSupplysHallList.clear();
                // Mode 2 reloads through openNearlyGoods, so location and permission checks run
                // again.
                if (mDateType == 2) {
                    openNearlyGoods();
                } else {
                    getSupplyData();
                }
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // Shared dialog later passed to CallPhoneNumberUtil from the call listener.
        mDialog = new Dialog(requireActivity(), R.style.Translucent_NoTitle);
        binding.supplyGoodsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //给RecyclerView添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_white_white_5dp));
        binding.supplyGoodsListRv.addItemDecoration(dividerItemDecoration);
        binding.supplyGoodsListRv.setHasFixedSize(true);
        tpmySupplyAdapter = new NewSupplyHallAdapter(getActivity());
        // Inflated without a parent and added as the adapter header, so the banner scrolls with
        // the list.
        nothingGoodDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_nothing_goods, null);
        nothing_goods_ll = nothingGoodDataView.findViewById(R.id.nothing_goods_ll);
        nothing_goods_ll.setVisibility(View.GONE);
        tpmySupplyAdapter.addHeaderView(nothingGoodDataView);
        binding.supplyGoodsListRv.setAdapter(tpmySupplyAdapter);
        // All four tappable areas share one listener that dispatches on view id.
        binding.filterItemLl.setOnClickListener(clickListener);
        binding.departureCityLl.setOnClickListener(clickListener);
        binding.destinationCityLl.setOnClickListener(clickListener);
        binding.locationPermissionLl.setOnClickListener(clickListener);
        mAddressSelectView = new AddressSelectView(requireActivity());
        mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());

        // 空视图上的触摸交给列表处理
        binding.emptyLl.setOnTouchListener((view, event) -> {
            return binding.supplyGoodsListRv.onTouchEvent(event);
        });
        binding.nullLocationPermissionLl.setOnTouchListener((view, event) -> {
            return binding.supplyGoodsListRv.onTouchEvent(event);
        });
    }

    /**
     * Departure, destination and filter taps require login; the location bar tap reruns the nearby
     * flow.
     */
    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener clickListener = new CustomClickListener() {


        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.departure_city_ll: //出发城市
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
                        return;
                    }
                    // The arrow turns down while the picker is open; the pick listener in initData
                    // turns it back up.
                    binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_down_icon);
                    showAddressView(0);
                    break;
                case R.id.destination_city_ll: //目的城市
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
                        return;
                    }
                    binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_down_icon);
                    showAddressView(1);
                    break;
                case R.id.filter_item_ll: //筛选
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
                        return;
                    }
                    // The popup receives the current filter map and the mode number; a mode other
                    // than 1 or 2 opens nothing.
                    if (mDateType == 2) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 2);
                    } else if (mDateType == 1) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 1);
                    }
                    break;
                case R.id.location_permission_ll://去开启定位权限
                    openNearlyGoods();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * isLoading blocks overlapping loads; it is set here and cleared by the request callbacks.
     * Mode 2 goes through openNearlyGoods, so its checks run again for each page.
     */
    public void loadMoreData() {
        if (!isLoading) {
            isLoading = true;
            if (mDateType == 2) {
                curpage++;
                openNearlyGoods();
            } else {
                curpage++;
                getSupplyData();
            }
        }
    }

    /**
     * Both types anchor the picker to the destination row and pass the saved selection for that
     * type.
     */
    private void showAddressView(int addressType) {
        if (addressType == 0)
            mAddressSelectView.showLocation(binding.destinationCityLl, 0, this.mLatestStartaddressNewSelectBeanList, 3, false);
        else {
            mAddressSelectView.showLocation(binding.destinationCityLl, 1, this.mLatestEndaddressNewSelectBeanList, 3, false);
        }
    }

    /**
     * resultCode is not checked; openNearlyGoods reads the location-services state again on
     * return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            openNearlyGoods();
        }
    }

    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Sets isLoading first so a loadMoreData call arriving during the refresh is ignored.
     */
    public void refreshData() {
        isLoading = true;
        mReadIdList.clear();
        curpage = 1;
        mLastSupplyId = 0;
        mSupplysHallList.clear();
        if (mDateType == 2) {
            openNearlyGoods();
        } else {
            getSupplyData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Guard shared by refreshData, loadMoreData and the request callbacks.
     */
    private boolean isLoading = false;


    private Dialog mDialog = null;

    /**
     * isGetData true stores the coordinates and reloads page 1; false leaves the result unused. A
     * failure shows a dialog whatever isGetData is: settings when location services are off,
     * otherwise a retry that calls again with true.
     */
    private void getLocation(boolean isGetData) {
        LocationGpsCityUtils.getLocation(new ICallback() {
            @Override
            public void onLocationError(String code, String msg) {
                if (!Utils.isLocationEnabled(requireActivity())) {
                    DialogUtils.showCommPermissionDialog(requireActivity(), requireActivity().getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            openGpsSettings();
                        }
                    });
                } else {
                    DialogUtils.showCommPermissionDialog(requireActivity(), "定位失败请重试", "取消", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            getLocation(true);
                        }
                    });
                }

            }

            @Override
            public void onLocationData(LocationBean locationBean) {
                // The result is handed to ThreadUtils.postOnUiThread before the fields, the list
                // and the next request are touched.
                ThreadUtils.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isGetData) {
                            Log.e("locationData", "locationData: " + locationBean);
                            // Overwrites the coordinates used by getParamData, then restarts the
                            // list at page 1 with supply_id 0.
                            mAddress = locationBean.getLongitude() + "," + locationBean.getLatitude();
                            mReadIdList.clear();
                            curpage = 1;
                            mLastSupplyId = 0;
                            mSupplysHallList.clear();
                            getSupplyData();
                        }
                    }
                });
            }
        });
    }

}
