/*
 * Shows the top provinces by send or receive volume for one goods type as horizontal bars, above a
 * horizontal row of goods types. The mode ("send" or "receive") and the date range come from
 * arguments set by newInstance and are read in initData. initData then asks the presenter for the
 * type list. loadShowDataSuccess selects the first type and requests its province data, and
 * tapping another type requests it again. Results arrive in loadShowHorizontalBaSuccess, which
 * fills the bar view.
 */
package com.brilevik.driver.activity.statistics;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.adapter.GoodsTypeAdapter;
import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.activity.statistics.mvp.IStatisticesView;
import com.brilevik.driver.activity.statistics.mvp.StatisticesPresenter;
import com.brilevik.driver.base.mvp.BaseMvpFragment;
import com.brilevik.driver.databinding.FragmentSendOrReceiveGoodCountBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.view.HorizontalBarView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseMvpFragment<FragmentSendOrReceiveGoodCountBinding, StatisticesPresenter> implements IStatisticesView {
    private GoodsTypeAdapter mGoodsTypeAdapter;

    private ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities = new ArrayList<>();
    private String mType;
    /**
     * Id of the currently selected goods type, set on the first load and on each type tap.
     */
    public int goodsType;

    public static final String KEY_TYPE = "key_type";
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    public static final String SEND = "send";
    public static final String RECEIVE = "receive";
    private String startTime = "";
    private String endTime = "";

    /**
     * The type is stored with putSerializable but read back with getString; a String is
     * Serializable, so the value round-trips.
     */
    public static StatisticsFragment newInstance(String type,String starttime,String endtime) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        args.putString(STARTTIME, starttime);
        args.putString(ENDTIME, endtime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() throws Exception {
        if (getArguments() != null) {
            mType = getArguments().getString(KEY_TYPE);
            startTime = getArguments().getString(STARTTIME);
            endTime = getArguments().getString(ENDTIME);
        }
        // Only "send" gets the outbound title; every other mode gets the inbound title.
        if (mType.equals(SEND)) {
            SpanUtils.with(binding.tvTitle)
                    .append("今日")
                    .setFontSize(15,true)
                    .setBold()
                    .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.color_red_02))
                    .append(" 各省调出量")
                    .create();
        } else {
            SpanUtils.with(binding.tvTitle)
                    .append("今日")
                    .setFontSize(15,true)
                    .setBold()
                    .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.color_red_02))
                    .append(" 各省调入量")
                    .create();
        }
        // Starts the chain: the type list arrives in loadShowDataSuccess, which in turn requests
        // the province bars.
        presenter.getSupplySumeryTypeData(requireActivity());
    }

    @Override
    public void initListener() throws Exception {
        binding.rrTop.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mType.equals(SEND)) {
                    // Opens the province list for the current mode, passing its label, its key and
                    // -1.
                    StaticcsProvinceListActivity.startActivity(requireActivity(), "调出量", SEND, -1);
                } else {
                    StaticcsProvinceListActivity.startActivity(requireActivity(), "调入量", RECEIVE, -1);
                }
            }
        });
        // goodsType is updated for any child tap. The selection reset and the new province request
        // only happen when the tapped child is filter_type_rl.
        mGoodsTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TypeNameBean.DataDTO item = (TypeNameBean.DataDTO) adapter.getData().get(position);
                List<TypeNameBean.DataDTO> data = (List<TypeNameBean.DataDTO>) adapter.getData();
                goodsType = item.getType_id();
                if (view.getId() == R.id.filter_type_rl) {
                    for (TypeNameBean.DataDTO typeNameBean : data) {
                        if (typeNameBean.getType_id()==item.getType_id()) {
                            typeNameBean.setSelect(true);
                        } else {
                            typeNameBean.setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    presenter.getSupplyProvinceCicyData(requireActivity(), mType, item.getType_id(),startTime,endTime);
                }
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // initListener and loadShowDataSuccess both use this adapter. Load-state views are bound
        // to the bar view, so showContent, showEmpty and showFailure affect that area.
        mGoodsTypeAdapter = new GoodsTypeAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mGoodsTypeAdapter);
        setLoadSir(binding.horizontalBarView);
    }

    @Override
    public void loadShowDataSuccess(List<TypeNameBean.DataDTO> dataDTOS) {
        // A null or empty list does nothing: nothing is selected, no province request is sent, and
        // the bars keep their previous state.
        if (dataDTOS!= null && dataDTOS.size() > 0) {
            TypeNameBean.DataDTO dataDTO = dataDTOS.get(0);
            goodsType = dataDTO.getType_id();
            dataDTOS.get(0).setSelect(true);
            mGoodsTypeAdapter.setList(dataDTOS);
            presenter.getSupplyProvinceCicyData(requireActivity(), mType, dataDTO.getType_id(),startTime,endTime);
        }
    }

    @Override
    public void loadShowHorizontalBaSuccess(List<SupplyProvinceCicyDetailBean.DataDTO> data) {
        // Cleared before refilling so results from an earlier type do not pile up. showContent
        // runs first, then showEmpty replaces it when the list is empty.
        hoBarEntities.clear();
        Log.e("logSuccess", "data=" + data);
        showContent();
        if (data != null && data.size() > 0) {
            // Takes at most the first five entries in list order: eight provinces give five bars,
            // three give three.
            if (data.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    hoBarEntities.add(new HorizontalBarView.HoBarEntity(data.get(i).getProvince_name(), data.get(i).getTotal_num()));
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    hoBarEntities.add(new HorizontalBarView.HoBarEntity(data.get(i).getProvince_name(), data.get(i).getTotal_num()));
                }
            }
            binding.horizontalBarView.setHoBarData(hoBarEntities);
        } else {
            showEmpty();
        }

    }

    @Override
    public void loadShowErro(String data) {
        // A failed type-list request shows the failure state with the message.
        showFailure(data);
    }

    @Override
    public void loadShowHorizontalBaErro(String data) {

    }

    @Override
    public StatisticesPresenter createPresenter() {
        return new StatisticesPresenter(requireActivity());
    }

    @Override
    public FragmentSendOrReceiveGoodCountBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Uses the fragment's own inflater rather than the passed one, and the container is not
        // used.
        return FragmentSendOrReceiveGoodCountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showError(String msg) {

    }
}
