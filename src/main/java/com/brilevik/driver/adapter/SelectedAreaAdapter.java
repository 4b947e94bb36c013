/*
 * Gives every abstract method of HeaderViewRecyclerAdapter a fixed result: each count method
 * returns 0, each create method returns null and each bind method does nothing. No list, layout or
 * state is held, so the adapter reports zero items, zero headers and zero footers to whatever asks
 * for those counts.
 */
package com.brilevik.driver.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

public class SelectedAreaAdapter extends HeaderViewRecyclerAdapter {

    @Override
    public int getItemViewCount() {
        return 0;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int rawPosition) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int rawPosition) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int rawPosition) {

    }
}
