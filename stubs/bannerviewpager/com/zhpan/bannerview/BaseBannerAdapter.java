/*
 * Stand-in for BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (not served): the RecyclerView adapter
 * behind a banner. Subclasses give the page layout (getLayoutId) and bind a page by overriding onBind,
 * bindData or c: onBind calls bindData, which calls c (the name one app adapter overrides).
 * With looping on, the pages repeat many times so the banner can be swiped on past the last page.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int MAX_VALUE = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;

    public BaseBannerAdapter() {
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        onBind(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public final int getItemCount() {
        if (isCanLoop && mList.size() > 1) {
            return mList.size() * MAX_VALUE;
        }
        return mList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    protected int getViewType(int position) {
        return 0;
    }

    protected void onBind(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        bindData(holder, data, position, pageSize);
    }

    public void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        c(holder, data, position, pageSize);
    }

    public void c(BaseViewHolder<T> holder, T data, int position, int pageSize) {
    }

    public abstract int getLayoutId(int viewType);

    public List<T> getData() {
        return mList;
    }

    void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public int getListSize() {
        return mList.size();
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    boolean isCanLoop() {
        return isCanLoop;
    }
}
