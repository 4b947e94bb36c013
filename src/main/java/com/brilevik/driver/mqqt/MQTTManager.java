/*
 * Wraps one MqttAndroidClient. The constructor builds the client, connection options and callback,
 * and connectInternal starts an asynchronous connect once a network is active. Two reconnect paths
 * exist: Paho's automatic reconnect, set in the options, and an exponential backoff on a
 * single-thread scheduler. The backoff runs on connection loss or when no network is found, and is
 * reset after each successful connect. isConnected is changed only by the client callbacks,
 * disconnect and updateClientId, and connectInternal refuses to run while it is true. Events and
 * message payloads go to a single ConnectionListener.
 */
package com.brilevik.driver.mqqt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brilevik.driver.base.IApp;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTManager {
    private static final String TAG = "KeepAliveService";
    private static final String CHANNEL_ID = "MQTTService";

    // 连接配置（可根据需要调整）
    public String HOST = "tcp://mqtt.fleet.example:1883";
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private String username;
    private String password;
    private String clientId;
    /**
     * Both timeouts are read only by setupConnectionOptions, so changing them with the setters
     * after construction takes effect only when updateClientId rebuilds the options.
     */
    private int connectionTimeout = 30; // 秒
    private int keepAlive = 30;         // 秒
    private MqttAndroidClient mqttClient;
    private MqttConnectOptions connectOptions;
    /**
     * True after connectComplete; false after connectionLost, a successful disconnect or
     * updateClientId. connectInternal returns immediately while it is true.
     */
    public boolean isConnected = false;
    /**
     * Set by disconnect and never cleared in this class; while it is true, connectionLost does not
     * schedule a backoff reconnect.
     */
    public boolean isSwitchId = false;
    public Context context;
    private ConnectionListener connectionListener;
    private ScheduledExecutorService reconnectExecutor;
    /**
     * Counts scheduled retries since the last successful connect; it is the exponent of the
     * backoff delay, and scheduling stops once it reaches MAX_RECONNECT_ATTEMPTS.
     */
    private int reconnectAttempts = 0;
    // 退避参数
    private static final long INITIAL_RECONNECT_DELAY = 1000; // 1秒
    private static final int MAX_RECONNECT_ATTEMPTS = 20;

    public MQTTManager(Context context, String username, String password, String clientId) {
        this.clientId = clientId;
        this.context = context;
        this.username = username;
        this.password = password;

        initializeClient();
    }

    private void initializeClient() {
        initClient();
        setupConnectionOptions();
        setMqttCallback();
    }

    /**
     * 网络状态检测
     *
     * @return 网络是否可用
     */
    private boolean isConnectIsNomarl() {
        // Uses the application context from IApp rather than the field. A missing or unavailable
        // network also schedules a backoff retry, so a false result always comes with a pending
        // retry unless the attempt limit is reached.
        Context context = IApp.getInstance();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.e(TAG, "当前网络名称：" + name);
            return true;
        } else {
            scheduleReconnect();
            return false;
        }
    }

    /**
     * 重置重连状态
     */
    private void resetReconnectState() {
        reconnectAttempts = 0;
        Log.d(TAG, "Reconnect attempts reset");
        if (reconnectExecutor != null) {
            // shutdownNow cancels any retry still waiting, and nulling the field makes
            // scheduleReconnect create a fresh executor next time.
            reconnectExecutor.shutdownNow();
            reconnectExecutor = null;
        }
    }


    private void scheduleReconnect() {
        try {
            Log.e(TAG, "连接失败，正在重试请稍后");
            if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
                Log.e(TAG, "Max reconnect attempts reached");
                return;
            }
            // 指数退避计算
            long delay = (long) (INITIAL_RECONNECT_DELAY * Math.pow(2, reconnectAttempts));
            reconnectAttempts++;
            if (reconnectExecutor == null) {
                reconnectExecutor = Executors.newSingleThreadScheduledExecutor();
            }
            // The client is checked again when the task runs; if it is connected by then, for
            // example through automatic reconnect, the task does nothing.
            reconnectExecutor.schedule(() -> {
                if (!mqttClient.isConnected()) {
                    Log.e(TAG, "Attempting reconnect #" + reconnectAttempts);
                    connectInternal(); // 内部重连方法
                }
            }, delay, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 配置连接参数
    private void setupConnectionOptions() {
        connectOptions = new MqttConnectOptions();
        // With automatic reconnect and a non-clean session, the broker keeps this client id's
        // subscriptions and queued QoS 1 messages across reconnects.
        connectOptions.setAutomaticReconnect(true); // 自动重连
        connectOptions.setCleanSession(false);      // 持久会话
        connectOptions.setConnectionTimeout(connectionTimeout);
        connectOptions.setKeepAliveInterval(keepAlive);
        // 认证配置
        if (this.username != null && !this.username.isEmpty()) {
            connectOptions.setUserName(this.username);
        }
        if (this.password != null && !this.password.isEmpty()) {
            connectOptions.setPassword(this.password.toCharArray());
        }
    }

    private void subscribeTopic() {
        try {
            // Subscribes at QoS 1 after each successful connect; any failure is rethrown unchecked
            // from inside the connect callback.
            mqttClient.subscribe("topic/mqttx", 1);
            Log.e(TAG, "订阅主题成功");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void connectInternal() {
        // Blocks a second connect while the callback still reports a live connection;
        // updateClientId clears the flag first so that its own connect goes ahead.
        if (isConnected) {
            return;
        }
        try {
            if(!mqttClient.isConnected()){
                if (isConnectIsNomarl()) {
                    mqttClient.connect(connectOptions, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            Log.e(TAG, "连接成功");
                            // subscribeTopic throws unchecked on failure, and in that case
                            // resetReconnectState below is not reached.
                            subscribeTopic();
                            resetReconnectState();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            Log.e(TAG, "连接失败", exception);
                            // A failed connect is only reported to the listener; no backoff retry
                            // is scheduled from here.
                            if (connectionListener != null) {
                                connectionListener.onConnectFailure(exception);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "连接异常", e);
        }

    }

    public void disconnect(boolean isSwitchId) {
        try {
            // Stored before the connected check, so the flag changes even when there is nothing to
            // disconnect.
            this.isSwitchId = isSwitchId;
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.e(TAG, "成功断开连接");
                        isConnected = false;
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                    }
                });
            }
        } catch (Exception e) {
            // If disconnect throws, the client is closed and the field set to null; only
            // initClient, reached through updateClientId, creates a new one.
            mqttClient.close();
            mqttClient = null;
            Log.e(TAG, "断开连接异常", e);
        }
    }

    // 发布消息
    public void publish(String topic, String message, int qos, boolean retained) {
        try {
            // The payload bytes use the platform default charset, the same one new String uses
            // when decoding in messageArrived.
            MqttMessage mqttMessage = new MqttMessage(message.getBytes());
            mqttMessage.setQos(qos);
            mqttMessage.setRetained(retained);
            mqttClient.publish(topic, mqttMessage);
        } catch (Exception e) {
            Log.e(TAG, "发布消息失败", e);
        }
    }

    // 订阅主题
    public void subscribe(String topic, int qos) {
        try {
            mqttClient.subscribe(topic, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.e(TAG, "订阅成功: " + topic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "订阅失败: " + topic, exception);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "订阅异常", e);
        }
    }

    /**
     * The order matters. Disconnect the old client, store the new credentials, rebuild the options
     * from them, create a client with the new id, attach the callback to that new client, then
     * clear isConnected so connectInternal does not return early, and connect.
     */
    public void updateClientId(String clientId, String username, String password) {
        if (mqttClient != null && mqttClient.isConnected()) {
            mqttClient.disconnect();
        }
        this.clientId = clientId;
        this.username = username;
        this.password = password;
        setupConnectionOptions();
        initClient();
        setMqttCallback();
        isConnected = false;
        connectInternal();
    }

    private void initClient() {
        mqttClient = new MqttAndroidClient(this.context, HOST, clientId);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public MQTTManager setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
        return this;
    }

    public MQTTManager setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }


    public void setMqttCallback() {
        mqttClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.e(TAG, "连接成功: " + serverURI + reconnect);
                // Fires for both the first connect and Paho's automatic reconnects; the reconnect
                // argument tells them apart.
                isConnected = true;
                if (connectionListener != null) {
                    connectionListener.onConnectComplete(reconnect);
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.e(TAG, "连接丢失", cause);
                isConnected = false;
                if (connectionListener != null) {
                    connectionListener.onConnectionLost(cause);
                }
                // Skipped after disconnect(true), so the backoff does not undo an intentional
                // shutdown.
                if (!isSwitchId) {
                    scheduleReconnect();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Decoded with the platform default charset before it is logged and forwarded.
                String payload = new String(message.getPayload());
                Log.e(TAG, "收到消息: " + topic + " => " + payload);
                if (connectionListener != null) {
                    connectionListener.onMessageReceived(topic, payload);
                }

            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    public MQTTManager setPassword(String password) {
        this.password = password;
        return this;
    }

    public MQTTManager setUsername(String username) {
        this.username = username;
        return this;
    }

    public interface ConnectionListener {
        void onConnectComplete(boolean reconnect);

        void onConnectFailure(Throwable exception);

        void onConnectionLost(Throwable cause);

        void onMessageReceived(String topic, String message);
    }
}
