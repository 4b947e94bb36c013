/*
 * Shows a two-page pager of car sell and buy listings. It adds a toolbar button that opens the
 * matching publishing history and a floating button that opens a bottom sheet to pick publishing a
 * sell or a buy. The TYPE extra picks the start page both in initView and in onNewIntent, and the
 * same check seeds buyTabSelected, which the tab listener then updates by comparing tab titles.
 * initData builds the sheet with createDialog before wiring the button that shows it. The sheet's
 * choice is held in mSelectMode and cleared whenever the sheet closes.
 */
package com.brilevik.driver.activity.car;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.CarBuyAndSellFragmentAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityCarBuyAndSellBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class CarBuyAndSellActivity extends BaseActivity {

    private ActivityCarBuyAndSellBinding binding;
    private CarBuyAndSellFragmentAdapter mCarBuyAndSellFragmentAdapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Intent extra key: a value of 9 starts on the second page and marks the buy tab; any other
     * value, or a missing extra (default 10), starts on the first page.
     */
    public static final String TYPE = "opentype";
    private int mType;
    /**
     * True sends the history button to buy history, false to sell history; written from the intent
     * in initView and onNewIntent, and from tab selection.
     */
    private AtomicBoolean buyTabSelected = new AtomicBoolean(false);
    /**
     * Read only by the confirm button; every dismissal sets it back to 0, so a reopened sheet
     * starts with nothing chosen.
     */
    private int mSelectMode = 0;//0:未选择 1：卖车 2：买车

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCarBuyAndSellBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // With no intent, mType keeps its field default 0, which leads to the first page and sell
        // history.
        if (getIntent() != null) {
            mType = getIntent().getIntExtra(TYPE, 10);
        }
        // The spacer height comes from the stored "statusbarhight" value, falling back to 75 when
        // none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_buy_and_sell);
        mCarBuyAndSellFragmentAdapter = new CarBuyAndSellFragmentAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every page alive offscreen, so switching tabs
        // doesn't rebuild the other page.
        binding.vpCarPager.setOffscreenPageLimit(mCarBuyAndSellFragmentAdapter.getCount());
        binding.vpCarPager.setAdapter(mCarBuyAndSellFragmentAdapter);
        if (mType == 9) {
            binding.vpCarPager.setCurrentItem(1);
        } else {
            binding.vpCarPager.setCurrentItem(0);
        }
        // The tab listener is added later, so the start page sets which history opens.
        buyTabSelected.set(mType == 9);
        binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("历史发布");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see the new extra rather than the
        // one the activity was first started with.
        setIntent(intent);
        mType = getIntent().getIntExtra(TYPE, 10);
        binding.vpCarPager.setCurrentItem(mType == 9 ? 1 : 0);
        // Set explicitly after changing the page, so the flag follows the new intent even if the
        // tab listener does not fire for this switch.
        buyTabSelected.set(mType == 9);
    }


    @SuppressLint("MissingInflatedId")
    public void createDialog() {
        bottomSheetDialog = new BottomSheetDialog(CarBuyAndSellActivity.this, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(CarBuyAndSellActivity.this).inflate(R.layout.bottom_sheet_car_layout, null);
        bottomSheetDialog.setContentView(inflate);
        ImageView imageView = inflate.findViewById(R.id.iv_esc);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        RelativeLayout rlSellCar = inflate.findViewById(R.id.rl_sell_car);
        RelativeLayout rlBuyCar = inflate.findViewById(R.id.rl_buy_car);
        ImageView ivBuyCar = inflate.findViewById(R.id.iv_buy_car);
        ImageView ivSellCar = inflate.findViewById(R.id.iv_sell_car);

        // The close icon resets the radios here, and the dismiss listener below also clears them
        // along with mSelectMode.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
            }
        });

        rlSellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button_select);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 1;
            }
        });

        // Runs on every dismissal, including the one after a confirmed choice, so both radio icons
        // clear and mSelectMode returns to 0.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 0;
            }
        });

        rlBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivBuyCar.setImageResource(R.mipmap.d_public_radio_button_select);
                ivSellCar.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 2;
            }
        });

        // With mode 0 a prompt is shown and the sheet stays open; modes 1 and 2 start the matching
        // publish screen, then dismiss, which triggers the reset above.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mSelectMode) {
                    case 0:
                        Utils.showToast("请选择");
                        break;
                    case 1:
                        startActivity(CarPulishSellActivity.class);
                        bottomSheetDialog.dismiss();
                        break;
                    case 2:
                        startActivity(CarPulishBuyActivity.class);
                        bottomSheetDialog.dismiss();
                        break;
                }
            }
        });

    }

    @Override
    public void initData() throws Exception {

        createDialog();

        // The flag is read at click time, so the history screen always follows the tab selected at
        // that moment.
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (buyTabSelected.get()) {
                    startActivity(CarBuyHistroyActivity.class);
                } else {
                    startActivity(CarSellHistroyActivity.class);
                }
            }
        });

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Shows the one dialog built by createDialog; the same instance is reused on every open.
        binding.dragButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.show();
            }
        });


        binding.tlCarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // requireNonNull throws if a selected tab has no text, and a tab whose text
                // matches neither title leaves buyTabSelected unchanged.
                if ("卖车信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                    buyTabSelected.set(false);
                } else if ("买车信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                    buyTabSelected.set(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }
}
