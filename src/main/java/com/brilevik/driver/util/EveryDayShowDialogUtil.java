/*
 * Fetches the driver's membership pop-up state from the server and, gated by a stored last-shown
 * day, shows one of three membership dialogs picked by the returned status. The constructor starts
 * the request. The success callback sets the shared nowDate field and then calls a show method,
 * and those methods write nowDate back to SpUtil under showpointtime so a later check can compare
 * against it. Each dialog field is built only while it is null, so an instance creates each dialog
 * at most once, and the two expiry variants share one field. The trial dialog starts a Timer whose
 * CountDownTask refreshes four countdown TextViews kept in fields until the remaining seconds
 * reach zero.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.bean.DriverUserPopBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The request and every dialog take their context from AppManager's top activity at the moment of
 * the call, not from a context held by this class.
 */
public class EveryDayShowDialogUtil {
    /**
     * Construction does nothing but start the pop-up request; the dialogs appear later, from the
     * network callback.
     */
    public EveryDayShowDialogUtil(Context mContext) {
        getDriverUserPopDialogData();
    }

    /**
     * Posts an empty parameter map to driverUser/pop. On success the status field picks the
     * dialog: 1 is the guide dialog, 2 the trial countdown, 3 expiry with days left, and 4 and 5
     * the expired variant with source 1 or 2. Any other value shows nothing.
     */
    private void getDriverUserPopDialogData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(AppManager.getInstance().getTopActivity(), "driverUser/pop", true, params, new GsonResponseHandler<DriverUserPopBean>() {
            @Override
            public void onSuccess(int code, DriverUserPopBean response) {
                if (response.isSuccess()) {

                    int status = response.getData().getStatus();

                    // showpointtime holds the day a dialog was last shown, written by the show
                    // methods; an empty value means no day has been recorded yet.
                    String showpointtime = SpUtil.getInstance().getString("showpointtime", "");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Formatting the current time as yyyy-MM-dd and parsing it back drops the
                        // time of day, so nowDate compares with the stored value by day. It is
                        // kept in a field because the expiry and trial methods read it when
                        // recording the shown day.
                        nowDate = Utils.stringToDate(sdf.format(System.currentTimeMillis()));
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    if (!TextUtils.isEmpty(showpointtime)) {
                        try {
                            Date showpointDate = Utils.stringToDate(showpointtime);
                            boolean after = nowDate.after(showpointDate);
                            boolean equals = nowDate.equals(showpointDate);
                            // A dialog appears only when today is strictly later than the stored
                            // day: stored day D with today D shows nothing, and today D+1 shows
                            // the dialog for the status.
                            if (after && !equals) {
                                if (status == 1) {
                                    int authentication_give = response.getData().getAuthentication_give();
                                    // Only this branch caches the gift day count under
                                    // free_vip_day_number; the first-time branch below shows the
                                    // same dialog without storing it.
                                    SpUtil.getInstance().putString("free_vip_day_number", String.valueOf(authentication_give));
                                    showGuideMemberDialog(String.valueOf(authentication_give), false, true);
                                } else if (status == 2) {
                                    // Status 2 needs the experience block: the no and ok texts
                                    // fill the comparison rows, and experience_time is the
                                    // countdown length in seconds.
                                    DriverUserPopBean.DataBean.ExperienceBean.NoBean no = response.getData().getExperience().getNo();
                                    DriverUserPopBean.DataBean.ExperienceBean.OkBean ok = response.getData().getExperience().getOk();
                                    int experience_time = response.getData().getExperience().getExperience_time();
                                    showTrialMemberTipsDialog(AppManager.getInstance().getTopActivity(), no, ok, experience_time);
                                } else if (status == 3) {
                                    int vip_expire = response.getData().getVip_expire();
                                    showMembershipExpirationDialog(vip_expire);
                                } else if (status == 4) {
                                    showMemberHaveExpiredExpirationDialog(1, "开通会员享有更多权益", "去开通");
                                } else if (status == 5) {
                                    showMemberHaveExpiredExpirationDialog(2, "会员已到期", "去续费");
                                }
                            }
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        // No day has been recorded yet, so the dialog for the status is shown
                        // without any day comparison.
                        if (status == 1) {
                            int authentication_give = response.getData().getAuthentication_give();
                            showGuideMemberDialog(String.valueOf(authentication_give), false, true);
                        } else if (status == 2) {
                            DriverUserPopBean.DataBean.ExperienceBean.NoBean no = response.getData().getExperience().getNo();
                            DriverUserPopBean.DataBean.ExperienceBean.OkBean ok = response.getData().getExperience().getOk();
                            int experience_time = response.getData().getExperience().getExperience_time();
                            showTrialMemberTipsDialog(AppManager.getInstance().getTopActivity(), no, ok, experience_time);
                        } else if (status == 3) {
                            int vip_expire = response.getData().getVip_expire();
                            showMembershipExpirationDialog(vip_expire);
                        } else if (status == 4) {
                            showMemberHaveExpiredExpirationDialog(1, "开通会员享有更多权益", "去开通");
                        } else if (status == 5) {
                            showMemberHaveExpiredExpirationDialog(2, "会员已到期", "去续费");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String failStr) {
                // A failed request only shows the message as a toast; no dialog opens and
                // showpointtime stays unchanged.
                Utils.showToast(failStr);
            }

        });
    }

    //新用户赠送会员弹出 赠送天会员
    public Dialog guideMemberDialog = null;

    /**
     * older_day is shown as the day count. isRead switches between the already-received wording
     * with a close button and the certify-to-receive wording, whose button opens
     * IdentificationCardActivity. needRecord decides whether today's date is saved as
     * showpointtime.
     */
    public void showGuideMemberDialog(String older_day, boolean isRead, boolean needRecord) {
        View leaveRecommendView = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_add_member_layout, null);
        // The dialog is created, shown and optionally recorded only while the field is null, so a
        // second call on the same instance does not show it again. The lookups below always act on
        // the view inflated in this call.
        if (guideMemberDialog == null) {
            guideMemberDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
            guideMemberDialog.setContentView(leaveRecommendView);
            guideMemberDialog.setCanceledOnTouchOutside(false);
            if (needRecord) {
                guideMemberDialog.show();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date now = null;
                try {
                    // Today is computed here instead of read from nowDate, so this path records a
                    // day even when it is called outside the pop-up request.
                    now = Utils.stringToDate(sdf.format(System.currentTimeMillis()));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                String nowDate = Utils.dateToString(now);
                SpUtil.getInstance().putString("showpointtime", nowDate);
            } else {
                guideMemberDialog.show();
            }
        }
        TextView day_num_tv = leaveRecommendView.findViewById(R.id.day_num_tv);
        day_num_tv.setText(older_day);
        TextView right_btn_tv = leaveRecommendView.findViewById(R.id.right_btn_tv);
        Typeface fontFace = Typeface.createFromAsset(AppManager.getInstance().getTopActivity().getAssets(), "fonts/point.otf");
        TextView tips_tv_01 = leaveRecommendView.findViewById(R.id.tips_tv_01);
        TextView tips_tv_02 = leaveRecommendView.findViewById(R.id.tips_tv_02);
        tips_tv_01.setTypeface(fontFace);
        tips_tv_02.setTypeface(fontFace);
        day_num_tv.setTypeface(fontFace);
        if (isRead) {
            tips_tv_01.setText("您已成功获得");
            tips_tv_02.setText("天会员");
            right_btn_tv.setText("关闭");
        } else {
            tips_tv_01.setText("认证即送");
            tips_tv_02.setText("天会员");
            right_btn_tv.setText("去认证");
        }
        View bottom_btn_ll = leaveRecommendView.findViewById(R.id.bottom_btn_ll);
        bottom_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRead) {
                    // The certification screen is not launched again when it is already on top, so
                    // repeated taps don't stack copies; the dialog is cancelled either way.
                    if (!AppManager.getInstance().getTopActivity().getClass().equals(IdentificationCardActivity.class)) {
                        AppManager.getInstance().getTopActivity().startActivity(new Intent(AppManager.getInstance().getTopActivity(), IdentificationCardActivity.class));
                    }
                }
                if (guideMemberDialog != null) {
                    guideMemberDialog.cancel();
                }
            }
        });
        View close_member_point_dialog_ll = leaveRecommendView.findViewById(R.id.close_member_point_dialog_ll);
        close_member_point_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideMemberDialog != null) {
                    guideMemberDialog.cancel();
                }
            }
        });
    }

    //会员到期 会员即将到期
    public Dialog membershipExpirationDialog = null;

    /**
     * source 1 opens NewMemberActivity with extra source 16 (open membership), and any other value
     * uses 15 (renew). The day count and second tip are hidden, so only the tips text and the
     * button label show.
     */
    public void showMemberHaveExpiredExpirationDialog(int source, String tips, String btn) {
        View leaveRecommendView = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_membership_expiration_layout, null);
        // This shares membershipExpirationDialog with showMembershipExpirationDialog, so whichever
        // runs first creates the only dialog for this instance. Unlike that method it leaves the
        // dialog cancelable with the back key. The recorded day comes from nowDate, which the
        // request callback sets before calling here.
        if (membershipExpirationDialog == null) {
            membershipExpirationDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
            membershipExpirationDialog.setContentView(leaveRecommendView);
            membershipExpirationDialog.setCanceledOnTouchOutside(false);
            membershipExpirationDialog.show();
            String nowTime = Utils.dateToString(nowDate);
            SpUtil.getInstance().putString("showpointtime", nowTime);
        }
        TextView day_num_tv = leaveRecommendView.findViewById(R.id.day_num_tv);
        Typeface fontFace = Typeface.createFromAsset(AppManager.getInstance().getTopActivity().getAssets(), "fonts/point.otf");
        TextView tips_tv_01 = leaveRecommendView.findViewById(R.id.tips_tv_01);
        TextView tips_tv_02 = leaveRecommendView.findViewById(R.id.tips_tv_02);
        tips_tv_01.setTypeface(fontFace);
        tips_tv_02.setTypeface(fontFace);
        day_num_tv.setTypeface(fontFace);
        tips_tv_01.setText(tips);
        TextView right_btn_tv = leaveRecommendView.findViewById(R.id.right_btn_tv);
        right_btn_tv.setText(btn);
        day_num_tv.setVisibility(View.GONE);
        tips_tv_02.setVisibility(View.GONE);
        View bottom_btn_ll = leaveRecommendView.findViewById(R.id.bottom_btn_ll);
        bottom_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppManager.getInstance().getTopActivity().getClass().equals(NewMemberActivity.class)) {
                    Intent intent = new Intent(AppManager.getInstance().getTopActivity(), NewMemberActivity.class);
                    if (source == 1) {
                        intent.putExtra("source", 16);//开通会员
                    } else {
                        intent.putExtra("source", 15);//去续费
                    }
                    AppManager.getInstance().getTopActivity().startActivity(intent);
                }
                if (membershipExpirationDialog != null) {
                    membershipExpirationDialog.cancel();
                }
            }
        });
        View close_point_membership_dialog_ll = leaveRecommendView.findViewById(R.id.close_point_membership_dialog_ll);
        close_point_membership_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (membershipExpirationDialog != null) {
                    membershipExpirationDialog.cancel();
                }
            }
        });
    }


    //会员到期 会员即将到期
    public void showMembershipExpirationDialog(int days) {
        // Shows the days-left count passed from vip_expire. setCancelable(false) below means only
        // the two buttons close this dialog, unlike the expired variant.
        View leaveRecommendView = AppManager.getInstance().getTopActivity().getLayoutInflater().inflate(R.layout.dialog_membership_expiration_layout, null);
        if (membershipExpirationDialog == null) {
            membershipExpirationDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
            membershipExpirationDialog.setContentView(leaveRecommendView);
            membershipExpirationDialog.setCanceledOnTouchOutside(false);
            membershipExpirationDialog.setCancelable(false);
            membershipExpirationDialog.show();
            String nowTime = Utils.dateToString(nowDate);
            SpUtil.getInstance().putString("showpointtime", nowTime);
        }
        TextView day_num_tv = leaveRecommendView.findViewById(R.id.day_num_tv);
        day_num_tv.setText("" + days);
        Typeface fontFace = Typeface.createFromAsset(AppManager.getInstance().getTopActivity().getAssets(), "fonts/point.otf");
        TextView tips_tv_01 = leaveRecommendView.findViewById(R.id.tips_tv_01);
        TextView tips_tv_02 = leaveRecommendView.findViewById(R.id.tips_tv_02);
        tips_tv_01.setTypeface(fontFace);
        tips_tv_02.setTypeface(fontFace);
        day_num_tv.setTypeface(fontFace);
        View bottom_btn_ll = leaveRecommendView.findViewById(R.id.bottom_btn_ll);
        bottom_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppManager.getInstance().getTopActivity().getClass().equals(NewMemberActivity.class)) {
                    Intent intent = new Intent(AppManager.getInstance().getTopActivity(), NewMemberActivity.class);
                    // Renewal from the expiring dialog is tagged with source 17, distinct from the
                    // 15 and 16 used by the expired variant.
                    intent.putExtra("source", 17);//充值会员
                    AppManager.getInstance().getTopActivity().startActivity(intent);
                }
                if (membershipExpirationDialog != null) {
                    membershipExpirationDialog.cancel();
                }
            }
        });
        View close_point_membership_dialog_ll = leaveRecommendView.findViewById(R.id.close_point_membership_dialog_ll);
        close_point_membership_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (membershipExpirationDialog != null) {
                    membershipExpirationDialog.cancel();
                }
            }
        });
    }


    //免费会员试用弹窗
    public Dialog trialMemberDialog = null;

    /**
     * mContext supplies the inflater, the font and the launch context, while the dialog itself is
     * built on AppManager's top activity. The four countdown TextViews go into fields because
     * CountDownTask updates them from the Timer thread.
     */
    public void showTrialMemberTipsDialog(Activity mContext, DriverUserPopBean.DataBean.ExperienceBean.NoBean no, DriverUserPopBean.DataBean.ExperienceBean.OkBean ok, int experience_time) {
        View leaveRecommendView = mContext.getLayoutInflater().inflate(R.layout.dialog_trial_member_layout, null);
        TextView top_up_send_members01_tv = leaveRecommendView.findViewById(R.id.top_up_send_members01_tv);
        TextView top_up_send_members02_tv = leaveRecommendView.findViewById(R.id.top_up_send_members02_tv);
        // These fields are reassigned on every call, even when the dialog already exists, so they
        // point at the views inflated in this call.
        member_experience_day_tv = leaveRecommendView.findViewById(R.id.member_experience_day_tv);
        member_experience_hour_tv = leaveRecommendView.findViewById(R.id.member_experience_hour_tv);
        member_experience_minutes_tv = leaveRecommendView.findViewById(R.id.member_experience_minutes_tv);
        member_experience_seconds_tv = leaveRecommendView.findViewById(R.id.member_experience_seconds_tv);
        TextView no_vip_user_tv = leaveRecommendView.findViewById(R.id.no_vip_user_tv);
        no_vip_user_tv.setText(no.getSubscription());
        TextView no_def_user_tv = leaveRecommendView.findViewById(R.id.no_def_user_tv);
        no_def_user_tv.setText(no.getContact());
        TextView vip_user_tv = leaveRecommendView.findViewById(R.id.vip_user_tv);
        vip_user_tv.setText(ok.getSubscription());
        TextView def_user_tv = leaveRecommendView.findViewById(R.id.def_user_tv);
        def_user_tv.setText(ok.getContact());
        ImageView member_experience_open_member_tv = leaveRecommendView.findViewById(R.id.member_experience_open_member_tv);
        if (trialMemberDialog == null) {
            trialMemberDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
            trialMemberDialog.setContentView(leaveRecommendView);
            trialMemberDialog.setCanceledOnTouchOutside(false);
            trialMemberDialog.setCancelable(false);
            trialMemberDialog.show();
            String nowTime = Utils.dateToString(nowDate);
            SpUtil.getInstance().putString("showpointtime", nowTime);
            // Splits experience_time seconds into days, hours, minutes and seconds. For example,
            // 90061 gives 1 day (86400), and the remainder 3661 gives 1 hour, 1 minute and 1
            // second.
            long d = experience_time / (60 * 60 * 24);
            long h = (experience_time % (60 * 60 * 24)) / (60 * 60);
            long m = (experience_time % (60 * 60)) / (60);
            long s = (experience_time % (60));

            member_experience_day_tv.setText("" + d);
            member_experience_hour_tv.setText("" + h);
            member_experience_minutes_tv.setText("" + m);
            member_experience_seconds_tv.setText("" + s);
            // The Timer and task are created only together with the dialog. The first run, at
            // delay 0, repaints the full time, and later runs count down once per second.
            timer = new Timer();
            countDownTask = new CountDownTask(experience_time);//实例化倒计时任务
            timer.schedule(countDownTask, 0, 1000L);//每秒执行一次倒计时
        }
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/price.ttf");
        top_up_send_members01_tv.setTypeface(fontFace);
        top_up_send_members02_tv.setTypeface(fontFace);
        member_experience_open_member_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close paths stop the Timer and the task before dismissing, so no further
                // ticks post text to the views of a closed dialog.
                if (timer != null) {
                    timer.cancel();
                }
                if (countDownTask != null) {
                    countDownTask.cancel();
                }
                if (!AppManager.getInstance().getTopActivity().getClass().equals(NewMemberActivity.class)) {
                    Intent intent = new Intent(mContext, NewMemberActivity.class);
                    // The trial dialog's open button tags NewMemberActivity with source 5 and
                    // launches it from mContext rather than from the top activity.
                    intent.putExtra("source", 5);//免费试用会员
                    mContext.startActivity(intent);
                }
                trialMemberDialog.dismiss();
            }
        });
        View close_dialog_ll = leaveRecommendView.findViewById(R.id.close_dialog_ll);
        close_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                if (countDownTask != null) {
                    countDownTask.cancel();
                }
                trialMemberDialog.dismiss();
            }
        });
    }

    /**
     * Today at day precision, set in the request callback; null until that callback runs.
     */
    private Date nowDate = null;
    /**
     * The running countdown, kept so the trial dialog's buttons can cancel it.
     */
    private CountDownTask countDownTask = null;

    /**
     * Counts down the remaining seconds, one decrement per Timer run, and closes the trial dialog
     * at zero.
     */
    public class CountDownTask extends TimerTask {
        private long countDownTime;

        public CountDownTask(long countDownTime) {
            this.countDownTime = countDownTime;
        }

        @Override
        public void run() {
            // Uses the same split as the initial display, applied to the current remaining value.
            long d = countDownTime / (60 * 60 * 24);
            long h = (countDownTime % (60 * 60 * 24)) / (60 * 60);
            long m = (countDownTime % (60 * 60)) / (60);
            long s = (countDownTime % (60));
            // TimerTask.run executes on the Timer's background thread, so each setText is handed
            // to the UI thread through View.post.
            member_experience_day_tv.post(new Runnable() {
                @Override
                public void run() {
                    member_experience_day_tv.setText("" + d);
                }
            });
            member_experience_hour_tv.post(new Runnable() {
                @Override
                public void run() {
                    member_experience_hour_tv.setText("" + h);
                }
            });
            member_experience_minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    member_experience_minutes_tv.setText("" + m);
                }
            });
            member_experience_seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    member_experience_seconds_tv.setText("" + s);
                }
            });
            // When the count reaches zero the trial dialog closes and the task cancels itself.
            // With experience_time 3, the runs show 3, 2, 1 and 0, and the fourth run closes the
            // dialog; with 0, the first run closes it.
            if (countDownTime <= 0) {
                if (trialMemberDialog != null) {
                    if (trialMemberDialog.isShowing()) {
                        trialMemberDialog.cancel();
                    }
                }
                this.cancel();
            }
            // cancel() stops later runs but does not end this one, so the decrement still executes
            // on the closing run.
            countDownTime -= 1;
        }
    }

    /**
     * Drives the trial countdown; both trial buttons cancel it.
     */
    private Timer timer = null;
    /**
     * These point at the TextViews of the most recently inflated trial layout, and CountDownTask
     * reads them on every tick.
     */
    private TextView member_experience_day_tv;
    private TextView member_experience_hour_tv;
    private TextView member_experience_minutes_tv;
    private TextView member_experience_seconds_tv;
}
