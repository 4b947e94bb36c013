/*
 * Shows the store's balance, deposit and latest fund records, and lets the user withdraw the
 * deposit to a chosen channel. Each resume sends two GET requests: one fills the balance and
 * deposit lines, the other fills a record list capped at five rows. Withdrawal runs as a chain: a
 * confirm dialog, then a channel request, then either an add-card prompt or a bottom sheet of
 * channels, and the chosen channel is posted before the record list is reloaded. initListener
 * registers on the record adapter, so initView must have created that adapter first.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashBankAdapter;
import com.brilevik.driver.activity.carwash.adapter.CarWashMoneyRecordAdapter;
import com.brilevik.driver.activity.carwash.bean.BankInfoBean;
import com.brilevik.driver.activity.carwash.bean.CarWashMoneyRecordBean;
import com.brilevik.driver.activity.carwash.bean.StoreAllMoneyBean;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.databinding.ActivityCarWashBalanceBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarWashBalanceMangerActivity extends BaseActivity {
    /**
     * Set inside getViewBinding, and every other method reaches its views through it.
     */
    private ActivityCarWashBalanceBinding binding;
    /**
     * Holds the channels from the latest successful getBankList; showMaterialBottomSheet hands
     * this list to the sheet's adapter.
     */
    private List<BankInfoBean.DataDTO> mBankList = new ArrayList<>();

    private CarWashMoneyRecordAdapter mCarWashMoneyRecordAdapter;
    private CarWashBankAdapter mCarWashBankAdapter;
    /**
     * Reassigned each time showMaterialBottomSheet builds a new sheet.
     */
    private RecyclerView rvBank;
    /**
     * Id of the channel picked most recently in the bottom sheet; it stays 0 until a selection is
     * made.
     */
    public int withdrawal_type_id=0;

    /**
     * Registers every click handler on this screen. It dereferences mCarWashMoneyRecordAdapter, so
     * it runs from initData after initView has created that adapter.
     */
    private void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        binding.llWithBank.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(CarWashBalanceMangerActivity.this, WithDrawalBankActivity.class));
            }
        });

        binding.llBank.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(CarWashBalanceMangerActivity.this, BankListActivity.class));
            }
        });

        binding.toolbarInclude.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(CarWashBalanceMangerActivity.this, CarWashMoneyRecordListActivity.class));
            }
        });

        binding.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckoutCounterActivity.actionStart(CarWashBalanceMangerActivity.this,"0","0");
            }
        });

        // Only records whose type is "withdraw" open the withdrawal detail screen with their id;
        // taps on any other record do nothing.
        mCarWashMoneyRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarWashMoneyRecordBean.DataDTO item = (CarWashMoneyRecordBean.DataDTO) adapter.getItem(position);
                if (item.getType().equals("withdraw"))
                    CarWashUsrDepositDetailActivity.startActivity(CarWashBalanceMangerActivity.this, item.getId());
            }
        });

        // The withdraw button is visible only while the deposit is non-zero (see getStoreCash).
        // Confirming the dialog starts the channel lookup, and cancelling does nothing.
        binding.tvWithdrawal.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showCommonDialog(CarWashBalanceMangerActivity.this, "保证金提取后将不再展示为云帆精品店铺", "确定", "取消", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        getBankList();
                    }
                    @Override
                    public void dialogInnerBack() {

                    }
                });

            }
        });
    }



    /**
     * 获取保证金提现渠道
     */
    public void getBankList() {
        // Sends a GET with no parameters and branches on the result. A transport failure shows a
        // toast and the failure state. Code 0 with no channels opens the add-card prompt, code 0
        // with channels opens the selection sheet, and any other code shows the server message.
        OkGoUtils.httpGetRequest(this, "car_wash/user_withdrawal_channel", true,
                new HashMap<>(),
                new GsonResponseHandler<BankInfoBean>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        Utils.showToast(msg);
                        showFailure(msg);
                    }

                    @Override
                    public void onSuccess(int code, BankInfoBean baseModuleBean) {
                        // Runs before the business code is checked, so the loading state is always
                        // cleared; for a non-zero code, showFailure then replaces it.
                        showContent();
                        if (baseModuleBean.getCode() == 0) {
                            if (baseModuleBean.getData().isEmpty()) {

                                AddDailogBankList();
                            } else {
                                List<BankInfoBean.DataDTO> channels = baseModuleBean.getData();
                                // Clearing before addAll keeps repeated withdrawal attempts from
                                // stacking duplicate channels in the sheet.
                                mBankList.clear();
                                mBankList.addAll(channels);
                                showMaterialBottomSheet();
                            }
                        } else {
                            Utils.showToast(baseModuleBean.getMsg());
                            showFailure(baseModuleBean.getMsg());
                        }
                    }
                });

    }



    /**
     * 门店余额获取
     */
    public void getStoreCash() {
        // Fetches the store totals. It writes the total cash and toggles the deposit line and the
        // withdraw button together. Failures only show a toast and leave the previous values on
        // screen.
        OkGoUtils.httpGetRequest(this, "car_wash/store_cash", true,
                new HashMap<>(),
                new GsonResponseHandler<StoreAllMoneyBean>() {
                    @Override
                    public void onSuccess(int code, StoreAllMoneyBean baseModuleBean) {
                        showContent();
                        if (baseModuleBean.getCode() == 0) {
                            // Concatenating with the empty string turns the amount into text
                            // before setText.
                            binding.tvMoney.setText("" + baseModuleBean.getData().getAll_cash());
                            // Example: a deposit of 500 fills the description with the 500 amount
                            // and shows the withdraw button. A deposit of 0 clears the description
                            // and hides the button, so withdrawal cannot be started.
                            if (baseModuleBean.getData().getDeposit() != 0) {
                                binding.tvWithdrawal.setVisibility(View.VISIBLE);
                                binding.tvDes.setText("含" + baseModuleBean.getData().getDeposit() + "元店铺保证金");
                            } else {
                                binding.tvDes.setText("");
                                binding.tvWithdrawal.setVisibility(View.GONE);
                            }

                        } else {
                            Utils.showToast(baseModuleBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Utils.showToast(msg);
                    }
                });
    }

        /**
         * 门店资金记录
         */
        public void getstoreCashLog() {
            // Loads the fund records into the short list on this screen. An empty list switches to
            // the empty state, and otherwise at most five records are shown.
            OkGoUtils.httpGetRequest(this, "car_wash/store_cash_log", true,
                    new HashMap<>(),
                    new GsonResponseHandler<CarWashMoneyRecordBean>() {
                        @Override
                        public void onSuccess(int code, CarWashMoneyRecordBean baseModuleBean) {
                            showContent();
                            if (baseModuleBean.getCode() == 0) {
                                if (baseModuleBean.getData().isEmpty()) {
                                    //显示空布局
                                    showEmpty();
                                } else {
                                    // Example: 3 records are shown as they are. With 8 records,
                                    // subList(0, Math.min(5, 8)) keeps indexes 0 to 4, giving five
                                    // rows. The full history is on the screen opened by the
                                    // toolbar's right button.
                                    if(baseModuleBean.getData().size()<5){
                                        mCarWashMoneyRecordAdapter.setList(baseModuleBean.getData());
                                    }else{
                                        List<CarWashMoneyRecordBean.DataDTO> data=baseModuleBean.getData();
                                        List<CarWashMoneyRecordBean.DataDTO> firstFiveItems = data.subList(0, Math.min(5, data.size())); // 获取前五条数据
                                        mCarWashMoneyRecordAdapter.setList(firstFiveItems);
                                    }



                                }
                            } else {
                                Utils.showToast(baseModuleBean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            Utils.showToast(msg);
                        }
                    });
        }


    @Override
    public void initView() throws Exception {
        setLoadSir(binding.rv);
        // The status-bar spacer takes its height from the stored preference, with 75 used when no
        // value has been saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);

        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("财务管理");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("明细");
        // Created here, not in initData, because initListener attaches its item-click handler to
        // this instance.
        mCarWashMoneyRecordAdapter = new CarWashMoneyRecordAdapter(this);
        // The record list draws no divider after its last row, while the bank sheet's list does
        // (showLastLine(true)).
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(1)
                .setLeftPadding(16)
                .setRightPadding(16)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false).build();
        binding.rv.addItemDecoration(linearItemDecoration);
        binding.rv.setAdapter(mCarWashMoneyRecordAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so the balance and records refresh after returning
        // from the bank, withdrawal, checkout or detail screens.
        super.onResume();
        //获取门店余额
        getStoreCash();
        //门店资金记录
        getstoreCashLog();
    }

    /**
     * Builds a new dialog, adapter and divider on each call and fills the list from mBankList.
     * Selecting an item stores its id, posts the withdrawal and closes the sheet. Close only
     * dismisses it.
     */
    public void showMaterialBottomSheet() {
        BottomSheetDialog materialBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_bank_select_item_dialog, null);
        materialBottomSheetDialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvClose = view.findViewById(R.id.tv_close);
        rvBank = view.findViewById(R.id.rv_bank);

        mCarWashBankAdapter = new CarWashBankAdapter(this, "2");
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(1)
                .setLeftPadding(16)
                .setRightPadding(16)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(true).build();
        rvBank.addItemDecoration(linearItemDecoration);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(mCarWashBankAdapter);
        mCarWashBankAdapter.setList(mBankList);
        mCarWashBankAdapter.setListener(new CarWashBankAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BankInfoBean.DataDTO bean) {
                withdrawal_type_id=bean.getId();
                //提交保证金
                withDeposit(withdrawal_type_id);
                materialBottomSheetDialog.dismiss();
            }
        });
        tvTitle.setText("请选择银行卡");

        // The window is checked for null before setting a full-width, wrap-height layout on it.
        if (null != materialBottomSheetDialog.getWindow()) {
            materialBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tvClose.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                materialBottomSheetDialog.dismiss();
            }
        });
        materialBottomSheetDialog.show();
    }

    /**
     * Posts a JSON body containing only the channel id; for example, id 3 is sent as
     * {"withdrawal_type_id":3}. The loading dialog opens before the request and is dismissed in
     * both callbacks.
     */
    public void withDeposit(int withdrawal_type_id) {

        Map<String, Object> paramsList = new HashMap<>();
        paramsList.put("withdrawal_type_id", withdrawal_type_id);
        LoadingUtils.show(this,"");
        OkGoUtils.httpPostUpString(this, "car_wash/withdrawal_deposit", true, new Gson().toJson(paramsList),
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Utils.showToast(msg);
                        showFailure(msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int code, CommmenBean baseModuleBean) {
                        LoadingUtils.dismiss();
                        if (baseModuleBean.getCode() == 0) {
                            Utils.showToast(baseModuleBean.getMsg());
                            // After a successful withdrawal only the record list is reloaded; the
                            // balance and deposit lines update on the next getStoreCash, which
                            // runs on resume.
                            getstoreCashLog();
                        } else {
                            Utils.showToast(baseModuleBean.getMsg());
                        }
                    }
                });
    }


    @Override
    public ViewBinding getViewBinding() {
        // Assigns the field while returning it, so binding is already set when initView and
        // initListener use it.
        return binding = ActivityCarWashBalanceBinding.inflate(getLayoutInflater());
    }



    @Override
    public void initData() throws Exception {
        initListener();
    }

    /**
     * 暂无银行卡弹框
     */
    public void AddDailogBankList() {
        // Shown when the channel request succeeds with no channels. Confirming opens
        // AddBankActivity, and cancelling does nothing.
        DialogUtils.showCommonDialog(CarWashBalanceMangerActivity.this, "请先添加银行卡", "确定", "取消", new DialogUtils.OnDialogClick() {
            @Override
            public void dialogInnerSure() {
                startActivity(new Intent(CarWashBalanceMangerActivity.this,AddBankActivity.class));

            }

            @Override
            public void dialogInnerBack() {

            }
        });
    }

}
