/*
 * Shows a web page named by the intent's "url" extra in a WebView, with a toolbar title and a
 * loading progress bar. initView sets up the toolbar, title and WebView settings, and initData
 * installs the page clients, adds login details to URLs on the app's own server host, then loads
 * the page. The system back key and the toolbar left button share one navigation rule, and leaving
 * may first open TestBottomTabBaseActivity. The lifecycle methods pause and resume WebView timers,
 * switch JavaScript off while stopped, and tear the WebView down on destroy.
 */
package com.brilevik.driver.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseWelcomeActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWebCommViewBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

public class WebComViewActivity extends BaseWelcomeActivity {
    private ActivityWebCommViewBinding binding;

    /**
     * Read from "skip_from_welcome_ad", default 0; only the value 1 opens
     * TestBottomTabBaseActivity when the page is left.
     */
    private int skipFrom;

    /**
     * initData rewrites mWebUrl to include the added query, and back navigation compares the
     * current URL with that rewritten form.
     */
    private String mTitle, mWebUrl;
    /**
     * Becomes -1 when the extra is missing; only type 0 lets page titles replace the toolbar
     * title.
     */
    private int mWebViewType;

    /**
     * Set in initView; onResume checks it for null, but onStop uses it directly.
     */
    private WebSettings webSettings;

    @Override
    public ViewBinding getViewBinding() {
        // Every other method reaches its views through this binding.
        binding = ActivityWebCommViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        mWebUrl = getIntent().getStringExtra("url");
        mWebViewType = getIntent().getIntExtra("wv_type", -1);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any in-page navigation shows the exit button, so the user can close the page
                // without stepping back through its history.
                binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the request on any certificate error, so that page does not load.
                handler.cancel();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //设置网页加载进度条
                if (newProgress == 100) {
                    binding.myProgressBar.setVisibility(View.GONE);//加载完毕进度条消失
                } else {
                    binding.myProgressBar.setVisibility(View.VISIBLE);//开始加载用VISIBLE显示
                    binding.myProgressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //获取网页标题
                if (mWebViewType == 0) {
                    if (!TextUtils.isEmpty(title)) {
                        // Same cut as the intent title: a 10-character title stays whole, while an
                        // 11-character title shows its first 9 characters plus "...".
                        if (title.length() > 10) {
                            title = title.substring(0, 9) + "...";
                        }
                        binding.toolBar.toolbarTitle.setText(title);
                    }
                }
            }
        });

        String mToken = SpUtil.getInstance().getString("Authorization", "");
        String mDId = SpUtil.getInstance().getString("DID", "");

        if (!TextUtils.isEmpty(mToken)) {
            // Drops the first seven characters of the stored value before it is sent as the token.
            mToken = mToken.substring(7);
        }
        //仅本站网页带上登录信息
        if (TextUtils.equals(Uri.parse(mWebUrl).getHost(), Uri.parse(IApp.SERVER_BODY_ADDRESS[1]).getHost())) {
            // The separator depends on an existing query: "/page?a=1" becomes "/page?a=1&token=…",
            // and "/page" becomes "/page?token=…".
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&" + "token=" + mToken + "&did=" + mDId + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl = mWebUrl + "?" + "token=" + mToken + "&did=" + mDId + "&version=" + Utils.getVersionCode(this);
            }
        }
        binding.webView.loadUrl(mWebUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from a stored pixel height, 75 when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setOnClickListener(navClickListener);
        binding.toolBar.toolbarLeftBtn.setOnClickListener(navClickListener);
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);

        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            // Titles over 10 characters keep 9 characters plus "...".
            if (mTitle.length() > 10) {
                mTitle = mTitle.substring(0, 9) + "...";
            }
        }
        binding.toolBar.toolbarTitle.setText(mTitle);

        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);

        webSettings = binding.webView.getSettings();
        //设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);

        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //提高渲染优先级
        this.webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置缓存模式
        this.webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //自动加载图片
        this.webSettings.setLoadsImagesAutomatically(true);
        //视频播放
        this.webSettings.setMediaPlaybackRequiresUserGesture(false);
        //支持缩放
        this.webSettings.setSupportZoom(false);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.webSettings.setBuiltInZoomControls(false);
        //支持对数据的存储
        webSettings.setDomStorageEnabled(true);
        //设置字体大小
        this.webSettings.setTextZoom(100);
    }

    @Override
    public void onBackPressed() {
        // With history, the WebView steps back until it reaches the start URL. With no history,
        // the activity is left at once.
        if (binding.webView.canGoBack()) {
            binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
            // Landing on the rewritten start URL closes the activity even if older history entries
            // remain.
            if (binding.webView.getUrl().equals(mWebUrl)) {
                if (skipFrom == 1) {
                    // Opened only for skipFrom 1, before this activity closes.
                    Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                    startActivity(intent);
                }
                super.onBackPressed();
            } else {
                binding.webView.goBack();
            }
        } else {
            if (skipFrom == 1) {
                Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                startActivity(intent);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // Loads an empty page and clears cache, history and form data. The view is then
            // detached from its parent before destroy().
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.clearFormData();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers() pauses layout, parsing and JavaScript timers for all WebViews in the
        // process, so onResume must call resumeTimers().
        binding.webView.pauseTimers();
        binding.webView.onPause();//用于告诉HTML5（JavaScript），当前webview失去焦点
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webSettings != null) {
            // Turns JavaScript back on, since onStop switched it off.
            webSettings.setJavaScriptEnabled(true);
        }
        binding.webView.resumeTimers();
        binding.webView.onResume();//用于告诉HTML5（JavaScript），当前webview获得焦点
    }

    @Override
    public void onStop() {
        super.onStop();
        //禁止Js执行代码
        webSettings.setJavaScriptEnabled(false);
    }

    /**
     * Handles the toolbar exit and left buttons.
     */
    public View.OnClickListener navClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    // Exit always finishes without opening TestBottomTabBaseActivity, whatever
                    // skipFrom is.
                    finish();
                    break;
                case R.id.toolbar_left_btn:
                    // Same rule as onBackPressed, except it ends with finish() rather than
                    // super.onBackPressed().
                    if (binding.webView.canGoBack()) {
                        //退到历史轨迹的上一层
                        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebComViewActivity.this, TestBottomTabBaseActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        } else {
                            binding.webView.goBack();
                        }
                    } else {
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebComViewActivity.this, TestBottomTabBaseActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                    break;
            }
        }
    };
}
