/*
 * Stand-in for Xiaomi MIMC's com.xiaomi.msg.logger.MIMCLog (MIMC SDK, not served by any registry): plain log
 * calls. Levels are 1 debug, 2 info, 3 warn, 4 error. Nothing here logs through MIMCLog, so the installed
 * Logger and the print and save levels are not kept; the app's Logger uses the prefix and stack trace helpers.
 */
package com.xiaomi.msg.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MIMCLog {

    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    public static void setLogger(Logger logger) {
    }

    public static void setLogPrintLevel(int level) {
    }

    public static void setLogSaveLevel(int level) {
    }

    /**
     * "[time][level letter][tag] ", e.g. "[2024-01-02 03:04:05.678][I][MIMC] ".
     */
    public static String getPrefixString(int level, String tag) {
        String letter;
        switch (level) {
            case DEBUG:
                letter = "D";
                break;
            case INFO:
                letter = "I";
                break;
            case WARN:
                letter = "W";
                break;
            case ERROR:
                letter = "E";
                break;
            default:
                letter = String.valueOf(level);
                break;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        return "[" + time + "][" + letter + "][" + tag + "] ";
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
