/*
 * Runs the driver's profile page. It builds its view by hand, refreshes the profile header from a
 * user-info request each time the page resumes, and sends taps on its menu rows to other screens,
 * web pages or a customer-service call. Each successful answer is saved in the app's key-value
 * store under the "TPMY_DRIVER" group. Both initData and the click listener read the saved
 * authentication flag and member type back, so what a tap does depends on the last successful
 * fetch. The customer-service entry checks the CALL_PHONE permission, may request it through
 * PermissionX, and then continues in permissionSuccess.
 */
package com.brilevik.driver.fragment;

import com.permissionx.guolindev.PermissionX;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentActivity;
import android.provider.Settings;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.FeedBackActivity;
import com.brilevik.driver.activity.mine.IdentityAuthenticationActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PersonalDataActivity;
import com.brilevik.driver.activity.mine.SettingActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.UserInfoBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

/**
 * The view fields are assigned only in initView(inflater, container) and stay null until it runs.
 * initData and getUserInfoData use them without null checks, so both need the view to have been
 * built first.
 */
public class MineFragment extends BaseFragment {
    /**
     * This row is visible only while the user is not authenticated. mine_certified_img shows the
     * opposite state, and both are always toggled together.
     */
    private LinearLayout authentication_information_ll;
    private LinearLayout mine_points_ll;
    private LinearLayout invitation_points_ll;
    private LinearLayout customer_service_ll;
    private LinearLayout subscription_route_ll;
    private LinearLayout questions_answers_ll;
    private LinearLayout feedback_ll;
    private LinearLayout protocol_specification_ll;
    private ImageView edit_information_img;
    private ImageView setting_img;
    private ImageView head_img;
    /**
     * This row and top_up_member_opened_rl are toggled as a pair, so once initData has run exactly
     * one of them is visible.
     */
    private RelativeLayout top_up_member_not_open_rl;
    private LinearLayout top_up_member_opened_rl;
    private ImageView mine_certified_img;
    /**
     * The texts of vip_time_tv and see_member_tv are set only in getUserInfoData. In the branches
     * that set no text, they keep the layout's text.
     */
    private TextView vip_time_tv;
    private TextView username_tv;
    private TextView see_member_tv;
    private RelativeLayout head_rl;
    private LinearLayout for_record_ll;

    /**
     * Restores the header from saved values without any network call. With the defaults (false and
     * 0), as before any successful fetch, the page shows the authentication row and the not-opened
     * member row.
     */
    @Override
    public void initData() throws Exception {
        boolean is_authentication = IApp.getBooleanValue(getActivity(), "TPMY_DRIVER", "authentication", false);
        int is_member = IApp.getIntValue(getActivity(), "TPMY_DRIVER", "is_member", 0);
        if (is_authentication) {
            mine_certified_img.setVisibility(View.VISIBLE);
            authentication_information_ll.setVisibility(View.GONE);
        } else {
            mine_certified_img.setVisibility(View.GONE);
            authentication_information_ll.setVisibility(View.VISIBLE);
        }
        // Only type 2 selects the opened row here. Any other saved value, including the default 0,
        // shows the not-opened row, and had_consumption is not read.
        if (is_member == 2) {
            top_up_member_not_open_rl.setVisibility(View.GONE);
            top_up_member_opened_rl.setVisibility(View.VISIBLE);
        } else {
            top_up_member_not_open_rl.setVisibility(View.VISIBLE);
            top_up_member_opened_rl.setVisibility(View.GONE);
        }
    }

    /**
     * The view is built through initView(inflater, container) here, so every field lookup is done
     * by the time this binding is returned.
     */
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // No binding class for this layout: the views are looked up by id in initView(inflater, container).
        try {
            View view = initView(getLayoutInflater(), container);
            // ViewBinding has the single method getRoot, so this lambda is a binding whose root is
            // the view already inflated.
            return () -> view;
        } catch (Exception e) {
            // The override cannot declare the checked Exception that initView throws, so it is
            // wrapped in an unchecked exception and rethrown.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Left empty because all inflation and lookups happen in the overload that takes an inflater
     * and a container.
     */
    @Override
    public void initView() throws Exception {
    }

    /**
     * Passing attachToRoot false means the container only supplies layout parameters, and the
     * returned view is not yet added to it. The caller becomes responsible for attaching it.
     */
    public View initView(LayoutInflater inflater, ViewGroup container) throws Exception {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The font is loaded from the app's assets each time the view is built and is applied to
        // the two title texts. This needs getActivity() to be non-null at that point.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/refresh.ttf");
        TextView bg_red_text = (TextView) view.findViewById(R.id.bg_tpmy_text);
        bg_red_text.setTypeface(typeface);
        TextView first_white_text = (TextView) view.findViewById(R.id.first_tymy_text);
        first_white_text.setTypeface(typeface);

        authentication_information_ll = (LinearLayout) view.findViewById(R.id.authentication_information_ll);
        authentication_information_ll.setOnClickListener(menuClickListener);
        mine_points_ll = (LinearLayout) view.findViewById(R.id.mine_points_ll);
        mine_points_ll.setOnClickListener(menuClickListener);
        invitation_points_ll = (LinearLayout) view.findViewById(R.id.invitation_points_ll);
        invitation_points_ll.setOnClickListener(menuClickListener);
        customer_service_ll = (LinearLayout) view.findViewById(R.id.customer_service_ll);
        customer_service_ll.setOnClickListener(menuClickListener);
        subscription_route_ll = (LinearLayout) view.findViewById(R.id.subscription_route_ll);
        subscription_route_ll.setOnClickListener(menuClickListener);
        questions_answers_ll = (LinearLayout) view.findViewById(R.id.questions_answers_ll);
        questions_answers_ll.setOnClickListener(menuClickListener);
        feedback_ll = (LinearLayout) view.findViewById(R.id.feedback_ll);
        feedback_ll.setOnClickListener(menuClickListener);
        protocol_specification_ll = (LinearLayout) view.findViewById(R.id.protocol_specification_ll);
        protocol_specification_ll.setOnClickListener(menuClickListener);
        edit_information_img = (ImageView) view.findViewById(R.id.edit_information_img);
        edit_information_img.setOnClickListener(menuClickListener);
        setting_img = (ImageView) view.findViewById(R.id.setting_img);
        setting_img.setOnClickListener(menuClickListener);
        // head_img gets no click listener, so taps on the avatar are handled by the enclosing
        // head_rl row.
        head_img = (ImageView) view.findViewById(R.id.head_img);
        top_up_member_not_open_rl = (RelativeLayout) view.findViewById(R.id.top_up_member_not_open_rl);
        top_up_member_not_open_rl.setOnClickListener(menuClickListener);
        top_up_member_opened_rl = (LinearLayout) view.findViewById(R.id.top_up_member_opened_rl);
        top_up_member_opened_rl.setOnClickListener(menuClickListener);
        // The certified badge and the three text views are display-only and are only changed by
        // initData and getUserInfoData.
        mine_certified_img = (ImageView) view.findViewById(R.id.mine_certified_img);
        vip_time_tv = (TextView) view.findViewById(R.id.vip_time_tv);
        username_tv = (TextView) view.findViewById(R.id.username_tv);
        see_member_tv = (TextView) view.findViewById(R.id.see_member_tv);
        head_rl = (RelativeLayout) view.findViewById(R.id.head_rl);
        head_rl.setOnClickListener(menuClickListener);
        for_record_ll = (LinearLayout) view.findViewById(R.id.for_record_ll);
        for_record_ll.setOnClickListener(menuClickListener);
        return view;
    }

    /**
     * A single listener serves every clickable view on the page, and the switch picks the action
     * by view id. Views without a case fall through to default and do nothing.
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is read again on every click, so it reflects whatever getUserInfoData saved
            // most recently, not the value from when the view was built.
            boolean is_authentication = IApp.getBooleanValue(getActivity(), "TPMY_DRIVER", "authentication", false);
            switch (v.getId()) {
                case R.id.authentication_information_ll:
                    Intent authentication_intent = new Intent(getActivity(), IdentityAuthenticationActivity.class);
                    startActivity(authentication_intent);
                    break;
                case R.id.mine_points_ll:
                    if (is_authentication) {
                        Intent points_intent = new Intent(getActivity(), WebViewActivity.class);
                        // The page address is the path appended to SERVER_BODY_ADDRESS[1]. The
                        // "url", "title" and "wv_type" extras are passed to WebViewActivity.
                        points_intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                        points_intent.putExtra("title",getString(R.string.mine_point));
                        points_intent.putExtra("wv_type", 1);
                        startActivity(points_intent);
                        HashMap<String, String> hashMap = new HashMap();
                        // Reports the "my_redeem" click with an empty parameter map and the page
                        // tag "MineFragment". This happens only after the activity has been
                        // started.
                        Utils.clickUploadParamUmeng(getActivity(), "my_redeem", hashMap, "MineFragment");
                    } else {
                        // Unauthenticated users get a dialog instead. Confirming it opens identity
                        // authentication, and backing out does nothing.
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent i_authentication_intent = new Intent(getActivity(), IdentityAuthenticationActivity.class);
                                startActivity(i_authentication_intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
                // Follows the same gate as the points row but opens the invite page and reports
                // "my_invitePoints".
                case R.id.invitation_points_ll:
                    if (is_authentication) {
                        Intent invitation_intent = new Intent(getActivity(), WebViewActivity.class);
                        invitation_intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/inviteFriends/inviteFriends");
                        invitation_intent.putExtra("title","邀请得积分");
                        invitation_intent.putExtra("wv_type", 1);
                        startActivity(invitation_intent);
                        HashMap<String, String> hashMap = new HashMap();
                        Utils.clickUploadParamUmeng(getActivity(), "my_invitePoints", hashMap, "MineFragment");
                    } else {
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent in_authentication_intent = new Intent(getActivity(), IdentityAuthenticationActivity.class);
                                startActivity(in_authentication_intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
                case R.id.customer_service_ll:
                    // The check is made on every tap, so granting or revoking the permission in
                    // settings takes effect on the next click.
                    int permission = ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // 弹出对话框提示用户是否跳转到应用权限中心授权权限，否就拉起系统权限
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                            // When the rationale check is true, meaning the user has denied the
                            // permission before, confirming opens this app's system settings page
                            // instead of asking again.
                            Utils.showPermissionDialog(getActivity(), getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    openPermissionSettings();
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        } else {
                            // Otherwise, on a first request or after a permanent denial,
                            // confirming runs the PermissionX request with code 1365, which
                            // permissionSuccess matches to show the call dialog.
                            Utils.showCommPermissionDialog(getActivity(), getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 1365, getActivity(), getString(R.string.open_calling_pernission));
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        }
                    } else {
                        // When the permission is already granted, a confirmation dialog shows the
                        // hotline. Only this path reports "my_customerPhone" after dialing.
                        Utils.showCommonOneBtnTitleDialog(getActivity(), true, "联系客服", "拨打客服热线：" + Keys.CUSTOMER_SERVICE_PHONE, "拨打", new Utils.OnOneBtnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                                Utils.clickUploadUmeng(getActivity(), "my_customerPhone");
                            }
                        });
                    }
                    break;
                // The questions, feedback and protocol rows, along with the header and settings
                // entries, open without the authentication check.
                case R.id.questions_answers_ll:
                    Intent question_intent = new Intent(getActivity(), WebViewActivity.class);
                    question_intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/question/question");
                    question_intent.putExtra("title","常见问题");
                    question_intent.putExtra("wv_type", 1);
                    startActivity(question_intent);
                    break;
                case R.id.feedback_ll:
                    Intent feedback_intent = new Intent(getActivity(), FeedBackActivity.class);
                    startActivity(feedback_intent);
                    break;
                case R.id.protocol_specification_ll:
                    Intent protocol_intent = new Intent(getActivity(), WebViewActivity.class);
                    protocol_intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/xieyi/xieyi");
                    protocol_intent.putExtra("title","协议说明");
                    protocol_intent.putExtra("wv_type", 1);
                    startActivity(protocol_intent);
                    break;
                // The edit icon and the whole header row both fall into this case and open the
                // personal-data screen.
                case R.id.edit_information_img:
                case R.id.head_rl:
                    Intent information_intent = new Intent(getActivity(), PersonalDataActivity.class);
                    startActivity(information_intent);
                    break;
                case R.id.setting_img:
                    Intent setting_intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(setting_intent);
                    break;
                // This is the only web entry that also passes "wbtoolbar" 1, and it is gated by
                // authentication like the points rows.
                case R.id.for_record_ll:
                    if (is_authentication) {
                        Intent filings_intent = new Intent(getActivity(), WebViewActivity.class);
                        filings_intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/filings/filings");
                        filings_intent.putExtra("title","车辆备案办理");
                        filings_intent.putExtra("wbtoolbar", 1);
                        filings_intent.putExtra("wv_type", 1);
                        startActivity(filings_intent);
                    } else {
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent subscription_authentication_intent = new Intent(getActivity(), IdentityAuthenticationActivity.class);
                                startActivity(subscription_authentication_intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
                // Both membership rows share one case, so the opened and not-opened states lead to
                // the same membership screen.
                case R.id.top_up_member_not_open_rl:
                case R.id.top_up_member_opened_rl:
                    if (is_authentication) {
                        Intent top_up_member_intent = new Intent(getActivity(), NewMemberActivity.class);
                        startActivity(top_up_member_intent);

                        HashMap<String, String> hashMap = new HashMap();
                        // Reports "intoMember_my" with an empty map, and only when the user is
                        // authenticated.
                        Utils.clickUploadParamUmeng(getActivity(), "intoMember_my", hashMap, "MineFragment");
                    } else {
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent i_authentication_intent = new Intent(getActivity(), IdentityAuthenticationActivity.class);
                                startActivity(i_authentication_intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 拨打电话
     *
     * @param phone
     */
    private void callingPhone(String phone) {
        //直接拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        // For example, a number N gives the URI "tel:N". ACTION_CALL dials at once without the
        // dialer's confirmation, and it needs CALL_PHONE granted, which every caller in this class
        // checks or requests first.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Asks for the permissions; when all are granted the flow goes on in permissionSuccess with
     * the same request code, otherwise the tip is shown.
     */
    private void requestPermission(String[] permissions, int requestCode, FragmentActivity activity, String tip) {
        // The result comes back asynchronously in the lambda. allGranted is true only if every
        // requested permission was granted, so with the single CALL_PHONE request a denial of it
        // leads to the toast.
        PermissionX.init(activity).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        permissionSuccess(requestCode);
                    } else {
                        // The toast text is the caller's tip, which the customer-service path
                        // takes from R.string.open_calling_pernission.
                        Utils.showToast(tip);
                    }
                });
    }

    /** Opens this app's page in the system settings. */
    private void openPermissionSettings() {
        // This uses requireActivity, which throws IllegalStateException when the fragment is
        // detached, whereas the rest of the class uses getActivity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Called from the PermissionX callback after all permissions were granted. The code checked
     * must equal the one passed to requestPermission.
     */
    public void permissionSuccess(int requestCode) {
        // Only the customer-service request leads to the call dialog here.
        if (requestCode == 1365) {
            Utils.showCommonOneBtnTitleDialog(getActivity(), true, "联系客服", "拨打客服热线：" + Keys.CUSTOMER_SERVICE_PHONE, "拨打", new Utils.OnOneBtnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Unlike the already-granted path in the click listener, this path dials
                    // without reporting "my_customerPhone".
                    callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                }
            });
        }
    }

    /**
     * Refetching on every resume keeps the header and the saved flags current after returning from
     * screens such as authentication or membership.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfoData();
    }

    /**
     * Sends a GET to "user/info" with no parameters. Views and saved values change only on a
     * successful answer.
     */
    private void getUserInfoData() {
        HashMap<String, Object> hashMap = new HashMap();
        OkGoUtils.httpGetRequest(getActivity(), "user/info", true, hashMap, new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the error message is shown, and the views and saved values keep
                // their previous state.
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                // When the answer reports no success, nothing is updated and no message is shown.
                if (response.isSuccess()) {
                    RequestOptions options = new RequestOptions();
                    // The avatar is cached on disk and in memory. If loading fails,
                    // placeholder_member is shown instead.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false).error(R.mipmap.placeholder_member);
                    // Glide.with(getActivity()) ties the load to the activity's lifecycle, and the
                    // result goes into head_img.
                    Glide.with(getActivity()).load(response.getData().getFace()).apply(options).into(head_img);
                    String headimg = response.getData().getFace();
                    IApp.putStringValue(getActivity(), "TPMY_DRIVER", "headimg", headimg);
                    //是否认证
                    boolean is_authentication = response.getData().isIs_authentication();
                    // The click listener and initData read this key back, so it decides which
                    // entries are gated until the next fetch.
                    IApp.putBooleanValue(getActivity(), "TPMY_DRIVER", "authentication", is_authentication);
                    //是否消费
                    boolean had_consumption = response.getData().isHad_consumption();
                    // had_consumption is saved and also used below to choose between the renewal
                    // row and the not-opened row.
                    IApp.putBooleanValue(getActivity(), "TPMY_DRIVER", "had_consumption", had_consumption);
                    //是否有随行一人
                    boolean is_carry_member = response.getData().isCarry_member();
                    IApp.putBooleanValue(getActivity(), "TPMY_DRIVER", "is_carry_member", is_carry_member);
                    //会员到期日
                    String vip_end_time = response.getData().getVip_end_time();
                    IApp.putStringValue(getActivity(), "TPMY_DRIVER", "vip_end_time", vip_end_time);
                    //手机号
                    String phone = response.getData().getPhone();
                    IApp.putStringValue(getActivity(), "TPMY_DRIVER", "phone", phone);
                    //积分
                    int intetral = response.getData().getIntegral();
                    IApp.putIntValue(getActivity(), "TPMY_DRIVER", "point", intetral);
                    //二维码
                    String qr_code = response.getData().getQr_code();
                    IApp.putStringValue(getActivity(), "TPMY_DRIVER", "qr_code", qr_code);

                    // Uses the same rule as initData, so the fresh and the restored header agree
                    // for the same flag.
                    if (is_authentication) {
                        mine_certified_img.setVisibility(View.VISIBLE);
                        authentication_information_ll.setVisibility(View.GONE);
                    } else {
                        mine_certified_img.setVisibility(View.GONE);
                        authentication_information_ll.setVisibility(View.VISIBLE);
                    }
                    //1-普通会员，2-vip会员
                    int is_member = response.getData().getType();
                    // initData reads this saved type on the next view build, where only 2 counts
                    // as opened.
                    IApp.putIntValue(getActivity(), "TPMY_DRIVER", "is_member", is_member);
                    // Type 1 with had_consumption true shows the opened row with "会员续费 >>" and the
                    // expired message. Type 1 without it shows the not-opened row. Any type other
                    // than 1 or 2 leaves both rows and texts as they were.
                    if (is_member == 1) {
                        if (had_consumption) {
                            //消费过
                            top_up_member_not_open_rl.setVisibility(View.GONE);
                            top_up_member_opened_rl.setVisibility(View.VISIBLE);
                            see_member_tv.setText("会员续费 >>");
                            vip_time_tv.setText("您的VIP会员已到期");
                        } else {
                            //未消费
                            top_up_member_not_open_rl.setVisibility(View.VISIBLE);
                            top_up_member_opened_rl.setVisibility(View.GONE);
                        }
                    } else if (is_member == 2) {
                        top_up_member_not_open_rl.setVisibility(View.GONE);
                        top_up_member_opened_rl.setVisibility(View.VISIBLE);
                        see_member_tv.setText("查看我的特权 >>");
                        // For type 2, the end date is appended directly, so an end time X shows
                        // "VIP会员 有效期至：X". A null end time would show as "null".
                        vip_time_tv.setText("VIP会员 有效期至：" + response.getData().getVip_end_time());
                    }
                    // The nickname is shown and saved for every successful answer, whatever the
                    // member type.
                    username_tv.setText(response.getData().getNickname());
                    IApp.putStringValue(getActivity(), "TPMY_DRIVER", "nickname", response.getData().getNickname());
                }
            }
        });
    }

}
