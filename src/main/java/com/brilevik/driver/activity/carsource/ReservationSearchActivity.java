/*
 * Collects a cargo-finding reservation: start and destination address, a vehicle, expected freight
 * and its unit, a departure date range, an insurance flag, a remark and a contact list. It then
 * checks these and posts them as JSON to "carSource/create". initView creates the popups, the
 * address selector and the contact adapter, and initData dereferences them to attach listeners, so
 * initView has to run before initData. The chosen vehicle arrives through an EventBus subscription
 * that is registered in initView and removed in onDestroy. Listeners store each choice in fields,
 * and requestData reads them in a fixed order, stopping with a toast at the first missing value.
 */
package com.brilevik.driver.activity.carsource;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ContactPersonAdepater;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.CarAddressBean;
import com.brilevik.driver.bean.CarManagerBean;
import com.brilevik.driver.bean.ContactPersonBean;
import com.brilevik.driver.bean.RequestReservationBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.event.CarRefreshBean;
import com.brilevik.driver.databinding.ActivityReservationSearchBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.listener.OnDepartureTimeClickListener;
import com.brilevik.driver.util.AndroidBug5497Workaround;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.DepartureTimePopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 预约找货页面
 */
public class ReservationSearchActivity extends BaseActivity {
    /**
     * Date-range popup for the departure time. Its listener, set in initData, fills startTime and
     * endTime together.
     */
    private DepartureTimePopupWindow mDepartureTimePopupWindow;
    /**
     * The two states of the plate mask toggle. mSelectMode starts at STATE_CANCEL, so the full
     * plate is shown until the user taps the toggle.
     */
    private final static int STATE_SELECT = 0, STATE_CANCEL = 1;
    private AddressSelectView mAddressSelectView;
    /**
     * Address ids reported back by AddressSelectView. requestData treats null, empty or "0" as not
     * chosen and refuses to submit.
     */
    private String mSendId, mReceiveId;
    private ActivityReservationSearchBinding binding;
    /**
     * Addresses currently chosen for each end. They are handed back to the selector when it
     * reopens, and each selection callback clears and refills them.
     */
    private List<AddressNewSelectBean> mStartaddressNewSelectBeanList = new ArrayList<>();
    private List<AddressNewSelectBean> mEndaddressNewSelectBeanList = new ArrayList<>();
    private HashMap<String, Object> mStartParam = new HashMap<>();
    /**
     * Produces the yyyy-MM-dd strings kept in startTime and endTime, which requestData later turns
     * into epoch seconds through Utils.stringToTime.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Used only for the visible date label, as month and day with Chinese unit characters joined
     * by a dash.
     */
    private SimpleDateFormat formatmmdd = new SimpleDateFormat("MM月dd日");
    /**
     * Status bar height from preferences, falling back to 75 when nothing is stored.
     */
    private int mtoolBarHeight = 0;
    private ContactPersonAdepater mContactPersonAdepater;
    /**
     * Sent as is_insure, either "0" or "1". Tapping ivIsInsure flips it and swaps the switch
     * image.
     */
    private String isInsure = "0";
    private int isTop = 0;
    /**
     * Becomes "1" when yuanKmTv is tapped and "2" when yuanPerRideTv is tapped. It stays empty
     * until one is chosen, and requestData rejects an empty value.
     */
    private String priceUnit = "";
    /**
     * startTime and endTime stay empty until a date range is picked. They are always set together,
     * so requestData checks only startTime.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Id of the vehicle from the last EventBus message. While it is empty, submission is blocked.
     */
    private String carId = "";
    //车牌遮罩选择状态，0：遮罩车牌，1：显示车牌
    private int mSelectMode = STATE_CANCEL;
    //判断是否隐藏车牌，0：不隐藏，1隐藏
    private int mHide_number = 0;
    /**
     * Stays null until receiveMessage runs. The plate toggle checks tvCarInfo before dereferencing
     * it, because only receiveMessage fills that text.
     */
    private CarManagerBean.DataDTO.DTO mCarData;//车辆信息


    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.departure_time_ll://点击弹出发车时间界面
                    getDepartureTimePopupWindow().showBottom();
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() throws Exception {
        List<ContactPersonBean> contactPersonBeans = new ArrayList<>();

        ContactPersonBean contactPersonBean = new ContactPersonBean();
        String nickname = SpUtil.getInstance().getString("nickname");
        String phoneNumber = SpUtil.getInstance().getString("phone_origin");
        // Authentication flag 0 (also the default when unset) labels the seed contact with the
        // phone number; any other value uses the nickname.
        if (SpUtil.getInstance().getInt("authentication", 0) == 0) {
            contactPersonBean.setName(phoneNumber);

        } else {
            contactPersonBean.setName(nickname);
        }
        contactPersonBean.setPhone(phoneNumber);
        // The contact list starts with exactly one entry, the logged-in user's own phone number.
        contactPersonBeans.add(contactPersonBean);

        mContactPersonAdepater.addData(contactPersonBeans);

        // The add callback appends a blank contact. requestData rejects a contact with an empty
        // name or an invalid phone, so the user must fill that row before publishing.
        mContactPersonAdepater.setOnAddClickListener(new ContactPersonAdepater.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                ContactPersonBean contactPersonBean = new ContactPersonBean();

                getContactPersonAdapter().addData(contactPersonBean);
            }
        });

        //选择出发点
        binding.selectDeparturePointLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument 0 pairs with the mark == 0 branch of the selection listener
                // below. The current start list is passed so earlier choices can be shown again.
                getAddressSelectView().showBottom(0, getStartAddressList(), 1);
            }
        });

        //选择目的地
        binding.selectDestinationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark 1 routes the result to the destination branch of the same listener.
                getAddressSelectView().showBottom(1, getEndAddressList(), 1);
            }
        });

        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String ids, String names, int mark, List<AddressNewSelectBean> data) {
                // Only marks 0 and 1 are handled; any other mark changes nothing.
                if (mark == 0) {
                    // The id is stored even when names comes back empty, so requestData decides
                    // whether a start address is set purely from this id.
                    mSendId = ids;
                    getStartAddressList().clear();
                    getStartAddressList().addAll(data);

                    // Empty names means the user removed the selection, so the layout falls back
                    // to the hint row with "(最多1个)".
                    if (!TextUtils.isEmpty(names)) {
                        //已选择地址
                        binding.llStartAdress.setVisibility(View.GONE);
                        binding.flSelectStartAdress.setVisibility(View.VISIBLE);
                        binding.tvStartAdress.setText(names);
                        binding.tvStartAdress.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        //删除地址之后
                        binding.flSelectStartAdress.setVisibility(View.GONE);
                        binding.llStartAdress.setVisibility(View.VISIBLE);
                        binding.tvStartAdress.setText("");
                        binding.tvStartHint.setHint("(最多1个)");
                        binding.tvStartAdress.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                    }
                } else if (mark == 1) {
                    // Mirrors the start branch for the destination, updating mReceiveId, the end
                    // list and the end views.
                    mReceiveId = ids;
                    getEndAddressList().clear();
                    getEndAddressList().addAll(data);

                    if (!TextUtils.isEmpty(names)) {

                        binding.llEndAdress.setVisibility(View.GONE);
                        binding.flSelectEndAdress.setVisibility(View.VISIBLE);
                        binding.tvEndAdress.setText(names);
                        binding.tvEndAdress.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.flSelectEndAdress.setVisibility(View.GONE);
                        binding.llEndAdress.setVisibility(View.VISIBLE);
                        binding.tvEndAdress.setText("");
                        binding.tvEndAdress.setHint("(最多1个)");
                        binding.tvEndAdress.setTextColor(getResources().getColor(R.color.colorPrimary_08));
                    }
                }
            }
        });

        //发车时间的日历
        mDepartureTimePopupWindow.setOnDepartureTimeClickListener(new OnDepartureTimeClickListener() {
            @Override
            public void itemClick(Context context, Date begin, Date end) {
                // The request fields keep the full yyyy-MM-dd value, while the label shows only
                // month and day.
                startTime = getFormat().format(begin);
                endTime = getFormat().format(end);

                String strBegin = getFormatMmdd().format(begin);
                String strEnd = getFormatMmdd().format(end);

                binding.departureTimeTv.setText(strBegin + "-" + strEnd);
            }
        });

        //是否加入保险
        binding.ivIsInsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares with "0" as a string, matching how isInsure is sent to the server.
                if (getIsInsure().equals("0")) {
                    binding.ivIsInsure.setImageResource(R.mipmap.d_subscription_switches_on);
                    setIsInsure("1");

                } else {
                    setIsInsure("0");
                    binding.ivIsInsure.setImageResource(R.mipmap.d_subscription_switches_off);
                }
            }
        });

        //是否置顶
        binding.ivIsTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isTop between 0 and 1 and swaps the switch image.
                if (getIsTop() == 0) {
                    setIsTop(1);
                    binding.ivIsTop.setImageResource(R.mipmap.d_subscription_switches_off);

                } else {
                    setIsTop(0);
                    binding.ivIsTop.setImageResource(R.mipmap.d_subscription_switches_on);
                }
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // All validation happens inside requestData, before any network call.
                requestData();
            }
        });

        //跳转我的车辆
        binding.llCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra TYPE "2" is passed to MyCarListActivity. The chosen vehicle comes back
                // through receiveMessage, not through an activity result.
                Intent intent = new Intent(ReservationSearchActivity.this, MyCarListActivity.class);
                intent.putExtra("TYPE", "2");
                startActivity(intent);
            }
        });

        //备注
        binding.tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current remark, trimmed, pre-fills the edit dialog.
                String s = binding.tvRemark.getText().toString().trim();
                showDialog(s);
            }
        });

        //运费
        binding.yuanKmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two price-unit views act as a radio pair: selecting one deselects the other.
                priceUnit = "1";
                binding.yuanKmTv.setSelected(true);
                binding.yuanPerRideTv.setSelected(false);
            }
        });

        binding.yuanPerRideTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceUnit = "2";
                binding.yuanPerRideTv.setSelected(true);
                binding.yuanKmTv.setSelected(false);
            }
        });

        mContactPersonAdepater.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing rows can leave the contact list empty; requestData's contact loop then
                // checks nothing and sends an empty list.
                if (view.getId() == R.id.iv_delete) {
                    adapter.removeAt(position);
                }
            }
        });

        //点出发地编辑框的X
        binding.idImvDele.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing the list and nulling mSendId together means the selector reopens empty
                // and requestData asks for a start address again.
                getStartAddressList().clear();
                mSendId = null;
                binding.tvStartAdress.setText("");
                binding.flSelectStartAdress.setVisibility(View.GONE);
                binding.llStartAdress.setVisibility(View.VISIBLE);
            }
        });

        //点目的地编辑框的X
        binding.ivEndDel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same reset for the destination: list cleared, mReceiveId nulled, hint row shown.
                getEndAddressList().clear();
                mReceiveId = null;
                binding.tvEndAdress.setText("");
                binding.flSelectEndAdress.setVisibility(View.GONE);
                binding.llEndAdress.setVisibility(View.VISIBLE);
            }
        });

        binding.cbCarNumberHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = binding.tvCarInfo.getText().toString().trim();
                // Empty tvCarInfo means no vehicle has arrived yet and mCarData is still null, so
                // the method returns before touching it.
                if (TextUtils.isEmpty(string)) {
                    Utils.showToast("请先选择车辆");
                    return;
                }
                // Flips the mask state first, so the branch below builds the text for the new
                // state.
                mSelectMode = mSelectMode == STATE_CANCEL ? STATE_SELECT : STATE_CANCEL;
                StringBuilder stringBuilder = new StringBuilder();
                // The masked state sends hide_number 1 and shows the plate as returned by
                // CheckUtil. The other state sends 0 and shows the raw plate. For example, the
                // unmasked text is plate|type|length m |supply| layer.
                if (mSelectMode == STATE_SELECT) {
                    mHide_number = 1;
                    stringBuilder.append(CheckUtil.obfuscate(getCarData().getPlateNumber()) + "|");
                    stringBuilder.append(getCarData().getCarTypeDetail() + "|");
                    stringBuilder.append(getCarData().getCarLengthDetail() + " m" + " |");
                    stringBuilder.append(getCarData().getStr_supply_type() + " |");

                    stringBuilder.append(getCarData().getStr_car_layer());
                    binding.cbCarNumberHint.setImageResource(R.mipmap.d_public_radio_button_select);


                } else {
                    mHide_number = 0;
                    stringBuilder.append(getCarData().getPlateNumber() + "|");
                    stringBuilder.append(getCarData().getCarTypeDetail() + "|");
                    stringBuilder.append(getCarData().getCarLengthDetail() + " m" + " |");
                    stringBuilder.append(getCarData().getStr_supply_type() + "| ");
                    stringBuilder.append(getCarData().getStr_car_layer());

                    binding.cbCarNumberHint.setImageResource(R.mipmap.d_public_radio_button);

                }

                // Replaces the whole line so the plate part matches the new mask state.
                binding.tvCarInfo.setText(stringBuilder.toString());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() throws Exception {
        // Keeps the soft keyboard closed when the screen opens. The workaround helper is then
        // attached to the content view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // Registration is needed for receiveMessage to get vehicles, and it must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("预约找货");
        binding.departureTimeLl.setOnClickListener(clickListener);

        // Loads a custom font from assets for the slogan text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

        // The popup and the address selector are created here, because initData attaches listeners
        // to them.
        mDepartureTimePopupWindow = new DepartureTimePopupWindow(this);

        mAddressSelectView = new AddressSelectView(this);
        mtoolBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = mtoolBarHeight;

        binding.rvContacts.setNestedScrollingEnabled(false);
        FlexboxLayoutManager fm = new FlexboxLayoutManager(this);
        fm.setFlexDirection(FlexDirection.ROW);
        fm.setFlexWrap(FlexWrap.WRAP);
        fm.setAlignItems(AlignItems.CENTER);
        fm.setJustifyContent(JustifyContent.FLEX_START);


        mContactPersonAdepater = new ContactPersonAdepater(this);
        // The contact list is laid out vertically with a LinearLayoutManager.
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContacts.setAdapter(mContactPersonAdepater);
    }

    private ContactPersonAdepater getContactPersonAdapter() {
        return mContactPersonAdepater;
    }

    /**
     * Returns the live list, not a copy, so callers that clear or add change the activity's
     * selection state.
     */
    private List getStartAddressList() {
        return mStartaddressNewSelectBeanList;
    }

    private List getEndAddressList() {
        return mEndaddressNewSelectBeanList;
    }

    private DepartureTimePopupWindow getDepartureTimePopupWindow() {
        return mDepartureTimePopupWindow;
    }

    private SimpleDateFormat getFormatMmdd() {
        return formatmmdd;
    }

    private AddressSelectView getAddressSelectView() {
        return mAddressSelectView;
    }

    private CarManagerBean.DataDTO.DTO getCarData() {
        return mCarData;
    }

    private SimpleDateFormat getFormat() {
        return format;
    }

    private String getIsInsure() {
        return this.isInsure;
    }

    /**
     * Assigns the flag and returns the new value.
     */
    private String setIsInsure(String isInsure) {
        return this.isInsure = isInsure;
    }

    private int getIsTop() {
        return this.isTop;
    }

    private int setIsTop(int isTop) {
        return this.isTop = isTop;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates and caches the binding; every use of binding elsewhere assumes this ran first.
        this.binding = ActivityReservationSearchBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    /**
     * With no threadMode, EventBus calls this on the posting thread, so the view updates here
     * assume the vehicle is posted from the main thread.
     */
    @Subscribe
    public void receiveMessage(CarManagerBean.DataDTO.DTO message) {
        // A message whose id is null throws here, before any state changes.
        this.carId = message.getId().toString();
        this.mCarData = message;
        StringBuilder stringBuilder = new StringBuilder();
        // Uses the current mask state, so a newly picked vehicle keeps whatever plate choice is
        // already active.
        if (mSelectMode == STATE_SELECT) {
            stringBuilder.append(CheckUtil.obfuscate(mCarData.getPlateNumber()) + "|");
            stringBuilder.append(mCarData.getCarTypeDetail() + "|");
            stringBuilder.append(mCarData.getCarLengthDetail() + " m" + " |");
            stringBuilder.append(mCarData.getStr_supply_type() + " |");

            stringBuilder.append(mCarData.getStr_car_layer());
            binding.cbCarNumberHint.setImageResource(R.mipmap.d_public_radio_button_select);

        } else {
            stringBuilder.append(mCarData.getPlateNumber() + "|");
            stringBuilder.append(mCarData.getCarTypeDetail() + "|");
            stringBuilder.append(mCarData.getCarLengthDetail() + " m" + " |");
            stringBuilder.append(mCarData.getStr_supply_type() + "| ");

            stringBuilder.append(mCarData.getStr_car_layer());
            binding.cbCarNumberHint.setImageResource(R.mipmap.d_public_radio_button);

        }
        binding.tvCarInfo.setText(stringBuilder.toString());
    }

    /**
     * Checks start, destination, vehicle, price, price unit, date range and then contacts. The
     * first failure shows a toast and returns, so the request goes out only when every check
     * passes.
     */
    public void requestData() {
        RequestReservationBean bean = new RequestReservationBean();
        List<CarAddressBean> list = new ArrayList<>();
        // "0" counts as no selection, just like null or empty.
        if ("0".equals(mSendId) || TextUtils.isEmpty(mSendId)) {
            Utils.showToast("请选择出发地！");
            return;
        } else {
            // Route entries are tagged "1" for the start and "2" for the destination, and the
            // start is always added first.
            CarAddressBean carAddressBean = new CarAddressBean(mSendId, "1");
            list.add(carAddressBean);
        }
        if ("0".equals(mReceiveId) || TextUtils.isEmpty(mReceiveId)) {
            Utils.showToast("请选择目的地！");
            return;
        } else {
            CarAddressBean carAddressBean = new CarAddressBean(mReceiveId, "2");
            list.add(carAddressBean);
        }

        List<ContactPersonBean> data = mContactPersonAdepater.getData();

        if (!TextUtils.isEmpty(carId)) {
            bean.setCar_id(carId);
            // The mask state is sent only together with a vehicle, as "0" or "1".
            bean.setHide_number(String.valueOf(mHide_number));

        } else {
            Utils.showToast("请选择车辆信息");
            return;
        }

        // The trimmed price text is sent as typed; here it is only checked for being non-empty.
        String priceNub = binding.etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(priceNub)) {
            bean.setPrice(priceNub);
        } else {
            Utils.showToast("请输入期望运费");
            return;
        }

        if (!TextUtils.isEmpty(priceUnit)) {
            bean.setPrice_unit(priceUnit);
        } else {
            Utils.showToast("请选择运费单位");
            return;
        }

        String remark = binding.tvRemark.getText().toString().trim();
        // The remark may be empty and is sent as is.
        bean.setDescription(remark);

        bean.setIs_insure(getIsInsure());


        if (!TextUtils.isEmpty(startTime)) {
            try {
                // stringToTime yields milliseconds, and dividing by 1000 sends whole seconds as
                // strings; for example, 86400000 ms becomes "86400". A ParseException is rethrown
                // unchecked and ends the click handler.
                long startTimeLong = Utils.stringToTime(startTime);
                long endTimeLong = Utils.stringToTime(endTime);
                bean.setStart_time(startTimeLong / 1000 + "");
                bean.setEnd_time(endTimeLong / 1000 + "");

            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            Utils.showToast("请选择发车时间");
            return;
        }

        // Every contact, including the seeded one, needs a non-empty name and a phone that passes
        // CheckUtil.isMobileNO. The first failing row stops submission.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).getName())) {
                Utils.showToast("请输入联系姓名");
                return;
            }
            if (!CheckUtil.isMobileNO(data.get(i).getPhone())) {
                Utils.showToast("请输入正确的手机号");
                return;
            }
        }

        bean.setContact(data);


        bean.setRoute(list);

        // Gson serializes the whole bean, including the route and contact lists.
        String json = new Gson().toJson(bean);

        // The loading overlay is dismissed in both callbacks, so it never stays up after a
        // response.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(ReservationSearchActivity.this, "carSource/create", true, json, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any failure shows the same generic network message; the status code and error
                // text are ignored.
                Toast.makeText(ReservationSearchActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                LoadingUtils.dismiss();
                if (response.getSuccess()) {
                    // CarRefreshBean tells subscribers to reload their vehicle-source data before
                    // this screen closes.
                    EventBus.getDefault().post(new CarRefreshBean());
                    finish();
                    Toast.makeText(ReservationSearchActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // On a rejected request the screen stays open with all entries intact, so the
                    // user can correct them and publish again.
                    Toast.makeText(ReservationSearchActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void showDialog(String remark) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        TextView btCancel = (Button) view.findViewById(R.id.bt_cancel);
        TextView btEdit = (Button) view.findViewById(R.id.bt_edit);
        // These lookups go through dialog.findViewById, which finds views only after show() has
        // installed the content view.
        EditText editText = dialog.findViewById(R.id.et_input);
        editText.setText("" + remark);
        TextView textView = dialog.findViewById(R.id.text_num_tv);
        // Counter text is the character count over 20; a seven-character remark shows "7/20".
        textView.setText("" + remark.length() + "/20");
        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text untrimmed into tvRemark. requestData trims it later.
                String input = editText.getText().toString();
                binding.tvRemark.setText(input);
                dialog.dismiss();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after every edit, so it always shows the current length.
                textView.setText("" + s.length() + "/20");
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
