/*
 * Stand-in for Meituan-Dianping's com.dianping.logan.Logan (Logan, not served by any registry; the real one
 * writes through native code). Pure Java: after init, w() appends each line as plain text to one file per
 * day under the configured path ("yyyy-MM-dd", lines "time<TAB>type<TAB>thread<TAB>log"); lines written
 * before init are kept in memory (the last 500) and written out by init. Files older than the configured
 * days are deleted at init.
 */
package com.dianping.logan;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * There is no f() flush or s() upload here, both of which the library has.
 */
public class Logan {

    private static final String TAG = "Logan";
    private static final int MEMORY_LINES = 500;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static final ArrayDeque<String> sMemory = new ArrayDeque<>();
    private static LoganConfig sConfig;
    private static boolean sDebug;

    public static synchronized void init(LoganConfig config) {
        sConfig = config;
        File dir = logDir();
        if (dir == null) {
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
            return;
        }
        // Drops the files older than the kept days.
        String oldest = dayName(System.currentTimeMillis() - (config.mDay - 1) * DAY_MS);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().matches("\\d{4}-\\d{2}-\\d{2}") && f.getName().compareTo(oldest) < 0) {
                    f.delete();
                }
            }
        }
        while (!sMemory.isEmpty()) {
            append(dir, sMemory.removeFirst());
        }
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * This method writes on the calling thread and, before init, keeps the line in memory; the
     * library hands writes to its own worker thread and throws a RuntimeException when it is
     * called before init.
     */
    public static synchronized void w(String log, int type) {
        long now = System.currentTimeMillis();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now))
                + "\t" + type + "\t" + Thread.currentThread().getName() + "\t" + log;
        if (sDebug) {
            Log.d(TAG, line);
        }
        File dir = logDir();
        if (dir == null) {
            if (sMemory.size() == MEMORY_LINES) {
                sMemory.removeFirst();
            }
            sMemory.addLast(line);
            return;
        }
        append(dir, line);
    }

    private static void append(File dir, String line) {
        File file = new File(dir, line.substring(0, 10));
        if (file.length() >= sConfig.mMaxFile) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(line);
            out.write('\n');
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
    }

    private static File logDir() {
        if (sConfig == null || sConfig.mPathPath == null) {
            return null;
        }
        return new File(sConfig.mPathPath);
    }

    private static String dayName(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }
}
