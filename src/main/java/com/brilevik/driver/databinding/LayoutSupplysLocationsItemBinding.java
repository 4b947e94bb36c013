/*
 * Binds the locations item layout, whose root is a RelativeLayout holding two ImageViews and four
 * TextViews. Both inflate methods pass the inflated tree to bind. bind finds the six children by
 * id in a fixed order and throws a NullPointerException naming the first id not found. Otherwise
 * it builds an instance whose fields are all non-null. Unlike the other item bindings here,
 * getRoot returns a RelativeLayout rather than a LinearLayout.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSupplysLocationsItemBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind; none of the six public views is this
     * root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mileageArrowImg;

    @NonNull
    public final TextView mileageDestinationTv;

    @NonNull
    public final TextView mileageNumTv;

    @NonNull
    public final TextView mileageStartoffTv;

    @NonNull
    public final TextView nameOfPlaceTv;

    @NonNull
    public final ImageView supplyRotePlaceImg;

    private LayoutSupplysLocationsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mileageArrowImg, @NonNull TextView mileageDestinationTv,
            @NonNull TextView mileageNumTv, @NonNull TextView mileageStartoffTv,
            @NonNull TextView nameOfPlaceTv, @NonNull ImageView supplyRotePlaceImg) {
        this.rootView = rootView;
        this.mileageArrowImg = mileageArrowImg;
        this.mileageDestinationTv = mileageDestinationTv;
        this.mileageNumTv = mileageNumTv;
        this.mileageStartoffTv = mileageStartoffTv;
        this.nameOfPlaceTv = nameOfPlaceTv;
        this.supplyRotePlaceImg = supplyRotePlaceImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root receives no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static LayoutSupplysLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the view is added here rather than by the
     * inflater, which is always passed false.
     */
    @NonNull
    public static LayoutSupplysLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_supplys_locations_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast at the end throws a ClassCastException after
     * all the lookups succeed.
     */
    @NonNull
    public static LayoutSupplysLocationsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.mileage_arrow_img;
            // Returns null when no descendant of rootView has this id. The result is cast to
            // ImageView on assignment, so a view of another class here throws a
            // ClassCastException.
            ImageView mileageArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (mileageArrowImg == null) {
                break missingId;
            }

            id = R.id.mileage_destination_tv;
            TextView mileageDestinationTv = ViewBindings.findChildViewById(rootView, id);
            if (mileageDestinationTv == null) {
                break missingId;
            }

            id = R.id.mileage_num_tv;
            TextView mileageNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mileageNumTv == null) {
                break missingId;
            }

            id = R.id.mileage_startoff_tv;
            TextView mileageStartoffTv = ViewBindings.findChildViewById(rootView, id);
            if (mileageStartoffTv == null) {
                break missingId;
            }

            id = R.id.name_of_place_tv;
            TextView nameOfPlaceTv = ViewBindings.findChildViewById(rootView, id);
            if (nameOfPlaceTv == null) {
                break missingId;
            }

            id = R.id.supply_rote_place_img;
            ImageView supplyRotePlaceImg = ViewBindings.findChildViewById(rootView, id);
            if (supplyRotePlaceImg == null) {
                break missingId;
            }

            return new LayoutSupplysLocationsItemBinding((RelativeLayout) rootView, mileageArrowImg,
                    mileageDestinationTv, mileageNumTv, mileageStartoffTv, nameOfPlaceTv,
                    supplyRotePlaceImg);
        }
        // For example, if the first four views exist but name_of_place_tv does not, id holds
        // R.id.name_of_place_tv. The message then ends with a name such as
        // "<package>:id/name_of_place_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
