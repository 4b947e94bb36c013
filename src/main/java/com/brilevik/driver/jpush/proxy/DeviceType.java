/*
 * Manufacturer names that PushManager's switch compares exactly and case-sensitively, so each
 * value must equal the device string exactly, for example lower-case "vivo".
 */
package com.brilevik.driver.jpush.proxy;

public class DeviceType {

    public final static String OPPO = "OPPO";
    public final static String OnePlus = "OnePlus";
    public final static String realme = "realme";
    public final static String VIVO = "vivo";
    public final static String Xiaomi = "Xiaomi";
    public final static String HUAWEI = "HUAWEI";
    public final static String HONOR = "HONOR";
    public final static String PTAC = "PTAC";
    public final static String WIKO = "WIKO";


}
