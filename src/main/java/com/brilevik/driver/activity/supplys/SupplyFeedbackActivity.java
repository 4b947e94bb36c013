/*
 * Collects a driver's feedback on one supply and posts it together with optional free text. The
 * reasons offered come from the server and are shown in a three-column selectable grid.
 * mIs_achieve is a three-way state: -1 means nothing chosen, 1 means the "deal achieved" row is
 * selected, and 0 means a reason was picked in the grid. The grid adapter shares mParam and
 * mParamName with the activity, and submitting copies mParam into the request only in state 0.
 * Submitting in state -1 stops with a prompt and sends nothing.
 */
package com.brilevik.driver.activity.supplys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.adapter.SupplyFeedBackItemAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.SupplyFeedbackBean;
import com.brilevik.driver.databinding.ActivitySupplyFeedbackBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnAdapterItemClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.HashMap;

/**
 * 货源反馈
 */
public class SupplyFeedbackActivity extends BaseActivity {//所带货源反馈
    private ActivitySupplyFeedbackBinding binding;

    /**
     * Read from the "id" extra and sent as supply_id; null if the extra is absent.
     */
    private String mCallSupplyId;//货源id

    private int mIs_achieve = -1;//交易是否达成 1-是，0-否
    /**
     * Handed to the grid adapter together with the key "type_id"; cleared when the achieved row is
     * chosen, and copied into the request when a reason is chosen.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamName = new HashMap<>();
    private SupplyFeedBackItemAdapter mSupplyFeedBackItemAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySupplyFeedbackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        mCallSupplyId = getIntent().getStringExtra("id");//货ID

        getSupplyFeedBackTypeData();//所带货源反馈类型
        mSupplyFeedBackItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isSelect) {
                // A selection in the grid switches to state 0 and shows the achieved row as
                // unselected; any deselection callback returns the state to -1.
                if (isSelect) {
                    mIs_achieve = 0;
                    binding.successSubcribeSupplysImg.setImageResource(R.mipmap.d_public_radio_button);
                } else {
                    mIs_achieve = -1;
                }
            }
        });

        binding.ideaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "37/200".
                binding.textNumTv.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("货源反馈");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        mSupplyFeedBackItemAdapter = new SupplyFeedBackItemAdapter(SupplyFeedbackActivity.this, "type_id", mParam, mParamName, 1);
        // Three-column grid with spacing 4 between reason cells.
        binding.failSubcribeSupplysRv.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = 4;
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(this, 3, spacing, false);
        binding.failSubcribeSupplysRv.addItemDecoration(itemDecoration);
        binding.failSubcribeSupplysRv.setAdapter(mSupplyFeedBackItemAdapter);


        binding.successSubcribeSupplysRl.setOnClickListener(clickListener);
        binding.nothingFeedbackTvBtn.setOnClickListener(clickListener);
        binding.submitFeedbackTvBtn.setOnClickListener(clickListener);
    }


    /**
     * 货源反馈类型
     */
    private void getSupplyFeedBackTypeData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "supply/feedback/type", true, map, new GsonResponseHandler<SupplyFeedbackBean>() {
            @Override
            public void onSuccess(int statusCode, SupplyFeedbackBean data) {
                // The reasons appear only on a successful response; a failure just shows the
                // message.
                if (data.isSuccess()) {
                    mSupplyFeedBackItemAdapter.setList(data.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * 货源反馈创建
     */
    private void getSupplyFeedbackCreateData() {
        HashMap<String, Object> map = new HashMap<>();
        // State 0 sends the shared reason parameters; state 1 sends no reason fields.
        if (mIs_achieve == 0) {
            map.putAll(mParam);
        } else if (mIs_achieve == 1) {
            map.remove("type_id");
        } else {
            // Nothing chosen: prompt and return before any request is made.
            Utils.showToast("请反馈");
            return;
        }
        map.put("supply_id", mCallSupplyId);
        map.put("is_achieve", String.valueOf(mIs_achieve));
        // The text is trimmed and may be empty; it is sent in every state that reaches here.
        map.put("content", binding.ideaEt.getText().toString().trim());
        OkGoUtils.httpPostRequest(this, "supply/addFeedback", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean data) {
                // The server message is shown either way, but the screen closes only on success,
                // so a failed submit keeps the form for another try.
                Utils.showToast(data.getMsg());
                if (data.isSuccess()) {
                    finish();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.success_subcribe_supplys_rl:
                    // Toggles the achieved row: choosing it clears the shared maps and grid
                    // selection and hides the reason section; tapping it again returns to -1 and
                    // shows the section.
                    if (mIs_achieve == 0 || mIs_achieve == -1) {
                        mIs_achieve = 1;
                        binding.successSubcribeSupplysImg.setImageResource(R.mipmap.public_radio_button_select);
                        mParam.clear();
                        mParamName.clear();
                        mSupplyFeedBackItemAdapter.removeSelectList();
                        binding.failSubcribeSupplysLl.setVisibility(View.GONE);
                    } else {
                        binding.successSubcribeSupplysImg.setImageResource(R.mipmap.d_public_radio_button);
                        mIs_achieve = -1;
                        binding.failSubcribeSupplysLl.setVisibility(View.VISIBLE);
                    }

                    break;
                // The "nothing to feedback" button closes the screen like the exit button and
                // sends no request.
                case R.id.nothing_feedback_tv_btn:
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.submit_feedback_tv_btn:
                    getSupplyFeedbackCreateData();
                    break;
            }
        }
    };
}
