/*
 * Shows one car-wash store, identified by an id passed as an intent extra, and offers call,
 * navigation and share-menu actions. On every resume or retry it turns the app's stored location
 * into a "longitude,latitude" string, or "" when the location is missing or has a zero coordinate,
 * and passes it to the presenter's getLoaction. The presenter reports back through loctionData,
 * which requests the store details with those coordinates and the id. setDetails then fills the
 * views and keeps the coordinates, address, phones and share url that the click handlers read, so
 * before details arrive those handlers see the field defaults.
 */
package com.brilevik.driver.activity.carwash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.adapter.BannerCarWashDetailViewPageAdapter;
import com.brilevik.driver.activity.carwash.adapter.CommomDetailTagWashAdapter;
import com.brilevik.driver.activity.carwash.bean.CarWashDetailBean;
import com.brilevik.driver.activity.carwash.mvp.CarWashDetailsPrsenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarWashDetailsView;
import com.brilevik.driver.activity.carwash.view.CarWashPopDetailDialog;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityCarWashDetailBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.FigureIndicatorView;
import com.brilevik.driver.view.FlowLayoutManager;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class CarWashDetailActivity extends BaseMvpActivity<CarWashDetailsPrsenter> implements CarWashDetailsView {

    /**
     * Extra key written by startActivity and read in initData and onNewIntent.
     */
    private static final String ID="id";
    public ActivityCarWashDetailBinding binding;
    private CommomDetailTagWashAdapter supplyGoodsTagAdapter;
    private BannerCarWashDetailViewPageAdapter mBannerViewPageAdapter;
    /**
     * Starts empty and is replaced by the list from each setDetails call; the call button passes
     * it to the presenter's dialog.
     */
    private List<String> phones=new ArrayList<>();

    private String mId;
    /**
     * Parsed from the store's location in setDetails; it stays 0.0 until details have loaded.
     */
    public double longitude;
    public double latitude;
    public String adress;
    private String share_url;

    /**
     * 设置自定义指示器
     */
    private void setupCustomIndicator(List<String> list) {
        // Configures the banner to autoplay, loop and show the custom numeric indicator with 10dp
        // margins, then creates it with the image list. setDetails calls this on every load that
        // has images.
        binding.bannerView.setAdapter(mBannerViewPageAdapter)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4)
                .setIndicatorMargin(getResources().getDimensionPixelSize(R.dimen._10dp),
                        getResources().getDimensionPixelSize(R.dimen._10dp), 0,
                        getResources().getDimensionPixelSize(R.dimen._10dp))
                .setIndicatorView(setupIndicatorView())
                .create(list);
    }


    private IIndicator setupIndicatorView() {
        FigureIndicatorView indicator = new FigureIndicatorView(this);
        indicator.setRadius(getResources().getDimensionPixelOffset(R.dimen._17dp));
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_15sp));
        indicator.setBackgroundColor(Color.parseColor("#A6000000"));
        return indicator;
    }

    /**
     * Launches the screen with the store id stored under ID.
     */
    public static void startActivity(Activity activity, String id){
        Intent intent = new Intent(activity,CarWashDetailActivity.class);
        intent.putExtra(ID,id);
        activity.startActivity(intent);
    }

    @Override
    public void initData() throws Exception {
        // mId stays null when the launching intent carries no id.
        if(getIntent()!=null){
            mId = getIntent().getStringExtra(ID);
        }
        mBannerViewPageAdapter=new BannerCarWashDetailViewPageAdapter(this);
    }

    @Override
    public void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // If the bottom-tab screen is already open, this screen just finishes; otherwise
                // the tab screen is started first, then this one finishes.
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(CarWashDetailActivity.this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
        });


        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phones.isEmpty()){
                    presenter.showCallingDialog(new ArrayList<>());

                }else{
                    presenter.showCallingDialog(phones);

                }
            }
        });

        binding.llNav.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The coordinates are converted to strings by concatenation, e.g. 120.1 becomes
                // "120.1". Values come from the latest setDetails.
                presenter.showNaviDialog(longitude+"",latitude+"",adress);
            }
        });

        binding.toolbarInclude.llMore.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The popup gets the store id, share url and address. It is anchored to the more
                // button, shifted 20 px horizontally, and shown without a shadow background.
                CarWashPopDetailDialog carWashPopDetailDialog=new CarWashPopDetailDialog(CarWashDetailActivity.this);
                carWashPopDetailDialog.setId(mId);
                carWashPopDetailDialog.setShare_url(share_url);
                carWashPopDetailDialog.setDesc(adress);
                new XPopup.Builder(CarWashDetailActivity.this)
                        .hasShadowBg(Boolean.FALSE)
                        .atView(binding.toolbarInclude.llMore)
                        .offsetX(20)
                        .asCustom(carWashPopDetailDialog)
                        .show();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        setLoadSir(binding.nsContent);
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("详情信息");

        binding.toolbarInclude.llMore.setVisibility(View.VISIBLE);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        supplyGoodsTagAdapter= new CommomDetailTagWashAdapter(new ArrayList<>(),this);
        binding.rvScope.setLayoutManager(flowLayoutManager);
        binding.rvScope.setAdapter(supplyGoodsTagAdapter);
        // The tag list sits inside the scrolling content, so its own nested scrolling is turned
        // off.
        binding.rvScope.setNestedScrollingEnabled(false);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return the new one. mId then points at
        // the new store, which is loaded by the onResume that follows.
        setIntent(intent);
        mId = getIntent().getStringExtra(ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: longitude 120.1 and latitude 30.2 become "120.1,30.2". If either coordinate is
        // exactly 0.0, or no location is stored, "" is sent instead.
        if (IApp.getmLocation()!=null){
            String myLoction= IApp.getmLocation().getLongitude()+","+IApp.getmLocation().getLatitude();
            if (IApp.getmLocation().getLongitude()==0.0||IApp.getmLocation().getLatitude()==0.0){
                presenter.getLoaction("");
            }else{
                presenter.getLoaction(myLoction);
            }
        }else{
            presenter.getLoaction("");
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Same location rule as onResume, with an early return when no location is stored.
        if (IApp.getmLocation()==null){
            presenter.getLoaction("");
            return;
        }
        String myLoction= IApp.getmLocation().getLongitude()+","+IApp.getmLocation().getLatitude();
        if (IApp.getmLocation().getLongitude()==0.0||IApp.getmLocation().getLatitude()==0.0){
            presenter.getLoaction("");
        }else{
            presenter.getLoaction(myLoction);
        }
    }

    @Override
    public void setDetails(CarWashDetailBean.DataDTO dataDTO) {
        showContent();
        List<String> imgs = dataDTO.getImgs();
        binding.tvTitle.setText(dataDTO.getName());
        binding.tvBusinessHoure.setText(""+dataDTO.getBusiness_hours());
        binding.tvAdress.setText(""+dataDTO.getAddress());
        binding.tvDistance.setText(""+dataDTO.getDistance());
        supplyGoodsTagAdapter.setList(dataDTO.getScopes());
        // Location must be "longitude,latitude"; for example "120.1,30.2" gives longitude 120.1
        // and latitude 30.2, which the navigation button uses.
        String[] split = dataDTO.getLocation().split(",");
        longitude=Double.parseDouble(split[0]);
        latitude=Double.parseDouble(split[1]);
        adress=dataDTO.getAddress();

        // With no images the banner is hidden and not set up.
        if(imgs.isEmpty()){
            binding.bannerView.setVisibility(View.GONE);
        }else{
            binding.bannerView.setVisibility(View.VISIBLE);
            setupCustomIndicator(imgs);
            mBannerViewPageAdapter.setPrevewIamgData(imgs);
        }

        // A count of 0 hides the views line; 12 shows it with the number 12 in the text.
        if (dataDTO.getView_count()==0){
            binding.tvCount.setVisibility(View.GONE);
        }else{
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("已浏览"+dataDTO.getView_count()+"次");
        }

        // Kept for the call button and the share popup, which read these fields when tapped.
        phones=dataDTO.getPhones();
        share_url=dataDTO.getShare_url();

    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showFailure(errorMsg);
    }


    @Override
    public ViewBinding getViewBinding() {
        return binding=ActivityCarWashDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public CarWashDetailsPrsenter createPresenter() {
        return new CarWashDetailsPrsenter(this);
    }

    /**
     * Callback from the presenter after getLoaction; it converts the coordinates to strings and
     * requests the details for mId, which ends in setDetails or showError.
     */
    @Override
    public void loctionData(double longitude, double latitude) {
        presenter.getData(String.valueOf(longitude),String.valueOf(latitude),mId);
    }
}
