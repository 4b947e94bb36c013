/*
 * Shows web pages in an embedded com.tencent.smtt WebView and links them to native features. It
 * picks the start URL from intent extras and a push-type code, and adds the stored token, DID and
 * version code only for pages on the same host as IApp.SERVER_BODY_ADDRESS[1]. Pages on that host
 * can call the nested JavascriptInterface, registered as "android", to share, save images, open
 * native screens, ask for location or phone access and set the toolbar's right-hand button. The
 * activity calls back into the page through javascript: URLs such as getActivityData(),
 * getFunction() and onNavTitleRight(). A page's file-chooser callback is kept in
 * mUploadCallbackAboveL until the camera or gallery flow, a permission denial or the dialog's
 * cancel answers it. Right-button state is remembered per page URL in mHashMap and mHashMapstr,
 * keyed by mUrl, which onPageStarted and onProgressChanged keep current.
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
import android.view.LayoutInflater;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets clickListener switch on R.id values, which lint flags when resource ids are not
 * compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class WebViewActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of the activity; bridge methods and
     * onProgressChanged post through it so their view changes run on its looper instead of the
     * thread that delivered the call.
     */
    public static Handler mHandler = new Handler();
    private ActivityWebViewBinding binding;
    /**
     * Marker value stored in mHashMap for a page that asked for the share icon; onProgressChanged
     * compares against it to restore that icon.
     */
    private final static String share = "share";
    /**
     * Marker value stored in mHashMap for a page that asked for a text button on the right of the
     * toolbar; its JSON is kept in mHashMapstr under the same URL.
     */
    private final static String navTitleRight = "navTitleRight";
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The page's pending file-chooser callback, set in onShowFileChooser. chooseAbove,
     * cancelFileChooser and the dialog's cancel each answer it and then set it to null, so a
     * second answer finds nothing to call.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * FileProvider content Uri of the camera output file. chooseAbove returns it when the camera
     * result carries no data Uri, and updatePhotos broadcasts it.
     */
    private Uri imageUri;
    /**
     * mWebUrl holds the start URL after push-type rewriting and token appending; the back key and
     * exit button compare the current page URL with it to choose between finishing and going back.
     * mTitle is the fallback toolbar title, and mPageType is forwarded in the CommenEvent posted
     * by carDelist.
     */
    private String mWebUrl, mTitle, mWashNameAdd, mPageType;
    private WebSettings ws;
    /**
     * Shown at the start of initData and dismissed in onResume, so it covers the time until the
     * activity is first resumed.
     */
    private Dialog waittingDialog = null;


    /**
     * Both are replaced in initData and onNewIntent by getStringExtra, which returns null when the
     * extra is absent, so the "0" defaults do not survive that call.
     */
    private String mPushType = "0", mId = "0";
    /**
     * Set before onResume shows the login or authentication dialog so that later resumes do not
     * stack another one; the authentication dialog's buttons set it back to false.
     */
    private boolean isShowALDialog = false;
    /**
     * Stops onResume from reloading the points page on every resume once it has loaded;
     * onNewIntent clears it so a new push loads the page again.
     */
    private boolean mPointLoaded = false;

    /**
     * Last payload received by the share bridge method; the toolbar share icon reads it when
     * tapped and does nothing while it is null.
     */
    private ShareBean shareBean;
    private int mWbToolbar;
    private String mCodeUrl;//二维码
    private Bitmap compressedBitmap;
    /**
     * URL of the page currently loading or loaded, used as the key into mHashMap and mHashMapstr;
     * bridge calls store the button state under whatever page this names at that moment.
     */
    private String mUrl = "";

    /**
     * Per-page right-button kind (share or navTitleRight). initView clears both maps, so the state
     * lasts only for this activity instance.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Per-page raw JSON from navTitleRight, read back when the page finishes loading so the button
     * text can be shown again.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();


    /**
     * Places the call at once when CALL_PHONE is already granted. Otherwise it explains the need
     * in a dialog, and only on confirm asks through PermissionX on AppManager's top activity; the
     * call happens only if every requested permission is granted. Declining the explanation does
     * nothing.
     */
    private void callPhone(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callingPhone(phone);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // onForwardToSettings shows a dialog that sends the user to system settings
                    // for permissions that can no longer be requested in-app, reusing the same
                    // explanation string.
                    PermissionX.init(AppManager.getInstance().getTopActivity()).permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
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
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE, which callPhone checks
     * first; a phone value of 123 becomes the Uri tel:123.
     */
    private void callingPhone(String phone) {

        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data;
        data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Type 1 means camera and type 2 means gallery. Because && binds tighter than ||, the check
     * passes for type 1 with CAMERA granted, or for type 2 with both READ_MEDIA_IMAGES and
     * READ_MEDIA_VISUAL_USER_SELECTED granted. Either way takephotoORGallery runs; the explanation
     * dialog only adds a step, and backing out of it calls cancelFileChooser so the page gets its
     * null answer.
     */
    private void getCameraPremisses(int type) {
        if (type == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ||
                type == 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {
                    cancelFileChooser();
                }

                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }
            });
        }

    }

    /**
     * Type 1 launches the camera with an output file named IMG_ plus a yyyyMMdd_hhmmss timestamp
     * in the directory from Utils.getSDPath. Any other type opens the image picker. Both use
     * request code 1, and onActivityResult ignores the code anyway.
     */
    private void takePhoto(int type, Context context) {
        if (type == 1) {
            String mSDPath = Utils.getSDPath(context) + File.separator;
            String dateTime = (String) DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
            String filename = "IMG_" + dateTime + ".jpg";
            // The file: Uri is replaced on the next line; only the FileProvider content Uri is
            // handed to the camera and kept for chooseAbove.
            imageUri = Uri.fromFile(new File(mSDPath + filename));
            // The authority is the package name plus ".my.provider" and must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(this, context.getPackageName() + ".my.provider", new File(mSDPath + filename));
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(openCameraIntent, 1);
        } else {
            // ACTION_PICK on the external images collection; the picked item comes back as the
            // result's data Uri, which chooseAbove prefers over imageUri.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Second permission step through XXPermissions with PermissionInterceptor. onGranted continues
     * only when every requested permission was granted, and onDenied calls cancelFileChooser so
     * the page's callback is answered with null.
     */
    private void takephotoORGallery(int type) {
        if (type == 1) {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean allGranted) {
                            OnPermissionCallback.super.onDenied(permissions, allGranted);
                            cancelFileChooser();
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            takePhoto(1, WebViewActivity.this);
                        }
                    });
        } else {
            // The gallery path asks for image, video, audio and user-selected media access
            // together, and allGranted must cover all four before the picker opens.
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).permission(Manifest.permission.READ_MEDIA_AUDIO).permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            takePhoto(2, WebViewActivity.this);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean allGranted) {
                            OnPermissionCallback.super.onDenied(permissions, allGranted);
                            cancelFileChooser();
                        }
                    });
        }
    }

    /**
     * Answers the pending chooser with null, meaning nothing was chosen, and clears it; a later
     * call then does nothing.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    //本站网页
    private boolean isOwnPage(String url) {
        // Compares only the host parts, so scheme, port, path and query are ignored; for example
        // http and https URLs on the server host both count. A string with no host, such as a
        // javascript: URL, gets a null host and matches only if the server address also has none.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(IApp.SERVER_BODY_ADDRESS[1]).getHost());
    }

    private void loadWashList(String location) {
        // Posted to the web view so loadUrl runs on its thread, since callers are location
        // callbacks. It rebuilds mWebUrl as the wash list with location, token, did and version,
        // so the back key treats this URL as the start page.
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                String token = SpUtil.getInstance().getString("Authorization", "");
                String did = SpUtil.getInstance().getString("DID", "");
                // Drops the first seven characters of the stored Authorization value; an empty
                // value stays empty.
                String token2 = TextUtils.isEmpty(token) ? "" : token.substring(7);
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-list?location=" + location
                        + "&token=" + token2 + "&did=" + did + "&version=" + Utils.getVersionCode(WebViewActivity.this);
                binding.webView.loadUrl(mWebUrl);
            }
        });
    }

    //通知图库更新
    private void updatePhotos() {
        // Asks the media scanner to index imageUri so a camera shot shows up in the gallery;
        // called on every successful result.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);

    }

    /**
     * 选择图片后把结果返回给网页
     */
    public void chooseAbove(int resultCode, Intent data) {
        // With no page waiting, the result is ignored; this also covers activity results unrelated
        // to a file chooser.
        if (mUploadCallbackAboveL == null) {
            return;
        }
        // On RESULT_OK the answer is the data Uri when present, as from the gallery picker. It
        // falls back to imageUri when there is data without a Uri, and to {imageUri} when there is
        // no data at all, as a camera writing to EXTRA_OUTPUT can return. Any other result code
        // answers null.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] results = {result};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }
            } else {
                Uri[] results = {imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after answering so that a later result or a cancel cannot call the same callback
        // again.
        mUploadCallbackAboveL = null;

    }

    /**
     * Picks the save directory: on API 29 (Q) and later the app's own external files directory,
     * earlier the shared external storage root, and the system root directory when external
     * storage is not mounted.
     */
    public File getFilePath(Context context) {
        File fileDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileDir = context.getExternalFilesDir(null);
            } else {
                fileDir = Environment.getExternalStorageDirectory();
            }
        } else {
            fileDir = Environment.getRootDirectory();
        }
        return fileDir;
    }


    /**
     * Builds the start URL, installs the chrome and page clients and loads the page. It reads
     * binding, so getViewBinding must already have run. Push type "11" loads the plain wash list
     * first and then reloads it with a location once one arrives.
     */
    @Override
    public void initData() throws Exception {

        waittingDialog = Utils.showWaitDialog(this);


        // The "url" extra is the default start page; most push types below overwrite it with a
        // fixed server path.
        mWebUrl = getIntent().getStringExtra("url");

        mPushType = getIntent().getStringExtra("opentype");
        mPageType = getIntent().getStringExtra("page_type");
        mId = getIntent().getStringExtra("id");
        // Logging only happens when AppConfig.debug is set.
        if (AppConfig.debug) {
            Log.e("mWebUrl", mWebUrl + "");
            Log.e("mWebUrl-", mPushType + "");
            Log.e("mWebUrl-mId", mId + "");
            Log.e("mWebUrl-Type", mPushType + "");
        }

        // Maps the push code to a server page. For example "19" with id 42 gives the
        // buy-car-details page with ?id=42. Codes "14", "15" and "17" keep the passed url, and
        // "26" reads it again. Unlisted codes, or a null opentype, leave the "url" extra in place.
        if (mPushType != null) {
            if (mPushType.equals("7")) { //积分
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            } else if (mPushType.equals("9")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/index";
            } else if (mPushType.equals("10")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/index";
            } else if (mPushType.equals("11")) { //洗车推送跳转
                // The wash list needs the device position. With both location permissions held, it
                // fetches a fix at once; otherwise it explains, requests them and fetches only if
                // all are granted. The fix is passed to loadWashList.
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-list";
                if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationBean bean) {
                            // Formats the fix as longitude then latitude joined by a comma, for
                            // example 116.4,39.9.
                            String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                            loadWashList(location);
                        }

                        @Override
                        public void onLocationError(String errCode, String errInfo) {
                            // A location error only shows a toast; the wash list loaded below
                            // stays without a location.
                            Utils.showToast(errInfo);
                        }
                    });
                } else {
                    Utils.showCommPermissionDialog(WebViewActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(WebViewActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            LocationGpsUtils.getLocation(new ICallback() {
                                                @Override
                                                public void onLocationData(LocationBean bean) {
                                                    String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                                                    loadWashList(location);
                                                }

                                                @Override
                                                public void onLocationError(String errCode, String errInfo) {
                                                    Utils.showToast(errInfo);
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

            } else if (mPushType.equals("13")) { //挂靠推送跳转
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/filing/filing";
            } else if (mPushType.equals("14") || mPushType.equals("15") || mPushType.equals("17")) {
                // 保留传入的 url
            } else if (mPushType.equals("18")) { //开始干活
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings";
            } else if (mPushType.equals("19")) { //车辆收购
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/buy-car-details?id=" + mId;
            } else if (mPushType.equals("20")) { //车辆转让
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/sell-car-details?id=" + mId;
            } else if (mPushType.equals("21")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=0&id=" + mId;
            } else if (mPushType.equals("22")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=1&id=" + mId;
            } else if (mPushType.equals("24")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/job-details?id=" + mId;
            } else if (mPushType.equals("25")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/recruit-details?id=" + mId;
            } else if (mPushType.equals("26")) { //系统跳转 web
                mWebUrl = getIntent().getStringExtra("url");
            }
        }

        // Reads the stored login values once, for the start URL; loadWashList and onResume read
        // them again for their own URLs.
        String token = SpUtil.getInstance().getString("Authorization", "");
        String did = SpUtil.getInstance().getString("DID", "");

        String token2 = TextUtils.isEmpty(token) ? "" : token.substring(7);
        //仅本站网页带上登录信息
        if (isOwnPage(mWebUrl)) {
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + token2 + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl = mWebUrl + "?token=" + token2 + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            }
        }

        // Only the share button container gets its listener here; initView wires the text, image,
        // exit and close buttons.
        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(clickListener);
        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                //仅授予本站网页请求的权限
                Uri origin = permissionRequest.getOrigin();
                // A request without an origin is denied; a request from the server host is granted
                // every resource it asked for, such as camera or microphone.
                if (origin != null && isOwnPage(origin.toString())) {
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    permissionRequest.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the page is done. The handler reads view.getUrl(), the address after any
                // redirects, makes it the current mUrl and restores that page's right-hand button
                // from mHashMap. It shows text for navTitleRight, the icon for share, and hides
                // the button for anything else, so one page's button does not carry over to the
                // next.
                if (newProgress == 100) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            String loadUrl = view.getUrl();
                            binding.myProgressBar.setVisibility(View.GONE);
                            mUrl = loadUrl;
                            String val = mHashMap.get(mUrl);
                            if (!TextUtils.isEmpty(val)) {
                                if (val.equals(navTitleRight)) {
                                    String wvJson = mHashMapstr.get(mUrl);
                                    // The stored JSON is parsed again on every completed load, and
                                    // its name becomes the button text.
                                    WvJsonBean wvJsonBean = new Gson().fromJson(wvJson, WvJsonBean.class);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                } else if (val.equals(share)) {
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
                    // Progress below 100 keeps the bar visible and moves it to the reported
                    // percentage.
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    String shorTitle;
                    if (title.length() > 10) {
                        title = title.substring(0, 9);
                        shorTitle = title + "...";
                    } else {
                        shorTitle = title;
                    }
                    binding.toolBar.toolbarTitle.setText(shorTitle);
                } else {
                    if (!TextUtils.isEmpty(mTitle)) {
                        if (mTitle.length() > 10) {
                            mTitle = mTitle.substring(0, 9);
                            mTitle = mTitle + "...";
                        }
                    }
                    binding.toolBar.toolbarTitle.setText(mTitle);
                }


            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewActivity.this, new Utils.OnBottomDialogClick() {
                            @Override
                            public void dialogCancel() {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }

                            @Override
                            public void dialogInnerDown() {
                                getCameraPremisses(2);
                            }

                            @Override
                            public void dialogInnerUp() {
                                getCameraPremisses(1);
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
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });


        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //本站以外的网页交给浏览器打开，不在带原生接口的页面中加载
                if (!isOwnPage(url)) {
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
            public void onLoadResource(WebView view, String url) {
                view.getUrl();
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                mUrl = url;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }
        });

        //原生接口只供本站网页调用
        if (!isOwnPage(mWebUrl)) {
            // Applies to the start URL only: initView registers the bridge on every instance, so
            // it is removed here before the first load when that page is off-host.
            binding.webView.removeJavascriptInterface("android");
        }
        binding.webView.loadUrl(mWebUrl);

    }


    /**
     * Sets up the toolbar and WebSettings and registers the bridge. It clears the per-page button
     * maps, so state starts empty for each new instance. It reads binding, so getViewBinding must
     * already have run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() throws Exception {

        mHashMap.clear();
        mHashMapstr.clear();

        // Sizes the status-bar spacer from the stored "statusbarhight" value, or 75 pixels when
        // none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);

        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(clickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(clickListener);
        binding.toolBar.toolbarForkBtn.setOnClickListener(clickListener);

        mTitle = getIntent().getStringExtra("title");
        // A value of 1 makes the back key, exit and close buttons start TestBottomTabBaseActivity
        // before leaving when that screen is already in the stack.
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);

        ws = binding.webView.getSettings();
        ws.setUseWideViewPort(true);
        // 缩放页面以适应屏幕
        ws.setLoadWithOverviewMode(true);
        // 开启DOM存储，
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        // 允许访问安卓内容提供者
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        // 禁止文件 URL 中的 JavaScript 访问其他文件
        ws.setAllowFileAccessFromFileURLs(false);
        // 禁止文件 URL 跨域访问
        ws.setAllowUniversalAccessFromFileURLs(false);
        //支持网页可以运行JavaScript脚本
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        // Exposes the nested bridge to page script as window.android; initData removes it again
        // when the start page is off-host.
        binding.webView.addJavascriptInterface(new JavascriptInterface(this), "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);

        //设置web页面的字体变化比例 这里设置为100%
        ws.setTextZoom(100);
        // 提高渲染优先级
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setAppCacheEnabled(true);
        ws.setSaveFormData(true);
        ws.setDatabaseEnabled(true);
        // Pages are always fetched from the network instead of the HTTP cache, so server-side
        // changes show on every load.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    /**
     * Methods marked with the JavascriptInterface annotation can be called from page script. Those
     * calls arrive off the UI thread, which is why most methods post their view work through
     * mHandler, the web view or runOnUiThread.
     */
    public class JavascriptInterface {
        /**
         * The activity passed in from initView; used for intents and permission dialogs.
         */
        private Context mContext;

        public JavascriptInterface(Context context) {
            mContext = context;
        }

        //H5退出登录
        @android.webkit.JavascriptInterface
        public void signOut() {
            // Page-triggered logout, passed to Utils.memberExit with "1".
            Utils.memberExit(WebViewActivity.this, "1");

        }

        //H5开启原生地图
        @android.webkit.JavascriptInterface
        public void carWashAmap(String longitude, String latitude, String name) {
            // Navigates only when Utils.isAvilible reports the map package as installed, and
            // otherwise only shows a toast. The page passes longitude first, but goToNaviActivity
            // receives latitude before longitude.
            if (Utils.isAvilible(WebViewActivity.this, "com.autonavi.minimap")) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewActivity.this, name, latitude, longitude);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }

        }

        //H5拨打电话功能
        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            // ACTION_DIAL opens the dialer with the number filled in and needs no CALL_PHONE
            // permission, unlike callingPhone.
            mHandler.post(new Runnable() {
                public void run() {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });

        }

        /**
         * Lets the page ask again for location after its own attempt failed. It requests both
         * location permissions and, when all are granted, fetches a fix and calls the page's
         * getFunction with longitude,latitude, for example getFunction('116.4,39.9'). Everything
         * is posted to the web view because PermissionX and loadUrl must run on its thread.
         */
        @android.webkit.JavascriptInterface
        public void locationFailure() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationBean bean) {

                                            String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                                            binding.webView.loadUrl("javascript:getFunction('" + location + "')");
                                        }

                                        @Override
                                        public void onLocationError(String errCode, String errInfo) {
                                            Utils.showToast(errInfo);
                                        }
                                    });
                                }
                            });
                }
            });
        }

        //H5页面刷新数据
        @android.webkit.JavascriptInterface
        public void carDelist() {
            // Posts a CommenEvent carrying mPageType so other screens can refresh their lists,
            // then closes this page. It is done on the UI thread because finish and subscribers
            // that touch views expect it.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new CommenEvent(mPageType));
                    WebViewActivity.this.finish();
                }
            });
        }

        //H5洗车详情分享文字
        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String descr) {

            // Keeps the page's share text for the wash-details page, or the fixed default when the
            // page sends an empty string.
            if (!TextUtils.isEmpty(descr)) {
                mWashNameAdd = descr;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        //H5分享
        @android.webkit.JavascriptInterface
        public void share(String json) {

            // Parses the page's share JSON with fastjson. If showButton is set it records the
            // share marker for the current page and shows the icon; if showPanel is set it opens
            // the share panel, and both can happen. With neither flag it shares directly. The link
            // passed on is the server address plus the payload's relative url, for example the
            // server address plus /pages/x.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        shareBean = JSON.parseObject(json, ShareBean.class);
                        Log.e("WebViewActivity", "jsonObject--外层-" + shareBean.toString());

                        if (shareBean != null) {
                            if (shareBean.isShowButton()) {
                                mHashMap.put(mUrl, share);
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }
                            if (shareBean.isShowPanel()) {
                                ShareUtil.shareShowPanel(WebViewActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                            }
                            if (!shareBean.isShowPanel() && !shareBean.isShowButton()) {
                                ShareUtil.share(WebViewActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl());
                            }
                        }
                    }
                }
            });

        }

        //加载二维码图片
        @android.webkit.JavascriptInterface
        public void accessToken() {

            // Reads the image address saved under "qr_code"; Glide fetches it asynchronously and
            // hands the bitmap to onResourceReady on the main thread.
            String qrCode = SpUtil.getInstance().getString("qr_code", "");
            Glide.with(WebViewActivity.this).asBitmap().load(qrCode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 50 代表压缩 50%。如果不想压缩，则设置为 100
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] byteArray = baos.toByteArray();
                    // 将压缩后的字节数组转换回 Bitmap
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }

        //保存二维码
        @android.webkit.JavascriptInterface
        public void saveCode(String url) {
            // Asks whether to save the page-supplied image. On confirm it requests media
            // permissions and, only if all are granted, downloads the image with Glide. The image
            // is re-encoded as JPEG at quality 100 and decoded again, and saveBitmap writes the
            // result as a PNG. Declining does nothing.
            mCodeUrl = url;
            Utils.showCommonTitleDialog(WebViewActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {

                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            XXPermissions.with(WebViewActivity.this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).permission(Manifest.permission.READ_MEDIA_AUDIO).permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            if (!allGranted) {
                                                return;
                                            }
                                            Glide.with(WebViewActivity.this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                    // 100 表示不压缩
                                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                                    byte[] byteArray = baos.toByteArray();
                                                    // 将压缩后的字节数组转换回 Bitmap
                                                    Bitmap codeBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                                    saveBitmap(WebViewActivity.this, codeBitmap);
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

        //分享洗车点
        @android.webkit.JavascriptInterface
        public void shareCarWash(String shareUrl) {
            // Downloads the image at shareUrl, re-encodes it as JPEG at quality 50 and shares it
            // through ShareUtil with a fixed title and description. The same shareUrl is passed
            // both as the shared link and as the image source.
            Glide.with(WebViewActivity.this).asBitmap().load(shareUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 50 代表压缩 50%。如果不想压缩，则设置为 100
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] byteArray = baos.toByteArray();
                    // 将压缩后的字节数组转换回 Bitmap
                    Bitmap shareBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    String title = "示例物流司机分享填报洗车点";
                    String desc = "示例物流司机分享填报洗车点";
                    new ShareUtil(WebViewActivity.this, shareUrl, title, desc, shareBitmap);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        //活动任务
        @android.webkit.JavascriptInterface
        public void activityTask(String url, String type, String activityId) {
            // Types "1" and "2" open url in WebViewUtilsActivity with wv_type 1. Type "3" treats
            // url as an action name, each mapped to a share mode or a native screen, and unknown
            // names or types do nothing. After a successful share the page's getActivityData()
            // runs again so it can refresh its task state.
            if ("1".equals(type) || "2".equals(type)) {//1H5活动列表，
                Intent intent = new Intent(mContext, WebViewUtilsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            } else if ("3".equals(type)) {//3原生分享页,
                if ("Recommended".equals(url)) {//推荐赢好礼
                    // Mode 1 poster share; the empty string and activityId are passed through to
                    // ShareUtil unchanged.
                    ShareUtil.downloadPlacardandShare(WebViewActivity.this, 1, "", activityId, "示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {
                        }
                    });
                } else if ("Shareposter".equals(url)) {//分享海报至朋友圈得奖励
                    ShareUtil.downloadPlacardandShare(WebViewActivity.this, 2, "", activityId, "示例物流司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {
                        }
                    });

                } else if ("ShareGroupposter".equals(url)) {//分享海报至群聊得奖励
                    ShareUtil.downloadPlacardandShare(WebViewActivity.this, 3, "", activityId, "示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getActivityData()");
                        }

                        @Override
                        public void shareResultFail() {
                        }
                    });

                } else if ("Assets".equals(url)) {//资产
                    // Fetches customer-service details from the server; only a successful status
                    // opens the dialog built from them, and a failure shows a toast.
                    HttpUtils.getKefuInfo(WebViewActivity.this, new HttpUtils.OnKefuStatusListener() {
                        @Override
                        public void KefuStatus(boolean status, kefuInfoBean.DataDTO data) {
                            if (status) {
                                showWeChatCodeDialog(WebViewActivity.this, data);
                            } else {
                                Utils.showToast("获取客服信息失败");
                            }
                        }
                    });

                } else if ("Redeem".equals(url)) {//积分兑换
                    // Opens the points page in WebViewUtilsActivity with the points title, instead
                    // of handling it in this instance.
                    Intent intent = new Intent(WebViewActivity.this, WebViewUtilsActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                    intent.putExtra("title", getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("Certificate".equals(url)) {//认证
                    startActivity(new Intent(WebViewActivity.this, PersonalDataNewActivity.class));
                } else if ("my_truck_source".equals(url)) {//我的预约货源 我的跟车货单
                    startActivity(new Intent(WebViewActivity.this, ReservationSearchActivity.class));
                }
            }
        }

        //开通会员
        @android.webkit.JavascriptInterface
        public void intoMember(int type) {
            // Opens the membership screen, passing the page's type as the "source" extra.
            Intent intent = new Intent(WebViewActivity.this, NewMemberActivity.class);
            intent.putExtra("source", type);
            startActivity(intent);
        }

        //联系客服
        @android.webkit.JavascriptInterface
        public void serviceMember() {
            // Posted to the web view because permission requests and dialogs need its thread. With
            // CALL_PHONE granted it shows the service options at once and records the
            // "my_customerPhone" click through Utils.clickUploadUmeng; otherwise it explains,
            // asks, and does the same only if all are granted.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.showKefu(WebViewActivity.this);
                        Utils.clickUploadUmeng(WebViewActivity.this, "my_customerPhone");
                    } else {
                        Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(WebViewActivity.this).permissions(Manifest.permission.CALL_PHONE)
                                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                                        .request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                Utils.showKefu(WebViewActivity.this);
                                                Utils.clickUploadUmeng(WebViewActivity.this, "my_customerPhone");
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
         * Sends a WXOpenCustomerServiceChat request built from Keys.CORP_ID and
         * Keys.CUSTOMER_SERVICE_URL, but only when IApp.mApi reports a supported API level at or
         * above the fixed threshold; below it, the user is told to upgrade.
         */
        @android.webkit.JavascriptInterface
        public void onWeichatService() {
            if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {

                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

                req.corpId = Keys.CORP_ID;
                req.url = Keys.CUSTOMER_SERVICE_URL;
                IApp.mApi.sendReq(req);
            } else {
                Utils.showToast("当前版本过低，请升级！");
            }
        }

        /**
         * Starts a refresh of the user's data through Utils.getUserInfoData; the completion
         * callback is empty, so the page gets no reply.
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
         * Clears cookies only when the page's value differs from the one stored under "clearcache"
         * (default "0"). For example, stored "0" and page "3" clear cookies and store "3", and a
         * later "3" does nothing. Only cookies are removed. cacheTime must be a decimal integer
         * string, or Integer.parseInt throws before anything is cleared.
         */
        @android.webkit.JavascriptInterface
        public void clearWbCache(String cacheTime) {
            int oldTime = Integer.parseInt(SpUtil.getInstance().getString("clearcache", "0"));
            int newTime = Integer.parseInt(cacheTime);
            if (oldTime != newTime) {
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clearcache", cacheTime);
            }
        }

        /**
         * An empty JSON hides the text button. Otherwise the JSON is recorded for the current page
         * only if that page has no marker yet, so the first request wins and a share marker is
         * never replaced. The button is shown with its name only when showRight is true; with
         * showRight false its current visibility is left alone.
         */
        @android.webkit.JavascriptInterface
        public void navTitleRight(String wb_name_json) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (!TextUtils.isEmpty(wb_name_json)) {
                        WvJsonBean wvJsonBean = new Gson().fromJson(wb_name_json, WvJsonBean.class);
                        if (TextUtils.isEmpty(mHashMap.get(mUrl))) {
                            mHashMap.put(mUrl, navTitleRight);
                            mHashMapstr.put(mUrl, wb_name_json);
                        }
                        if (wvJsonBean.isShowRight()) {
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

    }

    /**
     * Every result, whatever the request code, goes to chooseAbove, which ignores it when no file
     * chooser is waiting.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chooseAbove(resultCode, data);
    }

    /**
     * Recomputed from AppManager on each back or toolbar action, so it reflects the activity stack
     * at that moment.
     */
    private boolean isTestActivityFound = false;


    /**
     * Handles only the first ACTION_DOWN of the back key; auto-repeats and the key-up are consumed
     * by returning true. With TestBottomTabBaseActivity in the stack, it leaves through the
     * default handling when there is no history or when the current URL equals mWebUrl, and
     * otherwise goes back one page. Without that screen in the stack, it opens it and finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {

                isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                if (isTestActivityFound) {
                    if (!binding.webView.canGoBack()) {
                        if (skipFrom == 1) {
                            startActivity(new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class));
                        }

                        return super.onKeyDown(keyCode, event);

                    } else {
                        // When there is history, the text button is hidden and the close button
                        // shown, so the user can leave from any deeper page.
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            if (skipFrom == 1) {
                                startActivity(new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class));
                            }
                            return super.onKeyDown(keyCode, event);
                        } else {
                            binding.webView.goBack();
                        }
                    }
                } else {
                    startActivity(new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the new intent so later getIntent calls read its extras, takes the new push type and
     * id, and clears mPointLoaded so onResume loads the points page again for type "7"; other push
     * types do not reload here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPushType = getIntent().getStringExtra("opentype");
        mId = getIntent().getStringExtra("id");
        mPointLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume resumes them.
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {

        // Asks the page to refresh its activity data on every resume, for example after coming
        // back from a share or another screen.
        binding.webView.loadUrl("javascript:getActivityData()");
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
        if (waittingDialog != null && waittingDialog.isShowing()) {

            waittingDialog.dismiss();
        }
        // Only push type "7" is handled here, and only until mPointLoaded is set. A logged-in,
        // authenticated user gets the points page with ?token= and &DID= parameters; this
        // parameter is named DID, while initData appends did. Otherwise an authentication or login
        // dialog is shown, once while isShowALDialog is set.
        if (!TextUtils.isEmpty(mPushType)) {
            if (mPushType.equals("7") && !mPointLoaded) {//积分
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
                binding.toolBar.toolbarTitle.setText(getString(R.string.mine_point));
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    if (Utils.IsAuthentication(this)) {
                        String token = SpUtil.getInstance().getString("Authorization", "");
                        String did = SpUtil.getInstance().getString("DID", "");
                        mWebUrl = mWebUrl + "?token=" + (TextUtils.isEmpty(token) ? "" : token.substring(7)) + "&DID=" + did;
                        binding.webView.loadUrl(mWebUrl);
                        mPointLoaded = true;
                    } else {
                        if (!isShowALDialog) {
                            isShowALDialog = true;
                            Utils.showAuthenticationDialog(WebViewActivity.this, new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    startActivity(new Intent(WebViewActivity.this, IdentityAuthenticationActivity.class));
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
                                // Opens the login screen through loadAnimLoginActivity with
                                // argument 2.
                                loadAnimLoginActivity(WebViewActivity.this, 2);
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                    }
                }

            }
        }
    }

    //原生保存图片
    public void saveBitmap(Context context, Bitmap bmp) {

        //首先保存图片
        String fileName = System.currentTimeMillis() + "code.png";

        // Writes the bitmap as a PNG named with the current time in milliseconds plus code.png
        // into the directory from getFilePath, then copies it into MediaStore with insertImage and
        // requests a media scan. insertImage still runs after a failed write; a missing file then
        // raises FileNotFoundException and the failure toast. The PNG quality value has no effect
        // because PNG is lossless.
        File appDir = getFilePath(this);
        File file = new File(appDir.getPath() + "/" + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", appDir.getPath() + "/" + fileName);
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

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * Saves a PNG named filename plus .png into the getFilePath directory, creating it if needed,
     * and asks MediaScannerConnection to index it. It returns the file's file: Uri, or null on
     * IOException, and the finally block closes the stream on both paths.
     */
    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String filename) {
        String fileName = filename + ".png";
        FileOutputStream fos = null;
        try {
            File appDir = getFilePath(this);

            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir, fileName);
            fos = new FileOutputStream(file);
            // 保存图片
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // 通知图库更新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uri1) -> {
                // Uri 表示图片在 MediaStore 中的 Uri
            });
            // 返回保存后的 Uri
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
        // 保存失败时返回 null
        return null;
    }

    /**
     * Shows a customer-service dialog that neither the back key nor outside touches can dismiss;
     * only the close row cancels it. The phone row is hidden when data has no phone number.
     * Tapping the row requests CALL_PHONE and shows the service options if all are granted. A long
     * press on the code image offers to save the bundled erwei_code image.
     */
    public void showWeChatCodeDialog(Activity context, kefuInfoBean.DataDTO data) {
        final Dialog wechatCodeDialog = new Dialog(context, R.style.Translucent_NoTitle);//dialog样式
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_wechat_code_layout, null);
        wechatCodeDialog.setContentView(dialogView);
        wechatCodeDialog.setCanceledOnTouchOutside(false);
        wechatCodeDialog.setCancelable(false);
        wechatCodeDialog.show();
        // Loads the bundled fonts/price.ttf asset for the member text; createFromAsset throws if
        // that asset is not packaged.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/price.ttf");
        TextView member_free_tv = dialogView.findViewById(R.id.member_free_tv);
        member_free_tv.setTypeface(tf);

        LinearLayout wechat_code_ll = dialogView.findViewById(R.id.wechat_code_ll);
        ImageView wechat_code_img = dialogView.findViewById(R.id.wechat_code_img);
        TextView call_customer_service_tv = dialogView.findViewById(R.id.call_customer_service_tv);
        TextView tv_service_time = dialogView.findViewById(R.id.tv_service_time);

        if (TextUtils.isEmpty(data.getPhone())) {
            call_customer_service_tv.setVisibility(View.GONE);
        } else {
            call_customer_service_tv.setVisibility(View.VISIBLE);
            call_customer_service_tv.setText("客服电话：" + data.getPhone());
        }
        tv_service_time.setText("服务时间：" + data.getService_time());

        call_customer_service_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionBuilder permissionBuilder = PermissionX.init(WebViewActivity.this).permissions(Manifest.permission.CALL_PHONE).setDialogTintColor(context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.color_grey_16));
                        permissionBuilder.onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, context.getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        Utils.showKefu(WebViewActivity.this);
                                    }
                                });
                    }
                });
            }
        });


        wechat_code_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.showCommonTitleDialog(WebViewActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                XXPermissions.with(WebViewActivity.this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).permission(Manifest.permission.READ_MEDIA_AUDIO).permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                if (!allGranted) {
                                                    return;
                                                }
                                                // Requires the erwei_code mipmap to be a bitmap
                                                // drawable; any other drawable type would fail the
                                                // cast with ClassCastException.
                                                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                                saveBitmap(WebViewActivity.this, bitmap);
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still run after it.
                return false;
            }
        });
        dialogView.findViewById(R.id.close_wechat_code_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatCodeDialog.cancel();
            }
        });

    }


    private final static String TAG = "WebViewActivity";


    /**
     * Toolbar handler. The text button calls the page's onNavTitleRight(), and the image button
     * shares the last shareBean, loading and recompressing its image first when its type is 2. The
     * close button finishes, first opening TestBottomTabBaseActivity if it is missing or if
     * skipFrom is 1. The exit button follows the back-key rules but calls finish itself.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_right_web_share_btn_tv:
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;

                case R.id.toolbar_right_web_share_btn_img:
                    if (shareBean != null) {
                        if (shareBean.getType() == 2) {
                            // For type 2 the image is loaded from shareBean.getUrl() as given,
                            // while the shared link is the server address plus that same value.
                            Glide.with(WebViewActivity.this).asBitmap().load(shareBean.getUrl()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    // 50 代表压缩 50%。如果不想压缩，则设置为 100
                                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                    byte[] byteArray = baos.toByteArray();
                                    // 将压缩后的字节数组转换回 Bitmap
                                    compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                    new ShareUtil(WebViewActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } else {
                            new ShareUtil(WebViewActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(), null);

                        }
                    }

                    break;

                case R.id.toolbar_fork_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        // Posted to the web view so the finish runs after the current click
                        // handling completes.
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (skipFrom == 1) {
                                    startActivity(new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class));
                                }
                                finish();
                            }
                        });

                    } else {
                        Intent intent = new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;

                case R.id.toolbar_exit_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Same decision as the back key: with history, a current URL equal
                                // to mWebUrl finishes and any other goes back one page; without
                                // history it finishes.
                                if (binding.webView.canGoBack()) {
                                    binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                    if (binding.webView.getUrl().equals(mWebUrl)) {
                                        if (skipFrom == 1) {
                                            Intent intent = new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class);
                                            startActivity(intent);
                                        }
                                        finish();
                                    } else {
                                        binding.webView.goBack();
                                    }

                                } else {
                                    if (skipFrom == 1) {
                                        Intent intent = new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }
                        });
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, TestBottomTabBaseActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;

            }
        }
    };
    /**
     * Read from "skip_from_welcome_ad" in initView; 1 makes the exit paths reopen
     * TestBottomTabBaseActivity before finishing.
     */
    private int skipFrom;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @NonNull
    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding that every other method reads; it must run
        // before initView and initData.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }
}
