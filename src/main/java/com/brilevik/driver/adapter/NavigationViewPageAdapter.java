/*
 * Renders banner pages where each page holds a list of menu entries. Every bind builds a fresh
 * FunctionButtonAdapter, lays the page's RecyclerView out as one horizontal row, and hands that
 * page's entries to it.
 */
package com.brilevik.driver.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class NavigationViewPageAdapter extends BaseBannerAdapter<List<NavigationMenuBean.DataBean>> {
    private Context mcontext;
    /**
     * Replaced on every bind, so it only refers to the adapter of the page bound most recently.
     */
    private FunctionButtonAdapter mFunctionButtonAdapter;

    public NavigationViewPageAdapter(Context mcontext) {
        super();
        this.mcontext = mcontext;
    }

    @Override
    public void bindData(BaseViewHolder<List<NavigationMenuBean.DataBean>> holder, List<NavigationMenuBean.DataBean> data, int position, int pageSize) {
        mFunctionButtonAdapter = new FunctionButtonAdapter(mcontext);
        // A GridLayoutManager with span count 1, turned horizontal, puts all buttons in a single
        // row that scrolls sideways.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mcontext,1);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView) holder.findViewById(R.id.function_button_rv)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) holder.findViewById(R.id.function_button_rv)).setAdapter(mFunctionButtonAdapter);
        mFunctionButtonAdapter.setList(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_navigation_viewpage;
    }

}
