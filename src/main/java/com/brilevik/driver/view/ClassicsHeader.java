/*
 * Pull-to-refresh header that inflates a single image and drives its animation from refresh state
 * changes. It starts the animation when the user releases or refreshing begins, and clears it when
 * the state returns to None or the refresh finishes. Its spinner style is set to Translate in the
 * constructor.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brilevik.driver.R;
import com.brilevik.driver.databinding.WidgetCustomRefreshHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the app's lists: the image of widget_custom_refresh_header, which
 * runs the pull_refresh_animator animation while refreshing.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    private final WidgetCustomRefreshHeaderBinding binding;

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        binding = WidgetCustomRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case RefreshReleased:
            case Refreshing:
                // Checks for a running animation so that passing through RefreshReleased and then
                // Refreshing does not restart it partway.
                if (binding.ivRefreshHeader.getAnimation() == null) {
                    binding.ivRefreshHeader.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pull_refresh_animator));
                }
                break;
            case None:
            case RefreshFinish:
                // Clearing on both None and RefreshFinish stops the spin when the header returns
                // to rest as well as when the refresh finishes.
                binding.ivRefreshHeader.clearAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Clears the animation directly on finish as well, then returns the superclass's result,
        // which the layout uses as the delay before closing.
        binding.ivRefreshHeader.clearAnimation();
        return super.onFinish(refreshLayout, success);
    }
}
