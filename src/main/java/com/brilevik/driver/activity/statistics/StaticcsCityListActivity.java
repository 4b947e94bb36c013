/*
 * Shows a per-city list of outgoing or incoming goods counts for one province, with a goods-type
 * filter and a date-range filter. startActivity packs the province, direction, goods type and
 * dates into extras. initView reads them and sets the titles. initData then uses those fields to
 * build the list, fetch the city data and goods types, and wire the listeners. Confirming the
 * filter dialog stores a JSON snapshot of its groups, updates mFilterGoodsType and reloads;
 * picking a date range reloads with that same mFilterGoodsType, so each filter keeps the other's
 * current value.
 */
package com.brilevik.driver.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.adapter.GoodsCountAdapter;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.activity.statistics.viewmodel.StaticcsCityOrProvinceViewModel;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.databinding.ActivityStaticcsCityListBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnDepartureTimeClickListener;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.DepartureSelectTimePopupWindow;
import com.brilevik.driver.view.dialog.CommoBottomFilterDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StaticcsCityListActivity extends BaseActivity {


    /**
     * Assigned in getViewBinding; every view access below goes through it, so it must be set
     * before initView or initData runs.
     */
    public ActivityStaticcsCityListBinding binding;

    private GoodsCountAdapter mGoodsCountAdapter;

    private String title;

    private StaticcsCityOrProvinceViewModel viewmodel;

    public static final String TYPE_NAME = "TYPE_NAME";

    /**
     * format produces the yyyy-MM-dd strings sent with each request, while formatmmdd produces
     * only the short month-day text shown in tvTime.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatmmdd = new SimpleDateFormat("MM月dd日");


    /**
     * 时间选择弹窗
     */
    private DepartureSelectTimePopupWindow mDepartureTimePopupWindow;
    /**
     * Goods type passed in the intent (-1 when the extra is missing). It is the fallback used when
     * the filter dialog is confirmed with no option selected.
     */
    private int mGoodsTypoe;
    /**
     * Goods type currently applied; the date-picker reload reads it so that changing dates keeps
     * the chosen goods filter.
     */
    private int mFilterGoodsType;
    /**
     * Province id from the intent (0 when the extra is missing), sent to the view model as a
     * String.
     */
    private int mProvince;
    //标签列表
    private List<String> mDataFiltTag = new ArrayList<>();
    //参数
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    /**
     * Expected to be send or receive; only the exact value "send" gives the 调出 wording, and any
     * other value gets 调入.
     */
    private String keyType;

    public static final String TYPE_GOODS = "TYPE_GOODS";
    public static final String PROVINCE = "province";
    public static final String KEY_TYPE = "key_type";
    public static final String STARTTIME = "startTime";
    public static final String ENDTIME = "endTime";
    public static final String TIME = "time";
    /**
     * These empty defaults are overwritten in initView by getStringExtra, which returns null when
     * an extra is absent.
     */
    private String startTime = "";
    private String endTime = "";
    private String time = "";

    //type  send 调出 receive 调入
    public static final String send = "send";
    public static final String receive = "receive";

    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Filter groups handed to the dialog; the goods-type observer clears and rebuilds it each time
     * a non-empty type list arrives.
     */
    private List<FilterNewDataBean.DataBean> mdata = new ArrayList<>();


    /**
     * Packs every argument into extras under the keys above; initView reads them back with the
     * same keys and the defaults shown there.
     */
    public static void startActivity(Context mContext, String provinceName, String key_type, int provinceid, int goodsType, String startTime, String endTime, String time) {
        Intent mIntent = new Intent(mContext, StaticcsCityListActivity.class);
        mIntent.putExtra(TYPE_NAME, provinceName);
        mIntent.putExtra(KEY_TYPE, key_type);
        mIntent.putExtra(PROVINCE, provinceid);
        mIntent.putExtra(TYPE_GOODS, goodsType);
        mIntent.putExtra(STARTTIME, startTime);
        mIntent.putExtra(ENDTIME, endTime);
        mIntent.putExtra(TIME, time);
        mContext.startActivity(mIntent);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityStaticcsCityListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        // The popup and dialog are created here, before initlistener attaches their callbacks,
        // because those calls would fail on null fields.
        mDepartureTimePopupWindow = new DepartureSelectTimePopupWindow(this);
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        // keyType is already set at this point only because initView assigned it; "city" is fixed
        // for this screen.
        mGoodsCountAdapter = new GoodsCountAdapter(this, "city", keyType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(2)
                .setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.recyclerView.addItemDecoration(linearItemDecoration);
        binding.recyclerView.setAdapter(mGoodsCountAdapter);


        // Both requests are started before initlistener registers the observers. The observers
        // still get the results because LiveData delivers its latest value when an observer is
        // registered.
        viewmodel = new ViewModelProvider(this).get(StaticcsCityOrProvinceViewModel.class);
        viewmodel.getSupplyCicyData(this, keyType, mGoodsTypoe, String.valueOf(mProvince), startTime, endTime);
        viewmodel.getSupplySumeryTypeData(this);
        //点击事件
        initlistener();
    }

    private void initlistener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // A null or empty result switches to the empty state. Otherwise the new list replaces the
        // adapter's items.
        viewmodel.getmSupplyProvinceCicy().observe(this, dataBeans -> {
            showContent();
            if (dataBeans != null && dataBeans.size() > 0) {
                mGoodsCountAdapter.setList(dataBeans);
            } else {
                showEmpty();
            }
        });
        // Any error message from the view model is shown as the failure state.
        viewmodel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showContent();
                showFailure(s);
            }
        });
        //货物列表返回
        viewmodel.getGetGoodsType().observe(this, new Observer<List<TypeNameBean.DataDTO>>() {
            @Override
            public void onChanged(List<TypeNameBean.DataDTO> dataDTOS) {
                // A null or empty type list leaves the previous filter groups untouched.
                if (dataDTOS != null && dataDTOS.size() > 0) {
                    //整理数据
                    getFilterData(StaticcsCityListActivity.this).clear();
                    FilterNewDataBean.DataBean goods_type = new FilterNewDataBean.DataBean();
                    goods_type.setTitle("货物类型");
                    goods_type.setIs_multi(2);
                    goods_type.setType(1);
                    goods_type.setReal_id("type_id");
                    List<FilterNewDataBean.DataBean.DataBeanX> mdataBeanX = new ArrayList<>();
                    for (TypeNameBean.DataDTO datum : dataDTOS) {
                        FilterNewDataBean.DataBean.DataBeanX dataBeanX = new FilterNewDataBean.DataBean.DataBeanX();
                        dataBeanX.setSelect(false);
                        dataBeanX.setId(datum.getType_id());
                        dataBeanX.setName(datum.getType_name());
                        mdataBeanX.add(dataBeanX);
                    }
                    goods_type.setData(mdataBeanX);
                    getFilterData(StaticcsCityListActivity.this).add(goods_type);
                    getFilterDialog(StaticcsCityListActivity.this).setData(getFilterData(StaticcsCityListActivity.this));
                }
            }
        });

        //货物类型筛选筛选
        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

                try {
                    //选中状态的弹窗回显
                    if (!getFilterTags(StaticcsCityListActivity.this).isEmpty()) {
                        // The tag list holds at most one JSON string, the snapshot saved on the
                        // last confirm. Restoring it makes the dialog reopen with the last
                        // confirmed choice. If parsing fails, the catch below skips show, so the
                        // dialog does not open.
                        String jsonTag = (String) getFilterTags(StaticcsCityListActivity.this).get(0);
                        List<FilterNewDataBean.DataBean> mStringList = new Gson().fromJson(jsonTag, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        getFilterDialog(StaticcsCityListActivity.this).setData(mStringList);
                    }
                    getFilterDialog(StaticcsCityListActivity.this).show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> filterParam, int position) {
                //点击确定按钮筛选
                //判断选中货物为哪个
                boolean iscktype = false;
                // This local shadows the field of the same name and holds whatever data the dialog
                // currently has.
                List<FilterNewDataBean.DataBean> mdata = getFilterDialog(StaticcsCityListActivity.this).getData();
                //添加已选择的
                int mGoodsCounttype = -1;
                // This assumes the goods-type group is the first entry in the dialog data. It is
                // the only group built in the goods-type observer, and an empty list selects nothing.
                for (FilterNewDataBean.DataBean.DataBeanX mDatum : mdata.isEmpty() ? new ArrayList<FilterNewDataBean.DataBean.DataBeanX>() : mdata.get(0).getData()) {
                    // Only the first selected option is used. Its name becomes the label and its
                    // id becomes the requested type.
                    if (mDatum.isSelect()) {
                        binding.tvGoodsType.setText(mDatum.getName());
                        iscktype = true;
                        mGoodsCounttype = mDatum.getId();
                        break;
                    }
                }
                // With nothing selected, the label resets and the intent's goods type is used
                // again. For example, if the screen was opened with goodsType 3, clearing the
                // choice requests type 3.
                if (!iscktype) {
                    binding.tvGoodsType.setText("货物类型");
                    mGoodsCounttype = getGoodsType(StaticcsCityListActivity.this);
                }
                // The snapshot is taken after the selection is read and becomes the only entry in
                // the tag list, which the llGoodsType click restores.
                String json = new Gson().toJson(mdata);
                getFilterTags(StaticcsCityListActivity.this).clear();
                getFilterTags(StaticcsCityListActivity.this).add(json);
                mFilterGoodsType = mGoodsCounttype;
                // The reload keeps the current province and dates. A loading state is shown right
                // after the request is issued.
                viewmodel.getSupplyCicyData(StaticcsCityListActivity.this, keyType, mGoodsCounttype, String.valueOf(mProvince), startTime, endTime);
                //私湖保存选中的参数 便于ui回显
                getSelectParams(StaticcsCityListActivity.this).clear();
                // A copy of the dialog's parameter map is kept, and getSelectParams exposes it.
                getSelectParams(StaticcsCityListActivity.this).putAll(filterParam);
                //筛选数据
                showLoading();
            }
        });


        //时间选择
        binding.llTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                getDepartureTimePopup(StaticcsCityListActivity.this).showBottom();
            }
        });
        // Each picked range updates startTime and endTime in yyyy-MM-dd form for requests. If
        // start and end give the same month-day text, the label shows that one value; otherwise it
        // shows "start-end".
        mDepartureTimePopupWindow.setOnDepartureTimeClickListener(new OnDepartureTimeClickListener() {
            @Override
            public void itemClick(Context activity, Date start, Date end) {
                //重新加载数据
                startTime = getDateFormat(StaticcsCityListActivity.this).format(start);
                endTime = getDateFormat(StaticcsCityListActivity.this).format(end);
                Log.e("startTime---1", startTime);
                Log.e("startTime---2", startTime);

                String format = getMonthDayFormat(StaticcsCityListActivity.this).format(start);
                String formatend = getMonthDayFormat(StaticcsCityListActivity.this).format(end);

                // The reload after this check reuses mFilterGoodsType, so a goods type confirmed
                // earlier stays applied.
                if (format.equals(formatend)) {
                    binding.tvTime.setText(format);
                } else {
                    binding.tvTime.setText(format + "-" + formatend);
                }
                //重新加载
                viewmodel.getSupplyCicyData(StaticcsCityListActivity.this, keyType, mFilterGoodsType, String.valueOf(mProvince), startTime, endTime);

            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The status-bar spacer height comes from the stored "statusbarhight" value, with 75 used
        // when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("市场行情数据");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TYPE_NAME);
            keyType = getIntent().getStringExtra(KEY_TYPE);
            mProvince = getIntent().getIntExtra(PROVINCE, 0);
            // With no goods-type extra this is -1. The applied filter starts equal to it.
            mGoodsTypoe = getIntent().getIntExtra(TYPE_GOODS, -1);
            mFilterGoodsType = mGoodsTypoe;
            startTime = getIntent().getStringExtra(STARTTIME);
            endTime = getIntent().getStringExtra(ENDTIME);
            time = getIntent().getStringExtra(TIME);

            // The same send test sets both the toolbar title suffix and the count column heading.
            if (keyType.equals(send)) {
                binding.toolBar.toolbarTitle.setText(title + "调出量");
            } else {
                binding.toolBar.toolbarTitle.setText(title + "调入量");
            }

            if (keyType.equals(send)) {
                binding.tvCountName.setText("调出量");
            } else {
                binding.tvCountName.setText("调入量");
            }
        }
        // The label starts as the text passed in the intent; the date picker later replaces it
        // with formatted dates.
        binding.tvTime.setText(time);

        setLoadSir(binding.llContent);

    }

    /**
     * These static accessors hand the anonymous listeners the activity's live objects. The List
     * and HashMap ones are raw types, so callers cast elements, as the String cast on the stored
     * JSON tag does.
     */
    public static List getFilterData(StaticcsCityListActivity activity) {
        return activity.mdata;
    }

    public static CommoBottomFilterDialog getFilterDialog(StaticcsCityListActivity activity) {
        return activity.mCommoBottomFilterDialog;
    }

    public static DepartureSelectTimePopupWindow getDepartureTimePopup(StaticcsCityListActivity activity) {
        return activity.mDepartureTimePopupWindow;
    }

    public static SimpleDateFormat getDateFormat(StaticcsCityListActivity activity) {
        return activity.format;
    }

    public static SimpleDateFormat getMonthDayFormat(StaticcsCityListActivity activity) {
        return activity.formatmmdd;
    }

    //获取标签
    public static List getFilterTags(StaticcsCityListActivity activity) {
        return activity.mDataFiltTag;
    }

    public static int getGoodsType(StaticcsCityListActivity activity) {
        return activity.mGoodsTypoe;
    }

    public static String getKeyType(StaticcsCityListActivity activity) {
        return activity.keyType;
    }

    public static int getProvince(StaticcsCityListActivity activity) {
        return activity.mProvince;
    }

    public static String getStartTime(StaticcsCityListActivity activity) {
        return activity.startTime;
    }

    /**
     * Writes the field and returns the value passed in, so it can be used inside an expression.
     */
    public static String setStartTime(StaticcsCityListActivity activity, String startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static String getEndTime(StaticcsCityListActivity activity) {
        return activity.endTime;
    }

    /**
     * Same contract as setStartTime, for the end of the range sent with each reload.
     */
    public static String setEndTime(StaticcsCityListActivity activity, String endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static StaticcsCityOrProvinceViewModel getViewModel(StaticcsCityListActivity activity) {
        return activity.viewmodel;
    }

    public static HashMap getSelectParams(StaticcsCityListActivity activity) {
        return activity.mSelectparam;
    }


}
