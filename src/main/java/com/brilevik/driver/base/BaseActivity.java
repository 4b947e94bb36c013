/*
 * Abstract base screen whose subclasses supply a view binding and two init hooks, which onCreate
 * runs in a fixed order: content view, portrait lock, status bar setup, registration of a
 * broadcast receiver that can pop a membership dialog, then initView, status-layout attachment and
 * initData. Two loading and empty-state mechanisms sit side by side: a LoadSir service created
 * only after a subclass calls setLoadSir, and a ViewStatusLayout attached automatically, below the
 * toolbar when one is found. Lifecycle hooks keep a static foreground flag, analytics, an app-wide
 * activity stack and the notification manager in step. Helpers cover login transitions,
 * double-back exit, class-based navigation and the WeChat customer service chat.
 */
package com.brilevik.driver.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.mqqt.NotificationToast;
import com.brilevik.driver.mqqt.notifi.NotificationControlManager;
import com.brilevik.driver.receiver.MyShowPointDialogBroadCastReceiver;
import com.brilevik.driver.util.FoldingScreenUtils;
import com.brilevik.driver.util.StatusBarUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.loadsir.EmptyCallback;
import com.brilevik.driver.util.loadsir.ErrorCallback;
import com.brilevik.driver.util.loadsir.LoadingCallback;
import com.brilevik.driver.util.loadsir.SearchEmptyCallback;
import com.brilevik.driver.util.loadsir.ShimmerCallback;
import com.brilevik.driver.view.ViewStatusLayout;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate if absent; mShowPointDialogReceiverTag records whether it is currently
     * registered, so registration happens once and unregistering only happens after a
     * registration.
     */
    private MyShowPointDialogBroadCastReceiver myShowPointDialogBroadCastReceiver;
    private boolean mShowPointDialogReceiverTag = false;

    /**
     * Static and shared by all instances: set true in onResume and false in onPause, so it tracks
     * whichever activity ran one of those callbacks last.
     */
    public static boolean isForeground = false;
    protected Dialog addPointDialog = null;
    protected LoadService mLoadService;//切换页面布局
    protected ViewStatusLayout mViewStatusLayout;
    /**
     * Becomes true after the first showContent with a LoadSir service; from then on showFailure
     * shows a toast instead of replacing the visible content with the error page.
     */
    private boolean isShowedContent = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long lastBackClick = 0L;

    /**
     * Adds a full-size FrameLayout with id view_status_container to content and returns it, so the
     * status layout sits under toolBar_ll instead of covering it. A ConstraintLayout parent gets
     * constraints from the toolbar's bottom to the parent's bottom and start, a RelativeLayout
     * parent gets BELOW the toolbar, and any other parent gets plain match-parent params. Because
     * the id is set, later calls to getViewStatusParent find this frame instead of adding another.
     */
    private FrameLayout createStatusView(ViewGroup content) {
        FrameLayout view = new FrameLayout(this);
        view.setId(R.id.view_status_container);
        ViewGroup.LayoutParams layoutParams;
        // 根据不同约束布局进行不同处理
        if (content instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams constraintParams =
                    new ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            constraintParams.topToBottom = R.id.toolBar_ll;
            constraintParams.bottomToBottom = content.getId();
            constraintParams.startToStart = content.getId();
            layoutParams = constraintParams;
        } else if (content instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            relativeParams.addRule(RelativeLayout.BELOW, R.id.toolBar_ll);
            layoutParams = relativeParams;
        } else {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        content.addView(view, layoutParams);
        return view;
    }

    /**
     * Double-press to quit: a press more than 2200 ms after the last hint shows the hint and
     * restarts the window, a press within it calls IApp exit. Example: a hint at time T, then a
     * press at T+1500 ms exits, while a press at T+3000 ms only shows the hint again.
     */
    private void exit() {
        if (System.currentTimeMillis() - lastBackClick > 2200L) {
            String string = getString(R.string.exit_procedure);
            Utils.showToast(string);
            lastBackClick = System.currentTimeMillis();
        } else {
            IApp.getInstance().exit();
        }
    }

    /**
     * Runs only when the platform reports a status bar height; the layout flags let content extend
     * under the status bar and the bar itself becomes transparent.
     */
    private void fitSystemBar() {
        if (getSystemBarHeight() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Attaches mViewStatusLayout at most once, after initView has built the views. needViewStatus
     * lets a subclass opt out, and a container set in createViewStatusBuilder takes precedence
     * over the one getViewStatusParent finds. If no container is found the field stays null, and
     * showDialog and dismissDialog then do nothing.
     */
    private void initViewStatusLayout() {
        if (!needViewStatus()) {
            return;
        }
        if (mViewStatusLayout != null) {
            return;
        }
        ViewStatusLayout.Builder builder = createViewStatusBuilder();
        if (builder.getContainer() == null) {
            builder.setContainer(getViewStatusParent());
        }
        if (builder.getContainer() != null) {
            mViewStatusLayout = builder.attach();
        }
    }

    /**
     * Registers the point-dialog receiver for the app-internal action; on Android 13 and above
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast to it.
     */
    private void registerReceiver() {
        if (!mShowPointDialogReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();

            mShowPointDialogReceiverTag = true;
            intentFilter.addAction("tpmy_driver_showpointdialog.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//判断大于等于安卓13
                registerReceiver(myShowPointDialogBroadCastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(myShowPointDialogBroadCastReceiver, intentFilter);
            }
            // The member dialog is requested only while IApp.isShowAuthenticationDialog is false,
            // and the flag is then set, so later broadcasts skip it. The fetched day count is
            // shown 3 seconds later with flag true, the already-received wording.
            myShowPointDialogBroadCastReceiver.setOnShowPointDialogViewReceiveLinstener(() -> {
                if (!IApp.isShowAuthenticationDialog) {
                    Utils.getDriverUserPopDialogData(day -> new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSendMemberDialog(String.valueOf(day), true);
                        }
                    }, 3000));
                }
                IApp.isShowAuthenticationDialog = true;
            });
        }
    }

    /**
     * Clears the tag before unregistering so a repeated call does nothing.
     */
    private void unregisterReceiver() {
        if (mShowPointDialogReceiverTag) {
            mShowPointDialogReceiverTag = false;
            unregisterReceiver(myShowPointDialogBroadCastReceiver);
        }
    }

    /**
     * Default builder with no-data and no-network texts and images; subclasses can override it to
     * change them or to set a container, which initViewStatusLayout then uses instead of
     * searching.
     */
    public ViewStatusLayout.Builder createViewStatusBuilder() {
        return new ViewStatusLayout.Builder()
                .setNoDataTip("暂无数据")
                .setNoDataResId(R.mipmap.lobby_message_img)
                .setNoNetworkTip("无网络，请先检查网络连接")
                .setNoNetworkResId(R.mipmap.default_network_img)
                .setNoNetworkBtnTip("点击重试");
    }

    /**
     * Ends the loading state that showDialog started; does nothing when no status layout was
     * attached.
     */
    public void dismissDialog() {
        if (null == mViewStatusLayout) return;
        mViewStatusLayout.switchView(ViewStatusLayout.STATUS_DISMISS_LOADING);
    }

    /**
     * 获取系统StatusBar高度
     */
    public int getSystemBarHeight() {
        // Looks up the framework dimen status_bar_height by name; the result is 0 when the
        // resource is not found, which makes fitSystemBar skip its window changes.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Picks the status layout parent in this order: an existing view_status_container; the content
     * root if it is empty or its first child is not a ViewGroup; that first child if it has no
     * children; a new frame below the toolbar if the first child contains toolBar_ll; otherwise
     * the first child. Example: a root layout holding toolBar_ll gets a new container appended
     * inside it.
     */
    public ViewGroup getViewStatusParent() {
        ViewGroup parent = findViewById(R.id.view_status_container);
        if (parent != null) {
            return parent;
        }
        parent = findViewById(android.R.id.content);
        if (parent.getChildCount() == 0) {
            return parent;
        }
        View view = parent.getChildAt(0);
        if (!(view instanceof ViewGroup)) {
            return parent;
        }
        parent = (ViewGroup) view;
        if (parent.getChildCount() == 0) {
            return parent;
        }

        // 找到title控件，将其放到下面
        if (parent.findViewById(R.id.toolBar_ll) != null) {
            parent = createStatusView(parent);
        }
        return parent;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Always passes true, so the task goes to the background even when this activity is not
        // the task root.
        return super.moveTaskToBack(true);
    }

    /**
     * Override to return false to skip attaching a ViewStatusLayout.
     */
    public boolean needViewStatus() {
        return true;
    }

    /**
     * 点击页面的任何其他地方，收起键盘
     */
    public boolean hideSoftKeyboard(Activity activity) {
        // Returns false when nothing has focus, otherwise the input method manager's result;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * 调转登录界面
     */
    public void loadAnimLoginActivity(Context context, int logintype) {
        // The context argument only builds the intent; the start and the bottom slide-in animation
        // run on this activity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     *   内嵌调转登录界面
     */
    public void loadAnimResultLoginActivity(Context context, int logintype, ActivityResultLauncher activityResultLauncher) {
        // The caller's launcher must already be registered so the login result comes back to it.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        activityResultLauncher.launch(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // FoldingScreenUtils receives the new configuration before the superclass handles it.
        FoldingScreenUtils.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "savedInstanceState:" + savedInstanceState);
        // When the activity is recreated with saved state, the whole app process is restarted
        // through ProcessPhoenix instead of restoring this screen.
        if (savedInstanceState != null) {
            Log.e("onCreate", "savedInstanceState:" + savedInstanceState);
            ProcessPhoenix.triggerRebirth(IApp.getInstanceIapp());
        }
        //禁止手机横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The root of the subclass binding becomes the content view here, so findViewById lookups
        // such as getViewStatusParent work from this point on.
        View mRootView = getViewBinding().getRoot();
        setContentView(mRootView);
        AppManager.getInstance().addActivity(this);
        fitSystemBar();
        if (myShowPointDialogBroadCastReceiver == null) {
            myShowPointDialogBroadCastReceiver = new MyShowPointDialogBroadCastReceiver();
        }
        registerReceiver();
        StatusBarUtil.darkMode(this, true);
        // Order matters: initView builds the views, including any toolBar_ll, before the status
        // layout is attached, and initData runs last so it can already show loading states. Any
        // exception is only printed, and a failure in initView also skips the later steps.
        try {
            initView();
            initViewStatusLayout();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void initView() throws Exception;

    public abstract void initData() throws Exception;

    public abstract ViewBinding getViewBinding();

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);//结束Activity&从栈中移除该Activity
        unregisterReceiver();
        addPointDialog = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the bottom-tab and login screens the back key is consumed and routed to the
        // double-press exit; only the first ACTION_DOWN of a press counts, so auto-repeat is
        // ignored. Other screens keep default back handling.
        if ((this instanceof TestBottomTabBaseActivity
                || this instanceof LoginActivity) && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
        MobclickAgent.onPause(this);
        // Hides the member dialog while the activity is only being paused; when it is finishing
        // this step is skipped.
        if (null != addPointDialog && addPointDialog.isShowing() && !isFinishing()) {
            addPointDialog.dismiss();
        }
        //管理状态栏通知
        NotificationControlManager.getInstance().dismissDialogWithLifecycle();
    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
        MobclickAgent.onResume(this);
        NotificationControlManager.getInstance().showDialogNeverVisible();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Registers the view with the default LoadSir only when no service exists yet, so the first
     * call of either setLoadSir variant decides the target. Until then every LoadSir-based show
     * method does nothing. Reload clicks go to onRetryBtnClick, which subclasses override.
     */
    public void setLoadSir(View view) {
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // 如果网络异常则重新加载数据
                    onRetryBtnClick();
                }
            });
        }
    }

    /**
     * 设置LoadSir响应事件
     */
    public void onRetryBtnClick() {

    }

    /**
     * 显示主页面内容
     */
    public void showContent() {
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    /**
     * 显示弹出框
     */
    public void showDialog(String s) {
        // Switches the status layout to loading until dismissDialog; does nothing without a status
        // layout.
        if (null != mViewStatusLayout) mViewStatusLayout.switchView(ViewStatusLayout.STATUS_LOADING);
    }

    /**
     * 显示无数据页面
     */
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 显示失败页面
     */
    public void showFailure(String message) {
        // Before any content has been shown, the error page replaces the view; once content has
        // appeared, a failure only toasts the message and the loaded data stays visible.
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                Utils.showToast(message);
            }
        }
    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void showNotification() {
        Log.e("MQTTManager", "showNotification" + IApp.getInstance().isFront);
        // Work is posted to the UI thread so it can be triggered from background callbacks; when
        // IApp reports isFront as 1 a top-sliding popup dismisses itself after 3 seconds,
        // otherwise a system notification is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (IApp.getInstance().isFront == 1) {
                    NotificationToast notificationToast = new NotificationToast(BaseActivity.this, "");
                    new XPopup.Builder(BaseActivity.this)
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(notificationToast)
                            .show()
                            .delayDismiss(3000);
                } else {
                    NotificationControlManager.getInstance().notify("测试通知", "hahahahah", null);
                }
            }
        });
    }

    /**
     * 显示搜索无数据页面
     */
    public void showSearchEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(SearchEmptyCallback.class);
        }
    }

    /**
     * 增加定时会员 成功后弹窗提示
     *
     */
    public void showSendMemberDialog(String sendDays, boolean flag) {
        View mView = getLayoutInflater().inflate(R.layout.dialog_add_member_layout, null);
        if (null == addPointDialog) {
            // The dialog is attached to AppManager's top activity, which need not be this one, and
            // outside touches are disabled so only its buttons close it.
            addPointDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
            addPointDialog.setContentView(mView);
            addPointDialog.setCanceledOnTouchOutside(false);
            addPointDialog.show();
        }//end if

        ((TextView) mView.findViewById(R.id.day_num_tv)).setText(sendDays);
        TextView tv = mView.findViewById(R.id.right_btn_tv);
        //加载自定义字体
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "fonts/price.ttf");
        TextView tips_tv_01 = mView.findViewById(R.id.tips_tv_01);
        TextView tips_tv_02 = mView.findViewById(R.id.tips_tv_02);
        tips_tv_01.setTypeface(iconfont);
        tips_tv_02.setTypeface(iconfont);
        // true gives the "you have successfully received N days of membership" wording with a
        // close button; false gives "verify to receive N days of membership" with a button that
        // opens identity verification.
        if (flag) {
            tips_tv_01.setText("您已成功获得");
            tips_tv_02.setText("天会员");
            tv.setText("关闭");
        } else {
            tips_tv_01.setText("认证即送");
            tips_tv_02.setText("天会员");
            tv.setText("去认证");
        }
        mView.findViewById(R.id.bottom_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPointDialog != null) {
                    addPointDialog.cancel();
                }
            }
        });

        mView.findViewById(R.id.close_member_point_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPointDialog != null) {
                    addPointDialog.cancel();
                }
            }
        });

        // Only the false case starts IdentificationCardActivity; every one of the three buttons
        // cancels the dialog.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    startActivity(new Intent(BaseActivity.this, IdentificationCardActivity.class));
                }
                if (addPointDialog != null) {
                    addPointDialog.cancel();
                }
            }
        });
    }

    /**
     * 显示占位图页面
     */
    public void showShimmer() {
        if (mLoadService != null) {
            mLoadService.showCallback(ShimmerCallback.class);
        }
    }

    /**
     * 调转微信客服
     */
    public void wxKefu() {
        // Opens the chat only when the installed WeChat reports an API level at or above this
        // threshold; otherwise nothing happens. The corp id and URL come from Keys.
        boolean supportsCustomerService = IApp.mApi.getWXAppSupportAPI() >= 671090490;//是否支持这么高的版本开启微信客服
        if (supportsCustomerService) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = Keys.CORP_ID;
            req.url = Keys.CUSTOMER_SERVICE_URL;
            IApp.mApi.sendReq(req);
        }
    }

    /**
     * Activity页面间跳转 无参
     */
    public void startActivity(Class<?> cls) {
        // Delegates with a null bundle, so no extras are added.
        startActivity(cls, null);
    }


    /**
     * Activity页面间跳转 带结果回调
     *
     * @param cls         目标页面
     * @param requestCode requestCode
     */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * Activity页面间跳转 有参
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // Extras are copied only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Activity页面间跳转 有参带结果回调
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result arrives in onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Activity variant: LoadSir wraps the activity's content and shares mLoadService with the View
     * variant.
     */
    public void setLoadSir(Activity view) {
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // 如果网络异常则重新加载数据
                    onRetryBtnClick();
                }
            });
        }
    }
}
