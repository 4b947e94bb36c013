/*
 * Hosts a single JobHuntingFragment built with type 6 in the fragment_history_list_ll container,
 * under a toolbar titled for publish history whose exit button finishes the activity.
 */
package com.brilevik.driver.activity.job;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.databinding.ActivityPublishJobHistoryBinding;
import com.brilevik.driver.fragment.JobHuntingFragment;
import com.brilevik.driver.util.SpUtil;

public class PublishJobHistoryActivity extends BaseActivity {
    private ActivityPublishJobHistoryBinding binding;

    @Override
    public void initData() throws Exception {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added during initData, so the list appears only once this transaction
        // commits into the existing container view.
        transaction.add(R.id.fragment_history_list_ll, new JobHuntingFragment(6)).commit();
    }

    @Override
    public void initView() throws Exception {
        // The spacer height is taken from the saved statusbarhight value, falling back to 75 when
        // none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("发布历史");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPublishJobHistoryBinding.inflate(getLayoutInflater());
        return binding;
    }
}
