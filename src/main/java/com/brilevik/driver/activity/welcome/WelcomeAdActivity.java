/*
 * Shows a full-screen splash advertisement whose settings are read from SpUtil preferences,
 * optionally plays an audio clip, and counts down a skip button before opening
 * TestBottomTabBaseActivity with the incoming "jump_type" extra. initData sizes the image and
 * bottom area against the screen height, then starts the MediaPlayer and the CountDownTimer;
 * initView sends every clickable view to the one shared adClickListener. The timer's onFinish,
 * closePage, onStop and onDestroy all share mMediaPlayer, stopping, releasing and nulling it so a
 * later path skips it. Muting lowers the system music stream, and onStop puts back the volume
 * captured in initData.
 */
package com.brilevik.driver.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseWelcomeActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityWelcomeAdBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.IOException;

public class WelcomeAdActivity extends BaseWelcomeActivity {

    private ActivityWelcomeAdBinding binding;
    /**
     * Incoming "jump_type" extra, forwarded unchanged to the main tab activity by both the timer
     * finish and jumpMainPage.
     */
    private String mLinktype = "";

    /**
     * Countdown length in seconds, read from the "second" preference with a default of 3.
     */
    private int mSecond = 0;
    private CountDownTimer countDownTimer = null;
    private MediaPlayer mMediaPlayer;
    /**
     * Music stream volume captured in initData before any muting; restored on unmute and in
     * onStop.
     */
    private int mCurrentVolume = 0;
    private AudioManager mAudioManager = null;
    /**
     * True while this screen has set the music stream volume to 0.
     */
    private boolean isSoundOff = false;
    /**
     * mode, link and android_use are passed to Utils.jumpClick when a logged-in user opens the ad
     * details.
     */
    private int mode = 0;
    private String link = "";
    private String title = "";
    private String android_use;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWelcomeAdBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Reads the saved ad settings, lays out the image, starts optional audio and image loading,
     * then starts the countdown that later leaves the screen by itself.
     */
    @Override
    public void initData() throws Exception {
        mLinktype = getIntent().getStringExtra("jump_type");
        mode = SpUtil.getInstance().getInt("mode", 0);
        link = SpUtil.getInstance().getString("link", "");
        String img_type = SpUtil.getInstance().getString("img_type", "");
        title = SpUtil.getInstance().getString("title", "");
        mSecond = SpUtil.getInstance().getInt("second", 3);
        android_use = SpUtil.getInstance().getString("android_use", "");
        String voice = SpUtil.getInstance().getString("voice", "");
        String activityurl = SpUtil.getInstance().getString("activityurl", "");
        //设置图片的高
        int ad_img_height = SpUtil.getInstance().getInt("ad_img_height", IApp.screenHeight - 300);

        // Default image height is the screen height minus 300 px when no "ad_img_height" was
        // stored.
        binding.adImg.getLayoutParams().height = ad_img_height;
        binding.adImgRl.getLayoutParams().height = ad_img_height;
        //offset 为图片下方剩余的高度
        int offset = Utils.getScreenHeight() - ad_img_height;
        //剩余高度大于 140dp 时显示标题栏
        if (offset > Utils.dip2px(this, 140)) {
            // Three layouts by the space left under the image: with dip2px(this, 140) = 420 and
            // dip2px(this, 48) = 144, a 2000 px screen and 1700 px image give offset 300, which
            // hides only the title; 1500 px gives 500, showing the title and giving the bottom bar
            // all 500 px; 1900 px gives 100, hiding the bottom bar.
            binding.adImg.getLayoutParams().height = ad_img_height;
            binding.adImgRl.getLayoutParams().height = ad_img_height;
            binding.bottomBtnLl.getLayoutParams().height = offset;
            binding.adTitleSubheadingLl.setVisibility(View.VISIBLE);//显示 标题栏
        } else if (offset < Utils.dip2px(this, 48)) {//当offset小于 48 的时候 隐藏掉底部按钮
            // With the bottom bar gone, the detail button on the image stands in for it, but only
            // when there is a link to open.
            binding.bottomBtnLl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(link)) {
                binding.skipDetailOnimgTv.setVisibility(View.VISIBLE);
            } else {
                binding.skipDetailOnimgTv.setVisibility(View.GONE);
            }
        } else {
            //当 屏幕高度在两个区间之间时 不显示标题栏
            binding.adTitleSubheadingLl.setVisibility(View.GONE);
        }

        binding.adTitleTv.setText(title);
        String acfilepaht = SpUtil.getInstance().getString("acfilepaht", "");
        String sound_adv = SpUtil.getInstance().getString("sound_adv", "");

        // Audio plays only when a "sound_adv" source is stored; prepare() blocks until ready, and
        // an IOException is only printed, leaving the ad silent.
        if (!TextUtils.isEmpty(sound_adv)) {

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mMediaPlayer.setDataSource(sound_adv);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // optionalTransform applies CenterInside to static images and, through
        // WebpDrawableTransformation, to animated WebP frames, without failing for types it cannot
        // transform.
        CenterInside centerInside = new CenterInside();
        Glide.with(this).load(acfilepaht).optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(binding.adImg);

        binding.soundImg.setImageResource(R.mipmap.play_icon);
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Ticks every 1000 ms over mSecond * 1000 ms; with mSecond 3 the label reads "跳过03",
        // "跳过02", "跳过01", and plain "跳过" once under one second remains; the % 60 wraps longer
        // counts, so 75 seconds shows "15".
        countDownTimer = new CountDownTimer(mSecond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second = String.format("%02d", (millisUntilFinished / 1000) % 60);
                if ("00".equals(second)) {
                    binding.skipAd.setText("跳过");
                } else {
                    binding.skipAd.setText("跳过" + second);
                }
                binding.skipAd.setPadding(20, 10, 20, 10);

            }

            @Override
            public void onFinish() {
                // Runs only if the timer was not cancelled, so leaving via closePage never starts
                // the main activity a second time.
                binding.skipAd.setText("跳过");
                binding.skipAd.setPadding(20, 10, 20, 10);
                Intent intent = new Intent(WelcomeAdActivity.this, TestBottomTabBaseActivity.class);
                intent.putExtra("jump_type", mLinktype);
                startActivity(intent);
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                Utils.clickUploadUmeng(WelcomeAdActivity.this, "welcomad_complete");
                finish();
            }
        }.start();

        // The bottom detail button is shown only when a link exists.
        if (!TextUtils.isEmpty(link)) {
            binding.skipDetailTv.setVisibility(View.VISIBLE);
        } else {
            binding.skipDetailTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() throws Exception {
        Utils.initUShare(this);
        // All clickable views share one listener, which tells them apart by view id.
        binding.adImg.setOnClickListener(adClickListener);
        binding.skipAd.setOnClickListener(adClickListener);
        binding.skipDetailTv.setOnClickListener(adClickListener);
        binding.soundLl.setOnClickListener(adClickListener);
        Typeface mCustomFont = Typeface.createFromAsset(getAssets(), "fonts/point.otf");
        binding.adTitleTv.setTypeface(mCustomFont);
        binding.skipDetailOnimgTv.setOnClickListener(adClickListener);
    }

    public View.OnClickListener adClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.skip_ad:
                    jumpMainPage();
                    break;
                // Clicking the image falls through to the detail cases; logged-in users go to
                // Utils.jumpClick and the page closes without starting the main tab, others go to
                // the main tab.
                case R.id.ad_img:
                    //广告图片点击
                case R.id.skip_detail_onimg_tv:
                case R.id.skip_detail_tv:
                    //查看详情
                    if (SpUtil.getInstance().getBoolean("islogin", false)){//登录状态
                        Utils.jumpClick(WelcomeAdActivity.this, mode, link, android_use, 13);
                        closePage();
                    }else {//未登录状态
                        jumpMainPage();
                    }
                    break;

                case R.id.sound_ll:
                    //声音按钮点击
                    if (isSoundOff) {
                        // Unmute restores the saved volume and mute sets it to 0; flags 0 change
                        // the volume without showing the system volume panel.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
                        binding.soundImg.setImageResource(R.mipmap.play_icon);
                        isSoundOff = false;
                    } else {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        binding.soundImg.setImageResource(R.mipmap.soundoff_icon);
                        isSoundOff = true;
                    }
                    break;
            }
        }
    };

    /**
     * 关闭当前页面的方法
     */
    private void closePage() {
        // Cancelling the timer first stops onFinish from opening the main activity after the page
        // has already been left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        finish();
    }

    @Override
    public void onDestroy() {
        // Repeats closePage's cleanup; the null checks make it harmless when the timer finished or
        // the player was already released.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving while muted puts the system music volume back, and the player is released so
        // audio stops once the screen is hidden.
        if (isSoundOff && mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
            binding.soundImg.setImageResource(R.mipmap.play_icon);
            isSoundOff = false;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void jumpMainPage() {
        // Same intent as the timer's finish, but closePage also cancels the timer so only one main
        // activity is started.
        Intent intent = new Intent(WelcomeAdActivity.this, TestBottomTabBaseActivity.class);
        intent.putExtra("jump_type", mLinktype);
        startActivity(intent);
        closePage();
    }

    @Override
    public int getSystemBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension; 0 is returned when the resource
        // id is not found.
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void fitSystemBar() {
        // Only when a height is known, lays content behind a transparent status bar and saves the
        // height under "statusbarhight".
        int statusBarHeight = this.getSystemBarHeight();
        if (statusBarHeight > 0) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            SpUtil.getInstance().putInt("statusbarhight", statusBarHeight);
        }
    }
}
