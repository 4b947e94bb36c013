/*
 * Runs the driver's supply hall screen: a paged list of supply items with pull-to-refresh and
 * load-more, plus two popups that narrow that list. Most taps first check the "islogin" flag in
 * SpUtil and Utils.IsAuthentication, and show a login or authentication dialog when either fails.
 * The location popup (selectTopicDialog) lets the user pick up to three provinces, cities or
 * districts, for loading place or unloading place, from an asset JSON tree or a server search. It
 * keeps one confirmed selection per direction and a capped history in SpUtil. The filter popup
 * picks goods types fetched from the server. Both popups reset paging state and call getSupplyData
 * on confirm, and a broadcast receiver drives a guide overlay and the first load.
 */
package com.brilevik.driver.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.supplys.BrowseHistoryActivity;
import com.brilevik.driver.activity.supplys.SearchSupplysGoodsActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.AddressSelectAdapter;
import com.brilevik.driver.adapter.FilterAdapter;
import com.brilevik.driver.adapter.SearchAddressAdapter;
import com.brilevik.driver.adapter.SelectionAdapter;
import com.brilevik.driver.adapter.SelectionHistoryAdapter;
import com.brilevik.driver.adapter.TpmyAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.AddressBean;
import com.brilevik.driver.bean.FilterDataBean;
import com.brilevik.driver.bean.SearchAddressBean;
import com.brilevik.driver.bean.SearchBtnDataBean;
import com.brilevik.driver.bean.SelectBean;
import com.brilevik.driver.bean.SupplyGoodsBean;
import com.brilevik.driver.databinding.FragmentSupplyHallBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnItemClickListener;
import com.brilevik.driver.listener.OnItemSearchAddressClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnSelectionItemClickListener;
import com.brilevik.driver.receiver.MyShowGuideViewBroadCastReceiver;
import com.brilevik.driver.util.PopWindowUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.GridSpacingItemDecoration;
import com.brilevik.driver.view.HorizontalItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Lifecycle hooks from BaseFragment do the wiring: createViewBinding inflates the layout, initView
 * builds the list adapter and tab listeners, and initData registers the receiver, parses addresses
 * and attaches refresh and item listeners. initData dereferences tpmySupplyAdapter, so initView
 * must have run before it.
 */
public class SupplyHallFragment extends BaseFragment {

    private FragmentSupplyHallBinding binding;

    /**
     * Created in initData through Utils.showWaitDialog.
     */
    private Dialog mWaitingdialog = null;

    /**
     * Direction the location popup is editing: 1 is the loading place, 2 the unloading place. It
     * is set in clickHandler just before selectTopicDialog is called with it.
     */
    private int mLocationType = 0;
    /**
     * Backing list handed to TpmyAdapter in initView; item-click positions index straight into it,
     * so it must stay in step with what the adapter shows. Refresh clears it before reloading.
     */
    private ArrayList<SupplyGoodsBean.DataBeanX.DataBean> mSupplysHallList = new ArrayList<>();
    /**
     * Ids of supply items the user has opened, passed to the adapter through setReadId; cleared
     * each time paging restarts from page 1.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    private TpmyAdapter tpmySupplyAdapter;
    /**
     * Page counter, reset to 1 on refresh and on every filter or location confirm, and incremented
     * before each load-more call.
     */
    private int curpage = 1;
    /**
     * Set to true whenever a location or goods-type filter is confirmed.
     */
    private boolean mIsClickScreenData = false;

    private EditText search_et;
    private TextView locations_tv;
    /**
     * These popup views are bound once when selectTopicDialog first builds its window; until then
     * they are null.
     */
    private RecyclerView search_area_rv, selected_area_rv, history_area_rv;
    private PopupWindow selectTopicWindow;
    private ArrayList<SearchAddressBean.DataBean> mSearchdataBeans = new ArrayList<>();
    private SearchAddressAdapter searchAddressAdapter;

    private LinearLayout city_ll, area_ll;
    private TextView privance_tv, city_tv, area_tv, selected_area_tv, reset_select_tv_btn, confirm_select_tv_btn, back_tv;
    private RecyclerView address_recyclerView;
    /**
     * cities2 holds the cities of the province currently opened in the picker and cities3 the
     * districts of the opened city. Both are cleared and refilled in place by setCity2Data,
     * setCity3Data and setDataView.
     */
    private ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<AddressBean.ChildrenBeanXX>();
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX>();
    /**
     * Whole province-city-district tree parsed from the asset file by initAddressDatas.
     */
    private ArrayList<AddressBean> provinceCityBeanList = new ArrayList<>();
    /**
     * Province list shown at picker level 1; selectTopicDialog points it at provinceCityBeanList
     * when that list is non-empty.
     */
    private ArrayList<AddressBean> cities1 = new ArrayList<AddressBean>();
    private AddressSelectAdapter addressSelectAdapter;
    private SelectionAdapter selectionAdapter;
    /**
     * Confirmed selection for each direction. The popup copies one of them into mSelectBeans when
     * it opens and writes back only on confirm or reset.
     */
    private ArrayList<SelectBean> mStartOffSelectBeans = new ArrayList<SelectBean>();
    private ArrayList<SelectBean> mDestinationSelectBeans = new ArrayList<SelectBean>();
    /**
     * Working selection while the popup is open, shared by AddressSelectAdapter and
     * SelectionAdapter. The click handlers refuse new picks once it holds 3 entries.
     */
    private ArrayList<SelectBean> mSelectBeans = new ArrayList<SelectBean>();
    /**
     * Level the address list is showing: 1 provinces, 2 cities of one province, 3 districts of one
     * city. back_tv and the breadcrumb views move between these levels.
     */
    private int mAddressType = 1;

    /**
     * Scratch flag for the duplicate check in the pick handlers; each handler clears it before
     * scanning mSelectBeans.
     */
    private boolean isSelectThisArea = false;
    /**
     * Recent picks for the current direction. It is cleared and refilled in place before each
     * popup open, so the history adapter built over this same list sees the new contents.
     */
    private ArrayList<SelectBean> mSelectHistoryBeans = new ArrayList<>();
    private SelectionHistoryAdapter selectionHistoryAdapter;
    /**
     * Raw JSON read from SpUtil under "startoffhistoryselect" or "endhistoryselect".
     */
    private String mHistoryStr = "";
    /**
     * Gates the login prompt in refresh, load-more and item click: the prompt appears only when
     * the user is logged out and this is true.
     */
    private boolean isRequest = false;
    private final Gson dataGson = new Gson();

    /**
     * Status bar height from SpUtil key "statusbarhight" (default 75), used both as the spacer
     * height in initView and as the offset passed to PopWindowUtil.showAsDropDown.
     */
    private int mStatusbarHeigh = 0;

    /**
     * Lets the guide receiver start the first data load once; it is cleared right after that call.
     */
    public boolean isFirstInputThisPage = true;
    private boolean isHavetThisId = false;
    private String mSearchText = "";

    /**
     * One listener serves the toolbar buttons, both location tabs, the filter tab and the popup
     * breadcrumb views. It dispatches on view id, and the login flag is re-read on every click so
     * a login made elsewhere takes effect at once.
     */
    public View.OnClickListener clickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
            switch (view.getId()) {
                case R.id.destination_area://卸货地

                    //判断是否登录
                    if (isLogin) {
                        //判断是否认证
                        if (Utils.IsAuthentication(getActivity())) {
                            // The direction is recorded before the toggle check. Both tabs share
                            // one PopupWindow, so a tap on either tab while the popup is open only
                            // dismisses it.
                            mLocationType = 2;

                            //获取卸货地下拉选项
                            if (selectTopicWindow != null && selectTopicWindow.isShowing()) {
                                selectTopicWindow.dismiss();
                                break;
                            }
                            //获取卸货地历史选项
                            mHistoryStr = SpUtil.getInstance().getString("endhistoryselect", "");
                            mSelectHistoryBeans.clear();
                            if (!TextUtils.isEmpty(mHistoryStr)) {
                                // The TypeToken gives Gson the generic List<SelectBean> type; a
                                // plain class literal would lose the element type.
                                mSelectHistoryBeans.addAll(dataGson.fromJson(mHistoryStr, new TypeToken<List<SelectBean>>() {
                                }.getType()));
                            }
                            binding.destinationImg.setImageResource(R.mipmap.d_lobby_dropdown_down_icon);
                            // selectTopicDialog returns the shared window after loading this
                            // direction's selection into it; PopWindowUtil places it under the tab
                            // row with the status bar height as offset.
                            PopWindowUtil.showAsDropDown(selectTopicDialog(mLocationType), binding.startoffArea, 0, 0, mStatusbarHeigh);

                            // Records the "supply_endAdress" event key through
                            // Utils.clickUploadUmeng.
                            Utils.clickUploadUmeng(getActivity(), "supply_endAdress");
                        } else {
                            // Logged in but not authenticated: confirming the dialog opens
                            // IdentificationCardActivity; backing out does nothing.
                            Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                                }
                            });
                        }
                    } else {
                        // Logged out: confirming calls loadAnimLoginActivity from BaseFragment
                        // with argument 2; backing out does nothing.
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }
                    break;
                // Mirrors the unloading-place branch with mLocationType 1 and the
                // "startoffhistoryselect" history key.
                case R.id.startoff_area://装货地
                    //判断是否登录
                    if (isLogin) {
                        //判断是否认证
                        if (Utils.IsAuthentication(getActivity())) {
                            mLocationType = 1;

                            //获取装货地下拉选项
                            if (selectTopicWindow != null && selectTopicWindow.isShowing()) {
                                selectTopicWindow.dismiss();
                                break;
                            }
                            //获取装货地历史选项
                            mHistoryStr = SpUtil.getInstance().getString("startoffhistoryselect", "");
                            mSelectHistoryBeans.clear();
                            if (!TextUtils.isEmpty(mHistoryStr)) {
                                mSelectHistoryBeans.addAll(dataGson.fromJson(mHistoryStr, new TypeToken<List<SelectBean>>() {
                                }.getType()));
                            }
                            binding.startoffImg.setImageResource(R.mipmap.d_lobby_dropdown_down_icon);
                            PopWindowUtil.showAsDropDown(selectTopicDialog(mLocationType), binding.startoffImg, 0, 0, mStatusbarHeigh);
                            Utils.clickUploadUmeng(getActivity(), "supply_startAdress");
                        } else {
                            Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                                }
                            });
                        }
                    } else {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }

                    break;
                case R.id.screen_ll://筛选
                    //判断是否登录
                    if (isLogin) {
                        if (Utils.IsAuthentication(getActivity())) {
                            // The filter window is created on first call and reused afterwards;
                            // each call also rebinds its reset and confirm buttons. It is shown at
                            // the bottom-right of the activity's decor view.
                            showDrawlayoutPopupWindow().setAnimationStyle(R.anim.slide_right_in);
                            showDrawlayoutPopupWindow().showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
                        } else {
                            Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                                }
                            });
                        }
                    } else {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }
                    break;
                // Breadcrumb tap on the city label: returns to the city level of the opened
                // province, hides the district crumb, resets its label and highlights the current
                // city name in the list.
                case R.id.city_ll://选择城市
                    mAddressType = 2;
                    area_ll.setVisibility(View.GONE);
                    area_tv.setText("请选择区");
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                    addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;

                // Breadcrumb tap on the district label: re-lists the districts already loaded in
                // cities3 with the current district highlighted.
                case R.id.area_ll://选择区域
                    mAddressType = 3;
                    addressSelectAdapter.setCities(null, null, cities3, mAddressType, area_tv.getText().toString());
                    area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.notifyDataSetChanged();
                    break;

                // Province label tap: returns to level 1 and resets all three breadcrumb labels to
                // their placeholder prompts.
                case R.id.privance_tv://选择省份
                    mAddressType = 1;
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    privance_tv.setText("请选择省");
                    city_tv.setText("请选择市");
                    area_tv.setText("请选择区");
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                    addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;

                // Opens SearchSupplysGoodsActivity; whether this button is visible at all is
                // decided by getSearchBtnBeanData.
                case R.id.toolbar_exit_btn://搜索
                    //判断是否登录
                    if (isLogin) {
                        if (Utils.IsAuthentication(getActivity())) {
                            startActivity(new Intent(getActivity(), SearchSupplysGoodsActivity.class));
                        } else {
                            Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                                }
                            });
                        }
                    } else {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }

                    break;
                case R.id.toolbar_right_btn://浏览记录
                    //判断是否登录
                    if (SpUtil.getInstance().getBoolean("islogin", false)) {
                        if (Utils.IsAuthentication(getActivity())) {
                            startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                        } else {
                            Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(getActivity(), IdentificationCardActivity.class));
                                }
                            });
                        }
                    } else {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }

                    break;
                // Steps back one level: from cities to provinces, or from districts to cities. At
                // level 1 nothing happens.
                case R.id.back_tv:
                    if (mAddressType == 2) {//如果在选择市的界面，返回省份选择界面
                        mAddressType = 1;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        city_tv.setText("请选择市");
                        area_tv.setText("请选择区");
                        privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                        addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    } else if (mAddressType == 3) {//如果在选择区的界面，返回市选择界面
                        mAddressType = 2;
                        area_ll.setVisibility(View.GONE);
                        area_tv.setText("请选择区");
                        city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                        addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
    private String mStart = "";
    private String mEnd = "";
    private MyShowGuideViewBroadCastReceiver myShowGuideViewBroadCastReceiver;

    private TextView shixuan_tv;
    private RecyclerView goods_types_rv;
    private FilterAdapter mFilterAdapter;
    private String mStartName = "";
    private String mEndName = "";
    private int mLastSupplyId = 0;
    private String mCreateTime = "0";
    private String mSelectGoodsType = "-1";
    private TextView reset_tv_btn, confirm_tv_btn;
    private PopupWindow selectDrawLayoutPopupWindow;
    private List<FilterDataBean.DataDTO.TypeDTO> mTypeDTOBeanList = new ArrayList<>();
    private boolean mIsShowSeachBtn = false;

    private boolean mShowGuideViewReceiverTag = false;


    //设置弹窗背景遮罩效果
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup parent) {
        binding = FragmentSupplyHallBinding.inflate(getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    public void initData() throws Exception {
        mWaitingdialog = Utils.showWaitDialog(getActivity());

        myShowGuideViewBroadCastReceiver = new MyShowGuideViewBroadCastReceiver();
        registerReceiver();

        initAddressDatas();

        // Pull-to-refresh. When the user is logged out and isRequest is true, it prompts for
        // login, stops the spinner and returns with paging state untouched. Otherwise it resets
        // every paging cursor (read ids, page 1, last id 0, create time "0"), clears the list and
        // calls getSupplyData(true).
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //判断是否登录
                boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
                if (!isLogin) {
                    if (isRequest) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        return;
                    }
                }

                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                mSupplysHallList.clear();
                getSupplyData(true);
            }
        });
        // Load-more advances curpage before getSupplyData(false) and keeps the existing list and
        // cursors. The logged-out branch also stops the loading footer before returning.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //判断是否登录
                boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
                if (!isLogin) {
                    if (isRequest) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        return;
                    }
                }

                curpage++;
                getSupplyData(false);
            }
        });
        // Item taps are checked in order: login prompt, authentication dialog, a second login
        // check, then location permission. Only a user who passes them all, with both coarse and
        // fine location granted, reaches the detail screen.
        tpmySupplyAdapter.setOnItemSupplyGoodsClickListener(new OnItemSupplyGoodsClickListener() {
            @Override
            public void itemClick(Context context, int readId, int position) {
                //判断是否登录
                boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
                if (!isLogin && isRequest) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }
                    });
                } else if (!Utils.IsAuthentication(getActivity())) {
                    //判断是否认证
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {

                        }
                    });
                } else if (!SpUtil.getInstance().getBoolean("islogin", false) && isRequest) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }
                    });
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Marks the item as read in the adapter, then opens
                    // SupplysGoodsDetailActivity. The item id goes in as a string extra "id", with
                    // int extras "sala" 1 and "source" 2.
                    mReadIdList.add(readId);
                    tpmySupplyAdapter.setReadId(mReadIdList, position);

                    Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                    intent.putExtra("id", "" + mSupplysHallList.get(position).getId());
                    intent.putExtra("sala", 1);

                    intent.putExtra("source", 2);
                    startActivity(intent);

                } else {
                    // Explains the need for location and, on confirm, asks PermissionX for both
                    // permissions. Permanently denied ones go to a settings dialog. Only when
                    // every permission is granted does it repeat the mark-read and open-detail
                    // steps; a partial grant does nothing.
                    Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            //申请定位权限
                            PermissionX.init(getActivity()).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16)).onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                            }).request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    mReadIdList.add(readId);
                                    tpmySupplyAdapter.setReadId(mReadIdList, position);

                                    Intent intent = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                    intent.putExtra("id", "" + mSupplysHallList.get(position).getId());
                                    intent.putExtra("sala", 1);

                                    intent.putExtra("source", 2);
                                    startActivity(intent);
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

    //获取筛选类型
    private void getFilterBeanData() {
        HashMap<String, Object> params = new HashMap<>();

        OkGoUtils.httpGetRequest(getActivity(), "supply/filter/data", true, params, new GsonResponseHandler<FilterDataBean>() {
            @Override
            public void onSuccess(int code, FilterDataBean filterDataBean) {
                if (filterDataBean.isSuccess()) {
                    mTypeDTOBeanList.clear();
                    mTypeDTOBeanList.addAll(filterDataBean.getData().getType());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    //获取搜索按钮数据
    private void getSearchBtnBeanData() {
        HashMap<String, Object> params = new HashMap<>();

        OkGoUtils.httpGetRequest(getActivity(), "supply/show/search", true, params, new GsonResponseHandler<SearchBtnDataBean>() {
            @Override
            public void onSuccess(int code, SearchBtnDataBean searchBtnDataBean) {
                if (searchBtnDataBean.isSuccess()) {
                    mIsShowSeachBtn = searchBtnDataBean.getData().isShow();
                    if (mIsShowSeachBtn) {
                        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.toolBar.toolbarExitBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * Hides the keyboard using the window token of the given view; a null view is ignored.
     */
    private void hideSoftKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void getSupplyData(boolean isShowLoading) {
    }

    /**
     * Reads the asset "addressall.json" line by line into one string; dropping newlines is
     * harmless for JSON. An IOException is only printed, and parsing goes on with whatever text
     * was read.
     */
    private void initAddressDatas() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = getResources().getAssets().open("addressall.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String str = stringBuilder.toString();
        Gson gson = new Gson();

        ArrayList<AddressBean> provinceBeanList = gson.fromJson(str, new TypeToken<ArrayList<AddressBean>>() {
        }.getType());

        // Scratch lists holding references to the parsed beans, so the renames below change the
        // beans inside provinceBeanList itself.
        ArrayList<AddressBean.ChildrenBeanXX> cityBeans = new ArrayList<>();
        ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> areaBeanList = new ArrayList<>();


        // Marks "whole area" rows. If a province's first city has id equal to its own pid, that
        // city gets "全" prefixed; otherwise each city's first district is checked the same way.
        // For example, a first child {id 5, pid 5, name "A"} becomes "全A". Pick handlers later
        // strip "全" when adding to the selection.
        for (int i = 0; i < provinceBeanList.size(); i++) {
            cityBeans.clear();
            cityBeans.addAll(provinceBeanList.get(i).getChildren());

            if (cityBeans.get(0).getId() == (cityBeans.get(0).getPid())) {
                cityBeans.get(0).setName("全" + cityBeans.get(0).getName());
            } else {

                for (int j = 0; j < cityBeans.size(); j++) {
                    areaBeanList.clear();
                    areaBeanList.addAll(cityBeans.get(j).getChildren());
                    if (areaBeanList.get(0).getId() == (areaBeanList.get(0).getPid())) {
                        areaBeanList.get(0).setName("全" + areaBeanList.get(0).getName());
                    }
                }
            }
        }

        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(provinceBeanList);
    }

    /**
     * GETs "region/search" with the keyword and shows the results in search_area_rv. The result
     * list is replaced in place because searchAddressAdapter holds the same list.
     */
    private void searchArea(String str) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", str);

        OkGoUtils.httpGetRequest(getActivity(), "region/search", true, params, new GsonResponseHandler<SearchAddressBean>() {
            @Override
            public void onSuccess(int code, SearchAddressBean searchAddressBean) {
                if (searchAddressBean.isSuccess()) {
                    search_area_rv.setVisibility(View.VISIBLE);
                    mSearchdataBeans.clear();
                    mSearchdataBeans.addAll(searchAddressBean.getData());
                    searchAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * Rebuilds the breadcrumb and address list for one selected bean. pids is read nearest
     * ancestor first. One entry is a province, found by its pid. Two entries are a city under
     * province pids[0]. Three entries are a district: pids[1] is matched against province ids and
     * pids[0] against city ids. For pids "12,3,0", province 3's cities load into cities2, and city
     * 12's districts are shown.
     */
    private void setDataView(SelectBean selectBean, String[] pids) {
        if (pids.length == 1) {

            privance_tv.setText(selectBean.getName());
            privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            city_tv.setText(selectBean.getName());
            city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            city_ll.setVisibility(View.VISIBLE);

            area_ll.setVisibility(View.GONE);

            // Relies on a top-level bean's pid being its own id, which the search-click handler
            // sets when the first pids entry is 0; the method returns after the first match.
            for (int j = 0; j < cities1.size(); j++) {
                if (cities1.get(j).getId() == (selectBean.getPid())) {
                    setCity2Data(j, selectBean.getName());
                    return;
                }
            }

        } else if (pids.length == 2) {
            for (int j = 0; j < cities1.size(); j++) {
                if (cities1.get(j).getId() == (Integer.parseInt(pids[0]))) {
                    setCity2Data(j, selectBean.getName());
                    break;
                }
            }

            city_tv.setText(selectBean.getName());
            city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            city_ll.setVisibility(View.VISIBLE);
            // The province label takes the name of the first entry of cities2, which setCity2Data
            // has just filled with the matched province's children.
            privance_tv.setText(cities2.get(0).getName());
            privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

            area_ll.setVisibility(View.GONE);

        } else if (pids.length == 3) {
            for (int j = 0; j < cities1.size(); j++) {
                if (cities1.get(j).getId() == (Integer.parseInt(pids[1]))) {
                    cities2.clear();
                    cities2.addAll(cities1.get(j).getChildren());
                    break;
                }
            }

            for (int k = 0; k < cities2.size(); k++) {
                if (cities2.get(k).getId() == Integer.parseInt(pids[0])) {
                    setCity3Data(k, selectBean.getName());
                    break;
                }
            }

            privance_tv.setText(cities2.get(0).getName());
            privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            city_tv.setText(cities3.get(0).getName());
            city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            city_ll.setVisibility(View.VISIBLE);
            area_tv.setText(selectBean.getName());
            area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            area_ll.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Copies a province's children into cities2 in place, shows them as level 2 with the given
     * name highlighted, and scrolls to the top. position must be a valid index into cities1.
     */
    private void setCity2Data(int position, String city) {
        cities2.clear();
        cities2.addAll(cities1.get(position).getChildren());

        addressSelectAdapter.setCities(null, cities2, null, 2, city);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Same as setCity2Data one level down: fills cities3 from a city in cities2 and shows level 3.
     */
    private void setCity3Data(int position, String city) {
        cities3.clear();
        cities3.addAll(cities2.get(position).getChildren());
        addressSelectAdapter.setCities(null, null, cities3, 3, city);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Builds the location popup view tree once and reuses it afterwards. On every call it
     * re-attaches the dismiss, confirm and reset listeners and recreates the three adapters. The
     * listeners capture type, so confirm and reset act on the direction this call was made for. It
     * ends by loading that direction's confirmed selection into mSelectBeans.
     */
    private PopupWindow selectTopicDialog(int type) {
        if (selectTopicWindow == null) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = mInflater.inflate(R.layout.dialog_select_topic_tab_layout, null, false);
            selectTopicWindow = new PopupWindow(mView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            selectTopicWindow.setFocusable(true); // 让PopupWindow获得焦点，拦截除PopupWindow以外的所有操作
            selectTopicWindow.setOutsideTouchable(false);
            // INPUT_METHOD_NEEDED lets the keyboard open for search_et, and ADJUST_NOTHING keeps
            // the full-screen popup from resizing when it does.
            selectTopicWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            selectTopicWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            selected_area_tv = (TextView) mView.findViewById(R.id.selected_area_tv);
            privance_tv = (TextView) mView.findViewById(R.id.privance_tv);
            privance_tv.setOnClickListener(clickHandler);
            city_tv = (TextView) mView.findViewById(R.id.city_tv);
            area_tv = (TextView) mView.findViewById(R.id.area_tv);
            back_tv = (TextView) mView.findViewById(R.id.back_tv);
            back_tv.setOnClickListener(clickHandler);
            back_tv.setVisibility(View.GONE);
            city_ll = (LinearLayout) mView.findViewById(R.id.city_ll);
            city_ll.setOnClickListener(clickHandler);
            area_ll = (LinearLayout) mView.findViewById(R.id.area_ll);

            address_recyclerView = (RecyclerView) mView.findViewById(R.id.address_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            address_recyclerView.setLayoutManager(layoutManager);

            history_area_rv = (RecyclerView) mView.findViewById(R.id.history_area_rv);

            // History chips wrap in rows left to right; the white drawable decoration supplies the
            // gaps between chips both ways.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);//设置子元素对齐方式
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置内容在主轴的的空间分布方式
            history_area_rv.setLayoutManager(flexboxLayoutManager);

            FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(getActivity());
            flexboxItemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL | FlexboxItemDecoration.VERTICAL);
            flexboxItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_white_white_0dp_width10dp));
            history_area_rv.addItemDecoration(flexboxItemDecoration);


            selected_area_rv = (RecyclerView) mView.findViewById(R.id.selected_area_rv);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            selected_area_rv.setLayoutManager(layoutManager1);
            selected_area_rv.addItemDecoration(new HorizontalItemDecoration(10, getActivity(), true));

            search_et = (EditText) mView.findViewById(R.id.search_et);
            locations_tv = (TextView) mView.findViewById(R.id.locations_tv);
            search_area_rv = (RecyclerView) mView.findViewById(R.id.search_area_rv);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            search_area_rv.setLayoutManager(layoutManager2);
            searchAddressAdapter = new SearchAddressAdapter(getActivity(), mSearchdataBeans);
            search_area_rv.setAdapter(searchAddressAdapter);
            reset_select_tv_btn = (TextView) mView.findViewById(R.id.reset_select_tv_btn);
            confirm_select_tv_btn = (TextView) mView.findViewById(R.id.confirm_select_tv_btn);
        }

        //设置弹窗背景遮罩
        backgroundAlpha(0.8f);

        //设置popupWindow关闭监听，恢复背景透明度
        selectTopicWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (mStartOffSelectBeans != null && mStartOffSelectBeans.size() > 0) {
                    binding.startoffImg.setImageResource(R.mipmap.d_lobby_dropdown_up_icon);
                } else {
                    binding.startoffImg.setImageResource(R.mipmap.d_lobby_dropdown_default_icon);
                }

                if (mDestinationSelectBeans != null && mDestinationSelectBeans.size() > 0) {
                    binding.destinationImg.setImageResource(R.mipmap.d_lobby_dropdown_up_icon);
                } else {
                    binding.destinationImg.setImageResource(R.mipmap.d_lobby_dropdown_default_icon);
                }

                backgroundAlpha(1.0f);
            }
        });

        if (type == 1) {
            locations_tv.setText("装货地");
        } else if (type == 2) {
            locations_tv.setText("卸货地");
        }

        // Merges the working selection into history. An empty history takes all picks; otherwise
        // each pick whose id is new is appended. When history holds exactly 6 before an append, as
        // many oldest entries are dropped as there are picks. Example: history 6, two new picks:
        // the first drops 2 and appends (5), the second appends without dropping (6).
        confirm_select_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mSelectHistoryBeans.size() == 0) {
                    mSelectHistoryBeans.addAll(mSelectBeans);
                } else {
                    for (int i = 0; i < mSelectBeans.size(); i++) {
                        isHavetThisId = false;
                        for (SelectBean selectBean : mSelectHistoryBeans) {
                            if (selectBean.getId() == mSelectBeans.get(i).getId()) {
                                isHavetThisId = true;
                                break;
                            }
                        }
                        if (!isHavetThisId) {
                            if (mSelectHistoryBeans != null) {
                                if (mSelectHistoryBeans.size() == 6) {
                                    if (mSelectBeans.size() == 1) {
                                        mSelectHistoryBeans.remove(0);
                                    } else if (mSelectBeans.size() == 2) {
                                        mSelectHistoryBeans.remove(0);
                                        mSelectHistoryBeans.remove(0);
                                    } else if (mSelectBeans.size() == 3) {
                                        mSelectHistoryBeans.remove(0);
                                        mSelectHistoryBeans.remove(0);
                                        mSelectHistoryBeans.remove(0);
                                    }
                                }
                                mSelectHistoryBeans.add(mSelectBeans.get(i));
                            }
                        }
                    }
                }

                // Copies the picks to the direction's confirmed list and saves that direction's
                // history as JSON under its key.
                if (type == 1) {
                    mStartOffSelectBeans.clear();
                    mStartOffSelectBeans.addAll(mSelectBeans);
                    SpUtil.getInstance().putString("startoffhistoryselect", dataGson.toJson(mSelectHistoryBeans));
                } else if (type == 2) {
                    mDestinationSelectBeans.clear();
                    mDestinationSelectBeans.addAll(mSelectBeans);
                    SpUtil.getInstance().putString("endhistoryselect", dataGson.toJson(mSelectHistoryBeans));
                }

                // A new filter restarts paging from page 1 with fresh cursors and cleared read ids
                // before getSupplyData(true); the popup closes after recording the "supply_adress"
                // event.
                mIsClickScreenData = true;
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                getSupplyData(true);

                Utils.clickUploadUmeng(getActivity(), "supply_adress");
                selectTopicWindow.dismiss();
            }
        });

        // Clears both the working selection and this direction's confirmed list and its mStart or
        // mEnd value, then returns the picker to level 1 with the counter at 0/3. Saved history is
        // left untouched.
        reset_select_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectBeans.clear();
                selectionAdapter.notifyDataSetChanged();

                if (type == 1) {
                    mStartOffSelectBeans.clear();
                    mStart = "";
                } else if (type == 2) {
                    mDestinationSelectBeans.clear();
                    mEnd = "";
                }

                mAddressType = 1;
                city_ll.setVisibility(View.GONE);
                area_ll.setVisibility(View.GONE);
                privance_tv.setText("请选择省");
                city_tv.setText("请选择市");
                area_tv.setText("请选择区");
                selected_area_tv.setText("已选地区（0/3）");
                privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                addressSelectAdapter.notifyDataSetChanged();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles only the keyboard search action: it trims the text, removes every space and
        // either shows an empty-input toast or starts searchArea. Returning true consumes the
        // action; other actions fall through.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    mSearchText = search_et.getText().toString().trim();

                    mSearchText = mSearchText.replace(" ", "");

                    if (TextUtils.isEmpty(mSearchText)) {
                        Utils.showToast("请输入搜索地点");
                    } else {
                        searchArea(mSearchText);
                        hideSoftKeyBoard(search_et);
                    }
                    return true;
                }
                return false;
            }
        });

        // Turns a search result into a SelectBean. pid is the first pids entry, replaced by the
        // bean's own id when that entry is 0, so setDataView's single-entry branch can find the
        // province. The bean then goes through the same merge rules as a history chip.
        searchAddressAdapter.setOnItemSearchAddressClickListener(new OnItemSearchAddressClickListener() {
            @Override
            public void itemClick(Context context, SearchAddressBean.DataBean dataBean) {
                search_et.setText("");
                int id = dataBean.getId();
                String name = dataBean.getName();
                String pids = dataBean.getPids().trim();
                String[] pidsArr = pids.split(",");
                int pid = Integer.parseInt(pidsArr[0]);
                SelectBean selectBean = new SelectBean();
                selectBean.setId(id);
                selectBean.setName(name);
                selectBean.setPids(pids);
                selectBean.setPid(pid);
                if (pid == 0) {
                    selectBean.setPid(id);
                }

                setAddressDataToView(selectBean, pidsArr);
                search_area_rv.setVisibility(View.GONE);
                hideSoftKeyBoard(search_et);
                search_et.setText("");
            }
        });

        // Recreated on each popup open over the shared mSelectBeans; the province list is set only
        // when the parsed tree is non-empty.
        addressSelectAdapter = new AddressSelectAdapter(getActivity(), mSelectBeans);
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
        }
        address_recyclerView.setAdapter(addressSelectAdapter);
        addressSelectAdapter.notifyDataSetChanged();

        // type is the level of the tapped row. At level 1, id 4018 replaces the whole selection
        // and stays at level 1, while any other province drills into its cities. At level 2,
        // isClickEachCity adds the city itself to the selection; otherwise it drills into its
        // districts. At level 3 the district is added.
        addressSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void itemClick(Context context, SelectBean selectBean, int cityPosition, int type, boolean isClickEachCity) {
                if (type == 1) {
                    mAddressType = 2;
                    privance_tv.setText(selectBean.getName());
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (selectBean.getId() == 4018) {
                        mSelectBeans.clear();
                        mSelectBeans.add(selectBean);
                        selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                        selectionAdapter.notifyDataSetChanged();
                    } else {
                        back_tv.setVisibility(View.VISIBLE);
                        city_ll.setVisibility(View.VISIBLE);
                        setCity2Data(cityPosition, selectBean.getName());
                    }
                } else if (type == 2) {
                    mAddressType = 3;
                    isSelectThisArea = false;
                    back_tv.setVisibility(View.VISIBLE);
                    city_tv.setText(selectBean.getName());
                    city_ll.setVisibility(View.VISIBLE);
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (isClickEachCity) {
                        // A selection holding 4018 is cleared before any other pick is added, so
                        // 4018 never sits beside other entries.
                        if (mSelectBeans != null && mSelectBeans.size() > 0) {
                            if (mSelectBeans.get(0).getId() == 4018) {
                                mSelectBeans.clear();
                            }
                        }
                        // The 3-pick limit is checked before pruning, so with 3 entries a new pick
                        // is refused even if it would replace some of them.
                        if (mSelectBeans != null && mSelectBeans.size() < 3) {
                            if (mSelectBeans.size() > 0) {
                                // Scans existing picks. The same id means a duplicate: a toast
                                // appears and nothing is added. An existing pick whose pid, or any
                                // entry in its pids, equals the tapped city's id lies inside that
                                // city and is removed. For example, a district with pids "12,3,0"
                                // is dropped when city 12 is picked.
                                Iterator<SelectBean> iterator = mSelectBeans.iterator();
                                while (iterator.hasNext()) {
                                    SelectBean selectBean1 = iterator.next();
                                    int id = selectBean1.getId();
                                    int pid = selectBean1.getPid();
                                    if (id == selectBean.getId()) {
                                        isSelectThisArea = true;
                                        Utils.showToast("已经选择该地区");
                                        break;
                                    } else {

                                        if (selectBean.getId() == id || selectBean.getId() == pid) {
                                            iterator.remove();
                                            continue;
                                        }

                                        String pids = selectBean1.getPids().trim();
                                        String[] pidsArr = pids.split(",");
                                        for (String pidStr : pidsArr) {
                                            int index1 = Integer.parseInt(pidStr);
                                            if (selectBean.getId() == index1) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }
                                if (!isSelectThisArea) {
                                    city_tv.setText(selectBean.getName());
                                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    // The "全" prefix added in initAddressDatas is stripped before
                                    // the bean joins the selection, so chips show the bare name.
                                    selectBean.setName(selectBean.getName().trim().replace("全", ""));
                                    mSelectBeans.add(selectBean);

                                    selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                                    selectionAdapter.notifyDataSetChanged();

                                    addressSelectAdapter.notifyDataSetChanged();
                                }
                            } else {
                                city_tv.setText(selectBean.getName());
                                city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                selectBean.setName(selectBean.getName().trim().replace("全", ""));
                                mSelectBeans.add(selectBean);

                                selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                                selectionAdapter.notifyDataSetChanged();

                                addressSelectAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Utils.showToast("最多选择3个地区");
                        }
                    } else {
                        area_ll.setVisibility(View.VISIBLE);
                        setCity3Data(cityPosition, selectBean.getName());
                    }
                } else if (type == 3) {
                    isSelectThisArea = false;
                    if (mSelectBeans != null && mSelectBeans.size() > 0) {
                        if (mSelectBeans.get(0).getId() == 4018) {
                            mSelectBeans.clear();
                        }
                    }
                    // District picks follow the same cap and duplicate rules, but also remove an
                    // existing pick whose id appears in the new district's pids. For example,
                    // province 3 is dropped when a district with pids "12,3,0" is added.
                    if (mSelectBeans != null && mSelectBeans.size() < 3) {
                        if (mSelectBeans.size() > 0) {
                            Iterator<SelectBean> iterator = mSelectBeans.iterator();
                            while (iterator.hasNext()) {
                                SelectBean selectBean1 = iterator.next();
                                int id = selectBean1.getId();
                                int pid = selectBean1.getPid();
                                if (id == selectBean.getId()) {
                                    isSelectThisArea = true;
                                    Utils.showToast("已经选择该地区");
                                    break;
                                } else {

                                    if (selectBean.getId() == id || selectBean.getId() == pid) {
                                        iterator.remove();
                                    }

                                    String pids = selectBean.getPids().trim();
                                    String[] pidsArr = pids.split(",");
                                    for (String pidStr : pidsArr) {
                                        int index1 = Integer.parseInt(pidStr);
                                        if (id == index1) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }

                            if (!isSelectThisArea) {
                                area_tv.setText(selectBean.getName());
                                area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                selectBean.setName(selectBean.getName().trim().replace("全", ""));
                                mSelectBeans.add(selectBean);

                                selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                                selectionAdapter.notifyDataSetChanged();

                                addressSelectAdapter.notifyDataSetChanged();
                            }
                        } else {
                            area_tv.setText(selectBean.getName());
                            area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                            selectBean.setName(selectBean.getName().trim().replace("全", ""));
                            mSelectBeans.add(selectBean);

                            selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                            selectionAdapter.notifyDataSetChanged();

                            addressSelectAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Utils.showToast("最多选择3个地区");
                    }
                }
                addressSelectAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a history chip feeds it, with its own pids, through setAddressDataToView as if
        // it had been searched.
        selectionHistoryAdapter = new SelectionHistoryAdapter(getActivity(), mSelectHistoryBeans);
        history_area_rv.setAdapter(selectionHistoryAdapter);
        selectionHistoryAdapter.notifyDataSetChanged();
        selectionHistoryAdapter.setOnSelectionItemClickListener(new OnSelectionItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean selectBean, int position) {
                String[] pidsArr = selectBean.getPids().split(",");
                setAddressDataToView(selectBean, pidsArr);
            }
        });

        //设置已选区域列表
        selectionAdapter = new SelectionAdapter(getActivity(), mSelectBeans);
        selected_area_rv.setAdapter(selectionAdapter);
        selectionAdapter.notifyDataSetChanged();

        // Tapping a selected chip removes every entry with that id and updates the counter. The
        // district label then shows the first remaining pick found in cities3. With nothing left
        // the picker returns to level 1; otherwise the breadcrumb is rebuilt from the first
        // remaining pick.
        selectionAdapter.setOnSelectionItemClickListener(new OnSelectionItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean selectBean, int position) {
                if (mSelectBeans != null && mSelectBeans.size() > 0) {
                    Iterator<SelectBean> iterator = mSelectBeans.iterator();
                    while (iterator.hasNext()) {
                        SelectBean selectBean1 = iterator.next();
                        if (selectBean1.getId() == selectBean.getId()) {
                            if (TextUtils.equals(area_tv.getText().toString().trim(), selectBean.getName())) {
                                area_tv.setText("请选择区");
                            }
                            iterator.remove();
                        }
                    }

                    selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                    selectionAdapter.notifyDataSetChanged();
                }

                for (SelectBean selectBean1 : mSelectBeans) {
                    boolean isBreak = false;
                    for (AddressBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX : cities3) {
                        if (childrenBeanX.getId() == selectBean1.getId()) {
                            isBreak = true;
                            area_tv.setText(selectBean1.getName());
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                }

                if (mSelectBeans == null || mSelectBeans.size() == 0) {
                    area_ll.setVisibility(View.GONE);
                    city_ll.setVisibility(View.GONE);

                    privance_tv.setText("请选择省");
                    city_tv.setText("请选择市");
                    area_tv.setText("请选择区");

                    addressSelectAdapter.setCities(cities1, null, null, 1, "");
                    addressSelectAdapter.notifyDataSetChanged();
                } else {
                    setDataView(mSelectBeans.get(0), mSelectBeans.get(0).getPids().split(","));
                    addressSelectAdapter.notifyDataSetChanged();
                }
            }
        });

        // The direction's confirmed entries are copied into the working list, so edits made before
        // confirm leave the confirmed list's membership alone.
        mSelectBeans.clear();
        if (type == 1) {
            mSelectBeans.addAll(mStartOffSelectBeans);
        } else if (type == 2) {
            mSelectBeans.addAll(mDestinationSelectBeans);
        }
        if (mSelectBeans == null || mSelectBeans.size() == 0) {
            area_ll.setVisibility(View.GONE);
            city_ll.setVisibility(View.GONE);

            privance_tv.setText("请选择省");
            city_tv.setText("请选择市");
            area_tv.setText("请选择区");

            addressSelectAdapter.setCities(cities1, null, null, 1, "");
            addressSelectAdapter.notifyDataSetChanged(); // 刷新数据
        } else {
            setDataView(mSelectBeans.get(0), mSelectBeans.get(0).getPids().split(","));
            addressSelectAdapter.notifyDataSetChanged(); // 刷新数据
        }

        return selectTopicWindow;
    }

    /**
     * Applies a search or history pick. Id 4018 replaces everything, and a held 4018 is cleared
     * first for any other pick. The 3-pick cap and duplicate check apply. Existing picks whose pid
     * or pids contain the new id are pruned. setDataView runs before the add so the breadcrumb
     * shows the new pick.
     */
    private void setAddressDataToView(SelectBean selectBean, String[] pidsArr) {
        isSelectThisArea = false;
        if (selectBean.getId() == 4018) {
            mSelectBeans.clear();
            mSelectBeans.add(selectBean);
            selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
            selectionAdapter.notifyDataSetChanged();
        } else {
            if (mSelectBeans != null && mSelectBeans.size() > 0) {
                if (mSelectBeans.get(0).getId() == 4018) {
                    mSelectBeans.clear();
                }
            }
            if (mSelectBeans.size() < 3) {
                if (mSelectBeans.size() > 0) {
                    Iterator<SelectBean> iterator = mSelectBeans.iterator();
                    while (iterator.hasNext()) {
                        SelectBean selectBean1 = iterator.next();
                        int id = selectBean1.getId();
                        int pid = selectBean1.getPid();

                        if (selectBean.getId() == id) {
                            isSelectThisArea = true;
                            Utils.showToast("已经选择该地区");
                            break;
                        } else {
                            if (selectBean.getId() == pid) {
                                iterator.remove();
                                continue;
                            }
                        }

                        String pids = selectBean1.getPids().trim();
                        String[] pidsArr1 = pids.split(",");
                        for (String pidStr : pidsArr1) {
                            int index1 = Integer.parseInt(pidStr);
                            if (selectBean.getId() == index1) {
                                iterator.remove();
                            }
                        }
                    }

                    if (!isSelectThisArea) {
                        setDataView(selectBean, pidsArr);
                        selectBean.setName(selectBean.getName().trim().replace("全", ""));
                        mSelectBeans.add(selectBean);

                        selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                        selectionAdapter.notifyDataSetChanged();

                        addressSelectAdapter.notifyDataSetChanged();
                    }
                } else {
                    setDataView(selectBean, pidsArr);
                    selectBean.setName(selectBean.getName().trim().replace("全", ""));
                    mSelectBeans.add(selectBean);

                    selected_area_tv.setText("已选地区(" + mSelectBeans.size() + "/3)");
                    selectionAdapter.notifyDataSetChanged();
                }
            } else {
                Utils.showToast("最多选择3个地区");
            }
        }
    }

    /**
     * Builds the goods-type filter popup once, with a 3-column grid over mTypeDTOBeanList;
     * setClippingEnabled(false) lets it draw past the screen bounds. A tap on empty_screen_ll
     * applies the current choice just as confirm does.
     */
    private PopupWindow showDrawlayoutPopupWindow() {
        if (selectDrawLayoutPopupWindow == null) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = mInflater.inflate(R.layout.layout_drawlayout_screen, null, false);
            selectDrawLayoutPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            selectDrawLayoutPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            selectDrawLayoutPopupWindow.setFocusable(true); // 让PopupWindow获得焦点，拦截除PopupWindow以外的所有操作
            selectDrawLayoutPopupWindow.setOutsideTouchable(true);  //点击其他地方消失
            selectDrawLayoutPopupWindow.setClippingEnabled(false);
            reset_tv_btn = mView.findViewById(R.id.reset_tv_btn);
            confirm_tv_btn = mView.findViewById(R.id.confirm_tv_btn);
            goods_types_rv = mView.findViewById(R.id.goods_types_rv);
            goods_types_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            goods_types_rv.addItemDecoration(new GridSpacingItemDecoration(getActivity(), 3, 15, true));
            mFilterAdapter = new FilterAdapter(getActivity(), mTypeDTOBeanList);
            goods_types_rv.setAdapter(mFilterAdapter);

            View empty_screen_ll = mView.findViewById(R.id.empty_screen_ll);
            empty_screen_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getSelectStr returns "-1" when no type is chosen; the tab label then goes
                    // back to its default text, otherwise it shows the chosen names.
                    mSelectGoodsType = mFilterAdapter.getSelectStr();
                    if (!mSelectGoodsType.equals("-1")) {
                        shixuan_tv.setText(mFilterAdapter.getSelectNameStr());
                    } else {
                        shixuan_tv.setText("筛选");
                    }

                    mIsClickScreenData = true;
                    mReadIdList.clear();
                    curpage = 1;
                    mLastSupplyId = 0;
                    mCreateTime = "0";
                    getSupplyData(true);
                    if (selectDrawLayoutPopupWindow != null) {
                        selectDrawLayoutPopupWindow.dismiss();
                    }
                }
            });
        }

        // Refreshes the grid on every open because getFilterBeanData may have replaced the list
        // contents since the last open.
        if (mFilterAdapter != null) {
            mFilterAdapter.notifyDataSetChanged();
        }

        // Reset only clears the adapter's choices; nothing is applied until confirm or a tap on
        // the empty area.
        reset_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFilterAdapter.removeSelectList();
            }
        });

        confirm_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectGoodsType = mFilterAdapter.getSelectStr();
                if (!mSelectGoodsType.equals("-1")) {
                    shixuan_tv.setText(mFilterAdapter.getSelectNameStr());
                } else {
                    shixuan_tv.setText("筛选");
                }

                mIsClickScreenData = true;
                mReadIdList.clear();
                curpage = 1;
                mLastSupplyId = 0;
                mCreateTime = "0";
                getSupplyData(true);

                if (selectDrawLayoutPopupWindow != null) {
                    selectDrawLayoutPopupWindow.dismiss();
                }
            }
        });

        return selectDrawLayoutPopupWindow;
    }

    @Override
    public void initView() throws Exception {
        binding.toolBar.toolbarTitle.setText("货源大厅");
        binding.startoffArea.setOnClickListener(clickHandler);
        binding.destinationArea.setOnClickListener(clickHandler);
        binding.screenLl.setOnClickListener(clickHandler);
        shixuan_tv = binding.shixuanTv;
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickHandler);
        binding.toolBar.toolbarExitImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitImg.setImageResource(R.mipmap.d_public_search_icon);

        //初始化下拉刷新插件
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//指定为经典Header
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多

        binding.supplyHallGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);//添加分割线
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_grey7_grey7_0dp));
        binding.supplyHallGoodsList.addItemDecoration(dividerItemDecoration);
        tpmySupplyAdapter = new TpmyAdapter(getActivity(), mSupplysHallList);
        binding.supplyHallGoodsList.setAdapter(tpmySupplyAdapter);

        //设置状态栏高度
        mStatusbarHeigh = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The height is set in pixels through the spacer's layout params, using the stored value
        // or 75.
        binding.statusBarLl.getLayoutParams().height = mStatusbarHeigh;
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        //设置右侧浏览记录跳转
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.d_lobby_navbar_records_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(clickHandler);

    }

    /**
     * The tag prevents double registration, and unregisterReceiver checks the same tag. From API
     * 33 (TIRAMISU) onward the overload with an export flag is used, passing RECEIVER_EXPORTED.
     */
    private void registerReceiver() {
        //注册消息接收广播
        if (!mShowGuideViewReceiverTag) {
            IntentFilter filter1 = new IntentFilter();
            mShowGuideViewReceiverTag = true;
            filter1.addAction("tpmy_showguideview.action");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(myShowGuideViewBroadCastReceiver, filter1, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(myShowGuideViewBroadCastReceiver, filter1);
            }

            // Each "tpmy_showguideview.action" broadcast shows the three-page guide if the SpUtil
            // flag "isShowGuideView" is not yet set. The pages highlight the tab row twice and
            // then the history button, and the flag is set right after show(). The first such
            // broadcast also starts the first data load.
            myShowGuideViewBroadCastReceiver.setOnShowGuideViewReceiveLinstener(new MyShowGuideViewBroadCastReceiver.OnShowGuideViewReceiveLinstener() {
                @Override
                public void onReceive() {
                    //新手引导
                    if (!SpUtil.getInstance().getBoolean("isShowGuideView", false)) {
                        NewbieGuide.with(getActivity())
                                .setLabel("fragmentsupplyhall")
                                .alwaysShow(false)
                                .setShowCounts(1)
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(binding.screenAllRl, new RelativeGuide(R.layout.layout_view_guide_tpmy_startoff, Gravity.BOTTOM, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(binding.screenAllRl, new RelativeGuide(R.layout.layout_view_guide_tpmy_destination, Gravity.BOTTOM, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(binding.toolBar.toolbarRightBtn, HighLight.Shape.CIRCLE, 5, new RelativeGuide(R.layout.layout_view_guide_tpmy_history, Gravity.LEFT, 0))
                                        .setEverywhereCancelable(true)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                TextView tv = view.findViewById(R.id.tpmy_guide_new_next);
                                                tv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                });
                                            }
                                        })
                                )
                                .show();

                        SpUtil.getInstance().putBoolean("isShowGuideView", true);
                    }

                    if (isFirstInputThisPage) {
                        getSupplyData(true);
                        isFirstInputThisPage = false;
                    }
                }
            });
        }
    }

    /**
     * Unregisters only if registered, clearing the tag first so a repeated call is a no-op;
     * onDestroy calls it.
     */
    private void unregisterReceiver() {
        if (mShowGuideViewReceiverTag) {
            mShowGuideViewReceiverTag = false;
            getActivity().unregisterReceiver(myShowGuideViewBroadCastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
        if (isLogin) {
            getFilterBeanData();
            getSearchBtnBeanData();
        }
    }

}
