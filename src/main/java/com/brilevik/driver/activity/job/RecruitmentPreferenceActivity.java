/*
 * Lets the user pick recruitment or job-seeking preferences from a filter list and hands them back
 * to the caller. The caller's id map seeds mParam and its optional name map seeds mParamName. Both
 * maps are given to PopWindowFilterItemAdapter, which lists the groups whose real_id is preference
 * from IApp's cached scope data. Confirming needs both a position type id and a position nature
 * id; it then posts mParam on EventBus and returns mParamName as the result. The adapter is
 * created in initView and filled in initData, so initView must run first.
 */
package com.brilevik.driver.activity.job;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.adapter.PopWindowFilterItemAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.databinding.ActivityRecruitmentPreferenceBinding;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RecruitmentPreferenceActivity extends BaseActivity {

    private ActivityRecruitmentPreferenceBinding binding;

    //筛选的字段
    private HashMap<String, Object> mParam = new HashMap<>();

    /**
     * Holds display names alongside mParam: initData adds the type and nature names plus a skill
     * entry, and confirming adds preference_title.
     */
    private HashMap<String, Object> mParamName = new HashMap<>();

    //职位类型
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();

    private PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;

    @Override
    public void initData() throws Exception {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // The id extra must be present, because putAll on a null map throws.
        HashMap<String, Object> intentParam = (HashMap<String, Object>) intent.getSerializableExtra("id");
        mParam.putAll(intentParam);
        HashMap<String, Object> intentParamName = (HashMap<String, Object>) intent.getSerializableExtra("name");
        if (intentParamName!=null){
            mParamName.put("position_type_id",intentParamName.get("position_type_id"));
            mParamName.put("position_nature_id",intentParamName.get("position_nature_id"));
            String skillStr= (String) intentParamName.get("preference_title");
            if (!TextUtils.isEmpty(skillStr)){
                // Removes the type name and the nature name from the saved title, once each, to
                // get the remaining names. For a title of A,B,C with type A and nature B, skill
                // becomes C.
                List skillarrayList= new ArrayList<String>(Arrays.asList(skillStr.split(",")));
                String typeName= (String) intentParamName.get("position_type_id");
                if (skillarrayList.contains(typeName)){
                    skillarrayList.remove(skillarrayList.indexOf(typeName));
                }
                String natureName= (String) intentParamName.get("position_nature_id");
                if (skillarrayList.contains(natureName)){
                    skillarrayList.remove(skillarrayList.indexOf(natureName));
                }
                mParamName.put("skill",TextUtils.join(",",skillarrayList));
            }
        }

        // Type 5 switches the title to the job-seeking wording; any other type, including the
        // default 0, keeps the title set in initView.
        if (type ==5) {
            binding.toolBar.toolbarTitle.setText("求职偏好");
        }

        getRecruitScopeFilterData(type);
    }

    /**
     * 获取招聘范围筛选数据
     */
    private void getRecruitScopeFilterData(int type) {
        // Type 5 draws from the job-scope list and every other type from the recruitment-scope
        // list. Every group whose real_id is preference contributes its items, so several matching
        // groups are concatenated into one list.
        if (type == 5) {
            for (int i = 0; i < IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size(); i++) {
                if ("preference".equals(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getReal_id())) {
                    mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getData());
                }
            }
        } else {
            for (int i = 0; i < IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size(); i++) {
                if ("preference".equals(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getReal_id())) {
                    mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getData());
                }
            }
        }

        // This uses the adapter built in initView, so this method must run after it.
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitleStyle(3);
        mPopWindowFilterItemAdapter.setTitlegone(false);
    }

    /**
     * Reverses the comma-separated names from getSelectName, so X,Y,Z becomes Z,Y,X; an empty
     * selection gives an empty string.
     */
    private String getSelName() {
        String selectName = getSelectName();
        if (!TextUtils.isEmpty(selectName)) {
            String[] split = selectName.split(",");
            List<String> strings = new ArrayList<>(split.length);
            for (int i = split.length - 1; i >= 0; i--) {
                strings.add(split[i]);
            }

            // toArray reuses split, which has exactly the right length, to hold the reversed names
            // before they are joined.
            return String.join(",",strings.toArray(split));
        }
        return "";
    }

    /**
     * Joins every non-null, non-empty value in mParamName with commas, in HashMap iteration order
     * rather than the order entries were added.
     */
    public String getSelectName() {
        StringBuilder names = new StringBuilder();
        if (mParamName != null) {
            Set<Map.Entry<String, Object>> entries = mParamName.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())) {
                    names.append(entry.getValue());
                    names.append(",");
                }
            }
        } else {
            return "";
        }
        String joined= names.toString();
        // Strips the trailing comma left by the loop; when nothing was appended, the empty string
        // is returned unchanged.
        if (joined.length()>1){
            joined=joined.substring(0,joined.length()-1);
        }
        return joined;
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("招聘偏好");
        binding.toolBar.toolbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.confirmTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty id blocks confirming.
                if (TextUtils.isEmpty((String) mParam.get("position_type_id"))||TextUtils.isEmpty((String) mParam.get("position_nature_id"))){
                    Utils.showToast("请选择招聘偏好");
                }else {
                    // The title is the reversed join of all chosen names. mParam goes to EventBus
                    // subscribers, while the names return to the caller under the name extra.
                    mParamName.put("preference_title",getSelName());
                    EventBus.getDefault().post(mParam);

                    Intent intent = new Intent();
                    intent.putExtra("name", mParamName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        binding.filterItemRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same mParam and mParamName instances that the confirm button
        // reads and returns.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(this, mParam, mParamName);
        binding.filterItemRv.setAdapter(mPopWindowFilterItemAdapter);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRecruitmentPreferenceBinding.inflate(getLayoutInflater());
        return binding;
    }
}
