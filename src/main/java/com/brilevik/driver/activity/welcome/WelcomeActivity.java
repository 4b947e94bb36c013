/*
 * Shows the launch screen, stores the status bar height, and sends the user on once the service
 * agreement has been accepted. On first launch, a non-cancelable dialog with two clickable links
 * to the policy and agreement pages asks for consent. Confirming records consent and continues;
 * cancelling records refusal and exits the app. Once consent exists, the screen closes if it is
 * not the root of its task, or otherwise routes after 100 ms to the guide, the ad screen or the
 * main tabs and finishes.
 */
package com.brilevik.driver.activity.welcome;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.base.BaseWelcomeActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWelcomeBinding;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

public class WelcomeActivity extends BaseWelcomeActivity {
    private ActivityWelcomeBinding binding;

    /**
     * Created with the looper of the constructing thread, which is the main thread for an
     * activity, so posted work runs on the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Used only as a Runnable posted to the handler and never started, so run() executes on the
     * main thread. The guide flag defaults to true, so the guide opens until false is stored.
     * Otherwise status 1 leads to WelcomeAdActivity and any other value to the main tabs, and
     * finish() then removes this screen.
     */
    private final Thread mThread = new Thread() {
        @SuppressLint({"HardwareIds", "MissingPermission"})
        @Override
        public void run() {
            if (SpUtil.getInstance().getBoolean("guide", true)) {
                Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                startActivity(intent);
            } else {
                if (SpUtil.getInstance().getInt("status", 0) == 1) {
                    Intent intent = new Intent(WelcomeActivity.this, WelcomeAdActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, TestBottomTabBaseActivity.class);
                    startActivity(intent);
                }
            }
            finish();
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getSystemBarHeight() {
        // Looks up the platform status_bar_height dimension by name; if it is missing, the id is 0
        // and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void initData() throws Exception {
        fitSystemBar();
    }

    // 设置透明状态栏
    private void fitSystemBar() {
        int statusBarHeight= getSystemBarHeight();
        // With a zero height nothing changes, and statusbarhight keeps any earlier value or
        // WebComViewActivity's default of 75.
        if (statusBarHeight > 0) {
            // Lays the content out behind a transparent status bar; the stored height lets other
            // screens size their own status bar area.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            SpUtil.getInstance().putInt("statusbarhight",statusBarHeight);
        }
    }

    @Override
    public void initView() throws Exception {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.sloganTv.setTypeface(tf);
        // Without recorded consent the dialog is shown and routing waits for its buttons. With
        // consent, an instance that is not its task's root finishes at once instead of routing
        // again; otherwise routing runs after 100 ms.
        if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
            showReadAgreementDialog(WelcomeActivity.this,
                    "欢迎使用示例物流App！我们将通过《用户服务协议》和《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。");
        } else {
            if (!isTaskRoot()) {
                finish();
                return;
            } else {
                handler.postDelayed(mThread, 100);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void showReadAgreementDialog(Context context, String content) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The custom layout is set after show(), so it replaces the content the dialog builds when
        // it is shown; the view lookups below depend on that order.
        window.setContentView(R.layout.show_readagreement_dialog);
        dialog.setCancelable(false);
        TextView contentTip = dialog.findViewById(R.id.content_tip);
        contentTip.setText(content);
        //隐私协议按钮变色
        TextView readAgreement = window.findViewById(R.id.yinsixieyi_tv);
        // Spans are applied to a copy of the text already in the layout. The ranges 8–14 and 15–21
        // are end-exclusive character positions in that text, so changing the text means changing
        // them.
        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(readAgreement.getText());
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        readAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Consent is stored only when the confirm button is pressed, so while this dialog
                // is up the flag is false and the link opens WebComViewActivity. wv_type 1 keeps
                // the given title there.
                if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
                    Intent intent = new Intent(WelcomeActivity.this, WebComViewActivity.class);
                    intent.putExtra("url", Keys.App_Policy);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("url", Keys.App_Policy);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                }
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!SpUtil.getInstance().getBoolean("isreadagrement", false)) {
                    Intent intent = new Intent(WelcomeActivity.this, WebComViewActivity.class);
                    intent.putExtra("url", Keys.App_Xieyi);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("url", Keys.App_Xieyi);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                }
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same ranges are colored so that the clickable parts stand out.
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#438FFE")), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#438FFE")), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        readAgreement.setText(mSpannableString);

        window.findViewById(R.id.myinf_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Consent is stored before routing, so the next launch skips the dialog; the
                // root-task check then repeats the one in initView.
                SpUtil.getInstance().putBoolean("isreadagrement", true);
                if (!isTaskRoot()) {
                    finish();
                    return;
                } else {
                    handler.postDelayed(mThread, 100);
                }
            }
        });
        window.findViewById(R.id.myinf_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusal is stored as false, so the dialog appears again on the next launch, and
                // the app exits through IApp.
                SpUtil.getInstance().putBoolean("isreadagrement", false);
                IApp.getInstance().exit();
            }
        });
    }
}
