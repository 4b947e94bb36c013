/*
 * Stand-in for Meituan-Dianping's com.dianping.logan.LoganConfig (Logan, not served by any registry): where
 * Logan keeps its log files and for how many days. The encryption key and IV are kept but not used: the
 * stand-in writes plain text (Logan's encrypting writer is native code).
 */
package com.dianping.logan;

public class LoganConfig {

    String mCachePath;
    String mPathPath;
    long mMaxFile = 10 * 1024 * 1024;
    /**
     * No setter reaches this or mMaxFile in this stub, unlike Logan's Builder, which has setDay
     * and setMaxFile.
     */
    long mDay = 7;
    byte[] mEncryptKey16;
    byte[] mEncryptIv16;

    private LoganConfig() {
    }

    public static final class Builder {
        private final LoganConfig mConfig = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            mConfig.mCachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            mConfig.mPathPath = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            mConfig.mEncryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            mConfig.mEncryptIv16 = iv;
            return this;
        }

        public LoganConfig build() {
            return mConfig;
        }
    }
}
