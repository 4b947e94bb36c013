/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicSessionConfig (VasSonic, not served): a
 * session's options; the app uses the defaults.
 */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    private SonicSessionConfig() {
    }

    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
