/*
 * Gives typed access to the image and text of the layout_mine_function_btn_item layout under a
 * LinearLayout root. The inflate overloads end in bind, which finds both children by id or throws
 * naming the first missing one.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutMineFunctionBtnItemBinding implements ViewBinding {
    /**
     * The LinearLayout root, returned by getRoot and fixed when bind constructs the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView functionBtnImg;

    @NonNull
    public final TextView functionBtnTv;

    private LayoutMineFunctionBtnItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView functionBtnImg, @NonNull TextView functionBtnTv) {
        this.rootView = rootView;
        this.functionBtnImg = functionBtnImg;
        this.functionBtnTv = functionBtnTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view. Attaching, when asked, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.layout_mine_function_btn_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineFunctionBtnItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // function_btn_img is checked before function_btn_tv. If both are missing, only
        // function_btn_img is reported, because the first break ends the block.
        missingId: {
            id = R.id.function_btn_img;
            ImageView functionBtnImg = ViewBindings.findChildViewById(rootView, id);
            if (functionBtnImg == null) {
                break missingId;
            }

            id = R.id.function_btn_tv;
            TextView functionBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (functionBtnTv == null) {
                break missingId;
            }

            // Reached only when both children exist. A root that is not a LinearLayout then throws
            // ClassCastException here.
            return new LayoutMineFunctionBtnItemBinding((LinearLayout) rootView, functionBtnImg,
                    functionBtnTv);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
