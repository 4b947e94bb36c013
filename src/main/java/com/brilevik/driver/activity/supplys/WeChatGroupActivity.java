/*
 * Shows a group detail screen with a QR code image and, below it, an auto-scrolling list of
 * randomly generated join entries. initView colours the toolbar and status-bar strip and links
 * their opacity to the scroll position through setSystemBarAlpha. initData loads the QR image from
 * the launching intent's "pic" extra, wires the adapter and click handlers, and fills the list
 * through getData. Tapping the QR card leads through a confirm dialog to applyPermission, which
 * secures storage read and write access before savePicToAlbum reloads the image and hands it to
 * SaveUtils. Every method reads the binding created in getViewBinding.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.WechatGroupAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.WechatGroupDataBean;
import com.brilevik.driver.databinding.ActivityWeChatGroupBinding;
import com.brilevik.driver.util.SaveUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeChatGroupActivity extends BaseActivity {
    /**
     * Assigned only in getViewBinding, so initView, initData, onDestroy and setSystemBarAlpha all
     * depend on that call having run first.
     */
    private ActivityWeChatGroupBinding mActivityWechatGroupBinding;
    private final Random random = new Random();
    private WechatGroupAdapter mWechatGroupAdapter;


    /**
     * Rebuilt from scratch by each getData call and then handed to the adapter.
     */
    private List<WechatGroupDataBean> wechatGroupDataBeans = new ArrayList<>();
    /**
     * Timestamp strings, one per generated entry, read by index in getData.
     */
    private List<String> dataStr = new ArrayList<>();

    @Override
    public void initData() throws Exception {
        // The same path string feeds the on-screen load here and, later, the save in
        // savePicToAlbum.
        String logoPath = getIntent().getStringExtra("pic");

        // ALL keeps the source data on disk, so the save load of the same path in savePicToAlbum can
        // reuse it instead of fetching again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.placeholder_index_banner);
        // If the load fails, the view shows the placeholder banner set through error().
        Glide.with(this).load(logoPath).apply(options).into(mActivityWechatGroupBinding.wechatCodeImg);
        mActivityWechatGroupBinding.groudListRv.setLayoutManager(new LinearLayoutManager(this));
        mWechatGroupAdapter = new WechatGroupAdapter(this);
        mActivityWechatGroupBinding.groudListRv.setAdapter(mWechatGroupAdapter);
        mActivityWechatGroupBinding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActivityWechatGroupBinding.wechatCodeCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Confirm dialog: only the confirm button leads on, to the permission check and
                // save; the back button does nothing.
                Utils.showCommonTitleDialog(WeChatGroupActivity.this, false, "温馨提示", "是否需要保存二维码？"
                        , "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                applyPermission(logoPath);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
            }
        });


        // Runs after the adapter is attached, because getData passes its list to
        // mWechatGroupAdapter.
        getData();
    }

    @Override
    public void initView() throws Exception {

        mActivityWechatGroupBinding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.green_01));
        // The strip's height in pixels is read from preferences and falls back to 75 when nothing
        // is stored.
        mActivityWechatGroupBinding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        mActivityWechatGroupBinding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.green_01));

        // Must follow the two setBackgroundColor calls, because setSystemBarAlpha changes the
        // alpha of the drawables those calls install; both bars start fully transparent.
        setSystemBarAlpha(0);

        mActivityWechatGroupBinding.toolBar.toolbarTitle.setText("加群详情");
        mActivityWechatGroupBinding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        mActivityWechatGroupBinding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Two-state switch: once scrolled more than 20 px the bars are fully opaque (255),
                // and at 20 px or less they are transparent again.
                if (scrollY > 20) {
                    setSystemBarAlpha(255);
                } else {
                    setSystemBarAlpha(0);
                }


            }
        });


    }

    /**
     * Saves only when both storage permissions are held, either from the start or after the
     * PermissionX request grants them all; any denial leaves the image unsaved.
     */
    private void applyPermission(String picPath) {
        if (ContextCompat.checkSelfPermission(WeChatGroupActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WeChatGroupActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            savePicToAlbum(picPath);
        } else {

            // Explanation dialog shown before the system prompt; only its confirm button starts
            // the actual request.
            Utils.showCommPermissionDialog(WeChatGroupActivity.this,
                    getResources().getString(R.string.permission_write_read_publish), "",
                    new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                            PermissionX.init(WeChatGroupActivity.this)
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .setDialogTintColor(
                                            getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.color_grey_16)
                                    )
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // For permissions the user has denied so that the system
                                        // will no longer prompt, this offers to open the app
                                        // settings, reusing the same explanation text.
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish),
                                                "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // A partial grant, such as read without write, counts as
                                        // failure and saves nothing.
                                        if (allGranted) {
                                            savePicToAlbum(picPath);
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
     * Fetches the image at path as a Bitmap through Glide and sends a JPEG-encoded copy of it to
     * the album.
     */
    private void savePicToAlbum(String path) {


        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Round trip: the loaded bitmap is encoded as JPEG at quality 100 into memory,
                // then decoded into a new Bitmap, so SaveUtils receives the decoded JPEG pixels.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                //向字节数组输出流写入图片的信息
                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                //使用字节数组输出流转化为byte数组
                byte[] byteArray = stream.toByteArray();
                //使用byte数组转化为bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                SaveUtils.saveBitmapToAlbum(WeChatGroupActivity.this, bitmap);
            }

            // Empty because the loaded bitmap is used only inside onResourceReady and no reference
            // to it is kept.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * Builds 150 entries from random helpers, each joining a past time string, a random username,
     * a random province and a group number from 1 to 20. The list is then shown and auto scrolling
     * starts.
     */
    private void getData() {
        wechatGroupDataBeans.clear();

        dataStr.clear();
        // getRandomPastTimeList must return at least 150 items, since the loop reads
        // dataStr.get(i) for i from 0 to 149.
        dataStr = Utils.getRandomPastTimeList(150, 30);

        for (int i = 0; i < 150; i++) {
            int index = random.nextInt(20) + 1; // 生成1-20之间的随机数

            WechatGroupDataBean wechatGroupDataBean = new WechatGroupDataBean();
            wechatGroupDataBean.setUsername(Utils.getRandomUsername());

            String randomProvince = Utils.getRandomProvince();
            // For example, time string "T", province "P" and index 7 give "T 加入示例物流【P司机群7】".
            wechatGroupDataBean.setDecribetext(dataStr.get(i)+" 加入示例物流【" + randomProvince + "司机群" + index + "】");


            wechatGroupDataBeans.add(wechatGroupDataBean);
        }

        mWechatGroupAdapter.setList(wechatGroupDataBeans);
        // Stopped again in onDestroy.
        mActivityWechatGroupBinding.groudListRv.startAutoScrolling();


    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding in the field before returning it.
        mActivityWechatGroupBinding = ActivityWeChatGroupBinding.inflate(getLayoutInflater());
        return mActivityWechatGroupBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the list's auto scrolling when the activity is destroyed, pairing with the start
        // in getData.
        if (mActivityWechatGroupBinding.groudListRv != null) {

            mActivityWechatGroupBinding.groudListRv.stopAutoScrolling();
        }


    }

    /**
     * Applies the same alpha to the toolbar and status-bar backgrounds. Values above 255 are
     * clamped to 255, values below 0 are not clamped, and fractions are truncated by the int cast,
     * so 300 becomes 255 and 127.9 becomes 127.
     */
    public void setSystemBarAlpha(float alpha) {
        if (alpha >= 255) {
            alpha = 255;
        }

        // getBackground() is the ColorDrawable set in initView; calling this before those
        // setBackgroundColor calls would depend on whatever background the layout supplied.
        Drawable statusBg = mActivityWechatGroupBinding.toolBar.toolbarBg.getBackground();
        statusBg.setAlpha((int) alpha);

        Drawable statusbarBg = mActivityWechatGroupBinding.statusBarLl.getBackground();
        statusbarBg.setAlpha((int) alpha);
    }

}
