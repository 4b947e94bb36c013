/*
 * Periodic background job, run as a WorkManager Worker, that reads the device location once and
 * reports it as a "longitude,latitude" string when the stored "islogin" flag is true. doWork first
 * checks that location services are on and that both location permissions are granted. It then
 * posts the location request to the UI thread, and the fix arrives later through an ICallback.
 * Because the request is only posted, doWork returns success before any fix or report happens. It
 * also returns success when the checks fail or an exception is caught.
 */
package com.brilevik.driver.util.work;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilevik.driver.base.IApp;
import com.brilevik.driver.im.comman.ThreadUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;

public class UploadLocationWork extends Worker {

    private static final String TAG = "UploadLocationWork";

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "<--定时任务--->");
        try {
            if (Utils.isLocationEnabled(IApp.getInstanceIapp()) &&
                    ContextCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The location request is started on the main thread rather than this worker's
                // background thread, and its callback may run after doWork has already returned.
                ThreadUtils.postOnUiThread(() -> {
                    LocationGpsUtils.nativeLoaction(new ICallback() {
                        @Override
                        public void onLocationData(LocationBean locationBean) {
                            // Longitude comes first: for example, 116.4 and 39.9 give
                            // "116.4,39.9".
                            String loaction = locationBean.getLongitude() + "," + locationBean.getLatitude();
                            Log.e(TAG, locationBean.getLongitude() + "-------" + locationBean.getLatitude());
                            // The report is sent only when the saved "islogin" flag is true;
                            // otherwise the fix is just logged.
                            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                Utils.driveruserReportLoction(IApp.getInstance(), loaction);
                            }
                        }

                        @Override
                        public void onLocationError(String code, String message) {

                        }
                    });
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    public UploadLocationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
