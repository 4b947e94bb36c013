/*
 * Lets the user pick an address on a Tencent map, either by panning the map or by typing a
 * keyword. When a camera move finishes, the map centre is reverse-geocoded into nearby POIs, which
 * fill the lower list and place a pinned marker. Text in the keyword box switches to a suggestion
 * list instead. Tapping a row in either list posts a CarWashAddressBean under "carwash_address" on
 * LiveDataBus and closes the screen. onCreate must run initView (which builds the map and location
 * helper), then initData (which creates the adapters), then initListener (which attaches to those
 * adapters).
 */
package com.brilevik.driver.activity.carwash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.bean.CarWashAddressBean;
import com.brilevik.driver.activity.carwash.bean.PoiBean;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.util.LinearItemDecoration;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.StatusBarUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The static helpers at the bottom take an instance as their argument, so they can reach private
 * state and methods from anonymous listeners or other callers.
 */
public class CarWashSelectAddressActivity extends AppCompatActivity {
    private TencentSearch mTencentSearch;
    private RecyclerView mRecyclerView;
    private LinearLayout toolbar_exit_btn;
    private TextView tv_city;
    /**
     * Reused for every reverse-geocode result: it is cleared and refilled on each success, then
     * handed to the POI adapter.
     */
    private List<PoiBean> mPoiBeans = new ArrayList<>();

    /**
     * These hold the same strings that the intent extras are written and read with as literals in
     * startActivity and onCreate.
     */
    private static final String adres="adreass";
    private static final String lat="latitude";
    private static final String lon="longitude";
    private TencentLocationHelper mTencentLocationHelper;
    private TextView toolbar_title;
    /**
     * Address text handed in by the caller; when present, it decides which reverse-geocoded POI is
     * marked selected and turns on distance sorting.
     */
    private String adreass;
    private String longitude;
    private String latitude;

    /**
     * Draws the layout under a transparent status bar, but only when the platform reports a status
     * bar height; otherwise the window is left as it is.
     */
    private void fitSystemBar() {
        if (getSystemBarHeight() > 0) { // 只有存在状态栏才调整
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景及文字颜色
            Utils.setWindowFlag(CarWashSelectAddressActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags are set before the content is laid out.
        fitSystemBar();
        setContentView(R.layout.activity_car_wash_select_address);
        StatusBarUtil.darkMode(this,true);
        mTencentSearch = new TencentSearch(this);
        // Extras may be absent, for example after the no-argument startActivity; the fields then
        // stay null, and initData falls back to device location.
        if(getIntent()!=null) {
            longitude=  getIntent().getStringExtra("longitude");
            latitude=getIntent().getStringExtra("latitude");
            adreass =  getIntent().getStringExtra("adreass");
        }
        initView();
        initData();
        initListener();
    }

    /**
     * Looks up the platform's own "status_bar_height" dimension by name and returns its size in
     * pixels, or 0 when the resource id is not found.
     */
    public int getSystemBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public void initView() {
        LinearLayout status_bar_layout = findViewById(R.id.status_bar_ll);
        ViewGroup.LayoutParams layoutParams = status_bar_layout.getLayoutParams();
        // The placeholder takes its height from a stored "statusbarhight" value, defaulting to 75
        // pixels when nothing was saved.
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);
        View toolbar_include = findViewById(R.id.toolbar_include);
        toolbar_exit_btn = toolbar_include.findViewById(R.id.toolbar_exit_btn);
        toolbar_title = toolbar_include.findViewById(R.id.toolbar_title);
        toolbar_exit_btn.setVisibility(View.VISIBLE);
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        ll_poiSearch = findViewById(R.id.ll_poiSearch);
        layout_recycler_search = findViewById(R.id.layout_recycler_search);
        et_keyword = findViewById(R.id.et_keyword);
        ll_map = findViewById(R.id.ll_map);
        toolbar_title.setText("选择地址");
        tv_city=findViewById(R.id.tv_city);
        iv_gps=findViewById(R.id.iv_gps);
        // initMap must run here because initData, called next, uses mMap and
        // mTencentLocationHelper straight away.
        initMap();
    }

    /**
     * 显示地图布局
     */
    private void showMapView() {
        ll_map.setVisibility(View.VISIBLE);
        ll_poiSearch.setVisibility(View.GONE);
    }

    /**
     * 显示搜索结果布局
     */
    private void showSeachView() {
        ll_map.setVisibility(View.GONE);
        ll_poiSearch.setVisibility(View.VISIBLE);
    }

    public static void startActivity(Activity activity){
        Intent intent=new Intent(activity,CarWashSelectAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Reverse-geocodes a coordinate into its nearby POIs, rebuilds the POI list, and replaces the
     * centre marker. Called from onCameraChangeFinished, so it runs after every finished pan or
     * camera animation.
     */
    public void getgGeo2address(double latitude,double longitude){
        // Kept in a field because the success callback uses it later to work out the marker's
        // fixed screen point.
        mLatPosition= new LatLng(latitude,longitude);
        //根据坐标换取详细地址
        //传入坐标，返回该坐标所属POI，例如小区，地铁站等，同时返回行政区划结果。
        Geo2AddressParam param = new Geo2AddressParam(mLatPosition).getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions().setPolicy(3));
        if (mTencentSearch != null) {
            //发起请求
            mTencentSearch.geo2address(param, new HttpResponseListener<Geo2AddressResultObject>() {
                @Override
                public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                    if (geo2AddressResultObject == null) {
                        return;
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                    List<Poi> pois = geo2AddressResultObject.result.pois;
                    // The previous results are discarded so that each camera stop shows only the
                    // POIs around the new centre.
                    mPoiBeans.clear();
                    for (int i1 = 0; i1 < pois.size(); i1++) {
                        // With a caller address, every POI whose address text equals it is marked
                        // selected, which may be none or several; without one, only the first POI
                        // is marked. Example: POIs A(address "X", 120 m) and B("Y", 40 m) with
                        // adreass "X" give [A selected, B not].
                        if(!TextUtils.isEmpty(adreass)){
                            Poi poi = pois.get(i1);
                            if(poi.address.equals(adreass))
                                mPoiBeans.add(new PoiBean(true, poi));
                            else
                                mPoiBeans.add(new PoiBean(false, poi));
                        }else{
                            Poi poi = pois.get(i1);
                            if(i1==0)
                                mPoiBeans.add(new PoiBean(true, poi));
                            else
                                mPoiBeans.add(new PoiBean(false, poi));
                        }

                    }
                    // Sorting by _distance ascending happens only in the caller-address case, so
                    // the example above becomes [B, A] and the marker goes to B; without an
                    // address, the service order is kept and the marker goes to A.
                    if(!TextUtils.isEmpty(adreass)){
                        Collections.sort(mPoiBeans, new Comparator<PoiBean>() {
                            @Override
                            public int compare(PoiBean o1, PoiBean o2) {
                                return Float.compare(o1.getPoi()._distance, o2.getPoi()._distance);
                            }
                        });
                    }
                    mGeo2PoiAdapter.setList(mPoiBeans);
                    // The old marker is hidden and removed before a new one is added, so at most
                    // one centre marker is on the map.
                    if (mMapCenterPointerMarker != null) {
                        mMapCenterPointerMarker.hideInfoWindow();
                    }
                    if (mMapCenterPointerMarker != null) {
                        mMapCenterPointerMarker.remove();
                    }
                    // 没有POI时无法放置标记
                    if (mGeo2PoiAdapter.getData().isEmpty()) {
                        return;
                    }
                    //再添加marker
                    Poi poi = mGeo2PoiAdapter.getData().get(0).getPoi();
                    mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(mLatPosition)
                            .icon(BitmapDescriptorFactory
                                    .defaultMarker(0.0f)).position(poi.latLng).title(poi.title)
                    );
                    // The geocoded centre is converted to screen pixels, and the marker is pinned
                    // there, so it stays at that screen spot while the map is dragged.
                    Point point = mMap.getProjection().toScreenLocation(mLatPosition);
                    mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
                    mMapCenterPointerMarker.setFixingPointEnable(true);
                    mMapCenterPointerMarker.startAnimation();
                    mMapCenterPointerMarker.showInfoWindow();
                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    //请求失败回调
                    Log.e("test", "error code:" + i + ", msg:" + s);
                }
            });
        }
    }

    /**
     * Sets up both lists and the camera listener, then starts the first location request. It needs
     * mMap from initView and must finish before initListener, which attaches to the adapters
     * created here.
     */
    public void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearItemDecoration build = new LinearItemDecoration.Builder(this)
                .setSpan(1.0f)
                .setLeftPadding(16.0f)
                .setRightPadding(16.0f)
                .setColorResource(R.color.color_grey_67)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(build);
        mGeo2PoiAdapter = new SearchPoiAdapter(this);
        mRecyclerView.setAdapter(mGeo2PoiAdapter);
        mSuggestionPoiAdapter=new SuggestPoiAdapter(this);
        // The same decoration instance is added to both the POI list and the suggestion list, so
        // both get the same divider style.
        layout_recycler_search.addItemDecoration(build);
        layout_recycler_search.setLayoutManager(new LinearLayoutManager(this));
        layout_recycler_search.setAdapter(mSuggestionPoiAdapter);
        //监听滑动地图事件（poi检索相关）
        mMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The camera target at rest is the point the user is choosing, so each finished
                // move, including the programmatic animations below, triggers a new reverse
                // geocode.
                getgGeo2address(cameraPosition.target.latitude,cameraPosition.target.longitude);
            }
        });
        //如有经度维度地址信息，直接定位到地图
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            LatLng cc=new LatLng();
            cc.setLatitude(Double.parseDouble(latitude));
            cc.setLongitude(Double.parseDouble(longitude));
            mMap.animateCamera(CameraUpdateFactory.newLatLng(cc),
                    new TencentMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
            // The camera is already placed on the caller's point, so this path only takes one
            // location fix and does not move the map.
            requestLocationFrist();
        }else{
            // Without a passed coordinate, the map is centred on the device location instead.
            requestLocation();
        }
        iv_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locateFromGps(CarWashSelectAddressActivity.this);
            }
        });
    }

    /**
     * Starts positioning and stops after the first fix, leaving the camera alone and not touching
     * tv_city. The fix still fills the helper's last location, which searchPoiAdress later reads
     * for city and coordinates.
     */
    private void requestLocationFrist() {
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onStatus(boolean success, String msg) {

            }

            @Override
            public void onLocation(LatLng latLng) {

                mTencentLocationHelper.stopLocation();
            }
        });
    }


    private UiSettings mUiSettings;


    /**
     * Switches on the map's built-in my-location button.
     */
    private void init() {
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);//设置地图默认的定位按钮是否显示


    }
    private Marker mMapCenterPointerMarker;
    private TencentMap mMap;
    private ImageView iv_gps;
    private EditText et_keyword;
    private LinearLayout ll_poiSearch;
    private LinearLayout ll_map;
    private RecyclerView layout_recycler_search;
    private LatLng mLatPosition;
    private SuggestPoiAdapter mSuggestionPoiAdapter;
    private SearchPoiAdapter mGeo2PoiAdapter;
    /**
     * Takes the map from the layout's SupportMapFragment and makes the location helper its
     * location source, so the map's location dot follows the helper's fixes.
     */
    private void initMap() {
        // Privacy consent is set before the map is fetched from the fragment.
        TencentMapInitializer.setAgreePrivacy(true);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        if (null != supportMapFragment) {
            mMap = supportMapFragment.getMap();
        }
        init();
        mTencentLocationHelper = new TencentLocationHelper(this);
        mMap.setMyLocationStyle(new MyLocationStyle().myLocationType(2));
        mMap.setLocationSource(mTencentLocationHelper);
        mMap.setMyLocationEnabled(true);// 设置true,则表示显示定位蓝点并进入定位模式;false表示隐藏定位蓝点并退出定位模式
    }

    /**
     * Takes one location fix, shows its city in tv_city, and animates the camera there; the
     * animation's end fires onCameraChangeFinished, which loads POIs. Location is stopped after
     * the first callback, even when latLng is null.
     */
    private void requestLocation() {
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onStatus(boolean success, String msg) {
            }

            @Override
            public void onLocation(LatLng latLng) {
                if(latLng!=null){
                    Log.e("ceshi", mTencentLocationHelper.getLastLocation().getCity());
                    tv_city.setText(mTencentLocationHelper.getLastLocation().getCity());
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), new TencentMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onFinish() {
                        Log.e("onLocation", "onFinish"+String.valueOf(latLng));
                        }
                    });
                }
                mTencentLocationHelper.stopLocation();

            }
        });
    }

    /**
     * Requests keyword suggestions limited to the last located city, with regionFix true, and
     * biased toward the last located coordinate. It depends on the helper already holding a
     * location from requestLocation or requestLocationFrist.
     */
    public void searchPoiAdress(String keyword){
            if(mTencentSearch!=null){
                SuggestionParam suggestionParam = new SuggestionParam();
                suggestionParam.region(mTencentLocationHelper.getLastLocation().getCity()).regionFix(true).keyword(keyword).location(mTencentLocationHelper.getLastLocationLatLng());
                suggestionParam.policy(SuggestionParam.Policy.TRIP_END);
                mTencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
                    @Override
                    public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                        List<SuggestionResultObject.SuggestionData> data = suggestionResultObject.data;
                        // Results replace the suggestion list in the order the service returns
                        // them; a failed request leaves the previous suggestions showing.
                        mSuggestionPoiAdapter.setList(data);
                        for (SuggestionResultObject.SuggestionData datum : data) {
                            Log.e("searchPoiAdress", datum.title+"----\n\t"+datum.address+"-----"+datum._distance);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {

                    }
                });
            }
    }

    /**
     * Wires up the exit button, the keyword box, and row taps on both lists. It relies on the
     * adapters created in initData.
     */
    private void initListener(){
        toolbar_exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty and returns to the map
                // view.
                String trim = s.toString().trim();
                if(trim.length()<=0){//切换页面
                           switchToMapView(CarWashSelectAddressActivity.this);
                }else {
                    //根据搜索关键词修改关键字高亮文本显示内容
                    List<String> strings = Arrays.asList(trim.split("\\s+"));
                    getSuggestionPoiAdapter(CarWashSelectAddressActivity.this).updateKeywords(strings);
                    searchByKeyword(CarWashSelectAddressActivity.this, trim);
                }
            }
        });
        mSuggestionPoiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //回传选中的地址并关闭页面
                SuggestionResultObject.SuggestionData datum = getSuggestionPoiAdapter(CarWashSelectAddressActivity.this).getData().get(position);
                // The location string is "latitude,longitude" in Java's default double formatting,
                // for example 31.2 and 121.5 give "31.2,121.5".
                StringBuilder str=new StringBuilder();
                str.append(datum.latLng.getLatitude()).append(",").append(datum.latLng.getLongitude());
                // postValue delivers the bean to observers of "carwash_address"; the screen then
                // closes, so the caller receives the choice through the bus and not through an
                // activity result.
                LiveDataBus.get().with("carwash_address").postValue(new CarWashAddressBean(str.toString(), datum.latLng, datum.address));
                finish();
            }
        });
        mGeo2PoiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //回传选中的地址并关闭页面
                PoiBean poiBean = getGeo2PoiAdapter(CarWashSelectAddressActivity.this).getData().get(position);
                StringBuilder str=new StringBuilder();
                str.append(poiBean.getPoi().latLng.getLatitude()).append(",").append(poiBean.getPoi().latLng.getLongitude());
                // Built the same way as a suggestion pick, so observers of "carwash_address" get
                // one bean type from either list.
                LiveDataBus.get().with("carwash_address").postValue(new CarWashAddressBean(str.toString(), poiBean.getPoi().latLng, poiBean.getPoi().address));
                finish();
            }
        });

    }



    /**
     * Shows the search layout before the request is sent, so the suggestion list is visible when
     * results arrive.
     */
    private void searchCityPoiAddress(String trim) {
        showSeachView();
        searchPoiAdress(trim);
    }

    /**
     * Static entry point used by the text watcher to go back to the map layout.
     */
    public static void switchToMapView(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        carWashSelectAddressActivity.showMapView();
    }

    /**
     * Passes a starting coordinate and address as strings; any of them may be null or empty, which
     * sends onCreate and initData down the device-location path.
     */
    public static void startActivity(Activity activity, String latitude, String longitude, String adreass) {
        Intent intent = new Intent();
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.putExtra("adreass",adreass);
        intent.setClass(activity, CarWashSelectAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Used by the GPS button; each tap takes a fresh fix and recentres the map, which in turn
     * reloads the POIs.
     */
    public static void locateFromGps(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        carWashSelectAddressActivity.requestLocation();
    }

    /**
     * Returns the last point sent to reverse geocoding, or null before the first camera stop.
     */
    public static LatLng getLatPosition(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mLatPosition;
    }

    public static Marker getMapCenterPointerMarker(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mMapCenterPointerMarker;
    }

    /**
     * Replaces the stored marker reference without removing the old marker from the map, and
     * returns the marker that was passed in.
     */
    public static Marker setMapCenterPointerMarker(CarWashSelectAddressActivity carWashSelectAddressActivity, Marker addMarker) {
        carWashSelectAddressActivity.mMapCenterPointerMarker = addMarker;
        return  addMarker;
    }

    /**
     * Returns the caller-supplied address that controls POI selection and sorting.
     */
    public static String getAdreass(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.adreass;
    }

    public static TencentMap getMap(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mMap;
    }

    public static TextView getTvCity(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.tv_city;
    }

    /**
     * Returns the helper that is both the map's location source and the provider of the last fix
     * used by searchPoiAdress.
     */
    public static TencentLocationHelper getTencentLocationHelper(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mTencentLocationHelper;
    }

    public static SearchPoiAdapter getGeo2PoiAdapter(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mGeo2PoiAdapter;
    }

    /**
     * Goes through searchCityPoiAddress, so the search layout is shown before the request is made.
     */
    public static void searchByKeyword(CarWashSelectAddressActivity carWashSelectAddressActivity, String trim) {
        carWashSelectAddressActivity.searchCityPoiAddress(trim);
    }

    public static SuggestPoiAdapter getSuggestionPoiAdapter(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mSuggestionPoiAdapter;
    }

    public static RecyclerView getRecyclerView(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mRecyclerView;
    }


    /**
     * Returns the list instance itself, which is refilled by each reverse-geocode result.
     */
    public static List getPoiBeans(CarWashSelectAddressActivity carWashSelectAddressActivity) {
        return carWashSelectAddressActivity.mPoiBeans;
    }

}
