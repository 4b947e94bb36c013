/*
 * Shows a list of images in a full-screen pager, opened through openActivity with a start position
 * and selection settings. For the first creation the caller's list arrives through a static field;
 * otherwise onCreate rebuilds it from the paths in the Intent. onCreate sets up cutout and
 * status-bar handling, then the views, the pager and an "n/total" indicator. Tapping an image
 * toggles the top bar. hideBar slides the bar up and then hides the status bar, and showBar
 * restores the status bar before sliding the bar back, with isShowBar tracking which state is
 * current.
 */
package com.brilevik.driver.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.donkingliang.imageselector.view.MyViewPager;
import com.brilevik.driver.R;

import java.util.ArrayList;

public class CommonPreviewActivity extends AppCompatActivity {
    /**
     * Sent as the request code to startActivityForResult, so the caller matches this value in
     * onActivityResult.
     */
    public static final int RESULT_CODE = 0x12;
    public static final String MAX_SELECT_COUNT = "max_select_count";//最大可选择图片数量
    public static final String IS_SINGLE = "is_single";
    public static final String POSITION = "position";
    public static final String PATHS = "paths";
    private MyViewPager vpImage;

    private RelativeLayout rlTopBar;
    private TextView tvIndicator;

    private boolean isSingle;
    private int mMaxCount;

    private boolean isShowBar = true;

    private ArrayList<Image> mImages;
    private boolean isConfirm = false;
    /**
     * Static, so it carries the caller's Image objects to the next instance without going through
     * the Intent, and every instance shares it.
     */
    private static ArrayList<Image> tempImages;

    public static void openActivity(Activity activity,
                                    ArrayList<Image> images, boolean isSingle, int maxCount, int position) {
        // onCreate reads this once and resets it to null, so only the first onCreate after this
        // call sees the list. A later onCreate (rotation, process restore) rebuilds it from the
        // paths in the Intent, the only part of each Image the callers fill.
        tempImages = images;

        Intent intent = new Intent(activity, CommonPreviewActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        // images must not be null; a null list throws here before anything is started.
        for (Image image : images) {
            paths.add(image.getPath());
        }
        intent.putStringArrayListExtra(PATHS, paths);
        intent.putExtra(MAX_SELECT_COUNT, maxCount);
        intent.putExtra(IS_SINGLE, isSingle);
        intent.putExtra(POSITION, position);

        activity.startActivityForResult(intent, RESULT_CODE);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the system dimension by name. getIdentifier returns 0 when it is absent, and
        // then the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_preview);

        // The SDK check repeats the version test so the P-only field is guarded. SHORT_EDGES lets
        // the window draw into a display cutout on the short edges.
        if (VersionUtils.isAndroidP()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }
        // The layout extends under the status bar, which is why initView pushes the top bar down
        // by the status bar's height.
        setStatusBarVisible(true);
        mImages = tempImages;
        // Cleared so that a later instance does not reuse this list and the static field stops
        // holding it.
        tempImages = null;

        Intent intent = getIntent();
        if (mImages == null) {
            mImages = new ArrayList<>();
            // Fallback images carry only the path; the other constructor arguments are fixed
            // placeholders.
            for (String path : intent.getStringArrayListExtra(PATHS)) {
                mImages.add(new Image(path, 0L, "", "", null));
            }
        }

        // Missing extras default to 0 and false.
        mMaxCount = intent.getIntExtra(MAX_SELECT_COUNT, 0);
        isSingle = intent.getBooleanExtra(IS_SINGLE, false);

        setStatusBarColor();

        initView();

        initListener();

        initViewPager();

        // The text starts at "1/N" because ViewPager fires onPageSelected only when the item
        // actually changes. With position 0 the listener never runs. With position 2 of 5 it
        // replaces the text with "3/5".
        tvIndicator.setText((1) + "/" + mImages.size());

        int position = intent.getIntExtra(POSITION, 0);
        // ViewPager clamps an out-of-range position to the first or last page.
        vpImage.setCurrentItem(position);
    }

    private void initView() {
        vpImage = findViewById(R.id.vp_image);
        tvIndicator = findViewById(R.id.tv_indicator);
        rlTopBar = findViewById(R.id.rl_top_bar);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTopBar.getLayoutParams();
        // Because the content draws under the status bar, this margin keeps the bar just below it.
        layoutParams.topMargin = getStatusBarHeight(this);
        rlTopBar.setLayoutParams(layoutParams);
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            finish();
        });
    }

    private void initViewPager() {
        ImagePreviewPagerAdapter adapter = new ImagePreviewPagerAdapter(this, mImages);
        vpImage.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePreviewPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Image image) {
                if (isShowBar) {
                    hideBar();
                } else {
                    showBar();
                }
            }
        });

        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int total = mImages.size();
                // position is zero-based, so the third of five pages shows "3/5".
                tvIndicator.setText(position + 1 + "/" + total);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void hideBar() {
        isShowBar = false;
        // Moves the bar from its resting place to minus its own height, which puts it just off the
        // top, over 300 ms.
        ObjectAnimator slide = ObjectAnimator.ofFloat(rlTopBar, "translationY", 0f, -rlTopBar.getHeight()).setDuration(300);
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (rlTopBar != null) {
                    rlTopBar.setVisibility(View.GONE);
                    // The status bar is hidden 5 ms after the top bar is set to GONE.
                    rlTopBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setStatusBarVisible(false);
                        }
                    }, 5);
                }
            }
        });
        slide.start();

    }

    @SuppressLint("ObjectAnimatorBinding")
    private void showBar() {
        isShowBar = true;
        // The status bar comes back first, and the bar starts sliding in 100 ms later.
        setStatusBarVisible(true);
        rlTopBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rlTopBar != null) {
                    // The slide starts from the current offset (about minus the height after
                    // hideBar) and ends at 0.
                    ObjectAnimator slide = ObjectAnimator.ofFloat(rlTopBar, "translationY", rlTopBar.getTranslationY(), 0f).setDuration(300);
                    slide.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (rlTopBar != null) {
                                // The bar is made visible as the slide begins, since hideBar left
                                // it GONE.
                                rlTopBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    slide.start();
                }
            }
        }, 100);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 安卓5.0及以上时设置状态栏背景颜色
     */
    private void setStatusBarColor() {
        // The colour is applied only where VersionUtils reports Android L or later.
        if (VersionUtils.isAndroidL()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#373c3d"));
        }
    }

    /**
     * 根据isVisible设置对应状态
     *
     * @param isVisible 状态栏是否可见
     */
    private void setStatusBarVisible(boolean isVisible) {
        if (isVisible) {
            // Setting the flags replaces all earlier ones. LAYOUT_FULLSCREEN alone keeps content
            // under a visible status bar, while adding FULLSCREEN also hides the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        }
    }
}
