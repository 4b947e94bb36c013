/*
 * Shows an activity-centre screen: a list of promotions fetched from the server, with a
 * transparent toolbar over a decorative header image. initView builds the views and the adapter;
 * initData then attaches listeners to them, and onResume reloads the list each time the screen
 * returns to the foreground. Tapping an entry either opens its link in a web view or, by the
 * entry's link value, starts a poster share, opens points, opens profile data, or shows a dialog
 * with a QR code. That dialog can request phone or storage permission so it can call customer
 * service or save the bundled code image to the gallery.
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.ActivityCentreListAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.ActivityCentreBean;
import com.brilevik.driver.databinding.ActivityActiveCenterBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemActiveClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ActiveCenterActivity extends BaseActivity {
    private ActivityActiveCenterBinding binding;
    /**
     * Shared with the adapter, which is built with this same instance in initView; getActivityList
     * therefore clears and refills it in place rather than assigning a new list.
     */
    private List<ActivityCentreBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Created in initView and used in initData, so initData depends on initView having run first.
     */
    private ActivityCentreListAdapter mActivityCentreListAdapter;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityActiveCenterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // Pull-to-refresh re-runs the list request, but initView disables both refresh and
        // load-more, so this listener and the empty one below only fire if those are re-enabled.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getBannerData());


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        mActivityCentreListAdapter.setOnItemActiveClickListener(new OnItemActiveClickListener() {
            @Override
            public void itemClick(Context context, int t, int position) {


                // Mode "1" means the entry's link is a URL opened in WebViewActivity; mode "3"
                // means the link is an action key dispatched below; any other mode does nothing.
                if ("1".equals(dataBeanList.get(position).getMode())) {
                    Intent intent = new Intent(ActiveCenterActivity.this, WebViewActivity.class);
                    intent.putExtra("url", dataBeanList.get(position).getLink());
                    intent.putExtra("title", dataBeanList.get(position).getTitle());
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("3".equals(dataBeanList.get(position).getMode())) {
                    String type = dataBeanList.get(position).getLink();
                    // The three poster branches differ only in the poster type passed (2, 3 and 1)
                    // and the caption; the result callbacks are left empty.
                    if ("Shareposter".equals(type)) {//分享
                        Utils.downloadPlacardandShare(ActiveCenterActivity.this, 2, "", "示例货运司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                            @Override
                            public void shareResultSuccess() {

                            }

                            @Override
                            public void shareResultFail() {

                            }
                        });
                    } else if ("ShareGroupposter".equals(type)) {
                        Utils.downloadPlacardandShare(ActiveCenterActivity.this, 3, "", "示例货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                            @Override
                            public void shareResultSuccess() {

                            }

                            @Override
                            public void shareResultFail() {

                            }
                        });
                    } else if ("Recommended".equals(type)) {
                        Utils.downloadPlacardandShare(ActiveCenterActivity.this, 1, "", "示例货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                            @Override
                            public void shareResultSuccess() {

                            }

                            @Override
                            public void shareResultFail() {

                            }
                        });
                    } else if ("Assets".equals(type)) {//资产待确认
                        showWeChatCodeDialog(ActiveCenterActivity.this);
                    } else if ("Redeem".equals(type)) {//点击兑换
                        Intent intent = new Intent(ActiveCenterActivity.this, WebViewActivity.class);
                        // The points page is built from the second configured server base address
                        // plus a fixed page path, not taken from the entry.
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                        intent.putExtra("title", getString(R.string.mine_point));
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("Certificate".equals(type)) {
                        Intent intent = new Intent(ActiveCenterActivity.this, PersonalDataNewActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
    }


    @Override
    public void initView() throws Exception {
        //设置toolbar的渐变色
        int hight = SpUtil.getInstance().getInt("statusbarhight", 75);
        //statusbar
        binding.statusBarLl.getLayoutParams().height = hight;
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.transparence_0));

        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        // Alpha 0 makes both the toolbar and status-bar backgrounds fully transparent, so the
        // header image shows through behind them.
        setSystemBarAlpha(0);

        LinearLayout toolbar_exit_btn = findViewById(R.id.toolbar_exit_btn);
        toolbar_exit_btn.setVisibility(View.VISIBLE);
        toolbar_exit_btn.setOnClickListener(toolbarClickListener);

        RelativeLayout toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
        toolbar_right_btn.setVisibility(View.VISIBLE);
        toolbar_right_btn.setOnClickListener(toolbarClickListener);

        TextView toolbar_right_btn_text = findViewById(R.id.toolbar_right_btn_tv);
        toolbar_right_btn_text.setText("获得记录");
        toolbar_right_btn_text.setVisibility(View.VISIBLE);

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("活动中心");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));

        /**=====================刷新attr=====================**/
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more and refresh are both switched off, so the attributes above only matter if they
        // are enabled later; data arrives through onResume instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        /**=====================刷新attr=====================**/
        binding.activeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because initData registers the item click
        // listener on it.
        mActivityCentreListAdapter = new ActivityCentreListAdapter(this, dataBeanList);
        binding.activeList.setAdapter(mActivityCentreListAdapter);


        binding.activeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 上滑
                if (dy > 50) {
                    binding.titleBgImg.setVisibility(View.VISIBLE);
                } else {
                    binding.titleBgImg.setVisibility(View.GONE);
                }
            }
        });


        // Heights are 0 until the first layout pass, so margins are set from a global-layout
        // callback that waits for a positive height.
        binding.bowImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bowHeight = binding.bowImg.getHeight();
                if (bowHeight > 0) {
                    // Removed at once so the margins are set once, not on every later layout pass.
                    binding.bowImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.activeTitleTv.getLayoutParams();
                    // The title sits at about 36% of the bow image height: a 280 px image gives a
                    // 100 px top margin, and the list container below gets 140 px.
                    int margin = (int) (bowHeight / 2.8);
                    lp.setMargins(0, margin, 0, 0);
                    binding.activeTitleTv.setLayoutParams(lp);
                    ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) binding.activeListRl.getLayoutParams();
                    lp2.setMargins(30, bowHeight / 2, 30, 20);
                    binding.activeListRl.setLayoutParams(lp2);
                }

            }
        });

        // Turned off so the list does not take part in nested scrolling with its parent container.
        binding.activeList.setNestedScrollingEnabled(false);

    }

    /**
     * Handles only the exit button, which closes the screen, and the right "records" button, which
     * opens ObtainRecordActivity; other ids are ignored.
     */
    public View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.toolbar_exit_btn) {
                finish();
            } else if (id == R.id.toolbar_right_btn) {
                Intent intent = new Intent(ActiveCenterActivity.this, ObtainRecordActivity.class);
                startActivity(intent);
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fresh after returning from a web view or profile
        // screen.
        getBannerData();
    }


    /**
     * Only delegates to getActivityList; both the refresh listener and onResume go through here.
     */
    private void getBannerData() {
        getActivityList();
    }

    /**
     * 获取活动列表
     */
    private void getActivityList() {
        // The loader shown here is dismissed in both callbacks, so it clears on any server result.
        LoadingUtils.show(ActiveCenterActivity.this, "");
        Map<String, Object> paramsMap = new HashMap<>();
        // Posts an empty parameter map to "activity/list"; the response is parsed into
        // ActivityCentreBean.
        OkGoUtils.httpPostRequest(this, "activity/list", true, paramsMap, new GsonResponseHandler<ActivityCentreBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any running refresh or load-more animation is finished before the error is
                // shown, so the layout is not left spinning.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();

                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ActivityCentreBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                LoadingUtils.dismiss();
                // Only a response flagged as success replaces the list; otherwise the old entries
                // stay and the server message is toasted.
                if (response.isSuccess()) {
                    dataBeanList.clear();
                    dataBeanList.addAll(response.getData());
                    mActivityCentreListAdapter.notifyDataSetChanged();

                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }


    /*
     * 保存位图到本地
     * @param  bitmap
     * @param  Context
     */
    public void saveBitmap(Context context, Bitmap bitmap) {
        LoadingUtils.show(ActiveCenterActivity.this, "");
        // The file name is the current time in milliseconds followed by "code.png", so repeated
        // saves do not overwrite one another.
        String fileName = System.currentTimeMillis() + "code.png";
        File filePath = getFilePath(ActiveCenterActivity.this);
        File targetFile = new File(filePath.getPath() + "/" + fileName);

        FileOutputStream out = null;

        try {
            out = new FileOutputStream(targetFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.e("写入成功！位置目录", filePath.getPath() + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        try {
            // Registers the written file with the media store so it appears in the gallery; the
            // success toast and loader dismissal happen only here or in the catch below.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), targetFile.getAbsolutePath(), fileName, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
            LoadingUtils.dismiss();
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            LoadingUtils.dismiss();
            e.printStackTrace();
        }
        // Runs after either outcome above and asks the media scanner to index the file path.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetFile.getPath()))));
    }


    /**
     * Picks a base folder: the app-specific external directory on Android Q and above, the
     * external storage root below Q, and the system root directory when external storage is not
     * mounted.
     */
    public File getFilePath(Context context) {
        File rootPath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                rootPath = context.getExternalFilesDir(null);
            } else {
                rootPath = Environment.getExternalStorageDirectory();
            }
        } else {
            rootPath = Environment.getRootDirectory();
        }

        return rootPath;
    }

    /**
     * 点击电话号码去拨号
     *
     * @param customerPhone
     */
    private void callingPhone(String customerPhone) {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // callers first request CALL_PHONE.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + customerPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 设置toolBar背景透明度
     *
     * @param alpha
     */
    public void setSystemBarAlpha(float alpha) {

        // Only the upper bound is clamped: 300 becomes 255, and 127.9 is truncated to 127 by the
        // int cast.
        if (alpha >= 255) {
            alpha = 255;
        }
        // Both backgrounds must be drawables that accept alpha; initView gives them a colour
        // first.
        binding.toolBar.toolbarBg.getBackground().setAlpha((int) alpha);
        binding.statusBarLl.getBackground().setAlpha((int) alpha);
    }


    public void showWeChatCodeDialog(Activity activity) {
        // The dialog ignores outside taps and the back key, so the close button below is the only
        // way out.
        Dialog mDialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_wechat_code_layout, null);//获取布局
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        TextView member_free_tv = (TextView) view.findViewById(R.id.member_free_tv);
        // The member text uses a custom typeface loaded from the app assets each time the dialog
        // opens.
        Typeface priceTypeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/price.ttf");
        member_free_tv.setTypeface(priceTypeFace);
        LinearLayout wechat_code_ll = (LinearLayout) view.findViewById(R.id.wechat_code_ll);
        ImageView wechat_code_img = (ImageView) view.findViewById(R.id.wechat_code_img);
        TextView call_customer_service_tv = (TextView) view.findViewById(R.id.call_customer_service_tv);

        // Tapping the call text requests CALL_PHONE; when it is permanently denied, PermissionX
        // shows a dialog that leads to system settings.
        call_customer_service_tv.setOnClickListener(view1 -> PermissionX.init(ActiveCenterActivity.this).permissions(Manifest.permission.CALL_PHONE)
                .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The customer-service number is dialled only if every requested permission
                    // was granted; a partial or full denial does nothing.
                    if (allGranted) {
                        dialPhone(ActiveCenterActivity.this, Keys.CUSTOMER_SERVICE_PHONE);
                    }
                }));

        // A long press on the code image asks for storage permissions, then a confirmation dialog,
        // and only then saves the bundled code image.
        wechat_code_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PermissionX.init(ActiveCenterActivity.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.permission_write_read_publish), "确定", "取消");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                Utils.showCommonTitleDialog(ActiveCenterActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        //保存图片
                                        Bitmap bmp = ((BitmapDrawable) ActiveCenterActivity.this.getResources().getDrawable(R.mipmap.erwei_code)).getBitmap();
                                        saveBitmap(ActiveCenterActivity.this, bmp);
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                            }
                        });

                // Returning false leaves the long press unconsumed, so other handlers on the view
                // can still react.
                return false;
            }
        });

        view.findViewById(R.id.close_wechat_code_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
    }

    /**
     * Static entry point used by the permission callback; it forwards to the private callingPhone
     * on the given activity.
     */
    public static void dialPhone(ActiveCenterActivity context, String phone) {
        context.callingPhone(phone);
    }
}
