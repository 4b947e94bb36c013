/*
 * Base screen that pairs a swipe-disabled ViewPager2 with a bottom tab bar; subclasses supply the
 * pages and tab views. initView inflates the layout, attaches an adapter built from getFragments
 * and wires the tab bar. A tab tap moves the pager, but tabs 1 to 3 first require login. A repeat
 * selection of tab 0 within 2200 ms of the last recorded one either posts a refresh event or asks
 * for login. The "islogin" flag in SpUtil is read again on each tap, and activity results go to
 * the fragment on the current page before the base class handles them.
 */
package com.brilevik.driver.bottomtab;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyPagerAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.BottomTabView;

import java.util.List;

public abstract class BottomTabBaseActivity extends BaseActivity {



    public ViewPager2 viewPager;
    public BottomTabView bottomTabView;
    public MyPagerAdapter pagerAdapter;
    /**
     * Time in ms of the last recorded repeat selection of tab 0; it starts at 0, so the first
     * repeat selection only records its time.
     */
    private long twoClick = 0L;

    public abstract List<BottomTabView.TabItemView> getTabItemViews();

    public abstract List<Fragment> getFragments();

    public View getHeaderView() {
        return null;
    }

    @Override
    public void initView() throws Exception {
        setContentView(R.layout.activity_base_bottom_tab);

        viewPager = findViewById(R.id.viewPager);
        bottomTabView = findViewById(R.id.bottomTabView);
        bottomTabView.setVisibility(View.VISIBLE);
        // The adapter takes the list from getFragments; onActivityResult indexes a later
        // getFragments call by pager position, so both rely on the same page order.
        pagerAdapter = new MyPagerAdapter(this, getFragments());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when tabs change.
        viewPager.setOffscreenPageLimit(3);
        // With swiping off, the pager moves only through the setCurrentItem calls in the tab
        // listener and at the end of this method.
        viewPager.setUserInputEnabled(false);

        // The two-argument form, with null, is used only when a subclass supplies a header view;
        // the header view itself is not passed.
        if (getHeaderView() == null)
            bottomTabView.setTabItemViews(getTabItemViews());

        else {
            bottomTabView.setTabItemViews(getTabItemViews(), null);
        }
        bottomTabView.setOnTabItemSelectListener(currentPosition -> {
            //这些页面需要登录后才能进入
            if (currentPosition == 1 || currentPosition == 2 || currentPosition == 3) {
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    loadAnimLoginActivity(BottomTabBaseActivity.this, 2);
                    return;
                }
                bottomTabView.updatePosition(currentPosition);
            } else bottomTabView.updatePosition(currentPosition);
            // Runs for every tap that passed the check; false switches pages without the scroll
            // animation.
            viewPager.setCurrentItem(currentPosition, false);
        });
        bottomTabView.setOnSecondSelectListener(new BottomTabView.OnSecondSelectListener() {
            @Override
            public void onSecondSelect(int position) {
                if (position == 0) {
                    // Example: a repeat selection at 10000 ms stores 10000, one at 11500 ms (gap
                    // 1500) fires the action below, and one at 13000 ms (gap 3000) only stores
                    // again, because firing does not update the stored time.
                    if (System.currentTimeMillis() - twoClick > 2200L) {//距上次点击超过2200ms只记录时间

                        twoClick = System.currentTimeMillis();
                    } else
                    {
                        // Logged in: a new Object is posted on the "refresh_supply_date" channel
                        // of LiveDataBus; logged out: a login dialog appears whose confirm calls
                        // loadAnimLoginActivity and whose back does nothing.
                        if (SpUtil.getInstance().getBoolean("islogin", false)) //登录状态
                            LiveDataBus.get().with("refresh_supply_date").postValue(new Object());
                        else //未登录

                            Utils.showLoginDialog(BottomTabBaseActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    loadAnimLoginActivity(BottomTabBaseActivity.this, 2);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                    }
                }
            }
        });
        // Shows the first page once all setup above is done.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() throws Exception {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Listen for ActivityResult,and invoke {@link Fragment#onActivityResult(int, int, Intent)}
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment comes from a fresh getFragments call at the pager's current index, and it
        // receives the result before super.onActivityResult runs.
        Fragment currentFragment = getFragments().get(viewPager.getCurrentItem());
        currentFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
