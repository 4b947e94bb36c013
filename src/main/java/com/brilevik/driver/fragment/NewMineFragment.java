/*
 * Shows the driver's personal center: a header with avatar, phone, membership state and counters,
 * plus three five-column grids of menu buttons filled from the same personal-menu endpoint with
 * type values 1, 2 and 3. initView builds the grids and wires up clicks and scrolling, and
 * initData attaches item listeners and shows the loading state. onResume refetches the profile and
 * all three menus each time the fragment resumes, but only while the stored islogin flag is true.
 * The profile response drives showContent or showFailure and copies many fields into SpUtil. The
 * common-tool grid is filled only after a follow-up report check, which may append one extra entry
 * to the shared mMenuData list.
 */
package com.brilevik.driver.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.CouponListActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.activity.mine.SettingActivity;
import com.brilevik.driver.activity.webview.WebViewTaskActivity;
import com.brilevik.driver.adapter.MineFunctionButtonAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.NavigationMenuBean;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.databinding.FragmentNewMineBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心
 */
public class NewMineFragment extends BaseFragment {

    /**
     * View binding inflated in createViewBinding; initView and every network callback read views
     * through it, so they rely on createViewBinding having run first.
     */
    private FragmentNewMineBinding binding;
    /**
     * Adapter for the type 1 menu grid; it is created in initView, gets its click listener in
     * initData and gets its items from getConvenientFunctionMenuData.
     */
    private MineFunctionButtonAdapter convenientFunctionAdapter;
    /**
     * Adapter for the type 2 grid; its items come from mMenuData and are set only in the
     * check_report callbacks, not directly by getCommonToolMenuData.
     */
    private MineFunctionButtonAdapter commonToolAdapter;
    /**
     * Adapter for the type 3 grid, filled by getOtherMenuData.
     */
    private MineFunctionButtonAdapter otherFunctionAdapter;
    /**
     * Measured height of infoRl in pixels, used as the scroll threshold for the compact title; it
     * stays 0 until the posted measurement runs, so before then any positive scroll shows the
     * title.
     */
    private int viewHeight = 0;

    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // Inflates without attaching to container (false); the binding is kept in the field and
        // also returned.
        binding = FragmentNewMineBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.nestedScrollview);
        //获取并设置状态栏高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        //设置字体
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/refresh.ttf");
        // The slogan text uses a font read from the APK assets at fonts/refresh.ttf each time
        // initView runs.
        binding.newMineSlognTv.setTypeface(typeface);


        //常用功能
        binding.newMineConvenientFunctionRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Each grid uses a 5-column GridLayoutManager, so for example 7 items lay out as a row of
        // 5 and a row of 2.
        convenientFunctionAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineConvenientFunctionRv.setAdapter(convenientFunctionAdapter);
        //常用工具
        binding.newMineCommonToolRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        commonToolAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineCommonToolRv.setAdapter(commonToolAdapter);

        //其他
        binding.newMineCommonToolRvThere.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        otherFunctionAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineCommonToolRvThere.setAdapter(otherFunctionAdapter);

        // All ten clickable header views share clickListener, which picks the action by view id.
        binding.newMineHeadimgImg.setOnClickListener(clickListener);            //头像
        binding.newMineProfileLl.setOnClickListener(clickListener);             //个人信息
        binding.newMineSettingLl.setOnClickListener(clickListener);             //设置
        binding.openMemberRl.setOnClickListener(clickListener);                 //开通会员
        binding.topUpMemberOpenedRl.setOnClickListener(clickListener);          //续费会员
        binding.residualDegreeLl.setOnClickListener(clickListener);             //剩余呼唤次数
        binding.newMineCouponLl.setOnClickListener(clickListener);              //优惠券
        binding.newMinePointsMallRl.setOnClickListener(clickListener);          //积分商城
        binding.newMineActivecenterRl.setOnClickListener(clickListener);        //活动中心
        binding.newMineSignInLl.setOnClickListener(clickListener);              //签到


        //获取高度
        binding.infoRl.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout via post, so getMeasuredHeight returns the laid-out height
                // rather than 0.
                viewHeight = binding.infoRl.getMeasuredHeight();
            }
        });

        //监听NestedScrollView的滚动事件
        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: with infoRl measured at 480 px, scrollY 481 shows the small title
                // avatar and name, and scrolling back to 480 or less hides them again; GONE rather
                // than INVISIBLE also frees their space.
                if (scrollY > viewHeight) {
                    binding.newMineTitleHeadimgImg.setVisibility(View.VISIBLE);
                    binding.newTitleNameTv.setVisibility(View.VISIBLE);
                } else {
                    binding.newMineTitleHeadimgImg.setVisibility(View.GONE);
                    binding.newTitleNameTv.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initData() throws Exception {

        // Loading is shown only for a logged-in user, matching onResume, which sends the profile
        // request only in that case; getUserInfoData's callbacks then replace it with content or a
        // failure state.
        if (SpUtil.getInstance().getBoolean("islogin", Boolean.FALSE)) {
            showLoading();
        }

        // The three grids get identical handlers: each item click forwards position, type and url
        // to Utils.jumpClick with 0 as the last argument.
        convenientFunctionAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int position, String type, String url, String appId, String path) {
                Utils.jumpClick(requireActivity(), position, type, url, 0);
            }
        });

        commonToolAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int position, String type, String url, String appId, String path) {
                Utils.jumpClick(requireActivity(), position, type, url, 0);
            }
        });

        otherFunctionAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int position, String type, String url, String appId, String path) {
                Utils.jumpClick(requireActivity(), position, type, url, 0);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests repeat on every resume, so coming back from the profile, settings or membership
        // screens refreshes the header and menus; when logged out nothing is requested and the
        // views keep what they last showed.
        if (SpUtil.getInstance().getBoolean("islogin", Boolean.FALSE)) {
            getUserInfoData();

            // The three menu requests run independently of each other and of the profile request,
            // so their callbacks can arrive in any order.
            getConvenientFunctionMenuData();
            getCommonToolMenuData();
            getOtherMenuData();
        }
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            Intent intent;
            // Stacked case labels share one action: avatar and profile row open the profile
            // screen, the sign-in, activity center and remaining-calls rows open the same web
            // page, and both membership rows open NewMemberActivity.
            switch (v.getId()) {
                case R.id.new_mine_headimg_img:
                case R.id.new_mine_profile_ll:          //个人信息
                    startActivity(new Intent(requireActivity(), PersonalDataNewActivity.class));
                    break;
                case R.id.new_mine_sign_in_ll:          //签到
                case R.id.new_mine_activecenter_rl:
                case R.id.residual_degree_ll://剩余呼唤次数
                    intent = new Intent(getActivity(), WebViewTaskActivity.class);
                    // The page URL is the second entry of IApp.SERVER_BODY_ADDRESS plus a fixed
                    // path, and wv_type 1 is passed along to WebViewTaskActivity.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/activity-center/activity-center");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                    break;
                case R.id.new_mine_setting_ll:          //设置
                    startActivity(new Intent(requireActivity(), SettingActivity.class));
                    break;
                case R.id.open_member_rl:
                case R.id.top_up_member_opened_rl:      //开通/续费会员
                    intent = new Intent(requireActivity(), NewMemberActivity.class);
                    // The same source value 9 is sent whether the user is opening or renewing a
                    // membership.
                    intent.putExtra("source", 9);
                    startActivity(intent);
                    break;
                case R.id.new_mine_points_mall_rl://积分商城
                    // The points mall only shows a toast and opens nothing.
                    Utils.showToast("暂未开放");
                    break;
                case R.id.new_mine_coupon_ll://优惠券
                    startActivity(new Intent(getActivity(), CouponListActivity.class));
                    break;

            }
        }
    };

    //------------------------请求数据------------------------
    private List<NavigationMenuBean.DataBean> mMenuData = new ArrayList<>();

    //检测报告
    private void check_report() {
        // Called only from getCommonToolMenuData's success path, after mMenuData holds the fresh
        // type 2 items; every outcome ends by handing mMenuData to commonToolAdapter, so the grid
        // still appears when the check fails.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "report/check_report",true, params, new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // On failure the list is shown without the extra entry.
                commonToolAdapter.setList(mMenuData);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // Code 0 appends a fixed market-quote entry with model 2 and android_use statics
                // to the end; for example 4 server items become 5 buttons, while any other code
                // leaves 4.
                if (response.getCode() == 0) {
                    NavigationMenuBean.DataBean checkReport = new NavigationMenuBean.DataBean();
                    checkReport.setNick_name("市场行情");
                    checkReport.setName("市场行情");
                    checkReport.setAndroid_use("statics");
                    checkReport.setModel(2);
                    checkReport.setIcon("https://static.freight-app.example/miniapp/static/activity/mine_common_market_icon.png");
                    mMenuData.add(checkReport);
                    commonToolAdapter.setList(mMenuData);
                } else {
                    commonToolAdapter.setList(mMenuData);
                }
            }
        });
    }


    /**
     * Loads type 1 menu items; a response with isSuccess false changes nothing and shows no
     * message.
     */
    private void getConvenientFunctionMenuData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/v2/personal/list",true, params, new GsonResponseHandler<NavigationMenuBean>() {

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                if (response.isSuccess()) {
                    convenientFunctionAdapter.setList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }


    /**
     * Loads type 2 items into mMenuData, clearing it first so entries do not pile up across
     * resumes, then leaves display to check_report.
     */
    private void getCommonToolMenuData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/v2/personal/list",true, params, new GsonResponseHandler<NavigationMenuBean>() {

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                if (response.isSuccess()) {
                    mMenuData.clear();
                    mMenuData.addAll(response.getData());
                    check_report();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Loads type 3 items into otherFunctionAdapter, following the same pattern as the type 1
     * request.
     */
    private void getOtherMenuData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/v2/personal/list",true, params, new GsonResponseHandler<NavigationMenuBean>() {

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                if (response.isSuccess()) {
                    otherFunctionAdapter.setList(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }


    /**
     * Fetches the driver profile; it is the only request that ends the loading state, with
     * showContent on any server response or showFailure on a failed request.
     */
    private void getUserInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "driverUser/info",true, params, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showFailure(error_msg);
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
                // showContent runs before the isSuccess check, so an unsuccessful response still
                // shows the content view with its previous values.
                showContent();
                if (response.isSuccess()) {
                    RequestOptions options = new RequestOptions();
                    // The same options give both avatar views the default head image as
                    // placeholder and error image, with full disk caching.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.d_mine_default_head).placeholder(R.mipmap.d_mine_default_head);
                    Glide.with(requireActivity()).load(response.getData().getAvatar()).apply(options).into(binding.newMineHeadimgImg);
                    Glide.with(requireActivity()).load(response.getData().getAvatar()).apply(options).into(binding.newMineTitleHeadimgImg);

                    // Profile fields are copied into SpUtil under fixed keys.
                    SpUtil.getInstance().putString("headimg", response.getData().getAvatar());

                    int authenticationStatus = response.getData().getIs_authentication();
                    SpUtil.getInstance().putInt("authentication", authenticationStatus);

                    // The nickname view is set from the phone field, not the nickname.
                    binding.newMineNicknameTv.setText(response.getData().getPhone());

                    //用户是否是会员状态
                    int member = response.getData().getIs_vip();
                    // is_vip 1 shows the renew row and the VIP background with plan name and end
                    // date; any other value shows the open-membership row and the normal
                    // background.
                    if (member == 1) {//是会员
                        binding.openMembershipRl.setVisibility(View.GONE);
                        binding.topUpMemberOpenedRl.setVisibility(View.VISIBLE);
                        binding.memberBgRl.setBackgroundResource(R.mipmap.mine_vip_bg);
                        binding.vipTimeTv.setText("VIP" + "・" + response.getData().getVip_name() + "     有效期至：" + response.getData().getVip_end_time());
                    } else {
                        binding.openMembershipRl.setVisibility(View.VISIBLE);
                        binding.topUpMemberOpenedRl.setVisibility(View.GONE);
                        binding.memberBgRl.setBackgroundResource(R.mipmap.mine_normal_bg);
                    }

                    binding.newMinePointNumTv.setText(response.getData().getTrendsInfo().getIntegral() + "");
                    SpUtil.getInstance().putInt("is_member", member);
                    String qrcode = response.getData().getQr_code();
                    SpUtil.getInstance().putString("qr_code", qrcode);
                    SpUtil.getInstance().putString("nickname", response.getData().getNickname());
                    SpUtil.getInstance().putString("phone", response.getData().getPhone());
                    SpUtil.getInstance().putString("real_name", response.getData().getReal_name());
                    SpUtil.getInstance().putString("id_card", response.getData().getId_card());
                    SpUtil.getInstance().putInt("is_experience", response.getData().getIs_experience());
                    // getVip_end is stored as an int under vip_end_time_raw, separate from the
                    // text end date shown in the header.
                    int vip_end_time = response.getData().getVip_end();
                    SpUtil.getInstance().putInt("vip_end_time_raw", vip_end_time);
                    SpUtil.getInstance().putString("wxapp_name", response.getData().getWxapp_name());
                    SpUtil.getInstance().putString("phone_origin",response.getData().getPhone_origin());


                    binding.residualDegreeTv.setText(response.getData().getSurplus_call_number() + "");
                    binding.newMineMoneyNumTv.setText(response.getData().getTrendsInfo().getPrice() + "");
                    binding.newMineCouponNumTv.setText(response.getData().getCoupon_num() + "");
                    binding.newMineFollowNumTv.setText(response.getData().getFollow_num() + "");

                    SpUtil.getInstance().putInt("is_first_charge", response.getData().getIs_first_charge());
                    SpUtil.getInstance().putInt("uid", response.getData().getId());
                    SpUtil.getInstance().putString("birthday", response.getData().getBase_info().getBirthday());
                    SpUtil.getInstance().putString("gender", response.getData().getBase_info().getGender());
                    // id_card is written a second time here from base_info, so this value replaces
                    // the one stored earlier from the top-level field.
                    SpUtil.getInstance().putString("id_card", response.getData().getBase_info().getId_card());
                    SpUtil.getInstance().putInt("age", response.getData().getBase_info().getAge());
                }
            }
        });
    }
}
