/*
 * Lists the user's bound bank cards and opens AddBankActivity to add one. The list is fetched
 * again in every onResume, including when the add screen closes after a successful bind. The
 * content view registered with setLoadSir is switched to shown content or a failure state
 * depending on the reply.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashBankAdapter;
import com.brilevik.driver.activity.carwash.bean.BankInfoBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityBankListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

public class BankListActivity extends BaseActivity {
    private ActivityBankListBinding binding;
    private CarWashBankAdapter mCarWashBankAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBankListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.rlAdd.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(BankListActivity.this, AddBankActivity.class));
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Registers nsContent with the base class, so showContent and showFailure later change
        // what this view displays.
        setLoadSir(binding.nsContent);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("银行卡");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        // The adapter is created once here, and later fetches only replace its list.
        mCarWashBankAdapter = new CarWashBankAdapter(this,"1");
        // Draws a 1-unit divider inset 16 on both sides, including one after the last card.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(1f)
                .setLeftPadding(16)
                .setRightPadding(16)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(true)
                .build();
        binding.rvBank.addItemDecoration(linearItemDecoration);
        binding.rvBank.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBank.setAdapter(mCarWashBankAdapter);

    }

    /**
     * Fetching here rather than in initView refreshes the cards after every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBankList();
    }

    /**
     * Reads the list with GET on the same path that AddBankActivity posts to. A code other than 0
     * and a failed request both show a toast and the failure state.
     */
    public void getBankList() {
        OkGoUtils.httpGetRequest(this, "car_wash/user_withdrawal_channel", true, new HashMap<String, Object>(), new GsonResponseHandler<BankInfoBean>() {
            @Override
            public void onSuccess(int statusCode, BankInfoBean bean) {
                showContent();
                if (bean.getCode() == 0) {
                    // An empty reply leaves the adapter as it was, so cards shown earlier stay on
                    // screen.
                    if (!bean.getData().isEmpty()){
                        mCarWashBankAdapter.setList(bean.getData());
                    }
                } else {
                    Utils.showToast(bean.getMsg());
                    showFailure(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showFailure(error_msg);
            }
        });
    }
}
