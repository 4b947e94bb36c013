/*
 * Receives WeChat Pay results and relays them inside the app. initView creates the API and passes
 * it the launch intent, and onNewIntent does the same for a reused instance. onResp turns the pay
 * error code into a string extra "payflag" on a broadcast with action "xmWXApi.action", then
 * finishes; requests are ignored.
 */
package com.brilevik.driver.wxapi;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.databinding.ActivityWxentryBinding;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    private ActivityWxentryBinding binding;

    @Override
    public void initView() throws Exception {
        // This must run before onNewIntent can be delivered, since that method uses api.
        api = WXAPIFactory.createWXAPI(this, Keys.WECHAT_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initData() throws Exception {

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWxentryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The numeric code becomes text, so success (0) is sent as "0" and a user cancel (-2)
            // as "-2".
            String flag = String.valueOf(resp.errCode);

            Intent intent = new Intent("xmWXApi.action");
            // Setting the package limits delivery to receivers inside this app.
            intent.setPackage(getPackageName());
            intent.putExtra("payflag", flag);
            sendBroadcast(intent);
            finish();
        }
    }
}
