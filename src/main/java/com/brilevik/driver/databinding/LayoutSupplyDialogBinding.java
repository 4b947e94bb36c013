/*
 * Binds the supply dialog layout, a LinearLayout root holding, among other children, a
 * SmartRefreshLayout, a RecyclerView and a ProgressWheel. Both inflate methods end in bind, which
 * checks twelve child ids in a fixed order and throws a NullPointerException naming the first one
 * absent. So a layout change that drops or renames any of them fails at bind time, not at first
 * use. The root itself is exposed twice: as the return of getRoot and as designBottomSheet.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.ProgressWheel;

public final class LayoutSupplyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingContainer;

    /**
     * The same object as rootView; bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final LinearLayout designBottomSheet;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLiner;

    @NonNull
    public final TextView newMineSlognTv;

    /**
     * findChildViewById's generic result is cast to ProgressWheel on assignment, so a view of
     * another class under this id makes bind throw a ClassCastException.
     */
    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView rtvLoadingBg;

    @NonNull
    public final RecyclerView rvSupply;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLoadingTip;

    @NonNull
    public final TextView tvTitle;

    private LayoutSupplyDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLoadingContainer, @NonNull LinearLayout designBottomSheet,
            @NonNull ImageView ivBack, @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
            @NonNull ProgressWheel progress, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView rtvLoadingBg, @NonNull RecyclerView rvSupply, @NonNull RelativeLayout title,
            @NonNull TextView tvContent, @NonNull TextView tvLoadingTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLoadingContainer = clLoadingContainer;
        this.designBottomSheet = designBottomSheet;
        this.ivBack = ivBack;
        this.llLiner = llLiner;
        this.newMineSlognTv = newMineSlognTv;
        this.progress = progress;
        this.refreshLayout = refreshLayout;
        this.rtvLoadingBg = rtvLoadingBg;
        this.rvSupply = rvSupply;
        this.title = title;
        this.tvContent = tvContent;
        this.tvLoadingTip = tvLoadingTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root narrowed to LinearLayout, the same reference as designBottomSheet.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes get no parameters from a container, and
     * the view stays detached.
     */
    @NonNull
    public static LayoutSupplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters while the inflater is told not to attach. The add happens
     * only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static LayoutSupplyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_supply_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException for a missing child, and with a ClassCastException if
     * rootView is not a LinearLayout or a child has an unexpected class.
     */
    @NonNull
    public static LayoutSupplyDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.cl_loading_container;
            ConstraintLayout clLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingContainer == null) {
                break missingId;
            }

            // findChildViewById searches only descendants, so the root's own id would never match;
            // the cast root is used instead.
            LinearLayout designBottomSheet = (LinearLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_liner;
            LinearLayout llLiner = ViewBindings.findChildViewById(rootView, id);
            if (llLiner == null) {
                break missingId;
            }

            id = R.id.new_mine_slogn_tv;
            TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineSlognTv == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // This id is camelCase, unlike the others, and the lookup uses it exactly as declared
            // in R.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rtv_loading_bg;
            TextView rtvLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (rtvLoadingBg == null) {
                break missingId;
            }

            id = R.id.rv_supply;
            RecyclerView rvSupply = ViewBindings.findChildViewById(rootView, id);
            if (rvSupply == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_loading_tip;
            TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups return non-null, which is what backs the
            // non-null fields.
            return new LayoutSupplyDialogBinding((LinearLayout) rootView, clLoadingContainer,
                    designBottomSheet, ivBack, llLiner, newMineSlognTv, progress, refreshLayout, rtvLoadingBg,
                    rvSupply, title, tvContent, tvLoadingTip, tvTitle);
        }
        // For example, with cl_loading_container present and iv_back missing, id holds
        // R.id.iv_back here. The message then ends with its full resource name, such as
        // "<package>:id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
