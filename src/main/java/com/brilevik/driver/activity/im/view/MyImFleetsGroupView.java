/*
 * Declares the callbacks a fleet-group screen implements to receive results: paged group list
 * loads and their failures, an empty state, search matches, the outcome of creating a group, and a
 * group count.
 */
package com.brilevik.driver.activity.im.view;

import com.brilevik.driver.base.mvp.IView;
import com.brilevik.driver.bean.ImGroupSearchBean;

import java.util.List;

public interface MyImFleetsGroupView extends IView {
    void getGropuplistSuccess(int total_pages);

    void getGropupFail(int code, String msg);

    void showNull();

    void searchSuccess(List<ImGroupSearchBean.DataDTO> list);

    void createSuccess();

    void createFail(String msg);

    void getGropupNumSuccess(Integer data);
}
