/*
 * Runs an MQTT connection as an Android service, sharing one static client and one static option
 * set across the instance and its static helpers. init builds both and calls doClientConnection,
 * which connects only when the client is idle and a network is present. The connect listener
 * subscribes on success and retries on failure, and the message callback retries when the link
 * drops while passing each payload as text to MqttCallbackMessage. onStartCommand goes foreground
 * on newer Android and connects through MQTTManager, and onDestroy tears the shared client down
 * through disconnect.
 */
package com.brilevik.driver.mqqt;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.jpush.NotificationHelper2;

import info.mqtt.android.service.MqttAndroidClient;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MyMqttService extends Service {

    public static final String TAG = "MQTT";
    public String HOST = "tcp://mqtt.broker.example:1883";//服务器地址（协议+地址+端口号）
    public String USERNAME = "admin";//用户名
    public String PASSWORD = "YOUR_MQTT_PASSWORD";//密码
    public String CLIENT_ID = "12345678910";//客户端ID
    /**
     * Static so that publishSync and the static reconnect helpers reach the same client as the
     * service instance; it stays null until init runs and becomes null again after disconnect.
     */
    public static MqttAndroidClient mqttAndroidClient;
    /**
     * Bound to the main looper, so the delayed retries and the failure toast run on the UI thread
     * whatever thread the MQTT callbacks use.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private static MqttConnectOptions mMqttConnectOptions;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 启动连接
     */
    private void doClientConnection() {
        // Needs init to have run first, since it dereferences the static client and passes the
        // static options; any exception, including a null client, is only printed.
        try {
            //判断是否可用，开始连接
            if (!mqttAndroidClient.isConnected() && isConnectIsNomarl()) {
                Log.e(TAG, "连接MQTT服务器" + HOST);
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 初始化
     */
    private void init() {
        String serverURI = HOST; //服务器地址（协议+地址+端口号）
        Log.e("MQTT", "初始化MQ--" + serverURI);
        mqttAndroidClient = null;
        mqttAndroidClient = new MqttAndroidClient(this, serverURI, CLIENT_ID);
        mqttAndroidClient.setCallback(mqttCallback); //设置监听订阅消息的回调
        mMqttConnectOptions = null;
        mMqttConnectOptions = new MqttConnectOptions();
        // Without a clean session the broker keeps this client ID's subscriptions and queued
        // messages across reconnects.
        mMqttConnectOptions.setCleanSession(false); //设置是否清除缓存
        mMqttConnectOptions.setConnectionTimeout(30); //设置超时时间，单位：秒
        mMqttConnectOptions.setKeepAliveInterval(60); //设置心跳包发送间隔，单位：秒
        mMqttConnectOptions.setUserName(USERNAME); //设置用户名
        mMqttConnectOptions.setPassword(PASSWORD.toCharArray()); //设置密码
        mMqttConnectOptions.setAutomaticReconnect(true);

        doClientConnection();
    }

    /**
     * 判断网络是否连接
     */
    private boolean isConnectIsNomarl() {
        // Uses the application context from IApp rather than the service itself, and returns true
        // as soon as an active network reports itself available.
        ConnectivityManager connectivityManager = (ConnectivityManager) IApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.e(TAG, "当前网络名称：" + name);
            return true;
        } else {
            Log.e(TAG, "没有可用网络");
            ///没有可用网络的时候，延迟3秒再尝试重连
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "没有可用网络doClientConnection");
                    reconnectClient(MyMqttService.this);
                }
            }, 3000);
            return false;
        }
    }

    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken arg0) {
            Log.e(TAG, "连接成功订阅主题");
            ToastUtils.showShort("连接成功");
            try {
                if (mqttAndroidClient != null) {
                    // subscribeTopic wraps any subscribe failure in a RuntimeException, which this
                    // catch turns into a log line instead of a crash in the callback.
                    MyMqttService.subscribeTopicAfterConnect(MyMqttService.this);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
                Log.e(TAG, "连接失败 ");
            }

        }

        @Override
        public void onFailure(IMqttToken arg0, Throwable arg1) {
            Log.e(TAG, "连接失败 ");
            Log.e(TAG, arg0.toString() + "连接失败 ");
            Log.e(TAG, arg0.getException().getMessage() + "连接失败 ");
            try {
                // The toast is posted to the main handler because Toast needs a looper thread,
                // while the reconnect below runs straight away on the callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyMqttService.this, "连接失败，正在重试请稍后", Toast.LENGTH_SHORT).show();
                    }
                });
                reconnectClient(MyMqttService.this);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, "连接失败 ");
            }
        }
    };
    /**
     * MQTT监听并且接受消息
     */
    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable error) {
            error.printStackTrace();
            Log.e(TAG, "连接断开 " + error.getMessage());
            // Reconnecting from here goes through the same network check, so a loss while offline
            // falls into the 3-second retry loop.
            reconnectClient(MyMqttService.this);
        }

        @Override
        public void messageArrived(String topicName, MqttMessage message) throws Exception {
            // Decodes the payload bytes with the platform default charset before handing topic and
            // text on.
            String msg = new String(message.getPayload());
            MqttCallbackMessage.CallbackMessage(topicName, msg);

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Log.e(TAG, "deliveryComplete ");
        }
    };


    /**
     * 发布消息
     *
     * @param msg   消息内容
     * @param topic 主题
     * @return 是否发布成功
     */
    public static boolean publishSync(String msg, String topic) {
        // Returns false at once when NetworkUtils reports no connection, without touching the
        // client.
        if (!NetworkUtils.isConnected()) {
            return false;
        }
        // QoS 2 asks for exactly-once delivery, and retained is false, so the broker does not keep
        // the message for later subscribers.
        int qos = 2;
        try {
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                Log.e("MQ_requst", "topic===" + topic + "===" + msg.toString());
                IMqttDeliveryToken token = mqttAndroidClient.publish(topic, msg.getBytes(), qos, false);
                // The result reflects only whether the token already holds an exception when
                // publish returns; it does not wait for the delivery to finish.
                return token.getException() == null;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 订阅主题
     */
    private  void subscribeTopic() {
        // 订阅主题
        try {
             // The topic string here is the same value as TopicMessage.MQTTX, which disconnect
             // later unsubscribes from.
             mqttAndroidClient.subscribe("topic/mqttx", 0); // QoS 0（最多一次）
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /***
     * 断开连接
     * **/


    public void disconnect() {
        try {
            // Both branches release the client's resources, close it and null the shared fields,
            // so after this call init must run again before any connect or publish.
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.unsubscribe(TopicMessage.MQTTX);
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.disconnect();
                ToastUtils.showShort("断开成功");
                //关闭客户端
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.close();

                mqttAndroidClient = null;
                mMqttConnectOptions = null;
            } else {
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.close();
                mqttAndroidClient = null;

                mMqttConnectOptions = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "服务被销毁");
        disconnect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "服务启动");

        // From Android O a service started with startForegroundService must call startForeground
        // soon, so a notification from NotificationHelper2 is shown under ID 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper2 notificationHelper2 = new NotificationHelper2(MyMqttService.this);
            Notification notification = notificationHelper2.createNotification();
            startForeground(1, notification);
        }
        // The connection for this start path is made by MQTTManager, not by init, so the static
        // client above is not created here.
        MQTTManager mqttManager = new MQTTManager(IApp.getInstanceIapp(),
                "姓名",
                "密码",
                "id");
        mqttManager.connectInternal();
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again.
        return START_STICKY;
    }

    /**
     * 连接失败，重新连接
     */
    public static void reconnectClient(MyMqttService mMyMqttService) {
        mMyMqttService.doClientConnection();

    }

    /**
     * 连接成功订阅Topic开始通信
     */
    public static void subscribeTopicAfterConnect(MyMqttService mMyMqttService) {
        mMyMqttService.subscribeTopic();

    }

}
