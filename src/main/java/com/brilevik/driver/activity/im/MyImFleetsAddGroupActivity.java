/*
 * Lets the user search for groups and apply to join one. The presenter from createPresenter runs
 * the searches and reports back through the view callbacks: searchSuccess fills the adapter and
 * showNull shows the empty state. Tapping an item's add button opens a dialog for a reason, then
 * applyForGroup posts the request to "hx_im/driver/apply". Response code 20001 opens a dialog that
 * leads to NewMemberActivity. The adapter is created in initData and used in initListener, so
 * initData must run first. Several presenter callbacks have empty bodies here.
 */
package com.brilevik.driver.activity.im;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.im.adapter.SearchImFleetsGroupAdapter;
import com.brilevik.driver.activity.im.presenter.MyImFleetsGroupPresenter;
import com.brilevik.driver.activity.im.view.MyImFleetsGroupView;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.GreateGroupBean;
import com.brilevik.driver.bean.ImGroupSearchBean;
import com.brilevik.driver.databinding.ActivityMyImFleetsAddGroupBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.List;

/**
 * 加入车队
 */
public class MyImFleetsAddGroupActivity extends BaseMvpActivity<MyImFleetsGroupPresenter> implements MyImFleetsGroupView {
    private ActivityMyImFleetsAddGroupBinding binding;
    private SearchImFleetsGroupAdapter myImFleetsGroupAdapter;
    /**
     * Passed to the adapter's constructor.
     */
    private static final int status = 2;

    /**
     * Trimmed text of the last keyboard-submitted search; it is not reset when the field is
     * cleared.
     */
    private String mSearchContent = "";

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMyImFleetsAddGroupBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void getGropuplistSuccess(int count) {

    }

    @Override
    public void getGropupFail(int code, String massage) {

    }

    @Override
    public void getGropupNumSuccess(Integer count) {

    }

    @Override
    public void searchSuccess(List<ImGroupSearchBean.DataDTO> groupBeans) {
        showContent();
        // Each search result replaces the whole list rather than adding to it.
        myImFleetsGroupAdapter.setList(groupBeans);
    }

    @Override
    public void createSuccess() {

    }

    @Override
    public void createFail(String msg) {
        // The loading dialog is closed before the message is shown, so it does not stay on screen
        // after a failure.
        LoadingUtils.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void initData() throws Exception {
        myImFleetsGroupAdapter = new SearchImFleetsGroupAdapter(status);
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroup.setAdapter(myImFleetsGroupAdapter);
        // The opening search uses an empty keyword, the same call the text watcher makes when the
        // field is emptied.
        presenter.searchImGroup("", 0);
        setLoadSir(binding.rvGroup);
    }

    @Override
    public void showNull() {
        showEmpty();
    }

    @Override
    public void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        myImFleetsGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read before the view check and captured by the dialog callback, so the
            // reason is sent for the row that was tapped.
            ImGroupSearchBean.DataDTO item = myImFleetsGroupAdapter.getItem(position);
            if (view.getId() == R.id.tv_add) {
                //申请入群
                DialogUtils.showApplyforImGroupDialog(this, new DialogUtils.OnDialogApplyForGroupClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure(String reason) {
                        applyForGroup(item.getGroupId(), item.getOwner(), reason);
                    }
                });
            }

        });
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action is handled and consumed by returning true; blank text after
                // trimming starts no search and leaves the keyboard open.
                mSearchContent = binding.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    presenter.searchImGroup(mSearchContent, 0);
                    Utils.hideSoftKeyBoard(MyImFleetsAddGroupActivity.this, binding.searchEt);
                }
                return true;
            }
        });

        //searchEt
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, by typing or through ivClear, hides the clear icon, shows
                // loading and reruns the empty-keyword search to bring back the full list. For
                // example, deleting the last letter of "ab" sends a search with "".
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                    showLoading();
                    presenter.searchImGroup(s.toString(), 0);
                    Utils.hideSoftKeyBoard(MyImFleetsAddGroupActivity.this, binding.ivClear);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to "" fires afterTextChanged, which does the reset search, so
                // no search call is needed here.
                binding.searchEt.setText("");
            }
        });
    }

    /**
     * Only the group id and reason go into the JSON body built by Gson; the loading dialog is
     * shown before the post and every branch of both callbacks dismisses it.
     */
    public void applyForGroup(String groupId, String owner, String reason) {
        GreateGroupBean greateGroupBean = new GreateGroupBean();
        greateGroupBean.setGroup_id(groupId);
        greateGroupBean.setReason(reason);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "hx_im/driver/apply", true, new Gson().toJson(greateGroupBean), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                // Code 0 shows the server's message, 20001 opens the membership dialog with that
                // message, and any other code just closes the loading dialog without feedback.
                if (bean.getCode() == 0) {
                    LoadingUtils.dismiss();
                    ToastUtils.showShort(bean.getMsg());
                } else if (bean.getCode() == 20001) {
                    LoadingUtils.dismiss();
                    showVipDialog(bean.getMsg());
                } else {
                    LoadingUtils.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                LoadingUtils.dismiss();
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Same stored status bar height as other screens, or 75 if none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("加入车队");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.GONE);

    }

    @Override
    public MyImFleetsGroupPresenter createPresenter() {
        return new MyImFleetsGroupPresenter(this);
    }

    public void showVipDialog(String msg) {
        // The confirm action opens NewMemberActivity; the back action does nothing.
        DialogUtils.showBecomeVipDialog(this, msg, "成为会员加入车队", new DialogUtils.OnDialogClick() {
            @Override
            public void dialogInnerBack() {
            }

            @Override
            public void dialogInnerSure() {
                Intent intent = new Intent(MyImFleetsAddGroupActivity.this, NewMemberActivity.class);
                // An integer "source" extra of 22 is passed to NewMemberActivity.
                intent.putExtra("source", 22);
                startActivity(intent);
            }
        });
    }

}
