/*
 * Hosts one web page in an X5 WebView, with a native toolbar, a file chooser, save-image and share
 * helpers, and a JavaScript bridge named android. initView builds the start URL, adding login
 * parameters for pages on the app's own host. It then sets up a Sonic session and either hands the
 * WebView to that session or loads the URL directly. initData installs the chrome client that
 * handles progress, titles, permissions and file choosing. Bridge calls register per-page toolbar
 * buttons in mHashMap under the current URL, and onProgressChanged reads them back each time a
 * page reaches 100 percent. The file-chooser callback is stored when the page asks for a file and
 * answered exactly once, by chooseAbove or a cancel path.
 */
package com.brilevik.driver.util.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentityAuthenticationActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.activity.webview.WebViewUtilsActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.ShareBean;
import com.brilevik.driver.bean.WvJsonBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWebViewBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LocationUtil;
import com.brilevik.driver.util.ShareUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class WebViewTestActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding; every view and the WebView itself are reached through it, so it
     * must be set before any other method touches the UI.
     */
    private ActivityWebViewBinding binding;
    private static final String TAG = "ceshi";
    /**
     * Starting URL from the "url" extra; for own-host pages initView appends token, did and
     * version, and onResume may replace it with the points page. Back handling compares the
     * WebView's current URL against this value to decide whether to leave the screen.
     */
    private String mWebUrl;
    private String mTitle;
    private Dialog waittingDialog = null;
    /**
     * Value 7 makes onResume load the points page; initView reads it from the "type" extra and
     * onNewIntent from the "opentype" extra.
     */
    private int mPushType = 0;
    private int mId = 0;
    /**
     * Static and created with the class, so every instance shares it; bridge methods post their
     * toolbar updates through it, and so does onProgressChanged.
     */
    public static Handler mHandler = new Handler();
    /**
     * Keeps onResume from opening a second login or authentication dialog while one is already
     * showing; onResume runs on every return to the screen.
     */
    private boolean isShowALDialog = false;
    private String mWashNameAdd;
    /**
     * URL of the page now shown, set in onPageStarted and again when progress reaches 100; it is
     * the key of both toolbar maps below.
     */
    private String mUrl = "";
    /**
     * Maps a page URL to the marker navTitleRight or share, as registered by the bridge methods of
     * the same names, so the right toolbar button can be restored when that page finishes loading
     * again.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Maps a page URL to the JSON that navTitleRight received for it, read back at progress 100 to
     * restore the button text.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();
    /**
     * Read from the skip_from_welcome_ad extra; when it is 1, every exit path also starts the
     * bottom-tab activity before this screen goes away.
     */
    private int skipFrom;

    /**
     * Last QR image URL passed to saveCode from the page.
     */
    private String mCodeUrl;
    /**
     * Marker value stored in mHashMap for pages that asked for a text button, spelled the same as
     * the bridge method that stores it.
     */
    private static final String navTitleRight = "navTitleRight";
    /**
     * Marker value stored in mHashMap for pages that asked for a share icon.
     */
    private static final String share = "share";
    /**
     * Last share configuration parsed by the share bridge method; the share icon click reads it,
     * and it stays null until the page has called share once.
     */
    private ShareBean shareBean;
    /**
     * Thumbnail decoded by the last type-2 share; a type-1 share from the bridge passes whatever
     * this holds at that moment, which is null if no type-2 image has loaded yet.
     */
    private Bitmap compressedBitmap;
    /**
     * Cached so onPageFinished can turn automatic image loading back on after initView switched it
     * off.
     */
    private WebSettings webSettings;
    private int mWbToolbar;

    /**
     * Target of the camera capture; chooseAbove falls back to it when the result intent carries no
     * data.
     */
    private Uri imageUri;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; it must be answered once with a result or null and
     * then cleared, which chooseAbove, cancelFileChooser and the dialog's cancel each do.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Sonic session for mWebUrl, or null when none was created; onPageFinished and
     * shouldInterceptRequest check for null before using it.
     */
    private SonicSession sonicSession;

    /**
     * ACTION_CALL places the call at once, without the dialer's confirmation, and so needs the
     * CALL_PHONE runtime permission; both callers in this class request it through PermissionX
     * before calling.
     */
    private void callingPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Type 1 launches the camera and writes the photo to a new file; any other type opens the
     * gallery picker. Both use request code 1, and the result comes back through onActivityResult
     * to chooseAbove.
     */
    private void takePhoto(int type, Context context) {
        if (type == 1) {//打开相机
            // The photo goes to Utils.getSDPath plus a name made of IMG_, the formatted current
            // time and .jpg, so captures taken in different seconds get different files.
            String SDPath = Utils.getSDPath(context) + File.separator;
            String fileName = "IMG_"
                    + DateFormat.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA))
                    + ".jpg";
            //7.0及以上通过FileProvider封装文件Uri
            imageUri = Uri.fromFile(new File(SDPath + fileName));
            // From Android N a file URI handed to another app is rejected, so the camera gets a
            // content URI from FileProvider, whose authority must match a provider this package
            // declares.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(WebViewTestActivity.this,
                        context.getPackageName() + ".my.provider",
                        new File(SDPath + fileName));
            } else {
                imageUri = Uri.fromFile(new File(SDPath + fileName));
            }
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to imageUri, so chooseAbove reads
            // the photo from that URI rather than from the returned intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, 1);
        } else {//打开相册
            // ACTION_PICK on the external images collection returns the chosen image's content URI
            // as the result intent's data.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Asks for the permissions each source needs before calling takePhoto: camera plus storage for
     * type 1, storage only for the gallery. If any is refused, the pending file request is
     * cancelled so the page stops waiting.
     */
    private void takephotoORGallery(int type) {
        if (type == 1) {//打开相机
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                            , getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        // Shown by PermissionX when the user must grant the permissions from
                        // system settings; the two buttons confirm or cancel.
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish),
                                "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(1, WebViewTestActivity.this);
                        } else {
                            // Answering the callback with null here matters: otherwise the page's
                            // file input keeps waiting for a result that never comes.
                            cancelFileChooser();
                        }
                    });
        } else {//打开相册
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                            , getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish),
                                "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(2, WebViewTestActivity.this);
                        } else {
                            cancelFileChooser();
                        }
                    });
        }
    }

    /**
     * Broadcasts a media scan for imageUri. chooseAbove calls it on every successful result,
     * gallery picks included, where imageUri may still hold an earlier capture or be null.
     */
    private void updatePhotos() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    //本站网页
    private boolean isOwnPage(String url) {
        // Compares only the host part of url with the host of IApp.SERVER_BODY_ADDRESS[1], so
        // scheme, port and path are ignored. A URI without a host, such as tel:123, yields a null
        // host and counts as foreign. url must not be null, since Uri.parse rejects null.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(IApp.SERVER_BODY_ADDRESS[1]).getHost());
    }

    /**
     * Used when permission is refused; does nothing if no file request is pending, so calling it
     * twice is harmless.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Routes every activity result into the pending file-chooser callback and then clears it, so
     * the page gets exactly one answer per request. If nothing is pending, the result is dropped.
     */
    public void chooseAbove(final int resultCode, Intent intent) {
        if (mUploadCallbackAboveL == null) {
            return;
        }
        // Any result other than RESULT_OK, including the user backing out of the camera or
        // gallery, is answered with null.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (intent != null) {
                // A gallery pick returns its URI as the intent's data, and that URI is what the
                // page receives.
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] results = new Uri[1];
                    results[0] = result;
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    // An intent without data, as the camera may return when EXTRA_OUTPUT was set,
                    // falls back to the captured file; if no capture URI exists either, the page
                    // gets null.
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }


            } else {
                // With no intent at all the result can only be the camera's, so the capture URI is
                // returned even when imageUri is null, giving an array holding one null.
                Uri[] results = new Uri[1];
                results[0] = imageUri;
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared on every path so the next onShowFileChooser starts fresh and a late result
        // cannot reach an answered callback.
        mUploadCallbackAboveL = null;

    }

    /**
     * Picks the directory used for saved images: the app-specific external directory on Android Q
     * and later, the shared external storage root before that, and the system root directory when
     * external storage is not mounted.
     */
    public File getFilePath(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return context.getExternalFilesDir(null);
            } else {
                return Environment.getExternalStorageDirectory();
            }
        } else {
            return Environment.getRootDirectory();
        }
    }


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(toolbarClickListener);
        // Number from the wbtoolbar extra, 0 when absent.
        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);


        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                return super.onConsoleMessage(consoleMessage);
            }

            /**
             * 拦截Alert事件，直接确认
             */
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                // Confirming the JsResult without showing a dialog lets the page's alert call
                // return at once, so scripts never block on alerts here.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                // Camera, microphone or similar requests are granted in full only to pages on the
                // app's own host; a missing origin or any other host is denied.
                if (origin != null && isOwnPage(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }


            /**
             * 进度条的变化会在onProgressChanged中展现
              */
            @Override
            public void onProgressChanged(final WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Once loading is complete the toolbar update is posted to mHandler, and the
                // current URL is read inside the posted task, so the lookup uses the URL the
                // WebView reports at that point.
                if (progress == 100) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String url = view.getUrl();
                            Log.e(TAG, "onProgressChanged->>>>" + url);
                            binding.myProgressBar.setVisibility(View.GONE);
                            mUrl = url;
                            // The marker the page registered for this URL decides the right
                            // button: a missing marker or an unknown one hides all three parts.
                            String str = mHashMap.get(mUrl);
                            if (TextUtils.isEmpty(str)) {
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                            } else {
                                if (str.equals(navTitleRight)) {
                                    String strJson = mHashMapstr.get(mUrl);
                                    // The JSON was stored by navTitleRight after it parsed once
                                    // already, so here it is turned back into a WvJsonBean just to
                                    // recover the button text.
                                    WvJsonBean wvJsonBean = new Gson().fromJson(strJson, WvJsonBean.class);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                } else if (str.equals(share)) {
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                } else {
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    });

                } else {
                    // Before 100 the bar stays visible and follows the page's progress value.
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(progress);
                }
            }


            /**
             * 网页上的标题会在这个方法中获取WebView的标题。
              */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title wins over the title extra whenever it is non-empty.
                if (!TextUtils.isEmpty(title)) {
                    String title_ = title;
                    // Titles longer than 10 characters are cut to their first 9 plus three dots. A
                    // 14-character title becomes 9 characters and "...", 12 in total.
                    if (title_.length() > 10) {
                        title_ = title_.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(title_);
                } else {
                    // The fallback truncates mTitle in place. Truncating again keeps the same 12
                    // characters, because the first 9 are unchanged, so repeated calls show a
                    // stable title; a null mTitle leaves the title empty.
                    if (!TextUtils.isEmpty(mTitle) && mTitle.length() > 10) {
                        mTitle = mTitle.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(mTitle);
                }

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the dialog appears so chooseAbove,
                // cancelFileChooser or the dialog's cancel can answer it later.
                mUploadCallbackAboveL = valueCallback;
                // The bottom dialog is shown from a task posted to the WebView, outside this
                // callback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewTestActivity.this, new Utils.OnBottomDialogClick() {

                            @Override
                            public void dialogCancel() {
                                // Cancelling the sheet answers the page with null so the file
                                // input can be used again.
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;

                            }

                            @Override
                            public void dialogInnerDown() {
                                // The lower dialog option opens the gallery (type 2) and the upper
                                // one opens the camera (type 1).
                                startPhotoOrGallery(WebViewTestActivity.this, 2);
                            }

                            @Override
                            public void dialogInnerUp() {
                                startPhotoOrGallery(WebViewTestActivity.this, 1);
                            }
                        });
                    }
                });
                // Returning true tells the WebView this activity will answer valueCallback itself.
                return true;

            }
        });
    }

    /**
     * Static entry point so the dialog callbacks can start the permission flow on a given
     * instance.
     */
    public static void startPhotoOrGallery(WebViewTestActivity activity, int type) {
        activity.takephotoORGallery(type);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() throws Exception {
        // Waiting dialog shown while the page is set up; onResume dismisses it.
        waittingDialog = Utils.showWaitDialog(this);

        mWebUrl = getIntent().getStringExtra("url");
        mPushType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getIntExtra("id", 0);
        // Login token and device id come from SpUtil; both are empty when absent.
        String book = SpUtil.getInstance().getString("Authorization", "");
        String did = SpUtil.getInstance().getString("DID", "");
        // The first seven characters of the stored Authorization value are dropped before it goes
        // into the URL; an empty value gives an empty token, and a non-empty value shorter than
        // seven characters would make substring throw.
        String substring = TextUtils.isEmpty(book) ? "" : book.substring(7);
        //仅本站网页带上登录信息
        if (isOwnPage(mWebUrl)) {
            // The separator depends on whether a query exists already. A start URL of /p becomes
            // /p?token=T&did=D&version=N, and /p?a=1 becomes /p?a=1&token=T&did=D&version=N.
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + substring + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl = mWebUrl + "?token=" + substring + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            }
        }
        //初始化sonic引擎
        if (!SonicEngine.isGetInstanceAllowed()) {
            // The Sonic engine is a process-wide singleton, so it is created only when no instance
            // is available yet and is reused afterwards.
            SonicEngine.createInstance(new TTPRuntime(getApplication()), new SonicConfig.Builder().build());
        }
        // 启动预加载
        SonicSessionConfig sConfig = new SonicSessionConfig.Builder().build();
        // Asks the engine to preload mWebUrl; the session created on the next line for the same
        // URL can then use what was preloaded.
        SonicEngine.getInstance().preCreateSession(mWebUrl, sConfig);
        WebSessionClientImpl webSessionClient = null;
        SonicSession mSonicSession = SonicEngine.getInstance().createSession(mWebUrl, sConfig);
        sonicSession = mSonicSession;
        // With a session, a WebSessionClientImpl is bound to it, and the page is loaded later
        // through that client rather than by loadUrl.
        if (null != mSonicSession) {
            webSessionClient = new WebSessionClientImpl();
            mSonicSession.bindClient(webSessionClient);
        }

        // Toolbar registrations from earlier pages are dropped so each start of the screen begins
        // without per-page buttons.
        mHashMap.clear();
        mHashMapstr.clear();

        // The status bar spacer takes the height stored under statusbarhight, 75 when none is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setOnClickListener(toolbarClickListener);
        mTitle = getIntent().getStringExtra("title");
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);
        // Cached once; the WebViewClient below and the settings calls that follow all go through
        // this object.
        webSettings = binding.webView.getSettings();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                webView.getUrl();
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Images were switched off in initView, so they load only after the document
                // itself has finished.
                webSettings.setLoadsImagesAutomatically(true);
                if (null != sonicSession) {
                    // Tells the Sonic session the page has finished so it can complete its own
                    // processing for url.
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                mUrl = url;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler,
                                           SslError sslError) {
                // Every certificate error cancels the request, so a page with an invalid
                // certificate never loads.
                handler.cancel();
            }

            /**
             * 请求资源时先交给sonic会话，命中离线包时返回离线包资源，否则返回null。
             */
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // Without a session every request goes to the network as usual.
                if (null == sonicSession) {
                    return null;
                }
                // The session returns a cached response for url when it has one, and null
                // otherwise, which lets the WebView fetch normally.
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }

            // 本站页面中的链接继续在当前WebView中加载，本站以外的网页交给浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("TAG->>", url);
                // true阻止webview，false不阻止
                if (!isOwnPage(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("TAG->>", "no handler for " + url);
                    }
                    return true;
                }
                // Own-host URLs return false so the WebView loads them itself.
                return false;
            }
        });


        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        // Pages may read content and file URIs, but the two settings below stop script loaded from
        // file URLs from reading other files or other origins.
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebContentsDebuggingEnabled(true);
        webSettings.setSupportZoom(true);

        //原生接口只供本站网页调用
        if (isOwnPage(mWebUrl)) {
            // The native bridge is added only when the starting URL is on the app's own host, and
            // pages reach it as window.android.
            binding.webView.addJavascriptInterface(new JavascriptInterface(WebViewTestActivity.this), "android");
        }
        //页面支持js打开新的页面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许多窗口
        webSettings.setSupportMultipleWindows(true);

        // A text zoom of 100 fixes font size at 100 percent whatever the system font scale is.
        webSettings.setTextZoom(100);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // These two calls leave automatic image loading off for the first load; onPageFinished
        // switches it back on.
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // 页面加载完成后再自动加载图片
        webSettings.setLoadsImagesAutomatically(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(2);
        }

        // An empty builder produces a VM policy with every check off, and it replaces whatever VM
        // policy the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // With a Sonic session the client loads the page once it is ready; otherwise the WebView
        // loads mWebUrl directly. This runs last so the clients and settings above are in place
        // for the first request.
        if (null != webSessionClient) {
            webSessionClient.bindWebView(binding.webView);
            webSessionClient.clientReady();
        } else { // default mode
            binding.webView.loadUrl(mWebUrl);
        }

        // Shows which engine backs the WebView: the X5 kernel with its version, or the system
        // WebView.
        Toast.makeText(this, (binding.webView.getIsX5Core() ? "X5内核: " + QbSdk.getTbsVersion(this) : "SDK系统内核"), Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is ignored, so every result that arrives here is treated as an answer to the
        // pending file request.
        chooseAbove(resultCode, intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. Its first down event without repeats does the work; later
        // repeats and the up event are swallowed by the return true below.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // Whether the bottom-tab activity is still on the stack decides between going back
                // inside this screen and recreating the tab screen.
                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isTestActivityFound) {
                    if (binding.webView.canGoBack()) {
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                        // Reaching the starting URL ends web history here, so super.onKeyDown
                        // handles back and normally finishes the activity instead of going further
                        // back in the WebView.
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            /**
                             * skipFrom == 1是从开屏广告进入欢迎页面的
                             */
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class);
                                startActivity(intent);
                            }
                            return super.onKeyDown(keyCode, event);
                        }
                        binding.webView.goBack();
                    } else {
                        /**
                         * skipFrom == 1是从开屏广告进入欢迎页面的
                         */
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class);
                            startActivity(intent);
                        }
                        // With no WebView history, back leaves the screen, first starting the
                        // bottom-tab activity when skipFrom is 1.
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    // When the tab activity is gone, it is started again before finishing so back
                    // never leaves the user without a main screen.
                    Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        // The new intent replaces the old one, so later getIntent calls see it; push type and id
        // are re-read here, and onResume, which follows, acts on type 7.
        mPushType = getIntent().getIntExtra("opentype", 0);
        mId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
        // Dismisses the dialog that initView showed once the screen is visible.
        if (null != waittingDialog && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
        // Type 7 rebuilds mWebUrl from the server base and the points path on each resume, so
        // extra parameters from a previous resume are not stacked on.
        if (mPushType == 7) {
            mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            binding.toolBar.toolbarTitle.setText(getString(R.string.mine_point));
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                if (Utils.IsAuthentication(WebViewTestActivity.this)) {
                    String book = SpUtil.getInstance().getString("Authorization", "");
                    String did = SpUtil.getInstance().getString("DID", "");
                    // The full stored Authorization value goes in as token, with the device id
                    // under DID, unlike the own-page parameters built in initView.
                    mWebUrl = mWebUrl + "?token=" + book + "&DID=" + did;
                    binding.webView.loadUrl(mWebUrl);
                } else {
                    // The flag goes back to false in both authentication dialog callbacks, so the
                    // dialog can appear again on a later resume.
                    if (!isShowALDialog) {
                        isShowALDialog = true;
                        Utils.showAuthenticationDialog(WebViewTestActivity.this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                                isShowALDialog = false;
                            }

                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(WebViewTestActivity.this, IdentityAuthenticationActivity.class));
                                isShowALDialog = false;
                            }
                        });
                    }
                }
            } else {//未登录
                // Neither login dialog callback resets the flag, so within one activity instance
                // the login prompt appears at most once.
                if (!isShowALDialog) {
                    isShowALDialog = true;
                    Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(WebViewTestActivity.this, 2);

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

    public void saveBitmap(Context context, Bitmap bitmap) {
        // The file name is the current time in milliseconds followed by code.png, so two saves a
        // millisecond apart get different names.
        String filename = System.currentTimeMillis() + "code.png";
        File filePath = getFilePath(WebViewTestActivity.this);
        File sdFile = new File(filePath.getPath() + "/" + filename);//创建文件
        FileOutputStream out;
        try {
            out = new FileOutputStream(sdFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.e("写入成功！位置目录", filePath.getPath() + "/" + filename);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            Utils.showToast(e1.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        // 插入相册并通知系统刷新相册
        try {
            // insertImage copies the written file into the system image collection; if the write
            // above failed, the file is missing and the failure toast appears instead.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    sdFile.getAbsolutePath(), filename, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        // The scan broadcast runs whether or not the insert worked, asking the media scanner to
        // index the written file path.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(sdFile.getPath()))));
    }

    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String displayName) {
        // Saves into getFilePath's directory under displayName plus .png and returns the file URI.
        // It returns null when writing throws an IOException, and a file with the same name is
        // overwritten.
        String filename = displayName + ".png";

        Uri imageUri = null;
        OutputStream output = null;
        try {
            File uri = getFilePath(WebViewTestActivity.this);
            // On Android Q and later the app-specific directory may not exist yet, so it is
            // created before the file is opened.
            if (!uri.exists()) {
                uri.mkdirs();
            }
            File file = new File(uri, filename);

            output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            // Asks MediaScannerConnection to index the new file; the completion callback is empty,
            // so this method does not wait for the scan.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uriOut) -> {
            });
            imageUri = Uri.fromFile(file);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    // The stream is closed in finally so it is released whether or not compress or
                    // the scan call threw.
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageUri;
    }

    public void showWeChatCodeDialog(Activity activity) {
        // Builds a dialog that neither a back press nor a touch outside can close; only the close
        // view further down dismisses it.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater service = activity.getLayoutInflater();
        View view = service.inflate(R.layout.dialog_wechat_code_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView priceNumTv = view.findViewById(R.id.member_free_tv);
        // The price text uses the font from assets/fonts/price.ttf.
        Typeface fontFace = Typeface.createFromAsset(activity.getAssets(), "fonts/price.ttf");
        priceNumTv.setTypeface(fontFace);
        LinearLayout wechatCodeLl = view.findViewById(R.id.wechat_code_ll);
        ImageView wechatCodeImg = view.findViewById(R.id.wechat_code_img);
        TextView callCustomerServiceTv = view.findViewById(R.id.call_customer_service_tv);
        callCustomerServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionX.init(WebViewTestActivity.this)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary)
                                        , activity.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission),
                                            "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        // Calls the customer service number only after CALL_PHONE
                                        // is granted, since callingPhone uses ACTION_CALL.
                                        callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                                    }
                                });
                    }

                });
            }
        });
        // A long press on the code image asks for confirmation, then for storage permission, and
        // then saves the bundled erwei_code drawable through saveBitmap.
        wechatCodeImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.showCommonTitleDialog(WebViewTestActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存",
                        " 保  存 ", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                binding.webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        PermissionX.init(WebViewTestActivity.this)
                                                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary)
                                                        , activity.getResources().getColor(R.color.color_grey_16))
                                                .onForwardToSettings((scope, deniedList) -> {
                                                    scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.permission_write_read_publish),
                                                            "确定", "取消");
                                                })
                                                .request((allGranted, grantedList, deniedList) -> {
                                                    if (allGranted) {
                                                        // The image saved is the app's own bitmap resource,
                                                        // not the picture shown from the network.
                                                        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                                        saveBitmap(WebViewTestActivity.this, bitmap);
                                                    }
                                                });
                                    }
                                });

                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                // Returning false leaves the long press unconsumed, so other handlers on the view
                // may still react after the dialog opens.
                return false;
            }
        });
        view.findViewById(R.id.close_wechat_code_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    //js方法类
    public class JavascriptInterface {
        private Context mContext;

        public JavascriptInterface(Context context) {
            this.mContext = context;
        }

        @android.webkit.JavascriptInterface
        public void accessToken() {
            String code = SpUtil.getInstance().getString("qr_code", "");
            Glide.with(WebViewTestActivity.this)
                    .asBitmap()
                    .load(code)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] bitmapByte = baos.toByteArray();
                            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        @android.webkit.JavascriptInterface
        public void intoMember(int type) {
            Intent intent = new Intent(WebViewTestActivity.this, NewMemberActivity.class);
            intent.putExtra("source", type);
            startActivity(intent);
        }

        @android.webkit.JavascriptInterface
        public void activityTask(String url, String type) {
            // Types 1 and 2 open url in WebViewUtilsActivity with wv_type 1. Type 3 treats url as
            // a keyword naming a native action, and any other type does nothing.
            if ("1".equals(type) || "2".equals(type)) {
                Intent intent = new Intent(WebViewTestActivity.this, WebViewUtilsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            } else if ("3".equals(type)) {
                if ("Shareposter".equals(url)) {
                    // Each poster keyword passes its own mode number and caption to
                    // Utils.downloadPlacardandShare.
                    Utils.downloadPlacardandShare(WebViewTestActivity.this, 2, "",
                            "天蓬牧运司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultSuccess() {
                                    // After a successful share the page's getListFn is run so it
                                    // can refresh its list; a failed share changes nothing.
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }

                                @Override
                                public void shareResultFail() {

                                }
                            });
                } else if ("ShareGroupposter".equals(url)) {
                    Utils.downloadPlacardandShare(WebViewTestActivity.this, 3, "",
                            "天蓬牧运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }

                                @Override
                                public void shareResultFail() {

                                }
                            });
                } else if ("Recommended".equals(url)) {
                    Utils.downloadPlacardandShare(WebViewTestActivity.this, 1, "", "天蓬牧运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getListFn()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });

                } else if ("Assets".equals(url)) {
                    // The Assets keyword shows the customer service code dialog defined above.
                    showWeChatCodeDialog(WebViewTestActivity.this);
                } else if ("Redeem".equals(url)) {
                    Intent intent = new Intent(WebViewTestActivity.this, WebViewUtilsActivity.class);
                    // Redeem opens the points page in WebViewUtilsActivity with the points title.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                    intent.putExtra("title", getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("Certificate".equals(url)) {
                    startActivity(new Intent(WebViewTestActivity.this, PersonalDataNewActivity.class));

                }
            }
        }

        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            // Asks Utils to fetch user data; the listener passed in is empty, so nothing here
            // reacts when the fetch finishes.
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void saveCode(String url) {
            // Records the image URL, then asks for confirmation and storage permission before
            // loading and saving it.
            mCodeUrl = url;
            Utils.showCommonTitleDialog(WebViewTestActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存",
                    " 保  存 ", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            binding.webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    PermissionX.init(WebViewTestActivity.this)
                                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                                                    , getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((scope, deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish),
                                                        "确定", "取消");
                                            })
                                            .request((allGranted, grantedList, deniedList) -> {
                                                if (allGranted) {
                                                    // The image is loaded from the page-supplied URL
                                                    // only once all storage permissions are granted.
                                                    Glide.with(WebViewTestActivity.this)
                                                            .asBitmap()
                                                            .load(url)
                                                            .into(new CustomTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                                    // Re-encoding as JPEG at quality 100 and decoding
                                                                    // again gives saveBitmap a bitmap of the same size,
                                                                    // which it then writes out as PNG.
                                                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                                                    byte[] bitmapByte = baos.toByteArray();
                                                                    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                                                                    saveBitmap(WebViewTestActivity.this, compressedBitmap);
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

        @android.webkit.JavascriptInterface
        public void locationFailure() {
            // The permission dialog is started from a task posted to the WebView, not from the
            // bridge call itself.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewTestActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                                    , getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission),
                                        "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    // Once a fix arrives, longitude and latitude are joined with a
                                    // comma and passed to the page's getFunction. Longitude 120.5
                                    // and latitude 30.25 give getFunction('120.5,30.25').
                                    LocationUtil.location((Location location) -> {
                                        String currentLng = String.valueOf(location.getLongitude());
                                        String currentLat = String.valueOf(location.getLatitude());
                                        String tatLng = currentLng + "," + currentLat;
                                        binding.webView.loadUrl("javascript:getFunction('" + tatLng + "')");
                                    });
                                }
                            });
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String mWashName) {
            // An empty or null name falls back to a default label.
            if (!TextUtils.isEmpty(mWashName)) {
                mWashNameAdd = mWashName;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        @android.webkit.JavascriptInterface
        public void shareCarWash(String imagUrl) {
            // Loads the image, re-encodes it as JPEG at quality 50 and builds a ShareUtil that
            // uses the same URL as link and image source, with fixed title and description.
            Glide.with(WebViewTestActivity.this)
                    .asBitmap()
                    .load(imagUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] bitmapByte = baos.toByteArray();
                            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                            ShareUtil shareUtil = new ShareUtil(WebViewTestActivity.this, imagUrl,
                                    "天蓬牧运司机分享填报洗车点", "天蓬牧运司机分享填报洗车点", compressedBitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        }

        @android.webkit.JavascriptInterface
        public void clearWbCache(String cleartime) {
            // Both values are parsed as integers, so a non-numeric stored value or argument makes
            // parseInt throw.
            int cleartime_old = Integer.parseInt(SpUtil.getInstance().getString("clearcache", "0"));
            int cleartime_new = Integer.parseInt(cleartime);
            // Cookies are cleared only when the page sends a value different from the stored one.
            // With 0 stored, a call with 5 removes all cookies and stores 5, and a second call
            // with 5 does nothing.
            if (cleartime_old != cleartime_new) {
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clearcache", cleartime);

            }
        }

        @android.webkit.JavascriptInterface
        public void carWashPhone(String mobile) {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewTestActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                                    , getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission),
                                        "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still has to place the call.
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                                }
                            });
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void serviceMember() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewTestActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary)
                                    , getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission),
                                        "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    // Calls customer service directly and records the click event
                                    // under my_customerPhone.
                                    callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                                    Utils.clickUploadUmeng(WebViewTestActivity.this, "my_customerPhone");

                                }
                            });
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void signOut() {
            // Delegates to Utils.memberExit with the argument "1".
            Utils.memberExit(WebViewTestActivity.this, "1");
        }

        /**
         * 用高德地图导航到指定位置
         */
        @android.webkit.JavascriptInterface
        public void carWashAmap(String longitude, String latitude, String address) {
            // The navigation app is found by its package name; when it is missing, only a toast is
            // shown.
            boolean isAvilible = Utils.isAvilible(WebViewTestActivity.this, "com.autonavi.minimap");
            if (isAvilible) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewTestActivity.this, address, latitude, longitude);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }

        }

        @android.webkit.JavascriptInterface
        public void navTitleRight(String str) {
            Log.e(TAG, "navTitleRight--" + str);
            // The update runs through mHandler because this method is called on the bridge thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(str)) {
                        WvJsonBean wvJsonBean = new Gson().fromJson(str, WvJsonBean.class);
                        String mHashMapStr = mHashMap.get(mUrl);
                        // Only the first registration for a URL is stored. A later call for the
                        // same page updates the toolbar now, but returning to the page restores
                        // the first text.
                        if (TextUtils.isEmpty(mHashMapStr)) {
                            mHashMap.put(mUrl, navTitleRight);
                            mHashMapstr.put(mUrl, str);
                        }
                        // The JSON's isShowRight decides whether the text button appears; when it
                        // is false, the previous visibility is left unchanged.
                        if (wvJsonBean.isShowRight()) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                        }
                    } else {
                        // An empty argument hides the text button but leaves the map entry for the
                        // page in place.
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    }
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void share(String str) {
            Log.e(TAG, "share--" + str);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(str)) {
                        // The share configuration is parsed with fastjson and stored in shareBean,
                        // where the share icon's click handler reads it later.
                        shareBean = JSON.parseObject(str, ShareBean.class);
                        if (shareBean != null) {
                            // Showing the button marks the current URL as a share page and
                            // overwrites any navTitleRight marker, so onProgressChanged will
                            // restore the icon for it.
                            if (shareBean.isShowButton()) {
                                mHashMap.put(mUrl, share);
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }
                            // isShowPanel opens the share flow at once, without waiting for the
                            // user to tap the icon.
                            if (shareBean.isShowPanel()) {
                                String imagUrl = shareBean.getUrl();
                                // Type 2 downloads the image at the share URL to use as the
                                // thumbnail, and the share link is the server base plus that same
                                // URL.
                                if (shareBean.getType() == 2) {
                                    Glide.with(WebViewTestActivity.this)
                                            .asBitmap()
                                            .load(imagUrl)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                                    byte[] bitmapByte = baos.toByteArray();
                                                    compressedBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                                                    ShareUtil shareUtil = new ShareUtil(WebViewTestActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                                            shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }
                                            });
                                }
                                // Type 1 shares at once with the current compressedBitmap field,
                                // which is the last type-2 thumbnail or null if none has loaded.
                                if (shareBean.getType() == 1) {
                                    ShareUtil shareUtil = new ShareUtil(WebViewTestActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                            shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);
                                }

                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Click handler shared by the toolbar buttons, dispatching on the clicked view's id.
     */
    public View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                // The close button leaves the screen without going back through web history, first
                // starting the tab screen when skipFrom is 1; if the tab activity is gone, it is
                // restarted before finishing.
                case R.id.toolbar_fork_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // skipFrom == 1是从开屏广告进入欢迎页面的
                                if (skipFrom == 1) {
                                    Intent intent = new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        });
                    } else {
                        startActivity(new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                    break;
                // The toolbar back button mirrors the back key: it steps back through web history
                // until the starting URL and then finishes, except that it calls finish directly.
                case R.id.toolbar_exit_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.webView.canGoBack()) {
                                    binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                    if (binding.webView.getUrl().equals(mWebUrl)) {
                                        /**
                                         * skipFrom == 1是从开屏广告进入欢迎页面的
                                         */
                                        if (skipFrom == 1) {
                                            Intent intent = new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class);
                                            startActivity(intent);
                                        }
                                        finish();
                                    } else {
                                        binding.webView.goBack();
                                    }
                                } else {
                                    /**
                                     * skipFrom == 1是从开屏广告进入欢迎页面的
                                     */
                                    if (skipFrom == 1) {
                                        Intent intent = new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }
                        });
                    } else {
                        startActivity(new Intent(WebViewTestActivity.this, TestBottomTabBaseActivity.class));
                        finish();
                    }
                    break;
                case R.id.toolbar_right_web_share_btn_tv:
                    // Runs the page's onNavTitleRight function, letting the page decide what its
                    // text button does.
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;
                case R.id.toolbar_right_web_share_btn_img:
                    // Clicks before the page has called share do nothing, because shareBean is
                    // still null.
                    if (shareBean != null) {
                        if (shareBean.getType() == 2) {
                            // For type 2, a fresh thumbnail is downloaded from the share URL and
                            // stored in compressedBitmap before the share opens.
                            Glide.with(WebViewTestActivity.this)
                                    .asBitmap()
                                    .load(shareBean.getUrl())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                            byte[] bitmapByte = baos.toByteArray();
                                            compressedBitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                                            ShareUtil shareUtil = new ShareUtil(WebViewTestActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                                    shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        } else {
                            // Every other type shares without a thumbnail.
                            ShareUtil shareUtil = new ShareUtil(WebViewTestActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                    shareBean.getTitle(), shareBean.getDesc(), null);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Scratch flag, set just before use by onKeyDown and the toolbar handlers from AppManager's
     * check for the bottom-tab activity.
     */
    private boolean isTestActivityFound = false;

}
