/*
 * Shows a web page in an X5 WebView and exposes native phone features to that page through a
 * JavaScript bridge. initView sets up the toolbar and web settings and registers the bridge as
 * "android". initData builds the start URL, adding token, did and version parameters for server
 * hosts, installs the chrome and view clients, and loads the page. Bridge calls record a
 * right-button mode per URL in mHashMap and mHashMapstr, and onProgressChanged re-applies that
 * mode whenever a page finishes loading. A file chooser request is held in mUploadCallbackAboveL
 * through the permission, camera or gallery steps until chooseAbove or cancelFileChooser answers
 * it. isServerUrl decides the token parameters, web permission grants, in-app navigation and
 * whether the bridge is exposed.
 */
package com.brilevik.driver.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.ReservationSearchActivity;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.ShareBean;
import com.brilevik.driver.bean.WvJsonBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWebViewBinding;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.ShareUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.util.permission.PermissionInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The anonymous clients, the bridge object and the toolbar listener all read and write the
 * instance fields below, such as mUrl, the two URL maps, shareBean and the pending upload
 * callback.
 */
public class WebViewUtilsActivity extends BaseActivity {
    private static final String TAG = "ceshi";
    /**
     * Bridge methods post their view work here. The no-argument constructor binds this Handler to
     * the looper of the thread that first loads this class.
     */
    public static Handler mHandler = new Handler();
    private ActivityWebViewBinding binding;
    /**
     * Read from the skip_from_welcome_ad extra. When it is 1, leaving the first page through back
     * or the toolbar starts TestBottomTabBaseActivity before this screen closes.
     */
    private int skipFrom;
    /**
     * Shown at the start of initData and dismissed in onResume if it is still showing.
     */
    private Dialog waittingDialog = null;
    /**
     * mWebUrl holds the start URL after the token parameters are added. Back handling compares it
     * with the WebView's current URL, so it only counts as the first page when the two strings are
     * exactly equal, query included. mTitle is the fallback toolbar title used when a page reports
     * an empty title.
     */
    private String mWebUrl, mTitle;
    /**
     * Set from the type extra in initData and from the opentype extra in onNewIntent. The value 7
     * switches the screen to the points page and turns on the login and authentication checks in
     * onResume.
     */
    private int mPushType = 0;
    /**
     * Keeps onResume from stacking a second login or authentication dialog while one is open. The
     * authentication dialog resets it from both of its buttons.
     */
    private boolean isShowALDialog = false;
    private WebSettings ws;

    /**
     * These two values are stored in mHashMap as the right-button mode of a URL. onProgressChanged
     * compares against them to pick text, icon or hidden.
     */
    private static final String navTitleRight = "navTitleRight";
    private static final String share = "share";
    private String mWashNameAdd;
    private int mWbToolbar;
    /**
     * The URL of the current page, set in onPageStarted and again when progress reaches 100.
     * navTitleRight and share use it as the key when they record a button mode.
     */
    private String mUrl = "";
    /**
     * Maps a page URL to navTitleRight or share, so returning to a page, for example through
     * goBack, shows its button again without the page calling the bridge again.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Maps a page URL to the raw JSON it passed to navTitleRight. onProgressChanged parses it
     * again to get the button text.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();

    private String mCodeUrl;
    /**
     * The last configuration received through the share bridge call. A tap on the toolbar share
     * icon reads it, and the tap does nothing while it is null.
     */
    private ShareBean shareBean;
    /**
     * Passed as the share thumbnail when shareBean has type 2.
     */
    private Bitmap compressedBitmap;

    private ValueCallback<Uri> mUploadMessage;
    /**
     * The pending file-chooser callback from onShowFileChooser. It must be answered exactly once,
     * with Uris or null, and then cleared. chooseAbove and cancelFileChooser both do this, and
     * dialogCancel does it inline.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Output location handed to the camera in takePhoto. chooseAbove returns it when the camera
     * result carries no data Uri.
     */
    private Uri imageUri;
    /**
     * Refreshed on each back press and toolbar click from AppManager. It tells whether
     * TestBottomTabBaseActivity is still in the app's activity stack.
     */
    private boolean isTestActivityFound = false;


    /**
     * Inflates the layout and keeps the binding in a field. initView, initData and every callback
     * below read binding, so this must run before them.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sets up the toolbar buttons and the WebView settings. It must finish before initData loads
     * the first URL, because the bridge and the settings are applied to the same WebView.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() throws Exception {

        // Sets the spacer height to the status bar height stored in preferences, in pixels, with
        // 75 as the default when nothing has been stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        // All toolbar buttons share toolbarClickListener, which is a field initializer and so
        // already exists when this code runs. The listener switches on the view id.
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(toolbarClickListener);


        binding.toolBar.toolbarForkBtn.setOnClickListener(toolbarClickListener);

        // The intent title is kept only as a fallback. onReceivedTitle prefers the title reported
        // by the page.
        mTitle = getIntent().getStringExtra("title");

        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);

        ws = binding.webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        // Registers the bridge as window.android for page scripts. initData removes it again when
        // the start URL is not on a server host.
        binding.webView.addJavascriptInterface(new JavascriptInterface(this), "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with the previous line, scripts may open windows without a user gesture and the
        // engine will ask the chrome client about multiple windows. The client below does not
        // override window creation.
        ws.setSupportMultipleWindows(true);
        ws.setTextZoom(100);//正常字体大小
        WebView.setWebContentsDebuggingEnabled(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        ws.setAppCacheEnabled(true);
        ws.setSaveFormData(true);
        ws.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes every page load go to the network instead of the HTTP cache. The
        // app-cache and database flags above affect storage, not this choice.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Works out the URL, attaches the clients and starts loading. The loading overlay shown at the
     * end is dismissed when progress reaches 100, or in onPause or onDestroy.
     */
    @Override
    public void initData() throws Exception {
        waittingDialog = Utils.showWaitDialog(this);
        mWebUrl = getIntent().getStringExtra("url");
        mPushType = getIntent().getIntExtra("type", 0);
        // Type 7 replaces any url extra with the points page on the second server address. The
        // token parameters are then added below like for any other server URL.
        if (mPushType == 7) {
            //7跳转:我的积分界面
            mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
        }
        String jwt = SpUtil.getInstance().getString("Authorization", "");
        String DID = SpUtil.getInstance().getString("DID", "");
        // Drops the first seven characters of the stored Authorization value, which is the length
        // of a "Bearer " prefix, so "Bearer abc" gives "abc". An empty value gives an empty token,
        // and a non-empty value shorter than seven characters throws.
        String token = TextUtils.isEmpty(jwt) ? "" : jwt.substring(7);
        if (isServerUrl(mWebUrl)) {
            if (mWebUrl.contains("?")) {
                mWebUrl += "&token=" + token + "&did=" + DID + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl += "?token=" + token + "&did=" + DID + "&version=" + Utils.getVersionCode(this);
            }
        }
        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(toolbarClickListener);

        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);


        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                if (origin != null && isServerUrl(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (newProgress == 100) {
                    String noticeUrl = webView.getUrl();
                    LoadingUtils.dismiss();
                    binding.myProgressBar.setVisibility(View.GONE);
                    Log.d("zhangfei", "myProgressBar");
                    mUrl = noticeUrl;
                    String currentPageShowName = mHashMap.get(mUrl);
                    if (currentPageShowName != null) {
                        if (currentPageShowName.equals(navTitleRight)) {
                            // The JSON stored by navTitleRight is parsed again here only for its
                            // name, and that text becomes the visible button. Unlike navTitleRight
                            // itself, this restore path does not check isShowRight.
                            String json = mHashMapstr.get(mUrl);
                            Gson gson = new Gson();
                            //解析json字符串
                            WvJsonBean wvJsonBean = gson.fromJson(json, WvJsonBean.class);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                        } else if (currentPageShowName.equals(share)) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(com.brilevik.driver.R.mipmap.public_nav_share_icon);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);

                        } else {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.myProgressBar.setVisibility(View.VISIBLE);  //开始加载
                    binding.myProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (!TextUtils.isEmpty(title)) {
                    String titleStr;

                    if (title.length() > 10) {
                        titleStr = title.substring(0, 9) + "...";
                    } else {
                        titleStr = title;
                    }
                    binding.toolBar.toolbarTitle.setText(titleStr);
                } else {
                    if (!TextUtils.isEmpty(mTitle)) {
                        if (mTitle.length() > 10) {
                            // mTitle itself is overwritten with the shortened form, so later calls
                            // that reach this branch find it already at 12 characters or less.
                            mTitle = mTitle.substring(0, 9) + "...";
                        }
                    }
                    binding.toolBar.toolbarTitle.setText(mTitle);
                }

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = valueCallback;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewUtilsActivity.this, new Utils.OnBottomDialogClick() {
                            @Override
                            public void dialogInnerDown() {
                                //相册
                                getCameraPremisses(2);
                            }

                            @Override
                            public void dialogInnerUp() {
                                //拍照
                                getCameraPremisses(1);
                            }

                            @Override
                            public void dialogCancel() {
                                // Answering null ends the pending request with no file, and
                                // clearing the field keeps a later onActivityResult from answering
                                // it a second time.
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        });
                    }
                });
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // Confirms every alert at once without showing it, so the page's alert() call
                // returns immediately and the message is not displayed.
                jsResult.confirm();
                return true;//表示已处理
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }
        });
        binding.webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                        super.onPageStarted(webView, url, bitmap);
                        mUrl = url;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        Log.e("TAG->>", url);
                        if (!isServerUrl(url)) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                Log.e(TAG, "no handler for " + url);
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onLoadResource(WebView webView, String s) {
                        super.onLoadResource(webView, s);
                    }

                    @Override
                    public void onReceivedError(WebView webView, int i, String s, String s1) {
                        super.onReceivedError(webView, i, s, s1);
                    }
                }
        );
        //原生接口只供本站网页调用
        if (!isServerUrl(mWebUrl)) {
            binding.webView.removeJavascriptInterface("android");
        }
        binding.webView.loadUrl(mWebUrl);
        LoadingUtils.show(this, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        chooseAbove(resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isTestActivityFound) {
                    if (binding.webView.canGoBack()) {
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        // Once there is history, the close button appears so the user can leave in
                        // one tap instead of stepping back page by page.
                        binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            if (skipFrom == 1) {
                                startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                            }
                            return super.onKeyDown(keyCode, event);
                        } else {
                            binding.webView.goBack();
                        }
                    } else {
                        if (skipFrom == 1) {
                            startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                        }
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//必须要执行此步骤
        mPushType = getIntent().getIntExtra("opentype", 0);
        if (mPushType == 7) {
            //7跳转:我的积分界面
            mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.pauseTimers();//妹除页面中得: 在后台地播放语音， 音乐，
        binding.webView.onPause();
        LoadingUtils.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
        if (mPushType == 7) {
            //7跳转:我的积分界面
            mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            binding.toolBar.toolbarTitle.setText(getString(R.string.mine_point));
            boolean login = SpUtil.getInstance().getBoolean("islogin", false);
            if (login) {
                boolean authentication = Utils.IsAuthentication(this);
                if (authentication) {
                    String jwt = SpUtil.getInstance().getString("Authorization", "");
                    String DID = SpUtil.getInstance().getString("DID", "");
                    String token = TextUtils.isEmpty(jwt) ? "" : jwt.substring(7);
                    // Always uses "?" because the bare points URL set just above has no query. For
                    // example ".../pages/jifen/jifen?token=abc&did=D1&version=12".
                    mWebUrl = mWebUrl + "?token=" + token + "&did=" + DID + "&version=" + Utils.getVersionCode(this);
                    if (!mWebUrl.equals(binding.webView.getUrl())) {
                        binding.webView.loadUrl(mWebUrl);
                    }
                } else {
                    if (!isShowALDialog) {
                        isShowALDialog = true;
                        Utils.showAuthenticationDialog(this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(WebViewUtilsActivity.this, IdentificationCardActivity.class));
                                isShowALDialog = false;
                            }

                            @Override
                            public void dialogInnerBack() {
                                isShowALDialog = false;
                            }
                        });
                    }
                }
            } else {
                if (!isShowALDialog) {
                    isShowALDialog = true;
                    Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // Opens the login flow through BaseActivity's loadAnimLoginActivity
                            // with argument 2. When the user returns, onResume runs again and
                            // rechecks islogin.
                            loadAnimLoginActivity(WebViewUtilsActivity.this, 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        }


    }

    /**
     * The object registered as window.android. Page scripts can call only the methods annotated
     * with android.webkit.JavascriptInterface. Several of them hand view work to mHandler or
     * binding.webView.post, so it runs on the main looper instead of the thread the engine uses
     * for the call.
     */
    public class JavascriptInterface {
        private Context mContext;

        public JavascriptInterface(Context context) {
            mContext = context;
        }


        /**
         * 清除h5本地缓存
         **/
        @android.webkit.JavascriptInterface
        public void clearWbCache(String cacheTime) {
            int oldTime = Integer.parseInt(SpUtil.getInstance().getString("clearcache", "0"));
            int newTime = Integer.parseInt(cacheTime);
            if (oldTime != newTime) {
                CookieManager.getInstance().removeAllCookies(null);//清除cookie
                SpUtil.getInstance().putString("clearcache", cacheTime);//存cacheTime
                return;
            }
        }

        /**
         * 固定按钮点击后回调js的函数
         **/
        @android.webkit.JavascriptInterface
        public void navTitleRight(String json) {
            Log.e(TAG, "navTitleRight--" + json);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        //解析json字符串
                        WvJsonBean wvJsonBean = gson.fromJson(json, WvJsonBean.class);
                        String s = mHashMap.get(mUrl);
                        if (TextUtils.isEmpty(s)) {
                            mHashMap.put(mUrl, navTitleRight);//当前链接名字
                            mHashMapstr.put(mUrl, json);//当前链接json
                        }
                        boolean showRight = wvJsonBean.isShowRight();
                        if (showRight) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                        }
                    } else {
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    }
                }
            });

        }

        /**
         * 分享配置
         */
        @android.webkit.JavascriptInterface
        public void share(String json) {
            Log.e(TAG, "share--" + json);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        shareBean = JSON.parseObject(json, ShareBean.class);
                        Log.e(TAG, "jsonObject--外层-" + shareBean.toString());
                        if (shareBean != null) {
                            if (shareBean.isShowButton()) {
                                mHashMap.put(mUrl, share);//当前链接名字
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(com.brilevik.driver.R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }

                            if (shareBean.isShowPanel()) {
                                //true展开面板false: 不展开面板
                                ShareUtil.shareShowPanel(WebViewUtilsActivity.this, shareBean.getPlatform(),
                                        shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(),
                                        shareBean.getDesc(), shareBean.getUrl());


                            }
                            if (!shareBean.isShowPanel() && !shareBean.isShowButton()) {
                                ShareUtil.share(WebViewUtilsActivity.this, shareBean.getPlatform(),
                                        shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(),
                                        shareBean.getDesc(), shareBean.getUrl());

                            }
                        }

                    }

                }
            });

        }


        /**
         * 跳转高德导航
         */
        @android.webkit.JavascriptInterface
        public void carWashAmap(String lng, String lat, String title) {
            boolean amapResult = Utils.isAvilible(WebViewUtilsActivity.this, "com.autonavi.minimap");
            if (amapResult) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewUtilsActivity.this, title, lat, lng);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }

        }

        /**
         * 一键拨打电话
         */
        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewUtilsActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    callingPhone(phone);

                                }
                            });

                }
            });

        }

        /**
         * 分享洗车点
         */
        @android.webkit.JavascriptInterface
        public void shareCarWash(String url) {
            Glide.with(WebViewUtilsActivity.this).asBitmap().load(url)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                            byte[] byteArray = outputStream.toByteArray();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                            new ShareUtil(WebViewUtilsActivity.this, url,
                                    "云途货运司机分享填报洗车点", "云途货运司机分享填报洗车点", bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        /**
         * 洗车点名称
         */
        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String wash_name) {
            if (!TextUtils.isEmpty(wash_name)) {
                mWashNameAdd = wash_name;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        /**
         * 打开会员页面
         */
        @android.webkit.JavascriptInterface
        public void intoMember() {
            startActivity(new Intent(WebViewUtilsActivity.this, NewMemberActivity.class));
        }

        /**
         * 退出登录
         */
        @android.webkit.JavascriptInterface
        public void signOut() {
            Utils.memberExit(WebViewUtilsActivity.this, "1");
        }

        /**
         * 获取用户信息
         */
        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {

                }
            });

        }

        /**
         * 地理定位权限
         */
        @android.webkit.JavascriptInterface
        public void locationFailure() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    // 已经拥有该权限
                    if (ContextCompat.checkSelfPermission(WebViewUtilsActivity.this,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(WebViewUtilsActivity.this,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationGpsUtils.getLocation(new ICallback() {
                            @Override
                            public void onLocationData(LocationBean locationBean) {
                                String mLocationAdd = locationBean.getLongitude() + "," + locationBean.getLatitude();
                                // The coordinates are built from numbers by string concatenation,
                                // so the quoted argument needs no escaping before being placed
                                // into the javascript: URL.
                                binding.webView.loadUrl("javascript:getFunction('" + mLocationAdd + "')");
                            }

                            @Override
                            public void onLocationError(String errCode, String msg) {

                            }
                        });
                    } else {
                        //没有权限
                        Utils.showCommPermissionDialog(WebViewUtilsActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(WebViewUtilsActivity.this)
                                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                                        .request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                LocationGpsUtils.getLocation(new ICallback() {
                                                    @Override
                                                    public void onLocationData(LocationBean locationBean) {
                                                        String mLocationAdd = locationBean.getLongitude() + "," + locationBean.getLatitude();
                                                        binding.webView.loadUrl("javascript:getFunction('" + mLocationAdd + "')");
                                                    }

                                                    @Override
                                                    public void onLocationError(String errCode, String msg) {
                                                        Utils.showToast(msg);
                                                    }
                                                });
                                            }
                                        });
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }

                }
            });

        }

        /**
         * h5联系客服
         */
        @android.webkit.JavascriptInterface
        public void serviceMember() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewUtilsActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {

                                    Utils.showKefu(WebViewUtilsActivity.this);
                                    Utils.clickUploadUmeng(WebViewUtilsActivity.this,"my_customerPhone");
                                }


                            });
                }
            });

        }

        /**
         * h5存图片保存到本地
         */
        @android.webkit.JavascriptInterface
        public void saveCode(String url) {
            mCodeUrl = url;
            Utils.showCommonTitleDialog(WebViewUtilsActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            PermissionX.init(WebViewUtilsActivity.this)
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish), "确定", "取消"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            Glide.with(WebViewUtilsActivity.this).asBitmap().load(url)
                                                    .into(new CustomTarget<Bitmap>() {

                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                                            byte[] byteArray = outputStream.toByteArray();
                                                            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                                            saveBitmap(WebViewUtilsActivity.this, bitmap);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        }
                                    });
                        }
                    });
                }

                @Override
                public void dialogInnerBack() {

                }
            });

        }

        /**
         * 加载二维码图片
         */
        @android.webkit.JavascriptInterface
        public void accessToken() {
            String qrCode = SpUtil.getInstance().getString("qr_code", "");
            Glide.with(WebViewUtilsActivity.this).asBitmap().load(qrCode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        /**
         * 活动任务
         */
        @android.webkit.JavascriptInterface
        public void activityTask(String url, String type, String activityId) {
            if ("1".equals(type)||"2".equals(type)) {
                Intent intent = new Intent(WebViewUtilsActivity.this, WebViewUtilsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                startActivity(intent);

            } else if ("3".equals(type)) {

                if ("Shareposter".equals(url)) {
                    ShareUtil.downloadPlacardandShare(WebViewUtilsActivity.this, 2, "", activityId, "云途货运司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");

                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });

                } else if ("ShareGroupposter".equals(url)) {
                    ShareUtil.downloadPlacardandShare(WebViewUtilsActivity.this, 3, "", activityId, "云途货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");

                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });

                } else if ("Recommended".equals(url)) {
                    ShareUtil.downloadPlacardandShare(WebViewUtilsActivity.this, 1, "", activityId, "云途货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");

                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("Assets".equals(url)) {
                    // Fetches the customer-service info from the server. On success it shows the
                    // QR dialog built from the returned data; on failure it shows a toast.
                    HttpUtils.getKefuInfo(WebViewUtilsActivity.this, new HttpUtils.OnKefuStatusListener() {
                        @Override
                        public void KefuStatus(boolean status, kefuInfoBean.DataDTO dataDTO) {
                            if (status) {
                                showWeChatCodeDialog(WebViewUtilsActivity.this, dataDTO);
                            } else {
                                Utils.showToast("获取客服信息失败");
                            }

                        }
                    });

                } else if ("Redeem".equals(url)) {
                    //兑换积分
                    Intent intent = new Intent(WebViewUtilsActivity.this, WebViewUtilsActivity.class);
                    // The points page opens in a new instance with the title set. Because it
                    // arrives through the url extra, not type 7, the onResume login checks do not
                    // apply to it.
                    String viewUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
                    intent.putExtra("url", viewUrl);
                    intent.putExtra("title", getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("Certificate".equals(url)) {
                    //认证
                    startActivity(new Intent(WebViewUtilsActivity.this, PersonalDataNewActivity.class));
                }else if ("my_truck_source".equals(url)) {
                    //我的车源
                    startActivity(new Intent(WebViewUtilsActivity.this, ReservationSearchActivity.class));
                }


            }

        }


    }

    /**
     * 顶部工具栏点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(final View view) {

            switch (view.getId()) {
                case com.brilevik.driver.R.id.toolbar_exit_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        // Posted to the WebView queue, so the canGoBack and URL check sees the
                        // WebView's state after any pending history work.
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.webView.canGoBack()) {
                                    binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);

                                    if (binding.webView.getUrl().equals(mWebUrl)) {
                                        if (skipFrom == 1) {
                                            WebViewUtilsActivity.this.startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                                        }

                                        finish();
                                    } else {
                                        binding.webView.goBack();
                                    }
                                } else {
                                    if (skipFrom == 1) {
                                        WebViewUtilsActivity.this.startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                                    }
                                    finish();
                                }
                            }
                        });
                    }else{
                        startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                    break;
                case com.brilevik.driver.R.id.toolbar_fork_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (skipFrom == 1) {
                                    WebViewUtilsActivity.this.startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                                }

                                finish();
                            }
                        });
                    }else{
                        startActivity(new Intent(WebViewUtilsActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                    break;
                case com.brilevik.driver.R.id.toolbar_right_web_share_btn_tv:
                    // Lets the page decide what the text button does. Nothing happens if the page
                    // defines no onNavTitleRight function.
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;
                case com.brilevik.driver.R.id.toolbar_right_web_share_btn_img:
                    if (shareBean != null) {
                        // Only type 2 shares carry a thumbnail, taken from compressedBitmap. Other
                        // types pass null. Both build the link from SERVER_BODY_ADDRESS[1] and
                        // shareBean's url.
                        if (shareBean.getType() == 2) {
                            new ShareUtil(WebViewUtilsActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(),
                                    shareBean.getDesc(), compressedBitmap);

                        } else {
                            new ShareUtil(WebViewUtilsActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(),
                                    shareBean.getDesc(), null);
                        }
                    }

                    break;
            }
        }

    };

    private boolean isServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        for (String address : IApp.SERVER_BODY_ADDRESS) {
            if (address != null && host.equalsIgnoreCase(Uri.parse(address).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * ACTION_CALL dials immediately without showing the dialer, so it needs CALL_PHONE. Each
     * caller in this file requests that permission before calling it.
     */
    private void callingPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside; only the close view cancels
     * it. The phone line is hidden when the returned phone is empty, but tapping it dials
     * Keys.CUSTOMER_SERVICE_PHONE after CALL_PHONE is granted. A long press saves the bundled
     * erwei_code image after confirmation and storage permission.
     */
    public void showWeChatCodeDialog(final Activity activity, kefuInfoBean.DataDTO dataDTO) {
        final Dialog dialog = new Dialog(activity, com.brilevik.driver.R.style.Translucent_NoTitle);
        View convertView = activity.getLayoutInflater().inflate(com.brilevik.driver.R.layout.dialog_wechat_code_layout, null);
        dialog.setContentView(convertView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tvPrice = convertView.findViewById(com.brilevik.driver.R.id.member_free_tv);
        // Applies the bundled font at fonts/price.ttf to the member_free_tv view.
        // Typeface.createFromAsset throws if the asset is not present.
        Typeface fontFace = Typeface.createFromAsset(activity.getAssets(), "fonts/price.ttf");
        tvPrice.setTypeface(fontFace);
        LinearLayout wechatCode = convertView.findViewById(com.brilevik.driver.R.id.wechat_code_ll);
        ImageView wechatCodeImage = convertView.findViewById(com.brilevik.driver.R.id.wechat_code_img);
        TextView callCustomerServiceTv = convertView.findViewById(com.brilevik.driver.R.id.call_customer_service_tv);
        TextView tvServiceTime = convertView.findViewById(R.id.tv_service_time);
        if(TextUtils.isEmpty(dataDTO.getPhone())){
            callCustomerServiceTv.setVisibility(View.GONE);
        }else{
            callCustomerServiceTv.setVisibility(View.VISIBLE);
            callCustomerServiceTv.setText("客服电话："+dataDTO.getPhone());
        }
        tvServiceTime.setText("服务时间："+dataDTO.getService_time());
        callCustomerServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionX.init(WebViewUtilsActivity.this)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        callingPhone(Keys.CUSTOMER_SERVICE_PHONE);

                                    }
                                });
                    }
                });

            }
        });
        wechatCodeImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.showCommonTitleDialog(WebViewUtilsActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                PermissionX.init(WebViewUtilsActivity.this)
                                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.permission_write_read_publish), "确定", "取消"))
                                        .request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                Bitmap    bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                                saveBitmap(WebViewUtilsActivity.this, bitmap);
                                            }
                                        });
                            }
                        });

                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                return false;
            }
        });
        View closeWechatCode = convertView.findViewById(R.id.close_wechat_code_dialog_ll);
        closeWechatCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 保存相册
     */
    public void saveBitmap(Context context, Bitmap mBitmap) {
        String fileName = System.currentTimeMillis() + "code.png";
        File filePath = getFilePath(WebViewUtilsActivity.this);
        File file = new File(filePath.getPath() + "/" + fileName);
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.e("写入成功！位置目录", filePath.getPath() + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * Creates the folder if needed, writes the bitmap as PNG, and asks MediaScannerConnection to
     * index it. It returns a file Uri on success or null after an IOException, and the stream is
     * closed in finally on both paths.
     */
    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        fileName += ".png";

        FileOutputStream fos = null;
        try {
            File appDir = getFilePath(WebViewUtilsActivity.this);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            File file = new File(appDir, fileName);
            fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // 通知系统扫描文件，以在相册中显示
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
            });

            return Uri.fromFile(file);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * With external storage mounted, Android Q and later use the app's own external files folder,
     * which needs no storage permission, while older versions use the root of shared external
     * storage. When storage is not mounted, the system root directory is returned.
     */
    public File getFilePath(Context context) {
        File appDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDir = context.getExternalFilesDir(null);

            } else {
                appDir = Environment.getExternalStorageDirectory();
            }
        } else {
            appDir = Environment.getRootDirectory();
        }
        return appDir;

    }

    /**
     * style 1 photographs into a file named IMG_ plus date and 12-hour time (hh) plus .jpg under
     * Utils.getSDPath. The camera receives a content Uri from the FileProvider with authority
     * package name plus ".my.provider", since that Uri replaces the file Uri built just before it.
     * Any other style opens the image picker. Both use request code 1, and the result comes back
     * through onActivityResult to chooseAbove.
     */
    private void takePhoto(int style, Context context) {
        if (style == 1) {
            String path = Utils.getSDPath(context) + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            imageUri = Uri.fromFile(new File(path, fileName));
            imageUri = FileProvider.getUriForFile(this, context.getPackageName() + ".my.provider", new File(path, fileName));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * style 1 needs CAMERA; any other style needs the four media-read permissions. A denial
     * answers the chooser with null through cancelFileChooser. If only some permissions are
     * granted, it returns without starting anything.
     */
    private void takephotoORGallery(int style) {
        //style:1拍照2相册
        if (style == 1) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            cancelFileChooser();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            takePhoto(1, WebViewUtilsActivity.this);
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(Manifest.permission.READ_MEDIA_AUDIO)
                    .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            cancelFileChooser();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            takePhoto(2, WebViewUtilsActivity.this);
                        }
                    });
        }
    }

    /**
     * Checks for null, so it is harmless when the request was already answered. It answers once
     * and clears the field.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Asks the media scanner to index the camera output Uri, using the same broadcast that
     * saveBitmap sends.
     */
    private void updatePhotos() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Returns at once when no chooser request is pending. On RESULT_OK, a data Uri in the intent,
     * as from the picker, is returned. An intent without data gives imageUri, or null if there is
     * none. A null intent, as some cameras return when EXTRA_OUTPUT was set, gives imageUri. Any
     * other result code answers null. The field is always cleared so the request is answered only
     * once.
     */
    public void chooseAbove(int resultCode, Intent intent) {
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (null != intent) {
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] newResult = {result};
                    mUploadCallbackAboveL.onReceiveValue(newResult);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }

            } else {
                Uri[] results = {imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);/*-取消返回-*/
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Because && binds tighter than ||, the check reads: style 1 with CAMERA granted, or style 2
     * with both READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED granted. Then the flow goes
     * straight on. Otherwise an explanation dialog comes first: confirming continues to the
     * permission request, and going back answers the chooser with null.
     */
    private void getCameraPremisses(int style) {
        if (style == 1 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED || (style == 2 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(style);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "",
                    new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            takephotoORGallery(style);
                        }

                        @Override
                        public void dialogInnerBack() {
                            cancelFileChooser();
                        }
                    });
        }
    }

}
