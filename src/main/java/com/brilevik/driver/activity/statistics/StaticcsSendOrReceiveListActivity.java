/*
 * Shows a list of how much of each goods type was sent out of or received into one province, with
 * a goods-type filter and a date-range filter that both reload the list. startActivity packs the
 * launch parameters into Intent extras, and initView reads them back into fields. initData wires
 * the RecyclerView and the ViewModel and asks it for the list and for the goods types. The
 * LiveData observers registered in initlistener then fill the adapter or the filter dialog. Every
 * reload, from a goods-type pick or a date pick, goes back through getSupplyRouteData with the
 * current field values.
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
import com.brilevik.driver.activity.statistics.adapter.GoodsCountSendOrRecevieAdapter;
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

public class StaticcsSendOrReceiveListActivity extends BaseActivity {



    /**
     * Intent extra keys used by startActivity and initView; send and receive are the two values of
     * keyType that are compared against.
     */
    public static final String TYPE_NAME = "TYPE_NAME";
    public static final String KEY_TYPE = "key_type";
    public static final String PROVINCE = "province";
    public static final String TYPE_GOODS = "TYPE_GOODS";
    public static final String TYPE_GOODS_NAME = "TYPE_GOODS_NAME";
    public static final String STARTTIME = "startTime";
    public static final String ENDTIME = "endTime";
    public static final String TIME = "time";
    public static final String send = "send";
    public static final String receive = "receive";

    private GoodsCountSendOrRecevieAdapter mGoodsCountAdapter;
    public  ActivityStaticcsCityListBinding binding;
    private String title;
    private String mGoodSName;
    /**
     * Goods type passed in at launch, -1 when the extra is missing. It is the fallback whenever
     * the filter dialog has nothing selected.
     */
    private int mGoodsTypoe;
    /**
     * Goods type used by the most recent request. Date changes reuse it so that they keep the
     * current filter.
     */
    private int mSelectedGoodsType;
    private int mProvince;
    private String keyType;
    /**
     * These start empty but initView overwrites them with the raw extras, so they can become null
     * if the launcher left an extra out.
     */
    private String startTime="";
    private String endTime="";
    private String time="";
    private StaticcsCityOrProvinceViewModel viewmodel;
    /**
     * format produces request dates such as 2024-03-05; formatmmdd produces the shorter label
     * shown in tvTime.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatmmdd = new SimpleDateFormat("MM月dd日");
    private DepartureSelectTimePopupWindow mDepartureTimePopupWindow;
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Holds at most one JSON snapshot of the filter dialog's groups, taken after each selection,
     * so the dialog can reopen with the same ticks.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    /**
     * Filter groups built from the goods-type response; it is cleared on every update, so it holds
     * a single group.
     */
    private List<FilterNewDataBean.DataBean> mdata = new ArrayList<>();
    private HashMap<String, Object> mSelectparam = new HashMap<>();

    @Override
    public ViewBinding getViewBinding() {
        // The binding is created here, and initView and initData both depend on this field being
        // set first.
        binding = ActivityStaticcsCityListBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * porvince and goodstype go in as ints, and the other arguments as strings, under the keys
     * declared above.
     */
    public static void startActivity(Context context,String name,String keyType,int porvince,int goodstype,String startTime, String endTime,String time,String goodsName) {
        Intent intent= new Intent(context, StaticcsSendOrReceiveListActivity.class);
        intent.putExtra(TYPE_NAME,name);
        intent.putExtra(KEY_TYPE,keyType);
        intent.putExtra(PROVINCE,porvince);
        intent.putExtra(TYPE_GOODS, goodstype);
        intent.putExtra(STARTTIME, startTime);
        intent.putExtra(ENDTIME, endTime);
        intent.putExtra(TIME, time);
        intent.putExtra(TYPE_GOODS_NAME, goodsName);
        context.startActivity(intent);
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status-bar spacer from a stored height, using 75 when nothing was saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("市场行情数据");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        if (getIntent()!=null){
            title = getIntent().getStringExtra(TYPE_NAME);
            keyType = getIntent().getStringExtra(KEY_TYPE);
            mProvince = getIntent().getIntExtra(PROVINCE,0);
            mGoodsTypoe = getIntent().getIntExtra(TYPE_GOODS,-1);
            // Before any filter is picked, the selected type equals the launch type.
            mSelectedGoodsType = mGoodsTypoe;
            startTime = getIntent().getStringExtra(STARTTIME);
            endTime = getIntent().getStringExtra(ENDTIME);
            time = getIntent().getStringExtra(TIME);
            mGoodSName = getIntent().getStringExtra(TYPE_GOODS_NAME);
          // Any keyType other than send is labelled as inbound, both in the toolbar and in the
          // count column header.
          if (keyType.equals(send)){
              binding.toolBar.toolbarTitle.setText(title + "调出量");
          }else {
              binding.toolBar.toolbarTitle.setText(title + "调入量");
          }
            if (keyType.equals(send)) {
                binding.tvCountName.setText("调出量");
            } else {
                binding.tvCountName.setText("调入量");
            }
            binding.tvGoodsType.setText(mGoodSName);
        }
        // Shows the period label exactly as the caller passed it; it is only reformatted after a
        // date pick.
        binding.tvTime.setText(time);
        // Registers llContent as the area that the showContent, showEmpty, showFailure and
        // showLoading calls switch between.
        setLoadSir(binding.llContent);
    }


    @Override
    public void initData() throws Exception {

        mDepartureTimePopupWindow = new DepartureSelectTimePopupWindow(this);
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        // The adapter receives the keyType so that its rows can reflect the direction; the second
        // argument is the PROVINCE key constant.
        mGoodsCountAdapter = new GoodsCountSendOrRecevieAdapter(this,PROVINCE,keyType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider between list rows, inset by 10dp on both sides, with no divider after the last
        // row.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(this).setSpan(2).setRightPadding(R.dimen._10dp)
                .setLeftPadding(R.dimen._10dp)
                .setColorResource(R.color.color_grey_52).setShowLastLine(false).build();
            binding.recyclerView.addItemDecoration(linearItemDecoration);
        binding.recyclerView.setAdapter(mGoodsCountAdapter);

        viewmodel = new ViewModelProvider(this).get(StaticcsCityOrProvinceViewModel.class);
        // First load uses the launch goods type, province and dates. The province is sent as a
        // string, so a missing extra becomes "0".
        viewmodel.getSupplyRouteData(this,
                keyType,mGoodsTypoe,String.valueOf(mProvince),startTime,endTime);

        // Fetches the goods types that populate the filter dialog; the result arrives through
        // getGetGoodsType.
        viewmodel.getSupplySumeryTypeData(this);

        // Must run after the popup, dialog and ViewModel above are created, because every listener
        // and observer it registers dereferences them.
        initlistener();

    }

    private void initlistener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });


        // showContent runs first so that a loading state is cleared. If the result is null or
        // empty, the empty view replaces the content and the adapter keeps its previous rows.
        viewmodel.getmSupplyProvinceCicy().observe(this, dataDTOS -> {
            showContent();
            if (dataDTOS!=null&&dataDTOS.size()>0) {
                mGoodsCountAdapter.setList(dataDTOS);
            }else {
                showEmpty();
            }
        });

        viewmodel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showContent();
                showFailure(s);
            }
        });


        // Turns the goods-type list into one filter group keyed "type_id", with every option
        // unselected. A null or empty response leaves the dialog's existing data untouched.
        viewmodel.getGetGoodsType().observe(this, new Observer<List<TypeNameBean.DataDTO>>() {
            @Override
            public void onChanged(List<TypeNameBean.DataDTO> dataDTOS) {
                if (dataDTOS!=null&&dataDTOS.size()>0){
                    mdata.clear();
                    FilterNewDataBean.DataBean dataBean = new FilterNewDataBean.DataBean();
                    dataBean.setTitle("货物类型");
                    dataBean.setIs_multi(2);
                    dataBean.setType(1);
                    dataBean.setReal_id("type_id");
                    List<FilterNewDataBean.DataBean.DataBeanX> list=new ArrayList<>();
                    for (TypeNameBean.DataDTO dto : dataDTOS) {
                        FilterNewDataBean.DataBean.DataBeanX typeBean = new FilterNewDataBean.DataBean.DataBeanX(); {
                            typeBean.setSelect(false);
                            typeBean.setId(dto.getType_id());
                            typeBean.setName(dto.getType_name());
                            list.add(typeBean);
                        }
                    }
                    dataBean.setData(list);
                    mdata.add(dataBean);
                    mCommoBottomFilterDialog.setData(mdata);
                }
            }
        });

        binding.llGoodsType.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // Restores the snapshot saved at the last selection, so the ticks the user
                    // made survive even if the goods-type observer has since pushed fresh,
                    // unselected data.
                    if (!mDataFiltTag.isEmpty()){
                        String s = mDataFiltTag.get(0);
                        List<FilterNewDataBean.DataBean> itemlist = new Gson().fromJson(s, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomFilterDialog.setData(itemlist);
                    }
                    mCommoBottomFilterDialog.show(getSupportFragmentManager(), "tag");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> selectparam, int size) {

                // The dialog holds no group until the goods-type observer or a restored snapshot
                // provides one; until then nothing counts as selected.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();

                boolean isSelect = false;
                String name = "";
                int id = 0;

                // Only the first group is read, and the first ticked option wins. With no groups,
                // an empty list is iterated, so isSelect stays false.
                for (FilterNewDataBean.DataBean.DataBeanX dataBeanX : data.isEmpty() ? new ArrayList<FilterNewDataBean.DataBean.DataBeanX>() : data.get(0).getData()) {
                    if (dataBeanX.isSelect()) {
                        isSelect = true;
                        name = dataBeanX.getName();
                        id = dataBeanX.getId();
                        break;
                    }
                }

                // With nothing ticked, the label resets and the request falls back to the launch
                // type; for example, a launch type of 3 is sent as 3 again, not 0.
                if (isSelect) {
                    binding.tvGoodsType.setText(name);
                } else {
                    binding.tvGoodsType.setText("货物类型");
                    id = mGoodsTypoe;
                }

                // Remembered so that a later date change requests the same type.
                mSelectedGoodsType = id;
                // The snapshot replaces any earlier one, so mDataFiltTag never grows past one
                // entry.
                String json = new Gson().toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(json);
                viewmodel.getSupplyRouteData(StaticcsSendOrReceiveListActivity.this,
                        keyType,id,
                        String.valueOf(mProvince),startTime,endTime);
                mSelectparam.clear();
                mSelectparam.putAll(selectparam);
                // The loading state is cleared again by the list or error observer when the
                // response arrives.
                showLoading();
            }
        });

        binding.llTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mDepartureTimePopupWindow.showBottom();
            }
        });


        mDepartureTimePopupWindow.setOnDepartureTimeClickListener(new OnDepartureTimeClickListener() {
            @Override
            public void itemClick(Context context, Date dateStart, Date dateEnd) {
                // Both request dates come from the popup's Date values in yyyy-MM-dd form,
                // replacing the launch dates for all later requests.
                startTime = format.format(dateStart);
                endTime = format.format(dateEnd);
                Log.e("startTime---1", startTime);
                Log.e("startTime---2", startTime);
                String start = formatmmdd.format(dateStart);
                String end = formatmmdd.format(dateEnd);
                // A single-day range shows one label, such as 03月05日; a range from 5 to 7 March
                // shows 03月05日-03月07日.
                if (start.equals(end)) {
                    binding.tvTime.setText(start);
                }else {
                    binding.tvTime.setText(start+"-"+end);
                }
                 // A date change reloads with the goods type currently chosen in the filter
                 // dialog, or the one passed in at launch when none is chosen.
                 viewmodel.getSupplyRouteData(StaticcsSendOrReceiveListActivity.this,
                          keyType,mSelectedGoodsType,String.valueOf(mProvince),startTime,endTime);
            }
        });
    }
}
