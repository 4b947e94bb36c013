package com.brilevik.driver.supply;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.util.location.LocationBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for the supply screens: location on and granted, a position in Beijing. */
public final class SupplyScreens {

    private SupplyScreens() {
    }

    static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        IApp.getInstance().setmLocation(new LocationBean(39.92, 116.46, "北京市朝阳区", "北京市"));
    }

    static Activity openDetail(Intent intent) {
        locationOn();
        return Robolectric.buildActivity(SupplysGoodsDetailActivity.class, intent).setup().get();
    }

    public static Activity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sala", 1);
        intent.putExtra("source", 2);
        intent.putExtra("search", 0);
        return openDetail(intent);
    }
}
