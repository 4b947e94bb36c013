/*
 * Shows one cargo owner's profile page. initView reads the owner id from the launching intent and
 * builds a two-page pager: a basic-info fragment and a goods fragment created with that id.
 * initData then requests the owner's details to fill the header (name, IP region, avatar, follow
 * state) and wires the follow and block buttons. Follow posts to "owner/attention", and the label
 * shown decides which way the UI flips. Block is confirmed in a dialog, posts to "owner/black",
 * and on success broadcasts a SupplysBean event and closes the screen. getViewBinding must run
 * before initView, and initView before initData, because each relies on what the previous one
 * stored.
 */
package com.brilevik.driver.activity.shipper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyPagerAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.OwnerDetailBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.event.SupplysBean;
import com.brilevik.driver.databinding.ActivityShipperHomePageBinding;
import com.brilevik.driver.fragment.ShipperBasicInformationFragment;
import com.brilevik.driver.fragment.ShipperGoodsInfoFragment;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ShipperHomePageActivity extends BaseActivity {
    /**
     * Set only in getViewBinding. Every other method dereferences it, so none of them may run
     * before that call.
     */
    private ActivityShipperHomePageBinding binding;
    private MyPagerAdapter adapter;
    /**
     * Starts empty and is replaced in initView by the intent extra under ID. getStringExtra gives
     * null when the caller put no such extra, and that null is then sent as owner_id.
     */
    private String mOwerId = "";
    /**
     * Intent extra key under which the launching screen passes the owner id read in initView.
     */
    public final static String ID = "id";


    /**
     * Shared click handler for the toolbar exit button and shield_ll, dispatched on the clicked
     * view's id. Exit closes the activity. shield_ll opens the same block confirmation that
     * initData attaches to the toolbar's llBack.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.shield_ll://拉黑
                    // The cancel callback does nothing. Only the confirm button calls backPerson,
                    // so no request is sent unless the user confirms.
                    Utils.showCommonTipsDialog(
                            ShipperHomePageActivity.this,
                            "确定拉黑此用户吗？拉黑后，此用户发布的车源/货源将不再展示给你",
                            "取消",
                            "确定",
                            new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    backPerson(mOwerId);
                                }
                            }
                    );

            }

        }
    };


    //标签栏监听
    @SuppressLint("NonConstantResourceId")
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        // Maps a tapped tab to a pager page by comparing the tab's text, not its position. The two
        // tabs created in initView, "基本信息" and "货源信息", map to pages 0 and 1.
        // Objects.requireNonNull throws if a tab has no text, so every tab added must get text.
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            if ("基本信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(0, true);
            } else if ("货源信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(1, true);
            } else if ("车源信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(2, true);
            } else if ("天蓬商铺".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.viewPager.setCurrentItem(3, true);
            }
        }

        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {

        }
    };

    /**
     * Posts owner_id to "owner/detail". When the response is successful and carries data, it fills
     * the header and rebroadcasts the response. An unsuccessful flag or null data leaves the
     * header untouched with no message; a transport failure shows the handler's message as a
     * toast.
     */
    private void getDetailData(String ower_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", ower_id);
        OkGoUtils.httpPostRequest(this, "owner/detail", true, params, new GsonResponseHandler<OwnerDetailBean>() {
            @Override
            public void onSuccess(int statusCode, OwnerDetailBean data) {
                if (data.isSuccess()) {
                    OwnerDetailBean.DataDTO dataDTO = data.getData();
                    if (dataDTO != null) {
                        // String concatenation keeps setText from getting a null reference; a null
                        // nickname would appear as the text "null".
                        binding.tvName.setText("" + dataDTO.getNickname());
                        List<OwnerDetailBean.DataDTO.ProvinceDTO> list = dataDTO.getProvince();
                        // Only the first province entry's name is shown. An empty list shows "未知"
                        // instead.
                        if (!list.isEmpty()) {
                            binding.tvIp.setText("IP属地： " + list.get(0).getName());
                        } else {
                            binding.tvIp.setText("IP属地： 未知");
                        }
                        // The whole response object goes on the default EventBus, so any
                        // subscriber for OwnerDetailBean receives the same data the header uses.
                        EventBus.getDefault().post(data);

                        // Avatar images are cached on disk in every form Glide supports and in
                        // memory. The default head mipmap replaces the avatar when loading fails.
                        RequestOptions options = new RequestOptions().
                                diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false).error(R.mipmap.d_mine_default_head);
                        Glide.with(ShipperHomePageActivity.this).load(dataDTO.getAvatar()).apply(options).into(binding.headImg);


                        // Followed state gets orange text, common_btn_bg and a hidden icon; not
                        // followed gets white text, common_btn_click_status and a visible icon.
                        // attention applies the same two stylings, and the two must be kept in
                        // step.
                        if (dataDTO.getIs_attention()) {
                            binding.tvIsattention.setText("已关注");
                            binding.tvIsattention.setTextColor(getResources().getColor(R.color.orange_09));
                            binding.llIsattention.setBackgroundResource(R.drawable.common_btn_bg);
                            binding.ivIcon.setVisibility(View.GONE);
                        } else {
                            binding.tvIsattention.setText("关注");
                            binding.llIsattention.setBackgroundResource(R.drawable.common_btn_click_status);
                            binding.tvIsattention.setTextColor(getResources().getColor(R.color.white));
                            binding.ivIcon.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Utils.showToast(msg);
            }
        });
    }

    private void shareApp(Context context, final String description, String url, String image_url, String title) {
        UMImage image;
        if (image_url.equals("") || image_url.length() == 0) {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(context, image_url);//网络图片
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        if (description.equals("") || description.length() == 0) {
            web.setDescription("纯图片/视频分享");//描述
        } else {
            web.setDescription(description);
        }
        /**分享监听*/
        UMShareListener shareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Utils.showToast("分享成功");
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Utils.showToast("分享失败");
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Utils.showToast("分享取消");
            }
        };
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.um_share_dialog); //自定义布局
        window.setBackgroundDrawable(null);
        android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); //获取屏幕宽度
        p.width = d.getWidth(); //宽度设置为屏幕
        window.setAttributes(p); //设置生效
        dialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (UMShareAPI.get(context).isInstall(((Activity) context), SHARE_MEDIA.WEIXIN)) {
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withText(description).withMedia(web).setCallback(shareListener).share();
                } else {
                    Utils.showToast("您没有安装微信");
                }
            }
        });
        dialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (UMShareAPI.get(context).isInstall(((Activity) context), SHARE_MEDIA.WEIXIN)) {
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(description).withMedia(web).setCallback(shareListener).share();
                } else {
                    Utils.showToast("您没有安装微信");
                }
            }
        });
    }

    //关注
    public void attention(String ower_id, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", ower_id);
        OkGoUtils.httpPostRequest(ShipperHomePageActivity.this, "owner/attention", true, params, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int statusCode, ResponseBean data) {
                // The new state is derived from the old label, not read from the response. When
                // success is false, nothing changes and no toast appears.
                if (data.getSuccess()) {
                    //已关注 关注
                    if (status.equals("关注")) {
                        binding.tvIsattention.setText("已关注");
                        binding.tvIsattention.setTextColor(getResources().getColor(R.color.orange_09));
                        binding.llIsattention.setBackgroundResource(R.drawable.common_btn_bg);
                        binding.ivIcon.setVisibility(View.GONE);
                        Utils.showToast("关注后发货及时通知");

                    } else {
                        binding.tvIsattention.setText("关注");
                        binding.llIsattention.setBackgroundResource(R.drawable.common_btn_click_status);
                        binding.tvIsattention.setTextColor(getResources().getColor(R.color.white));
                        binding.ivIcon.setVisibility(View.VISIBLE);
                        Utils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String s) {
                Utils.showToast(s);
            }
        });
    }

    //拉黑
    public void backPerson(String ower_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", ower_id);
        OkGoUtils.httpPostRequest(ShipperHomePageActivity.this, "owner/black", true, params, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int statusCode, ResponseBean data) {

                if (data.getSuccess()) {
                    // Posted before finish, so subscribers are notified while this activity still
                    // exists.
                    EventBus.getDefault().post(new SupplysBean());
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String s) {
                Utils.showToast(s);
            }
        });
    }

    /**
     * Relies on mOwerId already holding the intent value from initView; the detail request and
     * both button handlers send it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData() throws Exception {

        //获取详情
        getDetailData(mOwerId);

        //关注
        binding.llIsattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the label at click time lets the request direction follow whatever
                // getDetailData or the last attention response displayed. Before the detail
                // response arrives, the label holds whatever text it had before any response was
                // applied.
                String status = binding.tvIsattention.getText().toString();
                attention(mOwerId, status);
            }
        });

        //拉黑
        binding.toolbarInclude.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showCommonTipsDialog(
                        ShipperHomePageActivity.this,
                        "确定拉黑此用户吗？拉黑后，此用户发布的车源/货源将不再展示给你",
                        "取消",
                        "确定",
                        new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                backPerson(mOwerId);
                            }
                        }
                );

            }
        });

        //分享
        binding.toolbarInclude.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * When there is no intent, mOwerId keeps its initial empty string; otherwise it takes the
     * extra, possibly null.
     */
    @Override
    public void initView() throws Exception {


        if (getIntent() != null) {
            mOwerId = getIntent().getStringExtra(ShipperHomePageActivity.ID);

        }
        // Sizes the status bar spacer from the stored "statusbarhight" preference, falling back to
        // 75 pixels when it was never saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarTitle.setText("货主简介");
        binding.toolbarInclude.toolbarRight.setVisibility(View.VISIBLE);

        //viewpager滑动切换
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("基本信息"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("货源信息"));
        List<Fragment> fragments = new ArrayList<>();

        ShipperBasicInformationFragment shipperBasicInformation = new ShipperBasicInformationFragment();
        fragments.add(shipperBasicInformation);
        // The goods fragment receives the owner id at creation, so mOwerId must be read above this
        // line.
        ShipperGoodsInfoFragment shipperGoodsInfo = ShipperGoodsInfoFragment.createInstance(mOwerId);
        fragments.add(shipperGoodsInfo);

        adapter = new MyPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Keeps the tab strip in step with swipes by selecting the tab at the newly shown page's
        // index. The same callback also registers tabListener, which lets tab taps move the pager.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                binding.mytabSticky.addOnTabSelectedListener(tabListener);

            }
        });
        // Routed through the shared clickListener, whose shield_ll case opens the block
        // confirmation.
        binding.shieldLl.setOnClickListener(clickListener);

    }

    /**
     * Inflates the layout and stores the binding in the field before returning it. Every other
     * method reads that field, so this has to happen before initView or initData.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityShipperHomePageBinding.inflate(getLayoutInflater());
        return binding;

    }


}
