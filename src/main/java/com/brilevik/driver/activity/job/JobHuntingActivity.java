/*
 * Shows two swipeable job lists, recruitment postings and job-seeker postings, but only once the
 * islogin flag is set; otherwise it shows a login dialog instead of building them. A shared mType
 * (4 for the first page, 5 for the second) is kept in step by both the tab listener and the pager
 * callback. The toolbar's right button and the floating publish button read mType to choose which
 * screen to open. The exit button, the back key, and a new intent while logged in all finish this
 * screen, first starting TestBottomTabBaseActivity if AppManager has no instance of it.
 */
package com.brilevik.driver.activity.job;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyPagerAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityJobHuntingBinding;
import com.brilevik.driver.fragment.JobHuntingFragment;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobHuntingActivity extends BaseActivity {
    private ActivityJobHuntingBinding binding;
    private MyPagerAdapter adapter;
    /**
     * Order matters: position 0 must hold the type-4 fragment and position 1 the type-5 fragment,
     * because the tab and page listeners map positions 0 and 1 to those same types.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 4 while the recruitment page is showing and 5 for the job-seeker page; it starts at 4 to
     * match page 0 being shown first.
     */
    private int mType = 4;

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.toolbar_exit_btn:
                // If the bottom-tab host is already in AppManager's stack, finishing is enough to
                // return to it; otherwise it is started first so that closing this screen lands on
                // it.
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)){
                    finish();
                }else {
                    startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                    finish();
                }
                break;
            case R.id.toolbar_right_btn:
                // With mType 4 the right button opens the publish history; with 5 it opens
                // PublishApplyJobActivity, the same screen the publish button uses for 5.
                if (mType == 4) {
                    startActivity(new Intent(JobHuntingActivity.this, PublishJobHistoryActivity.class));
                } else {
                    startActivity(new Intent(JobHuntingActivity.this, PublishApplyJobActivity.class));
                }

                break;
            case R.id.publish_button:
                // The else branch runs only if the button is tapped while mType is 5, a state in
                // which both listeners hide it.
                if (mType == 4) {
                    startActivity(new Intent(JobHuntingActivity.this, PublishRecruitActivity.class));
                } else {
                    startActivity(new Intent(JobHuntingActivity.this, PublishApplyJobActivity.class));
                }
                break;

        }
    };
    public TabLayout.OnTabSelectedListener tabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs are matched by label rather than position. contentEquals is needed because
            // getText returns a CharSequence, and requireNonNull throws if a tab has no text. Each
            // branch sets mType, the publish button and the right-button label, then moves the
            // pager, so a tap and a swipe end in the same state.
            if ("招聘信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                mType = 4;
                binding.publishButton.setImageResource(R.mipmap.vehicle_sale_publish_icon);
                binding.publishButton.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(0, true);
                binding.toolBar.toolbarRightBtnTv.setText("发布历史");
            } else if ("求职信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                mType = 5;
                binding.publishButton.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(1, true);
                binding.toolBar.toolbarRightBtnTv.setText("我的简历");
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void initData() throws Exception {
        // Without the islogin flag no tabs, fragments or adapter are created, so the pager stays
        // empty; confirming the dialog passes 2 to loadAnimLoginActivity.
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.showLoginDialog(JobHuntingActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(JobHuntingActivity.this, 2);
                }
            });
        } else {
            binding.mytabSticky.addTab(binding.mytabSticky.newTab()
                    .setText("招聘信息"));

            binding.mytabSticky.addTab(binding.mytabSticky.newTab()
                    .setText("求职信息"));

            binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);


            // The constructor arguments 4 and 5 are the same values mType takes for each page.
            mFragmentList.add(new JobHuntingFragment(4));
            mFragmentList.add(new JobHuntingFragment(5));

            adapter = new MyPagerAdapter(this, mFragmentList);
            binding.viewPager.setAdapter(adapter);

        }

        // This callback is registered even when not logged in. Swipes land here: position 0
        // restores the recruitment state and any other position restores the job-seeker state,
        // then selectTab moves the tab strip to match.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mType = 4;
                    binding.publishButton.setImageResource(R.mipmap.vehicle_sale_publish_icon);
                    binding.publishButton.setVisibility(View.VISIBLE);
                    binding.toolBar.toolbarRightBtnTv.setText("发布历史");

                } else {
                    mType = 5;
                    binding.publishButton.setVisibility(View.GONE);
                    binding.toolBar.toolbarRightBtnTv.setText("我的简历");
                }
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The status bar spacer height comes from the saved statusbarhight value, or 75 when none
        // is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("招聘求职");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        // The page callback and the tab listener overwrite this label with their own text for each
        // page when they fire.
        binding.toolBar.toolbarRightBtnTv.setText("历史发布");
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(clickListener);
        binding.publishButton.setOnClickListener(clickListener);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityJobHuntingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key event is consumed by returning true, but only the first ACTION_DOWN with
        // repeat count 0 acts. Holding the key therefore runs the exit logic only once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)){
                    finish();
                }else {
                    startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                    finish();
                }
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent delivered while logged in closes this screen the same way the exit button
        // does; when not logged in the intent is only stored through setIntent.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)){
                finish();
            }else {
                startActivity(new Intent(this, TestBottomTabBaseActivity.class));
                finish();
            }
        }
    }
}
