/*
 * Shows market statistics as a three-column grid of goods-type counts, an area chart for the
 * selected type, and two tabbed fragments for send and receive figures. The query filters (a
 * province code and start and end dates as yyyy-MM-dd strings) are kept in fields, and every
 * view-model request reads them. The city picker, the date popup and the refresh button each
 * change some filters and then request the summary again. The summary observer selects the first
 * type and requests that type's detail, and the detail observer draws the chart, so a detail
 * request always follows a summary result.
 */
package com.brilevik.driver.activity.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AACrosshair;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle;
import com.github.AAChartModel.AAChartCore.AATools.AAColor;
import com.github.AAChartModel.AAChartCore.AATools.AAGradientColor;
import com.github.AAChartModel.AAChartCore.AATools.AALinearGradientDirection;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.adapter.StatisticAdapter;
import com.brilevik.driver.activity.statistics.viewmodel.StatisicsViewModel;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.GoodsCountBean;
import com.brilevik.driver.databinding.ActivityStatisticsBinding;
import com.brilevik.driver.im.comman.ThreadUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.DepartureSelectTimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class StatisticsActivity extends BaseActivity {
    private ActivityStatisticsBinding binding;
    private StatisticAdapter mAdapter;
    /**
     * Filled with the picker's last type-0 result and passed back to showProvinceLocation each
     * time the picker opens.
     */
    private List<AddressNewSelectBean> mStartaddressNewSelectBeanList = new ArrayList<>();
    private AddressSelectView mAddressSelectView;
    /**
     * Province code sent with every summary and detail request. "100000" is the default, restored
     * by the refresh button and whenever the picker returns an empty province.
     */
    private String province = "100000";
    private FragmentTransaction transaction;
    private StatisticsFragment mReceiveFragment;
    private StatisticsFragment mSendFragment;
    /**
     * Query dates in yyyy-MM-dd form. initView sets both to today, and the date popup or the
     * refresh button replaces them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * format builds the strings sent to the view model, while formatmmdd builds the month/day
     * label shown in tvTime.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatmmdd = new SimpleDateFormat("MM月dd日");
    private StatisicsViewModel viewmodel;
    private DepartureSelectTimePopupWindow mDepartureTimePopupWindow;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityStatisticsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.llTop);

        mAddressSelectView = new AddressSelectView(this);
        // Sizes the status-bar placeholder from the stored "statusbarhight" preference, falling
        // back to 75 when it is absent.
        binding.statusBarLl.getLayoutParams().height = (SpUtil.getInstance().getInt("statusbarhight", 75));
        binding.toolBar.toolbarTitle.setText("市场行情数据");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRight.setVisibility(View.VISIBLE);
        mAdapter = new StatisticAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(mAdapter);
        mDepartureTimePopupWindow = new DepartureSelectTimePopupWindow(this);

        // Start and end come from the same Date, so the two labels are equal and tvTime shows a
        // single day. The range form "start-end" only appears after the date popup picks two
        // different days.
        Date date = new Date(System.currentTimeMillis() + 0L);
        this.startTime = format.format(date);
        this.endTime = format.format(date);
        String start = formatmmdd.format(date);
        String end = formatmmdd.format(date);
        if (start.equals(end)) {
            binding.tvTime.setText(start);
        } else {
            binding.tvTime.setText(start + "-" + end);
        }
        // Scoped to this activity. initData registers its LiveData observers and makes the first
        // request.
        viewmodel = new ViewModelProvider(this).get(StatisicsViewModel.class);
        binding.toolBar.tvRightTitle.setText("刷新");
        binding.toolBar.ivRightIcon.setImageResource(R.mipmap.public_nav_refresh_icon);
    }

    private void initListener() {

        binding.toolBar.toolbarExitBtn.setOnClickListener(view -> finish());
        binding.llDepartureCity.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the picker with the list saved by the last type-0 selection.
                mAddressSelectView.showProvinceLocation(mStartaddressNewSelectBeanList, 1, true);
            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String province, String city, int type, List<AddressNewSelectBean> addressNewSelectBeans) {
                // Only type-0 results change the filters; other types are ignored. An empty city
                // switches the label to the nationwide text.
                if (type == 0) {
                        StatisticsActivity.this.province = province;
                        mStartaddressNewSelectBeanList.clear();
                        mStartaddressNewSelectBeanList.addAll(addressNewSelectBeans);
                        if (!TextUtils.isEmpty(city)) {
                           binding.tvDepartureCit.setText(city + "货源数");
                        }  else {
                            binding.tvDepartureCit.setText("全国货源数");
                        }

                    // An empty province is replaced by the default code before querying, so the
                    // request never carries an empty province.
                    if (!TextUtils.isEmpty(StatisticsActivity.this.province)) {
                        viewmodel.getSupplySumeryData(StatisticsActivity.this, StatisticsActivity.this.province,startTime,endTime);
                    } else {
                        StatisticsActivity.this.province ="100000";
                        viewmodel.getSupplySumeryData(StatisticsActivity.this,StatisticsActivity.this.province,startTime,endTime);
                    }
                }

            }
        });
        binding.llTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mDepartureTimePopupWindow.showBottom();
            }
        });
        // Formats the picked Dates into both the query strings and the label, then requests the
        // summary with the current province. The summary observer then reloads the detail for the
        // first type.
        mDepartureTimePopupWindow.setOnDepartureTimeClickListener((context, startData, endData) -> {
            startTime = format.format(startData);
            endTime = format.format(endData);
            Log.e("startTime---1",startTime);
            Log.e("startTime---2",startTime);
            String start = formatmmdd.format(startData);
            String end = formatmmdd.format(endData);
            if (start.equals(end)) {
                binding.tvTime.setText(start);
            } else {
                binding.tvTime.setText(start + "-" + end);
            }
            viewmodel.getSupplySumeryData(this, province, startTime, endTime);
        });
        // Restyles the tab header for the receive tab, then shows mReceiveFragment and hides
        // mSendFragment through loadFragment.
        binding.incl.llReceive.setOnClickListener(vi -> {
            binding.incl.rrBg.setBackgroundResource(R.mipmap.data_tab_bg_01);
            binding.incl.lineView1.setVisibility(View.VISIBLE);
            binding.incl.lineView2.setVisibility(View.INVISIBLE);
            binding.incl.tvReceive.setTextColor(getResources().getColor(R.color.color_333333));
            binding.incl.tvSend.setTextColor(getResources().getColor(R.color.color_666666));
            loadFragment(mReceiveFragment);
        });
        binding.incl.llSend.setOnClickListener(vi -> {
            binding.incl.rrBg.setBackgroundResource(R.mipmap.data_tab_bg_02);
            binding.incl.tvReceive.setTextColor(getResources().getColor(R.color.color_666666));
            binding.incl.tvSend.setTextColor(getResources().getColor(R.color.color_333333));
            binding.incl.lineView1.setVisibility(View.INVISIBLE);
            binding.incl.lineView2.setVisibility(View.VISIBLE);
            loadFragment(mSendFragment);
        });
        // The detail request is made for whatever child was tapped. Only a tap on cv_item also
        // updates tvTypeName and moves the selection flag so that exactly the entries matching the
        // tapped type_id are selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsCountBean.DataDTO item = (GoodsCountBean.DataDTO) adapter.getItem(position);
            List<GoodsCountBean.DataDTO> data = (List<GoodsCountBean.DataDTO>) adapter.getData();
            viewmodel.getSupplySumeryDetailData(this,province,item.getType_id(),startTime, endTime);
            if (view.getId() == R.id.cv_item) {
                binding.tvTypeName.setText(item.getType_name());
                for (GoodsCountBean.DataDTO dataDTO : data) {
                    if (dataDTO.getType_id() == item.getType_id()) {
                        dataDTO.setIs_select(true);
                    } else {
                        dataDTO.setIs_select(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Resets the province and dates to the same defaults as at startup and resets the labels.
        // tvTypeName gets fixed text first; the summary observer overwrites it with the first
        // type's name if the new result is non-empty.
        binding.toolBar.llBack.setOnClickListener(view ->{
            province ="100000";
            Date date = new Date(System.currentTimeMillis() + 0L);
            startTime = format.format(date);
            endTime = format.format(date);
            String start = formatmmdd.format(date);
            String end = formatmmdd.format(date);
            binding.tvDepartureCit.setText("全国货源数");
            binding.tvTypeName.setText("猪");
            if (start.equals(end)) {
                binding.tvTime.setText(start);
            } else {
                binding.tvTime.setText(start + "-" + end);
            }
            viewmodel.getSupplySumeryData(this, province, startTime,endTime);
        });

    }

    /**
     * 显示指定 Fragment（未添加时加入容器），并隐藏其它 Fragment
     *
     * @param fragment Fragment
     */
    private void loadFragment(Fragment fragment) {
        // Dereferences both mSendFragment and mReceiveFragment, so it must only run after initData
        // has created them. Adding happens once; later calls only show and hide.
        transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            Log.e("Fragment", "show" + fragment.getArguments());
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }

        // Hides the other fragment only when it is already in the container. The first call from
        // initData therefore just adds the receive fragment.
        if (mSendFragment.isAdded() && fragment != mSendFragment) {
            Log.e("Fragment", "show1" + fragment.getArguments());
            transaction.hide(mSendFragment);
        }
        if (mReceiveFragment.isAdded() && fragment != mReceiveFragment) {
            Log.e("Fragment", "show2" + fragment.getArguments());
            transaction.hide(mReceiveFragment);
        }
        // commit schedules the transaction; it is applied asynchronously by the fragment manager.
        transaction.commit();
    }

    @Override
    public void initData() throws Exception {
        // These locals shadow the fields and only feed the fragments' arguments. Both fragments
        // therefore start with today's range and are not updated by later date changes here; the
        // summary request below uses the fields.
        Date date = new Date(System.currentTimeMillis() + 0L);
        String startTime = format.format(date);
        String endTime = format.format(date);
        transaction = getSupportFragmentManager().beginTransaction();
        mSendFragment = StatisticsFragment.newInstance("send", startTime, endTime);
        mReceiveFragment = StatisticsFragment.newInstance("receive", startTime, endTime);
        // The receive tab is shown first.
        loadFragment(mReceiveFragment);
        viewmodel.getSupplySumeryData(this, province, this.startTime, this.endTime);
        // For a non-empty list, marks the first entry selected, shows its name, fills the grid and
        // requests its detail with the current filters. A null or empty list switches to the empty
        // state.
        viewmodel.getmSupplySumeryData().observe(this, data -> {
            if (data != null &&  data.size() >0 ) {
                showContent();
                data.get(0).setIs_select(true);
                binding.tvTypeName.setText(data.get(0).getType_name());
                mAdapter.setList(data);
                viewmodel.getSupplySumeryDetailData(this, province, data.get(0).getType_id(), this.startTime, this.endTime);
            }else {
                showEmpty();
            }

        });
        // Takes the x labels and y values from the detail result and posts the chart drawing to
        // the UI thread.
        viewmodel.getmSupplySumerDetailData().observe(this, data -> {
            List<String> x_axis = data.getX_axis();
            List<Integer> y_axis = data.getY_axis();
            ThreadUtils.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    polyline(x_axis, y_axis);
                }
            });
        });

        initListener();
    }

    /**
     * Draws one areaspline series. x labels become the categories and y values the points, matched
     * by index, so list.get(0) labels data.get(0). The fill fades from semi-transparent blue at
     * the top to transparent at the bottom.
     */
    public void polyline(List<String> list, List<Integer> data) {
        String[] xaxis = list.toArray(new String[list.size()]);
        Object[] yaxis = data.toArray(new Object[data.size()]);
        // 创建一个线性渐变对象
        Map gradient = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(141,189,255,0.5)",
                "rgba(255,255,255,0)"
        );

        AAChartModel aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .title("")
                .subtitle("")
                .markerRadius(3)
                .markerSymbolStyle("innerBlank")
                .markerSymbol("circle")
                .categories(xaxis)
                .dataLabelsEnabled(false)
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .fillColor(gradient)
                                .lineWidth(1)
                                .color("#216CFF")
                                .borderRadius(1)
                                .data(yaxis)
                });
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        // The formatter is JavaScript source handed to the chart. Inside it, this.x is the
        // category label and this.y the point value, rendered in two styled lines.
        aaOptions.tooltip.useHTML(true)
                .formatter("                function () {" +
                        "                        return '<div style=text-align: center;>'" +
                        "                        + '<span style=color: #666666; font-size: 12px; >'" +
                        "                        + this.x" +
                        "                        + '</span><br/>'" +
                        "                        + '<b style=color: #216cff; font-size: 14px; >'" +
                        "                        + this.y" +
                        "                        + '</b>'" +
                        "                        + '</div>';" +
                        "                        }" +
                        "                ")
                .valueDecimals(2)
                .shadow(true)
                .backgroundColor(AAColor.White)
                .borderColor(AAColor.White);
        // Both axes get a thin dashed crosshair and grey 10-size labels.
        aaOptions.xAxis
                .lineColor("#DDDDDD")
                .minRange(1)
                .crosshair(new AACrosshair().dashStyle("ShortDash").color("#216CFF").width(1))
                .labels
                .style(new AAStyle().color("#666666").fontSize(10));

        aaOptions.yAxis
                .allowDecimals(true)
                .crosshair(new AACrosshair().dashStyle("ShortDash").color("#DDDDDD").width(1))
                .labels
                .style(new AAStyle().color("#666666").fontSize(10));

        // Each call replaces the whole chart with the new options.
        binding.AAChartView.aa_drawChartWithChartOptions(aaOptions);
    }

}
