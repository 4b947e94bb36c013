/*
 * Lets the user pick a loading place and an unloading place through an AddressSelectView popup and
 * submits them as a subscribed route, either new or as an edit of an existing one. initData reads
 * ids and names from the launching Intent and switches to edit mode when all four are present. The
 * id and name fields are filled by the popup's selection callback, emptied by the clear rows, and
 * read by the submit button. mAddressType records which side the popup was opened for, so the
 * callback knows which pair to update. Each place has a picker row and a name row, and the two
 * swap visibility.
 */
package com.brilevik.driver.activity.supplys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.databinding.ActivitySubscribeRouteAddNewBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;

import java.util.HashMap;

public class SubscribeRouteAddNewActivity extends BaseActivity {
    private boolean isEditSubscribeRoute = false;//是否是编辑订阅路线页面进页面修改的
    private AddressSelectView mAddressSelectView;
    private ActivitySubscribeRouteAddNewBinding binding;
    /**
     * Height in pixels, loaded in initView. It sizes the status bar spacer and is passed to the
     * popup.
     */
    private int mStatusbarHeigh = 0;
    /**
     * Set just before showLocation so that the shared selection callback knows which place it is
     * filling.
     */
    private int mAddressType = 0;//0：装货地 1：卸货地
    /**
     * Holds "0" when the Intent had no id and "" after clearing. Submit treats both as unset.
     */
    private String mSend; //装货地ID
    private String mSendName; //装货地名称
    private String mReceive; //卸货地ID
    private String mReceiveName; //卸货地名称
    /**
     * Never null after initData; it is "0" when the Intent had no id. Only editSubscribeRoute
     * sends it.
     */
    private String mID; //路线ID，方便编辑订阅路线

    /**
     * 添加订阅路线
     */
    private void addSubscribeRoute() {
        HashMap<String, Object> params = new HashMap<>();
        // Rejects null, "" and "0". For example, a fresh launch leaves mSend as "0", so this shows
        // the toast and returns before any request is made.
        if (!"0".equals(mSend) && !TextUtils.isEmpty(mSend)) {
            params.put("send", mSend);
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }
        if (!"0".equals(mReceive) && !TextUtils.isEmpty(mReceive)) {
            params.put("receive", mReceive);
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        OkGoUtils.httpPostRequest(SubscribeRouteAddNewActivity.this, "subscription/add", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // On a success flag it shows the server message and closes the screen. Otherwise
                // the screen stays open so the user can change the places and resubmit.
                if (response.isSuccess()) {
                    Utils.showToast(response.getMsg());
                    finish();//关闭当前页面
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

    /**
     * 编辑路线 提交修改订阅路线
     */
    private void editSubscribeRoute() {
        HashMap<String, Object> params = new HashMap<>();
        // The id is added before validation, but if either check fails the map is discarded and
        // nothing is sent.
        params.put("id", mID);
        if (!"0".equals(mSend) && !TextUtils.isEmpty(mSend)) {
            params.put("send", mSend);
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }
        if (!"0".equals(mReceive) && !TextUtils.isEmpty(mReceive)) {
            params.put("receive", mReceive);
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        // Same validation as addSubscribeRoute, but posts to the edit endpoint with the route id;
        // the response is handled the same way.
        OkGoUtils.httpPostRequest(SubscribeRouteAddNewActivity.this, "subscription/edit", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.isSuccess()) {
                    Utils.showToast(response.getMsg());
                    finish();//关闭当前页面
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

    /**
     * 界面上控件的点击事件
     */
    public View.OnClickListener viewClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn: //返回键
                    finish();
                    break;
                case R.id.subscribe_route_select_start_rl: //清除已选装货地
                    // Both the id and the name are reset to "", so submit fails until a new place
                    // is picked. The picker row is then shown again in place of the name row.
                    mSend = "";
                    mSendName = "";
                    binding.subscribeRouteSelectStartTv.setText("");
                    binding.subscribeRouteSelectStartLl.setVisibility(View.VISIBLE);
                    binding.subscribeRouteSelectStartRl.setVisibility(View.GONE);
                    break;
                case R.id.subscribe_route_select_start_ll: //选择装货地 显示选择地址的地方
                    mAddressType = 0;
                    // Anchors the popup at this row and passes the status bar height and the
                    // current loading selection. The chosen place comes back through the callback
                    // registered in initData.
                    mAddressSelectView.showLocation(binding.subscribeRouteSelectStartLl, mStatusbarHeigh, mAddressType, mSend, mSendName, 1, false);
                    break;
                case R.id.subscribe_route_select_end_rl: //清除已选卸货地
                    mReceive = "";
                    mReceiveName = "";
                    binding.subscribeRouteSelectEndTv.setText("");
                    binding.subscribeRouteSelectEndRl.setVisibility(View.GONE);
                    binding.subscribeRouteSelectEndLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.subscribe_route_select_end_ll: //选择卸货地 显示选择地址的地方
                    mAddressType = 1;
                    mAddressSelectView.showLocation(binding.subscribeRouteSelectEndLl, mStatusbarHeigh, mAddressType, mReceive, mReceiveName, 1, false);
                    break;
                case R.id.add_subscribe_route_tv_btn: //添加/提交修改订阅路线
                    // isEditSubscribeRoute is set only in initData, so the mode stays fixed for
                    // the whole launch.
                    if (isEditSubscribeRoute) {
                        editSubscribeRoute();
                    } else {
                        addSubscribeRoute();
                    }
                    break;
            }
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        // Kept in the field because initView, initData and the click handler all reach views
        // through it.
        binding = ActivitySubscribeRouteAddNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // Falls back to 75 when no height has been saved.
        mStatusbarHeigh = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = mStatusbarHeigh;
        binding.toolBar.toolbarTitle.setText("添加路线");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(viewClickListener);
        binding.subscribeRouteSelectStartRl.setOnClickListener(viewClickListener);
        binding.subscribeRouteSelectEndLl.setOnClickListener(viewClickListener);
        binding.subscribeRouteSelectStartLl.setOnClickListener(viewClickListener);
        binding.subscribeRouteSelectEndLl.setOnClickListener(viewClickListener);
        binding.addSubscribeRouteTvBtn.setOnClickListener(viewClickListener);
        binding.subscribeRouteSelectEndRl.setOnClickListener(viewClickListener);
        // initData registers its callback on this instance, so initView must run before initData.
        mAddressSelectView = new AddressSelectView(SubscribeRouteAddNewActivity.this);
    }

    @Override
    public void initData() throws Exception {
        Intent intent = getIntent();
        // getIntExtra returns 0 for a missing key, so absent ids become "0", which is the unset
        // value the submit checks reject.
        mID = String.valueOf(intent.getIntExtra("id", 0));//获取路线ID
        mSend = String.valueOf(intent.getIntExtra("send", 0));//获取装货地ID
        mReceive = String.valueOf(intent.getIntExtra("receive", 0));//获取卸货地ID
        mSendName = intent.getStringExtra("send_name");//获取装货地名称
        mReceiveName = intent.getStringExtra("receive_name");//获取卸货地名称
        // Edit mode needs both ids to be nonzero and both names non-empty. For example, send=12
        // with receive=0 stays in add mode and nothing is prefilled.
        if (!mSend.equals("0") && !mSendName.isEmpty() && !mReceive.equals("0") && !mReceiveName.isEmpty()) {
            //表示这个页面是编辑订阅路线页跳转进来的
            isEditSubscribeRoute = true;
            binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectStartTv.setText(mSendName);
            binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectEndTv.setText(mReceiveName);
        }
        // One callback serves both places, and mAddressType selects which field pair it updates.
        mAddressSelectView.setOnAddressSelectItemClickListener((context, localID, localName, level, address_bean) -> {
            if (mAddressType == 0) { //选择装货地的显示
                // An empty id shows a toast and returns, so the previous loading selection and row
                // visibility stay as they were.
                if (TextUtils.isEmpty(localID)) {
                    Utils.showToast("请选择装货地");
                    return;
                }
                // Stores the picked id and name, then hides the picker row and shows the name row.
                // For example, choosing id "35" makes mSend "35", which then passes the submit
                // check.
                mSend = localID;
                mSendName = localName;
                binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
                binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
                binding.subscribeRouteSelectStartTv.setText(mSendName);
            } else { //选择卸货地显示
                // Same rule for the unloading side: an empty id leaves the current choice
                // unchanged.
                if (TextUtils.isEmpty(localID)) {
                    Utils.showToast("请选择卸货地");
                    return;
                }
                mReceive = localID;
                mReceiveName = localName;
                binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
                binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
                binding.subscribeRouteSelectEndTv.setText(mReceiveName);
            }
        });
    }
}
