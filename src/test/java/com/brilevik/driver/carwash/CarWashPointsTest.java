/*
 * Opens the car-wash point list the way the main screen does, with a "lon,lat" position extra. It
 * waits for the list fragment's RecyclerView to fill from the test server, then checks the first
 * visible row's title and distance and the whole data set behind the adapter. openList and
 * washList are static and package-visible so other tests in this package can reuse them.
 */
package com.brilevik.driver.carwash;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashActivity;
import com.brilevik.driver.bean.CarWashBean;
import com.brilevik.driver.fragment.car.CarWashFragment;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Car-wash and flush points for drivers (CarWashActivity, opened by the main screen with the position). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashPointsTest extends AppTest {

    @Before
    public void setUp() {
        // Logs in a seeded driver first, so the list request carries a session.
        TestServer.loginAs("13800000001");
    }

    /** As TestBottomTabBaseActivity opens it for opentype 11: extra "location" = "lon,lat". */
    static CarWashActivity openList(String location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarWashActivity.class);
        intent.putExtra("location", location);
        // setup() runs the activity through create, start and resume, so its fragments exist when
        // this returns; the points arrive later, which is why the test waits.
        return Robolectric.buildActivity(CarWashActivity.class, intent).setup().get();
    }

    static RecyclerView washList(CarWashActivity activity) {
        // Takes the first CarWashFragment whose view has been created; until then it returns null,
        // which the wait below treats as not ready.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarWashFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_car);
            }
        }
        return null;
    }

    @Test
    public void listShowsSeededPointsNearestFirst() {
        CarWashActivity activity = openList("116.470,39.910");
        // Waits for both the fragment view and a non-empty adapter; row views exist only after
        // layout, hence the second wait.
        until("wash points", () -> washList(activity) != null && washList(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = washList(activity);
        until("wash rows", () -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("朝阳路洗车点", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.0公里", ((TextView) first.findViewById(R.id.tv_did)).getText().toString());
        // car washes only (the flush point is on the other tab), nearest first, the Shanghai one last
        @SuppressWarnings("unchecked")
        java.util.List<CarWashBean.DataDTO.ListDTO> rows =
                ((com.chad.library.adapter.base.BaseQuickAdapter<CarWashBean.DataDTO.ListDTO, ?>) list.getAdapter()).getData();
        // Reads the adapter's data rather than child views, because only laid-out rows are
        // children; the count of four leaves the flush point out.
        assertEquals(4, rows.size());
        assertEquals("浦东货车美容中心", rows.get(3).getName());
    }
}
