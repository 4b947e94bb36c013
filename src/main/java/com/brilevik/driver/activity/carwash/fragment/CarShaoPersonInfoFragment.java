/*
 * Runs the ID-card and phone-verification step of a car-wash sign-up: the user supplies front and
 * back photos of an ID card, requests an SMS code and submits. Tapping a card image records the
 * side in mCardType and offers camera or gallery. After the permission checks, the camera or
 * gallery is launched on the host activity. Returned image paths come back through
 * onActivityResult and go to the presenter for upload, and its callbacks store faceUrl and
 * versoUrl. Submitting needs both URLs and a code, and a verified code opens the status screen and
 * closes the activity. In onAttach the fragment registers itself with the host, which must
 * implement ActivityResultForwarder.
 */
package com.brilevik.driver.activity.carwash.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashStoreStausActivity;
import com.brilevik.driver.activity.carwash.bean.CarWashRequestBean;
import com.brilevik.driver.activity.carwash.bean.UploadCardPersonBean;
import com.brilevik.driver.activity.carwash.bean.WashScopeBean;
import com.brilevik.driver.activity.carwash.mvp.CarShaoInfoPresenter;
import com.brilevik.driver.activity.carwash.mvp.View.CarShaoInfoView;
import com.brilevik.driver.base.mvp.BaseMvpFragment;
import com.brilevik.driver.databinding.FragmentCarShaoPersonInfoBinding;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.ArrayList;
import java.util.List;

/*****************************************************************
 ** 功能描述:  汽车洗车 个人信息
 *****************************************************************/
public class CarShaoPersonInfoFragment extends BaseMvpFragment<FragmentCarShaoPersonInfoBinding, CarShaoInfoPresenter> implements CarShaoInfoView {

    /**
     * Side of the card being captured: 1 is the front, and any other value is treated as the back.
     * It is set before the picker opens and read again when the result arrives, so it must still
     * hold the same side at that point.
     */
    private int mCardType = 0;
    /**
     * Server URLs of the two uploaded card images. Submitting is blocked until both are non-empty,
     * and they are filled either by an upload callback or by existing auth data in
     * showWashContent.
     */
    private String faceUrl , versoUrl ;

    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement the
     * interface throws ClassCastException there.
     */
    private ActivityResultForwarder forwarder;

    /**
     * Countdown of 60400 ms that ticks every second. The first tick fires at about 60400 ms, which
     * shows as 60 after integer division, and later ticks count down toward 0.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, for example 59999 ms shows as 59.
            binding.tvCode.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the code button that the click handler disabled, once the countdown ends.
            binding.tvCode.setClickable(true);
            binding.tvCode.setText(R.string.get_code);
        }
    };


    /**
     * Shows the take-picture sheet. The upper choice passes 1 (camera) and the lower choice passes
     * 2 (gallery) on to the permission step. Cancelling does nothing, but callers have already
     * changed mCardType by then.
     */
    public void photo(int type) {

        Utils.showTakePicBottomDialog(requireActivity(), new Utils.OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                mCardType = type;
                getCameraPremisses(1);
            }

            @Override
            public void dialogInnerDown() {
                mCardType = type;
                getCameraPremisses(2);
            }

            @Override
            public void dialogCancel() {

            }
        });
    }

    //相机拍照 权限
    private void getCameraPremisses(int type) {
        // The explanation dialog appears only when neither camera nor storage access is held, and
        // the flow continues only if the user confirms. If either permission is held, the flow
        // goes straight to the picker.
        if (!hasCameraPermission() && !hasManageExternalStoragePermission()) {
            Utils.showCommPermissionDialog(requireActivity(), getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {

                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        } else {
            takephotoORGallery(type);

        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    //存储读写权限
    private boolean hasManageExternalStoragePermission() {
        // On API 30 (R) and above, storage access means all-files access. Below that level,
        // READ_EXTERNAL_STORAGE is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 拍照，图库选择
     * 摄像头权限
     * 获取权限
     */
    private void takephotoORGallery(int type) {
        // Camera path: it asks for both CAMERA and MANAGE_EXTERNAL_STORAGE. If only some of them
        // are granted, onGranted returns without opening anything.
        if (type == 1) {
            XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            // The side chosen earlier selects the front or back ID-card camera
                            // mode.
                            if (mCardType == 1) {
                                IDCardCamera.create(requireActivity())
                                        .openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            } else {
                                IDCardCamera.create(requireActivity())
                                        .openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        } else {
            // Gallery path: it needs only storage access. It opens a single-choice picker without
            // a camera button, with a 1:1 crop ratio and preview. Request code 100003 is the one
            // onActivityResult matches.
            XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            ImageSelector.builder()
                                    .useCamera(false) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1f)
                                    .canPreview(true)
                                    .start(requireActivity(), 100003);
                        }
                    });
        }
    }


    /**
     * Presenter callback after a front upload. It stores the URL that submitting needs and
     * overwrites the name and ID-number fields with the recognised values.
     */
    @Override
    public void cardFaceInfo(UploadCardPersonBean.DataDTO dto) {
        faceUrl = dto.getUrl();
        GlideUtils.loadRoundCircleImage(requireActivity(), dto.getUrl(), binding.idcardRightSideImg, 10f);
        binding.etName.setText(dto.getName());
        binding.etNumber.setText(dto.getIdNumber());

    }

    /**
     * A back upload yields only the image URL, and no text fields change.
     */
    @Override
    public void cardVersoInfo(UploadCardPersonBean.DataDTO dto) {
        versoUrl = dto.getUrl();
        GlideUtils.loadRoundCircleImage(requireActivity(), dto.getUrl(), binding.idcardReverseSideImg, 10f);
    }

    @Override
    public void initData() throws Exception {
        // Pre-fills the phone field with the value saved under "phone_origin".
        String phone_origin = SpUtil.getInstance().getString("phone_origin");
        binding.etPhoneNumber.setText(phone_origin);
        presenter.getWashStoreInfo();
    }

    @Override
    public void initListener() throws Exception {
        binding.idcardRightSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each card image sets its own side before opening the chooser: 1 for the front, 2
                // for the back.
                mCardType = 1;
                photo(mCardType);
            }
        });
        binding.idcardReverseSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mCardType = 2;
                photo(mCardType);
            }
        });

        //获取手机验证码
        binding.tvCode.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button is disabled before validation, so a second tap cannot send twice.
                // Each failed check below enables it again.
                binding.tvCode.setClickable(false);
                String phoneNumber = binding.etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    Utils.showToast("请输入手机号");
                    binding.tvCode.setClickable(true);
                    return;
                }
                if (!CheckUtil.isMobileNO(phoneNumber)) {
                    Utils.showToast("请输入正确的手机号");
                    binding.tvCode.setClickable(true);
                    return;
                }

                // The countdown starts before the result of the send request is known.
                timer.start();
                presenter.sendEms(phoneNumber);
            }
        });

        binding.tvCommit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phoneCode = binding.etPhoneCode.getText().toString().trim();
                // Only the two image URLs and the code are checked. Name, ID number and phone are
                // not validated here, and only the code is sent for verification.
                if (TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(versoUrl)) {
                    Utils.showToast("请上传身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(phoneCode)) {
                    Utils.showToast("请输入验证码");
                    return;
                }
                presenter.verifyPhoneCode(phoneCode);
            }
        });

    }

    @Override
    public void initView() throws Exception {
        // Registers nsContent as the loading area that showContent and showFailure switch.
        setLoadSir(binding.nsContent);//加载页面状态
        // Highlights step 2 in the step indicator.
        binding.inc.tvStep2.setTextColor(getResources().getColor(R.color.color_333333));
        binding.inc.tvStep02.setTextColor(getResources().getColor(R.color.white));
        binding.inc.tvStep02.setBackgroundResource(R.drawable.colorprimary_cricle);

    }


    @Override
    public CarShaoInfoPresenter createPresenter() {
        return new CarShaoInfoPresenter(requireActivity());
    }


    @Override
    public FragmentCarShaoPersonInfoBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates through the fragment's own inflater without a container, so the passed inflater
        // and container are not used.
        return FragmentCarShaoPersonInfoBinding.inflate(getLayoutInflater());
    }


    /**
     * Ends the loading state. If auth data already exists, both URLs and the text fields are
     * pre-filled, so submitting can pass without new uploads. A null auth leaves the form empty.
     */
    @Override
    public void showWashContent(CarWashRequestBean data) {
        showContent();
        CarWashRequestBean.AuthDTO auth = data.getAuth();
        if (auth != null) {
            faceUrl = auth.getCard_front();
            versoUrl = auth.getCard_verso();
            GlideUtils.loadRoundCircleImage(requireActivity(), auth.getCard_front(), binding.idcardRightSideImg, 10f);
            GlideUtils.loadRoundCircleImage(requireActivity(), auth.getCard_verso(), binding.idcardReverseSideImg, 10f);
            binding.etName.setText(auth.getName());
            binding.etNumber.setText(auth.getCard());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("DEBUG" , "Fragment收到消息2"+requestCode);
        // A camera result is recognised by its result code rather than its request code, and an
        // empty path is ignored.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (mCardType == 1) {
                    presenter.uploadCardFace(path);
                } else {
                    presenter.uploadCardVerso(path);
                }
            }
        }
        // A gallery result is matched by request code 100003. This check is separate from the
        // camera branch, so both are tested on every result.
        if (requestCode == 100003) {
            if (data != null) {
                // 图片选择结果会返回文件路径的集合
                ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // A null list or an empty list uploads nothing. Otherwise only the first path is
                // used.
                if (paths != null && paths.size() > 0) {
                    String path = paths.get(0); //获取选择成功的第一个图片
                    Log.e("DEBUG" , "Fragment收到消息"+requestCode+"path" +path);
                    if (mCardType == 1) {
                        presenter.uploadCardFace(path);
                    } else {
                        presenter.uploadCardVerso(path);
                    }
                }
            }
        }
    }

    @Override
    public void showError(String e) {
        // Shows the load area's failure state with the message.
        showFailure(e);
    }

    @Override
    public void verify_phone() {
        // After verification, it opens the status screen with argument "1" and posts an event on
        // the "carwashsucess" bus key, then finishes the host activity.
        CarWashStoreStausActivity.startActivity(requireActivity(), "1");
        LiveDataBus.get().with("carwashsucess").postValue(new Object());
        requireActivity().finish();
    }

    /**
     * A failed send makes the code button tappable again at once; a sent code leaves it to the
     * countdown's onFinish.
     */
    @Override
    public void phoneCodeError(String errorMsg) {
        binding.tvCode.setClickable(true);
    }

    @Override
    public void phoneCodeSucess() {
        binding.tvCode.setClickable(false);
    }


    /**
     * No-op: this step does not use this presenter callback.
     */
    @Override
    public void washNext(String s) {

    }

    /**
     * No-op: this step does not use the wash-scope callback.
     */
    @Override
    public void washScope(List<WashScopeBean.DataDTO> data) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        forwarder = (ActivityResultForwarder)  context;
        // Uses the second registration slot, registerFragment1, not registerFragment.
        forwarder.registerFragment1(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the same second slot that onAttach registered.
        forwarder.unregisterFragment1();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the binding after the fragment is
        // destroyed.
        timer.cancel();
    }
}
