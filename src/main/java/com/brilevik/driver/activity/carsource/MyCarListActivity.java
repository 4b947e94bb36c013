/*
 * Shows the driver's cars as a paged, pull-to-refresh list loaded from the "driverCar/list"
 * endpoint, and opens the add, edit or main-tab screens from it. The binding that every other
 * method uses is only assigned in getViewBinding, so that has to run before initView, initData or
 * any request callback. initView configures the refresh layout and adapter, and initData wires the
 * listeners. onResume and pull-to-refresh load page 1, and load-more advances curpage; all three
 * go through requestData, which either replaces or appends the adapter's rows and switches between
 * the empty "add" panel and the list.
 */
package com.brilevik.driver.activity.carsource;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CarManagerAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarCheckBean;
import com.brilevik.driver.bean.CarManagerBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityMyCarListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyCarListActivity extends BaseActivity {

    /**
     * Intent extra key read in initData; the Bundles built in this class use the literal "TYPE",
     * which has the same value.
     */
    public static final String TYPE = "TYPE";

    private ActivityMyCarListBinding binding;

    /**
     * 1-based index of the latest page requested. Refresh and onResume reset it to 1, load-more
     * advances it, and a failed load-more moves it back.
     */
    private int curpage = 1;

    private CarManagerAdapter mCarManagerAdapter;

    /**
     * TYPE extra from the launching intent; null or "1" makes row taps do nothing, and any other
     * value turns a tap into a selection.
     */
    private String mType;

    /**
     * Sends the page as a string with a fixed size of 20. isfresh true means a first-page reload
     * that may show the empty panel; false means an appended page.
     */
    private void requestData(int page, boolean isfresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        OkGoUtils.httpGetRequest(this, "driverCar/list", true, params, new GsonResponseHandler<CarManagerBean>() {

            @Override
            public void onFailure(int statusCode, final String error_msg) {
                showFailure(error_msg);
                // Both indicators are checked because either a pull-to-refresh or a load-more may
                // have started this request.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                // Undoes the advance made by load-more, e.g. curpage 2, load-more sets 3, the
                // request fails, curpage returns to 2 and the next load-more asks for 3 again. The
                // curpage == page test skips this if a refresh has reset curpage meanwhile.
                if (!isfresh && curpage == page) {
                    curpage--;
                }

               Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, final CarManagerBean carManagerBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                showContent();

                LoadingUtils.dismiss();

                // A response that is not marked successful leaves the list and visibilities as
                // they were; only the indicators and content state were updated above.
                if (carManagerBean.isSuccess()) {
                    // An empty page on a reload means the driver has no cars, so the add panel
                    // replaces the list. An empty appended page just means the end of the list, so
                    // nothing changes, and the return skips the visibility block below.
                    if (carManagerBean.getData().getData().isEmpty()) {
                        if (isfresh) {
                            binding.llAdd.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.llBottom.setVisibility(View.GONE);
                            binding.tvAdd.setVisibility(View.GONE);
                            binding.rrContnet.setVisibility(View.GONE);
                        }

                        return;
                    }

                    // Page 1 replaces the adapter's rows, so a reload drops stale cars; later
                    // pages are appended after the rows already shown.
                    if (page == 1) {
                        //刷新
                        binding.llAdd.setVisibility(View.GONE);
                        mCarManagerAdapter.setList(carManagerBean.getData().getData());
                    } else {
                        mCarManagerAdapter.addData(carManagerBean.getData().getData());
                    }

                    binding.tvAdd.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.rrContnet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks the server whether another car may be added before opening the add screen: is_add true
     * opens MyAddCarActivity in add mode ("1"), otherwise the server's message is shown as a
     * toast.
     */
    public void check() {
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(MyCarListActivity.this, "driverCar/check", true, params, new GsonResponseHandler<CarCheckBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, CarCheckBean carCheckBean) {
                LoadingUtils.dismiss();
                if (carCheckBean.isSuccess()) {

                    if (carCheckBean.getData().isIs_add()) {
                        Bundle bd = new Bundle();
                        bd.putString("TYPE", "1");
                        startActivity(MyAddCarActivity.class, bd);
                    } else {
                        Utils.showToast(carCheckBean.getData().getMsg());
                    }

                } else {
                    // A response not marked successful only closes the loading dialog, with no
                    // message shown.
                    LoadingUtils.dismiss();
                }
            }

        });
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.rrContnet);

        // Sizes the status-bar spacer from the saved "statusbarhight" value, falling back to 75
        // pixels when nothing was stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("车辆管理");


        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);
        // Load-more fires only once the list overflows the screen and when scrolled to the end,
        // and rows ignore touches while a refresh or load-more is running, so a tap cannot hit a
        // row being replaced.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        mCarManagerAdapter = new CarManagerAdapter(this);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarList.setAdapter(mCarManagerAdapter);


        // The custom font is read from the app's assets for the slogan text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));


    }


    @Override
    public void initData() throws Exception {

        // mType is read only here, so it holds the TYPE of the intent that first started the
        // screen.
        if (getIntent() != null) {
            mType = getIntent().getStringExtra(TYPE);
        }

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the main tab screen is already in AppManager's records, closing is enough;
                // otherwise it is started first so leaving this screen still lands on the tabs.
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    finish();
                    return;
                }
                startActivity(new Intent(MyCarListActivity.this, TestBottomTabBaseActivity.class));
                finish();
            }
        });

        // This button opens the add screen directly, while tvAdd below goes through check() first.
        binding.tvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bd = new Bundle();
                bd.putString("TYPE", "1");
                startActivity(MyAddCarActivity.class, bd);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts over from the first page.
                curpage = 1;

                requestData(curpage, true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and moved back if that request fails,
                // so curpage holds the last page that was requested successfully or is in flight.
                curpage++;
                requestData(curpage, false);
            }
        });


        // tvAdd asks the server for permission through check() instead of opening the add screen
        // itself.
        binding.tvAdd.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                check();
            }
        });


        mCarManagerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // Only the edit button inside a row is handled; it opens MyAddCarActivity in edit
                // mode ("2") with the car's id passed as a string.
                if (viewId == R.id.bt_edit) {
                    //编辑
                    CarManagerBean.DataDTO.DTO car = (CarManagerBean.DataDTO.DTO) adapter.getData().get(position);
                    Bundle bd = new Bundle();
                    bd.putString("TYPE", "2");
                    bd.putString("ID", "" + car.getId());

                    startActivity(MyAddCarActivity.class, bd);
                }
            }
        });


        mCarManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // When the screen was opened with no TYPE (car management) or TYPE "1", tapping a
                // row does nothing. Otherwise the tapped car is posted on EventBus for a
                // subscriber to pick up, and this screen closes.
                if (mType == null || mType.equals("1")) {
                    return;
                }

                // The posted object is the row's CarManagerBean.DataDTO.DTO; finish() then returns
                // to the screen that asked for a car.
                CarManagerBean.DataDTO.DTO item = (CarManagerBean.DataDTO.DTO) adapter.getItem(position);
                EventBus.getDefault().post(item);

                finish();
            }
        });


    }


    /**
     * 点击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of the back key does the navigation; key repeats and
        // ACTION_UP are still consumed by returning true, so the default back handling never runs
        // as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            int repeatCount = event.getRepeatCount();
            int action = event.getAction();

            if (action == KeyEvent.ACTION_DOWN && repeatCount == 0) {
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    finish();
                    return true;
                }

                startActivity(new Intent(MyCarListActivity.this, TestBottomTabBaseActivity.class));
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and stores the binding that all other methods and callbacks
        // dereference.
        binding = ActivityMyCarListBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest one.
        setIntent(intent);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen comes to the front, so cars added or edited on
        // MyAddCarActivity appear on return. Without a saved login, a dialog is shown and nothing
        // is requested.
        curpage = 1;
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            requestData(curpage, true);
        } else {
            String message = "登录后可查看更多信息";
            // Cancelling the dialog does nothing, and confirming opens the login screen with the
            // code 2.
            Utils.showLoginDialog(this, message, new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {
                }

                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(MyCarListActivity.this, 2);
                }
            });
        }

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        //重试
        requestData(curpage, true);

    }


}
