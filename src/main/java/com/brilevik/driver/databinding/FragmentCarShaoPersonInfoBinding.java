/*
 * Binds fragment_car_shao_person_info to typed view references held by one immutable object. Both
 * inflate overloads expand the layout without attaching it, optionally add it to a parent, then
 * hand the expanded root to bind. bind looks up ten views by id in alphabetical order of their
 * resource names and wraps the included inc view in its own binding. Any failed lookup ends bind
 * with an exception, so a caller gets all references or none.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of fragment_car_shao_person_info. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentCarShaoPersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final ImageView idcardRightSideImg;

  /**
   * Stored as a nested binding rather than a View: bind wraps the view found under R.id.inc with
   * IncItemCarWashTopBinding.bind.
   */
  @NonNull
  public final IncItemCarWashTopBinding inc;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommit;

  private FragmentCarShaoPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhoneCode,
      @NonNull EditText etPhoneNumber, @NonNull ImageView idcardReverseSideImg,
      @NonNull ImageView idcardRightSideImg, @NonNull IncItemCarWashTopBinding inc,
      @NonNull NestedScrollView nsContent, @NonNull TextView tvCode, @NonNull TextView tvCommit) {
    // Plain assignments. The argument order must match the call in bind, because four EditText and
    // two ImageView parameters share types and a swapped pair would still compile.
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRightSideImg = idcardRightSideImg;
    this.inc = inc;
    this.nsContent = nsContent;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarShaoPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarShaoPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than the
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_car_shao_person_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarShaoPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The nested bind runs as soon as inc is found, ahead of the ns_content, tv_code and
      // tv_commit lookups.
      IncItemCarWashTopBinding binding_inc = IncItemCarWashTopBinding.bind(inc);

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast runs after all ten lookups succeed, so a root of another type that has every id
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentCarShaoPersonInfoBinding((RelativeLayout) rootView, etName, etNumber,
          etPhoneCode, etPhoneNumber, idcardReverseSideImg, idcardRightSideImg, binding_inc,
          nsContent, tvCode, tvCommit);
    }
    // Reached only by a break, with id holding the first failed lookup. If et_name is found but
    // et_number is not, the message ends with the name of R.id.et_number in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
