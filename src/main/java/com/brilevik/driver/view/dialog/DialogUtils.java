/*
 * Builds and shows modal dialogs for the driver app, each static method inflating a layout into a
 * Dialog themed Translucent_NoTitle (or, in one case, an AlertDialog), showing it, then looking up
 * its views and binding clicks. Button handlers mostly report to a caller-supplied callback
 * (OnDialogClick, OnDialogClickLisener, OnDialogApplyForGroupClick or Utils.OnDialogClick) and
 * then close the dialog. The one piece of shared state is the static isAgree flag used by the
 * order-grab notice and persisted through SpUtil on confirm. The contact-support dialog also runs
 * a CALL_PHONE permission flow through PermissionX and can send a customer-service request through
 * the WeChat open SDK. All methods create and show dialogs, so they belong on the main thread with
 * a live Activity.
 */
package com.brilevik.driver.view.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.driver.R;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

public class DialogUtils {

    /**
     * 洗车银行卡弹框
     */
    public static void CarWashBankDialog(Activity context) {
        // A notice whose only wiring is tv_close dismissing it; both cancel flags are true, so
        // outside taps and the back key close it too, and nothing is reported back to the caller.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        inflate.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 客服信息弹框
     */
    public static void kefuInfo(Activity context, kefuInfoBean.DataDTO data) {
        // Contact-support dialog. data must be non-null. The phone row and WeChat row both stay
        // open after a tap, since neither handler dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.layout_customer_service_two, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        LinearLayout tell_customer_service_ll = inflate.findViewById(R.id.tell_customer_service_ll);
        LinearLayout wx_customer_service_ll = inflate.findViewById(R.id.wx_customer_service_ll);
        LinearLayout ll_time = inflate.findViewById(R.id.ll_time);
        // TextUtils.isEmpty treats null and "" alike, so a missing phone hides both the call row
        // and ll_time, which makes the call handler unreachable; otherwise both rows are forced
        // visible.
        if (TextUtils.isEmpty(data.getPhone())) {
            tell_customer_service_ll.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        } else {
            tell_customer_service_ll.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.VISIBLE);

        }
        dialog.show();
        tell_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With the permission already granted the number is dialled at once; otherwise an
                // explanation dialog from Utils comes first and the system request only starts
                // after the user confirms it.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Utils.callingPhone(context, data.getPhone());
                } else {
                    Utils.showCommPermissionDialog(context,
                            context.getResources().getString(R.string.phone_calling_permission),
                            "", new Utils.OnDialogClick() {

                                @Override
                                public void dialogInnerSure() {
                                    // The cast requires context to be a FragmentActivity, and a
                                    // plain Activity only fails here, when the user confirms.
                                    // onForwardToSettings offers the settings screen when the
                                    // permission must be enabled by hand, and the call is placed
                                    // only if allGranted, so any denial ends without a call.
                                    PermissionX.init((FragmentActivity) context)
                                            .permissions(Manifest.permission.CALL_PHONE)
                                            .setDialogTintColor(context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                                    context.getResources().getString(R.string.phone_calling_permission), "确定", "取消"))
                                            .request((allGranted, grantedList, deniedList) -> {
                                                if (allGranted) {
                                                    Utils.callingPhone(context, data.getPhone());
                                                }
                                            });

                                }

                                // Declining the explanation does nothing further and leaves the
                                // support dialog on screen.
                                @Override
                                public void dialogInnerBack() {
                                }
                            });
                }
            }
        });
        //跳转微信
        wx_customer_service_ll.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                //判断微信版本是否支持客服会话
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req request = new WXOpenCustomerServiceChat.Req();
                    request.corpId = data.getWeixin_id();
                    request.url = data.getWeixin_url();
                    IApp.mApi.sendReq(request);
                }
            }
        });
    }


    /**
     * IM群申请弹框
     */

    public static void showApplyforImGroupDialog(Activity context, OnDialogApplyForGroupClick dialogClick) {
        // The typed value leaves only through tv_apply; an outside tap closes the dialog because
        // setCanceledOnTouchOutside(true) is set, and no callback runs on that path.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_apply_for_im_group__layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_apply = inflate.findViewById(R.id.tv_apply);
        //输入框
        EditText et_input = inflate.findViewById(R.id.et_input);
        //当前字数
        TextView tv_text_num = inflate.findViewById(R.id.text_num_tv);
//默认0/20
        tv_text_num.setText("0/20");
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当前字数+"/最大字数"
                tv_text_num.setText(s.length() + "/" + "20");
            }
        });
        tv_apply.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                String s = et_input.getText().toString();
                // The text is passed untrimmed, so an empty field delivers "" to the listener, and
                // the callback runs before dismiss.
                dialogClick.dialogInnerSure(s);
                dialog.dismiss();
            }
        });
    }

    /**
     * Callback for the group-application dialog; dialogInnerSure receives the raw text from
     * et_input.
     */
    public interface OnDialogApplyForGroupClick {
        void dialogInnerSure(String s);

        void dialogInnerBack();
    }

    /**
     * 赠送/免费会员弹框
     */
    @SuppressLint("MissingInflatedId")
    public static void showAuthenticationDialog(Activity context, String s, OnDialogClick dialogClick) {
        // Only outside touches are blocked; back still uses the Dialog default, so it can close
        // the dialog without either callback running. s is shown in tv_number.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_experience_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // tv_ok reports dialogInnerSure and tv_cancel reports dialogInnerBack.
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        // String concatenation turns a null s into the text "null" instead of clearing the view.
        tv_number.setText("" + s);
        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 试用会员结束弹框
     */
    public static void showVipEndDialog(Activity context, String s, OnDialogClick dialogClick) {
        // Built like showAuthenticationDialog on the trial-end layout, so the back key can
        // likewise close it without a callback.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_experience_end_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Same buttons as the trial dialog: tv_ok confirms and tv_cancel backs out.
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        tv_number.setText("" + s);
        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 升级vip弹框
     */
    @SuppressLint("MissingInflatedId")
    public static void showUpgradeVipDialog(Activity context, String msg, String sure, OnDialogClick dialogClick) {
        // msg fills tv_msg and sure relabels tv_ok; outside taps are blocked but back can still
        // close it silently.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_updata_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //取消
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg);
        tv_ok.setText(sure);
        tv_msg.setText(msg);
        // The confirm click is bound to the ll_sure container, not tv_ok, so tv_ok only carries
        // the label; dialogInnerSure runs before the dismiss.
        inflate.findViewById(R.id.ll_sure).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }


    /**
     * Two-way callback used by most dialogs here; it is a separate type from Utils.OnDialogClick,
     * which the second showCommPermissionDialog and the ask dialogs take.
     */
    public interface OnDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();
    }

    /**
     * Three-way callback for showNumberFinshDialog, one method per row of that dialog.
     */
    public interface OnDialogClickLisener {
        void dialogInnerSure();

        void dialogAddNumber();

        void dialogCancel();
    }

    /**
     * 成为vip弹框
     */
    public static void showBecomeVipDialog(Activity context, String msg, String tv_ok_string, OnDialogClick dialogClick) {
        // Same flow as showUpgradeVipDialog on its own layout: tv_ok_string relabels tv_ok while
        // the click is taken by ll_sure.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_become_vip_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //取消
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg);
        tv_ok.setText(tv_ok_string);
        tv_msg.setText(msg);
        inflate.findViewById(R.id.ll_sure).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }


    /**
     * 进入vip没有名额了提示我
     */
    @SuppressLint("MissingInflatedId")
    public static void showNumberFinshDialog(Activity context, OnDialogClickLisener dialogClick) {
        // Each of the three rows reports its own callback and then dismisses; only outside touches
        // are blocked, so back closes it without any callback.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_number_finish_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        LinearLayout ll_into_vip = inflate.findViewById(R.id.ll_into_vip);
        LinearLayout ll_add_numeber = inflate.findViewById(R.id.ll_add_numeber);
        LinearLayout ll_cancel = inflate.findViewById(R.id.ll_close);
        ll_into_vip.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        ll_add_numeber.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogAddNumber();
                dialog.dismiss();
            }
        });
        ll_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogCancel();
                dialog.dismiss();
            }
        });
    }


    /***
     * 抢单提醒设置
     */
    public static boolean isAgree;

    /**
     * The agreement toggle is the static isAgree, shared by every call in the process, so each new
     * dialog starts in whatever state the last one left it. Neither cancel flag is changed here,
     * so outside taps and back follow the Dialog defaults and report nothing.
     */
    public static void showVipOrdeHintAddGroupDialog(Activity context, String tv_ok_string, OnDialogClick dialogClick) {
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_orde_hint_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.show();
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        LinearLayout ll_agree = inflate.findViewById(R.id.ll_agree);
        ImageView iv_agree = inflate.findViewById(R.id.iv_agree);
        // The icon is set from the carried-over isAgree before any tap, keeping image and flag in
        // step from the start.
        iv_agree.setImageResource(isAgree ? R.mipmap.public_radio_button_select : R.mipmap.d_public_radio_unchecked);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg);
        // SpanUtils applies colour, size and bold only to the most recent append, so only
        // "<tv_ok_string>分钟" is styled; with tv_ok_string "5" the middle part reads "5分钟" in red
        // bold at size 18 and the rest keeps the view's style.
        SpanUtils.with(tv_msg)
                .append("抢单前建议您先联系货主再抢单，避免造成损失，进入抢单后系统将锁定货源")
                .append(tv_ok_string + "分钟").setForegroundColor(context.getResources().getColor(R.color.color_red_17)).setFontSize(18, true).setBold()
                .append("，期间其他司机无法抢单。")
                .create();
        // Each tap flips isAgree and the icon together, so the two never disagree while the dialog
        // is open.
        ll_agree.setOnClickListener(v -> {
            if (isAgree) {
                isAgree = false;
                iv_agree.setImageResource(R.mipmap.d_public_radio_unchecked);
            } else {
                isAgree = true;
                iv_agree.setImageResource(R.mipmap.public_radio_button_select);
            }
        });
        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Stored under the key "orderhint " only on confirm and before dialogInnerSure, so
                // the callback can read the saved choice; cancelling stores nothing, though the
                // in-memory isAgree keeps the toggled value.
                SpUtil.getInstance().putBoolean("orderhint ", isAgree);
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }


    /**
     * 进入环信群弹框
     */
    @SuppressLint("MissingInflatedId")
    public static void showHanxinAddGroupDialog(Activity context, OnDialogClick dialogClick) {
        // tv_ok maps to dialogInnerSure and tv_cancel to dialogInnerBack, each followed by
        // dismiss; outside taps are blocked.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_vip_huanxin_group_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 敏感信息收集弹框
     */
    public static void showSensitivePermissionDialog(Activity context, String html_content, Utils.OnDialogClick dialogClick) {
        // An AlertDialog installs its own content on first show, so show() must come before
        // window.setContentView or that content would replace the custom layout; the transparent
        // background lets the layout's own shape show through.
        AlertDialog dialog_agreement = new AlertDialog.Builder(context).create();
        dialog_agreement.show();
        Window window = dialog_agreement.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.show_agreement_dialog);
        // Not cancelable, so only the two buttons below can close it.
        dialog_agreement.setCancelable(false);
        dialog_agreement.show();
        TextView yinsixieyi_tv = dialog_agreement.findViewById(R.id.yinsixieyi_tv);
        TextView tv_title = dialog_agreement.findViewById(R.id.tv_title);
        tv_title.setText("收集使用个人敏感信息提示");
        // html_content goes in through plain setText, with no markup parsing in this method.
        yinsixieyi_tv.setText(html_content);
        //确认
        dialog_agreement.findViewById(R.id.myinf_confirm).setOnClickListener(v -> {
            dialogClick.dialogInnerSure();
            // cancel() also fires any OnCancelListener; none is set in this method, so the effect
            // here matches dismiss.
            dialog_agreement.cancel();
        });
        //取消
        dialog_agreement.findViewById(R.id.myinf_cancel).setOnClickListener(v -> {
            dialogClick.dialogInnerBack();
            dialog_agreement.cancel();
        });
    }

    /**
     * 权限弹框
     */
    public static void showCommPermissionDialog(Activity context, String content, String cancel, OnDialogClick dialogClick) {
        // Overload for DialogUtils.OnDialogClick; cancel flags keep their defaults, so back can
        // close it without a callback. Because the two overloads differ only in listener type, a
        // literal null listener argument is ambiguous and does not compile.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.show();
        TextView tv_content = inflate.findViewById(R.id.content);
        tv_content.setText(content);
        // An empty or null cancel falls back to "取消"; any other value, say "稍后", is shown as
        // given.
        if (!TextUtils.isEmpty(cancel)){
            ((TextView) inflate.findViewById(R.id.cancel_button)).setText(cancel);
        }else {
            ((TextView) inflate.findViewById(R.id.cancel_button)).setText("取消");
        }
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the dialog is cancelled before dialogInnerSure, the reverse of the
                // Utils.OnDialogClick overload, so any dialog the listener opens appears after
                // this one is gone.
                dialog.cancel();
                dialogClick.dialogInnerSure();
            }
        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });


    }

    /**
     * 权限弹框
     */
    public static void showCommPermissionDialog(Activity context, String content, String cancel, Utils.OnDialogClick dialogClick) {
        // Utils.OnDialogClick overload; neither back nor outside touches can close it, so the user
        // must choose a button.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_content = inflate.findViewById(R.id.content);
        tv_content.setText(content);
        if (!TextUtils.isEmpty(cancel)) {
            ((TextView) inflate.findViewById(R.id.cancel_button)).setText(cancel);
        } else {
            ((TextView) inflate.findViewById(R.id.cancel_button)).setText("取消");
        }
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });


    }


    /**
     * 询问弹框
     */
    public static void showBtnDialog(Activity context, Utils.OnDialogClick dialogClick) {
        // The layout's own title, message and labels are kept; only the two buttons are wired, and
        // the dialog is fully modal.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_waiver_preference_two_btn_member_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

    /**
     * 询问弹框
     */
    public static void showEscPayDialog(Activity context, String title, String escConten, Utils.OnDialogClick dialogClick) {
        // Reuses the layout of showBtnDialog but fills tv_title and content and forces the labels
        // to 取消 and 确定, overriding whatever the layout holds.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_waiver_preference_two_btn_member_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_esctext = inflate.findViewById(R.id.content);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_esctext.setText(escConten);
        TextView tv_cancel = inflate.findViewById(R.id.cancel_button);
        TextView tv_ok = inflate.findViewById(R.id.ok_button);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

    /**
     * 询问弹框
     */
    public static void showEscPayfailDialog(Activity context, String title, String escConten, Utils.OnDialogClick dialogClick) {
        // Only the ok label is forced; cancel_button keeps the layout's text but is still wired to
        // dialogInnerBack.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_waiver_pay_fail_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_esctext = inflate.findViewById(R.id.content);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_esctext.setText(escConten);
        TextView tv_ok = inflate.findViewById(R.id.ok_button);
        tv_ok.setText("确定");
        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }


    /**
     * 询问弹框
     */
    public static void showCommonDialog(Activity context, String message, String okText, String closeText, OnDialogClick dialogClick) {
        // message is shown as the body; okText and closeText replace both button labels.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        // Outside taps are blocked, but back still closes it without either callback.
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_common_new_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        tv_ok.setText(okText);
        tv_close.setText(closeText);
        TextView content = inflate.findViewById(R.id.content);
        content.setText(message);
        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 点击外部不可取消
     */
    public static void showCommonDialog(Activity context, OnDialogClick dialogClick) {
        // Sets no text at all, so message and both labels stay as the layout defines them.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_common_new_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        tv_ok.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerSure();
                dialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialogClick.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 询问弹框
     */
    public static void showCommonTwoTipsDialog(Activity context, String title, String content, String cancel, String ok, OnDialogClick dialogClick) {
        // Fully modal; all four texts come from the arguments and replace the layout's, and a null
        // argument leaves that view empty.
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_common_two_tips_layout, null);
        dialog.setContentView(inflate);// 设置自定义对话框样式
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.content);
        TextView tv_cancel = inflate.findViewById(R.id.cancel_button);
        TextView tv_ok = inflate.findViewById(R.id.ok_button);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_cancel.setText(cancel);
        tv_ok.setText(ok);
        // Both buttons run their callback first and then cancel the dialog.
        inflate.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

}
