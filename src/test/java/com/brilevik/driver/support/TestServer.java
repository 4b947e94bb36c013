package com.brilevik.driver.support;

import driverserver.DriverServer;

/**
 * Starts the server stand-in once per test JVM sandbox on a free port and points the app at it
 * (IApp reads "driver.server.url" when it is first loaded). Call from @BeforeClass.
 */
public final class TestServer {
    private static DriverServer server;

    private TestServer() {
    }

    public static synchronized DriverServer get() {
        if (server == null) {
            try {
                server = new DriverServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("driver.server.url", server.getBaseUrl());
        }
        return server;
    }
}
