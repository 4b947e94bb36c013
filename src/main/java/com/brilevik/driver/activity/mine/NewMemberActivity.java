/*
 * Runs the membership purchase screen. It loads the plans, an advert line with a price-difference
 * text, and a scrolling list of entries. It then lets the user choose a plan, a payment channel
 * and a coupon, and starts a WeChat or Alipay payment. Plan selection, the coupon request and the
 * coupon dialog all write the shared fields mSelectId, mSelectPayOriginalPrice and mPayPrice.
 * payMoney reads them when it builds the order. Payment results come back as messages on
 * payhandler, which refreshes user data and reloads the screen. For members in a trial period, a
 * Timer-driven CountDownTask ticks the remaining time down each second until it reloads the data
 * at zero.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.MemberListAdapter;
import com.brilevik.driver.adapter.PriceMemberGoodsAdapter;
import com.brilevik.driver.adapter.PrivilegePriceMemberAdapter;
import com.brilevik.driver.adapter.TurntableCouponListAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.GalleryLayoutPriceBean;
import com.brilevik.driver.bean.GoodsMemberCentreAdvBean;
import com.brilevik.driver.bean.IndentDataBean;
import com.brilevik.driver.bean.TurntableCouponListBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityNewMemberBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemDialogCouponsListClickListener;
import com.brilevik.driver.listener.OnMemberPriceItemClickListener;
import com.brilevik.driver.pay.AliPay;
import com.brilevik.driver.pay.WxPay;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.StatusBarUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NewMemberActivity extends BaseActivity {
    /**
     * Created on the first WeChat payment and reused afterwards, so its broadcast receiver is the
     * one onDestroy unregisters.
     */
    private WxPay wxPay;
    private ActivityNewMemberBinding binding;
    private RecyclerView dialog_coupons_rv;
    private PrivilegePriceMemberAdapter mPrivilegePriceMemberAdapter;
    private TurntableCouponListAdapter turntableCouponListAdapter;
    /**
     * Payment channel read by payMoney: 1 takes the WeChat path, 2 takes the Alipay path, and any
     * other value makes payMoney do nothing.
     */
    private int mPayType = 1;
    /**
     * Set to true only when the WeChat path registers its receiver; onDestroy checks it before
     * unregistering.
     */
    private boolean lock = false;
    /**
     * Amount handed to the payment wrappers as integer text. It equals mSelectPayOriginalPrice
     * minus the chosen coupon amount, or the plan price alone when no coupon is applied.
     */
    private String mPayPrice = "";
    private List<GalleryLayoutPriceBean.DataBean> mGalleryLayoutPriceBeanList = new ArrayList<>();
    /**
     * Id of the selected plan from goods/list. It is sent as "id" to the coupon request and as the
     * first argument to the payment init calls. It stays 0 until the first plan list arrives.
     */
    private int mSelectId = 0;
    /**
     * Discounted price of the selected plan before any coupon; both coupon paths subtract from
     * this value.
     */
    private int mSelectPayOriginalPrice = 0;
    private PriceMemberGoodsAdapter myMemberPagerAdapter = null;
    private MemberListAdapter memberListAdapter = null;
    /**
     * Set by the payment-success message; once true, the toolbar exit and the back key close the
     * page without the retention dialog.
     */
    private boolean isPaySuccess = false;
    /**
     * "cha" text from the advert response, passed to the dialog shown before paying for plan id 3;
     * it stays empty until that response succeeds.
     */
    private String priceCha = "";
    private int mSource = 0;//开通会员来源
    /**
     * Both are set only in the trial-countdown branch of getGoodslistData and are cancelled and
     * cleared in onDestroy.
     */
    private CountDownTask countDownTask = null;
    private Timer timer = null;

    /**
     * Single listener shared by every clickable view on the screen; it branches on the clicked
     * view's id.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    // Before a successful payment, leaving goes through a two-button dialog; only
                    // its back action closes the page, while the confirm action keeps the user
                    // here.
                    if (isPaySuccess) {
                        closeThisPage();
                    } else {
                        Utils.showMemberWaiverPreferenceTipsTwoBtnDialog(NewMemberActivity.this, new Utils.OnDialogClick() {

                            @Override
                            public void dialogInnerSure() {

                            }

                            @Override
                            public void dialogInnerBack() {
                                closeThisPage();
                            }
                        });
                    }


                    break;
                case R.id.toolbar_right_btn://跳转充值明细
                    startActivity(new Intent(NewMemberActivity.this, PaymentRecordActivity.class));
                    break;
                case R.id.member_coupon_ll://会员优惠权益
                    // The list holds whatever the latest coupon request returned, so the dialog
                    // only opens when that request produced at least one coupon.
                    if (mTurnatableCouponsListBean != null && mTurnatableCouponsListBean.size() > 0) {
                        showCouponsDialog(NewMemberActivity.this);
                    } else {
                        Utils.showToast("暂无优惠");
                    }
                    break;
                case R.id.member_service_agreement_tv://会员服务协议
                    Intent mIntent = new Intent(NewMemberActivity.this, WebViewActivity.class);
                    mIntent.putExtra("url", Keys.App_Member_Xieyi);
                    mIntent.putExtra("title", "会员服务协议");
                    mIntent.putExtra("wbtoolbar", 1);
                    mIntent.putExtra("wv_type", 1);
                    startActivity(mIntent);
                    break;
                case R.id.wechat_rl:
                    // Only mPayType affects payment; the other lines swap the check mark and
                    // highlight so the WeChat row looks selected, matching the default set in
                    // initView.
                    mPayType = 1;
                    binding.alipayPayImg.setVisibility(View.INVISIBLE);
                    binding.wechatPayImg.setVisibility(View.VISIBLE);
                    binding.wechatRl.setBackgroundResource(R.mipmap.vip_payment_pressed_be1);
                    binding.alipayRl.setBackgroundResource(R.mipmap.tran);
                    break;
                case R.id.alipay_rl:
                    // Mirror of the WeChat case for Alipay, with mPayType 2 routing payMoney to
                    // the Alipay wrapper.
                    mPayType = 2;
                    binding.alipayPayImg.setVisibility(View.VISIBLE);
                    binding.wechatPayImg.setVisibility(View.INVISIBLE);
                    binding.alipayRl.setBackgroundResource(R.mipmap.vip_payment_pressed_be2);
                    binding.wechatRl.setBackgroundResource(R.mipmap.tran);
                    break;
                case R.id.open_immediately_tv_btn:
                    // Plan id 3 gets an extra dialog showing priceCha before paying; every other
                    // plan goes straight to payMoney.
                    if (mSelectId==3){
                        Utils.showMemberPaymentPreferenceDialog(NewMemberActivity.this, priceCha, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Confirming switches the selection to plan id 4. The loop finds
                                // that entry and copies its discounted price into both price
                                // fields, moves the grid highlight and updates the struck-through
                                // original price.
                                mSelectId=4;
                                for (int i = 0; i < mGalleryLayoutPriceBeanList.size(); i++) {
                                    if (mGalleryLayoutPriceBeanList.get(i).getId()==4){
                                        mSelectPayOriginalPrice = mGalleryLayoutPriceBeanList.get(i).getDiscount_pice();
                                        mPayPrice = String.valueOf(mGalleryLayoutPriceBeanList.get(i).getDiscount_pice());
                                        myMemberPagerAdapter.setmSelectPosition(i);
                                        binding.originalPriceNumTv.setText("¥" + mGalleryLayoutPriceBeanList.get(i).getPice());
                                    }

                                }
                                // Passing true makes the coupon callback call payMoney after it
                                // has applied plan 4's coupons, so the order uses the new plan and
                                // price. A response without success shows a retry toast instead of
                                // paying.
                                getTurntableCouponListData(true);
                            }

                            @Override
                            public void dialogInnerBack() {
                                // Declining keeps plan 3, pays at once and logs an analytics
                                // event.
                                payMoney();
                                Utils.clickUploadParamUmeng(NewMemberActivity.this, "member_openOneMonth", new HashMap(), "NewMemberActivity");
                            }
                        });
                    }else {
                        payMoney();
                    }
                    break;
                default:
                    break;
            }

        }
    };
    private boolean isTestActivityFound = false;
    /**
     * Receives payment results, because this handler is passed to both payment wrappers. The
     * no-argument Handler constructor binds to the looper of the thread creating the activity, so
     * these branches run where views may be touched.
     */
    private Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success: show the tips dialog, refresh user info, then reload plans and advert
                // so member-dependent views (trial countdown, prices) reflect the new state.
                case 9520:
                    showPaySuccessTipsDialog(NewMemberActivity.this);
                    // 刷新用户数据
                    Utils.getUserInfoData(() -> {
                        getGoodslistData();
                        getGoodsMemberCentreAdvData();
                    });
                    isPaySuccess = true;
                    break;
                // The pay button is made clickable again, and the one-button dialog's confirm
                // retries payMoney with the same plan, channel, price and coupon.
                case 9521:
                    binding.openImmediatelyTvBtn.setClickable(true);
                    Utils.showMemberWaiverPreferenceTipsOneBtnDialog(NewMemberActivity.this, new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            payMoney();
                            Utils.clickUploadParamUmeng(NewMemberActivity.this, "member_continue_to_pay", new HashMap(), "NewMemberActivity");
                        }
                    });
                    break;
                // Only re-enables the pay button, leaving the user free to try again.
                case 9522:
                    binding.openImmediatelyTvBtn.setClickable(true);

                    break;
            }
        }
    };
    /**
     * Backing list of the coupon adapter. Each coupon response clears and refills this same list,
     * and then hands it to the adapter again.
     */
    private List<TurntableCouponListBean.DataBean> mTurnatableCouponsListBean = new ArrayList<>();

    /**
     * When AppManager already tracks the bottom-tab activity, finishing is enough to return to it.
     * Otherwise that activity is started first, so the user lands on it instead of whatever lies
     * below this page.
     */
    private void closeThisPage() {
        isTestActivityFound = AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class);
        if (isTestActivityFound) {
            finish();
        } else {
            Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Runs on the Timer's thread once a second, starting from the remaining trial time in seconds.
     * Each run formats the value into days, hours, minutes and seconds, posts the text to the view
     * and decrements the counter.
     */
    public class CountDownTask extends TimerTask {
        private long countDownTime;

        public CountDownTask(long countDownTime) {
            this.countDownTime = countDownTime;
        }

        @Override
        public void run() {
            // Example: 90061 seconds gives 1 day, 90061 % 86400 = 3661 gives 1 hour, 3661 % 3600 =
            // 61 gives 1 minute, and 1 second remains.
            long days = countDownTime / (60 * 60 * 24);
            long hours = (countDownTime % (60 * 60 * 24)) / 3600;
            long minutes = ((countDownTime % (60 * 60 * 24)) % 3600) / 60;
            long seconds = ((countDownTime % (60 * 60 * 24)) % 3600) % 60;
            // 更新UI显示
            // 注意：在子线程中更新UI需要切换到主线程执行
            binding.experienceMemberTv.post(new Runnable() {
                @Override
                public void run() {
                    binding.experienceMemberTv.setText("会员体验期还剩：" + days + "天" + hours + "小时" + minutes + "分" + seconds + "秒");
                }
            });

            // Decrementing after the post means the first tick, scheduled with zero delay, shows
            // the full starting value.
            countDownTime--;
            // On reaching zero the task stops further runs. The refresh is posted to the main
            // looper because the reload callbacks update views and show a loading dialog.
            if (countDownTime <= 0) {
                // 倒计时结束，取消任务
                cancel();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                                    @Override
                                    public void editAllStatus() {
                                        getGoodslistData();
                                        getGoodsMemberCentreAdvData();
                                    }
                                });
                            }
                        }
                );

            }
        }
    }

    /**
     * Fetches the advert with no parameters. On success it stores "cha" into priceCha for the
     * plan-3 dialog and shows the advert row only when the text is non-empty. On failure it only
     * toasts, so priceCha keeps its earlier value.
     */
    private void getGoodsMemberCentreAdvData() {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "goods/member/centre/adv", true, map, new GsonResponseHandler<GoodsMemberCentreAdvBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, GoodsMemberCentreAdvBean bean) {
                if (bean.isSuccess()) {
                    String adv = bean.getData().getAdv();
                    priceCha = bean.getData().getCha();
                    if (!TextUtils.isEmpty(adv)) {
                        binding.memberAdLl.setVisibility(View.VISIBLE);
                        binding.advertisementEntryTv.setText(bean.getData().getAdv());
                    } else {
                        binding.memberAdLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Loads the plans for mSource behind a loading dialog. On success it replaces the plan list
     * and selects the first plan, then starts the trial countdown when it applies. The success
     * branch reads index 0, so it expects at least one plan in the response.
     */
    private void getGoodslistData() {
        LoadingUtils.show(this, "");
        Map<String, Object> map = new HashMap<>();
        map.put("source", String.valueOf(mSource));
        OkGoUtils.httpGetRequest(this, "goods/list", true, map, new GsonResponseHandler<GalleryLayoutPriceBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, GalleryLayoutPriceBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    mGalleryLayoutPriceBeanList.clear();
                    mGalleryLayoutPriceBeanList.addAll(bean.getData());
                    myMemberPagerAdapter.setList(mGalleryLayoutPriceBeanList);
                    // Selecting the first plan sets all selection state together: id, displayed
                    // prices, base price, pay price, equity list and grid highlight.
                    mSelectId = mGalleryLayoutPriceBeanList.get(0).getId();
                    binding.priceNumTv.setText(mGalleryLayoutPriceBeanList.get(0).getDiscount_pice() + " 元");
                    binding.originalPriceNumTv.setText("¥" + mGalleryLayoutPriceBeanList.get(0).getPice());
                    mSelectPayOriginalPrice = mGalleryLayoutPriceBeanList.get(0).getDiscount_pice();
                    mPayPrice = String.valueOf(mGalleryLayoutPriceBeanList.get(0).getDiscount_pice());
                    mPrivilegePriceMemberAdapter.setList(mGalleryLayoutPriceBeanList.get(0).getEquity());
                    myMemberPagerAdapter.setmSelectPosition(0);
                    // Coupons are fetched for the first plan with isPay false, which only updates
                    // the coupon row and price and never starts a payment.
                    getTurntableCouponListData(false);
                    // The countdown appears only for members (is_member 1) who have no first
                    // charge recorded and have is_experience 1; every other case hides the text.
                    if (SpUtil.getInstance().getInt("is_member", 0) == 1) {
                        int is_experience = SpUtil.getInstance().getInt("is_experience");
                        int is_first_charge = SpUtil.getInstance().getInt("is_first_charge");
                        if (is_first_charge == 1) {
                            binding.experienceMemberTv.setVisibility(View.GONE);
                        } else {
                            if (is_experience == 1) {
                                binding.experienceMemberTv.setVisibility(View.VISIBLE);
                                // The server's current time and the stored VIP end time are
                                // compared directly. Their difference is split with 86400 and
                                // 3600, so both are treated as seconds.
                                long now_time = bean.getData().get(0).getNow_time();
                                int end_time_raw = SpUtil.getInstance().getInt("vip_end_time_raw");
                                long differenceInSeconds = 0;
                                // The display and timer start only when the end time is not before
                                // now; the difference is at least 0.
                                if (end_time_raw >= now_time) {
                                    differenceInSeconds = end_time_raw - now_time;
                                    // 转换为天、时、分、秒
                                    long days = differenceInSeconds / (60 * 60 * 24);
                                    long hours = (differenceInSeconds % (60 * 60 * 24)) / 3600;
                                    long minutes = ((differenceInSeconds % (60 * 60 * 24)) % 3600) / 60;
                                    long seconds = ((differenceInSeconds % (60 * 60 * 24)) % 3600) % 60;
                                    binding.experienceMemberTv.setText("会员体验期还剩：" + days + "天" + hours + "小时" + minutes + "分" + seconds + "秒");
                                    // 启动定时器，每秒执行一次倒计时操作
                                    timer = new Timer();
                                    countDownTask = new CountDownTask(differenceInSeconds);
                                    // Zero delay and a 1000 ms period drive one CountDownTask run
                                    // per second, starting immediately.
                                    timer.schedule(countDownTask, 0, 1000);
                                }


                            } else {
                                binding.experienceMemberTv.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        binding.experienceMemberTv.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Fills the member list from indent/data and starts its auto-scroll, which onDestroy stops.
     */
    private void getIndentData() {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "indent/data", true, map, new GsonResponseHandler<IndentDataBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, IndentDataBean bean) {
                if (bean.isSuccess()) {
                    memberListAdapter.setList(bean.getData());
                    binding.memberListRv.startAutoScrolling();
                }

            }
        });
    }

    /**
     * Posts the selected plan id to get its coupons, rebuilds the list and auto-applies the first
     * coupon whose type is "1". When isPay is true and the response succeeds, it then pays with
     * the updated price.
     */
    private void getTurntableCouponListData(boolean isPay) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(mSelectId));
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "coupon/pay/coupons", true, map, new GsonResponseHandler<TurntableCouponListBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, TurntableCouponListBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    mTurnatableCouponsListBean.clear();
                    // A null data array still counts as a successful, empty result, so the list
                    // ends up empty and the count shows 0.
                    if (bean.getData() != null) {
                        mTurnatableCouponsListBean.addAll(bean.getData());
                    }
                    turntableCouponListAdapter.setList(mTurnatableCouponsListBean);
                    if (mTurnatableCouponsListBean != null && mTurnatableCouponsListBean.size() > 0) {
                        // i counts the coupons passed before the first type "1" coupon. With three
                        // coupons and none of type "1", i ends at 3 and the count row shows 3.
                        // When the second coupon is of type "1", the loop breaks with i at 1, so
                        // the count row stays hidden.
                        int i = 0;
                        for (int j = 0; j < mTurnatableCouponsListBean.size(); j++) {
                            if ("1".equals(mTurnatableCouponsListBean.get(j).getType())) {
                                binding.couponPriceLl.setVisibility(View.VISIBLE);
                                binding.couponNumLl.setVisibility(View.GONE);
                                // The regex drops a trailing decimal part so parseInt gets an
                                // integer. For example "10.00" becomes "10", and with a base price
                                // of 30 the pay price becomes "20".
                                String money = String.valueOf(mTurnatableCouponsListBean.get(j).getMoney()).replaceAll("\\.\\d+$", "");
                                binding.memberCouponPriceTv.setText(money);
                                mPayPrice = String.valueOf(mSelectPayOriginalPrice - Integer.parseInt(money));
                                binding.priceNumTv.setText(mPayPrice + " 元");
                                // Marks this coupon as selected in the adapter, so payMoney sends
                                // its id through getSelectId.
                                turntableCouponListAdapter.setSelectId(j, true);
                                break;
                            }
                            i += 1;
                        }
                        if (i == mTurnatableCouponsListBean.size()) {
                            binding.couponPriceLl.setVisibility(View.GONE);
                            binding.couponNumLl.setVisibility(View.VISIBLE);
                            binding.memberCouponGreynumTv.setText(i + "");
                        }
                    } else {
                        binding.couponPriceLl.setVisibility(View.GONE);
                        binding.couponNumLl.setVisibility(View.VISIBLE);
                        binding.memberCouponGreynumTv.setText("0");
                    }

                    if (isPay) {
                        payMoney();
                    }
                } else if (isPay) {
                    Utils.showToast("获取优惠信息失败，请重试");
                }

            }
        });
    }

    /**
     * Builds the order from the current mSelectId, mPayPrice and the coupon adapter's selected id;
     * results arrive on payhandler. The second argument is "1" for WeChat and "2" for Alipay,
     * matching mPayType.
     */
    private void payMoney() {
        if (mPayType == 1) {
            lock = true;
            if (wxPay == null) {
                wxPay = WxPay.newInstance();
            }
            wxPay.initWxPay(String.valueOf(mSelectId), "1", this, payhandler, mPayPrice, String.valueOf(turntableCouponListAdapter.getSelectId()));
            // The WeChat wrapper's receiver listens for "xmWXApi.action". RECEIVER_NOT_EXPORTED
            // limits it to broadcasts from this app, and it must be registered before the order
            // request starts.
            IntentFilter intentFilterwx = new IntentFilter("xmWXApi.action");
            ContextCompat.registerReceiver(this, wxPay.WXammApi_receiver, intentFilterwx, ContextCompat.RECEIVER_NOT_EXPORTED);
            wxPay.getWxUnifiedOrder();
        } else if (mPayType == 2) {
            // Alipay gets a new wrapper on each call and registers no receiver, so lock stays
            // unchanged.
            AliPay aliPay = AliPay.newInstance();
            aliPay.initAliPay(String.valueOf(mSelectId), "2", this, payhandler, mPayPrice, String.valueOf(turntableCouponListAdapter.getSelectId()));
            aliPay.getAliUnifiedOrder();
        }
    }

    /**
     * Shows the coupon list as a full-width bottom sheet. It reuses turntableCouponListAdapter, so
     * a tap there fires the item listener set in initData and updates the price at once.
     */
    private void showCouponsDialog(Activity context) {
        Dialog bottomDialog = new Dialog(context, R.style.Translucent_NoTitle);
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_coupons_layout, null);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        // The width is applied after show(), using the display width in pixels, so the sheet spans
        // the screen.
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        bottomDialog.getWindow().setAttributes(lp);

        dialog_coupons_rv = contentView.findViewById(R.id.dialog_coupons_rv);
        dialog_coupons_rv.setLayoutManager(new LinearLayoutManager(this));
        dialog_coupons_rv.setAdapter(turntableCouponListAdapter);
        contentView.findViewById(R.id.dialog_coupons_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * Post-payment dialog that ignores outside touches, so only its close button or its image
     * dismisses or leaves it.
     */
    private void showPaySuccessTipsDialog(Activity context) {
        Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_pay_success_layout, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        contentView.findViewById(R.id.transact_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NewMemberActivity.this, WebViewActivity.class);
                // The filings page is built from the second entry of the server address table plus
                // a fixed path.
                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/filings/filings");
                intent.putExtra("title", "车辆备案办理");
                intent.putExtra("wbtoolbar", 1);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.close_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void initData() throws Exception {
        getIntent().getIntExtra("id", 0);
        mPayType = 1;
        mSource = getIntent().getIntExtra("source", 9);
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            getGoodslistData();
            getGoodsMemberCentreAdvData();
            getIndentData();
        } else {
            Utils.showLoginDialog(this, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Confirming the prompt opens the login screen with the mode value 2.
                    loadAnimLoginActivity(NewMemberActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }

        turntableCouponListAdapter = new TurntableCouponListAdapter(NewMemberActivity.this);
        // Runs when a coupon is chosen in the dialog, with money as integer text. For example, a
        // "15" coupon on a 40 plan sets the pay price to "25" and shows 15. A "0" coupon leaves
        // the plan price and shows the coupon count instead.
        turntableCouponListAdapter.setOnItemDialogCouponsListClickListener(new OnItemDialogCouponsListClickListener() {
            @Override
            public void itemClick(Context context, int position, String money) {
                mPayPrice = String.valueOf(mSelectPayOriginalPrice - Integer.parseInt(money));
                binding.priceNumTv.setText(mPayPrice + " 元");
                if ("0".equals(money)) {
                    binding.couponPriceLl.setVisibility(View.GONE);
                    binding.couponNumLl.setVisibility(View.VISIBLE);
                    binding.memberCouponGreynumTv.setText("" + mTurnatableCouponsListBean.size());
                } else {
                    binding.couponPriceLl.setVisibility(View.VISIBLE);
                    binding.couponNumLl.setVisibility(View.GONE);
                    binding.memberCouponPriceTv.setText(money);
                }
            }
        });
    }


    @Override
    public void initView() throws Exception {
        StatusBarUtil.darkMode(this, false);
        //  设置状态栏高度
        int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        ViewGroup.LayoutParams layoutParamsLl = binding.statusBarLl.getLayoutParams();
        layoutParamsLl.height = statusBarHeight;
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        //  设置toolbar背景色，透明
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.transparence_0));

        // Alpha 0 makes both the toolbar and status bar backgrounds fully transparent.
        setSystemBarAlpha(0);

        // 左侧返回按钮
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarExitImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitImg.setImageResource(R.mipmap.d_public_back_btn);

        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.d_public_navbar_recharge_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("升级VIP提升找货速度");
        binding.toolBar.toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        //设置字体樣式（字體為 .ttf 檔）
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/price.ttf");
        //將字體設定給文字物件
        binding.equityComparisonTv.setTypeface(tf);
        binding.paymentMethodTv.setTypeface(tf);
        //添加原价的中划线，并抗锯齿
        binding.originalPriceNumTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.memberServiceAgreementTv.setOnClickListener(clickListener);
        binding.advertisementEntryTv.setSelected(true);

        binding.memberCouponLl.setOnClickListener(clickListener);
        //会员投放
        binding.memberListRv.setNestedScrollingEnabled(false);
        binding.memberListRv.setLayoutManager(new LinearLayoutManager(this));
        memberListAdapter = new MemberListAdapter(this);
        binding.memberListRv.setAdapter(memberListAdapter);

        //会员价格
        binding.priceRv.setNestedScrollingEnabled(false);
        // Plans lay out in four columns with spacing of 4 and no outer edge spacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NewMemberActivity.this, 4);
        binding.priceRv.setLayoutManager(gridLayoutManager);
        binding.priceRv.addItemDecoration(new GridSpacingItemDecoration(NewMemberActivity.this, 4, 4, false));

        myMemberPagerAdapter = new PriceMemberGoodsAdapter(NewMemberActivity.this);
        binding.priceRv.setAdapter(myMemberPagerAdapter);
        // A plan tap updates every selection field, loads that plan's equity list by position and
        // refetches its coupons without paying.
        myMemberPagerAdapter.setOnMemberSetMealItemClickListener(new OnMemberPriceItemClickListener() {
            @Override
            public void itemClick(Context context, GalleryLayoutPriceBean.DataBean dataBean, int position) {
                mSelectId = dataBean.getId();
                binding.priceNumTv.setText(dataBean.getDiscount_pice() + " 元");
                binding.originalPriceNumTv.setText("¥" + dataBean.getPice());
                mSelectPayOriginalPrice = dataBean.getDiscount_pice();
                mPayPrice = String.valueOf(dataBean.getDiscount_pice());
                mPrivilegePriceMemberAdapter.setList(mGalleryLayoutPriceBeanList.get(position).getEquity());
                getTurntableCouponListData(false);
            }
        });

        //权限数据
        binding.privilegeRv.setNestedScrollingEnabled(false);
        binding.privilegeRv.setLayoutManager(new LinearLayoutManager(this));
        mPrivilegePriceMemberAdapter = new PrivilegePriceMemberAdapter(NewMemberActivity.this);
        binding.privilegeRv.setAdapter(mPrivilegePriceMemberAdapter);


        binding.wechatRl.setOnClickListener(clickListener);
        binding.alipayRl.setOnClickListener(clickListener);

        binding.openImmediatelyTvBtn.setOnClickListener(clickListener);

        binding.alipayPayImg.setVisibility(View.INVISIBLE);
        binding.wechatPayImg.setVisibility(View.VISIBLE);
        binding.wechatRl.setBackgroundResource(R.mipmap.vip_payment_pressed_be1);
        binding.alipayRl.setBackgroundResource(R.mipmap.tran);
        //监听滑动
        binding.scrllView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX,
                                       int scrollY, int oldScrollX, int oldScrollY) {
                // The gradient title background shows once the content has scrolled more than 50
                // pixels.
                if (scrollY > 50) {
                    binding.titleBgImg.setVisibility(View.VISIBLE);
                } else {
                    binding.titleBgImg.setVisibility(View.GONE);
                }
            }
        });
        //获取toolbar高度
        binding.toolBar.toolbarBg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        // The measured height is 0 until layout, so the listener waits for a
                        // positive value before removing itself. A 150 toolbar with a 75 status
                        // bar gives a 225 image.
                        int toolbarBgHeight = binding.toolBar.toolbarBg.getMeasuredHeight();
                        if (toolbarBgHeight > 0) {
                            binding.toolBar.toolbarBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //渐变图片高度为toolbarBg高度+状态栏高度
                            binding.titleBgImg.getLayoutParams().height = toolbarBgHeight + statusBarHeight;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.memberListRv != null) {
            binding.memberListRv.stopAutoScrolling();
        }
        if (lock) {
            if (wxPay.WXammApi_receiver != null) {
                unregisterReceiver(wxPay.WXammApi_receiver);
            }
        }

        setResult(RESULT_OK);

        if (countDownTask != null) {
            countDownTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        countDownTask = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (isPaySuccess) {
                    closeThisPage();
                } else {
                    Utils.showMemberWaiverPreferenceTipsTwoBtnDialog(this, new Utils.OnDialogClick() {

                        @Override
                        public void dialogInnerSure() {

                        }

                        @Override
                        public void dialogInnerBack() {
                            closeThisPage();
                        }
                    });
                }
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras.
        setIntent(intent);
        getIntent().getIntExtra("type", 0);
    }

    /**
     * 根据状态栏透明度变化设置背景
     */
    public void setSystemBarAlpha(float alpha) {
        // Clamps the upper end, so 300 becomes 255, before the value is cast for both backgrounds.
        if (alpha >= 255) {
            alpha = 255;
        }
        binding.toolBar.toolbarBg.getBackground().setAlpha((int) alpha);
        binding.statusBarLl.getBackground().setAlpha((int) alpha);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityNewMemberBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
