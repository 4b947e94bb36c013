/*
 * Callback for calling from a supply goods list item, passing the Context, the item's phone beans,
 * the supply id, verifyReal as an int, the lookNum and phoneNum strings, and the feedback uid
 * list.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.util.FeedbackUidArrayListBean;

import java.util.List;

public interface OnItemSupplyGoodsListCallingClickListener {
    void itemClick(Context context, List<NewSupplyGoodsBean.DataBean.DataBeanX.PhoneBean> phoneList, String supplyId, int verifyReal, String lookNum, String phoneNum,List<FeedbackUidArrayListBean> feedbackUidList);
}
