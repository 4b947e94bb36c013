/*
 * Builds a call-picker dialog at the bottom of the screen and shows it as soon as an instance is
 * constructed, listing the given phone numbers. With more than one number a RecyclerView lists
 * them; otherwise a single label is shown. Tapping stores the number in mPhone, dismisses the
 * dialog and runs a permission check before dialling with ACTION_CALL from the top activity. On
 * Android 12 and later both CALL_PHONE and READ_PHONE_STATE are required; earlier versions need
 * only CALL_PHONE.
 */
package com.brilevik.driver.activity.carwash.utils;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CallingSupplysGoodsAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemCallingClickListener;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneCarWashUtil {
    /**
     * Used for permission checks, resources and the adapter. The dialog, the inflater and the call
     * intent use AppManager's top activity instead.
     */
    private Activity mContext;
    private Dialog mCallPhoneDialog = null;
    /**
     * The number picked in the dialog. It is set before callPhone so callMethod can still read it
     * after a permission grant that arrives later.
     */
    private String mPhone;
    private CallingSupplysGoodsAdapter callingAdapter = null;
    private Dialog mCalldialog;
    /**
     * Each constructor string is wrapped in a PhoneBean so the shared calling adapter can display
     * it.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> mPhoneBeans = new ArrayList<>();

    /**
     * callingPhoneList must not be null, since it is iterated directly. Because showCallingDialog
     * runs here, creating an instance is enough to open the dialog.
     */
    public CallPhoneCarWashUtil(Activity mContext, List<String> callingPhoneList) {
        this.mContext = mContext;
        for (String phone : callingPhoneList) {
            NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean phoneBean = new NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean();
            phoneBean.setPhone(phone);
            mPhoneBeans.add(phoneBean);
        }

        mCalldialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
        showCallingDialog();

    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // When the permissions are already granted, this dials at once. Otherwise an explanation
        // dialog comes first, and the system request starts only if the user confirms it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(ContextCompat.checkSelfPermission(mContext, CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                callMethod();
            }else {
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // If permissions were permanently denied, PermissionX offers a dialog that
                        // leads to system settings. callMethod runs only when every requested
                        // permission is granted, and a denial ends the flow silently.
                        PermissionX.init(AppManager.getInstance().getTopActivity()).permissions(CALL_PHONE,READ_PHONE_STATE)
                                .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        callMethod();
                                    }
                        });
                    }
                    // Declining the explanation dialog drops the call without further action.
                    @Override
                    public void dialogInnerBack() {
                    }
                });
            }
        } else {
            // Below Android 12 only CALL_PHONE is checked and requested; the flow is otherwise the
            // same as above.
            if(ContextCompat.checkSelfPermission(mContext, CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
                callMethod();
            }else {
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(AppManager.getInstance().getTopActivity()).permissions(CALL_PHONE)
                                .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.open_calling_listener_permission), "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        callMethod();
                                    }
                        });
                    }
                    @Override
                    public void dialogInnerBack() {
                    }
                });
            }
        }
    }

    /**
     * ACTION_CALL places the call without the dialer's confirm step and needs CALL_PHONE. That is
     * why every path reaches it only through callPhone's checks.
     */
    private void callingPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        AppManager.getInstance().getTopActivity().startActivity(intent);
    }

    public void showCallingDialog() {

        View callphoneview = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_calling_car_wash_layout, null);
        Window window = mCalldialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        mCalldialog.setContentView(callphoneview);
        // The window width is set after show, matching the display width in pixels so the bottom
        // dialog spans the screen from edge to edge.
        mCalldialog.show();

        //获取屏幕宽度
        WindowManager wm = AppManager.getInstance().getTopActivity().getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams attributes = mCalldialog.getWindow().getAttributes();
        attributes.width = d.getWidth();
        mCalldialog.getWindow().setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_style);
        // 取消
        callphoneview.findViewById(R.id.cancel_call_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalldialog.dismiss();
            }
        });
        RecyclerView callingList = callphoneview.findViewById(R.id.supply_of_goods_details_calling_list);

        TextView callName = callphoneview.findViewById(R.id.tv_call_name);
        // Two or more numbers use the list. One number, or an empty list, takes the single-label
        // branch.
        if (mPhoneBeans.size() > 1) {
            callName.setVisibility(View.GONE);
            callingList.setVisibility(View.VISIBLE);
            // 多电话
            callingList.setLayoutManager(new LinearLayoutManager(mContext));
            callingAdapter = new CallingSupplysGoodsAdapter(mContext, mPhoneBeans);
            callingList.setAdapter(callingAdapter);
            callingAdapter.notifyDataSetChanged();
            callingAdapter.setOnItemCallingClickListener(new OnItemCallingClickListener() {
                @Override
                public void itemClick(Context mContext, String name, String phone) {
                    // The number is stored before the dismiss and the permission check, because
                    // callMethod reads mPhone later, possibly from the permission callback.
                    mPhone = phone;
                    if (mCalldialog != null && mCalldialog.isShowing()) {
                        mCalldialog.dismiss();
                    }
                    callPhone();
                }
            });

        } else {
            // 单电话
            callName.setVisibility(View.VISIBLE);
            callingList.setVisibility(View.GONE);
            // This branch always dials the first bean, which is the only number when the list
            // holds one item.
            callName.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(null != mPhoneBeans) {
                        mPhone = mPhoneBeans.get(0).getPhone();
                        if (mCalldialog != null && mCalldialog.isShowing()) {
                            mCalldialog.dismiss();
                        }
                        callPhone();
                    }
                }
            });
        }
    }
    /**
     * The single dialling entry point for every permission path, always using the most recently
     * picked mPhone.
     */
    private void callMethod() {
        callingPhone(mPhone);
    }
}
