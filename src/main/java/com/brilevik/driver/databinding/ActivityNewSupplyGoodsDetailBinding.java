/*
 * Gives typed access to the views of the layout activity_new_supply_goods_detail so a screen can
 * use them without looking each one up by id again. There are two ways in: inflate builds the
 * layout and hands its root to bind, or bind is called on a view tree that already exists. bind
 * looks up each required child by id in a fixed order and then passes the results to the private
 * constructor, which stores them in final fields. Three nested layouts are not exposed as views
 * but are wrapped in their own binding classes through those classes' bind methods. If any lookup
 * comes back null, no instance is built and a NullPointerException naming the first missing id is
 * thrown.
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
import com.brilevik.driver.view.countdownview.CountdownView;
import com.brilevik.driver.view.marqueeview.XMarqueeSupplyDetailView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private. So every instance has passed all the lookups, and each field marked NonNull really
 * holds a view or a nested binding. The fields are final, so one instance always refers to the
 * same view objects for its whole life.
 */
public final class ActivityNewSupplyGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is filled by casting the view passed to bind, so
   * the layout's root element has to be a RelativeLayout or bind fails with a ClassCastException
   * after its lookups.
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
   * Typed as ImageView even though the name ends in TvBtn. The field type follows the view class
   * in the layout, not the name, so code that treats it as text will not compile.
   */
  @NonNull
  public final ImageView checkOutCarWashTvBtn;

  @NonNull
  public final TextView contactNumberTv;

  /**
   * A custom view from the app's own view package. The binding only holds the reference; starting,
   * stopping or configuring it is up to the caller.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final CardView cvNearby;

  /**
   * A custom view class of the app. It is looked up and stored like any other child, and nothing
   * here sets its position or listeners.
   */
  @NonNull
  public final DragFloatActionButton dragButton;

  /**
   * A CardView despite the Ll suffix. The same holds for truckInformationLl further down, so
   * casting either to LinearLayout would fail at run time.
   */
  @NonNull
  public final CardView feedbackInformationLl;

  /**
   * A nested binding, not a view. Its own views are reached through its fields, and its root is
   * the view found under the id inc_pay_goods_detail in this layout.
   */
  @NonNull
  public final ItemPayGoodsDetailBinding incPayGoodsDetail;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottomCall;

  @NonNull
  public final LinearLayout llBuyAnOrderBottom;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llUncompletePay;

  @NonNull
  public final LinearLayout loadUnloadLl;

  /**
   * Another custom view of the app. Nothing in this class feeds it data or starts any animation it
   * may have.
   */
  @NonNull
  public final XMarqueeSupplyDetailView marqueeView;

  @NonNull
  public final TextView numberVisitorsTv;

  @NonNull
  public final TextView platformAlertTv;

  @NonNull
  public final RelativeLayout rrAsk;

  @NonNull
  public final RelativeLayout rrCarWash;

  @NonNull
  public final CardView shipperCardview;

  /**
   * CircleImageView comes from the hdodenhof library and extends ImageView, so the usual
   * image-setting calls apply to it.
   */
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

  /**
   * Typed as TextView although the name ends in Btn. Click handling has to be attached by the
   * caller, as this class registers no listeners.
   */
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

  /**
   * The binding only finds this list. Its adapter and layout manager are never set here, so the
   * caller must supply both before the list can show any items.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsList;

  @NonNull
  public final RelativeLayout supplyShipperRl;

  /**
   * A nested binding wrapped around the view with id supply_wash_ad. Its inner views are checked
   * by that binding's own bind call.
   */
  @NonNull
  public final LayoutSupplysWashAdItemBinding supplyWashAd;

  /**
   * A nested binding for the view with id toolBar. It is separate from toolBarLl below, which is a
   * plain LinearLayout with a similar id.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final CardView truckInformationLl;

  @NonNull
  public final TextView tvCarAsk;

  @NonNull
  public final TextView tvCarAskTitle;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvNearbyTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvSupplyGoodsDetailCall;

  @NonNull
  public final TextView tvSupplyNum;

  @NonNull
  public final TextView tvUncompletePay;

  @NonNull
  public final TextView tvWashContent;

  @NonNull
  public final TextView tvWashRight;

  @NonNull
  public final TextView tvWashTitle;

  @NonNull
  public final CardView wechatGroupCv;

  @NonNull
  public final TextView wechatGroupTv;

  /**
   * Takes every reference positionally, in the same order as the fields. Many neighbouring
   * parameters share the type TextView, so swapping two arguments in bind would still compile but
   * would wire a view to the wrong field. Any added view therefore needs a field, a parameter, an
   * assignment and an argument, all kept in step.
   */
  private ActivityNewSupplyGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomCardview, @NonNull RelativeLayout browseInformationRl,
      @NonNull CardView checkOutCarWashCardView, @NonNull ImageView checkOutCarWashTvBtn,
      @NonNull TextView contactNumberTv, @NonNull CountdownView countdownView,
      @NonNull CardView cvNearby, @NonNull DragFloatActionButton dragButton,
      @NonNull CardView feedbackInformationLl,
      @NonNull ItemPayGoodsDetailBinding incPayGoodsDetail, @NonNull LinearLayout infoLl,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llBottomCall,
      @NonNull LinearLayout llBuyAnOrderBottom, @NonNull LinearLayout llNearby,
      @NonNull LinearLayout llUncompletePay, @NonNull LinearLayout loadUnloadLl,
      @NonNull XMarqueeSupplyDetailView marqueeView, @NonNull TextView numberVisitorsTv,
      @NonNull TextView platformAlertTv, @NonNull RelativeLayout rrAsk,
      @NonNull RelativeLayout rrCarWash, @NonNull CardView shipperCardview,
      @NonNull CircleImageView shipperHeadimg, @NonNull TextView shipperNicknameTv,
      @NonNull LinearLayout statusBarLl, @NonNull TextView supplyDetailClickSeeRemarkTv,
      @NonNull TextView supplyFollowTvBtn, @NonNull RelativeLayout supplyGoodsCarLengthRl,
      @NonNull RelativeLayout supplyGoodsCarNumberRl,
      @NonNull RelativeLayout supplyGoodsCarTypeRl, @NonNull TextView supplyGoodsDetailAnimal,
      @NonNull TextView supplyGoodsDetailAnimalTv, @NonNull TextView supplyGoodsDetailCallBtn,
      @NonNull TextView supplyGoodsDetailCar, @NonNull TextView supplyGoodsDetailCarLenth,
      @NonNull TextView supplyGoodsDetailCarLenthTv, @NonNull TextView supplyGoodsDetailCarNum,
      @NonNull TextView supplyGoodsDetailCarNumTv, @NonNull TextView supplyGoodsDetailCarTv,
      @NonNull TextView supplyGoodsDetailHandlingType,
      @NonNull TextView supplyGoodsDetailHandlingTypeTv,
      @NonNull TextView supplyGoodsDetailRemark, @NonNull TextView supplyGoodsDetailRemarkTv,
      @NonNull TextView supplyGoodsDetailTimeTv, @NonNull TextView supplyGoodsNumberTv,
      @NonNull TextView supplyGoodsPriceTv, @NonNull TextView supplyGoodsPublishTimeTv,
      @NonNull RecyclerView supplyOfGoodsDetailsList,
      @NonNull RelativeLayout supplyShipperRl,
      @NonNull LayoutSupplysWashAdItemBinding supplyWashAd, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull CardView truckInformationLl,
      @NonNull TextView tvCarAsk, @NonNull TextView tvCarAskTitle,
      @NonNull TextView tvEndDistance, @NonNull TextView tvNearbyTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStartDistance,
      @NonNull TextView tvSupplyGoodsDetailCall, @NonNull TextView tvSupplyNum,
      @NonNull TextView tvUncompletePay, @NonNull TextView tvWashContent,
      @NonNull TextView tvWashRight, @NonNull TextView tvWashTitle, @NonNull CardView wechatGroupCv,
      @NonNull TextView wechatGroupTv) {
    // Each parameter is stored unchanged. The order of these assignments has no effect because
    // none of them reads another field.
    this.rootView = rootView;
    this.bottomCardview = bottomCardview;
    this.browseInformationRl = browseInformationRl;
    this.checkOutCarWashCardView = checkOutCarWashCardView;
    this.checkOutCarWashTvBtn = checkOutCarWashTvBtn;
    this.contactNumberTv = contactNumberTv;
    this.countdownView = countdownView;
    this.cvNearby = cvNearby;
    this.dragButton = dragButton;
    this.feedbackInformationLl = feedbackInformationLl;
    this.incPayGoodsDetail = incPayGoodsDetail;
    this.infoLl = infoLl;
    this.ivArrow = ivArrow;
    this.llBottomCall = llBottomCall;
    this.llBuyAnOrderBottom = llBuyAnOrderBottom;
    this.llNearby = llNearby;
    this.llUncompletePay = llUncompletePay;
    this.loadUnloadLl = loadUnloadLl;
    this.marqueeView = marqueeView;
    this.numberVisitorsTv = numberVisitorsTv;
    this.platformAlertTv = platformAlertTv;
    this.rrAsk = rrAsk;
    this.rrCarWash = rrCarWash;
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
    this.supplyWashAd = supplyWashAd;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.truckInformationLl = truckInformationLl;
    this.tvCarAsk = tvCarAsk;
    this.tvCarAskTitle = tvCarAskTitle;
    this.tvEndDistance = tvEndDistance;
    this.tvNearbyTitle = tvNearbyTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStartDistance = tvStartDistance;
    this.tvSupplyGoodsDetailCall = tvSupplyGoodsDetailCall;
    this.tvSupplyNum = tvSupplyNum;
    this.tvUncompletePay = tvUncompletePay;
    this.tvWashContent = tvWashContent;
    this.tvWashRight = tvWashRight;
    this.tvWashTitle = tvWashTitle;
    this.wechatGroupCv = wechatGroupCv;
    this.wechatGroupTv = wechatGroupTv;
  }

  /**
   * Returns the RelativeLayout the binding was built on; the return type is narrowed from View, so
   * no cast is needed. This is the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The layout is
   * built detached, and any layout parameters of its root that depend on a parent are resolved
   * without one.
   */
  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is only valid with a non-null parent. If it is true while parent is null, the
   * parent.addView call throws a NullPointerException before any binding exists.
   */
  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when the caller asks for it. That way it returns
    // the layout's own root instead of the parent, and that root is what bind must receive.
    // Passing the parent still lets the root get layout parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_new_supply_goods_detail, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs. If bind then throws because a view is
      // missing, the partly usable root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, from inflate or from elsewhere. Each lookup uses
   * ViewBindings.findChildViewById, which searches below the given root. If the same id appears
   * twice in the tree, the first match found is used.
   */
  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every view in the layout is treated as required. One null stops the block, skips the
    // constructor and falls through to the throw, so the lookups after it never run. A single call
    // therefore reports at most one missing id, and fixing it can reveal the next one.
    missingId: {
      // id is assigned before each lookup so the throw at the end can name the right view. A new
      // lookup added without updating id would report the id of the view before it.
      id = R.id.bottom_cardview;
      // findChildViewById is generic, so the result is cast to the declared local type here. If
      // the layout holds a different view class under this id, the ClassCastException is raised at
      // this assignment.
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

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.cv_nearby;
      CardView cvNearby = ViewBindings.findChildViewById(rootView, id);
      if (cvNearby == null) {
        break missingId;
      }

      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.feedback_information_ll;
      CardView feedbackInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInformationLl == null) {
        break missingId;
      }

      id = R.id.inc_pay_goods_detail;
      // Found as a plain View because the target here is a nested binding, not a view field.
      View incPayGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (incPayGoodsDetail == null) {
        break missingId;
      }
      // The nested bind runs its own required lookups inside this subtree. If one of them is
      // missing, the NullPointerException comes from that call and names an id from the nested
      // layout, not from the throw at the end of this method.
      ItemPayGoodsDetailBinding binding_incPayGoodsDetail = ItemPayGoodsDetailBinding.bind(incPayGoodsDetail);

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_call;
      LinearLayout llBottomCall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCall == null) {
        break missingId;
      }

      id = R.id.ll_buy_an_order_bottom;
      LinearLayout llBuyAnOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAnOrderBottom == null) {
        break missingId;
      }

      id = R.id.ll_nearby;
      LinearLayout llNearby = ViewBindings.findChildViewById(rootView, id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.ll_uncomplete_pay;
      LinearLayout llUncompletePay = ViewBindings.findChildViewById(rootView, id);
      if (llUncompletePay == null) {
        break missingId;
      }

      id = R.id.load_unload_ll;
      LinearLayout loadUnloadLl = ViewBindings.findChildViewById(rootView, id);
      if (loadUnloadLl == null) {
        break missingId;
      }

      // Looked up with its exact custom class, so it must be that class, or a subclass, in the
      // layout.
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

      id = R.id.platform_alert_tv;
      TextView platformAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (platformAlertTv == null) {
        break missingId;
      }

      id = R.id.rr_ask;
      RelativeLayout rrAsk = ViewBindings.findChildViewById(rootView, id);
      if (rrAsk == null) {
        break missingId;
      }

      id = R.id.rr_car_wash;
      RelativeLayout rrCarWash = ViewBindings.findChildViewById(rootView, id);
      if (rrCarWash == null) {
        break missingId;
      }

      id = R.id.shipper_cardview;
      CardView shipperCardview = ViewBindings.findChildViewById(rootView, id);
      if (shipperCardview == null) {
        break missingId;
      }

      id = R.id.shipper_headimg;
      // Because the local is typed CircleImageView, a plain ImageView under this id in the layout
      // would fail with a ClassCastException here.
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
      // Only located, not configured. A missing list stops binding just like any other view.
      RecyclerView supplyOfGoodsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsList == null) {
        break missingId;
      }

      id = R.id.supply_shipper_rl;
      RelativeLayout supplyShipperRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyShipperRl == null) {
        break missingId;
      }

      id = R.id.supply_wash_ad;
      // Handled the same way as inc_pay_goods_detail: found as a View, then wrapped after the null
      // check.
      View supplyWashAd = ViewBindings.findChildViewById(rootView, id);
      if (supplyWashAd == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups for toolBar and the later views are never reached.
      LayoutSupplysWashAdItemBinding binding_supplyWashAd = LayoutSupplysWashAdItemBinding.bind(supplyWashAd);

      id = R.id.toolBar;
      // The third and last nested binding in this method. It is wrapped only after its root view
      // is known to exist.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      // A separate id from toolBar above. The lookup order here matches the constructor order,
      // which the argument list at the return depends on.
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.truck_information_ll;
      CardView truckInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (truckInformationLl == null) {
        break missingId;
      }

      id = R.id.tv_car_ask;
      TextView tvCarAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAsk == null) {
        break missingId;
      }

      id = R.id.tv_car_ask_title;
      TextView tvCarAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_nearby_title;
      TextView tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_supply_goods_detail_call;
      TextView tvSupplyGoodsDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyGoodsDetailCall == null) {
        break missingId;
      }

      id = R.id.tv_supply_num;
      TextView tvSupplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyNum == null) {
        break missingId;
      }

      id = R.id.tv_uncomplete_pay;
      TextView tvUncompletePay = ViewBindings.findChildViewById(rootView, id);
      if (tvUncompletePay == null) {
        break missingId;
      }

      id = R.id.tv_wash_content;
      TextView tvWashContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWashContent == null) {
        break missingId;
      }

      id = R.id.tv_wash_right;
      TextView tvWashRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWashRight == null) {
        break missingId;
      }

      id = R.id.tv_wash_title;
      TextView tvWashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWashTitle == null) {
        break missingId;
      }

      id = R.id.wechat_group_cv;
      // The second to last lookup. Once the next check passes, every required view and all three
      // nested bindings exist.
      CardView wechatGroupCv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupCv == null) {
        break missingId;
      }

      id = R.id.wechat_group_tv;
      TextView wechatGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. A layout with a
      // different root type gets through all the checks and then fails here with a
      // ClassCastException instead of the missing-view message. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityNewSupplyGoodsDetailBinding((RelativeLayout) rootView, bottomCardview,
          browseInformationRl, checkOutCarWashCardView, checkOutCarWashTvBtn, contactNumberTv,
          countdownView, cvNearby, dragButton, feedbackInformationLl, binding_incPayGoodsDetail,
          infoLl, ivArrow, llBottomCall, llBuyAnOrderBottom, llNearby, llUncompletePay,
          loadUnloadLl, marqueeView, numberVisitorsTv, platformAlertTv, rrAsk, rrCarWash,
          shipperCardview, shipperHeadimg, shipperNicknameTv, statusBarLl,
          supplyDetailClickSeeRemarkTv, supplyFollowTvBtn, supplyGoodsCarLengthRl,
          supplyGoodsCarNumberRl, supplyGoodsCarTypeRl, supplyGoodsDetailAnimal,
          supplyGoodsDetailAnimalTv, supplyGoodsDetailCallBtn, supplyGoodsDetailCar,
          supplyGoodsDetailCarLenth, supplyGoodsDetailCarLenthTv, supplyGoodsDetailCarNum,
          supplyGoodsDetailCarNumTv, supplyGoodsDetailCarTv, supplyGoodsDetailHandlingType,
          supplyGoodsDetailHandlingTypeTv, supplyGoodsDetailRemark, supplyGoodsDetailRemarkTv,
          supplyGoodsDetailTimeTv, supplyGoodsNumberTv, supplyGoodsPriceTv,
          supplyGoodsPublishTimeTv, supplyOfGoodsDetailsList, supplyShipperRl, binding_supplyWashAd,
          binding_toolBar, toolBarLl, truckInformationLl, tvCarAsk, tvCarAskTitle, tvEndDistance,
          tvNearbyTitle, tvOrderNumber, tvStartDistance, tvSupplyGoodsDetailCall, tvSupplyNum,
          tvUncompletePay, tvWashContent, tvWashRight, tvWashTitle, wechatGroupCv, wechatGroupTv);
    }
    // id still holds the value assigned just before the break, which is the first lookup that came
    // back null. getResourceName gives the full name, for example
    // "com.brilevik.driver:id/bottom_cardview".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name from the line above. This
    // throw is only reached when the block was left by a break, because a successful pass through
    // the block always returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
