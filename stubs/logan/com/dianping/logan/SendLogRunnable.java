/*
 * Stand-in for Meituan-Dianping's com.dianping.logan.SendLogRunnable (Logan, not served): the uploader the
 * app gives Logan.s; it is handed each chosen day's log file on a background thread.
 */
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {

    private File mLogFile;

    void setLogFile(File logFile) {
        mLogFile = logFile;
    }

    public abstract void sendLog(File logFile);

    @Override
    public void run() {
        if (mLogFile != null) {
            sendLog(mLogFile);
        }
    }
}
