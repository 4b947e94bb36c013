/*
 * Gathers the third-party account ids, the customer-service contact and the H5 agreement page
 * addresses as static fields. Each agreement address joins the second entry of
 * IApp.SERVER_BODY_ADDRESS to a fixed path. That join happens once, when this class is first
 * initialised, so a later change to that entry never reaches these strings. The calling-card path
 * holds no host.
 */
package com.brilevik.driver.base;

/**
 * 第三方账号与H5页面地址
 */
public class Keys {
    //微信开放平台 AppID
    public static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    //企业微信客服：企业ID、客服链接（启动后由 hot_screen/kefu_info 覆盖）
    public static String CORP_ID = "YOUR_WECHAT_CORP_ID";
    /**
     * Left non-final so both values can be replaced at run time; until then readers get the
     * placeholder text.
     */
    public static String CUSTOMER_SERVICE_URL = "YOUR_CUSTOMER_SERVICE_URL";
    //客服电话
    public static final String CUSTOMER_SERVICE_PHONE = "YOUR_CUSTOMER_SERVICE_PHONE";

    //隐私政策
    public static final String App_Policy = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/privacy";
    //用户服务协议
    public static final String App_Xieyi = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/user";
    //会员服务协议
    public static final String App_Member_Xieyi = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/member";
    //信息费说明
    public static final String App_Information_fee = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/information-fee";
    //技术服务费说明
    public static final String App_Technical_service = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/technical-service";
    //保证金说明
    public static final String App_Guarantee_charge = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/guarantee-charge";
    //货物运输协议
    public static final String App_Transport_of_goods = IApp.SERVER_BODY_ADDRESS[1] + "/pages/agreement/transport-of-goods";
    //名片分享页（拼接在 SERVER_BODY_ADDRESS[1] 后，再拼 out_id）
    public static final String APP_CALLING_CARD_SHARE = "/pages/driver/mine/calling-card/share?out_id=";
}
