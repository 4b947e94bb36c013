/*
 * Shows the signed-in user's own car-source entries in a paged list with pull-to-refresh, plus a
 * batch mode where entries can be selected and sent to the server in one request. initData either
 * loads the first page or shows a login dialog, then wires every listener; it uses
 * myCarSourceAdapter, which is built in initView, so it relies on initView having run first.
 * Paging is by cursor: a first-page load sends an empty route_id, and each further page sends the
 * id of the last loaded item. The selection count in index, the select flags on the items and the
 * tvSelect text are kept in step by the item-click handler, setAllItemChecked and
 * setAllItemUncheck. A successful batch request, a retry or a posted CarRefreshBean each lead back
 * to a first-page load.
 */
package com.brilevik.driver.activity.carsource;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyCarSourceAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarIdBean;
import com.brilevik.driver.bean.CarSourceListBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.event.CarRefreshBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityMyCarSourceBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.RecyclerViewNoBugLinearLayoutManager;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCarSourceActivity extends BaseActivity {
    private ActivityMyCarSourceBinding binding;
    /**
     * Toggles between STATE_DEFAULT and STATE_EDIT in UpdataEditState and is passed to the adapter
     * so rows can change how they draw.
     */
    private int mEditMode = STATE_DEFAULT;
    /**
     * Starts at STATE_CANCEL, so the first tap on the select-all row selects everything. STATE_ALL
     * shares the value 0 with STATE_DEFAULT, so the two pairs of constants must not be mixed.
     */
    private int mSelectMode = STATE_CANCEL;
    private MyCarSourceAdapter myCarSourceAdapter;
    /**
     * Mirrors mEditMode as a flag. Item clicks change selection only while it is true.
     */
    private AtomicBoolean mEditorStatus = new AtomicBoolean(false);
    private List<CarSourceListBean.DataDTO.DataDTOX> mList = new ArrayList<>();
    /**
     * Rebuilt on each select-all. Only its size is read, to work out how many items were really
     * selected.
     */
    private List<CarSourceListBean.DataDTO.DataDTOX> mUnselectableList = new ArrayList<>();
    /**
     * Reused buffer for the selected ids. It is cleared before each batch request so earlier taps
     * do not pile up.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Paging cursor. It is reset to the empty string before each first-page load.
     */
    private String id = "";
    /**
     * Number of selected items shown in tvSelect. Item clicks move it by one, select-all sets it
     * to the selectable count, and setAllItemUncheck sets it to zero.
     */
    private int index = 0;

    private static final int STATE_DEFAULT = 0;
    private static final int STATE_EDIT = 1;

    private static final int STATE_ALL = 0;
    private static final int STATE_CANCEL = 1;


    @Override
    public ViewBinding getViewBinding() {
        // Kept in a field because every later method reaches its views through this binding.
        binding = ActivityMyCarSourceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // The login flag is read from shared preferences and defaults to false, so a missing value
        // shows the login dialog instead of loading.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            getListCarSource("", true);
        } else {
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(MyCarSourceActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }

        binding.toolbarInclude.toolbarRightWebShareBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdataEditState();
            }
        });
        binding.selectAllLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between selecting all and clearing all, and the radio icon is
                // swapped to match.
                mSelectMode = (mSelectMode == STATE_CANCEL) ? STATE_ALL : STATE_CANCEL;
                if (mSelectMode == STATE_ALL) {
                    binding.ivSelect.setBackgroundResource(R.mipmap.d_public_radio_button_select);
                    setAllItemChecked();
                } else {
                    binding.ivSelect.setBackgroundResource(R.mipmap.d_public_radio_button);
                    setAllItemUncheck();
                }
            }
        });
        myCarSourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Outside batch mode, taps on items are ignored here. The position indexes mList
                // directly, so it must match the list the adapter shows.
                if (mEditorStatus.get()) {
                    final CarSourceListBean.DataDTO.DataDTOX item = mList.get(i);
                    if (!item.isSelect()) {
                        index++;
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                        index--;
                    }
                    // A count of zero clears the label instead of showing zero. For example, with
                    // index at 0, tapping an unselected item sets it to 1 and the label shows the
                    // count of 1; tapping the same item again brings it back to 0 and clears the
                    // label.
                    if (index == 0) {
                        binding.tvSelect.setText("");
                    } else {
                        binding.tvSelect.setText("已选（" + index + ")");
                    }
                    myCarSourceAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation is ended. Selections are then cleared before the list is
                // emptied, so the count and the radio icon reset together, and the first page is
                // requested again.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                setAllItemUncheck();
                id = "";
                mList.clear();
                getListCarSource(id, true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
                // The cursor for the next page is the last loaded item's id. For example, if the
                // last item has id 57, the request sends route_id "57" and the result is appended.
                final CarSourceListBean.DataDTO.DataDTOX item = mList.get(mList.size() - 1);
                getListCarSource(item.getId() + "", false);
            }
        });
        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(MyCarSourceActivity.this, ReservationSearchActivity.class));
            }
        });
        binding.tvBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ids.clear();
                // Only items with their select flag set go into the request. An empty selection is
                // still sent.
                for (CarSourceListBean.DataDTO.DataDTOX item : mList) {
                    if (item.isSelect()) {
                        ids.add(item.getId() + "");
                    }
                }
                driverCar(ids);
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Registered here and unregistered in onDestroy. That lets refreshMessage receive
        // CarRefreshBean events while the screen exists.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rrContnet);
        // The status bar spacer takes its height from a stored value, with 75 pixels when nothing
        // is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("我的车源");
        binding.publishNowCarsourceTvBtn.setOnClickListener(toolbarClickListener);
        // The adapter is handed mList, which the selection and paging code reads by position.
        myCarSourceAdapter = new MyCarSourceAdapter(this, mList);
        final RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        binding.supplyHallGoodsListRv.setLayoutManager(manager);
        binding.supplyHallGoodsListRv.setAdapter(myCarSourceAdapter);
        binding.toolbarInclude.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightWebShareBtnTv.setTextColor(getResources().getColor(R.color.colorPrimary_14));
        binding.toolbarInclude.toolbarRightWebShareBtnTv.setTypeface(null, Typeface.BOLD);
        binding.toolbarInclude.toolbarRightWebShareBtnTv.setText("批量下架");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60f);
        // Load-more is off while the list does not fill the screen. The content ignores touches
        // during a refresh or load, so taps cannot land on rows that are being replaced.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
    }

    /**
     * Handles the toolbar exit button and the publish-now button. onKeyDown repeats the same exit
     * logic for the back key.
     */
    public View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    // If the bottom-tab screen is not in the activity stack, it is started before
                    // this screen finishes, so leaving here always lands on it.
                    if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                        finish();
                    } else {
                        startActivity(new Intent(MyCarSourceActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                    break;
                case R.id.publish_now_carsource_tv_btn:
                    startActivity(new Intent(MyCarSourceActivity.this, ReservationSearchActivity.class));
                    break;
            }
        }
    };

    private void UpdataEditState() {
        // Entering batch mode hides the publish button, and leaving it drops all selections.
        mEditMode = (mEditMode == STATE_DEFAULT) ? STATE_EDIT : STATE_DEFAULT;
        if (mEditMode == STATE_EDIT) {
            binding.toolbarInclude.toolbarRightWebShareBtnTv.setText("取消批量");
            binding.delistRl.setVisibility(View.VISIBLE);
            mEditorStatus.set(true);
            binding.tvPulish.setVisibility(View.GONE);
        } else {
            binding.toolbarInclude.toolbarRightWebShareBtnTv.setText("批量下架");
            binding.delistRl.setVisibility(View.GONE);
            mEditorStatus.set(false);
            binding.tvPulish.setVisibility(View.VISIBLE);
            setAllItemUncheck();
        }
        myCarSourceAdapter.setEditMode(mEditMode);
    }

    /**
     * 全选所有项目
     */
    private void setAllItemChecked() {
        // Returns early when the adapter does not exist yet, since the method ends by notifying
        // it.
        if (myCarSourceAdapter == null) {
            return;
        }
        mUnselectableList.clear();
        // Select-all only picks items with status 1. The others are forced unselected and
        // collected in mUnselectableList so they can be subtracted from the count.
        for (CarSourceListBean.DataDTO.DataDTOX item : mList) {
            if (item.getStatus() == 1) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
                mUnselectableList.add(item);
            }
        }
        // For example, with 5 items of which 2 have a status other than 1, index becomes 5 - 2 =
        // 3.
        index = mList.size() - mUnselectableList.size();
        binding.tvSelect.setText("已选（" + index + ")");
        myCarSourceAdapter.notifyDataSetChanged();
    }

    /**
     * 取消全选项目
     */
    private void setAllItemUncheck() {
        if (myCarSourceAdapter == null) {
            return;
        }
        for (CarSourceListBean.DataDTO.DataDTOX item : mList) {
            item.setSelect(false);
        }
        // Resetting index and the radio icon here keeps the label and icon consistent with the
        // cleared flags.
        index = 0;
        binding.tvSelect.setText("");
        binding.ivSelect.setBackgroundResource(R.mipmap.d_public_radio_button);
        myCarSourceAdapter.notifyDataSetChanged();
    }

    /**
     * Wraps the ids in a CarIdBean, sends it as a JSON body to carSource/batch/shelves, and shows
     * the server message either way. Only on success are selections cleared and autoRefresh
     * triggered, which runs the refresh listener and reloads the first page. On a transport
     * failure a fixed network-error toast is shown and selections are kept.
     */
    public void driverCar(List<String> ids) {
        CarIdBean carIdBean = new CarIdBean();
        carIdBean.setIds(ids);
        OkGoUtils.httpPostUpString(this, "carSource/batch/shelves", true, new Gson().toJson(carIdBean), new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int statusCode, ResponseBean responseBean) {
                if (responseBean.getSuccess()) {
                    Toast.makeText(MyCarSourceActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    setAllItemUncheck();
                    binding.refreshLayout.autoRefresh();
                } else {
                    Toast.makeText(MyCarSourceActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String string) {
                Toast.makeText(MyCarSourceActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When isRefresh is true, the first page replaces the list and an empty result shows the publish
     * prompt. When it is false, the page is appended, and an empty result leaves the current list
     * and views as they are.
     */
    public void getListCarSource(String id, final boolean isRefresh) {
        // route_id carries the paging cursor, and is_mine "1" asks for the user's own entries.
        HashMap<String, Object> params = new HashMap<>();
        params.put("route_id", id);
        params.put("is_mine", "1");
        OkGoUtils.httpGetRequest(MyCarSourceActivity.this, "carSource/list", true, params, new GsonResponseHandler<CarSourceListBean>() {
            @Override
            public void onSuccess(int statusCode, CarSourceListBean carSourceListBean) {
                // The content view is restored on every successful response, before the success
                // flag is checked.
                showContent();
                if (carSourceListBean.isSuccess()) {
                    List<CarSourceListBean.DataDTO.DataDTOX> data = carSourceListBean.getData().getData();
                    if (data.isEmpty()) {
                        // Only an empty first page swaps the list for the publish prompt and hides
                        // the batch button. An empty later page changes nothing.
                        if (isRefresh) {
                            binding.toolbarInclude.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            binding.publishNowLl.setVisibility(View.VISIBLE);
                            binding.llLiner.setVisibility(View.GONE);
                            binding.rrContnet.setVisibility(View.GONE);
                        }
                    } else {
                        if (isRefresh) {
                            binding.publishNowLl.setVisibility(View.GONE);
                            myCarSourceAdapter.setList(data);
                        } else {
                            // The appended-page path also shows toolBarLl, which the first-page
                            // path leaves as it is.
                            binding.toolBarLl.setVisibility(View.VISIBLE);
                            myCarSourceAdapter.addData(data);
                        }
                        binding.rrContnet.setVisibility(View.VISIBLE);
                        binding.tvPulish.setVisibility(View.VISIBLE);
                        binding.toolbarInclude.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                        binding.llLiner.setVisibility(View.VISIBLE);
                        binding.rrContnet.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response with the success flag off hides the batch button and list area,
                    // shows the publish prompt and toasts the server message. rrContnet keeps its
                    // current visibility.
                    binding.toolbarInclude.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                    binding.publishNowLl.setVisibility(View.VISIBLE);
                    binding.llLiner.setVisibility(View.GONE);
                    Utils.showToast(carSourceListBean.getMsg());
                }
                // Whichever animation is running, refresh or load-more, is ended so the layout
                // accepts touches again.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // The loading indicator is dismissed only on this success path. onFailure does not
                // call it.
                LoadingUtils.dismiss();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e("statusCode", errorMsg);
                // The base class's failure view is shown, and its retry button leads to
                // onRetryBtnClick.
                showFailure(errorMsg);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the toolbar exit. Only the first down event acts, so holding the
        // key does not repeat it, and true is returned for every back event so the base class
        // never handles back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //表示按返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                        finish();
                    } else {
                        startActivity(new Intent(MyCarSourceActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent that getIntent returns with the newest one delivered to this
        // activity.
        setIntent(intent);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always restarts from the first page, with the cursor cleared.
        id = "";
        getListCarSource(id, true);
    }

    /**
     * Any posted CarRefreshBean reloads the first page. No thread mode is given, so it runs on the
     * thread that posted the event.
     */
    @Subscribe
    public void refreshMessage(CarRefreshBean event) {
        id = "";
        getListCarSource(id, true);
    }
}
