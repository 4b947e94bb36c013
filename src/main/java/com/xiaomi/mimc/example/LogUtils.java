/*
 * Sends MIMC log output to standard output by installing an anonymous Logger through
 * MIMCLog.setLogger. Each of its eight methods prints one line: the prefix from
 * MIMCLog.getPrefixString followed by the message. initLogs also sets the print level and the save
 * level, so it must run before logging is expected to follow them.
 */
package com.xiaomi.mimc.example;

import com.xiaomi.msg.logger.Logger;
import com.xiaomi.msg.logger.MIMCLog;

public class LogUtils {
    /**
     * Each call replaces the logger with a new instance and resets both levels to the same fixed
     * values.
     */
    public static void initLogs() {
        // 设置输出
        MIMCLog.setLogger(new Logger() {
            @Override
            public void d(String tag, String msg) {
                // The level number passed to getPrefixString differs by method: 1 for d, 2 for i,
                // 3 for w and 4 for e.
                System.out.println(MIMCLog.getPrefixString(1, tag) + msg);
            }

            @Override
            public void e(String tag, String msg) {
                System.out.println(MIMCLog.getPrefixString(4, tag) + msg);
            }

            @Override
            public void i(String tag, String msg) {
                System.out.println(MIMCLog.getPrefixString(2, tag) + msg);
            }

            @Override
            public void w(String tag, String msg) {
                System.out.println(MIMCLog.getPrefixString(3, tag) + msg);
            }

            @Override
            public void d(String tag, String msg, Throwable tr) {
                // The Throwable overloads append getStackTraceString(tr) right after msg, with no
                // separator in between.
                System.out.println(MIMCLog.getPrefixString(1, tag) + msg + MIMCLog.getStackTraceString(tr));
            }

            @Override
            public void e(String tag, String msg, Throwable tr) {
                System.out.println(MIMCLog.getPrefixString(4, tag) + msg + MIMCLog.getStackTraceString(tr));
            }

            @Override
            public void i(String tag, String msg, Throwable tr) {
                System.out.println(MIMCLog.getPrefixString(2, tag) + msg + MIMCLog.getStackTraceString(tr));
            }

            @Override
            public void w(String tag, String msg, Throwable tr) {
                System.out.println(MIMCLog.getPrefixString(3, tag) + msg + MIMCLog.getStackTraceString(tr));
            }
        });
        // 设置日志打印级别
        MIMCLog.setLogPrintLevel(2);
        // 设置日志保存级别
        MIMCLog.setLogSaveLevel(1);
    }
}
