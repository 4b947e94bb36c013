/*
 * Opens the supply goods detail screen the way the host would. The intent overload turns location
 * on and sets a fixed position on IApp, then builds the screen and runs it through setup. The id
 * overload builds that intent for one supply.
 */
package com.brilevik.driver.supply;

import android.app.Activity;
import android.content.Intent;

import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.util.location.LocationBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part for the supply screens: location on and granted, a position in Beijing. */
public final class SupplyScreens {

    private SupplyScreens() {
    }

    static void locationOn() {
        AppTest.locationOn();
        IApp.getInstance().setmLocation(new LocationBean(39.92, 116.46, "北京市朝阳区", "北京市"));
    }

    static Activity openDetail(Intent intent) {
        // The location runs before the build, so the screen already has the position and the
        // grants when it is created.
        locationOn();
        return Robolectric.buildActivity(SupplysGoodsDetailActivity.class, intent).setup().get();
    }

    public static Activity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class);
        intent.putExtra("id", id);
        // Only id changes from call to call; sala, source and search always carry these fixed
        // values.
        intent.putExtra("sala", 1);
        intent.putExtra("source", 2);
        intent.putExtra("search", 0);
        return openDetail(intent);
    }
}
