/*
 * Sends group searches to hx_im/driver/get_group and passes the outcome to the bound
 * MyImFleetsGroupView. searchImGroup puts the query text and the membership flag into a
 * GreateGroupBean and posts it as JSON through OkGoUtils. The callback then delivers the list,
 * reports an empty result or passes a failure message to createFail.
 */
package com.brilevik.driver.activity.im.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.brilevik.driver.activity.im.view.MyImFleetsGroupView;
import com.brilevik.driver.base.mvp.BasePresenter;
import com.brilevik.driver.bean.GreateGroupBean;
import com.brilevik.driver.bean.ImGroupSearchBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;

import java.util.List;

public class MyImFleetsGroupPresenter extends BasePresenter<MyImFleetsGroupView> {

    private int size = 20;
    /**
     * Used both to show the loading dialog and as the context for the HTTP request.
     */
    private Context mContext;
    public MyImFleetsGroupPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void getGroupList(int page) {

    }

    public void searchImGroup(String search,int isInGroup) {
        GreateGroupBean greateGroupBean = new GreateGroupBean();
        greateGroupBean.setGroup_name(search);
        greateGroupBean.setIs_in_group(isInGroup);
        // The loading dialog depends on a non-zero isInGroup. Both callbacks dismiss it under the
        // same test, so it closes on success and on failure alike.
        if (isInGroup != 0){
            LoadingUtils.show(mContext, "");
        }
        OkGoUtils.httpPostUpString(mContext, "hx_im/driver/get_group", true, new Gson().toJson(greateGroupBean), new GsonResponseHandler<ImGroupSearchBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                getView().createFail(error_msg);
                if (isInGroup != 0) {
                    LoadingUtils.dismiss();
                }
            }
            @Override
            public void onSuccess(int statusCode, ImGroupSearchBean response) {
                if (isInGroup != 0) {
                    LoadingUtils.dismiss();
                }

                // Code 0 means success. A null or empty list goes to showNull, and any other code
                // passes the server's msg to createFail. For example, code 0 with three items
                // calls searchSuccess with those three.
                if (response.getCode() == 0){
                    List<ImGroupSearchBean.DataDTO> data = response.getData();
                    if (data != null && data.size() > 0){
                        getView().searchSuccess(data);

                    }else {
                        getView().showNull();
                    }

                } else {
                    getView().createFail(response.getMsg());
                }
            }
        });

    }
    public void getGroupListTotalNum() {

    }
}
