/*
 * Shows a bottom sheet of supply-goods entries that grows page by page as the user pulls up to
 * load more. In mode 1 the caller passes in an already fetched list. In mode 2 only a start code
 * and supply id are given, and the first page is fetched in onCreate behind a loading overlay.
 * Each fetch posts address, page, limit, supply_id and start to supply/v2/beginList. On a
 * non-empty reply, mLastSupplyId moves to the page's last item. Item taps and call taps pass login
 * and identity checks, and item taps also a location-permission check, before acting.
 */
package com.brilevik.driver.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.CallPhoneNumberUtil;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonBottomNearbySupplyDialog extends BottomPopupView {

    private Context mContext;
    /**
     * Page number sent with the next request; loadMoreData increments it before fetching, and a
     * failed load-more request rolls it back.
     */
    private int curpage = 1;
    /**
     * Cursor sent as supply_id: it starts as the id given to the constructor and, after each
     * non-empty page, becomes the id of that page's last item.
     */
    private int mLastSupplyId;
    private String address;
    /**
     * Items in list order, used by the item-click handler to look up the id at the tapped
     * position; each fetched page is appended here as well as to the adapter.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mData = new ArrayList<>();
    /**
     * Ids of items the user has opened; the whole list is passed to the adapter on every tap so it
     * can mark them as read.
     */
    private List<Integer> mReadIdList = new ArrayList<>();
    /**
     * 1 means the list came from the caller and the title texts are shown; 2 means the list is
     * fetched in onCreate and the titles are hidden.
     */
    private int mModeType = 1;
    /**
     * Set only by the mode 2 constructor; in mode 1 it stays null and is still put into the
     * request map as "start".
     */
    private String startCode;
    private List<NewSupplyGoodsBean.DataBean.DataBeanX> mSupplysHallList = new ArrayList<>();
    private RecyclerView rvSupply;
    private NewSupplyHallAdapter mNewSupplyHallAdapter;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Replaces the held items and cursor and sets curpage to 2, so the next load-more asks for
     * page 3. It makes no adapter call itself; the list is handed to the adapter in initData
     * during onCreate.
     */
    public void showBottom(List<NewSupplyGoodsBean.DataBean.DataBeanX> mData, int id, String address) {
        curpage = 2;
        this.mLastSupplyId = id;
        this.address = address;
        this.mData.clear();
        this.mData.addAll(mData);
    }

    private TextView mNewMineSlognTv;
    private ConstraintLayout cl_loading_container;
    private TextView tv_title;
    private TextView tv_content;

    /**
     * Mode 1 shows the given items at once; curpage starts at 1, so the first load-more requests
     * page 2.
     */
    public CommonBottomNearbySupplyDialog(@NonNull Context context,List<NewSupplyGoodsBean.DataBean.DataBeanX> mData, int id, String address) {
        super(context);
        this.mContext = context;
        curpage = 1;
        this.mLastSupplyId = id;
        this.address = address;
        this.mData.clear();
        this.mData.addAll(mData);
        mModeType = 1;
    }

    /**
     * Mode 2 starts with an empty list and fetches page 1 in onCreate. supplyId must be a decimal
     * integer, or Integer.parseInt throws NumberFormatException here.
     */
    public CommonBottomNearbySupplyDialog(@NonNull Context context, String startCode, String supplyId, String address) {
        super(context);
        this.mContext = context;
        curpage = 1;
        this.mLastSupplyId = Integer.parseInt(supplyId);
        this.address = address;
        this.startCode = startCode;
        mModeType = 2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_supply_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        cl_loading_container = findViewById(R.id.cl_loading_container);
        if (mModeType == 2) {
            tv_title.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
        }
        rvSupply = findViewById(R.id.rv_supply);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mNewMineSlognTv = findViewById(R.id.new_mine_slogn_tv);
        // Load-more is off while the list is shorter than the view, so a short first page does not
        // trigger a fetch straight away.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Loads an icon font from the app assets and applies it to the slogan text view.
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/refresh.ttf");
        mNewMineSlognTv.setTypeface(iconfont);
        mNewMineSlognTv.setTextColor(mContext.getResources().getColor(R.color.color_grey_5));
        mNewMineSlognTv.setText(mContext.getResources().getText(R.string.tymy_message));
        mRefreshLayout.setRefreshFooter(new ClassFooter(mContext));
        mRefreshLayout.setFooterHeight(60);
        initData();
        initListener();
    }


    @Override
    public int getMaxHeight() {
        // Caps the sheet at 88% of the screen height; for a 2000 px screen that is (int)(2000 *
        // 0.88f) = 1760 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.88f);
    }

    private void initData() {
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(mContext);
        rvSupply.setLayoutManager(new LinearLayoutManager(mContext));
        rvSupply.setAdapter(mNewSupplyHallAdapter);
        // In mode 1 this fills the list from the constructor's items; in mode 2 mData is still
        // empty, so the list stays blank until the first response.
        mNewSupplyHallAdapter.setList(mData);
        if (mModeType == 2) {
            // The overlay covers the list until the first request ends; both callbacks hide it
            // because flag is true.
            cl_loading_container.setVisibility(View.VISIBLE);
            getSupplyData(true);
        }

    }

    private void initListener() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        // Item tap: the user must be logged in and authenticated, and both coarse and fine
        // location must be granted, before the item is marked read and its detail screen opened.
        mNewSupplyHallAdapter.setOnItemSupplyGoodsClickListener((context, supplyId, listposition) -> {
            if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                        Utils.loadAnimLoginActivity(getActivity(),
                                2);
                    }
                });
            } else if (!Utils.IsAuthentication(getActivity())) {
                // Both buttons of this authentication dialog do nothing here, so an
                // unauthenticated tap only shows the prompt.
                Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                    }
                });
            } else if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                        Utils.loadAnimLoginActivity(getActivity(),
                                2);
                    }
                });
            } else {
                // Both location permissions must already be granted to go straight to the detail
                // screen; if either is missing, the explanation and request path below runs.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == (PackageManager.PERMISSION_GRANTED) &&
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == (PackageManager.PERMISSION_GRANTED)) {
                    // Supply ids are appended with no duplicate check, so tapping the same item
                    // again adds it again.
                    mReadIdList.add(supplyId);
                    mNewSupplyHallAdapter.setReadId(mReadIdList, listposition);
                    //跳转详情页
                    Intent intent1 = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                    // The id comes from mData at listposition; that index must exist, or get
                    // throws IndexOutOfBoundsException.
                    intent1.putExtra("id", "" + mData.get(listposition).getId());
                    intent1.putExtra("sala", 1);
                    intent1.putExtra("source", 2);
                    mContext.startActivity(intent1);
                } else {
                    // Explains why location is needed; only the confirm button starts the runtime
                    // permission request.
                    Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            // mContext must be a FragmentActivity, or this cast throws
                            // ClassCastException.
                            PermissionX.init((FragmentActivity) mContext)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // PermissionX calls this for permissions the user has
                                        // permanently denied, offering a dialog that leads to the
                                        // app's system settings.
                                        scope.showForwardToSettingsDialog(deniedList,
                                                getResources().getString(R.string.phone_location_permission),
                                                "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // Only a full grant repeats the mark-read and open-detail
                                        // steps; a partial grant does nothing further.
                                        if (allGranted) {
                                            mReadIdList.add(supplyId);
                                            mNewSupplyHallAdapter.setReadId(mReadIdList, listposition);
                                            //跳转详情页
                                            Intent intent1 = new Intent(getActivity(), SupplysGoodsDetailActivity.class);
                                            intent1.putExtra("id", "" + mData.get(listposition).getId());
                                            intent1.putExtra("sala", 1);
                                            intent1.putExtra("source", 2);
                                            mContext.startActivity(intent1);
                                        }
                                    });
                        }
                    });

                }
            }


        });
        // Call-button tap: logged-out users get the login prompt, and unauthenticated users get a
        // prompt whose confirm opens IdentificationCardActivity. Everyone else gets a new
        // CallPhoneNumberUtil built from the item's phone list, verification flag and feedback uid
        // list; the object is not kept.
        mNewSupplyHallAdapter.setOnItemCallingSupplyGoodsClickListener(new OnItemSupplyGoodsListCallingClickListener() {
            @Override
            public void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, String supplyId, int verifyReal, String lookNum, String phoneNum, List<FeedbackUidArrayListBean> feedbackUidList) {
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            Utils.loadAnimLoginActivity(getActivity(),
                                    2);
                        }
                    });
                } else if (!Utils.IsAuthentication(getActivity())) {
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                        }

                        @Override
                        public void dialogInnerSure() {
                            getActivity().startActivity(new Intent(getActivity(),
                                    IdentificationCardActivity.class));
                        }
                    });
                } else {
                    new CallPhoneNumberUtil(getActivity(), supplyId, verifyReal, phoneList, false, feedbackUidList);
                }
            }
        });
    }

    /**
     * Advances the page before fetching with flag false; on failure getSupplyData rolls it back.
     * With curpage 3, a failed call returns it to 3, and the next pull asks for page 4 again.
     */
    public void loadMoreData() {
        curpage++;
        getSupplyData(false);
    }

    /**
     * flag is true only for the first fetch in mode 2, where either callback hides the loading
     * overlay. False marks a load-more request, whose failure undoes the curpage increment.
     */
    private void getSupplyData(boolean flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("page", String.valueOf(curpage));
        // Pages hold up to 20 items.
        map.put("limit", "20");
        map.put("supply_id", String.valueOf(mLastSupplyId));
        map.put("start", startCode);
        OkGoUtils.httpPostRequest(mContext, "supply/v2/beginList", true, map, new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                if (flag) {
                    cl_loading_container.setVisibility(View.GONE);
                } else {
                    curpage--;
                }
                if (mRefreshLayout != null && mRefreshLayout.isLoading()) {
                    // Ends the footer animation as failed, so the user can pull again.
                    mRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean response) {
                // Ending the footer and hiding the overlay run before response.isSuccess is
                // checked, so they also happen when the server reports an error.
                try {
                    if (mRefreshLayout != null) {
                        if (mRefreshLayout.isLoading()) {
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                    if (flag) {
                        cl_loading_container.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.isSuccess()) {
                    // A null or empty page adds nothing and leaves mLastSupplyId unchanged, while
                    // curpage keeps its increment.
                    if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                        // For example, a page whose last item has id 5081 makes the next request
                        // send supply_id 5081.
                        mLastSupplyId = response.getData().getData().get(response.getData().getData().size() - 1).getId();
                        mData.addAll(response.getData().getData());
                        mNewSupplyHallAdapter.addData(response.getData().getData());
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }
}
