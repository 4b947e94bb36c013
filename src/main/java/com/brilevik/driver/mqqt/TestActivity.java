/*
 * Provides test controls for starting, binding and stopping KeepAliveService, and for running an
 * MQTTManager connection directly from the activity. Binding hands the service's LocalBinder
 * result to a field here and to IApp, and the stop button later reaches the service only through
 * IApp. The static accessors read and write that field for callers outside the activity.
 */
package com.brilevik.driver.mqqt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;

public class TestActivity extends AppCompatActivity {
    /**
     * Never set to true in the code shown; binding state is carried only by myService being
     * non-null.
     */
    private boolean bound = false;

    private KeepAliveService myService;
    private MQTTManager mqttManager;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only for a binder returned by KeepAliveService, the only service this
            // connection is bound to.
            KeepAliveService.LocalBinder binder = (KeepAliveService.LocalBinder) service;
            setKeepAliveService(TestActivity.this, binder.getService());
            // Publishing the service to IApp is what the stop button depends on, so stop works
            // only after a start-and-bind has delivered this callback.
            IApp.getInstance().setMqttService(getKeepAliveService(TestActivity.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };


    public void initMqttManager() {
        mqttManager = new MQTTManager(
                this,
                "admin",
                "admin",
                "admin1");
        // The connection starts before the listener is registered just below.
        mqttManager.connectInternal();
        mqttManager.setConnectionListener(new MQTTManager.ConnectionListener() {
            @Override
            public void onConnectComplete(boolean reconnect) {

            }

            @Override
            public void onConnectionLost(Throwable cause) {

            }

            @Override
            public void onMessageReceived(String topic, String message) {
                // 收到新消息通知
                BaseActivity top = IApp.getInstance().getTopActivity();
                if (top != null) {
                    top.runOnUiThread(() -> top.showNotification());
                }
            }

            @Override
            public void onConnectFailure(Throwable exception) {

            }


        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
            findViewById(R.id.button_start).setOnClickListener(new View.OnClickListener() {//start
                @Override
                public void onClick(View view) {
                    Log.e("KeepAliveService", "startService()");
                    Bundle bundle = new Bundle();
                    bundle.putString("clientId", "clientId");
                    bundle.putString("username", "username");
                    bundle.putString("password", "password");
                    Intent intent = new Intent(IApp.getInstance(), KeepAliveService.class);
                    intent.putExtras(bundle);
                    // On O and above a background start must use startForegroundService, and the
                    // service then has to promote itself to the foreground.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    }else{
                        startService(intent);
                    }
                    // BIND_AUTO_CREATE creates the service if the start has not done so yet, and
                    // onServiceConnected then stores it.
                    bindService(intent, connection, Context.BIND_AUTO_CREATE);
                }
            });
            findViewById(R.id.button_stop).setOnClickListener(new View.OnClickListener() {//stop
                @Override
                public void onClick(View view) {
                    Log.e("KeepAliveService", "startService()");
                    IApp.getInstance().getMqttService().stopMqttManager();
                }
            });

        // Starts the service with different client ID and login extras but never binds it, so
        // IApp's service reference is not updated by this button.
        findViewById(R.id.button_startt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("clientId", "12456");
                bundle.putString("username", "123456");
                bundle.putString("password", "123456");
                Intent intent = new Intent(IApp.getInstance(), KeepAliveService.class);
                intent.putExtras(bundle);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                }else{
                    startService(intent);
                }
            }
        });

    }

    public void stopMqtt() {
        if (mqttManager != null) {
            // Passes false to MQTTManager.disconnect and does nothing when initMqttManager has
            // never run.
            mqttManager.disconnect(false);
        }
    }

    public void startMqtt() {
        initMqttManager();
    }

    public static KeepAliveService getKeepAliveService(TestActivity testActivity) {
        return testActivity.myService;
    }

    public static KeepAliveService setKeepAliveService(TestActivity testActivity, KeepAliveService service) {
        testActivity.myService = service;
        return service;
    }

    public static ServiceConnection getServiceConnection(TestActivity testActivity) {
        return testActivity.connection;
    }
}
