/*
 * Shows the information-fee payment page for one supply and hands the driver on to checkout.
 * initData reads the supply id and the stored agreement flag, then asks the presenter to load the
 * order. The presenter answers through paySuccess, payError or payCodeError. paySuccess stores
 * mDataDTO, fills the fee fields and starts the countdown. The click listeners read mDataDTO to
 * cancel the order, show the fee breakdown or open PayCheckOutCounterActivity. When the countdown
 * ends the pay button is disabled, and a "paysucessid" event closes the page. binding is assigned
 * only in getViewBinding, so that must run before the other init methods touch views.
 */
package com.brilevik.driver.activity.checkstand;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.checkstand.presenter.PayMentPresenter;
import com.brilevik.driver.activity.checkstand.view.PayMentView;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.bean.PayMentInfoBean;
import com.brilevik.driver.databinding.ActivityPaymentBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.countdownview.CountdownView;
import com.brilevik.driver.view.dialog.CommonBottomPayMentDialog;
import com.brilevik.driver.view.dialog.DialogUtils;

/**
 * 信息费支付界面
 */
public class PayMentActivity extends BaseMvpActivity<PayMentPresenter> implements PayMentView {


    /**
     * Intent extra key for the supply id, written by actionStart and read in initData.
     */
    public static final String SUPPLY_ID = "supply_id";

    /**
     * Supply id taken from the launching intent; onRetryBtnClick sends it again. It stays null if
     * the extra was absent.
     */
    private String supplyId;


    /**
     * Agreement state shown by ivAgree. It is loaded from SpUtil key "payisAgree " in initData and
     * toggled by ivAgree and by the first span of tvAgree.
     */
    private boolean isAgree = false;//是否同意协议

    /**
     * Order details from the latest paySuccess call; null until the first load succeeds.
     */
    private PayMentInfoBean.DataDTO mDataDTO;

    private ActivityPaymentBinding binding;

    /**
     * Starts this page for the given supply id; the id is the only input the page needs.
     */
    public static void actionStart(Context context, String supplyId) {
        Intent intent = new Intent(context, PayMentActivity.class);
        intent.putExtra(SUPPLY_ID, supplyId);
        context.startActivity(intent);
    }


    @Override
    public void initData() throws Exception {

        // Guard so a missing intent leaves supplyId null rather than throwing.
        if (getIntent() != null) {
            supplyId = getIntent().getStringExtra(SUPPLY_ID);
        }

        // The default false means a driver who has never paid starts with the box unchecked.
        isAgree = SpUtil.getInstance().getBoolean("payisAgree ", false);

        if (!isAgree) {
            binding.ivAgree.setImageResource(R.mipmap.d_public_radio_unchecked);
        } else {
            binding.ivAgree.setImageResource(R.mipmap.public_radio_button_select);
        }

        // Asynchronous load; the result comes back through paySuccess, payError or payCodeError.
        presenter.orderSupply(supplyId);


    }

    @Override
    public void initListener() {
        //退出点击事件
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Asks for confirmation first, because the dialog text says cancelling means the
                // order must be grabbed again.
                DialogUtils.showEscPayDialog(PayMentActivity.this,"确定要取消支付吗？","取消之后需要重新抢单",new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // If nothing has loaded there is no order id to cancel, so the page simply
                        // closes.
                        if (mDataDTO == null) {
                            finish();
                            return;
                        }
                        String orderId = mDataDTO.getOrder_id();
                        // On success orderCancelSupplySuceess closes the page; on failure
                        // orderCancelSupplyError shows a toast and the page stays open.
                        presenter.orderCancelSupply(orderId);

                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });

        // Opens the technical-service-fee explanation in WebComViewActivity with url, title and
        // wv_type 1.
        binding.ivService.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(PayMentActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Technical_service);
                intent.putExtra("title", "技术服务费");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });

        // Same pattern as ivService, pointing to the information-fee page.
        binding.ivInfo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(PayMentActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Information_fee);
                intent.putExtra("title", "信息费");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });

        // Shows a popup dialog anchored at the tapped view, built from the current mDataDTO, with
        // keyboard focus and repositioning turned off.
        binding.llBottom.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                CommonBottomPayMentDialog commonSpecialRuleDialog = new CommonBottomPayMentDialog(PayMentActivity.this, mDataDTO);
                new XPopup.Builder(PayMentActivity.this)
                        .atView(v)
                        .autoFocusEditText(false)
                        .moveUpToKeyboard(false) //是否移动到软键盘上面
                        .asCustom(commonSpecialRuleDialog)
                        .show();
            }
        });

        binding.llPay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Paying counts as agreeing: the stored flag and the icon are switched to agreed,
                // so the next visit starts checked.
                if (!isAgree) {
                    SpUtil.getInstance().putBoolean("payisAgree ", true);
                    binding.ivAgree.setImageResource(R.mipmap.public_radio_button_select);
                }
                // Passes the countdown's remaining time so checkout continues the same deadline.
                // The relay amount is turned into a string by concatenation, and mDataDTO must
                // already be loaded.
                PayCheckOutCounterActivity.actionStart(PayMentActivity.this, binding.countdownView.getRemainTime(), "" + mDataDTO.getRelay_pay(), mDataDTO.getOrder_id());
            }
        });

        // Toggles only the in-memory flag and icon; it is not persisted here, because only the pay
        // click writes the stored flag.
        binding.ivAgree.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isAgree) {
                    binding.ivAgree.setImageResource(R.mipmap.d_public_radio_unchecked);
                    isAgree = false;
                } else {
                    isAgree = true;
                    binding.ivAgree.setImageResource(R.mipmap.public_radio_button_select);
                }
            }
        });

        // Builds the agreement sentence. Tapping the lead-in text toggles agreement just like
        // ivAgree, and each bracketed agreement title opens its own page in WebComViewActivity.
        SpanUtils.with(binding.tvAgree)
                .append("确认支付即视为您已阅读并同意")
                .setBackgroundColor(getResources().getColor(R.color.color_grey_7))
                .setClickSpan(getResources().getColor(R.color.color_grey_14), false, v -> {
                    if (isAgree) {
                        binding.ivAgree.setImageResource(R.mipmap.d_public_radio_unchecked);
                        isAgree = false;
                    } else {
                        isAgree = true;
                        binding.ivAgree.setImageResource(R.mipmap.public_radio_button_select);
                    }
                })
                .append("《安达运信息费担保支付服务协议》")
                .setBackgroundColor(getResources().getColor(R.color.color_grey_7))
                .setClickSpan(getResources().getColor(R.color.colorPrimary), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PayMentActivity.this, WebComViewActivity.class);
                        intent.putExtra("url", Keys.App_Guarantee_charge);
                        intent.putExtra("title", "安达运信息费担保支付服务协议");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    }
                })
                .append("《技术服务协议》")
                .setBackgroundColor(getResources().getColor(R.color.color_grey_7))
                .setClickSpan(getResources().getColor(R.color.colorPrimary), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PayMentActivity.this, WebComViewActivity.class);
                        intent.putExtra("url", Keys.App_Technical_service);
                        intent.putExtra("title", "技术服务协议");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    }
                })
                .append("《货物运输协议》")
                .setClickSpan(getResources().getColor(R.color.colorPrimary), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PayMentActivity.this, WebComViewActivity.class);
                        intent.putExtra("url", Keys.App_Transport_of_goods);
                        intent.putExtra("title", "货物运输协议");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    }
                })
                .setBackgroundColor(getResources().getColor(R.color.color_grey_7))
                .append("所有内容。")
                .create();


        // When time runs out, the pay button is made unclickable, greyed out, and its tip reads
        // "支付超时" (payment timed out).
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                binding.llPay.setClickable(false);
                binding.llPay.setBackgroundResource(R.drawable.type_03_redius_7_stork_bababa_sloid);
                binding.tvPayTip.setText("支付超时");
            }
        });

        // Any value posted on "paysucessid" closes this page, so it does not stay behind after a
        // successful payment.
        LiveDataBus.get().with("paysucessid").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // Sizes the status-bar placeholder from the stored height, falling back to 75 when nothing
        // is saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("支付信息费");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.GONE);

        // Makes rlContent the loading/failure area: showContent and showFailure switch it, and its
        // retry button leads to onRetryBtnClick.
        setLoadSir(binding.rlContent);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();

        // Reloads the same supply after the failure view's retry.
        presenter.orderSupply(supplyId);

    }

    @Override
    public ViewBinding getViewBinding() {
        // The only place binding is assigned.
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public PayMentPresenter createPresenter() {
        return new PayMentPresenter(this);
    }


    //屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    /**
     * Presenter callback for a successful load; it also drives the countdown that gates paying.
     */
    @Override
    public void paySuccess(PayMentInfoBean.DataDTO dataDTO) {
        showContent();
        mDataDTO = dataDTO;
        binding.tvInformationFees.setText(dataDTO.getInformation_fees() + "");
        binding.tvServiceCharge.setText(dataDTO.getService_charge() + "");
        // A price of exactly "0" leaves the amount blank but still shows the currency unit.
        if (dataDTO.getPrice().equals("0")) {
            binding.tvPirce.setText("");
            binding.tvPirceUnit.setText(dataDTO.getMoney_type());
        } else {
            binding.tvPirce.setText(dataDTO.getPrice() + "");
            binding.tvPirceUnit.setText(dataDTO.getMoney_type());
        }
        binding.tvRelayPay.setText(dataDTO.getRelay_pay() + "元");

        // getDelay() is multiplied by 1000 before start; for example, 900 becomes 900000.
        binding.countdownView.start(dataDTO.getDelay() * 1000);

    }

    @Override
    public void payError(String msg) {
        // Switches the LoadSir area to its failure view, showing the message, with retry
        // available.
        showFailure(msg);
    }

    @Override
    public void payCodeError(String msg) {
        // A server error code blocks the page: confirming the dialog closes it, while the back
        // option does nothing.
        DialogUtils.showEscPayfailDialog(this, "温馨提示",msg, new Utils.OnDialogClick() {
            @Override
            public void dialogInnerBack() {

            }

            @Override
            public void dialogInnerSure() {
                finish();
            }
        });
    }

    @Override
    public void orderCancelSupplySuceess() {
        finish();
    }

    @Override
    public void orderCancelSupplyError() {
        // Toast reads "取消订单失败" (cancel order failed); the page stays open so the driver can try
        // again.
        ToastUtils.showShort("取消订单失败");
    }


}
