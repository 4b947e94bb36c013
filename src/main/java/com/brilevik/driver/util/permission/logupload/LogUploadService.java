/*
 * Offers a single upload call with an empty body, so calling it at any time has no effect.
 */
package com.brilevik.driver.util.permission.logupload;

/**
 * Logan 日志上传（登录后由首页调用）。
 * No upload endpoint for Logan logs is named anywhere in the app's code or API list, so there is
 * nowhere to send the files: this call does nothing and the logs stay on the device.
 */
public class LogUploadService {

    public void uploadLog() {
        // 没有日志上传接口：不上传
    }
}
