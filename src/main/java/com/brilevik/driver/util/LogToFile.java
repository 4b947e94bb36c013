/*
 * Appends timestamped lines to log.txt in a log directory. The directory defaults to
 * PackageConfig.getLogPath() and init() can replace it. Each writeLog call opens the file in
 * append mode, writes one UTF-8 line and closes the file.
 */
package com.brilevik.driver.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogToFile {
    /**
     * Reading this default runs PackageConfig's static setup, which needs IApp's instance.
     */
    private static String logPath = PackageConfig.getLogPath();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static void init(String path) {
        logPath = path;
        File file = new File(logPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void writeLog(String tag, String msg) {
        String date = dateFormat.format(new Date());
        String logFilePath = logPath + "/log.txt";
        String line = date + " " + tag + " : " + msg + "\n";
        try {
            FileOutputStream output = new FileOutputStream(logFilePath, true);
            OutputStreamWriter streamWriter = new OutputStreamWriter(output, "UTF-8");
            streamWriter.write(line);
            streamWriter.flush();
            streamWriter.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
