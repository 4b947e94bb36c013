/*
 * Fetches the list of voice-broadcast push errors from the server and shows it in a RecyclerView.
 * initView builds the toolbar, the layout manager and the adapter, and initData then sends a POST
 * to "push/statusError" behind a loading dialog. The response handler reaches the adapter created
 * in initView through the static getBroadcastProblemAdapter, so initView must have run before any
 * response arrives. A successful reply replaces the adapter's whole list.
 */
package com.brilevik.driver.activity.push;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.adapter.BroadcastProblemListAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.PushStatusErrorBean;
import com.brilevik.driver.databinding.ActivityBroadcastProblemListBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class BroadcastProblemListActivity  extends BaseActivity {

    /**
     * Assigned only in getViewBinding, so every view access below depends on that method having
     * run first.
     */
    private ActivityBroadcastProblemListBinding binding;
    private BroadcastProblemListAdapter mBroadcastProblenListAdapter;

    //获取语音播报推送异常列表
    private void getPushStatusErrorData(){
        // Both callbacks dismiss this dialog, so it closes whether the request fails or succeeds.
        LoadingUtils.show(this, "");
        Map<String, Object> mParams = new HashMap<>();
        OkGoUtils.httpPostRequest(BroadcastProblemListActivity.this, "push/statusError", true, mParams, new GsonResponseHandler<PushStatusErrorBean>() {
            @Override
            public void onFailure(int i, String s) {
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int i, PushStatusErrorBean data) {
                LoadingUtils.dismiss();
                // When the server reports no success, the list is left as it was and nothing is
                // shown to the user.
                if(data.isSuccess()){
                    // The adapter comes back through the static accessor as the field set in
                    // initView; if initView had not run, this would be null.
                    getBroadcastProblemAdapter(BroadcastProblemListActivity.this).setList(data.getData());
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
        getPushStatusErrorData();
        binding.toSettingTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The status-bar spacer takes its height from the stored int under this key, or 75 when
        // nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        LinearLayout toolbarExitBtn = findViewById(R.id.toolbar_exit_btn);
        toolbarExitBtn.setVisibility(View.VISIBLE);
        toolbarExitBtn.setOnClickListener(toolbarClickListener);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("播报问题列表");
        binding.broadcastListRv.setLayoutManager(new LinearLayoutManager(BroadcastProblemListActivity.this));
        // The adapter must exist before setAdapter below and before the network callback calls
        // setList on it.
        mBroadcastProblenListAdapter = new BroadcastProblemListAdapter(this);
        binding.broadcastListRv.setAdapter(getBroadcastProblemAdapter(BroadcastProblemListActivity.this));
    }

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
            }
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBroadcastProblemListBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Returns the instance field unchanged, so callers in anonymous classes get the same adapter
     * object that the RecyclerView uses.
     */
    public static BroadcastProblemListAdapter  getBroadcastProblemAdapter(BroadcastProblemListActivity mActivity){
        return  mActivity.mBroadcastProblenListAdapter;
    }
}
