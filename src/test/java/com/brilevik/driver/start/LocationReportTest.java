/*
 * Checks location reporting for a logged-in driver: mainScreenAMinuteLater logs the seeded user
 * in, turns location on, sets the device's providers and last GPS fix, runs the androidx startup
 * initializers, opens the main screen and moves the main looper's clock past a minute. reported()
 * then waits until the server store holds a position for that user. The first test also reads
 * WorkManager for the unique work "PWR". The second test gives no last fix and feeds a network fix
 * by hand.
 */
package com.brilevik.driver.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import driverserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen of a logged-in driver reports the position a minute later and schedules the 15-minute upload. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest extends AppTest {

    @Test
    public void positionIsReportedAndThePeriodicUploadScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fix has latitude 30.5 and longitude 114.25; the store records longitude first, so
        // both tests expect "114.25,30.5".
        Location fix = fix(LocationManager.GPS_PROVIDER);
        mainScreenAMinuteLater(fix);

        assertEquals("114.25,30.5", reported());
        // Exactly one enqueued work under this unique name is expected after the minute.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PWR").get(10, TimeUnit.SECONDS);
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
    }

    @Test
    public void withoutALastFixAndNoGpsSignalThePositionComesFromTheNetwork() throws Exception {
        // With no last GPS fix, no position is reported until a live fix comes, and here only the
        // network provider is fed one.
        mainScreenAMinuteLater(null).simulateLocation(fix(LocationManager.NETWORK_PROVIDER));
        // The simulated fix reaches the app's listener through the main looper, which is idled
        // before the store is read.
        ShadowLooper.idleMainLooper();

        assertEquals("114.25,30.5", reported());
    }

    private static Location fix(String provider) {
        Location fix = new Location(provider);
        fix.setLatitude(30.5);
        fix.setLongitude(114.25);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** A logged-in driver's main screen a minute after it opened, location on with GPS and network enabled. */
    private static ShadowLocationManager mainScreenAMinuteLater(Location lastGpsFix) {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.loginAs("13800000002");
        locationOn();
        // the device; the process start creates the manifest's providers
        ShadowLocationManager device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, lastGpsFix);
        // Runs the manifest's androidx startup initializers, as a process start does, before the
        // screen opens.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.brilevik.driver.androidx-startup");
        Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup();
        // Moves the main looper's clock 61 seconds, just past the minute after which the position
        // is reported.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        return device;
    }

    private static String reported() throws Exception {
        Store.User user = TestServer.get().getStore().userByPhone("13800000002");
        until("position reported", () -> {
            // Server threads write the user's location, so it is read under the store's lock.
            synchronized (TestServer.get().getStore()) {
                // An empty location counts as not yet reported.
                return !user.location.isEmpty();
            }
        });
        return user.location;
    }
}
