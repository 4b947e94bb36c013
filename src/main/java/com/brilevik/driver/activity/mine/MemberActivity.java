/*
 * Shows the driver's membership centre and starts a paid membership purchase through WeChat Pay or
 * Alipay. Views are looked up in initView, and initData fills them from cached profile values and
 * attaches adapters to three horizontal lists. Every onResume chains two requests: goods/equity
 * refills the benefit lists and, on success, triggers goods/list, which refills the plans and
 * preselects the first one. Tapping the open button sends the selected plan id and price to the
 * chosen payment helper. The helper reports back through payhandler: one message code refreshes
 * the profile, which then reloads the benefits, and another re-enables the button.
 */
package com.brilevik.driver.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.GoodNotMemberSequityAdapter;
import com.brilevik.driver.adapter.GoodPriceMemberAdapter;
import com.brilevik.driver.adapter.GoodSequityAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.GoodPriceListBean;
import com.brilevik.driver.bean.GoodsEquityBean;
import com.brilevik.driver.bean.UserInfoBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnMemberSetMealItemClickListener;
import com.brilevik.driver.pay.AliPay;
import com.brilevik.driver.pay.WxPay;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HorizontalItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberActivity extends BaseActivity {

    private RecyclerView member_rv;
    private RecyclerView not_member_rv;
    private RecyclerView member_set_meal_rv;
    private GoodSequityAdapter mGoodSequityAdapter;
    private GoodPriceMemberAdapter mMemberSetAdapter;
    private LinearLayout status_bar_ll;
    private RelativeLayout toolbar_bg;
    private ImageView favorable_img;
    private TextView original_price_symbol_tv;
    private TextView price_symbol_tv;
    private CircleImageView head_img;
    private TextView nickname_tv;
    private TextView member_title_tv;
    private TextView validity_tv;
    private TextView price_tv;
    private TextView original_price_text_tv;
    private TextView original_price_num_tv;
    private TextView open_immediately_tv_btn;
    private GoodNotMemberSequityAdapter goodNotMemberSequityAdapter;
    private TextView first_top_up;
    private ImageView wechat_pay_img;
    private ImageView alipay_pay_img;
    private RelativeLayout wechat_rl;
    private RelativeLayout alipay_rl;
    /**
     * 1 takes the WeChat branch of the open button and 2 takes the Alipay branch; initView and the
     * two payment rows always set this together with the two radio images, so the icons match the
     * branch that will run.
     */
    private int mPayType = 1;//默认微信支付
    /**
     * These three lists are the same instances handed to the adapters in initData, so responses
     * are copied in with clear and addAll instead of replacing the field, and notifyDataSetChanged
     * then redraws them.
     */
    private ArrayList<GoodsEquityBean.DataBean.MemberBean> memberBeans = new ArrayList<>();
    private ArrayList<GoodsEquityBean.DataBean.NotMemberBean> notmemberBeans = new ArrayList<>();
    private ArrayList<GoodPriceListBean.DataBean> mGoodpriceListBeans = new ArrayList<>();
    /**
     * Its id goes into the payment order; it is replaced by the first entry of goods/list or by
     * the plan the user taps.
     */
    private GoodPriceListBean.DataBean selectPriceBean = new GoodPriceListBean.DataBean();
    private WxPay mWxPay;
    /**
     * Set only on the WeChat path, so onDestroy unregisters the receiver only when mWxPay exists
     * and may have registered it.
     */
    private boolean lock = false;

    private ScrollView scrll_view;
    private ImageView title_bg_img;

    //默认充值金额
    private String mPayPrice = "";


    /**
     * Reads views assigned in initView, so initView must already have run, and it creates the
     * adapters that the onResume requests notify.
     */
    @Override
    public void initData() throws Exception {
        //友盟埋点
        HashMap<String, Object> mHashMap = new HashMap<>();
        // Sends an analytics click event with an empty parameter map.
        Utils.clickUploadParamUmeng(this, "my_memberCentre", mHashMap, "MemberActivity");

        // Caches the avatar on disk and in memory; if the stored URL fails to load, including the
        // empty default, the member placeholder is shown instead.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.placeholder_member);
        Glide.with(this)
                .load(IApp.getStringValue(this, "TPMY_DRIVER", "headimg", ""))
                .apply(options)
                .into(head_img);
        String vip_end_time = IApp.getStringValue(this, "TPMY_DRIVER", "vip_end_time", "");
        // These cached values are what getUserInfoData writes; an is_member other than 1 or 2,
        // such as the default 0, leaves validity_tv with whatever visibility the layout gives it.
        int is_member = IApp.getIntValue(this, "TPMY_DRIVER", "is_member", 0);
        boolean had_consumption = IApp.getBooleanValue(this, "TPMY_DRIVER", "had_consumption", false);
        //根据is_member判断是否是会员 1-不是会员 2-会员
        if (is_member == 1) {
            validity_tv.setVisibility(View.GONE);

        } else if (is_member == 2){
            validity_tv.setVisibility(View.VISIBLE);
            validity_tv.setText(vip_end_time);

        }
        // A stored true shows the renewal title, and false or no stored value shows the top-up
        // title.
        if (had_consumption){
            member_title_tv.setText("会员续费");
        } else {
            member_title_tv.setText("会员充值");
        }
        nickname_tv.setText(IApp.getStringValue(this, "TPMY_DRIVER", "nickname", ""));

        //会员优惠
        mGoodSequityAdapter = new GoodSequityAdapter(this, memberBeans);
        // Each adapter starts with an empty list that fills only when the goods requests succeed.
        member_rv.setAdapter(mGoodSequityAdapter);

        //不是会员优惠
        goodNotMemberSequityAdapter = new GoodNotMemberSequityAdapter(this, notmemberBeans);
        not_member_rv.setAdapter(goodNotMemberSequityAdapter);

        //会员套餐
        mMemberSetAdapter = new GoodPriceMemberAdapter(this, mGoodpriceListBeans);
        member_set_meal_rv.setAdapter(mMemberSetAdapter);

        // Runs when the user taps a plan and repeats what goods/list does for the first plan, so
        // the price area and mPayPrice always follow the latest choice.
        mMemberSetAdapter.setOnMemberSetMealItemClickListener(new OnMemberSetMealItemClickListener() {
            @Override
            public void itemClick(Context context, GoodPriceListBean.DataBean dataBean) {
                // Storing the bean here makes the next open button tap order this plan.
                selectPriceBean = dataBean;
                mMemberSetAdapter.setSelectBean(dataBean);
                // A full refresh lets the adapter move the highlight off the previously selected
                // plan.
                mMemberSetAdapter.notifyDataSetChanged();
                price_tv.setText(dataBean.getDiscount_pice());
                original_price_num_tv.setText(dataBean.getPice());

                // Shows the struck-through original price next to the discounted one and drops the
                // padding on the price symbol.
                original_price_text_tv.setVisibility(View.VISIBLE);
                original_price_num_tv.setVisibility(View.VISIBLE);
                first_top_up.setVisibility(View.VISIBLE);
                original_price_symbol_tv.setVisibility(View.VISIBLE);
                price_symbol_tv.setPadding(0, 0, 0, 0);

                //设置默认充值金额
                mPayPrice = dataBean.getDiscount_pice();
            }
        });

    }

    @Override
    public ViewBinding getViewBinding() {
        // No binding class for this layout: initView sets it again and looks its views up by id.
        View root = getLayoutInflater().inflate(R.layout.activity_member, null);
        return () -> root;
    }

    /**
     * Calls setContentView itself, so the views here come from a fresh inflation, not from the
     * root returned by getViewBinding.
     */
    @Override
    public void initView() throws Exception {
        setContentView(R.layout.activity_member);
        status_bar_ll = (LinearLayout) findViewById(R.id.status_bar_ll);
        toolbar_bg = (RelativeLayout) findViewById(R.id.toolbar_bg);
        // The status bar spacer takes its height from a stored value, or 75 when nothing is
        // stored.
        status_bar_ll.getLayoutParams().height = IApp.getIntValue(this, "TPMY_DRIVER", "statusbarhight", 75);
        status_bar_ll.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        toolbar_bg.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        // With alpha 0 both bars start fully transparent over the header image.
        setSystemBarAlpha(0);

        LinearLayout toolbar_exit_btn = (LinearLayout) findViewById(R.id.toolbar_exit_btn);
        toolbar_exit_btn.setVisibility(View.VISIBLE);
        // clickListener is an instance field set at construction, so it is already non-null here;
        // one listener serves every clickable view and switches on the view id.
        toolbar_exit_btn.setOnClickListener(clickListener);
        RelativeLayout toolbar_right_btn = (RelativeLayout) findViewById(R.id.toolbar_right_btn);
        toolbar_right_btn.setVisibility(View.VISIBLE);
        toolbar_right_btn.setOnClickListener(clickListener);
        ImageView toolbar_right_btn_img = (ImageView) findViewById(R.id.toolbar_right_btn_img);
        toolbar_right_btn_img.setImageResource(R.mipmap.d_public_navbar_recharge_icon);
        toolbar_right_btn_img.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.toolbar_title)).setText("会员中心");

        member_rv = (RecyclerView) findViewById(R.id.member_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // All three lists scroll horizontally, each with its own layout manager because a manager
        // can belong to only one RecyclerView.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        member_rv.setLayoutManager(linearLayoutManager);

        not_member_rv = (RecyclerView) findViewById(R.id.not_member_rv);
        LinearLayoutManager linearLayoutManager_b = new LinearLayoutManager(this);
        linearLayoutManager_b.setOrientation(LinearLayoutManager.HORIZONTAL);
        not_member_rv.setLayoutManager(linearLayoutManager_b);
        not_member_rv.addItemDecoration(new HorizontalItemDecoration(10, this, false));

        member_set_meal_rv = (RecyclerView) findViewById(R.id.member_set_meal_rv);
        LinearLayoutManager linearLayoutManager_c = new LinearLayoutManager(this);
        linearLayoutManager_c.setOrientation(LinearLayoutManager.HORIZONTAL);
        member_set_meal_rv.setLayoutManager(linearLayoutManager_c);
        member_set_meal_rv.addItemDecoration(new HorizontalItemDecoration(10, this, false));

        favorable_img = (ImageView) findViewById(R.id.favorable_img);
        original_price_symbol_tv = (TextView) findViewById(R.id.original_price_symbol_tv);
        price_symbol_tv = (TextView) findViewById(R.id.price_symbol_tv);
        head_img = (CircleImageView) findViewById(R.id.head_img);
        nickname_tv = (TextView) findViewById(R.id.nickname_tv);
        validity_tv = (TextView) findViewById(R.id.validity_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        original_price_text_tv = (TextView) findViewById(R.id.original_price_text_tv);
        original_price_num_tv = (TextView) findViewById(R.id.original_price_num_tv);
        // setFlags replaces the paint's whole flag set with the strike-through flag instead of
        // adding to it.
        original_price_num_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        open_immediately_tv_btn = (TextView) findViewById(R.id.open_immediately_tv_btn);
        open_immediately_tv_btn.setOnClickListener(clickListener);
        first_top_up = (TextView) findViewById(R.id.first_top_up);
        member_title_tv = (TextView) findViewById(R.id.member_title_tv);

        alipay_pay_img = (ImageView) findViewById(R.id.alipay_pay_img);
        wechat_pay_img = (ImageView) findViewById(R.id.wechat_pay_img);
        wechat_rl = (RelativeLayout) findViewById(R.id.wechat_rl);
        wechat_rl.setOnClickListener(clickListener);
        alipay_rl = (RelativeLayout) findViewById(R.id.alipay_rl);
        alipay_rl.setOnClickListener(clickListener);
        // WeChat is preselected each time the view is built.
        mPayType = 1;
        alipay_pay_img.setImageResource(R.mipmap.d_public_radio_button);
        wechat_pay_img.setImageResource(R.mipmap.d_public_radio_button_select);

        title_bg_img = (ImageView) findViewById(R.id.title_bg_img);
        scrll_view = (ScrollView) findViewById(R.id.scrll_view);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices title_bg_img
        // keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrll_view.setOnScrollChangeListener(new View.OnScrollChangeListener () {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For example, scrollY 51 shows the title background image, and 50 or less
                    // hides it again.
                    if (scrollY > 50) {
                        title_bg_img.setVisibility(View.VISIBLE);
                    } else {
                        title_bg_img.setVisibility(View.GONE);
                    }
                }
            });
        }

        // The wait dialog is created here, and getGoodsequityData null-checks it before showing
        // it.
        dialog = Utils.showWaitDialog(this);
    }

    /**
     * Handles exit, the payment-record screen, the payment-method radio rows and the open button.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.toolbar_right_btn:
                    startActivity(new Intent(MemberActivity.this, PaymentRecordActivity.class));
                    break;
                case R.id.wechat_rl:
                    mPayType = 1;
                    wechat_pay_img.setImageResource(R.mipmap.d_public_radio_button_select);
                    alipay_pay_img.setImageResource(R.mipmap.d_public_radio_button);
                    break;
                case R.id.alipay_rl:
                    mPayType = 2;
                    alipay_pay_img.setImageResource(R.mipmap.d_public_radio_button_select);
                    wechat_pay_img.setImageResource(R.mipmap.d_public_radio_button);
                    break;
                case R.id.open_immediately_tv_btn:
                    // The button stays unclickable until payhandler receives message 9521, which
                    // prevents a second order while one is in progress.
                    open_immediately_tv_btn.setClickable(false);
                    if (mPayType == 1) {
                        lock = true;
                        // A single WxPay instance is reused across taps, so onDestroy can reach
                        // its receiver.
                        if (mWxPay == null) {
                            mWxPay = WxPay.newInstance();
                        }
                        mWxPay.initWxPay(String.valueOf(selectPriceBean.getId()), "1", MemberActivity.this, payhandler, mPayPrice, "0");
                        // The receiver listens for broadcasts with the xmWXApi.action action and
                        // is registered before the order request is sent.
                        IntentFilter filter = new IntentFilter("xmWXApi.action");
                        registerReceiver(mWxPay.WXammApi_receiver, filter);
                        mWxPay.getWxUnifiedOrder();
                    } else if (mPayType == 2) {
                        //支付宝
                        AliPay aliPay = AliPay.newInstance();
                        aliPay.initAliPay(String.valueOf(selectPriceBean.getId()), "2", MemberActivity.this, payhandler, mPayPrice, "0");
                        aliPay.getAliUnifiedOrder();
                    }
                    break;
            }
        }
    };

    private Dialog dialog = null;

    /**
     * Receives results from the payment helpers, which are given this handler in initWxPay and
     * initAliPay.
     */
    private Handler payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 在此处更新界面
            switch (msg.what) {
                // Code 9520 reloads the user profile, which in turn reloads the benefit and plan
                // lists.
                case 9520:
                    getUserInfoData();
                    break;
                case 9521:
                    open_immediately_tv_btn.setClickable(true);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when the WeChat path was used in this activity.
        if (lock) {
            if (mWxPay.WXammApi_receiver != null) {
                unregisterReceiver(mWxPay.WXammApi_receiver);
            }
        }
        setResult(RESULT_OK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the benefits and plans on every return to the screen, including the first start,
        // so they stay current after leaving for payment or the record screen.
        getGoodsequityData();
    }

    /**
     * 获取个人信息
     */
    private void getUserInfoData() {
        // Fetches the profile so membership fields changed by a payment reach both the stored
        // preferences and this screen.
        OkGoUtils.httpGetRequest(this, "user/info", true, new HashMap<String, Object>(), new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                // These values are written to the preferences first so other screens that read
                // them see the update too.
                if (response.isSuccess()) {
                    IApp.putStringValue(MemberActivity.this, "TPMY_DRIVER", "headimg", response.getData().getFace());// 头像
                    IApp.putBooleanValue(MemberActivity.this, "TPMY_DRIVER", "authentication", response.getData().isIs_authentication());// 认证
                    IApp.putBooleanValue(MemberActivity.this, "TPMY_DRIVER", "had_consumption", response.getData().isHad_consumption());// 是否具备会员续费条件
                    IApp.putBooleanValue(MemberActivity.this, "TPMY_DRIVER", "is_carry_member", response.getData().isCarry_member());// 是否是有效会员

                    IApp.putStringValue(MemberActivity.this, "TPMY_DRIVER", "vip_end_time", response.getData().getVip_end_time());
                    IApp.putStringValue(MemberActivity.this, "TPMY_DRIVER", "nickname", response.getData().getNickname());
                    IApp.putIntValue(MemberActivity.this, "TPMY_DRIVER", "is_member", response.getData().getType());
                    IApp.putIntValue(MemberActivity.this, "TPMY_DRIVER", "point", response.getData().getIntegral());

                    // The values are read back from the preferences just written, so the header
                    // follows the same rules as in initData.
                    int is_member = IApp.getIntValue(MemberActivity.this, "TPMY_DRIVER", "is_member", 0);
                    boolean had_consumption = IApp.getBooleanValue(MemberActivity.this, "TPMY_DRIVER", "had_consumption", false);
                    //根据is_member判断是否是会员 1-不是会员 2-会员
                    if (is_member == 1) {
                        validity_tv.setVisibility(View.GONE);

                    } else if (is_member == 2){
                        validity_tv.setVisibility(View.VISIBLE);
                        validity_tv.setText(response.getData().getVip_end_time());

                    }

                    if (had_consumption) {
                        member_title_tv.setText("会员续费");
                    } else {
                        member_title_tv.setText("会员充值");
                    }
                }
                // Runs whether or not the response reported success, so the benefit and plan lists
                // are refreshed either way.
                getGoodsequityData();
            }
        });
    }

    /**
     * 获取会员优惠权益
     */
    private void getGoodsequityData() {
        // Shows the wait dialog only once initView has created it.
        if (null != dialog) {
            dialog.show();
        }
        OkGoUtils.httpGetRequest(this, "goods/equity", true, new HashMap<String, Object>(), new GsonResponseHandler<GoodsEquityBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int statusCode, GoodsEquityBean response) {
                // The plan request starts before the benefit lists are copied in, and that method
                // dismisses the dialog on this success path.
                if (response.isSuccess()) {
                    getGoodslistData();

                    memberBeans.clear();
                    memberBeans.addAll(response.getData().getMember());
                    mGoodSequityAdapter.notifyDataSetChanged();

                    notmemberBeans.clear();
                    notmemberBeans.addAll(response.getData().getNot_member());
                    goodNotMemberSequityAdapter.notifyDataSetChanged();
                } else if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取会员套餐列表
     */
    private void getGoodslistData() {
        // Loads the purchasable plans shown in member_set_meal_rv.
        OkGoUtils.httpGetRequest(this, "goods/list", true, new HashMap<String, Object>(), new GsonResponseHandler<GoodPriceListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, GoodPriceListBean response) {
                if (response.isSuccess()) {
                    mGoodpriceListBeans.clear();
                    mGoodpriceListBeans.addAll(response.getData());

                    // A null or empty list leaves the previous selection and price in place, so
                    // the open button still uses the last selectPriceBean and mPayPrice.
                    if (response.getData() != null && response.getData().size() > 0) {
                        //默认选中第一个
                        selectPriceBean = response.getData().get(0);
                        mMemberSetAdapter.setSelectBean(response.getData().get(0));

                        price_tv.setText(response.getData().get(0).getDiscount_pice());
                        original_price_num_tv.setText(response.getData().get(0).getPice());

                        original_price_text_tv.setVisibility(View.VISIBLE);
                        original_price_num_tv.setVisibility(View.VISIBLE);
                        first_top_up.setVisibility(View.VISIBLE);
                        original_price_symbol_tv.setVisibility(View.VISIBLE);
                        price_symbol_tv.setPadding(0, 0, 0, 0);

                        //设置默认充值金额
                        mPayPrice = response.getData().get(0).getDiscount_pice();
                    }
                    // Called even when the list is empty, so an empty response clears the
                    // displayed plans.
                    mMemberSetAdapter.notifyDataSetChanged();
                }
            }
        });
        // The dialog is dismissed right after the request is issued, while its callbacks run
        // later.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 设置沉浸式
     */
    public void setSystemBarAlpha(float alpha) {
        // Values above 255 are clamped, so 300 becomes 255; the cast then drops the fraction, so
        // 127.9 becomes 127 before it is applied to both backgrounds.
        float fAlpha = (alpha >= 255.0F ? 255.0F : alpha);
        toolbar_bg.getBackground().setAlpha((int) fAlpha);
        status_bar_ll.getBackground().setAlpha((int) fAlpha);
    }
}
