/*
 * Shows the store's cash log from car_wash/store_cash_log in a list with a state layer for
 * loading, empty and failure views. Tapping a withdrawal entry opens its deposit detail screen.
 * initView creates the state layer and the adapter, and initData then loads the data and attaches
 * the tap handler, so initView must run first.
 */
package com.brilevik.driver.activity.carwash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashMoneyRecordAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashMoneyRecordBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashMoneyRecordListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

public class CarWashMoneyRecordListActivity extends BaseActivity {

    private ActivityCarWashMoneyRecordListBinding binding;
    private CarWashMoneyRecordAdapter mCarWashMoneyRecordAdapter;

    /**
     * Fetches the whole log in one GET with no paging parameters. The content state is shown
     * first. A nonzero code replaces it with the failure state showing the server message, and an
     * empty list replaces it with the empty state. A transport failure only toasts, so the view
     * keeps whatever state it already had.
     */
    public void getstoreCashLog() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/store_cash_log", true, params, new GsonResponseHandler<CarWashMoneyRecordBean>() {
            @Override
            public void onSuccess(int statusCode, CarWashMoneyRecordBean bean) {
                showContent();
                if (bean.getCode() == 0) {
                    if (bean.getData().isEmpty()) {
                        showEmpty();
                    } else {
                        mCarWashMoneyRecordAdapter.setList(bean.getData());
                    }
                } else {
                    showFailure(bean.getMsg());
                    Utils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);

            }
        });
    }

    @Override
    public void initData() throws Exception {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        getstoreCashLog();
        mCarWashMoneyRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only entries whose type equals "withdraw" open a detail screen, passing the
                // entry id; taps on other types are ignored. The comparison is case-sensitive.
                CarWashMoneyRecordBean.DataDTO item = (CarWashMoneyRecordBean.DataDTO) baseQuickAdapter.getItem(i);
                if (item.getType().equals("withdraw"))
                    CarWashUsrDepositDetailActivity.startActivity(CarWashMoneyRecordListActivity.this, item.getId());
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Wraps the list in the state layer that showContent, showEmpty and showFailure switch
        // between.
        setLoadSir(binding.rvBank);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("明细列表");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);

        // Must exist before initData runs, because initData attaches the item click listener to
        // it.
        mCarWashMoneyRecordAdapter = new CarWashMoneyRecordAdapter(this);

        // Divider one unit thick, inset 16 on each side, with no line after the last row.
        LinearItemDecoration build = new LinearItemDecoration.Builder(this)
                .setSpan(1f)
                .setLeftPadding(16f)
                .setRightPadding(16f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        binding.rvBank.addItemDecoration(build);
        binding.rvBank.setAdapter(mCarWashMoneyRecordAdapter);
        binding.rvBank.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashMoneyRecordListBinding.inflate(getLayoutInflater());
        return binding;
    }
}
