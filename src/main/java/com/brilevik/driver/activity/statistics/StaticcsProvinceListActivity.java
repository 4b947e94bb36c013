/*
 * Shows a per-province list of dispatch counts for one direction, filtered by goods type and a
 * date range, and opens per-city screens from each row. The launch intent supplies the title text,
 * the direction key_type and a starting goods type. initView sets today as the default range, then
 * initData builds the adapter, filter dialog and view model, requests the list and the goods-type
 * options, and wires listeners through initlistener. Province rows, errors and goods types arrive
 * through view model observers. Confirming the goods-type dialog or picking a date range reloads
 * the list, using the shared key_type, goods type and startTime/endTime fields, which are also
 * handed to the child screens.
 */
package com.brilevik.driver.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.adapter.GoodsCountAdapter;
import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.activity.statistics.bean.TypeNameBean;
import com.brilevik.driver.activity.statistics.viewmodel.StaticcsCityOrProvinceViewModel;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.databinding.ActivityStaticcsProvinceListBinding;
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

/**
* 各省市供需页
*/
public class StaticcsProvinceListActivity extends BaseActivity  {
    /**
     * Intent extra keys read back in initData; TYPE_GOODS carries an int.
     */
    public static final String TYPE_NAME = "TYPE_NAME";
    public static final String KEY_TYPE = "key_type";
    public static final String TYPE_GOODS = "TYPE_GOODS";
    /**
     * Values of key_type; only send is ever compared, so any other value is handled like receive.
     */
    public static final String send = "send";
    public static final String receive = "receive";
    private ActivityStaticcsProvinceListBinding binding;
    private StaticcsCityOrProvinceViewModel viewmodel;
    /**
     * Taken from the intent and passed to every data request, to the adapter and to both child
     * screens.
     */
    private String key_type;
    private GoodsCountAdapter mGoodsCountAdapter;
    private String typeName;
    private CommoBottomFilterDialog mCommoBottomFilterDialog; // 公用底部货物类型筛选器
    private DepartureSelectTimePopupWindow mDepartureTimePopupWindow; // 公用底部时间筛选器
    /**
     * startTime and endTime use this pattern for the view model, while formatmmdd builds the shown
     * text and time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd"); // 2019-07-05
    private SimpleDateFormat formatmmdd = new SimpleDateFormat("MM月dd日"); // 07月05日
    /**
     * Holds at most one JSON string, the dialog data as last confirmed, because itemClick clears
     * it before adding; reopening the dialog restores from it.
     */
    private List<String> mDataFiltTag = new ArrayList<>(); // 货物类型筛选数据（json）
    /**
     * Replaced wholesale by each confirmed dialog map; nothing else in this class reads it.
     */
    private HashMap<String,Object> mSelectparam = new HashMap<>(); // 选中的筛选参数
    /**
     * Rebuilt from the goods-type response as a single group, then handed to the dialog.
     */
    private List<FilterNewDataBean.DataBean> mdata = new ArrayList<>();
    /**
     * Goods type from the launch intent, -1 when absent; used for the first load, for retry, and
     * whenever the dialog is confirmed with nothing selected.
     */
    private int goodsType;
    private Integer selectedGoodsType; // 筛选器确认后的货物类型，未确认前为 null
    private String startTime = "";
    private String endTime = "";
    /**
     * Shown date text, e.g. 07月05日 or 07月05日-07月08日, passed unchanged to the child screens.
     */
    private String time; // 用于传值

    /**
     * binding, viewmodel, mGoodsCountAdapter, mCommoBottomFilterDialog and
     * mDepartureTimePopupWindow are all dereferenced here, so they must already be set: initView
     * creates the popup and initData creates the rest before calling this.
     */
    private void initlistener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        // 各省市供需数据
        viewmodel.getmSupplyProvinceCicy().observe(this, dataDTO -> {
            // showContent ends the loading state in both branches; a null or empty list then
            // switches to the empty view without calling setList.
            showContent();
            if (dataDTO != null && dataDTO.size() > 0) {
                mGoodsCountAdapter.setList(dataDTO);
            } else {
                showEmpty();
            }
        });
        viewmodel.getError().observe(this, error -> {
            showContent();
            showFailure(error);
        });
        // 货物类型
        viewmodel.getGetGoodsType().observe(this, getGoodsListBean -> {
            if (getGoodsListBean != null && getGoodsListBean.size() > 0) {
                // Cleared first so each response replaces the single filter group instead of
                // appending another one.
                mdata.clear();
                FilterNewDataBean.DataBean dataBeanAll = new FilterNewDataBean.DataBean();
                dataBeanAll.setTitle("货物类型");
                dataBeanAll.setIs_multi(2);
                dataBeanAll.setType(1);
                dataBeanAll.setReal_id("type_id");// 分类id名
                List<FilterNewDataBean.DataBean.DataBeanX> mdataitem = new ArrayList<>();
                for (TypeNameBean.DataDTO bean : getGoodsListBean) {

                    // Each type becomes an unselected option whose id is the type_id later sent as
                    // the query goods type.
                    FilterNewDataBean.DataBean.DataBeanX dataBeanX = new FilterNewDataBean.DataBean.DataBeanX();
                    dataBeanX.setSelect(false);
                    dataBeanX.setId(bean.getType_id());
                    dataBeanX.setName(bean.getType_name());
                    mdataitem.add(dataBeanX);
                }
                dataBeanAll.setData(mdataitem);
                mdata.add(dataBeanAll);
                mCommoBottomFilterDialog.setData(mdata);
            }
        });

        // recyclerView item 子类点中监听
        mGoodsCountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both child screens receive the row's province name and code, key_type, -1 as
                // goods type, and the current startTime, endTime and time.
                if (view.getId() == R.id.rr_Check) { // 查看详情
                    SupplyProvinceCicyDetailBean.DataDTO dataDTO = mGoodsCountAdapter.getItem(position);
                    StaticcsCityListActivity.startActivity(StaticcsProvinceListActivity.this, dataDTO.getProvince_name(), key_type, dataDTO.getProvince(), -1, startTime, endTime, time);

                } else if (view.getId() == R.id.rr_call_in) { // 调入详情
                    // 各省内各市调入调出统计
                    SupplyProvinceCicyDetailBean.DataDTO dataDTO = mGoodsCountAdapter.getItem(position);
                    // The send/receive screen also gets the goods-type label as currently shown,
                    // which is the placeholder text when no type is selected.
                    String goodsTypeName = binding.tvGoodsType.getText().toString();
                    StaticcsSendOrReceiveListActivity.startActivity(StaticcsProvinceListActivity.this, dataDTO.getProvince_name(), key_type, dataDTO.getProvince(), -1, startTime, endTime, time,goodsTypeName);
                }
            }
        });
        //  选择货物类型
        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    // After a confirmation the dialog is reset from the saved JSON, a fresh copy
                    // of the last confirmed selection; before any confirmation it keeps what the
                    // goods-type observer set. A parse error is only printed below, and the dialog
                    // is then not shown.
                    if (!mDataFiltTag.isEmpty()) {
                        String filterGoodType = mDataFiltTag.get(0);
                        Gson gson = new Gson();
                        List<FilterNewDataBean.DataBean> temp = gson.fromJson(filterGoodType,new TypeToken<List<FilterNewDataBean.DataBean>>() {}.getType());
                        mCommoBottomFilterDialog.setData(temp);
                    }
                    mCommoBottomFilterDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 货物类型选择器 点中回调
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> integerStringHashMap, int typecode) {
                // Only the first group's options are checked and the first selected one wins; for
                // example, selecting an option with id 3 shows its name and queries with 3.
                List<FilterNewDataBean.DataBean> temp = mCommoBottomFilterDialog.getData();
                int type_id = 0;
                boolean isShowDate = false;
                // 货物类型筛选器
                for (FilterNewDataBean.DataBean.DataBeanX dataBeanX : temp.isEmpty() ? new ArrayList<FilterNewDataBean.DataBean.DataBeanX>() : temp.get(0).getData()) {
                    if (dataBeanX.isSelect()) {
                        isShowDate = true;
                        type_id = dataBeanX.getId();
                        binding.tvGoodsType.setText(dataBeanX.getName());// 货物类型
                        break;
                    }
                }
                // With nothing selected the label returns to the placeholder and the query falls
                // back to goodsType from the intent, e.g. -1.
                if (!isShowDate) {
                    binding.tvGoodsType.setText("货物类型");
                    type_id = goodsType;
                }
                // 并保存数据
                Gson gson = new Gson();
                String goodsTypeData = gson.toJson(temp);
                mDataFiltTag.clear();
                mDataFiltTag.add(goodsTypeData);
                // Remembered so later date changes keep this type; onRetryBtnClick does not read
                // it.
                selectedGoodsType = type_id;
                viewmodel.getSupplyProvinceCicyData(StaticcsProvinceListActivity.this,key_type,type_id,startTime,endTime);
                mSelectparam.clear();
                mSelectparam.putAll(integerStringHashMap);
                // The list and error observers above call showContent, which ends this loading state.
                showLoading();
            }
        });

        //  选择时间
        binding.llTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                mDepartureTimePopupWindow.showBottom();
            }
        });
        // 时间 选择后回调
        mDepartureTimePopupWindow.setOnDepartureTimeClickListener(new OnDepartureTimeClickListener() {
            @Override
            public void itemClick(Context context, Date dateStart, Date dateEnd) {
                // Sent to the view model as yyyy-MM-dd, e.g. 2019-07-05.
                startTime= format.format(dateStart);
                endTime = format.format(dateEnd);
                String dateNedStart = formatmmdd.format(dateStart);
                String dateNedEnd = formatmmdd.format(dateEnd);
                // A one-day range formats both ends to the same text and shows one date, e.g.
                // 07月05日; a longer range shows 07月05日-07月08日.
                if (dateNedStart.equals(dateNedEnd)) {
                    binding.tvTime.setText(dateNedStart);
                    time=dateNedStart;
                } else {
                    binding.tvTime.setText(dateNedStart + "-" + dateNedEnd);
                    time=dateNedStart + "-" + dateNedEnd;
                }
                // A new date range reloads with the goods type last confirmed in the filter, or
                // with goodsType from the launch intent (-1 when no type was passed) before that.
                viewmodel.getSupplyProvinceCicyData(StaticcsProvinceListActivity.this,key_type,selectedGoodsType != null ? selectedGoodsType : goodsType,startTime,endTime);

            }
        });
    }

    /**
     * Callers pass the title suffix, the direction value and a goods type; initData reads them
     * back from the intent.
     */
    public static void startActivity(Context context, String type_name,String key_type,int goodsType){
        Intent intent = new Intent(context,StaticcsProvinceListActivity.class);
        intent.putExtra(TYPE_NAME,type_name);
        intent.putExtra(KEY_TYPE,key_type);
        intent.putExtra(TYPE_GOODS,goodsType);
        context.startActivity(intent);
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
            typeName = getIntent().getStringExtra(TYPE_NAME);
            key_type = getIntent().getStringExtra(KEY_TYPE);
            // A missing TYPE_GOODS extra yields -1.
            goodsType = getIntent().getIntExtra(TYPE_GOODS,-1);
            binding.toolBar.toolbarTitle.setText("各省"+typeName);
            // Only send selects the first count label; any other key_type, receive included, gets
            // the second.
            if (key_type.equals(send)) {
                binding.tvCountName.setText("调出量");
            } else {
                binding.tvCountName.setText("调入量");
            }
        }
        // The dialog, adapter and view model must exist before initlistener() below, which
        // attaches listeners and observers to them.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        mGoodsCountAdapter = new GoodsCountAdapter(this, "province",key_type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置分组之间 间隔的样式大小和颜色
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this)
                .setSpan(2f)
                .setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52)
                .setShowLastLine(false)
                .build();
        binding.recyclerView.addItemDecoration(linearItemDecoration);
        binding.recyclerView.setAdapter(mGoodsCountAdapter);
        // activity内部使用的viewmodel
        viewmodel = new ViewModelProvider(this).get(StaticcsCityOrProvinceViewModel.class);

        // The first load uses the intent goodsType with today's dates from initView; the
        // goods-type request fills the filter dialog through its observer.
        viewmodel.getSupplyProvinceCicyData(this,key_type,goodsType,startTime,endTime);
        viewmodel.getSupplySumeryTypeData(this); // 货物类型
        initlistener();
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from the stored height, or 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        mDepartureTimePopupWindow = new DepartureSelectTimePopupWindow(this);
        // The added offset multiplies to zero, so this is the current time and the default range
        // is today only.
        Date dateTime = new Date(System.currentTimeMillis() + 0 * 24 * 60 * 60 * 1000);
        startTime = format.format(dateTime);
        endTime = format.format(dateTime);
        String dateNeedStart = formatmmdd.format(dateTime);
        String dateNeedEnd = formatmmdd.format(dateTime);
        // Start and end are formatted from the same date, so this always takes the single-date
        // branch here.
        if (dateNeedStart.equals(dateNeedEnd)) {
            binding.tvTime.setText(dateNeedStart);
            time=dateNeedStart;
        } else {
            binding.tvTime.setText(dateNeedStart + "-" + dateNeedEnd);
            time=dateNeedStart + "-" + dateNeedEnd;
        }
        // Loading, empty and failure states are shown over llContent.
        setLoadSir(binding.llContent);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stored so initView, initData and the listeners can reach the views.
        binding = ActivityStaticcsProvinceListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onRetryBtnClick() {
        // Retry reloads with the intent goodsType and the current date range, not with
        // selectedGoodsType.
        viewmodel.getSupplyProvinceCicyData(StaticcsProvinceListActivity.this,key_type,goodsType,startTime,endTime);
    }
}
