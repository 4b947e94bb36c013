/*
 * Splits one RecyclerView position range into three consecutive blocks (headers, items, footers),
 * sized by the subclass counts. getItemViewType maps a position to one of three fixed type codes,
 * and onCreateViewHolder routes on that code. onBindViewHolder works out the block again from the
 * position and passes an index relative to that block. Every method recomputes from the three
 * counts, so they must agree between calls, and the adapter must be notified whenever they change.
 */
package com.brilevik.driver.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter with header rows, then item rows, then footer rows. Subclasses give the
 * three counts and create/bind each kind; item and footer positions passed to them start at 0.
 */
public abstract class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative codes keep the header and footer types apart from the item type 0. Because
     * getItemViewType returns only these three, every onCreate*ViewHolder receives one of them as
     * viewType, and all item rows share one type.
     */
    private static final int TYPE_HEADER = -100;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = -200;

    public abstract int getHeaderViewCount();

    public abstract int getFooterViewCount();

    public abstract int getItemViewCount();

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + getItemViewCount() + getFooterViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderViewCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        }
        // Example with 1 header, 5 items and 2 footers: position 0 is the header, 1 to 5 are items
        // and 6 to 7 are footers.
        if (position < headerCount + getItemViewCount()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than the header or footer code goes to the item factory.
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both counts are read once per bind so the block bounds match the ones getItemViewType
        // used.
        int headerCount = getHeaderViewCount();
        int itemCount = getItemViewCount();
        if (position < headerCount) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headerCount + itemCount) {
            // In the same example, position 3 binds item 2 and position 7 binds footer 1; header
            // positions need no shift because headers start at 0.
            onBindItemViewHolder(holder, position - headerCount);
        } else {
            onBindFooterViewHolder(holder, position - headerCount - itemCount);
        }
    }
}
