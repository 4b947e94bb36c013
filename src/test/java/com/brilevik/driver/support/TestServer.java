/*
 * Starts one DriverServer for the whole test JVM, lazily on the first call of get, and puts its
 * base URL in the "driver.server.url" system property. loginAs calls get itself, so whichever of
 * the two runs first starts the server. loginAs then asks the server's Store for a token and
 * writes the logged-in state into SpUtil, the place the app reads it from.
 */
package com.brilevik.driver.support;

import driverserver.DriverServer;

/**
 * Starts the server stand-in once per test JVM sandbox on a free port and points the app at it
 * (IApp reads "driver.server.url" when it is first loaded). Call from @BeforeClass.
 */
public final class TestServer {
    /**
     * Shared by every test in the JVM. It is null until get succeeds, and nothing here ever resets
     * it.
     */
    private static DriverServer server;

    private TestServer() {
    }

    /**
     * Synchronized so that two callers cannot both see null and start two servers.
     */
    public static synchronized DriverServer get() {
        if (server == null) {
            try {
                server = new DriverServer(0).start();
            } catch (java.io.IOException e) {
                // The checked IOException is wrapped so that callers need not declare it. The
                // field stays null, so a later call tries to start the server again.
                throw new IllegalStateException(e);
            }
            // The property is set only after start succeeds, with the URL of the port that was
            // actually chosen.
            System.setProperty("driver.server.url", server.getBaseUrl());
        }
        return server;
    }

    /**
     * The state a finished login leaves (LoginActivity: SP Authorization "bearer "+token, islogin,
     * authentication), for tests of screens behind the login; the login itself is tested through
     * LoginActivity.
     */
    public static String loginAs(String phone) {
        driverserver.Store store = get().getStore();
        String token;
        int authentication;
        // Looking up the user and issuing the token both run under the store's monitor, so they
        // see one state relative to any other code that locks the store.
        synchronized (store) {
            driverserver.Store.User user = store.userByPhone(phone);
            token = store.issueToken(user);
            authentication = user.authentication;
        }
        com.brilevik.driver.util.SpUtil sp = com.brilevik.driver.util.SpUtil.getInstance();
        sp.putString("Authorization", "bearer " + token);
        sp.putBoolean("islogin", true);
        sp.putInt("authentication", authentication);
        sp.putString("phone", phone);
        return token;
    }
}
