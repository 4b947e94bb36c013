/*
 * Screen for posting a want-to-buy car request. initView sizes the status-bar spacer and shows a
 * keep-time dialog with a 3000 ms countdown. initData prefills the phone, builds two bottom picker
 * dialogs and fills them from the brand and type list requests, then wires every listener. Picker
 * callbacks keep the chosen brand and type objects in fields. Tapping publish validates the form,
 * copies it into a CarPublishBuyBean and posts it as JSON to "buyCar/create". On success it
 * broadcasts a CarRefreshBean and shows a dialog whose button closes the screen.
 */
package com.brilevik.driver.activity.car;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarPublishBuyBean;
import com.brilevik.driver.bean.CarTypeBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.carBrandBean;
import com.brilevik.driver.bean.event.CarRefreshBean;
import com.brilevik.driver.databinding.ActivityCarPulishBuyBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.CommonBottomDialog;
import com.brilevik.driver.view.dialog.CommonDialogManager;
import com.brilevik.driver.view.dialog.CommonKeepTimeDialogManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 * 发布求购车辆信息
 */
public class CarPulishBuyActivity extends BaseActivity {
    /**
     * Filled from the "phone_origin" preference only to prefill the phone field; publishinfo reads
     * the field, so user edits win over this value.
     */
    private String mPhone;
    private ActivityCarPulishBuyBinding binding;

    /**
     * Both pickers are created in initData before initListener attaches their pick callbacks;
     * their option lists arrive later, when the list requests return.
     */
    private CommonBottomDialog mtvCarTypeDialog;
    private CommonBottomDialog mtvCarBrandDialog;
    /**
     * Created in initView, and initListener dereferences it, so initView has to run before
     * initData.
     */
    private CommonKeepTimeDialogManager mCommonKeepTimeDialogManager;

    @Override
    public ViewBinding getViewBinding() {
        // Every later method reaches views through binding, so it must be assigned here before
        // initView or initData use it.
        binding = ActivityCarPulishBuyBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // Uses the stored status bar height, or 75 px when none was saved, and writes it into the
        // spacer's existing layout params object.
        int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        layoutParams.height = statusBarHeight;

        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_buy_info);

        mCommonKeepTimeDialogManager = new CommonKeepTimeDialogManager(this);
        mCommonKeepTimeDialogManager.show();
        mCommonKeepTimeDialogManager.startCountdown(3000L);

        binding.phoneInclude.tvName.setText("买家信息");
    }

    /**
     * Both stay null until the user picks an option; publishinfo reads their ids after checking
     * that the matching text views are non-empty, and only the pick callbacks fill those views.
     */
    private carBrandBean.DataDTO carBrandData;
    private CarTypeBean.DataDTO carTypedata;

    @Override
    public void initData() throws Exception {
        mPhone = SpUtil.getInstance().getString("phone_origin");
        binding.phoneInclude.etPhone.setText(mPhone);

        mtvCarBrandDialog = new CommonBottomDialog(this);
        mtvCarBrandDialog.setTitle("车辆品牌");

        mtvCarTypeDialog = new CommonBottomDialog(this);
        mtvCarTypeDialog.setTitle("车辆类型");

        getCarBrandlist();
        getCarType();

        initListener();

    }

    public void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes the soft keyboard first so the bottom picker is not shown beneath it.
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPulishBuyActivity.this);
                }
                // Click callbacks already run on the UI thread, so runOnUiThread runs show() at
                // once rather than queueing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mtvCarBrandDialog.show();
                    }
                });
            }
        });
        // Cancelling the keep-time dialog both dismisses it and leaves this screen.
        mCommonKeepTimeDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                mCommonKeepTimeDialogManager.dismiss();
                finish();
            }
        });

        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPulishBuyActivity.this);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mtvCarTypeDialog.show();
                    }
                });
            }
        });

        mtvCarTypeDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The cast relies on the dialog data being the CarTypeBean.DataDTO list set by
                // getCarType; the label shown is the wheel's own formatted text for that position.
                carTypedata = (CarTypeBean.DataDTO) item;
                binding.tvType.setText(mtvCarTypeDialog.getWheelView().formatItem(position));
            }
        });

        mtvCarBrandDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Same pattern as the type picker: the cast matches the list set by
                // getCarBrandlist.
                carBrandData = (carBrandBean.DataDTO) item;
                binding.tvBrand.setText(mtvCarBrandDialog.getWheelView().formatItem(position));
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
                // Shows the current length against 200, e.g. 37 characters gives "37/200"; this
                // listener only displays the count and does not cut the text.
                binding.textNumTv.setText(s.length() + "/" + 200);
            }
        });


        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                publishinfo();
            }
        });

        // Checking clears and disables the budget field; unchecking re-enables it but does not
        // bring back the cleared text.
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.etBudget.setText("");
                    binding.etBudget.setEnabled(false);
                } else {
                    binding.etBudget.setEnabled(true);
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two-thirds of the decor view
     * height. Example: height 2400 gives 2400*2/3 = 1600; a frame bottom of 1500 returns true,
     * 2400 returns false. Multiplying before dividing keeps the integer result from losing the
     * fraction early.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取当前屏幕的可见区域
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Log.i("TAG", "screenHigh: " + screenHeight + " rectViewBom : " + rect.bottom);
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Checks brand, type, budget, description and phone in that order; the first failure shows a
     * toast and returns, so no request is sent.
     */
    private void publishinfo() {
        String TypeName = binding.tvType.getText().toString();
        String BrandName = binding.tvBrand.getText().toString();
        String budget = binding.etBudget.getText().toString();
        String describe = binding.etDescribe.getText().toString();
        String phone = binding.phoneInclude.etPhone.getText().toString();

        CarPublishBuyBean carPublishBuyBean = new CarPublishBuyBean();

        if (TextUtils.isEmpty(BrandName)) {
            Utils.showToast("请选择车辆品牌");
            return;
        }
        if (TextUtils.isEmpty(TypeName)) {
            Utils.showToast("请选择车辆类型");
            return;
        }
        // When the checkbox is checked, the fixed text "面议" is sent and the budget field is
        // ignored.
        if (binding.cbSelect.isChecked()) {
            carPublishBuyBean.setBudget("面议");
        } else {

            // In this branch the checkbox is unchecked, so the whole condition comes down to the
            // budget being empty.
            if ((TextUtils.isEmpty(budget) || binding.cbSelect.isChecked()) && TextUtils.isEmpty(budget)) {
                Utils.showToast("请输入购车预算");
                return;
            }
            carPublishBuyBean.setBudget(budget);
        }


        if (TextUtils.isEmpty(describe)) {
            Utils.showToast("请输入描述");
            return;
        }
        if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            return;
        }

        // Ids come from the picked objects, not from the displayed text.
        carPublishBuyBean.setCar_type_id(String.valueOf(carTypedata.getId()));
        carPublishBuyBean.setBrand_id(String.valueOf(carBrandData.getId()));
        carPublishBuyBean.setPhone(phone);
        carPublishBuyBean.setDescribe(describe);
        carPublishBuyBean.setRegion_id("");
        publishBuyInfo(carPublishBuyBean);
    }


    /**
     * Sends a GET with no parameters and the needToken flag set; when the response reports failure
     * nothing happens and the brand picker keeps its previous data, or none.
     */
    public void getCarBrandlist() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(CarPulishBuyActivity.this, "carBrand/list", true, params,
                new GsonResponseHandler<carBrandBean>() {
                    @Override
                    public void onSuccess(int code, carBrandBean responseData) {
                        if (responseData.isSuccess()) {
                            List<carBrandBean.DataDTO> data = responseData.getData();
                            mtvCarBrandDialog.setData(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                       // Transport or parse failures show the handler's error message as a toast.
                       Utils.showToast(errorMsg);
                    }
                });
    }

    /**
     * Same flow as getCarBrandlist, feeding the type picker from "carType/list".
     */
    public void getCarType() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(CarPulishBuyActivity.this, "carType/list", true, params,
                new GsonResponseHandler<CarTypeBean>() {
                    @Override
                    public void onSuccess(int code, CarTypeBean responseData) {
                        if (responseData.isSuccess()) {
                            List<CarTypeBean.DataDTO> data = responseData.getData();
                            mtvCarTypeDialog.setData(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        Utils.showToast(errorMsg);
                    }
                });
    }

    /**
     * Shows a loading indicator, serializes the whole bean with Gson and posts it as the request
     * body.
     */
    public void publishBuyInfo(CarPublishBuyBean carPublishBuyBean) {
        LoadingUtils.show(this, "");
        Gson gson = new Gson();
        String jsonString = gson.toJson(carPublishBuyBean);
        //context,url,needToken,jsonString,httpCallBackListener
        OkGoUtils.httpPostUpString(CarPulishBuyActivity.this, "buyCar/create", true, jsonString,
                new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Any failure shows the same network-error toast whatever the code, then
                        // removes the loading indicator.
                        Toast.makeText(CarPulishBuyActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        LoadingUtils.dismiss();

                    }

                    @Override
                    public void onSuccess(int code, ResponseBean responseData) {
                        // The loading indicator is removed before branching, so it is gone whether
                        // the server accepts or rejects the post.
                        LoadingUtils.dismiss();
                        if (responseData.getSuccess()) {
                            // Tells any EventBus subscribers listening for CarRefreshBean that a
                            // new listing exists.
                            EventBus.getDefault().post(new CarRefreshBean());
                            CommonDialogManager commonDialogManager = new CommonDialogManager(CarPulishBuyActivity.this);
                            commonDialogManager.setMessage("温馨提示", "您的信息已发布，审核通过后同步平台", "确定");
                            commonDialogManager.setOnDialogClickListener(new CommonDialogManager.onDialogClickListener() {
                                @Override
                                public void onCancelClick() {
                                    // The dialog's button closes this screen only after the user
                                    // acknowledges the message.
                                    finish();
                                }
                            });
                            commonDialogManager.show();
                        } else {
                            // On rejection the server message is shown and the form stays open, so
                            // the user can correct it and publish again.
                            Toast.makeText(CarPulishBuyActivity.this, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }


}
