/*
 * Binds a list of supply entries to item rows of a RecyclerView, showing route, price, tags,
 * publisher name, avatar, marks and description, and greying a row when the entry is flagged read
 * or its id is in mReadIdList. Every tap target in a row first checks login, and logged-in taps go
 * through getSupplyFeedbackCreateData, which posts the entry id to the server. Depending on the
 * reply, that either opens a countdown dialog driven by a Timer and a CountDownTask that share the
 * dialog field, or, for item taps only, forwards to the item click listener. setDim switches every
 * row between a full and a compact layout and rebinds them.
 */
package com.brilevik.driver.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.bean.SupplyGoodsBean;
import com.brilevik.driver.bean.SupplyHotTypeBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.OnItemSupplyGoodsClickListener;
import com.brilevik.driver.listener.OnItemSupplyGoodsListCallingClickListener;
import com.brilevik.driver.listener.OnItemTagClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.HeaderViewRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Header and footer counts are both zero and their create and bind hooks return null or do
 * nothing, so only the item hooks are expected to produce rows.
 */
public class TpmyAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Rows read this list by position on every bind. The constructor replaces the initial empty
     * list with the caller's list, so the adapter holds the caller's reference and later edits to
     * that list show up on the next bind. It may be null, which getItemViewCount treats as zero
     * rows.
     */
    private ArrayList<SupplyGoodsBean.DataBeanX.DataBean> mSupplysList = new ArrayList<>();
    /**
     * Ids that are shown greyed in addition to entries whose own read flag is set. setReadId
     * replaces the whole content.
     */
    private ArrayList<Integer> mReadIdList = new ArrayList<>();
    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;
    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;
    private final Context mContext;
    /**
     * When true, every row uses the compact layout set at the end of onBindItemViewHolder.
     */
    private boolean mDim = false;
    /**
     * One dialog instance, created on first use and reused by every later call to
     * showHotSupplyTimerDialog.
     */
    private Dialog showHotSupplyTimerDialog = null;
    /**
     * Task and timer of the dialog shown most recently. The dialog's cancel listener stops both
     * and clears the timer.
     */
    private CountDownTask countDownTask;
    private Timer timer;

    public TpmyAdapter(final Context context, ArrayList<SupplyGoodsBean.DataBeanX.DataBean> mSupplysList) {
        this.countDownTask = null;
        this.timer = null;
        this.mContext = context;
        this.mSupplysList = mSupplysList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.supply_good_adapter_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Posts the entry id under "supply_id" to the "supply/hot/type" endpoint. On a successful
     * reply whose type flag is true, it shows the countdown dialog with the returned time in
     * seconds, and the dialog's confirm button opens NewMemberActivity and reports an event. When
     * the flag is false, only calls with isItemClicked true go on to the item click listener.
     * Phone taps pass false, so nothing more happens here for them. A failed request dismisses the
     * loading indicator and toasts the message. An unsuccessful reply toasts the server's message.
     */
    private void getSupplyFeedbackCreateData(final boolean isItemClicked, final int position) {
        HashMap<String, Object> map = new HashMap<>();

        // position is the one captured at bind time. The list is read again when the request is
        // built, so it must still hold that index.
        map.put("supply_id", String.valueOf(mSupplysList.get(position).getId()));
        OkGoUtils.httpPostRequest(mContext, "supply/hot/type", true, map, new GsonResponseHandler<SupplyHotTypeBean>() {

            @Override
            public void onFailure(int statusCode, String msg) {
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, final SupplyHotTypeBean returnData) {
                if (returnData.isSuccess()) {
                    if (returnData.getData().isType()) {
                        // The cast needs the adapter to have been built with an Activity as its
                        // context.
                        showHotSupplyTimerDialog((Activity) mContext, returnData.getData().getTime(), new Utils.OnOneBtnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                mContext.startActivity(new Intent(mContext, NewMemberActivity.class));
                                Utils.clickUploadParamUmeng(mContext, "supplylist_jionmember", new HashMap<>(), TpmyAdapter.class.getSimpleName());
                            }
                        });
                    } else {
                        if(isItemClicked) {
                            // Called without a null check, so setOnItemSupplyGoodsClickListener
                            // must be called before an item tap can reach this line.
                            onItemSupplyGoodsClickListener.itemClick(mContext, mSupplysList.get(position).getId(), position);
                        }
                    }
                } else {
                    Utils.showToast(returnData.getMsg());
                }
            }
        });
    }

    /**
     * Sets every part of the row from the entry at position and installs the tap handlers. The
     * position captured by the handlers is the one from this bind.
     */
    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder mViewHolder = (ItemViewHolder) holder;
        // Publish time is shown exactly as the entry gives it.
        ItemViewHolder.getSupplyGoodsPublishTimeTv(mViewHolder).setText(mSupplysList.get(position).getPublish_time());
        //装货地数据
        final List<SupplyGoodsBean.DataBeanX.DataBean.StartBean> start = mSupplysList.get(position).getStart();
        // Only the first two names are used. For example, names "A", "B", "C" show "A B". An empty
        // list sets nothing, so the view keeps the text it already held.
        if (start.size() > 1) {  //装货地数据大于1条
            ItemViewHolder.getStartAreaTv(mViewHolder).setText(start.get(0).getName() + " " + start.get(1).getName());
        } else if (start.size() > 0 && start.size() <= 1) {  //装货地数据大于0条
            ItemViewHolder.getStartAreaTv(mViewHolder).setText(start.get(0).getName());
        }
        //目的地数据
        final List<SupplyGoodsBean.DataBeanX.DataBean.EndBean> end = mSupplysList.get(position).getEnd();
        // Same rule as the loading places: the first two names joined by a space, one name alone,
        // and nothing set for an empty list.
        if (end.size() > 1) {  //目的地数据大于1条
            ItemViewHolder.getDestinationTv(mViewHolder).setText(end.get(0).getName() + " " + end.get(1).getName());
        } else if (end.size() > 0 && end.size() <= 1) { //目的地数据大于0条
            ItemViewHolder.getDestinationTv(mViewHolder).setText(end.get(0).getName());
        }
        //信息类型
        mSupplysList.get(position).getType();
        //货源价格
        int price = mSupplysList.get(position).getPrice();
        // A price of 0 clears the text. Any other value gets the currency sign and a per-truck
        // suffix, so 3500 shows "¥3500/车".
        if (price != 0) {
            ItemViewHolder.getSupplyGoodsPriceTv(mViewHolder).setText("\u00A5" + price + "/车");
        } else {
            ItemViewHolder.getSupplyGoodsPriceTv(mViewHolder).setText("");
        }

        //货源标签展示控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ItemViewHolder.getSupplyGoodsTagRv(mViewHolder).setLayoutManager(layoutManager);
        ArrayList<String> label = mSupplysList.get(position).getLabel();
        SupplyGoodsTagAdapter adapter = new SupplyGoodsTagAdapter(mContext, label);
        ItemViewHolder.getSupplyGoodsTagRv(mViewHolder).setAdapter(adapter);
        // Nested scrolling is turned off so the inner tag list does not take scroll gestures from
        // the outer list.
        ItemViewHolder.getSupplyGoodsTagRv(mViewHolder).setNestedScrollingEnabled(false);
        // A tap on a tag acts like a tap on the row. Logged in, it runs the item path. Logged out,
        // it shows the login prompt, whose confirm opens the login screen and whose back does
        // nothing.
        adapter.setOnItemTagClickListener(new OnItemTagClickListener() {
            @Override
            public void itemClick(Context context, int loc) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(true, position);
                } else {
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
        });
        // The area around the tags uses the same item path as a tag tap.
        ItemViewHolder.getSupplyGoodsTagLl(mViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(true, position);
                } else {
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
        });

        //货主名字
        final SupplyGoodsBean.DataBeanX.DataBean.PublisherBean publisher = mSupplysList.get(position).getPublisher();
        // The name comes from the publisher object, which must be present for every entry.
        ItemViewHolder.getSupplyGoodsOwnerCargoTv(mViewHolder).setText(publisher.getName());
        //VIP标识
        if (publisher.isVip()) {
            ItemViewHolder.getSupplyGoodsVipImg(mViewHolder).setVisibility(View.VISIBLE);
        } else {
            ItemViewHolder.getSupplyGoodsVipImg(mViewHolder).setVisibility(View.GONE);
        }
        //货主头像
        if (!TextUtils.isEmpty(mSupplysList.get(position).getPublisher().getFace())) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).error(R.mipmap.d_mine_default_head);
            Glide.with(mContext)
                    .load(publisher.getFace())
                    .apply(options)
                    .into(ItemViewHolder.getSupplyGoodsOwnerHeadimgImg(mViewHolder));
        } else { //没有头像展示默认头像
            ItemViewHolder.getSupplyGoodsOwnerHeadimgImg(mViewHolder).setImageResource(R.mipmap.d_mine_default_head);
        }
        //认证标识
        mSupplysList.get(position).getVerify_real();
        // Both marks are loaded whatever their value. A failed load shows R.mipmap.tran instead.
        Glide.with(mContext).load(mSupplysList.get(position).getPublisher().getCorner_mark())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.tran))
                .into(ItemViewHolder.getAuthenticationImg(mViewHolder));
        //角标展示
        Glide.with(mContext).load(mSupplysList.get(position).getPublisher().getFooter_mark())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.tran))
                .into(ItemViewHolder.getFooterMarkImg(mViewHolder));
        //描述
        ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setText(mSupplysList.get(position).getDescription());
        //变换颜色
        if (mSupplysList.get(position).isIs_read()) {
            ItemViewHolder.getGoodItemLl(mViewHolder).setBackgroundResource(R.color.color_grey_34);
            ItemViewHolder.getStartAreaTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
            ItemViewHolder.getDestinationTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
            ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_14));
        } else {
            ItemViewHolder.getGoodItemLl(mViewHolder).setBackgroundResource(R.color.white);
            ItemViewHolder.getStartAreaTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_15));
            ItemViewHolder.getDestinationTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_15));
            ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
        }
        // Runs after the read-flag check, so an id in mReadIdList greys the row even when the
        // entry's own flag is false. When the id is absent, the branch above has already set the
        // colors.
        if (mReadIdList.contains(mSupplysList.get(position).getId())) {
            ItemViewHolder.getGoodItemLl(mViewHolder).setBackgroundResource(R.color.color_grey_34);
            ItemViewHolder.getStartAreaTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
            ItemViewHolder.getDestinationTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_16));
            ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setTextColor(mContext.getResources().getColor(R.color.color_grey_14));
        }
        mSupplysList.get(position).getId();
        // A tap on the detail area takes the item path, so it can open the entry through the item
        // click listener.
        ItemViewHolder.getSupplyGoodsDetailItemLl(mViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(true, position);
                } else {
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
        });
        // The price button also passes true, so it behaves like a row tap rather than like the
        // phone buttons.
        ItemViewHolder.getPriceCallBtnRl(mViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(true, position);
                } else {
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
        });
        //打电话
        ItemViewHolder.getSupplyGoodsTellLl(mViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(false, position);
                } else {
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
        });
        //图标打电话
        ItemViewHolder.getSupplyGoodsTell2Ll(mViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.IsLogin(mContext)) {
                    getSupplyFeedbackCreateData(false, position);
                } else {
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
        });

        // Must stay after the earlier description line. In dim mode it overwrites the description
        // with a fixed prompt and hides the price, the divider and the bottom toolbar, and shows
        // the icon phone button instead. The else branch restores each of these, so a recycled row
        // never keeps the other mode's layout.
        if (mDim) {
            ItemViewHolder.getSupplyGoodsTell2Ll(mViewHolder).setVisibility(View.VISIBLE);
            ItemViewHolder.getLineView01(mViewHolder).setVisibility(View.GONE);
            ItemViewHolder.getBottomToolbarRl(mViewHolder).setVisibility(View.GONE);
            ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setText("点击查看详情货源信息");
            ItemViewHolder.getSupplyGoodsPriceTv(mViewHolder).setVisibility(View.GONE);
        } else {
            ItemViewHolder.getSupplyGoodsTell2Ll(mViewHolder).setVisibility(View.GONE);
            ItemViewHolder.getLineView01(mViewHolder).setVisibility(View.VISIBLE);
            ItemViewHolder.getBottomToolbarRl(mViewHolder).setVisibility(View.VISIBLE);
            ItemViewHolder.getSupplyGoodsRemarkTv(mViewHolder).setText(mSupplysList.get(position).getDescription());
            ItemViewHolder.getSupplyGoodsPriceTv(mViewHolder).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewCount() {
        // A null list counts as zero rows.
        return mSupplysList == null ? 0 : mSupplysList.size();
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }


    /**
     * Looks up every view of a row once, when the row is inflated. The static getters take the
     * holder explicitly and return those cached views.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView start_area_tv, destination_tv, supply_goods_publish_time_tv, supply_goods_remark_tv, supply_goods_price_tv, supply_goods_owner_cargo_tv;
        private ImageView authentication_img, footer_mark_img, supply_goods_vip_img;
        private LinearLayout supply_goods_tell_ll, good_item_ll, supply_goods_detail_item_ll, supply_goods_tag_ll, supply_goods_tell_2_ll;
        private CircleImageView supply_goods_owner_headimg_img;
        private RecyclerView supply_goods_tag_rv;
        private View line_view_01;
        private RelativeLayout price_call_btn_rl, bottom_toolbar_rl;

        /**
         * Every id must exist in the row layout. A missing id leaves its field null and fails when
         * bind uses it.
         */
        public ItemViewHolder(View view) {
            super(view);
            start_area_tv = view.findViewById(R.id.start_area_tv);
            destination_tv = view.findViewById(R.id.destination_tv);
            supply_goods_publish_time_tv = view.findViewById(R.id.supply_goods_publish_time_tv);
            supply_goods_remark_tv = view.findViewById(R.id.supply_goods_remark_tv);
            supply_goods_price_tv = view.findViewById(R.id.supply_goods_price_tv);
            supply_goods_owner_cargo_tv = view.findViewById(R.id.supply_goods_owner_cargo_tv);
            supply_goods_vip_img = view.findViewById(R.id.supply_goods_vip_img);
            supply_goods_tell_ll = view.findViewById(R.id.supply_goods_tell_ll);
            good_item_ll = view.findViewById(R.id.good_item_ll);
            supply_goods_detail_item_ll = view.findViewById(R.id.supply_goods_detail_item_ll);
            supply_goods_owner_headimg_img = view.findViewById(R.id.supply_goods_owner_headimg_img);
            authentication_img = view.findViewById(R.id.authentication_img);
            footer_mark_img = view.findViewById(R.id.footer_mark_img);
            supply_goods_tell_2_ll = view.findViewById(R.id.supply_goods_tell_2_ll);
            line_view_01 = view.findViewById(R.id.line_view_01);
            bottom_toolbar_rl = view.findViewById(R.id.bottom_toolbar_rl);
            supply_goods_tag_ll = view.findViewById(R.id.supply_goods_tag_ll);
            supply_goods_tag_rv = view.findViewById(R.id.supply_goods_tag_rv);
            price_call_btn_rl = view.findViewById(R.id.price_call_btn_rl);
        }

        public static TextView getSupplyGoodsPublishTimeTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_publish_time_tv;
        }

        public static TextView getStartAreaTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.start_area_tv;
        }

        public static CircleImageView getSupplyGoodsOwnerHeadimgImg(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_owner_headimg_img;
        }

        public static ImageView getAuthenticationImg(ItemViewHolder itemViewHolder) {
            return itemViewHolder.authentication_img;
        }

        public static ImageView getFooterMarkImg(ItemViewHolder itemViewHolder) {
            return itemViewHolder.footer_mark_img;
        }

        public static TextView getSupplyGoodsRemarkTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_remark_tv;
        }

        public static LinearLayout getGoodItemLl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.good_item_ll;
        }

        public static LinearLayout getSupplyGoodsDetailItemLl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_detail_item_ll;
        }

        public static RelativeLayout getPriceCallBtnRl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.price_call_btn_rl;
        }

        public static LinearLayout getSupplyGoodsTellLl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_tell_ll;
        }

        public static LinearLayout getSupplyGoodsTell2Ll(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_tell_2_ll;
        }

        public static View getLineView01(ItemViewHolder itemViewHolder) {
            return itemViewHolder.line_view_01;
        }

        public static TextView getDestinationTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.destination_tv;
        }

        public static RelativeLayout getBottomToolbarRl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.bottom_toolbar_rl;
        }

        public static TextView getSupplyGoodsPriceTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_price_tv;
        }

        public static RecyclerView getSupplyGoodsTagRv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_tag_rv;
        }

        public static LinearLayout getSupplyGoodsTagLl(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_tag_ll;
        }

        public static TextView getSupplyGoodsOwnerCargoTv(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_owner_cargo_tv;
        }

        public static ImageView getSupplyGoodsVipImg(ItemViewHolder itemViewHolder) {
            return itemViewHolder.supply_goods_vip_img;
        }
    }

    /**
     * Changes the layout of every row, so the whole list is rebound.
     */
    public void setDim(boolean dim) {
        mDim = dim;
        notifyDataSetChanged();
    }


    /**
     * Copies the given ids, so the caller's list is not kept. Only the row at loc is refreshed at
     * once. Other rows pick up the new ids on their next bind.
     */
    public void setReadId(ArrayList<Integer> readIdList, int loc) {
        mReadIdList.clear();
        mReadIdList.addAll(readIdList);
        notifyItemChanged(loc);
    }

    public void setOnItemCallingSupplyGoodsClickListener(OnItemSupplyGoodsListCallingClickListener listener) {
        this.onItemSupplyGoodsListCallingClickListener = listener;
    }

    public void setOnItemSupplyGoodsClickListener(OnItemSupplyGoodsClickListener listener) {
        this.onItemSupplyGoodsClickListener = listener;
    }

    /**
     * Reuses one dialog but inflates a new content view on each call. It applies the asset font to
     * the title and starts a new timer that ticks every second from the given time. Back and
     * outside taps are disabled, so the dialog closes only through its two buttons or when the
     * countdown ends. Each of these calls cancel(), which runs the cancel listener that stops the
     * task and the timer.
     */
    public void showHotSupplyTimerDialog(Activity activity, long time, final Utils.OnOneBtnDialogClick listener) {
        if (showHotSupplyTimerDialog == null) {
            showHotSupplyTimerDialog = new Dialog(activity, R.style.Translucent_NoTitle);
        }
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_hot_supply_timer_layout, null);
        // The font is read from assets again on each call.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/point.otf");
        TextView hot_supply_title_tv = view.findViewById(R.id.hot_supply_title_tv);
        hot_supply_title_tv.setTypeface(typeface);
        showHotSupplyTimerDialog.setContentView(view);
        showHotSupplyTimerDialog.setCanceledOnTouchOutside(false);
        showHotSupplyTimerDialog.setCancelable(false);
        showHotSupplyTimerDialog.show();
        // A new timer and task replace the fields on each call. The cancel listener acts on
        // whatever the fields hold when it runs.
        timer = new Timer();
        countDownTask = new CountDownTask(time, view.findViewById(R.id.hot_supply_minutes_tv), view.findViewById(R.id.hot_supply_seconds_tv));
        // A delay of 0 makes the first tick run at once, so the full time is shown immediately.
        timer.schedule(countDownTask, 0, 1000);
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
                // The confirm action runs before the dialog is cancelled, so the next screen
                // starts while the dialog is still up.
                listener.dialogInnerSure();
                showHotSupplyTimerDialog.cancel();
            }
        });
        view.findViewById(R.id.close_supply_hot_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotSupplyTimerDialog.cancel();
            }
        });
    }

    /**
     * Runs on the Timer's own thread. Each tick shows the remaining time as minutes and seconds,
     * then counts down by one, and closes the dialog once zero has been shown.
     */
    public class CountDownTask extends TimerTask {
        /**
         * Remaining time in seconds, decremented once per tick.
         */
        private long countDownTime;//单位秒
        private TextView hot_supply_minutes_tv;//分钟
        private TextView hot_supply_seconds_tv;//秒

        public CountDownTask(long countDownTime, TextView hot_supply_minutes_tv, TextView hot_supply_seconds_tv) {
            this.countDownTime = countDownTime;
            this.hot_supply_minutes_tv = hot_supply_minutes_tv;
            this.hot_supply_seconds_tv = hot_supply_seconds_tv;
        }

        @Override
        public void run() {
            long time = countDownTime;
            // Hours are dropped. For example, 125 gives minutes 2 and seconds 5, while 3725 gives
            // 3725 % 3600 = 125, which also shows 2 and 5. Values are not zero-padded, so 5
            // seconds shows "5".
            final long minutes = (time % 3600) / 60;
            final long seconds = time % 60;
            // The text is set through post so the views are changed on their UI thread, not on the
            // timer thread.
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
            // The check comes after posting the display, so zero is shown before the dialog
            // closes. Starting at 2, the ticks show 2, 1 and 0, and the third tick cancels the
            // dialog and this task.
            if (countDownTime <= 0) {
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                cancel();
            }
            // Decrementing after the display is what makes the first tick show the full time.
            countDownTime--;//时间递减
        }
    }
}
