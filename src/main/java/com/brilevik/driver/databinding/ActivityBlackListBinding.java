/*
 * Binds the blacklist screen's layout to fields of an object that never changes: a clear icon, a
 * RecyclerView, a search field, a SmartRefreshLayout, the status bar and toolbar containers, and
 * an included toolbar. The inflate overloads create the view tree and call bind. bind finds each
 * child by id, wraps the included toolbar in its own ToolbarLayoutBinding, and throws a
 * NullPointerException naming the first view it cannot find. The root must be a LinearLayout.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView blackListClearImg;

    @NonNull
    public final RecyclerView blacklistList;

    @NonNull
    public final EditText searchBlacklistEt;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final LinearLayout statusBarLl;

    /**
     * A binding over the include's root rather than the raw view. bind creates it partway through,
     * before toolBar_ll is looked up.
     */
    @NonNull
    public final ToolbarLayoutBinding toolBar;

    @NonNull
    public final LinearLayout toolBarLl;

    private ActivityBlackListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView blackListClearImg, @NonNull RecyclerView blacklistList,
            @NonNull EditText searchBlacklistEt, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
            @NonNull LinearLayout toolBarLl) {
        this.rootView = rootView;
        this.blackListClearImg = blackListClearImg;
        this.blacklistList = blacklistList;
        this.searchBlacklistEt = searchBlacklistEt;
        this.smartRefresh = smartRefresh;
        this.statusBarLl = statusBarLl;
        this.toolBar = toolBar;
        this.toolBarLl = toolBarLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is a separate step that needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // Views are searched in declaration order. If search_blacklist_et is missing, the two
        // earlier lookups have already succeeded, id holds R.id.search_blacklist_et, and the
        // remaining four are skipped.
        missingId: {
            id = R.id.black_list_clear_img;
            ImageView blackListClearImg = ViewBindings.findChildViewById(rootView, id);
            if (blackListClearImg == null) {
                break missingId;
            }

            id = R.id.blacklist_list;
            RecyclerView blacklistList = ViewBindings.findChildViewById(rootView, id);
            if (blacklistList == null) {
                break missingId;
            }

            id = R.id.search_blacklist_et;
            EditText searchBlacklistEt = ViewBindings.findChildViewById(rootView, id);
            if (searchBlacklistEt == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, so ToolbarLayoutBinding.bind has
            // already run even if the later toolBar_ll lookup fails and the whole call throws.
            ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. The argument order must match the constructor,
            // where binding_toolBar comes between the two LinearLayouts.
            return new ActivityBlackListBinding((LinearLayout) rootView, blackListClearImg,
                    blacklistList, searchBlacklistEt, smartRefresh, statusBarLl, binding_toolBar,
                    toolBarLl);
        }
        // Maps the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
