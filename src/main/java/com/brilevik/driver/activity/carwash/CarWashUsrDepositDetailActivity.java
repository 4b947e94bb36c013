/*
 * Shows one withdrawal record: the bank card tail, the amount, the timestamps and a status
 * timeline. initData reads the record id from the intent, prepares the timeline RecyclerView and
 * requests "car_wash/user_deposit_detail". On a response code of 0, setData fills the text views
 * and calls setLineStatus. setLineStatus rebuilds the TimeLineBean list from the status string
 * ("2", "3" or "4") and hands it to the adapter. Server timestamps are in seconds and are
 * formatted by getTtime.
 */
package com.brilevik.driver.activity.carwash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.activity.carwash.adapter.TimeLineAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashUsrDepositDetailBean;
import com.brilevik.driver.activity.carwash.bean.TimeLineBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashUsrDepositDetailBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CarWashUsrDepositDetailActivity extends BaseActivity {

    private ActivityCarWashUsrDepositDetailBinding binding;

    private List<TimeLineBean> timeLineData = new ArrayList<>();
    private TimeLineAdapter mTimeLineAdapter;

    public static final String ID = "id";
    private String mId;

    /**
     * Returns the last four characters, or the whole string when it is four or shorter. For
     * example, "6222001234" gives "1234" and "123" stays "123". cardNo must not be null.
     */
    public static String getLastFourDigits(String cardNo) {
        if (cardNo.length() <= 4) {
            return cardNo;
        }
        return cardNo.substring(cardNo.length() - 4);
    }


    public static void startActivity(Activity appCompatActivity,
                                     String id) {
        Intent intent = new Intent();
        intent.putExtra(ID, id);
        intent.setClass(appCompatActivity, CarWashUsrDepositDetailActivity.class);
        appCompatActivity.startActivity(intent);
    }

    /**
     * time1 is in seconds and is multiplied by 1000 to get milliseconds for Date; for example, 60
     * becomes 60000 ms. The result is formatted in the device's default time zone.
     */
    public String getTtime(long time1){


        Date orderDate = new Date(time1 * 1000);
//可以随时改变转化格式
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return timeFormat.format(orderDate);
    }

    /**
     * Sends the stored id as the "id" query parameter. A transport failure and a non-zero response
     * code are handled the same way: a toast plus showFailure with the message.
     */
    public void getUserDepositDetail() {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("id", mId);
        OkGoUtils.httpGetRequest(this, "car_wash/user_deposit_detail", true,
                mParams, new GsonResponseHandler<CarWashUsrDepositDetailBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        showFailure(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CarWashUsrDepositDetailBean response) {
                        // Code 0 is the only success case. Any other code is treated as a failure
                        // carrying the server's msg.
                        if (response.getCode() == 0) {
                            CarWashUsrDepositDetailBean.DataDTO data = response.getData();
                            setData(data);


                        } else {
                            showFailure(response.getMsg());
                            Utils.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initData() throws Exception {
        if (null != getIntent()) {
            mId = getIntent().getStringExtra(ID);
        }


        // The adapter must exist before the request, because the success path ends in
        // setLineStatus, which calls mTimeLineAdapter.setList.
        mTimeLineAdapter = new TimeLineAdapter(this);
        binding.rvLine.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLine.setAdapter(mTimeLineAdapter);


        getUserDepositDetail();

        initListener();
    }

    @Override
    public void initView() throws Exception {

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(android.view.View.VISIBLE);

        binding.toolBar.toolbarTitle.setText("提现明细");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarWashUsrDepositDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Fills the views from the response. The card tail appears in both the header and the footer,
     * and the amount is shown as "-" + money and as "￥" + money + "元".
     */
    public void setData(CarWashUsrDepositDetailBean.DataDTO data) {

        String lastFourDigits = getLastFourDigits(data.getUser_bank_cart_id());

        binding.tvBankNum.setText("转出-到银行卡(" + lastFourDigits + ")");
        binding.tvMoney.setText("-" + data.getMoney());
        binding.tvBotomMoney.setText("￥" + data.getMoney() + "元");
        binding.tvCreateTime.setText(getTtime(data.getCreate_time()));
        binding.tvBotomBank.setText("银行卡" + "(" + lastFourDigits + ")");
        // with_draw_time is a boxed Long that may be null. In that case the field is blanked
        // instead of formatted.
        if (null != data.getWith_draw_time()) {
            binding.tvWithDrawTime.setText(getTtime(data.getWith_draw_time()));
        } else {
            binding.tvWithDrawTime.setText("");
        }
        // Status "4" hides the withdrawal-time row; every other status shows it. getStatus must
        // not be null here.
        if (data.getStatus().equals("4")) {
            binding.rlWithDrawTime.setVisibility(View.GONE);
        } else {
            binding.rlWithDrawTime.setVisibility(View.VISIBLE);
        }
        binding.tvOrder.setText(data.getId());



        setLineStatus(data.getStatus(), data.getCreate_time(), data.getWith_draw_time());
    }

    /**
     * The list always starts with the "申请提现" entry at create_time. Status "2" appends processing
     * (showLine set) and then arrival. Status "3" appends processing and then arrival (showLine on
     * arrival). Status "4" appends only a failure entry. Any other status leaves just the first
     * entry.
     */
    public void setLineStatus(String status, long create_time, Long with_draw_time) {
        // Clearing first lets a repeated call rebuild the timeline instead of appending
        // duplicates.
        timeLineData.clear();
        TimeLineBean timeLineBean = new TimeLineBean(getTtime(create_time), "申请提现", false);
        timeLineData.add(timeLineBean);
        // Divided to seconds so it matches getTtime's input. The processing entry shows the
        // device's current time, not a server time.
        long currentTimeMillis = System.currentTimeMillis()/1000;
        TimeLineBean serviceBean = new TimeLineBean(getTtime(currentTimeMillis), "平台处理中", false);
        // Stays empty when there is no withdrawal time, so the arrival or failure entry then shows
        // a blank time.
        String day = "";
        if (null != with_draw_time) {
            day = getTtime(with_draw_time);
        }
        if (status.equals("2")) {
            timeLineData.add(serviceBean);
            serviceBean.setShowLine(true);

            timeLineBean = new TimeLineBean(day, "到账", false);
            timeLineData.add(timeLineBean);
        }
        if (status.equals("3")) {
            timeLineData.add(serviceBean);

            timeLineBean = new TimeLineBean(day, "到账", false);
            timeLineBean.setShowLine(true);
            timeLineData.add(timeLineBean);
        }
        if (status.equals("4")) {

            timeLineBean = new TimeLineBean(day, "提现失败", false);
            timeLineBean.setShowLine(true);
            timeLineData.add(timeLineBean);
        }
        // Passes the same list instance on every call.
        mTimeLineAdapter.setList(timeLineData);
    }

    private void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                finish();
            }
        });
    }

}
