/*
 * Runs the in-app flow for calling the contact of a supply listing. Building an instance at once
 * asks the server ("driverUser/checkCallPhone") for the remaining call quota and the view and
 * contact counts, then shows either a member/add-count prompt or a bottom calling sheet. Picking a
 * number in the sheet checks phone permissions, reports the call to "driverUser/callPhone", and
 * only after server success starts ACTION_CALL and asks IApp to start its telephone listener. A
 * separate balance dialog offers membership or a WeChat Moments poster share, and reporting that
 * share via "activity/finish" refreshes the quota shown in the dialog. State passed between these
 * async callbacks lives in fields: the chosen phone, the counts, the dialogs and today's date.
 */
package com.brilevik.driver.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.webview.WebViewTaskActivity;
import com.brilevik.driver.adapter.CallingSupplysGoodsAdapter;
import com.brilevik.driver.adapter.MarqueeSupplyDetailViewAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.CheckCallPhoneBean;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CallStateListener;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemCallingClickListener;
import com.brilevik.driver.view.marqueeview.XMarqueeSupplyDetailView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 拨打电话号码工具类
 */
public class CallPhoneNumberUtil {

    /**
     * Activity used for permission checks, resources and launching screens; most dialogs are
     * instead built on AppManager's top activity.
     */
    private Activity mContext;

    /**
     * Number chosen in the calling sheet; set by the click handlers just before callPhone, and
     * read again by callMethod both when the request is built and when its reply arrives.
     */
    private String mPhone;

    /**
     * Sent as "rel_id" to the quota check and as "supply_id" to the call report, and stored in
     * IApp right before dialing.
     */
    private String supplyId;

    private int mVerifyreal;

    /**
     * Member/add-count prompt created by the one-argument showNewCallBalanceTipsDialog; its three
     * buttons all cancel it.
     */
    private Dialog mDialog;

    /**
     * Balance dialog from the two-argument overload; null until that runs, and
     * refreshCheckCallPhone touches its views only while it is showing.
     */
    private Dialog mCallPhoneDialog = null;

    /**
     * Bottom calling sheet, either created by the first constructor or supplied by the caller of
     * the second; showCallingDialog replaces its content view on every call.
     */
    private Dialog mCalldialog;

    private boolean mIsDetail;

    /**
     * Created on the first showCallingDialog that has feedback entries and then reused; later
     * calls only notify it of changes.
     */
    private MarqueeSupplyDetailViewAdapter marqueeSupplyDetailViewAdapter;

    private CallingSupplysGoodsAdapter callingAdapter = null;

    /**
     * The caller's list is copied into this list, so later changes to the caller's list do not
     * reach the sheet.
     */
    private List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> mPhoneBeans = new ArrayList<>();

    private CallStateListener mCallStateListener;

    /**
     * Field initializers run before a constructor body whatever their position, so the feedback
     * list declared further down already exists when it is cleared here. The constructor ends by
     * starting the quota check, so constructing the object is what leads to a dialog; the caller
     * needs no further call.
     */
    public CallPhoneNumberUtil(Activity context, String supply_id, int mverifyreal, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> mPhoneBeans, boolean misDetail, List<FeedbackUidArrayListBean> mFeedback_uid_ArrayList) {
        this.mContext = context;
        this.supplyId = supply_id;
        this.mVerifyreal = mverifyreal;
        this.mIsDetail = misDetail;
        this.mPhoneBeans.clear();
        this.mPhoneBeans.addAll(mPhoneBeans);
        mCallStateListener = new CallStateListener(context);
        // The sheet is tied to whichever activity is on top at construction time, not necessarily
        // the passed-in context.
        mCalldialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
        this.mFeedback_uid_ArrayList.clear();
        this.mFeedback_uid_ArrayList.addAll(mFeedback_uid_ArrayList);
        // Asynchronous; the prompt or sheet appears only when the response arrives.
        checkCallPhone();
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // On Android 12 (API level 31) and later both CALL_PHONE and READ_PHONE_STATE must already
        // be granted to dial straight away; earlier versions check only CALL_PHONE. When one is
        // missing, an explanation dialog comes first, and only its confirm button starts the
        // system request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                callMethod();
            } else {
                // The explanation dialog is shown on mContext, while the PermissionX request
                // inside it is bound to the top activity current at the moment the user confirms.
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(AppManager.getInstance().getTopActivity())
                                .permissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                                .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    // Offers the settings screen for the listed denied
                                    // permissions, reusing the same explanation string with "确定"
                                    // and "取消" as the button labels.
                                    scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.open_calling_listener_permission), "确定", "取消");
                                })
                                .request((allGranted, grantedList, deniedList) -> {
                                    // callMethod runs only when every requested permission is
                                    // granted; a partial grant ends the flow without a message.
                                    if (allGranted) {
                                        callMethod();
                                    }
                                });
                    }

                    // Declining the explanation leaves the call unplaced and shows nothing.
                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        } else {
            // Before Android 12 only CALL_PHONE gates dialing; READ_PHONE_STATE is neither checked
            // nor requested on this path.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                callMethod();
            } else {
                Utils.showCommPermissionDialog(mContext, mContext.getResources().getString(R.string.open_calling_listener_permission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        PermissionX.init(AppManager.getInstance().getTopActivity())
                                .permissions(Manifest.permission.CALL_PHONE)
                                .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.open_calling_listener_permission), "确定", "取消");
                                })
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
     * Registers the call with the server before dialing: a reply whose success flag is set leads
     * to callingPhone, any other reply or a request failure only shows a toast. The request
     * carries mPhone as it was when sent, but the success handler reads the field again when the
     * reply arrives.
     */
    private void callMethod() {
        final HashMap<String, Object> obj = new HashMap<>();
        obj.put("phone", mPhone);
        obj.put("supply_id", supplyId);
        OkGoUtils.httpPostRequest(mContext, "driverUser/callPhone", true, obj, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onSuccess(int statusCode, SendSmsBean sendSmsBean) {
                if (sendSmsBean.isSuccess()) {
                    callingPhone(mPhone);
                } else {
                    Utils.showToast(sendSmsBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Stores the supply id in IApp, starts ACTION_CALL, which dials directly and is why CALL_PHONE
     * is required, from the top activity, then asks IApp to start its telephone listener.
     */
    private void callingPhone(String phone) {
        IApp.getInstance().setmSupplyId(supplyId);
        Intent intent = new Intent(Intent.ACTION_CALL);//调用电话服务
        // A phone of "12345" becomes the URI "tel:12345".
        intent.setData(Uri.parse("tel:" + phone));
        AppManager.getInstance().getTopActivity().startActivity(intent);
        IApp.getInstance().startTelePhoneListener();
    }

    /**
     * Today's date cut to midnight, set when the share button is tapped and later written to
     * "save_share_time" by getActivityFinish once the share is reported.
     */
    private Date mNowDate = null;

    /**
     * Builds a new non-cancelable balance dialog on the top activity and replaces mCallPhoneDialog
     * with it. The equity list is read by position and needs at least three entries: entry 0 fills
     * the two type labels, entry 1 the contact-number rows and entry 2 the subscription-route
     * rows. The default column uses getUser_equity and the VIP column uses getDescription.
     */
    public void showNewCallBalanceTipsDialog(List<CheckCallPhoneBean.DataBean.EquityBean> equity, Utils.OnOnTouchOutsideClick touchOutsideClick) {
        View inflate = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_new_call_phone_layout, null);
        mCallPhoneDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
        mCallPhoneDialog.setContentView(inflate);
        mCallPhoneDialog.setCanceledOnTouchOutside(false);//点击外部不消失
        mCallPhoneDialog.setCancelable(false); //点击返回按钮禁用退出Dialog
        mCallPhoneDialog.show();

        TextView remaining_number_of_calls_tv = inflate.findViewById(R.id.remaining_number_of_calls_tv);
        TextView share_acquisition_tv = inflate.findViewById(R.id.share_acquisition_tv);
        TextView become_member_tv = inflate.findViewById(R.id.become_member_tv);

        ImageView close_dialog_img = inflate.findViewById(R.id.close_dialog_img);
        TextView close_dialog_tv = inflate.findViewById(R.id.close_dialog_tv);

        // With calls left, the close row shows the telephone icon and its text; at zero it shows a
        // plain close icon and hides the text. refreshCheckCallPhone applies the same rule after a
        // share reward.
        if (IApp.getInstance().getCallNumber() != 0) {
            close_dialog_img.setImageResource(R.mipmap.index_pop_telephone_icon);
            close_dialog_tv.setVisibility(View.VISIBLE);
        } else {
            close_dialog_img.setImageResource(R.mipmap.d_pop_public_off);
            close_dialog_tv.setVisibility(View.GONE);
        }

        // Concatenating with "" turns the count into text; passing the int itself would pick the
        // setText overload that takes a string resource id.
        remaining_number_of_calls_tv.setText("" + IApp.getInstance().getCallNumber());

        TextView defuser_number_contacts_tv = inflate.findViewById(R.id.defuser_number_contacts_tv);
        defuser_number_contacts_tv.setText(equity.get(1).getTitle());

        TextView defuser_number_contacts_num_tv = inflate.findViewById(R.id.defuser_number_contacts_num_tv);
        defuser_number_contacts_num_tv.setText(equity.get(1).getUser_equity());

        TextView defuser_subscription_route_tv = inflate.findViewById(R.id.defuser_subscription_route_tv);
        defuser_subscription_route_tv.setText(equity.get(2).getTitle());

        TextView defuser_subscription_route_num_tv = inflate.findViewById(R.id.defuser_subscription_route_num_tv);
        defuser_subscription_route_num_tv.setText(equity.get(2).getUser_equity());

        TextView defuser_type_tv = inflate.findViewById(R.id.defuser_type_tv);
        defuser_type_tv.setText(equity.get(0).getUser_equity());

        TextView vipuser_number_contacts_tv = inflate.findViewById(R.id.vipuser_number_contacts_tv);
        vipuser_number_contacts_tv.setText(equity.get(1).getTitle());

        TextView vipuser_number_contacts_num_tv = inflate.findViewById(R.id.vipuser_number_contacts_num_tv);
        vipuser_number_contacts_num_tv.setText(equity.get(1).getDescription());

        TextView vipuser_subscription_route_tv = inflate.findViewById(R.id.vipuser_subscription_route_tv);
        vipuser_subscription_route_tv.setText(equity.get(2).getTitle());

        TextView vipuser_subscription_route_num_tv = inflate.findViewById(R.id.vipuser_subscription_route_num_tv);
        vipuser_subscription_route_num_tv.setText(equity.get(2).getDescription());

        TextView vipuser_type_tv = inflate.findViewById(R.id.vipuser_type_tv);
        vipuser_type_tv.setText(equity.get(0).getDescription());

        // Opens the member screen with source 1; the dialog is closed only when no calls remain,
        // so with calls left it stays open behind that screen.
        become_member_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewMemberActivity.class);
                intent.putExtra("source", 1);
                getContext().startActivity(intent);

                if (IApp.getInstance().getCallNumber() == 0) {
                    getCallPhoneDialog().cancel();
                }
            }
        });

        share_acquisition_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, so two taps
                // on the same day produce equal Date values for the stored-date comparison.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    mNowDate = Utils.stringToDate(sdf.format(System.currentTimeMillis()));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                // When Utils.everyDayTimeCompare returns true for today against the date stored
                // under "save_share_time", the poster is shared to Moments (share type 2) and the
                // dialog stays open for the refresh; otherwise the activity-center web page opens
                // and the dialog closes.
                if (Utils.everyDayTimeCompare(getContext(), mNowDate, "save_share_time")) {

                    downloadPlacardandShare(getContext(), 2, "示例物流司机分享海报至朋友圈得奖励");

                } else {

                    Intent intent = new Intent(getContext(), WebViewTaskActivity.class);
                    // The page address is built from the second entry of IApp.SERVER_BODY_ADDRESS.
                    String urlBody = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/activity-center/activity-center";
                    intent.putExtra("url", urlBody);
                    intent.putExtra("wv_type", 1);
                    getContext().startActivity(intent);

                    getCallPhoneDialog().cancel();
                }
            }
        });

        View close_dialog_ll = inflate.findViewById(R.id.close_dialog_ll);
        // Tells the caller through touchOutsideClick before cancelling, since outside taps and the
        // back button cannot close this dialog.
        close_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutsideClick.dialogTouchOutside();
                getCallPhoneDialog().cancel();
            }
        });
    }

    /**
     * 检查剩余拨打电话次数等相关信息
     */
    public void checkCallPhone() {
        // Sends supplyId as "rel_id"; on success it caches the view and contact counts, publishes
        // the remaining calls to IApp, then opens the one-argument prompt when data.isAlter() is
        // true and the calling sheet otherwise. A non-success reply or a request failure shows a
        // toast and opens nothing. Every call can open another dialog.
        HashMap<String, Object> map = new HashMap<>();
        map.put("rel_id", supplyId);
        OkGoUtils.httpGetRequest(AppManager.getInstance().getTopActivity(), "driverUser/checkCallPhone", true, map, new GsonResponseHandler<CheckCallPhoneBean>() {
            @Override
            public void onSuccess(int code, CheckCallPhoneBean bean) {
                if (bean.isSuccess()) {

                    int number = bean.getData().getNumber();

                    // Look and phone counts are kept as strings for display in the calling sheet.
                    mLookNum = bean.getData().getNumber_data().getLook_num();

                    mPhoneNum = bean.getData().getNumber_data().getPhone_num();

                    IApp.getInstance().setCallNumber(number);

                    if (bean.getData().isAlter()) {
                        // Uses the one-argument prompt, not the balance dialog that
                        // refreshCheckCallPhone updates.
                        showNewCallBalanceTipsDialog(bean.getData().getEquity());
                    } else {
                        showCallingDialog();
                    }
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Inflates a new layout into mCalldialog each time, pins it to the bottom and widens it to the
     * display width after it is shown. Contacts are listed when there are two or more, otherwise a
     * single name row dials the first contact; both paths set mPhone, close the sheet and enter
     * callPhone.
     */
    public void showCallingDialog() {
        View inflate = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_calling_layout, null);
        Window window = mCalldialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        mCalldialog.setContentView(inflate);
        mCalldialog.show();
        Display d = AppManager.getInstance().getTopActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = mCalldialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width comes from the default display in pixels, so the sheet spans the full screen
        // width.
        p.width = d.getWidth();
        mCalldialog.getWindow().setAttributes(p);
        window.setWindowAnimations(R.style.dialog_style);

        TextView number_visitors_tv = inflate.findViewById(R.id.number_visitors_tv);
        // The counts come from the last successful check response.
        number_visitors_tv.setText(mLookNum);

        TextView contact_number_tv = inflate.findViewById(R.id.contact_number_tv);
        contact_number_tv.setText(mPhoneNum);

        TextView cancel_call_tv_btn = inflate.findViewById(R.id.cancel_call_tv_btn);
        cancel_call_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallDialog().dismiss();
            }
        });

        LinearLayout marquee_ll = inflate.findViewById(R.id.marquee_ll);
        XMarqueeSupplyDetailView marqueeView = inflate.findViewById(R.id.marquee_view);
        // The feedback marquee appears only when there are entries; with exactly one entry
        // setFlippingLessCount(false) is called instead of startFlipping.
        if (mFeedback_uid_ArrayList != null && mFeedback_uid_ArrayList.size() > 0) {
            marquee_ll.setVisibility(View.VISIBLE);

            if (marqueeSupplyDetailViewAdapter == null) {
                marqueeSupplyDetailViewAdapter = new MarqueeSupplyDetailViewAdapter(mContext, mFeedback_uid_ArrayList, false);
                marqueeView.setAdapter(marqueeSupplyDetailViewAdapter);
            }

            marqueeSupplyDetailViewAdapter.notifyDataChanged();

            if (mFeedback_uid_ArrayList.size() == 1) {
                marqueeView.setFlippingLessCount(false);
            } else {
                marqueeView.startFlipping();
            }

        } else {
            marquee_ll.setVisibility(View.GONE);
        }


        RecyclerView supply_of_goods_details_calling_list = inflate.findViewById(R.id.supply_of_goods_details_calling_list);
        TextView tv_call_name = inflate.findViewById(R.id.tv_call_name);
        TextView tv_tips = inflate.findViewById(R.id.tv_tips);
        // More than one contact shows the list and the tips text; one or zero shows only the name
        // row.
        if (mPhoneBeans.size() > 1) {
            tv_call_name.setVisibility(View.GONE);
            supply_of_goods_details_calling_list.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
            supply_of_goods_details_calling_list.setLayoutManager(new LinearLayoutManager(mContext));
            callingAdapter = new CallingSupplysGoodsAdapter(mContext, mPhoneBeans);
            supply_of_goods_details_calling_list.setAdapter(callingAdapter);

            callingAdapter.notifyDataSetChanged();

            callingAdapter.setOnItemCallingClickListener(new OnItemCallingClickListener() {
                @Override
                public void itemClick(Context context, String name, String phone) {
                    // mPhone is set before callPhone because callMethod reads the field rather
                    // than a parameter.
                    mPhone = phone;

                    if (getCallDialog() != null && getCallDialog().isShowing()) {
                        getCallDialog().dismiss();
                    }
                    callPhone();
                }
            });
        } else {
            tv_call_name.setVisibility(View.VISIBLE);
            supply_of_goods_details_calling_list.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
            tv_call_name.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // With an empty contact list a tap on the name row does nothing.
                    if (mPhoneBeans != null && !mPhoneBeans.isEmpty()) {
                        mPhone = mPhoneBeans.get(0).getPhone();
                        if (getCallDialog() != null && getCallDialog().isShowing()) {
                            getCallDialog().dismiss();
                        }
                        callPhone();
                    }
                }
            });
        }
    }

    /**
     * View count from the check's number_data, filled by checkCallPhone and getCallPhone.
     */
    private String mLookNum;

    /**
     * Contact count from the same response, shown beside the view count.
     */
    private String mPhoneNum;

    /**
     * Initialised at declaration so both constructors can clear and refill it.
     */
    private List<FeedbackUidArrayListBean> mFeedback_uid_ArrayList = new ArrayList<>();

    /**
     * Same as the first constructor except that the caller supplies the dialog used as the calling
     * sheet; showCallingDialog will replace that dialog's content view.
     */
    public CallPhoneNumberUtil(Activity activity, Dialog dialog, String supplySourceId, int mverifyreal, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> mPhoneBeans, boolean misDetail, List<FeedbackUidArrayListBean> mFeedback_uid_ArrayList) {
        this.mContext = activity;
        this.supplyId = supplySourceId;
        this.mVerifyreal = mverifyreal;
        this.mIsDetail = misDetail;
        this.mPhoneBeans.clear();
        this.mPhoneBeans.addAll(mPhoneBeans);
        mCallStateListener = new CallStateListener(activity);
        this.mCalldialog = dialog;
        this.mFeedback_uid_ArrayList.clear();
        this.mFeedback_uid_ArrayList.addAll(mFeedback_uid_ArrayList);
        checkCallPhone();
    }

    /**
     * 次数用完时的会员/增加次数提示弹窗
     */
    public void showNewCallBalanceTipsDialog(List<CheckCallPhoneBean.DataBean.EquityBean> equity) {
        if (AppManager.getInstance().getTopActivity() != null) {
            mDialog = new Dialog(mContext, R.style.Translucent_NoTitle);
            View inflate = mContext.getLayoutInflater().inflate(R.layout.dialog_vip_number_finish_layout, null);
            mDialog.setContentView(inflate);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();

            LinearLayout ll_into_vip = inflate.findViewById(R.id.ll_into_vip);
            LinearLayout ll_add_numeber = inflate.findViewById(R.id.ll_add_numeber);
            LinearLayout ll_close = inflate.findViewById(R.id.ll_close);

            ll_into_vip.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent intent = new Intent(getContext(), NewMemberActivity.class);
                    intent.putExtra("source", 21);
                    getContext().startActivity(intent);
                    mDialog.cancel();
                }
            });

            ll_add_numeber.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent intent = new Intent(getContext(), WebViewTaskActivity.class);
                    String urlBody = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/activity-center/activity-center";
                    intent.putExtra("url", urlBody);
                    intent.putExtra("wv_type", 1);
                    getContext().startActivity(intent);
                    mDialog.cancel();
                }
            });

            ll_close.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mDialog.cancel();
                }
            });
        }
    }

    private Dialog getCallDialog() {
        return mCalldialog;
    }

    private Dialog getCallPhoneDialog() {
        return mCallPhoneDialog;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Sends the same request as checkCallPhone and updates the cached counts and the IApp call
     * number, but opens no dialog; new values reach the screen only on a later showCallingDialog.
     */
    public void getCallPhone() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rel_id", supplyId);
        OkGoUtils.httpGetRequest(AppManager.getInstance().getTopActivity(), "driverUser/checkCallPhone", true, map, new GsonResponseHandler<CheckCallPhoneBean>() {
            @Override
            public void onSuccess(int code, CheckCallPhoneBean bean) {
                if (bean.isSuccess()) {

                    int number = bean.getData().getNumber();

                    mLookNum = bean.getData().getNumber_data().getLook_num();

                    mPhoneNum = bean.getData().getNumber_data().getPhone_num();

                    IApp.getInstance().setCallNumber(number);
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Loads the image whose URL is cached under "qr_code" and shares it; the loading indicator is
     * shown first and dismissed on both load outcomes. When decoding the reloaded bytes fails or
     * the image cannot be loaded, getUserInfoData fetches the profile, stores a new "qr_code" and
     * shares the image from that address instead.
     */
    public void downloadPlacardandShare(Context activity, int shareType, String title) {
        LoadingUtils.show(activity, "");
        String url = SpUtil.getInstance().getString("qr_code", "");
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The shared bitmap is a quality-50 JPEG copy of the loaded image, decoded back
                // from those bytes rather than the original bitmap.
                resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imageBytes = baos.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0,imageBytes.length);
                LoadingUtils.dismiss();
                // decodeByteArray returns null when the bytes cannot be decoded, which sends the
                // flow to the profile fetch.
                if (bitmap != null) {
                    shareToFridendAndCircleApp(activity, shareType, title, bitmap);
                } else {
                    getUserInfoData(activity, shareType, title);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                LoadingUtils.dismiss();
                getUserInfoData(activity, shareType, title);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Fetches the user profile, writes its fields into SpUtil under the keys shown, then loads the
     * returned qr_code image and shares it. A non-success reply only hides the indicator; only a
     * successful image load leads to sharing.
     */
    private void getUserInfoData(Context activity, int shareType, String title) {
        LoadingUtils.show(activity, "");

        OkGoUtils.httpGetRequest(activity, "driverUser/info", true, new HashMap<String, Object>(), new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean userBean) {
                LoadingUtils.dismiss();
                if (userBean.isSuccess()) {
                    SpUtil.getInstance().putString("headimg", userBean.getData().getAvatar());
                    SpUtil.getInstance().putInt("authentication", userBean.getData().getIs_authentication());
                    SpUtil.getInstance().putInt("had_consumption", userBean.getData().getTrendsInfo().getHas_comsumption());//是否有消费
                    SpUtil.getInstance().putInt("is_carry_member", userBean.getData().getIs_marketer());
                    SpUtil.getInstance().putString("vip_end_time", userBean.getData().getVip_end_time());
                    SpUtil.getInstance().putString("nickname", userBean.getData().getNickname());
                    SpUtil.getInstance().putString("real_name", userBean.getData().getReal_name());
                    SpUtil.getInstance().putInt("is_member", userBean.getData().getIs_vip());
                    SpUtil.getInstance().putInt("point", userBean.getData().getTrendsInfo().getIntegral());
                    SpUtil.getInstance().putString("wxapp_name", userBean.getData().getWxapp_name());
                    SpUtil.getInstance().putString("phone", userBean.getData().getPhone());
                    SpUtil.getInstance().putInt("vip_end_time_raw", userBean.getData().getVip_end());
                    SpUtil.getInstance().putInt("is_experience", userBean.getData().getIs_experience());
                    SpUtil.getInstance().putString("phone_origin", userBean.getData().getPhone_origin());
                    SpUtil.getInstance().putInt("uid", userBean.getData().getId());
                    SpUtil.getInstance().putString("birthday", userBean.getData().getBase_info().getBirthday());
                    SpUtil.getInstance().putString("gender", userBean.getData().getBase_info().getGender());
                    SpUtil.getInstance().putString("id_card", userBean.getData().getBase_info().getId_card());
                    SpUtil.getInstance().putInt("age", userBean.getData().getBase_info().getAge());

                    String qr_code = userBean.getData().getQr_code();
                    // Caching the address lets the next downloadPlacardandShare load it directly
                    // without this fetch.
                    SpUtil.getInstance().putString("qr_code", qr_code);

                    Glide.with(activity).asBitmap().load(qr_code).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] imageBytes = baos.toByteArray();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0,imageBytes.length);
                            LoadingUtils.dismiss();
                            shareToFridendAndCircleApp(activity, shareType, title, bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }
            }
        });
    }

    /**
     * Reports a finished activity task of the given type. Any reply with a non-empty message
     * counts, whatever its success flag: it starts a quota refresh, shows the message and saves
     * mNowDate under "save_share_time" for the next date comparison on the share button.
     */
    private void getActivityFinish(Context activity, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("finish_type", type);

        OkGoUtils.httpPostRequest(activity, "activity/finish", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    refreshCheckCallPhone(activity);
                    Utils.showToast(bean.getMsg());
                    SpUtil.getInstance().putString("save_share_time", Utils.dateToString(mNowDate));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Queries the quota without "rel_id" and updates the balance dialog's count and close row only
     * while that dialog is showing. If the dialog is gone, the IApp call number is not updated
     * either.
     */
    private void refreshCheckCallPhone(Context activity) {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(activity, "driverUser/checkCallPhone", true, map, new GsonResponseHandler<CheckCallPhoneBean>() {
            @Override
            public void onSuccess(int code, CheckCallPhoneBean bean) {
                if (bean.isSuccess()) {

                    if(getCallPhoneDialog() != null && getCallPhoneDialog().isShowing()) {

                        int number = bean.getData().getNumber();

                        // The views belong to the layout inflated into that dialog, so they are
                        // found on the dialog itself.
                        TextView remaining_number_of_calls_tv = getCallPhoneDialog().findViewById(R.id.remaining_number_of_calls_tv);
                        remaining_number_of_calls_tv.setText(""+number);

                        IApp.getInstance().setCallNumber(number);

                        ImageView close_dialog_img = getCallPhoneDialog().findViewById(R.id.close_dialog_img);
                        TextView close_dialog_tv = getCallPhoneDialog().findViewById(R.id.close_dialog_tv);
                        if (IApp.getInstance().getCallNumber() != 0) {
                            close_dialog_img.setImageResource(R.mipmap.index_pop_telephone_icon);
                            close_dialog_tv.setVisibility(View.VISIBLE);
                        } else {
                            close_dialog_img.setImageResource(R.mipmap.d_pop_public_off);
                            close_dialog_tv.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * The context must be an Activity, since it is cast for both the install check and
     * ShareAction. Type 1 shares to a WeChat chat, any other type shares to Moments; the image is
     * its own thumbnail, scaled and sent as PNG.
     */
    public void shareToFridendAndCircleApp(Context mContext, int type, String title, Bitmap bitmap) {

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Utils.showToast("分享取消");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only type 2 reports completion: the share button passes 2, onResult sends
                // "share_friends_circle", and getActivityFinish then refreshes the dialog and
                // stores the date.
                if (type == 2) {
                    getActivityFinish(mContext, "share_friends_circle");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Utils.showToast("分享失败" + t.getMessage());
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
                // Marks in SpUtil, as value 2 under "wechat_login_or_share", that the current
                // WeChat round trip is a share.
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            }
        };

        UMShareAPI umShareAPI = UMShareAPI.get(mContext);
        if (umShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
            if (type == 1) {
                UMImage image = new UMImage(mContext, bitmap);
                image.setThumb(image);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction((Activity) mContext).
                        setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(title)
                        .withMedia(image)
                        .setCallback(umShareListener).share();
            } else {
                UMImage image = new UMImage(mContext, bitmap);
                image.setThumb(image);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction((Activity) mContext).
                        setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(title)
                        .withMedia(image)
                        .setCallback(umShareListener).share();
            }
            // This toast appears as soon as share() is called, before any share result arrives.
            Utils.showToast("微信启动中...");
        } else {
            Utils.showToast("您没有安装微信");
        }
    }

}
