/*
 * Shows the freight-hall list rows, styles each one by its status, fleet, hot and read flags, and
 * gates row taps behind a login check and a membership check. convert binds a row and hooks its
 * two tap targets; both copy the tapped item into mSupplysBean and call
 * getSupplyFeedbackCreateData, which reads only that field. A logged-in user whose stored
 * is_member is not 2 who taps a hot, unread item triggers a POST to supply/hot/type, which may
 * open a countdown dialog instead of the listener call. showHotSupplyTimerDialog and CountDownTask
 * share the dialog, timer and task fields, and cancelling the dialog stops the timer. setReadId
 * feeds mReadIdList, which convert checks to tell unread rows from read ones.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.SupplyHotTypeBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.util.GlideUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SupplyHallDetalisAdapter extends BaseQuickAdapter<NewSupplyGoodsBean.DataBean.DataBeanX, BaseViewHolder> {
    private final Context mContext;
    /**
     * Holds the most recently tapped item; the click handlers must assign it before calling
     * getSupplyFeedbackCreateData, since that method and its network callback read nothing else.
     */
    private NewSupplyGoodsBean.DataBean.DataBeanX mSupplysBean = new NewSupplyGoodsBean.DataBean.DataBeanX();
    /**
     * Item ids treated as read in addition to each item's own is_read flag; replaced wholesale by
     * setReadId and checked in convert.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    /**
     * Created lazily and then reused for every countdown; CountDownTask also cancels it when the
     * count reaches zero.
     */
    private Dialog showHotSupplyTimerDialog = null;
    /**
     * Both listeners are called without a null check, so they must be set through the setters
     * before any row can be tapped.
     */
    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;

    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;


    /**
     * The context is used for resources, Glide and starting activities, and it is cast to Activity
     * for the login and countdown dialogs, so it must be an Activity.
     */
    public SupplyHallDetalisAdapter(Context context) {
        super(R.layout.layout_adapter_supply_hall);
        this.mContext = context;
    }

    /**
     * 登录和会员校验后打开详情或联系货主
     */
    private void getSupplyFeedbackCreateData(boolean isDetailClick, int position) {
        // Not-logged-in users only get the login dialog; logged-in users reach a listener either
        // directly or after the hot-supply check below, with isDetailClick choosing the detail
        // listener (id and position) or the calling listener (phone and counts).
        if (Utils.IsLogin(mContext)) {
            int isMember = SpUtil.getInstance().getInt("is_member");
            // A stored is_member of 2 skips the hot-supply check entirely and goes straight to the
            // listener.
            if (isMember == 2) {
                if (isDetailClick) {
                    onItemSupplyGoodsClickListener.itemClick(mContext, mSupplysBean.getId(), position);
                } else {
                    onItemSupplyGoodsListCallingClickListener.itemClick(mContext, mSupplysBean.getPhone(), String.valueOf(mSupplysBean.getId()),
                            mSupplysBean.getVerify_real(),
                            String.valueOf(mSupplysBean.getLook_num()),
                            String.valueOf(mSupplysBean.getPhone_num()),
                            mSupplysBean.getFeedback_uid_list());
                }
            } else {
                // Only a hot item that the server has not marked read needs the server check;
                // every other item falls through to the listener below.
                if (mSupplysBean.isIs_hot() && !mSupplysBean.isIs_read()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("supply_id", String.valueOf(mSupplysBean.getId()));
                    // Sends the tapped item's id as supply_id; the callback reads mSupplysBean
                    // when the response arrives, not when the request was sent.
                    OkGoUtils.httpPostRequest(mContext, "supply/hot/type", true, map, new GsonResponseHandler<SupplyHotTypeBean>() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            // On transport failure nothing is opened; the loading indicator is
                            // dismissed and the error text is shown.
                            LoadingUtils.dismiss();
                            Utils.showToast(error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, SupplyHotTypeBean response) {
                            if (response.isSuccess()) {
                                // A true type blocks the action and shows a countdown of the
                                // returned time; a false type lets the action through just as for
                                // a member.
                                if (response.getData().isType()) {
                                    long time = response.getData().getTime();
                                    showHotSupplyTimerDialog((Activity) mContext, time, new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            // The dialog's main button opens the membership screen
                                            // with source 6; the original detail or call action is
                                            // not performed.
                                            Intent intent = new Intent(mContext, NewMemberActivity.class);
                                            intent.putExtra("source", 6);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                } else {
                                    if (isDetailClick) {
                                        onItemSupplyGoodsClickListener.itemClick(mContext, mSupplysBean.getId(), position);
                                    } else {
                                        onItemSupplyGoodsListCallingClickListener.itemClick(mContext, mSupplysBean.getPhone(), String.valueOf(mSupplysBean.getId()),
                                                mSupplysBean.getVerify_real(),
                                                String.valueOf(mSupplysBean.getLook_num()),
                                                String.valueOf(mSupplysBean.getPhone_num()),
                                                mSupplysBean.getFeedback_uid_list());
                                    }
                                }
                            } else {
                                // A response that fails its own success check only shows its
                                // message, and no listener is called.
                                Utils.showToast(response.getMsg());
                            }
                        }
                    });
                } else {
                    // Same dispatch as the member path, used when the item is not hot or is
                    // already read.
                    if (isDetailClick) {
                        onItemSupplyGoodsClickListener.itemClick(mContext, mSupplysBean.getId(), position);
                    } else {
                        onItemSupplyGoodsListCallingClickListener.itemClick(mContext, mSupplysBean.getPhone(), String.valueOf(mSupplysBean.getId()),
                                mSupplysBean.getVerify_real(),
                                String.valueOf(mSupplysBean.getLook_num()),
                                String.valueOf(mSupplysBean.getPhone_num()),
                                mSupplysBean.getFeedback_uid_list());
                    }
                }
            }
        } else {
            // The back button does nothing extra; the confirm button starts the login screen with
            // mode 2.
            Utils.showLoginDialog((Activity) mContext, "登录后可查看更多信息", new Utils.OnDialogClick() {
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

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewSupplyGoodsBean.DataBean.DataBeanX item) {
        holder.setText(R.id.publish_time_tv, item.getPublish_time());
        List<NewSupplyGoodsBean.DataBean.DataBeanX.StartBean> start = item.getStart();
        int layoutPosition = holder.getLayoutPosition();
        // Clearing these three texts first makes an empty start or end list show a blank instead
        // of leftover text from an earlier bind of this holder.
        holder.setText(R.id.destination_tv, "");
        holder.setText(R.id.place_departure_tv, "");
        holder.setText(R.id.description_tv, "");
        /**
         * 起点
         */
        if (start.size() > 1) {
            // Joins only the first two names, so the start names A, B, C display as "A B"; a
            // single name is shown alone, and an empty list leaves the text cleared above.
            String place_departure_tv = start.get(0).getName() + " " + start.get(1).getName();
            holder.setText(R.id.place_departure_tv, place_departure_tv);
        } else if (start.size() > 0 && start.size() <= 1) {
            holder.setText(R.id.place_departure_tv, start.get(0).getName());
        }
        /**
         * 目的地
         */
        List<NewSupplyGoodsBean.DataBean.DataBeanX.EndBean> end = item.getEnd();
        // Uses the same two-name rule as the start place.
        if (end.size() > 1) {
            String destination_tv = end.get(0).getName() + " " + end.get(1).getName();
            holder.setText(R.id.destination_tv, destination_tv);
        } else if (end.size() > 0 && end.size() <= 1) {
            holder.setText(R.id.destination_tv, end.get(0).getName());
        }
        /**
         * 价格
         */
        holder.setText(R.id.price_tv, item.getPrice());
        // A new horizontal layout manager and tag adapter are built on every bind, so the tag list
        // always reflects the current item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        ((RecyclerView) holder.getView(R.id.supply_goods_tag_rv)).setLayoutManager(linearLayoutManager);
        List<String> label = item.getLabel();
        // Shows at most four labels; subList returns a view over the first four, and a null label
        // list is passed to setList unchanged.
        if (label != null && label.size() > 4) {
            label = label.subList(0, 4);
        }
        // The tag adapter receives the item status, presumably so tags can follow the row's
        // styling.
        BaseQuickAdapter homeTabAdapter = new SupplyNewTagAdapter(mContext, item.getStatus());
        homeTabAdapter.setList(label);
        ((RecyclerView) holder.getView(R.id.supply_goods_tag_rv)).setAdapter(homeTabAdapter);
        holder.getView(R.id.supply_goods_tag_rv).setNestedScrollingEnabled(false);
        // Touches on the tag list are handed to detail_rl, so tapping a tag acts like tapping the
        // row body, and the row's touch result is returned as the list's own.
        holder.getView(R.id.supply_goods_tag_rv).setOnTouchListener((view, event) -> holder.getView(R.id.detail_rl).onTouchEvent(event));
        NewSupplyGoodsBean.DataBean.DataBeanX.PublisherBean publisher = item.getPublisher();
        /**
         * 货主名称
         */
        holder.setText(R.id.supply_goods_owner_cargo_tv, publisher.getName());
        /**
         * 货主头像
         */
        if (!TextUtils.isEmpty(item.getPublisher().getFace())) {
            // Draws the face URL as a circle; an empty URL falls back to the default head image so
            // a recycled view never keeps another user's picture.
            ImageView view = holder.getView(R.id.supply_goods_owner_headimg_img);
            GlideUtils.loadCircleImage(mContext, publisher.getFace(), view);
        } else {
            ((ImageView) holder.getView(R.id.supply_goods_owner_headimg_img)).setImageResource(R.mipmap.d_mine_default_head);
        }
        /**
         * 用户是否认证 是否特惠单 是否置顶单 是否车队
         */
        int verify_real = item.getVerify_real();
        String is_fleet = item.getIs_fleet();
        try {
            // Loads the corner-mark image with the application context and the transparent error
            // image; any exception thrown while starting the load is printed and the row still
            // binds.
            Glide.with(mContext.getApplicationContext())
                    .load(item.getPublisher().getCorner_mark())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.tran)).into((ImageView) holder.getView(R.id.authentication_img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 描述
         */
        holder.setText(R.id.description_tv, item.getDescription());
        holder.setBackgroundResource(R.id.line_view, R.drawable.corner_grey62_grey62_0dp);
        // A row counts as unread only when is_read is false and its id is also absent from
        // mReadIdList.
        boolean isReadId = item.isIs_read();
        boolean is_hot = item.isIs_hot();
        boolean is_top = item.isIs_top();
        // Status "2" rows get grey text, grey buttons and the grey arrow regardless of read state,
        // and their tv_delist text is set to a fixed label.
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
            holder.setVisible(R.id.tv_headimg_img, true);
            holder.setVisible(R.id.authentication_img, true);
            holder.setBackgroundResource(R.id.line_view, R.drawable.corner_grey62_grey62_0dp);
            //是车队
            if (is_fleet.equals("1")) {
                /**
                 * 是否车队
                 */
                holder.setImageResource(R.id.preference_tv, R.mipmap.subscribe_list_robbery_forbidden_img);
                holder.setVisible(R.id.preference_tv, true);

            } else {
                // Fleet wins over hot: a fleet item always shows the fleet badge, a hot item shows
                // the hot badge only when it is not a fleet item, and otherwise the badge is
                // hidden.
                if (is_hot) {
                    /**
                     * 是否特惠单
                     */
                    holder.setImageResource(R.id.preference_tv, R.mipmap.index_list_preference_forbidden_bg);
                    holder.setVisible(R.id.preference_tv, true);
                } else {
                    holder.setGone(R.id.preference_tv, true);
                }
            }
        } else {
            // Rows with any other status get the primary colours and orange price first; the
            // read-state branches below then override the text colours.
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
            // Unread rows keep dark route text and the coloured arrow and buttons; fleet rows and
            // the rest differ only in badge image and button label.
            if (!isReadId && !mReadIdList.contains(item.getId())) {
                //是车队
                if (is_fleet.equals("1")) {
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

                } else {
                    // Hot and plain unread rows share every style and the same label, and differ
                    // only in whether the hot badge is shown.
                    if (is_hot) {
                        /**
                         * 是否特惠单
                         */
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
                }
            } else {
                // Read rows turn the time, route and description grey and use the grey arrow while
                // keeping the orange price, with the same fleet-over-hot badge rule.
                if (is_fleet.equals("1")) {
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
                } else {
                    if (is_hot) {
                        /**
                         * 是否特惠单
                         */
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
        }
        // 连线
        holder.getView(R.id.supply_goods_tell_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item has to be stored before the call, because getSupplyFeedbackCreateData
                // takes only the flag and position.
                mSupplysBean = item;
                // The position is read at tap time rather than at bind time, so it reflects the
                // row's current place in the list.
                getSupplyFeedbackCreateData(false, holder.getLayoutPosition());
            }
        });

        //去详情
        holder.getView(R.id.detail_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSupplysBean = item;
                // Same flow as the call button, but routed to the detail listener with the item id
                // and position.
                getSupplyFeedbackCreateData(true, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Replaces the whole local read-id list and rebinds every row so the read styling updates.
     * Only readIdList is used; position is ignored.
     */
    public void setReadId(List<Integer> readIdList, int position) {
        // Clearing before adding means an id missing from the new list becomes unread again on the
        // next bind.
        mReadIdList.clear();
        mReadIdList.addAll(readIdList);
        notifyDataSetChanged();
    }

    /**
     * The current countdown and its timer; both are replaced by each showHotSupplyTimerDialog
     * call, and timer is set back to null when the dialog is cancelled.
     */
    private CountDownTask countDownTask = null;
    private Timer timer = null;
    private boolean mDim = false;

    /**
     * Runs once a second on the Timer's background thread and counts down the seconds held in
     * countDownTime.
     */
    public class CountDownTask extends TimerTask {

        private TextView hot_supply_minutes_tv;
        private TextView hot_supply_seconds_tv;

        /**
         * 倒计时,单位秒
         */
        private long countDownTime;

        public CountDownTask(long countDownTime, TextView hot_supply_minutes_tv, TextView hot_supply_seconds_tv) {
            this.countDownTime = countDownTime;
            this.hot_supply_minutes_tv = hot_supply_minutes_tv;
            this.hot_supply_seconds_tv = hot_supply_seconds_tv;
        }

        @Override

        public void run() {
            // Splits the remaining seconds into minutes and seconds within the hour; 125 gives 2
            // and 5, and 3725 also gives 2 and 5 because whole hours are dropped.
            long minutes = (countDownTime % (3600) / 60);
            long seconds = countDownTime % 60;
            // The text views are updated through post so the change happens on the UI thread, not
            // on the timer thread.
            hot_supply_minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_minutes_tv.setText(minutes + "");
                }
            });
            hot_supply_seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_seconds_tv.setText(seconds + "");
                }
            });
            // On the tick where the count reaches zero, 0 and 0 are shown, the dialog is cancelled
            // if it is still open, and this task stops.
            if (countDownTime <= 0) {
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                this.cancel();// 倒计时结束
            }
            // Decrementing after the display means a start of 3 shows 3, 2, 1, 0 on ticks at 0, 1,
            // 2 and 3 seconds and ends on the fourth tick.
            countDownTime--;

        }
    }

    /**
     * timer显示
     */
    @SuppressLint("MissingInflatedId")
    public void showHotSupplyTimerDialog(Activity act, long remainTimes, Utils.OnOneBtnDialogClick oneBtnDialogClick) {
        // One Dialog instance is kept, but a fresh content view is inflated and set on every call.
        if (showHotSupplyTimerDialog == null) {
            showHotSupplyTimerDialog = new Dialog(act, R.style.Translucent_NoTitle);
        }
        View vi = act.getLayoutInflater().inflate(R.layout.dialog_hot_supply_timer_new_layout, null);

        showHotSupplyTimerDialog.setContentView(vi);
        // The dialog cannot be closed by the back key or an outside touch; only its two buttons or
        // the end of the countdown cancel it.
        showHotSupplyTimerDialog.setCanceledOnTouchOutside(false);
        showHotSupplyTimerDialog.setCancelable(false);
        showHotSupplyTimerDialog.show();
        // A delay of 0 shows the full remaining time at once, and the 1000 ms period matches the
        // one-second step of CountDownTask.
        timer = new Timer();
        countDownTask = new CountDownTask(remainTimes, vi.findViewById(R.id.hot_supply_minutes_tv), vi.findViewById(R.id.hot_supply_seconds_tv));
        timer.schedule(countDownTask, 0, 1000);
        // Dialog.cancel triggers this listener, so every way of closing stops both the task and
        // the timer and clears the timer field.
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
        // Runs the caller's action first and then cancels the dialog, which also stops the
        // countdown.
        vi.findViewById(R.id.bottom_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtnDialogClick.dialogInnerSure();
                showHotSupplyTimerDialog.cancel();
            }
        });
        // Closes the dialog without running the caller's action.
        vi.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotSupplyTimerDialog.cancel();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same position.
        return position;
    }

    /**
     * Sets the listener used by the call button path; it must be set before any row's call button
     * is tapped.
     */
    public void setOnItemCallingSupplyGoodsClickListener(OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener) {
        this.onItemSupplyGoodsListCallingClickListener = onItemSupplyGoodsListCallingClickListener;
    }

    /**
     * Sets the listener used by the detail path; it must be set before any row body is tapped.
     */
    public void setOnItemSupplyGoodsClickListener(OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener) {
        this.onItemSupplyGoodsClickListener = onItemSupplyGoodsClickListener;
    }
}
