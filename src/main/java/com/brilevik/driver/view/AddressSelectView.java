package com.brilevik.driver.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.AddressAdapter;
import com.brilevik.driver.adapter.SearchRegionAddressAdapter;
import com.brilevik.driver.adapter.SelectedAddressAdapter;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.AddressNewBean;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.RegionNameBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.listener.OnItemSearchRegionClickListener;
import com.brilevik.driver.listener.OnSelectedAddressItemClickListener;
import com.brilevik.driver.util.PopWindowUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Popup that holds all picker state itself; the Context passed in must be an Activity, since the
 * constructor and several show methods cast it.
 */
public class AddressSelectView extends PopupWindow {

    private TextView departure_city_tv;
    private TextView privance_tv, city_tv, back_tv;
    private LinearLayout city_ll;
    private LinearLayout area_ll;
    private TextView confirm_select_tv_btn;
    private TextView clear_select_tv_btn;
    private RecyclerView selected_area_rv;
    private RecyclerView address_recyclerView;
    private EditText search_et;
    /**
     * Upper bound on picks, overwritten by every show method; changeText, isContain and selectType
     * each compare the selection list's size against it.
     */
    public int mCanSelectMax = 3;
    private TextView select_max_num_tip_tv;
    private RecyclerView search_area_rv;

    /**
     * Window attributes of the host Activity, fetched once in the constructor; backgroundAlpha
     * changes only their alpha and writes them back to that window.
     */
    private WindowManager.LayoutParams mLp;
    /**
     * Kept as a Context, but cast to Activity in the constructor, backgroundAlpha and the show
     * methods, so any other Context fails with a ClassCastException at construction.
     */
    private Context mActivity;
    private AddressAdapter mAddressAdapter;
    private OnAddressSelectItemClickListener mOnAddressSelectItemClickListener;
    private SelectedAddressAdapter mSelectedAddressAdapter;
    private ImageView popupwindow_close_img;
    private View rootView;
    private SearchRegionAddressAdapter searchAddressAdapter;
    private TextView area_tv;


    // 全局公共数据
    private List<AddressNewBean> provinceCityBeanList = new ArrayList<>();
    /**
     * Working selection; show methods clear it and addAll the caller's beans, so later removals
     * here leave the caller's list unchanged, and confirm passes this list to the listener.
     */
    public List<AddressNewSelectBean> mAddressNewSelectBeanList = new ArrayList<>();
    private int mAddressType;                               // 出发地/目的地
    /**
     * Marker for "nothing chosen at this level"; each index below returns to it when a higher
     * level is picked or the view is reset.
     */
    public final int NULL_CLICK_INDEX = -1;
    /**
     * Indexes provinceCityBeanList; mCityIndex indexes that province's children and mAreaIndex
     * that city's children, so a lower index is meaningful only while the indexes above it are
     * set.
     */
    public int mProvinceIndex = NULL_CLICK_INDEX;                 // 选中的省 index
    public int mCityIndex = NULL_CLICK_INDEX;                     // 选中的市 index
    public int mAreaIndex = NULL_CLICK_INDEX;                     // 选中的地区 index
    public final int PROVINCE_SELECTION = 1;                   // 省级选择
    public final int CITY_SELECTION = 2;                    // 地级市选择
    public final int AREA_SELECTION = 3;                    // 区县级市选择
    /**
     * Level the grid is listing now; the grid click handler dispatches on it, and isContain stores
     * it in each bean to tell what level was picked.
     */
    public int mSelectType = PROVINCE_SELECTION;


    /**
     * When true, clicking a province adds the province itself instead of opening its cities; only
     * showProvinceLocation assigns it, so the value stays for later shows.
     */
    public boolean isProvince = false;//true: 可以选省  false:不可选省
    /**
     * When true, confirm with an empty selection string shows a toast instead of calling the
     * listener; showBottom leaves whatever value a previous show set.
     */
    private boolean isRequired = true;

    /**
     * Last submitted query, trimmed and with every space removed before it is sent.
     */
    private String mSearchText = "";

    /**
     * When true, a city click selects the city at once instead of listing its districts, and
     * isContain skips its overlap removal.
     */
    private boolean mIsSelectCity = false;

    /**
     * The layout fills the screen until a show method resets the height; focusable lets the search
     * box take input, and ADJUST_NOTHING keeps the popup from resizing when the keyboard opens.
     */
    public AddressSelectView(Context context) {
        super(context);
        this.mActivity = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_address_layout, null, false);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Sets a background drawable from a color resource, so the popup's own background comes
        // from that color while the dimming comes from backgroundAlpha.
        this.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.tran));
        // Captured here so backgroundAlpha can later change only the alpha of the host window's
        // current attributes.
        mLp = ((Activity) mActivity).getWindow().getAttributes();
        // initView must run before initData, because initData registers listeners on the adapters
        // that initView creates.
        initView(rootView);
        initData();
    }

    /**
     * 1. 调用公共数据
     */
    private void initAddressDatas() {
        // Each show method calls this so the tree matches the app-wide list at show time; clearing
        // first keeps the same list instance the rest of the class reads.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
    }

    /**
     * 2. 初始化 view
     */
    private void initView(View rootView) {
        departure_city_tv = rootView.findViewById(R.id.departure_city_tv);
        privance_tv = rootView.findViewById(R.id.privance_tv);
        // One shared listener handles every clickable header view and button, choosing what to do
        // by view id.
        privance_tv.setOnClickListener(viewClickListener);
        city_tv = rootView.findViewById(R.id.city_tv);
        area_tv = rootView.findViewById(R.id.area_tv);
        back_tv = rootView.findViewById(R.id.back_tv);
        back_tv.setOnClickListener(viewClickListener);
        // Hidden at start because the province level has nothing above it to go back to.
        back_tv.setVisibility(View.GONE);
        confirm_select_tv_btn = rootView.findViewById(R.id.confirm_select_tv_btn);
        confirm_select_tv_btn.setOnClickListener(viewClickListener);
        city_ll = rootView.findViewById(R.id.city_ll);
        city_ll.setOnClickListener(viewClickListener);
        area_ll = rootView.findViewById(R.id.area_ll);
        area_ll.setOnClickListener(viewClickListener);
        popupwindow_close_img = rootView.findViewById(R.id.popupwindow_close_img);
        popupwindow_close_img.setOnClickListener(viewClickListener);
        search_et = rootView.findViewById(R.id.search_et);

        //选择了的地址
        selected_area_rv = rootView.findViewById(R.id.selected_area_rv);
        address_recyclerView = rootView.findViewById(R.id.address_recyclerView);
        select_max_num_tip_tv = rootView.findViewById(R.id.select_max_num_tip_tv);
        clear_select_tv_btn = rootView.findViewById(R.id.clear_select_tv_btn);
        clear_select_tv_btn.setOnClickListener(viewClickListener);
        //已选择区域适配器
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        // Chips flow left to right and wrap onto new lines, so any number of picks fits the row
        // width.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        selected_area_rv.setLayoutManager(flexboxLayoutManager);
        mSelectedAddressAdapter = new SelectedAddressAdapter(mActivity);
        selected_area_rv.setAdapter(mSelectedAddressAdapter);
        //省市区地址适配器
        address_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Four columns to match the GridLayoutManager's span count set just above.
        address_recyclerView.addItemDecoration(new GridSpacingItemDecoration(mActivity, 4, 10, true));
        mAddressAdapter = new AddressAdapter(mActivity, this);
        address_recyclerView.setAdapter(mAddressAdapter);
        //搜索地址适配器
        search_area_rv = rootView.findViewById(R.id.search_area_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_area_rv.setLayoutManager(linearLayoutManager);
        searchAddressAdapter = new SearchRegionAddressAdapter(mActivity);
        search_area_rv.setAdapter(searchAddressAdapter);
    }

    /**
     * 3. 初始化地址选择view数据
     */
    private void initializeData() {
        // Puts the grid back on the province level and clears the level indexes, labels and search
        // UI; the selection list and chips are left as they are, which is why clear-selection
        // empties them before calling this.
        mAddressAdapter.setList(provinceCityBeanList);
        mProvinceIndex = NULL_CLICK_INDEX;
        mCityIndex = NULL_CLICK_INDEX;
        mAreaIndex = NULL_CLICK_INDEX;
        mSelectType = PROVINCE_SELECTION;
        privance_tv.setText("请选择");
        city_ll.setVisibility(View.GONE);
        area_ll.setVisibility(View.GONE);
        search_area_rv.setVisibility(View.GONE);
        search_et.setText("");
        back_tv.setVisibility(View.GONE);
    }

    /**
     * 4. 设置监听
     */
    private void initData() {
        // Dispatches a grid click by the current level; index is the row within the list the grid
        // shows now, so it means a province, city or district index depending on mSelectType.
        mAddressAdapter.setOnItemAddressClickListener((mContext, index, value, label, flag, family) -> {
            if (mSelectType == PROVINCE_SELECTION) {
                // Choosing a province discards the city and district choices under any earlier
                // province.
                mProvinceIndex = index;
                mCityIndex = NULL_CLICK_INDEX;
                mAreaIndex = NULL_CLICK_INDEX;
                //选择的是全国，直接加入已选
                if ("100000".equals(value)) {
                    // isProvince true hides the city and district rows; mSelectType stays
                    // PROVINCE_SELECTION, so isContain clears every earlier pick when more than
                    // one is allowed, leaving only this entry.
                    changeText(label, flag, true);
                    mSelectType = PROVINCE_SELECTION;
                    selectType(flag, family);
                } else {
                    // Province-picking mode: the province is added as a selection and the grid
                    // stays on the province level.
                    if (isProvince){
                        mSelectType = PROVINCE_SELECTION;
                        selectType(flag, family);
                    }else {
                        // changeText reads mSelectType, so it must run while the type is still
                        // PROVINCE_SELECTION to show the chosen province and a fresh city row;
                        // only then does the grid switch to cities.
                        changeText(label, flag, false);
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        mSelectType = CITY_SELECTION;
                    }
                }
            } else if (mSelectType == CITY_SELECTION) {
                cityClick(index, label, flag, family);
            } else if (mSelectType == AREA_SELECTION) {
                areaClick(index, label, flag, family);
            }
        });

        // Tapping a chip removes that bean by equals from the working list, hands the list back to
        // the chip adapter and redraws the grid.
        mSelectedAddressAdapter.setOnSelectionItemClickListener(new OnSelectedAddressItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void itemClick(Context context, AddressNewSelectBean addressNewSelectBean) {
                mAddressNewSelectBeanList.remove(addressNewSelectBean);
                mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
                mAddressAdapter.notifyDataSetChanged();
            }
        });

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

        // Only the keyboard's search action is handled; returning true consumes it, and any other
        // action returns false so the default handling runs.
        search_et.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchText = search_et.getText().toString().trim();
                // Inner spaces go too, so " a b " becomes "ab" before it is checked and sent.
                mSearchText = mSearchText.replace(" ","");
                // An empty query still consumes the action, so the keyboard stays open and nothing
                // is sent.
                if (TextUtils.isEmpty(mSearchText)){
                    Utils.showToast("请输入搜索地点");
                    return true;
                }

                // The request is async; the keyboard is hidden right after it is sent, and results
                // arrive later in searchArea's handler.
                searchArea(mSearchText);
                // 关闭虚拟键盘
                hideSoftKeyBoard(search_et);
                return true;
            }
            return false;
        });

        // A tapped search result is located in the tree by its region id and selected through the
        // same path used to pre-fill incoming data.
        searchAddressAdapter.setOnItemSearchRegionClickListener(new OnItemSearchRegionClickListener() {
            @Override
            public void itemClick(Context context, String rid) {
                // 根据 rid 联动显示
                getIncomingDataDisplay(rid);
            }
        });

    }

    public View.OnClickListener viewClickListener = new CustomClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View clickView) {
            switch (clickView.getId()) {
                // Goes back to the province grid but keeps mCityIndex and mAreaIndex, unlike the
                // back button, which clears them.
                case R.id.privance_tv:
                    mSelectType = PROVINCE_SELECTION;
                    mAddressAdapter.setList(provinceCityBeanList);
                    privance_tv.setText("请选择");
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    back_tv.setVisibility(View.GONE);
                    break;
                // Steps up one level: from cities to provinces, clearing the city and district
                // choices, or from districts to the current province's cities; at province level
                // it does nothing, as the button is hidden there.
                case R.id.back_tv://返回
                    if (mSelectType == CITY_SELECTION) {
                        mSelectType = PROVINCE_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList);
                        mCityIndex = NULL_CLICK_INDEX;
                        mAreaIndex = NULL_CLICK_INDEX;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        back_tv.setVisibility(View.GONE);
                    }else if (mSelectType == AREA_SELECTION){
                        mSelectType = CITY_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        mAreaIndex = NULL_CLICK_INDEX;
                        area_ll.setVisibility(View.GONE);
                    }
                    break;
                // Relies on mProvinceIndex being set, as it is by every path that makes the city
                // row visible; it lists that province's cities and hides the district row.
                case R.id.city_ll:
                    mSelectType = CITY_SELECTION;
                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                    area_ll.setVisibility(View.GONE);
                    break;
                // Only changes the level; the grid keeps whatever list it was showing.
                case R.id.area_ll:
                    mSelectType = AREA_SELECTION;
                    break;
                case R.id.confirm_select_tv_btn:

                    // The selection string comes from the chip adapter; with isRequired false an
                    // empty selection is still confirmed.
                    if (TextUtils.isEmpty(mSelectedAddressAdapter.getSelectStr()) && isRequired) {
                        Utils.showToast("最少选择1个");
                    } else {
                        // The popup is dismissed only when a listener is set, so without one
                        // confirm shows nothing and the popup stays open.
                        if (mOnAddressSelectItemClickListener != null) {
                            mOnAddressSelectItemClickListener.itemClick(mActivity, mSelectedAddressAdapter.getSelectStr(), mSelectedAddressAdapter.getSelectNameStr(), mAddressType, mAddressNewSelectBeanList);
                            dismiss();
                        }
                    }
                    break;
                // The adapter is cleared by both calls before initializeData resets the grid, so
                // no stale chips remain once the view is back at province level.
                case R.id.clear_select_tv_btn://清空选择
                    mAddressNewSelectBeanList.clear();
                    mSelectedAddressAdapter.removeSelectList();
                    mSelectedAddressAdapter.setList(null);
                    initializeData();
                    break;
                // dismiss restores the window alpha and notifies the dismiss listener; no
                // selection is delivered to the select listener.
                case R.id.popupwindow_close_img://关闭当前页
                    dismiss();
                    backgroundAlpha(1.0f);
                    break;
            }
        }
    };

    /**
     * 5. 地级 item 点击事件
     */
    @SuppressLint("SetTextI18n")
    private void cityClick(int clickPosition, String name, String flag, String family) {
        // A city click clears any district choice; changeText runs while mSelectType is still
        // CITY_SELECTION, so with flag "0" it shows the district row with its prompt before the
        // grid switches.
        mCityIndex = clickPosition;
        mAreaIndex = NULL_CLICK_INDEX;
        changeText(name, flag,false);
        // Flag "1", or the city-only mode, adds the city itself and keeps the grid on cities; any
        // other flag opens that city's districts and moves to AREA_SELECTION.
        if ("1".equals(flag) || mIsSelectCity){
            mSelectType = CITY_SELECTION;
            selectType(flag, family);
        }else {
            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
            mSelectType = AREA_SELECTION;
        }
    }

    /**
     * 6. 县级 item 点击事件
     */
    private void areaClick(int clickPosition, String name, String flag, String family) {
        // The type is set before selectType so isContain builds a district bean from all three
        // indexes.
        mAreaIndex = clickPosition;
        mSelectType = AREA_SELECTION;
        selectType(flag, family);
        // Runs after the pick was added, so its district branch checks the new size: with
        // mCanSelectMax 3, the third add makes the size 3 and the labels are not updated.
        changeText(name, flag,false);
    }

    /**
     * 7. 改变选择的 text
     */
    @SuppressLint("SetTextI18n")
    private void changeText(String str, String family, boolean isProvince) {
        // Branches by level and flags; callers pass a click's flag as the second argument, and the
        // last flag decides whether selecting a province hides the lower rows.
        if (isProvince && mSelectType == PROVINCE_SELECTION) {
            privance_tv.setText(str);
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.GONE);
        }else if (!isProvince &&  mSelectType == PROVINCE_SELECTION){
            // A province chosen for drilling down: the city row appears with its prompt and the
            // back button is shown.
            privance_tv.setText(str);
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText("请选择");
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.VISIBLE);
        }else if (mSelectType == CITY_SELECTION && mIsSelectCity &&
                mAddressNewSelectBeanList.size() < mCanSelectMax){
            // City-only mode at city level, while there is room: shows the province and city names
            // and leaves the district row untouched.
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(str);
        }else if (mSelectType == CITY_SELECTION && "0".equals(family)) {
            // A city whose flag is "0" has districts to open, so the district row appears with its
            // prompt.
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(str);
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText("请选择");
        } else if (mSelectType == AREA_SELECTION && mAddressNewSelectBeanList.size() < mCanSelectMax) {
            // District chosen while there is room: the province and city labels are rebuilt from
            // the indexes, so mProvinceIndex and mCityIndex must be valid here.
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText(str);
        }
    }

    /**
     * 10. 判断是否已存在
     * @param flag
     */
    @SuppressLint("NotifyDataSetChanged")
    private void isContain(String flag, String family){
        // Builds a bean from the current indexes: province fields always, city fields for city and
        // district picks, district fields only for district picks; mProvinceIndex must be valid or
        // the lookup throws.
        AddressNewSelectBean selectBean = new AddressNewSelectBean();
        // 1. 设置省
        selectBean.setProvinceLabel(provinceCityBeanList.get(mProvinceIndex).getLabel());
        selectBean.setProvinceValue(provinceCityBeanList.get(mProvinceIndex).getValue());
        selectBean.setProvinceIndex(mProvinceIndex);
        // 2. 设置市
        if (mSelectType == CITY_SELECTION) {
            selectBean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            selectBean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            selectBean.setCityIndex(mCityIndex);
        }
        // 3. 设置区
        if (mSelectType == AREA_SELECTION) {
            selectBean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            selectBean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            selectBean.setCityIndex(mCityIndex);

            selectBean.setAreaLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getLabel());
            selectBean.setAreaValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getValue());
            selectBean.setAreaIndex(mAreaIndex);
        }
        // The level, flag and family strings are stored so later calls can compare overlap against
        // this bean.
        selectBean.setSelectType(mSelectType);
        selectBean.setFlag(flag);
        selectBean.setFamily(family);

        // Overlap removal runs only when several picks are allowed and city-only mode is off;
        // otherwise new beans are just appended until the limit.
        if (mCanSelectMax > 1 && !mIsSelectCity) {
            if(mSelectType == PROVINCE_SELECTION){
                // A province-level pick replaces every earlier selection, so after it the list
                // holds only that province.
                mAddressNewSelectBeanList.clear();
            }else {
                // An explicit Iterator is used so matching earlier beans can be removed while the
                // list is walked.
                Iterator<AddressNewSelectBean> it = mAddressNewSelectBeanList.iterator();
                while (it.hasNext()) {
                    AddressNewSelectBean oldBean = it.next();
                    //已选的省级项或全国直接移除，其余按上级关系去重
                    if (oldBean.getSelectType() != PROVINCE_SELECTION  &&
                            !"100000".equals(oldBean.getProvinceValue())){
                        // A new flag-"1" pick removes an older non-"1" bean with the same first
                        // family element when the new family has one element, or the same first
                        // two elements: old "A,B" is removed by new "A" or "A,B".
                        if (selectBean.getFamily() != null && "1".equals(selectBean.getFlag()) && !"1".equals(oldBean.getFlag())){
                            String[] oldFamily = oldBean.getFamily().split(",");
                            String[] newFamily = selectBean.getFamily().split(",");
                            if ((oldFamily[0].equals(newFamily[0]) && newFamily.length == 1) ||
                                    (oldFamily[0].equals(newFamily[0]) && newFamily.length > 1 && oldFamily[1].equals(newFamily[1])) ){
                                it.remove();
                            }
                        }else if (oldBean.getFamily() != null && "1".equals(oldBean.getFlag()) && !"1".equals(selectBean.getFlag())){
                            // The reverse case: an older flag-"1" bean is removed when the new
                            // non-"1" bean shares its first family element and the old family has
                            // one element, or both share the first two.
                            String[] oldFamily = oldBean.getFamily().split(",");
                            String[] newFamily = selectBean.getFamily().split(",");
                            if ((oldFamily[0].equals(newFamily[0]) && oldFamily.length == 1) ||
                                    (oldFamily[0].equals(newFamily[0]) && oldFamily.length > 1 && oldFamily[1].equals(newFamily[1])) ){
                                it.remove();
                            }
                        }else if (selectBean.getFamily() != null && oldBean.getFamily() != null && "1".equals(selectBean.getFlag()) && "1".equals(oldBean.getFlag())) {
                            // Both flag "1": the older bean goes when first elements match and
                            // either family has one element, or when the first two match; beans
                            // where neither flag is "1" are always kept.
                            String[] oldFamily = oldBean.getFamily().split(",");
                            String[] newFamily = selectBean.getFamily().split(",");
                            if ((oldFamily[0].equals(newFamily[0]) && (oldFamily.length == 1 || newFamily.length == 1)) ||
                                    (oldFamily[0].equals(newFamily[0]) && oldFamily.length > 1 && newFamily.length >= 1 && oldFamily[1].equals(newFamily[1]))) {
                                it.remove();
                            }
                        }
                    }else {
                        // Earlier province-level or "100000" beans are always dropped when
                        // something below province level is picked.
                        it.remove();
                    }

                }

            }
        }


        // Counted after overlap removal, so at full capacity a pick that supersedes earlier ones
        // still gets in: with max 3 and three "A,B" beans, a new flag-"1" "A,B" removes all three
        // and is added.
        if (mAddressNewSelectBeanList.size() >= mCanSelectMax) {
            // 4.1 最多只能选择
            Utils.showToast("最多只能选择" + mCanSelectMax + "个");
        } else {
            // 4.2 选择了添加
            // 1. 清空上次的数据
            mSelectedAddressAdapter.removeSelectList();
            // 2. 更换成新的list
            mAddressNewSelectBeanList.add(selectBean);
            // The chip adapter is cleared and given the working list again, and the grid is
            // redrawn after the add.
            mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
            // 3. 刷新数据
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 9. 搜索地区
     * @param name
     */
    private void searchArea(String name){
        // The query is sent under the "name" key to the region search endpoint; results are shown
        // in a list that hides the grid area's selection flow until an item is tapped.
        HashMap<String, Object> searchMap = new HashMap<>();
        searchMap.put("name", name);
        OkGoUtils.httpPostRequest(mActivity, "supply/regionSearch", true, searchMap, new GsonResponseHandler<RegionNameBean>() {
            @Override
            public void onSuccess(int code, RegionNameBean regionNameBean) {
                // A response that is not marked successful produces no message and leaves the
                // result list as it was.
                if (regionNameBean.isSuccess()){
                    // 1. 判断是否为空
                    if (regionNameBean.getData() != null){
                        // 1.1 判断集合的大小
                        if (regionNameBean.getData().size() > 0){
                            // The result list is shown only when there is at least one match; an
                            // empty or null data list gives the same "no results" toast.
                            search_area_rv.setVisibility(View.VISIBLE);
                            searchAddressAdapter.setList(regionNameBean.getData());
                        }else {
                            Utils.showToast("暂无搜索地区");
                        }
                    }else {
                        Utils.showToast("暂无搜索地区");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures show the message returned by the HTTP helper as a toast.
                Utils.showToast(msg);
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyBoard(View view) {
        // Guarded so a null view skips the keyboard call; the window token tells the input manager
        // which window's keyboard to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Every drop-down show dims the host window to half alpha; dismiss puts it back to full.
        super.showAsDropDown(anchor, xoff, yoff);
        backgroundAlpha(0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Same dimming for bottom or centered shows; the show methods that call this get it
        // automatically.
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    @SuppressLint("SetTextI18n")
    public void showLocation(View parent, int heightAboveScreen, int addressType, List<AddressNewSelectBean> addressNewSelectBeanList, int canSelectMax, boolean required) {
        // The popup is shown first and filled afterwards; both happen on the UI thread before the
        // next frame draws.
        PopWindowUtil.showAsDropDown(this, parent, 0, 0, heightAboveScreen);
        // 1. 调用公共数据
        initAddressDatas();
        // addressType 0 is labeled as a departure picker; any other value gets the arrival label.
        mAddressType = addressType;
        // 初始化已选择的地址数据
        mCanSelectMax = canSelectMax;
        isRequired = required;
        select_max_num_tip_tv.setText("(不超过"+ canSelectMax +"个)");
        if (addressType == 0) {
            // 出发地
            departure_city_tv.setText("出发城市");
        } else {
            // 目的地
            departure_city_tv.setText("到达城市");
        }
        // The caller's beans are copied into the working list so chip removals act on this list.
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(addressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
    }

    @SuppressLint("SetTextI18n")
    public void showLocation(View parent, int addressType, List<AddressNewSelectBean> addressNewSelectBeanList, int canSelectMax, boolean required) {
        // Height is 80% of the screen height held by IApp, and the popup slides up from the bottom
        // of the Activity's decor view.
        setHeight((int) (IApp.screenHeight * 0.8));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 1. 调用公共数据
        initAddressDatas();
        mAddressType = addressType;
        // 初始化已选择的地址数据
        mCanSelectMax = canSelectMax;
        isRequired = required;
        select_max_num_tip_tv.setText("(不超过"+ canSelectMax +"个)");
        if (addressType == 0) {
            // 出发地
            departure_city_tv.setText("出发城市");
        } else {
            // 目的地
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(addressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
    }

    /**
     * 订阅地址展示
     */
    @SuppressLint("SetTextI18n")
    private void initSubscribeAddressDatas() {
        // Loads the full tree, then removes the first province whose value is "100000"; returning
        // right after the removal keeps the for-each loop from iterating the changed list.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
        for (AddressNewBean addressNewBean: provinceCityBeanList) {
            if (addressNewBean.getValue().equals("100000")) {//移除全国
                provinceCityBeanList.remove(addressNewBean);
                return;
            }
        }
    }

    /**
     * 订阅地址展示
     */
    @SuppressLint("SetTextI18n")
    private void initSubscribeCarAddressDatas() {
        // Loads the separate car region list from IApp in place of the general tree.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionCarBeanList());
    }

    @SuppressLint("SetTextI18n")
    private void initSubscribeCarAddressDatasCount() {
        // Loads the general region tree; showProvinceLocation uses it.
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
    }

    /**
     * 追车订阅地址选择
     */
    @SuppressLint("SetTextI18n")
    public void showBottom(int addressType, List<AddressNewSelectBean> addressNewSelectBeanList, int canSelectMax) {
        // 1. 调用公共数据
        initSubscribeCarAddressDatas();
        // Unlike most show methods, this one leaves isRequired and mIsSelectCity as earlier calls
        // set them.
        mAddressType = addressType;
        // 初始化已选择的地址数据
        mCanSelectMax = canSelectMax;
        select_max_num_tip_tv.setText("(不超过"+ canSelectMax +"个)");
        if (addressType == 0) {
            // 出发地
            departure_city_tv.setText("出发城市");
        } else {
            // 目的地
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(addressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // Height is 70% of the display height; when the popup is already showing, only its
        // contents and height are refreshed.
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            setAnimationStyle(R.style.mypopwindow_anim_style);
            showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     *  出发地到达地弹出
     *  addressType   出发地/目的地
     *  list          选中的出发地/目的地
     *  canSelectMax 最大选择数量
     */
    @SuppressLint("SetTextI18n")
    public void showBottomLocation(int addressType, int canSelectMax, List<AddressNewSelectBean> addressNewSelectBeanList,
                                   boolean required, boolean isSelectCity, String str){
        // str becomes the popup title in place of the departure/arrival label, and mIsSelectCity
        // is set for later city clicks.
        setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ canSelectMax +"个)");

        departure_city_tv.setText(str);

        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            // Bottom-anchored on the Activity's decor view, and only if not already showing.
            showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same setup as showBottomLocation, but anchored at the given view's window.
     */
    @SuppressLint("SetTextI18n")
    public void showBottomFitLocation(View view, int addressType, int canSelectMax, List<AddressNewSelectBean> addressNewSelectBeanList,
                                      boolean required, boolean isSelectCity, String str){
        setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        mCanSelectMax = canSelectMax;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ canSelectMax +"个)");

        departure_city_tv.setText(str);

        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**(搜索)
     *
     * view - 跟随的
     * maxSelectNum - 最大选择数量
     * required - 是否必填
     * incomingData - 当前参数中的值
     */
    @SuppressLint("SetTextI18n")
    public void showLocation(View v, int heightAboveScreen, String incomingData, List<AddressNewSelectBean> addressNewSelectBeanList,
                             int maxSelectNum, boolean required, boolean isSelectCity) {
        // 1. 调用公共数据
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Drop-down at the given anchor; the caller's list is used only when incomingData is
        // "100000", and otherwise the working list starts empty.
        PopWindowUtil.showAsDropDown(this, v, 0, 0, heightAboveScreen);
        mCanSelectMax = maxSelectNum;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        departure_city_tv.setText("城市选择");

        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        // 对传入数据进行处理
        if (!incomingData.equals("100000")){
            if (!"0".equals(incomingData) && !TextUtils.isEmpty(incomingData)) {
                getIncomingDataDisplay(incomingData);
            }
        }else {
            mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
            mSelectedAddressAdapter.removeSelectList();
            mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        }

    }

    /** (搜索)
     * view - 跟随的
     * addressType - 目的地  出发地
     * maxSelectNum - 最大选择数量
     * required - 是否必填
     * incomingData - 当前参数中的值
     */
    @SuppressLint("SetTextI18n")
    public void showLocation(View v, int heightAboveScreen,int addressType, String incomingData, String incomingCityIndex, int maxSelectNum, boolean required) {
        // 1. 调用公共数据
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Uses the tree without the "100000" entry, so that entry never appears in the grid for
        // this picker.
        PopWindowUtil.showAsDropDown(this, v, 0, 0, heightAboveScreen);
        initSubscribeAddressDatas();
        mAddressType = addressType;
        // 初始化已选择的地址数据
        mCanSelectMax = maxSelectNum;
        isRequired = required;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        if (addressType == 0) {
            // 出发地
            departure_city_tv.setText("出发城市");
        } else {
            // 目的地
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // 对传入数据进行处理
        if (!"0".equals(incomingData) && !TextUtils.isEmpty(incomingData)) {
            // 回显数据
            getIncomingDataDisplay(incomingData);
        }
    }

    /**
     * view - 跟随的
     * addressType - 目的地  出发地
     * maxSelectNum - 最大选择数量
     * required - 是否必填
     * incomingData - 当前参数中的值
     */
    @SuppressLint("SetTextI18n")
    public void showLocation(View v, int heightAboveScreen,int addressType, String incomingData, String incomingCityIndex, int maxSelectNum, boolean required, boolean isSelectCity) {
        // 1. 调用公共数据
        PopWindowUtil.showAsDropDown(this, v, 0, 0, heightAboveScreen);
        // Same as the previous overload but also sets city-only mode before the incoming id is
        // replayed, so a found city is selected directly.
        mAddressType = addressType;
        // 初始化已选择的地址数据
        mCanSelectMax = maxSelectNum;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        if (addressType == 0) {
            // 出发地
            departure_city_tv.setText("出发城市");
        } else {
            // 目的地
            departure_city_tv.setText("到达城市");
        }

        // 1. 调用公共数据
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // 对传入数据进行处理
        if (!"0".equals(incomingData) && !TextUtils.isEmpty(incomingData)) {
            // 回显数据
            getIncomingDataDisplay(incomingData);
        }

    }

    /**
     * (搜索)
     * @param v - 跟随的
     * @param maxSelectNum - 最大选择数量
     * @param required - 是否必填
     * @param incomingData - 当前参数中的值
     */
    @SuppressLint("SetTextI18n")
    public void showLocation(View v, int heightAboveScreen, String incomingData, String incomingCityIndex, int maxSelectNum, boolean required, boolean isSelectCity) {
        // Titled as a city picker with no departure/arrival type; the working list starts empty
        // and is filled only from incomingData.
        setAnimationStyle(R.style.mypopwindow_anim_style);
        PopWindowUtil.showAsDropDown(this, v, 0, 0, heightAboveScreen);
        mCanSelectMax = maxSelectNum;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        departure_city_tv.setText("城市选择");

        // 1. 调用公共数据
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // 对传入数据进行处理
        if (!"0".equals(incomingData) && !TextUtils.isEmpty(incomingData)) {
            // 回显数据
            getIncomingDataDisplay(incomingData);
        }
    }

    /**
     * (搜索)
     * @param incomingData - 当前参数中的值
     * @param maxSelectNum - 最大选择数量
     * @param required - 是否必填
     */
    @SuppressLint("SetTextI18n")
    public void showLocation(String incomingData, String incomingTitle, int maxSelectNum, boolean required, boolean isSelectCity) {
        // 1. 调用公共数据
        setHeight((int) (IApp.screenHeight*0.8));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown bottom-centered on the Activity's decor view before the data is loaded and the
        // incoming ids replayed.
        showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 初始化已选择的地址数据
        mCanSelectMax = maxSelectNum;
        isRequired = required;
        mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        departure_city_tv.setText("城市选择");
        // 1. 调用公共数据
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // 对传入数据进行处理
        if (!"0".equals(incomingData) && !TextUtils.isEmpty(incomingData)) {
            // 回显数据
            if (maxSelectNum > 1 ){
                // With more than one pick allowed, incomingData is treated as a comma-separated
                // list: "a,b" replays "a" then "b", each going through selection so overlap
                // removal and the limit apply.
                List<String> strList = new ArrayList<String>(Arrays.asList(incomingData.split(",")));
                for (String str: strList) {
                    getIncomingDataDisplay(str);
                }
            }else {
                // 回显数据
                getIncomingDataDisplay(incomingData);
            }

        }
    }

    /**
     * 展示省份地址
     * @param addressNewSelectBeanList - 已选择的地址
     * @param maxSelectNum - 最大选择数量
     */
    @SuppressLint("SetTextI18n")
    public void showProvinceLocation(List<AddressNewSelectBean> addressNewSelectBeanList, int maxSelectNum, boolean isProvinceNum) {
        // Enables province-picking mode; isRequired is forced off, so confirm is allowed with
        // nothing selected.
        isProvince = isProvinceNum;
        // 1. 调用公共数据
        isRequired = false;
        initSubscribeCarAddressDatasCount();
        mCanSelectMax = maxSelectNum;
        select_max_num_tip_tv.setText("(不超过"+ maxSelectNum +"个)");
        departure_city_tv.setText("选择省市");
        mAddressNewSelectBeanList.clear();
        mAddressNewSelectBeanList.addAll(addressNewSelectBeanList);
        // 1. 清空上次的数据
        mSelectedAddressAdapter.removeSelectList();
        // 2. 更换成新的list
        mSelectedAddressAdapter.setList(addressNewSelectBeanList);
        // 初始化条数数据
        initializeData();
        // Height is 70% of the display; shows only if not already showing, otherwise just
        // refreshes content.
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            setAnimationStyle(R.style.mypopwindow_anim_style);
            showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        // Overrides the -1 that initializeData just set, so until a province is clicked any code
        // reading mProvinceIndex uses index 1.
        mProvinceIndex = 1;
    }

    /**
     * 8. 回显传入的数据
     * @param regionId - id 标志位
     */
    @SuppressLint("SetTextI18n)")
    private void getIncomingDataDisplay(String regionId){
        // 1. 遍历省份
        for (int i = 0; i < provinceCityBeanList.size(); i++) {
            // 2. 记录当前遍历到的省
            AddressNewBean privinceBean = provinceCityBeanList.get(i);
            // 3. 遍历地市
            List<AddressNewBean> cityList = privinceBean.getChildren();
            // Searches each province's cities for the id, and for each non-matching city its
            // districts; the first match is selected and the method returns, while no match leaves
            // the view unchanged.
            for (int j = 0; j < cityList.size(); j++) {
                // 4. 记录当前遍历到的市
                AddressNewBean cityBean = cityList.get(j);
                // 5. 判断当前地市是否与 regionId 相等
                if (regionId.equals(cityBean.getValue())){
                    // A matched city with a family string is checked against the second family
                    // element; a city whose family is null is always selected as a city.
                    if (cityBean.getFamily() != null){
                        // 1. 获取上级 id
                        String[] provinceId = cityBean.getFamily().split(",");
                        // 2. 上级 id 中的市与当前地市一致时，在其区县中查找
                        if (provinceId.length > 1 && cityBean.getValue().equals(provinceId[1])){
                            // Here the city's second family element equals its own value, so the
                            // id is searched among its districts; if none matches, the outer loops
                            // carry on.
                            List<AddressNewBean> areaList = cityBean.getChildren();
                            for (int k = 0; k < areaList.size(); k++){
                                // 2. 区域细节
                                AddressNewBean areaBean = areaList.get(k);
                                if (areaBean.getValue().equals(regionId)){
                                    // 3. 设置索引
                                    mProvinceIndex = i;
                                    mCityIndex = j;
                                    // The grid is switched to the city's districts before
                                    // areaClick, so the district index k refers to the list on
                                    // screen.
                                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                                    areaClick(k, areaBean.getLabel(), areaBean.getFlag(), areaBean.getFamily());
                                    search_area_rv.setVisibility(View.GONE);
                                    return;
                                }
                            }
                        }else {
                            // 按地级市处理
                            // 1. 设置省索引
                            mProvinceIndex = i;
                            // 2. 更新当前选中省下市的数据
                            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                            // 3. 执行市的数据
                            cityClick(j, cityBean.getLabel(), "1", cityBean.getFamily());
                            // Flag "1" is passed regardless of the city's own flag, so cityClick
                            // adds the city at once instead of opening its districts; the result
                            // list is hidden.
                            search_area_rv.setVisibility(View.GONE);
                            return;
                        }
                    }else {
                        // 地级市 Family 为 null 的情况
                        // 1. 设置省索引
                        mProvinceIndex = i;
                        // 2. 更新当前选中省下市的数据
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        // 3. 执行市的数据
                        cityClick(j, cityBean.getLabel(), "1", cityBean.getFamily());
                        search_area_rv.setVisibility(View.GONE);
                        return;
                    }
                }else {
                    // 8. 遍历区县
                    List<AddressNewBean> areaBeanList = cityBean.getChildren();
                    // The id did not match this city, so its districts are scanned; a match sets
                    // the province and city indexes and replays a district click.
                    for (int k = 0; k < areaBeanList.size(); k++){
                        // 9. 记录当前区县
                        AddressNewBean areaBean = areaBeanList.get(k);
                        // 10. 判断当前区县与 regionId 是否相等
                        if (areaBean.getValue().equals(regionId)){
                            // 11. 设置市区索引
                            mProvinceIndex = i;
                            mCityIndex = j;
                            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                            areaClick(k, areaBean.getLabel(), areaBean.getFlag(), areaBean.getFamily());
                            search_area_rv.setVisibility(View.GONE);
                            return;
                        }
                    }

                }
            }
        }
    }

    /**
     * 11. 选择种类
     * @param flag
     * @param family
     */
    private void selectType(String flag, String family){
        // Single-pick mode: once one pick exists, further picks only show a toast until the chip
        // is tapped to remove it; isContain does no overlap removal when the limit is 1.
        if (mCanSelectMax == 1){
            if (mAddressNewSelectBeanList.size() >= mCanSelectMax) {
                // 4.1 最多只能选择
                Utils.showToast("最多只能选择" + mCanSelectMax + "个");
            } else {
                isContain(flag, family);
            }
        }else {
            // Multi-pick mode always goes to isContain, which removes overlapping picks before
            // checking the limit.
            isContain(flag, family);
        }
    }

    /**
     * 调整 Activity 窗口透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole host window; 0.5 dims it behind the popup, and 1 restores it.
        mLp.alpha = bgAlpha;
        ((Activity) mActivity).getWindow().setAttributes(mLp);
    }

    @Override
    public void dismiss() {
        // The window alpha is restored before the popup closes, and the dismiss listener runs
        // after it, on every dismiss, including after confirm.
        backgroundAlpha(1f);
        super.dismiss();
        if (onItemDismissClickListener != null){
            onItemDismissClickListener.itemClick();
        }
    }

    public void setOnAddressSelectItemClickListener(OnAddressSelectItemClickListener onAddressSelectItemClickListener) {
        mOnAddressSelectItemClickListener = onAddressSelectItemClickListener;
    }

    /**
     * Optional callback for any dismiss; dismiss checks it for null.
     */
    private OnItemDismissClickListener onItemDismissClickListener;

    /**
     * Callback with no arguments, called after the popup has been dismissed.
     */
    public interface OnItemDismissClickListener {
        void itemClick();
    }

    /**
     * Replaces any earlier dismiss callback; passing null turns the callback off.
     */
    public void setOnItemDismissClickListener(AddressSelectView.OnItemDismissClickListener onItemDismissClickListener) {
        this.onItemDismissClickListener = onItemDismissClickListener;
    }

}
