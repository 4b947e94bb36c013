/*
 * Builds a variant of the group detail screen whose QR card and history list are positioned
 * against a full-width background picture. initView loads that picture twice: once to display it,
 * and once to size its view to the screen width at the image's aspect ratio. A one-time layout
 * listener then places the QR card and history block at 44% and 75% of the picture's measured
 * height. Otherwise it follows the same flow as the plain screen: initData loads the QR image and
 * fills 100 random entries, tapping the card runs the confirm, permission and save chain, and the
 * toolbar opacity follows the scroll position.
 */
package com.brilevik.driver.activity.supplys;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.WechatGroupAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.WechatGroupDataBean;
import com.brilevik.driver.databinding.ActivityWeChatGroupCeshiBinding;
import com.brilevik.driver.util.SaveUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeChatGroupCeshiActivity extends BaseActivity {
    /**
     * Created only in getViewBinding; every other method reads views through it.
     */
    private ActivityWeChatGroupCeshiBinding mActivityWechatGroupCeshiBinding;
    private final Random random = new Random();
    private WechatGroupAdapter mWechatGroupAdapter;


    private List<WechatGroupDataBean> wechatGroupDataBeans = new ArrayList<>();
    private List<String> dataStr = new ArrayList<>();

    @Override
    public void initData() throws Exception {
        // Reused later as the source for saving, so the on-screen image and the saved one come
        // from the same path.
        String logoPath = getIntent().getStringExtra("pic");

        // ALL keeps the source data on disk, so the save load of the same path in savePicToAlbum can
        // reuse it instead of fetching again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.placeholder_index_banner);
        Glide.with(this).load(logoPath).apply(options).into(mActivityWechatGroupCeshiBinding.wechatCodeImg);
        mActivityWechatGroupCeshiBinding.groudListRv.setLayoutManager(new LinearLayoutManager(this));
        mWechatGroupAdapter = new WechatGroupAdapter(this);
        mActivityWechatGroupCeshiBinding.groudListRv.setAdapter(mWechatGroupAdapter);
        mActivityWechatGroupCeshiBinding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActivityWechatGroupCeshiBinding.wechatCodeCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only confirming this dialog starts the permission check and save; dismissing
                // does nothing.
                Utils.showCommonTitleDialog(WeChatGroupCeshiActivity.this, false, "温馨提示", "是否需要保存二维码？"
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


        // Needs mWechatGroupAdapter to exist, which is why it comes last.
        getData();
    }

    @Override
    public void initView() throws Exception {

        mActivityWechatGroupCeshiBinding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.green_01));
        // Height in pixels from preferences, 75 if unset.
        mActivityWechatGroupCeshiBinding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        mActivityWechatGroupCeshiBinding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.green_01));

        // Called after both background colours are set, since it changes the alpha of those
        // background drawables; the bars start invisible.
        setSystemBarAlpha(0);

        mActivityWechatGroupCeshiBinding.toolBar.toolbarTitle.setText("加群详情");
        mActivityWechatGroupCeshiBinding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);


        // First load of the background resource, for display: it is encoded as JPEG at quality 80
        // and decoded again before being set, so the view shows the recompressed pixels.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.group_details_bg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap source, @Nullable Transition<? super Bitmap> transition) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        //向字节数组输出流写入图片的信息
                        source.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        //使用字节数组输出流转化为byte数组
                        byte[] byteArray = stream.toByteArray();
                        //使用byte数组转化为bitmap
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                        mActivityWechatGroupCeshiBinding.groupBgImg.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        ViewGroup.MarginLayoutParams WeChatGroupHistoryLl;


        WeChatGroupHistoryLl = (ViewGroup.MarginLayoutParams) mActivityWechatGroupCeshiBinding.wechatGroupHistoryLl.getLayoutParams();

        // Fixed 400 px height for the history block, set during initView; its top margin is placed
        // later by the layout listener.
        WeChatGroupHistoryLl.height = 400;
        mActivityWechatGroupCeshiBinding.wechatGroupHistoryLl.setLayoutParams(WeChatGroupHistoryLl);


        // Second load of the same resource, used only to read its pixel dimensions;
        // skipMemoryCache(true) makes Glide decode it again rather than reuse the bitmap from
        // memory.
        Glide.with(this).asBitmap().load(R.mipmap.group_details_bg).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                int imageHeight = bitmap.getHeight();

                int imageWidth = bitmap.getWidth();


                // Scales the height so the image fills the screen width at its own aspect ratio.
                // Multiplying before dividing limits the integer rounding loss: a 750x1334 image
                // on a 1080 px screen gives 1334*1080/750 = 1920.
                int ivHeight = imageHeight * Utils.getScreenWidth() / imageWidth;

                mActivityWechatGroupCeshiBinding.groupBgImg.getLayoutParams().height = ivHeight;

            }
        });


        // Margins depend on the picture's real height, which is known only after layout; this
        // listener waits for it.
        mActivityWechatGroupCeshiBinding.groupBgImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int bgImgheight = mActivityWechatGroupCeshiBinding.groupBgImg.getMeasuredHeight();

                // Layout passes with height 0 are ignored; the first positive height removes the
                // listener, so the margins are set only once.
                if (bgImgheight > 0) {
                    mActivityWechatGroupCeshiBinding.groupBgImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    ViewGroup.MarginLayoutParams wechatCodeCv;
                    wechatCodeCv = (ViewGroup.MarginLayoutParams) mActivityWechatGroupCeshiBinding.wechatCodeCv.getLayoutParams();


                    // Places the QR card's top edge 44% of the way down the picture, truncated: a
                    // 1920 px picture gives 844.
                    wechatCodeCv.setMargins(0, (int) (bgImgheight * 0.44), 0, 0);

                    mActivityWechatGroupCeshiBinding.wechatCodeCv.setLayoutParams(wechatCodeCv);


                    ViewGroup.MarginLayoutParams wechatGroupHistoryLl;


                    wechatGroupHistoryLl = (ViewGroup.MarginLayoutParams) mActivityWechatGroupCeshiBinding.wechatGroupHistoryLl.getLayoutParams();


                    // Places the history block 75% of the way down the picture: a 1920 px picture
                    // gives 1440.
                    wechatGroupHistoryLl.setMargins(0, (int) (bgImgheight * 0.75), 0, 0);

                    mActivityWechatGroupCeshiBinding.wechatGroupHistoryLl.setLayoutParams(wechatGroupHistoryLl);


                }

            }
        });


        mActivityWechatGroupCeshiBinding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opaque bars once scrolled past 20 px, transparent at 20 px or less.
                if (scrollY > 20) {
                    setSystemBarAlpha(255);
                } else {
                    setSystemBarAlpha(0);
                }


            }
        });


    }

    /**
     * The save runs only when both storage permissions are granted, either already or after the
     * PermissionX request.
     */
    private void applyPermission(String picPath) {
        if (ContextCompat.checkSelfPermission(WeChatGroupCeshiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WeChatGroupCeshiActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            savePicToAlbum(picPath);
        } else {

            // Shows the explanation first; only its confirm button triggers the system request.
            Utils.showCommPermissionDialog(WeChatGroupCeshiActivity.this,
                    getResources().getString(R.string.permission_write_read_publish), "",
                    new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                            PermissionX.init(WeChatGroupCeshiActivity.this)
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .setDialogTintColor(
                                            getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.color_grey_16)
                                    )
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // Shown for permissions the system will no longer ask
                                        // about, offering the settings screen.
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish),
                                                "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // Anything short of every requested permission being
                                        // granted skips the save.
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
     * Loads the image at path as a Bitmap, re-encodes it as JPEG at quality 100 in memory, and
     * saves the decoded result through SaveUtils.
     */
    private void savePicToAlbum(String path) {


        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                //向字节数组输出流写入图片的信息
                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                //使用字节数组输出流转化为byte数组
                byte[] byteArray = stream.toByteArray();
                //使用byte数组转化为bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                SaveUtils.saveBitmapToAlbum(WeChatGroupCeshiActivity.this, bitmap);
            }

            // No bitmap reference is kept outside onResourceReady, so there is nothing to release
            // here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * Generates 100 entries, each from a past time string, a random username, a random province
     * and a group number from 1 to 20, then shows them and starts auto scrolling.
     */
    private void getData() {
        wechatGroupDataBeans.clear();

        dataStr.clear();
        // The returned list needs at least 100 elements, because the loop reads dataStr.get(i) for
        // i up to 99.
        dataStr = Utils.getRandomPastTimeList(100, 30);

        for (int i = 0; i < 100; i++) {
            int index = random.nextInt(20) + 1; // 生成1-20之间的随机数

            WechatGroupDataBean wechatGroupDataBean = new WechatGroupDataBean();
            wechatGroupDataBean.setUsername(Utils.getRandomUsername());

            String randomProvince = Utils.getRandomProvince();
            // Time string, a fixed phrase, then the province and group number inside 【】, e.g.
            // province "P" with index 3 ends in 【P司机群3】.
            wechatGroupDataBean.setDecribetext(dataStr.get(i)+" 加入示例物流【" + randomProvince + "司机群" + index + "】");


            wechatGroupDataBeans.add(wechatGroupDataBean);
        }

        mWechatGroupAdapter.setList(wechatGroupDataBeans);
        // Paired with stopAutoScrolling in onDestroy.
        mActivityWechatGroupCeshiBinding.groudListRv.startAutoScrolling();


    }

    @Override
    public ViewBinding getViewBinding() {
        mActivityWechatGroupCeshiBinding = ActivityWeChatGroupCeshiBinding.inflate(getLayoutInflater());
        return mActivityWechatGroupCeshiBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the auto scrolling started in getData when the screen is destroyed.
        if (mActivityWechatGroupCeshiBinding.groudListRv != null) {

            mActivityWechatGroupCeshiBinding.groudListRv.stopAutoScrolling();
        }


    }

    /**
     * Sets one alpha on both the toolbar and the status-bar backgrounds. It caps values at 255,
     * does not raise negatives, and truncates fractions through the int cast.
     */
    public void setSystemBarAlpha(float alpha) {
        if (alpha >= 255) {
            alpha = 255;
        }

        // The ColorDrawable installed in initView, so initView's colour calls must precede the
        // first call here.
        Drawable statusBg = mActivityWechatGroupCeshiBinding.toolBar.toolbarBg.getBackground();
        statusBg.setAlpha((int) alpha);

        Drawable statusbarBg = mActivityWechatGroupCeshiBinding.statusBarLl.getBackground();
        statusbarBg.setAlpha((int) alpha);
    }

}
