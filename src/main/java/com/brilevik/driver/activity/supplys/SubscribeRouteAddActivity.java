/*
 * Lets a driver choose a loading place and an unloading place and submit them as a subscribed
 * route, by POST to "supply/subscription/data" for a new route or by PUT when the intent carries
 * an existing route's send and receive ids and names. The choosing happens in one PopupWindow that
 * selectTopicDialog builds the first time it is needed and reuses afterwards. That popup offers a
 * province, city and district list parsed once from the bundled address.json, a keyword search
 * against "region/search", and a history list. Every way of picking a place ends in clicksetData,
 * which records the choice, updates the saved history, shows the chosen name in the layout and
 * dismisses the popup. initView and initData both dereference binding, so they depend on
 * getViewBinding having run first.
 */
package com.brilevik.driver.activity.supplys;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.AddressSelectAdapter;
import com.brilevik.driver.adapter.SearchAddressAdapter;
import com.brilevik.driver.adapter.SelectionHistoryAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.AddressBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.SearchAddressBean;
import com.brilevik.driver.bean.SelectBean;
import com.brilevik.driver.databinding.ActivitySubscribeRouteAddBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnItemClickListener;
import com.brilevik.driver.listener.OnItemSearchAddressClickListener;
import com.brilevik.driver.listener.OnSelectionItemClickListener;
import com.brilevik.driver.util.PopWindowUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SubscribeRouteAddActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding; every other method reaches the layout through it.
     */
    private ActivitySubscribeRouteAddBinding binding;
    private LinearLayout selected_ll;
    private SearchAddressAdapter searchAddressAdapter;
    /**
     * Backing list handed to searchAddressAdapter. searchArea refills it in place rather than
     * replacing it, so the adapter keeps seeing the current results.
     */
    private ArrayList<SearchAddressBean.DataBean> mSearchdataBeans = new ArrayList<>();
    /**
     * Created once and reused for both the start popup and the end popup. The view fields below
     * are children of its content view, so they stay null until the popup is first opened.
     */
    private PopupWindow selectTopicWindow;
    private TextView privance_tv, city_tv, area_tv, back_tv, locations_tv;
    private LinearLayout city_ll, area_ll;
    private EditText search_et;
    private RecyclerView search_area_rv, address_recyclerView, history_area_rv;
    /**
     * cities2 holds the cities of the province last tapped and cities3 the districts of the city
     * last tapped. setCity2Data and setCity3Data refill them in place.
     */
    private ArrayList<AddressBean.ChildrenBeanXX> cities2 = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> cities3 = new ArrayList<>();
    /**
     * provinceCityBeanList holds the full tree parsed from address.json. selectTopicDialog makes
     * cities1 refer to this same list.
     */
    private ArrayList<AddressBean> provinceCityBeanList = new ArrayList<>();
    private ArrayList<AddressBean> cities1 = new ArrayList<>();
    private AddressSelectAdapter addressSelectAdapter;
    private LinearLayout btn_ll;
    /**
     * Each list holds at most one bean, because clicksetData clears it before adding. Tapping the
     * chosen-name row empties it, and the submit methods read element 0 as the chosen place.
     */
    private ArrayList<SelectBean> mStartOffSelectBeans = new ArrayList<>();
    private ArrayList<SelectBean> mDestinationSelectBeans = new ArrayList<>();
    /**
     * Scratch list that clicksetData fills with the current pick. The same list backs
     * addressSelectAdapter.
     */
    private ArrayList<SelectBean> mSelectBeans = new ArrayList<>();
    /**
     * Level of the address list on screen: 1 for provinces, 2 for cities and 3 for districts. The
     * header taps and the back action move between these levels.
     */
    private int mAddressType = 1;
    private boolean isSelectThisArea = false;
    /**
     * One history list shared by both popups. clicksetData serialises it under
     * "startoffhistoryselect" or "endhistoryselect", depending on which popup made the pick.
     */
    private ArrayList<SelectBean> mSelectHistoryBeans = new ArrayList<>();
    private SelectionHistoryAdapter selectionHistoryAdapter;
    private Gson dataGson = new Gson();
    private String mJsonHistoryStr;
    /**
     * Route id and place ids read from the intent, defaulting to 0. mID is sent only by
     * editSubscribeRoute.
     */
    private int mID, mSend, mReceive;
    private String mSendName, mReceiveName;
    /**
     * Chooses whether the submit button calls editSubscribeRoute (PUT) or addSubscribeRoute
     * (POST).
     */
    private boolean isEditSubscribeRoute = false;
    /**
     * Read from SpUtil, with 75 used when no value is stored. It sizes the status-bar spacer and
     * is passed as an offset when the popup is shown.
     */
    private int mStatusbarHeigh = 0;

    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //添加路线
                case R.id.add_subscribe_route_tv_btn:
                    // In edit mode the same button updates the route instead of adding one; both
                    // branches also report a named click event through Utils.
                    if (isEditSubscribeRoute) {
                        editSubscribeRoute();
                        Utils.clickUploadParamUmeng(SubscribeRouteAddActivity.this, "subscribe_addRoute_sureModifyButton", new HashMap<>(), "SubscribeRouteAddActivity");
                    } else {
                        addSubscribeRoute();
                        Utils.clickUploadParamUmeng(SubscribeRouteAddActivity.this, "subscribe_addRoute_sureAddButton", new HashMap<>(), "SubscribeRouteAddActivity");
                    }
                    break;
                //选择省
                case R.id.privance_tv:
                    // Province header: return to level 1 and hide the city and district headers.
                    // Their placeholder texts are restored so no stale names remain from an
                    // earlier pick.
                    mAddressType = 1;
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    privance_tv.setText("请选择省");
                    city_tv.setText("请选择市");
                    area_tv.setText("请选择区");
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                //选择市
                case R.id.city_ll:
                    // City header: show the cities again. cities2 still holds the cities of the
                    // province chosen before, because setCity2Data filled it.
                    mAddressType = 2;
                    area_ll.setVisibility(View.GONE);
                    area_tv.setText("请选择区");
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                //选择区
                case R.id.area_ll:
                    // District header: show the districts again from cities3, which setCity3Data
                    // left filled.
                    mAddressType = 3;
                    addressSelectAdapter.setCities(null, null, cities3, mAddressType, area_tv.getText().toString());
                    area_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressSelectAdapter.notifyDataSetChanged();
                    break;
                //返回上一级
                case R.id.back_tv:
                    //选择市时返回，跳转到选择省
                    if (mAddressType == 2) {
                        // Back goes up one level, from cities to provinces or from districts to
                        // cities. At level 1 neither branch matches, so the tap does nothing.
                        mAddressType = 1;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        city_tv.setText("请选择市");
                        area_tv.setText("请选择区");
                        privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                        //选择区时返回，跳转到选择市
                    } else if (mAddressType == 3) {
                        mAddressType = 2;
                        area_ll.setVisibility(View.GONE);
                        area_tv.setText("请选择区");
                        city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        addressSelectAdapter.setCities(null, cities2, null, mAddressType, city_tv.getText().toString());
                        addressSelectAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.subscribe_route_select_start_rl:
                    // Tapping the chosen start place discards it and brings back the picker row.
                    // Until a new place is chosen, both submit methods stop at the "choose loading
                    // place" toast.
                    binding.subscribeRouteSelectStartLl.setVisibility(View.VISIBLE);
                    binding.subscribeRouteSelectStartRl.setVisibility(View.GONE);
                    mStartOffSelectBeans.clear();
                    break;
                case R.id.subscribe_route_select_end_rl:
                    binding.subscribeRouteSelectEndRl.setVisibility(View.GONE);
                    binding.subscribeRouteSelectEndLl.setVisibility(View.VISIBLE);
                    mDestinationSelectBeans.clear();
                    break;
                case R.id.subscribe_route_select_start_ll:
                    // Opens the shared popup, with type 1 for the loading place and 2 for the
                    // unloading place. The type decides which list clicksetData fills and which
                    // label the popup shows.
                    mSelectBeans.clear();
                    PopWindowUtil.showAsDropDown(selectTopicDialog(1), binding.subscribeRouteSelectStartLl, 0, 0, mStatusbarHeigh);
                    break;
                case R.id.subscribe_route_select_end_ll:
                    mSelectBeans.clear();
                    PopWindowUtil.showAsDropDown(selectTopicDialog(2), binding.subscribeRouteSelectEndLl, 0, 0, mStatusbarHeigh);
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isHavetThisId = false;
    private String mSearchText = "";

    @Override
    public void initData() throws Exception {
        // Reports that this screen was opened through Utils.
        Utils.clickUploadParamUmeng(SubscribeRouteAddActivity.this, "subscribe_addRoute_after", new HashMap<>(), "SubscribeRouteAddActivity");
        Intent intent = getIntent();
        mID = intent.getIntExtra("id", 0);
        mSend = intent.getIntExtra("send", 0);
        mReceive = intent.getIntExtra("receive", 0);
        mSendName = intent.getStringExtra("send_name");
        mReceiveName = intent.getStringExtra("receive_name");
        // Edit mode needs both ids non-zero and both names non-empty. In that case the chosen rows
        // are shown straight away and the two selection lists are prefilled, so the route can be
        // resubmitted without opening the picker. pids and pid are set to "0" and 0 because only
        // the id is sent.
        if (mSend != 0 && !mSendName.isEmpty() && mReceive != 0 && !mReceiveName.isEmpty()) {
            isEditSubscribeRoute = true;
            binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectStartTv.setText(mSendName);
            binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectEndTv.setText(mReceiveName);
            SelectBean selectBean1 = new SelectBean();
            selectBean1.setId(mSend);
            selectBean1.setName(mSendName);
            selectBean1.setPids("0");
            selectBean1.setPid(0);
            mStartOffSelectBeans.clear();
            mStartOffSelectBeans.add(selectBean1);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setPids("0");
            selectBean2.setPid(0);
            selectBean2.setId(mReceive);
            selectBean2.setName(mReceiveName);
            mDestinationSelectBeans.clear();
            mDestinationSelectBeans.add(selectBean2);
        }
        // Parses the address tree now, so the list is ready when the popup first opens.
        initAddressDatas();
    }

    @Override
    public void initView() throws Exception {
        mStatusbarHeigh = SpUtil.getInstance().getInt("statusbarhight", 75);
        // Sizes a spacer view to the stored status-bar height, so the coloured toolbar starts
        // below the system bar.
        binding.statusBarLl.getLayoutParams().height = mStatusbarHeigh;
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("添加路线");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.subscribeRouteSelectStartRl.setOnClickListener(clickListener);
        binding.subscribeRouteSelectEndRl.setOnClickListener(clickListener);
        binding.subscribeRouteSelectStartLl.setOnClickListener(clickListener);
        binding.subscribeRouteSelectEndLl.setOnClickListener(clickListener);
        binding.addSubscribeRouteTvBtn.setOnClickListener(clickListener);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySubscribeRouteAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Shared by the history, search and list listeners. Here addressType is the popup type (1 for
     * loading, 2 for unloading), not the list level held in mAddressType.
     */
    public void clicksetData(int addressType, SelectBean selectBean) {
        mSelectBeans.clear();
        mSelectBeans.add(selectBean);
        //装货地
        if (addressType == 1) {
            mStartOffSelectBeans.clear();
            mStartOffSelectBeans.addAll(mSelectBeans);
            //处理历史数据 开始
            if (mSelectBeans != null && mSelectBeans.size() > 0 && mSelectHistoryBeans != null && mSelectHistoryBeans.size() == 6 && !hasHistoryId(mSelectBeans.get(0).getId())) {
                if (mSelectBeans.size() == 1) {
                    if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 1) {
                        mSelectHistoryBeans.remove(0);
                    }
                } else if (mSelectBeans.size() == 2) {
                    if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 2) {
                        mSelectHistoryBeans.remove(0);
                        mSelectHistoryBeans.remove(1);
                    }
                } else if (mSelectBeans.size() == 3) {
                    if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 3) {
                        mSelectHistoryBeans.remove(0);
                        mSelectHistoryBeans.remove(1);
                        mSelectHistoryBeans.remove(2);
                    }
                }
            }

            // Appends each picked id that is not already present, then saves the whole list as
            // JSON. For example, with history A–F, picking G gives B–G; picking C leaves the list
            // unchanged but it is still saved.
            if (mSelectHistoryBeans == null) {
                mSelectHistoryBeans.addAll(mSelectBeans);
            } else {
                for (int i = 0; i < mSelectBeans.size(); i++) {
                    if (!hasHistoryId(mSelectBeans.get(i).getId())) {
                        mSelectHistoryBeans.add(mSelectBeans.get(i));
                    }
                }
            }
            mJsonHistoryStr = dataGson.toJson(mSelectHistoryBeans);
            SpUtil.getInstance().putString("startoffhistoryselect", mJsonHistoryStr);
            //处理历史数据 结束
        } else if (addressType == 2) {
            mDestinationSelectBeans.clear();
            mDestinationSelectBeans.addAll(mSelectBeans);
            //处理历史数据 开始
            if (mSelectHistoryBeans == null || mSelectHistoryBeans.size() == 0) {
                mSelectHistoryBeans.addAll(mSelectBeans);
            } else {
                for (int i = 0; i < mSelectBeans.size(); i++) {
                    isHavetThisId = false;
                    for (SelectBean selectHistoryBean : mSelectHistoryBeans) {
                        if (selectHistoryBean.getId() == mSelectBeans.get(i).getId()) {
                            isHavetThisId = true;
                            break;
                        }
                    }
                    if (!isHavetThisId) {

                        if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() == 6) {
                            if (mSelectBeans.size() == 1) {
                                if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 1) {
                                    mSelectHistoryBeans.remove(0);
                                }
                            } else if (mSelectBeans.size() == 2) {
                                if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 2) {
                                    mSelectHistoryBeans.remove(0);
                                    mSelectHistoryBeans.remove(0);
                                }
                            } else if (mSelectBeans.size() == 3) {
                                if (mSelectHistoryBeans != null && mSelectHistoryBeans.size() >= 3) {
                                    mSelectHistoryBeans.remove(0);
                                    mSelectHistoryBeans.remove(0);
                                    mSelectHistoryBeans.remove(0);
                                }
                            }
                        }
                        mSelectHistoryBeans.add(mSelectBeans.get(i));
                    }


                }
            }
            // Saved under its own key, but the list written is the same mSelectHistoryBeans used
            // for loading places.
            SpUtil.getInstance().putString("endhistoryselect", dataGson.toJson(mSelectHistoryBeans));
            //处理历史数据 结束
        }
        // Replaces the picker row with a row showing the chosen name. The row's tap handler can
        // then undo the choice.
        if (addressType == 1) {
            binding.subscribeRouteSelectStartLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectStartRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectStartTv.setText(selectBean.getName());
        } else if (addressType == 2) {
            binding.subscribeRouteSelectEndLl.setVisibility(View.GONE);
            binding.subscribeRouteSelectEndRl.setVisibility(View.VISIBLE);
            binding.subscribeRouteSelectEndTv.setText(selectBean.getName());
        }

        // Dismissing also fires the dismiss listener set in selectTopicDialog, which restores the
        // window alpha.
        if (selectTopicWindow != null) {
            selectTopicWindow.dismiss();
        }
    }

    /**
     * 初始化地址数据
     */
    private void initAddressDatas() {
        // Reads the asset line by line and joins the lines without newlines, which JSON does not
        // need. On an IOException the stack trace is printed and parsing uses whatever text was
        // read.
        StringBuilder builder = new StringBuilder();
        try {
            InputStream is = getResources().getAssets().open("address.json");
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            inputStreamReader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = builder.toString();//获取assets目录下的json文件数据

        //使用Gson解析获得addressBeans
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AddressBean>>() {
        }.getType();
        // Gson builds a tree of provinces, each with ChildrenBeanXX cities, each city with
        // ChildrenBeanX districts.
        ArrayList<AddressBean> addressBeans = gson.fromJson(json, type);

        ArrayList<AddressBean.ChildrenBeanXX> childrenBeanXXES = new ArrayList<>();
        ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanXES = new ArrayList<>();

        // The scratch lists hold the same bean objects as the parsed tree, so setName renames
        // entries inside addressBeans itself. For example, a first city with id 5 and pid 5 named
        // "X" becomes "全X". Otherwise, the first district of each city gets the same treatment
        // under the same id-equals-pid test.
        for (int i = 0; i < addressBeans.size(); i++) {
            // The scratch lists are reused across iterations, so each pass clears them before
            // loading the next children.
            childrenBeanXXES.clear();
            //获得市数据
            childrenBeanXXES.addAll(addressBeans.get(i).getChildren());

            //如果第一个市的id和pid相同
            if (childrenBeanXXES.get(0).getId() == childrenBeanXXES.get(0).getPid()) {
                //将名字加上"全"字
                String str = "全" + childrenBeanXXES.get(0).getName();
                //set给市
                childrenBeanXXES.get(0).setName(str);
            } else {
                //遍历城市
                for (int j = 0; j < childrenBeanXXES.size(); j++) {
                    childrenBeanXES.clear();
                    //获得区
                    childrenBeanXES.addAll(childrenBeanXXES.get(j).getChildren());

                    //如果第一个区的id和pid相同
                    if (childrenBeanXES.get(0).getId() == childrenBeanXES.get(0).getPid()) {
                        //将名字加上"全"字
                        String str = "全" + childrenBeanXES.get(0).getName();
                        //set给区
                        childrenBeanXES.get(0).setName(str);
                    }
                }
            }
        }
        // The list is refilled in place, so code that already refers to provinceCityBeanList (such
        // as cities1) sees the parsed data.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(addressBeans);
    }

    /**
     * 搜索地点
     */
    private void searchArea(String str) {
        // The trimmed, space-free text is sent as "keywords". An unsuccessful response is ignored
        // without a message; a transport failure shows the error text as a toast.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("keywords", str);
        OkGoUtils.httpGetRequest(this, "region/search", true, requestParams, new GsonResponseHandler<SearchAddressBean>() {
            @Override
            public void onSuccess(int statusCode, SearchAddressBean searchCity) {
                if (searchCity.isSuccess()) {
                    search_area_rv.setVisibility(View.VISIBLE);
                    mSearchdataBeans.clear();
                    mSearchdataBeans.addAll(searchCity.getData());
                    searchAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * 选择地址的dialog
     */
    private PopupWindow selectTopicDialog(int type) {

        // The views and adapters are created only on the first call. Everything after this block
        // runs on each opening, so listeners are set again and capture the current type.
        if (selectTopicWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.dialog_select_topic_tab_layout, null);
            selectTopicWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow可获得焦点
            selectTopicWindow.setFocusable(true);
            // 设置PopupWindow外部不可触摸
            selectTopicWindow.setOutsideTouchable(false);
            // INPUT_METHOD_NEEDED lets the search box inside the popup raise the keyboard.
            // ADJUST_NOTHING keeps the popup from being resized when the keyboard appears.
            selectTopicWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            selectTopicWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            privance_tv = popupView.findViewById(R.id.privance_tv);
            privance_tv.setOnClickListener(clickListener);
            city_tv = popupView.findViewById(R.id.city_tv);
            area_tv = popupView.findViewById(R.id.area_tv);
            back_tv = popupView.findViewById(R.id.back_tv);
            back_tv.setOnClickListener(clickListener);
            // Hidden at province level. The list listener shows it once the user drills down.
            back_tv.setVisibility(View.GONE);
            city_ll = popupView.findViewById(R.id.city_ll);
            city_ll.setOnClickListener(clickListener);
            area_ll = popupView.findViewById(R.id.area_ll);
            address_recyclerView = popupView.findViewById(R.id.address_recyclerView);
            LinearLayoutManager addressLinearLayoutManager = new LinearLayoutManager(SubscribeRouteAddActivity.this);
            address_recyclerView.setLayoutManager(addressLinearLayoutManager);
            //历史地点列表
            history_area_rv = popupView.findViewById(R.id.history_area_rv);
            //历史地点 布局流式布局
            FlexboxLayoutManager fm = new FlexboxLayoutManager(SubscribeRouteAddActivity.this);
            // 设置主轴排列方式
            fm.setFlexDirection(FlexDirection.ROW);
            // 设置是否换行
            fm.setFlexWrap(FlexWrap.WRAP);
            // 设置子item的对齐方式
            fm.setAlignItems(AlignItems.CENTER);
            // 类似text-align
            fm.setJustifyContent(JustifyContent.FLEX_START);
            history_area_rv.setLayoutManager(fm);
            FlexboxItemDecoration dividerItemDecoration = new FlexboxItemDecoration(SubscribeRouteAddActivity.this);
            dividerItemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(SubscribeRouteAddActivity.this, R.drawable.corners_white_white_0dp_width10dp));
            history_area_rv.addItemDecoration(dividerItemDecoration);
            //搜索
            search_et = popupView.findViewById(R.id.search_et);
            locations_tv = popupView.findViewById(R.id.locations_tv);
            //展示搜索之后的地址列表
            search_area_rv = popupView.findViewById(R.id.search_area_rv);
            LinearLayoutManager addressLinearLayoutManagerSearch = new LinearLayoutManager(SubscribeRouteAddActivity.this);
            addressLinearLayoutManagerSearch.setOrientation(LinearLayoutManager.VERTICAL);
            search_area_rv.setLayoutManager(addressLinearLayoutManagerSearch);
            searchAddressAdapter = new SearchAddressAdapter(this, mSearchdataBeans);
            search_area_rv.setAdapter(searchAddressAdapter);
            //下边滚动选中的地址按钮部分
            btn_ll = popupView.findViewById(R.id.btn_ll);
            btn_ll.setVisibility(View.GONE);
            selected_ll = popupView.findViewById(R.id.selected_ll);
            selected_ll.setVisibility(View.GONE);
            // Shares mSelectBeans with clicksetData. The address data is supplied separately
            // through setCities.
            addressSelectAdapter = new AddressSelectAdapter(this, mSelectBeans);
        }
        // Dims the activity to 0.8 alpha while the popup is open. The dismiss listener sets it
        // back to 1.
        backgroundAlpha(0.8f);
        //添加pop窗口关闭事件
        selectTopicWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        if (type == 1) {
            locations_tv.setText("装货地");
        } else if (type == 2) {
            locations_tv.setText("卸货地");
        }

        //地址列表
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            // cities1 becomes the same list object as provinceCityBeanList, so setCity2Data
            // indexes straight into the parsed tree.
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(cities1, null, null, mAddressType, privance_tv.getText().toString());
        }
        address_recyclerView.setAdapter(addressSelectAdapter);
        addressSelectAdapter.notifyDataSetChanged();

        //搜索框监听
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A search runs only on the keyboard's search action. All spaces are removed, so " 北 京 "
        // is sent as "北京". Empty input shows a toast instead. Returning true consumes the action.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    mSearchText = search_et.getText().toString().trim();
                    mSearchText = mSearchText.replace(" ", "");
                    if (TextUtils.isEmpty(mSearchText)) {
                        Utils.showToast("请输入搜索地点");
                    } else {
                        searchArea(mSearchText);
                        hideSoftKeyBoard(search_et);
                    }
                    return true;
                }
                return false;
            }
        });

        //搜索后点击item
        searchAddressAdapter.setOnItemSearchAddressClickListener(new OnItemSearchAddressClickListener() {
            @Override
            public void itemClick(Context context, SearchAddressBean.DataBean dataBean) {
                // pids is read as a comma-separated list and its first element becomes pid. For
                // example, "3, 12" splits into "3" and " 12", giving pid 3.
                search_et.setText("");
                int id = dataBean.getId();
                String name = dataBean.getName();
                String pids = dataBean.getPids();
                pids = pids.trim();
                String[] strings = pids.split(",");
                String str = strings[0];
                int pid = Integer.parseInt(str);
                SelectBean selectBean = new SelectBean();
                selectBean.setId(id);
                selectBean.setName(name);
                selectBean.setPids(pids);
                selectBean.setPid(pid);
                clicksetData(type, selectBean);
                search_area_rv.setVisibility(View.GONE);
                hideSoftKeyBoard(search_et);
            }
        });

        //选择地址的列表，item监听
        addressSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean selectBean, int position, int addressType, boolean isThreeIsSelectThis) {
                //在省、市、区 选择的时候
                if (addressType == 1) { //点击省
                    // A province tap moves to city level. The province with id 4018 is chosen
                    // directly instead of opening its cities.
                    mAddressType = 2;
                    privance_tv.setText(selectBean.getName());
                    privance_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    //id为4018时直接选中
                    if (selectBean.getId() == 4018) {
                        clicksetData(type, selectBean);
                    } else {
                        back_tv.setVisibility(View.VISIBLE);
                        city_ll.setVisibility(View.VISIBLE);
                        setCity2Data(position, selectBean.getName());
                    }
                } else if (addressType == 2) { //点击市
                    // A city tap moves to district level. If the adapter reports
                    // isThreeIsSelectThis, the city itself is chosen; otherwise its districts are
                    // listed. A district tap always completes the choice.
                    mAddressType = 3;
                    isSelectThisArea = false;
                    back_tv.setVisibility(View.VISIBLE);
                    city_tv.setText(selectBean.getName());
                    city_ll.setVisibility(View.VISIBLE);
                    city_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (isThreeIsSelectThis) {
                        clicksetData(type, selectBean);
                    } else {
                        area_ll.setVisibility(View.VISIBLE);
                        setCity3Data(position, selectBean.getName());
                    }
                } else if (addressType == 3) {//点击区
                    clicksetData(type, selectBean);
                }
                addressSelectAdapter.notifyDataSetChanged();
            }
        });

        //加载历史设置页面 的历史数据
        selectionHistoryAdapter = new SelectionHistoryAdapter(SubscribeRouteAddActivity.this, mSelectHistoryBeans);
        history_area_rv.setAdapter(selectionHistoryAdapter);
        selectionHistoryAdapter.notifyDataSetChanged();
        //加载历史设置页面 的历史数据监听
        selectionHistoryAdapter.setOnSelectionItemClickListener(new OnSelectionItemClickListener() {
            @Override
            public void itemClick(Context context, SelectBean selectBean, int position) {
                clicksetData(type, selectBean);
            }
        });

        // Puts the visible list and headers back to the province level with placeholder texts each
        // time the popup opens, so it does not reopen partway through a drill-down.
        if (provinceCityBeanList != null && provinceCityBeanList.size() > 0) {
            cities1 = provinceCityBeanList;
            addressSelectAdapter.setCities(cities1, null, null, 1, privance_tv.getText().toString());
            addressSelectAdapter.notifyDataSetChanged();
            privance_tv.setText("请选择省");
            privance_tv.setTextColor(getResources().getColor(R.color.color_grey_15));
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            city_tv.setText("请选择市");
            area_tv.setText("请选择区");
        }
        return selectTopicWindow;
    }

    /**
     * 设置当前地址数据，并进行二级联动
     *
     * @param position
     */
    private void setCity2Data(int position, String clickAddress) {
        // position indexes cities1 in the order the adapter shows it. The list then scrolls to the
        // top, because the new level may be shorter than the old scroll offset.
        cities2.clear();
        cities2.addAll(cities1.get(position).getChildren());
        addressSelectAdapter.setCities(null, cities2, null, 2, clickAddress);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 设置当前地址数据，并进行三级联动
     *
     * @param position
     */
    private void setCity3Data(int position, String clickAddress) {
        // position indexes cities2, the city list currently on screen.
        cities3.clear();
        cities3.addAll(cities2.get(position).getChildren());

        addressSelectAdapter.setCities(null, null, cities3, 3, clickAddress);
        addressSelectAdapter.notifyDataSetChanged();
        address_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which is how the area behind the popup
        // is dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Linear scan by id only; names are not compared. Returns false for an empty history.
     */
    private boolean hasHistoryId(int id) {
        for (SelectBean historyBean : mSelectHistoryBeans) {
            if (historyBean.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for a null view. Otherwise the keyboard is hidden using the view's window
     * token.
     */
    private void hideSoftKeyBoard(View editText) {
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * 修改订阅路线
     */
    private void editSubscribeRoute() {
        // The route id and both place ids are sent as strings. The start place is checked first,
        // so if both are missing only the loading-place toast appears and no request is made.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("id", String.valueOf(mID));
        if (mStartOffSelectBeans != null && mStartOffSelectBeans.size() > 0) {
            requestParams.put("send", String.valueOf(mStartOffSelectBeans.get(0).getId()));
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }
        if (mDestinationSelectBeans != null && mDestinationSelectBeans.size() > 0) {
            requestParams.put("receive", String.valueOf(mDestinationSelectBeans.get(0).getId()));
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        OkGoUtils.httpPutRequest(this, "supply/subscription/data", true, requestParams, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                // Only on success does the screen close. Otherwise it stays open with the server
                // message, so the user can retry.
                if (commmenBean.isSuccess()) {
                    Utils.showToast(commmenBean.getMsg());
                    finish();
                } else {
                    Utils.showToast(commmenBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }


    /**
     * 添加订阅路线
     */
    private void addSubscribeRoute() {
        // Same checks and handling as editSubscribeRoute, but with no id and using POST, so a new
        // route is created.
        HashMap<String, Object> requestParams = new HashMap<>();
        if (mStartOffSelectBeans != null && mStartOffSelectBeans.size() > 0) {
            requestParams.put("send", String.valueOf(mStartOffSelectBeans.get(0).getId()));
        } else {
            Utils.showToast("请选择装货地！");
            return;
        }
        if (mDestinationSelectBeans != null && mDestinationSelectBeans.size() > 0) {
            requestParams.put("receive", String.valueOf(mDestinationSelectBeans.get(0).getId()));
        } else {
            Utils.showToast("请选择卸货地！");
            return;
        }
        OkGoUtils.httpPostRequest(this, "supply/subscription/data", true, requestParams, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                if (commmenBean.isSuccess()) {
                    Utils.showToast(commmenBean.getMsg());
                    finish();
                } else {
                    Utils.showToast(commmenBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

}
