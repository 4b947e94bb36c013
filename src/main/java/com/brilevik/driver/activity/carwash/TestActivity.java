/*
 * Shows a Tencent map that is centred on a fixed coordinate and carries a titled marker at that
 * same point. The map is set up once in onCreate, and every activity lifecycle callback then
 * passes its event on to the MapView. A helper swaps fragments inside R.id.fragment_container by
 * hiding the fragment that is showing and then adding or showing the target. currentFragment is
 * what that helper uses to track which fragment is visible.
 */
package com.brilevik.driver.activity.carwash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.brilevik.driver.R;

public class TestActivity extends AppCompatActivity {
    private MapView mapView;
    public TencentMap tencentMap;
    private TencentMap map;

    private Fragment currentFragment; // 当前显示的Fragment

    /**
     * Keeps one instance of each fragment alive and toggles its visibility, so a fragment's state
     * survives switching instead of being rebuilt.
     */
    private void switchFragment(Fragment targetFragment) {
        // Selecting the fragment that is already showing returns before any transaction is begun.
        if (currentFragment == targetFragment) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A first-time target is added to the container after the current one is hidden; an
        // already added target is just shown again.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_container, targetFragment);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }

        // currentFragment is updated before commit, which only schedules the transaction, so a
        // second call right away already compares against the new target.
        currentFragment = targetFragment;
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test3);
        // Privacy consent is recorded before the map object is fetched and used below.
        TencentMapInitializer.setAgreePrivacy(true);

         mapView = findViewById(R.id.mapview);
         map = mapView.getMap();

        // 移动地图到指定位置
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(39.90469, 116.40717)));
        // 添加标记
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(39.90469, 116.40717))
                .title("天安门");
        // The marker has the same coordinate as the camera target, so it sits at the centre of the
        // first view.
        map.addMarker(markerOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the six lifecycle callbacks calls super and then forwards the matching event to
        // mapView, keeping the map in step with the activity.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }
    public UiSettings uiSettings;

}
