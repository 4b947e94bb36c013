/*
 * Shows one web page in a toolbar-less Tencent smtt WebView and lets that page call native
 * features through a JavaScript bridge named android. initView configures the WebView and
 * registers the bridge; initData adds login parameters to the URL when its host matches the app's
 * own server, installs the page and chrome clients and starts loading. Every bridge method first
 * checks the host of the page now loading, which onPageStarted records in mPageHost, so bridge
 * calls from pages on other hosts do nothing. The file-chooser flow runs through
 * onShowFileChooser, takephotoORGallery, takePhoto, onActivityResult and chooseAbove, which share
 * mUploadCallbackAboveL and imageUri and answer the page's callback once. Back handling and
 * closeinvite either step back in web history or leave the page, starting
 * TestBottomTabBaseActivity when it is not open or when skipFrom is 1.
 */
package com.brilevik.driver.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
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
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.ObtainRecordActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.ShareBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWebNoToolbarViewBinding;
import com.brilevik.driver.http.HttpUtils;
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

public class WebViewNoToolBarActivity extends BaseActivity{

    /**
     * Created in getViewBinding; every other use of binding relies on that having run first.
     */
    private ActivityWebNoToolbarViewBinding binding;

    /**
     * Shown at the start of initData and dismissed by the first onResume that finds it still
     * showing.
     */
    private Dialog waittingDialog = null;
    private HashMap<String, String> mHashMap = new HashMap<>();
    private HashMap<String, String> mHashMapstr = new HashMap<>();
    private String mWebUrl;//页面地址
    private String mTitle;
    private WebSettings ws;
    private String mUrl = "";
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which can run on
     * another thread, hence volatile. It stays null until the first page starts, and a null host
     * never matches, so bridge calls before then are ignored.
     */
    private volatile String mPageHost;//当前页面域名

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending file-chooser callback from the page; set in onShowFileChooser and cleared once it
     * has received its single answer in chooseAbove or cancelFileChooser.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * chooseAbove returns this Uri when the result intent carries none; takePhoto resets it to
     * null before opening the gallery so a leftover camera Uri is not sent for a gallery pick.
     */
    private Uri imageUri;//拍照获得图片的地址
    private static final String share = "share";
    private String mWashNameAdd;//洗车点名称
    /**
     * Main-looper handler shared by all instances; share posts onto it so its UI work runs on the
     * main thread.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    private ShareBean shareBean;//分享传过来的bean
    /**
     * Read from the skip_from_welcome_ad extra with default 0; a value of 1 makes leaving this
     * page start TestBottomTabBaseActivity even when that activity is already open.
     */
    private int skipFrom;//启动下一个页面所传过来的值1首页
    /**
     * Cached result of the AppManager check for TestBottomTabBaseActivity, recomputed in onKeyDown
     * and closeinvite right before each use.
     */
    private boolean isTestActivityFound = false;

    @Override
    public void initData() throws Exception {
        // Paired with the dismiss in onResume.
        waittingDialog = Utils.showWaitDialog(this);
        mWebUrl = getIntent().getStringExtra("url");
        // The token is the stored Authorization value with its first seven characters dropped, or
        // empty when nothing is stored; a non-empty stored value shorter than seven characters
        // makes substring throw.
        String jwt = SpUtil.getInstance().getString("Authorization", "");
        String token = TextUtils.isEmpty(jwt) ? "" : jwt.substring(7);
        // Sent to the page unchanged, empty when no DID is stored.
        String DiD = SpUtil.getInstance().getString("DID", "");
        // Status bar height in px with 75 as fallback; it reaches the page as navheight after
        // Utils.pxToDp.
        int height = SpUtil.getInstance().getInt("statusbarhight", 75);
        //仅本站网页带上登录信息
        if (isTrustedHost(Uri.parse(mWebUrl).getHost())) {
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + token + "&DID=" + DiD + "&version=" + Utils.getVersionCode(this) + "&navheight=" + Utils.pxToDp(this,height);
            } else {
                mWebUrl = mWebUrl + "?token=" + token + "&DID=" + DiD + "&version=" + Utils.getVersionCode(this) + "&navheight=" + Utils.pxToDp(this,height);
            }
        }

        // The only added behaviour in this client is recording each page's host as loading starts;
        // the other overrides defer to the SDK defaults.
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Updated at the start of each page load, so bridge checks follow the page now
                // loading rather than the URL this activity was opened with.
                mPageHost = Uri.parse(url).getHost();
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Camera, microphone or any other resources the page asks for are granted all at
                // once when the origin's host equals the app's server host, and denied otherwise,
                // including when the origin is null.
                Uri origin = request.getOrigin();
                if (origin != null && isTrustedHost(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Ends the loading indicator started right after loadUrl in initData.
                if(newProgress==100){
                    LoadingUtils.dismiss();
                }
            }

            //无论是上传图片还是拍照只有文件上传框选择需要拍照则拍照，点击上传则进入相册
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored first so every way out of the dialog, cancel, refused permission or
                // activity result, can answer this same callback.
                setUploadCallback(WebViewNoToolBarActivity.this, filePathCallback);
                // Posted so the bottom dialog is built on the UI thread after this callback has
                // returned.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cancel answers the page with null; the lower choice maps to the gallery,
                        // type 2, and the upper to the camera, type 1.
                        Utils.showTakePicBottomDialog(WebViewNoToolBarActivity.this, new Utils.OnBottomDialogClick() {
                            @Override
                            public void dialogCancel() {
                                cancelFileChooser();
                            }

                            @Override
                            public void dialogInnerDown() {
                               openPhotoOrGallery(WebViewNoToolBarActivity.this,2);
                            }

                            @Override
                            public void dialogInnerUp() {
                                openPhotoOrGallery(WebViewNoToolBarActivity.this,1);
                            }
                        });
                    }
                });
                // Returning true tells the WebView the app keeps the callback and will answer it
                // later.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                // Confirms each alert at once and returns true, so page alerts never show a dialog
                // and the script continues immediately.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onReceivedTitle(webView, s);

            }
        });

        // Loads the URL, extended with login parameters only when its host matched.
        binding.webView.loadUrl(mWebUrl);
        // Dismissed again in onProgressChanged at 100, onPause and onDestroy.
        LoadingUtils.show(this,"");
    }

    /**
     * These static helpers let code outside this class reach private members of a given instance;
     * each forwards the call or assigns the field directly.
     */
    public static void openPhotoOrGallery(WebViewNoToolBarActivity activity,int type){
        activity.takephotoORGallery(type);
    }

    public static ActivityWebNoToolbarViewBinding getBinding(WebViewNoToolBarActivity activity) {
        return activity.binding;
    }

    public static void callPhone(WebViewNoToolBarActivity activity,String str){
        activity.callingPhone(str);
    }
    /**
     * Assigns the pending chooser callback and returns the same object unchanged.
     */
    public static ValueCallback setUploadCallback(WebViewNoToolBarActivity activity,ValueCallback v){
        activity.mUploadCallbackAboveL = v;
        return v;
    }

    /**
     * Answering with null ends the page's pending request so it can open the chooser again; the
     * reference is dropped so a later activity result cannot answer twice. Without a pending
     * callback this does nothing.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Exact string comparison with the host of IApp.SERVER_BODY_ADDRESS[1]: a subdomain or any
     * other host does not match, a null host never matches, and if that address has no host
     * nothing matches.
     */
    private boolean isTrustedHost(String host) {
        String own = Uri.parse(IApp.SERVER_BODY_ADDRESS[1]).getHost();
        return own != null && own.equals(host);
    }

    /**
     * True only while the page currently loading is on the app's own server host.
     */
    private boolean isTrustedPage() {
        return isTrustedHost(mPageHost);
    }

    /**
     * ACTION_CALL dials without a confirmation screen and requires the CALL_PHONE permission,
     * which the callers in this class request before reaching here.
     */
    private void callingPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL); // 用intent启动拨打电话
        // For example, phone 12345 becomes tel:12345.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 拍照或从相册选择
     *
     * @param type 1拍照， 2相册选择，均先申请权限
     */
    private void takephotoORGallery(int type) {
        // Camera also needs CAMERA; both branches ask for storage read and write. If any
        // permission is refused, the pending chooser is answered with null so the page is not left
        // waiting; onForwardToSettings offers the system settings for permissions the user has
        // permanently denied.
        if (type == 1) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(1, WebViewNoToolBarActivity.this);
                        } else {
                            cancelFileChooser();
                        }
                    });
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(2, WebViewNoToolBarActivity.this);
                        } else {
                            cancelFileChooser();
                        }
                    });
        }
    }


    /**
     * 拍照或从相册选择
     * type 1拍照， 2相册选择
     */
    private void takePhoto(int type, Context mContext) {
        // Camera path: names a file in Utils.getSDPath as IMG_ plus a timestamp and .jpg, turns it
        // into a content Uri through the FileProvider whose authority is the package name plus
        // .my.provider, and asks the camera to write there. With EXTRA_OUTPUT set the result
        // intent may carry no Uri, which is why imageUri is kept for chooseAbove.
        if (type == 1) {
            String sdPath = Utils.getSDPath(mContext) + File.separator;
            String picName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA))
                    + ".jpg";
            imageUri = Uri.fromFile(new File(sdPath + picName));
            imageUri = FileProvider.getUriForFile(WebViewNoToolBarActivity.this, mContext.getPackageName() + ".my.provider", new File(sdPath + picName));
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 1);
        } else {
            // Gallery path; both branches use request code 1.
            imageUri = null;
            Intent getImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(getImage, 1);
        }
    }

    /**
     * 更新相册
     */

    private void updatePhotos() {
        // Asks the media scanner to index imageUri; this runs for every successful result,
        // including gallery picks where imageUri is null.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Delivers an activity result to the page's chooser callback. With RESULT_OK the answer is the
     * intent's data Uri when present (a gallery pick), otherwise imageUri in a one-element array
     * (the camera file); any other result code answers null. The callback is cleared afterwards so
     * each chooser gets one answer; with none pending the result is ignored.
     */
    public void chooseAbove(int resultCode, Intent data) {
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片的处理
                Uri uri = data.getData();
                if (uri != null) {
                    Uri[] results = new Uri[]{uri};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    // Intent present but with no Uri: fall back to the camera file, or null when
                    // there is none.
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }
            } else {
                Uri[] results = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    //获得SD卡结合版本的文件
    public File getFilePath(Context context) {
        File file = null;
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                file = Environment.getExternalStorageDirectory();
            } else {
                file = context.getExternalFilesDir(null);
            }
        } else {
            file = Environment.getRootDirectory();
        }
        return file;
    }

    /**
     * Reads the title and skip_from_welcome_ad extras and configures the WebView: wide viewport
     * with overview mode, DOM storage, JavaScript, multiple windows, and the bridge registered as
     * android, so page scripts call window.android.methodName(...).
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() throws Exception {
        mTitle = getIntent().getStringExtra("title");
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad",0);
        ws = binding.webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        ws.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // Pages loaded from file URLs may not read other files or reach other origins, although
        // file access itself stays enabled.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setJavaScriptEnabled(true);//js交互
        ws.setSupportZoom(true);
        // Every load goes to the network instead of the HTTP cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //做js和原生的交互
        binding.webView.addJavascriptInterface(new JavascriptInterface(WebViewNoToolBarActivity.this),
                "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);
        // Fixes text zoom at 100 so the system font size setting does not rescale page text.
        ws.setTextZoom(100);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Every result, whatever its requestCode, goes to chooseAbove, which returns at once when no
     * chooser is pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        chooseAbove(resultCode,intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.dismiss();
    }

    /**
     * Only the first ACTION_DOWN of the back key acts, and the key is consumed unless a branch
     * hands it to the superclass for normal back handling. With the home tab activity open: no web
     * history, or history while still at mWebUrl, leaves the page, starting home first when
     * skipFrom is 1; otherwise the WebView steps back. Without it open, home is started and this
     * page finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                //首页不存在时回到首页，否则网页后退或关闭当前页
                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isTestActivityFound) {
                    if(!binding.webView.canGoBack()){
                        if(skipFrom ==1){
                            Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                            startActivity(intent);
                        }
                        return super.onKeyDown(keyCode,event);
                    }else{
                        // mWebUrl includes the added login parameters, so this matches only while
                        // the page still sits at that exact URL.
                        if(binding.webView.getUrl().equals(mWebUrl)){
                            if(skipFrom == 1){
                                Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                                startActivity(intent);
                            }
                            return super.onKeyDown(keyCode,event);
                        }else{
                            binding.webView.goBack();
                        }
                    }
                } else {
                    Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Later getIntent calls see the new extras; the page already loaded is not reloaded here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * pauseTimers pauses JavaScript timers for all WebViews in the process, which is why onResume
     * calls resumeTimers.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.webView.pauseTimers();
        binding.webView.onPause();
        LoadingUtils.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
        // Closes the wait dialog from initData if it is still up.
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
    }

    /**
     * Object registered under the name android. Methods with the platform JavascriptInterface
     * annotation are callable from page scripts and arrive off the UI thread, so each returns
     * early unless the current page is on the app's host, and several post their UI work to the
     * WebView or mHandler.
     */
    public class JavascriptInterface {
        private Context mContext;
        private Bitmap compressedBitmap;

        public JavascriptInterface(Context context) {
            mContext = context;
        }

        /**
         * 分享
         */
        @android.webkit.JavascriptInterface
        public void accessToken() {
            if (!isTrustedPage()) return;
            // Loads the image at the stored qr_code address, re-encodes it as JPEG at quality 50
            // and decodes it again to get a lighter bitmap, then hands the address, two caption
            // strings and that bitmap to ShareUtil. If the address is empty or loading fails,
            // nothing is shared.
            String qrCode = SpUtil.getInstance().getString("qr_code", "");
            // Glide delivers onResourceReady on the main thread, so ShareUtil is created there.
            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(qrCode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();//初始化一个流对象
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);//把bitmap以50%质量压缩 到 output对象里
                    byte[] bytes = baos.toByteArray();
                    Bitmap bitmap_s = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    new ShareUtil(WebViewNoToolBarActivity.this, qrCode, "示例货运司机分享赚积分", "示例货运司机分享赚积分", bitmap_s);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        /**
         * 任务入口
         * type 为 1 时打开 name 对应的网页，为 3 时按 name 执行对应任务
         */
        @android.webkit.JavascriptInterface
        public void activityTask(String name, String type) {
            // Type 1 opens name as a URL in WebViewActivity; type 3 treats name as a task key;
            // other types and unknown keys do nothing. The three poster keys pass mode value 2, 3
            // or 1 to Utils.downloadPlacardandShare and, after a successful share, run the page's
            // getListFn() through a javascript: URL.
            if (!isTrustedPage()) return;
            if ("1".equals(type)) {
                Intent intent = new Intent(WebViewNoToolBarActivity.this, WebViewActivity.class);
                intent.putExtra("url", name);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            } else if ("3".equals(type)) {
                if ("Shareposter".equals(name)) {
                    //分享海报
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 2, "", "示例货运司机分享海报至朋友圈得奖励",
                            new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultFail() {

                                }

                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }
                            });
                } else if ("ShareGroupposter".equals(name)) {
                    //分享二维码
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 3, "", "示例货运司机推荐司机注册认证得会员",
                            new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultFail() {

                                }

                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }
                            });
                } else if ("Recommended".equals(name)) {
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 1, "", "示例货运司机推荐司机注册认证得会员",
                            new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultFail() {

                                }

                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }
                            });
                } else if ("Assets".equals(name)) {
                    //联系客服
                    HttpUtils.getKefuInfo(WebViewNoToolBarActivity.this, new HttpUtils.OnKefuStatusListener() {
                        @Override
                        public void KefuStatus(boolean statusBool, kefuInfoBean.DataDTO dataDTO) {
                            // On success shows the contact dialog built from the returned data; on
                            // failure only a toast.
                            if (statusBool) {
                                showWeChatCodeDialog(WebViewNoToolBarActivity.this, dataDTO);
                            } else {
                                Utils.showToast("获取客服信息失败");
                            }
                        }
                    });
                } else if ("Redeem".equals(name)) {
                    //积分商城
                    Intent intent = new Intent(WebViewNoToolBarActivity.this, WebViewActivity.class);
                    // Opens the points page on the app's own server address, titled with the
                    // mine_point string.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                    intent.putExtra("title", getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("Certificate".equals(name)) {
                    //打开司机认证页面
                    startActivity(new Intent(WebViewNoToolBarActivity.this, PersonalDataNewActivity.class));
                }
            }
        }

        /**
         * 打开高德地图APP
         */
        @android.webkit.JavascriptInterface
        public void carWashAmap(String longitude, String latitude, String carWashNameAddress) {
            // Navigation only proceeds when the map app with the checked package is installed;
            // otherwise a toast asks the user to install it. Utils.goToNaviActivity takes latitude
            // before longitude, the reverse of this method's parameter order.
            if (!isTrustedPage()) return;
            //"com.google.android.googlequicksearchbox"谷歌
            //"com.baidu.BaiduMap"百度
            //"com.autonavi.minimap"高德
            //"com.tencent.map"腾讯
            //判断用户是否安装高德地图客户端
            if (Utils.isAvilible(WebViewNoToolBarActivity.this, "com.autonavi.minimap")) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewNoToolBarActivity.this,carWashNameAddress,latitude,longitude);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }
        }

        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String desc) {
            // Keeps the page's description in mWashNameAdd, replacing an empty or null value with
            // a fixed default label.
            if (!isTrustedPage()) return;
            if (!TextUtils.isEmpty(desc)) {
                mWashNameAdd = desc;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        /**
         * 清理缓存，type 与上次记录的值不同时清除 Cookie
         *
         * @param cacheTime 缓存版本号
         */
        @android.webkit.JavascriptInterface
        public void clearWbCache(String cacheTime) {
            // Compares the stored version, default 0, with cacheTime as integers: stored 0 and
            // cacheTime 3 differ, so all cookies are removed and 3 is stored; a second call with
            // 3, or with 03, does nothing. Both strings have to parse as integers, otherwise
            // parseInt throws.
            if (!isTrustedPage()) return;
            if (Integer.parseInt(SpUtil.getInstance().getString("clearcache", "0")) != Integer.parseInt(cacheTime)) {
                // The null argument means no callback is wanted when removal finishes.
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clearcache", cacheTime);
            }
        }

        //关闭页面，必要时回到首页
        @android.webkit.JavascriptInterface
        public void closeinvite() {
            // Dismisses the loading indicator, then leaves or steps back; the WebView checks are
            // posted to the UI thread because bridge calls arrive on another thread. Unlike the
            // back key path, this calls finish directly instead of going through the superclass.
            if (!isTrustedPage()) return;
            LoadingUtils.dismiss();
            isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
            if (isTestActivityFound) {
                binding.webView.post(()->{
                    if(binding.webView.canGoBack()){
                        // Still at the starting URL: close, starting home first when skipFrom is
                        // 1; anywhere else in history: step back one page.
                        if(binding.webView.getUrl().equals(mWebUrl)){
                            if(skipFrom == 1){
                                Intent intent = new Intent(WebViewNoToolBarActivity.this, TestBottomTabBaseActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        }else{
                            binding.webView.goBack();
                        }
                    }else{
                        if(skipFrom == 1){
                            Intent intent = new Intent(WebViewNoToolBarActivity.this, TestBottomTabBaseActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
            } else {
                startActivity(new Intent(WebViewNoToolBarActivity.this, TestBottomTabBaseActivity.class));
                finish();
            }
        }

        @android.webkit.JavascriptInterface
        public void shareCarWash(String shareCodeUrl) {
            // Same load, quality-50 JPEG re-encode and ShareUtil handoff as accessToken, but for
            // the image address sent by the page and with the place-sharing captions.
            if (!isTrustedPage()) return;
            //浏览器分享
            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(shareCodeUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();//初始化一个流对象
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);//把bitmap以50%质量压缩 到 output对象里
                    byte[] bytes = baos.toByteArray();
                    Bitmap bitmap_s = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    new ShareUtil(WebViewNoToolBarActivity.this, shareCodeUrl, "示例货运司机分享填报洗车点", "示例货运司机分享填报洗车点", bitmap_s);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void saveCode(String url) {
            // Asks for storage permissions, then shows a confirm dialog; on confirm it loads the
            // image at url, re-encodes it as JPEG at quality 100 and passes it to saveBitmap.
            // Refused permissions or the not-now button end the flow with nothing sent back to the
            // page.
            if (!isTrustedPage()) return;
            //保存二维码
            binding.webView.post(() -> {
                PermissionX.init(WebViewNoToolBarActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish), "确定", "取消");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                Utils.showCommonTitleDialog(WebViewNoToolBarActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerBack() {
                                    }

                                    @Override
                                    public void dialogInnerSure() {
                                        Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                ByteArrayOutputStream baos = new ByteArrayOutputStream();//初始化一个流对象
                                                resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);//把bitmap100%高质量压缩 到 output对象里
                                                byte[] bytes = baos.toByteArray();
                                                Bitmap bitmap_s = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                                saveBitmap(WebViewNoToolBarActivity.this,bitmap_s);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                                    }
                                });
                            }
                        });

            });
        }

        @android.webkit.JavascriptInterface
        public void activityTaskRecord() {
            if (!isTrustedPage()) return;
            //赚积分任务记录列表
            startActivity(new Intent(WebViewNoToolBarActivity.this, ObtainRecordActivity.class));
        }

        /**
         * @param phone 洗车点打电话功能
         */

        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            // Requests CALL_PHONE on the UI thread; the call is placed only if granted, and a
            // refusal sends nothing back to the page.
            if (!isTrustedPage()) return;
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewNoToolBarActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    callingPhone(phone);
                                }
                            });
                }
            });

        }

        //获取用户信息
        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            // The listener is empty, so the page gets no callback once the refresh finishes.
            if (!isTrustedPage()) return;
            //获取用户接口，更新用户信息
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                    @Override
                    public void editAllStatus() {
                    }
                });
        }

        //打开会员页面
        @android.webkit.JavascriptInterface
        public void intoMember() {
            if (!isTrustedPage()) return;
            startActivity(new Intent(WebViewNoToolBarActivity.this, NewMemberActivity.class));
        }

        @android.webkit.JavascriptInterface
        public void locationFailure() {
            // With both location permissions granted, gets one fix and calls the page's
            // getFunction with longitude and latitude joined by a comma: longitude 116.4 and
            // latitude 39.9 give getFunction('116.4,39.9'). Location errors show their message as
            // a toast; refused permissions do nothing.
            if (!isTrustedPage()) return;
            //申请定位权限后重新定位，并把经纬度回传给网页
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewNoToolBarActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationBean locationBean) {
                                            String location = "";
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(locationBean.getLongitude());
                                            builder.append(",");
                                            builder.append(locationBean.getLatitude());
                                            location = builder.toString();
                                            binding.webView.loadUrl("javascript:getFunction('" + location + "')");
                                        }

                                        @Override
                                        public void onLocationError(String type, String msg) {
                                            Utils.showToast(msg);
                                        }
                                    });
                                }
                            });

                }
            });
        }

        @android.webkit.JavascriptInterface
        public void prizedrawShare(String shareCodeUrl) {
            // Uses mode value 4 and passes the page's image address, unlike the task posters in
            // activityTask which pass an empty one; success runs the page's getHomeDataFn().
            if (!isTrustedPage()) return;
            //分享获取抽奖机会
            Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 4, shareCodeUrl, "示例货运司机分享海报至朋友圈得奖励",
                    new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultFail() {

                        }

                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getHomeDataFn()");
                        }
                    });

        }

        @android.webkit.JavascriptInterface
        public void serviceMember() {
            // Only after CALL_PHONE is granted does it open Utils.showKefu and record the
            // my_customerPhone click event.
            if (!isTrustedPage()) return;
            //联系客服
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewNoToolBarActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    Utils.showKefu(WebViewNoToolBarActivity.this);
                                    //友盟埋点(我的客服电话)
                                    Utils.clickUploadUmeng(WebViewNoToolBarActivity.this,"my_customerPhone");
                                }
                            });
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void share(String shareInfo) {
            // The parsed bean is also kept in shareBean for getShareBean. With showPanel true the
            // share panel opens; with both showPanel and showButton false it shares straight to
            // the given platform; showPanel false with showButton true does nothing here. The
            // bean's URL is passed twice, in the url position and as the last argument.
            if (!isTrustedPage()) return;
            //网页传来的分享信息为 JSON，解析成 ShareBean 后分享
            mHandler.post(() -> {
                if (!TextUtils.isEmpty(shareInfo)) {
                    shareBean = JSON.parseObject(shareInfo, ShareBean.class);
                    if (shareBean != null) {
                        if (shareBean.isShowPanel()) {
                            //显示三方分享面板
                            ShareUtil.shareShowPanel(WebViewNoToolBarActivity.this, shareBean.getPlatform(), shareBean.getType(), shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                        } if(!shareBean.isShowPanel() && !shareBean.isShowButton()){
                            ShareUtil.share(WebViewNoToolBarActivity.this, shareBean.getPlatform(), shareBean.getType(), shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                        }
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void signOut() {
            // Hands logout to Utils.memberExit with the argument 1.
            if (!isTrustedPage()) return;
            //退出登录
            Utils.memberExit(WebViewNoToolBarActivity.this, "1");
        }

    }


    /**
     * 保存图片
     **/
    public void saveBitmap(Context context, Bitmap bitmap) {
        // Writes the bitmap as PNG into the getFilePath directory, named with the current
        // milliseconds plus code.png (for example 12345code.png), then copies it into the system
        // gallery with insertImage and broadcasts a media scan of the file. Write errors are shown
        // as a toast with the exception message; a missing file makes insertImage throw
        // FileNotFoundException, shown as the save-failed toast.
        String saveName = System.currentTimeMillis() + "code.png";
        File filePath = getFilePath(this);
        File file = new File(filePath.getPath() + "/" + saveName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", filePath.getPath() + "/" + saveName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), saveName, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
        context.sendBroadcast(intent);
    }

    /**
     * Builds a contact dialog from the fetched data that back presses and outside touches cannot
     * close. The phone row is hidden when the phone is empty; otherwise tapping it requests
     * CALL_PHONE and dials. Long-pressing the image offers to save the bundled erwei_code image,
     * not an image from dataDTO.
     */
    public void showWeChatCodeDialog(Activity activity, kefuInfoBean.DataDTO dataDTO) {
        Dialog weChatDialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_wechat_code_layout, null);
        weChatDialog.setContentView(view);
        weChatDialog.setCanceledOnTouchOutside(false);
        weChatDialog.setCancelable(false);
        weChatDialog.show();
        TextView member_free_tv = view.findViewById(R.id.member_free_tv);
        // Loads the font from assets/fonts/price.ttf on every call.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/price.ttf");
        member_free_tv.setTypeface(typeface);
        LinearLayout wechat_code_ll = view.findViewById(R.id.wechat_code_ll);
        ImageView wechat_code_img = view.findViewById(R.id.wechat_code_img);
        TextView call_customer_service_tv = view.findViewById(R.id.call_customer_service_tv);
        TextView tv_service_time = view.findViewById(R.id.tv_service_time);
        if (TextUtils.isEmpty(dataDTO.getPhone())) {
            //如果为空隐藏掉
            call_customer_service_tv.setVisibility(View.GONE);
        } else {
            //如果不为空正常显示
            call_customer_service_tv.setVisibility(View.VISIBLE);
            call_customer_service_tv.setText("客服电话：" + dataDTO.getPhone());
        }
        tv_service_time.setText(dataDTO.getService_time());
        call_customer_service_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionX.init(WebViewNoToolBarActivity.this)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        callPhone(WebViewNoToolBarActivity.this,dataDTO.getPhone());
                                    }
                                });
                    }
                });

            }
        });
        wechat_code_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.showCommonTitleDialog(WebViewNoToolBarActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {
                    }

                    @Override
                    public void dialogInnerSure() {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Requests the four media read permissions through XXPermissions
                                // with PermissionInterceptor; the image is saved only when all of
                                // them are granted.
                                XXPermissions.with(WebViewNoToolBarActivity.this)
                                        .permission("android.permission.READ_MEDIA_IMAGES")
                                        .permission("android.permission.READ_MEDIA_VIDEO")
                                        .permission("android.permission.READ_MEDIA_AUDIO")
                                        .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                        .interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                if (!allGranted) {
                                                    return;
                                                }
                                                // The bitmap comes from the bundled mipmap resource;
                                                // the cast relies on that resource loading as a
                                                // BitmapDrawable.
                                                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                                saveBitmap(WebViewNoToolBarActivity.this,bitmap);
                                            }
                                        });

                            }
                        });

                    }
                });
                // Returns false, so the long press is not marked as consumed.
                return false;
            }
        });
        // The only way to close this dialog, since cancel and outside touches are disabled above.
        view.findViewById(R.id.close_wechat_code_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatDialog.cancel();
            }
        });
    }

    /**
     * Inflates the layout and stores the binding; this has to happen before initView or initData
     * touch binding.webView.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWebNoToolbarViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sets mWashNameAdd on the given instance and returns the value it stored.
     */
    public static String setWashNameAdd(WebViewNoToolBarActivity activity,String washNameAdd){
        activity.mWashNameAdd = washNameAdd;
        return washNameAdd;
    }

    /**
     * Returns the cached result of the last home-activity check, not a fresh one.
     */
    public static boolean getTestActivityFound(WebViewNoToolBarActivity activity){
        return activity.isTestActivityFound;
    }
    /**
     * Overrides the cached flag; the next back press or closeinvite recomputes it before use.
     */
    public static boolean setTestActivityFound(WebViewNoToolBarActivity activity,boolean isTestActivityFound){
        activity.isTestActivityFound = isTestActivityFound;
        return isTestActivityFound;
    }
    /**
     * Last ShareBean parsed by share, or null before any share call.
     */
    public static ShareBean getShareBean(WebViewNoToolBarActivity activity){
        return activity.shareBean;
    }

    public static ShareBean setShareBean(WebViewNoToolBarActivity activity, ShareBean shareBean){
        activity.shareBean = shareBean;
        return shareBean;
    }

    /**
     * Returns the URL after initData has added any login parameters.
     */
    public static String getWebUrl(WebViewNoToolBarActivity activity){
        return activity.mWebUrl;
    }

    /**
     * Returns the skip_from_welcome_ad value read in initView.
     */
    public static int getSkipFrom(WebViewNoToolBarActivity activity){
        return activity.skipFrom;
    }

    @Override
    public void onStop(){
        super.onStop();
    }

}
