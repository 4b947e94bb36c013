/*
 * Presents a full-width popup that lists supply items and loads more of them when the user scrolls
 * to the end. A caller shows it with showBottom, usually passing the first page and the id of its
 * last item. The load-more listener then calls loadMoreData, which advances the page and posts a
 * request built by getParamData. Each successful page is appended, and its last id is kept as the
 * cursor for the next request. While the popup is shown the host activity window is dimmed to half
 * alpha, and dismiss restores full opacity.
 */
package com.brilevik.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brilevik.driver.R;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bean.event.StopRefresh;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonBottomSupplyDialog extends PopupWindow {


    /**
     * Must be an Activity: the constructor and the dimming code cast it to read and set the window
     * attributes.
     */
    private Context mContext;
    private View mRootView;
    private WindowManager.LayoutParams mLp;
    private RecyclerView rvSupply;
    private SmartRefreshLayout mRefreshLayout;
    private NewSupplyHallAdapter mNewSupplyHallAdapter;
    private TextView mNewMineSlognTv;
    private HashMap<String, Object> mParam = new HashMap<>();
    /**
     * Starts at 2 and is incremented before each request, so the first load-more asks for page 3.
     */
    private int curpage=2;
    /**
     * Id of the last item shown, sent as supply_id; showBottom seeds it and each non-empty page
     * advances it.
     */
    private int mLastSupplyId = 0;
    private OnItemClickListener onItemClickListener;

    public CommonBottomSupplyDialog(Context context) {
        super(context);
        this.mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_supply_dialog, null, false);
        setContentView(mRootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable, so the popup takes key events such as back and closes on them, while taps
        // outside do not close it.
        setOutsideTouchable(false);
        setFocusable(true);


        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //更换背景色
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // The same attribute object is kept and edited by backgroundAlpha on every show and
        // dismiss.
        mLp = ((Activity) mContext).getWindow().getAttributes();

        initView(mRootView);
        initData();
        initListener();
    }


    //设置手机屏幕背景的透明度
    private void backgroundAlpha(float alpha) {
        mLp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }


    /**
     * Builds a fresh map on each call. params2 is new, so start and end always take the 100000
     * default, and then the paging fields in mParam are copied over it. With curpage 3 and a last
     * id of 57, the map holds page 3, sala 1, limit 20, supply_id 57, and start and end 100000.
     */
    private HashMap<String, Object> getParamData() {
        HashMap<String, Object> params2 = new HashMap<>();
        mParam.put("page", String.valueOf(curpage));
        mParam.put("sala", "1");
        mParam.put("limit", "20");
        mParam.put("supply_id", String.valueOf(mLastSupplyId));
        if (TextUtils.isEmpty((String) params2.get("start"))) {
            params2.put("start", "100000");
        }
        if (TextUtils.isEmpty((String) params2.get("end"))) {
            params2.put("end", "100000");
        }
        params2.putAll(mParam);
        return params2;
    }


    private int getWindowHeight(){
        int h = mContext.getResources().getDisplayMetrics().heightPixels;
        return h-h/4;
    }

    private void initData() {
        mNewSupplyHallAdapter = new NewSupplyHallAdapter(mContext);
        rvSupply.setLayoutManager(new LinearLayoutManager(mContext));
        rvSupply.setAdapter(mNewSupplyHallAdapter);


    }


    private void initView(View mRootView) {
        mRootView.findViewById(R.id.iv_back).setOnClickListener((v) -> {
            dismiss();
        });
        rvSupply = mRootView.findViewById(R.id.rv_supply);
        mRefreshLayout = mRootView.findViewById(R.id.refreshLayout);
        mNewMineSlognTv = mRootView.findViewById(R.id.new_mine_slogn_tv);
        // Load-more does not fire while the list is shorter than the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

		// The slogan text uses a font loaded from the app assets.
		Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/refresh.ttf");
		mNewMineSlognTv.setTypeface(typeface);
		mNewMineSlognTv.setTextColor(mContext.getResources().getColor(R.color.color_grey_5));
		mNewMineSlognTv.setText(mContext.getResources().getText(R.string.tymy_message));
        mRefreshLayout.setRefreshFooter(new ClassFooter(mContext));
        mRefreshLayout.setFooterHeight(60f);

    }

    //popupWindow消失监听方法
    @Override
    public void dismiss() {
        // Restores full opacity before closing, so every dismiss path, including the back icon,
        // undoes the dimming applied in showAtLocation.
        backgroundAlpha(1f);
        super.dismiss();
    }


	/**
	 * Called from the load-more listener. The page number is not rolled back after a failed
	 * request, so the next load-more asks for the page after it.
	 */
	public void loadMoreData(){
		curpage++;
		getSupplyData();
	}


    /**
     * 重写showAtLocation方法,实现屏幕背景变暗
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //popupwindow出现时，设置背景为半透明
        backgroundAlpha(0.5f);
    }

    public void showBottom() {
        // Uses 95% of the stored screen height in place of the MATCH_PARENT set in the
        // constructor: 2000 px gives 1900.
        setHeight((int) (IApp.screenHeight * 0.95));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation((((Activity) mContext).getWindow().getDecorView()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showBottom(List<NewSupplyGoodsBean.DataBean.DataBeanX> list, int supplyId) {
        this.mLastSupplyId = supplyId;
        // The list is applied through the root view's message queue, so it lands after this method
        // has returned and the popup is showing.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                mNewSupplyHallAdapter.setList(list);
            }
        });
        setHeight((int) (IApp.screenHeight * 0.95));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation((((Activity) mContext).getWindow().getDecorView()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private void initListener() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }


    private void getSupplyData() {
        // Both callbacks end a running load-more, so the footer does not stay in its loading
        // state.
        OkGoUtils.httpPostRequest(mContext, "supply/v2/list", true, getParamData(), new GsonResponseHandler<NewSupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                if(mRefreshLayout.isLoading()){
                    mRefreshLayout.finishLoadMore(false);
                }
                // A failure also broadcasts StopRefresh on the default EventBus.
                EventBus.getDefault().post(new StopRefresh());
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewSupplyGoodsBean response) {
                if(mRefreshLayout.isLoading()){
                    mRefreshLayout.finishLoadMore();
                }
                if (response.isSuccess()) {
                    if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                        // The last item's id becomes the cursor; a null or empty page leaves both
                        // the cursor and the list unchanged.
                        mLastSupplyId = response.getData().getData().get(response.getData().getData().size() - 1).getId();
                        mNewSupplyHallAdapter.addData(response.getData().getData());
                    }
                } else {
                    // A reply flagged as unsuccessful shows its message and adds nothing.
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void itemClick(String itemName);
    }
}
