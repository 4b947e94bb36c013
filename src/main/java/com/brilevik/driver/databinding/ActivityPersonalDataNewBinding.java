package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of activity_personal_data_new. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityPersonalDataNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackTranBgView;

  @NonNull
  public final TextView cancelHeagimgDialogTvBtn;

  @NonNull
  public final TextView personalAuthenticationTv;

  @NonNull
  public final TextView personalChangePhonenumTv;

  @NonNull
  public final ImageView personalHeadImg;

  @NonNull
  public final RelativeLayout personalHeadRl;

  @NonNull
  public final TextView personalIdcardNameTv;

  @NonNull
  public final TextView personalIdcardNumTv;

  @NonNull
  public final TextView personalIdcardUploadTvBtn;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final TextView personalPhonenumTv;

  @NonNull
  public final TextView personalRecordFavorableTv;

  @NonNull
  public final TextView personalRecordSeeTvBtn;

  @NonNull
  public final TextView personalRecordUploadTvBtn;

  @NonNull
  public final TextView personalRunSeeTvBtn;

  @NonNull
  public final TextView personalRunUploadTvBtn;

  @NonNull
  public final TextView personalSeeIdcardTv;

  @NonNull
  public final TextView personalSteerSeeTvBtn;

  @NonNull
  public final TextView personalSteerUploadTvBtn;

  @NonNull
  public final RelativeLayout personalWechatidArrowRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSteer;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout systemPicLl;

  @NonNull
  public final RecyclerView systemPicturesRv;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvIdcardHint;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRunHint;

  private ActivityPersonalDataNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackTranBgView, @NonNull TextView cancelHeagimgDialogTvBtn,
      @NonNull TextView personalAuthenticationTv, @NonNull TextView personalChangePhonenumTv,
      @NonNull ImageView personalHeadImg, @NonNull RelativeLayout personalHeadRl,
      @NonNull TextView personalIdcardNameTv, @NonNull TextView personalIdcardNumTv,
      @NonNull TextView personalIdcardUploadTvBtn, @NonNull TextView personalNameTv,
      @NonNull TextView personalPhonenumTv, @NonNull TextView personalRecordFavorableTv,
      @NonNull TextView personalRecordSeeTvBtn, @NonNull TextView personalRecordUploadTvBtn,
      @NonNull TextView personalRunSeeTvBtn, @NonNull TextView personalRunUploadTvBtn,
      @NonNull TextView personalSeeIdcardTv, @NonNull TextView personalSteerSeeTvBtn,
      @NonNull TextView personalSteerUploadTvBtn, @NonNull RelativeLayout personalWechatidArrowRl,
      @NonNull TextView personalWechatidArrowTv, @NonNull RelativeLayout rlRun,
      @NonNull RelativeLayout rlSteer, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout systemPicLl, @NonNull RecyclerView systemPicturesRv,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvIdcardHint,
      @NonNull TextView tvRecordHint, @NonNull TextView tvRunHint) {
    this.rootView = rootView;
    this.blackTranBgView = blackTranBgView;
    this.cancelHeagimgDialogTvBtn = cancelHeagimgDialogTvBtn;
    this.personalAuthenticationTv = personalAuthenticationTv;
    this.personalChangePhonenumTv = personalChangePhonenumTv;
    this.personalHeadImg = personalHeadImg;
    this.personalHeadRl = personalHeadRl;
    this.personalIdcardNameTv = personalIdcardNameTv;
    this.personalIdcardNumTv = personalIdcardNumTv;
    this.personalIdcardUploadTvBtn = personalIdcardUploadTvBtn;
    this.personalNameTv = personalNameTv;
    this.personalPhonenumTv = personalPhonenumTv;
    this.personalRecordFavorableTv = personalRecordFavorableTv;
    this.personalRecordSeeTvBtn = personalRecordSeeTvBtn;
    this.personalRecordUploadTvBtn = personalRecordUploadTvBtn;
    this.personalRunSeeTvBtn = personalRunSeeTvBtn;
    this.personalRunUploadTvBtn = personalRunUploadTvBtn;
    this.personalSeeIdcardTv = personalSeeIdcardTv;
    this.personalSteerSeeTvBtn = personalSteerSeeTvBtn;
    this.personalSteerUploadTvBtn = personalSteerUploadTvBtn;
    this.personalWechatidArrowRl = personalWechatidArrowRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.rlRun = rlRun;
    this.rlSteer = rlSteer;
    this.statusBarLl = statusBarLl;
    this.systemPicLl = systemPicLl;
    this.systemPicturesRv = systemPicturesRv;
    this.toolbarInclude = toolbarInclude;
    this.tvIdcardHint = tvIdcardHint;
    this.tvRecordHint = tvRecordHint;
    this.tvRunHint = tvRunHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.black_tran_bg_view;
      View blackTranBgView = ViewBindings.findChildViewById(rootView, id);
      if (blackTranBgView == null) {
        break missingId;
      }

      id = R.id.cancel_heagimg_dialog_tv_btn;
      TextView cancelHeagimgDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeagimgDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_authentication_tv;
      TextView personalAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.personal_change_phonenum_tv;
      TextView personalChangePhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalChangePhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_head_img;
      ImageView personalHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadImg == null) {
        break missingId;
      }

      id = R.id.personal_head_rl;
      RelativeLayout personalHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadRl == null) {
        break missingId;
      }

      id = R.id.personal_idcard_name_tv;
      TextView personalIdcardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNameTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_num_tv;
      TextView personalIdcardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNumTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_upload_tv_btn;
      TextView personalIdcardUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_name_tv;
      TextView personalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTv == null) {
        break missingId;
      }

      id = R.id.personal_phonenum_tv;
      TextView personalPhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalPhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_record_favorable_tv;
      TextView personalRecordFavorableTv = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordFavorableTv == null) {
        break missingId;
      }

      id = R.id.personal_record_see_tv_btn;
      TextView personalRecordSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_record_upload_tv_btn;
      TextView personalRecordUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_run_see_tv_btn;
      TextView personalRunSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRunSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_run_upload_tv_btn;
      TextView personalRunUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRunUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_see_idcard_tv;
      TextView personalSeeIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (personalSeeIdcardTv == null) {
        break missingId;
      }

      id = R.id.personal_steer_see_tv_btn;
      TextView personalSteerSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_steer_upload_tv_btn;
      TextView personalSteerUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_rl;
      RelativeLayout personalWechatidArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowRl == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_tv;
      TextView personalWechatidArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowTv == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      id = R.id.rl_steer;
      RelativeLayout rlSteer = ViewBindings.findChildViewById(rootView, id);
      if (rlSteer == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.system_pic_ll;
      LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures_rv;
      RecyclerView systemPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (systemPicturesRv == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_idcard_hint;
      TextView tvIdcardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardHint == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_run_hint;
      TextView tvRunHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRunHint == null) {
        break missingId;
      }

      return new ActivityPersonalDataNewBinding((RelativeLayout) rootView, blackTranBgView,
          cancelHeagimgDialogTvBtn, personalAuthenticationTv, personalChangePhonenumTv,
          personalHeadImg, personalHeadRl, personalIdcardNameTv, personalIdcardNumTv,
          personalIdcardUploadTvBtn, personalNameTv, personalPhonenumTv, personalRecordFavorableTv,
          personalRecordSeeTvBtn, personalRecordUploadTvBtn, personalRunSeeTvBtn,
          personalRunUploadTvBtn, personalSeeIdcardTv, personalSteerSeeTvBtn,
          personalSteerUploadTvBtn, personalWechatidArrowRl, personalWechatidArrowTv, rlRun,
          rlSteer, statusBarLl, systemPicLl, systemPicturesRv, binding_toolbarInclude, tvIdcardHint,
          tvRecordHint, tvRunHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
