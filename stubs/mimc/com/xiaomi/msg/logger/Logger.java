/*
 * Stand-in for Xiaomi MIMC's com.xiaomi.msg.logger.Logger (MIMC SDK, not served by any registry): the log
 * sink an app installs with MIMCLog.setLogger.
 */
package com.xiaomi.msg.logger;

public interface Logger {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg, Throwable tr);
}
