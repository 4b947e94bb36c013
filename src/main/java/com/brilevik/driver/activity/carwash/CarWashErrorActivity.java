/*
 * Lets a driver report an error about a car wash. It loads feedback reasons from
 * car_wash/feed_back_type into a selectable list, remembers the chosen reason and the typed
 * description, and posts both with the wash id to car_wash/wash_feed_back. initData attaches its
 * selection listener to the adapter that initView creates, so initView must run before initData.
 * The screen closes itself once the submit call returns code 0.
 */
package com.brilevik.driver.activity.carwash;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.CarWashErroAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashErroTag;
import com.brilevik.driver.activity.carwash.bean.CarWashErroTagSelectBean;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.databinding.ActivityCarWashErrorBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashErrorActivity extends BaseActivity {
    /**
     * Name of the selected reason. It stays empty until the adapter reports a selection, and the
     * submit button refuses to send while it is empty.
     */
    private String feedback = "";
    /**
     * Wash id read from the "id" extra and sent as wash_id. It is null if the screen was started
     * without that extra.
     */
    private String mId;
    /**
     * Cleared and rebuilt on every successful reason load, one entry per reason string, so a
     * repeated load never duplicates rows.
     */
    private List<CarWashErroTagSelectBean> tag = new ArrayList<>();

    private ActivityCarWashErrorBinding binding;
    private CarWashErroAdapter carWashErroAdapter;

    /**
     * GET with no parameters. On code 0, each returned string is wrapped in a selectable bean and
     * the full list is handed to the adapter. Any other code toasts the server message. A
     * transport failure only toasts and leaves the current list unchanged.
     */
    private void getWashFeedBackType() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car_wash/feed_back_type", true, params, new GsonResponseHandler<CarWashErroTag>() {
            @Override
            public void onSuccess(int statusCode, CarWashErroTag bean) {
                if (bean.getCode() == 0) {
                    tag.clear();
                    for (String data : bean.getData()) {
                        CarWashErroTagSelectBean element = new CarWashErroTagSelectBean(data);
                        tag.add(element);
                    }
                    carWashErroAdapter.setList(tag);

                } else {
                    Utils.showToast(bean.getMsg());
                }


            }

            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);

            }
        });
    }


    /**
     * Puts the wash id under the "id" key, which initData reads back.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, CarWashErrorActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Posts a JSON body built from a string map holding wash_id, feed_back_type and content. The
     * loading dialog shown here is dismissed in both callbacks. The activity finishes only on code
     * 0.
     */
    public void getWashFeedBack(String id, String type, String content) {
        LoadingUtils.show(this, "");
        HashMap<String, String> params = new HashMap<>();

        params.put("wash_id", id);
        params.put("feed_back_type", type);
        params.put("content", content);
        OkGoUtils.httpPostUpString(this, "car_wash/wash_feed_back", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
                LoadingUtils.dismiss();

            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                Utils.showToast(bean.getMsg());
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    Utils.showToast(bean.getMsg());
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("id");

        }
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();

            }
        });
        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. For example, 37 typed characters display
                // as 37/200.
                binding.textNumTv.setText(s.length() + "/200");
            }
        });
        binding.tvGo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A reason is required before sending. The description may be empty and is trimmed
                // before it is sent.
                if (TextUtils.isEmpty(feedback)) {
                    Utils.showToast("请选择反馈原因");
                    return;
                }
                String s = binding.etDescribe.getText().toString().trim();
                getWashFeedBack(mId, feedback, s);
            }
        });

        carWashErroAdapter.setListener(new CarWashErroAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CarWashErroTagSelectBean bean) {
                // Only the name of the most recently selected bean is kept; any earlier choice is
                // overwritten.
                feedback = bean.getName();
            }
        });
        // The selection listener is already attached, so any pick made on the list that loads here
        // is captured.
        getWashFeedBackType();


    }

    @Override
    public void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // Sets the status bar spacer to the height stored under statusbarhight, or to 75 when
        // nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("我要纠错");
        // Must exist before initData runs, because initData registers its selection listener on
        // this instance.
        carWashErroAdapter = new CarWashErroAdapter();
        // Divider one unit thick, inset 16 on each side, with no line drawn under the last row.
        LinearItemDecoration build = new LinearItemDecoration.Builder(this)
                .setSpan(1f)
                .setLeftPadding(16f)
                .setRightPadding(16f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();

        binding.rv.addItemDecoration(build);
        binding.rv.setLayoutManager(new LinearLayoutManager(CarWashErrorActivity.this));
        binding.rv.setAdapter(carWashErroAdapter);

    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates and stores the binding that both initView and initData read.
        binding = ActivityCarWashErrorBinding.inflate(getLayoutInflater());
        return binding;
    }
}
