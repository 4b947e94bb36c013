/*
 * Screen for adding a new vehicle or editing an existing one. initView reads the mode and car id
 * from the intent and builds four three-column choice grids. initData then starts a chain of GET
 * requests, each started from the previous one's success callback: car types, then layers, then
 * lengths, then supply types, and in edit mode finally the car's own details, which pre-select
 * matching items. A loading dialog opened at the start of the chain is dismissed at its end or
 * when a request fails. On save, the selected ids and plate data are validated and sent as JSON,
 * by POST for a new car or PUT for an edit, and the screen closes when the server reports success.
 */
package com.brilevik.driver.activity.carsource;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.brilevik.driver.adapter.CarCargoTypeAdapter;
import com.brilevik.driver.adapter.CarLayerAdapter;
import com.brilevik.driver.adapter.CarLenthAdapter;
import com.brilevik.driver.adapter.CarTypeAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.CarAddInfoRequestBean;
import com.brilevik.driver.bean.CarInfoBean;
import com.brilevik.driver.bean.CarLayerBean;
import com.brilevik.driver.bean.CarLengthBean;
import com.brilevik.driver.bean.CarTypeBean;
import com.brilevik.driver.bean.FilterSupplyTypeDataBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.databinding.ActivityMyAddCarBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.CarPlateNumberPopupWindow;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAddCarActivity extends BaseActivity {


    /**
     * Mode values passed under the TYPE extra. The title treats only TYPEADD as add, while
     * saveData treats only TYPEEDIT as edit.
     */
    public static final String TYPEADD = "1";//添加
    public static final String TYPEEDIT = "2";//编辑

    /**
     * Height in pixels applied to the status-bar spacer. It is read from preferences in initView,
     * with 75 as the default.
     */
    private int mtoolBarHeight = 0;
    /**
     * Intent extra keys for the mode and the id of the car being edited.
     */
    public static final String TYPE = "TYPE";
    public static final String ID = "ID";

    /**
     * Must be non-null after initView, because equals is called on it in initView, getSupplyData
     * and saveData.
     */
    private String mtype;
    private String id;
    private ActivityMyAddCarBinding binding;
    private CarPlateNumberPopupWindow carPlateNumberPopupWindow;
    /**
     * Plate type sent with the save request. It starts as "1" and changes only through the popup's
     * type callback.
     */
    private String plattype = "1";
    private CarCargoTypeAdapter mCarCargoTypeAdapter;
    private CarLayerAdapter mCarLayerAdapter;
    private CarTypeAdapter mCarTypeAdapter;
    private CarLenthAdapter mCarLenthAdapter;

    /**
     * 获取车辆信息
     */
    private void getInfo() {
        // Last step of the chain, run only in edit mode. It relies on all four adapters already
        // holding their lists, so each server value can be matched against existing items and
        // marked selected.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkGoUtils.httpGetRequest(this,
                "driverCar/info",
                true, map, new GsonResponseHandler<CarInfoBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, CarInfoBean carAddInfoBean) {
                        if (carAddInfoBean.getSuccess()) {
                            LoadingUtils.dismiss();
                            List<String> stringList = carAddInfoBean.getData().getSupply_type();

                            for (FilterSupplyTypeDataBean.DataBean dataBean : mCarCargoTypeAdapter.getData()) {
                                dataBean.getId();
                                // The server returns the selected supply types as strings, so each
                                // item id is converted before the lookup. For example, item id 3
                                // is selected if the list contains "3".
                                if (stringList.contains(String.valueOf(dataBean.getId()))) {
                                    dataBean.setSelect(true);
                                }
                            }
                            mCarCargoTypeAdapter.notifyDataSetChanged();

                            // 车辆层数
                            List<String> carLayersList = carAddInfoBean.getData().getCar_layer();
                            // Layers use the same string matching, and several layers can be
                            // selected.
                            for (CarLayerBean.DataDTO item : mCarLayerAdapter.getData()) {
                                if (carLayersList.contains("" + item.getId())) {
                                    item.setSelect(true);
                                }
                            }
                            mCarLayerAdapter.notifyDataSetChanged();

                            String carNumber = carAddInfoBean.getData().getCar_number();
                            binding.tvNumber.setText(carNumber);
                            // The plate type is handed to the popup so it opens with the saved
                            // type. The shown plate number comes from the server value set just
                            // above.
                            carPlateNumberPopupWindow.setPlatetype(carAddInfoBean.getData().getLicense_plate_type());

                            CarInfoBean.DataDTO.CarTypeDTO carTypeDTO = carAddInfoBean.getData().getCarType();
                            for (CarTypeBean.DataDTO dataDTO1 : mCarTypeAdapter.getData()) {
                                // Only the first car type whose id equals the saved one is
                                // selected. The loop then breaks, so at most one type is marked.
                                if (dataDTO1.getId().equals(carTypeDTO.getId())) {
                                    dataDTO1.setSelect(true);
                                    mCarTypeAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                            // The saved length id is turned into a string and compared with each
                            // length entry's id. Only the first match is selected.
                            String selectid = String.valueOf(carAddInfoBean.getData().getCarLength().getId());
                            for (CarLengthBean.DataDTO datum : mCarLenthAdapter.getData()) {
                                if (datum.getId().equals(selectid)) {
                                    datum.setSelect(true);
                                    mCarLenthAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fourth step of the chain. It fills the cargo-type grid and then either continues to getInfo
     * in edit mode or closes the loading dialog.
     */
    private void getSupplyData() {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this,
                "driverCar/supply/type",
                true, map, new GsonResponseHandler<FilterSupplyTypeDataBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, FilterSupplyTypeDataBean filterSupplyTypeDataBean) {
                        if (filterSupplyTypeDataBean.isSuccess()) {
                            mCarCargoTypeAdapter.setList(filterSupplyTypeDataBean.getData());
                            mCarCargoTypeAdapter.notifyDataSetChanged();
                        }

                        // Reached even when the response's success flag is false, so edit mode
                        // still loads the car details over whatever lists did arrive.
                        if (mtype.equals(TYPEEDIT)) {
                            // The loading dialog stays open here, and getInfo's success path
                            // dismisses it.
                            getInfo();
                        } else {
                            LoadingUtils.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取车辆长度
     */
    public void getCarLength() {
        // Third step of the chain. It loads the vehicle length options, then always moves on to
        // the supply types.
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this,
                "carLength/list",
                true, map, new GsonResponseHandler<CarLengthBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, CarLengthBean carLengthBean) {
                        if (carLengthBean.getSuccess()) {
                            mCarLenthAdapter.setList(carLengthBean.getData());
                            mCarLenthAdapter.notifyDataSetChanged();
                        }
                        // Called whether or not the success flag is set. Only a request failure
                        // stops the chain.
                        getSupplyData();
                    }
                });
    }

    public void getCarType() {
        // Opens the loading dialog for the whole chain. Later steps' failure handlers or the final
        // step dismiss it.
        LoadingUtils.show(this, "");
        Map<String, Object> map = new HashMap<>();
        // First step of the chain. It loads the vehicle type options.
        OkGoUtils.httpGetRequest(this,
                "carType/list",
                true, map, new GsonResponseHandler<CarTypeBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, CarTypeBean carTypeBean) {
                        if (carTypeBean.isSuccess()) {
                            mCarTypeAdapter.setList(carTypeBean.getData());
                            mCarTypeAdapter.notifyDataSetChanged();
                        }
                        // The chain advances even if the list could not be read, so later grids
                        // still load.
                        getCarlyer();
                    }
                });
    }

    public void getCarlyer() {
        Map<String, Object> map = new HashMap<>();
        // Second step of the chain. It loads the layer options, then continues to the lengths.
        OkGoUtils.httpGetRequest(this,
                "carLayer/list",
                true, map, new GsonResponseHandler<CarLayerBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, CarLayerBean carLayerBean) {
                        if (carLayerBean.isSuccess()) {
                            mCarLayerAdapter.setList(carLayerBean.getData());
                        }
                        getCarLength();
                    }
                });
    }

    @Override
    public void initData() throws Exception {
        // Starts the request chain. These listeners use carPlateNumberPopupWindow and the
        // adapters, so initView must already have created them.
        getCarType();

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(view ->
                finish());

        // Tapping the plate number opens the plate picker anchored to the bottom-left of the root
        // view.
        binding.tvNumber.setOnClickListener(view ->
                carPlateNumberPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM | Gravity.LEFT, 0, 0));

        binding.tvSave.setOnClickListener(
                new CustomClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Saving runs from onSingleClick of CustomClickListener rather than a
                        // plain click listener.
                        saveData();
                    }
                });

        // The popup reports back in two parts: the chosen plate text fills the number field, and
        // the chosen type replaces plattype for the next save.
        carPlateNumberPopupWindow.setPopupOnClicklisten(new CarPlateNumberPopupWindow.PopupClickListener() {
            @Override
            public void text(String text) {
                binding.tvNumber.setText(text);
            }

            @Override
            public void type(String type) {
                plattype = type;
            }
        });
    }

    @Override
    public void initView() throws Exception {
        Intent intent = getIntent();
        // Mode and id come from the extras under the TYPE and ID keys. In add mode the id is not
        // used.
        if (null != intent) {
            Bundle data = intent.getExtras();
            mtype = data.getString(TYPE);
            id = data.getString(ID);
        }
        // Status bar height stored in preferences under "statusbarhight", defaulting to 75, sizes
        // the spacer at the top of the layout.
        mtoolBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = mtoolBarHeight;

        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        // Only the exact TYPEADD value gets the add title. Any other mode shows the modify title.
        if (mtype.equals(TYPEADD)) {
            binding.toolbarInclude.toolbarTitle.setText("新增车辆");
        } else {
            binding.toolbarInclude.toolbarTitle.setText("修改车辆");
        }

        // All four choice lists use the same three-column grid with identical spacing decoration.
        binding.filterItemRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filterItemRv.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        mCarCargoTypeAdapter = new CarCargoTypeAdapter(this);
        binding.filterItemRv.setAdapter(mCarCargoTypeAdapter);

        mCarTypeAdapter = new CarTypeAdapter(this);
        binding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvType.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        binding.rvType.setAdapter(mCarTypeAdapter);

        mCarLenthAdapter = new CarLenthAdapter(this);
        binding.rvLenth.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvLenth.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        binding.rvLenth.setAdapter(mCarLenthAdapter);

        mCarLayerAdapter = new CarLayerAdapter(this);
        binding.rvLayer.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvLayer.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        binding.rvLayer.setAdapter(mCarLayerAdapter);

        // The popup is created here, before initData registers its callbacks and click handler.
        carPlateNumberPopupWindow = new CarPlateNumberPopupWindow(this);

        // With nested scrolling off, the grids do not scroll on their own, so they move together
        // with the enclosing scroll container.
        binding.rvLayer.setNestedScrollingEnabled(false);
        binding.rvLenth.setNestedScrollingEnabled(false);
        binding.rvType.setNestedScrollingEnabled(false);
        binding.filterItemRv.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the edited car as a JSON body by PUT. The server message is always shown, and the
     * screen closes only when the response reports success.
     */
    public void modifyCar(CarAddInfoRequestBean requestBean) {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.httpPutUpString(this,
                "driverCar/data/modifyCar",
                true, new Gson().toJson(requestBean), new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onSuccess(int i, ResponseBean responseBean) {
                        Utils.showToast(responseBean.getMsg());
                        if (responseBean.getSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                    }
                });
    }

    /**
     * Builds the request from the current form state, checks required fields in a fixed order and
     * sends it. The plate number is checked first. Then car type, layers, length and cargo types
     * are each required, and the first missing one shows its own message and stops the save.
     */
    public void saveData() {
        CarAddInfoRequestBean requestBean=new CarAddInfoRequestBean();
        requestBean.setLicense_plate_type(plattype);
        String number = binding.tvNumber.getText().toString();
        // An empty plate number stops the save before any selections are read.
        if (number.isEmpty()) {
            Utils.showToast("请选择车牌号");
            return;
        }
        requestBean.setCar_number(number);

        // Car type is single-valued in the request. If several items were selected, the last
        // selected one in list order wins.
        for (CarTypeBean.DataDTO item : mCarTypeAdapter.getData()) {
            if (item.isSelect()) {
                requestBean.setCar_type_id(item.getId() + "");
            }
        }

        List<CarLayerBean.DataDTO> carLayerList = mCarLayerAdapter.getData();
        List<String> selectCarLayerList = new ArrayList<>();
        selectCarLayerList.clear();
        // Every selected layer id is collected as a string. For example, with layers 1, 2 and 3
        // where 1 and 3 are selected, the list is ["1","3"].
        for (CarLayerBean.DataDTO item : carLayerList) {
            if (item.isSelect()) {
                selectCarLayerList.add(item.getId() + "");
            }
        }
        requestBean.setCar_layer(selectCarLayerList);

        // Length also keeps only the last selected id in list order.
        for (CarLengthBean.DataDTO item : mCarLenthAdapter.getData()) {
            if (item.isSelect()) {
                requestBean.setCar_length_id(item.getId() + "");
            }
        }

        List<FilterSupplyTypeDataBean.DataBean> carCargoTypeList = mCarCargoTypeAdapter.getData();
        List<String> selectCargoTypeList = new ArrayList<>();
        for (FilterSupplyTypeDataBean.DataBean item : carCargoTypeList) {
            if (item.isSelect()) {
                selectCargoTypeList.add(item.getId() + "");
            }
        }
        requestBean.setSupply_type(selectCargoTypeList);


        // Validation runs after all fields are collected. If nothing was selected, the car type id
        // stays unset, so this check catches it.
        if (TextUtils.isEmpty(requestBean.getCar_type_id())) {
            Utils.showToast("请选择车辆类型");
            return;
        }

        if (selectCarLayerList.size() == 0) {
            Utils.showToast("请选择车辆层数");
            return;
        }

        if (TextUtils.isEmpty(requestBean.getCar_length_id())) {
            Utils.showToast("请选择车长");
            return;
        }

        if (selectCargoTypeList.size() == 0) {
            Utils.showToast("请选择货物类型");
            return;
        }

        // The mode decides the endpoint. Edit attaches the stored id and uses PUT, and anything
        // else posts a new car.
        if (mtype.equals(TYPEEDIT)){
            requestBean.setId(id);
            modifyCar(requestBean);
        }else {
            driverCar(requestBean);
        }
    }


    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding in the field as well as returning it, which initView and
        // initData rely on.
        return binding = ActivityMyAddCarBinding.inflate(getLayoutInflater());
    }

    /**
     * 新增车辆
     */
    public void driverCar(CarAddInfoRequestBean requestBean) {
        // Posts the new car as JSON. The screen closes only when the response reports success,
        // otherwise it stays open with the form intact.
        OkGoUtils.httpPostUpString(this,
                "driverCar/data/addCar",
                true, new Gson().toJson(requestBean), new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onSuccess(int i, ResponseBean responseBean) {
                        Utils.showToast(responseBean.getMsg());
                        if (responseBean.getSuccess()) {
                            Utils.showToast(responseBean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Utils.showToast(s);
                    }
                });
    }
}
