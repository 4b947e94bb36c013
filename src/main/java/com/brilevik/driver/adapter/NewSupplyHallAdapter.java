/*
 * Binds each freight listing to a card row and routes taps on the card, its call button and the
 * publisher header to login checks, membership checks, network requests or the listener callbacks
 * supplied by the host screen. convert styles the row from the item's status, fleet flag, hot flag
 * and read state; a row counts as read if the server says so or if its id is in the local list
 * that setReadId replaces. A tap on a row whose status is "2" locates the device and opens a
 * bottom popup of nearby listings. A non-member opening or calling an unread hot listing may first
 * get a countdown dialog, driven by a Timer and the inner CountDownTask, which share the dialog
 * and timer fields with showHotSupplyTimerDialog. Both listener setters must be called before taps
 * reach the paths that invoke them.
 */
package com.brilevik.driver.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.im.MyImFleetsGroupActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.shipper.ShipperHomePageActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.CheckOpenSupplyBean;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.SupplyHotTypeBean;
import com.brilevik.driver.bean.request.CommenRequestBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.FeedbackUidArrayListBean;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.view.dialog.CommonBottomNearbySupplyDialog;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each row uses the innermost listing bean of NewSupplyGoodsBean and is inflated from
 * layout_adapter_supply_hall, which the constructor passes to the base adapter.
 */
public class NewSupplyHallAdapter extends BaseQuickAdapter<NewSupplyGoodsBean.DataBean.DataBeanX, BaseViewHolder> {
    /**
     * Used for resources and also cast to Activity, and to FragmentActivity in the permission
     * path, so the adapter must be created with an activity rather than the application context.
     */
    private final Context mContext;
    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;
    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;
    /**
     * Created on the first countdown and reused afterwards; each call to showHotSupplyTimerDialog
     * gives it a freshly inflated content view.
     */
    private Dialog showHotSupplyTimerDialog = null;
    /**
     * The listing most recently tapped. Both click handlers set it before routing, because the
     * non-member branch of getSupplyFeedbackCreateData reads its is_read flag rather than taking
     * one as a parameter.
     */
    private NewSupplyGoodsBean.DataBean.DataBeanX mSupplysBean = new NewSupplyGoodsBean.DataBean.DataBeanX();
    /**
     * Checked together with the server's is_read flag in convert; setReadId replaces its whole
     * content, so it only ever holds the ids of the latest call.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();//已查看过的货源列表
    /**
     * When true, convert hides the bottom tool bar, shows the dim call button and replaces every
     * description with a fixed prompt.
     */
    private boolean mDim = false;
    /**
     * Timer and task for the countdown dialog currently on screen; the dialog's cancel listener
     * stops both and clears the timer.
     */
    private Timer timer = null;
    private CountDownTask countDownTask = null;

    /**
     * The context is kept for the life of the adapter and used by every click path, so it must
     * outlive the rows it binds.
     */
    public NewSupplyHallAdapter(Context context) {
        super(R.layout.layout_adapter_supply_hall);
        this.mContext = context;
    }

    /**
     * Positions below the header count report HEADER_VIEW; later positions are shifted down by
     * that count before the default type is looked up, so with one header, position 3 asks for
     * data index 2.
     */
    @Override
    public int getItemViewType(int i) {
        int headerLayoutCount = getHeaderLayoutCount();
        if (i < headerLayoutCount) {
            //头部布局类型
            return HEADER_VIEW;
        }
        return getDefItemViewType(i - headerLayoutCount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final NewSupplyGoodsBean.DataBean.DataBeanX item) {
        // convert reuses recycled holders, so the state-dependent texts, colours, images and
        // visibilities are set again on every bind rather than only when they differ from the
        // defaults.
        holder.setText(R.id.publish_time_tv, item.getPublish_time());

        // The start list is read with size() straight away, so the bean must supply a non-null
        // list even when there are no start points.
        List<NewSupplyGoodsBean.DataBean.DataBeanX.StartBean> start = item.getStart();
        // Index into the data list: the layout position less the header rows (one in the home
        // lists, none in the other lists). setReadId adds them back when it refreshes a row.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        //出发地
        holder.setText(R.id.destination_tv, "");
        // The route and description texts are cleared first; without this, a listing with no start
        // or end entries would keep the text of whichever row last used this holder.
        holder.setText(R.id.place_departure_tv, "");
        holder.setText(R.id.description_tv, "");
        // Two or more entries show the first two names joined by a space, e.g. names A, B, C give
        // "A B"; a single entry shows just its name; an empty list leaves the cleared text.
        if (start.size() > 1) {
            holder.setText(R.id.place_departure_tv, start.get(0).getName() + " " + start.get(1).getName());
        } else if (start.size() > 0 && start.size() <= 1) {
            holder.setText(R.id.place_departure_tv, start.get(0).getName());
        }

        //目的地
        List<NewSupplyGoodsBean.DataBean.DataBeanX.EndBean> end = item.getEnd();
        // Same rule as the start point: first two names joined by a space, one name alone, or
        // nothing when the list is empty.
        if (end.size() > 1) {
            holder.setText(R.id.destination_tv, end.get(0).getName() + " " + end.get(1).getName());
        } else if (end.size() > 0 && end.size() <= 1) {
            holder.setText(R.id.destination_tv, end.get(0).getName());
        }

        holder.setText(R.id.price_tv, item.getPrice());

        //标签
        LinearLayoutManager tagLLm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // A new horizontal layout manager and a new tag adapter are built on every bind, so the
        // nested list never shows tags left over from a previous listing.
        RecyclerView tagRv = holder.getView(R.id.supply_goods_tag_rv);
        tagRv.setLayoutManager(tagLLm);

        List<String> label = item.getLabel();
        // More than four labels are cut to the first four, e.g. six labels keep indices 0 to 3;
        // four or fewer, or a null list, are passed through unchanged.
        List<String> mLabels = (label != null && label.size() > 4) ? label.subList(0, label.size() >= 4 ? 4 : label.size()) : label;
        // The tag adapter receives the listing's status along with its labels.
        BaseQuickAdapter<String, BaseViewHolder> goodsTagAdapter = new SupplyNewTagAdapter(mContext, item.getStatus());
        goodsTagAdapter.setList(mLabels);

        tagRv.setAdapter(goodsTagAdapter);
        // Nested scrolling is turned off and each touch on the tag list is handed to detail_rl,
        // whose result is returned. A tap on a tag therefore behaves like a tap on the row body
        // instead of being absorbed by the inner list.
        holder.getView(R.id.supply_goods_tag_rv).setNestedScrollingEnabled(false);
        holder.getView(R.id.supply_goods_tag_rv).setOnTouchListener((view, motionEvent)
                -> holder.getView(R.id.detail_rl).onTouchEvent(motionEvent));

        //标签结束
        final NewSupplyGoodsBean.DataBean.DataBeanX.PublisherBean publisher = item.getPublisher();
        // The publisher object is dereferenced without a check here and in the header click
        // handler, so every listing must carry one.
        holder.setText(R.id.supply_goods_owner_cargo_tv, publisher.getName());
        // A null or empty face URL shows the default head image; setting it explicitly also
        // replaces any avatar left from a recycled row.
        if (!TextUtils.isEmpty(item.getPublisher().getFace())) {
            ImageView userImg = holder.getView(R.id.supply_goods_owner_headimg_img);
            GlideUtils.loadCircleImage(mContext, publisher.getFace(), userImg);
        } else {
            ImageView userImg = holder.getView(R.id.supply_goods_owner_headimg_img);
            userImg.setImageResource(R.mipmap.d_mine_default_head);
        }

        int verfiyReal = item.getVerify_real();
        final String isFleet = item.getIs_fleet();


        try {
            // The corner mark goes through Glide with disk and memory caching; a failed load shows
            // the tran mipmap, and an exception while starting the request is printed so the rest
            // of the row still binds.
            Glide.with(mContext.getApplicationContext()).load(item.getPublisher().getCorner_mark()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.tran)).into((ImageView) holder.getView(R.id.authentication_img));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This description can be overwritten by the dim block at the end of convert, which runs
        // after it.
        holder.setText(R.id.description_tv, item.getDescription());

        holder.setBackgroundResource(R.id.line_view, R.drawable.corner_grey62_grey62_0dp);
        final boolean is_read = item.isIs_read();
        final boolean is_hot = item.isIs_hot();
        final boolean is_top = item.isIs_top();
        // Three colour schemes follow. Status "2" greys the whole card, including the price.
        // Otherwise an unread listing uses primary colours, and a read one greys its texts and
        // arrow while keeping the orange price. In every scheme the badge shows the fleet image
        // when is_fleet is "1", else the hot image when is_hot, else it is hidden.
        if (item.getStatus().equals("2")) {
            holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);

            holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setText(R.id.tv_delist, "该货已订走");
            holder.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_grey10_grey10_5dp);
            holder.setBackgroundResource(R.id.supply_goods_dim_tell_ll, R.drawable.corners_grey10_grey10_5dp);
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_grey_arrow);
            holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.color_grey_10));

            // tv_headimg_img is shown only for status "2"; the other branch hides it, so a
            // recycled holder cannot carry it over.
            holder.setVisible(R.id.tv_headimg_img, true);
            holder.setVisible(R.id.authentication_img, true);

            holder.setBackgroundResource(R.id.line_view, R.drawable.corner_grey62_grey62_0dp);
            if (isFleet.equals("1")) {
                holder.setImageResource(R.id.preference_tv, R.mipmap.subscribe_list_robbery_forbidden_img);
                holder.setVisible(R.id.preference_tv, true);
            } else if (is_hot) {
                holder.setImageResource(R.id.preference_tv, R.mipmap.index_list_preference_forbidden_bg);
                holder.setVisible(R.id.preference_tv, true);
            } else {
                holder.setGone(R.id.preference_tv, true);
            }
        } else {
            holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_16));
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_arrow);
            holder.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
            holder.setBackgroundResource(R.id.supply_goods_dim_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
            holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));

            holder.setVisible(R.id.tv_headimg_img, false);
            holder.setVisible(R.id.authentication_img, true);
            // A listing is styled as unread only if the server flag is false and its id is not in
            // mReadIdList; either source alone is enough to grey it.
            if (!is_read && !mReadIdList.contains(item.getId())) {
                if (isFleet.equals("1")) {
                    holder.setImageResource(R.id.preference_tv, R.mipmap.index_subscribe_list_robbery_img);
                    holder.setVisible(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setText(R.id.tv_delist, "去抢单");
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_arrow);
                    holder.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setBackgroundResource(R.id.supply_goods_dim_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));


                } else if (is_hot) {
                    holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
                    holder.setImageResource(R.id.preference_tv, R.mipmap.subscribe_list_tianpeng_img);
                    holder.setVisible(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setText(R.id.tv_delist, "联系Ta");
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_arrow);
                    holder.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setBackgroundResource(R.id.supply_goods_dim_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));

                } else {
                    holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
                    holder.setGone(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_16));
                    holder.setText(R.id.tv_delist, "联系Ta");
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_arrow);
                    holder.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setBackgroundResource(R.id.supply_goods_dim_tell_ll, R.drawable.corners_colorprimary_colorprimary_5dp);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));

                }
            } else {
                // Read listings keep the same badge choice as unread ones but switch the texts and
                // arrow to grey.
                if (isFleet.equals("1")) {
                    holder.setImageResource(R.id.preference_tv, R.mipmap.index_subscribe_list_robbery_img);
                    holder.setVisible(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_grey_arrow);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));
                    holder.setText(R.id.tv_delist, "去抢单");

                } else if (is_hot) {
                    holder.setImageResource(R.id.preference_tv, R.mipmap.subscribe_list_tianpeng_img);
                    holder.setVisible(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_grey_arrow);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));
                    holder.setText(R.id.tv_delist, "联系Ta");

                } else {
                    holder.setGone(R.id.preference_tv, true);
                    holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
                    holder.setTextColor(R.id.place_departure_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.destination_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
                    holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_grey_arrow);
                    holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));
                    holder.setText(R.id.tv_delist, "联系Ta");

                }
            }
        }

        // Routing uses the status, and the is_fleet value captured when the row was bound. A
        // status "2" listing opens nearby listings, a fleet listing first checks group membership,
        // and any other listing goes through the login and membership checks with isGoods set to
        // true.
        holder.getView(R.id.detail_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSupplysBean = item;
                if (item.getStatus().equals("2")) {
                    getAddressLoction();
                } else {
                    if (isFleet.equals("1")) {
                        checkOpenSupply(item.getId(), position);
                    } else {
                        try {
                            // Exceptions thrown while routing, for example from reading the item's
                            // fields, are printed rather than propagated to the click dispatcher.
                            getSupplyFeedbackCreateData(true, position, item.getId(), item.getPhone(), item.getLook_num(), item.getPhone_num(), item.getVerify_real(), item.getFeedback_uid_list(), item.isIs_hot());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // The call button ignores status "2" listings altogether, and otherwise routes like the
        // row body except that isGoods is false, so the phone data goes to the calling listener
        // instead of the item listener.
        holder.getView(R.id.supply_goods_tell_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSupplysBean = item;
                try {
                    if (!item.getStatus().equals("2")) {
                        if (isFleet.equals("1")) {
                            checkOpenSupply(item.getId(), position);
                        } else {
                            try {
                                getSupplyFeedbackCreateData(false, position, item.getId(), item.getPhone(), item.getLook_num(), item.getPhone_num(), item.getVerify_real(), item.getFeedback_uid_list(), item.isIs_hot());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Opening the publisher page needs a login; without one, the dialog's confirm button
        // starts the login screen with argument 2 and its back button does nothing.
        holder.getView(R.id.head_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!Utils.IsLogin(mContext)) {
                    Utils.showLoginDialog((Activity) mContext, "登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            Utils.loadAnimLoginActivity(mContext, 2);
                        }
                    });
                } else {
                    // The publisher id is passed under the "id" extra to ShipperHomePageActivity.
                    String id = item.getPublisher().getId();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(mContext, ShipperHomePageActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Placed last so that it overrides the description set earlier. Dim mode shows the dim
        // call button, a fixed prompt and no bottom tools; normal mode hides the dim button and
        // restores the listing's own description and tools.
        if (mDim) {
            holder.setVisible(R.id.supply_goods_dim_tell_ll, true);
            holder.setText(R.id.description_tv, "点击查看详情货源信息");
            holder.setGone(R.id.bottom_tool_rl, true);
        } else {
            holder.setGone(R.id.supply_goods_dim_tell_ll, true);
            holder.setText(R.id.description_tv, item.getDescription());
            holder.setVisible(R.id.bottom_tool_rl, true);
        }
    }

    /**
     * 检查司机是否入群
     */
    public void checkOpenSupply(final int supply_id, final int position) {
        // The supply id is sent as a string inside a JSON body, e.g. 123 becomes "123".
        final CommenRequestBean commenRequestBean = new CommenRequestBean();

        commenRequestBean.setSupply_id(supply_id + "");
        OkGoUtils.httpPostUpString(mContext, "hx_im/driver/check_open_supply", true, new Gson().toJson(commenRequestBean), new GsonResponseHandler<CheckOpenSupplyBean>() {
            @Override
            public void onSuccess(int code, CheckOpenSupplyBean bean) {


                // Only a body code of 0 lets the tap through to the item listener with the same id
                // and position; any other code shows a dialog whose confirm button opens the fleet
                // group list and whose back button does nothing.
                if (bean.getCode() == 0) {
                    onItemSupplyGoodsClickListener.itemClick(mContext, supply_id, position);
                } else {
                    DialogUtils.showHanxinAddGroupDialog((Activity) mContext, new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            mContext.startActivity(new Intent(mContext, MyImFleetsGroupActivity.class));
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A request failure only shows the returned message; neither listener is called.
                Utils.showToast(message);
            }
        });

    }

    //获取司机位置并查询附近货源
    public void getAddressLoction() {
        //判断定位是否开启
        boolean locationEnabled = Utils.isLocationEnabled(mContext);
        // Three outcomes: location services off gives a toast; both location permissions granted
        // uses the cached fix or requests a new one; otherwise an explanation dialog leads to a
        // permission request.
        if (locationEnabled) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //有定位权限
                if (IApp.getInstance().getmLocation() != null) {
                    // The cached fix is formatted longitude first, e.g. longitude 120.5 and
                    // latitude 30.25 give "120.5,30.25", the same format getGdLocation produces.
                    String location = IApp.getInstance().getmLocation().getLongitude() + "," + IApp.getInstance().getmLocation().getLatitude();
                    getNearbySupplyData(location);
                } else {
                    //无缓存的定位信息，重新定位
                    getGdLocation();

                }
            } else {

                // The explanation dialog appears before the system prompt; its back button leaves
                // everything as it was.
                Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        // Both coarse and fine location are requested together. Permissions denied
                        // for good lead to a settings dialog, full consent fetches a fresh fix,
                        // and any other result shows a toast.
                        PermissionX.init((FragmentActivity) mContext).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION).setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary),
                                        mContext.getResources().getColor(R.color.color_grey_16)).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.setting_location_pernission),
                                "确定", "取消")).request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        getGdLocation();
                                    } else {
                                        Utils.showToast("请开启定位权限");
                                    }
                                });
                    }
                });

            }
        } else {
            Utils.showToast("请开启定位权限");
        }
    }

    /**
     * 获取当前定位后查询附近货源
     */
    private void getGdLocation() {
        // Permissions are checked again here because this also runs from the permission callback;
        // if they are still missing, nothing happens and no message is shown.
        try {

            if (Utils.isLocationEnabled(IApp.getInstance())) {

                if (ContextCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(IApp.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // A location error is ignored, so no nearby popup appears and the user gets no
                    // message.
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationBean bean) {
                            // The fresh fix is formatted exactly like the cached one before the
                            // nearby request is sent.
                            String location = bean.getLongitude() + "," + bean.getLatitude();
                            getNearbySupplyData(location);

                        }

                        @Override
                        public void onLocationError(String code, String error) {

                        }
                    });
                }


            } else {
                Utils.showToast("请开启定位权限");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always asks for the first page of at most 20 listings near the given "longitude,latitude"
     * string; every parameter is sent as a string.
     */
    public void getNearbySupplyData(final String location) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", location);
        map.put("page", String.valueOf(1));
        map.put("limit", "20");

        OkGoUtils.httpPostRequest(mContext, "supply/v2/beginList", true, map, new GsonResponseHandler<NewSupplyGoodsBean>() {


            @Override
            public void onSuccess(int code, NewSupplyGoodsBean bean) {

                if (bean.isSuccess()) {
                    // A null or empty list shows nothing, and a request failure is ignored as
                    // well, so the tap can end without any visible result.
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        List<NewSupplyGoodsBean.DataBean.DataBeanX> mDatas = bean.getData().getData();

                        // The id of the last listing returned is handed to the popup together with
                        // the listings and the location string.
                        int nearbyCurrent = bean.getData().getData().get(bean.getData().getData().size() - 1).getId();
                        CommonBottomNearbySupplyDialog bottomNearbySupplyDialog
                                = new CommonBottomNearbySupplyDialog(mContext, mDatas, nearbyCurrent, location);
                        new XPopup.Builder(mContext).asCustom(bottomNearbySupplyDialog).show();

                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Chooses between the two listeners only after the checks pass: isGoods true calls the item
     * listener with the id and position, false calls the calling listener with the phones, ids and
     * counts converted to strings.
     */
    private void getSupplyFeedbackCreateData(boolean isGoods, int position, int supplyId, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, int lookNum, int phoneNum, int verifyReal,
                                             List<FeedbackUidArrayListBean> feedbackUidList, boolean isHot) {
        // Without a login, neither listener is called and the login dialog further down is shown
        // instead.
        if (Utils.IsLogin(mContext)){
            // A stored is_member value of exactly 1 skips the hot-listing check entirely.
            if (SpUtil.getInstance().getInt("is_member") == 1){
                if (isGoods){
                    onItemSupplyGoodsClickListener.itemClick(mContext, supplyId, position);
                }else {
                    onItemSupplyGoodsListCallingClickListener.itemClick(mContext, phoneList, String.valueOf(supplyId), verifyReal, String.valueOf(lookNum), String.valueOf(phoneNum), feedbackUidList);
                }
            }else {
                // For a non-member, only a hot listing whose tapped bean still has is_read false
                // goes to the server first. Ids added through setReadId are not considered in this
                // check; hot listings that are already read, and all listings that are not hot,
                // proceed at once.
                if (isHot && !mSupplysBean.isIs_read()){

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("supply_id",String.valueOf(supplyId));//货源id

                    OkGoUtils.httpPostRequest(mContext, "supply/hot/type", true, map, new GsonResponseHandler<SupplyHotTypeBean>() {
                        @Override
                        public void onSuccess(int code, SupplyHotTypeBean bean) {
                            if (bean.isSuccess()) {
                                // When the server answers true, the listener is not called; the
                                // countdown dialog opens with the returned time and its button
                                // starts NewMemberActivity with source 6. A false answer proceeds
                                // to the listener as usual.
                                if (bean.getData().isType()) {
                                    long time = bean.getData().getTime();
                                    showHotSupplyTimerDialog((Activity) mContext, time, new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            Intent intent = new Intent(mContext, NewMemberActivity.class);
                                            intent.putExtra("source", 6);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                }else {
                                    if (isGoods){
                                        onItemSupplyGoodsClickListener.itemClick(mContext, supplyId, position);
                                    }else {
                                        onItemSupplyGoodsListCallingClickListener.itemClick(mContext, phoneList, String.valueOf(supplyId), verifyReal, String.valueOf(lookNum), String.valueOf(phoneNum), feedbackUidList);
                                    }
                                }

                            } else {
                                // An unsuccessful body shows the server message and stops there.
                                Utils.showToast(bean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // A failed request dismisses the loading indicator before showing the
                            // error message.
                            LoadingUtils.dismiss();
                            Utils.showToast(message);
                        }

                    });

                }else {
                    // Path for hot listings that are already read and for listings that are not
                    // hot.
                    if (isGoods){
                        onItemSupplyGoodsClickListener.itemClick(mContext, supplyId, position);
                    }else {
                        onItemSupplyGoodsListCallingClickListener.itemClick(mContext, phoneList, String.valueOf(supplyId), verifyReal, String.valueOf(lookNum), String.valueOf(phoneNum), feedbackUidList);
                    }
                }

            }
        }else {
            Utils.showLoginDialog((Activity)mContext, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerBack() {

                }

                @Override
                public void dialogInnerSure() {
                    Utils.loadAnimLoginActivity(mContext, 2);
                }
            });
        }
    }

    /**
     * Required before any row tap that reaches checkOpenSupply or the isGoods true path, since the
     * field is used there without a null check.
     */
    public void setOnItemSupplyGoodsClickListener(OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener) {
        this.onItemSupplyGoodsClickListener = onItemSupplyGoodsClickListener;
    }

    /**
     * Required before any call-button tap that passes the login and membership checks.
     */
    public void setOnItemCallingSupplyGoodsClickListener(OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener) {
        this.onItemSupplyGoodsListCallingClickListener = onItemSupplyGoodsListCallingClickListener;
    }

    /**
     * Every row's content depends on the dim flag, so all rows are rebound rather than only the
     * visible ones being updated.
     */
    public void setDim(boolean isdim) {
        this.mDim = isdim;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole local read list rather than merging into it. Then it rebinds one row at
     * position + the header rows, which undoes the header offset applied in convert. A row marked
     * read this way turns grey even if the server still reports is_read as false.
     */
    public void setReadId(List<Integer> readid, int position) {
        mReadIdList.clear();
        mReadIdList.addAll(readid);
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /**
     * The dialog can't be dismissed by back or an outside tap; it closes through its two buttons
     * or when the countdown reaches zero. Each call starts a new Timer that shows the first value
     * at once and then updates once per second.
     */
    @SuppressLint("MissingInflatedId")
    public void showHotSupplyTimerDialog(Activity activity, long time, Utils.OnOneBtnDialogClick dialogClick) {
        if (showHotSupplyTimerDialog == null) {
            showHotSupplyTimerDialog = new Dialog(activity, R.style.Translucent_NoTitle);
        }
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_hot_supply_timer_new_layout, null);
        showHotSupplyTimerDialog.setContentView(view);
        showHotSupplyTimerDialog.setCanceledOnTouchOutside(false);
        showHotSupplyTimerDialog.setCancelable(false);
        showHotSupplyTimerDialog.show();
        // The timer field is replaced by each call, so the cancel listener stops only the timer
        // and task from the latest call.
        timer = new Timer();
        countDownTask = new CountDownTask(time, view.findViewById(R.id.hot_supply_minutes_tv), view.findViewById(R.id.hot_supply_seconds_tv));
        timer.schedule(countDownTask, 0, 1000);

        // Both buttons and the countdown close the dialog through cancel, so this listener runs in
        // every case and stops the task and the timer.
        showHotSupplyTimerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (countDownTask != null) {
                    countDownTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });

        view.findViewById(R.id.bottom_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog is cancelled, so the membership screen is
                // started while the countdown is still being stopped.
                dialogClick.dialogInnerSure();
                showHotSupplyTimerDialog.cancel();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotSupplyTimerDialog.cancel();
            }
        });
    }

    /**
     * Counts whole seconds down on the Timer thread and posts each text update to the views so
     * that they change on the main thread.
     */
    public class CountDownTask extends TimerTask {
        private TextView hot_supply_minutes_tv;
        private TextView hot_supply_seconds_tv;
        private long countDownTime;

        public CountDownTask(long countDownTime, TextView hot_supply_minutes_tv, TextView hot_supply_seconds_tv) {
            this.countDownTime = countDownTime;
            this.hot_supply_minutes_tv = hot_supply_minutes_tv;
            this.hot_supply_seconds_tv = hot_supply_seconds_tv;
        }

        @Override
        public void run() {
            // Hours are dropped: 125 shows 2 and 5, and 3725 also shows 2 and 5, because 3725 %
            // 3600 leaves 125.
            long minutes = (countDownTime % 3600) / 60;
            long seconds = countDownTime % 60;
            hot_supply_minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_minutes_tv.setText("" + minutes);
                }
            });
            hot_supply_seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_seconds_tv.setText("" + seconds);
                }
            });
            // At zero the display shows 0 and 0, then the dialog is cancelled if it is showing and
            // the task stops scheduling itself; the decrement below still runs once in that final
            // pass.
            if (countDownTime <= 0) {
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                cancel();
            }
            countDownTime--;
        }
    }
}
