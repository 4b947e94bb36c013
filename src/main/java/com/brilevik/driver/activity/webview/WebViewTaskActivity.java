/*
 * Hosts a web page in the Tencent SDK WebView. The start URL comes from intent extras, and pages
 * on the server host from IApp.SERVER_BODY_ADDRESS[1] get login, device, version and status-bar
 * query parameters added. A chrome client and a view client track progress, title, current URL,
 * file-chooser uploads and page permission requests, and they send links to other hosts out to
 * external apps. Pages on the server host call native code through the JavascriptInterface bridge
 * named "android" to close the screen, dial, share, save QR images, open other screens and set up
 * the toolbar's right button. Two maps keyed by the current URL remember which right-button mode
 * and JSON each page asked for, and this state is restored when a page finishes loading. An upload
 * runs from onShowFileChooser through a camera-or-gallery dialog and permission checks to
 * takePhoto, then returns through onActivityResult and chooseAbove, which answers and clears the
 * stored callback.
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
import android.widget.ProgressBar;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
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
import com.brilevik.driver.activity.mine.IdentityAuthenticationActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.ShareBean;
import com.brilevik.driver.bean.WvJsonBean;
import com.brilevik.driver.bean.event.CommenEvent;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWebViewBinding;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AppConfig;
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
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class WebViewTaskActivity extends BaseActivity {
    /**
     * Built with the no-argument constructor when the class is initialized, so it posts to the
     * looper of the thread that loaded the class. Bridge methods such as share, navTitleRight and
     * carWashPhone post through it instead of touching views or starting activities inside the
     * bridge call.
     */
    public static Handler mHandler = new Handler();
    private static final String TAG = "WebViewActivity";
    /**
     * Marker that share stores in mHashMap for a URL whose page asked for the share icon.
     * onProgressChanged compares against it when that page finishes loading.
     */
    private static final String share = "share";
    /**
     * Marker for a URL whose page set a text button through navTitleRight. The JSON for that
     * button is kept in mHashMapstr under the same URL.
     */
    private static final String navTitleRight = "navTitleRight";
    /**
     * Assigned in getViewBinding. Every other method reaches views through it, so it must be set
     * before initView, initData or any WebView callback runs.
     */
    private ActivityWebViewBinding binding;
    /**
     * Shown at the start of initData. onResume dismisses it if it is still showing, so it stays up
     * only until the activity is first resumed.
     */
    private Dialog waittingDialog = null;
    /**
     * mPushType holds the "opentype" extra, which picks a fixed route in initData and the points
     * page in onResume. mId fills the id parameter of detail routes, and carDelist posts
     * mPageType. getStringExtra overwrites the "0" defaults and can set them to null.
     */
    private String mTitle, mPushType="0", mWebUrl,mPageType, mId="0", mWashNameAdd, mCodeUrl;
    private int mWbToolbar;
    /**
     * Last share image produced by the toolbar share-icon handler after its JPEG re-encode at
     * quality 50.
     */
    private Bitmap compressedBitmap;
    /**
     * Settings object that initView configures once.
     */
    private WebSettings ws;
    private ValueCallback<Uri> mUploadMessage;//表单的数据信息
    /**
     * Upload callback waiting for an answer. Every path that ends a choice (chooseAbove,
     * cancelFileChooser and the bottom dialog's cancel) passes a value and then nulls this field,
     * so one chooser request gets exactly one answer.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * FileProvider Uri of the file the camera writes to. chooseAbove falls back to it when the
     * result Intent has no data, and updatePhotos broadcasts it for media scanning.
     */
    private Uri imageUri;
    /**
     * Guard that stops repeated onResume calls from stacking the login or authentication dialog
     * while one is already open.
     */
    private boolean isShowALDialog = false;
    /**
     * Set once onResume has loaded the points page with credentials. onNewIntent clears it so that
     * a new intent reloads the page.
     */
    private boolean mPointLoaded = false;
    /**
     * Cached answer to whether TestBottomTabBaseActivity is in AppManager's stack. Every back
     * press and every exit or close click refreshes it.
     */
    private boolean isTestActivityFound = false;
    /**
     * Share settings parsed from the page's last share call. The toolbar share icon reads them,
     * and clicks do nothing while this is null.
     */
    private ShareBean shareBean;
    /**
     * Value of the "skip_from_welcome_ad" extra, 0 when absent. When it is 1, leaving this screen
     * starts TestBottomTabBaseActivity first.
     */
    private int skipFrom;
    /**
     * URL the WebView is on. onPageStarted sets it, progress 100 sets it again, and it is the key
     * for both toolbar maps.
     */
    private String mUrl = "";
    /**
     * Page URL mapped to the right-button mode (share or navTitleRight) that page asked for. Going
     * back to a URL in history brings the same button back when loading finishes.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Page URL mapped to the raw JSON passed to navTitleRight. It is parsed again at progress 100
     * to restore the button's label.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();

    @Override
    public void initData() throws Exception {
        waittingDialog = Utils.showWaitDialog(this);
        // The "url" extra is the default start page. The opentype branches below may replace it.
        mWebUrl = getIntent().getStringExtra("url");
        mPushType = getIntent().getStringExtra("opentype");
        mPageType = getIntent().getStringExtra("page_type");
        mId = getIntent().getStringExtra("id");
        if (AppConfig.debug) {
            Log.e("mWebUrl", mWebUrl + "");
            Log.e("mWebUrl-", mPushType + "");
            Log.e("mWebUrl-mId", mId + "");
            Log.e("mWebUrl-Type", mPushType + "");
        }
        // Each recognized opentype maps to a fixed route under SERVER_BODY_ADDRESS[1]. Unmatched
        // values, and 14, 15 and 17, keep the "url" extra. Detail routes append mId: opentype "19"
        // with id "42" opens buy-car-details?id=42.
        if (mPushType != null) {
            if (mPushType.equals("7")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            } else if (mPushType.equals("9")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/index";
            } else if (mPushType.equals("10")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/index";
            } else if (mPushType.equals("11")) {
                // The plain list URL is loaded at the end of initData. Once a location fix
                // arrives, loadWashList loads a second URL that carries the location.
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-list";
                // The explanation dialog is skipped only when coarse and fine location are both
                // already granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {//已有权限
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationBean locationBean) {
                            // Longitude comes before latitude, joined by a comma: longitude 120.15
                            // and latitude 30.28 give "120.15,30.28".
                            String location = String.valueOf(locationBean.getLongitude()) + "," + String.valueOf(locationBean.getLatitude());
                            loadWashList(location);
                        }

                        @Override
                        public void onLocationError(String code, String reason) {
                            // A failed location fix only shows the reason, and the wash list stays
                            // loaded without a location.
                            Utils.showToast(reason);
                        }
                    });
                } else {
                    // An explanation dialog comes before the system prompt. Only its confirm
                    // button starts the request, and backing out leaves the list without a
                    // location.
                    Utils.showCommPermissionDialog(this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {

                        @Override
                        public void dialogInnerSure() {
                            // PermissionX offers a settings dialog for permissions that were
                            // denied for good. The location is read only when every requested
                            // permission is granted.
                            PermissionX.init(WebViewTaskActivity.this)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(
                                            getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) ->
                                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            LocationGpsUtils.getLocation(new ICallback() {
                                                @Override
                                                public void onLocationData(LocationBean locationBean) {
                                                    String location = String.valueOf(locationBean.getLongitude()) + "," + String.valueOf(locationBean.getLatitude());
                                                    loadWashList(location);
                                                }

                                                @Override
                                                public void onLocationError(String code, String reason) {
                                                    Utils.showToast(reason);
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
            } else if (mPushType.equals("13")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/filing/filing";
            } else if (mPushType.equals("14") || mPushType.equals("15") || mPushType.equals("17")) {
            } else if (mPushType.equals("18")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings";
            } else if (mPushType.equals("19")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/buy-car-details?id=" + mId;
            } else if (mPushType.equals("20")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/sell-car-details?id=" + mId;
            } else if (mPushType.equals("21")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=0&id=" + mId;
            } else if (mPushType.equals("22")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=1&id=" + mId;
            } else if (mPushType.equals("24")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/job-details?id=" + mId;
            } else if (mPushType.equals("25")) {//招聘详情
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/recruit-details?id=" + mId;
            } else if (mPushType.equals("26")) {
                // Opentype 26 reads the "url" extra again, which gives the same result as the
                // default.
                mWebUrl = getIntent().getStringExtra("url");
            }
        }
        // Login values come from SpUtil, and missing entries go into the query as empty strings.
        String auth = SpUtil.getInstance().getString("Authorization", "");
        String did = SpUtil.getInstance().getString("DID", "");
        // substring(7) drops the first seven characters of the stored value. A non-empty value
        // must therefore be at least seven characters long.
        String token = TextUtils.isEmpty(auth) ? "" : auth.substring(7);
        // Status-bar height stored under "statusbarhight", 75 when absent. initView uses it as the
        // height of the spacer view, and the page receives it as statusBarHeight.
        int statubarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        //仅本站网页带上登录信息
        if (isOwnPage(mWebUrl)) {
            // The separator depends on whether a query already exists: "page?id=3" gets
            // "&token=…", while "page" gets "?token=…". Only pages on the server host receive
            // token and did.
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this) + "&statusBarHeight=" + statubarHeight;
            } else {
                mWebUrl = mWebUrl + "?token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this) + "&statusBarHeight=" + statubarHeight;
            }
        }
        // Only the right-button container is wired here. initView wires the text and icon views
        // inside it.
        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(toolbarClickListener);
        // Read from the "wbtoolbar" extra, 0 when absent.
        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Every resource the page requests is granted only when the request's origin has
                // the same host as the server address. Any other origin, or a null origin, is
                // denied.
                Uri origin = request.getOrigin();
                if (origin != null && isOwnPage(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 percent the toolbar is rebuilt from the per-URL maps. The work is posted
                // to mHandler so it runs after this callback returns.
                if (newProgress == 100) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String mCurrentUrl = view.getUrl();
                            binding.myProgressBar.setVisibility(ProgressBar.GONE);
                            // Updates the map key to the URL the finished page reports, which is
                            // the URL used for the lookups that follow.
                            setCurrentUrl(mCurrentUrl);
                            // An entry of navTitleRight shows the text button with the name from
                            // the stored JSON. An entry of share shows the icon. Any other entry,
                            // or none, hides the container, the text and the icon.
                            String type = mHashMap.get(getCurrentUrl());
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals(navTitleRight)) {
                                    String s = mHashMapstr.get(getCurrentUrl());
                                    WvJsonBean wvJsonBean = new Gson().fromJson(s, WvJsonBean.class);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                } else if (type.equals(share)) {
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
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
                        }
                    });
                } else {
                    // Below 100 the bar stays visible and shows the raw percentage.
                    binding.myProgressBar.setVisibility(ProgressBar.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles longer than ten characters are cut to nine characters plus "...". A
                // 12-character title keeps its first 9 characters and ends up 12 characters long,
                // while a 10-character title is shown unchanged.
                if (!TextUtils.isEmpty(title)) {
                    if (title.length() > 10) {
                        title = title.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(title);
                } else {
                    // With no page title, the "title" extra is used instead. It is shortened in
                    // place through setPageTitle, so later calls see the cut value.
                    if (!TextUtils.isEmpty(getPageTitle()) && getPageTitle().length() > 10) {
                        setPageTitle(getPageTitle().substring(0, 9) + "...");
                    }
                    binding.toolBar.toolbarTitle.setText(getPageTitle());
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback is stored before the dialog opens so that the camera, gallery and
                // cancel paths can all find it.
                setUploadCallbackAboveL(filePathCallback);
                // Posted to the WebView so the bottom dialog is shown from the view's message
                // queue and not from inside the callback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewTaskActivity.this, new Utils.OnBottomDialogClick() {
                            @Override
                            public void dialogCancel() {
                                getUploadCallbackAboveL().onReceiveValue(null);
                                setUploadCallbackAboveL(null);
                            }

                            @Override
                            public void dialogInnerDown() {
                                // The lower choice passes 2 (gallery) and the upper choice passes
                                // 1 (camera), matching the index checks in getCameraPremisses and
                                // takePhoto.
                                checkCameraPermission(2);
                            }

                            @Override
                            public void dialogInnerUp() {
                                checkCameraPermission(1);
                            }
                        });
                    }
                });
                // Returning true tells the WebView that the app owns this chooser and will answer
                // through filePathCallback.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once and no native dialog is shown, so page scripts that
                // call alert carry on without waiting.
                result.confirm();
                return true;
            }

            //覆写该方法后,在用调用js的confirm方法时才能触发该方法
            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                view.getUrl();
                super.onLoadResource(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL at the start of every navigation, so bridge calls made during
                // loading attach toolbar state to this page.
                setCurrentUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站以外的网页交给浏览器打开，不在带原生接口的页面中加载
                if (!isOwnPage(url)) {
                    // URLs on other hosts open through ACTION_VIEW in whatever app handles them,
                    // and with no handler only a log line is written. Returning true keeps them
                    // out of this WebView either way, while false lets the WebView load pages on
                    // the server host itself.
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
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        //原生接口只供本站网页调用
        if (!isOwnPage(mWebUrl)) {
            // When the start URL is not on the server host, the bridge named "android" is removed
            // so that page cannot reach the native methods.
            binding.webView.removeJavascriptInterface("android");
        }
        // For opentype 11 this plain list may later be replaced by loadWashList once a location is
        // known.
        binding.webView.loadUrl(mWebUrl);

    }

    /**
     * Methods marked with the annotation can be called from page script as android.<name>(...).
     * Results go back to the page, where needed, by calling page functions through
     * loadUrl("javascript:...").
     */
    public class JavascriptInterface {
        /**
         * Used for the permission check and resource lookups in serviceMember.
         */
        private Context mContext;

        public JavascriptInterface(Context context) {
            mContext = context;
        }

        @android.webkit.JavascriptInterface
        public void close() {
            // Finishes the activity directly, whatever WebView history there is.
            WebViewTaskActivity.this.finish();
        }

        @android.webkit.JavascriptInterface
        public void serviceMember() {
            // Dials Keys.CUSTOMER_SERVICE_PHONE through callingPhone, which needs CALL_PHONE.
            // Without it, an explanation dialog and then a PermissionX request come first. Each
            // successful call is also reported through Utils.clickUploadUmeng.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {//已有权限
                        callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                        Utils.clickUploadUmeng(WebViewTaskActivity.this, "my_customerPhone");
                    } else {
                        Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {

                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(WebViewTaskActivity.this)
                                        .permissions(Manifest.permission.CALL_PHONE)
                                        .setDialogTintColor(
                                                getResources().getColor(R.color.colorPrimary),
                                                getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) ->
                                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                                        .request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                                                Utils.clickUploadUmeng(WebViewTaskActivity.this, "my_customerPhone");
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

        @android.webkit.JavascriptInterface
        public void accessToken() {
            // Loads the image at the URL stored under "qr_code" as a Bitmap. When it is ready, the
            // image is re-encoded as JPEG at quality 50 and the bytes are decoded again.
            String authQrcode = SpUtil.getInstance().getString("qr_code", "");
            Glide.with(WebViewTaskActivity.this)
                    .asBitmap()
                    .load(authQrcode)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 压缩图片
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos); // 压缩质量为 50
                            byte[] imageBytes = baos.toByteArray();
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 这里可以不用实现
                        }
                    });
        }

        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no
                    // permission, unlike the ACTION_CALL used in callingPhone.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void carWashAmap(String longitude, String latitude, String name) {
            // Navigation starts only when the package named here is installed. Note that
            // Utils.goToNaviActivity takes latitude before longitude, while this bridge method
            // receives longitude first.
            if (Utils.isAvilible(WebViewTaskActivity.this, "com.autonavi.minimap")) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewTaskActivity.this, name, latitude, longitude);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }
        }

        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String name) {
            // An empty or null name falls back to a fixed default label.
            if (!TextUtils.isEmpty(name)) {
                setWashNameAdd(name);
            } else {
                setWashNameAdd("洗车点");
            }
        }

        @android.webkit.JavascriptInterface
        public void saveCode(final String url) {
            // The URL is stored first, and nothing is fetched until the user confirms the save
            // dialog and the media permissions are granted.
            setCodeUrl(url);
            Utils.showCommonTitleDialog(WebViewTaskActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            XXPermissions.with(WebViewTaskActivity.this)
                                    .permission(Permission.READ_MEDIA_IMAGES)
                                    .permission(Permission.READ_MEDIA_VIDEO)
                                    .permission(Permission.READ_MEDIA_AUDIO)
                                    .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // The save goes ahead only when every requested media
                                            // permission is granted. A partial grant stops with no
                                            // message.
                                            if (!allGranted) {
                                                return;
                                            }
                                            Glide.with(WebViewTaskActivity.this).asBitmap().load(url).
                                                    into(new CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            // 压缩图片
                                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                            // The image is re-encoded as JPEG at quality 100 and
                                                            // decoded again, so the PNG that saveBitmap writes
                                                            // is made from this JPEG round trip.
                                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 压缩质量为 100
                                                            byte[] imageBytes = baos.toByteArray();
                                                            Bitmap codeBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                                            saveBitmap(WebViewTaskActivity.this,codeBitmap);
                                                        }
                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                                            // 这里可以不用实现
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

        @android.webkit.JavascriptInterface
        public void onWeichatService() {
            // The customer-service chat request is sent only when the API level reported by
            // IApp.mApi reaches the threshold in the code. Otherwise a toast asks the user to
            // upgrade.
            if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = Keys.CORP_ID;
                req.url = Keys.CUSTOMER_SERVICE_URL;
                IApp.mApi.sendReq(req);
            } else {
                Utils.showToast("当前版本过低，请升级！");
            }
        }

        @android.webkit.JavascriptInterface
        public void carDelist() {
            // Runs on the UI thread. It posts a CommenEvent carrying the page_type extra, and then
            // finishes so listeners can act on the screen that is revealed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new CommenEvent(getPageType()));
                    finish();
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void clearWbCache(String cacheTime) {
            // Compares as integers. If the stored value is "0" and the page passes "3", all
            // cookies are removed and "3" is stored, and a later call with "3" does nothing. A
            // value that is not numeric throws NumberFormatException out of the bridge call.
            int oldTime = Integer.parseInt(SpUtil.getInstance().getString("clearcache", "0"));
            if (oldTime != Integer.parseInt(cacheTime)) {
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clearcache", cacheTime);
            }
        }

        @android.webkit.JavascriptInterface
        public void activityTask(String url, String type, String activityId) {
            Log.e(TAG, "activityTask--" + url + "----" + type);
            // Types "1" and "2" open the given URL in WebViewUtilsActivity. Type "3" treats url as
            // a keyword that selects a share, dialog or screen, and any other type is ignored.
            if ("1".equals(type) || "2".equals(type)) {
                Intent intent = new Intent(WebViewTaskActivity.this, WebViewUtilsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            } else if ("3".equals(type)) {
                if ("Shareposter".equals(url)) {
                    // The number given to downloadPlacardandShare picks the poster: 2 here, 3 for
                    // ShareGroupposter and 1 for Recommended.
                    ShareUtil.downloadPlacardandShare(WebViewTaskActivity.this, 2, "", activityId, "示例物流司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            // After a successful share, the page's getActivityData is called so it
                            // can refresh its task state. A failed share changes nothing.
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("ShareGroupposter".equals(url)) {
                    ShareUtil.downloadPlacardandShare(WebViewTaskActivity.this, 3, "", activityId, "示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("Recommended".equals(url)) {
                    ShareUtil.downloadPlacardandShare(WebViewTaskActivity.this, 1, "", activityId, "示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("Assets".equals(url)) {
                    // Fetches customer-service details and shows them in showWeChatCodeDialog. On
                    // failure only a toast is shown.
                    HttpUtils.getKefuInfo(WebViewTaskActivity.this, new HttpUtils.OnKefuStatusListener() {
                        @Override
                        public void KefuStatus(boolean isSuccess, kefuInfoBean.DataDTO dataDTO) {
                            if (isSuccess) {
                                showWeChatCodeDialog(WebViewTaskActivity.this, dataDTO);
                            } else {
                                Utils.showToast("获取客服信息失败");
                            }
                        }
                    });
                } else if ("Redeem".equals(url)) {
                    Intent intent = new Intent(WebViewTaskActivity.this, WebViewUtilsActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                    intent.putExtra("title", getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                }  else if ("Certificate".equals(url)) {
                    startActivity(new Intent(WebViewTaskActivity.this, PersonalDataNewActivity.class));
                }else if ("my_truck_source".equals(url)) {
                    startActivity(new Intent(WebViewTaskActivity.this, ReservationSearchActivity.class));
                }
            }
        }

        @android.webkit.JavascriptInterface
        public void intoMember(int type) {
            // The page's type value is passed on unchanged as the "source" extra.
            Intent intent = new Intent(WebViewTaskActivity.this, NewMemberActivity.class);
            intent.putExtra("source",type);
            startActivity(intent);
        }

        @android.webkit.JavascriptInterface
        public void locationFailure() {
            // Asks for location again from the page's failure path. A fix is passed to the page's
            // getFunction as "lon,lat" inside single quotes, while location errors are ignored.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewTaskActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(
                                    getResources().getColor(R.color.colorPrimary),
                                    getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) ->
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationBean locationBean) {
                                            String location = String.valueOf(locationBean.getLongitude()) + "," + String.valueOf(locationBean.getLatitude());
                                            binding.webView.loadUrl("javascript:getFunction('" + location + "')");
                                        }

                                        @Override
                                        public void onLocationError(String code, String reason) {
                                        }
                                    });
                                }
                            });
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void share(String jsonString) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(jsonString)) {
                        // Parsed with fastjson. An empty or null string skips the whole update.
                        shareBean = JSON.parseObject(jsonString, ShareBean.class);
                        Log.e(TAG, "jsonObject--外层-" + shareBean.toString());
                        if (shareBean != null) {
                            if (shareBean.isShowButton()) {
                                // Writes the share mode for the current URL, replacing any
                                // navTitleRight entry. navTitleRight, by contrast, writes only
                                // when a URL has no entry yet.
                                mHashMap.put(getCurrentUrl(), share);
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }
                            if (shareBean.isShowPanel()) {
                                // The link argument is the server address with the page's relative
                                // url appended, and the url is also passed on its own as the last
                                // argument.
                                ShareUtil.shareShowPanel(WebViewTaskActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                            }
                            // When the page wants neither a button nor a panel, the share starts
                            // at once.
                            if (!shareBean.isShowPanel() && !shareBean.isShowButton()) {
                                ShareUtil.share(WebViewTaskActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                            }
                        }
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void navTitleRight(String jsonString) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(jsonString)) {
                        // Parsed with Gson. The JSON for a URL is stored only the first time, but
                        // the visible button is updated on every call.
                        WvJsonBean wvJsonBean = new Gson().fromJson(jsonString, WvJsonBean.class);
                        String type = mHashMap.get(getCurrentUrl());
                        // The first call for a URL decides its mode. A URL already marked as share
                        // keeps share, so progress 100 will show the icon for it.
                        if (TextUtils.isEmpty(type)) {
                            mHashMap.put(getCurrentUrl(), navTitleRight);
                            mHashMapstr.put(getCurrentUrl(), jsonString);
                        }
                        if (wvJsonBean.isShowRight()) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                        }
                    } else {
                        // An empty string hides the container and the text but not the icon.
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            // Refreshes the stored user info through Utils. Nothing is done when it completes.
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {

                }
            });

        }

        @android.webkit.JavascriptInterface
        public void shareCarWash(String url) {
            // Shares the given URL through the share panel. The title and description are fixed,
            // and 0 and 2 are passed as the platform and type.
            ShareUtil.shareShowPanel(WebViewTaskActivity.this, 0, 2, "", "示例物流司机分享填报洗车点", "示例物流司机分享填报洗车点", url);
        }
        @android.webkit.JavascriptInterface
        public void signOut() {
            // Passes "1" to Utils.memberExit, which handles sign-out.
            Utils.memberExit(WebViewTaskActivity.this,"1");
        }
    }

    /**
     * Same permission flow as serviceMember, but for any number. Here PermissionX is started on
     * AppManager's top activity instead of this one.
     */
    private void callPhone(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {//已有权限
            callingPhone(phone);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {

                @Override
                public void dialogInnerSure() {
                    PermissionX.init(AppManager.getInstance().getTopActivity())
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(
                                    getResources().getColor(R.color.colorPrimary),
                                    getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) ->
                                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    callingPhone(phone);
                                }
                            });
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }


    /**
     * ACTION_CALL places the call at once and requires CALL_PHONE to be granted, so every caller
     * checks or requests it first. Without the permission, startActivity throws SecurityException.
     */
    private void callingPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    // When TestBottomTabBaseActivity is not in the stack, it is started before
                    // finishing, so the user lands on the main screen. When it is in the stack,
                    // the history check below decides between going back and finishing.
                    setTestActivityFound(AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class));
                    if (isTestActivityFound()) {
                        binding.webView.post(() -> {
                            if (binding.webView.canGoBack()) {
                                // With history, the close button is shown so the whole screen can
                                // be left in one tap, and the text button is hidden.
                                binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                // The start URL is compared exactly, query parameters included. A
                                // start page that redirected therefore never matches, and goBack
                                // is used instead.
                                if (binding.webView.getUrl().equals(getWebUrl())) {
                                    if (getSkipFrom() == 1) {
                                        Intent intentMain = new Intent(WebViewTaskActivity.this, TestBottomTabBaseActivity.class);
                                        startActivity(intentMain);
                                    }
                                    finish();
                                } else {
                                    binding.webView.goBack();
                                }
                            } else {
                                if (getSkipFrom() == 1) {
                                    Intent intentMain = new Intent(WebViewTaskActivity.this, TestBottomTabBaseActivity.class);
                                    startActivity(intentMain);
                                }
                                finish();
                            }
                        });
                    } else {
                        startActivity(new Intent(WebViewTaskActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }

                    break;
                // Close leaves the whole screen whatever the WebView history, starting the
                // bottom-tab screen first when skipFrom is 1 or when it is not in the stack.
                case R.id.toolbar_fork_btn:
                    setTestActivityFound(AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class));
                    if (isTestActivityFound()) {
                        binding.webView.post(() -> {
                            if (getSkipFrom() == 1) {
                                Intent intentMain = new Intent(WebViewTaskActivity.this, TestBottomTabBaseActivity.class);
                                startActivity(intentMain);
                            }
                            finish();
                        });
                    } else {
                        startActivity(new Intent(WebViewTaskActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }

                    break;
                case R.id.toolbar_right_web_share_btn_img:
                    if (shareBean != null) {
                        if (shareBean.getType() == 2) {
                            // Type 2 downloads the image at the share URL, re-encodes it as JPEG
                            // at quality 50, decodes it, keeps it in compressedBitmap and passes
                            // it to a new ShareUtil. Other types pass a null bitmap.
                            Glide.with(WebViewTaskActivity.this).asBitmap().load(shareBean.getUrl())
                                    .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // 压缩图片
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos); // 压缩质量为 50
                                    byte[] imageBytes = baos.toByteArray();
                                    compressedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    new ShareUtil(WebViewTaskActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // 这里可以不用实现
                                }
                            });
                        } else {
                            new ShareUtil(WebViewTaskActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), null);
                        }
                    }
                    break;
                case R.id.toolbar_right_web_share_btn_tv:
                    // The text button calls the page's onNavTitleRight, so the page decides what
                    // the button does.
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;
            }

        }
    };

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() throws Exception {
        // Clears both maps so no toolbar mode from a previous load carries over.
        mHashMap.clear();
        mHashMapstr.clear();
        //状态栏高
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The close button starts hidden. It is shown once back navigation finds history.
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setOnClickListener(toolbarClickListener);
        // The whole toolbar row starts hidden, though its views are still wired and updated.
        binding.toolBarLl.setVisibility(View.GONE);
        mTitle = getIntent().getStringExtra("title");
        // Read here and used by the back and close handling.
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad",0);
        ws = binding.webView.getSettings();
        // The page is laid out at its viewport width and zoomed out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        // File and content URLs can load, but pages from file URLs cannot read other file URLs or
        // other origins.
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        // Registers the bridge as "android", so page script calls android.close() and the like.
        // initData removes it when the start URL is on another host.
        binding.webView.addJavascriptInterface(new JavascriptInterface(this), "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);
        ws.setTextZoom(100);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setAppCacheEnabled(true);
        ws.setSaveFormData(true);
        ws.setDatabaseEnabled(true);
        // Resources are fetched from the network and not from the HTTP cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Installs a VM policy built with no detections, replacing the process-wide VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated here. The binding field has to be set by this call before
        // initView or initData can use it.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, since camera and gallery both use 1. Every result goes to
        // chooseAbove, which returns at once when no upload is pending.
        chooseAbove(resultCode, data);
    }

    /**
     * Index 1 checks CAMERA. Any other index needs both READ_MEDIA_IMAGES and
     * READ_MEDIA_VISUAL_USER_SELECTED to skip the explanation dialog. Both branches go on to
     * takephotoORGallery, and backing out of the dialog answers the chooser with null.
     */
    private void getCameraPremisses(int index) {
        if (index == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takephotoORGallery(index);
            } else {
                /*弹框说明*/
                Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        requestPhotoOrGallery(index);
                    }

                    @Override
                    public void dialogInnerBack() {
                        cancelFileChooser();
                    }
                });
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                takephotoORGallery(index);
            } else {
                /*弹框说明*/
                Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        requestPhotoOrGallery(index);
                    }

                    @Override
                    public void dialogInnerBack() {
                        cancelFileChooser();
                    }
                });
            }
        }

    }

    /**
     * Asks through XXPermissions with PermissionInterceptor. A denial or a partial grant answers
     * the chooser with null so the page's file input is not left waiting, and only a full grant
     * launches the camera or gallery.
     */
    private void takephotoORGallery(int index) {
        if (index == 1) {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            cancelFileChooser();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                cancelFileChooser();
                                return;
                            }
                            launchTakePhoto(index, WebViewTaskActivity.this);
                        }
                    });

        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            cancelFileChooser();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                cancelFileChooser();
                                return;
                            }
                            launchTakePhoto(index, WebViewTaskActivity.this);
                        }
                    });
        }
    }

    private void takePhoto(int index, Context context) {
        if (index == 1) {
            // The target file sits in the directory from Utils.getSDPath. Its name is "IMG_" plus
            // a timestamp whose hour field hh is on the 12-hour clock.
            String sdpath = Utils.getSDPath(context) + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            imageUri = Uri.fromFile(new File(sdpath + fileName));
            // Authority is the package name plus ".my.provider". FileProvider needs a provider
            // declared with that authority and a path that covers this directory, or getUriForFile
            // throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(this, context.getPackageName() + ".my.provider", new File(sdpath + fileName));
            /*
             * 创建计拍照Intent，并设置MediaStore.EXTRA_OUTPUT参数为Uri
             */
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(openCameraIntent, 1);
        } else {
            // The gallery pick is limited to image MIME types, and it uses the same request code 1
            // as the camera.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }

    }

    /**
     * Broadcasts a scan request for imageUri so the media library picks up the captured file.
     */
    private void updatePhotos() {//更新相册数据，保存拍照图片
        //发出系统的广播，更新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);

    }

    /**
     * Turns an activity result into the Uri array the WebView expects, and then clears the
     * callback.
     */
    public void chooseAbove(int resultCode, Intent intent) {
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (RESULT_OK == resultCode) {
            // updatePhotos runs for every OK result, before the Uri is chosen.
            updatePhotos();
            if (intent != null) {
                // A gallery pick returns the chosen Uri as data. A camera capture with
                // EXTRA_OUTPUT usually returns no data, so imageUri is used instead, or null if it
                // was never set.
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] uris = {result};
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }

        } else {
            // A cancelled or failed result answers with null.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so that a late result or cancelFileChooser cannot answer the same request twice.
        mUploadCallbackAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//返回键为系统返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts only on the first down event of Back. Repeats and up events are consumed by the
            // return true below.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isTestActivityFound) {
                    // With no history, Back falls to the base handling, and the bottom-tab screen
                    // is started first when skipFrom is 1.
                    if (!binding.webView.canGoBack()) {
                        if (getSkipFrom() == 1) {
                            startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                        }
                        return super.onKeyDown(keyCode, event);
                    } else {
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                        // Same start-URL rule as the toolbar exit button: on the start page, Back
                        // leaves the screen, and anywhere else it goes back in history.
                        if (binding.webView.getUrl().equals(getWebUrl())) {
                            if (getSkipFrom() == 1) {
                                Intent intentMain = new Intent(this, TestBottomTabBaseActivity.class);
                                startActivity(intentMain);
                            }
                            return super.onKeyDown(keyCode, event);
                        } else {
                            binding.webView.goBack();
                        }
                    }
                } else {
                    // When the bottom-tab screen is not in the stack, it is started and this
                    // screen finishes, so Back never leaves the user without the main screen.
                    Intent intentMain = new Intent(this, TestBottomTabBaseActivity.class);
                    startActivity(intentMain);
                    finish();
                }
            }
            return true;
        } else {
            // Keys other than Back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. Only opentype and id are read
        // again, and the page is not reloaded here; onResume handles opentype 7.
        setIntent(intent);
        mPushType = getIntent().getStringExtra("opentype");
        mId = getIntent().getStringExtra("id");
        mPointLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's JavaScript timers and the view itself. onResume restores both.
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    /**
     * With storage mounted, Android 10 (Q) and later use the app-specific external directory and
     * older versions use the external storage root. Unmounted storage falls back to the system
     * root directory.
     */
    public File getFilePath(Context context) {
        File appDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                appDir = context.getExternalFilesDir(null);
            } else {
                appDir = Environment.getExternalStorageDirectory();
            }
        } else {
            appDir = Environment.getRootDirectory();
        }
        return appDir;
    }

    @Override
    public void onResume() {
        // Calls the page's getActivityData on every resume, before super.onResume, so a task page
        // refreshes after returning from a share or another screen.
        binding.webView.loadUrl("javascript:getActivityData()");
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
        // For opentype 7, the points page loads once per intent, and only for a logged-in and
        // authenticated user. Other users get a login or authentication dialog instead, at most
        // one open at a time.
        if (!TextUtils.isEmpty(mPushType) && mPushType.equals("7") && !mPointLoaded) {
            mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            binding.toolBar.toolbarTitle.setText(getString(R.string.mine_point));
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                if (Utils.IsAuthentication(WebViewTaskActivity.this)) {
                    String auth = SpUtil.getInstance().getString("Authorization", "");
                    String did = SpUtil.getInstance().getString("DID", "");
                    // Unlike initData, this URL always uses "?", names the device parameter "DID"
                    // and sends no version or statusBarHeight.
                    mWebUrl = mWebUrl + "?token=" + (TextUtils.isEmpty(auth) ? "" : auth.substring(7)) + "&DID=" + did;
                    binding.webView.loadUrl(mWebUrl);
                    mPointLoaded = true;
                } else {
                    if (!isShowALDialog) {
                        isShowALDialog = true;
                        Utils.showAuthenticationDialog(this, new Utils.OnDialogClick() {

                            @Override
                            public void dialogInnerSure() {
                                // The flag is reset when either button is pressed, so a later
                                // resume can show the dialog again.
                                startActivity(new Intent(WebViewTaskActivity.this, IdentityAuthenticationActivity.class));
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
                            loadAnimLoginActivity(WebViewTaskActivity.this, 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void saveBitmap(Context context, Bitmap bitmap) {
        // File name is the current time in milliseconds followed by "code.png", so saves made at
        // different milliseconds do not overwrite each other.
        String filename = System.currentTimeMillis() + "code.png";
        File appDir = getFilePath(WebViewTaskActivity.this);
        File file = new File(appDir.getPath() + "/" + filename);
        try {
            // Writes a full-quality PNG. If writing fails, the error is shown as a toast and the
            // steps below still run.
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", appDir.getPath() + "/" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        try {
            // insertImage copies the file into the MediaStore images collection. When the write
            // above failed and the file is missing, it throws FileNotFoundException and "save
            // failed" is shown.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), filename, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        // ".png" is always appended, so callers pass a bare name. The directory is created when it
        // is missing.
        fileName += ".png";
        OutputStream outputStream = null;
        try {

            File appDir = getFilePath(WebViewTaskActivity.this);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir, fileName);
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // 扫描文件，通知图库更新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            // Returns a file Uri. Scanning runs asynchronously and its listener does nothing, so
            // this return does not wait for indexing. null means the write failed.
            Uri imageUri = Uri.fromFile(file);  // 获取 Uri
            return imageUri;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The dialog cannot be dismissed by Back or by tapping outside, so the close view is the only
     * way out.
     */
    public void showWeChatCodeDialog(Activity activity, kefuInfoBean.DataDTO dataDTO) {
        Dialog mDialog = new Dialog(activity, R.style.Translucent_NoTitle);

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_wechat_code_layout, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        TextView multipurpose_tv = view.findViewById(R.id.member_free_tv);
        // Loads the font from assets/fonts/price.ttf for the membership text.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/price.ttf");
        multipurpose_tv.setTypeface(font);
        LinearLayout linearLayout = view.findViewById(R.id.wechat_code_ll);

        ImageView wechatCodeIv = view.findViewById(R.id.wechat_code_img);
        TextView callCustomerTv = view.findViewById(R.id.call_customer_service_tv);
        TextView serviceTimeTv = view.findViewById(R.id.tv_service_time);
        // The phone row is hidden when the returned phone is empty. Otherwise it shows that
        // number.
        if (TextUtils.isEmpty(dataDTO.getPhone())) {
            callCustomerTv.setVisibility(View.GONE);
        } else {
            callCustomerTv.setVisibility(View.VISIBLE);
            callCustomerTv.setText("客服电话：" + dataDTO.getPhone());
        }
        serviceTimeTv.setText("服务时间：" + dataDTO.getService_time());
        callCustomerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionBuilder init = PermissionX.init(WebViewTaskActivity.this)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(
                                        activity.getResources().getColor(R.color.colorPrimary),
                                        activity.getResources().getColor(R.color.color_grey_16));
                        PermissionBuilder permission = init.onForwardToSettings((scope, deniedList) ->
                                scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission), "确定", "取消"));
                        permission.request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                // Once CALL_PHONE is fully granted, the call goes to
                                // Keys.CUSTOMER_SERVICE_PHONE.
                                callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                            }
                        });
                    }
                });
            }
        });
        wechatCodeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.showCommonTitleDialog(WebViewTaskActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                XXPermissions.with(WebViewTaskActivity.this)
                                        .permission(Permission.READ_MEDIA_IMAGES)
                                        .permission(Permission.READ_MEDIA_VIDEO)
                                        .permission(Permission.READ_MEDIA_AUDIO)
                                        .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                        .interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                if (!allGranted) {
                                                    return;
                                                }
                                                // Saves the bundled R.mipmap.erwei_code image, not
                                                // an image downloaded from the server.
                                                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                                saveBitmap(WebViewTaskActivity.this, bitmap);
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        View closeDialogLl = view.findViewById(R.id.close_wechat_code_dialog_ll);
        closeDialogLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is the only way to close the dialog, which is neither cancelable nor
                // closed by touching outside.
                mDialog.cancel();
            }
        });
    }

    private void requestPhotoOrGallery(int index) {
        // Step in the upload chain: the rationale dialog confirms, then the permission request.
        takephotoORGallery(index);
    }

    private void launchTakePhoto(int index, Context context) {
        // Step in the upload chain: full permission grant, then the camera or gallery intent.
        takePhoto(index, context);
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    /**
     * Stores the URL and returns it, so loadWashList can store and load in one expression. The
     * stored value is what the back handlers compare against.
     */
    public String setWebUrl(String url) {
        mWebUrl = url;
        return mWebUrl;
    }

    public boolean isTestActivityFound() {
        return isTestActivityFound;
    }

    public void setTestActivityFound(boolean activityFound) {
        // Written by the exit and close handlers before they read isTestActivityFound.
        isTestActivityFound = activityFound;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public ShareBean setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
        return shareBean;
    }

    public Bitmap getCompressedBitmap() {
        return compressedBitmap;
    }

    public Bitmap setCompressedBitmap(Bitmap compressedBitmap) {
        this.compressedBitmap = compressedBitmap;
        return compressedBitmap;
    }

    public int getSkipFrom() {
        return skipFrom;
    }

    public boolean isShowALDialog() {
        return isShowALDialog;
    }

    public boolean setShowALDialog(boolean showALDialog) {
        isShowALDialog = showALDialog;
        return isShowALDialog;
    }

    public String setWashNameAdd(String washNameAdd) {
        mWashNameAdd = washNameAdd;
        return mWashNameAdd;
    }

    public String setCodeUrl(String codeUrl) {
        mCodeUrl = codeUrl;
        return mCodeUrl;
    }

    public String getPageTitle() {
        return mTitle;
    }

    public String getPageType() {
        return mPageType;
    }

    public String setPageTitle(String mTitle) {
        this.mTitle = mTitle;
        return this.mTitle;
    }

    public ValueCallback getUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    /**
     * Raw ValueCallback type. It must hold a ValueCallback<Uri[]>, because chooseAbove passes Uri
     * arrays to it.
     */
    public ValueCallback setUploadCallbackAboveL(ValueCallback uploadCallbackAboveL) {
        mUploadCallbackAboveL = uploadCallbackAboveL;
        return mUploadCallbackAboveL;
    }

    private void checkCameraPermission(int index) {
        // Entry point of the upload chain from the bottom dialog: getCameraPremisses, then
        // requestPhotoOrGallery, takephotoORGallery, launchTakePhoto and finally takePhoto.
        getCameraPremisses(index);
    }

    private void loadWashList(String location) {
        // Posted to the WebView so the load runs on its thread even though the location callback
        // may arrive elsewhere. The URL is stored through setWebUrl so Back treats the located
        // list as the start page.
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                String auth = SpUtil.getInstance().getString("Authorization", "");
                String token = TextUtils.isEmpty(auth) ? "" : auth.substring(7);
                String did = SpUtil.getInstance().getString("DID", "");
                int statubarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
                // The query is built fresh: "wash-list?location=120.15,30.28&token=…", with the
                // same token, did, version and statusBarHeight as initData.
                binding.webView.loadUrl(setWebUrl(IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-list?location=" + location
                        + "&token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(WebViewTaskActivity.this) + "&statusBarHeight=" + statubarHeight));
            }
        });
    }

    //本站网页
    private boolean isOwnPage(String url) {
        // Only the hosts are compared, so scheme, port and path do not matter: any URL whose host
        // equals the server address's host counts as the server's own page. A URL with no host
        // never matches a server address that has one.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(IApp.SERVER_BODY_ADDRESS[1]).getHost());
    }

    private void cancelFileChooser() {
        // Does nothing when no upload is pending, so it can be called from any denial path more
        // than once.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    public String getCurrentUrl() {
        return mUrl;
    }

    public String setCurrentUrl(String mUrl) {
        // Also returns the stored value so a caller can use it in place.
        this.mUrl = mUrl;
        return mUrl;
    }

    /**
     * Raw-typed view of the URL-to-mode map, with values share or navTitleRight.
     */
    public HashMap getNavTypeMap() {
        return mHashMap;
    }

    /**
     * Raw-typed view of the URL-to-JSON map filled by navTitleRight.
     */
    public HashMap getNavDataMap() {
        return mHashMapstr;
    }
}
