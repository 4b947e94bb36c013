/*
 * Shows a driver's business card: name, ID number, phone, avatar, cars and photos of four
 * documents, all loaded from the business_card/driver_info endpoint. The page_type intent extra
 * picks one of two modes. The plain mode has a toolbar share button that opens a popup, which can
 * copy a text card or reopen this screen in share mode. The share mode also fetches the
 * per-document share settings, shows an on/off switch and hint for each document, and adds a
 * bottom button that shares a link. Four int flags hold the settings the server last reported;
 * each switch tap posts all four with only its own flipped, then redraws that one section from the
 * reply.
 */
package com.brilevik.driver.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyBusinessCarAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.MyBusinessBean;
import com.brilevik.driver.bean.MyBusinessConfigBean;
import com.brilevik.driver.bean.UserConfigShareResponseBean;
import com.brilevik.driver.bean.UsersConfigShareRequestBean;
import com.brilevik.driver.databinding.ActivityMyBusinessCardActivtiyBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.ShareUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both modes use this same class; openActivity is the entry point, and it puts the mode into the
 * intent under KEY_PAGE_TYPE.
 */
public class MyBusinessCardActivtiy extends BaseActivity {
    /**
     * Intent extra key; its value must be PAGE_TYPE or PAGE_SHARE_TYPE, and any other value,
     * including a missing extra, falls into the plain mode branch of initData.
     */
    private static final String KEY_PAGE_TYPE = "page_type";
    public static final String PAGE_TYPE = "1";
    /**
     * Share mode: switches, hints and the bottom share button are shown, and the share settings
     * are requested in addition to the card info.
     */
    public static final String PAGE_SHARE_TYPE = "2";
    private String type = PAGE_TYPE;
    private ActivityMyBusinessCardActivtiyBinding binding;
    private MyBusinessCarAdapter myBusinessCarAdapter;
    /**
     * These four flags are only written from server replies, in getUsersConfig and setUsersConfig,
     * never directly by a tap, so they always reflect the last confirmed state.
     */
    private int share_filings = 0; // 备案    1:用户开启；0:用户关闭
    private int share_driving = 0; //行驶证
    private int share_vehicle = 0; // 驾驶证
    private int share_card = 0; //身份证
    /**
     * Appended to the share link by the bottom button; stays 0 until getUsersConfig succeeds,
     * which happens only in share mode.
     */
    private long out_id = 0;
    /**
     * Set in setData as name, phone and plate numbers each followed by a comma, so it ends with a
     * comma that the share button strips.
     */
    private String shareDesStr = "";//分享使用
    private String mAvatarur = "";//分享使用
    /**
     * Multi-line text copied to the clipboard by the popup; null until the driver_info request
     * succeeds and shareInfoText runs.
     */
    private String shareInfotext;

    @Override
    public ViewBinding getViewBinding() {
        // Kept in a field because every other method and callback reaches the views through it.
        binding = ActivityMyBusinessCardActivtiyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and
            // PAGE_SHARE_TYPE.equals(null) is false, so that case takes the plain branch.
            type = getIntent().getStringExtra(KEY_PAGE_TYPE);
            if (PAGE_SHARE_TYPE.equals(type)) {
                //分享配置栏请求
                getUsersConfig();
                // Replaces the plain mode title and hides the toolbar share button, since this
                // screen is already the share target.
                binding.toolBar.toolbarTitle.setText("分享名片");
                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);

                binding.includeAuthentication.ivAuthSwitch.setVisibility(View.VISIBLE);
                binding.includeTravel.ivTravelSwitch.setVisibility(View.VISIBLE);
                binding.includeDriving.ivDrivingSwitch.setVisibility(View.VISIBLE);

                binding.includeAuthentication.tvAuthHint.setVisibility(View.VISIBLE);
                binding.includeRecord.tvRecordHint.setVisibility(View.VISIBLE);
                binding.includeDriving.tvDrivingHint.setVisibility(View.VISIBLE);
                binding.includeTravel.tvTravelHint.setVisibility(View.VISIBLE);

                binding.tvShell.setVisibility(View.VISIBLE);
            } else {
                binding.includeAuthentication.ivAuthSwitch.setVisibility(View.GONE);
                binding.includeTravel.ivTravelSwitch.setVisibility(View.GONE);
                binding.includeDriving.ivDrivingSwitch.setVisibility(View.GONE);

                binding.includeAuthentication.tvAuthHint.setVisibility(View.GONE);
                binding.includeRecord.tvRecordHint.setVisibility(View.GONE);
                binding.includeDriving.tvDrivingHint.setVisibility(View.GONE);
                binding.includeTravel.tvTravelHint.setVisibility(View.GONE);

                binding.tvShell.setVisibility(View.GONE);
            }

        }
        // The adapter is attached before getUsersInfodata is called so setData can fill it when
        // the reply arrives.
        myBusinessCarAdapter = new MyBusinessCarAdapter();
        binding.rvCar.setAdapter(myBusinessCarAdapter);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        getUsersInfodata(); //请求个人信息
    }

    @Override
    public void initView() throws Exception {
        // Sizes the spacer under the status bar from a stored pixel height, defaulting to 75 when
        // nothing was saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("我的名片");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(v -> finish());
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(v -> {
            // Posting to the view's queue defers the code until after pending layout, so
            // getMeasuredHeight below returns the real size instead of 0.
            binding.toolBar.toolbarRightWebShareBtnImg.post(new Runnable() {
                @Override
                public void run() {
                    int statusbar = SpUtil.getInstance().getInt("statusbarhight", 75);
                    int height = binding.toolBar.toolbarRightWebShareBtnImg.getMeasuredHeight();//获取View的高度（单位：像素）
                    // Vertical offset from the top of the window. For example, a status bar of 75
                    // px and a button of 48 px give 75 + 48 + 60 = 183 px, with the popup pinned
                    // 20 px from the right edge.
                    int yoff = statusbar + height + 60;
                    // A new popup is built on every tap; each one dismisses itself when an option
                    // is chosen or the user touches outside.
                    PopupWindow popupWindow = ejectPopup();
                    popupWindow.showAtLocation(binding.toolBar.toolbarRightWebShareBtnImg, Gravity.TOP | Gravity.RIGHT, 20, yoff);
                }
            });

        });

        binding.includeAuthentication.ivAuthSwitch.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each switch sends all four flags, flipping only its own, because the endpoint
                // takes the whole set. The first argument tells setUsersConfig which section to
                // redraw: 1 for card and includeAuthentication, 2 for vehicle and includeDriving,
                // 3 for driving and includeTravel, 4 for filings and includeRecord.
                if (share_card == 0) {
                    setUsersConfig(1, 1, share_driving, share_vehicle, share_filings);
                } else {
                    setUsersConfig(1, 0, share_driving, share_vehicle, share_filings);
                }
            }
        });
        binding.includeDriving.ivDrivingSwitch.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (share_vehicle == 0) {
                    setUsersConfig(2, share_card, share_driving, 1, share_filings);
                } else {
                    setUsersConfig(2, share_card, share_driving, 0, share_filings);
                }
            }
        });
        binding.includeTravel.ivTravelSwitch.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (share_driving == 0) {
                    setUsersConfig(3, share_card, 1, share_vehicle, share_filings);
                } else {
                    setUsersConfig(3, share_card, 0, share_vehicle, share_filings);
                }
            }
        });

        binding.includeRecord.ivRecordSwitch.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (share_filings == 0) {
                    setUsersConfig(4, share_card, share_driving, share_vehicle, 1);
                } else {
                    setUsersConfig(4, share_card, share_driving, share_vehicle, 0);
                }
            }
        });
        binding.tvShell.setOnClickListener(new CustomClickListener() { //分享链接底部按钮
            @Override
            public void onSingleClick(View view) {
                Utils.getVersionCode(MyBusinessCardActivtiy.this);
                try {
                    // Drops the trailing comma. For example, "N,P,A1,B2," becomes "N,P,A1,B2", and
                    // with no cars "N,P," becomes "N,P". If the info has not loaded, shareDesStr
                    // is empty and substring(0, -1) throws; the catch swallows it, so nothing is
                    // shared.
                    String shareDesStr2 = shareDesStr.substring(0, shareDesStr.length() - 1);
                    ShareUtil.shareAvatarApp(MyBusinessCardActivtiy.this,
                            IApp.SERVER_BODY_ADDRESS[1] + Keys.APP_CALLING_CARD_SHARE + out_id,
                            "您好，这是的我的名片信息，请惠存。",
                            shareDesStr2,
                            mAvatarur);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Starts a new instance of this screen even when called from inside it; the popup uses this to
     * open share mode on top of the plain view.
     */
    public static void openActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, MyBusinessCardActivtiy.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * 获取用户名片配置
     */
    public void getUsersConfig() {
        Map<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(this, "business_card/get_share_seting", true, params, new GsonResponseHandler<MyBusinessConfigBean>() {
            @Override
            public void onSuccess(int statusCode, MyBusinessConfigBean response) {
                // A code of 0 means success; any other code only shows the server message, and the
                // flags and switches keep their defaults of 0 with no switch image set.
                if (response.getCode() == 0) {
                    out_id = response.getData().getOut_id();
                    share_filings = response.getData().getShare_filings();
                    share_driving = response.getData().getShare_driving();
                    share_vehicle = response.getData().getShare_vehicle();
                    share_card = response.getData().getShare_card();

                    // Each flag at 0 shows the off image, hides that document's card view and sets
                    // the hint to closed; any non-zero value shows the on image, the card and the
                    // open hint.
                    if (share_driving == 0) {
                        binding.includeTravel.ivTravelSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                        binding.includeTravel.cvTravel.setVisibility(View.GONE);
                        binding.includeTravel.tvTravelHint.setText("已关闭分享");
                    } else {
                        binding.includeTravel.ivTravelSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                        binding.includeTravel.cvTravel.setVisibility(View.VISIBLE);
                        binding.includeTravel.tvTravelHint.setText("已开启分享");
                    }

                    if (share_vehicle == 0) {
                        binding.includeDriving.ivDrivingSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                        binding.includeDriving.cvDriving.setVisibility(View.GONE);
                        binding.includeDriving.tvDrivingHint.setText("已关闭分享");
                    } else {
                        binding.includeDriving.ivDrivingSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                        binding.includeDriving.cvDriving.setVisibility(View.VISIBLE);
                        binding.includeDriving.tvDrivingHint.setText("已开启分享");
                    }

                    if (share_card == 0) {
                        binding.includeAuthentication.ivAuthSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                        binding.includeAuthentication.cvAuth.setVisibility(View.GONE);
                        binding.includeAuthentication.tvAuthHint.setText("已关闭分享");
                    } else {
                        binding.includeAuthentication.ivAuthSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                        binding.includeAuthentication.cvAuth.setVisibility(View.VISIBLE);
                        binding.includeAuthentication.tvAuthHint.setText("已开启分享");
                    }

                    if (share_filings == 0) {
                        binding.includeRecord.ivRecordSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                        binding.includeRecord.cvRecord.setVisibility(View.GONE);
                        binding.includeRecord.tvRecordHint.setText("已关闭分享");
                    } else {
                        binding.includeRecord.ivRecordSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                        binding.includeRecord.cvRecord.setVisibility(View.VISIBLE);
                        binding.includeRecord.tvRecordHint.setText("已开启分享");
                    }

                } else {
                    ToastUtils.showShort(response.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    /**
     * 获取用户名片信息
     */
    public void getUsersInfodata() {
        Map<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(this, "business_card/driver_info", true, params, new GsonResponseHandler<MyBusinessBean>() {
            @Override
            public void onSuccess(int statusCode, MyBusinessBean response) {
                // On success the data is used twice: setData fills the visible card, and
                // shareInfoText builds the clipboard text from the same response.
                if (response.getCode() == 0) {
                    MyBusinessBean.DataDTO data = response.getData();
                    setData(data);
                    shareInfoText(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    public void setData(MyBusinessBean.DataDTO data) {
        binding.tvName.setText(data.getReal_name());
        binding.tvIdCard.setText(data.getId_card());
        binding.tvPhone.setText(data.getPhone());
        // Saved for the bottom share button, which passes it to ShareUtil as the share image.
        mAvatarur = data.getAvatar();
        GlideUtils.loadCircleImage(this, data.getAvatar(), binding.ivHead);
        List<MyBusinessBean.DataDTO.CarDTO> car = data.getCar();
        StringBuilder carnum = new StringBuilder();
        // With no cars the list view is hidden, and carnum stays empty, so shareDesStr ends right
        // after the phone and its comma.
        if (car != null && car.size() > 0) {
            myBusinessCarAdapter.setList(car);
            for (int i = 0; i < car.size(); i++) {
                // Each plate gets a trailing comma, so the last one leaves a comma at the end of
                // shareDesStr.
                carnum.append(car.get(i).getCar_number() + ",");
            }
        } else {
            binding.rvCar.setVisibility(View.GONE);
        }

        shareDesStr = data.getReal_name() + "," + data.getPhone() + "," + carnum;


        MyBusinessBean.DataDTO.AuthenticationDTO authentication = data.getAuthentication();
        // For a plain object, ObjectUtils.isNotEmpty amounts to a non-null check, so a missing
        // document leaves its two image views unset.
        if (ObjectUtils.isNotEmpty(authentication)) {
            GlideUtils.loadRoundCircleImage(this, authentication.getCard_front(), binding.includeAuthentication.idCardFrontImg, 20);
            GlideUtils.loadRoundCircleImage(this, authentication.getCard_verso(), binding.includeAuthentication.ivCardReverseSideImg, 20);
        }

        MyBusinessBean.DataDTO.DrivingLicenseDTO drivingLicense = data.getDriving_license();
        if (ObjectUtils.isNotEmpty(drivingLicense)) {
            // Driving licence images go into includeTravel and vehicle licence images into
            // includeDriving, the same pairing the switch handlers and setUsersConfig use.
            GlideUtils.loadRoundCircleImage(this, drivingLicense.getCard_front(), binding.includeTravel.idCardFrontImg, 20);
            GlideUtils.loadRoundCircleImage(this, drivingLicense.getCard_verso(), binding.includeTravel.ivCardReverseSideImg, 20);
        }

        MyBusinessBean.DataDTO.VehicleLicenseDTO vehicleLicense = data.getVehicle_license();
        if (ObjectUtils.isNotEmpty(vehicleLicense)) {
            GlideUtils.loadRoundCircleImage(this, vehicleLicense.getCard_front(), binding.includeDriving.idCardFrontImg, 20);
            GlideUtils.loadRoundCircleImage(this, vehicleLicense.getCard_verso(), binding.includeDriving.ivCardReverseSideImg, 20);
        }

        List<String> filings = data.getFilings();
        // Only the first filing image is shown; any others are ignored.
        if (filings != null && filings.size() > 0) {
            GlideUtils.loadRoundCircleImage(this, filings.get(0), binding.includeRecord.idCardFrontImg, 20);
        }
    }

    /**
     * 设置分享信息
     *
     * @param switchId 1:身份证  2:驾驶证  3:行驶证  4:车辆备案
     * @param card     身份证  1:用户开启；0:用户关闭
     * @param driving  行驶证  1:用户开启；0:用户关闭
     * @param vehicle  驾驶证  1:用户开启；0:用户关闭
     * @param filings  车辆备案  1:用户开启；0:用户关闭
     */
    public void setUsersConfig(int switchId, int card, int driving, int vehicle, int filings) {
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        LoadingUtils.show(this, "");
        UsersConfigShareRequestBean bean = new UsersConfigShareRequestBean();
        bean.setShare_card(card);
        bean.setShare_driving(driving);
        bean.setShare_vehicle(vehicle);
        bean.setShare_filings(filings);
        Gson gson = new Gson();
        // The four flags are sent as a JSON body built by Gson from the request bean, not as form
        // parameters.
        String data = gson.toJson(bean);
        OkGoUtils.httpPostUpString(this, "business_card/set_share_seting", true, data, new GsonResponseHandler<UserConfigShareResponseBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, UserConfigShareResponseBean response) {
                LoadingUtils.dismiss();
                // All four flags are taken from the reply rather than from the values sent, so the
                // server's answer wins if it differs. Only the section named by switchId is
                // redrawn; the other three keep their current look.
                if (response.getCode() == 0) {
                    share_card = response.getData().getShare_card();
                    share_driving = response.getData().getShare_driving();
                    share_filings = response.getData().getShare_filings();
                    share_vehicle = response.getData().getShare_vehicle();
                    if (switchId == 1) {
                        // Same mapping as in getUsersConfig: 0 means off, with the image swapped,
                        // the card hidden and the hint set to closed; anything else means on.
                        if (share_card == 0) {
                            binding.includeAuthentication.ivAuthSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                            binding.includeAuthentication.cvAuth.setVisibility(View.GONE);
                            binding.includeAuthentication.tvAuthHint.setText("已关闭分享");
                        } else {
                            binding.includeAuthentication.ivAuthSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                            binding.includeAuthentication.cvAuth.setVisibility(View.VISIBLE);
                            binding.includeAuthentication.tvAuthHint.setText("已开启分享");
                        }
                    } else if (switchId == 2) {
                        if (share_vehicle == 0) {
                            binding.includeDriving.ivDrivingSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                            binding.includeDriving.cvDriving.setVisibility(View.GONE);
                            binding.includeDriving.tvDrivingHint.setText("已关闭分享");
                        } else {
                            binding.includeDriving.ivDrivingSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                            binding.includeDriving.cvDriving.setVisibility(View.VISIBLE);
                            binding.includeDriving.tvDrivingHint.setText("已开启分享");
                        }
                    } else if (switchId == 3) {
                        if (share_driving == 0) {
                            binding.includeTravel.ivTravelSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                            binding.includeTravel.cvTravel.setVisibility(View.GONE);
                            binding.includeTravel.tvTravelHint.setText("已关闭分享");

                        } else {
                            binding.includeTravel.cvTravel.setVisibility(View.VISIBLE);
                            binding.includeTravel.ivTravelSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                            binding.includeTravel.tvTravelHint.setText("已开启分享");
                        }

                    } else if (switchId == 4) {
                        if (share_filings == 0) {
                            binding.includeRecord.ivRecordSwitch.setImageResource(R.mipmap.switches_light_off_txt);
                            binding.includeRecord.cvRecord.setVisibility(View.GONE);
                            binding.includeRecord.tvRecordHint.setText("已关闭分享");
                        } else {
                            binding.includeRecord.ivRecordSwitch.setImageResource(R.mipmap.switches_light_on_txt);
                            binding.includeRecord.cvRecord.setVisibility(View.VISIBLE);
                            binding.includeRecord.tvRecordHint.setText("已开启分享");
                        }
                    }
                }
            }
        });
    }

    /**
     * 生成复制分享用的名片文本
     */
    public void shareInfoText(MyBusinessBean data) {
        MyBusinessBean.DataDTO dataDTO = data.getData();
        // Output layout: a vehicle heading, one line per car, the two driving licence links, the
        // filing link, then a driver heading with name, phone, ID card links and vehicle licence
        // links.
        StringBuilder shareStr = new StringBuilder();
        shareStr.append("车辆信息\n\n");
        List<MyBusinessBean.DataDTO.CarDTO> car = dataDTO.getCar();
        if (car != null && car.size() > 0) {
            for (MyBusinessBean.DataDTO.CarDTO car_info : car) {
                // One line per car, for example "车牌号:A1 | 9.6m | type | layer", with the length
                // followed by "m".
                shareStr.append("车牌号:").append(car_info.getCar_number()).append(" | ").append(car_info.getCar_length() + "m").append(" | ").append(car_info.getCar_type()).append(" | ").append(car_info.getCar_layer()).append("\n");
            }
        } else {
            // No newline here; the append below supplies the break before the licence lines.
            shareStr.append("车牌号:暂无");
        }
        shareStr.append("\n");

        // A missing document is written as "暂无" on one line instead of the two link lines.
        if (data.getData().getDriving_license() != null) {
            shareStr.append("行驶证主页：").append(data.getData().getDriving_license().getCard_front()).append(" (点击查看)").append("\n");
            shareStr.append("行驶证副页：").append(data.getData().getDriving_license().getCard_verso()).append(" (点击查看)").append("\n");
        } else {
            shareStr.append("行驶证：暂无").append("\n");
        }

        shareStr.append("车辆备案表").append("：");
        if (data.getData().getFilings() != null && data.getData().getFilings().size() > 0) {
            // As in setData, only the first filing URL is included.
            shareStr.append(data.getData().getFilings().get(0)).append(" (点击查看)").append("\n\n");
        } else {
            shareStr.append("暂无").append("\n\n");
        }

        shareStr.append("司机信息\n\n");
        shareStr.append("司机姓名:").append(data.getData().getReal_name()).append("\n");
        shareStr.append("司机电话:").append(data.getData().getPhone()).append("\n");
        if (data.getData().getAuthentication() != null) {
            shareStr.append("身份证正面：").append(data.getData().getAuthentication().getCard_front()).append(" (点击查看)").append("\n");
            shareStr.append("身份证反面：").append(data.getData().getAuthentication().getCard_verso()).append(" (点击查看)").append("\n");
        } else {
            shareStr.append("身份证：暂无").append("\n");
        }

        if (data.getData().getVehicle_license() != null) {
            shareStr.append("驾驶证主页：").append(data.getData().getVehicle_license().getCard_front()).append(" (点击查看)").append("\n");
            // This is the last line of the text, so it carries no trailing newline; the "暂无"
            // branch below does end with one.
            shareStr.append("驾驶证副页：").append(data.getData().getVehicle_license().getCard_verso()).append(" (点击查看)");
        } else {
            shareStr.append("驾驶证:暂无").append("\n");
        }
        shareInfotext = shareStr.toString();
    }



    /**
     * 创建一个popwindow
     * 气泡窗口
     */
    private PopupWindow ejectPopup() {
        //加载弹出框的布局
        View contentView = View.inflate(this, R.layout.layout_share_service, null);
        //实例化弹出框
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popWindow的焦点及触碰外部处理
        popupWindow.setFocusable(true);
        // Focusable together with outside touchable makes a tap outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        //设置软键盘弹出的模式，位置被键盘遮盖问题
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Both views come from R.layout.layout_share_service; each click handler closes the popup
        // after acting.
        LinearLayout txt_ll = contentView.findViewById(R.id.share_txt_ll);
        LinearLayout url_ll = contentView.findViewById(R.id.share_url_ll);
        txt_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Copies whatever shareInfoText last built, so it holds the card text only once
                // the info request has returned.
                ClipboardUtils.copyText("label", shareInfotext);
                ToastUtils.showShort("已复制到剪切板,请在微信中分享查看");
                popupWindow.dismiss();
            }
        });
        url_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens a second instance in share mode on top of this one; closing it returns to
                // this plain view.
                openActivity(MyBusinessCardActivtiy.this, PAGE_SHARE_TYPE);
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }
}
