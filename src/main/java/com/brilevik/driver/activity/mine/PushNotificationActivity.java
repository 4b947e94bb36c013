/*
 * Shows and toggles one push setting, the nearby-source switch, against the server. initData asks
 * "user/nearby" for the current status, stores it in mStatus and picks the on or off switch image
 * from it. Tapping the row flips mStatus locally and posts the new value to "user/nearbyoff". On a
 * successful reply it fetches the status again, so the image is drawn from the server's answer
 * rather than from the local flip. One click listener serves both the toolbar back button and the
 * switch row.
 */
package com.brilevik.driver.activity.mine;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.NearbyPushStatusBean;
import com.brilevik.driver.databinding.ActivityPushNotificationBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

/**
 * 推送设置
 */
public class PushNotificationActivity extends BaseActivity {

    private ActivityPushNotificationBinding binding;
    //0开启,1关闭
    private String mStatus;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPushNotificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("推送设置");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(exitClickListener);
        // The switch row shares exitClickListener, which tells the two views apart by id.
        binding.nearbySourceRl.setOnClickListener(exitClickListener);
    }

    @Override
    public void initData() throws Exception {
        getNearByPushNotification();
    }

    /**
     * The toolbar button closes the screen, the nearby row toggles the setting, and any other id
     * is ignored.
     */
    public View.OnClickListener exitClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.nearby_source_rl:
                    getNearbyOffPushNotification();
                    break;
            }
        }
    };

    /**
     * Posts with no parameters; only a successful reply updates mStatus and the image, and an
     * unsuccessful one shows no message.
     */
    private void getNearByPushNotification() {
        HashMap<String, Object> paramMap = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "user/nearby", true, paramMap, new GsonResponseHandler<NearbyPushStatusBean>() {
            @Override
            public void onSuccess(int statusCode, NearbyPushStatusBean response) {
                if (response.isSuccess()) {
                    mStatus = response.getData().getStatus();
                    if ("0".equals(mStatus)) {
                        binding.nearbySourceImg.setImageResource(R.mipmap.d_subscription_switches_on);
                    } else {
                        binding.nearbySourceImg.setImageResource(R.mipmap.d_subscription_switches_off);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * Flips the status before sending it: "0" becomes "1", and anything else, including a null
     * mStatus before the first fetch returns, becomes "0".
     */
    private void getNearbyOffPushNotification() {
        if ("0".equals(mStatus)) {
            mStatus = "1";
        } else {
            mStatus = "0";
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("status", mStatus);
        OkGoUtils.httpPostRequest(this, "user/nearbyoff", true, paramMap, new GsonResponseHandler<NearbyPushStatusBean>() {
            @Override
            public void onSuccess(int statusCode, NearbyPushStatusBean response) {
                if (response.isSuccess()) {
                    // Re-reads the status so the switch image follows the server's value.
                    getNearByPushNotification();
                }
                // The server's message is shown whether or not the change succeeded.
                Utils.showToast(response.getMsg());
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }
        });
    }
}
