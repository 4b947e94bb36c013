/*
 * Shows a goods-supply hall with three tabs. Each tab loads its list page by page from
 * supply/v2/list, with pull-to-refresh, load-more, city pickers and a location-based nearby mode.
 * Selecting a tab sets mDateType. getEchoParam then restores that mode's city labels and resets
 * paging, and getSupplyData posts the map built by getParamData and fills both mSupplysHallList
 * and the adapter. The nearby mode first goes through openNearlyGoods, which checks the location
 * service and permissions and puts coordinates into mAddress, directly or through getGdLocation's
 * callback. Most user actions first check the islogin preference and show a login dialog instead
 * of acting.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.supplys.BrowseHistoryActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.bean.NearbyBean;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.event.SupplysBean;
import com.brilevik.driver.databinding.FragmentNewSupplyHallBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.LocationGdUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.FilterItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class NewSupplyHallFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding. Every view access in this class goes through it, so the
     * methods assume the view hierarchy already exists.
     */
    private FragmentNewSupplyHallBinding binding;
    /**
     * The adapter keeps its own item list. mSupplysHallList is kept in step with it, so item
     * clicks can look up the clicked supply by position.
     */
    private NewSupplyHallAdapter tpmySupplyAdapter;
    /**
     * Mirror of the shown items. It is cleared on every restart; a page-1 response replaces it and
     * later pages append to it. The item-click handler reads the supply id from it by adapter
     * position.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysHallList = new ArrayList<>();
    /**
     * Ids of items opened during the current list session, handed to the adapter through
     * setReadId. It is cleared whenever the list restarts: on refresh, tab change or city change.
     */
    private List<Integer> mReadIdList = new ArrayList<>();
    private String mPreferenceStartaddressStr, mPreferenceEndaddressStr; //偏好出发地和目的地位置
    private String mLatestStartAddressStr, mLatestEndAddressStr; //最新货源出发地和目的地位置
    /**
     * Filled only by getFilterBeanData, which runs in onResume when logged in. The filter click
     * checks only whether this list is empty.
     */
    private List<FilterNewDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();

    /**
     * One-based page number sent as "page". Restarts reset it to 1, and load-more increments it
     * before the request is built.
     */
    private int curpage = 1;
    /**
     * Built either from the cached application location or from the location callback.
     * getParamData sends it as "address" only in nearby mode.
     */
    private String mAddress; //经度+","+纬度
    /**
     * Id of the last item in the most recent non-empty response, sent as supply_id with the next
     * request. It is reset to 0 whenever the list restarts from page 1.
     */
    private int mLastSupplyId = 0;
    /**
     * Becomes true once getSupplyData has issued its first request. Only after that do the
     * refresh, load-more and item-click handlers apply their login gate.
     */
    private boolean isRequest = false;
    /**
     * Read in initView from the "statusbarhight" preference, default 75. It sets the height of the
     * status bar spacer and is passed to every showLocation call of the address picker.
     */
    private int mStatusbarHeigh = 0;

    /**
     * Parameter maps kept per mode across tab switches, so each mode remembers its own city
     * selection. getParamData writes paging values into the current mode's map and then copies it
     * into a fresh map for each request.
     */
    private HashMap<String, Object> mNearbyParam = new HashMap<>();
    private HashMap<String, Object> mLatestParam = new HashMap<>();
    /**
     * Address beans last chosen in the picker, kept per mode and per direction. showAddressView
     * hands them back so the picker reopens with the previous choice.
     */
    private List<AddressNewSelectBean> mLatestStartaddressNewSelectBeanList = new ArrayList<>();
    private List<AddressNewSelectBean> mLatestEndaddressNewSelectBeanList = new ArrayList<>();
    private HashMap<String, Object> mPreferenceParam = new HashMap<>();
    private List<AddressNewSelectBean> mPreferenceStartaddressNewSelectBeanList = new ArrayList<>();
    private List<AddressNewSelectBean> mPreferenceEndaddressNewSelectBeanList = new ArrayList<>();
    private String[] filterSelectidArr = new String[3];
    private String[] filterSelectStrArr = new String[3];

    /**
     * Created in initView, with its listener attached in initData. It is shared by the departure
     * picker (type 0) and the destination picker (type 1).
     */
    private AddressSelectView mAddressSelectView;
    private FilterItemPopupWindow mFilterItemPopupWindow;


    /**
     * 1 为最新货源 2 为附近货源 3为天蓬优选
     */
    private int mDateType = 1;
    /**
     * Keeps the publish bar from being re-shown more than once per list load. It is set true on
     * the first downward scroll and reset after a successful page-1 load that has items.
     */
    private boolean isPublishBtnShow = false;

    /**
     * Lives inside nothingGoodDataView, the adapter header. getSupplyData shows it only in nearby
     * mode when the response has is_recommend set.
     */
    private LinearLayout nothing_goods_ll;
    private View nothingGoodDataView = null;

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // Inflated without attaching to the container. The binding is kept in the field as well as
        // returned, because all later view access uses it.
        binding = FragmentNewSupplyHallBinding.inflate(getLayoutInflater(),container,false);
        return binding;
    }

    /**
     * True until getSupplyData issues its first request. That first request is made without the
     * loading dialog.
     */
    private boolean isFirstLoadingData = true;

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.close_toast_img_btn:
                    binding.publishRequirementLlBtn.setVisibility(View.GONE);
                    break;
                case R.id.location_permission_ll://定位可用点击
                    openNearlyGoods();
                    break;
                case R.id.departure_city_ll:
                    // When logged out, the city and filter branches show a login dialog instead.
                    // Confirming it calls loadAnimLoginActivity with 2.
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else {
                        // The arrow points down while the picker is open. The selection callback
                        // in initData turns both arrows back up.
                        binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_down_icon);
                        showAddressView(0);
                    }
                    break;
                case R.id.destination_city_ll:
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else {
                        binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_down_icon);
                        showAddressView(1);
                    }
                    break;
                case R.id.filter_item_ll://筛选框
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else {
                        // When the type list is empty, which is always the case while logged out
                        // or before typeList answers, a toast is shown. Otherwise this branch does
                        // nothing more.
                        if (mTypeDTOBeanList == null || mTypeDTOBeanList.size() <= 0){
                            Utils.showToast("数据异常");
                        }
                    }
                    break;
                case R.id.toolbar_right_btn:
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(),2);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                        // Returning here keeps a logged-out user from reaching the browse history
                        // screen.
                        return;
                    }
                    startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                    break;
                case R.id.toolbar_exit_btn:
                    // This button is visible only on the nearby tab and only when logged in, as
                    // set in onTabSelected.
                    getDoNearbyData();

                    break;
                case R.id.publish_requirement_tv_btn:
                    startActivity(new Intent(requireActivity(), MyCarSourceActivity.class));
                    break;
            }
        }
    };

    /**
     * Posts an empty body to driverUser/off/donearby behind a loading dialog. On success it sets
     * the toolbar switch image from the returned status and toasts the server message: status "0"
     * shows the off image, any other value shows the on image. An unsuccessful response only
     * dismisses the dialog. A failure dismisses it and toasts the error.
     */
    private void getDoNearbyData() {
        LoadingUtils.show(requireActivity(), "");
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(getActivity(), "driverUser/off/donearby", true, map, new GsonResponseHandler<NearbyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NearbyBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    if ("0".equals(response.getData().getStatus())) {
                        binding.toolbarInclude.toolbarExitImg.setImageResource(R.mipmap.controls_switches_txt_off);
                    } else {
                        binding.toolbarInclude.toolbarExitImg.setImageResource(R.mipmap.controls_switches_txt_on);
                    }
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    @Subscribe
    public void refreshMessage(SupplysBean bean) {
        getSupplyData();
    }

    @Override
    public void initView() throws Exception {
        // Must stay paired with the unregister call in onDestroy, or the bus keeps a reference to
        // a destroyed fragment.
        EventBus.getDefault().register(this);

        binding.toolbarInclude.toolbarTitle.setText("货源大厅");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtn.setOnClickListener(clickListener);

        binding.toolbarInclude.toolbarRightBtnTv.setText("找货记录");
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);

        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        // Starts with the on image. getNearbyData in onResume replaces it with the server's status
        // when the user is logged in.
        binding.toolbarInclude.toolbarExitImg.setImageResource(R.mipmap.controls_switches_txt_on);

        mStatusbarHeigh = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.statusBarLl.getLayoutParams().height = mStatusbarHeigh;

        // tabSelectedListener matches these tab texts literally, so renaming a tab here requires
        // the same change there.
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("附近货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("最新货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("天蓬优选"));
        // TabLayout selects the first tab added, index 0, on its own, and no listener is attached
        // at that point. That is why the explicit select of index 1 below is what fires
        // onTabSelected for the latest tab and triggers the first list request.
        binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);

        //设置选中的Tab
        TabLayout.Tab tabAt = binding.mytabSticky.getTabAt(1);
        Objects.requireNonNull(tabAt).select();

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more is not offered while the items do not fill the screen. The list ignores
        // touches while a refresh or load-more is running.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.supplyHallGoodsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_white_white_5dp));
        binding.supplyHallGoodsListRv.addItemDecoration(dividerItemDecoration);
        binding.supplyHallGoodsListRv.setHasFixedSize(true);
        tpmySupplyAdapter = new NewSupplyHallAdapter(getActivity());

        // Inflated with no parent, because the adapter takes it as a header view rather than the
        // layout.
        nothingGoodDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_nothing_goods, null);
        nothing_goods_ll = nothingGoodDataView.findViewById(R.id.nothing_goods_ll);
        nothing_goods_ll.setVisibility(View.GONE);
        // The header is added before setAdapter, and it stays in place for the whole life of the
        // list. Only nothing_goods_ll inside it changes visibility.
        tpmySupplyAdapter.addHeaderView(nothingGoodDataView);

        binding.supplyHallGoodsListRv.setAdapter(tpmySupplyAdapter);

        binding.filterItemLl.setOnClickListener(clickListener);
        binding.departureCityLl.setOnClickListener(clickListener);
        binding.destinationCityLl.setOnClickListener(clickListener);
        binding.locationPermissionLl.setOnClickListener(clickListener);

        // Must exist before initData runs, because initData registers the selection listener on
        // it.
        mAddressSelectView = new AddressSelectView(requireActivity());

        binding.publishRequirementTvBtn.setOnClickListener(clickListener);
        binding.closeToastImgBtn.setOnClickListener(clickListener);

        // Both start hidden. The publish bar appears on the first downward scroll, and the exit
        // switch only on the nearby tab.
        binding.publishRequirementLlBtn.setVisibility(View.GONE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.GONE);

    }

    @Override
    public void initData()  throws Exception{

        // When logged out and after at least one request has been made, refresh only shows the
        // login dialog and stops the animation. Otherwise it clears read ids, paging and the
        // mirror list, then reloads. Nearby mode reloads through openNearlyGoods, so location
        // service, permission and coordinates are checked again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(getActivity(),2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                // No request is made on this path, so the refresh animation must be stopped here
                // or it keeps spinning.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }else {
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mSupplysHallList.clear();
                //获取附近货源
                if (mDateType == 2){
                    openNearlyGoods();
                }else {
                    getSupplyData();
                }
            }
        });

        // Same login gate as refresh. Otherwise it requests the next page; for example, after page
        // 1 ended with supply id 920, the request carries page "2" and supply_id "920". In nearby
        // mode the request reuses the existing mAddress without re-reading the location.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        loadAnimLoginActivity(getActivity(),2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }else {
                // The increment comes before getSupplyData because getParamData reads curpage when
                // the request is built.
                curpage++;
                getSupplyData();
            }

        });

        // addressType 0 is departure and 1 is destination. In the latest (1) and preferred (3)
        // modes, the id goes into that mode's map as start or end, the chosen beans are copied and
        // the name is kept for restoring the label later. Nearby mode stores nothing, but still
        // relabels and reloads.
        mAddressSelectView.setOnAddressSelectItemClickListener((context, id, name, addressType, addressNewSelectBeanList) -> {
            binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            if (addressType == 0){//出发城市
                if (mDateType == 1){
                    mLatestParam.put("start",id);
                    mLatestStartaddressNewSelectBeanList.clear();
                    mLatestStartaddressNewSelectBeanList.addAll(addressNewSelectBeanList);
                    mLatestStartAddressStr = name;
                }else if (mDateType == 3){
                    mPreferenceParam.put("start",id);
                    mPreferenceStartaddressNewSelectBeanList.clear();
                    mPreferenceStartaddressNewSelectBeanList.addAll(addressNewSelectBeanList);
                    mPreferenceStartaddressStr = name;
                }

                // An empty name restores the placeholder text and the faded color. getEchoParam
                // applies the same rule based on the stored parameter.
                if (!TextUtils.isEmpty(name)){
                    binding.departureCityTv.setText(name);
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    binding.departureCityTv.setText("出发城市");
                    binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                }
                binding.departureCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            }else if (addressType == 1){//目的城市
                if (mDateType == 1){
                    mLatestParam.put("end",id);
                    mLatestEndaddressNewSelectBeanList.clear();
                    mLatestEndaddressNewSelectBeanList.addAll(addressNewSelectBeanList);
                    mLatestEndAddressStr = name;
                }else if (mDateType == 3){
                    mPreferenceParam.put("end",id);
                    mPreferenceEndaddressNewSelectBeanList.clear();
                    mPreferenceEndaddressNewSelectBeanList.addAll(addressNewSelectBeanList);
                    mPreferenceEndaddressStr = name;
                }

                if (!TextUtils.isEmpty(name)){
                    binding.arrivalCityTv.setText(name);
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    binding.arrivalCityTv.setText("到达城市");
                    binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                }
                binding.arrivalCityArrowImg.setImageResource(R.mipmap.lobby_tab_dropdown_up_icon);
            }
            // Any city change restarts the list: page 1, supply_id 0, read ids and mirror list
            // cleared.
            mReadIdList.clear();
            curpage = 1;
            mLastSupplyId = 0;
            mSupplysHallList.clear();
            getSupplyData();
        });


        // Opening an item passes up to three gates in order: login (once a request has been made),
        // identity authentication, and both coarse and fine location permissions. The detail
        // screen receives the supply id as a string taken from mSupplysHallList at the clicked
        // position, sala 1 and source 2. The id is also recorded as read and passed to the adapter
        // with the position.
        tpmySupplyAdapter.setOnItemSupplyGoodsClickListener((context, id, position) -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {loadAnimLoginActivity(getActivity(),2);}

                    @Override
                    public void dialogInnerBack() {}
                });
            } else {
                // Failing authentication shows the authentication dialog, whose buttons do nothing
                // here, and returns without opening the item.
                if (!Utils.IsAuthentication(getActivity())){
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {}

                        @Override
                        public void dialogInnerBack() {}

                    });
                    return;
                }
                // Same login condition as the outer check, evaluated again after the
                // authentication gate.
                if (!SpUtil.getInstance().getBoolean("islogin",false) && isRequest) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {loadAnimLoginActivity(getActivity(),2);}

                        @Override
                        public void dialogInnerBack() {}
                    });
                }else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    mReadIdList.add(id);
                    tpmySupplyAdapter.setReadId(mReadIdList, position);
                    Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                    intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                    intent.putExtra("sala", 1);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }else {
                    // With a permission missing, an explanation dialog comes first. Confirming it
                    // requests both permissions through PermissionX, which can forward to the
                    // settings screen when they were denied before. The item opens only when all
                    // are granted, with the same steps as the granted branch.
                    Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(NewSupplyHallFragment.this.getActivity())
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList,getResources().getString(R.string.phone_location_permission) ,"确定","取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            mReadIdList.add(id);
                                            tpmySupplyAdapter.setReadId(mReadIdList, position);
                                            Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                            intent.putExtra("id", mSupplysHallList.get(position).getId() + "");
                                            intent.putExtra("sala", 1);
                                            intent.putExtra("source", 2);
                                            startActivity(intent);
                                        }});
                        }

                        @Override
                        public void dialogInnerBack() {}
                    });
                }
            }
        });

        // Calling needs a login, checked here without the isRequest condition, and authentication.
        // Confirming the authentication dialog opens IdentificationCardActivity. When both pass,
        // CallPhoneNumberUtil receives the supply id, verifyReal, the phone list and
        // feedbackUidList.
        tpmySupplyAdapter.setOnItemCallingSupplyGoodsClickListener((context, phoneList, supplyId, verifyReal, lookNum, phoneNum, feedbackUidList) -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {loadAnimLoginActivity(getActivity(),2);}

                    @Override
                    public void dialogInnerBack() {}
                });
            }else {
                if (!Utils.IsAuthentication(getActivity())){
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {startActivity(new Intent(getActivity(), IdentificationCardActivity.class));}

                        @Override
                        public void dialogInnerBack() {}

                    });
                }else {
                    new CallPhoneNumberUtil(getActivity(), supplyId, verifyReal, phoneList, false, feedbackUidList);
                }
            }
        });

        // Shows the publish bar on the first downward scroll, meaning scrollY grew.
        // isPublishBtnShow blocks further changes until a page-1 load resets it. The close button
        // hides the bar without resetting the flag, so it stays hidden until then.
        binding.supplyHallGoodsListRv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!isPublishBtnShow){
                    if (scrollY > oldScrollY){
                        isPublishBtnShow = true;
                        binding.publishRequirementLlBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Tabs are identified by their text. Each branch sets mDateType before getEchoParam, because
     * getEchoParam reads the mode to choose labels and then resets paging. Only after that is the
     * load started. The nearby branch shows the exit switch only when logged in and loads through
     * openNearlyGoods.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // requireNonNull throws if a tab has no text, so every tab added in initView must set
            // one.
            if ("最新货源".contentEquals(Objects.requireNonNull(tab.getText()))){
                binding.toolbarInclude.toolbarExitBtn.setVisibility(View.GONE);
                mDateType = 1;//为最新货源
                getEchoParam();
                getSupplyData();
            }else if ("附近货源".contentEquals(Objects.requireNonNull(tab.getText()))){
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    binding.toolbarInclude.toolbarExitBtn.setVisibility(View.GONE);
                }else {
                    binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
                }
                mDateType = 2;//为附近货源
                getEchoParam();
                openNearlyGoods();
            }else if ("天蓬优选".contentEquals(Objects.requireNonNull(tab.getText()))){
                binding.toolbarInclude.toolbarExitBtn.setVisibility(View.GONE);
                mDateType = 3;//为天蓬优选
                getEchoParam();
                getSupplyData();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Posts getParamData() to supply/v2/list. On success it records mLastSupplyId, replaces the
     * items on page 1 or appends them on later pages, updates the nearby header, the dim flag and
     * the empty view. Success and failure both finish any running refresh or load-more. The
     * loading dialog is shown and dismissed on every request except the very first.
     */
    private void getSupplyData() {
        if (!isFirstLoadingData){
            LoadingUtils.show(requireActivity(), "");
        }
        // The parameter map is built at call time, so the current mode, curpage and mLastSupplyId
        // are captured before the response returns.
        OkGoUtils.httpPostRequest(getActivity(), "supply/v2/list", true, getParamData(), new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (!isFirstLoadingData){
                    LoadingUtils.dismiss();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(error_msg);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean response) {
                if (!isFirstLoadingData){
                    LoadingUtils.dismiss();
                }
                if (response.isSuccess()) {

                    if (response.getData().getData()!=null && response.getData().getData().size() > 0) {
                        // With response ids 901 through 920, the last item gives 920, which is
                        // sent as supply_id on the next load-more. An empty or null page leaves
                        // the previous value in place.
                        mLastSupplyId = response.getData().getData().get(response.getData().getData().size()-1).getId();
                    }

                    // On page 1 the old list is cleared and refilled with the response's items.
                    if (curpage == 1) {
                        mSupplysHallList.clear();
                        if (response.getData().getData() != null) {
                            mSupplysHallList.addAll(response.getData().getData());
                        }
                        // setList receives the response data as it is, while the mirror list adds
                        // items only when the data is non-null.
                        tpmySupplyAdapter.setList(response.getData().getData());
                    } else if (response.getData().getData() != null) {
                        mSupplysHallList.addAll(response.getData().getData());
                        tpmySupplyAdapter.addData(response.getData().getData());
                    }

                    //为2 则是附近货源
                    nothing_goods_ll.setVisibility(View.GONE);
                    if (mDateType == 2){
                        // In nearby mode, the no-location bar follows the current state of the
                        // location service. The location text shows the city returned by the
                        // server.
                        if (Utils.isLocationEnabled(requireActivity())){
                            binding.nullLocationPermissionLl.setVisibility(View.GONE);
                        }else {
                            binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                        }
                        binding.locationPermissionTv.setText(response.getData().getCity());
                        if (response.getData().isIs_recommend()){
                            nothing_goods_ll.setVisibility(View.VISIBLE);
                        }else {
                            nothing_goods_ll.setVisibility(View.GONE);
                        }
                    }
                    tpmySupplyAdapter.setDim(response.getData().isDim());

                    // Emptiness is judged on the accumulated list, so an empty later page keeps
                    // the earlier items visible. A page-1 load with items also scrolls back to the
                    // top and re-arms the publish bar.
                    if (mSupplysHallList!=null && mSupplysHallList.size() > 0){
                        binding.emptyLl.setVisibility(View.GONE);
                        if (curpage == 1){
                            isPublishBtnShow = false;
                            binding.supplyHallGoodsListRv.smoothScrollToPosition(0);
                        }
                    }else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unsuccessful response only toasts the message and leaves the list
                    // unchanged. The code below still finishes any running refresh or load-more.
                    Utils.showToast(response.getMsg());

                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Set as soon as the request is issued, not when it completes, so a second call made
        // before the response arrives already counts as not first.
        isRequest = true;
        isFirstLoadingData = false;
    }

    /**
     * Posts an empty body to driverUser/off/nearby without a loading dialog. On success it sets
     * the switch image from the returned status, "0" meaning the off image. An unsuccessful
     * response is ignored, and a failure is toasted.
     */
    private void getNearbyData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(getActivity(), "driverUser/off/nearby", true, map, new GsonResponseHandler<NearbyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NearbyBean response) {
                if (response.isSuccess()) {
                    if ("0".equals(response.getData().getStatus())) {
                        binding.toolbarInclude.toolbarExitImg.setImageResource(R.mipmap.controls_switches_txt_off);
                    } else {
                        binding.toolbarInclude.toolbarExitImg.setImageResource(R.mipmap.controls_switches_txt_on);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh map from the current mode's stored map after writing page, supply_id, sala
     * "1" and limit "20" into it. Nearby mode adds address and sort_field "default", and the
     * preferred mode adds is_hot "1". Example: latest mode, page 3, last id 920 gives page "3",
     * supply_id "920", plus the start and end values. A mode other than 1, 2 or 3 returns an empty
     * map.
     */
    private HashMap<String, Object> getParamData(){
        HashMap<String, Object> map = new HashMap<>();
        if (mDateType == 2){
            mNearbyParam.put("address",mAddress);
            mNearbyParam.put("page",String.valueOf(curpage));
            mNearbyParam.put("sala","1");
            mNearbyParam.put("limit","20");
            mNearbyParam.put("sort_field","default");
            mNearbyParam.put("supply_id",String.valueOf(mLastSupplyId));
            map.putAll(mNearbyParam);
        }else if (mDateType == 1){
            mLatestParam.put("page",String.valueOf(curpage));
            mLatestParam.put("sala","1");
            mLatestParam.put("limit","20");
            mLatestParam.put("supply_id",String.valueOf(mLastSupplyId));
            map.putAll(mLatestParam);
            // The defaults go only into the copy, so the stored map keeps no start or end. That
            // lets getEchoParam keep showing the placeholder label. Example: with no departure
            // chosen, the request carries start "100000" while mLatestParam still has no start
            // key.
            if (TextUtils.isEmpty((String)map.get("start")))
                map.put("start","100000");
            if (TextUtils.isEmpty((String)map.get("end")))
                map.put("end","100000");
        }else if (mDateType == 3){
            mPreferenceParam.put("page",String.valueOf(curpage));
            mPreferenceParam.put("sala","1");
            mPreferenceParam.put("limit","20");
            mPreferenceParam.put("supply_id",String.valueOf(mLastSupplyId));
            mPreferenceParam.put("is_hot","1");
            map.putAll(mPreferenceParam);
            if (TextUtils.isEmpty((String)map.get("start")))
                map.put("start","100000");
            if (TextUtils.isEmpty((String)map.get("end")))
                map.put("end","100000");
        }
        return map;
    }

    /**
     * Runs every time the fragment resumes. When logged in, it refreshes the filter type list and
     * the toolbar switch status from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( SpUtil.getInstance().getBoolean("islogin",false) ){
            //筛选请求过滤数据
            getFilterBeanData();
            //获取是否是接单状态
            getNearbyData();
        }
    }

    /**
     * Replaces mTypeDTOBeanList with the server's type list. The popup window is created on the
     * first successful response and reused afterwards. A failure is toasted, and an unsuccessful
     * response changes nothing.
     */
    private void getFilterBeanData() {
        HashMap<String, Object> map = new HashMap<>();
         OkGoUtils.httpPostRequest(getActivity(), "supply/v2/typeList", true, map, new GsonResponseHandler<FilterNewDataBean>() {
             @Override
             public void onSuccess(int statusCode, FilterNewDataBean response) {
                 if (response.isSuccess()){
                     mTypeDTOBeanList.clear();
                     mTypeDTOBeanList.addAll(response.getData());
                     if (mFilterItemPopupWindow == null){
                         mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
                     }
                 }
             }
            
             @Override
             public void onFailure(int statusCode, String error_msg) {
                 Utils.showToast(error_msg);
             }
         });
    }

    /**
     * Switches the header from the city filter bar to the location bar. The list is then loaded in
     * one of three ways: location service off gives a prompt and no request; permissions missing
     * give a dialog; permissions granted give a load with the cached or newly obtained
     * coordinates.
     */
    private void openNearlyGoods() {
        binding.filterAddressEntryRl.setVisibility(View.GONE);
        binding.locationPermissionLl.setVisibility(View.VISIBLE);
        if (Utils.isLocationEnabled(requireActivity())){
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){

                binding.nullLocationPermissionLl.setVisibility(View.GONE);
                binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                // With a cached location, the list loads at once and a new fix is requested with
                // isLoadData false. Without one, the load waits for the location callback with
                // isLoadData true.
                if (IApp.getInstance().getmLocation() != null){
                    mAddress = IApp.getInstance().getmLocation().getLongitude() + "," + IApp.getInstance().getmLocation().getLatitude();
                    getSupplyData();
                    getGdLocation(false);
                }else {
                    getGdLocation(true);
                }
            }else {
                // No request is made on this path, so any running refresh or load-more is finished
                // before the permission dialog appears.
                binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(NewSupplyHallFragment.this.getActivity())
                                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                .setDialogTintColor(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList,getResources().getString(R.string.setting_location_pernission) ,"确定","取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    // After a grant, loading follows the same cached-or-wait rule
                                    // as the already-granted branch.
                                    if (allGranted) {
                                        if (IApp.getInstance().getmLocation() != null){
                                            mAddress = IApp.getInstance().getmLocation().getLongitude() + "," + IApp.getInstance().getmLocation().getLatitude();
                                            getSupplyData();
                                            getGdLocation(false);
                                        }else {
                                            getGdLocation(true);
                                        }
                                        binding.nullLocationPermissionLl.setVisibility(View.GONE);
                                        binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    }else {
                                        // A denial or a dismissed dialog leaves the list unloaded
                                        // and shows the prompt that invites the user to grant
                                        // location.
                                        binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                                        binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                                        binding.locationPermissionTv.setText("点击开启位置授权");
                                    }
                                });
                    }

                    @Override
                    public void dialogInnerBack() {
                        binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
                        binding.locationPermissionTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                        binding.locationPermissionTv.setText("点击开启位置授权");
                    }
                });
            }
        }else {
            // Location service is off. The list is not requested, a toast asks the user to turn
            // the service on, and running refresh or load-more animations are finished.
            binding.filterAddressEntryRl.setVisibility(View.GONE);
            binding.locationPermissionLl.setVisibility(View.VISIBLE);
            binding.nullLocationPermissionLl.setVisibility(View.VISIBLE);
            binding.locationPermissionTv.setText("点击开启位置授权");
            Utils.showToast("请打开定位服务");
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * isLoadData decides whether the location callback should load the list. setLoadNearbyHall is
     * set true before starting and false in the callback, whatever the outcome.
     */
    private void getGdLocation(final boolean isLoadData) {
        // The nearby-hall flag is set before location starts and cleared inside the callback. A
        // new callback listener is set on every call, carrying that call's isLoadData.
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).setLoadNearbyHall(true);
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).startLocation();
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).setOnCallNearbyHallListener(new LocationGdUtils.onCallNearbyHallBackListener() {
            @Override
            public void onCallBack(double longt, double lati, boolean isSus, boolean isEmpty) {
                // The list is requested from here only when both isEmpty and isLoadData are true.
                // Otherwise the callback only clears the flag.
                if (isEmpty){
                    if (isLoadData){
                        mAddress = longt+","+lati;
                        getSupplyData();
                    }
                }
                LocationGdUtils.getInstance(IApp.getInstanceIapp()).setLoadNearbyHall(false);
            }
        });
    }

    /**
     * Opens the picker anchored under the departure or destination bar and passes the status bar
     * height and the picker type. It also passes the current mode's saved beans so the previous
     * choice shows. Nearby mode passes null, and no call is made for other mode values.
     */
    private void showAddressView(int addressType) {
        if (addressType == 0){
            if (mDateType == 2)mAddressSelectView.showLocation(binding.departureCityLl,mStatusbarHeigh,0,null,3,false);
            else if (mDateType == 1)mAddressSelectView.showLocation(binding.departureCityLl,mStatusbarHeigh,0,mLatestStartaddressNewSelectBeanList,3,false);
            else if (mDateType == 3)mAddressSelectView.showLocation(binding.departureCityLl,mStatusbarHeigh,0,mPreferenceStartaddressNewSelectBeanList,3,false);
        }else {
            if (mDateType == 2)mAddressSelectView.showLocation(binding.destinationCityLl,mStatusbarHeigh,1,null,3,false);
            else if (mDateType == 1)mAddressSelectView.showLocation(binding.destinationCityLl,mStatusbarHeigh,1,mLatestEndaddressNewSelectBeanList,3,false);
            else if (mDateType == 3)mAddressSelectView.showLocation(binding.destinationCityLl,mStatusbarHeigh,1,mPreferenceEndaddressNewSelectBeanList,3,false);
        }
    }

    /**
     * tab选中后回填数据显示
     */
    private void getEchoParam(){
        // In the latest and preferred modes, shows the city filter bar, hides both location bars
        // and restores each label from the stored start and end parameters. Nearby mode changes no
        // views here; openNearlyGoods does that.
        if (mDateType == 1){
            binding.filterAddressEntryRl.setVisibility(View.VISIBLE);
            binding.locationPermissionLl.setVisibility(View.GONE);
            binding.nullLocationPermissionLl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty((String) mLatestParam.get("end"))){
                binding.arrivalCityTv.setText(mLatestEndAddressStr);
                binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else {
                binding.arrivalCityTv.setText("到达城市");
                binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
            }
            if (!TextUtils.isEmpty((String) mLatestParam.get("start"))){
                binding.departureCityTv.setText(mLatestStartAddressStr);
                binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else {
                binding.departureCityTv.setText("出发城市");
                binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
            }
        }else if (mDateType == 3){
            binding.filterAddressEntryRl.setVisibility(View.VISIBLE);
            binding.locationPermissionLl.setVisibility(View.GONE);
            binding.nullLocationPermissionLl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty((String) mPreferenceParam.get("end"))){
                binding.arrivalCityTv.setText(mPreferenceEndaddressStr);
                binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else {
                binding.arrivalCityTv.setText("到达城市");
                binding.arrivalCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
            }
            if (!TextUtils.isEmpty((String) mPreferenceParam.get("start"))){
                binding.departureCityTv.setText(mPreferenceStartaddressStr);
                binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else {
                binding.departureCityTv.setText("出发城市");
                binding.departureCityTv.setTextColor(getResources().getColor(R.color.colorPrimary_08));
            }
        }

        // The reset happens here so that the request made right after a tab is selected starts
        // from page 1 with supply_id 0.
        mReadIdList.clear();
        curpage = 1;
        mLastSupplyId = 0;
        mSupplysHallList.clear();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initView, so events are no longer delivered to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
