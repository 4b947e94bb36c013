/*
 * Builds a two-page message screen in which a ViewPager2 holds a system message page and a call
 * log page, and a TabLayout is kept in step with it. initView creates the tabs and pages and
 * registers a page callback that selects the matching tab and attaches the shared
 * tabSelectedListener; that listener in turn moves the pager, so each side drives the other.
 * Reaching the call log page first checks READ_CALL_LOG and may show an explanation dialog or a
 * PermissionX request. The clear button calls into the page at index 0. binding is assigned only
 * in createViewBinding, so that must run before initView and initData.
 */
package com.brilevik.driver.fragment;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.MyPagerAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.databinding.FragmentMessageBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageFragment extends BaseFragment{

    private FragmentMessageBinding binding;
    private MyPagerAdapter adapter;
    /**
     * Order matters: index 0 must be the SystemMessageFragment, because initData casts it, and
     * index 1 the call log page, matching the tab order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from a stored height in pixels, falling back to 75 when
        // nothing is stored under that key.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.clearAttentionImgBtn.setVisibility(View.VISIBLE);
        // These tab texts are matched literally in onTabSelected, so changing one here means
        // changing it there too.
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("系统消息"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("通话记录"));
        mFragmentList.add(new SystemMessageFragment());//系统消息
        mFragmentList.add(new CallLogFragment());//通话记录
        adapter = new MyPagerAdapter(requireActivity(), mFragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the call log page, the only page that needs READ_CALL_LOG.
                if(position==1){
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                        // The tab is selected before the listener is attached, so on the first
                        // pass this selection does not call back into setCurrentItem.
                        binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                        binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
                    } else {
                        Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.phone_calling_log_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                                // Detaching the listener first keeps this selectTab from
                                // re-entering onTabSelected and showing the permission dialog a
                                // second time; it is reattached right after.
                                binding.mytabSticky.removeOnTabSelectedListener(tabSelectedListener);
                                // The clear button only acts on system messages, so it is hidden
                                // whenever the call log page is shown.
                                binding.clearAttentionImgBtn.setVisibility(View.INVISIBLE);
                                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                                binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
                            }

                            @Override
                            public void dialogInnerSure() {
                                // onForwardToSettings offers a way to the system settings when the
                                // permission can no longer be asked for in-app.
                                PermissionX.init(getActivity())
                                        .permissions(permission.READ_CALL_LOG)
                                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> {
                                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_log_permission), "确定", "取消");
                                        })
                                        .request((allGranted, grantedList, deniedList) -> {
                                            // Both outcomes select the tab, so the tab strip
                                            // matches the page whether or not access was granted.
                                            if (allGranted) {//同意
                                                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                                                binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
                                            } else {//拒绝
                                                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                                                binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
                                            }
                                        });
                            }
                        });
                    }
                }else{
                    binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                    binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
                }

            }
        });

    }

    /**
     * Fired both by user taps and by the selectTab calls in the page callback; tabs are told apart
     * by their text, not by position.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // requireNonNull would throw for a tab without text; every tab added in initView has
            // text.
            if ("系统消息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                binding.clearAttentionImgBtn.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(0, true);
            } else if ("通话记录".contentEquals(Objects.requireNonNull(tab.getText()))) {
                // Tapping the tab reaches here before the pager moves, so the permission is
                // checked again on this path.
                if (ContextCompat.checkSelfPermission(requireActivity(), permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                    binding.clearAttentionImgBtn.setVisibility(View.INVISIBLE);
                    // The resulting onPageSelected(1) selects a tab that is already selected,
                    // which only reaches the empty onTabReselected.
                    binding.viewPager.setCurrentItem(1, true);
                } else {
                    Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.phone_calling_log_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {
                            binding.clearAttentionImgBtn.setVisibility(View.INVISIBLE);
                            binding.viewPager.setCurrentItem(1, true);
                        }

                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init(getActivity())
                                    .permissions(permission.READ_CALL_LOG)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_log_permission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        // allGranted is ignored here: the pager moves to the call
                                        // log page whether the request is granted or denied.
                                        binding.clearAttentionImgBtn.setVisibility(View.INVISIBLE);
                                        binding.viewPager.setCurrentItem(1, true);
                                    });
                        }
                    });
                }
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
    public ViewBinding createViewBinding(ViewGroup container) {
        // Inflated without attaching to container; the returned root is attached by whoever calls
        // this.
        binding = FragmentMessageBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initData() throws Exception {

        // getInformAllRead is called on the fragment at index 0, so this cast depends on the list
        // order set in initView.
        binding.clearAttentionImgBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((SystemMessageFragment)mFragmentList.get(0)).getInformAllRead();
            }
        });
    }


}
