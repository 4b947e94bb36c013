/*
 * Lists the user's chat groups and lets them search, clear the search and open the add-group
 * screen. getViewBinding inflates the layout, and the init methods then use that binding. initData
 * creates the list adapter and requests the unfiltered list before initListener attaches listeners
 * to it. The presenter reports results through searchSuccess, showNull and createFail, which
 * switch between the list, the empty view and a toast. Every search here passes is_in_group, so
 * the adapter and the presenter read the same flag.
 */
package com.brilevik.driver.activity.im;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.im.adapter.SearchImFleetsGroupAdapter;
import com.brilevik.driver.activity.im.presenter.MyImFleetsGroupPresenter;
import com.brilevik.driver.activity.im.view.MyImFleetsGroupView;
import com.brilevik.driver.base.mvp.BaseMvpActivity;
import com.brilevik.driver.bean.ImGroupSearchBean;
import com.brilevik.driver.databinding.ActivityMyImFleetsGroupBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.List;

public class MyImFleetsGroupActivity extends BaseMvpActivity<MyImFleetsGroupPresenter> implements MyImFleetsGroupView {
    /**
     * Value 1 makes the adapter hide each row's add button and makes the presenter show a loading
     * dialog for the whole request.
     */
    private static final int is_in_group = 1;
    private static final int status = 1;
    private SearchImFleetsGroupAdapter mySearchImFleetsGroupAdapter;
    /**
     * Holds the last trimmed query sent from the keyboard. Only the editor-action listener writes
     * it, and clearing the field does not reset it.
     */
    private String mSearchContent = "";
    /**
     * Assigned in getViewBinding. initView, initData and initListener all read it, so
     * getViewBinding must run before them or they throw a NullPointerException.
     */
    private ActivityMyImFleetsGroupBinding binding;

    @Override
    public void createFail(String msg) {
        // Closes any loading dialog first so it does not stay over the screen while the error
        // message shows as a short toast.
        LoadingUtils.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void createSuccess() {
        // The Handler uses the calling thread's looper. After 1000 ms it closes the loading dialog
        // and reloads through addGroup.
        new Handler().postDelayed( new Runnable() {
            public void run() {
                LoadingUtils.dismiss();
                addGroup();
            }
        }, 1000);
    }

    @Override
    public void initData() throws Exception {

        // The adapter must exist before initListener registers its child-click listener, so
        // initData has to run first. The empty query then loads the unfiltered list.
        mySearchImFleetsGroupAdapter = new SearchImFleetsGroupAdapter(is_in_group);
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroup.setAdapter(mySearchImFleetsGroupAdapter);
        presenter.searchImGroup("",is_in_group);

    }

    @Override
    public void initListener() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });



        mySearchImFleetsGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImGroupSearchBean.DataDTO item = (ImGroupSearchBean.DataDTO)adapter.getItem(position);
            int id = view.getId();
        });


        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Runs for any editor action, because actionId and event are ignored. For example,
                // typing "  ab " searches "ab".
                mSearchContent = binding.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    presenter.searchImGroup(mSearchContent,is_in_group);
                    Utils.hideSoftKeyBoard(MyImFleetsGroupActivity.this, binding.searchEt);
                }
                // Returning true consumes the action even when the trimmed text is empty and no
                // search is sent.
                return true;
            }
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field becomes empty, whether by typing or through ivClear, the clear
                // icon is hidden and the unfiltered list reloads with an empty query. Non-empty
                // text only shows the icon, so filtering waits for an editor action.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                    String content = editable.toString();
                    presenter.searchImGroup(content,is_in_group);
                    Utils.hideSoftKeyBoard(MyImFleetsGroupActivity.this, binding.ivClear);

                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which performs the reload, so no
                // search call is needed here.
                binding.searchEt.setText("");
            }
        });

        // This toolbar text button and tvAdd below both open the same add-group screen.
        binding.toolBar.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(MyImFleetsGroupActivity.this,MyImFleetsAddGroupActivity.class));
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyImFleetsGroupActivity.this,MyImFleetsAddGroupActivity.class));

            }
        });


    }

    @Override
    public void initView() throws Exception {
        // The spacer height comes from the preference "statusbarhight" and falls back to 75 when
        // it is unset. Layout-param heights are in pixels.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt( "statusbarhight", 75);

        //标题文案
        binding.toolBar.toolbarTitle.setText("我的车队");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setText("加入车队");

        //下拉刷新配置
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The header is installed, but refresh is disabled two lines down, so the user cannot pull
        // it.
        binding.refreshLayout.setHeaderHeight(60.0F);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableRefresh(false);//下拉刷新 关闭
        binding.refreshLayout.setDisableContentWhenRefresh(true);//Refresh时禁止滚动
        binding.refreshLayout.setDisableContentWhenLoading(true);//Loading时禁止滚动 开启
        binding.refreshLayout.setEnableAutoLoadMore(true);

        //标语字体
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        // The font comes from fonts/refresh.ttf in the assets. Typeface.createFromAsset throws
        // when the asset is missing, and that exception leaves initView through its throws clause.
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));


    }

    @Override
    public MyImFleetsGroupPresenter getPresenter() {
        return new MyImFleetsGroupPresenter(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Keeps the inflated binding in the field so the init methods and callbacks can reach the
        // views.
        binding = ActivityMyImFleetsGroupBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void onResume() {
        super.onResume();
        getGroupList();
    }

    public void getGroupList() {

    }

    @Override
    public void getGropupNumSuccess(Integer num) {

    }

    @Override
    public void getGropuplistSuccess(int total) {

    }

    public void addGroup() {
        getGroupList();

    }

    @Override
    public void getGropupFail(int code, String msg) {

    }

    @Override
    public void searchSuccess(List<ImGroupSearchBean.DataDTO> data) {
        // A non-empty result shows the list area, hides the empty view and replaces all of the
        // adapter's rows with data.
        binding.llContent.setVisibility(View.VISIBLE);
        binding.rrEmpty.setVisibility(View.GONE);
        mySearchImFleetsGroupAdapter.setList(data);
    }

    @Override
    public void showNull() {
        // Only switches visibility. The adapter keeps its earlier rows hidden until the next
        // searchSuccess replaces them.
        binding.llContent.setVisibility(View.GONE);
        binding.rrEmpty.setVisibility(View.VISIBLE);
    }
}
