/*
 * Gives typed access to every view of the activity_supply_goods_detail layout through final
 * fields, so callers reach each view without their own id lookups. Both inflate overloads end in
 * bind, which looks up each required child id under the root view. It calls the private
 * constructor only when every lookup has found a view. The toolbar element is wrapped in its own
 * ToolbarLayoutBinding rather than stored as a plain view. The first absent id stops bind, which
 * then throws a NullPointerException naming that resource, so a partly bound instance is never
 * returned.
 */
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;
import com.brilevik.driver.view.marqueeview.XMarqueeSupplyDetailView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance can be obtained only through inflate or bind, because the constructor is private. It
 * holds a reference to each bound view, and none of the fields can be reassigned once set.
 */
public final class ActivitySupplyGoodsDetailBinding implements ViewBinding {
  /**
   * The layout root that bind was given, cast to RelativeLayout and returned by getRoot. The cast
   * runs only after all child lookups succeed, so a root of another type fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomCardview;

  @NonNull
  public final RelativeLayout browseInformationRl;

  @NonNull
  public final CardView checkOutCarWashCardView;

  /**
   * The field is an ImageView despite the TvBtn suffix in its name. Its type must match the
   * element in the layout, or the typed lookup in bind fails with ClassCastException when it
   * assigns the result.
   */
  @NonNull
  public final ImageView checkOutCarWashTvBtn;

  @NonNull
  public final TextView contactNumberTv;

  /**
   * DragFloatActionButton is a custom view type. The layout element with this id must be that
   * class or a subclass, because the generic lookup in bind casts the found view to the declared
   * field type.
   */
  @NonNull
  public final DragFloatActionButton dragButton;

  /**
   * This field is a CardView although its name ends in Ll; the field type follows the layout
   * element, not the name. The same holds for truckInformationLl.
   */
  @NonNull
  public final CardView feedbackInformationLl;

  @NonNull
  public final TextView handlingInformationTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout loadUnloadLl;

  @NonNull
  public final XMarqueeSupplyDetailView marqueeView;

  @NonNull
  public final TextView numberVisitorsTv;

  @NonNull
  public final TextView orderGoodsTvBtn;

  @NonNull
  public final TextView platformAlertTv;

  @NonNull
  public final CardView shipperCardview;

  @NonNull
  public final CircleImageView shipperHeadimg;

  @NonNull
  public final TextView shipperNicknameTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView supplyDetailClickSeeRemarkTv;

  @NonNull
  public final TextView supplyFollowTvBtn;

  @NonNull
  public final RelativeLayout supplyGoodsCarLengthRl;

  @NonNull
  public final RelativeLayout supplyGoodsCarNumberRl;

  @NonNull
  public final RelativeLayout supplyGoodsCarTypeRl;

  @NonNull
  public final TextView supplyGoodsDetailAnimal;

  @NonNull
  public final TextView supplyGoodsDetailAnimalTv;

  @NonNull
  public final TextView supplyGoodsDetailCallBtn;

  @NonNull
  public final TextView supplyGoodsDetailCar;

  @NonNull
  public final TextView supplyGoodsDetailCarLenth;

  @NonNull
  public final TextView supplyGoodsDetailCarLenthTv;

  @NonNull
  public final TextView supplyGoodsDetailCarNum;

  @NonNull
  public final TextView supplyGoodsDetailCarNumTv;

  @NonNull
  public final TextView supplyGoodsDetailCarTv;

  @NonNull
  public final TextView supplyGoodsDetailHandlingType;

  @NonNull
  public final TextView supplyGoodsDetailHandlingTypeTv;

  @NonNull
  public final TextView supplyGoodsDetailRemark;

  @NonNull
  public final TextView supplyGoodsDetailRemarkTv;

  @NonNull
  public final TextView supplyGoodsDetailTimeTv;

  @NonNull
  public final TextView supplyGoodsNumberTv;

  @NonNull
  public final TextView supplyGoodsPriceTv;

  @NonNull
  public final TextView supplyGoodsPublishTimeTv;

  @NonNull
  public final RecyclerView supplyOfGoodsDetailsList;

  @NonNull
  public final RelativeLayout supplyShipperRl;

  /**
   * The only field that holds a nested binding rather than a view. bind finds the included root by
   * id and passes it to ToolbarLayoutBinding.bind, so callers reach the toolbar's children through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final CardView truckInformationLl;

  @NonNull
  public final CardView wechatGroupCv;

  @NonNull
  public final TextView wechatGroupTv;

  /**
   * Only bind calls this constructor, and only after each lookup returned a non-null view. The
   * body therefore copies each argument into the field of the same name with no checks of its own.
   * The argument order must match the call at the end of bind exactly; swapping two arguments of
   * the same type would compile but bind the wrong views.
   */
  private ActivitySupplyGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomCardview, @NonNull RelativeLayout browseInformationRl,
      @NonNull CardView checkOutCarWashCardView, @NonNull ImageView checkOutCarWashTvBtn,
      @NonNull TextView contactNumberTv, @NonNull DragFloatActionButton dragButton,
      @NonNull CardView feedbackInformationLl, @NonNull TextView handlingInformationTv,
      @NonNull LinearLayout infoLl, @NonNull LinearLayout loadUnloadLl,
      @NonNull XMarqueeSupplyDetailView marqueeView, @NonNull TextView numberVisitorsTv,
      @NonNull TextView orderGoodsTvBtn, @NonNull TextView platformAlertTv,
      @NonNull CardView shipperCardview, @NonNull CircleImageView shipperHeadimg,
      @NonNull TextView shipperNicknameTv, @NonNull LinearLayout statusBarLl,
      @NonNull TextView supplyDetailClickSeeRemarkTv, @NonNull TextView supplyFollowTvBtn,
      @NonNull RelativeLayout supplyGoodsCarLengthRl, @NonNull RelativeLayout supplyGoodsCarNumberRl,
      @NonNull RelativeLayout supplyGoodsCarTypeRl, @NonNull TextView supplyGoodsDetailAnimal,
      @NonNull TextView supplyGoodsDetailAnimalTv, @NonNull TextView supplyGoodsDetailCallBtn,
      @NonNull TextView supplyGoodsDetailCar, @NonNull TextView supplyGoodsDetailCarLenth,
      @NonNull TextView supplyGoodsDetailCarLenthTv, @NonNull TextView supplyGoodsDetailCarNum,
      @NonNull TextView supplyGoodsDetailCarNumTv, @NonNull TextView supplyGoodsDetailCarTv,
      @NonNull TextView supplyGoodsDetailHandlingType, @NonNull TextView supplyGoodsDetailHandlingTypeTv,
      @NonNull TextView supplyGoodsDetailRemark, @NonNull TextView supplyGoodsDetailRemarkTv,
      @NonNull TextView supplyGoodsDetailTimeTv, @NonNull TextView supplyGoodsNumberTv,
      @NonNull TextView supplyGoodsPriceTv, @NonNull TextView supplyGoodsPublishTimeTv,
      @NonNull RecyclerView supplyOfGoodsDetailsList, @NonNull RelativeLayout supplyShipperRl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull CardView truckInformationLl, @NonNull CardView wechatGroupCv,
      @NonNull TextView wechatGroupTv) {
    this.rootView = rootView;
    this.bottomCardview = bottomCardview;
    this.browseInformationRl = browseInformationRl;
    this.checkOutCarWashCardView = checkOutCarWashCardView;
    this.checkOutCarWashTvBtn = checkOutCarWashTvBtn;
    this.contactNumberTv = contactNumberTv;
    this.dragButton = dragButton;
    this.feedbackInformationLl = feedbackInformationLl;
    this.handlingInformationTv = handlingInformationTv;
    this.infoLl = infoLl;
    this.loadUnloadLl = loadUnloadLl;
    this.marqueeView = marqueeView;
    this.numberVisitorsTv = numberVisitorsTv;
    this.orderGoodsTvBtn = orderGoodsTvBtn;
    this.platformAlertTv = platformAlertTv;
    this.shipperCardview = shipperCardview;
    this.shipperHeadimg = shipperHeadimg;
    this.shipperNicknameTv = shipperNicknameTv;
    this.statusBarLl = statusBarLl;
    this.supplyDetailClickSeeRemarkTv = supplyDetailClickSeeRemarkTv;
    this.supplyFollowTvBtn = supplyFollowTvBtn;
    this.supplyGoodsCarLengthRl = supplyGoodsCarLengthRl;
    this.supplyGoodsCarNumberRl = supplyGoodsCarNumberRl;
    this.supplyGoodsCarTypeRl = supplyGoodsCarTypeRl;
    this.supplyGoodsDetailAnimal = supplyGoodsDetailAnimal;
    this.supplyGoodsDetailAnimalTv = supplyGoodsDetailAnimalTv;
    this.supplyGoodsDetailCallBtn = supplyGoodsDetailCallBtn;
    this.supplyGoodsDetailCar = supplyGoodsDetailCar;
    this.supplyGoodsDetailCarLenth = supplyGoodsDetailCarLenth;
    this.supplyGoodsDetailCarLenthTv = supplyGoodsDetailCarLenthTv;
    this.supplyGoodsDetailCarNum = supplyGoodsDetailCarNum;
    this.supplyGoodsDetailCarNumTv = supplyGoodsDetailCarNumTv;
    this.supplyGoodsDetailCarTv = supplyGoodsDetailCarTv;
    this.supplyGoodsDetailHandlingType = supplyGoodsDetailHandlingType;
    this.supplyGoodsDetailHandlingTypeTv = supplyGoodsDetailHandlingTypeTv;
    this.supplyGoodsDetailRemark = supplyGoodsDetailRemark;
    this.supplyGoodsDetailRemarkTv = supplyGoodsDetailRemarkTv;
    this.supplyGoodsDetailTimeTv = supplyGoodsDetailTimeTv;
    this.supplyGoodsNumberTv = supplyGoodsNumberTv;
    this.supplyGoodsPriceTv = supplyGoodsPriceTv;
    this.supplyGoodsPublishTimeTv = supplyGoodsPublishTimeTv;
    this.supplyOfGoodsDetailsList = supplyOfGoodsDetailsList;
    this.supplyShipperRl = supplyShipperRl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.truckInformationLl = truckInformationLl;
    this.wechatGroupCv = wechatGroupCv;
    this.wechatGroupTv = wechatGroupTv;
  }

  /**
   * Returns the same RelativeLayout that was handed to bind, never a new view. After inflate it is
   * the freshly inflated layout root, attached to a parent only if the caller asked for that.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, the inflater does
   * not resolve the root element's layout parameters against a container. The caller must place
   * the returned root itself, for example as content view.
   */
  @NonNull
  public static ActivitySupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivitySupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. That way it returns the layout root itself
    // rather than the parent, and bind below must receive that root. parent is still passed so the
    // root's layout parameters are generated for that container type.
    View root = inflater.inflate(R.layout.activity_supply_goods_detail, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, which has the same visible effect as letting
      // the inflater attach. The view added is the layout root, and bind still receives that root
      // rather than the parent.
      parent.addView(root);
    }
    // Binding happens after any attachment. The lookups search only under root, so whether it has
    // a parent does not change which views are found.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, or at least a RelativeLayout whose subtree holds
   * every id checked below. Lookups run in the order the fields are declared. If two views are
   * absent, only the first one in that order is reported.
   */
  @NonNull
  public static ActivitySupplyGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, and the exception below reports it.
    int id;
    // The labeled block has two exits. The return statement leaves the method with a complete
    // binding, while any break jumps past it to the exception code below. Example: if
    // contact_number_tv were absent, the first four lookups succeed, id holds
    // R.id.contact_number_tv at the break, and the exception names that entry.
    missingId: {
      id = R.id.bottom_cardview;
      CardView bottomCardview = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardview == null) {
        break missingId;
      }

      id = R.id.browse_information_rl;
      RelativeLayout browseInformationRl = ViewBindings.findChildViewById(rootView, id);
      if (browseInformationRl == null) {
        break missingId;
      }

      id = R.id.check_out_car_wash_cardView;
      CardView checkOutCarWashCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutCarWashCardView == null) {
        break missingId;
      }

      id = R.id.check_out_car_wash_tv_btn;
      ImageView checkOutCarWashTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkOutCarWashTvBtn == null) {
        break missingId;
      }

      id = R.id.contact_number_tv;
      TextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.drag_button;
      // The lookup is generic, so the result is cast to the declared local type on assignment. A
      // view of the wrong class under this id throws ClassCastException here instead of reaching
      // the null check.
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.feedback_information_ll;
      CardView feedbackInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInformationLl == null) {
        break missingId;
      }

      id = R.id.handling_information_tv;
      TextView handlingInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (handlingInformationTv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.load_unload_ll;
      LinearLayout loadUnloadLl = ViewBindings.findChildViewById(rootView, id);
      if (loadUnloadLl == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      XMarqueeSupplyDetailView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.number_visitors_tv;
      TextView numberVisitorsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberVisitorsTv == null) {
        break missingId;
      }

      id = R.id.order_goods_tv_btn;
      TextView orderGoodsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsTvBtn == null) {
        break missingId;
      }

      id = R.id.platform_alert_tv;
      TextView platformAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (platformAlertTv == null) {
        break missingId;
      }

      id = R.id.shipper_cardview;
      CardView shipperCardview = ViewBindings.findChildViewById(rootView, id);
      if (shipperCardview == null) {
        break missingId;
      }

      id = R.id.shipper_headimg;
      CircleImageView shipperHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (shipperHeadimg == null) {
        break missingId;
      }

      id = R.id.shipper_nickname_tv;
      TextView shipperNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipperNicknameTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_detail_click_see_remark_tv;
      TextView supplyDetailClickSeeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyDetailClickSeeRemarkTv == null) {
        break missingId;
      }

      id = R.id.supply_follow_tv_btn;
      TextView supplyFollowTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyFollowTvBtn == null) {
        break missingId;
      }

      id = R.id.supply_goods_car_length_rl;
      RelativeLayout supplyGoodsCarLengthRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsCarLengthRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_car_number_rl;
      RelativeLayout supplyGoodsCarNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsCarNumberRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_car_type_rl;
      RelativeLayout supplyGoodsCarTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsCarTypeRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_animal;
      TextView supplyGoodsDetailAnimal = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailAnimal == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_animal_tv;
      TextView supplyGoodsDetailAnimalTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailAnimalTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_call_btn;
      TextView supplyGoodsDetailCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCallBtn == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car;
      TextView supplyGoodsDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCar == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_lenth;
      TextView supplyGoodsDetailCarLenth = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarLenth == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_lenth_tv;
      TextView supplyGoodsDetailCarLenthTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarLenthTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_num;
      TextView supplyGoodsDetailCarNum = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarNum == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_num_tv;
      TextView supplyGoodsDetailCarNumTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarNumTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_tv;
      TextView supplyGoodsDetailCarTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_handling_type;
      TextView supplyGoodsDetailHandlingType = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailHandlingType == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_handling_type_tv;
      TextView supplyGoodsDetailHandlingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailHandlingTypeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_remark;
      TextView supplyGoodsDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailRemark == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_remark_tv;
      TextView supplyGoodsDetailRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailRemarkTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_time_tv;
      TextView supplyGoodsDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_number_tv;
      TextView supplyGoodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsNumberTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_price_tv;
      TextView supplyGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_publish_time_tv;
      TextView supplyGoodsPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_of_goods_details_list;
      RecyclerView supplyOfGoodsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsList == null) {
        break missingId;
      }

      id = R.id.supply_shipper_rl;
      RelativeLayout supplyShipperRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyShipperRl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar root is fetched as a plain View, because only its existence is checked here.
      // Its children are handled by the nested binding built on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Whatever ToolbarLayoutBinding.bind does with this view runs before toolBar_ll and the
      // later ids are checked. Any failure it raises therefore escapes before those lookups and is
      // not reported through the missingId path.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.truck_information_ll;
      CardView truckInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (truckInformationLl == null) {
        break missingId;
      }

      id = R.id.wechat_group_cv;
      CardView wechatGroupCv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupCv == null) {
        break missingId;
      }

      id = R.id.wechat_group_tv;
      TextView wechatGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupTv == null) {
        break missingId;
      }

      // Reached only when every lookup above produced a non-null view, so each NonNull field of
      // the new instance is really filled. The nested toolbar binding is passed in place of the
      // raw toolbar view.
      return new ActivitySupplyGoodsDetailBinding((RelativeLayout) rootView, bottomCardview,
          browseInformationRl, checkOutCarWashCardView, checkOutCarWashTvBtn, contactNumberTv,
          dragButton, feedbackInformationLl, handlingInformationTv, infoLl, loadUnloadLl,
          marqueeView, numberVisitorsTv, orderGoodsTvBtn, platformAlertTv, shipperCardview,
          shipperHeadimg, shipperNicknameTv, statusBarLl, supplyDetailClickSeeRemarkTv,
          supplyFollowTvBtn, supplyGoodsCarLengthRl, supplyGoodsCarNumberRl, supplyGoodsCarTypeRl,
          supplyGoodsDetailAnimal, supplyGoodsDetailAnimalTv, supplyGoodsDetailCallBtn,
          supplyGoodsDetailCar, supplyGoodsDetailCarLenth, supplyGoodsDetailCarLenthTv,
          supplyGoodsDetailCarNum, supplyGoodsDetailCarNumTv, supplyGoodsDetailCarTv,
          supplyGoodsDetailHandlingType, supplyGoodsDetailHandlingTypeTv, supplyGoodsDetailRemark,
          supplyGoodsDetailRemarkTv, supplyGoodsDetailTimeTv, supplyGoodsNumberTv,
          supplyGoodsPriceTv, supplyGoodsPublishTimeTv, supplyOfGoodsDetailsList,
          supplyShipperRl, binding_toolBar, toolBarLl, truckInformationLl, wechatGroupCv,
          wechatGroupTv);
    }
    // id still holds the identifier from the failed lookup, since each step sets it before
    // searching. getResourceName turns that number into a readable package:type/entry name for the
    // message. It can resolve the name because the id comes from the app's own R class.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not a custom type. Code that
    // catches exceptions around bind or inflate must catch NullPointerException, and the message
    // carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
