/*
 * Binds search-suggestion rows to the item_loction layout. The title goes through
 * TextHighlightUtil with the current keyword list and the primary colour, and the distance is cut
 * to whole metres before AutoDistanceConverter formats it. mKeywords stays null until
 * updateKeywords is called.
 */
package com.brilevik.driver.activity.carwash;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.brilevik.driver.R;
import com.brilevik.driver.util.AutoDistanceConverter;
import com.brilevik.driver.util.TextHighlightUtil;

import java.util.List;

public class SuggestPoiAdapter extends BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder> {

    private Context mContext;
    private List<String> mKeywords;

    public SuggestPoiAdapter(Context appCompatActivity) {
        super(R.layout.item_loction);
        mContext = appCompatActivity;
    }

    /**
     * Keeps the given list reference and rebinds every row so the titles are re-highlighted with
     * the new keywords.
     */
    public void updateKeywords(List<String> keywords) {
        mKeywords = keywords;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuggestionResultObject.SuggestionData itemData) {
        holder.setText(R.id.tv_title, TextHighlightUtil.highlightKeywords(itemData.title, mKeywords, mContext.getResources().getColor(R.color.colorPrimary)));

        // The regex removes the fractional part first, so "356.7" reaches the converter as "356".
        holder.setText(R.id.tv_distance, AutoDistanceConverter.preciseAutoConvert(String.valueOf(itemData._distance).replaceAll("\\.\\d+$", "")));
        holder.setText(R.id.tv_adress, itemData.address);
    }
}
