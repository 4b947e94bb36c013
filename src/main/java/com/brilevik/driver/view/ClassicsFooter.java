/*
 * Replaces the refresh library's classic load-more footer with a layout that uses a custom font
 * and text chosen from XML attributes. The constructor inflates the layout, sizes and fills the
 * arrow and progress icons, and resolves each state's text once: an XML attribute wins, then the
 * matching static override, then a string resource. The refresh layout then drives it through
 * onStateChanged and onFinish, which swap the title text and the arrow's visibility and rotation.
 * setNoMoreData switches it into a fixed "nothing more" display, and while that flag is set both
 * callbacks leave the text untouched.
 */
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

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    /**
     * These texts are resolved once in the constructor, so later changes to the static overrides
     * do not affect footers that already exist.
     */
    public String pullUpText;
    public String releaseText;
    public String refreshingText;
    public String loadingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    /**
     * Process-wide fallback texts, used only when the XML leaves the matching attribute out and
     * only if set before a footer is constructed.
     */
    public static String REFRESH_FOOTER_PULLING = null;
    public static String REFRESH_FOOTER_RELEASE = null;
    public static String REFRESH_FOOTER_LOADING = null;
    public static String REFRESH_FOOTER_REFRESHING = null;
    public static String REFRESH_FOOTER_FINISH = null;
    public static String REFRESH_FOOTER_FAILED = null;
    public static String REFRESH_FOOTER_NOTHING = null;

    /**
     * When true, onStateChanged ignores every state and onFinish returns 0 without changing the
     * text.
     */
    public boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context);
        // The views are looked up from this layout and assigned to the base class's fields, so the
        // inherited logic works on these views.
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mArrowView = arrowView;
        mProgressView = progressView;
        mTitleText=findViewById(R.id.srl_classics_title);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/refresh.ttf");
        mTitleText.setTypeface(typeface);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // A chained assignment gives both icons the same right margin, 20dp unless the attribute
        // sets it.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        // Each size falls back to the size the layout already gives, so leaving an attribute out
        // keeps the XML dimension.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // srlDrawableSize is read after the arrow and progress sizes, so when it is present it sets
        // the size of both icons and overrides them.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The stored integer is used as an index into SpinnerStyle.values, and the default is the
        // current style's ordinal, so the style is unchanged when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // An explicit drawable attribute wins, and a default grey drawable is created only when
        // the layout supplied none.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // The size is applied in raw pixels because getDimensionPixelSize has already
            // converted it; the 16dp default is never used, since the branch runs only when the
            // attribute exists.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // The pulling, release, loading, refreshing and finish texts all end up on the same
        // refresh_text resource, while the failed and nothing texts each have their own resource.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullUpText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            if (REFRESH_FOOTER_PULLING!=null){
                pullUpText=REFRESH_FOOTER_PULLING;
            }else {
                pullUpText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            if (REFRESH_FOOTER_RELEASE!=null){
                releaseText=REFRESH_FOOTER_RELEASE;
            }else {
                releaseText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            if (REFRESH_FOOTER_LOADING!=null){
                loadingText=REFRESH_FOOTER_LOADING;
            }else {
                loadingText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            if (REFRESH_FOOTER_REFRESHING!=null){
                refreshingText=REFRESH_FOOTER_REFRESHING;
            }else {
                refreshingText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            if (REFRESH_FOOTER_FINISH!=null){
                finishText=REFRESH_FOOTER_FINISH;
            }else {
                finishText = context.getString(R.string.refresh_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            if (REFRESH_FOOTER_FAILED!=null){
                failedText=REFRESH_FOOTER_FAILED;
            }else {
                failedText = context.getString(R.string.loading_fail_text);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            if (REFRESH_FOOTER_NOTHING!=null){
                nothingText=REFRESH_FOOTER_NOTHING;
            }else {
                nothingText = context.getString(R.string.loading_nothing_text);
            }
        }

        // The TypedArray is recycled only after every attribute has been read, because it cannot
        // be read after recycling.
        ta.recycle();

        progressView.animate().setInterpolator(null);
        // In the layout editor the footer shows the loading text with the spinner visible, while
        // at runtime it starts with the pull text, the arrow visible and the progress icon hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullUpText);

        if (isInEditMode()) {
            arrowView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The base call runs first, and the title is then overwritten with the finish or failed
        // text.
        super.onFinish(layout, success);
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            // The returned value is how many milliseconds the footer stays showing the result
            // before it springs back; 0 means it closes at once.
            return mFinishDuration;//数据加载完成，返回回弹延迟时间
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        if (!noMoreData) {
            switch (newState) {
                // None has no break, so it shows the arrow and then also runs the PullUpToLoad
                // steps, setting the pull text and turning the arrow to 180 degrees.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullUpText);
                    // Pull-up uses 180 degrees and release uses 0, so the arrow flips when the
                    // drag crosses the release threshold.
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                // Loading and LoadReleased share one branch, which hides the arrow and shows the
                // loading text.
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
                // LoadFinish needs nothing here, because onFinish has already set the result text.
                case LoadFinish:
                    break;
                case ReleaseToRefresh:
                    break;
            }
        }
    }

    /**
     * The empty overrides below replace the base class's drag and animation handling with no
     * action.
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
        // Returning false keeps horizontal drags from being passed to this footer.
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
        // It acts only when the flag actually changes, so repeated calls with the same value do
        // not reset the text, and it returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                // Clearing the flag restores the pull text and the arrow, so the footer is ready
                // for the next drag.
                mTitleText.setText(pullUpText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void setPrimaryColors(@ColorInt int ... colors) {
        // Colors are passed to the base class only for the FixedBehind style, and in any other
        // style the call has no effect.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return null;
    }

}
