package com.brilevik.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.brilevik.driver.R;

/**
 * Refresh footer that inflates its own layout and font. Its captions can be set by XML attribute,
 * by static override or by string resource. While noMoreData is set, state changes leave the
 * "nothing" caption in place.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public String pullUpText;
    public String releaseText;
    public String refreshingText;
    public String loadingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    /**
     * Process-wide caption overrides. They are read only in the constructor, so they must be set
     * before a footer is built to take effect.
     */
    public static String REFRESH_FOOTER_PULLING = null;
    public static String REFRESH_FOOTER_RELEASE = null;
    public static String REFRESH_FOOTER_LOADING = null;
    public static String REFRESH_FOOTER_REFRESHING = null;
    public static String REFRESH_FOOTER_FINISH = null;
    public static String REFRESH_FOOTER_FAILED = null;
    public static String REFRESH_FOOTER_NOTHING = null;

    public boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context);
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mArrowView = arrowView;
        mProgressView = progressView;
        mTitleText=findViewById(R.id.srl_classics_title);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/refresh.ttf");
        mTitleText.setTypeface(typeface);

        // 下面的数字是 R.styleable.ClassicsFooter 中的属性下标
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Arrow and progress share one right margin, which defaults to 20dp.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after 3 and 6, so when it is present it sets the size of both icons and
        // overrides them.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        mFinishDuration = ta.getInt(8, mFinishDuration);
        // The attribute holds the SpinnerStyle ordinal, and it defaults to the current style.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];

        // An explicit drawable wins. The default grey arrow is used only when the layout supplies
        // no image.
        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        if (ta.hasValue(17)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(9)) {
            super.setPrimaryColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            super.setAccentColor(ta.getColor(0, 0));
        }
        // Each caption is resolved in this order: XML attribute, then static override, then string
        // resource. Loading, release, refreshing and finish all fall back to the same
        // refresh_text.
        if (ta.hasValue(14)) {
            pullUpText = ta.getString(14);
        } else {
            if (REFRESH_FOOTER_PULLING!=null){
                pullUpText=REFRESH_FOOTER_PULLING;
            }else {
                pullUpText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(16)) {
            releaseText = ta.getString(16);
        } else {
            if (REFRESH_FOOTER_RELEASE!=null){
                releaseText=REFRESH_FOOTER_RELEASE;
            }else {
                releaseText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(12)) {
            loadingText = ta.getString(12);
        } else {
            if (REFRESH_FOOTER_LOADING!=null){
                loadingText=REFRESH_FOOTER_LOADING;
            }else {
                loadingText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(15)) {
            refreshingText = ta.getString(15);
        } else {
            if (REFRESH_FOOTER_REFRESHING!=null){
                refreshingText=REFRESH_FOOTER_REFRESHING;
            }else {
                refreshingText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(11)) {
            finishText = ta.getString(11);
        } else {
            if (REFRESH_FOOTER_FINISH!=null){
                finishText=REFRESH_FOOTER_FINISH;
            }else {
                finishText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(10)) {
            failedText = ta.getString(10);
        } else {
            if (REFRESH_FOOTER_FAILED!=null){
                failedText=REFRESH_FOOTER_FAILED;
            }else {
                failedText = context.getString(R.string.loading_fail_text);
            }
        }
        if (ta.hasValue(13)) {
            nothingText = ta.getString(13);
        } else {
            if (REFRESH_FOOTER_NOTHING!=null){
                nothingText=REFRESH_FOOTER_NOTHING;
            }else {
                nothingText = context.getString(R.string.loading_nothing_text);
            }
        }

        // Must come after the last attribute read. The TypedArray cannot be used after recycle.
        ta.recycle();

        progressView.animate().setInterpolator(null);
        // The layout preview shows the loading state with its progress icon. At runtime the footer
        // starts in the pull-up state with the arrow showing.
        mTitleText.setText(isInEditMode() ? loadingText : pullUpText);

        if (isInEditMode()) {
            arrowView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // With no more data the caption stays as is, and 0 means there is no delay before the
        // footer bounces back.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;//数据加载完成，返回回弹延迟时间
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        // All states are ignored while noMoreData is set, so the "nothing" caption stays.
        if (!noMoreData) {
            switch (newState) {
                // There is no break, so None falls through. It shows the arrow and then gets the
                // same caption and rotation as PullUpToLoad.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullUpText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                case LoadFinish:
                    break;
                case ReleaseToRefresh:
                    break;
            }
        }
    }

    /**
     * These overrides are intentionally empty.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change. It switches the caption and arrow between the "nothing" and
        // pull-up states, and it always reports true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullUpText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void setPrimaryColors(@ColorInt int ... colors) {
        // Theme colours are applied only in the FixedBehind style and are ignored otherwise.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return null;
    }

}
