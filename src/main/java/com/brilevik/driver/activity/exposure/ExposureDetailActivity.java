/*
 * Shows one report's details for the id passed in the launching intent. initView reads the type
 * and id extras, registers the content area for loading states and sets up two four-column image
 * grids; initData then requests the detail and attaches the toolbar listeners. A successful
 * response goes to setData, which fills the text views and gives each image grid its display list
 * and preview list. Only when the type is TYPEMY does setData also style a status badge by the
 * status text. A failed request shows the failure state, and its retry repeats the request.
 */
package com.brilevik.driver.activity.exposure;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.adapter.ExposureDetailImageAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ExposureDetailBean;
import com.brilevik.driver.databinding.ActivityMyExposureBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

/**
 * 曝光详情界面
 */
public class ExposureDetailActivity extends BaseActivity {

    private ActivityMyExposureBinding binding;

    private ExposureDetailImageAdapter mExposureAuditImagesImageAdapter;
    private ExposureDetailImageAdapter mExposureProofImagesAdapter;

    /**
     * Intent extra keys the launcher uses to pass the entry type and the report id.
     */
    public static final String TYPE = "type";
    public static final String ID = "id";
    private String mType;
    private String mId;
    /**
     * Values of the type extra: "1" for the user's own reports, where setData shows the status
     * badge, and "2" for other entries.
     */
    public static final String TYPEMY = "1";
    public static final String TYPEINFO = "2";

    /**
     * 获取曝光详情
     */
    private void getDetailData() {
        HashMap<String,Object> map = new HashMap<>();
        // The id extra is sent unchanged, including null if the extra was absent.
        map.put("id",mId);

        OkGoUtils.httpPostRequest(this, "exposure/detail",
                true, map, new GsonResponseHandler<ExposureDetailBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Log.e("statusCode",error_msg);
                        showFailure(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ExposureDetailBean response) {
                        // The content state is shown before the checks, so a 200 response with
                        // isSuccess false leaves the content area showing without data or a
                        // failure message.
                        showContent();
                        if (statusCode == 200) {
                            if (response.isSuccess()) {

                                ExposureDetailBean.DataDTO data = response.getData();
                                setData(data);

                            }
                        } else {
                            // Only a non-200 status shows the failure view with the server's
                            // message.
                            showFailure(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置事件监听
     */
    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //跳转到举报记录界面
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(ExposurehistoryActivity.class);
            }
        });
    }

    @Override
    public void initData() throws Exception {
        getDetailData();
        initlistener();

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMyExposureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // Registers nsContent with the loading-state helper so that showContent and showFailure
        // switch its state.
        setLoadSir(binding.nsContent);
        // mType and mId stay null if the extras are missing; setData calls mType.equals, so a type
        // extra is expected.
        if (getIntent() != null) {
            Intent intent = getIntent();
            //type = 1 代表我的曝光进入 type =2 代表曝光详情进入
            mType = intent.getStringExtra(TYPE);
            //id 曝光id
            mId = intent.getStringExtra(ID);
        }


        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        //设置界面标题
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.exposure_detail);

        // Audit images and proof images each get their own adapter, both laid out in four columns.
        mExposureAuditImagesImageAdapter = new ExposureDetailImageAdapter(this);
        binding.llCenter.rvAuditImages.addItemDecoration(new GridSpacingItemDecoration(this, 4, 5, false));
        binding.llCenter.rvAuditImages.setLayoutManager(new GridLayoutManager(this,4));
        binding.llCenter.rvAuditImages.setAdapter(mExposureAuditImagesImageAdapter);

        mExposureProofImagesAdapter = new ExposureDetailImageAdapter(this);
        binding.llBottom.rvProofImages.addItemDecoration(new GridSpacingItemDecoration(this, 4, 5, false));
        binding.llBottom.rvProofImages.setLayoutManager(new GridLayoutManager(this,4));
        binding.llBottom.rvProofImages.setAdapter(mExposureProofImagesAdapter);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry re-sends the same detail request for mId.
        getDetailData();
    }

    /**
     * 设置数据
     */
    public void setData(ExposureDetailBean.DataDTO data) {

        String report_type = data.getReport_type();
        binding.tvReportType.setText(report_type);

        binding.llTop.tvExposureName.setText(data.getExposure_name());//曝光名字
        // Appends the yuan suffix to the amount, e.g. "50" shows as "50元".
        binding.llTop.tvExposureMoney.setText(data.getExposure_money() + "元");//曝光金额
        binding.llTop.tvExposurePhone.setText(data.getExposure_phone());//联系手机号
        binding.llTop.tvDealType.setText(data.getDeal_type());  //接收方式

        binding.llCenter.tvAuditContent.setText(data.getAudit_content());//审核描述
        binding.llCenter.tvAuditTime.setText(data.getAudit_time()); //审核时间


        binding.llBottom.tvCreateTime.setText(data.getCreate_time());//创建时间
        binding.llBottom.tvContent.setText(data.getContent());//举报详细描述

        //审核图片
        List<String> audit_images_zip = data.getAudit_images_zip();
        // Each grid displays the _zip list, while the other list goes to setPrevewIamgData.
        mExposureAuditImagesImageAdapter.setList(audit_images_zip);
        mExposureAuditImagesImageAdapter.setPrevewIamgData(data.getAudit_images());

        //佐证图片
        List<String> proof_images_zip = data.getProof_images_zip();
        mExposureProofImagesAdapter.setList(proof_images_zip);
        mExposureProofImagesAdapter.setPrevewIamgData(data.getProof_images());

        // For the user's own reports the image is hidden and the badge is shown. The time line
        // starts as the creation time and is replaced by the audit time for "未通过" and "已曝光".
        if (mType.equals(TYPEMY)) {
            binding.ivImage.setVisibility(View.GONE);
            binding.tvTime.setText(data.getCreate_time());
            String status = data.getStatus();
            binding.btStaus.setVisibility(View.VISIBLE);

            // The status text chooses the badge style: "审核中" hides the audit section, "未通过" shows
            // it with a rejection label and red styling, and "已曝光" uses primary-colour styling.
            // Any other status keeps the layout defaults.
            if (status.equals("审核中")) {
                binding.llCenter.rrCenter.setVisibility(View.GONE);
                binding.btStaus.setTextColor(getResources().getColor(R.color.green_05));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_green_shape);

            } else if (status.equals("未通过")) {
                binding.llCenter.rrCenter.setVisibility(View.VISIBLE);
                binding.llCenter.tvSatus.setText("举报未通过");

                binding.btStaus.setTextColor(getResources().getColor(R.color.FC4B5F_color));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_red_shape);
                binding.tvTime.setText(data.getAudit_time());
            } else if (status.equals("已曝光")) {
                binding.btStaus.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_blue_shape);
                binding.tvTime.setText(data.getAudit_time());
            }
            binding.btStaus.setText(status);
        } else {
            // Other entry types always show the audit time.
            binding.tvTime.setText(data.getAudit_time());
        }
    }


}
