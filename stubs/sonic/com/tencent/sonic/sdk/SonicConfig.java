/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicConfig (VasSonic, not served): the engine's
 * options; the app uses the defaults.
 */
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
