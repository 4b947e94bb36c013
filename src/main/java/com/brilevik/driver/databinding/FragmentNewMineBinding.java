/*
 * Holds typed references to the views of the fragment_new_mine layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * tree that is already inflated. bind looks up 39 child views by id in a fixed order. At the first
 * one that is absent it throws an exception naming that id; otherwise it passes every view, plus
 * the root, to the private constructor. Each reference is final and set once, and getRoot returns
 * the RelativeLayout the tree hangs from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot without knowing this
 * layout. Because every field is final, a binding always points at the one view tree it was built
 * from, and a fresh inflation needs a new call to bind.
 */
public final class FragmentNewMineBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, whose declared return type is also
     * RelativeLayout, so callers get the narrower type without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout infoRl;

    @NonNull
    public final ImageView lineImg;

    @NonNull
    public final RelativeLayout memberBgRl;

    @NonNull
    public final TextView memberNotOpenTextTv;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RelativeLayout newMineActivecenterRl;

    /**
     * One of three RecyclerViews in the layout. The binding only locates it, so an adapter and
     * layout manager still have to be set on it by the code that uses the binding before it shows
     * any items.
     */
    @NonNull
    public final RecyclerView newMineCommonToolRv;

    @NonNull
    public final RecyclerView newMineCommonToolRvThere;

    @NonNull
    public final RecyclerView newMineConvenientFunctionRv;

    @NonNull
    public final LinearLayout newMineCouponLl;

    @NonNull
    public final TextView newMineCouponNumTv;

    @NonNull
    public final LinearLayout newMineDataManagementLl;

    @NonNull
    public final LinearLayout newMineFollowLl;

    @NonNull
    public final TextView newMineFollowNumTv;

    /**
     * Comes from the de.hdodenhof circleimageview library. The view with this id in the layout
     * must be of that class, because the assignment in bind casts the found View to it and throws
     * ClassCastException otherwise.
     */
    @NonNull
    public final CircleImageView newMineHeadimgImg;

    @NonNull
    public final LinearLayout newMineMoneyLl;

    @NonNull
    public final TextView newMineMoneyNumTv;

    @NonNull
    public final TextView newMineNicknameTv;

    @NonNull
    public final LinearLayout newMinePointLl;

    @NonNull
    public final TextView newMinePointNumTv;

    @NonNull
    public final RelativeLayout newMinePointsMallRl;

    @NonNull
    public final LinearLayout newMineProfileLl;

    @NonNull
    public final LinearLayout newMineSettingLl;

    @NonNull
    public final LinearLayout newMineSignInLl;

    @NonNull
    public final TextView newMineSlognTv;

    @NonNull
    public final CircleImageView newMineTitleHeadimgImg;

    @NonNull
    public final TextView newMineTv;

    @NonNull
    public final TextView newTitleNameTv;

    @NonNull
    public final RelativeLayout openMemberRl;

    @NonNull
    public final RelativeLayout openMembershipRl;

    @NonNull
    public final LinearLayout residualDegreeLl;

    @NonNull
    public final TextView residualDegreeTv;

    @NonNull
    public final TextView seeMemberTv;

    @NonNull
    public final LinearLayout statusBarLl;

    @NonNull
    public final LinearLayout titleBarLl;

    @NonNull
    public final TextView topUpImmediatelyTv;

    /**
     * Declared as a LinearLayout, while other fields ending in Rl are RelativeLayouts. Go by this
     * type: bind casts to LinearLayout, so changing the layout element to a RelativeLayout without
     * changing this field fails at bind time.
     */
    @NonNull
    public final LinearLayout topUpMemberOpenedRl;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView vipTimeTv;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * each argument. The parameter order must match the argument order in bind's constructor call
     * exactly. Many parameters share a type, so a swap would still compile but wire the wrong view
     * to a field.
     */
    private FragmentNewMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout infoRl,
            @NonNull ImageView lineImg, @NonNull RelativeLayout memberBgRl,
            @NonNull TextView memberNotOpenTextTv, @NonNull NestedScrollView nestedScrollview,
            @NonNull RelativeLayout newMineActivecenterRl,
            @NonNull RecyclerView newMineCommonToolRv,
            @NonNull RecyclerView newMineCommonToolRvThere,
            @NonNull RecyclerView newMineConvenientFunctionRv,
            @NonNull LinearLayout newMineCouponLl, @NonNull TextView newMineCouponNumTv,
            @NonNull LinearLayout newMineDataManagementLl,
            @NonNull LinearLayout newMineFollowLl, @NonNull TextView newMineFollowNumTv,
            @NonNull CircleImageView newMineHeadimgImg, @NonNull LinearLayout newMineMoneyLl,
            @NonNull TextView newMineMoneyNumTv, @NonNull TextView newMineNicknameTv,
            @NonNull LinearLayout newMinePointLl, @NonNull TextView newMinePointNumTv,
            @NonNull RelativeLayout newMinePointsMallRl, @NonNull LinearLayout newMineProfileLl,
            @NonNull LinearLayout newMineSettingLl, @NonNull LinearLayout newMineSignInLl,
            @NonNull TextView newMineSlognTv, @NonNull CircleImageView newMineTitleHeadimgImg,
            @NonNull TextView newMineTv, @NonNull TextView newTitleNameTv,
            @NonNull RelativeLayout openMemberRl, @NonNull RelativeLayout openMembershipRl,
            @NonNull LinearLayout residualDegreeLl, @NonNull TextView residualDegreeTv,
            @NonNull TextView seeMemberTv, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout titleBarLl, @NonNull TextView topUpImmediatelyTv,
            @NonNull LinearLayout topUpMemberOpenedRl, @NonNull TextView tvSetting,
            @NonNull TextView vipTimeTv) {
        // These assignments copy references only, and the views stay owned by their view tree. If
        // that tree is discarded and a new one inflated, this binding still points at the old
        // views.
        this.rootView = rootView;
        this.infoRl = infoRl;
        this.lineImg = lineImg;
        this.memberBgRl = memberBgRl;
        this.memberNotOpenTextTv = memberNotOpenTextTv;
        this.nestedScrollview = nestedScrollview;
        this.newMineActivecenterRl = newMineActivecenterRl;
        this.newMineCommonToolRv = newMineCommonToolRv;
        this.newMineCommonToolRvThere = newMineCommonToolRvThere;
        this.newMineConvenientFunctionRv = newMineConvenientFunctionRv;
        this.newMineCouponLl = newMineCouponLl;
        this.newMineCouponNumTv = newMineCouponNumTv;
        this.newMineDataManagementLl = newMineDataManagementLl;
        this.newMineFollowLl = newMineFollowLl;
        this.newMineFollowNumTv = newMineFollowNumTv;
        this.newMineHeadimgImg = newMineHeadimgImg;
        this.newMineMoneyLl = newMineMoneyLl;
        this.newMineMoneyNumTv = newMineMoneyNumTv;
        this.newMineNicknameTv = newMineNicknameTv;
        this.newMinePointLl = newMinePointLl;
        this.newMinePointNumTv = newMinePointNumTv;
        this.newMinePointsMallRl = newMinePointsMallRl;
        this.newMineProfileLl = newMineProfileLl;
        this.newMineSettingLl = newMineSettingLl;
        this.newMineSignInLl = newMineSignInLl;
        this.newMineSlognTv = newMineSlognTv;
        this.newMineTitleHeadimgImg = newMineTitleHeadimgImg;
        this.newMineTv = newMineTv;
        this.newTitleNameTv = newTitleNameTv;
        this.openMemberRl = openMemberRl;
        this.openMembershipRl = openMembershipRl;
        this.residualDegreeLl = residualDegreeLl;
        this.residualDegreeTv = residualDegreeTv;
        this.seeMemberTv = seeMemberTv;
        this.statusBarLl = statusBarLl;
        this.titleBarLl = titleBarLl;
        this.topUpImmediatelyTv = topUpImmediatelyTv;
        this.topUpMemberOpenedRl = topUpMemberOpenedRl;
        this.tvSetting = tvSetting;
        this.vipTimeTv = vipTimeTv;
    }

    /**
     * Returns the same view that bind received. After inflate(inflater), or inflate with
     * attachToParent false, that root is detached, and the caller must attach it somewhere itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload that inflates with no parent. With a null container the inflater has nothing to
     * build layout params from, so layout_ attributes on the layout's root element are not
     * applied, and the root is left unattached.
     */
    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can create layout params that match the container, but
        // always passes false for attaching. With true, inflate would return the parent instead of
        // the layout's own root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
        // Attaching is done here by hand instead. When attachToParent is true, parent must not be
        // null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. If a view is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, whether inflate produced it or it came from
     * elsewhere. ViewBindings.findChildViewById searches only the root's descendants, not the root
     * itself, so each id below must belong to a child view. Every lookup returns null if rootView
     * is not a ViewGroup.
     */
    @NonNull
    public static FragmentNewMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error path can name it.
        int id;
        // A labeled block used as a single exit for every missing view. Each null check breaks out
        // of it, skipping the constructor call and falling through to the throw below. Lookups run
        // in the order written, so if several views are missing, only the first in this order is
        // reported. For example, if both line_img and vip_time_tv are absent, the message names
        // line_img, because its check comes first.
        missingId: {
            id = R.id.info_rl;
            // The generic result of findChildViewById is cast to the declared local type at this
            // assignment. A view that has this id but belongs to another class therefore raises
            // ClassCastException here instead of yielding null, and that case never reaches the
            // missing-view message.
            RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
            if (infoRl == null) {
                break missingId;
            }

            id = R.id.line_img;
            ImageView lineImg = ViewBindings.findChildViewById(rootView, id);
            if (lineImg == null) {
                break missingId;
            }

            id = R.id.member_bg_rl;
            RelativeLayout memberBgRl = ViewBindings.findChildViewById(rootView, id);
            if (memberBgRl == null) {
                break missingId;
            }

            id = R.id.member_not_open_text_tv;
            TextView memberNotOpenTextTv = ViewBindings.findChildViewById(rootView, id);
            if (memberNotOpenTextTv == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.new_mine_activecenter_rl;
            RelativeLayout newMineActivecenterRl = ViewBindings.findChildViewById(rootView, id);
            if (newMineActivecenterRl == null) {
                break missingId;
            }

            id = R.id.new_mine_common_tool_rv;
            RecyclerView newMineCommonToolRv = ViewBindings.findChildViewById(rootView, id);
            if (newMineCommonToolRv == null) {
                break missingId;
            }

            id = R.id.new_mine_common_tool_rv_there;
            RecyclerView newMineCommonToolRvThere = ViewBindings.findChildViewById(rootView, id);
            if (newMineCommonToolRvThere == null) {
                break missingId;
            }

            id = R.id.new_mine_convenient_function_rv;
            RecyclerView newMineConvenientFunctionRv = ViewBindings.findChildViewById(rootView, id);
            if (newMineConvenientFunctionRv == null) {
                break missingId;
            }

            id = R.id.new_mine_coupon_ll;
            LinearLayout newMineCouponLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineCouponLl == null) {
                break missingId;
            }

            id = R.id.new_mine_coupon_num_tv;
            TextView newMineCouponNumTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineCouponNumTv == null) {
                break missingId;
            }

            id = R.id.new_mine_data_management_ll;
            LinearLayout newMineDataManagementLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineDataManagementLl == null) {
                break missingId;
            }

            id = R.id.new_mine_follow_ll;
            LinearLayout newMineFollowLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineFollowLl == null) {
                break missingId;
            }

            id = R.id.new_mine_follow_num_tv;
            TextView newMineFollowNumTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineFollowNumTv == null) {
                break missingId;
            }

            id = R.id.new_mine_headimg_img;
            CircleImageView newMineHeadimgImg = ViewBindings.findChildViewById(rootView, id);
            if (newMineHeadimgImg == null) {
                break missingId;
            }

            id = R.id.new_mine_money_ll;
            LinearLayout newMineMoneyLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineMoneyLl == null) {
                break missingId;
            }

            id = R.id.new_mine_money_num_tv;
            TextView newMineMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineMoneyNumTv == null) {
                break missingId;
            }

            id = R.id.new_mine_nickname_tv;
            TextView newMineNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineNicknameTv == null) {
                break missingId;
            }

            id = R.id.new_mine_point_ll;
            LinearLayout newMinePointLl = ViewBindings.findChildViewById(rootView, id);
            if (newMinePointLl == null) {
                break missingId;
            }

            id = R.id.new_mine_point_num_tv;
            TextView newMinePointNumTv = ViewBindings.findChildViewById(rootView, id);
            if (newMinePointNumTv == null) {
                break missingId;
            }

            id = R.id.new_mine_points_mall_rl;
            RelativeLayout newMinePointsMallRl = ViewBindings.findChildViewById(rootView, id);
            if (newMinePointsMallRl == null) {
                break missingId;
            }

            id = R.id.new_mine_profile_ll;
            LinearLayout newMineProfileLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineProfileLl == null) {
                break missingId;
            }

            id = R.id.new_mine_setting_ll;
            LinearLayout newMineSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineSettingLl == null) {
                break missingId;
            }

            id = R.id.new_mine_sign_in_ll;
            LinearLayout newMineSignInLl = ViewBindings.findChildViewById(rootView, id);
            if (newMineSignInLl == null) {
                break missingId;
            }

            id = R.id.new_mine_slogn_tv;
            TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineSlognTv == null) {
                break missingId;
            }

            id = R.id.new_mine_title_headimg_img;
            CircleImageView newMineTitleHeadimgImg = ViewBindings.findChildViewById(rootView, id);
            if (newMineTitleHeadimgImg == null) {
                break missingId;
            }

            id = R.id.new_mine_tv;
            TextView newMineTv = ViewBindings.findChildViewById(rootView, id);
            if (newMineTv == null) {
                break missingId;
            }

            id = R.id.new_title_name_tv;
            TextView newTitleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (newTitleNameTv == null) {
                break missingId;
            }

            id = R.id.open_member_rl;
            RelativeLayout openMemberRl = ViewBindings.findChildViewById(rootView, id);
            if (openMemberRl == null) {
                break missingId;
            }

            id = R.id.open_membership_rl;
            RelativeLayout openMembershipRl = ViewBindings.findChildViewById(rootView, id);
            if (openMembershipRl == null) {
                break missingId;
            }

            id = R.id.residual_degree_ll;
            LinearLayout residualDegreeLl = ViewBindings.findChildViewById(rootView, id);
            if (residualDegreeLl == null) {
                break missingId;
            }

            id = R.id.residual_degree_tv;
            TextView residualDegreeTv = ViewBindings.findChildViewById(rootView, id);
            if (residualDegreeTv == null) {
                break missingId;
            }

            id = R.id.see_member_tv;
            TextView seeMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (seeMemberTv == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.title_bar_ll;
            LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLl == null) {
                break missingId;
            }

            id = R.id.top_up_immediately_tv;
            TextView topUpImmediatelyTv = ViewBindings.findChildViewById(rootView, id);
            if (topUpImmediatelyTv == null) {
                break missingId;
            }

            id = R.id.top_up_member_opened_rl;
            LinearLayout topUpMemberOpenedRl = ViewBindings.findChildViewById(rootView, id);
            if (topUpMemberOpenedRl == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // Last lookup in the chain. Reaching the constructor call below means all 39 ids were
            // found with the expected types.
            id = R.id.vip_time_tv;
            TextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. bind accepts any
            // View, so a tree with a different root type fails here with ClassCastException, even
            // after every child lookup has succeeded.
            return new FragmentNewMineBinding((RelativeLayout) rootView, infoRl, lineImg,
                    memberBgRl, memberNotOpenTextTv, nestedScrollview, newMineActivecenterRl,
                    newMineCommonToolRv, newMineCommonToolRvThere, newMineConvenientFunctionRv,
                    newMineCouponLl, newMineCouponNumTv, newMineDataManagementLl, newMineFollowLl,
                    newMineFollowNumTv, newMineHeadimgImg, newMineMoneyLl, newMineMoneyNumTv,
                    newMineNicknameTv, newMinePointLl, newMinePointNumTv, newMinePointsMallRl,
                    newMineProfileLl, newMineSettingLl, newMineSignInLl, newMineSlognTv,
                    newMineTitleHeadimgImg, newMineTv, newTitleNameTv, openMemberRl,
                    openMembershipRl, residualDegreeLl, residualDegreeTv, seeMemberTv, statusBarLl,
                    titleBarLl, topUpImmediatelyTv, topUpMemberOpenedRl, tvSetting, vipTimeTv);
        }
        // Turns the numeric id back into its full resource name, in the form package:type/entry,
        // for example com.brilevik.driver:id/vip_time_tv. A log then names the view instead of showing
        // an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an
        // absent view, which is what lets every field be declared @NonNull. The message ends with
        // the resource name looked up just above, so it reads like "Missing required view with ID:
        // " followed by the package, type and entry of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
