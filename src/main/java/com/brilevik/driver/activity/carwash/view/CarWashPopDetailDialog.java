/*
 * Shows a popup anchored to a view with three actions for one car wash: mark it as a favorite
 * through a POST to the server, open the error report screen, or share a link. The caller supplies
 * the wash id, share link and description through the setters. Each handler reads these fields at
 * tap time, so the values in place when the user taps are the ones sent or shared. The error and
 * share actions close the popup right away, and the favorite action closes it once the server
 * answers successfully.
 */
package com.brilevik.driver.activity.carwash.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashErrorActivity;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.ShareUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

public class CarWashPopDetailDialog extends AttachPopupView {
    private Activity mContext;
    public String share_url;
    public String desc;
    private String id;

    public CarWashPopDetailDialog(@NonNull Activity context) {
        super(context);
        mContext = context;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_car_wash_more;
    }

    /**
     * The collect row always sends the type "like"; nothing in this popup sends any other type.
     */
    @Override
    public void p() {
        super.p();
        LinearLayout errorLl = findViewById(R.id.ll_error);
        LinearLayout shareLl = findViewById(R.id.ll_share);
        LinearLayout llCollect = findViewById(R.id.ll_collect);
        llCollect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                washfavorite(id, "like");
            }
        });
        errorLl.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                CarWashErrorActivity.startActivity(mContext, id);
                CarWashPopDetailDialog.this.dismiss();
            }
        });
        shareLl.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                new ShareUtil(mContext, share_url, "兄弟示例物流这个洗车点不错，推荐给你!", desc, null);
                CarWashPopDetailDialog.this.dismiss();
            }
        });
    }


    /**
     * Serializes wash_id and type into a JSON body, posts it to car_wash/wash_favorite, and shows
     * a loading indicator for the duration. Both callbacks dismiss the indicator, so it never
     * outlives the request. Only the success path closes the popup, whatever code the server
     * returned; on failure the popup stays open for another try.
     */
    public void washfavorite(final String washid, final String type) {
        LoadingUtils.show(mContext, "");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("wash_id", washid);
        params.put("type", type);
        String jsons = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(mContext, "car_wash/wash_favorite", true, jsons, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                Utils.showToast(bean.getMsg());
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    Utils.showToast(bean.getMsg());

                }
                CarWashPopDetailDialog.this.dismiss();
            }
        });
    }


    /**
     * Set this before the user taps, since both the favorite request and the error screen read id
     * at that moment.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
