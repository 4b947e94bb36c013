/*
 * Shows an order's contract in a WebView and requires the user to confirm it before leaving. On
 * load it asks the presenter for the contract HTML. Once the HTML arrives, the confirm button
 * stays disabled through a five-second countdown and then becomes active. The toolbar copy button
 * fetches the contract as plain text and puts it on the clipboard. Confirming, by the button or
 * through the exit dialog, calls the presenter. Either result posts "paysucessid", which closes
 * the checkout screen, and then finishes this one.
 */
package com.brilevik.driver.activity.checkstand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.checkstand.presenter.PayConfirmContractPresenter;
import com.brilevik.driver.activity.checkstand.view.PayConfirmView;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.databinding.ActivityPayConfirmContractBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

public class PayConfirmContractActivity extends BaseMvpActivity<PayConfirmContractPresenter> implements PayConfirmView {

    public static final String ORDER_ID = "order_id";
    private ActivityPayConfirmContractBinding binding;
    private String orderId;
    private WebSettings ws;
    /**
     * Null whenever no countdown runs; stopCountdown and onFinish both clear it, so onDestroy
     * cancels only a live timer.
     */
    public CountDownTimer countDownTimer;

    public static void actionStart(Context context, String order_id) {
        Intent intent = new Intent(context, PayConfirmContractActivity.class);
        intent.putExtra(ORDER_ID, order_id);
        context.startActivity(intent);
    }

    @Override
    public PayConfirmContractPresenter createPresenter() {
        return new PayConfirmContractPresenter(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPayConfirmContractBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("确认合同");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setText("复制合同");
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(ORDER_ID);
        }

        // JavaScript, DOM storage and new windows are enabled for the contract page, while pages
        // loaded from file URLs may not read local files or other origins.
        ws = binding.webView.getSettings();
        ws.setUseWideViewPort(true);  //是网页适应手机大小
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true); // 启用DOM Storage API
        ws.setDefaultTextEncodingName("UTF-8");//设置编码格式
        ws.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        ws.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        ws.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        ws.setAllowUniversalAccessFromFileURLs(false);

        // 设置支持js执行的代码块
        ws.setJavaScriptEnabled(true);
        // 设置用户是否可以对webview缩放
        ws.setSupportZoom(true);
        // 支持或禁止js执行window.open()新的窗口。
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否支持多窗口
        ws.setSupportMultipleWindows(true);
        // 设置文本默认字体大小百分比
        ws.setTextZoom(100);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);


        // Caching, form data and the web database stay on, and LOAD_DEFAULT uses cached content
        // while it is still valid.
        ws.setAppCacheEnabled(true);
        ws.setSaveFormData(true);
        ws.setDatabaseEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);


        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        setLoadSir(binding.webView);
        presenter.getOrderContract(orderId);
    }

    @Override
    public void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancelling keeps the user on the page. Accepting only starts the confirmation,
                // and the page closes once the presenter reports back through confirmPaySuccess or
                // confirmPayFail.
                DialogUtils.showEscPayDialog(PayConfirmContractActivity.this, "温馨提示", "退出页面自动为您确认合同", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        presenter.confirmContract(orderId);
                    }
                });
            }
        });

        binding.rrPayConfirm.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.confirmContract(orderId);
            }
        });
        binding.toolBar.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.getOrderContractCopyText(orderId);
            }
        });
    }

    /**
     * The back key is swallowed, so the user leaves only through the exit dialog or the confirm
     * button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void getContractSuccess(String content) {
        // The button is disabled before the countdown starts, and only the countdown's onFinish
        // turns it back on, so the user cannot confirm within the first five seconds.
        binding.rrPayConfirm.setEnabled(false);
        showContent();
        startCountdown(5000);
        // loadData reads the content as a data URL, where a bare '#' would start a fragment and
        // cut off the rest of the page, so each one is percent-encoded first.
        content = content.replace("#", "%23");
        binding.rrPayConfirm.setVisibility(View.VISIBLE);
        binding.webView.loadData(content, "text/html", "UTF-8");
    }

    @Override
    public void getContractFail(String msg) {
        showFailure(msg);
        binding.rrPayConfirm.setVisibility(View.INVISIBLE);
    }


    @Override
    public void getContractTextSuccess(String content) {
        getCopy(content);
    }

    @Override
    public void getContractTextFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void confirmPaySuccess(String msg) {
        // Success and failure post the same event and finish, so the checkout screen closes
        // whether or not the server accepted the confirmation.
        LiveDataBus.get().with("paysucessid").postValue("paysucessid");
        finish();
    }

    @Override
    public void confirmPayFail(String msg) {
        LiveDataBus.get().with("paysucessid").postValue("paysucessid");
        finish();
    }

    public void getCopy(String copy) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Without a clipboard service the method returns quietly and no toast appears.
        if (clipboard == null) return;
        ClipData clip = ClipData.newPlainText("message", copy);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancels any running timer first, so calling this twice leaves one countdown, which then
     * ticks each second.
     */
    public void startCountdown(long millisInFuture) {
        // 如果已有倒计时，先取消
        stopCountdown();
        // Each tick adds 1000 before dividing, which rounds the shown seconds up. With 5000 ms, a
        // tick at about 4990 ms shows (4990 + 1000) / 1000 = 5, and a last tick just under 1000 ms
        // still shows 1 rather than 0.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新一次UI
                binding.tvPayConfirm.setText("我已阅读并确认合同内容(" + (millisUntilFinished + 1000) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // 倒计时结束时执行操作
                binding.tvPayConfirm.setText("我已阅读并知晓");
                binding.rrPayConfirm.setEnabled(true);
                binding.rrPayConfirm.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_5dp);
                // Clearing the field marks the timer as finished, so stopCountdown in onDestroy
                // skips it.
                countDownTimer = null;
            }
        };
        // 启动倒计时
        countDownTimer.start();
    }

}
