/*
 * Lets the user withdraw a store's available cash to a bank card. Every onResume loads the card
 * list and the available amount; the first card becomes the default choice. A bottom sheet built
 * from mBankList lets the user pick another card. The submit button checks that a card and an
 * amount are set, then posts both as JSON and reloads the balance. withdrawal_type_id is the
 * shared selection state: 0 means no card is known, and the submit button and the card picker both
 * refuse to proceed in that case.
 */
package com.brilevik.driver.activity.carwash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashBankAdapter;
import com.brilevik.driver.activity.carwash.bean.BankInfoBean;
import com.brilevik.driver.activity.carwash.bean.StoreAllMoneyBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.databinding.ActivityWithDrawalBankBinding;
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

public class WithDrawalBankActivity extends BaseActivity {
    public ActivityWithDrawalBankBinding binding;
    private CarWashBankAdapter mCarWashBankAdapter;
    /**
     * 0 until a card id arrives from getBankList or from a pick in the bottom sheet; submitting
     * and opening the sheet both check it.
     */
    public int withdrawal_type_id = 0;
    /**
     * Last available cash read from the server, kept as a whole number; it stays 0 until
     * getAllMoney succeeds.
     */
    public int allCashMoney;
    private RecyclerView rvBank;
    /**
     * Filled only when the server returns a non-empty list, so an empty reply leaves the previous
     * cards in place; the bottom sheet is built from this list.
     */
    private List<BankInfoBean.DataDTO> mBankList = new ArrayList<>();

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
                // After a card is added and the user comes back, onResume reloads the list, so the
                // new card shows up.
                startActivity(new Intent(WithDrawalBankActivity.this, AddBankActivity.class));
            }
        });

        binding.tvAll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Copies the whole balance into the amount field, e.g. 250 becomes "250"; before
                // the balance loads this writes "0".
                binding.etMoney.setText(allCashMoney + "");
            }
        });

        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The card is checked before the amount, so with neither set only the card prompt
                // appears.
                if (withdrawal_type_id == 0) {
                    Utils.showToast("请选择银行卡");
                    return;
                }
                String money = binding.etMoney.getText().toString().trim();
                // Only an empty field or exactly "0" is rejected here; any other text, e.g. "0.5"
                // or "300", is sent as typed.
                if (TextUtils.isEmpty(money) || money.equals("0")) {
                    Utils.showToast("请添加金额");
                    return;
                }
                userDeposit(money, withdrawal_type_id);

            }
        });

        binding.rrSelectBank.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no card id known, tapping the picker prompts the user to add a card instead
                // of opening an empty sheet.
                if (withdrawal_type_id == 0) {
                    Utils.showToast("添加银行卡");
                    return;
                }
                showMaterialBottomSheet();
            }
        });

        binding.tvTip.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.CarWashBankDialog(WithDrawalBankActivity.this);
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The spacer height comes from the stored "statusbarhight" value, or 75 when nothing is
        // stored.
        binding.statusBarLl.getLayoutParams().height =
                SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("提现银行卡");
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the list and balance are fresh after returning
        // from AddBankActivity; the default card is reset to the first one each time.
        getBankList();
        getAllMoney();

    }

    public void getAllMoney() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/store_cash",
                true, params, new GsonResponseHandler<StoreAllMoneyBean>() {
                    @Override
                    public void onSuccess(int statusCode, StoreAllMoneyBean response) {
                        if (response.getCode() == 0) {
                            // Stored for the "all" button as well as shown, so both use the same
                            // figure.
                            allCashMoney = response.getData().getAvailable_cash();
                            binding.tvAllMoney.setText("待转出金额 ￥" + response.getData().getAvailable_cash());
                        } else {
                            Utils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }
                });
    }

    public void getBankList() {
        OkGoUtils.httpGetRequest(this, "car_wash/user_withdrawal_channel",
                true, new HashMap<String, Object>(), new GsonResponseHandler<BankInfoBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        showFailure(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, BankInfoBean response) {
                        // The content state is shown before the code is checked; a non-zero code
                        // then switches the screen to the failure state below.
                        showContent();
                        if (response.getCode() == 0) {
                            if (!response.getData().isEmpty()) {
                                List<BankInfoBean.DataDTO> data = response.getData();
                                // The first card becomes the default: its id is kept for
                                // submitting, its number is displayed, and it is flagged selected
                                // before being copied into mBankList.
                                withdrawal_type_id = data.get(0).getId();
                                binding.tvBankNum.setText(data.get(0).getCard_number());
                                data.get(0).setSelect(true);
                                // The list is emptied and refilled rather than reassigned, so the
                                // field keeps the same list object.
                                mBankList.clear();
                                mBankList.addAll(data);
                            }
                        } else {
                            Utils.showToast(response.getMsg());
                            showFailure(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public ViewBinding getViewBinding() {
        // Creates the binding that every other method reads through the binding field, and returns
        // it.
        binding = ActivityWithDrawalBankBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void showMaterialBottomSheet() {
        // Each call builds a new dialog and adapter and overwrites rvBank and mCarWashBankAdapter,
        // so nothing carries over from an earlier opening except mBankList.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.layout_bank_select_item_dialog, null);
        //设置内容view
        bottomSheetDialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvClose = view.findViewById(R.id.tv_close);


        rvBank = view.findViewById(R.id.rv_bank);

        mCarWashBankAdapter = new CarWashBankAdapter(this, "2");
        LinearItemDecoration build = new LinearItemDecoration.Builder(this)
                .setSpan(1f).setLeftPadding(16f).setRightPadding(16f).setColorResource
                        (R.color.color_grey_67).setShowLastLine(true).build();
        rvBank.addItemDecoration(build);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(mCarWashBankAdapter);
        // The adapter is given the list filled by the latest getBankList, including the selected
        // flag set on the default card.
        mCarWashBankAdapter.setList(mBankList);
        mCarWashBankAdapter.setListener(new CarWashBankAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BankInfoBean.DataDTO dataDTO) {
                // A pick replaces the default card id and the displayed number; the id is what the
                // next submit sends.
                withdrawal_type_id = dataDTO.getId();
                binding.tvBankNum.setText(dataDTO.getCard_number());

            }
        });
        tvTitle.setText("请选择银行卡");
        //弹窗宽度铺满屏幕
        if (bottomSheetDialog.getWindow() != null) {
            // Stretches the sheet across the full screen width while its height follows the
            // content.
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //按钮点击事件
        tvClose.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();


    }

    /**
     * The parameter shadows the field, so the id sent is the one passed in. Money stays a string,
     * giving a body such as {"money":"100","withdrawal_type_id":7}.
     */
    public void userDeposit(String money, int withdrawal_type_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("withdrawal_type_id", withdrawal_type_id);
        // The loading indicator is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "car_wash/user_deposit",
                true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        // A transport failure also moves the screen to its failure state, while a
                        // non-zero response code below only shows a toast.
                        showFailure(error_msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, CommmenBean response) {
                        LoadingUtils.dismiss();
                        if (response.getCode() == 0) {
                            binding.etMoney.setText("");
                            Utils.showToast("提现请求成功");
                            // On success the amount field is cleared and the available cash is
                            // fetched again, which updates allCashMoney for the "all" button.
                            getAllMoney();
                        } else {
                            Utils.showToast(response.getMsg());
                        }
                    }
                });
    }

}
