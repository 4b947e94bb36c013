/*
 * Pairs a list of NavigationMenuBean.DataBean menu entries, stored and returned by reference, with
 * an int position field.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class NavigationMenuListBean {

    private List<NavigationMenuBean.DataBean> dataBeanList;
    private int position;

    public List<NavigationMenuBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<NavigationMenuBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
