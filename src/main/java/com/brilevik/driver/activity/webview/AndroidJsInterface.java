package com.brilevik.driver.activity.webview;

/**
 * JS调用类
 */
public class AndroidJsInterface {
}
