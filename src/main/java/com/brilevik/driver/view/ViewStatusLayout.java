/*
 * Manages one inflated status page placed inside the container given to Builder. Construction adds
 * the page hidden; switchView then shows the loading, empty or error panel, or hides the page
 * again. mStatus holds the last status applied; it decides whether a dismiss-loading request takes
 * effect and which status the retry listener receives. This object keeps the Builder itself and
 * reads its fields each time a panel is shown, so changes made to the Builder after attach() still
 * take effect.
 */
package com.brilevik.driver.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brilevik.driver.R;
import com.brilevik.driver.databinding.ViewStatusLayoutBinding;

/**
 * Status page laid over a container (layout view_status_layout): loading, empty or error, or
 * hidden so the container's own content shows. Built with {@link Builder} and attached once.
 */
public class ViewStatusLayout {

    /** The container's own content; the status page is hidden. */
    public static final int STATUS_CONTENT = 1;
    /** No data: image and tip, no retry button. */
    public static final int STATUS_EMPTY = 2;
    /** Failed request: network image and tip with the retry button. */
    public static final int STATUS_ERROR = 4;
    /** Loading: the spinner over the content. */
    public static final int STATUS_LOADING = 8;
    /** Ends loading: hides the status page only while it shows the spinner. */
    public static final int STATUS_DISMISS_LOADING = 16;

    private final Builder mBuilder;
    private final ViewStatusLayoutBinding binding;
    /**
     * Starts as STATUS_CONTENT because the page is added hidden.
     */
    private int mStatus = STATUS_CONTENT;

    private ViewStatusLayout(Builder builder) {
        this.mBuilder = builder;
        ViewGroup container = builder.getContainer();
        // A LinearLayout would place the page after its content, so the page goes on the
        // FrameLayout around it instead and covers it there.
        if (container instanceof LinearLayout && container.getParent() instanceof FrameLayout) {
            container = (ViewGroup) container.getParent();
        }
        // The page is inflated with the container as parent for its layout params but not attached
        // to it. It is then added explicitly with MATCH_PARENT, so it covers the whole container.
        binding = ViewStatusLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The page is added as the last child, so in a FrameLayout it is drawn above the earlier
        // children.
        container.addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable root consumes touches, so the content under a visible status page cannot be
        // tapped.
        binding.getRoot().setClickable(true);
        // The page stays hidden until switchView asks for a status; this also hides the status
        // container if the page was added into one.
        setPageVisibility(View.GONE);
        binding.stvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.mRetryClickListener != null) {
                    // Passes mStatus, the status last applied by switchView, rather than a value
                    // tied to the button.
                    mBuilder.mRetryClickListener.click(mStatus);
                }
            }
        });
    }

    /**
     * Shows or hides the page, and with it the status container BaseActivity adds for it, which
     * would otherwise take the room of the content in a LinearLayout screen.
     */
    private void setPageVisibility(int visibility) {
        binding.getRoot().setVisibility(visibility);
        // The parent is hidden along with the page only when its id is view_status_container; any
        // other container stays visible.
        ViewGroup holder = (ViewGroup) binding.getRoot().getParent();
        if (holder != null && holder.getId() == R.id.view_status_container) {
            holder.setVisibility(visibility);
        }
    }

    public void switchView(int status) {
        // Statuses are compared as single values, not combined as flags; an unknown value falls to
        // the default and is treated like STATUS_CONTENT.
        switch (status) {
            case STATUS_EMPTY:
                showEmpty(mBuilder.mNoDataTip, mBuilder.mNoDataResId, false);
                break;
            case STATUS_ERROR:
                showEmpty(mBuilder.mNoNetworkTip, mBuilder.mNoNetworkResId, true);
                break;
            case STATUS_LOADING:
                setPageVisibility(View.VISIBLE);
                binding.clLoadingContainer.setVisibility(View.VISIBLE);
                binding.llEmptyContainer.setVisibility(View.GONE);
                break;
            case STATUS_DISMISS_LOADING:
                // A dismiss does nothing unless loading is the current status, so a late dismiss
                // cannot hide an empty or error page shown in the meantime.
                if (mStatus != STATUS_LOADING) {
                    return;
                }
                setPageVisibility(View.GONE);
                // The status is stored as STATUS_CONTENT, never as STATUS_DISMISS_LOADING, so a
                // second dismiss is ignored too.
                status = STATUS_CONTENT;
                break;
            case STATUS_CONTENT:
            default:
                setPageVisibility(View.GONE);
                status = STATUS_CONTENT;
                break;
        }
        // Every case reaches this except a dismiss that was ignored.
        mStatus = status;
    }

    private void showEmpty(String tip, int resId, boolean retry) {
        setPageVisibility(View.VISIBLE);
        binding.clLoadingContainer.setVisibility(View.GONE);
        binding.llEmptyContainer.setVisibility(View.VISIBLE);
        binding.tvNoDataTip.setText(tip);
        // A resId of 0 keeps whatever image the view already shows, from the layout or from an
        // earlier status.
        if (resId != 0) {
            binding.ivNoDataImg.setImageResource(resId);
        }
        if (retry) {
            binding.stvRetry.setVisibility(View.VISIBLE);
            // The retry text falls back to mNoNetworkBtnTip when mRetryTip is null or empty.
            binding.stvRetry.setText(TextUtils.isEmpty(mBuilder.mRetryTip) ? mBuilder.mNoNetworkBtnTip : mBuilder.mRetryTip);
        } else {
            binding.stvRetry.setVisibility(View.GONE);
        }
    }

    public interface IRetryClickListener {
        /**
         * @param status the status shown when retry was tapped
         */
        void click(int status);
    }

    /**
     * Collects the status page's settings. setContainer must be called before attach(), because
     * the constructor reads the container straight away.
     */
    public static class Builder {
        private ViewGroup mContainer;
        private String mNoDataTip;
        private int mNoDataResId;
        private String mNoNetworkTip;
        private int mNoNetworkResId;
        private String mNoNetworkBtnTip;
        private String mRetryTip;
        private IRetryClickListener mRetryClickListener;

        public Builder setNoDataTip(String noDataTip) {
            this.mNoDataTip = noDataTip;
            return this;
        }

        public Builder setNoDataResId(int noDataResId) {
            this.mNoDataResId = noDataResId;
            return this;
        }

        public Builder setNoNetworkTip(String noNetworkTip) {
            this.mNoNetworkTip = noNetworkTip;
            return this;
        }

        public Builder setNoNetworkResId(int noNetworkResId) {
            this.mNoNetworkResId = noNetworkResId;
            return this;
        }

        public Builder setNoNetworkBtnTip(String noNetworkBtnTip) {
            this.mNoNetworkBtnTip = noNetworkBtnTip;
            return this;
        }

        public Builder setRetryTip(String retryTip) {
            this.mRetryTip = retryTip;
            return this;
        }

        public Builder setRetryClickListener(IRetryClickListener retryClickListener) {
            this.mRetryClickListener = retryClickListener;
            return this;
        }

        public ViewGroup getContainer() {
            return mContainer;
        }

        public Builder setContainer(ViewGroup container) {
            this.mContainer = container;
            return this;
        }

        /**
         * Adds the (hidden) status page as the container's last child, so it lies over the
         * content (for a LinearLayout container: as the last child of the FrameLayout holding it).
         */
        public ViewStatusLayout attach() {
            // Each call inflates and adds another page, so attach() is meant to be called once per
            // container.
            return new ViewStatusLayout(this);
        }
    }
}
